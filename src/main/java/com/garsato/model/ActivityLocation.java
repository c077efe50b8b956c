package com.garsato.model;

/**
 * Where an activity takes place, for the map marker.
 */
public class ActivityLocation {
    private final double latitude;
    private final double longitude;

    public ActivityLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
