/*
 * Drives the sign-up form as the view half of a presenter pair. onCreate makes the window full
 * screen, inflates the layout, binds the annotated fields and only then creates the presenter. A
 * sign-up tap clears old field errors and hands the raw text of all five fields to the presenter,
 * which calls back into the error, loading and navigation methods below. The sign-in link swaps
 * this screen for SignInActivity instead.
 */
package com.garsato.ui.signUpScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garsato.R;
import com.garsato.common.BaseActivity;
import com.garsato.common.Utils;
import com.garsato.ui.otpScreen.OtpActivity;
import com.garsato.ui.signInScreen.SignInActivity;
import com.garsato.utils.Alerts;

public class SignUpActivity extends BaseActivity implements SignUpContract.View {

    @BindView(R.id.btn_sign_up)
    Button btnSignUp;

    @BindView(R.id.pg_sign_up)
    ProgressBar pgSignUp;

    @BindView(R.id.txtedt_name)
    TextInputEditText txtedtName;
    @BindView(R.id.txtinput_name)
    TextInputLayout txtinputName;

    @BindView(R.id.txtedt_email)
    TextInputEditText txtedtEmail;
    @BindView(R.id.txt_input_email)
    TextInputLayout txtinputEmail;

    @BindView(R.id.txtedt_phone_number)
    TextInputEditText txtedtPhoneNumber;
    @BindView(R.id.txtinput_phone_number)
    TextInputLayout txtinputPhoneNumber;

    @BindView(R.id.txtedt_password)
    TextInputEditText txtedtPassword;
    @BindView(R.id.txtinput_password)
    TextInputLayout txtinputPassword;

    @BindView(R.id.txt_edt_referral_code)
    TextInputEditText txtEdtReferralCode;
    @BindView(R.id.textinput_referral_code)
    TextInputLayout textinputReferralCode;
    private SignUpPresenter  presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content; Android throws
        // if they are requested afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_sign_up);
        // Binding looks the views up in the inflated layout, so it must follow setContentView;
        // until it runs, every @BindView field is null.
        ButterKnife.bind(this);

        // Created after binding, because the presenter's callbacks set errors on, and show or
        // hide, the bound views.
        presenter = new SignUpPresenter(this);

    }

    @OnClick({R.id.btn_sign_up, R.id.txt_sigin_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_up:
                onSignUpClicked();
                break;
            case R.id.txt_sigin_in:
                startActivity(new Intent(this, SignInActivity.class));
                // Finishing drops the sign-up screen from the back stack, so Back from sign-in
                // does not return here.
                finish();
                break;
        }
    }

    private void onSignUpClicked() {
        // Errors from an earlier attempt are cleared first, because the presenter reports at most
        // one field per tap and stale messages would otherwise stay on screen.
        txtinputName.setError(null);
        txtinputEmail.setError(null);
        txtinputPhoneNumber.setError(null);
        txtinputPassword.setError(null);
        // Arguments follow the contract's order (password, phone, name, email, referral code), not
        // the order of the fields on the form.
        presenter.signUpClicked(getString(txtedtPassword), getString(txtedtPhoneNumber),
                getString(txtedtName), getString(txtedtEmail),getString(txtEdtReferralCode));
        Utils.hideKeyboard(this);
    }

    @Override
    public void showPhoneEmptyError() {
        txtinputPhoneNumber.setError(Utils.setErrorMessage(R.string.phone_empty, txtedtPhoneNumber));
    }

    @Override
    public void showNameEmptyError() {
        txtinputName.setError(Utils.setErrorMessage(R.string.name_empty, txtedtName));
    }

    @Override
    public void emailEmptyError() {
        txtinputEmail.setError(Utils.setErrorMessage(R.string.email_empty, txtedtEmail));
    }

    @Override
    public void showValidEmailError() {
        txtinputEmail.setError(Utils.setErrorMessage(R.string.email_valid, txtedtEmail));
    }

    @Override
    public void showPassEmptyError() {
        txtinputPassword.setError(Utils.setErrorMessage(R.string.pass_empty, txtedtPassword));
    }

    @Override
    public void goToOtpScreen() {
        // The extras are read from the fields again when the request succeeds, under the keys
        // "email", "pass" and "number".
        startActivity(new Intent(this, OtpActivity.class).putExtra("email", getString(txtedtEmail))
                .putExtra("pass", getString(txtedtPassword)).putExtra("number", getString(txtedtPhoneNumber)));
        // Finishing removes the form from the back stack once the user moves on to OTP entry.
        finish();
    }

    @Override
    public void showError(String message) {
        Alerts.showMessage(this, message);
    }

    @Override
    public void showLoading() {
        // The spinner takes the button's place, so the button cannot be tapped again while a
        // request is running; hideLoading swaps them back.
        pgSignUp.setVisibility(View.VISIBLE);
        btnSignUp.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        pgSignUp.setVisibility(View.GONE);
        btnSignUp.setVisibility(View.VISIBLE);
    }
}
