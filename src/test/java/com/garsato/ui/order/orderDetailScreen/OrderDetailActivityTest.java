/*
 * Opens the order detail screen with orders built in the test and passed in the intent. It checks
 * the toolbar id, the status colour and how the price, discount, cash back and total are
 * formatted. One order has a failed payment with a discount of 250 and cash back of 100. The other
 * is pending with both at zero.
 */
package com.garsato.ui.order.orderDetailScreen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.model.Order;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest extends AppTestSupport {

    /** Opens the detail with the order as JSON under "order_data", as the order list does. */
    private static OrderDetailActivity open(long id, String status, long discount, long cashBack) {
        Order order = new Order();
        order.setBookingId(id);
        order.setStatus(status);
        order.setActivityName("Scuba diving");
        order.setBookingDate("2026-06-01");
        order.setAddress("Hotel Sea View, Calangute");
        order.setNoOfPax(2L);
        order.setTotal(5000L);
        order.setDiscount(discount);
        order.setCashBackAmt(cashBack);
        // Amount paid is the total less the discount: 5000 - 250 = 4750, which shows as "Rs.
        // 4750.00".
        order.setAmtPaid(5000L - discount);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("order_data", new Gson().toJson(order));
        return launch(OrderDetailActivity.class, intent);
    }

    private static int statusColour(OrderDetailActivity activity) {
        // getCurrentTextColor gives the resolved colour int, which is compared against the colour
        // resource resolved through ContextCompat.
        return ((TextView) activity.findViewById(R.id.txt_status)).getCurrentTextColor();
    }

    @Test
    public void showsIdStatusColourAndDeductions() {
        OrderDetailActivity failed = open(7, "Payment failure", 250, 100);
        assertEquals("Order ID: 7", text(failed, R.id.toolbar_title));
        // A "Payment failure" status shows in alert_red, while "Pending" shows in black.
        assertEquals(ContextCompat.getColor(failed, R.color.alert_red), statusColour(failed));
        assertEquals("Rs. 5000", text(failed, R.id.txt_price));
        // The discount carries a "(-)" prefix and two decimals, while cash back gets the prefix
        // but no decimals.
        assertEquals("(-)Rs. 250.00", text(failed, R.id.txt_discount));
        assertEquals("(-)Rs. 100", text(failed, R.id.txt_cash_back));
        assertEquals("Rs. 4750.00", text(failed, R.id.txt_total));

        OrderDetailActivity pending = open(8, "Pending", 0, 0);
        assertEquals(ContextCompat.getColor(pending, R.color.black), statusColour(pending));
        // A zero discount or cash back shows as a bare "0", without the prefix or currency.
        assertEquals("0", text(pending, R.id.txt_discount));
        assertEquals("0", text(pending, R.id.txt_cash_back));
    }
}
