/*
 * Walks the user through picking a payment type and then a linked bank card for an online payment,
 * as a chain of asynchronous Retrofit calls. The type list is fetched on create. Tapping a type
 * sends its mccId onward, and a "00" reply triggers a fetch of the account's bank cards, which are
 * shown in a bottom popup. Tapping a card checks it with the server and, on success, opens the
 * amount-entry screen. Each step reads amNumber from SPUtils and keeps the chosen mccId and the
 * last responses in fields that later steps depend on.
 */
package com.solbevex.YunFu.activity.onlinepayment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.activity.mine.BankManageActivity;
import com.solbevex.YunFu.adapter.CommonAdapter;
import com.solbevex.YunFu.adapter.ShowPayAdapter;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.tool.ViewHolder;
import com.solbevex.YunFu.utils.AMBankBean;
import com.solbevex.YunFu.utils.NoBackBean;
import com.solbevex.YunFu.utils.ShowPayBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SelecttypeOnlineActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.selecttypeonline_lv)
    ListView selecttypeonlineLv;
    private ShowPayAdapter showPayAdapter = null;
    private PopupWindow popup;
    private View popupView;
    private ListView selectbankcard_lv;
    BottomSheetDialog bottomSheetDialog;
    private String amNumber;
    private String mccId;//商户类型
    private AMBankBean amBankBean = null;
    /**
     * Set to "1" when the card query returned a list and "0" when it returned null; setPopup reads
     * it to decide whether to attach the card adapter.
     */
    private String contant;

    /**
     * Last payment-type response; item clicks index into its list by position, so it must hold the
     * same list the adapter shows.
     */
    private ShowPayBean showPayBean;
    private CommonAdapter<AMBankBean.ListBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecttype_online);
        ButterKnife.bind(this);
        tablebarText.setText("选择支付类型");
        // The loading dialog opened here is closed by dismiss() in ShowPay's callbacks.
        LoadingDialog(SelecttypeOnlineActivity.this, "请稍后");
        amNumber = SPUtils.getString(getApplication(), "amNumber");
        ShowPay("1", "3", amNumber);

        // 设置点击事件
        selecttypeonlineLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LoadingDialog(SelecttypeOnlineActivity.this, "请稍后");
                // The request is asynchronous, so the two lines below run before its reply
                // arrives; mccId is therefore set by the time the card popup can be tapped.
                ShowPayNext("2", "3", amNumber, showPayBean.getList().get(position).getMccId() + "");
                mccId = showPayBean.getList().get(position).getMccId() + "";
                // Also saved under "mcc" so the chosen merchant type can be read back through
                // SPUtils elsewhere.
                SPUtils.put(getApplicationContext(), "mcc", mccId);
            }
        });
    }


    @OnClick(R.id.tablebar_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 支付类型查询
     */
    private void ShowPay(String mode, String pwTag, String amNumber) {
        // A null body, as with a non-2xx status, is routed to onFailure with an HttpException, so
        // the loading dialog closes and the maintenance message is shown. Code "00" with a list
        // installs the adapter; "00" with a null list or "99" shows a dialog; any other code only
        // closes the loading dialog.
        Api.getgudongService().getShowPayData(mode, pwTag, amNumber).enqueue(new Callback<ShowPayBean>() {
            @Override
            public void onResponse(Call<ShowPayBean> call, Response<ShowPayBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                dismiss();
                if ("00".equals(response.body().getCode())) {
                    if (response.body().getList() != null ) {
                        showPayBean = response.body();
                        showPayAdapter = new ShowPayAdapter(SelecttypeOnlineActivity.this, response.body().getList());
                        selecttypeonlineLv.setAdapter(showPayAdapter);
                    } else {
                        mdialog(SelecttypeOnlineActivity.this, "暂停交易");
                    }
                } else if ("99".equals(response.body().getCode())) {
                    mdialog(SelecttypeOnlineActivity.this, response.body().getFailMessage());
                }

            }

            @Override
            public void onFailure(Call<ShowPayBean> call, Throwable t) {
                dismiss();
                mdialog(SelecttypeOnlineActivity.this, "服务器维护中");
            }
        });
    }

    /**
     * 下一步
     */
    private void ShowPayNext(String mode, String pwTag, String amNumber, String mcc) {
        // On "00" the chain continues by loading the account's bank cards; null-body and failure
        // handling mirror ShowPay.
        Api.getgudongService().getShowPayNextData(mode, pwTag, amNumber, mcc).enqueue(new Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                dismiss();
                if ("00".equals(response.body().getCode())) {
                    // Read again from SPUtils under the same key onCreate used, so it matches the
                    // amNumber field.
                    String amNumber = SPUtils.getString(getApplication(), "amNumber");
                    getBankmanage("2", amNumber);
                } else if ("99".equals(response.body().getCode())) {
                    mdialog(SelecttypeOnlineActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                dismiss();
                mdialog(SelecttypeOnlineActivity.this, "服务器维护中");

            }
        });
    }

    /**
     * 获取所以关联的银行卡
     */
    private void getBankmanage(String mode, String amNumber) {
        Api.getgudongService().getAMbankData(mode, amNumber).enqueue(new Callback<AMBankBean>() {
            @Override

            public void onResponse(Call<AMBankBean> call, Response<AMBankBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                dismiss();
                if ("00".equals(response.body().getCode())) {
                    // Stored so setPopup and its item-click listener can index the card list.
                    amBankBean = response.body();
                    Log.w("---------", "" + amBankBean.getList());
                    if (amBankBean.getList() != null) {
                        contant = "1";
                        setPopup();
                    } else if (amBankBean.getList() == null){
                        contant = "0";
                        setPopup();
                    }
                } else if ("99".equals(response.body().getCode())) {
                    mdialog(SelecttypeOnlineActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<AMBankBean> call, Throwable t) {
                dismiss();
                mdialog(SelecttypeOnlineActivity.this, "服务器维护中");
            }
        });
    }

    /**
     * 查询银行卡
     */
    private void queryToken(String mode, String amNumber, String bankCard, String mcc) {
        // Checks the chosen card for the selected mccId. No loading dialog is opened for this
        // call, so neither callback dismisses one; only a "00" reply with isIsOK true opens the
        // amount screen.
        Api.getgudongService().getqueryTokenData(mode, amNumber, bankCard, mcc).enqueue(new Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if ("00".equals(response.body().getCode())) {
                    if (response.body().isIsOK()){
                        startActivity(new Intent(SelecttypeOnlineActivity.this, OnLineInputMoneyActivity.class));
                    }else {
                        mdialog(SelecttypeOnlineActivity.this,"isIsOK为false");
                    }
                } else if ("99".equals(response.body().getCode())) {
                    mdialog(SelecttypeOnlineActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                mdialog(SelecttypeOnlineActivity.this, "服务器维护中");
            }
        });
    }

    private void setPopupTwo() {
        bottomSheetDialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom, null);
        bottomSheetDialog.setCanceledOnTouchOutside(true); // 设置可以通过点击 Dialog 外部来关闭Dialog
        //2.为BottomSheetDialog 设置内容视图
        bottomSheetDialog.setContentView(dialogView);

        bottomSheetDialog.show();
    }

    private void setPopup() {
        popupView = LayoutInflater.from(this).inflate(R.layout.dialog_logout, null);

        selectbankcard_lv = (ListView) popupView.findViewById(R.id.selectbankcard_lv);

        // Full width and two thirds of the screen height: on a 1920-pixel display, 1920 / 1.5 =
        // 1280, and the cast drops any fraction. Passing true makes the popup focusable so back
        // presses reach it.
        popup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (getScreenHeight() / 1.5), true);
        popup.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);//设置layout在PopupWindow中显示的位置
        // Dims the activity while the popup is up; the dismiss listener below restores alpha 1.
        setBackgroundAlpha(0.5f);
        popup.setTouchable(true);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        // A non-null background drawable lets outside touches and back presses dismiss the popup
        // on older platform versions.
        popup.setBackgroundDrawable(new BitmapDrawable());
        //popup消失监听
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            //在dismiss中恢复透明度
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        //退出
        popupView.findViewById(R.id.close_selectcard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        //添加
        popupView.findViewById(R.id.add_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open here; onRestart dismisses it on return, so a newly added
                // card shows only after a type is tapped again and the cards are refetched.
                startActivity(new Intent(SelecttypeOnlineActivity.this, BankManageActivity.class));
            }
        });
        //适配器部分
        adapter = new CommonAdapter<AMBankBean.ListBean>(SelecttypeOnlineActivity.this, amBankBean.getList(), R.layout.selectbank_item) {
            @Override
            public void convert(ViewHolder mHolder, AMBankBean.ListBean item, int position) {
                mHolder.setText(R.id.selectbank_name, item.getAbcRemark());
                mHolder.setImageByUrl(mHolder.getImageView(R.id.selectbank_img), item.getAbcPicUrl(), SelecttypeOnlineActivity.this);
            }
        };

        // When the card list was null ("0"), no adapter is attached and the list stays empty,
        // leaving the add and close buttons.
        if (contant.equals("0")){}else if (contant.equals("1")){
            selectbankcard_lv.setAdapter(adapter);
        }

        selectbankcard_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the mccId saved when the type was tapped; the account number is also stored
                // under "AccountNumber" for later reads through SPUtils.
                queryToken("1", amNumber, amBankBean.getList().get(position).getAccountNumber(), mccId);
                SPUtils.put(getApplicationContext(), "AccountNumber", amBankBean.getList().get(position).getAccountNumber());
            }
        });
    }

    //屏幕的透明值
    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Exactly 1f clears the dim flag and any other value adds it, so the 0.5f passed when the
        // popup opens dims and the 1f passed on dismiss undims.
        if (bgAlpha == 1f) {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        this.getWindow().setAttributes(lp);
    }

    /**
     * 屏幕高度
     */
    private int getScreenHeight() {
        // Returns the default display's height in pixels, which setPopup uses to size the popup.
        WindowManager wm = getWindowManager();
        wm.getDefaultDisplay().getWidth();
        return wm.getDefaultDisplay().getHeight();
    }

    @Override
    protected void onRestart() {
        // Closes a popup left open when card management or the amount screen was started from it;
        // popup stays null until the first card query succeeds.
        if (popup != null) {
            popup.dismiss();
        }
        super.onRestart();
    }
}
