/*
 * Orders and blogs of the stub API server (see ApiServer): the signed-in user's bookings as their
 * order list, newest first, and the blog posts of the catalogue, both paged by limit and offset.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.ApiServer.ApiException;
import stubserver.ApiServer.Request;

final class OrderBlogRoutes {
    private final ApiServer server;

    private OrderBlogRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        OrderBlogRoutes routes = new OrderBlogRoutes(server);
        server.post("getBookings", routes::bookings);
        server.post("getPosts", routes::posts);
    }

    private Object bookings(Request request) throws ApiException {
        User user = server.user(request);
        List<Booking> own = new ArrayList<>();
        synchronized (server.bookings) {
            for (Booking booking : server.bookings) {
                if (booking.user == user) {
                    own.add(booking);
                }
            }
        }
        Collections.reverse(own);
        List<Object> data = new ArrayList<>();
        for (Booking booking : request.page(own)) {
            data.add(ApiServer.map("id", booking.id, "status", booking.status, "total", booking.total,
                    "discount", booking.discount, "cash_back_amt", booking.cashBackAmt,
                    "amt_paid", booking.amtPaid, "booking_date", booking.bookingDate,
                    "h_address", booking.address, "no_of_pax", booking.pax,
                    "activitys", Collections.singletonList(ApiServer.map(
                            "activity_name", booking.activity.name,
                            "activity_image", server.url(booking.activity.image)))));
        }
        return ApiServer.ok(data);
    }

    private Object posts(Request request) throws ApiException {
        List<Object> data = new ArrayList<>();
        for (Catalogue.Blog blog : request.page(server.catalogue.blogs)) {
            data.add(ApiServer.map("id", blog.id, "title", blog.title, "image", server.url(blog.image),
                    "body", blog.body, "created_at", blog.createdAt));
        }
        return ApiServer.ok(data);
    }
}
