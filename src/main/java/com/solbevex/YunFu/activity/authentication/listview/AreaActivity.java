package com.solbevex.YunFu.activity.authentication.listview;

import com.solbevex.YunFu.constant.Constant;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.utils.CityBean;

import retrofit2.Call;

/**
 * Area picker: lists the districts of the city sent under IN_ID; returns AreaRESULT_OK.
 */
public class AreaActivity extends ProvinceListActivity {

    public AreaActivity() {
        super("选择区县", Constant.AreaRESULT_OK);
    }

    @Override
    protected Call<CityBean> request() {
        return Api.getgudongService().getAreaData(parentId());
    }
}
