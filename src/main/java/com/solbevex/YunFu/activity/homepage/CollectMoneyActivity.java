/*
 * Shows a paged list of records for the stored amNumber and lets the user narrow it by a time
 * range or by a set of payment tags. onCreate loads three-level wheel data from province.json for
 * the time picker and asks for page 1. Every load goes through getTranWater, which queries the
 * server through Api and fills tranList, the list that TranWaterAdapter displays. The time picker
 * writes tranbegintime and tranendtime as its wheels move and reloads when its finish button is
 * pressed. The pay-type popup builds a tag string from its toggles and reloads when it closes,
 * while pull-to-refresh and load-more call getTranWater again.
 */
package com.solbevex.YunFu.activity.homepage;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.activity.picketview.GetJsonDataUtil;
import com.solbevex.YunFu.activity.picketview.JsonBean;
import com.solbevex.YunFu.adapter.TranWaterAdapter;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.TranWaterBean;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The fields bound below need ButterKnife.bind in onCreate before any of them is used.
 */
public class CollectMoneyActivity extends BaseActivity {

    @BindView(R.id.collectmoney_selecttime_txt) TextView collectmoneySelecttimeTxt;
    @BindView(R.id.collectmoney_selecttime_img) TextView collectmoneySelecttimeImg;
    @BindView(R.id.collectmoney_selecttime_liner) LinearLayout collectmoneySelecttimeLiner;
    @BindView(R.id.collectmoney_paytype_txt) TextView collectmoneyPaytypeTxt;
    @BindView(R.id.collectmoney_paytype_img) TextView collectmoneyPaytypeImg;
    @BindView(R.id.collectmoney_paytype_liner) LinearLayout collectmoneyPaytypeLiner;
    @BindView(R.id.collectmoney_frame) FrameLayout collectmoneyFrame;
    @BindView(R.id.collectmoney_lv) ListView collectmoneyLv;
    @BindView(R.id.tablebar_back) ImageView tablebarBack;
    @BindView(R.id.tablebar_text) TextView tablebarText;
    @BindView(R.id.union_view) XRefreshView unionView;

    /**
     * Built once in showDialog and reused each time the time header is opened.
     */
    private OptionsPickerView pvOptions;
    /**
     * The three lists stay parallel: options2Items.get(i) holds the second-wheel labels under
     * options1Items.get(i), and options3Items.get(i).get(j) holds the third-wheel labels under
     * that entry. Their indexes must stay aligned, or the slide listener's lookups go out of
     * range.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Joined labels of the current wheel selection, rebuilt on each wheel movement.
     */
    private String tx;
    /**
     * True while the time header is shown as open. Each click on that header flips it, and the
     * picker's finish button clears it.
     */
    private boolean timearrows;
    /**
     * True while the pay-type header is shown as open, flipped on each click.
     */
    private boolean payarrows;
    /**
     * These views live in the picker's custom item_time layout and are assigned in customLayout
     * when pvOptions is built.
     */
    private LinearLayout timepicker;
    private TextView endtime;
    private TextView starttime;
    private TextView reset;
    private TextView finish;
    /**
     * Tells the slide listener which bound to write: 1 marks the active one. Start is checked
     * first, so it wins when both are 1.
     */
    private int start = 0, end = 0;
    /**
     * year, month and dayOfMonth are captured once in onCreate. month is 1-based because onCreate
     * adds 1 to Calendar.MONTH.
     */
    int second, minute, hour, dayOfMonth, month, year;
    /**
     * day holds the last date produced by the slide listener in yyyy-MM-dd form and keeps it if a
     * later parse fails.
     */
    private String amNumber,day;

    /**
     * Selected state of each pay-type row. All six are reset to false when the popup closes.
     */
    private boolean quick;
    private boolean jd;
    private boolean wechat;
    private boolean qq;
    private boolean alipayb;
    private boolean baidu;

