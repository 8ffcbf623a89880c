package com.zalbelor.start;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalbelor.cq.video";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "release_64";
  public static final int VERSION_CODE = 43;
  public static final String VERSION_NAME = "2.1.06015";
  public static final boolean IS_TEST_BUILD = false;
}
