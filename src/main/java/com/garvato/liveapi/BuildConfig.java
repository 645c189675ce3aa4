package com.garvato.liveapi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "com.garvato.liveapi";
    public final static String BUILD_TYPE = "release";
    public final static String FLAVOR = "";
    public final static int VERSION_CODE = 1955;
    public final static String VERSION_NAME = "5.0.1-SNAPSHOT";
}
