/*
 * Holds the shared integer request and result codes and the string keys that screens use to pass a
 * picked province, city, area or bank between them; each result code is distinct, so a handler can
 * tell which list answered.
 */
package com.solbevex.YunFu.constant;

public class Constant {
    public static final int REQUEST_OK=0;
    public static final int ProvinceRESULT_OK=101;  //省份跳转
    public static final int CityRESULT_OK=102;      //城市跳转
    public static final int AreaRESULT_OK=103;      //地区跳转

    public static final int BankRESULT_OK=104;  //银行列表的跳转

    //添加银行卡跳转到银行的Id
    public static final String IN_BANK_ID="Bank_Id";
    //添加银行卡跳转到银行的名字
    public static final String IN_BANK_NAME="Bank_Name";

    //从商代转卡进入城市列表的id
    public static final String IN_City_ID="City_ID";
    //从商代转卡进入城市列表的名字
    public static final String IN_City_Name="City_Name";

    //从银行列表点击进入添加银行卡页面
    public static final String IN_ID="IN_ID";

}
