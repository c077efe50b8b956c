/*
 * Runs the screen where a user types a six-digit one-time code, can ask for it to be resent, and
 * can edit the phone number it is sent to. The activity is a passive view: clicks and editor
 * actions go to an OtpPresenter, which answers through the OtpContract.View methods implemented
 * here, such as showLoading, showError or goToHomeScreen. Six one-box EditTexts are chained by
 * text watchers, so focus moves forward as digits are typed and back as boxes are cleared, and the
 * line under each box is redrawn as it goes. Email and pass come from the launching intent and go
 * to the presenter with the joined code on confirm, while the phone number comes from stored
 * preferences.
 */
package com.garsato.ui.otpScreen;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsato.R;
import com.garsato.common.BaseActivity;
import com.garsato.common.Utils;
import com.garsato.ui.dashboardScreen.DashBoardActivity;
import com.garsato.utils.Alerts;

public class OtpActivity extends BaseActivity implements OtpContract.View {
    @BindView(R.id.btn_validate_otp)
    Button btnValidateOtp;
    EditText edtOtp;
    @BindView(R.id.edt_otp_one)
    EditText edtOtpOne;
    @BindView(R.id.edt_otp_two)
    EditText edtOtpTwo;
    @BindView(R.id.edt_otp_three)
    EditText edtOtpThree;
    @BindView(R.id.edt_otp_four)
    EditText edtOtpFour;
    @BindView(R.id.vw_two)
    View vwTwo;
    @BindView(R.id.vw_three)
    View vwThree;
    @BindView(R.id.vw_one)
    View vwOne;
    @BindView(R.id.vw_four)
    View vwFour;
    @BindView(R.id.edt_otp_five)
    EditText edtOtpFive;
    @BindView(R.id.edt_otp_six)
    EditText edtOtpSix;
    @BindView(R.id.edt_number)
    EditText edtPhoneNo;
    @BindView(R.id.txt_error)
    TextView txtError;
    @BindView(R.id.vw_five)
    View vwFive;
    @BindView(R.id.vw_six)
    View vwSix;
    @BindView(R.id.pg_otp)
    ProgressBar pgOtp;
    @BindView(R.id.pg_resend_otp)
    ProgressBar pgResendOtp;
    @BindView(R.id.txt_resend)
    TextView txtResend;

    private OtpPresenter presenter;

