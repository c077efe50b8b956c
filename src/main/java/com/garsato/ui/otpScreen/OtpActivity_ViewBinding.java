/*
 * Wires OtpActivity's annotated fields and click handler to views in its layout; ButterKnife.bind
 * in the activity creates it. The constructor looks up each view by id in the given root, casts it
 * and writes it into the activity's fields. For five clickable views it attaches a debouncing
 * listener that forwards to onViewClicked and keeps those views in fields. unbind clears both the
 * activity's fields and those listeners.
 */
package com.garsato.ui.otpScreen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsato.R;

public class OtpActivity_ViewBinding implements Unbinder {
  private OtpActivity target;

  private View btnValidateOtpClickView;
  private View edtPhoneNoClickView;
  private View txtResendClickView;
  private View ivBackClickView;
  private View ivEdtPhoneNoClickView;

  public OtpActivity_ViewBinding(OtpActivity target) {
    // With no explicit root, the search starts from the window's decor view, which covers the
    // whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public OtpActivity_ViewBinding(final OtpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout. That is
    // why every view used by the activity is non-null once binding succeeds.
    view = Utils.findRequiredView(source, R.id.btn_validate_otp, "field 'btnValidateOtp' and method 'onViewClicked'");
    // The same view serves both as the typed field and as a click source, so it is looked up once
    // and then cast to Button.
    target.btnValidateOtp = Utils.castView(view, R.id.btn_validate_otp, "field 'btnValidateOtp'", Button.class);
    btnValidateOtpClickView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, and
    // every click source forwards to the same onViewClicked. OtpActivity tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtOtpOne = Utils.findRequiredViewAsType(source, R.id.edt_otp_one, "field 'edtOtpOne'", EditText.class);
    target.edtOtpTwo = Utils.findRequiredViewAsType(source, R.id.edt_otp_two, "field 'edtOtpTwo'", EditText.class);
    target.edtOtpThree = Utils.findRequiredViewAsType(source, R.id.edt_otp_three, "field 'edtOtpThree'", EditText.class);
    target.edtOtpFour = Utils.findRequiredViewAsType(source, R.id.edt_otp_four, "field 'edtOtpFour'", EditText.class);
    target.vwTwo = Utils.findRequiredView(source, R.id.vw_two, "field 'vwTwo'");
    target.vwThree = Utils.findRequiredView(source, R.id.vw_three, "field 'vwThree'");
    target.vwOne = Utils.findRequiredView(source, R.id.vw_one, "field 'vwOne'");
    target.vwFour = Utils.findRequiredView(source, R.id.vw_four, "field 'vwFour'");
    target.edtOtpFive = Utils.findRequiredViewAsType(source, R.id.edt_otp_five, "field 'edtOtpFive'", EditText.class);
    target.edtOtpSix = Utils.findRequiredViewAsType(source, R.id.edt_otp_six, "field 'edtOtpSix'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_number, "field 'edtPhoneNo' and method 'onViewClicked'");
    target.edtPhoneNo = Utils.castView(view, R.id.edt_number, "field 'edtPhoneNo'", EditText.class);
    edtPhoneNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
    target.vwFive = Utils.findRequiredView(source, R.id.vw_five, "field 'vwFive'");
    target.vwSix = Utils.findRequiredView(source, R.id.vw_six, "field 'vwSix'");
    target.pgOtp = Utils.findRequiredViewAsType(source, R.id.pg_otp, "field 'pgOtp'", ProgressBar.class);
    target.pgResendOtp = Utils.findRequiredViewAsType(source, R.id.pg_resend_otp, "field 'pgResendOtp'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.txt_resend, "field 'txtResend' and method 'onViewClicked'");
    target.txtResend = Utils.castView(view, R.id.txt_resend, "field 'txtResend'", TextView.class);
    txtResendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and iv_edt_phone_no have no matching field, so only their click listeners are kept,
    // for unbind to clear.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edt_phone_no, "method 'onViewClicked'");
    ivEdtPhoneNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtpActivity target = this.target;
    // Calling unbind a second time fails fast, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnValidateOtp = null;
    target.edtOtpOne = null;
    target.edtOtpTwo = null;
    target.edtOtpThree = null;
    target.edtOtpFour = null;
    target.vwTwo = null;
    target.vwThree = null;
    target.vwOne = null;
    target.vwFour = null;
    target.edtOtpFive = null;
    target.edtOtpSix = null;
    target.edtPhoneNo = null;
    target.txtError = null;
    target.vwFive = null;
    target.vwSix = null;
    target.pgOtp = null;
    target.pgResendOtp = null;
    target.txtResend = null;

    // Detaching each click listener keeps the views from holding the anonymous listeners, and
    // through them the activity, after unbinding.
    btnValidateOtpClickView.setOnClickListener(null);
    btnValidateOtpClickView = null;
    edtPhoneNoClickView.setOnClickListener(null);
    edtPhoneNoClickView = null;
    txtResendClickView.setOnClickListener(null);
    txtResendClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivEdtPhoneNoClickView.setOnClickListener(null);
    ivEdtPhoneNoClickView = null;
  }
}
