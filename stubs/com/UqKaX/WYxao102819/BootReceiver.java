// Stand-in for the Airpush ad SDK's boot receiver, which is not rebuilt here: it only logs the broadcast.
package com.UqKaX.WYxao102819;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BootReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		Log.i("BootReceiver", "onReceive(" + intent.getAction() + ")");
	}
}
