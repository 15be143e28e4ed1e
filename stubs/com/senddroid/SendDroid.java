// Stand-in for the SendDroid ad SDK, which is not rebuilt here: it only logs how it was started.
package com.senddroid;

import android.content.Context;
import android.util.Log;

public class SendDroid
{
	public SendDroid(Context ctx, String appId, String packageName, boolean fromBootReceiver)
	{
		Log.i("SendDroid", "SendDroid(" + appId + ", " + packageName + ", " + fromBootReceiver + ")");
	}
}
