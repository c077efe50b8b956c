/*
 * Shows the enquiry form, prefilled with the stored user's name and email, and hands the typed
 * values to EnquiryPresenter on send. The presenter calls back into this activity to show a
 * validation error, a server error or a success message. Sending swaps the button for a progress
 * bar while loading is shown, and success closes the screen.
 */
package com.garsato.ui.enquiryFormScreen;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsato.R;
import com.garsato.common.BaseActivity;
import com.garsato.common.Utils;
import com.garsato.utils.Alerts;

public class EnquiryFormActivity extends BaseActivity implements EnquiryContract.View {

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.edt_info)
    EditText edtInfo;
    @BindView(R.id.btn_send_enquiry)
    Button btnSendEnquiry;
    @BindView(R.id.pg_enquiry)
    ProgressBar pgEnquiry;

    private EnquiryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry_form);
        // Binding must come after setContentView so the ids exist, and before the presenter
        // starts, because onViewCreated writes into edtName and edtEmail through populateData.
        ButterKnife.bind(this);
        presenter = new EnquiryPresenter(this);
        presenter.onViewCreated();
    }

    @OnClick({R.id.btn_send_enquiry, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_enquiry:
                onSendClicked();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void populateData(String UserName, String email) {
        edtName.setText(UserName);
        edtEmail.setText(email);
    }

    private void onSendClicked() {
        // The enquiry type comes from the launching intent's activity_name extra, which is null
        // when the caller did not set it.
        presenter.sendClicked(getString(edtEmail), getString(edtName), getString(edtInfo)
                , getIntent().getStringExtra("activity_name"));
        // Runs after the presenter call whether or not validation passed.
        Utils.hideKeyboard(this);
    }

    @Override
    public void showEmailEmptyError() {
        Alerts.showError(this, getString(R.string.email_empty));
    }

    @Override
    public void showValidEmailError() {
        Alerts.showError(this, getString(R.string.email_valid));
    }

    @Override
    public void showInfoEmptyError() {
        Alerts.showError(this, getString(R.string.info_empty));
    }

    @Override
    public void showNameEmptyError() {
        Alerts.showError(this, getString(R.string.name_empty));
    }

    @Override
    public void showEnquiryError(String msg) {
        Alerts.showError(this, msg);
    }

    @Override
    public void showEnquirySuccessMsg(String msg) {
        Alerts.showError(this, msg);
        // After the message is shown, the screen closes through onBackPressed.
        onBackPressed();
    }

    @Override
    public void showLoading() {
        // Hiding the button while loading prevents a second send until hideLoading restores it.
        btnSendEnquiry.setVisibility(View.GONE);
        pgEnquiry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        btnSendEnquiry.setVisibility(View.VISIBLE);
        pgEnquiry.setVisibility(View.GONE);
    }
}
