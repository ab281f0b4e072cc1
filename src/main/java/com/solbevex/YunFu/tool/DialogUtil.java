package com.solbevex.YunFu.tool;

import android.app.Dialog;
import android.content.Context;

/**
 * Shows a dialog holding the given layout and returns it, so the caller can find its views.
 */
public class DialogUtil {

    public static Dialog getDialog(Context context, int layout, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }
}
