/*
 * Serves asset images whose names contain g200 in a fixed rotation, spread over five
 * ImageDownloader workers that each load two images in the background. The constructor builds the
 * path list, getImages must start every worker before getNextImage is first called, and
 * getNextImage takes from one worker until its batch is used up, then refills that worker with the
 * next two paths and moves to the next worker.
 */
package com.jb.lwp.dancingGirl2;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;
import java.util.ArrayList;

public class DownloadManager 
{
	ArrayList<ImageDownloader> downloaders = new ArrayList<ImageDownloader>();
	public ArrayList<String> ids = new ArrayList<String>();
	int size = 5;
	/**
	 * Shared cursor into ids for all refills; it wraps to 0, so the paths repeat in order.
	 */
	int downloadImageIndex  =0;
	int currentDownloaderIndex = 0;
	
	public DownloadManager(Context ctx)
	{ 
		for(int i =0;i<size;i++)
		{
			ImageDownloader t1 = new ImageDownloader(ctx);
			downloaders.add(t1);
		}
		
		try 
		{
			String[] images = ctx.getAssets().list("images");
			for(String str : images)
			{
				if(str.contains("g200"))
				{
					ids.add("images/"+str);
				}
			}
		} 
		catch (IOException e) {
		
			e.printStackTrace();
		}
		 
	}
	
	public void getImages()
	{
		for(int i =0;i<downloaders.size();i++)
		{ 
				download(i);
		}
	}

	public Bitmap getNextImage()
	{
		if(currentDownloaderIndex >= downloaders.size())
		{
			currentDownloaderIndex = 0;
		}
		Bitmap bmp = downloaders.get(currentDownloaderIndex).getNextImage();
		// Once this worker's two images are taken, it starts decoding its next pair while the
		// following worker is served.
		if(downloaders.get(currentDownloaderIndex).isLast())
		{
			download(currentDownloaderIndex);
			currentDownloaderIndex++;
		}
		return bmp;
	}
	
	private void download(int downloaderIndex) 
	{
		int sizeOfBuff = 2;
		String[] buff = new String[sizeOfBuff];
		for(int ii=0;ii<sizeOfBuff;ii++)
		{
			// Wrap before reading. With 3 ids and the cursor at 2, one batch takes ids 2 and 0 and
			// leaves the cursor at 1. With no matching assets, ids.get throws.
			if(downloadImageIndex >= ids.size())
			{
				downloadImageIndex = 0;
			}
			buff[ii] = ids.get(downloadImageIndex);
			downloadImageIndex++;
		}
		downloaders.get(downloaderIndex).downloadImage(buff);
	}
}
