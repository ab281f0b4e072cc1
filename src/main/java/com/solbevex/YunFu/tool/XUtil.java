/*
 * Starts an asynchronous xUtils GET whose response body is saved to the given file; the returned
 * Cancelable lets the caller stop the download.
 */
package com.solbevex.YunFu.tool;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Downloads through xUtils (started in App).
 */
public class XUtil {

    //下载文件到filepath，已有同名文件时覆盖
    public static <T> Callback.Cancelable DownLoadFile(String url, String filepath, Callback.CommonCallback<T> callback) {
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(filepath);
        params.setAutoRename(false);
        return x.http().get(params, callback);
    }
}
