/*
 * A yes/no alert that reports one boolean to its Listener. Both buttons use this object as their
 * click handler, so a single onClick decides the result.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 确认对话框
 */
public class ConfirmDialog extends AlertDialog implements DialogInterface.OnClickListener {
    public interface Listener {
        void onResult(boolean confirmed);
    }

    public final Listener listener;

    public ConfirmDialog(Context context, CharSequence message, Listener listener) {
        super(context);
        this.listener = listener;
        setMessage(message);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.yes), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.no), this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The positive button gives true and any other button gives false. AlertDialog dismisses
        // itself after a button click, so the listener never needs to dismiss it.
        this.listener.onResult(which == BUTTON_POSITIVE);
    }
}
