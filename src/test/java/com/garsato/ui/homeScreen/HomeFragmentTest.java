/*
 * Checks the dashboard's home tab against the server's catalogue. openHome signs in, sets a wallet
 * of 250 and waits until every category, coupon and activity list and the ads pager have data. The
 * tests then read rows through the count, row and tap helpers, and check the counts, texts and
 * prices shown. They also check the screens that a category tap, the categories navigation item
 * and a sub-category coupon start. The coupon tap also copies the code to the clipboard.
 */
package com.garsato.ui.homeScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.ui.activityScreen.ListActivity;
import com.garsato.ui.dashboardScreen.DashBoardActivity;
import com.garsato.ui.fullCategoryScreen.FullCategoryActivity;
import com.garsato.ui.subCategoryScreen.SubCategoryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AppTestSupport {

    /**
     * Gives 0 while the list has no adapter yet, so polling can begin before the data arrives
     * without a null pointer failure.
     */
    public static int count(android.app.Activity activity, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Waits until the row at that position is laid out, because findViewHolderForAdapterPosition
     * gives null for rows that are not bound.
     */
    public static View row(android.app.Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A tap, then the main looper runs: ButterKnife's click debouncing re-enables clicks (for
     * every later test too) only from a message on that looper.
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DashBoardActivity openHome() {
        signIn();
        server.setAddressAndWallet("test@example.com", "Panaji, Goa", 250);
        DashBoardActivity activity = launch(DashBoardActivity.class);
        // Each section loads on its own, so the wait covers all six lists and the ads adapter;
        // otherwise a test could read a section that is still empty.
        waitUntil(() -> count(activity, R.id.rv_categories) > 0 && count(activity, R.id.rv_coupons) > 0
                && count(activity, R.id.rv_recommend_activity) > 0 && count(activity, R.id.rv_poppular) > 0
                && count(activity, R.id.rv_budget) > 0 && count(activity, R.id.rv_couple_friendly) > 0
                && ((ViewPager) activity.findViewById(R.id.vp_ads)).getAdapter() != null);
        return activity;
    }

    @Test
    public void homeShowsTheCatalogueOfTheServer() {
        DashBoardActivity activity = openHome();

        // the greeting and the stored profile come from the server's profile
        waitUntil(() -> prefs().getUserWallet() == 250);
        assertEquals("Welcome, Test User", ((TextView) activity.findViewById(R.id.txt_welcome)).getText().toString());
        assertEquals("Test User", prefs().getUserName());
        assertEquals("test@example.com", prefs().getEmail());
        // These counts are the sizes of the server's catalogue: 3 categories, 2 ads, 2 coupons,
        // and 6, 4, 6 and 7 activities in the four activity lists.
        assertEquals(3, count(activity, R.id.rv_categories));
        assertEquals("Adventure", text(row(activity, R.id.rv_categories, 0), R.id.txt_category_name));
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp_ads)).getAdapter().getCount());
        assertEquals(2, count(activity, R.id.rv_coupons));
        assertEquals("SCUBA10", text(row(activity, R.id.rv_coupons, 0), R.id.txt_coupon_code));
        assertEquals("31 Dec 2027", text(row(activity, R.id.rv_coupons, 0), R.id.txt_validity));
        assertEquals(6, count(activity, R.id.rv_recommend_activity));
        assertEquals(4, count(activity, R.id.rv_poppular));
        assertEquals(6, count(activity, R.id.rv_budget));
        assertEquals(7, count(activity, R.id.rv_couple_friendly));

        // Scuba diving has an offer price; Parasailing has none and shows its price alone.
        View scuba = row(activity, R.id.rv_poppular, 0);
        assertEquals("Scuba diving", text(scuba, R.id.txt_activity_name));
        // With an offer, the row shows both prices: "Rs. 3000" as the advertised price and "Rs.
        // 2500" as the offer price.
        assertEquals("Rs. 3000", text(scuba, R.id.txt_advertised_price));
        assertEquals("Rs. 2500", text(scuba, R.id.txt_price));
        View parasailing = row(activity, R.id.rv_budget, 0);
        assertEquals("Parasailing", text(parasailing, R.id.txt_activity_name));
        assertEquals("Rs. 1200", text(parasailing, R.id.txt_advertised_price));
        // Without an offer, the row hides the offer-price view and shows only the advertised
        // price.
        assertEquals(View.GONE, parasailing.findViewById(R.id.txt_price).getVisibility());
    }

    @Test
    public void categoryTapOpensItsSubCategoriesAndTheNavigationTheFullList() {
        DashBoardActivity activity = openHome();

        // Row 1 is the second category, Sightseeing.
        tap(row(activity, R.id.rv_categories, 1));
        Intent intent = nextStarted(activity);
        assertEquals(SubCategoryActivity.class.getName(), intent.getComponent().getClassName());
        // The category is passed as a JSON string under "category_data". Checking one name pair
        // keeps the test free of field order.
        assertTrue(intent.getStringExtra("category_data").contains("\"name\":\"Sightseeing\""));

        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_categories);
        Intent full = nextStarted(activity);
        assertEquals(FullCategoryActivity.class.getName(), full.getComponent().getClassName());
        FullCategoryActivity categories = launch(FullCategoryActivity.class, full);
        waitUntil(() -> count(categories, R.id.rv_category) > 0);
        assertEquals(3, count(categories, R.id.rv_category));
        // Row 2 of the full list is the third category, Wellness.
        assertEquals("Wellness", text(row(categories, R.id.rv_category, 2), R.id.txt_category_name));
    }

    @Test
    public void couponForAWholeSubCategoryOpensItsListAndCopiesTheCode() {
        DashBoardActivity activity = openHome();

        // Row 1 is the coupon that applies to a whole sub-category. One tap both starts that
        // sub-category's list and copies the code.
        tap(row(activity, R.id.rv_coupons, 1));
        Intent intent = nextStarted(activity);
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        // The default of -1 makes a missing cat_id extra fail the check instead of passing by
        // chance.
        assertEquals(11L, intent.getLongExtra("cat_id", -1));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WATER15", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code Copied WATER15", ShadowToast.getTextOfLatestToast());
    }
}
