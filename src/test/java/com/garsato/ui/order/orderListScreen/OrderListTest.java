/*
 * Checks the order list reached from the dashboard's orders item. The list loads the server's 12
 * bookings 10 at a time, newest first. Tapping the top row opens that booking's detail, and
 * scrolling to the end of the first page loads the remaining two.
 */
package com.garsato.ui.order.orderListScreen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.ui.dashboardScreen.DashBoardActivity;
import com.garsato.ui.order.orderDetailScreen.OrderDetailActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest extends AppTestSupport {

    @Test
    public void pagesTheBookingsNewestFirstAndOpensOne() {
        signIn();
        // Adds 12 bookings with ids counting up from 101, all with a failed payment. The returned
        // ids are in the order added, so ids.get(11) is the newest.
        List<Long> ids = server.addBookings("test@example.com", 101, 12, "Payment failure");
        DashBoardActivity dashboard = launch(DashBoardActivity.class);
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_orders);
        // The orders navigation item starts OrderListActivity instead of switching tabs, so the
        // started intent is checked and then launched.
        Intent started = nextStarted(dashboard);
        assertEquals(OrderListActivity.class.getName(), started.getComponent().getClassName());

        OrderListActivity orders = launch(OrderListActivity.class, started);
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        // A count of 10 with the progress view hidden means the first page has finished loading
        // and no second request is running yet.
        waitUntil(() -> list.getAdapter().getItemCount() == 10
                && orders.findViewById(R.id.rl_progress_container).getVisibility() == View.GONE);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderDetailActivity detail = launch(OrderDetailActivity.class, nextStarted(orders));
        // Row 0 opening ids.get(11) proves the list is sorted newest first.
        assertEquals("Order ID: " + ids.get(11), ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());

        // Position 9 is the last row of the first page. Bringing it into view makes the list load
        // the next page, which takes the count to 12.
        list.scrollToPosition(9);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
    }
}
