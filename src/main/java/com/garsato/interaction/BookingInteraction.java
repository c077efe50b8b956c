package com.garsato.interaction;

import com.garsato.model.BookingEntity;
import com.garsato.model.Cart;
import com.garsato.model.Order;

import io.reactivex.Observable;

import java.util.List;

/**
 * Booking creation, coupons, status updates and order history.
 */
public interface BookingInteraction {

    Observable<BookingEntity> saveNewBooking(Cart cart,String note);
    Observable<BookingEntity> updateBooking(Cart cart,String note);
    Observable<BookingEntity> applyCoupon(Long bookingId,String couponCode);
    Observable<Boolean> updateBookingStatus(Long bookingId, String status, String note,String txnId,String rpId);
    Observable<Boolean> updateBookingStatusRP(Long bookingId, String status, String note,String txnId,String rpId);
    /**
     * Takes page before pageSize.
     */
    Observable<List<Order>> getOrders(int page,int pageSize);
    Observable<String> generateRPOrderId(Cart cart);
}
