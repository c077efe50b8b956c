/*
 * Shows the signed-in user's profile in a form, lets the user edit name, email and address, and
 * replaces the profile picture from the camera or the gallery. The activity is the passive view.
 * EditProfilePresenter loads the profile as soon as it is built, fills the form through
 * showUserInfo, validates and sends edits, and uploads each new picture. A picture change runs in
 * order: the edit icon opens a bottom sheet, the choice asks for a permission, the camera or
 * gallery result comes back through onActivityResult, and the image is previewed, compressed and
 * handed to the presenter. photoFile carries state from launching the camera to handling its
 * result.
 */
package com.garsato.ui.editProfileScreen;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garsato.R;
import com.garsato.adapters.callbacks.EditSelectedInputCallback;
import com.garsato.common.BaseActivity;
import com.garsato.common.Constant;
import com.garsato.common.Utils;
import com.garsato.model.User;
import com.garsato.permission.PermissionObserver;
import com.garsato.utils.Alerts;
import com.garsato.utils.BottomSheetFragment;
import com.garsato.utils.GlideApp;

import java.io.File;
import java.io.IOException;

public class EditProfileActivity extends BaseActivity implements EditProfileContract.View, EditSelectedInputCallback {

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private static final int GET_FROM_GALLERY = 3;
    private static final int CAMERA_REQUEST = 1888;

