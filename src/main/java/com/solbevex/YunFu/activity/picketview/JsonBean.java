package com.solbevex.YunFu.activity.picketview;

import java.util.List;

/**
 * One first-level entry of the time picker (province.json): its name and its second-level
 * entries, each with the names of its third level.
 */
public class JsonBean {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    //选择器显示的文字
    @Override
    public String toString() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
