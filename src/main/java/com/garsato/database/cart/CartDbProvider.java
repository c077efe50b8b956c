/*
 * Wraps the cart DAO, which it gets from the DatabaseProvider base class, in RxJava Observables.
 * The read stream comes from the DAO's Flowable and is mapped from CartTable rows to Cart models
 * by the base class's converter. Each write is wrapped in fromCallable, so the database work runs
 * only when something subscribes, on the thread the subscriber picks, and then emits true.
 */
package com.garsato.database.cart;

import com.garsato.database.DatabaseProvider;
import com.garsato.database.RoomDbInteraction;
import com.garsato.model.Cart;
import com.garsato.utils.PreferenceHelper;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public class CartDbProvider extends DatabaseProvider {

    public CartDbProvider(RoomDbInteraction roomDbInteraction, PreferenceHelper preferenceHelper) {
        super(roomDbInteraction, preferenceHelper);
    }

    /**
     * Room's Flowable emits again after each change to the cart table, so this Observable stays
     * open. It emits a fresh list on every add, remove or empty.
     */
    public Observable<List<Cart>> getCartList() {
        return getCartDao().getCartItems().toObservable()
                .map(getModelConverter(CartTable.class, Cart.class));
    }

    public Observable<Boolean> addCartDetails(final Cart cart) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                insert(new Cart(cart.getProductName(), cart.getPrice(), cart.getAmtPaid(),
                        cart.getDealerPrice(), cart.getDate(), cart.getQuantity(), cart.getActivityId(),
                        cart.getActivityBg(), cart.getActivityName(), cart.getBookingId()));
                return true;
            }
        });
    }

    /**
     * Runs synchronously on the thread that called it. Here that is the subscriber's thread inside
     * fromCallable.
     */
    private CartTable insert(Cart cart) {
        CartTable cartTable = new CartTable();
        cartTable.setAll(cart);
        getCartDao().insertToCart(cartTable);
        return cartTable;
    }

    public Observable<Boolean> emptyCart() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                getCartDao().emptyCart();
                return true;
            }
        });
    }

    /**
     * Long is unboxed to the DAO's long parameter. A null cartId throws NullPointerException
     * inside the callable, and fromCallable delivers it as onError.
     */
    public Observable<Boolean> removeCartItem(final Long cartId) {
        return  Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                getCartDao().deleteCartItem(cartId);
                return true;
            }
        });
    }
}
