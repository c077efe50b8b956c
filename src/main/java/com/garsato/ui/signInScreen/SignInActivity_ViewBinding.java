/*
 * Wires SignInActivity's annotated fields and click handler to views found under a source view.
 * The constructor looks up each required view by id, casts it to the field's type and keeps the
 * three clickable views. Each clickable view gets a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind nulls the activity's fields and detaches the listeners, and it can run
 * only once.
 */
package com.garsato.ui.signInScreen;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garsato.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  /**
   * These references let unbind remove the click listeners it installed.
   */
  private View btnSignInView;
  private View txtForgotPasswordView;
  private View txtSignUpView;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // With no source given, views are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description names the
    // field and method so that error can say what was expected.
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'onViewClicked'");
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", Button.class);
    btnSignInView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start two sign-in
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pgSignIn = Utils.findRequiredViewAsType(source, R.id.pg_sign_in, "field 'pgSignIn'", ProgressBar.class);
    target.txtEdtEmail = Utils.findRequiredViewAsType(source, R.id.txt_edt_email, "field 'txtEdtEmail'", TextInputEditText.class);
    target.txtInputEmail = Utils.findRequiredViewAsType(source, R.id.txt_input_email, "field 'txtInputEmail'", TextInputLayout.class);
    target.txtEdtPassword = Utils.findRequiredViewAsType(source, R.id.txt_edt_password, "field 'txtEdtPassword'", TextInputEditText.class);
    target.txtInputPassword = Utils.findRequiredViewAsType(source, R.id.txt_input_password, "field 'txtInputPassword'", TextInputLayout.class);
    // Sign up and forgot password have no field in the activity, only a click handler, so this
    // binding holds their only reference here.
    view = Utils.findRequiredView(source, R.id.txt_sign_up, "method 'onViewClicked'");
    txtSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_forgot_password, "method 'onViewClicked'");
    txtForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSignIn = null;
    target.pgSignIn = null;
    target.txtEdtEmail = null;
    target.txtInputEmail = null;
    target.txtEdtPassword = null;
    target.txtInputPassword = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
    txtSignUpView.setOnClickListener(null);
    txtSignUpView = null;
    txtForgotPasswordView.setOnClickListener(null);
    txtForgotPasswordView = null;
  }
}
