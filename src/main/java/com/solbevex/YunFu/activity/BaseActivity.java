package com.solbevex.YunFu.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the screens. The dialogs are static so that fragments and callbacks can show them
 * through the class; one loading dialog is open at a time.
 */
public class BaseActivity extends FragmentActivity {

    private static ProgressDialog progressDialog;

    //提示框，只有一个确定按钮
    public static void mdialog(Context context, String msg) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }

    //加载框
    public static void LoadingDialog(Context context, String msg) {
        dismiss();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
