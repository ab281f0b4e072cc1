/*
 * First step of the amount-entry flow. A TextWatcher on the amount field copies the typed text
 * into inputmoney and shows it in a second TextView. The same watcher switches the next button's
 * background between nextde when the field is empty and nextfin otherwise. Clicking next opens
 * InputMoneyNextActivity and saves inputmoney under the "inputmoney" key, which that screen reads
 * on creation.
 */
package com.solbevex.YunFu.activity.homepage.codewithdraw;

import android.app.Activity;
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
import com.solbevex.YunFu.tool.SPUtils;

public class InputmMoneyActivity extends Activity {

    @BindView(R.id.input_back_img)
    ImageView inputBackImg;
    @BindView(R.id.input_money_edit)
    EditText inputMoneyEdit;
    @BindView(R.id.input_next_text)
    TextView inputNextText;
    @BindView(R.id.input_showmoney_txt)
    TextView inputShowmoneyTxt;
    /**
     * Last text from the edit box, or "0.00" once it is emptied. It is null until the first edit.
     */
    private String inputmoney;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inputm_money);
        ButterKnife.bind(this);
        inputMoneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Captured here, then possibly overwritten in afterTextChanged. Deleting the last
                // digit of "5" first sets "", and the empty check then replaces it with "0.00".
                inputmoney = inputMoneyEdit.getText().toString();

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(inputMoneyEdit.length()==0){
                    inputmoney="0.00";
                    inputNextText.setBackgroundResource(R.mipmap.nextde);
                }else {
                    inputNextText.setBackgroundResource(R.mipmap.nextfin);
                }
                inputShowmoneyTxt.setText(inputmoney);
            }
        });
    }

    /**
     * The edit and show-money ids have no case below, so clicks on them do nothing.
     */
    @OnClick({R.id.input_back_img, R.id.input_money_edit, R.id.input_next_text, R.id.input_showmoney_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.input_back_img:
                finish();
                break;
            case R.id.input_next_text:
                startActivity(new Intent(InputmMoneyActivity.this,InputMoneyNextActivity.class));
                // Runs after startActivity, but the new activity's onCreate runs only after this
                // handler returns, so the value is already saved when it is read.
                SPUtils.put(InputmMoneyActivity.this,"inputmoney",inputmoney);
                break;
        }
    }
}
