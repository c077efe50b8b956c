/*
 * Presents a choice sheet for an input. init stores the callback and texts, and onViewCreated
 * binds them when the sheet is shown, taking the primary and secondary icons from the callback.
 * Picking one of the three choices dismisses the sheet and then runs the matching handler. The
 * cancel row never closes the sheet itself; only the listener passed to setCancelListener reacts
 * to it.
 */
package com.garsato.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsato.R;
import com.garsato.adapters.callbacks.EditSelectedInputCallback;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet of three choices for an input: the primary and secondary ones with the callback's
 * icons, and the negative one (clear). A choice is reported to the callback and closes the sheet;
 * cancel runs the listener set for it. A blank title is not shown.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {
    private EditSelectedInputCallback callback;
    private String title;
    private String primaryText;
    private String secondaryText;
    private String negativeText;
    private View.OnClickListener cancelListener;

    /**
     * Must be called before the sheet's view is created. The values are kept only in fields, so
     * they are lost if the system recreates the fragment.
     */
    public void init(EditSelectedInputCallback callback, String title, String primaryText,
                     String secondaryText, String negativeText) {
        this.callback = callback;
        this.title = title;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.negativeText = negativeText;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_edit_input, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (callback == null) {
            // recreated without its caller: nobody waits for a choice
            dismissAllowingStateLoss();
            return;
        }
        TextView titleView = view.findViewById(R.id.txt_sheet_title);
        titleView.setText(title);
        // A null or whitespace-only title hides the title row instead of leaving an empty gap.
        titleView.setVisibility(title == null || title.trim().isEmpty() ? View.GONE : View.VISIBLE);

        TextView primary = view.findViewById(R.id.txt_sheet_primary);
        primary.setText(primaryText);
        // The icon is set on the start side, so it appears on the right in right-to-left layouts.
        primary.setCompoundDrawablesRelativeWithIntrinsicBounds(callback.getPrimaryIcon(), null, null, null);
        primary.setOnClickListener(v -> choose(callback::onPrimaryClicked));

        TextView secondary = view.findViewById(R.id.txt_sheet_secondary);
        secondary.setText(secondaryText);
        secondary.setCompoundDrawablesRelativeWithIntrinsicBounds(callback.getSecondaryIcon(), null, null, null);
        secondary.setOnClickListener(v -> choose(callback::onSecondaryClicked));

        TextView negative = view.findViewById(R.id.txt_sheet_negative);
        negative.setText(negativeText);
        negative.setOnClickListener(v -> choose(callback::onNegativeClicked));

        view.findViewById(R.id.txt_sheet_cancel).setOnClickListener(v -> {
            // Without a cancel listener, a tap on cancel does nothing and the sheet stays open.
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
    }

    private void choose(Runnable choice) {
        // Dismissal is requested before the handler runs, so choosing always closes the sheet,
        // whatever the handler does next.
        dismiss();
        choice.run();
    }
}
