/*
 * Shows the online payment success layout; onCreate only inflates it and attaches no fields,
 * listeners or network requests.
 */
package com.solbevex.YunFu.activity.onlinepayment;

import android.app.Activity;
import android.os.Bundle;

import com.solbevex.YunFu.R;

public class OnlineSuccesspaymentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_successpayment);
    }
}
