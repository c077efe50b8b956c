/*
 * Drives the booking sheet of the activity detail screen from start to finish under Robolectric.
 * The test signs in, opens activity 101, taps buy and finds the BookingSheet fragment, then steps
 * the ticket count with plus and minus while checking the quantity and total. It then continues
 * booking and checks the three places the booking lands: the cart Intent and its coupon list, the
 * local cart row read through CartManager, and the server's booking record. Last, it opens
 * CartActivity with that same Intent and checks the date, the amount and the coupon message.
 */
package com.garsato.ui.activityDetailScreen.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.database.RoomDbImpl;
import com.garsato.manager.CartManager;
import com.garsato.model.Cart;
import com.garsato.model.Coupon;
import com.garsato.ui.activityDetailScreen.ActivityDetailScreen;
import com.garsato.ui.cartScreen.CartActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class BookingSheetTest extends AppTestSupport {

    @Test
    public void totalsFollowTheTicketsFromOneUpContinueBooksAndOpensTheCart() {
        signIn();
        // The "activity_data" extra carries the activity id 101, and setup() takes the screen
        // through its lifecycle up to resume so its views exist.
        ActivityController<ActivityDetailScreen> controller = Robolectric.buildActivity(ActivityDetailScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityDetailScreen.class)
                        .putExtra("activity_data", 101L)).setup();
        ActivityDetailScreen screen = controller.get();
        View buy = screen.findViewById(R.id.buy_activity);
        // The buy button is shown only later, so the click waits for it to become visible.
        waitUntil(() -> buy.getVisibility() == View.VISIBLE);
        ShadowView.clickOn(buy);
        // The sheet is added to the fragment manager after the click returns, so the test polls
        // for it before casting.
        waitUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BookingSheet));
        BookingSheet sheet = (BookingSheet) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BookingSheet).findFirst().get();
        // The sheet's views live in its dialog's window, not the activity's, so every lookup below
        // goes through the dialog.
        Dialog dialog = sheet.getDialog();
        View plus = dialog.findViewById(R.id.iv_plus);
        View minus = dialog.findViewById(R.id.iv_minus);

        // The sheet opens at one ticket at 2500 each, with minus disabled so the count cannot drop
        // below one.
        assertEquals("1", text(dialog.getWindow().getDecorView(), R.id.txt_qty));
        assertEquals("Rs. 2500", text(dialog.getWindow().getDecorView(), R.id.txt_total_price));
        assertFalse(minus.isEnabled());
        // Two taps take the count from 1 to 3, and the total becomes 3 × 2500 = 7500.
        plus.performClick();
        plus.performClick();
        assertEquals("3", text(dialog.getWindow().getDecorView(), R.id.txt_qty));
        assertEquals("Rs. 7500", text(dialog.getWindow().getDecorView(), R.id.txt_total_price));
        // One minus gives 2 × 2500 = 5000, and a second returns to one ticket, where minus is
        // disabled again.
        minus.performClick();
        assertEquals("Rs. 5000", text(dialog.getWindow().getDecorView(), R.id.txt_total_price));
        minus.performClick();
        assertEquals("1", text(dialog.getWindow().getDecorView(), R.id.txt_qty));
        assertEquals("Rs. 2500", text(dialog.getWindow().getDecorView(), R.id.txt_total_price));
        assertFalse(minus.isEnabled());
        // Back to two tickets, so the booking made below is for 2 tickets and 5000.
        plus.performClick();

        dialog.findViewById(R.id.btn_cont_booking).performClick();
        // The cart is started only after booking finishes, so the test waits until a started
        // activity is recorded.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent cartIntent = nextStarted(screen);
        assertEquals(CartActivity.class.getName(), cartIntent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<Coupon> coupons = (ArrayList<Coupon>) cartIntent.getSerializableExtra("couponData");
        assertEquals("SCUBA10", coupons.get(0).getCode());

        // blockingFirst takes the first emission of the cart stream, and the cart must hold
        // exactly the one row just booked.
        List<Cart> rows = new CartManager(prefs(), new RoomDbImpl(screen)).getCartDetails().blockingFirst();
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).getQuantity());
        // The paid amount is stored as a String in the cart row, but the server record holds
        // numbers as Long values.
        assertEquals("5000", rows.get(0).getAmtPaid());
        Map<String, Object> booking = server.booking(rows.get(0).getBookingId());
        assertEquals(2L, booking.get("pax"));
        assertEquals(5000L, booking.get("total"));

        // Launching with the captured Intent opens the cart the way the app itself would.
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, cartIntent).setup().get();
        TextView date = cart.findViewById(R.id.txt_date);
        waitUntil(() -> date.getText().length() > 0);
        // The cart shows today's date in the "dd MMMM, yyyy" English form, so the expected text is
        // built from the clock at run time.
        assertEquals(new SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH).format(new Date()), date.getText().toString());
        assertEquals("Rs. 5000", ((TextView) cart.findViewById(R.id.txt_final_amount)).getText().toString());
        // The coupon from the Intent has a 10% discount, shown in the message as "10.0%".
        assertTrue(((TextView) cart.findViewById(R.id.txt_coupon_msg)).getText().toString().contains("10.0%"));
        // Takes the detail screen through pause, stop and destroy so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}
