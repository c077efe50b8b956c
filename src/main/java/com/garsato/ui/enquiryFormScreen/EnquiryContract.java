/*
 * Pairs the enquiry screen's view callbacks with its presenter: the presenter validates and sends
 * the form and reports each outcome back through one View method.
 */
package com.garsato.ui.enquiryFormScreen;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;

public interface EnquiryContract {

    interface View extends BaseView {

        void showEmailEmptyError();

        void showValidEmailError();

        void showInfoEmptyError();

        void showEnquiryError(String msg);

        void populateData(String UserName, String email);

        void showEnquirySuccessMsg(String msg);

        void showNameEmptyError();

    }

    abstract class Presenter extends BasePresenter {

        protected Presenter(BaseView baseView) {
            super(baseView);
        }

        /**
         * Arguments come in email, name, info order, unlike populateData's name-then-email order.
         */
        public abstract void sendClicked(String email, String name, String info, String type);

        public abstract void onViewCreated();

    }
}
