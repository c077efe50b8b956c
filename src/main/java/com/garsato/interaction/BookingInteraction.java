/*
 * Contract for the booking and payment flow: creating or updating a booking from a cart and
 * address, applying a coupon, updating status, listing orders and requesting an RP order id.
 */
package com.garsato.interaction;

import com.garsato.model.BookingEntity;
import com.garsato.model.Cart;
import com.garsato.model.Order;

import io.reactivex.Observable;

import java.util.List;

public interface BookingInteraction {

    Observable<BookingEntity> saveNewBooking(Cart cart,String address);
    Observable<BookingEntity> updateBooking(Cart cart,String address);
    Observable<BookingEntity> applyCoupon(Long bookingId,String couponCode);
    Observable<Boolean> updateBookingStatus(Long bookingId, String status, String orderId,String paymentId,String token);
    /**
     * Same as updateBookingStatus, but takes a signature in place of the token.
     */
    Observable<Boolean> updateBookingStatusRP(Long bookingId, String status, String orderId,String paymentId,String signature);
    /**
     * Takes limit before offset.
     */
    Observable<List<Order>> getOrders(int limit,int offset);
    Observable<String> generateRPOrderId(Cart cart);
}
