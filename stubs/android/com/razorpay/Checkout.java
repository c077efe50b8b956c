/*
 * Stand-in for the Razorpay checkout (a billing service that cannot be reached here; see README).
 * No payment can be made: open answers unpaid, reporting a payment error to the activity that
 * asked, on the main thread once the caller's code has run on, as a checkout screen would.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    /** The error code reported for a payment that was not made. */
    private static final int PAYMENT_NOT_MADE = 2;

    /** Nothing to load ahead: there is no checkout screen. */
    public static void preload(Context context) {
    }

    /** The logo a checkout screen would show. */
    public void setImage(int drawableRes) {
    }

    /** Reports to the activity, when it listens, that the payment of this order was not made. */
    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultWithDataListener)) {
            return;
        }
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        PaymentData data = new PaymentData(options.optString("order_id", null), null, null);
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPaymentError(PAYMENT_NOT_MADE, "Payment not made", data));
    }
}
