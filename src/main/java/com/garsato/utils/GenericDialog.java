/*
 * Holds the values given to the constructor and applies them to the dialog_generic layout only
 * when the dialog is created. onCreate sets the icon, title and message, then hands each of the
 * two buttons to bindButton, which hides a button whose text is null or empty. A click looks up
 * its button's listener at the moment of the click, so listeners may be set before or after the
 * dialog is shown. With no listener set, the click just dismisses the dialog.
 */
package com.garsato.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsato.R;

/**
 * A dialog with an icon (dialogType is its drawable), a title, a message and two buttons; a button
 * whose text is empty is hidden.
 */
public class GenericDialog extends Dialog {
    /**
     * Drawable resource id for the icon; 0 keeps whatever image the layout itself gives.
     */
    private final int dialogType;
    private final String title;
    private final String message;
    private final String positiveText;
    private final String negativeText;
    /**
     * Null until set; a click on a button that has no listener dismisses the dialog.
     */
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    public GenericDialog(Context context, int dialogType, String title, String message,
                         String positiveText, String negativeText) {
        super(context);
        this.dialogType = dialogType;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    public void setPositveBtnListener(DialogInterface.OnClickListener listener) {
        positiveListener = listener;
    }

    public void setNegativeBtnListener(DialogInterface.OnClickListener listener) {
        negativeListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_generic);
        ImageView icon = findViewById(R.id.iv_dialog_icon);
        // 0 is never a valid resource id, so it serves as "no icon".
        if (dialogType != 0) {
            icon.setImageResource(dialogType);
        }
        ((TextView) findViewById(R.id.txt_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.txt_dialog_message)).setText(message);
        // The BUTTON_POSITIVE or BUTTON_NEGATIVE constant picks the listener at click time and is
        // also passed to it as which.
        bindButton(findViewById(R.id.btn_dialog_positive), positiveText, DialogInterface.BUTTON_POSITIVE);
        bindButton(findViewById(R.id.btn_dialog_negative), negativeText, DialogInterface.BUTTON_NEGATIVE);
    }

    private void bindButton(Button button, String text, int which) {
        // A hidden button gets no click handler at all.
        if (text == null || text.isEmpty()) {
            button.setVisibility(Button.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(v -> {
            DialogInterface.OnClickListener listener =
                    which == DialogInterface.BUTTON_POSITIVE ? positiveListener : negativeListener;
            if (listener != null) {
                // The listener receives this dialog and which, and the dialog stays open unless
                // the listener dismisses it.
                listener.onClick(this, which);
            } else {
                dismiss();
            }
        });
    }
}
