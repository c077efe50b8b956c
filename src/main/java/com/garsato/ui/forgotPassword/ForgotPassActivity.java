/*
 * Drives the password reset screen as the view side of the forgot-password contract. Button taps
 * read the email, code and new password fields and pass them to ForgotPassPresenter. The presenter
 * answers through showResetForm, goToSignInScreen, showError and the loading methods. In the shown
 * code, only showResetForm makes the code and password area visible. The same email field feeds
 * both requests.
 */
package com.garsato.ui.forgotPassword;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.garsato.R;
import com.garsato.common.BaseActivity;
import com.garsato.common.Utils;
import com.garsato.utils.Alerts;

/**
 * Password reset, opened from sign-in: the email gets a reset code, then the code and a new
 * password set the password, and the screen returns to sign-in.
 */
public class ForgotPassActivity extends BaseActivity implements ForgotPassContract.View {
    private EditText txtEdtEmail;
    private EditText txtEdtResetCode;
    private EditText txtEdtNewPassword;
    private View llReset;
    private ProgressBar pgForgotPass;
    private ForgotPassPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pass);
        txtEdtEmail = findViewById(R.id.txt_edt_email);
        txtEdtResetCode = findViewById(R.id.txt_edt_reset_code);
        txtEdtNewPassword = findViewById(R.id.txt_edt_new_password);
        llReset = findViewById(R.id.ll_reset);
        pgForgotPass = findViewById(R.id.pg_forgot_pass);
        // The presenter calls getPreferences on this activity in its constructor, so it is created
        // in onCreate after super.onCreate.
        presenter = new ForgotPassPresenter(this);
        findViewById(R.id.btn_send_code).setOnClickListener(v -> {
            // The keyboard is hidden right after the request starts, so it is dismissed whether
            // the request later succeeds or fails.
            presenter.sendResetCode(getString(txtEdtEmail));
            Utils.hideKeyboard(this);
        });
        findViewById(R.id.btn_reset_password).setOnClickListener(v -> {
            // The email is read again at this step rather than kept from the first one. If the
            // user edits the email field after receiving a code, the reset is sent for the edited
            // address.
            presenter.resetPassword(getString(txtEdtEmail), getString(txtEdtResetCode),
                    getString(txtEdtNewPassword));
            Utils.hideKeyboard(this);
        });
    }

    @Override
    public void showResetForm() {
        llReset.setVisibility(View.VISIBLE);
        Alerts.showMessage(this, getString(R.string.forgot_pass_code_sent));
    }

    @Override
    public void goToSignInScreen() {
        Alerts.showMessage(this, getString(R.string.forgot_pass_changed));
        // Sign-in stays below this screen, so finishing returns to it.
        finish();
    }

    @Override
    public void showError(String error) {
        Alerts.showError(this, error);
    }

    @Override
    public void showLoading() {
        pgForgotPass.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pgForgotPass.setVisibility(View.GONE);
    }
}
