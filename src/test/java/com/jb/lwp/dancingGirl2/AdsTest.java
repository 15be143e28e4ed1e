/*
 * Checks under Robolectric that creating the wallpaper service, and delivering a boot broadcast,
 * each start the ad SDKs. It does so by reading the messages each ad class logs under its own tag.
 */
package com.jb.lwp.dancingGirl2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
	@Test
	public void startingTheWallpaperStartsTheAds()
	{
		// setupService runs the service's onCreate, so the ads must already be started, with the
		// boot flag false.
		Robolectric.setupService(WallPaperBase.class);
		assertAdsStarted(false);
	}

	@Test
	public void bootStartsTheAdsAndHandsTheBroadcastOn()
	{
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Broadcasts are delivered on the main looper, so it is idled before the logs are read.
		shadowOf(getMainLooper()).idle();
		assertAdsStarted(true);
		// Exactly one boot receiver line shows the broadcast reached it once.
		assertEquals(List.of("onReceive(" + Intent.ACTION_BOOT_COMPLETED + ")"), logged("BootReceiver"));
	}

	private static void assertAdsStarted(boolean fromBoot)
	{
		assertTrue(logged("AdController").contains("loadNotification()"));
		// Exact match: SendDroid must be built once, with that literal app id, the package name
		// and the boot flag.
		assertEquals(List.of("SendDroid(SENDDROID_APP_ID, com.jb.lwp.dancingGirl2, " + fromBoot + ")"), logged("SendDroid"));
		assertTrue(logged("AlertAd").contains("showAlertAd()"));
		assertTrue(logged("Airpush").containsAll(List.of("startPushNotification(false)", "startIconAd()")));
	}

	private static List<String> logged(String tag)
	{
		// Returns the messages logged under the tag, in order, or an empty list if there are none.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}
}
