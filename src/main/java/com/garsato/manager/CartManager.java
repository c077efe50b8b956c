/*
 * Wraps a CartDbProvider built from the Room database interaction and the preference helper, and
 * exposes add, list, remove and empty operations under its own method names. Each call returns the
 * provider's Observable unchanged.
 */
package com.garsato.manager;

import com.garsato.common.BaseManager;
import com.garsato.database.RoomDbInteraction;
import com.garsato.database.cart.CartDbProvider;
import com.garsato.model.Cart;
import com.garsato.utils.PreferenceHelper;

import io.reactivex.Observable;

import java.util.List;

public class CartManager extends BaseManager {
    private CartDbProvider cartDbProvider;

    public CartManager(PreferenceHelper preferenceHelper, RoomDbInteraction roomDbInteraction) {
        // The provider takes its two arguments in the reverse order of this constructor.
        this.cartDbProvider = new CartDbProvider(roomDbInteraction, preferenceHelper);
    }

    public Observable<Boolean> addCartData(Cart cart) {
        return cartDbProvider.addCartDetails(cart);
    }

    public Observable<List<Cart>> getCartDetails() {
        return cartDbProvider.getCartList();
    }

    public Observable<Boolean> removeCartItem(Long itemId) {
        return cartDbProvider.removeCartItem(itemId);
    }

    public Observable<Boolean> emptyCart() {
        return cartDbProvider.emptyCart();
    }
}
