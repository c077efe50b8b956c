/*
 * Bottom sheet where the user picks a date and a ticket count for an activity, sees per-ticket and
 * total prices, and then passes a Cart to the ContinueBooking callback. setActivity must be called
 * before the dialog is set up, because setData reads the activity. setupDialog inflates the
 * layout, sizes the sheet after its first layout pass, wires the views in init and then fills
 * their starting values in setData. The plus and minus buttons change the quantity and recompute
 * the total; the date shown on screen is parsed back when the Cart is built. The caller uses
 * showBookingProgress and hideBookingProgress to swap the button for a spinner.
 */
package com.garsato.ui.activityDetailScreen.booking;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garsato.R;
import com.garsato.common.Utils;
import com.garsato.model.Activity;
import com.garsato.model.Cart;

import java.util.Calendar;

public class BookingSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    private ConstraintLayout clDatePicker;
    private TextView txtActivityName;
    private TextView txtDateTime;
    private TextView txtChange;
    private TextView txtSmallPrice;
    private TextView txtPrice;
    private TextView txtTotalPrice;
    private TextView txtQty;
    private ImageView ivPlus;
    private ImageView ivMinus;
    private Button btnContBooking;
    private ProgressBar pgBooking;
    private Activity activity;
    private ContinueBooking onContinueBooking;
    /**
     * Starts at 1; the minus button is disabled whenever the quantity is 1, so the UI cannot push
     * it lower.
     */
    private int quantity = 1;
    private DatePickerDialog startTime;
    private View root;

    public void setActivity(Activity activity, ContinueBooking continueBooking) {
        this.activity = activity;
        this.onContinueBooking = continueBooking;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        root = View.inflate(getContext(), R.layout.layout_booking, null);
        dialog.setContentView(root);

        // The parent of root is the sheet container whose layout params carry the
        // BottomSheetBehavior; it exists only after setContentView.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) root.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior mBottomSheetBehavior = ((BottomSheetBehavior) behavior);
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself so it runs only once. The measured height is
                    // known only after layout, and using it as the peek height shows all of the
                    // content when the sheet is collapsed.
                    root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int height = root.getMeasuredHeight();
                    mBottomSheetBehavior.setPeekHeight(height);
                }
            });
        }
        init(root);
        setData();
    }


    private void init(View root) {
        clDatePicker = root.findViewById(R.id.cl_date_picker);
        txtActivityName = root.findViewById(R.id.txt_activity_name);
        txtDateTime = root.findViewById(R.id.txt_date_time);
        txtChange = root.findViewById(R.id.txt_change);
        txtSmallPrice = root.findViewById(R.id.txt_small_price);
        txtPrice = root.findViewById(R.id.txt_price);
        txtTotalPrice = root.findViewById(R.id.txt_total_price);
        txtQty = root.findViewById(R.id.txt_qty);
        ivPlus = root.findViewById(R.id.iv_plus);
        ivMinus = root.findViewById(R.id.iv_minus);
        btnContBooking = root.findViewById(R.id.btn_cont_booking);
        pgBooking = root.findViewById(R.id.pb_booking);
        clDatePicker.setOnClickListener(this);
        txtChange.setOnClickListener(this);
        ivMinus.setOnClickListener(this);
        ivPlus.setOnClickListener(this);
        btnContBooking.setOnClickListener(this);
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today. The minimum date is now, so earlier days cannot be chosen.
        startTime = new DatePickerDialog(getContext(), listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The listener field passed above is already set, because field initialisers run when the
        // fragment is constructed, before setupDialog.
        startTime.getDatePicker().setMinDate(System.currentTimeMillis());
    }

    private void setData() {
        // Starting state: quantity 1, minus button disabled, today's date, and price and total
        // both equal to one ticket's price.
        txtQty.setText(quantity + "");
        ivMinus.setEnabled(false);
        txtDateTime.setText(Utils.getDate(System.currentTimeMillis()));
        txtActivityName.setText(activity.getName());
        txtPrice.setText(getContext().getString(R.string.rs, String.valueOf(activity.getPrice())));
        txtTotalPrice.setText(getContext().getString(R.string.rs, String.valueOf(activity.getPrice())));
        txtSmallPrice.setText(String.format("%s per Ticket", getContext().getString(R.string.rs, String.valueOf(activity.getPrice()))));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cont_booking:
                // The total is the displayed total text with the rupees string removed, and the
                // date is parsed back from the displayed text, so Utils.getDate and
                // Utils.getDateFrom must use the same format.
                Cart cart = new Cart(activity.getName(), txtTotalPrice.getText().toString().replace(getString(R.string.rupees), ""), "",
                        String.valueOf(activity.getPrice()), Utils.getDateFrom(txtDateTime.getText().toString()), quantity, activity.getId(), activity.getBackGroundImage(), activity.getName(), 0L);
                onContinueBooking.onContinueBooking(cart);
                break;
            // The change label and the date row both open the same picker.
            case R.id.txt_change:
            case R.id.cl_date_picker:
                startTime.show();
                break;
            case R.id.iv_minus:
                decrementQuantity();
                break;
            case R.id.iv_plus:
                // After an increment the quantity is at least 2, so the minus button can be
                // enabled again.
                if (!ivMinus.isEnabled()) {
                    ivMinus.setEnabled(true);
                }
                incrementQuantity();
                break;
        }
    }


    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public void showBookingProgress() {
        btnContBooking.setVisibility(View.GONE);
        pgBooking.setVisibility(View.VISIBLE);
    }

    public void hideBookingProgress() {
        btnContBooking.setVisibility(View.VISIBLE);
        pgBooking.setVisibility(View.GONE);
    }

    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            // Only the date changes; the time of day stays at the current time from getInstance.
            calendar.set(year, month, dayOfMonth);
            txtDateTime.setText(Utils.getDate(calendar.getTimeInMillis()));

        }
    };

    /**
     * Recomputes from the new quantity instead of adding to the old total; for example, a price of
     * 250 at quantity 2 shows 500 as both price and total.
     */
    public void incrementQuantity() {
        txtQty.setText(String.valueOf(++quantity));
        Long amt = quantity * activity.getPrice();
        txtPrice.setText(getContext().getString(R.string.rs, String.valueOf(amt)));
        txtTotalPrice.setText(getContext().getString(R.string.rs, String.valueOf(amt)));
    }

    public void decrementQuantity() {
        // The check runs before the decrement, so going from 2 to 1 disables the minus button,
        // while going from 3 to 2 leaves it enabled.
        if (quantity == 2) {
            ivMinus.setEnabled(false);
        }
        txtQty.setText(String.valueOf(--quantity));

        Long amt = quantity * activity.getPrice();
        txtPrice.setText(getContext().getString(R.string.rs, String.valueOf(amt)));
        txtTotalPrice.setText(getContext().getString(R.string.rs, String.valueOf(amt)));
    }


}
