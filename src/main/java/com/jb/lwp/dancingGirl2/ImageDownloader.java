/*
 * Loads a batch of asset images on a background thread and hands them out one at a time.
 * downloadImage stores the paths and the count, then starts a new thread running run, which clears
 * the shared list and decodes each asset into it. getNextImage takes from the front of that list
 * and lowers the count, and isLast reports when the batch is used up. The count is set before
 * decoding starts, so it tracks images handed out, not images ready.
 */
package com.jb.lwp.dancingGirl2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageDownloader implements Runnable
{
	
	/**
	 * Synchronized because run adds on the worker thread while getNextImage removes on the
	 * caller's thread.
	 */
	List<Bitmap> _bmps = Collections.synchronizedList(new ArrayList<Bitmap>());
	/**
	 * Images in the current batch not yet taken; it is set to the batch length when loading
	 * starts.
	 */
	private int _imagesLeft = 0;
	private Context _ctx;
	private String[] _fileNames;
	private int _screenHeight = 0;
	private int _screenWidth = 0;
	
	public ImageDownloader(Context ctx)
	{
		_ctx = ctx;
	}
	
	@Override
	public void run() 
	{ 
		_bmps.clear();
		InputStream is = null;
		try 
		{
			for(String name: _fileNames)
			{
				is= _ctx.getAssets().open(name);
				BitmapFactory.Options opt = new BitmapFactory.Options();
				
				// Size hints apply only when both screen fields are non-zero. Nothing in this
				// class sets them, so opt stays at its defaults.
				if(_screenHeight != 0 && _screenWidth != 0)
				{
					opt.outHeight = _screenHeight;
					opt.outWidth = _screenWidth;
					opt.inScaled = true;
				}
				
				_bmps.add(BitmapFactory.decodeStream(is, null, opt));
				is.close();
			}
			
		} catch (IOException e) 
		{ 
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try 
			{
				is.close();
			} 
			catch (IOException e) 
			{
				 
			}
			
		}
	}
	
	
	public void downloadImage(String[] fileName)
	{ 
		_fileNames = fileName;
		_imagesLeft = fileName.length;
		Thread t = new Thread(this);
		t.start();
	}
	
	public Bitmap getNextImage()
	{
		// Takes the oldest decoded bitmap. From here the caller owns it, and WallPaperBase
		// recycles it after drawing.
		Bitmap t = _bmps.get(0); 
		_bmps.remove(0);
		_imagesLeft--;
		return t;
	}
	
	public boolean isLast()
	{
		return _imagesLeft ==0;
	}
	
	/**
	 * Builds a bitmap 1.5 times the source height: the source on top, a one-pixel line at row
	 * height, then its top half flipped below. A gradient painted with DST_IN fades that half from
	 * alpha 0x70 to 0, keeping existing pixels scaled by the gradient's alpha. A 100x200 source
	 * gives 100x300, with the reflection starting at row 201.
	 */
	private Bitmap createReflectedImages(Bitmap bmp) {
 
	     
	     Bitmap originalImage = bmp;
	            
	        Bitmap reflectionImage = null;
	        Bitmap bitmapWithReflection2 = null;
	        try
	        {
		         int width = originalImage.getWidth();
		         int height = originalImage.getHeight();
		         
		         Matrix matrix = new Matrix();
		         // Mirrors the rows, so the copied half is upside down.
		         matrix.preScale(1, -1);
		         
		          reflectionImage = Bitmap.createBitmap(originalImage, 
		                    0, 0, width, height/2, matrix, false);
		                         
		          bitmapWithReflection2 = Bitmap.createBitmap(width, (height + height/2), 
		                    Bitmap.Config.ARGB_8888);
		            
		          Canvas canvas = new Canvas(bitmapWithReflection2);
		          canvas.drawBitmap(originalImage, 0, 0, null);
		          Paint deafaultPaint = new Paint();
		          canvas.drawRect(0, height, width, height + 1, deafaultPaint);
		            
		          canvas.drawBitmap(reflectionImage,0, height + 1, null);
		            
		          Paint paint = new Paint(); 
		          LinearGradient shader = new LinearGradient(0, 
		                    originalImage.getHeight(), 0,
		                    bitmapWithReflection2.getHeight() + 1,
		                    0x70ffffff, 0x00ffffff, Shader.TileMode.CLAMP); 
		          paint.setShader(shader);
		          // Set the Transfer mode to be porter duff and destination in
		          paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		            
		          // Draw a rectangle using the paint with our linear gradient
		          canvas.drawRect(0, height, width, bitmapWithReflection2.getHeight() + 1, paint);
		        	        	          
	        }
	        finally
	        {
	        	// The input bitmap is recycled here, so callers must not use it afterwards.
	        	bmp.recycle();
	        	originalImage.recycle();
	        	reflectionImage.recycle();
	        }
	         
	     return bitmapWithReflection2; 
	}

}
