package com.dalvivan.modifiye_arabalar;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
