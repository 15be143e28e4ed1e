// Stand-in for the Airpush ad SDK, which is not rebuilt here: each call only logs itself.
package com.UqKaX.WYxao102819;

import android.content.Context;
import android.util.Log;

public class Airpush
{
	public Airpush(Context ctx)
	{
		Log.i("Airpush", "Airpush(" + ctx.getPackageName() + ")");
	}

	public void startPushNotification(boolean testMode)
	{
		Log.i("Airpush", "startPushNotification(" + testMode + ")");
	}

	public void startIconAd()
	{
		Log.i("Airpush", "startIconAd()");
	}
}
