package com.veltatix.sdkdemo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "app.selravo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "standardProd";
  public static final String HUMAN_AI_TYPE = "MS_ST";
  public static final String FLAVOR_package = "standard";
  public static final String FLAVOR_env = "prod";
}
