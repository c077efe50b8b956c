/*
 * Loads three sections for one category and pushes each result to the view. onCreateView stores
 * the category and starts requests for sub-categories, advertisements and recommended activities.
 * Each observer shows its section when the response is non-empty; for ads and recommendations, it
 * hides the section when the response is empty or the error list is non-empty. The managers are
 * built from the view's preferences. Sub-category and ad results accumulate in lists held here.
 */
package com.garsato.ui.subCategoryScreen;

import com.garsato.common.BaseObserver;
import com.garsato.common.Constant;
import com.garsato.manager.ActivitiesManager;
import com.garsato.manager.AdsManager;
import com.garsato.manager.CategoryManager;
import com.garsato.model.Activity;
import com.garsato.model.Advertisement;
import com.garsato.model.Category;
import com.garsato.model.Coupon;
import com.garsato.responses.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryPresenter extends SubCategoryContract.Presenter {

    /**
     * Grows with each non-empty response and is passed whole to the view.
     */
    private List<Category> categories;
    private SubCategoryContract.View view;
    private CategoryManager categoryManager;
    private AdsManager adsManager;
    private List<Advertisement> ads;
    private ActivitiesManager activitiesManager;
    private Category category;
    /**
     * view.getPreferences is called here, so the view must be able to supply preferences during
     * construction.
     */
    SubCategoryPresenter(SubCategoryContract.View view) {
        super(view);
        this.view = view;
        categories = new ArrayList<>();
        ads = new ArrayList<>();
        categoryManager = new CategoryManager(view.getPreferences());
        adsManager = new AdsManager(view.getPreferences());
        activitiesManager = new ActivitiesManager(view.getPreferences());
    }

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void onCreateView(Category category) {
        // Stored before the loads start, because each request reads the category's id.
        this.category = category;
        loadSubCategory();
        loadSubAds();
        loadRecommendActivity();
    }

    private void loadSubCategory(){
        executeAsyncWithProgress(categoryManager.getSubCategory(String.valueOf(category.getId())), new BaseObserver<List<Category>>() {
            @Override
            public void onOperationCompleted(List<Category> response) {
                // An empty result makes no call to the view, so the activity's grid stays at alpha
                // 0.
                if(response.size()>0){
                    categories.addAll(response);
                    view.setCateGoryData(categories);
                }
            }

            @Override
            public void onError(List<ErrorResponse.Error> error) {

            }
        });
    }

    private void loadSubAds(){
        executeAsyncWithProgress(adsManager.getAds(Constant.ADS_CATEGORY, String.valueOf(category.getId())), new BaseObserver<List<Advertisement>>() {
            @Override
            public void onOperationCompleted(List<Advertisement> response) {
                // Non-empty results are appended and the whole list is sent to the view; an empty
                // result hides the ad container.
                if(response.size()>0){
                    ads.addAll(response);
                    view.showAds(ads);
                }else {
                    view.hideAds();
                }
            }

            @Override
            public void onError(List<ErrorResponse.Error> error) {
                // The container is hidden only when the error list has at least one entry; an
                // empty error list leaves it unchanged.
                if(error.size()>0){
                    view.hideAds();
                }
            }
        });
    }

    private void loadRecommendActivity(){
        // The request uses scope "category" and the id converted with intValue.
        executeAsync(activitiesManager.getRecommendedApi("category",category.getId().intValue()), new BaseObserver<List<Activity>>() {
            @Override
            public void onOperationCompleted(List<Activity> response) {
                if(response.size()>0) {
                    // The response is passed straight through, not accumulated as the categories
                    // and ads are.
                    view.showRecommendedActivities(response);
                }
                else {
                    view.hideRecommendedActivities();
                }

            }

            @Override
            public void onError(List<ErrorResponse.Error> error) {
                // As with ads, an empty error list leaves the section's visibility unchanged.
                if(error.size()>0) {
                    view.hideRecommendedActivities();
                }

            }
        });
    }

    private void loadCoupons(){
        executeAsync(adsManager.getCoupons("category",String.valueOf(category.getId())), new BaseObserver<List<Coupon>>() {
            @Override
            public void onOperationCompleted(List<Coupon> response) {
                if(response.size()>0) {
                    view.showCoupons(response);
                }else{
                    view.hideCoupons();
                }
            }

            @Override
            public void onError(List<ErrorResponse.Error> error) {
                if(error.size()>0) {
                    view.hideCoupons();
                }
            }
        });
    }
}
