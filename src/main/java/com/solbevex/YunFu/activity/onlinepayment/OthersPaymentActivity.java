/*
 * Screen for collecting a payment from another person. It binds a card-number field and an add
 * button and sets the title; its click handler acts only on the back button, by finishing.
 */
package com.solbevex.YunFu.activity.onlinepayment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;

public class OthersPaymentActivity extends Activity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.otherspayment_cardnum_edit)
    EditText otherspaymentCardnumEdit;
    @BindView(R.id.otherspayment_add_txt)
    TextView otherspaymentAddTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others_payment);
        // ButterKnife.bind must come after setContentView, because the title view is looked up in
        // the inflated layout and used on the next line.
        ButterKnife.bind(this);
        tablebarText.setText("向他人收款");
    }

    @OnClick({R.id.tablebar_back, R.id.otherspayment_add_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tablebar_back:
                finish();
                break;
            default:
                break;
        }
    }
}
