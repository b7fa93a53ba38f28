package com.quatetix.source;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean LOG_DEBUG = false;

  public static final String APPLICATION_ID = "com.quatetix.source";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "source";

  public static final int VERSION_CODE = 4;

  public static final String VERSION_NAME = "1.0.4";
}
