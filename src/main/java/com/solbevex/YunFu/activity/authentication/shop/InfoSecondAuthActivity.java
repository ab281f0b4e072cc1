/*
 * Collects the merchant name, merchant address and business fields, stores them through SPUtils
 * and opens InfoThirdAuthActivity. No server check is made here: a click on next only tests that
 * all three fields hold text. Text watchers on the three fields keep the next button's background
 * matched to that same test, so the button's look and the click rule agree.
 */
package com.solbevex.YunFu.activity.authentication.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.tool.SPUtils;

public class InfoSecondAuthActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.infoauth_merchantname_exit)
    EditText infoauthMerchantnameExit;
    @BindView(R.id.infoauth_merchantaddress_exit)
    EditText infoauthMerchantaddressExit;
    @BindView(R.id.infoauth_businiss_exit)
    EditText infoauthBusinissExit;
    @BindView(R.id.infoauth_secondnext_txt)
    TextView infoauthSecondnextTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_second_auth);
        ButterKnife.bind(this);
        tablebarText.setText("信息认证");
        // The three watchers all call the same method after every edit, so the button state
        // reflects all three fields whichever one changed.
        infoauthMerchantnameExit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changecolorNextBtn();
            }
        });
        infoauthMerchantaddressExit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changecolorNextBtn();
            }
        });
        infoauthBusinissExit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changecolorNextBtn();
            }
        });

    }


    @OnClick({R.id.infoauth_secondnext_txt, R.id.tablebar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.infoauth_secondnext_txt:
                // All three lengths must be non-zero; a field holding only spaces counts as
                // filled, because no trimming is done.
                if(infoauthMerchantnameExit.length()>0&&infoauthMerchantaddressExit.length()>0&&infoauthBusinissExit.length()>0){
                    // The values are read from the fields at click time and written under the keys
                    // "infoauthMerchantname", "infoauthMerchantaddress" and "infoauthBusiniss".
                    startActivity(new Intent(InfoSecondAuthActivity.this,InfoThirdAuthActivity.class));
                    SPUtils.put(getApplication(), "infoauthMerchantname",infoauthMerchantnameExit.getText().toString());
                    SPUtils.put(getApplication(), "infoauthMerchantaddress",infoauthMerchantaddressExit.getText().toString());
                    SPUtils.put(getApplication(), "infoauthBusiniss",infoauthBusinissExit.getText().toString());
                }else{
                   // If any field is empty, a dialog is shown, the user stays on this screen and
                   // nothing is saved.
                   mdialog(InfoSecondAuthActivity.this,"请填写完整");
                }

                break;
            case R.id.tablebar_back:
                finish();
                break;
        }
    }

    /**
     * 改变下一步按钮颜色
     */
    private void changecolorNextBtn() {
        // The two conditions are complements: with name and address filled but business empty, the
        // first branch sets nextde, and one character typed into business makes the second branch
        // set nextfin.
        if (infoauthMerchantnameExit.length() == 0 || infoauthMerchantaddressExit.length() == 0
                || infoauthBusinissExit.length() ==0) {
            infoauthSecondnextTxt.setBackgroundResource(R.mipmap.nextde);
        }
        if (infoauthMerchantnameExit.length() > 0 && infoauthMerchantaddressExit.length() > 0
                && infoauthBusinissExit.length() > 0) {
            infoauthSecondnextTxt.setBackgroundResource(R.mipmap.nextfin);
        }
    }

}
