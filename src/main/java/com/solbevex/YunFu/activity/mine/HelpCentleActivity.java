/*
 * Shows one help answer: onCreate sets the title and fills helpcentreTxt with the string stored
 * under "answer", which CustomerActivity writes just before starting this screen, so the text is
 * the last tapped item's answer. The back button finishes the activity.
 */
package com.solbevex.YunFu.activity.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.tool.SPUtils;

/**
 * 帮助中心
 */

public class HelpCentleActivity extends BaseActivity {
    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.helpcentre_txt)
    TextView helpcentreTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_centle);
        ButterKnife.bind(this);
        tablebarText.setText("帮助中心");
        String answer = SPUtils.getString(getApplication(),"answer");
        helpcentreTxt.setText(answer);
    }

    @OnClick(R.id.tablebar_back)
    public void onViewClicked() {
        finish();
    }
}
