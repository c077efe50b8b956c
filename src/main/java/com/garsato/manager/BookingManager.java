/*
 * Forwards every booking call unchanged to a BookingApiProvider created from the preference helper
 * at construction. It implements BookingInteraction without extending BaseManager, unlike the
 * other managers here. The Observables it returns are the provider's own, with no added scheduling
 * or error handling.
 */
package com.garsato.manager;

import com.garsato.interaction.BookingInteraction;
import com.garsato.model.BookingEntity;
import com.garsato.model.Cart;
import com.garsato.model.Order;
import com.garsato.network.BookingApiProvider;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

import java.util.List;

public class BookingManager implements BookingInteraction {
    /**
     * The only delegate, assigned in the constructor.
     */
    private BookingInteraction bookingInteraction;

    public BookingManager(AppPreferenceHelper appPreferenceHelper) {
        // Each BookingManager gets its own provider instance.
        bookingInteraction=new BookingApiProvider(appPreferenceHelper);
    }

    @Override
    public Observable<BookingEntity> saveNewBooking(Cart cart, String address) {
        return bookingInteraction.saveNewBooking(cart, address);
    }

    @Override
    public Observable<BookingEntity> updateBooking(Cart cart, String address) {
        return bookingInteraction.updateBooking(cart, address);
    }

    @Override
    public Observable<BookingEntity> applyCoupon(Long bookingId, String couponCode) {
        return bookingInteraction.applyCoupon(bookingId, couponCode);
    }

    @Override
    public Observable<Boolean> updateBookingStatus(Long bookingId, String status, String orderId, String paymentId, String token) {
        return bookingInteraction.updateBookingStatus(bookingId, status, orderId, paymentId, token);
    }

    @Override
    public Observable<Boolean> updateBookingStatusRP(Long bookingId, String status, String orderId, String paymentId, String signature) {
        return bookingInteraction.updateBookingStatusRP(bookingId, status, orderId, paymentId, signature);
    }

    @Override
    public Observable<List<Order>> getOrders(int limit, int offset) {
        // getOrders(10, 20) passes limit 10 and offset 20; both are ints, so the argument order is
        // not checked at compile time.
        return bookingInteraction.getOrders(limit, offset);
    }

    @Override
    public Observable<String> generateRPOrderId(Cart cart) {
        // Takes only the cart; no booking id or address is involved.
        return bookingInteraction.generateRPOrderId(cart);
    }
}
