/*
 * Shows a splash image for two seconds and then picks the next screen from the installed version
 * code. The image is fetched from Api.START_IMAGE_URL, and a bundled placeholder shows until it
 * arrives. A background thread does the wait and then calls getVersion. getVersion compares the
 * package's version code with the int stored in SPUtils under "code", then starts either
 * LoginActivity or GuidePageActivity and finishes. onDestroy interrupts the thread so that a
 * splash which is already gone does not go on to route.
 */
package com.solbevex.YunFu.activity.guidepage;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.activity.login_register.LoginActivity;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.startpage)
    ImageView startpage;
    /**
     * Filled by getVersion from the package manager. versionCode holds its code as text so that it
     * can be compared with the stored value as a string.
     */
    PackageInfo info;
    String versionCode;
    /**
     * Kept in a field so onDestroy can reach the thread and interrupt it.
     */
    Thread loader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide2);
        ButterKnife.bind(this);
        loadIntent();
        // DiskCacheStrategy.ALL keeps the downloaded image on disk for later launches, and
        // dontAnimate shows it without a crossfade over the placeholder.
        Glide.with(this)
                .load(Api.START_IMAGE_URL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(R.mipmap.startpage)//使用占位符
                .into(startpage);
    }

    /**
     * Keeps the splash up for two seconds on a background thread, then decides which screen comes
     * next. Leaving the splash early interrupts the wait, so nothing is started for it.
     */
    private void loadIntent() {
        loader = new Thread(){
            public void run(){
                try{
                    sleep(2000);
                    getVersion();//获取程序版本号并跳转
                    finish();
                }catch(InterruptedException e){
                    e.printStackTrace();
                }
            }
        };
        loader.start();
    }

    @Override
    protected void onDestroy() {
        // Interrupting only matters while the thread is still inside sleep. There it raises
        // InterruptedException, so getVersion never runs. Once the two seconds have passed, the
        // call has no effect.
        loader.interrupt();
        super.onDestroy();
    }
    /**
     * 获取版本号，与已保存的版本号相同则进入登录页，否则进入引导页
     */
    public void getVersion(){
        try {
            info=getPackageManager().getPackageInfo(getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionCode=info.versionCode+"";
        Log.e("-------",versionCode);
        Log.e("-------",SPUtils.getInt(getApplication(),"code")+"");
        // Both sides become strings before comparing. An installed code of 3 gives "3", and a
        // stored int 3 gives "3", so they are equal and LoginActivity opens. A stored 2 gives "2",
        // which routes to GuidePageActivity.
        if(versionCode.equals(SPUtils.getInt(getApplication(),"code")+"")){
            startActivity(new Intent(GuideActivity.this, LoginActivity.class));
            Log.e("等于","等于");
            finish();
        }else {
            Log.e("不等于","不等于");
            startActivity(new Intent(GuideActivity.this, GuidePageActivity.class));
            finish();
        }
    }
}
