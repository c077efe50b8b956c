/*
 * Bookings of the stub API server (see ApiServer): a booking of an activity for a number of
 * people, its address, a coupon's discount, the payment order id for the checkout and the payment
 * result. Amounts are whole rupees.
 */
package stubserver;

import java.util.UUID;

import stubserver.ApiServer.ApiException;
import stubserver.ApiServer.Request;

final class BookingRoutes {
    private final ApiServer server;

    private BookingRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        BookingRoutes routes = new BookingRoutes(server);
        server.post("booking", routes::newBooking);
        server.post("booking/(\\d+)", routes::updateBooking);
        server.post("applyCoupon", routes::applyCoupon);
        server.post("rpOrderId", routes::paymentOrder);
        server.post("bookingStatus/(\\d+)", routes::status);
        server.post("bookingStatusRp/(\\d+)", routes::status);
    }

    /** The session user's booking with this id. */
    private Booking booking(Request request, long id) throws ApiException {
        User user = server.user(request);
        Booking booking = server.bookingWithId(id);
        if (booking == null || booking.user != user) {
            throw new ApiException(404, "No such booking");
        }
        return booking;
    }

    private static Object reply(Booking booking) {
        return ApiServer.ok(ApiServer.map("booking_id", booking.id, "no_of_pax", booking.pax,
                "total", booking.total, "discount", booking.discount, "amt_paid", booking.amtPaid));
    }

    private Object newBooking(Request request) throws ApiException {
        User user = server.user(request);
        Catalogue.Activity activity = server.catalogue.requiredActivity(request.number("activity_id", 0));
        long pax = request.number("no_of_pax", 0);
        if (pax < 1) {
            throw new ApiException(422, "Book at least one ticket");
        }
        Booking booking;
        synchronized (server.bookings) {
            booking = new Booking(server.bookings.size() + 1, user, activity, pax);
            booking.bookingDate = request.field("booking_date");
            booking.address = request.field("address");
            server.bookings.add(booking);
        }
        return reply(booking);
    }

    private Object updateBooking(Request request) throws ApiException {
        Booking booking = booking(request, Long.parseLong(request.group(1)));
        booking.address = request.required("address");
        return reply(booking);
    }

    /** A coupon of the booking's activity, or of its whole sub-category, takes its share off. */
    private Object applyCoupon(Request request) throws ApiException {
        Booking booking = booking(request, request.number("booking_id", 0));
        String code = request.required("coupon_code");
        Catalogue.Coupon coupon = server.catalogue.coupons.stream()
                .filter(c -> c.code.equalsIgnoreCase(code)).findFirst()
                .orElseThrow(() -> new ApiException(404, "Invalid coupon code"));
        boolean applies = coupon.activityId == 0 ? coupon.subCategoryId == booking.activity.subCategoryId
                : coupon.activityId == booking.activity.id;
        if (!applies) {
            throw new ApiException(422, "This coupon is not valid for this activity");
        }
        booking.couponCode = coupon.code;
        booking.discount = Math.round(booking.total * coupon.discount);
        booking.amtPaid = booking.total - booking.discount;
        return reply(booking);
    }

    private Object paymentOrder(Request request) throws ApiException {
        Booking booking = booking(request, request.number("booking_id", 0));
        booking.paymentOrderId = "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
        return ApiServer.ok(ApiServer.map("booking_id", booking.id, "order_id", booking.paymentOrderId));
    }

    /** The payment's outcome: a success confirms the booking, anything else fails it. */
    private Object status(Request request) throws ApiException {
        Booking booking = booking(request, Long.parseLong(request.group(1)));
        if ("success".equals(request.field("status"))) {
            booking.status = "Confirmed";
            return ApiServer.ok(ApiServer.map("booking_id", booking.id, "status", booking.status));
        }
        booking.status = "Payment failure";
        throw new ApiException(402, "The payment failed: the booking is not confirmed");
    }
}
