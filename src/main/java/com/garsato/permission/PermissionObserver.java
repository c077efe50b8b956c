package com.garsato.permission;

/**
 * Outcome of a PermissionHelper check.
 */
public interface PermissionObserver {

    void onPermissionGranted();

    void onPermissionDenied();

    void onPermissionNeverAskAgain();
}
