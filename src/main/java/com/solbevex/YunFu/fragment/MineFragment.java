/*
 * Drives the user's personal page. When the view is created, it reads login values saved through
 * SPUtils, shows the phone number and a masked referrer number, and turns phState into an identity
 * status label. When phState is "1", it also shows a loading dialog and fetches name and grade
 * details from the server. Clicks arrive through one handler: the bank card and change card
 * entries open only when phState is "1", while the identity entry uses authId either to show an
 * authentication chooser at once or to ask the server first. The stored values are read once per
 * onCreateView and shared by the click handlers and the network callbacks.
 */
package com.solbevex.YunFu.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.activity.authentication.MerchantActivity;
import com.solbevex.YunFu.activity.authentication.MyProfileActivity;
import com.solbevex.YunFu.activity.login_register.LoginActivity;
import com.solbevex.YunFu.activity.mine.AboutUsActivity;
import com.solbevex.YunFu.activity.mine.BankManageActivity;
import com.solbevex.YunFu.activity.mine.ChangeCardActivity;
import com.solbevex.YunFu.activity.mine.CustomerActivity;
import com.solbevex.YunFu.activity.mine.SetActivity;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.DialogUtil;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.MerchantAuthenBean;
import com.solbevex.YunFu.utils.MineBean;
import com.solbevex.YunFu.utils.PersonAuthenBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class MineFragment extends Fragment {

     /**
      * Set on each onCreateView and released in onDestroyView, so the bound fields are valid only
      * between those two calls.
      */
     Unbinder unbinder;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.RelativeLayout_huiyuan)
    RelativeLayout RelativeLayoutHuiyuan;
    @BindView(R.id.minefrag_identity_rela)
    RelativeLayout minefragIdentityRela;
    @BindView(R.id.minefrag_bankcardmanage_rela)
    RelativeLayout minefragBankcardmanageRela;
    @BindView(R.id.minefrag_customer_rela)
    RelativeLayout minefragCustomerRela;
    @BindView(R.id.minefrag_aboutus_rela)
    RelativeLayout minefragAboutusRela;
    @BindView(R.id.minefrag_changecard_rela)
    RelativeLayout minefragChangecardRela;
    @BindView(R.id.minefrag_set_rela)
    RelativeLayout minefragSetRela;
    @BindView(R.id.RelativeLayout_tablebar)
    RelativeLayout RelativeLayoutTablebar;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.minefrag_identity_txt)
    TextView minefragIdentityTxt;
    @BindView(R.id.minefrag_exit_txt)
    TextView minefragExitTxt;
    @BindView(R.id.mine_phone)
    TextView minePhone;
    @BindView(R.id.mine_gradename_txt)
    TextView mineGradenameTxt;
    @BindView(R.id.mine_amname)
    TextView mineAmname;
    /**
     * Inflated only once per fragment instance and reused when the view is created again; the
     * bound fields are still rebound each time.
     */
    private View view;
    /**
     * These strings come from SPUtils and are compared with "1".equals and similar calls, so a
     * missing value simply matches no case.
     */
    private String authId;
    private String tel;
    private String amNumber;
    private String phState;
    private String recommendanperson;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.activity_mine_fragment, container, false);
        }
        // Binding must happen on every call, even with a reused view, because onDestroyView
        // unbinds and leaves the annotated fields null.
        unbinder = ButterKnife.bind(this, view);
        authId = SPUtils.getString(getActivity(), "authId");
        SPUtils.getString(getActivity(), "amName");
        tel = SPUtils.getString(getActivity(), "logintel");
        amNumber = SPUtils.getString(getActivity(), "amNumber");
        phState = SPUtils.getString(getActivity(), "phState");
        recommendanperson = SPUtils.getString(getActivity(), "recommendAmPersonPhone");
        String recommendamname = SPUtils.getString(getActivity(), "recommendAmPerson");
        minePhone.setText(tel);
        // The masking assumes the referrer number has at least four characters, because a shorter
        // value makes substring throw. For example, "13812345678" yields sub "5678", keeps the
        // first seven characters and shows "1381234****".
        if (!TextUtils.isEmpty(recommendanperson) && !TextUtils.isEmpty(recommendamname)) {
            // 推荐人手机号后四位用****遮盖
            String sub = recommendanperson.substring(recommendanperson.length() - 4, recommendanperson.length());
            String cardnumber = recommendanperson.substring(0, recommendanperson.length() - sub.length()) + "****";
            textView2.setText(cardnumber);
            name.setText(recommendamname);
        }
        // The profile fetch runs only for an approved state. The loading dialog shown here is
        // closed with BaseActivity.dismiss in both callbacks of Mine.
        if ("1".equals(phState)){
            BaseActivity.LoadingDialog(getActivity(),"加载中");
            Mine("1", amNumber);
        }
        Log.w("----", "" + phState);
        // Codes "1" to "5" pick a status label; any other value, including a missing one, leaves
        // the label as the layout set it.
        if ("1".equals(phState)){
            minefragIdentityTxt.setText("已通过");
        }else if ("2".equals(phState)){
            minefragIdentityTxt.setText("否决");
        }else if ("3".equals(phState)){
            minefragIdentityTxt.setText("待认证");
        }else if ("4".equals(phState)){
            minefragIdentityTxt.setText("认证中");
        } else if ("5".equals(phState)){
            minefragIdentityTxt.setText("停用");
        }
        return view;
    }



    /**
     * Unbinding clears the bound fields but keeps the cached view, which the next onCreateView
     * reuses.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.minefrag_identity_rela, R.id.minefrag_bankcardmanage_rela, R.id.minefrag_customer_rela, R.id.minefrag_aboutus_rela, R.id.minefrag_changecard_rela, R.id.minefrag_set_rela, R.id.minefrag_exit_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.minefrag_identity_rela:
                DialogState();
                break;
            case R.id.minefrag_bankcardmanage_rela:
                // Bank card management opens only when phState is "1"; any other state, including
                // a missing one, shows a notice dialog instead.
                if ("1".equals(phState)) {
                    startActivity(new Intent(getActivity(), BankManageActivity.class));
                }else {
                    BaseActivity.mdialog(getActivity(),"认证还未通过,请稍后");
                }
                break;
            case R.id.minefrag_customer_rela:
                startActivity(new Intent(getActivity(), CustomerActivity.class));
                break;
            case R.id.minefrag_aboutus_rela:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.minefrag_changecard_rela:
                if ("1".equals(phState)) {
                    startActivity(new Intent(getActivity(), ChangeCardActivity.class));
                }else {
                    BaseActivity.mdialog(getActivity(),"认证还未通过,请稍后");
                }
                break;
            case R.id.minefrag_set_rela:
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            // Opens the login screen and finishes the host activity; the values stored through
            // SPUtils are not changed here.
            case R.id.minefrag_exit_txt:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                break;

            default:
                break;
        }
    }

    /**
     * authId "0" shows the chooser straight away, "1" checks personal authentication and "2"
     * checks merchant authentication on the server, and any other value only calls dismiss and
     * logs.
     */
    private void DialogState() {
        Log.w("*********", "" + authId);
        if ("0".equals(authId)) {
            SetDiolog();
            BaseActivity.dismiss();
        } else if ("1".equals(authId)) {
            PersonAuth(tel);
        }else if ("2".equals(authId)){
            MerchantAuth(tel);
        }else {
            BaseActivity.dismiss();
            Log.w("*********","null");
        }
    }

    /**
     * The personal option opens MyProfileActivity when authId is "0" or "1", and the merchant
     * option opens MerchantActivity when authId is "0" or "2". Other combinations do nothing, and
     * tapping outside the dialog cancels it.
     */
    private void SetDiolog() {
        Dialog dialog = DialogUtil.getDialog(getActivity(), R.layout.dialog_test, false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.findViewById(R.id.personauth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(authId)) {
                    startActivity(new Intent(getActivity(), MyProfileActivity.class));
                } else if ("1".equals(authId)) {
                    startActivity(new Intent(getActivity(), MyProfileActivity.class));
                }else if ("2".equals(authId)) {
                }
            }
        });
        dialog.findViewById(R.id.merchantauth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(authId)) {
                    startActivity(new Intent(getActivity(), MerchantActivity.class));
                } else if ("1".equals(authId)) {
                }else if ("2".equals(authId)) {
                    startActivity(new Intent(getActivity(), MerchantActivity.class));
                }
            }
        });
    }

    //查询个人认证状态，未完成时弹出认证选择框
    private void PersonAuth(String phone) {
        // A null body is passed to onFailure wrapped in an HttpException, so an empty or
        // unsuccessful response shows the same message as a network error. With code "00", the
        // chooser appears unless authPersonId is 3. With "99", the server's message is shown. Any
        // other code only dismisses the loading dialog.
        Api.getgudongService().getPersionAuthenData(phone).enqueue(new Callback<PersonAuthenBean>() {
            @Override
            public void onResponse(Call<PersonAuthenBean> call, Response<PersonAuthenBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                BaseActivity.dismiss();
                if ("00".equals(response.body().getCode())) {
                    Log.w("++++AuthPersonId++++", "" + response.body().getMap().getAuthPersonId());
                    if (response.body().getMap().getAuthPersonId() != 3) {
                        SetDiolog();

                    }
                } else if ("99".equals(response.body().getCode())) {
                    BaseActivity.mdialog(getActivity(), response.body().getFailMessage());
                    Log.w("***", "***");
                }
            }

            @Override
            public void onFailure(Call<PersonAuthenBean> call, Throwable t) {
                BaseActivity.mdialog(getActivity(),"服务器维护中");
                BaseActivity.dismiss();
            }
        });
    }
    //查询个体认证状态，未完成时弹出认证选择框
    private void MerchantAuth(String phone){
        // Follows the same path as PersonAuth, but the chooser is skipped only when authMerchantId
        // is 2, and a null body also ends in onFailure.
        Api.getgudongService().getMerchantAuthenData(phone).enqueue(new Callback<MerchantAuthenBean>() {
            @Override
            public void onResponse(Call<MerchantAuthenBean> call, Response<MerchantAuthenBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                BaseActivity.dismiss();
                if ("00".equals(response.body().getCode())) {
                    Log.w("++++authMerchantId++++", "" + response.body().getMap().getAuthMerchantId());
                    if (response.body().getMap().getAuthMerchantId() != 2) {
                        SetDiolog();
                    }
                }
                else if ("99".equals(response.body().getCode())){
                    BaseActivity.mdialog(getActivity(), response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<MerchantAuthenBean> call, Throwable t) {
                BaseActivity.mdialog(getActivity(),"服务器维护中");
                BaseActivity.dismiss();
            }
        });
    }
    /**
     * Always called here with mode "1". amMark picks the fields shown: 5 shows amName with
     * gradepName, 6 shows amName with grademName, 7 shows amPerson with atName, and any other mark
     * leaves both views unchanged.
     */
    private void Mine(String mode,String amNumber) {
        Api.getgudongService().getMineData(mode,amNumber).enqueue(new Callback<MineBean>() {
            @Override
            public void onResponse(Call<MineBean> call, Response<MineBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
            BaseActivity.dismiss();
                // Unlike the two authentication calls, any code other than "00" shows the server's
                // failure message.
                if ("00".equals(response.body().getCode())){
                    int ammark = response.body().getMap().getAmMark();
                    if (ammark == 5){
                        mineAmname.setText(response.body().getMap().getAmName());
                        mineGradenameTxt.setText(response.body().getMap().getGradepName());
                    }else if (ammark == 6){
                        mineAmname.setText(response.body().getMap().getAmName());
                        mineGradenameTxt.setText(response.body().getMap().getGrademName());
                    }else if (ammark == 7){
                        mineAmname.setText(response.body().getMap().getAmPerson());
                        mineGradenameTxt.setText(response.body().getMap().getAtName());
                    }
                }else {
                    BaseActivity.mdialog(getActivity(),response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<MineBean> call, Throwable t) {
                BaseActivity.dismiss();
                BaseActivity.mdialog(getActivity(),"服务器维护中");
            }
        });
    }

}
