package com.jb.lwp.dancingGirl2;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
