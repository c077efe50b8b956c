/*
 * Holds string constants that name the app's screens, the kind of value
 * AnalyticsHelper.setScreenName takes.
 */
package com.garsato.common;

public class AnalyticsConstants {
    public static final String HOME_SCREEN = "Home Screen";
    public static final String DASH_SCREEN = "Dash Screen";
    public static final String ACTIVITY_DETAIL = "Activity Detail Screen";
    public static final String BLOG_SCREEN = "Blog Screen";
    public static final String ORDER_LIST = "Order List Screen";
    public static final String MY_ACCOUNT_SCREEN = "My Account Screen";
    public static final String ENQUIRY_SCREEN = "Enquiry Screen";
    public static final String CART_SCREEN = "Cart Screen";
    /**
     * The fields from here through OTP_SCREEN are public static but not final, so any code can
     * reassign them and later readers see the new value; the other fields are fixed.
     */
    public static String SPLASH_SCREEN = "Splash Screen";
    public static String SIGN_IN_SCREEN = "SignIn Screen";
    public static String SIGN_UP_SCREEN = "SignUp Screen";
    public static String FORGOT_SCREEN = "Forgot Screen";
    public static String OTP_SCREEN = "ResndOtp Screen";
    public static final String CHANGE_PASS_SCREEN = "Change Pass Screen";
    public static final String RESET_PASS_SCREEN = "Reset Pass Screen";
    public static final String FULL_CATEGORY_SCREEN = "full category screen";

}
