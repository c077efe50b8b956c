/*
 * Implements the sign-in screen view. ButterKnife binds the email, password, button and progress
 * widgets, and onCreate creates a SignInPresenter. Clicks on sign in, sign up and forgot password
 * arrive in onViewClicked. Sign in clears old field errors and hands the entered text to the
 * presenter, which calls back into the error, loading and navigation methods here. On success
 * goToHomeScreen opens the dashboard and finishes this activity.
 */
package com.garsato.ui.signInScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.garsato.ui.dashboardScreen.DashBoardActivity;
import com.garsato.ui.forgotPassword.ForgotPassActivity;
import com.garsato.ui.signUpScreen.SignUpActivity;
import com.garsato.utils.Alerts;

public class SignInActivity extends BaseActivity implements SignInContract.View {
    @BindView(R.id.txt_edt_email)
    TextInputEditText txtEdtEmail;
    @BindView(R.id.txt_input_email)
    TextInputLayout txtInputEmail;
    @BindView(R.id.txt_edt_password)
    TextInputEditText txtEdtPassword;
    @BindView(R.id.txt_input_password)
    TextInputLayout txtInputPassword;
    @BindView(R.id.btn_sign_in)
    Button btnSignIn;
    private SignInPresenter presenter;
    @BindView(R.id.pg_sign_in)
    ProgressBar pgSignIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // Binding must follow setContentView and come before the presenter, because every
        // presenter callback touches the bound fields.
        ButterKnife.bind(this);
        presenter = new SignInPresenter(this);
    }

    @OnClick({R.id.btn_sign_in, R.id.txt_sign_up, R.id.txt_forgot_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_in:
                onSigInClicked();
                break;
            case R.id.txt_forgot_password:
                startActivity(new Intent(this, ForgotPassActivity.class));
                break;
            case R.id.txt_sign_up:
                startActivity(new Intent(this, SignUpActivity.class));
                // Finishing removes sign-in from the back stack when moving to sign up. Forgot
                // password keeps this screen beneath it, so the user can come back to it.
                finish();
                break;
        }
    }

    /**
     * Clears previous errors and asks the presenter to log the user in
     */
    private void onSigInClicked() {
        // Old errors are cleared first, so only messages from this attempt stay visible.
        txtInputEmail.setError(null);
        txtInputPassword.setError(null);
        // getString reads each field's current text for the presenter's checks.
        presenter.loginClicked(getString(txtEdtEmail), getString(txtEdtPassword));
        // The keyboard is hidden after the presenter has run, by which time any field errors or
        // the loading state are already set.
        Utils.hideKeyboard(this);
    }

    @Override
    public void showEmailEmptyError() {
        // The error text is built by Utils.setErrorMessage from a string resource and the edit
        // field.
        txtInputEmail.setError(Utils.setErrorMessage(R.string.email_empty, txtEdtEmail));
    }

    @Override
    public void showPasswordEmptyError() {
        txtInputPassword.setError(Utils.setErrorMessage(R.string.pass_empty, txtEdtPassword));
    }

    @Override
    public void showPassWordInValid() {
        txtInputPassword.setError(Utils.setErrorMessage(R.string.valid_pass, txtEdtPassword));
    }

    @Override
    public void showValidEmailError() {
        txtInputEmail.setError(Utils.setErrorMessage(R.string.email_valid, txtEdtEmail));
    }

    /**
     * Navigate the user to the dashboard screen
     */
    @Override
    public void goToHomeScreen() {
        startActivity(new Intent(this, DashBoardActivity.class));
        finish();
    }

    /**
     * After Error clearing the password fields
     */
    @Override
    public void clearPassword() {
        // Only the password is cleared, so the email stays filled in for a retry.
        txtEdtPassword.setText("");
    }

    @Override
    public void showError(String message) {
        Alerts.showMessage(this, message);
    }

    /**
     * show loading while the login request runs
     */
    @Override
    public void showLoading() {
        // While a request runs the progress bar takes the button's place, and a GONE button cannot
        // be tapped again.
        pgSignIn.setVisibility(View.VISIBLE);
        btnSignIn.setVisibility(View.GONE);
    }

    /**
     * hide loading and restore signIn btn
     */
    @Override
    public void hideLoading() {
        pgSignIn.setVisibility(View.GONE);
        btnSignIn.setVisibility(View.VISIBLE);
    }
}
