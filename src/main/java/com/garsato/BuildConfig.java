package com.garsato;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.garsato";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 15;
    public static final String VERSION_NAME = "2.3";
    public static final String SERVER_URL_ROOT = "https://app.example/api/";
}
