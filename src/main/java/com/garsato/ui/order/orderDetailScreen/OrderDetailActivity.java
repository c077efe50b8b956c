/*
 * Shows the details of a single order, rebuilt from a JSON string passed in the launching intent
 * under "order_data", which OrderListFragment.onClicked writes. onCreate inflates the layout,
 * binds the views, and then calls getIntentData. getIntentData decodes the order into the shared
 * order field, titles the toolbar with the booking id and then calls setOrderData. setOrderData
 * fills each text view, loads the activity image and colours the status text.
 */
package com.garsato.ui.order.orderDetailScreen;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.garsato.R;
import com.garsato.common.BaseActivity;
import com.garsato.common.Utils;
import com.garsato.model.Order;
import com.garsato.utils.GlideApp;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_activity_main)
    ImageView ivActivityMain;
    @BindView(R.id.txt_activity_name)
    TextView txtActivityName;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.txt_booking_date)
    TextView txtBookingDate;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_qty)
    TextView txtQty;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_discount)
    TextView txtDiscount;
    @BindView(R.id.txt_total)
    TextView txtTotal;
    @BindView(R.id.txt_cash_back)
    TextView txtCashBack;

    private Order order;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_detail);
        // Binding must come after setContentView, because the binding looks the views up in the
        // window's decor view; until then every view field is null.
        ButterKnife.bind(this);

        getIntentData();

    }

    private void getIntentData() {
        Gson gson = new Gson();
        String orderString = getIntent().getStringExtra("order_data");

        // Gson rebuilds the same Order class that the list screen serialised, so every field set
        // there comes back here.
        order = gson.fromJson(orderString, Order.class);
        // The title is the order_id string with the booking id appended directly after it.
        setToolbar(toolbar, getString(R.string.order_id) + order.getBookingId(), true);

        overrideToolbarBackIcon(R.drawable.ic_back);
        // Runs only after the decode, because setOrderData reads the order field.
        setOrderData();

    }

    private void setOrderData() {

        txtActivityName.setText(order.getActivityName());
        txtStatus.setText(order.getStatus());
        txtBookingDate.setText(order.getBookingDate());
        txtAddress.setText(order.getAddress());
        txtQty.setText(String.valueOf(order.getNoOfPax()));
        // Price shows getTotal unformatted, while the total row below shows getAmtPaid passed
        // through Utils.toDecimal.
        txtPrice.setText(getString(R.string.rs, String.valueOf(order.getTotal())));
        txtTotal.setText(getString(R.string.rs, String.valueOf(Utils.toDecimal(order.getAmtPaid()))));
        // A zero discount is shown as a bare "0" without the rs format; a non-zero one is shown as
        // "(-)" followed by the rs string of the toDecimal value.
        if(order.getDiscount() != 0) {
            txtDiscount.setText(String.format("(-)%s", getString(R.string.rs, String.valueOf(Utils.toDecimal(order.getDiscount())))));
        } else {
            txtDiscount.setText("0");
        }

        // Same pattern as the discount, except the cash back amount is not passed through
        // Utils.toDecimal.
        if(order.getCashBackAmt() != 0) {
            txtCashBack.setText(String.format("(-)%s", getString(R.string.rs, String.valueOf(order.getCashBackAmt()))));
        } else {
            txtCashBack.setText("0");
        }

        // The placeholder drawable is shown until Glide finishes loading the image URL into the
        // header view.
        GlideApp.with(this).load(order.getActivityImage())
                .placeholder(R.drawable.placeholder_grad)
                .into(ivActivityMain);

        // Matching is on exact, case-sensitive strings, so "success" falls to the default and
        // stays black.
        switch (order.getStatus()) {
            case "Refund":
                setStatusColor(ContextCompat.getColor(this, R.color.yellow));
                break;
            case "Rejected":
                setStatusColor(ContextCompat.getColor(this, R.color.drawColor));
                break;
            case "Success":
                setStatusColor(ContextCompat.getColor(this, R.color.success_green));
                break;
            case "Payment failure":
                setStatusColor(ContextCompat.getColor(this, R.color.alert_red));
                break;
            default:
                setStatusColor(ContextCompat.getColor(this, R.color.black));
        }
    }

    private void setStatusColor(int color) {
        txtStatus.setTextColor(color);
    }
}
