/*
 * Hosts a four-tab screen in which the bottom bar items swap a fragment into the container and
 * recolor the tab icons and labels. On creation it reads the stored auth id and phone, resets the
 * stored recommender values, starts an async recommender lookup, and checks the installed version
 * against the server version. If the versions match, or the user declines the update, DialogState
 * uses authId to choose between showing the authentication choice dialog directly and first
 * querying personal or merchant auth status. Accepting the update downloads an APK to external
 * storage and verifies its package name and signatures against the installed app. Only then does
 * it launch the system installer.
 */
package com.solbevex.YunFu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.activity.authentication.MerchantActivity;
import com.solbevex.YunFu.activity.authentication.MyProfileActivity;
import com.solbevex.YunFu.fragment.HomepageFragment;
import com.solbevex.YunFu.fragment.MineFragment;
import com.solbevex.YunFu.fragment.ShareFragment;
import com.solbevex.YunFu.fragment.WalletFragment;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.DialogUtil;
import com.solbevex.YunFu.tool.MyProgressCallBack;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.tool.XUtil;
import com.solbevex.YunFu.utils.AppVersionBean;
import com.solbevex.YunFu.utils.MerchantAuthenBean;
import com.solbevex.YunFu.utils.PersonAuthenBean;
import com.solbevex.YunFu.utils.RecommendBean;
import com.silencezwm.libs.app.Comm;

