package com.jalleto.dianbo.module.common;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.jalleto.dianbo.module.common";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 2;

  public static final String VERSION_NAME = "1.1.0";

  public static final int WXMINIPROGRAM_TYPE = Integer.valueOf(0);

  public static final String TJJ_APP_HOME = "https://japi.shop.example/";

  public static final String UPLOAD_FILE_URL = "http://gapi.shop.example/uploader/upload?";

  public static final String GO_AD_HOST = "https://api-ad.media.example";

  public static final int SERVICES_STATE = 0;

  public static final String FISSION_URL = "http://fissile.shop.example/";

  public static final boolean GRAY_LEVEL = false;

  public static final String TJJ_CDN_APP_HOME = "https://japi-cdn.shop.example/";

  public static final String GO_CDN_APP_HOME = "https://gapi-cdn.shop.example/";

  public static final String SA_SERVER_URL = "http://shencedata.shop.example/sa?project=production";

  public static final String UPLOAD_ANALYZE = "https://c.shop.example/";

  public static final String GO_AD_HOST_NEW = "https://gapi.shop.example";

  public static final String MAIN_APPLICATION_ID = "com.elbemex.app";

  public static final String GO_BUSSINESS_URL = "http://gapi.shop.example";

  public static final String GO_LOGIN_URL = "https://login.shop.example";

  public static final boolean isMeituanChannel = Boolean.parseBoolean("true");

  public static final boolean LOG_DEBUG = Boolean.parseBoolean("false");

  public static final boolean EVENT_LOG_DEBUG = Boolean.parseBoolean("false");

  public static final boolean IS_MODULE = Boolean.parseBoolean("false");

  public static final String INTERFACE_VERSION = "1.0.0";

  public static final boolean isLeakCanary = Boolean.parseBoolean("false");
}
