package com.solbevex.YunFu.tool;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Settings of one photo pick: whether to crop, whether to compress, and the file the result is
 * written to (uri).
 */
public class CropParams {

    public Context context;
    public Uri uri;
    public boolean enable;
    public boolean compress;

    public CropParams(Context context) {
        this.context = context;
        refreshUri();
    }

    //每次拍照或选图前换一个新的目标文件
    public void refreshUri() {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        uri = Uri.fromFile(new File(dir, "photo_" + System.currentTimeMillis() + ".jpg"));
    }
}
