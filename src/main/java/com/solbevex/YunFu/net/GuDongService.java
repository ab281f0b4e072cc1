/*
 * Declares the server endpoints as a Retrofit interface: each method sends a form-urlencoded POST
 * to a path under PlumpWalletInterface, resolved against the base URL the service was built with
 * in Api, and returns a Call whose body is converted into the named bean type. Callers get an
 * implementation from Api.getgudongService and must execute or enqueue each returned Call, which
 * Retrofit allows only once per Call object. Every parameter is sent as a form field under its
 * @Field name; Retrofit converts non-string values with toString, so a page of 2 is sent as "2",
 * and it omits fields whose value is null.
 */
package com.solbevex.YunFu.net;

import com.solbevex.YunFu.utils.AMBankBean;
import com.solbevex.YunFu.utils.AppVersionBean;
import com.solbevex.YunFu.utils.BankBean;
import com.solbevex.YunFu.utils.CityBean;
import com.solbevex.YunFu.utils.CustomerBean;
import com.solbevex.YunFu.utils.LoginBean;
import com.solbevex.YunFu.utils.MerchantAuthenBean;
import com.solbevex.YunFu.utils.MineBean;
import com.solbevex.YunFu.utils.MyRateBean;
import com.solbevex.YunFu.utils.NoBackBean;
import com.solbevex.YunFu.utils.PersonAuthenBean;
import com.solbevex.YunFu.utils.RecommendBean;
import com.solbevex.YunFu.utils.ShowPayBean;
import com.solbevex.YunFu.utils.SwitchBean;
import com.solbevex.YunFu.utils.TranWaterBean;
import com.solbevex.YunFu.utils.WalletBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Several methods share one path and differ only in the fields they send: showPayServlet,
 * AMBandCreditServlet, CodeServlet, merchantAuthenServlet, personalAuthenServlet and CityServlet
 * each serve two or three calls. getPrivinceData, getCityData and getAreaData send the identical
 * single cityId field, so on the wire they differ only by that value. Multi-step flows are
 * separate calls tied together by a shared id: merchant authentication sends authMerchantId in
 * both steps, and personal authentication sends authPersonId in all three. Nothing here enforces
 * the order of those steps; it is left to callers.
 */
public interface GuDongService {
    //获取登录数据
    @FormUrlEncoded
    @POST("PlumpWalletInterface/LoginServlet")
    Call<LoginBean> getLoginData(@Field("phone") String phone,@Field("pwd") String pwd);

    //获取首页数据
    @FormUrlEncoded
    @POST("PlumpWalletInterface/showPayServlet")
    Call<ShowPayBean> getShowPayData(@Field("mode") String mode, @Field("pwTag") String pwTag, @Field("amNumber") String amNumber);

    //获取首页下数据
    @FormUrlEncoded
    @POST("PlumpWalletInterface/showPayServlet")
    Call<NoBackBean> getShowPayNextData(@Field("mode") String mode, @Field("pwTag") String pwTag, @Field("amNumber") String amNumber, @Field("mcc") String mcc);

    //获取消费流水数据
    @FormUrlEncoded
    @POST("PlumpWalletInterface/TranWaterServlet")
    Call<TranWaterBean> getTranWaterData(@Field("amNumber") String amNumber,@Field("page") int page,@Field("count") String count,
                                         @Field("tranBeginTime") String tranBeginTime,@Field("tranEndTime") String tranEndTime,
                                         @Field("format") String format,@Field("tranTags") String tranTags);

    //获取我的数据
    @FormUrlEncoded
    @POST("PlumpWalletInterface/MyServlet")
    Call<MineBean> getMineData(@Field("mode") String mode, @Field("amNumber") String amNumber);

    //获取我的钱包数据
    @FormUrlEncoded
    @POST("PlumpWalletInterface/MyAccountServlet")
    Call<WalletBean> getMyAccountData(@Field("mode") String mode, @Field("amNumber") String amNumber);

    //获取银行卡列表
    @FormUrlEncoded
    @POST("PlumpWalletInterface/AMBandCreditServlet")
    Call<AMBankBean> getAMBandCreditData(@Field("mode") String mode, @Field("amNumber") String amNumber, @Field("accountNumber") String accountNumber);

    //获取银行卡数据
    @FormUrlEncoded
    @POST("PlumpWalletInterface/AMBandCreditServlet")
    Call<AMBankBean> getAMbankData(@Field("mode") String mode, @Field("amNumber") String amNumber);

