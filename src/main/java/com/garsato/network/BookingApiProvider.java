/*
 * Creates, updates and prices bookings, requests RP order ids, records payment status, and lists
 * past orders over HTTP. Booking create, update and coupon calls send a RequestBody produced by
 * builder classes, and BookingMapper turns each response into a BookingEntity. The other calls
 * send small Gson request objects. The typical order is: save a booking, optionally apply a coupon
 * or update it by its booking id, request an RP order id, then report the payment result through
 * one of the two status calls.
 */
package com.garsato.network;

import com.google.gson.annotations.SerializedName;
import com.garsato.common.Utils;
import com.garsato.interaction.BookingInteraction;
import com.garsato.model.BookingEntity;
import com.garsato.model.Cart;
import com.garsato.model.Order;
import com.garsato.requestBuilder.ApplyCouponBuilder;
import com.garsato.requestBuilder.NewBookingRequestBuilder;
import com.garsato.responses.newBooking.NewBookingResponse;
import com.garsato.responses.newBooking.bookingStatus.BookingStatusResponse;
import com.garsato.responses.orderList.OrderListResponse;
import com.garsato.responses.rpOrderId.RpOrderResponse;
import com.garsato.ui.activityDetailScreen.booking.BookingMapper;
import com.garsato.ui.order.orderListScreen.OrderListMapper;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class BookingApiProvider extends NetworkProvider implements BookingInteraction {

    /**
     * Created once from the inherited Retrofit instance, so every call carries the bearer-token
     * header.
     */
    private BookingApiService bookingApiService;

    public BookingApiProvider(AppPreferenceHelper preferenceHelper) {
        super(preferenceHelper);
        this.bookingApiService = create(BookingApiService.class);
    }

    @Override
    public Observable<BookingEntity> saveNewBooking(Cart cart, String address) {
        // A fresh builder is made per call; getBuilder(cart, address).build() produces the request
        // body posted to "booking".
        NewBookingRequestBuilder builder = new NewBookingRequestBuilder();
        return bookingApiService.saveBookingRequest(builder.getBuilder(cart, address).build())
                .map(new BookingMapper());
    }

    @Override
    public Observable<BookingEntity> updateBooking(Cart cart, String address) {
        NewBookingRequestBuilder builder = new NewBookingRequestBuilder();
        // Sends the same body shape as saveNewBooking, but to "booking/{id}" using the cart's
        // booking id, so the cart must already hold the id of a saved booking.
        return bookingApiService.updateBookingRequest(cart.getBookingId(), builder.getBuilder(cart, address).build())
                .map(new BookingMapper());
    }

    @Override
    public Observable<String> generateRPOrderId(Cart cart) {
        // Only the cart's booking id is sent, as "booking_id".
        return bookingApiService.generateRPOrderId(new RPOrder(cart.getBookingId())).map(
                new Function<RpOrderResponse, String>() {
                    @Override
                    public String apply(RpOrderResponse rpOrderResponse) throws Exception {
                        // An order id is emitted only when the server reports success and the data
                        // is non-empty by Utils.isNotEmpty; every other response becomes an empty
                        // string, which callers must check for.
                        if (rpOrderResponse.getSuccess() && Utils.isNotEmpty(rpOrderResponse.getData())) {
                            return rpOrderResponse.getData().getOrderId();
                        }

                        return "";
                    }
                }
        );
    }

    @Override
    public Observable<BookingEntity> applyCoupon(Long bookingId, String couponCode) {
        ApplyCouponBuilder builder = new ApplyCouponBuilder();
        // The coupon result is mapped like a saved booking, so the caller receives the booking as
        // the server recalculated it.
        return bookingApiService.applyCoupon(builder.getBuilder(bookingId, couponCode).build()).map(new BookingMapper());
    }

    @Override
    public Observable<Boolean> updateBookingStatus(Long bookingId, String status, String orderId, String paymentId, String token) {
        // The token argument is sent under the JSON key "im_token"; the emitted value is the
        // server's success flag.
        return bookingApiService.updateBookingStatus(bookingId, new UpdateBookRequest(status, orderId, paymentId,
                token)).map(
                new Function<BookingStatusResponse, Boolean>() {
                    @Override
                    public Boolean apply(BookingStatusResponse bookingStatusResponse) throws Exception {
                        return bookingStatusResponse.getSuccess();
                    }
                }
        );
    }

    @Override
    public Observable<Boolean> updateBookingStatusRP(Long bookingId, String status, String orderId, String paymentId,
                                                     String signature) {
        // Passes the server's success flag through. Transport or parsing errors come out as
        // onError.
        return bookingApiService.updateBookingStatusRP(bookingId, new UpdateBookRequestRP(status, orderId, paymentId
                , signature)).map(
                response -> response.getSuccess()
        );
    }

    @Override
    public Observable<List<Order>> getOrders(int limit, int offset) {
        // limit and offset are passed through unchanged, and OrderListMapper converts the response
        // to Order objects.
        return bookingApiService.getOrders(new GetBookingRequest(limit, offset))
                .map(new OrderListMapper());
    }

    public interface BookingApiService {
        @POST("booking")
        Observable<NewBookingResponse> saveBookingRequest(@Body RequestBody body);

        @POST("booking/{id}")
        Observable<NewBookingResponse> updateBookingRequest(@Path("id") Long bookingId, @Body RequestBody body);

        @POST("rpOrderId")
        Observable<RpOrderResponse> generateRPOrderId(@Body RPOrder body);

        @POST("applyCoupon")
        Observable<NewBookingResponse> applyCoupon(@Body RequestBody body);

        @POST("bookingStatus/{id}")
        Observable<BookingStatusResponse> updateBookingStatus(@Path("id") Long bookingId, @Body UpdateBookRequest
                updateBookRequest);

        @POST("bookingStatusRp/{id}")
        Observable<BookingStatusResponse> updateBookingStatusRP(@Path("id") Long bookingId, @Body UpdateBookRequestRP
                updateBookRequestRP);

        @POST("getBookings")
        Observable<OrderListResponse> getOrders(@Body GetBookingRequest request);
    }

    /**
     * Body for "rpOrderId", holding only the booking id.
     */
    private static class RPOrder {
        @SerializedName("booking_id")
        private Long bookingId;

        RPOrder(Long bookingId) {
            this.bookingId = bookingId;
        }
    }

    /**
     * Body for "bookingStatus/{id}"; the constructor takes arguments in the same order as
     * updateBookingStatus.
     */
    private static class UpdateBookRequest {

        @SerializedName("status")
        private String status;

        @SerializedName("order_id")
        private String orderId;

        @SerializedName("payment_id")
        private String paymentId;

        @SerializedName("im_token")
        private String im_token;

        UpdateBookRequest(String status, String orderId, String paymentId, String token) {
            this.status = status;
            this.orderId = orderId;
            this.paymentId = paymentId;
            this.im_token = token;
        }
    }

    /**
     * Takes arguments in the same order as UpdateBookRequest but writes them under "razorpay_"
     * keys, and the fourth value is a signature rather than a token.
     */
    private static class UpdateBookRequestRP {

        @SerializedName("status")
        private String status;

        @SerializedName("razorpay_order_id")
        private String razorpayOrderId;

        @SerializedName("razorpay_payment_id")
        private String razorpayPaymentId;

        @SerializedName("razorpay_signature")
        private String razorpaySignature;

        UpdateBookRequestRP(String status, String orderId, String paymentId, String signature) {
            this.status = status;
            this.razorpayOrderId = orderId;
            this.razorpayPaymentId = paymentId;
            this.razorpaySignature = signature;
        }
    }

    private static class GetBookingRequest {
        @SerializedName("limit")
        int limit;

        @SerializedName("offset")
        int offset;

        public GetBookingRequest(int limit, int offset) {
            this.limit = limit;
            this.offset = offset;
        }
    }

}
