/*
 * Drives the edit-profile screen: it fetches the profile when built, uploads new pictures, and
 * validates and saves form edits. Each request runs through the base class's async helpers with an
 * observer. The observer stores the result in the view's preferences, updates the view, or shows
 * the first server error. Results reach the screen only through the view.
 */
package com.garsato.ui.editProfileScreen;

import com.garsato.adapters.callbacks.EditSelectedInputCallback;
import com.garsato.common.AnalyticsConstants;
import com.garsato.common.BaseObserver;
import com.garsato.common.Utils;
import com.garsato.manager.ProfileManager;
import com.garsato.manager.UploadPickManager;
import com.garsato.model.User;
import com.garsato.responses.ErrorResponse;

import java.io.File;
import java.util.List;

public class EditProfilePresenter extends EditProfileContract.Presenter {


    private ProfileManager profileManager;
    private UploadPickManager uploadPickManager;
    /**
     * The same object given to super, kept with its specific type so the screen methods can be
     * called.
     */
    private EditProfileContract.View view;
    private File savedPhotoFile;


    EditProfilePresenter(EditProfileContract.View view) {
        super(view);
        this.view = view;
        profileManager = new ProfileManager(view.getPreferences());
        uploadPickManager = new UploadPickManager(view.getPreferences());
        // Loading starts as soon as the presenter exists, so the activity creates it only after
        // binding its views.
        getProfile();
    }

    private void getProfile() {
        // The profile fetch uses the progress variant, unlike the upload and update requests
        // below.
        executeAsyncWithProgress(profileManager.getProfile(), getProfileObserver());
    }

    private BaseObserver<User> getProfileObserver() {
        return new BaseObserver<User>() {
            @Override
            public void onOperationCompleted(User user) {
               // The user is stored before the form is filled, so the saved data and the shown
               // data match.
               view.getPreferences().saveUserData(user);
               view.showUserInfo(user);
            }

            @Override
            public void onError(List<ErrorResponse.Error> errors) {
                showFirstError(errors);
            }
        };
    }

    @Override
    public String getScreenName() {
        return AnalyticsConstants.MY_ACCOUNT_SCREEN;
    }

    @Override
    public void onMediaEdited(EditSelectedInputCallback editSelectedInput, String hintSubtitle1, String hintSubtitle2, String hintSubtitle3, String hintSubtitle4) {
        // The third label goes into the title slot, which the bottom sheet does not show
        view.showEditBottomSheet(editSelectedInput, hintSubtitle3, hintSubtitle1, hintSubtitle2, hintSubtitle4);
    }

    @Override
    public void onProcessCaptureImage(File file) {
        // Upload progress is shown before the request; this observer hides it when the request
        // ends.
        view.showUploadProgress();
        // The file is wrapped as a multipart body for the upload request.
        executeAsync(uploadPickManager.uploadPicture(Utils.getMultipartBody(file)), getUploadPictureObserver());

    }

    private BaseObserver<String> getUploadPictureObserver() {
        return new BaseObserver<String>() {
            @Override
            public void onOperationCompleted(String picture) {
                // Only the returned picture is stored, because the form already shows the local
                // preview.
                view.getPreferences().saveUserPicture(picture);
                view.hideUploadProgress();
            }

            @Override
            public void onError(List<ErrorResponse.Error> errors) {
                super.onError(errors);
                view.hideUploadProgress();
                showFirstError(errors);
            }
        };
    }

    /** Shows the first error's message, when there is one with text. */
    private void showFirstError(List<ErrorResponse.Error> errors) {
        if (errors.size() > 0 && Utils.isNotEmpty(errors.get(0).getMessage())) {
            view.showError(errors.get(0).getMessage());
        }
    }

    private BaseObserver<Boolean> getUpdateProfileObserver() {
        return new BaseObserver<Boolean>() {
            @Override
            public void onOperationCompleted(Boolean result) {
                // The Boolean is not checked, so any success closes the screen through
                // navigateToHomeScreen.
                view.hideUpdateProgress();
               view.navigateToHomeScreen();
            }

            @Override
            public void onError(List<ErrorResponse.Error> errors) {
                // The first error's message is shown when there is one.
                view.hideUpdateProgress();
                showFirstError(errors);
            }
        };
    }

    @Override
    public void onUpdateClicked(String userName, String userEmail, String userAddress) {
        // Nothing is sent when validation fails, and the view already shows the reason.
        if (validate(userName, userEmail, userAddress)) {
            view.showUpdateProgress();
            executeAsync(profileManager.updateProfile(userName, userEmail, userAddress), getUpdateProfileObserver());
        }
    }

    private boolean validate(String name, String email, String address) {
        // Checks run in order and stop at the first failure, so only one error shows per attempt.
        // With an empty name and a malformed email, only the name error appears. An empty email
        // gets the empty error, not the format error.
        boolean isSuccess = false;
        if (!Utils.isStringValid(name)) {
            view.showNameEmptyError();
        } else if (!Utils.isStringValid(email)) {
            view.showEmailEmptyError();
        } else if (!Utils.validEmail(email)) {
            view.showValidEmailError();
        } else if (!Utils.isStringValid(address)) {
            view.showAddressEmptyError();
        } else {
            isSuccess = true;

        }
        return isSuccess;
    }
}