    //客服中心获取数据
    @FormUrlEncoded
    @POST("PlumpWalletInterface/CommonProblemServlet")
    Call<CustomerBean> getCommonProblemData(@Field("mode") String mode);

    //我的费率接口
    @FormUrlEncoded
    @POST("PlumpWalletInterface/MyRateServlet")
    Call<MyRateBean> getMyRateData(@Field("amNumber") String amNumber);

    //获取是否快捷标识接口
    @FormUrlEncoded
    @POST("PlumpWalletInterface/queryToken")
    Call<NoBackBean> getqueryTokenData(@Field("mode") String mode, @Field("amNumber") String amNumber, @Field("bankCard") String bankCard, @Field("mcc") String mcc);

    //注册
    @FormUrlEncoded
    @POST("PlumpWalletInterface/RegisterServlet")
    Call<NoBackBean> getRegisterData(@Field("phone") String phone,@Field("pwd") String pwd,@Field("repwd") String repwd,
                                     @Field("code") String code,@Field("operator") String operator,@Field("recomPhone") String recomPhone);

    //忘记密码
    @FormUrlEncoded
    @POST("PlumpWalletInterface/ForGetPhonePwdServlet")
    Call<NoBackBean> getPwdData(@Field("phone") String phone,@Field("pwd") String pwd,@Field("repwd") String repwd,
                                     @Field("code") String code,@Field("operator") String operator);

    //发送验证码
    @FormUrlEncoded
    @POST("PlumpWalletInterface/CodeServlet")
    Call<NoBackBean> getCodeData(@Field("phone") String phone,@Field("operator") String operator);

    //验证验证码
    @FormUrlEncoded
    @POST("PlumpWalletInterface/CheckCodeServlet")
    Call<NoBackBean> getCheckCodeData(@Field("phone") String phone,@Field("code") String code,
                                   @Field("operator") String operator);

    //注册面对面开户
    @FormUrlEncoded
    @POST("PlumpWalletInterface/FaceToFaceOpenServlet")
    Call<NoBackBean> getFaceToFaceData(@Field("phone") String phone,@Field("pwd") String pwd,@Field("repwd") String repwd,
                                       @Field("code") String code,@Field("operator") String operator,@Field("recomPhone") String recomPhone);

    //获取是否有推荐人显示
    @FormUrlEncoded
    @POST("PlumpWalletInterface/RecommendServlet")
    public Call<RecommendBean> getRecommendData(@Field("phone") String phone);

    //获取最新手机版本
    @FormUrlEncoded
    @POST("PlumpWalletInterface/GetAppVersionServlet")
    public Call<AppVersionBean> GetAppVersionData(@Field("packageName") String packageName);

    //解绑绑定银行卡时发送短信
    @FormUrlEncoded
    @POST("PlumpWalletInterface/paySms")
    Call<NoBackBean> getpaySmsData(@Field("mode") String mode, @Field("amNumber") String amNumber, @Field("bankCard") String bankCard,
                                   @Field("amount") String amount, @Field("mcc") String mcc);

    //获取绑定银行卡信息
    @FormUrlEncoded
    @POST("PlumpWalletInterface/BankServlet")
    public Call<BankBean> getBankData(@Field("xxx") String xxx);

    //获取所有省信息
    @FormUrlEncoded
    @POST("PlumpWalletInterface/CityServlet")
    public Call<CityBean> getPrivinceData(@Field("cityId") String cityId);

    //获取某省下的所有市
    @FormUrlEncoded
    @POST("PlumpWalletInterface/CityServlet")
    public Call<CityBean> getCityData(@Field("cityId") String cityId);

    //获取某市下的所有县区
    @FormUrlEncoded
    @POST("PlumpWalletInterface/CityServlet")
    public Call<CityBean> getAreaData(@Field("cityId") String cityId);

    //获取绑卡验证码
    @FormUrlEncoded
    @POST("PlumpWalletInterface/CodeServlet")
    public Call<NoBackBean> getAuthCodeData(@Field("phone") String phone, @Field("operator") String operator, @Field("bankPhone") String bankPhone);

