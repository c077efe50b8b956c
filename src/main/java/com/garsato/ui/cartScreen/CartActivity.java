/*
 * Shows the price summary of one booking, lets the user apply a coupon, and pays through Razorpay
 * Checkout. On creation it preloads Checkout, builds the presenter, passes it the coupon list from
 * the intent and asks it to load the cart. The presenter's results then arrive through the show,
 * update and progress callbacks below. Pay now sends the entered address to the presenter, and
 * navigateToPayNow opens Checkout with an order id. Razorpay's success or error callback is passed
 * to the presenter to record the booking status, and BookingStatusActivity is opened with the
 * outcome.
 */
package com.garsato.ui.cartScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garsato.R;
import com.garsato.common.BaseActivity;
import com.garsato.common.Utils;
import com.garsato.model.BookingEntity;
import com.garsato.model.Cart;
import com.garsato.model.Coupon;
import com.garsato.ui.BookingStatus.BookingStatusActivity;
import com.garsato.utils.Alerts;
import com.garsato.viewHolders.CartViewHolder;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class CartActivity extends BaseActivity implements CartContract.View, CartViewHolder.Listener, PaymentResultWithDataListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_activity_name)
    TextView txtActivityName;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.txt_total)
    TextView txtTotal;
    @BindView(R.id.rb_coupon_apply)
    RadioButton rbCouponApply;
    @BindView(R.id.txt_coupon_code)
    TextView txtCouponCode;
    @BindView(R.id.txt_apply_coupon)
    TextView txtApplyCoupon;
    @BindView(R.id.txt_coupon_msg)
    TextView txtCouponMsg;
    @BindView(R.id.cl_coupon)
    ConstraintLayout clCoupon;
    @BindView(R.id.vw_coupon)
    View vwCoupon;
    @BindView(R.id.txt_edt_current_address)
    TextInputEditText txtEdtCurrentAddress;
    @BindView(R.id.txt_input_current_address)
    TextInputLayout txtInputCurrentAddress;
    @BindView(R.id.txt_price_details_cost)
    TextView txtPriceDetailsCost;
    @BindView(R.id.txt_no_of_people)
    TextView txtNoOfPeople;
    @BindView(R.id.txt_quantity)
    TextView txtQuantity;
    @BindView(R.id.btn_pay_now)
    Button btnPayNow;
    @BindView(R.id.txt_final_amount)
    TextView txtFinalAmount;
    @BindView(R.id.edt_coupon_code)
    TextInputEditText edtCouponCode;
    @BindView(R.id.btn_coupon_apply)
    Button btnCouponApply;
    @BindView(R.id.txt_input_coupon_code)
    TextInputLayout txtInputCouponCode;
    /**
     * Holds the first cart from showCartData and stays null until then, so a button press before
     * the data arrives would throw on cart.getBookingId().
     */
    private Cart cart;
    private CartPresenter presenter;
    @BindView(R.id.pb_pay_now)
    ProgressBar pbPayNow;
    @BindView(R.id.pg_coupon_apply)
    ProgressBar pbApplyCoupon;
    @BindView(R.id.rl_progress_container)
    RelativeLayout rlProgressContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_screen);
        ButterKnife.bind(this);
        setToolbar(toolbar, "Price Details", true);
        // requireNonNull throws if no support action bar is installed at this point.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        overrideToolbarBackIcon(R.drawable.ic_back);
        Checkout.preload(getApplicationContext());
        // The presenter must exist before init runs, because getIntentExtra hands it the coupon
        // list straight away.
        presenter = new CartPresenter(this);
        init();
    }

    private void init() {
        getIntentExtra();
        presenter.onCreateView();
    }

    private void getIntentExtra() {
        // The cast is unchecked, and the result is null when the intent has no "couponData" extra;
        // either way it is passed on as is.
        ArrayList<Coupon> couponList = (ArrayList<Coupon>) getIntent().getSerializableExtra("couponData");
        presenter.onCouponListReceived(couponList);
    }

    private void initListener() {

    }

    @Override
    public void showCartData(List<Cart> data) {
        // Only the first entry is shown, and an empty list throws IndexOutOfBoundsException.
        cart = data.get(0);
        txtNoOfPeople.setText(getString(R.string.total_quantity, cart.getQuantity()));
        txtQuantity.setText(getString(R.string.total_tickets, cart.getQuantity()));
        txtActivityName.setText(cart.getActivityName());
        txtDate.setText(Utils.getDateInMonth(cart.getDate()));
        // The same raw amount fills the total, final amount and price-detail fields; updatePrice
        // later rewrites only the first two.
        txtTotal.setText(getString(R.string.rs, cart.getAmtPaid()));
        txtFinalAmount.setText(getString(R.string.rs, cart.getAmtPaid()));
        txtPriceDetailsCost.setText(getString(R.string.rs, cart.getAmtPaid()));
    }

    @Override
    public void updateCart(List<Cart> cartList) {
        showCartData(cartList);
    }

    @OnClick({R.id.btn_pay_now, R.id.btn_coupon_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_now:
                // Clearing the old error first means only a fresh validation failure, reported
                // through showAddressEmptyError, shows a message.
                txtInputCurrentAddress.setError(null);
                presenter.onPayNowClicked(cart, txtEdtCurrentAddress.getText().toString());
                break;
            case R.id.btn_coupon_apply:
                txtInputCouponCode.setError(null);
                // The coupon is checked against the booking id of the cart currently shown.
                presenter.onCouponClicked(edtCouponCode.getText().toString(), cart.getBookingId());
                break;
        }
    }

    @Override
    public void onClicked(Cart data) {

    }

    @Override
    public void onRemoveCartItem(Cart cart) {
        presenter.onRemoveCartItem(cart);
    }

    @Override
    public void showAddressEmptyError() {
        txtInputCurrentAddress.setError(Utils.setErrorMessage(R.string.addres_empty, txtEdtCurrentAddress));
    }

    @Override
    public void showCouponCodeEmpty() {
        txtInputCouponCode.setError(Utils.setErrorMessage(R.string.coupon_code_empty, edtCouponCode));
    }

    @Override
    public void updatePrice(BookingEntity bookingEntity) {
        // The amount is formatted with Utils.toDecimal before display; txtPriceDetailsCost keeps
        // its original value.
        txtFinalAmount.setText(getString(R.string.rs, String.valueOf(Utils.toDecimal(bookingEntity.getAmtPaid()))));
        txtTotal.setText(getString(R.string.rs, String.valueOf(Utils.toDecimal(bookingEntity.getAmtPaid()))));

    }

    @Override
    public void showErrorMsg(String errorMsg) {
        Alerts.showMessage(this, errorMsg);
    }

    @Override
    public void navigateToPayNow(String orderId) {
        // The user details come from preferences, and the amount is the displayed final amount
        // with the rupees string removed.
        callRazorPay(getPreferences().getEmail(), getPreferences().getPhone(),
                txtFinalAmount.getText().toString().replace(getString(R.string.rupees), ""),
                getPreferences().getUserName(), orderId);
    }


    private void callRazorPay(String email, String phone, String amount, String userName, String orderId) {
        Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.ic_mygoa);
        Math.round(Float.parseFloat("100") * 100.0F);
        try {
            // Checkout is opened with the activity name, the server order id, a theme colour, INR
            // currency and prefilled email and phone. Its result returns through onPaymentSuccess
            // or onPaymentError, because this activity implements PaymentResultWithDataListener.
            JSONObject options = new JSONObject();
            options.put("name", cart.getActivityName());
            options.put("order_id", orderId);
            options.put("theme.color", "#ffd600");
            options.put("currency", "INR");
            JSONObject prefill = new JSONObject();
            prefill.put("email", email);
            prefill.put("contact", phone);
            options.put("prefill", prefill);
            checkout.open(this, options);
        } catch (Exception e) {
            Alerts.showError(this, e.getMessage());
        }

    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        // The order id, payment id and signature returned by Razorpay are passed on only when
        // paymentData is present; otherwise nothing is recorded.
        if (paymentData != null) {
            presenter.updateBookingStatusRp(cart.getBookingId(), "success", paymentData.getOrderId(), paymentData.getPaymentId(), paymentData.getSignature());
        }
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        // A failure is recorded with empty ids, and Razorpay's error code and description are not
        // passed on.
        presenter.updateBookingStatusRp(cart.getBookingId(), "failure", "", "", "");

    }

    @Override
    public void showBookingSuccess() {
        gotToBookingStatus(true, getString(R.string.succes_booking));
    }

    @Override
    public void showBookingFailed(Boolean status, String message) {
        gotToBookingStatus(status, message);
    }

    @Override
    public void showBookingError(String message) {
        Alerts.showError(this, message);
    }

    private void gotToBookingStatus(Boolean status, String message) {
        Intent intent = new Intent(this, BookingStatusActivity.class);
        // The outcome travels as the "booking_status" boolean and the "booking_response" message
        // extras.
        intent.putExtra("booking_status", status);
        intent.putExtra("booking_response", message);
        startActivity(intent);

    }

    @Override
    public void showCouponProgress() {
        pbApplyCoupon.setVisibility(View.VISIBLE);
        btnCouponApply.setVisibility(View.GONE);
    }

    @Override
    public void hideCouponProgress() {
        // Besides restoring the apply button, this shows the coupon success message every time it
        // is called.
        Alerts.showError(this, getString(R.string.coupon_success));
        pbApplyCoupon.setVisibility(View.GONE);
        btnCouponApply.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // Swaps the pay button for its progress bar; showBookingProgress adds the full-screen
        // overlay on top of this.
        btnPayNow.setVisibility(View.GONE);
        pbPayNow.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        btnPayNow.setVisibility(View.VISIBLE);
        pbPayNow.setVisibility(View.GONE);
    }

    @Override
    public void hideCouponView() {
        clCoupon.setVisibility(View.GONE);
        vwCoupon.setVisibility(View.GONE);
    }

    @Override
    public void showCouponView() {
        clCoupon.setVisibility(View.VISIBLE);
        vwCoupon.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCouponInfo(Coupon coupon) {
        txtCouponCode.setText(coupon.getCode());
        edtCouponCode.setText(coupon.getCode());
        // The discount is multiplied by 100.0 for display; for example, 0.15 becomes "15.0%
        // discount".
        txtCouponMsg.setText("Congratulations! Enjoy by getting " + coupon.getDiscount() * 100.0 + "% discount this booking");
    }

    @Override
    public void showBookingProgress() {
        rlProgressContainer.setVisibility(View.VISIBLE);
        // The booking overlay and the pay-button swap are shown together here and hidden together
        // in hideBookingProgress.
        showLoading();
    }

    @Override
    public void hideBookingProgress() {
        rlProgressContainer.setVisibility(View.GONE);
        hideLoading();
    }
}
