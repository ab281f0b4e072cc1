package com.solbevex.YunFu.activity.authentication;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.solbevex.YunFu.App;
import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.CropHandler;
import com.solbevex.YunFu.tool.CropParams;
import com.solbevex.YunFu.tool.FileUtil;
import com.solbevex.YunFu.tool.ImageLoaderUtil;
import com.solbevex.YunFu.tool.PhotoCropUtil;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.NoBackBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bank card verification, the second personal step. The user fills two image slots (ID card held
 * with the credit card, front and back), each from the camera or the gallery as on
 * HandCardActivity, and submits both Base64-encoded with authPersonId "2".
 */
public class BankcardActivity extends BaseActivity implements View.OnClickListener {

    private ImageView[] slots;
    private TextView bankcardCommitTxt;
    /**
     * imageIndex picks the slot the next picker result is written into; images holds each slot's
     * Base64 text, null until a photo arrives.
     */
    private int imageIndex;
    CropParams mCropParams;
    private String[] images = new String[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcard);
        ((TextView) findViewById(R.id.tablebar_text)).setText("银行卡认证");
        slots = new ImageView[]{findViewById(R.id.bankcard_front_img), findViewById(R.id.bankcard_reverse_img)};
        bankcardCommitTxt = findViewById(R.id.bankcard_commit_txt);
        findViewById(R.id.tablebar_back).setOnClickListener(this);
        slots[0].setOnClickListener(this);
        slots[1].setOnClickListener(this);
        bankcardCommitTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tablebar_back:
                finish();
                break;
            case R.id.bankcard_front_img:
                imageIndex = 0;
                showMenuDialog();
                break;
            case R.id.bankcard_reverse_img:
                imageIndex = 1;
                showMenuDialog();
                break;
            case R.id.bankcard_commit_txt:
                if (images[0] != null && images[1] != null) {
                    String phone = SPUtils.getString(getApplication(), "logintel");
                    SecondPersonAuth("2", phone, images[0], images[1]);
                } else {
                    mdialog(this, "照片未拍摄完整");
                }
                break;
        }
    }

    /**
     * Item order fixes the meaning of which: 0 is the camera, 1 is the gallery, both with cropping
     * off.
     */
    private void showMenuDialog() {
        String[] items = new String[]{"拍照上传", "相册选择"};
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mCropParams = new CropParams(BankcardActivity.this);
                        mCropParams.enable = false; // 设置裁剪
                        mCropParams.compress = true; // 设置压缩
                        mCropParams.refreshUri(); // 刷新Uri
                        // 128 marks a camera result and 129 a gallery result, as on
                        // HandCardActivity.
                        if (which == 0) {
                            startActivityForResult(PhotoCropUtil.buildCameraIntent(mCropParams), 128);
                        } else {
                            startActivityForResult(PhotoCropUtil.buildGalleryIntent(mCropParams), 129);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 128 || requestCode == 129) {
            PhotoCropUtil.handleResult(new CropHandler() {
                @Override
                public void onPhotoCropped(Uri uri) {
                    onCompressed(uri);
                }

                @Override
                public void onCompressed(Uri uri) {
                    String path = uri.toString();
                    ImageLoaderUtil.loadImage(path, slots[imageIndex], null);
                    images[imageIndex] = FileUtil.path2StrByBase64(Uri.parse(path).getPath());
                    slots[imageIndex].setBackgroundResource(R.drawable.identity_bg);
                    if (images[0] != null && images[1] != null) {
                        bankcardCommitTxt.setBackgroundResource(R.mipmap.tijiaofin);
                    }
                }

                @Override
                public void onCancel() {
                    App.getInstance().showToast("取消");
                }

                @Override
                public void onFailed(String message) {
                    App.getInstance().showToast("失败");
                }

                @Override
                public void handleIntent(Intent intent, int requestCode) {
                    startActivityForResult(intent, requestCode);
                }

                @Override
                public CropParams getCropParams() {
                    return mCropParams;
                }
            }, requestCode, resultCode, data);
        }
    }

    /**
     * Uploads the two Base64 images. "00" opens the success screen, records AuthType as
     * "MyProfile" and closes this screen; "99" shows the server's failMessage.
     */
    private void SecondPersonAuth(String authPersonId, String phone, String idcardandcrecard, String idcardandcrecardf) {
        Api.getgudongService().getSecondPersonAuthData(authPersonId, phone, idcardandcrecard, idcardandcrecardf)
                .enqueue(new Callback<NoBackBean>() {
                    @Override
                    public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                        if ("00".equals(response.body().getCode())) {
                            SPUtils.put(getApplication(), "AuthType", "MyProfile");
                            startActivity(new Intent(BankcardActivity.this, AuthCommitSuccessActivity.class));
                            finish();
                        } else if ("99".equals(response.body().getCode())) {
                            mdialog(BankcardActivity.this, response.body().getFailMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<NoBackBean> call, Throwable t) {
                        mdialog(BankcardActivity.this, "服务器维护中");
                    }
                });
    }
}
