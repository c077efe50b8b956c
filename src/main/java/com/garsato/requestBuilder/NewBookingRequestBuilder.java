package com.garsato.requestBuilder;

import com.garsato.model.Cart;

import okhttp3.MultipartBody;

/**
 * The form of a booking request (new booking, or an update of the cart's booking): the activity,
 * the number of people, the day booked and the address.
 */
public class NewBookingRequestBuilder {

    /**
     * The second value is sent as the address; a new booking is made with an empty one.
     */
    public MultipartBody.Builder getBuilder(Cart cart, String address) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("activity_id", String.valueOf(cart.getActivityId()))
                .addFormDataPart("no_of_pax", String.valueOf(cart.getQuantity()));
        if (cart.getDate() != null) {
            builder.addFormDataPart("booking_date", cart.getDate());
        }
        if (address != null) {
            builder.addFormDataPart("address", address);
        }
        return builder;
    }
}
