/*
 * Opens the sub-category screen for a given category and checks its three parts: the sub-category
 * list, the ads pager and the recommended list. It then follows taps through the activity list to
 * the detail screen. open signs in first and passes the category as Gson JSON under category_data,
 * which tells the screen which category to load. The row, count and tap helpers come from the home
 * screen test.
 */
package com.garsato.ui.subCategoryScreen;

import static com.garsato.ui.homeScreen.HomeFragmentTest.count;
import static com.garsato.ui.homeScreen.HomeFragmentTest.row;
import static com.garsato.ui.homeScreen.HomeFragmentTest.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.model.Category;
import com.garsato.ui.activityDetailScreen.ActivityDetailScreen;
import com.garsato.ui.activityScreen.ListActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubCategoryActivityTest extends AppTestSupport {

    private SubCategoryActivity open(long id, String name) {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class);
        intent.putExtra("category_data", new Gson().toJson(new Category(id, name)));
        return launch(SubCategoryActivity.class, intent);
    }

    @Test
    public void subCategoriesAdsAndRecommendedLeadToTheListAndTheDetail() {
        SubCategoryActivity activity = open(1, "Adventure");
        ViewPager ads = activity.findViewById(R.id.vp_sub_ads);
        // The three parts fill separately, so the wait covers all of them before any count is
        // checked.
        waitUntil(() -> count(activity, R.id.rv_sub_categories) > 0 && ads.getAdapter() != null
                && count(activity, R.id.rv_recommend_category) > 0);

        assertEquals(2, count(activity, R.id.rv_sub_categories));
        assertEquals("Water sports", text(row(activity, R.id.rv_sub_categories, 0), R.id.txt_category_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_ads).getVisibility());
        assertEquals(2, ads.getAdapter().getCount());
        assertEquals(3, count(activity, R.id.rv_recommend_category));
        assertEquals("Dudhsagar falls trek", text(row(activity, R.id.rv_recommend_category, 2), R.id.txt_activity_name));

        // Tapping the second sub-category must pass its id, 12, to the list as a long extra.
        tap(row(activity, R.id.rv_sub_categories, 1));
        Intent intent = nextStarted(activity);
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(12L, intent.getLongExtra("cat_id", -1));

        // The captured intent is launched by hand, since Robolectric only records started
        // activities rather than opening them.
        ListActivity list = launch(ListActivity.class, intent);
        waitUntil(() -> count(list, R.id.rv_activity_list) > 0);
        assertEquals(2, count(list, R.id.rv_activity_list));
        View trek = row(list, R.id.rv_activity_list, 1);
        assertEquals("Sunrise hill trek", text(trek, R.id.txt_activity_name));
        // Booking goes through the row's button, not the row itself, and sends the activity's id
        // as a long under activity_data.
        tap(trek.findViewById(R.id.btn_book));
        Intent detail = nextStarted(list);
        assertEquals(ActivityDetailScreen.class.getName(), detail.getComponent().getClassName());
        assertEquals(122L, detail.getLongExtra("activity_data", -1));
    }

    @Test
    public void aCategoryWithoutAdsHidesTheAds() {
        SubCategoryActivity activity = open(3, "Wellness");
        // Hiding the ads may happen later than the lists fill, so the GONE visibility is part of
        // the wait rather than asserted after it.
        waitUntil(() -> count(activity, R.id.rv_sub_categories) > 0 && count(activity, R.id.rv_recommend_category) > 0
                && activity.findViewById(R.id.rl_ads).getVisibility() == View.GONE);

        assertEquals("Spa and massage", text(row(activity, R.id.rv_sub_categories, 0), R.id.txt_category_name));
        assertEquals(1, count(activity, R.id.rv_recommend_category));
    }
}
