/*
 * RxJava function that turns a new-booking network response into a BookingEntity, for example
 * inside a map step. It copies only the data fields that Utils.isNotEmpty accepts and leaves the
 * others at the entity's defaults. It never returns null: a missing response or missing data
 * yields an empty entity.
 */
package com.garsato.ui.activityDetailScreen.booking;

import com.garsato.common.Utils;
import com.garsato.model.BookingEntity;
import com.garsato.responses.newBooking.NewBookingResponse;

import io.reactivex.functions.Function;

public class BookingMapper implements Function<NewBookingResponse, BookingEntity> {

    @Override
    public BookingEntity apply(NewBookingResponse newBookingResponse) throws Exception {
        BookingEntity bookingEntity = new BookingEntity();
        // Checks the response before its data, so getData is never called on a missing response.
        if (Utils.isNotEmpty(newBookingResponse) && Utils.isNotEmpty(newBookingResponse.getData())) {
            if (Utils.isNotEmpty(newBookingResponse.getData().getBookingId())) {
                bookingEntity.setId(newBookingResponse.getData().getBookingId());
            }
            if (Utils.isNotEmpty(newBookingResponse.getData().getNoOfPax())) {
                bookingEntity.setNoOfPax(newBookingResponse.getData().getNoOfPax());
            }
            if (Utils.isNotEmpty(newBookingResponse.getData().getTotal())) {
                bookingEntity.setTotal(newBookingResponse.getData().getTotal());
            }
            if (Utils.isNotEmpty(newBookingResponse.getData().getDiscount())) {
                bookingEntity.setDiscount(newBookingResponse.getData().getDiscount());
            }
            if (Utils.isNotEmpty(newBookingResponse.getData().getAmtPaid())) {
                bookingEntity.setAmtPaid(newBookingResponse.getData().getAmtPaid());
            }
        }
        return bookingEntity;
    }
}