import java.io.File;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class MainActivity extends FragmentActivity {


    @BindView(R.id.cont)
    FrameLayout cont;
    @BindView(R.id.main_homepage_img)
    ImageView mainHomepageImg;
    @BindView(R.id.main_homepage_txt)
    TextView mainHomepageTxt;
    @BindView(R.id.LinearLayout_homepage)
    LinearLayout LinearLayoutHomepage;
    @BindView(R.id.main_wallet_img)
    ImageView mainWalletImg;
    @BindView(R.id.main_wallet_txt)
    TextView mainWalletTxt;
    @BindView(R.id.LinearLayout_wallet)
    LinearLayout LinearLayoutWallet;
    @BindView(R.id.main_share_img)
    ImageView mainShareImg;
    @BindView(R.id.main_share_txt)
    TextView mainShareTxt;
    @BindView(R.id.LinearLayout_share)
    LinearLayout LinearLayoutShare;
    @BindView(R.id.main_mine_img)
    ImageView mainMineImg;
    @BindView(R.id.main_mine_txt)
    TextView mainMineTxt;
    @BindView(R.id.LinearLayout_mine)
    LinearLayout LinearLayoutMine;
    private HomepageFragment homepageFragment;
    private WalletFragment walletFragment;
    private ShareFragment shareFragment;
    private MineFragment mineFragment;
    /**
     * Auth state read from preferences; the strings "0", "1" and "2" pick the branches in
     * DialogState and in both buttons of SetDiolog.
     */
    private String authId;
    private String phone;
    private String phState;
    /**
     * Download address of the new APK, assigned in the same version-check callback that shows the
     * update dialog, so it is set before the confirm button can call downloadfile.
     */
    private String url;
    /**
     * Created fresh by each downloadfile call and shown only once the download reports progress.
     */
    private ProgressDialog progressDialog;
    /**
     * Filled by getVersion; versionName is compared with the server version, and packageName is
     * sent to the version query.
     */
    PackageInfo info;
    String versionName;
    int versionCode;
    String packageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before setDefaultFragment, which writes to the bound image and text
        // views.
        ButterKnife.bind(this);


        setDefaultFragment();
        authId = SPUtils.getString(getApplication(), "authId");
        phone = SPUtils.getString(getApplication(), "logintel");
        phState = SPUtils.getString(getApplication(), "phState");
        // Blanks the recommender values so that a failed lookup or a reply without a map leaves
        // empty strings rather than values from a previous run.
        SPUtils.put(getApplication(), "recommendAmPersonPhone", "");
        SPUtils.put(getApplication(), "recommendAmPerson", "");

        Recommend(phone);
        // getVersion must run first because getAppVerson is passed the packageName it fills in.
        getVersion();
        getAppVerson(packageName);
    }

    /**
     * Each tab branch first applies a 1000 ms fast-click guard, then swaps content and styles the
     * selected tab with its "click" icon and homecolor text, giving the other three the plain icon
     * and hui text.
     */
    @OnClick({R.id.LinearLayout_homepage, R.id.LinearLayout_wallet, R.id.LinearLayout_share, R.id.LinearLayout_mine})
    public void onViewClicked(View view) {
        //选择Fragment
        FragmentManager fm = getSupportFragmentManager();
        // The transaction is begun before the switch; a guarded early return abandons it
        // uncommitted, so the current tab stays on screen.
        FragmentTransaction transaction = fm.beginTransaction();
        switch (view.getId()) {
            case R.id.LinearLayout_homepage:
                if (Comm.isFastDoubleClick(1000)) {
                    return;
                } else {
                    if (homepageFragment == null) {
                        homepageFragment = new HomepageFragment();
                    }
                    // replace removes whatever fragment is in R.id.cont and adds a brand-new
                    // instance, so the tab's content starts over on every selection.
                    transaction.replace(R.id.cont, new HomepageFragment());
                    mainHomepageImg.setImageDrawable(getResources().getDrawable(R.mipmap.homeclick));
                    mainWalletImg.setImageDrawable(getResources().getDrawable(R.mipmap.wallet));
                    mainShareImg.setImageDrawable(getResources().getDrawable(R.mipmap.share));
                    mainMineImg.setImageDrawable(getResources().getDrawable(R.mipmap.mine));
                    mainHomepageTxt.setTextColor(getResources().getColor(R.color.homecolor));
                    mainWalletTxt.setTextColor(getResources().getColor(R.color.hui));
                    mainShareTxt.setTextColor(getResources().getColor(R.color.hui));
                    mainMineTxt.setTextColor(getResources().getColor(R.color.hui));
                }
                break;
            case R.id.LinearLayout_wallet:
                if (Comm.isFastDoubleClick(1000)) {
                    return;
                } else {
                    if (walletFragment == null) {
                        walletFragment = new WalletFragment();
                    }
                    transaction.replace(R.id.cont, new WalletFragment());
                    mainHomepageImg.setImageDrawable(getResources().getDrawable(R.mipmap.home));
                    mainWalletImg.setImageDrawable(getResources().getDrawable(R.mipmap.walletclick));
                    mainShareImg.setImageDrawable(getResources().getDrawable(R.mipmap.share));
                    mainMineImg.setImageDrawable(getResources().getDrawable(R.mipmap.mine));
                    mainHomepageTxt.setTextColor(getResources().getColor(R.color.hui));
                    mainWalletTxt.setTextColor(getResources().getColor(R.color.homecolor));
                    mainShareTxt.setTextColor(getResources().getColor(R.color.hui));
                    mainMineTxt.setTextColor(getResources().getColor(R.color.hui));

                }
                break;
            case R.id.LinearLayout_share:
                if (Comm.isFastDoubleClick(1000)) {
                    return;
                } else {
                    if (shareFragment == null) {
                        shareFragment = new ShareFragment();
                    }
                    transaction.replace(R.id.cont, new ShareFragment());
                    mainHomepageImg.setImageDrawable(getResources().getDrawable(R.mipmap.home));
                    mainWalletImg.setImageDrawable(getResources().getDrawable(R.mipmap.wallet));
                    mainShareImg.setImageDrawable(getResources().getDrawable(R.mipmap.shareclick));
                    mainMineImg.setImageDrawable(getResources().getDrawable(R.mipmap.mine));
                    mainHomepageTxt.setTextColor(getResources().getColor(R.color.hui));
                    mainWalletTxt.setTextColor(getResources().getColor(R.color.hui));
                    mainShareTxt.setTextColor(getResources().getColor(R.color.homecolor));
                    mainMineTxt.setTextColor(getResources().getColor(R.color.hui));
                }
                break;
            case R.id.LinearLayout_mine:
                if (Comm.isFastDoubleClick(1000)) {
                    return;
                } else {
                    if (mineFragment == null) {
                        mineFragment = new MineFragment();
                    }
                    transaction.replace(R.id.cont, new MineFragment());
                    mainHomepageImg.setImageDrawable(getResources().getDrawable(R.mipmap.home));
                    mainWalletImg.setImageDrawable(getResources().getDrawable(R.mipmap.wallet));
                    mainShareImg.setImageDrawable(getResources().getDrawable(R.mipmap.share));
                    mainMineImg.setImageDrawable(getResources().getDrawable(R.mipmap.mineclick));
                    mainHomepageTxt.setTextColor(getResources().getColor(R.color.hui));
                    mainWalletTxt.setTextColor(getResources().getColor(R.color.hui));
                    mainShareTxt.setTextColor(getResources().getColor(R.color.hui));
                    mainMineTxt.setTextColor(getResources().getColor(R.color.homecolor));
                }
                break;
        }
        // Commits whichever branch ran; a view id matching no case commits an empty transaction.
        transaction.commit();
    }

    /**
     * Puts a homepage fragment into the container and applies the same styling as the homepage
     * branch of onViewClicked, so the first screen matches a home-tab click.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        homepageFragment = new HomepageFragment();
        transaction.replace(R.id.cont, new HomepageFragment());
        transaction.commit();
        mainHomepageImg.setImageDrawable(getResources().getDrawable(R.mipmap.homeclick));
        mainWalletImg.setImageDrawable(getResources().getDrawable(R.mipmap.wallet));
        mainShareImg.setImageDrawable(getResources().getDrawable(R.mipmap.share));
        mainMineImg.setImageDrawable(getResources().getDrawable(R.mipmap.mine));
        mainHomepageTxt.setTextColor(getResources().getColor(R.color.homecolor));
        mainWalletTxt.setTextColor(getResources().getColor(R.color.hui));
        mainShareTxt.setTextColor(getResources().getColor(R.color.hui));
        mainMineTxt.setTextColor(getResources().getColor(R.color.hui));
    }


    /**
     * Builds the choice dialog from dialog_test. With the personal button, authId "0" or "1" opens
     * MyProfileActivity. With the merchant button, authId "0" or "2" opens MerchantActivity. Any
     * other combination does nothing.
     */
    private void SetDiolog() {
        Dialog dialog = DialogUtil.getDialog(this, R.layout.dialog_test, false);
        // Lets a tap outside the dialog dismiss it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.findViewById(R.id.personauth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(authId)) {
                    startActivity(new Intent(MainActivity.this, MyProfileActivity.class));//个人未注册
                } else if ("1".equals(authId)) {
                    startActivity(new Intent(MainActivity.this, MyProfileActivity.class));//个人失败
                } else if ("2".equals(authId)) {
                    //个人待审核
                } else {
                }
            }
        });
        dialog.findViewById(R.id.merchantauth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(authId)) {
                    startActivity(new Intent(MainActivity.this, MerchantActivity.class));//商户未认证;
                } else if ("1".equals(authId)) {
                } else {
                    if ("2".equals(authId)) {
                        startActivity(new Intent(MainActivity.this, MerchantActivity.class));//商户待审核;
                    }
                }
            }
        });
    }

    /**
     * 个人认证状态
     */
    private void PersonAuth(String phone) {
        // Runs asynchronously after DialogState's "1" branch, so the loading dialog opened before
        // DialogState stays up until this reply arrives.
        Api.getgudongService().getPersionAuthenData(phone).enqueue(new Callback<PersonAuthenBean>() {
            @Override
            public void onResponse(Call<PersonAuthenBean> call, Response<PersonAuthenBean> response) {
                if (response.body() == null) {
                    // A reply with no body is sent through onFailure, so an empty body and a
                    // network error both end in the same maintenance message.
                    onFailure(call, new HttpException(response));
                    return;
                }
                BaseActivity.dismiss();
                if ("00".equals(response.body().getCode())) {
                    Log.w("++++AuthPersonId++++", response.body().getMap().getAuthPersonId() + "");
                    /*个人认证状态 0 未注册 1 审核失败 2 待审核 3 审核完成*/
                    if (response.body().getMap().getAuthPersonId() != 3) {
                        // Any status other than 3 shows the choice dialog; for example, 1 shows it
                        // and 3 shows nothing more.
                        SetDiolog();
                    }

                } else if ("99".equals(response.body().getCode())) {
                    // Codes other than "00" and "99" show nothing, though the loading dialog was
                    // already closed above.
                    BaseActivity.mdialog(MainActivity.this, response.body().getFailMessage());
                    Log.w("***", "***");
                }
            }

            @Override
            public void onFailure(Call<PersonAuthenBean> call, Throwable t) {
                BaseActivity.mdialog(MainActivity.this, "服务器维护中");
                BaseActivity.dismiss();
            }
        });
    }

    /**
     * 商户认证状态
     */
    private void MerchantAuth(String phone) {
        // Same flow as PersonAuth, but here authMerchantId 2 counts as done. Any other value shows
        // the dialog, and code "99" shows the server message.
        Api.getgudongService().getMerchantAuthenData(phone).enqueue(new Callback<MerchantAuthenBean>() {
            @Override
            public void onResponse(Call<MerchantAuthenBean> call, Response<MerchantAuthenBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Closes the loading dialog before branching, so none of the result codes leave it
                // on screen.
                BaseActivity.dismiss();
                if ("00".equals(response.body().getCode())) {
                    Log.w("++++authMerchantId++++", response.body().getMap().getAuthMerchantId() + "");
                    if (response.body().getMap().getAuthMerchantId() != 2) {
                        SetDiolog();
                    }
                } else if ("99".equals(response.body().getCode())) {
                    BaseActivity.mdialog(MainActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<MerchantAuthenBean> call, Throwable t) {
                BaseActivity.dismiss();
                BaseActivity.mdialog(MainActivity.this, "服务器维护中");
            }
        });
    }

    /**
     * Expects the caller to have opened the loading dialog. Branches "0" and the fallback close it
     * at once, while "1" and "2" leave it to the network reply. For example, authId "2" leads to
     * MerchantAuth, and a reply with authMerchantId 2 closes the dialog without showing the choice
     * dialog.
     */
    private void DialogState() {
        Log.w("*********", authId + "");
        if ("0".equals(authId)) {
            //未注册
            SetDiolog();
            BaseActivity.dismiss();
        } else if ("1".equals(authId)) {
            //个人认证失败
            PersonAuth(phone);
        } else if ("2".equals(authId)) {
            MerchantAuth(phone);
        } else {
            BaseActivity.dismiss();
            Log.w("*********", "null");
        }
    }

    /**
     * 是否有推荐人
     */
    private void Recommend(String phone) {
        // On code "00" with a non-null map, stores the recommender phone and name. Otherwise the
        // empty values written in onCreate remain.
        Api.getgudongService().getRecommendData(phone).enqueue(new Callback<RecommendBean>() {
            @Override
            public void onResponse(Call<RecommendBean> call, Response<RecommendBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if ("00".equals(response.body().getCode())) {
                    if (response.body().getMap() != null) {
                        SPUtils.put(getApplication(), "recommendAmPersonPhone", response.body().getMap().getAmPersonPhone());
                        SPUtils.put(getApplication(), "recommendAmPerson", response.body().getMap().getAmPerson());
                    }
                }
            }

            @Override
            public void onFailure(Call<RecommendBean> call, Throwable t) {
                // A failed lookup shows the maintenance message but changes no stored values.
                BaseActivity.mdialog(MainActivity.this, "服务器维护中");
            }
        });
    }

    /**
     * 获取版本号
     */
    public void getVersion() {
        // Reads the running package's info with flag 0 (no extra sections) and copies the name,
        // code and package into fields for the version check.
        try {
            info = getPackageManager().getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = info.versionName;
        versionCode = info.versionCode;
        packageName = info.packageName;
        Log.e("++++++", "++++++");
        Log.e("+++versionName+++", versionName + "//" + versionCode + "//" + packageName);

    }

    private void getAppVerson(String packageName) {
        // Starts the update-or-auth flow: a matching version goes straight to the auth check, and
        // a different one prompts for an update first.
        Api.getgudongService().GetAppVersionData(packageName).enqueue(new Callback<AppVersionBean>() {
            @Override
            public void onResponse(Call<AppVersionBean> call, Response<AppVersionBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if ("00".equals(response.body().getCode())) {

                    // A reply with code "00" but no map ends the flow here, with no loading dialog
                    // and no auth check.
                    if (response.body().getMap()!=null){
                        // Uses exact string equality, so "1.2.0" on the server against "1.2"
                        // installed counts as different and shows the update prompt, as would any
                        // older server version.
                        if (response.body().getMap().getAvVersionNumber().equals(versionName)) {
                            BaseActivity.LoadingDialog(MainActivity.this, "加载中");
                            DialogState();
                        } else {
                            Dialog();
                            url = response.body().getMap().getAvUrl();
                        }
                    }

                } else {
                    // Any code other than "00" shows the server's failure message.
                    BaseActivity.mdialog(MainActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<AppVersionBean> call, Throwable t) {
                BaseActivity.mdialog(MainActivity.this, "服务器维护中");
            }
        });
    }

    /**
     * Confirm starts the download. Cancel opens the loading dialog and runs DialogState, just like
     * the matching-version path, so the auth check runs only when the update is declined.
     */
    private void Dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("检测到有新版本");
        builder.setMessage("确认更新？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                downloadfile();
                dialogInterface.dismiss();

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                BaseActivity.LoadingDialog(MainActivity.this,"加载中");
                DialogState();
                dialogInterface.dismiss();
            }
        });
        builder.create().show();

    }

    private void downloadfile() {

        progressDialog = new ProgressDialog(this);
        // Nothing happens unless external storage is mounted: no download, no message and no auth
        // check.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The APK always goes to the same fixed file name in the external storage root.
            String filepath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "gudong.apk";

            XUtil.DownLoadFile(url, filepath, new MyProgressCallBack<File>() {

                @Override
                public void onSuccess(File file) {
                    super.onSuccess(file);
                    //下载完成进行相关逻辑操作
                    if (hasSameSignature(file)) {
                        installAPK(file);
                        progressDialog.dismiss();
                        Toast.makeText(MainActivity.this, "成功", Toast.LENGTH_SHORT).show();
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(MainActivity.this, "失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean isOnCallback) {
                    super.onError(throwable, isOnCallback);
                    progressDialog.dismiss();
                    //下载失败
                    Toast.makeText(MainActivity.this, "失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onLoading(long total, long current, boolean isDownloading) {
                    super.onLoading(total, current, isDownloading);
                    //下载中
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setMessage("亲，努力下载中。。。");
                    progressDialog.show();
                    // Integer division truncates; for example, a current value of 5,000,000 bytes
                    // becomes 4882, then 4.
                    progressDialog.setMax((int) total / 1024 / 1024);
                    progressDialog.setProgress((int) current / 1024 / 1024);
                    progressDialog.setCanceledOnTouchOutside(false);
                }
            });
        }
    }

    /**
     * Returns true only if the archive parses, carries at least one signature, has this app's
     * package name, and its signature array equals the installed one element by element. An
     * installed-package lookup failure yields false.
     */
    private boolean hasSameSignature(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the file URI with the APK MIME type so the system installer handles it; the new-task
     * flag starts the installer in its own task.
     */
    private void installAPK(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivityForResult(intent, 0);
    }
}
