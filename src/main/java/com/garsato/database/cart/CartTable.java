/*
 * Room entity for the "cart" table, one row per cart line, and the bridge between that row and the
 * Cart model. setAll fills the row from a Cart before an insert, and toCart builds a Cart back
 * from a loaded row, including its database id. convertTo is the BaseTable hook that a generic
 * converter calls to reach toCart. Price, amount paid, dealer price and date are stored as text;
 * ids and quantity are stored as integers.
 */
package com.garsato.database.cart;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.garsato.database.BaseTable;
import com.garsato.model.Cart;

@Entity(tableName = "cart")
public class CartTable implements BaseTable {

    /**
     * Boxed so that a new entity can carry null. The insert binds that null, and SQLite then
     * assigns the next key. Only rows read back from the DAO carry a real id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "cart_id")
    private Long cartId;

    @ColumnInfo(name = "activity_id")
    private Long activityId;

    @ColumnInfo(name = "booking_id")
    private Long bookingId;

    @ColumnInfo(name = "product_name")
    private String productName;

    /**
     * Filled from Cart's activityBg field in setAll, and passed back to Cart in toCart.
     */
    @ColumnInfo(name = "activity_back")
    private String activityBack;

    @ColumnInfo(name = "activity_name")
    private String activityName;

    /**
     * Boxed, so a missing quantity is stored as NULL rather than 0.
     */
    @ColumnInfo(name = "quantity")
    private Integer quantity;

    @ColumnInfo(name = "price")
    private String price;

    @ColumnInfo(name = "amount_paid")
    private String amountPaid;

    /**
     * This column name is the one the DAO's insert, update and cursor reads use. Renaming it
     * changes the table schema.
     */
    @ColumnInfo(name = "dealer_prie")
    private String dealerPrice;

    @ColumnInfo(name = "booking_date")
    private String bookingDate;

    public Long getCartId() {
        return cartId;
    }

    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDealerPrice() {
        return dealerPrice;
    }

    public void setDealerPrice(String dealerPrice) {
        this.dealerPrice = dealerPrice;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getActivityBack() {
        return activityBack;
    }

    public void setActivityBack(String activityBack) {
        this.activityBack = activityBack;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public Long getBookingId() {
        return bookingId;
    }

    public void setBookingId(Long bookingId) {
        this.bookingId = bookingId;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    /**
     * Copies every field except cartId, so the entity keeps whatever id it already had. Two names
     * change on the way in: Cart's amtPaid becomes amountPaid, and its date becomes bookingDate.
     */
    public void setAll(Cart cart) {

        this.setProductName(cart.getProductName());
        this.setPrice(cart.getPrice());
        this.setAmountPaid(cart.getAmtPaid());
        this.setDealerPrice(cart.getDealerPrice());
        this.setQuantity(cart.getQuantity());
        this.setBookingDate(cart.getDate());
        this.setActivityId(cart.getActivityId());
        this.setActivityBack(cart.getActivityBg());
        this.setActivityName(cart.getActivityName());
        this.setBookingId(cart.getBookingId());
    }

    /**
     * Arguments are positional in Cart's 11-argument constructor, with cartId seventh, between
     * quantity and activityId. Several neighbours share a type, so reordering them would swap
     * values without any compile error.
     */
    public Cart toCart() {
        return new Cart(productName, price, amountPaid, dealerPrice, bookingDate, quantity, cartId,
                activityId, activityBack, activityName, bookingId);
    }

    /**
     * Returns null for any class other than Cart, so callers asking for another type must handle
     * null.
     */
    @Override
    public <T> T convertTo(Class<T> type) {
        if(type == Cart.class) {
            return (T) toCart();
        }
        return null;
    }
}
