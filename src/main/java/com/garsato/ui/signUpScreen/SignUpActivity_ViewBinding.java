/*
 * Connects SignUpActivity's annotated fields and its click handler to the views under a given
 * root. The constructor looks up each required view by id and casts it to the field's type, and
 * the butterknife helpers throw if a view is missing or of another type. The sign-up button and
 * the sign-in link both get a debouncing listener that forwards to onViewClicked. unbind reverses
 * all of this, and a second call throws.
 */
package com.garsato.ui.signUpScreen;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garsato.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View btnSignUpView;
  private View txtSignInView;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Using the window's decor view as the root means the activity must already have called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // The description text is only used in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "field 'btnSignUp' and method 'onViewClicked'");
    target.btnSignUp = Utils.castView(view, R.id.btn_sign_up, "field 'btnSignUp'", Button.class);
    // Kept so that unbind can detach the listener later.
    btnSignUpView = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so one tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pgSignUp = Utils.findRequiredViewAsType(source, R.id.pg_sign_up, "field 'pgSignUp'", ProgressBar.class);
    target.txtedtName = Utils.findRequiredViewAsType(source, R.id.txtedt_name, "field 'txtedtName'", TextInputEditText.class);
    target.txtinputName = Utils.findRequiredViewAsType(source, R.id.txtinput_name, "field 'txtinputName'", TextInputLayout.class);
    target.txtedtEmail = Utils.findRequiredViewAsType(source, R.id.txtedt_email, "field 'txtedtEmail'", TextInputEditText.class);
    target.txtinputEmail = Utils.findRequiredViewAsType(source, R.id.txt_input_email, "field 'txtinputEmail'", TextInputLayout.class);
    target.txtedtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txtedt_phone_number, "field 'txtedtPhoneNumber'", TextInputEditText.class);
    target.txtinputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txtinput_phone_number, "field 'txtinputPhoneNumber'", TextInputLayout.class);
    target.txtedtPassword = Utils.findRequiredViewAsType(source, R.id.txtedt_password, "field 'txtedtPassword'", TextInputEditText.class);
    target.txtinputPassword = Utils.findRequiredViewAsType(source, R.id.txtinput_password, "field 'txtinputPassword'", TextInputLayout.class);
    target.txtEdtReferralCode = Utils.findRequiredViewAsType(source, R.id.txt_edt_referral_code, "field 'txtEdtReferralCode'", TextInputEditText.class);
    target.textinputReferralCode = Utils.findRequiredViewAsType(source, R.id.textinput_referral_code, "field 'textinputReferralCode'", TextInputLayout.class);
    // The sign-in link has no field on the target and only the click handler is wired, which is
    // why the description names just the method.
    view = Utils.findRequiredView(source, R.id.txt_sigin_in, "method 'onViewClicked'");
    txtSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // Guards against a second unbind, because every reference below has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else so that the guard above trips on any later call.
    this.target = null;

    target.btnSignUp = null;
    target.pgSignUp = null;
    target.txtedtName = null;
    target.txtinputName = null;
    target.txtedtEmail = null;
    target.txtinputEmail = null;
    target.txtedtPhoneNumber = null;
    target.txtinputPhoneNumber = null;
    target.txtedtPassword = null;
    target.txtinputPassword = null;
    target.txtEdtReferralCode = null;
    target.textinputReferralCode = null;

    // Listeners are detached so the views stop calling into the activity after unbinding.
    btnSignUpView.setOnClickListener(null);
    btnSignUpView = null;
    txtSignInView.setOnClickListener(null);
    txtSignInView = null;
  }
}
