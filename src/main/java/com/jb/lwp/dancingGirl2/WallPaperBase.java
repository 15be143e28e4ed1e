/*
 * Runs a live wallpaper that shows a slideshow of asset images. onCreate starts the ad helper.
 * Each engine creates the shared DownloadManager and starts its workers. While the wallpaper is
 * visible, drawFrame paints the next image across the whole surface and reposts itself through the
 * Handler every _velocity milliseconds. A visibility change rereads that delay from preferences.
 * Hiding, surface loss or destroy removes the pending callback, so the loop stops.
 */
package com.jb.lwp.dancingGirl2;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class WallPaperBase extends WallpaperService
{
	private final Handler mHandler = new Handler();
	public int currentIndex = 0;
	/**
	 * Shared by all engines; each new CubeEngine replaces it with a fresh manager.
	 */
	DownloadManager _downLoad;
	public String packageName;
	
	
	@Override
	public void onCreate() 
	{
		super.onCreate();
		packageName =getPackageName();
		onInitAirPush();
	}

	


	@Override
	public void onDestroy() {
		super.onDestroy();
	 
	}

 

	@Override
	public Engine onCreateEngine() {
		return new CubeEngine();
	} 
	
	private void onInitAirPush() {

		try
		{
			Helper.AddAdv(getApplicationContext(), false);
		} 
		catch (Exception e)
		{

		}

	}
	
	class CubeEngine extends Engine 
	{

		private final Paint mPaint = new Paint();
		private boolean mVisible;
		AssetManager _mngr;
		private int _velocity = 90;

		CubeEngine() {
			final Paint paint = mPaint;
			paint.setColor(Color.WHITE);
			paint.setAntiAlias(true);
			paint.setStrokeWidth(2);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStyle(Paint.Style.STROKE);
			// getImages only starts worker threads, so decoding happens off the thread that
			// creates the engine.
			_downLoad = new DownloadManager(getApplicationContext()); 
			_downLoad.getImages();
		}
	
		@Override
		public void onCreate(SurfaceHolder surfaceHolder) 
		{
			super.onCreate(surfaceHolder);
		
			// By default we don't get touch events, so enable them.
			setTouchEventsEnabled(true);
		}

		@Override
		public void onDestroy() 
		{
			super.onDestroy();
			mHandler.removeCallbacks(mDrawCube);
		}	

		@Override
		public void onVisibilityChanged(boolean visible) {
			mVisible = visible;
			if (!visible) {				
				mHandler.removeCallbacks(mDrawCube);
			}  
			
			SharedPreferences prefs = getApplicationContext().getSharedPreferences("washingGirlHD", MODE_PRIVATE);
			
			// Delay between frames in milliseconds, stored as a string. The default "90" gives
			// about 11 frames a second. A non-numeric value throws NumberFormatException here.
			_velocity =  Integer.valueOf(prefs.getString("livewallpaper_velocity", "90"));

			// Preferences are read before drawing, so the first frame after becoming visible
			// already uses the new delay.
			if (visible) 
			{
				drawFrame();
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) 
		{
			super.onSurfaceChanged(holder, format, width, height);
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			mVisible = false;
			mHandler.removeCallbacks(mDrawCube);
		}

		/*
		 * Draw one frame of the animation, then schedules itself to be run
		 * again after the animation interval.
		 */
		void drawFrame() {
			final SurfaceHolder holder = getSurfaceHolder();

			Canvas c = null;
			try {
				c = holder.lockCanvas();

				if (c != null) {
					drawCube(c);
				}
			} finally {
				if (c != null) {
					holder.unlockCanvasAndPost(c);
				}
			}

			// Reschedule ourselves again.
			mHandler.removeCallbacks(mDrawCube);
			// The removal just above keeps at most one frame pending, even when
			// onVisibilityChanged also calls drawFrame. Posting only while visible is what ends
			// the loop.
			if (mVisible) {
				mHandler.postDelayed(mDrawCube, _velocity);
			}
		}

		 

		// Draw the next image stretched over the whole canvas.
		void drawCube(Canvas c) 
		{ 
			Bitmap currentSlide = null;
			try
			{
				c.save(); 
				// If the current worker has no decoded image yet, getNextImage throws and the
				// catch leaves this frame undrawn; the next tick tries again.
				currentSlide = _downLoad.getNextImage(); 
				c.drawBitmap(currentSlide, null, new Rect(0, 0, c.getWidth(), c.getHeight()), mPaint); 
				c.restore();
			} catch (Exception ex)
			{
				
			}
			finally
			{
				// Each bitmap is drawn once and then recycled, since the workers decode fresh
				// copies for every batch.
				if(currentSlide != null)
				{
					currentSlide.recycle();
				}
			}
		}

		/**
		 * Handler target that keeps the draw loop going by calling drawFrame.
		 */
		private final Runnable mDrawCube = new Runnable() {
			public void run() {
				drawFrame();
			}
		};		
	} 	
}
