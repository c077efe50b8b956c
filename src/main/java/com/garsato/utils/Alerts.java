/*
 * Wraps Toast so that errors stay up for the long duration and other messages for the short one.
 * The private constructor leaves only the static methods usable.
 */
package com.garsato.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short messages shown over the current screen.
 */
public class Alerts {

    private Alerts() {
    }

    public static void showError(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
