/*
 * Checks runtime permissions for location, storage, audio, camera and video, and reports one
 * outcome per call through a PermissionObserver. Each check method passes its permission names to
 * check, which answers granted at once when all of them are already held. Otherwise it adds a
 * headless RequestFragment that carries the names in its arguments and the observer in a field.
 * The fragment asks when it is created, maps the results to granted, denied or never ask again,
 * and then removes itself. Without a FragmentActivity there is no fragment to ask with, so the
 * answer is denied.
 */
package com.garsato.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Asks for runtime permissions. Granted permissions are reported at once; otherwise a headless
 * fragment asks the user and reports the answer: denied, or never ask again when the system will
 * no longer show the request.
 */
public class PermissionHelperImpl implements PermissionHelper {
    /**
     * Serves both as the fragment's tag and as the argument key for the permission names.
     */
    private static final String FRAGMENT_TAG = "permission_request";
    private final Activity activity;

    public PermissionHelperImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void checkLocationPermission(PermissionObserver permissionObserver) {
        check(permissionObserver, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void checkStoragePermission(PermissionObserver permissionObserver) {
        // From API 33 (Tiramisu), reading images needs READ_MEDIA_IMAGES; earlier versions use
        // READ_EXTERNAL_STORAGE.
        check(permissionObserver, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void checkAudioRecordPermission(PermissionObserver permissionObserver) {
        check(permissionObserver, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void checkCameraPermission(PermissionObserver permissionObserver) {
        check(permissionObserver, Manifest.permission.CAMERA);
    }

    @Override
    public void checkVideoPermission(PermissionObserver permissionObserver) {
        // Both permissions go in one request, so video counts as granted only if the camera and
        // the microphone are both granted.
        check(permissionObserver, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    private void check(PermissionObserver observer, String... permissions) {
        if (allGranted(permissions)) {
            observer.onPermissionGranted();
        } else if (activity instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.observer = observer;
            Bundle arguments = new Bundle();
            arguments.putStringArray(FRAGMENT_TAG, permissions);
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, where a plain commit would throw.
            fragment.setArguments(arguments);
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        } else {
            observer.onPermissionDenied();
        }
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the request and receives its result, then removes itself.
     */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 7;
        /**
         * Kept only in memory and not in the arguments, so a fragment the system rebuilds comes
         * back with this null.
         */
        private PermissionObserver observer;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (observer == null) {
                // recreated without its observer: nobody waits for the answer
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(requireArguments().getStringArray(FRAGMENT_TAG), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            // Starts true only when there is at least one result, so an empty result never counts
            // as a grant; any single non-grant then clears it.
            boolean granted = grantResults.length > 0;
            boolean canAskAgain = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    // The rationale check returns false once the user has chosen not to be asked
                    // again. One denied permission that can still be asked makes the answer
                    // denied. Example: camera granted and microphone denied with rationale true
                    // gives denied; with rationale false it gives never ask again.
                    canAskAgain |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            if (granted) {
                observer.onPermissionGranted();
            } else if (canAskAgain) {
                observer.onPermissionDenied();
            } else {
                observer.onPermissionNeverAskAgain();
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
