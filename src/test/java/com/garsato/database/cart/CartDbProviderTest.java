/*
 * Exercises the cart through CartManager over a real Room database. It clears the cart, adds two
 * rows, reads them back, removes one by its generated id and empties the rest. Every write blocks
 * until its observable emits, so each step sees the effect of the one before.
 */
package com.garsato.database.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garsato.common.BaseApplication;
import com.garsato.database.RoomDbImpl;
import com.garsato.manager.CartManager;
import com.garsato.model.Cart;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CartDbProviderTest {

    /** Room refuses the main thread: writes run on an IO thread, as the presenters run them. */
    private static void write(Observable<Boolean> change) {
        // blockingFirst waits for the first emission, and the assertion requires that emission to
        // be true as a success flag.
        assertTrue(change.subscribeOn(Schedulers.io()).blockingFirst());
    }

    @Test
    public void rowsAreAddedListedRemovedByIdAndEmptied() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        CartManager cart = new CartManager(app.getPreferences(), new RoomDbImpl(app));
        // Clears rows that a previous test may have left, so the counts below start from zero.
        write(cart.emptyCart());
        write(cart.addCartData(new Cart("Scuba diving", "5000", "4500", "2500", "2027-03-05", 2, 101L,
                "images/activity-101.png", "Scuba diving", 7L)));
        write(cart.addCartData(new Cart("Kayaking", "600", "600", "600", "2027-03-06", 1, 104L,
                "images/activity-104.png", "Kayaking", 8L)));

        List<Cart> rows = cart.getCartDetails().blockingFirst();
        assertEquals(2, rows.size());
        // Rows come back in insertion order, so index 0 is the first row added.
        Cart scuba = rows.get(0);
        assertEquals("Scuba diving", scuba.getActivityName());
        assertEquals("4500", scuba.getAmtPaid());
        assertEquals("2027-03-05", scuba.getDate());
        assertEquals(2, scuba.getQuantity());
        assertEquals(Long.valueOf(101), scuba.getActivityId());
        assertEquals(Long.valueOf(7), scuba.getBookingId());

        // Removal uses the id the database assigned, read from the listed row, not from any value
        // passed in.
        write(cart.removeCartItem(scuba.getId()));
        rows = cart.getCartDetails().blockingFirst();
        assertEquals(1, rows.size());
        assertEquals("Kayaking", rows.get(0).getActivityName());

        write(cart.emptyCart());
        assertTrue(cart.getCartDetails().blockingFirst().isEmpty());
    }
}
