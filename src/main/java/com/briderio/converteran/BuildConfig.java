package com.briderio.converteran;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.briderio.converteran";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 603;
    public static final String VERSION_NAME = "1.0.6.3";
}
