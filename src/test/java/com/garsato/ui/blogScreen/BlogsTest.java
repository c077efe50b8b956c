/*
 * Tests the blogs tab of the dashboard: paging in tens, pull to refresh, and opening and sharing a
 * post. openBlogs signs in, launches the dashboard, switches the bottom navigation to blogs, and
 * waits for a first page of 10 rows with the progress view hidden. It stores the dashboard and
 * list in fields that title() and both tests read, so it must run first in each test. pull() feeds
 * the list a real drag gesture, then ends the spinner's animation by hand so the refresh actually
 * starts.
 */
package com.garsato.ui.blogScreen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.ui.dashboardScreen.DashBoardActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlogsTest extends AppTestSupport {

    private DashBoardActivity dashboard;
    private RecyclerView list;

    /** Opens the blogs tab of the dashboard and waits for the first page. */
    private void openBlogs() {
        signIn();
        dashboard = launch(DashBoardActivity.class);
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_blogs);
        // Running the main looper lets the tab switch finish before the list is looked up.
        shadowOf(getMainLooper()).idle();
        list = dashboard.findViewById(R.id.rv_blog_recycler);
        // Both conditions are needed: a full first page and the progress view gone.
        waitUntil(() -> list.getAdapter().getItemCount() == 10
                && dashboard.findViewById(R.id.rl_progress_container).getVisibility() == View.GONE);
    }

    private String title(int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so title() works
        // only for rows currently on screen.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_blog))
                .getText().toString();
    }

    @Test
    public void pagesInTensAndPullToRefreshStartsAgain() throws Exception {
        openBlogs();
        assertEquals("Ten beaches to visit", title(0));

        // Scrolling to the last row of the first page loads the next one, and a count of 14 means
        // four more rows arrived.
        list.scrollToPosition(9);
        waitUntil(() -> list.getAdapter().getItemCount() == 14);

        // SwipeRefreshLayout ignores a pull while its list can still scroll up, so the list is
        // returned to the top and laid out first.
        list.scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        pull(dashboard.findViewById(R.id.sr_blog_list));
        // A refresh starts paging again, so the count drops from 14 back to one page of 10 with
        // the same first title.
        waitUntil(() -> list.getAdapter().getItemCount() == 10
                && dashboard.findViewById(R.id.rl_progress_container).getVisibility() == View.GONE);
        assertEquals("Ten beaches to visit", title(0));
    }

    /**
     * Pulls the list down at its top. The spinner then settles in a view animation, which ends (and
     * calls the app's listener) only when drawn; Robolectric does not draw, so it is ended here.
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        // The gesture runs down the horizontal centre, starting 10 px from the top.
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Ten moves of 40 px reach 400 px, enough travel for the layout to count the drag as a
        // refresh, which isRefreshing checks below.
        for (int y = 40; y <= 400; y += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 400, 0));
        assertTrue(layout.isRefreshing());
        // The listener in this private field is the one whose end starts the app's refresh, so it
        // is fetched by reflection and ended with a null animation.
        Field settled = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
        settled.setAccessible(true);
        ((Animation.AnimationListener) settled.get(layout)).onAnimationEnd(null);
    }

    @Test
    public void tapOpensTheBlogAndShareOffersTheBuiltLink() {
        openBlogs();
        // Tapping the second row (position 1) opens that post.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The Intent the dashboard started is used to launch BlogActivity, so the post comes from
        // the tapped row.
        BlogActivity blog = launch(BlogActivity.class, nextStarted(dashboard));
        assertEquals("Monsoon treks", ((TextView) blog.findViewById(R.id.txt_blog_title)).getText().toString());
        assertTrue(((TextView) blog.findViewById(R.id.txt_blog_desc)).getText().toString().startsWith("Monsoon treks:"));

        blog.findViewById(R.id.fab_blog).performClick();
        // The share link is built before the chooser starts, so the looper is run before the
        // started Intent is read.
        shadowOf(getMainLooper()).idle();
        Intent chooser = nextStarted(blog);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send Intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must contain the built link, with the site address URL-encoded in its
        // link parameter.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://demo-links.page.link?link=https%3A%2F%2Fwww.travel-portal.example%2F"));
    }
}
