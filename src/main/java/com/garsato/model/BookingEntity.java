/*
 * Holds a booking's id, number of people and amounts as plain nullable fields.
 */
package com.garsato.model;

/**
 * A booking as the server keeps it: its id, people and amounts.
 */
public class BookingEntity {
    private Long id;
    private Long noOfPax;
    /**
     * Each amount is a Long, so an unset one stays null; Utils.toDecimal would show it as "0.00".
     */
    private Long total;
    private Long discount;
    private Long amtPaid;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNoOfPax(Long noOfPax) {
        this.noOfPax = noOfPax;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void setDiscount(Long discount) {
        this.discount = discount;
    }

    public Long getAmtPaid() {
        return amtPaid;
    }

    public void setAmtPaid(Long amtPaid) {
        this.amtPaid = amtPaid;
    }
}
