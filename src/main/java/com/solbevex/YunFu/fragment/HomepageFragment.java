/*
 * Home tab with eight tappable entries, each opening one screen: CollectMoneyActivity,
 * CashierRecordActivity, InputmMoneyActivity, SelecttypeOnlineActivity, OthersPaymentActivity,
 * BindBankcardActivity, MyRateActivity and RequireWithdrawActivity. The layout is inflated once
 * and kept in view, so when the fragment's view is recreated, the same view tree is bound again.
 * Each onCreateView makes a new Unbinder and onDestroyView releases it, so binding and unbinding
 * alternate with the view's lifetime. Every click goes to onViewClicked, which picks the target
 * activity from the clicked view's id.
 */
package com.solbevex.YunFu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.homepage.CashierRecordActivity;
import com.solbevex.YunFu.activity.homepage.CollectMoneyActivity;
import com.solbevex.YunFu.activity.homepage.codewithdraw.InputmMoneyActivity;
import com.solbevex.YunFu.activity.onlinepayment.BindBankcardActivity;
import com.solbevex.YunFu.activity.onlinepayment.OthersPaymentActivity;
import com.solbevex.YunFu.activity.onlinepayment.SelecttypeOnlineActivity;
import com.solbevex.YunFu.activity.wallet.MyRateActivity;
import com.solbevex.YunFu.activity.wallet.RequireWithdrawActivity;

/**
 * 首页：八个功能入口
 */
public class HomepageFragment extends Fragment {
    /**
     * Cached root view. It outlives onDestroyView, so later onCreateView calls reuse it instead of
     * inflating again.
     */
    private View view;
    /**
     * Replaced by each bind in onCreateView. onDestroyView calls unbind on it, so it must not run
     * before onCreateView has set this.
     */
    Unbinder unbinder;
    @BindView(R.id.homepage_first_LinearLayout)
    LinearLayout homepageFirstLinearLayout;
    @BindView(R.id.homepage_second_LinearLayout)
    LinearLayout homepageSecondLinearLayout;
    @BindView(R.id.homepage_thirld_LinearLayout)
    LinearLayout homepageThirldLinearLayout;
    @BindView(R.id.homepage_fouth_LinearLayout)
    LinearLayout homepageFouthLinearLayout;
    @BindView(R.id.homepage_fifth_LinearLayout)
    LinearLayout homepageFifthLinearLayout;
    @BindView(R.id.homepage_sixth_LinearLayout)
    LinearLayout homepageSixthLinearLayout;
    @BindView(R.id.fg_one_img)
    ImageView fgOneImg;
    @BindView(R.id.fg_one_txt)
    TextView fgOneTxt;
    @BindView(R.id.fg_two_img)
    ImageView fgTwoImg;
    @BindView(R.id.fg_two_txt)
    TextView fgTwoTxt;
    @BindView(R.id.fg_three_img)
    ImageView fgThreeImg;
    @BindView(R.id.fg_three_txt)
    TextView fgThreeTxt;
    @BindView(R.id.fg_four_img)
    ImageView fgFourImg;
    @BindView(R.id.fg_four_txt)
    TextView fgFourTxt;
    @BindView(R.id.fg_five_img)
    ImageView fgFiveImg;
    @BindView(R.id.fg_five_txt)
    TextView fgFiveTxt;
    @BindView(R.id.fg_six_img)
    ImageView fgSixImg;
    @BindView(R.id.fg_six_txt)
    TextView fgSixTxt;
    @BindView(R.id.fg_seven_img)
    ImageView fgSevenImg;
    @BindView(R.id.fg_seven_txt)
    TextView fgSevenTxt;
    @BindView(R.id.homepage_seven_LinearLayout)
    LinearLayout homepageSevenLinearLayout;
    @BindView(R.id.fg_eight_img)
    ImageView fgEightImg;
    @BindView(R.id.fg_eight_txt)
    TextView fgEightTxt;
    @BindView(R.id.homepage_eight_LinearLayout)
    LinearLayout homepageEightLinearLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            view = inflater.inflate(R.layout.activity_homepage_fragment, container, false);
        }
        // Binding again on every call refreshes the fields and the click handling, even when the
        // cached view is reused.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView after the superclass has run; the cached view
        // itself is kept for the next onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.homepage_first_LinearLayout, R.id.homepage_second_LinearLayout, R.id.homepage_thirld_LinearLayout,
            R.id.homepage_fouth_LinearLayout, R.id.homepage_fifth_LinearLayout, R.id.homepage_sixth_LinearLayout,
            R.id.homepage_seven_LinearLayout, R.id.homepage_eight_LinearLayout})
    public void onViewClicked(View view) {
        // Each case starts its screen from the hosting activity, which getActivity supplies as the
        // Intent context. An id that is not listed falls to default and does nothing.
        switch (view.getId()) {
            case R.id.homepage_first_LinearLayout:
                startActivity(new Intent(getActivity(), CollectMoneyActivity.class));
                break;
            case R.id.homepage_second_LinearLayout:
                startActivity(new Intent(getActivity(), CashierRecordActivity.class));
                break;
            case R.id.homepage_thirld_LinearLayout:
                // The third entry opens a screen from the codewithdraw package.
                startActivity(new Intent(getActivity(), InputmMoneyActivity.class));
                break;
            case R.id.homepage_fouth_LinearLayout:
                // Entries four to six open screens from the onlinepayment package.
                startActivity(new Intent(getActivity(), SelecttypeOnlineActivity.class));
                break;
            case R.id.homepage_fifth_LinearLayout:
                startActivity(new Intent(getActivity(), OthersPaymentActivity.class));
                break;
            case R.id.homepage_sixth_LinearLayout:
                startActivity(new Intent(getActivity(), BindBankcardActivity.class));
                break;
            case R.id.homepage_seven_LinearLayout:
                // Entries seven and eight open screens from the wallet package.
                startActivity(new Intent(getActivity(), MyRateActivity.class));
                break;
            case R.id.homepage_eight_LinearLayout:
                startActivity(new Intent(getActivity(), RequireWithdrawActivity.class));
                break;
            default:
                break;
        }
    }
}
