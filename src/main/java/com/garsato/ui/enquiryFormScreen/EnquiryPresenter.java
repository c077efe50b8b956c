/*
 * Drives the enquiry form: it prefills name and email from preferences and checks the input. If
 * the input is valid, it sends it through ActivitiesManager with progress, then reports success or
 * the first server error to the view.
 */
package com.garsato.ui.enquiryFormScreen;

import com.garsato.common.BaseObserver;
import com.garsato.common.Utils;
import com.garsato.manager.ActivitiesManager;
import com.garsato.responses.ErrorResponse;

import java.util.List;

public class EnquiryPresenter extends EnquiryContract.Presenter {
    private EnquiryContract.View view;

    EnquiryPresenter(EnquiryContract.View baseView) {
        super(baseView);
        this.view = baseView;
    }

    @Override
    public void onViewCreated() {
        view.populateData(view.getPreferences().getUserName(),view.getPreferences().getEmail());
    }


    @Override
    public void sendClicked(String email, String name, String info, String type) {
        if (validate(email, name, info)) {
            sendEnquiry(email, name, info, type);
        }
    }

    private void sendEnquiry(String email, String name, String info, String type) {
        ActivitiesManager activitiesManager = new ActivitiesManager(view.getPreferences());
        // The phone number is taken from preferences rather than the form, and type is passed
        // through as given, possibly null.
        executeAsyncWithProgress(activitiesManager.sendEnquiry(email, name, info,view.getPreferences().getPhone(), type),
                new BaseObserver<String>() {

                    @Override
                    public void onOperationCompleted(String result) {
                        view.showEnquirySuccessMsg(result);
                    }

                    @Override
                    public void onError(List<ErrorResponse.Error> validationMsgList) {
                        // Only the first error's message is shown; an empty list shows nothing.
                        if (validationMsgList.size() > 0) {
                            view.showEnquiryError(validationMsgList.get(0).getMessage());
                        }
                    }
                });
    }

    private boolean validate(String email, String name, String info) {

        // Checks stop at the first failure and show only its error, in the order name, email
        // present, email format, info; with an empty name and a malformed email only the name
        // error appears.
        boolean isValid = false;
        if (!Utils.isStringValid(name)) {
            view.showNameEmptyError();
        } else if (!Utils.isStringValid(email)) {
            view.showEmailEmptyError();
        } else if (!Utils.validEmail(email)) {
            view.showValidEmailError();
        } else if (!Utils.isStringValid(info)) {
            view.showInfoEmptyError();
        } else {
            isValid = true;
        }

        return isValid;
    }

    @Override
    public String getScreenName() {
        return "Enquiry Screen";
    }


}
