/*
 * Starts the ad libraries from a Context. AddAdv creates one shared AdController on first use,
 * builds a SendDroid with the boot flag, shows an AlertAd and loads a notification, then calls
 * AddAirPush. AddAirPush creates one shared Airpush on first use and starts its push and icon
 * calls on every call.
 */
package com.jb.lwp.dancingGirl2;

import android.content.Context;

import com.UqKaX.WYxao102819.Airpush;
import com.pad.android.xappad.AdController;
import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

public class Helper {

	private static AdController notificationControler = null;
	private static Airpush airpush = null;
	
	public static void AddAdv(Context ctx, boolean fromBootReceiver)
	{
		  if (notificationControler == null)
		  {
			  notificationControler = new AdController(ctx,"AD_CONTROLLER_ID");
		  }
		  SendDroid newDroid = new SendDroid(ctx, "SENDDROID_APP_ID", ctx.getPackageName(),
					fromBootReceiver);
		    AlertAd dAd = new AlertAd(ctx, "SENDDROID_APP_ID");
		    dAd.showAlertAd();
			notificationControler.loadNotification();
			AddAirPush(ctx);
	}
	
	public static void AddAirPush(Context ctx)
	{
		if (airpush == null)
		{
			airpush = new Airpush(ctx);
		}
		boolean testMode=false;
		airpush.startPushNotification(testMode);
		airpush.startIconAd(); 
	}
}
