/*
 * One-method callback; FragmentReview implements it to dismiss its review bottom sheet.
 */
package com.garsato.ui.activityDetailScreen.reviewFragment;

public interface CloseClickedCallback {
    void onCloseClicked();
}
