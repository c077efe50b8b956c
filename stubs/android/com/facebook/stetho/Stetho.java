/*
 * Stand-in for Stetho, the Chrome DevTools debugging bridge (see README). The real library serves
 * DevTools over an abstract local socket, which cannot be opened under Robolectric, the app's host
 * here; so the bridge is not started and the start is only logged.
 */
package com.facebook.stetho;

import android.content.Context;
import android.util.Log;

public final class Stetho {

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
        Log.i("Stetho", "DevTools bridge not started: no local sockets under Robolectric");
    }
}