    /**
     * The latest non-empty response body.
     */
    private TranWaterBean tranWaterBean = null;
    private TranWaterAdapter tranWaterAdapter = null;
    /**
     * The one list shared by getTranWater and the adapter; rows are cleared or appended here,
     * never replaced.
     */
    List<TranWaterBean.ListBean> tranList = new ArrayList<>();
    /**
     * The page number the next request will ask for. It is reset to 1 on reloads and advanced only
     * after a response with a list.
     */
    private int curpage = 1;
    /**
     * Page size, sent as text in every request.
     */
    private String count = "20";
    /**
     * Bounds chosen in the picker as "date hour:minute" text; empty until set or after reset.
     */
    private String tranbegintime = "";
    private String tranendtime = "";
    // Time range and tags of the last page-1 load, which load-more asks for again.
    private String pagebegintime = "";
    private String pageendtime = "";
    private String pagetags = "3,4,5,6,7";
    /**
     * Each tag piece is either empty or a number followed by a comma, so concatenating them gives
     * a comma list.
     */
    private String stringquick="";
    private String stringjd="";
    private String stringwechat="";
    private String stringqq="";
    private String stringalipay="";
    private String stringbaidu="";
    /**
     * 1 once the adapter exists and the last page-1 load returned rows. The filter handlers only
     * touch the adapter when it is not 0.
     */
    private int datebase=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before any view field is read.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_money);
        ButterKnife.bind(this);
        tablebarText.setText("收款记录");
        //获取编号
        amNumber = SPUtils.getString(getApplication(), "amNumber");
        // This must run before showDialog, since initJsonData replaces options1Items and setPicker
        // takes whichever list the field holds at that moment.
        initJsonData();

        // A single snapshot of today's date, which the picker uses to turn its day labels into
        // dates.
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;
        dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        showDialog();                                                   //初始化时间选择器
        //请求数据
        getTranWater(0, amNumber, count, "", "", "yyyy-MM-dd HH:mm", "3,4,5,6,7");
        // The refresh listener is attached after the first request has been queued.
        initRefresh();//初始化刷新框架

    }

    @OnClick({R.id.collectmoney_selecttime_liner, R.id.collectmoney_paytype_liner, R.id.tablebar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collectmoney_selecttime_liner:                                             //时间选择器
                // Opening the time picker points wheel changes at the start bound. end is not
                // cleared here, but start is checked first.
                start = 1;
                // On the first click the time header is highlighted and the pay header is drawn
                // closed.
                if (!timearrows) {
                    collectmoneySelecttimeTxt.setTextColor(getResources().getColor(R.color.homecolor));
                    collectmoneyPaytypeTxt.setTextColor(getResources().getColor(R.color.textcolor));
                    collectmoneySelecttimeImg.setBackgroundResource(R.mipmap.xiasanjiao);
                    collectmoneyPaytypeImg.setBackgroundResource(R.mipmap.shangsanjiao);
                    timearrows = true;
                } else {
                    collectmoneySelecttimeTxt.setTextColor(getResources().getColor(R.color.textcolor));
                    collectmoneySelecttimeImg.setBackgroundResource(R.mipmap.shangsanjiao);
                    timearrows = false;
                    pvOptions.dismiss();
                    break;
                }
                // The false argument passes no animation flag to the picker library.
                pvOptions.show(view,false);
                break;
            case R.id.collectmoney_paytype_liner:                                          //支付方式选择器
                // The pay header toggles its arrow either way, and dialog() opens a new popup in
                // both branches.
                if (!payarrows) {
                    collectmoneyPaytypeTxt.setTextColor(getResources().getColor(R.color.homecolor));
                    collectmoneySelecttimeTxt.setTextColor(getResources().getColor(R.color.textcolor));
                    collectmoneyPaytypeImg.setBackgroundResource(R.mipmap.xiasanjiao);
                    collectmoneySelecttimeImg.setBackgroundResource(R.mipmap.shangsanjiao);
                    payarrows = true;
                } else {
                    collectmoneyPaytypeTxt.setTextColor(getResources().getColor(R.color.textcolor));
                    collectmoneyPaytypeImg.setBackgroundResource(R.mipmap.shangsanjiao);
                    payarrows = false;
                }
                dialog();
                break;
            case R.id.tablebar_back:                                                           //结束当前页
                finish();
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void showDialog() {
        // The select callback is empty; the values are taken from the slide listener as the wheels
        // move.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

            }
        })
                .setLayoutRes(R.layout.item_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        // These lookups run inside the custom layout, so they search the picker's
                        // view rather than the activity's.
                        endtime = (TextView) v.findViewById(R.id.timeitem_end_txt);
                        starttime = (TextView) v.findViewById(R.id.timeitem_start_txt);
                        reset = (TextView) v.findViewById(R.id.timeitem_reset_txt);
                        finish = (TextView) v.findViewById(R.id.timeitem_finish_txt);
                        timepicker = (LinearLayout) v.findViewById(R.id.timepicker);
                        // Tapping the start label routes later wheel movement to the start bound.
                        starttime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                start = 1;
                                end = 0;
                            }
                        });
                        // Tapping the end label routes later wheel movement to the end bound.
                        endtime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                start = 0;
                                end = 1;
                            }
                        });
                        // Reset restores the placeholder texts and clears both bounds, so a
                        // following finish queries without a time range.
                        reset.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                starttime.setText("开始时间");
                                starttime.setTextColor(getResources().getColor(R.color.bbbcolor));
                                endtime.setText("结束时间");
                                endtime.setTextColor(getResources().getColor(R.color.bbbcolor));
                                tranbegintime="";
                                tranendtime="";
                            }
                        });
                        finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.dismiss();
                                timearrows = false;
                                // This reloads page 1 with the chosen range; the list is cleared
                                // first only if the adapter already exists. Either bound may be
                                // empty after a reset.
                                if (datebase!=0){
                                    tranList.clear();
                                    tranWaterAdapter.notifyDataSetChanged();
                                }
                                getTranWater(0, amNumber, count, tranbegintime, tranendtime, "yyyy-MM-dd HH:mm", "3,4,5,6,7");

                            }
                        });

                    }
                }, new OptionsPickerView.OnSlideOptionsSelectListener() {
                    @Override
                    public void onSlideOptionsSelect(int options1, int options2, int options3, View v) {
                        // The indexes come from the parallel lists, so options1 selects the
                        // first-level entry and the others index under it.
                        tx = options1Items.get(options1).getName()
                                + options2Items.get(options1).get(options2)
                                + options3Items.get(options1).get(options2).get(options3);
                        //根据选中的日期名称换算出当月的日
                        int nowDay = 0;
                        // Only these three first-level labels set a day; any other label leaves
                        // nowDay at 0.
                        if (options1Items.get(options1).getName().equals("前天")) {
                            nowDay = dayOfMonth - 2;
                        } else if (options1Items.get(options1).getName().equals("昨天")) {
                            nowDay = dayOfMonth - 1;
                        } else if (options1Items.get(options1).getName().equals("今天")) {
                            nowDay = dayOfMonth;
                        }
                        // The wheel labels carry the unit characters 点 and 分, which are stripped
                        // so the text reads as HH:mm.
                        String hour = options2Items.get(options1).get(options2).replace("点", "");
                        String minute = options3Items.get(options1).get(options2).get(options3).replace("分", "");
                        // The date is built without zero padding, then parsed and reformatted. For
                        // example year 2024, month 3 and nowDay 5 give "2024-3-5", which becomes
                        // "2024-03-05". SimpleDateFormat is lenient by default, so a nowDay of 0
                        // rolls back: "2024-3-0" becomes "2024-02-29".
                        String date = year + "-" + month + "-" + nowDay;
                        try {
                            day = new SimpleDateFormat("yyyy-MM-dd")
                                    .format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Both the shown label and the bound sent to the server get the same "date
                        // hour:minute" text.
                        if (start == 1) {
                            starttime.setText(day + " " + hour + ":" + minute);
                            starttime.setTextColor(getResources().getColor(R.color.textcolor));
                            tranbegintime = day + " " + hour + ":" + minute;
                        } else if (end == 1) {
                            endtime.setText(day + " " + hour + ":" + minute);
                            endtime.setTextColor(getResources().getColor(R.color.homecolor));
                            tranendtime = day + " " + hour + ":" + minute;
                        }
                    }
                })
                .setOutSideCancelable(false)
                .setDecorView(collectmoneyFrame)
                .build();
        // The picker takes the three lists as first, second and third wheel levels.
        pvOptions.setPicker(options1Items, options2Items, options3Items);

    }

    //json文件解析存入集合
    private void initJsonData() {
        //加载json数据源的动作
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        //解析Json到对象
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        //装到options1Items里面 options1Items为第一级选择器对象集合
        options1Items = jsonBean;
        //循环遍历选择器数据
        for (int i = 0; i < jsonBean.size(); i++) {
            //第二级选择器的集合对象
            ArrayList<String> CityList = new ArrayList<>();
            //第三级选择器的集合对象
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            // The second-level list and the third-level list are filled in step, one entry per
            // city, so their indexes match.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//对该省份的所有城市遍历
                //添加城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);
                //添加该城市所有区域数据
                ArrayList<String> City_AreaList = new ArrayList<>();
                /**添加城市所有地区的数据
                 * 是否有查到地区数据，如果没有则添加空字符串
                 */
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city without areas gets one blank entry, so the third wheel is never empty
                    // and the index lookup in the slide listener stays valid.
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);
                        City_AreaList.add(AreaName);
                    }
                }
                Province_AreaList.add(City_AreaList);
            }
            //三级选择器
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    //通过Gson将json数据转化为实体类对象
    public ArrayList<JsonBean> parseData(String result) {
        // Each array element is turned into a JsonBean separately with Gson. If any step throws,
        // the error is printed and the beans parsed so far are returned; with no parseable input
        // the list is empty.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // The source must be a JSON array of objects.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    //支付方式选择器
    private void dialog() {
        // A new layout is inflated on each call, so row state lives only in the activity's flags
        // and tag strings.
        LayoutInflater mLayoutInflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This builds a new popup and new views on every open. Each new view starts with the
        // unselected look, and the selected flags (quick, jd and so on) are reset on dismissal to
        // match.
        View contentView = mLayoutInflater.inflate(R.layout.item_paytype, null);
        LinearLayout quickpay = (LinearLayout) contentView.findViewById(R.id.paytype_quickpay_linear);
        LinearLayout jdwallet = (LinearLayout) contentView.findViewById(R.id.paytype_jdwallet_linear);
        LinearLayout wechatpay = (LinearLayout) contentView.findViewById(R.id.paytype_wechatpay_linear);
        LinearLayout qqpay = (LinearLayout) contentView.findViewById(R.id.paytype_qqpay_linear);
        LinearLayout alipay = (LinearLayout) contentView.findViewById(R.id.paytype_alipay_linear);
        LinearLayout baidupay = (LinearLayout) contentView.findViewById(R.id.paytype_baidupay_linear);
        TextView quickpaytxt = (TextView) contentView.findViewById(R.id.paytype_quickpay);
        TextView jdwallettxt = (TextView) contentView.findViewById(R.id.paytype_jdwallet);
        TextView wechatpaytxt = (TextView) contentView.findViewById(R.id.paytype_wechatpay);
        TextView qqpaytxt = (TextView) contentView.findViewById(R.id.paytype_qqpay);
        TextView alipaytxt = (TextView) contentView.findViewById(R.id.paytype_alipay);
        TextView baidupaytxt = (TextView) contentView.findViewById(R.id.paytype_baidupay);
        TextView quickpayimg = (TextView) contentView.findViewById(R.id.paytype_quickpay_img);
        TextView jdwalletimg = (TextView) contentView.findViewById(R.id.paytype_jdwallet_img);
        TextView wechatpayimg = (TextView) contentView.findViewById(R.id.paytype_wechatpay_img);
        TextView qqpayimg = (TextView) contentView.findViewById(R.id.paytype_qqpay_img);
        TextView alipayimg = (TextView) contentView.findViewById(R.id.paytype_alipay_img);
        TextView baidupayimg = (TextView) contentView.findViewById(R.id.paytype_baidupay_img);

        // Each row toggles its flag, swaps its colour and icon, and sets its tag piece. For
        // example the quick row sets "3," and clears it again on a second tap.
        quickpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!quick) {
                    quickpaytxt.setTextColor(getResources().getColor(R.color.homecolor));
                    quickpayimg.setBackgroundResource(R.mipmap.xuanzhongkong);
                    quick = true;
                    stringquick = "3,";
                } else {
                    quickpaytxt.setTextColor(getResources().getColor(R.color.textcolor));
                    quickpayimg.setBackgroundResource(R.mipmap.kongde);
                    quick = false;
                    stringquick = "";
                }
            }
        });
        jdwallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jd) {
                    jdwallettxt.setTextColor(getResources().getColor(R.color.homecolor));
                    jdwalletimg.setBackgroundResource(R.mipmap.xuanzhongkong);
                    jd = true;
                    stringjd = "8,";
                } else {
                    jdwallettxt.setTextColor(getResources().getColor(R.color.textcolor));
                    jdwalletimg.setBackgroundResource(R.mipmap.kongde);
                    jd = false;
                    stringjd = "";
                }
            }
        });
        wechatpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!wechat) {
                    wechatpaytxt.setTextColor(getResources().getColor(R.color.homecolor));
                    wechatpayimg.setBackgroundResource(R.mipmap.xuanzhongkong);
                    wechat = true;
                    stringwechat = "5,";
                } else {
                    wechatpaytxt.setTextColor(getResources().getColor(R.color.textcolor));
                    wechatpayimg.setBackgroundResource(R.mipmap.kongde);
                    wechat = false;
                    stringwechat = "";
                }
            }
        });
        qqpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!qq) {
                    qqpaytxt.setTextColor(getResources().getColor(R.color.homecolor));
                    qqpayimg.setBackgroundResource(R.mipmap.xuanzhongkong);
                    qq = true;
                    stringqq = "9,";
                } else {
                    qqpaytxt.setTextColor(getResources().getColor(R.color.textcolor));
                    qqpayimg.setBackgroundResource(R.mipmap.kongde);
                    qq = false;
                    stringqq = "";
                }
            }
        });
        alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!alipayb) {
                    alipaytxt.setTextColor(getResources().getColor(R.color.homecolor));
                    alipayimg.setBackgroundResource(R.mipmap.xuanzhongkong);
                    alipayb = true;
                    stringalipay = "6,";
                } else {
                    alipaytxt.setTextColor(getResources().getColor(R.color.textcolor));
                    alipayimg.setBackgroundResource(R.mipmap.kongde);
                    alipayb = false;
                    stringalipay = "";
                }
            }
        });
        baidupay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!baidu) {
                    baidupaytxt.setTextColor(getResources().getColor(R.color.homecolor));
                    baidupayimg.setBackgroundResource(R.mipmap.xuanzhongkong);
                    baidu = true;
                    stringbaidu = "10,";
                } else {
                    baidupaytxt.setTextColor(getResources().getColor(R.color.textcolor));
                    baidupayimg.setBackgroundResource(R.mipmap.kongde);
                    baidu = false;
                    stringbaidu = "";
                }
            }
        });

        // The popup is focusable and has a background drawable, so a touch outside or the back key
        // dismisses it, which triggers the reload below.
        PopupWindow pop = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        // The popup drops down below the time header.
        pop.showAsDropDown(collectmoneySelecttimeLiner);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //获取数据

                String tag=stringquick+stringalipay+stringbaidu+stringjd+stringqq+stringwechat;
                // The reload passes an empty time range, so a range chosen in the time picker is
                // not applied to this query.
                getTranWater(0, amNumber, count, "", "", "yyyy-MM-dd HH:mm", tag);
                // The pieces and flags are cleared so the next popup, which is built unselected,
                // starts from a matching state.
                stringquick="";
                stringjd="";
                stringwechat="";
                stringqq="";
                stringalipay="";
                stringbaidu="";
                quick = jd = wechat = qq = alipayb = baidu = false;
                // This clearing runs before the response can arrive, since Retrofit on Android
                // delivers callbacks on the main thread, so the new rows are not wiped.
                if (datebase!=0){
                    tranList.clear();
                    tranWaterAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
        // A new adapter is created on every page-1 load and wraps the shared tranList.
        tranWaterAdapter = new TranWaterAdapter(getApplication(), tranList);
        collectmoneyLv.setAdapter(tranWaterAdapter);
        tranWaterAdapter.notifyDataSetChanged();
    }

    /**
     * --------------------------网络请求----------------------------------
     */
    private void initRefresh() {
        // The view is looked up again here even though it is already bound.
        unionView = (XRefreshView) findViewById(R.id.union_view);
        // Load-more is pull-based (auto load-more is off), and the release gesture triggers it.
        unionView.setPinnedTime(1000);
        unionView.setMoveForHorizontal(true);
        unionView.setPullLoadEnable(true);
        unionView.setAutoLoadMore(false);
        unionView.enableReleaseToLoadMore(true);
        unionView.enableRecyclerViewPullUp(true);
        unionView.enablePullUpWhenLoadCompleted(true);
        // Pre-load count matches the page size of 20.
        unionView.setPreLoadCount(20);
        unionView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                // Refresh and load-more wait 2000 ms. Refresh queries with an empty time range and
                // the default tag list "3,4,5,6,7", whatever filters were chosen; load-more keeps
                // the filter of the last page-1 load.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getTranWater(0, amNumber, count, "", "", "yyyy-MM-dd HH:mm", "3,4,5,6,7");
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more repeats the saved filter with loadtype 1, so curpage is not
                        // reset.
                        getTranWater(1, amNumber, count, pagebegintime, pageendtime, "yyyy-MM-dd HH:mm", pagetags);
                    }
                }, 2000);
            }
        });
    }

    /**
     * @param loadtype      0 重新加载全部数据  1 加载更多
     */
    private void getTranWater(final int loadtype, String amnumber, String count, String tranbegintime, String tranendtime, String format, String tranTags) {
        // A reload starts again at page 1 and records its filter so later load-more calls request
        // the same data.
        if (loadtype == 0) {
            curpage = 1;
            pagebegintime = tranbegintime;
            pageendtime = tranendtime;
            pagetags = tranTags;
        }
        // The request is asynchronous; the callback runs after this method returns.
        Api.getgudongService().getTranWaterData(amnumber, curpage, count,
                tranbegintime, tranendtime, format, tranTags).enqueue(new Callback<TranWaterBean>() {
            @Override
            public void onResponse(Call<TranWaterBean> call, final Response<TranWaterBean> response) {
                // A missing body is passed to onFailure as an HttpException built from the
                // response.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // datebase is set to 1 only after initView has created the adapter. A null list on
                // a reload sets it back to 0, which turns off the adapter calls in the filter
                // handlers until data arrives again.
                if ("00".equals(response.body().getCode())) {
                    if (response.body().getList() != null) {
                        tranWaterBean = response.body();

                        // curpage moves only after a page with a list. For example, after page 1
                        // loads it is 2, so the next load-more asks for page 2 and then leaves it
                        // at 3.
                        curpage++;
                        if (loadtype == 0) {
                            tranList.clear();
                            tranList.addAll(tranWaterBean.getList());
                            // initView attaches a new adapter to the already refilled list.
                            initView();
                        } else {
                            //加载更多
                            tranList.addAll(tranWaterBean.getList());
                            // Load-more appends to the existing rows, which relies on the adapter
                            // created by an earlier page-1 load.
                            tranWaterAdapter.notifyDataSetChanged();
                        }
                        datebase=1;
                    } else {//当数据为空时候
                        // After a load-more the rows already shown stay in the list.
                        if (loadtype == 0) {
                            datebase=0;
                        }
                        // The message is shown for an empty list on both reload and load-more.
                        mdialog(CollectMoneyActivity.this,"已加载全部数据");
                    }

                } else if ("99".equals(response.body().getCode())) {
                    // Code "99" shows the server's own failure text and then stops the indicators
                    // below.
                    mdialog(CollectMoneyActivity.this, response.body().getFailMessage());
                } else {
                    // Any code other than "00" or "99" stops the indicators here and returns.
                    unionView.stopRefresh();
                    unionView.stopLoadMore();
                    return;
                }
                unionView.stopRefresh();
                unionView.stopLoadMore();
            }

            @Override
            public void onFailure(Call<TranWaterBean> call, Throwable t) {
                // A network or parse failure shows a message and stops the indicators. It does not
                // change curpage, datebase or the list.
                mdialog(CollectMoneyActivity.this, "服务器维护中");
                unionView.stopRefresh();
                unionView.stopLoadMore();
            }
        });
    }
}
