/*
 * Presenter for the activity detail screen. It loads the activity with progress shown and keeps
 * its coupons. When the user buys, it saves a booking on the server, copies the booking id and
 * amount paid into the cart item, stores that item in the local cart database, and only then opens
 * the cart screen. Errors from loading or booking show only the first error message.
 */
package com.garsato.ui.activityDetailScreen;

import com.garsato.common.BaseObserver;
import com.garsato.common.Utils;
import com.garsato.manager.ActivitiesManager;
import com.garsato.manager.BookingManager;
import com.garsato.manager.CartManager;
import com.garsato.model.Activity;
import com.garsato.model.BookingEntity;
import com.garsato.model.Cart;
import com.garsato.model.Coupon;
import com.garsato.responses.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailPresenter extends ActivityDetailContract.Presenter {

    private ActivityDetailContract.View view;
    private ActivitiesManager manager;
    private BookingManager bookingManager;
    private CartManager cartManager;
    private Activity activity;
    /**
     * Starts empty and is replaced by the loaded activity's coupons if it has any, so navigation
     * always gets a list.
     */
    private ArrayList<Coupon> couponList;


    ActivityDetailPresenter(ActivityDetailContract.View view) {
        super(view);
        this.view = view;
        this.manager = new ActivitiesManager(view.getPreferences());
        this.bookingManager = new BookingManager(view.getPreferences());
        // Unlike the two managers above, the cart manager gets the preferences and Room helpers
        // from the base presenter.
        this.cartManager = new CartManager(getPreferencesHelper(),getRoomDbHelper());
        this.couponList = new ArrayList<>();
    }

    @Override
    public String getScreenName() {
        // Returns the fixed name this presenter reports to BasePresenter as its screen name.
        return "Activity Detail Screen";
    }


    @Override
    public void onViewCreated(Long activityId) {
        getActivityDetail(activityId);
    }

    private void getActivityDetail(Long activityId){
        view.showProgress();
        // The Long id is narrowed with intValue, so an id above Integer.MAX_VALUE would wrap to a
        // different value.
        executeAsync(manager.getActivityDetail(activityId.intValue()), new BaseObserver<Activity>() {
            @Override
            public void onOperationCompleted(Activity result) {
                activity = result;
                if(Utils.isNotEmpty(result.getCouponList())){
                    // The cast relies on the activity's coupon list being an ArrayList, which
                    // matches the type the mapper builds.
                    couponList = (ArrayList<Coupon>) result.getCouponList();
                }
                view.showActivityData(result);
                view.hideProgress();
            }

            @Override
            public void onError(List<ErrorResponse.Error> errorList) {
                view.hideProgress();
                // Progress is hidden before the check, so an empty error list still clears the
                // spinner but shows no message.
                if (errorList.size() > 0) {
                    view.showBookingError(errorList.get(0).getMessage());
                }
            }
        });
    }

    @Override
    public void emptyCart(){
        // The Boolean result is ignored, so the caller gets no signal that the cart was cleared.
        executeAsync(cartManager.emptyCart(), new BaseObserver<Boolean>() {
            @Override
            public void onOperationCompleted(Boolean result) {

            }
        });
    }

    @Override
    public void onBuyClicked(Cart cartItem) {

        // Here the base class's progress handling is used instead of showProgress and
        // hideProgress.
        executeAsyncWithProgress(bookingManager.saveNewBooking(cartItem,""), new BaseObserver<BookingEntity>() {
            @Override
            public void onOperationCompleted(BookingEntity result) {
                // The server booking id and amount paid have to be set before the local save, so
                // the stored cart row carries them.
                cartItem.setBookingId(result.getId());
                cartItem.setAmtPaid(String.valueOf(result.getAmtPaid()));
                saveInCartDb(cartItem);

            }

            @Override
            public void onError(List<ErrorResponse.Error> errorList) {
                // Only the first error is shown. Nothing is saved locally when booking fails, so
                // the cart screen is not opened.
                if(errorList.size()>0){
                    view.showBookingError(errorList.get(0).getMessage());
                }
            }
        });
    }

    private void saveInCartDb(Cart cart){
        executeAsync(cartManager.addCartData(cart), new BaseObserver<Boolean>() {
            @Override
            public void onOperationCompleted(Boolean result) {
                // Navigation waits until the local save completes. If there are no coupons, a new
                // empty list is passed, never null.
                if(Utils.isNotEmpty(couponList)){
                    view.navigateToCartScreen(couponList);

                }else{
                    view.navigateToCartScreen(new ArrayList<>());
                }
            }
        });
    }




}
