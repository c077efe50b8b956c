/*
 * Tests the edit profile screen: loading the server profile, showing server error messages,
 * validating a save in order, and uploading a profile picture from the gallery and from the camera
 * across a recreation. open() signs in, gives the server user an address and wallet, launches the
 * screen and waits until the address shows. The picture tests use native graphics, point external
 * storage at the public folders and clear FileProvider's cache. They serve the picked file through
 * a fake media store provider registered under the MediaStore authority.
 */
package com.garsato.ui.editProfileScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.utils.BottomSheetFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest extends AppTestSupport {
    /**
     * The key of the signed-in user's server profile in setAddressAndWallet and profileOf.
     */
    private static final String EMAIL = "test@example.com";

    private EditProfileActivity open() {
        signIn();
        // The wallet value of 150 is what the cashback field shows.
        server.setAddressAndWallet(EMAIL, "12 Beach Road", 150);
        EditProfileActivity activity = launch(EditProfileActivity.class);
        // The profile loads after launch, so the screen is returned only once the server's address
        // appears.
        waitUntil(() -> field(activity, R.id.txt_edt_address).getText().toString().equals("12 Beach Road"));
        return activity;
    }

    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static CharSequence error(Activity activity, int id) {
        // getError returns null when the field has no error, which the validation test relies on.
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    @Test
    public void loadsTheServersProfileWithPhoneAndCashBackReadOnly() {
        EditProfileActivity activity = open();
        assertEquals("Test User", field(activity, R.id.txt_edt_name).getText().toString());
        assertEquals(EMAIL, field(activity, R.id.txt_edt_email).getText().toString());
        assertEquals("+919876543210", field(activity, R.id.txt_edt_phone).getText().toString());
        assertEquals("150", field(activity, R.id.txt_edt_cashback).getText().toString());
        // Phone and cashback are shown but disabled, while the name stays editable.
        assertFalse(field(activity, R.id.txt_edt_phone).isEnabled());
        assertFalse(field(activity, R.id.txt_edt_cashback).isEnabled());
        assertTrue(field(activity, R.id.txt_edt_name).isEnabled());
        // the loaded profile is what the account tab, home and the enquiry form read
        assertEquals("Test User", prefs().getUserName());
        assertEquals(EMAIL, prefs().getEmail());
        assertEquals(150L, (long) prefs().getUserWallet());
    }

    @Test
    public void aFailedLoadOrSaveShowsTheServersMessage() {
        // With a token the server rejects, the load fails and the server's message appears as a
        // toast.
        prefs().setToken("ended-session");
        launch(EditProfileActivity.class);
        waitUntil(() -> "Please sign in again".equals(ShadowToast.getTextOfLatestToast()));

        // A second user holds the email that the save below switches to, so the server refuses it
        // and the screen stays open.
        server.addUser("Other User", "other@example.com", "9000000001", "secret1");
        EditProfileActivity activity = open();
        field(activity, R.id.txt_edt_email).setText("other@example.com");
        // Saving goes through the options menu item, invoked directly with a RoboMenuItem.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        waitUntil(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void saveValidatesInOrderThenUpdatesTheServerAndReturnsOk() {
        EditProfileActivity activity = open();
        field(activity, R.id.txt_edt_name).setText("");
        field(activity, R.id.txt_edt_email).setText("not an email");
        field(activity, R.id.txt_edt_address).setText("");
        // All three fields are invalid, yet only the name error shows: validation stops at the
        // first failing field, so the email and address errors stay null.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        assertEquals(activity.getString(R.string.name_empty), error(activity, R.id.txtinput_name));
        assertNull(error(activity, R.id.txt_input_email));
        assertNull(error(activity, R.id.txt_input_address));

        field(activity, R.id.txt_edt_name).setText("Asha Rao");
        field(activity, R.id.txt_edt_email).setText("asha@example.com");
        field(activity, R.id.txt_edt_address).setText("4 Hill Street");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        // A valid save finishes the screen with RESULT_OK after a single profile update on the
        // server, now keyed by the new email.
        waitUntil(activity::isFinishing);
        // The earlier name error is cleared once the name passes.
        assertNull(error(activity, R.id.txtinput_name));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, server.profileUpdates());
        assertEquals("Asha Rao", server.profileOf("asha@example.com").get("name"));
        assertEquals("4 Hill Street", server.profileOf("asha@example.com").get("address"));
    }

    /** Native graphics, as the run command uses: the picture is really decoded and compressed. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGalleryPictureIsUploadedAndItsUrlSaved() throws Exception {
        EditProfileActivity activity = open();
        picturesInExternalStorage();
        // The picked picture lies in the public Pictures folder, whose directory is created if it
        // is missing.
        File picked = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "beach.png");
        assertTrue(picked.getParentFile().isDirectory() || picked.getParentFile().mkdirs());
        // Writes a blank 40 × 30 RGB PNG as the picked picture.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picked);
        // The provider reads this static field, so it is set before the provider is registered and
        // queried.
        MediaStoreProvider.image = picked;
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Granting READ_MEDIA_IMAGES lets the gallery path run without a permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        activity.findViewById(R.id.iv_profile_pik_edit).performClick();
        waitUntil(() -> sheet(activity) != null && sheet(activity).getView() != null);
        // The sheet's secondary entry starts the gallery pick, and its primary entry (used in the
        // camera test) starts the capture.
        sheet(activity).requireView().findViewById(R.id.txt_sheet_secondary).performClick();
        Intent pick = nextStarted(activity);
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Uri media = Uri.parse("content://media/external/images/media/31");
        // The number in the URI is never read: the provider answers every query with the same
        // file.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(media));
        waitUntil(() -> prefs().getUserPicture() != null);
        // The saved picture URL must equal the one the server stored, and the upload spinner must
        // be hidden.
        assertEquals(server.profileOf(EMAIL).get("picture"), prefs().getUserPicture());
        assertEquals(View.GONE, activity.findViewById(R.id.pb_profile_upload).getVisibility());
        // Fetching the URL and decoding it proves the uploaded bytes form a readable image.
        try (InputStream served = new URL(prefs().getUserPicture()).openStream()) {
            assertNotNull(ImageIO.read(served));
        }

        // an upload that fails ends its spinner and says why
        prefs().setToken("ended-session");
        // The same gallery result is replayed with a session the server rejects.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(media));
        waitUntil(() -> "Please sign in again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.pb_profile_upload).getVisibility());
    }

    /** The camera app in front while the screen is recreated: its photo is still uploaded. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCameraPhotoIsUploadedAfterTheScreenWasRecreated() throws Exception {
        signIn();
        picturesInExternalStorage();
        // Camera permission and a resolvable capture activity both have to be present, or the app
        // cannot start the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // Registers a fake camera for ACTION_IMAGE_CAPTURE so the capture Intent resolves.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ActivityController<EditProfileActivity> controller = Robolectric.buildActivity(EditProfileActivity.class).setup();
        EditProfileActivity activity = controller.get();
        waitUntil(() -> field(activity, R.id.txt_edt_name).getText().length() > 0);

        activity.findViewById(R.id.iv_profile_pik_edit).performClick();
        waitUntil(() -> sheet(activity) != null && sheet(activity).getView() != null);
        sheet(activity).requireView().findViewById(R.id.txt_sheet_primary).performClick();
        // The capture Intent and its request code are taken from the recorded start, as the camera
        // app would receive them.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The photo is written to the app's own EXTRA_OUTPUT URI, as a camera app would.
        try (OutputStream photo = activity.getContentResolver().openOutputStream(
                capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        }

        // After recreation the new instance gets the result with no data Intent, so the photo's
        // location must survive recreation on the app's side.
        controller.recreate();
        controller.get().onActivityResult(capture.requestCode, Activity.RESULT_OK, null);
        waitUntil(() -> prefs().getUserPicture() != null);
        assertEquals(server.profileOf(EMAIL).get("picture"), prefs().getUserPicture());
    }

    /**
     * As on a device, the public pictures folder lies in external storage (FileProvider's root).
     * FileProvider keeps the root it read first, in an earlier test, so it is made to read it anew.
     */
    private static void picturesInExternalStorage() {
        // The external storage root is made the parent of the public folders, so files under
        // Pictures fall inside FileProvider's root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    private static BottomSheetFragment sheet(EditProfileActivity activity) {
        // orElse(null) lets the callers poll until the sheet is added.
        return (BottomSheetFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomSheetFragment).findFirst().orElse(null);
    }

    /** The system's media store as the gallery's answer reaches the app: the picked file. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * A static field because Robolectric creates the provider instance itself; the test sets
         * it before registering.
         */
        static File image;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A single DATA column whose one row holds the picture's absolute path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{image.getAbsolutePath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the same file read-only for every URI and mode.
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
