/*
 * Tests CartActivity's coupon and pay-now flow. openCart creates a two-ticket booking on the test
 * server, puts one matching row in the local cart, passes coupon SCUBA10 in the Intent and waits
 * for the amount to show. It keeps the booking id in a field so each test can read the server's
 * record. payNow fills the address, taps pay and returns the next started Intent. Without a
 * shadow, the checkout ends in a failure status. The PaidCheckout shadow instead reports a
 * successful payment, and the booking is then confirmed.
 */
package com.garsato.ui.cartScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.database.RoomDbImpl;
import com.garsato.manager.BookingManager;
import com.garsato.manager.CartManager;
import com.garsato.model.BookingEntity;
import com.garsato.model.Cart;
import com.garsato.model.Coupon;
import com.garsato.ui.BookingStatus.BookingStatusActivity;
import com.garsato.ui.dashboardScreen.DashBoardActivity;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CartActivityTest extends AppTestSupport {

    /** A checkout in which the payment is made: reports success with the order's ids. */
    @Implements(Checkout.class)
    public static class PaidCheckout {
        /**
         * Replaces Checkout.open: it reads order_id from the options JSON and builds PaymentData
         * with a fixed payment id and signature.
         */
        @Implementation
        protected void open(Activity activity, JSONObject options) {
            PaymentData paid = new PaymentData(options.optString("order_id"), "pay_test", "signature_test");
            // Posting to the main looper delivers success after open returns, as a separate
            // callback. The activity must implement PaymentResultWithDataListener, or the cast
            // fails.
            new Handler(Looper.getMainLooper()).post(() ->
                    ((PaymentResultWithDataListener) activity).onPaymentSuccess("pay_test", paid));
        }
    }

    /**
     * Set by openCart, then read by each test to look up the server's booking record.
     */
    private long bookingId;

    /** A booking of two tickets of activity 101, in the cart as the detail screen leaves it. */
    private CartActivity openCart() {
        signIn();
        // The amounts 5000 and 2500 with quantity 2 describe two tickets of activity 101 at 2500
        // each.
        Cart cart = new Cart("Scuba diving", "5000", "", "2500", "2027-03-05", 2, 101L, null, "Scuba diving", 0L);
        // The booking is saved on the server first, and its id and amount are then copied into the
        // cart row so the row points at that record.
        BookingEntity booking = new BookingManager(prefs()).saveNewBooking(cart, "").blockingFirst();
        bookingId = booking.getId();
        cart.setBookingId(bookingId);
        cart.setAmtPaid(String.valueOf(booking.getAmtPaid()));
        CartManager cartManager = new CartManager(prefs(), new RoomDbImpl(RuntimeEnvironment.getApplication()));
        // The cart is emptied first so it holds only this row, and both Room calls run on the io
        // scheduler rather than the test thread.
        cartManager.emptyCart().subscribeOn(Schedulers.io()).blockingFirst();
        cartManager.addCartData(cart).subscribeOn(Schedulers.io()).blockingFirst();
        Coupon coupon = new Coupon();
        coupon.setCode("SCUBA10");
        coupon.setDiscount(0.1);
        ArrayList<Coupon> coupons = new ArrayList<>();
        coupons.add(coupon);
        CartActivity screen = launch(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class).putExtra("couponData", coupons));
        // The amount is filled in only after loading, so the screen is returned only once it
        // shows.
        waitUntil(() -> screen.txtFinalAmount.getText().length() > 0);
        return screen;
    }

    /** A tap, then the main looper runs: ButterKnife takes the next tap only after that. */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns whatever activity pay-now starts, which the tests then launch as the status screen.
     */
    private static Intent payNow(CartActivity screen, String address) {
        screen.txtEdtCurrentAddress.setText(address);
        tap(screen.btnPayNow);
        // The status screen starts only after the server calls end, so the test polls for it.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return nextStarted(screen);
    }

    @Test
    public void aCouponNeedsACodeAnUnknownOneIsRefusedAKnownOneLowersTheAmount() {
        CartActivity screen = openCart();
        // The code from the Intent is prefilled but not applied, so the amount is still the full
        // 5000.
        assertEquals("Rs. 5000", screen.txtFinalAmount.getText().toString());
        assertEquals("SCUBA10", screen.edtCouponCode.getText().toString());

        // An empty code gets a field error and no request; the apply button stays visible.
        screen.edtCouponCode.setText("");
        tap(screen.btnCouponApply);
        assertEquals(screen.getString(R.string.coupon_code_empty), screen.txtInputCouponCode.getError().toString());
        assertEquals(View.VISIBLE, screen.btnCouponApply.getVisibility());

        // An unknown code gets a toast and leaves the amount unchanged.
        screen.edtCouponCode.setText("NOPE");
        tap(screen.btnCouponApply);
        waitUntil(() -> "Invalid coupon code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Rs. 5000", screen.txtFinalAmount.getText().toString());

        screen.edtCouponCode.setText("SCUBA10");
        tap(screen.btnCouponApply);
        // SCUBA10 takes 10% of 5000 = 500 off, so the amount becomes 4500 shown with two decimals,
        // and the server records a discount of 500.
        waitUntil(() -> screen.txtFinalAmount.getText().toString().equals("Rs. 4500.00"));
        assertEquals(500L, server.booking(bookingId).get("discount"));
    }

    @Test
    public void payNowNeedsAnAddressAnUnpaidCheckoutEndsOnTheFailureScreen() {
        CartActivity screen = openCart();
        // Without an address, pay-now stops at a field error before any payment order is made on
        // the server.
        tap(screen.btnPayNow);
        assertEquals(screen.getString(R.string.addres_empty), screen.txtInputCurrentAddress.getError().toString());
        assertEquals(View.VISIBLE, screen.btnPayNow.getVisibility());
        assertNull(server.booking(bookingId).get("paymentOrderId"));

        // With the unshadowed checkout the booking ends as "Payment failure", yet the address is
        // saved and the pay button is shown again.
        Intent status = payNow(screen, "Hotel Sea View, Calangute");
        assertEquals("Payment failure", server.booking(bookingId).get("status"));
        assertEquals("Hotel Sea View, Calangute", server.booking(bookingId).get("address"));
        assertEquals(View.VISIBLE, screen.btnPayNow.getVisibility());
        BookingStatusActivity failed = launch(BookingStatusActivity.class, status);
        assertEquals("Booking Failed", ((TextView) failed.findViewById(R.id.txt_booking_status)).getText().toString());
        failed.findViewById(R.id.btn_home).performClick();
        Intent home = nextStarted(failed);
        assertEquals(DashBoardActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the task under the dashboard, so back from home does not
        // return to the failure screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    @Config(shadows = PaidCheckout.class, instrumentedPackages = "com.razorpay")
    public void aPaidCheckoutConfirmsTheBooking() {
        Intent status = payNow(openCart(), "Hotel Sea View, Calangute");
        // After the shadowed success the server marks the booking Confirmed.
        assertEquals("Confirmed", server.booking(bookingId).get("status"));
        BookingStatusActivity confirmed = launch(BookingStatusActivity.class, status);
        assertEquals(confirmed.getString(R.string.success_booking),
                ((TextView) confirmed.findViewById(R.id.txt_booking_status)).getText().toString());
    }
}
