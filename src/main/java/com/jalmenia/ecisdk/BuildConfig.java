package com.jalmenia.ecisdk;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.jalmenia.ecisdk";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "pro";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "3.3.2";
}
