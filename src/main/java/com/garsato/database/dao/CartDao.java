/*
 * Declares the Room operations on the cart table; CartDao_Impl implements them. Writes and the
 * count run synchronously on the caller's thread, while the two list queries return Flowables that
 * re-emit when the table changes.
 */
package com.garsato.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garsato.database.cart.CartTable;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface CartDao {

    /**
     * With REPLACE, a row whose cart_id matches an existing row is deleted and inserted again. A
     * null cart_id always inserts a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertToCart(CartTable...cartTables);

    @Update
    void updateCart(CartTable...cartTables);

    @Query("DELETE FROM cart")
    void emptyCart();

    @Query("DELETE FROM cart WHERE cart_id=:cartId")
    void deleteCartItem(long cartId);

    @Query("SELECT * FROM cart")
    Flowable<List<CartTable>> getCartItems();

    /**
     * Returns a list, which is empty when no row has that id.
     */
    @Query("SELECT * FROM cart WHERE cart_id =:cartId")
    Flowable<List<CartTable>> getCartItemById(int cartId);

    @Query("SELECT COUNT(*) FROM cart")
    int countCartItem();

}
