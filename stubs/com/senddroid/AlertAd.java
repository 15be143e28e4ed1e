// Stand-in for the SendDroid ad SDK's alert ad, which is not rebuilt here: each call only logs itself.
package com.senddroid;

import android.content.Context;
import android.util.Log;

public class AlertAd
{
	public AlertAd(Context ctx, String appId)
	{
		Log.i("AlertAd", "AlertAd(" + appId + ")");
	}

	public void showAlertAd()
	{
		Log.i("AlertAd", "showAlertAd()");
	}
}
