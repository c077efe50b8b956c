/*
 * Fills the home screen once its view exists. A cached name is shown at once, then the profile,
 * categories, global ads, coupons, recommended activities and three section lists are each
 * requested with their own observer. No request depends on another's result, so each section is
 * filled by its own view method as its data arrives. The profile result also refreshes the
 * greeting and the stored user data. A menu tap only opens the navigation drawer.
 */
package com.garsato.ui.homeScreen;

import com.garsato.common.AnalyticsConstants;
import com.garsato.common.BaseObserver;
import com.garsato.common.Constant;
import com.garsato.common.Utils;
import com.garsato.manager.ActivitiesManager;
import com.garsato.manager.AdsManager;
import com.garsato.manager.CategoryManager;
import com.garsato.manager.ProfileManager;
import com.garsato.model.Activity;
import com.garsato.model.Advertisement;
import com.garsato.model.Category;
import com.garsato.model.Coupon;
import com.garsato.model.User;

import java.util.List;

/**
 * Loads every section of the home screen: the user's profile for the greeting, categories, global
 * ads and coupons, recommended activities and the popular, budget friendly and couple friendly
 * sections.
 */
public class HomePresenter extends HomeContract.Presenter {
    /**
     * Section ids passed to getActivityBySection. Each of the three activity lists below the
     * recommendations is loaded with one of these ids.
     */
    private static final int SECTION_POPULAR = 1;
    private static final int SECTION_BUDGET_FRIENDLY = 2;
    private static final int SECTION_COUPLE_FRIENDLY = 3;

    private HomeContract.View view;
    private CategoryManager categoryManager;
    private AdsManager adsManager;
    private ActivitiesManager activitiesManager;
    private ProfileManager profileManager;

    /**
     * The managers are built from the view's preferences, so the view must supply them here.
     */
    HomePresenter(HomeContract.View view) {
        super(view);
        this.view = view;
        categoryManager = new CategoryManager(view.getPreferences());
        adsManager = new AdsManager(view.getPreferences());
        activitiesManager = new ActivitiesManager(view.getPreferences());
        profileManager = new ProfileManager(view.getPreferences());
    }

    @Override
    public String getScreenName() {
        return AnalyticsConstants.HOME_SCREEN;
    }

    @Override
    public void onViewCreated() {
        // The name saved by an earlier profile load is shown at once. When it does not pass
        // Utils.isStringValid, an empty string is shown instead. loadProfile later replaces it
        // with the server's name.
        String name = view.getPreferences().getUserName();
        view.showWelcomeText(Utils.isStringValid(name) ? name : "");
        loadProfile();
        loadCategories();
        loadAds();
        loadCoupons();
        loadRecommendedActivities();
        loadSections();
    }

    @Override
    public void onMenuClicked() {
        view.openNavigationDrawer();
    }

    /**
     * The stored profile is what the account tab and the enquiry, review and checkout forms read.
     */
    private void loadProfile() {
        executeAsync(profileManager.getProfile(), new BaseObserver<User>() {
            @Override
            public void onOperationCompleted(User user) {
                // Saved before the greeting is updated, so the name stored for the next visit
                // matches the one now on screen.
                view.getPreferences().saveUserData(user);
                view.showWelcomeText(user.getName());
            }
        });
    }

    private void loadCategories() {
        executeAsync(categoryManager.getCategory(), new BaseObserver<List<Category>>() {
            @Override
            public void onOperationCompleted(List<Category> categories) {
                view.setCateGoryData(categories);
            }
        });
    }

    private void loadAds() {
        // Ads are requested with the ADS_GLOBAL scope and an empty second argument. Coupons below
        // use exactly the same pair.
        executeAsync(adsManager.getAds(Constant.ADS_GLOBAL, ""), new BaseObserver<List<Advertisement>>() {
            @Override
            public void onOperationCompleted(List<Advertisement> advertisements) {
                view.showAds(advertisements);
            }
        });
    }

    private void loadCoupons() {
        executeAsync(adsManager.getCoupons(Constant.ADS_GLOBAL, ""), new BaseObserver<List<Coupon>>() {
            @Override
            public void onOperationCompleted(List<Coupon> coupons) {
                view.showCoupons(coupons);
            }
        });
    }

    private void loadRecommendedActivities() {
        // Recommended activities use the same ADS_GLOBAL scope, with 0 as the second argument.
        executeAsync(activitiesManager.getRecommendedApi(Constant.ADS_GLOBAL, 0), new BaseObserver<List<Activity>>() {
            @Override
            public void onOperationCompleted(List<Activity> activities) {
                view.showRecommendedActivities(activities);
            }
        });
    }

    /**
     * getActivityBySection passes its arguments on as (sectionId, limit, offset): the first page
     * of each section.
     */
    private void loadSections() {
        // Each section asks for Constant.LIMIT items from offset 0. The three requests differ only
        // in section id and in the view method that receives the list.
        executeAsync(activitiesManager.getActivityBySection(SECTION_POPULAR, Constant.LIMIT, 0), new BaseObserver<List<Activity>>() {
            @Override
            public void onOperationCompleted(List<Activity> activities) {
                view.showPopularActivity(activities);
            }
        });
        executeAsync(activitiesManager.getActivityBySection(SECTION_BUDGET_FRIENDLY, Constant.LIMIT, 0), new BaseObserver<List<Activity>>() {
            @Override
            public void onOperationCompleted(List<Activity> activities) {
                view.showBudgetFriendly(activities);
            }
        });
        executeAsync(activitiesManager.getActivityBySection(SECTION_COUPLE_FRIENDLY, Constant.LIMIT, 0), new BaseObserver<List<Activity>>() {
            @Override
            public void onOperationCompleted(List<Activity> activities) {
                view.showCoupleFriendly(activities);
            }
        });
    }
}
