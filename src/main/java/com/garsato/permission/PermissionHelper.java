/*
 * Declares one check for each permission group. Each check takes a PermissionObserver and returns
 * void, so results reach the caller through that observer.
 */
package com.garsato.permission;

public interface PermissionHelper {

    void checkLocationPermission(PermissionObserver permissionObserver);

    void checkStoragePermission(PermissionObserver permissionObserver);

    void checkAudioRecordPermission(PermissionObserver permissionObserver);

    void checkCameraPermission(PermissionObserver permissionObserver);

    void checkVideoPermission(PermissionObserver permissionObserver);

}