    /**
     * Bundle key under which the absolute path of the camera's file is saved and restored.
     */
    private static final String PHOTO_FILE = "photo_file";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_profile)
    ImageView ivProfile;
    @BindView(R.id.txt_edt_name)
    TextInputEditText txtEdtName;
    @BindView(R.id.txt_edt_email)
    TextInputEditText txtEdtEmail;
    @BindView(R.id.txt_edt_phone)
    TextInputEditText txtEdtPhone;
    @BindView(R.id.txt_edt_cashback)
    TextInputEditText txtEdtCashback;
    @BindView(R.id.txt_edt_address)
    TextInputEditText txtEdtAddress;
    @BindView(R.id.rl_progress_container)
    RelativeLayout rlProgressContainer;
    @BindView(R.id.txtinput_name)
    TextInputLayout txtInputName;
    @BindView(R.id.txt_input_email)
    TextInputLayout txtInputEmail;
    @BindView(R.id.txt_input_address)
    TextInputLayout txtInputAddress;
    @BindView(R.id.pb_profile_upload)
    ProgressBar pgUploadPik;

    private EditProfilePresenter presenter;
    /**
     * The file the camera writes into. It is set just before the camera or picker launches and is
     * read back when the camera result arrives, so it must survive recreation.
     */
    private File photoFile = null;
    private Uri photoURI;
    /**
     * The latest compressed image, which is the one handed to the presenter for upload.
     */
    private File compressedImageFile;

    @BindView(R.id.iv_profile_pik_edit)
    ImageView ivProfilePikEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera's file outlives a recreation while the camera app is in front.
        if (savedInstanceState != null && savedInstanceState.getString(PHOTO_FILE) != null) {
            photoFile = new File(savedInstanceState.getString(PHOTO_FILE));
        }
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        setToolBar();
        // The presenter starts loading the profile in its constructor, and its observer writes
        // into the bound views, so it is created only after ButterKnife.bind.
        presenter = new EditProfilePresenter(this);
        // Phone and cashback are shown read-only. Only name, email and address are sent on save.
        disableAllEditView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is saved, and onCreate rebuilds the File from it. A camera result that
        // arrives after the activity was recreated therefore still finds its image.
        if (photoFile != null) {
            outState.putString(PHOTO_FILE, photoFile.getAbsolutePath());
        }
    }

    private void setToolBar() {
        setToolbar(toolbar, "EDIT PROFILE", true);
        overrideToolbarBackIcon(R.drawable.ic_back);
    }

    private void disableAllEditView() {
        Utils.enableDisableEdit(txtEdtCashback, this, R.color.line_color, false);
        Utils.enableDisableEdit(txtEdtPhone, this, R.color.line_color, false);
    }

    /**
     * Called from the bottom sheet opened by the edit icon. The primary choice is the camera,
     * which first needs the camera permission.
     */
    @Override
    public void onPrimaryClicked() {
        askCameraPermission();
    }

    @Override
    public void onSecondaryClicked() {
        askGalleryPermission();
    }

    @Override
    public void onNegativeClicked() {
        // Clearing only empties the image view. Nothing is sent to the presenter or stored.
        ivProfile.setImageDrawable(null);
    }

    private void askCameraPermission() {
       // The camera opens only when the permission is granted. A denial and a never-ask-again
       // answer both send the user to the settings screen instead.
       getPermission().checkCameraPermission(new PermissionObserver() {
           @Override
           public void onPermissionGranted() {
               openCamera();
           }

           @Override
           public void onPermissionDenied() {
               Utils.navigateToSettingScreen(EditProfileActivity.this);
           }

           @Override
           public void onPermissionNeverAskAgain() {
               Utils.navigateToSettingScreen(EditProfileActivity.this);
           }
       });
    }

    private void askGalleryPermission() {
        // The gallery needs the storage permission and handles grant, denial and never-ask-again
        // the same way as the camera.
        getPermission().checkStoragePermission(new PermissionObserver() {
            @Override
            public void onPermissionGranted() {
                openGallery();
            }

            @Override
            public void onPermissionDenied() {
                Utils.navigateToSettingScreen(EditProfileActivity.this);
            }

            @Override
            public void onPermissionNeverAskAgain() {
                Utils.navigateToSettingScreen(EditProfileActivity.this);
            }
        });

    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app that can take pictures, resolveActivity returns null and the tap does
        // nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            photoFile = Utils.createImageFile();
            // If the image file cannot be created, the camera is not launched, so no
            // CAMERA_REQUEST result can arrive with a null photoFile.
            if (photoFile != null) {
                // The FileProvider URI lets the camera app write into this app's file. With
                // EXTRA_OUTPUT the image lands in photoFile, which is why processCapturedImage
                // reads photoFile and not the result Intent.
                photoURI = FileProvider.getUriForFile(this, Constant.PACKAGE_NAME_FOR_FILEPROVIDER, photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, CAMERA_REQUEST);
            }
        }
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // A file is created here too, but processGalleryImage works from the URI the picker
        // returns.
        photoFile = Utils.createImageFile();
        if (photoFile != null) {
            photoURI = FileProvider.getUriForFile(this, Constant.PACKAGE_NAME_FOR_FILEPROVIDER, photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            startActivityForResult(intent, GET_FROM_GALLERY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two checks are independent. A cancelled or failed result, or any other request code,
        // is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            processCapturedImage();
        }
        if (requestCode == GET_FROM_GALLERY && resultCode == RESULT_OK) {
            processGalleryImage(data);
        }
    }

    private void processCapturedImage() {
        // The preview is drawn from the original file before compression, and the circle crop
        // affects only the display.
        Glide.with(this).load(Uri.fromFile(new File(photoFile.getAbsolutePath()))).apply(RequestOptions.circleCropTransform()).into(ivProfile);
        // The compressed copy, not the original, goes to the presenter, which shows the upload
        // spinner and uploads it.
        compressedImageFile = Utils.compressImage(this, photoFile, getAnalyticsHelper());
        presenter.onProcessCaptureImage(compressedImageFile);
    }

    private void processGalleryImage(Intent data) {
        // A null Intent means the picker returned nothing, and the picture is left unchanged.
        if (data != null) {
            Uri uri = data.getData();
            GlideApp.with(this).load(uri).apply(RequestOptions.circleCropTransform()).into(ivProfile);
            // The picked URI is resolved to a file path so it can be compressed the same way as a
            // camera photo before upload.
            compressedImageFile = Utils.compressImage(this, new File(Utils.getRealPathFromURI(this, uri)), getAnalyticsHelper());
            presenter.onProcessCaptureImage(compressedImageFile);
            try {
                MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Drawable getPrimaryIcon() {
        return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_fab_camera, null);
    }

    @Override
    public Drawable getSecondaryIcon() {
        return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_fab_gallery, null);
    }

    @Override
    public void showEditBottomSheet(EditSelectedInputCallback editSelectedInput, String hintTitle, String hintSubtitle1, String hintSubtitle2, String hintSubtitle3) {
        BottomSheetFragment bottomSheetDialogFragment = new BottomSheetFragment();
        // Following the presenter's reordering, the sheet gets an empty title and the camera,
        // gallery and profile-photo labels as its three subtitles. The callback passed in, this
        // activity, receives the choice.
        bottomSheetDialogFragment.init(editSelectedInput, "", hintSubtitle1, hintSubtitle2, hintSubtitle3);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        // Cancel only dismisses the sheet, and no callback method runs.
        bottomSheetDialogFragment.setCancelListener(v -> bottomSheetDialogFragment.dismiss());

    }

    @Override
    public void showUserInfo(User user) {
        txtEdtEmail.setText(user.getEmail());
        txtEdtName.setText(user.getName());
        txtEdtPhone.setText(user.getPhone());
        // The wallet value is shown as its String.valueOf text in the cashback field.
        txtEdtCashback.setText(String.valueOf(user.getWallet()));
        txtEdtAddress.setText(user.getAddress());
        // The picture grows to full size over 400 ms, and the edit icon starts 300 ms later. The
        // two animations overlap and both finish 700 ms after the call.
        ivProfile.animate().scaleX(1.0f).scaleY(1.0f).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(400).start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ivProfilePikEdit.animate().scaleX(1.0f).scaleY(1.0f).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(400).start();

            }
        }, 300);

        // The placeholder stays in the image view until the user's picture has loaded.
        GlideApp.with(this).load(user.getPicture()).placeholder(R.drawable.profile_placeholder).apply(RequestOptions.circleCropTransform()).into(ivProfile);
    }

    @OnClick(R.id.iv_profile_pik_edit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_profile_pik_edit:
                // The four labels are camera, gallery, clear and the profile-photo heading, in
                // that order. The presenter reorders them before the sheet is shown.
                presenter.onMediaEdited(this, getString(R.string.camera), getString(R.string.gallery), getString(R.string.clear), getString(R.string.profile_photo));
                break;
        }
    }

    private void onUpdateClicked() {
        // Errors from the previous attempt are cleared first, because validation sets at most one
        // new error per attempt.
        txtInputName.setError(null);
        txtInputEmail.setError(null);
        txtInputAddress.setError(null);
        presenter.onUpdateClicked(getString(txtEdtName), getString(txtEdtEmail), getString(txtEdtAddress));
        Utils.hideKeyboard(this);
    }

    @Override
    public void showNameEmptyError() {
        txtInputName.setError(Utils.setErrorMessage(R.string.name_empty, txtEdtName));
    }

    @Override
    public void showEmailEmptyError() {
        txtInputEmail.setError(Utils.setErrorMessage(R.string.email_empty, txtEdtEmail));
    }

    @Override
    public void showValidEmailError() {
        txtInputEmail.setError(Utils.setErrorMessage(R.string.email_valid, txtEdtEmail));
    }

    @Override
    public void showAddressEmptyError() {
        txtInputAddress.setError(Utils.setErrorMessage(R.string.address_valid, txtEdtAddress));
    }

    @Override
    public void showUploadProgress() {
        pgUploadPik.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUpdateProgress() {

    }

    @Override
    public void hideUpdateProgress() {

    }

    @Override
    public void hideUploadProgress() {
        pgUploadPik.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        Alerts.showError(this, message);
    }



    private void showAttendanceSuccess(int icon, String title, String description, String ok, String cancel) {
        showDialog(icon, title, description, ok, cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save returns true, so the event stops here. The home arrow goes back but still falls
        // through to the superclass.
        if (item.getItemId() == R.id.menu_save) {
            onUpdateClicked();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        rlProgressContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlProgressContainer.setVisibility(View.GONE);

    }

    @Override
    public void navigateToHomeScreen() {
        // An empty RESULT_OK Intent goes back to the caller. MyAccountFragment reloads its header
        // on any result.
        setResult(RESULT_OK, new Intent());
        onBackPressed();
    }
}
