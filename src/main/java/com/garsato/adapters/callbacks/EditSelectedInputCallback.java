/*
 * Contract for reporting three kinds of clicks and supplying the primary and secondary icons.
 */
package com.garsato.adapters.callbacks;

import android.graphics.drawable.Drawable;

public interface EditSelectedInputCallback {

    void onPrimaryClicked();

    void onSecondaryClicked();

    void onNegativeClicked();

    Drawable getPrimaryIcon();

    Drawable getSecondaryIcon();
}
