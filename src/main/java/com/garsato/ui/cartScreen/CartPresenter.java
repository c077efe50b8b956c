/*
 * Drives the cart screen: it loads stored cart items, validates input, and chains asynchronous
 * booking calls whose results it reports through the contract's View callbacks. Pay now runs in
 * two steps, first obtaining an order id for the cart and then updating the booking with the
 * address. Only after both succeed does the view navigate to payment with that id. Coupon
 * application and the two booking status updates each pair an async call with separate success and
 * error handlers. The cart list field is the presenter's own copy, which load and remove keep in
 * step with the view.
 */
package com.garsato.ui.cartScreen;

import com.garsato.common.BaseObserver;
import com.garsato.common.Utils;
import com.garsato.manager.BookingManager;
import com.garsato.manager.CartManager;
import com.garsato.model.BookingEntity;
import com.garsato.model.Cart;
import com.garsato.model.Coupon;
import com.garsato.responses.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

public class CartPresenter extends CartContract.Presenter {

    private CartContract.View view;
    /**
     * Local copy of the cart items. onCreateView fills it, onRemoveCartItem shrinks it, and the
     * whole list is passed to the view after each change.
     */
    private List<Cart> cartList;
    private CartManager manager;
    private BookingManager bookingManager;

    CartPresenter(CartContract.View view) {
        super(view);
        this.view = view;
        cartList = new ArrayList<>();
        // Cart data comes from the preferences and Room helpers inherited from BasePresenter,
        // while the booking manager reads preferences supplied by the view.
        manager = new CartManager(getPreferencesHelper(), getRoomDbHelper());
        bookingManager = new BookingManager(view.getPreferences());
    }

    @Override
    public void onCreateView() {
        executeAsync(manager.getCartDetails(), new BaseObserver<List<Cart>>() {
            @Override
            public void onOperationCompleted(List<Cart> carts) {
                // An empty result leaves the list unchanged and calls no view method, so the
                // screen keeps whatever it showed before.
                if (carts.size() > 0) {
                    cartList.addAll(carts);
                    view.showCartData(cartList);
                }
            }
        });
    }

    @Override
    public void onCouponClicked(String couponCode, Long bookingId) {
        // An empty code stops here after the view shows the empty-code message, and no request is
        // sent.
        if (isCouponValid(couponCode))
            applyCoupon(couponCode, bookingId);
    }

    private void applyCoupon(String couponCode, Long bookingId) {
        view.showCouponProgress();
        executeAsync(bookingManager.applyCoupon(bookingId, couponCode), new BaseObserver<BookingEntity>() {
            @Override
            public void onOperationCompleted(BookingEntity bookingEntity) {
                view.updatePrice(bookingEntity);
                view.hideCouponProgress();
            }

            @Override
            public void onError(List<ErrorResponse.Error> errors) {
                // Only the first error's message is shown. With an empty error list the coupon
                // progress stays visible, since the hide call runs only inside this check.
                if (errors.size() > 0) {
                    view.hideCouponProgress();
                    view.showErrorMsg(errors.get(0).getMessage());
                }
            }
        });
    }

    private boolean isCouponValid(String couponCode) {
        if (!Utils.isNotEmpty(couponCode)) {
            view.showCouponCodeEmpty();
            return false;
        }
        return true;
    }

    @Override
    public void onPayNowClicked(Cart cart, String address) {
        // An empty address shows the address error and skips both network steps.
        if (isValid(address)) {
            executeAsyncWithProgress(bookingManager.generateRPOrderId(cart), new BaseObserver<String>() {
                @Override
                public void onOperationCompleted(String orderId) {
                    // The order id is not sent with the booking update. It is held in this closure
                    // and passed to the view only once the update succeeds.
                    sendOrderUpdate(orderId, address, cart);
                }

                @Override
                public void onError(List<ErrorResponse.Error> errors) {
                    if (errors.size() > 0) {
                        view.showBookingError(errors.get(0).getMessage());
                    }
                }
            });
        }
    }

    private void sendOrderUpdate(String orderId, String address, Cart cart) {
        executeAsyncWithProgress(bookingManager.updateBooking(cart, address), new BaseObserver<BookingEntity>() {
            @Override
            public void onOperationCompleted(BookingEntity bookingEntity) {
                view.navigateToPayNow(orderId);
            }

            @Override
            public void onError(List<ErrorResponse.Error> errors) {
                if (errors.size() > 0) {
                    view.showBookingError(errors.get(0).getMessage());
                }
            }
        });
    }

    @Override
    public void updateBookingStatus(Long bookingPayment, String orderId, String razorpayPaymentId, String razorpaySignature, String s) {
        executeAsync(bookingManager.updateBookingStatus(bookingPayment, orderId, razorpayPaymentId, razorpaySignature, s), new BaseObserver<Boolean>() {
            @Override
            public void onOperationCompleted(Boolean bookingSuccess) {
                if (bookingSuccess) {
                    view.showBookingSuccess();
                } else {
                    view.showBookingFailed(bookingSuccess, "Booking Failed");
                }
            }

            @Override
            public void onError(List<ErrorResponse.Error> errors) {
                if (errors.size() > 0) {
                    view.showBookingFailed(false, "Booking Failed");
                }
            }
        });
    }

    @Override
    public void updateBookingStatusRp(Long bookingPayment, String orderId, String razorpayPaymentId, String razorpaySignature, String s) {
        // Progress is shown before the call and hidden first in both the success and error
        // handlers, so it clears whatever the outcome.
        view.showBookingProgress();
        executeAsync(bookingManager.updateBookingStatusRP(bookingPayment, orderId, razorpayPaymentId, razorpaySignature, s), new BaseObserver<Boolean>() {
            @Override
            public void onOperationCompleted(Boolean bookingSuccess) {
                view.hideBookingProgress();
                if (bookingSuccess) {
                    view.showBookingSuccess();
                } else {
                    view.showBookingFailed(bookingSuccess, "Booking Failed");
                }
            }

            @Override
            public void onError(List<ErrorResponse.Error> errors) {
                view.hideBookingProgress();
                if (errors.size() > 0) {
                    view.showBookingFailed(false, "Booking Failed");
                }
            }
        });
    }


    private boolean isValid(String address) {
        if (!Utils.isNotEmpty(address)) {
            view.showAddressEmptyError();
            return false;
        }
        return true;
    }


    @Override
    public void onRemoveCartItem(Cart cart) {
        // The stored item is deleted by id first. The in-memory list and the view change only
        // after that succeeds, and List.remove finds the item through Cart's equals.
        executeAsync(manager.removeCartItem(cart.getId()), new BaseObserver<Boolean>() {
            @Override
            public void onOperationCompleted(Boolean aBoolean) {
                cartList.remove(cart);
                view.updateCart(cartList);

            }

        });


    }

    @Override
    public void onCouponListReceived(ArrayList<Coupon> coupons) {
        // Only the first coupon in the list is displayed.
        if (Utils.isNotEmpty(coupons)) {
            view.showCouponView();
            view.showCouponInfo(coupons.get(0));
        } else
            view.hideCouponView();
    }

    @Override
    public String getScreenName() {
        return "Cart Screen";
    }
}
