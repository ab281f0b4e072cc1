package com.solbevex.YunFu.webview;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.activity.onlinepayment.OnlineSuccesspaymentActivity;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;

/**
 * Shows the payment page that paySms returned, saved under "HtmlContent" by the amount screen.
 */
public class PaySmsActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.paysms_webview)
    WebView paysmsWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_sms);
        ButterKnife.bind(this);
        tablebarText.setText("短信验证");
        // The page posts its own form, so scripts run and its links stay inside this WebView; a paid
        // order sends the page on to the server's payResult address, which opens the success screen.
        paysmsWebview.getSettings().setJavaScriptEnabled(true);
        paysmsWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith(Api.URL + "PlumpWalletInterface/payResult")) {
                    return false;
                }
                startActivity(new Intent(PaySmsActivity.this, OnlineSuccesspaymentActivity.class));
                finish();
                return true;
            }
        });
        paysmsWebview.loadDataWithBaseURL(null, SPUtils.getString(getApplication(), "HtmlContent"), "text/html", "utf-8", null);
    }

    @OnClick(R.id.tablebar_back)
    public void onViewClicked() {
        finish();
    }
}
