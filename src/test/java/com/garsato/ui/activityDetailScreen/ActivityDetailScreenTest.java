/*
 * Opens ActivityDetailScreen for activities served by the stub server and checks its header, its
 * tab fragments, the map marker, the galleries, the paged reviews and posting a review. Every
 * screen goes through open, which keeps its controller so destroyScreens can tear it down after
 * the test. openDetail also waits for the buy view to show, which these tests take as the sign of
 * a finished load. page reaches a tab's fragment through the pager's adapter. SlowMap replaces
 * SupportMapFragment.getMapAsync only in the test that enables it, holding callbacks until the
 * test fires them.
 */
package com.garsato.ui.activityDetailScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.model.User;
import com.garsato.ui.activityDetailScreen.reviewFragment.FragmentReview;
import com.garsato.ui.addReviewScreen.AddReviewActivity;
import com.garsato.ui.fullGalleryScreen.FullGallery;
import com.garsato.utils.FullScreenBottomSheet;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActivityDetailScreenTest extends AppTestSupport {
    /**
     * Controllers of every screen opened in the current test, destroyed in order after it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** A map that, as on a device, gets ready only later: here when the test hands it out. */
    @Implements(SupportMapFragment.class)
    public static class SlowMap {
        /**
         * Static because Robolectric creates the shadow instances itself; it is shared across
         * tests, so the test that uses it clears it first.
         */
        static final List<OnMapReadyCallback> waiting = new ArrayList<>();

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            // Only records the callback; no map is delivered until the test calls onMapReady
            // itself.
            waiting.add(callback);
        }
    }

    /** The screens' fragments listen on the default EventBus until they are destroyed. */
    @After
    public void destroyScreens() {
        // JUnit runs this subclass @After before the inherited stopServer, so the screens are
        // destroyed while the server is still open.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, resume and visible, so the screen has
        // begun loading when this returns.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private ActivityDetailScreen openDetail(long activityId) {
        ActivityDetailScreen screen = open(ActivityDetailScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityDetailScreen.class)
                        .putExtra("activity_data", activityId));
        // The extra is a long; waitUntil fails the test if the buy view has not shown within 10 s.
        waitUntil(() -> screen.buyActivity.getVisibility() == View.VISIBLE);
        return screen;
    }

    /** A tab's fragment: all four stay alive beside the one shown. */
    private static <T extends Fragment> T page(ActivityDetailScreen screen, int position) {
        @SuppressWarnings("unchecked")
        T fragment = (T) ((ActivityDetailScreen.ViewPagerAdapter) screen.viewPager.getAdapter()).getItem(position);
        return fragment;
    }

    @Test
    public void showsTheActivityWithItsBookingCardOrEnquiryPanel() {
        // Activity 101 shows the booking card and hides the enquiry panel.
        ActivityDetailScreen booked = openDetail(101);
        assertEquals("Scuba diving", booked.txtActivityName.getText().toString());
        assertEquals("Rs. 3000", booked.txtPrice.getText().toString());
        assertEquals("Book now at Rs. 3000", booked.txtBookingPrice.getText().toString());
        assertEquals(4f, booked.rbActivity.getRating(), 0f);
        assertEquals(View.VISIBLE, booked.cvBookingParent.getVisibility());
        assertEquals(View.GONE, booked.clEnquiryParent.getVisibility());
        // the header pages: the activity's image, then its three gallery images
        assertEquals(4, booked.vpFullGallery.getAdapter().getCount());

        // For activity 222 the booking card is hidden and the enquiry panel shows instead.
        ActivityDetailScreen onRequest = openDetail(222);
        assertEquals("Rs. 15000", onRequest.txtPrice.getText().toString());
        assertEquals(View.GONE, onRequest.cvBookingParent.getVisibility());
        assertEquals(View.VISIBLE, onRequest.clEnquiryParent.getVisibility());
        // Tapping enquiry starts another screen, which carries the activity's name as
        // "activity_name".
        onRequest.findViewById(R.id.btn_enquiry).performClick();
        assertEquals("Private yacht charter", nextStarted(onRequest).getStringExtra("activity_name"));
    }

    @Test
    public void overviewShowsThePresentRowsAndTheMapMarkerAboutTheIncludedItems() {
        ActivityDetailScreen screen = openDetail(101);
        View overview = page(screen, 0).getView();
        assertTrue(text(overview, R.id.txt_desc).startsWith("Scuba diving with trained guides"));
        assertEquals("Pick-up and drop from your hotel", text(overview, R.id.txt_pick_drop));
        assertEquals(View.VISIBLE, overview.findViewById(R.id.ct_pick_drop).getVisibility());
        // A one-element array so the lambda can store the map.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) page(screen, 0).getChildFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(googleMap -> map[0] = googleMap);
        // The fragment delivers the map asynchronously, so the test waits for it.
        waitUntil(() -> map[0] != null);
        // The overview places the activity's location as the first marker on the map.
        LatLng marker = map[0].getMarkers().get(0).getPosition();
        assertEquals(15.4909, marker.latitude, 1e-9);
        assertEquals(73.8278, marker.longitude, 1e-9);
        // selecting About collapses the app bar, and the screen stays responsive
        screen.tabs.getTabAt(1).select();
        waitUntil(() -> screen.viewPager.getCurrentItem() == 1);
        // The collapsing toolbar's title is the activity's name.
        assertEquals("Scuba diving", screen.ctParent.getTitle().toString());
        assertEquals("Includes: guide, equipment, drinking water. Excludes: meals, personal expenses.",
                text(page(screen, 1).getView(), R.id.txt_include_exclude));

        // Kayaking has neither a pick-up nor a location
        View kayaking = page(openDetail(104), 0).getView();
        // Rows without data are hidden, while the timing row still shows.
        assertEquals(View.GONE, kayaking.findViewById(R.id.ct_pick_drop).getVisibility());
        assertEquals(View.GONE, kayaking.findViewById(R.id.cv_location).getVisibility());
        assertEquals(View.VISIBLE, kayaking.findViewById(R.id.ct_timing).getVisibility());
    }

    @Test
    @Config(shadows = SlowMap.class, instrumentedPackages = "com.google.android.gms.maps")
    public void aLocationLoadedBeforeTheMapIsReadyIsMarkedOnceItIs() {
        // waiting is static and may still hold callbacks from an earlier test.
        SlowMap.waiting.clear();
        ActivityDetailScreen screen = openDetail(101);
        // The overview already shows the server's data while the map is not yet ready.
        assertEquals("Pick-up and drop from your hotel", text(page(screen, 0).getView(), R.id.txt_pick_drop));
        // ReflectionHelpers builds a GoogleMap directly, since the shadowed fragment never makes
        // one.
        GoogleMap map = ReflectionHelpers.callConstructor(GoogleMap.class);
        // Firing every held callback now is the case where the map becomes ready after the data
        // has loaded; the marker must still be placed.
        SlowMap.waiting.forEach(callback -> callback.onMapReady(map));
        LatLng marker = map.getMarkers().get(0).getPosition();
        assertEquals(15.4909, marker.latitude, 1e-9);
        assertEquals(73.8278, marker.longitude, 1e-9);
    }

    @Test
    public void anActivityThatFailsToLoadShowsTheServersMessageAndTheBarStillCollapses() {
        // Opened without openDetail, whose wait for the buy view would not end after a failed
        // load; 999L keeps the extra a long.
        ActivityDetailScreen screen = open(ActivityDetailScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityDetailScreen.class)
                        .putExtra("activity_data", 999L));
        // The stub server's error message reaches the user as a toast.
        waitUntil(() -> "No such activity".equals(ShadowToast.getTextOfLatestToast()));
        // The progress overlay is hidden even when the load fails.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_progress_container).getVisibility());
        screen.tabs.getTabAt(1).select();
        // Runs the posted tab-change work so the pager's current item can be read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.viewPager.getCurrentItem());
    }

    @Test
    public void aGalleryTapOpensTheFullGalleryWithAllImages() {
        ActivityDetailScreen screen = openDetail(101);
        RecyclerView gallery = page(screen, 3).getView().findViewById(R.id.rv_gallery);
        // Waits until all three gallery items are bound as child views.
        waitUntil(() -> gallery.getChildCount() == 3);
        // Tapping the second item still passes the whole list, not only the tapped image.
        gallery.getChildAt(1).performClick();

        Intent intent = nextStarted(screen);
        ArrayList<String> images = intent.getStringArrayListExtra("gallery_images");
        assertEquals(3, images.size());
        assertTrue(images.get(0).endsWith("images/activity-101-1.png"));
        // Opening FullGallery with the started intent checks that it reads the same extra.
        FullGallery fullGallery = open(FullGallery.class, intent);
        assertEquals(3, ((ViewPager) fullGallery.findViewById(R.id.vp_full_gallery)).getAdapter().getCount());
    }

    @Test
    public void reviewsComeInPagesOfTenScrollingLoadsMoreATapShowsOneFullScreen() {
        ActivityDetailScreen screen = openDetail(101);
        FragmentReview reviews = page(screen, 2);
        RecyclerView list = reviews.getView().findViewById(R.id.rv_review_list);
        // The first page holds ten reviews.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling to the last loaded row loads the next page; the total becomes 12, so two more
        // reviews arrive.
        list.scrollToPosition(9);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(0);
        // Back at the top, the first row is checked once it has been rebound.
        waitUntil(() -> list.getChildCount() > 0 && text(list.getChildAt(0), R.id.txt_user_name).equals("Kabir"));

        list.getChildAt(0).performClick();
        // The sheet is added to the fragment's parent manager, and its view exists only after the
        // sheet is created.
        waitUntil(() -> reviews.getParentFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FullScreenBottomSheet && f.getView() != null));
        Fragment sheet = reviews.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FullScreenBottomSheet).findFirst().get();
        assertEquals("Superb", text(sheet.getView(), R.id.txt_review_sheet_text));
        sheet.getView().findViewById(R.id.iv_review_sheet_close).performClick();
        // The close tap removes the sheet from its manager.
        waitUntil(() -> !sheet.isAdded());
    }

    @Test
    public void aPostedReviewShowsAtTheTopAfterTheReload() {
        // Posting needs a session, and the stored user's name is what the add-review screen shows.
        signIn();
        User user = new User();
        user.setName("Test User");
        prefs().saveUserData(user);
        ActivityDetailScreen screen = openDetail(101);
        FragmentReview reviews = page(screen, 2);
        RecyclerView list = reviews.getView().findViewById(R.id.rv_review_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);

        RatingBar rating = reviews.getView().findViewById(R.id.ratingBar);
        // Calling the listener with fromUser true stands for a user's tap on the rating bar.
        rating.getOnRatingBarChangeListener().onRatingChanged(rating, 4f, true);
        Intent request = nextStarted(screen);
        assertEquals(AddReviewActivity.class.getName(), request.getComponent().getClassName());
        AddReviewActivity addReview = open(AddReviewActivity.class, request);
        assertEquals("Test User", text(addReview.getWindow().getDecorView(), R.id.txt_username));
        ((TextView) addReview.findViewById(R.id.edt_add_review)).setText("Calm sea, great guide");
        // Posting goes through the options menu item.
        shadowOf(addReview).clickMenuItem(R.id.menu_post);
        // Waits until the add-review screen finishes itself, then checks that it set RESULT_OK.
        waitUntil(addReview::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(addReview).getResultCode());

        // Hands the result back to the detail screen with the same request intent, and the list is
        // then awaited with the new review on top.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent());
        waitUntil(() -> list.getChildCount() > 0
                && text(list.getChildAt(0), R.id.txt_user_review).equals("Calm sea, great guide"));
        assertEquals("Test User", text(list.getChildAt(0), R.id.txt_user_name));
        // The row shows the rating of 4 chosen on the rating bar.
        assertEquals(4f, ((RatingBar) list.getChildAt(0).findViewById(R.id.rb_user_rating)).getRating(), 0f);
    }
}
