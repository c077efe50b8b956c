/*
 * Relative endpoint paths for the backend API, one constant per call: sign-in, sign-up and OTP,
 * FCM registration, categories, bookings and their status, ads, profile, reviews, blog posts,
 * activities, coupons, password change and enquiries. Each value names only its path segment,
 * without a host.
 */
package com.garsato.common;

public class HttpConstants {
    public static final String SIGNIN_API="login";
    public static final String SIGNUP_API="register";
    public static final String REGISTER_FCM_API="registerFCM";
    public static final String NEW_BOOKING_API="booking";
    public static final String RESEND_OTP_API="resendOTP";
    public static final String VALIDATE_OTP_API="validateOTP";
    public static final String FORGOT_PASS_API="forgotPassword";
    public static final String GET_CATEGORY_API="getCategorys";
    /**
     * The only path here that ends in "/", so an id can be appended: GET_SUB_CATEGORY_API + 5
     * gives "getSubCategorys/5".
     */
    public static final String GET_SUB_CATEGORY_API="getSubCategorys/";
    public static final String GET_BOOKING_API="getBookings";
    /**
     * This "_RP" status path is a separate endpoint from UPDATE_STATUS_API below.
     */
    public static final String UPDATE_STATUS_API_RP="bookingStatusRp";
    public static final String API_RAZOR_PAY_ID="rpOrderId";
    public static final String UPDATE_STATUS_API="bookingStatus";
    public static final String GET_ADS_API="getAds";
    public static final String UPDATE_PROFILE_API="updateProfile";
    public static final String GET_PROFILE_API="profile";
    public static final String GET_REVIEW_API="getReviewsByActivity";
    public static final String POST_REVIEW_API="review";
    public static final String GET_BLOG_API="getPosts";
    public static final String API_ACTIVITY_SECTION="getActivitysBySectionId";
    public static final String UPDATE_PICK_API="updatePic";
    public static final String GET_LIST_ACTVITY_API="getActivitysBySubCategoryId";
    public static final String GET_ACTVITY_DETAIL_API="getActivity";
    public static final String GET_RECOMMENED_ACTIVITY_API="getRecommendedActivitys";
    public static final String GET_COUPONS_API="getCoupons";
    public static final String APPLY_COUPON_API="applyCoupon";
    public static final String CHANGE_PASS_API = "changePassword";
    public static final String SEND_ENQUIRY = "enquiry";
}