    //商户第一步认证
    @POST("PlumpWalletInterface/merchantAuthenServlet")
    @FormUrlEncoded
    public Call<NoBackBean> getFirstMerchantAuthData(@Field("phone") String phone, @Field("amName") String amName, @Field("amAddress") String amAddress,
                                                     @Field("amBusiness") String amBusiness, @Field("amPerson") String amPerson, @Field("amIdNumber") String amIdNumber,
                                                     @Field("accountName") String accountName, @Field("accountNumber") String accountNumber, @Field("bank") String bank,
                                                     @Field("prov") String prov, @Field("city") String city, @Field("area") String area,
                                                     @Field("bankPhone") String bankPhone, @Field("code") String code, @Field("operator") String operator,
                                                     @Field("authMerchantId") String authMerchantId);

    //商户第二步照片上传
    @POST("PlumpWalletInterface/merchantAuthenServlet")
    @FormUrlEncoded
    public Call<NoBackBean> getSecondMerchantAuthData(@Field("phone") String phone, @Field("idcardandbankcard") String idcardandbankcard,
                                                      @Field("idcardandbankcardf") String idcardandbankcardf, @Field("businesslicense") String businesslicense,
                                                      @Field("authMerchantId") String authMerchantId);

    //商户获取是否认证信息
    @FormUrlEncoded
    @POST("PlumpWalletInterface/merchantAuthenStateServlet")
    public Call<MerchantAuthenBean> getMerchantAuthenData(@Field("phone") String phone);

    //个人获取是否认证信息
    @FormUrlEncoded
    @POST("PlumpWalletInterface/personalAuthenStateServlet")
    public Call<PersonAuthenBean> getPersionAuthenData(@Field("phone") String phone);

    //个人(开通扫码)第一次认证
    @FormUrlEncoded
    @POST("PlumpWalletInterface/personalAuthenServlet")
    public Call<NoBackBean> getFirstPersonAuthData(@Field("authPersonId") String authPersonId, @Field("phone") String phone, @Field("amPerson") String amPerson, @Field("amIdNumber") String amIdNumber,
                                                     @Field("accountName") String accountName, @Field("accountNumber") String accountNumber, @Field("bank") String bank,
                                                     @Field("bankPhone") String bankPhone, @Field("code") String code, @Field("operator") String operator,
                                                     @Field("prov") String prov, @Field("city") String city, @Field("area") String area);

    //个人(开通扫码)第二次照片验证 个人身份证照（正反面），卡绑定照（正反面）
    @FormUrlEncoded
    @POST("PlumpWalletInterface/personalAuthenServlet")
    public Call<NoBackBean> getSecondPersonAuthData(@Field("authPersonId") String authPersonId, @Field("phone") String phone, @Field("idcardandcrecard") String idcardandcrecard,
                                                    @Field("idcardandcrecardf") String idcardandcrecardf);

    //个人(开通扫码)第三次照片验证 个人手持身份证（正反面），手持卡绑定照（正反面）
    @FormUrlEncoded
    @POST("PlumpWalletInterface/personalAuthenServlet")
    public Call<NoBackBean> getThirdPersonAuthData(@Field("authPersonId") String authPersonId, @Field("phone") String phone, @Field("handidcard") String handidcard,
                                                    @Field("handidcardf") String handidcardf, @Field("handcrecard") String handcrecard, @Field("handcrecardf") String handcrecardf);

    //修改银行卡
    @FormUrlEncoded
    @POST("PlumpWalletInterface/ModifyBankServlet")
    public Call<NoBackBean> getChangeBankCardData(@Field("amNumber") String amNumber, @Field("accountNumber") String accountNumber, @Field("accountName") String accountName,
                                                  @Field("bank") String bank, @Field("prov") String prov, @Field("city") String city, @Field("area") String area,
                                                  @Field("bankPhone") String bankPhone, @Field("code") String code, @Field("operator") String operator);
    //验证身份证号
    @FormUrlEncoded
    @POST("PlumpWalletInterface/CheckAmIdNumberServlet")
    public Call<NoBackBean> getCheckIdNumberData(@Field("amIdNumber") String amIdNumber);

    //绑定银行卡
    @FormUrlEncoded
    @POST("PlumpWalletInterface/AMBandCreditServlet")
    public Call<NoBackBean> getBindingCardData(@Field("mode") String mode, @Field("amNumber") String amNumber, @Field("accountName") String accountName,
                                               @Field("accountNumber") String accountNumber, @Field("bank") String bank, @Field("bankPhone") String bankPhone);

    //获取开关设置信息
    @FormUrlEncoded
    @POST("PlumpWalletInterface/SwitchServlet")
    public Call<SwitchBean> getSwitchData(@Field("switchNav") String switchNav, @Field("amType") String amType);


}
