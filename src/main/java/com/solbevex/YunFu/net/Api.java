/*
 * Holds the server base URL and start-page image address, and lazily builds one shared
 * GuDongService from XApi's Retrofit.
 */
package com.solbevex.YunFu.net;

import cn.droidlover.xdroidmvp.net.XApi;

public class Api {
    public static String URL = "https://203.0.113.10:8081/";//服务器地址
    public static String START_IMAGE_URL = "http://203.0.113.10:18080/app/startpage.png";//启动页图片地址

    private static GuDongService gudongService;//创建service接口实例

    //懒汉式单例模式
    public static GuDongService getgudongService() {
        if (gudongService == null){
            synchronized (Api.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating a service.
                if(gudongService == null){
                    gudongService = XApi.getInstance()
                            .getRetrofit(URL,true)
                            .create(GuDongService.class);
                }
            }
        }
        return gudongService;
    }
}
