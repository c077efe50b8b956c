/*
 * Stand-in for the Google Maps camera position (see SupportMapFragment): the point the camera is
 * centred on.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
