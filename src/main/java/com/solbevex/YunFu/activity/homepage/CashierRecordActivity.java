/*
 * Shows a merchant's cashier records in a pull-to-refresh list, paged from a Retrofit service by
 * merchant number, time range and channel tags. onCreate reads the merchant number, loads the
 * three picker levels from an assets file, builds the picker and asks for page 1, and every later
 * load goes through getTranWater. Two header rows open filters: a bottom picker whose wheel slides
 * fill a begin or end time, sent when its finish button is tapped, and a popup of six channel
 * toggles whose dismissal sends the chosen codes with no time range. A page-1 load resets curpage
 * and records the filter that later load-more calls reuse, and each page that returns rows
 * advances curpage.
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
import com.solbevex.YunFu.adapter.CashierRecordAdapter;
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
 * The views below are bound by ButterKnife.bind in onCreate, so none of them can be used before
 * that call.
 */
public class CashierRecordActivity extends BaseActivity {
    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.cashierrecord_selecttime_txt)
    TextView cashierrecordSelecttimeTxt;
    @BindView(R.id.cashierrecord_selecttime_img)
    TextView cashierrecordSelecttimeImg;
    @BindView(R.id.cashierrecord_selecttime_liner)
    LinearLayout cashierrecordSelecttimeLiner;
    @BindView(R.id.cashierrecord_paytype_txt)
    TextView cashierrecordPaytypeTxt;
    @BindView(R.id.cashierrecord_paytype_img)
    TextView cashierrecordPaytypeImg;
    @BindView(R.id.cashierrecord_paytype_liner)
    LinearLayout cashierrecordPaytypeLiner;
    @BindView(R.id.cashierrecord_lv)
    ListView cashierrecordLv;
    @BindView(R.id.union_view)
    XRefreshView unionView;
    @BindView(R.id.cashierrecord_frame)
    FrameLayout cashierrecordFrame;

    /**
     * Open state of the time header: a click flips it and then either shows or dismisses the
     * picker.
     */
    private boolean timearrows;
    /**
     * Open state of the channel header: a click flips it, but the popup is opened in both states.
     */
    private boolean payarrows;
    /**
     * Built once in showDialog and shown over cashierrecordFrame; the header click and the finish
     * button are the two paths that dismiss it.
     */
    private OptionsPickerView pvOptions;
    /**
     * Views of the picker's custom layout, found in customLayout when the picker is built; they
     * stay null until then.
     */
    private LinearLayout timepicker;
    private TextView reset;
    private TextView finish;
    private TextView endtime;
    private TextView starttime;
    /**
     * The three picker levels, kept index-aligned: options2Items.get(i) holds the second-level
     * names under options1Items.get(i), and options3Items.get(i).get(j) holds the third-level
     * names under that second-level entry.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Which time label the next slide writes: start == 1 writes the begin time and wins when both
     * are 1, end == 1 writes the end time, and neither leaves both untouched.
     */
    private int start = 0;
    private int end = 0;
    /**
     * Today's year, 1-based month and day, captured once in onCreate; a slide builds its date from
     * them, so they do not follow a day change while the screen stays open.
     */
    int year;
    int month;
    int dayOfMonth;
    /**
     * Zero-padded date part of the last slide; on a parse failure it keeps its previous value,
     * which is null before any success.
     */
    private String day;
    private String tx;
    int hour;
    int minute;
    int second;
    /**
     * Per-channel selection flags for the popup rows; each pairs with one code string below, and
     * all of them are cleared when the popup closes.
     */
    private boolean quick;//快捷
    private boolean jd;//京东
    private boolean wechat;//微信
    private boolean qq;//qq
    private boolean alipayb;//支付宝
    private boolean baidu;//百度
    /**
     * Merchant number read from shared preferences in onCreate and sent with every request.
     */
    private String amNumber;
    /**
     * Body of the last reply whose list was not null.
     */
    private TranWaterBean tranWaterBean = null;
    private CashierRecordAdapter cashierRecordAdapter = null;
    /**
     * Rows shown in the list; the adapter holds this same list, so clearing or appending to it and
     * then notifying the adapter updates the view.
     */
    List<TranWaterBean.ListBean> tranList = new ArrayList<>();
    /**
     * Next page to request: set to 1 by a page-1 load and raised by one after each page that
     * returns rows.
     */
    private int curpage = 1;
    /**
     * Page size, sent as a string with each request.
     */
    private String count = "20";
    /**
     * Range picked in the picker as date plus hour:minute text, or empty when unset or reset; only
     * the finish button sends it.
     */
    private String tranbegintime = "";
    private String tranendtime = "";
    /**
     * Time range and channel tags of the last page-1 load, which load-more asks for again.
     */
    private String pagebegintime = "";
    private String pageendtime = "";
    private String pagetags = "3,4,5,6,7";
    /**
     * Code string of each channel row: its code followed by a comma while the row is selected,
     * otherwise empty; onDismiss concatenates them into the tag it sends.
     */
    private String stringquick = "";
    private String stringjd = "";
    private String stringwechat = "";
    private String stringqq = "";
    private String stringalipay = "";
    private String stringbaidu = "";
    private int datebase = 0;//表示list里是否有数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier_record);
        ButterKnife.bind(this);
        tablebarText.setText("收银记录");
        amNumber = SPUtils.getString(getApplication(), "amNumber");
        // initJsonData must run before showDialog, whose setPicker call reads the three option
        // lists, and bind must already have run because showDialog uses cashierrecordFrame as the
        // picker's decor view.
        initJsonData();
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so one is added to get the month number used in the picker's
        // date text.
        month = cal.get(Calendar.MONTH) + 1;
        dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        showDialog();

        // First load with no time range and the default tag list; as a page-1 load it also records
        // these values as the load-more filter.
        getTranWater(0, amNumber, count, "", "", "yyyy-MM-dd HH:mm", "3,4,5,6,7");
        initRefresh();
    }

    /**
     * Pull-down reloads page 1 and pull-up requests the next page. Each waits 2000 ms. Pull-down
     * sends no time range and tags "3,4,5,6,7", so it drops the picker and popup filters; pull-up
     * keeps the filter of the last page-1 load.
     */
    private void initRefresh() {
        unionView = (XRefreshView) findViewById(R.id.union_view);
        unionView.setPinnedTime(1000); //头部停留时间
        unionView.setMoveForHorizontal(true);
        // 设置是否可以上拉加载
        unionView.setPullLoadEnable(true);
        // 设置上拉加载是否自动加载更多
        unionView.setAutoLoadMore(false);
        unionView.enableReleaseToLoadMore(true);
        unionView.enableRecyclerViewPullUp(true);
        unionView.enablePullUpWhenLoadCompleted(true);
        // 静默加载时提前加载的item个数
        unionView.setPreLoadCount(20);

        unionView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            /**
             * 下拉刷新
             */
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                // new Handler() takes the calling thread's looper, here the main thread's, so the
                // request starts on the main thread 2000 ms later; the header stays shown until
                // the response calls stopRefresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getTranWater(0, amNumber, count, "", "", "yyyy-MM-dd HH:mm", "3,4,5,6,7");

                    }
                }, 2000);
            }

            /**
             * 上拉加载更多
             */
            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // loadtype 1 keeps curpage, which already points past the last page shown.
                        // Example: after page 1 succeeds curpage is 2, so this asks for page 2
                        // with the filter that page-1 load recorded.
                        getTranWater(1, amNumber, count, pagebegintime, pageendtime, "yyyy-MM-dd HH:mm", pagetags);
                    }
                }, 2000);

            }
        });

    }

    @OnClick({R.id.cashierrecord_selecttime_liner, R.id.cashierrecord_paytype_liner, R.id.tablebar_back})
    public void onViewClicked(View view) {
        // Each header click swaps colors and arrow images so only the header just opened shows the
        // active color, and the other header's arrow is reset.
        switch (view.getId()) {
            case R.id.cashierrecord_selecttime_liner:
                // Set on every time-header click, so slides fill the begin time until the end
                // label is tapped; end is not cleared here, but start == 1 is checked first in the
                // slide listener.
                start=1;
                if (!timearrows) {
                    cashierrecordSelecttimeTxt.setTextColor(getResources().getColor(R.color.homecolor));
                    cashierrecordPaytypeTxt.setTextColor(getResources().getColor(R.color.textcolor));
                    cashierrecordSelecttimeImg.setBackgroundResource(R.mipmap.xiasanjiao);
                    cashierrecordPaytypeImg.setBackgroundResource(R.mipmap.shangsanjiao);
                    timearrows = true;
                } else {
                    cashierrecordSelecttimeTxt.setTextColor(getResources().getColor(R.color.textcolor));
                    cashierrecordSelecttimeImg.setBackgroundResource(R.mipmap.shangsanjiao);
                    timearrows = false;
                    pvOptions.dismiss();
                    // Closing leaves the switch here, skipping the show call below.
                    break;
                }
                pvOptions.show(view, false);
                break;
            case R.id.cashierrecord_paytype_liner:
                if (!payarrows) {
                    cashierrecordPaytypeTxt.setTextColor(getResources().getColor(R.color.homecolor));
                    cashierrecordSelecttimeTxt.setTextColor(getResources().getColor(R.color.textcolor));
                    cashierrecordPaytypeImg.setBackgroundResource(R.mipmap.xiasanjiao);
                    cashierrecordSelecttimeImg.setBackgroundResource(R.mipmap.shangsanjiao);
                    payarrows = true;
                } else {
                    cashierrecordPaytypeTxt.setTextColor(getResources().getColor(R.color.textcolor));
                    cashierrecordPaytypeImg.setBackgroundResource(R.mipmap.shangsanjiao);
                    payarrows = false;
                }
                // Reached from both branches, so each click on the channel header builds and shows
                // a new popup; only the header style and payarrows differ.
                dialog();
                break;
            case R.id.tablebar_back:
                finish();
                break;
        }
    }


    /***
     * *时间选择
     */
    private void showDialog() {
        // The time text is built in the slide listener below as the wheels move, so the range
        // fields are already filled when finish is tapped.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

            }
        }).setLayoutRes(R.layout.item_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // These views exist only in the custom layout, so they are looked up here, once,
                // when the picker is built.
                endtime = (TextView) v.findViewById(R.id.timeitem_end_txt);
                starttime = (TextView) v.findViewById(R.id.timeitem_start_txt);
                reset = (TextView) v.findViewById(R.id.timeitem_reset_txt);
                finish = (TextView) v.findViewById(R.id.timeitem_finish_txt);
                timepicker = (LinearLayout) v.findViewById(R.id.timepicker);

                // The two labels only switch which field the next slide writes; they set no text
                // themselves.
                starttime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        start = 1;
                        end = 0;
                    }
                });
                endtime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        start = 0;
                        end = 1;
                    }
                });

                reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reset clears both labels and both range strings, so the next finish asks
                        // for page 1 with an empty range.
                        starttime.setText("开始时间");
                        starttime.setTextColor(getResources().getColor(R.color.bbbcolor));
                        endtime.setText("结束时间");
                        endtime.setTextColor(getResources().getColor(R.color.bbbcolor));
                        tranbegintime = "";
                        tranendtime = "";
                    }
                });

                // The list is cleared only when datebase != 0. That value is set only after a
                // successful load, which has created cashierRecordAdapter in initView, so the
                // adapter is not null here. The chosen range is asked for in either case.
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvOptions.dismiss();
                        // timearrows is cleared here because the picker closes without going
                        // through the header click.
                        timearrows = false;
                        if (datebase != 0) {
                            tranList.clear();
                            cashierRecordAdapter.notifyDataSetChanged();
                        }
                        // The finish request always uses the default tag list, so a channel filter
                        // chosen in the popup is not combined with the picked time range.
                        getTranWater(0, amNumber, count, tranbegintime, tranendtime, "yyyy-MM-dd HH:mm", "3,4,5,6,7");
                    }
                });
            }
        }, new OptionsPickerView.OnSlideOptionsSelectListener() {
            /*滑动选择时间*/
            @Override
            public void onSlideOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tx = options1Items.get(options1).getName()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                // The first-level name picks an offset back from today of 2, 1 or 0 days; any
                // other name leaves nowDay at 0.
                int nowDay = 0;
                if (options1Items.get(options1).getName().equals("前天"))
                    nowDay = dayOfMonth - 2;
                else if (options1Items.get(options1).getName().equals("昨天"))
                    nowDay = dayOfMonth - 1;
                else if (options1Items.get(options1).getName().equals("今天"))
                    nowDay = dayOfMonth;
                // replace strips the unit character after the number in each label, leaving the
                // digits; an hour label of 8 gives 8, not 08, since only the date part is
                // reformatted below.
                String hour = options2Items.get(options1).get(options2).replace("点", "");
                String minute = options3Items.get(options1).get(options2).get(options3).replace("分", "");
                // The date text is built unpadded from the year, month and computed day.
                String date = year + "-" + month + "-" + nowDay;
                try {
                    // Parsing and formatting again pads month and day to two digits.
                    // SimpleDateFormat is lenient by default, so a day of 0, as when one day back
                    // is picked on the first of a month, rolls back to the last day of the month
                    // before.
                    day = new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The same text goes to the visible label and to the range field that finish
                // sends.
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
        }).setOutSideCancelable(false).setDecorView(cashierrecordFrame).build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器


    }

    private void initJsonData() {
        // Reads the asset file as one JSON string; its array of entries feeds all three picker
        // levels.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Each pass appends exactly one list to options2Items and one to options3Items, which
        // keeps both aligned by index with options1Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Turns each element of the JSON array into a JsonBean with Gson. Any exception, such as a
     * malformed string or a non-object element, is printed and the entries parsed so far are
     * returned, so the result may be empty but is never null.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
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

    /*选择交易渠道*/
    private void dialog() {
        // A new view and popup are built on each call, so every opening starts with all rows
        // unselected, which matches the flags cleared in onDismiss.
        LayoutInflater mLayoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

        // Each row toggles its flag, text color and check image, and sets or clears its code
        // string; the six listeners differ only in views, flag and code.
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


        // A background drawable is set so that a touch outside the popup dismisses it.
        PopupWindow pop = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        // The popup is anchored below the time header row.
        pop.showAsDropDown(cashierrecordSelecttimeLiner);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Codes join in the order of this expression, not in click order, and each keeps
                // its trailing comma. Example: selecting the rows whose codes are 3 and 5 gives
                // the tag 3,5, and with no row selected the tag is empty.
                String tag = stringquick + stringalipay + stringbaidu + stringjd + stringqq + stringwechat;
                // Dismissing always sends a page-1 request with no time range, so a range chosen
                // in the picker is dropped and the load-more filter becomes this tag alone.
                getTranWater(0, amNumber, count, "", "", "yyyy-MM-dd HH:mm", tag);
                // The code strings and flags are reset, as the next popup shows every row
                // unselected.
                stringquick = "";
                stringjd = "";
                stringwechat = "";
                stringqq = "";
                stringalipay = "";
                stringbaidu = "";
                quick = jd = wechat = qq = alipayb = baidu = false;
                // The request's callback runs later on the main thread, so this clear runs before
                // the new page fills the list.
                if (datebase != 0) {
                    tranList.clear();
                    cashierRecordAdapter.notifyDataSetChanged();
                }
            }
        });


    }

    /**
     * Called on each page-1 success: builds a fresh adapter over the shared tranList and sets it
     * on the ListView.
     */
    private void initView() {
        cashierRecordAdapter = new CashierRecordAdapter(getApplication(), tranList);
        cashierrecordLv.setAdapter(cashierRecordAdapter);
        cashierRecordAdapter.notifyDataSetChanged();

    }

    /**
     * 收银记录----请求收银数据
     *
     * @param loadtype      0 刷新，1 加载更多
     * @param amNumber      商户号
     * @param count         数量
     * @param tranBeginTime 开始时间
     * @param tranEndTime   结束时间
     * @param format        时间格式
     * @param tranTags      交易渠道
     */
    private void getTranWater(final int loadtype, String amNumber, String count, String tranBeginTime, String tranEndTime, String format, String tranTags) {

        // Only a page-1 load resets the page and records the filter; load-more relies on those
        // recorded values and on curpage.
        if (loadtype == 0) {
            curpage = 1;
            pagebegintime = tranBeginTime;
            pageendtime = tranEndTime;
            pagetags = tranTags;
        }
        // The request is asynchronous, and Retrofit delivers the callback on the Android main
        // thread, so the view updates below run there.
        Api.getgudongService().getTranWaterData(amNumber, curpage, count, tranBeginTime, tranEndTime, format, tranTags).enqueue(new Callback<TranWaterBean>() {
            @Override
            public void onResponse(Call<TranWaterBean> call, Response<TranWaterBean> response) {
                // A reply with no body goes through onFailure with an HttpException, so the user
                // sees the same message as for a network error.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // "00" with a list adds the page, and "00" with a null list is taken as the end of
                // data. "99" shows the server message. Every reply stops the refresh header and
                // footer.
                if ("00".equals(response.body().getCode())) {
                    if (response.body().getList() != null){
                        tranWaterBean = response.body();
                        // curpage advances only when rows arrive, so an empty or failed load-more
                        // leaves it for the next try. Example: page 2 loads and curpage goes from
                        // 2 to 3.
                        curpage++;

                        // A page-1 load replaces the rows and rebuilds the adapter; load-more
                        // appends to the same list and only notifies.
                        if (loadtype == 0) {
                            tranList.clear();
                            tranList.addAll(tranWaterBean.getList());
                            initView();
                        } else {
                            tranList.addAll(tranWaterBean.getList());
                            cashierRecordAdapter.notifyDataSetChanged();
                        }

                        // Marks the list as holding rows, which lets the filter paths clear it
                        // through cashierRecordAdapter.
                        datebase = 1;
                    }else {
                        // After a load-more the rows already shown stay in the list.
                        if (loadtype == 0) {
                            // A page-1 reply with no list sets the flag to 0 without clearing
                            // tranList, so later filter paths skip their clear.
                            datebase = 0;
                        }
                        mdialog(CashierRecordActivity.this, "已加载全部数据");
                    }

                } else if ("99".equals(response.body().getCode())) {
                    // The server's fail message is shown as it arrives.
                    mdialog(CashierRecordActivity.this, response.body().getFailMessage());
                } else {
                    // Any other code stops the indicators without a message, and the return skips
                    // the shared stop calls below.
                    unionView.stopRefresh();
                    unionView.stopLoadMore();
                    return;
                }
                unionView.stopRefresh();
                unionView.stopLoadMore();

            }

            @Override
            public void onFailure(Call<TranWaterBean> call, Throwable t) {
                // A failed call shows a message and stops the refresh indicators. curpage is left
                // unchanged.
                mdialog(CashierRecordActivity.this, "服务器维护中");
                unionView.stopRefresh();
                unionView.stopLoadMore();
            }
        });


    }
}
