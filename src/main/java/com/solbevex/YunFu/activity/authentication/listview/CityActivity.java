package com.solbevex.YunFu.activity.authentication.listview;

import com.solbevex.YunFu.constant.Constant;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.utils.CityBean;

import retrofit2.Call;

/**
 * City picker: lists the cities of the province sent under IN_ID; returns CityRESULT_OK.
 */
public class CityActivity extends ProvinceListActivity {

    public CityActivity() {
        super("选择城市", Constant.CityRESULT_OK);
    }

    @Override
    protected Call<CityBean> request() {
        return Api.getgudongService().getCityData(parentId());
    }
}
