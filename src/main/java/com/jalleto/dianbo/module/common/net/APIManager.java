/*
 * Picks the base URLs for the API, the shop pages and the live pull streams from
 * BaseApplication.getServicesState(). The static block runs once when the class loads, so HOST and
 * PAGE_URL stay fixed for the life of the process. State 0 or 2 selects production, and 1 selects
 * test. Any other state leaves HOST null and PAGE_URL empty.
 */
package com.jalleto.dianbo.module.common.net;

import com.jalleto.dianbo.module.common.base.BaseApplication;

public abstract class APIManager {
    private final static String HOST_PROD = "https://api.service-prod.example/api/v1/";
    private final static String HOST_TEST = "https://api.service-test.example/api/v1/";
    private final static String PRO_PAGE_URL = "https://shop.service-prod.example/";
    private final static String TEST_PAGE_URL = "https://shop.service-test.example/";
    private final static String PULL_LIVE_HOST_PROD = "http://livepull.service-prod.example/live/";
    private final static String PULL_LIVE_HOST_TEST = "http://livepull.service-test.example/live/";
    /**
     * The URL ends at the key parameter, so callers must append a key to form a request.
     */
    public final static String HOST_GAODE = "https://restapi.amap.com/v3/ip?key=";

    private final static String SERVE_TIME_HOST_PROD = "https://ts.time-prod.example/t";
    private final static String SERVE_TIME_HOST_TEST = "http://api.time-test.example/t";

    private static String HOST;
    private static String PAGE_URL = "";

    static {
        if (BaseApplication.getServicesState() == 0 || BaseApplication.getServicesState() == 2) {
            HOST = HOST_PROD;
            PAGE_URL = PRO_PAGE_URL;
        } else if (BaseApplication.getServicesState() == 1) {
            HOST = HOST_TEST;
            PAGE_URL = TEST_PAGE_URL;
        }
    }

    public static String getPageUrl() {
        return PAGE_URL;
    }

    public static String getHost() {
        return HOST;
    }

    public static String getPullLiveHost() {
        // Reads the state again on each call instead of caching it. Any value other than 1,
        // including 2, gives the production host.
        return BaseApplication.getServicesState() == 1 ? PULL_LIVE_HOST_TEST : PULL_LIVE_HOST_PROD;
    }

    public static String getGuideHost() {
        return "";
    }

    public static String getTimeUrl() {
        // Returns the production time URL for every service state.
        return SERVE_TIME_HOST_PROD;
    }
}