    /**
     * Read once from the launching intent in getIntentData and handed unchanged to the presenter
     * each time the code is confirmed.
     */
    private String email;
    private String pass;
    private String number;
    /**
     * Holds the last text read from the phone field when an editor action fired on it.
     */
    private String edtNewPhNo;
    /**
     * The preference phone number captured at startup. hideKeyboard compares any newly entered
     * number against it, and it is never reassigned, so it stays the starting value after the
     * field is edited.
     */
    private String tempPhoneNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        // Binding has to come first, because getIntentData writes into edtPhoneNo and init
        // attaches listeners to the bound views. The phone field then starts disabled until
        // enableEditPhoneNoField unlocks it.
        ButterKnife.bind(this);
        getIntentData();
        init();
        edtPhoneNo.setEnabled(false);
        // The presenter is created last. The listeners set up in init read this field only when an
        // event fires, and that happens after onCreate returns.
        presenter = new OtpPresenter(this);
    }

    private void getIntentData() {
        email = getIntent().getStringExtra("email");
        pass = getIntent().getStringExtra("pass");
        number = getIntent().getStringExtra("number");
        tempPhoneNo = getPreferences().getPhone();
        edtPhoneNo.setText(getPreferences().getPhone());
    }

    private void init() {
        setTextWatchers(edtOtpOne, edtOtpTwo, edtOtpThree, edtOtpFour, edtOtpFive, edtOtpSix);

        // Box one starts with its line drawn in #44af7c, marking where typing begins.
        vwOne.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the code can be typed straight away.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        setEditPhoneAction();


    }

    /**
     * For each box, beforeTextChanged draws its own line in #44af7c and onTextChanged then redraws
     * it in #D8D8DC, so after any edit the box's own line ends in #D8D8DC. When the box then holds
     * text, afterTextChanged moves focus to the next box and draws that box's line in #44af7c. For
     * example, typing 5 into box two leaves vwTwo in #D8D8DC, focuses box three and draws vwThree
     * in #44af7c.
     */
    public void setTextWatchers(final EditText edtOne, final EditText edtTwo, final EditText edtThree, final EditText edtFour, final EditText edtFive, final EditText edtSix) {
        // If any box is null, no watcher is registered at all and the boxes do not advance focus.
        if (edtOne != null && edtTwo != null && edtThree != null && edtFour != null && edtFive != null && edtSix != null) {
            edtOne.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    vwOne.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    vwOne.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#D8D8DC"));
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().equals("")) {
                        edtTwo.requestFocus();
                        vwTwo.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));

                    }
                }
            });

            edtTwo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    vwTwo.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    vwTwo.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#D8D8DC"));

                    // Clearing box two sends focus back to box one and redraws its line, so
                    // backspace walks left through the boxes. Box one has no such step because
                    // nothing precedes it.
                    if (s.toString().equals("")) {
                        edtOne.requestFocus();
                        vwOne.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().equals("")) {

                        edtThree.requestFocus();
                        vwThree.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));
                    }
                }
            });

            edtThree.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    vwThree.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    vwThree.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#D8D8DC"));

                    // For example, deleting the digit in box three leaves it empty: focus returns
                    // to box two and vwTwo is drawn in #44af7c, and afterTextChanged does nothing
                    // because the text is empty.
                    if (s.toString().equals("")) {
                        edtTwo.requestFocus();
                        vwTwo.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().equals("")) {

                        edtFour.requestFocus();
                        vwFour.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));
                    }
                }
            });

            edtFour.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    vwFour.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    vwFour.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#D8D8DC"));

                    if (s.toString().equals("")) {
                        edtThree.requestFocus();
                        vwThree.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().equals("")) {
                        if (!s.toString().equals("")) {

                            edtFive.requestFocus();
                            vwFive.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));
                        }
                    }
                }
            });

            edtFive.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    vwFive.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    vwFive.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#D8D8DC"));

                    if (s.toString().equals("")) {
                        edtFour.requestFocus();
                        vwFour.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().equals("")) {
                        if (!s.toString().equals("")) {

                            edtSix.requestFocus();
                            vwSix.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));
                        }
                    }
                }
            });

            edtSix.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    vwSix.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    vwSix.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#D8D8DC"));

                    if (s.toString().equals("")) {
                        edtFive.requestFocus();
                        vwFive.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Box six has no next box, so filling it hides the keyboard from whichever
                    // view holds focus. Any exception there is caught and ignored, so the line
                    // below is still redrawn.
                    if (!s.toString().equals("")) {
                        try {
                            if (getCurrentFocus() != null) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);  //hide keyboard
                            }
                        } catch (Exception e) {

                        }

                        vwSix.setBackground(Utils.setDrawables(OtpActivity.this, R.drawable.ic_line, "#44af7c"));

                    }
                }
            });

        }
    }

    private void onConfirmClicked() {
        // The code is the six boxes in order, as they are now, so a box corrected or cleared after
        // box six is taken as it is. For example "1","2","3","4","5" and "6" give "123456".
        String finalOtp = edtOtpOne.getText().toString() + edtOtpTwo.getText().toString() + edtOtpThree.getText().toString()
                + edtOtpFour.getText().toString() + edtOtpFive.getText().toString() + edtOtpSix.getText().toString();
        // The presenter gets the intent's email and pass together with the joined code, and it
        // decides what follows through the View callbacks.
        presenter.onConfirmCodeClicked(email, pass, finalOtp);
        Utils.hideKeyboard(this);
    }

    @Override
    public void showOtpEmptyError() {
        // The message goes to the inline txtError label rather than a dialog, unlike showError and
        // showOtpError, which use Alerts.
        disPlayError(edtOtp, getString(R.string.otp_empty));
    }


    @Override
    public void goToHomeScreen() {
        startActivity(new Intent(this, DashBoardActivity.class));
        // finish removes this screen, so pressing back on the dashboard does not return to code
        // entry.
        finish();
    }

    @Override
    public void showError(String error) {
        Alerts.showError(this, error);
    }

    @Override
    public void hidResendProgress() {
        // The spinner and txtResend swap places, so only one of them is visible and the resend
        // text cannot be tapped while a resend is running.
        pgResendOtp.setVisibility(View.GONE);
        txtResend.setVisibility(View.VISIBLE);
    }

    @Override
    public void showResendProgress() {
        pgResendOtp.setVisibility(View.VISIBLE);
        txtResend.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // Same swap for the validate button, so the code cannot be submitted again while the
        // spinner is showing.
        pgOtp.setVisibility(View.VISIBLE);
        btnValidateOtp.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        pgOtp.setVisibility(View.GONE);
        btnValidateOtp.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_validate_otp, R.id.iv_back, R.id.iv_edt_phone_no, R.id.edt_number, R.id.txt_resend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_validate_otp:
                onConfirmClicked();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_edt_phone_no:
                // The phone field stays disabled here; it is unlocked only when the presenter
                // calls back enableEditPhoneNoField.
                presenter.onEdtPhoneNoClicked();
                break;
            case R.id.txt_resend:
                // Resend uses the phone number stored in preferences, not the text currently in
                // the phone field.
                presenter.onResendClicked(getPreferences().getPhone());
                break;
        }
    }

    @Override
    public void enableEditPhoneNoField() {
        edtPhoneNo.setEnabled(true);
        edtPhoneNo.requestFocus();
        // Puts the cursor after the existing number so editing starts from its end.
        edtPhoneNo.setSelection(edtPhoneNo.getText().length());
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(edtPhoneNo, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void setEditPhoneAction() {
        // Any editor action on the phone field, whatever its actionId, sends the field's current
        // text to the presenter. Returning false leaves the keyboard's default handling of that
        // action in place.
        edtPhoneNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                edtNewPhNo = getString(edtPhoneNo);
                presenter.onEditPhoneAction(getString(edtPhoneNo));
                return false;
            }
        });
    }

    @Override
    public void phoneEmptyError() {
        txtError.setVisibility(View.VISIBLE);
        txtError.setText(getString(R.string.phone_empty));
    }

    @Override
    public void showPhoneInvalidError() {
        txtError.setVisibility(View.VISIBLE);
        txtError.setText(getString(R.string.phone_invalid));
    }

    @Override
    public void hideKeyboard(String newPhoneNoEntered) {
        // Clears any earlier phone error first and hides the keyboard. Then it asks the presenter
        // to compare the new number with tempPhoneNo, the number the screen started with.
        txtError.setVisibility(View.GONE);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(edtPhoneNo.getWindowToken(), 0);
        }
        presenter.checkIfSameNoEntered(newPhoneNoEntered, tempPhoneNo);
    }

    @Override
    public void phoneNoAreMatching() {
        // Shown inline in txtError, the same label the empty and invalid phone errors use.
        txtError.setVisibility(View.VISIBLE);
        txtError.setText(getString(R.string.entered_same_no));
    }

    @Override
    public void showOtpError(String message) {
        Alerts.showError(this, message);
    }

    /**
     * Every inline message shares the single txtError label, so a later message replaces the one
     * shown before it.
     */
    private void disPlayError(EditText editText, String error) {
        txtError.setVisibility(View.VISIBLE);
        txtError.setText(error);
    }
}
