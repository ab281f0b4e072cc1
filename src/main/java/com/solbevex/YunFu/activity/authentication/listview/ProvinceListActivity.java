package com.solbevex.YunFu.activity.authentication.listview;

import com.solbevex.YunFu.constant.Constant;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.utils.CityBean;

import retrofit2.Call;

/**
 * Province picker: region id "0" lists the provinces; returns ProvinceRESULT_OK with the
 * province's id and name. The city and area pickers read the same reply.
 */
public class ProvinceListActivity extends SelectListActivity<CityBean> {

    public ProvinceListActivity() {
        this("选择省份", Constant.ProvinceRESULT_OK);
    }

    protected ProvinceListActivity(String title, int resultCode) {
        super(title, resultCode, Constant.IN_City_ID, Constant.IN_City_Name);
    }

    @Override
    protected Call<CityBean> request() {
        return Api.getgudongService().getPrivinceData("0");
    }

    @Override
    protected String fill(CityBean body) {
        if (!"00".equals(body.getCode())) {
            return body.getFailMessage();
        }
        if (body.getList() != null) {
            for (CityBean.ListBean city : body.getList()) {
                add(city.getCityId(), city.getCityName());
            }
        }
        return null;
    }

    /** The id of the region chosen before, sent under IN_ID. */
    protected String parentId() {
        return "" + getIntent().getIntExtra(Constant.IN_ID, 0);
    }
}
