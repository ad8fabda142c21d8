/*
 * Builds a titleless custom dialog through its Builder: the Builder collects a title resource, a
 * message, two button-text resources and their listeners, and create inflates the layout and
 * applies them. The constructor is private, so the Builder is the only way to obtain one. Each
 * create call yields a new dialog.
 */
package com.quarivia.yht.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quarivia.yht.R;

/**
 * 自定义提示对话框
 */
public class AlertDialog extends Dialog {

    private AlertDialog(Context context) {
        super(context);
        // The window feature must be requested before setContentView adds content, or the platform
        // rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert);
    }

    public static class Builder {

        private Context context;
        private int titleId;
        private String message;
        private int positiveTextId;
        private int negativeTextId;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            this.positiveTextId = textId;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            this.negativeTextId = textId;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Builder setters may be called in any order; their values are read only here, so changes
         * made after create do not reach an existing dialog.
         */
        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(context);
            ((TextView) dialog.findViewById(R.id.dialog_alert_title_textView)).setText(titleId);
            ((TextView) dialog.findViewById(R.id.dialog_alert_message_textView)).setText(message);
            Button positiveButton = (Button) dialog.findViewById(R.id.dialog_alert_positive_button);
            positiveButton.setText(positiveTextId);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the dialog and BUTTON_POSITIVE; nothing here dismisses
                    // the dialog, so the listener must call dismiss itself if needed.
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            Button negativeButton = (Button) dialog.findViewById(R.id.dialog_alert_negative_button);
            negativeButton.setText(negativeTextId);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same contract as the positive button, with BUTTON_NEGATIVE.
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
            return dialog;
        }
    }
}
