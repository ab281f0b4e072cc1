/*
 * Keeps two parallel arrays in step. setUp sizes slots and images together, and they share an
 * index. imageIndex is set when a slot is tapped and carries that choice across the picker round
 * trip into onActivityResult. A subclass must call setUp from onCreate before any click or result
 * arrives, because every handler reads slots, images and commitTxt. Photos come back through
 * PhotoCropUtil.handleResult, whose CropHandler fills the chosen slot; once every slot is full, it
 * changes the submit view's background.
 */
package com.solbevex.YunFu.activity.authentication;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.solbevex.YunFu.App;
import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.tool.CropHandler;
import com.solbevex.YunFu.tool.CropParams;
import com.solbevex.YunFu.tool.FileUtil;
import com.solbevex.YunFu.tool.ImageLoaderUtil;
import com.solbevex.YunFu.tool.PhotoCropUtil;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.NoBackBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A photo step of verification (BankcardActivity, ShopAuthActivity). The user fills each image
 * slot from the camera or the gallery as on HandCardActivity; once every slot holds a photo, the
 * Base64 images are submitted. "00" records the AuthType, opens the success screen and closes this
 * one; "99" shows the server's failMessage.
 */
public abstract class PhotoAuthActivity extends BaseActivity implements View.OnClickListener {

    private ImageView[] slots;
    private TextView commitTxt;
    /**
     * imageIndex picks the slot the next picker result is written into; images holds each slot's
     * Base64 text, null until a photo arrives.
     */
    private int imageIndex;
    CropParams mCropParams;
    private String[] images;

    /** Sends the slots' Base64 images, in slot order, for the logged-in phone. */
    protected abstract Call<NoBackBean> submit(String phone, String[] images);

    /** The AuthType AuthCommitSuccessActivity reads after a successful submit. */
    protected abstract String authType();

    /**
     * slotIds fixes the slot order, which is also the order of the images passed to submit. For
     * example, BankcardActivity passes bankcard_front_img then bankcard_reverse_img, so images[0]
     * comes from the first of those.
     */
    protected void setUp(int layout, String title, int commitId, int... slotIds) {
        setContentView(layout);
        ((TextView) findViewById(R.id.tablebar_text)).setText(title);
        slots = new ImageView[slotIds.length];
        images = new String[slotIds.length];
        for (int i = 0; i < slotIds.length; i++) {
            slots[i] = findViewById(slotIds[i]);
            slots[i].setOnClickListener(this);
        }
        commitTxt = findViewById(commitId);
        commitTxt.setOnClickListener(this);
        findViewById(R.id.tablebar_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Back is matched by id and submit by identity; any other view is looked for among the
        // slots.
        if (view.getId() == R.id.tablebar_back) {
            finish();
        } else if (view == commitTxt) {
            if (allTaken()) {
                // The phone saved under "logintel" is sent with the images. Retrofit on Android
                // delivers the reply on the main thread, so the callback can show dialogs and
                // start screens.
                submit(SPUtils.getString(getApplication(), "logintel"), images).enqueue(new Callback<NoBackBean>() {
                    @Override
                    public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                        // A reply without a body, such as one with an HTTP error status, goes to
                        // onFailure and shows the maintenance message.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        if ("00".equals(response.body().getCode())) {
                            // AuthType is stored before the success screen starts, because that
                            // screen reads it in onCreate.
                            SPUtils.put(getApplication(), "AuthType", authType());
                            startActivity(new Intent(PhotoAuthActivity.this, AuthCommitSuccessActivity.class));
                            finish();
                        } else if ("99".equals(response.body().getCode())) {
                            mdialog(PhotoAuthActivity.this, response.body().getFailMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<NoBackBean> call, Throwable t) {
                        mdialog(PhotoAuthActivity.this, "服务器维护中");
                    }
                });
            } else {
                mdialog(this, "照片未拍摄完整");
            }
        } else {
            // The tapped slot's index is kept in imageIndex, and the picker result is later
            // written into that slot.
            for (int i = 0; i < slots.length; i++) {
                if (view == slots[i]) {
                    imageIndex = i;
                    showMenuDialog();
                }
            }
        }
    }

    /**
     * With no slots this returns true; otherwise a single missing image is enough to return false.
     */
    private boolean allTaken() {
        for (String image : images) {
            if (image == null) {
                return false;
            }
        }
        return true;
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
                        // A fresh CropParams is made for each pick and kept in mCropParams;
                        // getCropParams hands it to PhotoCropUtil.handleResult when the result
                        // comes back.
                        mCropParams = new CropParams(PhotoAuthActivity.this);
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
        // Results with other request codes are not handled here, including any follow-up started
        // through handleIntent with another code.
        if (requestCode == 128 || requestCode == 129) {
            PhotoCropUtil.handleResult(new CropHandler() {
                @Override
                public void onPhotoCropped(Uri uri) {
                    // Cropping is off, but a cropped result would take the same path as a
                    // compressed one.
                    onCompressed(uri);
                }

                @Override
                public void onCompressed(Uri uri) {
                    String path = uri.toString();
                    ImageLoaderUtil.loadImage(path, slots[imageIndex], null);
                    // The URI text is parsed back into a file path, and that file is read into
                    // Base64 for submit.
                    images[imageIndex] = FileUtil.path2StrByBase64(Uri.parse(path).getPath());
                    slots[imageIndex].setBackgroundResource(R.drawable.identity_bg);
                    // The submit view's background changes only when the last empty slot is
                    // filled; replacing a photo later leaves it as it is.
                    if (allTaken()) {
                        commitTxt.setBackgroundResource(R.mipmap.tijiaofin);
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
}
