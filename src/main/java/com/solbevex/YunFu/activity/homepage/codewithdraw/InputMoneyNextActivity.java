/*
 * Second step of the amount-entry flow. It shows the amount that InputmMoneyActivity saved under
 * the "inputmoney" key and lets the user choose between the wechat row and the alipay row.
 * Choosing a row swaps the two marker images and sets both large images to the matching picture.
 * Either pay-type row then opens SelectPayTypeActivity. The screen holds no selection state of its
 * own; the choice exists only in which image resources are set.
 */
package com.solbevex.YunFu.activity.homepage.codewithdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.tool.SPUtils;

public class InputMoneyNextActivity extends Activity {

    /**
     * Injected by ButterKnife.bind in onCreate through InputMoneyNextActivity_ViewBinding. These
     * fields are null before that call.
     */
    @BindView(R.id.inputnext_back_img)
    ImageView inputnextBackImg;
    @BindView(R.id.inputnext_money_txt)
    TextView inputnextMoneyTxt;
    @BindView(R.id.inputnext_wechat_img)
    ImageView inputnextWechatImg;
    @BindView(R.id.input_wechat_LinearLayout)
    LinearLayout inputWechatLinearLayout;
    @BindView(R.id.inputnext_alipay_img)
    ImageView inputnextAlipayImg;
    @BindView(R.id.input_alipay_LinearLayout)
    LinearLayout inputAlipayLinearLayout;
    @BindView(R.id.inputnext_imageone_img)
    ImageView inputnextImageoneImg;
    @BindView(R.id.input_smallpay_LinearLayout)
    LinearLayout inputSmallpayLinearLayout;
    @BindView(R.id.inputnext_imagetwo_img)
    ImageView inputnextImagetwoImg;
    @BindView(R.id.input_bigpay_LinearLayout)
    LinearLayout inputBigpayLinearLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_money_next);
        ButterKnife.bind(this);
        // Starts with the wechat marker showing xuanze and the alipay marker showing kong, the
        // same pair a wechat-row click sets. The two large images keep whatever the layout gives
        // them until a row is clicked.
        inputnextWechatImg.setBackgroundResource(R.mipmap.xuanze);
        inputnextAlipayImg.setBackgroundResource(R.mipmap.kong);
        // InputmMoneyActivity writes this key in the same click handler that starts this screen,
        // and that write finishes before this onCreate runs.
        inputnextMoneyTxt.setText(SPUtils.getString(getApplication(),"inputmoney"));
    }

    @OnClick({R.id.inputnext_back_img, R.id.input_wechat_LinearLayout, R.id.input_alipay_LinearLayout, R.id.input_smallpay_LinearLayout, R.id.input_bigpay_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.inputnext_back_img:
                finish();
                break;
            // Each row click sets both markers, so only one shows xuanze at a time, and it
            // replaces both large images together.
            case R.id.input_wechat_LinearLayout:
                inputnextWechatImg.setBackgroundResource(R.mipmap.xuanze);
                inputnextAlipayImg.setBackgroundResource(R.mipmap.kong);
                inputnextImageoneImg.setBackgroundResource(R.mipmap.weixinbig);
                inputnextImagetwoImg.setBackgroundResource(R.mipmap.weixinbig);
                break;
            case R.id.input_alipay_LinearLayout:
                inputnextWechatImg.setBackgroundResource(R.mipmap.kong);
                inputnextAlipayImg.setBackgroundResource(R.mipmap.xuanze);
                inputnextImageoneImg.setBackgroundResource(R.mipmap.zhifubaobig);
                inputnextImagetwoImg.setBackgroundResource(R.mipmap.zhifubaobig);
                break;
            // The small-pay and big-pay rows behave the same: both start SelectPayTypeActivity
            // with no extras.
            case R.id.input_smallpay_LinearLayout:
                startActivity(new Intent(InputMoneyNextActivity.this, SelectPayTypeActivity.class));
                break;
            case R.id.input_bigpay_LinearLayout:
                startActivity(new Intent(InputMoneyNextActivity.this, SelectPayTypeActivity.class));
                break;
        }
    }
}
