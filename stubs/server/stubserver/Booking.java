/*
 * A booking kept by the stub API server (see ApiServer): made by the booking endpoints, listed
 * as the user's orders. Amounts are whole rupees.
 */
package stubserver;

class Booking {
    final long id;
    final User user;
    final Catalogue.Activity activity;
    long pax;
    long total;
    long discount;
    long cashBackAmt;
    long amtPaid;
    /** The day booked, as the app sends it (yyyy-MM-dd). */
    String bookingDate;
    String address;
    String couponCode;
    /** The payment order id handed out for the checkout, once asked for. */
    String paymentOrderId;
    /** "Pending" until paid; then "Confirmed", or "Payment failure". */
    String status = "Pending";

    /** A new booking of pax people: the activity's price for each, and its cash back, all to pay. */
    Booking(long id, User user, Catalogue.Activity activity, long pax) {
        this.id = id;
        this.user = user;
        this.activity = activity;
        this.pax = pax;
        this.total = activity.price * pax;
        this.cashBackAmt = activity.cashbackAmt;
        this.amtPaid = total;
    }
}
