/*
 * Holds one cart line for a booking: product name, price, amount paid, dealer price and date as
 * strings, a quantity, and ids for the line, the activity and the booking. It is a plain mutable
 * holder with two constructors and a getter and setter per field. BookingApiProvider reads it when
 * it creates or updates a booking, and reads its booking id when it requests an RP order id.
 */
package com.garsato.model;

public class Cart {
    private String productName;
    /**
     * Prices and the amount paid are kept as strings, so any arithmetic on them needs an explicit
     * parse by the caller.
     */
    private String price;
    private String amtPaid;
    private String dealerPrice;
    private String date;
    private int quantity;
    private Long id;
    private Long activityId;
    private String activityBg;
    private String activityName;
    /**
     * Used by BookingApiProvider as the path id for "booking/{id}" and as the body of the RP order
     * request, so it must be set before either call.
     */
    private Long bookingId;

    public Cart() {

    }

    /**
     * Leaves id null, for a line that has no id yet; everything else is set from the arguments.
     */
    public Cart(String productName, String price, String amtPaid, String dealerPrice, String date, int quantity,
                Long activityId, String activityBg, String activityName, Long bookingId) {
        this.productName = productName;
        this.price = price;
        this.amtPaid = amtPaid;
        this.dealerPrice = dealerPrice;
        this.date = date;
        this.quantity = quantity;
        this.activityId = activityId;
        this.activityBg = activityBg;
        this.activityName = activityName;
        this.bookingId = bookingId;
    }

    /**
     * Same as the constructor above, but also sets id; the argument order puts id between quantity
     * and activityId.
     */
    public Cart(String productName, String price, String amtPaid, String dealerPrice, String date, int quantity,
                Long id, Long activityId,
                String activityBg, String activityName, Long bookingId) {
        this.productName = productName;
        this.price = price;
        this.amtPaid = amtPaid;
        this.dealerPrice = dealerPrice;
        this.date = date;
        this.quantity = quantity;
        this.id = id;
        this.activityId = activityId;
        this.activityBg = activityBg;
        this.activityName = activityName;
        this.bookingId = bookingId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getActivityBg() {
        return activityBg;
    }

    public void setActivityBg(String activityBg) {
        this.activityBg = activityBg;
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

    public String getAmtPaid() {
        return amtPaid;
    }

    public void setAmtPaid(String amtPaid) {
        this.amtPaid = amtPaid;
    }
}
