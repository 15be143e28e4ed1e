/*
 * Renders the wallpaper engine's frames into small bitmaps and checks that the pixel colours
 * follow a four-colour cycle. It checks this both after the image loaders finish and while they
 * are still decoding. Native graphics mode makes the pixel reads real.
 */
package com.jb.lwp.dancingGirl2;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallPaperBaseTest
{
	@Test
	public void drawsEveryFrameInOrderStretchedOverTheCanvas() throws Exception
	{
		WallPaperBase service = Robolectric.setupService(WallPaperBase.class);
		WallPaperBase.CubeEngine engine = (WallPaperBase.CubeEngine) service.onCreateEngine();
		engine.onCreate(null);
		engine.onVisibilityChanged(true);
		// Waits up to 500 × 10 ms = 5 s for each loader to hold two bitmaps; a timeout does not
		// fail here, only the colour checks can.
		for (ImageDownloader d : service._downLoad.downloaders)
		{
			for (int tries = 0; tries < 500 && d._bmps.size() < 2; tries++)
			{
				Thread.sleep(10);
			}
		}
		// Five draws: the fifth colour repeats the first, so the sequence must wrap after four
		// frames.
		int[] colours = {0xffff0000, 0xff00c000, 0xff0000ff, 0xffffd000, 0xffff0000};
		for (int colour : colours)
		{
			Bitmap screen = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
			engine.drawCube(new Canvas(screen));
			// Matching opposite corners of the 40×30 bitmap shows the frame covers the whole
			// canvas.
			assertEquals(colour, screen.getPixel(0, 0));
			assertEquals(colour, screen.getPixel(39, 29));
		}
	}

	@Test
	public void drawsFramesInOrderWhileTheLoadersAreStillDecoding()
	{
		WallPaperBase service = Robolectric.setupService(WallPaperBase.class);
		int[] colours = {0xffff0000, 0xff00c000, 0xff0000ff, 0xffffd000};
		// Twenty fresh engines make a race between drawing and decoding more likely to show.
		for (int round = 0; round < 20; round++)
		{
			WallPaperBase.CubeEngine engine = (WallPaperBase.CubeEngine) service.onCreateEngine();
			int frame = 0;
			for (long end = System.currentTimeMillis() + 5000; frame < 12 && System.currentTimeMillis() < end; )
			{
				Bitmap screen = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
				engine.drawCube(new Canvas(screen));
				// A pixel of 0 means nothing was drawn yet, so that draw is skipped; every drawn
				// frame must be the next colour in order.
				if (screen.getPixel(0, 0) != 0)
				{
					assertEquals(colours[frame++ % 4], screen.getPixel(0, 0));
				}
			}
			// Twelve frames is three full cycles of four; fewer means the 5 s deadline passed
			// first.
			assertEquals(12, frame);
		}
	}
}
