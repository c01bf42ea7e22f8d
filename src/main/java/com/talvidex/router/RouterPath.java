/*
 * Holds the route path strings used for navigation. Each public constant is one of two private
 * prefixes joined to a suffix: the main prefix for the main and delete screens, and the user
 * prefix for the rest.
 */
package com.talvidex.router;

public class RouterPath {
    private static final String APP_PATH = "/main/path/";
    public static final String MAIN_ACTIVITY =APP_PATH+"main_activity";
    public static final String DELETE_ACTIVITY =APP_PATH+"delete_activity";

    /**
     * Every user route shares this prefix, so changing it moves all of them at once, and the
     * joined paths must stay distinct.
     */
    private static final String USER_PATH = "/user/path/";
    public static final String LOGIN = USER_PATH+"login";
    public static final String LOGIN_PHONE = USER_PATH+"login_phone";
    public static final String REGISTER_PHONE = USER_PATH+"register_phone";
    public static final String VIP = USER_PATH+"vip";
    public static final String GIFT = USER_PATH+"gift";
    public static final String WEB = USER_PATH+"web";
    public static final String USER_INFO = USER_PATH+"userinfo";
    public static final String MINE_FRAGMENT = USER_PATH+"mine_fragment";
    public static final String SERVICE = USER_PATH+"service";
    public static final String USER = USER_PATH+"user";
    public static final String FEED_BACK = USER_PATH+"feedback";
    public static final String ABOUT = USER_PATH+"about";
    public static final String ACTIVE = USER_PATH+"active";
}
