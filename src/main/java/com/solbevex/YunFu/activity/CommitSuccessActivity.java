/*
 * Shows a fixed confirmation: onCreate inflates the layout, fills the annotated fields through
 * ButterKnife and titles the bar, and both bound click targets lead to the same handler.
 */
package com.solbevex.YunFu.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;

/**
 * Tells the user that the withdrawal request was submitted; back and 完成 close it.
 */
public class CommitSuccessActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.commitsuccess_finish_txt)
    TextView commitsuccessFinishTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_success);
        // bind must come after setContentView, because it looks the views up in the inflated
        // layout; until then the annotated fields are null.
        ButterKnife.bind(this);
        tablebarText.setText("提交成功");
    }

    @OnClick({R.id.tablebar_back, R.id.commitsuccess_finish_txt})
    public void onViewClicked() {
        finish();
    }
}
