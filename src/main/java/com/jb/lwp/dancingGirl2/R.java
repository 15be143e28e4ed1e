package com.jb.lwp.dancingGirl2;

public final class R {
    public static final class array {
        public static final int livewallpaper_type=0x7f040002;
        public static final int livewallpaper_type_prefix=0x7f040003;
        public static final int livewallpaper_velocity=0x7f040000;
        public static final int livewallpaper_velocity_prefix=0x7f040001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int frame=0x7f020000;
        public static final int ic_launcher=0x7f020001;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int description=0x7f050001;
        public static final int livewallpaper_settings_summary=0x7f050004;
        public static final int livewallpaper_settings_summary2=0x7f050006;
        public static final int livewallpaper_settings_title1=0x7f050003;
        public static final int livewallpaper_settings_title2=0x7f050005;
        public static final int wallpaper_settings=0x7f050002;
    }
    public static final class xml {
        public static final int wallpaper=0x7f030000;
        public static final int wallpaper_settings=0x7f030001;
    }
}
