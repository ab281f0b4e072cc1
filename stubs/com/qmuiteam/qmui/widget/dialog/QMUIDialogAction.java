/*
 * Stands in for QMUIDialogAction of the QMUI Android library. The 1.x line this project was
 * written against is not served by any registry, and the served 2.x is built on AndroidX with a
 * POM that does not resolve here. This keeps what the project uses: one button of a
 * QMUIDialog.MessageDialogBuilder with its listener.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

public class QMUIDialogAction {

    /** A destructive action (such as unbinding a card): its button text is shown in red. */
    public static final int ACTION_PROP_NEGATIVE = 2;

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    private final String text;
    private final int prop;
    private final ActionListener listener;

    QMUIDialogAction(String text, int prop, ActionListener listener) {
        this.text = text;
        this.prop = prop;
        this.listener = listener;
    }

    /** The button for this action; a tap hands the dialog and the action's index to the listener. */
    Button buildButton(Context context, final QMUIDialog dialog, final int index) {
        Button button = new Button(context);
        button.setText(text);
        if (prop == ACTION_PROP_NEGATIVE) {
            button.setTextColor(Color.RED);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(dialog, index);
                }
            }
        });
        return button;
    }
}
