package com.garsato.requestBuilder;

import okhttp3.MultipartBody;

/**
 * The form of a coupon request: the booking the coupon is for and its code.
 */
public class ApplyCouponBuilder {

    public MultipartBody.Builder getBuilder(Long bookingId, String couponCode) {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("booking_id", String.valueOf(bookingId))
                .addFormDataPart("coupon_code", couponCode);
    }
}
