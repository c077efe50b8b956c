/*
 * Contract between the edit-profile screen and its presenter. The presenter validates, calls the
 * server and reports back only through View.
 */
package com.garsato.ui.editProfileScreen;

import com.garsato.adapters.callbacks.EditSelectedInputCallback;
import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;
import com.garsato.model.User;

import java.io.File;

public interface EditProfileContract {

    /**
     * Called by the presenter to show field errors, spinners and results, and to leave the screen.
     */
    interface View extends BaseView {

        void showNameEmptyError();

        void showEmailEmptyError();

        void showValidEmailError();

        void showAddressEmptyError();

        void showUploadProgress();

        void showUpdateProgress();

        void hideUpdateProgress();

        void hideUploadProgress();

        void navigateToHomeScreen();

        void showEditBottomSheet(EditSelectedInputCallback editSelectedInput, String hintTitle, String hintSubtitle1, String hintSubtitle2, String hintSubtitle3);

        void showUserInfo(User user);

        void showError(String message);

    }

    abstract class Presenter extends BasePresenter {
        protected Presenter(BaseView view) {
            super(view);
        }

        /**
         * Receives the four bottom-sheet labels from the activity and passes them on to
         * showEditBottomSheet.
         */
        public abstract void onMediaEdited(EditSelectedInputCallback editSelectedInput, String hintSubtitle1, String hintSubtitle2, String hintSubtitle3, String hintSubtitle4);

        public abstract void onProcessCaptureImage(File file);

        /**
         * Takes the raw form text, and validation happens in the implementation.
         */
        public abstract void onUpdateClicked(String userName, String userEmail, String userAddress);
    }
}
