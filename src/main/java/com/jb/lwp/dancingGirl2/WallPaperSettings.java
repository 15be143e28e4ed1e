/*
 * Shows the wallpaper's settings screen, built from an XML resource.
 */
package com.jb.lwp.dancingGirl2;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class WallPaperSettings extends PreferenceActivity
{
	@Override
	protected void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		// Set before inflating so the preferences read and write this named file.
		getPreferenceManager().setSharedPreferencesName("washingGirlHD");
		addPreferencesFromResource(R.xml.wallpaper_settings);
	}
}
