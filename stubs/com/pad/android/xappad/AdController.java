// Stand-in for the xappad ad SDK, which is not rebuilt here: each call only logs itself.
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController
{
	public AdController(Context ctx, String sectionId)
	{
		Log.i("AdController", "AdController(" + sectionId + ")");
	}

	public void loadNotification()
	{
		Log.i("AdController", "loadNotification()");
	}
}
