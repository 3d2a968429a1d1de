package de.jalnora.aidu;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.jalnora.aidu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "playstoreLivewebserviceLivetracking";
  public static final int VERSION_CODE = 134;
  public static final String VERSION_NAME = "1.8.12";
  public static final String MIDRAY_VERSION_NAME_SUFFIX = ".f";
  // Fields from product flavor: playstore
  public static final String FLAVOR_brand = "playstore";
  // Fields from product flavor: livewebservice
  public static final String FLAVOR_webservice = "livewebservice";
  // Fields from product flavor: livetracking
  public static final String FLAVOR_tracking = "livetracking";
  public static final long ADJUST_SECRET_ID = 0L;
  public static final long ADJUST_INFO_1 = 0L;
  public static final long ADJUST_INFO_2 = 0L;
  public static final long ADJUST_INFO_3 = 0L;
  public static final long ADJUST_INFO_4 = 0L;
}
