/*
 * Handles a broadcast by calling Helper.AddAdv with the boot flag true, then passing the same
 * context and intent to a new BootReceiver; any exception is swallowed.
 */
package com.jb.lwp.dancingGirl2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.UqKaX.WYxao102819.BootReceiver;

	public class AddReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				Helper.AddAdv(context, true);
				BootReceiver br = new BootReceiver();
		        br.onReceive(context, intent);
			} catch (Exception e) {
				
			}
			
		}
	}
