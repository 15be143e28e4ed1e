/*
 * Checks that the speed chosen on the settings screen sets the delay the engine schedules between
 * frames. The delay is measured as the time until the main looper's next task after the engine
 * becomes visible.
 */
package com.jb.lwp.dancingGirl2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WallPaperSettingsTest
{
	@Test
	public void chosenSpeedIsTheDelayBetweenFrames()
	{
		// With no choice saved yet, the delay is 90 ms.
		assertEquals(90, nextFrameDelay());

		WallPaperSettings settings = Robolectric.setupActivity(WallPaperSettings.class);
		// The first preference opens a list dialog; picking its first entry, "Slow", should give a
		// 150 ms delay.
		click(settings.getListView(), 0);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Slow", dialog.getListView().getAdapter().getItem(0).toString());
		click(dialog.getListView(), 0);

		assertEquals(150, nextFrameDelay());
	}

	private static void click(ListView list, int position)
	{
		// The item view comes from the adapter, and idling the looper lets the click's effects
		// run.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		shadowOf(getMainLooper()).idle();
	}

	private static long nextFrameDelay()
	{
		WallpaperService.Engine engine = Robolectric.setupService(WallPaperBase.class).onCreateEngine();
		engine.onVisibilityChanged(true);
		// Next task time minus current uptime, for example 150 after choosing Slow.
		long delay = shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
		// Each call sets up a fresh service and engine, which is hidden again after measuring.
		engine.onVisibilityChanged(false);
		return delay;
	}
}
