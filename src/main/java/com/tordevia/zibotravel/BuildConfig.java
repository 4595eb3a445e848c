package com.tordevia.zibotravel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.tordevia.zibotravel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dev";
  public static final int VERSION_CODE = 87;
  public static final String VERSION_NAME = "1.2.4";
  public static final String APPOINT_CITY = "淄博";
  public static final boolean LOG_DEBUG = false;
  public static final String API_HOST = "https://app.transit.example:17055";
  public static final String API_HOST_H5 = "https://app.transit.example:17056";
  public static final String API_HOST_NETCAR = "https://203.0.113.10:8011";
  public static final boolean USE_CANARY = false;
}
