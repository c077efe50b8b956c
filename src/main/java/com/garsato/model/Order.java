/*
 * Plain mutable bean holding one booking as the order screens use it: id, status, amounts, date,
 * address, people count, and the activity's name and image. It has no logic. Each getter returns
 * exactly what its setter stored, and every field starts null until it is set.
 */
package com.garsato.model;

/**
 * A booking in the user's order list; travels to OrderDetailActivity as JSON.
 */
public class Order {
    private Long bookingId;
    private String status;
    /**
     * Amounts are boxed Long whole numbers, so an amount that was never set is null, not zero, and
     * unboxing it throws.
     */
    private Long total;
    private Long discount;
    private Long cashBackAmt;
    private Long amtPaid;
    /**
     * The date stays the text it was given; nothing here parses or checks it.
     */
    private String bookingDate;
    private String address;
    private Long noOfPax;
    /**
     * The activity's name and image sit flat on the booking rather than in a nested activity
     * object.
     */
    private String activityName;
    private String activityImage;

    public Long getBookingId() {
        return bookingId;
    }

    public void setBookingId(Long bookingId) {
        this.bookingId = bookingId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public Long getDiscount() {
        return discount;
    }

    public void setDiscount(Long discount) {
        this.discount = discount;
    }

    public Long getCashBackAmt() {
        return cashBackAmt;
    }

    public void setCashBackAmt(Long cashBackAmt) {
        this.cashBackAmt = cashBackAmt;
    }

    public Long getAmtPaid() {
        return amtPaid;
    }

    public void setAmtPaid(Long amtPaid) {
        this.amtPaid = amtPaid;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getNoOfPax() {
        return noOfPax;
    }

    public void setNoOfPax(Long noOfPax) {
        this.noOfPax = noOfPax;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }
}
