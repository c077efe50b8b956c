/*
 * Shows the outcome of a booking, using the intent extras booking_status and booking_response. On
 * success it shows a fixed success string and a success icon. On failure it shows the passed
 * message and a failure icon. Every exit path (home button, back icon or system back) restarts the
 * dashboard as a fresh task, so the user cannot return to this screen.
 */
package com.garsato.ui.BookingStatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsato.R;
import com.garsato.ui.dashboardScreen.DashBoardActivity;

public class BookingStatusActivity extends AppCompatActivity {

    @BindView(R.id.iv_booking_status)
    ImageView ivBookingStatus;
    @BindView(R.id.txt_booking_status)
    TextView txtBookingStatus;
    @BindView(R.id.txt_booking_id)
    TextView txtBookingId;

    private Boolean status;
    private String bookingResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_status);
        ButterKnife.bind(this);

        // A missing extra defaults to false, so if the caller passes nothing the screen shows the
        // failure state.
        status = getIntent().getBooleanExtra("booking_status", false);
        // This may be null when no message was passed. In that case the failure branch sets null
        // text on the status label.
        bookingResponse = getIntent().getStringExtra("booking_response");
        initBookingResponse();
    }

    private void initBookingResponse(){
        // Unboxing is safe here because getBooleanExtra always returns a primitive value.
        if(status){
            txtBookingStatus.setText(getString(R.string.success_booking));
            ivBookingStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_success));
        }else{
            txtBookingStatus.setText(bookingResponse);
            ivBookingStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_failed));
        }
    }

    @OnClick({R.id.btn_home, R.id.ic_back})
    public void onViewClicked(View view) {
        // Both ids fall through to the same navigation, so the home button and the back icon
        // behave the same way.
        switch (view.getId()) {
            case R.id.btn_home:
            case R.id.ic_back:
                goToHomeScreen();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity first. The dashboard is then started, so
        // system back leads home instead of to whatever was below this screen.
        super.onBackPressed();
        goToHomeScreen();
    }

    private  void goToHomeScreen(){
        // CLEAR_TASK together with NEW_TASK wipes the existing back stack, which leaves the
        // dashboard as the task's only activity.
        startActivity(new Intent(this, DashBoardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
