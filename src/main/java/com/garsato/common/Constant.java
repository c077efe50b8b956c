/*
 * Shared keys and fixed values: the preferences file name, string keys for passing category,
 * activity, booking, blog, order and coupon data between screens, mode flags, a bearer prefix,
 * phone numbers, package and file-provider names, a page size and ad placement names.
 */
package com.garsato.common;

public class Constant {
    /**
     * BaseApplication opens AppPreferenceHelper with this file name.
     */
    public static final String PREF_FILE_NAME = "MyGoa365Bpref";


    /**
     * ENQUIRY_MODE is 1 and BOOKING_MODE is 0, so the two modes differ as int flags.
     */
    public static final int ENQUIRY_MODE = 1;
    public static final int BOOKING_MODE = 0;
    public static final String SUB_CATEGORY_ID = "cat_id";
    /**
     * Ends in a space so a token can be appended directly: TOKENBEARER + token gives "Bearer "
     * followed by the token.
     */
    public static final String TOKENBEARER = "Bearer ";
    public static final String SUB_CATEGORY_DATA = "SUB_category_data";
    public static final String CATEGORY_DATA = "category_data";
    public static final String GALLERY_DATA = "gallery_images";
    public static final String SUB_CATEGORY_NAME = "cat_name";
    public static final String ACTIVITY_ID = "activity_id";
    public static final String ACTIVITY_NAME = "activity_name";
    public static final String ACTIVITY_DATA = "activity_data";
    public static final String BOOKING_RESPONSE = "booking_response";
    public static final String BOOKING_STATUS = "booking_status";
    public static final String BLOG_DATA = "blog_data";
    public static final String ACTIVITY_RATING = "activity_rating";
    public static final String COUPON_DATA = "couponData";

    public static final String PHONE = "+915550100001";
    public static final String DEVICE_ID = "2";
    public static final String PACKAGE_NAME = "com.example.solidwastemanagement";
    public static final String PREFIX_PACKAGE = "package";
    public static final String MyPREFERENCES = "MSWpref";
    public static final String ORDER_DATA = "order_data";
    public static final String EMAIL = "email";
    public static final String CHAT_URL = "https://tawk.to/chat/YOUR_TAWK_PROPERTY_ID/default";
    public static final String PACKAGE_AUTHORITY = "com.example.solidwastemanagement.fileprovider";
    /**
     * This field and the ones below it, apart from LIMIT, are public static but not final, so code
     * can reassign them at run time.
     */
    public static String PACKAGE_NAME_FOR_FILEPROVIDER = "com.garsato.fileprovider";
    public static final int LIMIT=10;
    public static String AK_PHONE="05550100001";
    public static String CN_PHONE="05550100002";
    public static String ADS_CATEGORY="category";
    public static String ADS_GLOBAL="global";


}
