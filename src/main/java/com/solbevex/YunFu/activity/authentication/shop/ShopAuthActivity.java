package com.solbevex.YunFu.activity.authentication.shop;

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
import com.solbevex.YunFu.activity.authentication.AuthCommitSuccessActivity;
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
 * Merchant verification, the second step. The user fills three image slots (ID card held with the
 * bank card, front and back, and the business licence), each from the camera or the gallery as on
 * HandCardActivity, and submits all three Base64-encoded with authMerchantId "2".
 */
public class ShopAuthActivity extends BaseActivity implements View.OnClickListener {

    private ImageView[] slots;
    private TextView shopauthCommitTxt;
    /**
     * imageIndex picks the slot the next picker result is written into; images holds each slot's
     * Base64 text, null until a photo arrives.
     */
    private int imageIndex;
    CropParams mCropParams;
    private String[] images = new String[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_auth);
        ((TextView) findViewById(R.id.tablebar_text)).setText("商户认证");
        slots = new ImageView[]{findViewById(R.id.shopauth_front_img), findViewById(R.id.shopauth_reverse_img),
                findViewById(R.id.shopauth_license_img)};
        shopauthCommitTxt = findViewById(R.id.shopauth_commit_txt);
        findViewById(R.id.tablebar_back).setOnClickListener(this);
        slots[0].setOnClickListener(this);
        slots[1].setOnClickListener(this);
        slots[2].setOnClickListener(this);
        shopauthCommitTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tablebar_back:
                finish();
                break;
            case R.id.shopauth_front_img:
                imageIndex = 0;
                showMenuDialog();
                break;
            case R.id.shopauth_reverse_img:
                imageIndex = 1;
                showMenuDialog();
                break;
            case R.id.shopauth_license_img:
                imageIndex = 2;
                showMenuDialog();
                break;
            case R.id.shopauth_commit_txt:
                if (images[0] != null && images[1] != null && images[2] != null) {
                    String phone = SPUtils.getString(getApplication(), "logintel");
                    SecondMerchantAuth(phone, images[0], images[1], images[2], "2");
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
                        mCropParams = new CropParams(ShopAuthActivity.this);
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
                    if (images[0] != null && images[1] != null && images[2] != null) {
                        shopauthCommitTxt.setBackgroundResource(R.mipmap.tijiaofin);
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
     * Uploads the three Base64 images. "00" opens the success screen, records AuthType as
     * "Merchant" and closes this screen; "99" shows the server's failMessage.
     */
    private void SecondMerchantAuth(String phone, String idcardandbankcard, String idcardandbankcardf, String businesslicense, String authMerchantId) {
        Api.getgudongService().getSecondMerchantAuthData(phone, idcardandbankcard, idcardandbankcardf, businesslicense, authMerchantId)
                .enqueue(new Callback<NoBackBean>() {
                    @Override
                    public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                        if ("00".equals(response.body().getCode())) {
                            SPUtils.put(getApplication(), "AuthType", "Merchant");
                            startActivity(new Intent(ShopAuthActivity.this, AuthCommitSuccessActivity.class));
                            finish();
                        } else if ("99".equals(response.body().getCode())) {
                            mdialog(ShopAuthActivity.this, response.body().getFailMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<NoBackBean> call, Throwable t) {
                        mdialog(ShopAuthActivity.this, "服务器维护中");
                    }
                });
    }
}
