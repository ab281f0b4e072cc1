/*
 * Collects four photos for a hand-held identity check, one per image slot, and submits them as
 * Base64 strings. Tapping a slot records its number in imageIndex and opens a camera-or-gallery
 * menu. The chosen picker's result returns through onActivityResult to PhotoCropUtil, whose
 * callback writes the picture into the slot named by imageIndex. After each picture,
 * changecolorNext recomputes the four done flags from the stored strings and repaints the commit
 * button. Commit sends all four strings with the saved login phone, and a "00" reply moves on to
 * the success screen.
 */
package com.solbevex.YunFu.activity.authentication;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.CropHandler;
import com.solbevex.YunFu.tool.CropParams;
import com.solbevex.YunFu.tool.FileUtil;
import com.solbevex.YunFu.tool.ImageLoaderUtil;
import com.solbevex.YunFu.App;
import com.solbevex.YunFu.tool.PhotoCropUtil;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.NoBackBean;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class HandCardActivity extends BaseActivity {


    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.handcard_idcardfront_img)
    ImageView handcardIdcardfrontImg;
    @BindView(R.id.handcard_idcardreverse_img)
    ImageView handcardIdcardreverseImg;
    @BindView(R.id.handcard_cardfront_img)
    ImageView handcardCardfrontImg;
    @BindView(R.id.handcard_cardreverse_img)
    ImageView handcardCardreverseImg;
    @BindView(R.id.handcard_commit_txt)
    TextView handcardCommitTxt;


    /**
     * imageIndex (1 to 4) picks the slot the next picker result is written into. itemone to
     * itemfour become 1 once their slot holds a picture and are never reset.
     */
    private int imageIndex, itemone, itemtwo, itemthree, itemfour;
    /**
     * Replaced on each takePhoto or galleryPhoto call and handed back to PhotoCropUtil through
     * getCropParams, so the result handler works with the parameters of the most recent picker
     * launch.
     */
    CropParams mCropParams;
    /**
     * Base64 text of the picture in slots 1 to 4, null until that slot has received one. These are
     * the values sent on commit and the source from which the done flags are derived.
     */
    private String imageStr1, imageStr2, imageStr3, imageStr4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_card);
        ButterKnife.bind(this);
        tablebarText.setText("手持认证");
        // The touch listeners are attached to the bound image views, so they can only be installed
        // after ButterKnife.bind.
        changebg();
        // All four strings are still null here, so this sets every flag to 0 and shows the
        // not-ready commit art.
        changecolorNext();
    }

    @OnClick({R.id.tablebar_back, R.id.handcard_idcardfront_img, R.id.handcard_idcardreverse_img, R.id.handcard_cardfront_img, R.id.handcard_cardreverse_img, R.id.handcard_commit_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tablebar_back:
                finish();
                break;
            case R.id.handcard_idcardfront_img:
                showMenuDialog();
                // The menu dialog does not block, so imageIndex is set right after it opens and
                // before the user can choose. It keeps that value until another slot is tapped,
                // which is how a later picker result finds its slot.
                imageIndex = 1;
                break;
            case R.id.handcard_idcardreverse_img:
                showMenuDialog();
                imageIndex = 2;
                break;
            case R.id.handcard_cardfront_img:
                showMenuDialog();
                imageIndex = 3;
                break;
            case R.id.handcard_cardreverse_img:
                showMenuDialog();
                imageIndex = 4;
                break;
            case R.id.handcard_commit_txt:
                // Submission checks the four flags, so every image string passed below holds a
                // picture.
                if (itemone == 1 && itemtwo == 1 && itemthree == 1 && itemfour == 1) {
                    // Phone number saved under "logintel". The literal "3" passed next goes in as
                    // the authPersonId argument.
                    String phone = SPUtils.getString(getApplication(), "logintel");
                    ThirdPersonAuth("3", phone, imageStr1, imageStr2, imageStr3, imageStr4);
                } else {
                    // If any slot is still empty, the submission is blocked and a message dialog
                    // is shown instead.
                    mdialog(this, "照片未拍摄完整");
                }
                break;
        }
    }

    /**
     * All four listeners follow the same pattern with their own pair of mipmap images. Down and up
     * are checked with separate ifs, and any other action, such as a move, leaves the background
     * as it is.
     */
    private void changebg() {
        // Swaps the pressed and normal art on down and on up or cancel. Returning false leaves the
        // touch unconsumed, so the click still reaches onViewClicked.
        handcardIdcardfrontImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    handcardIdcardfrontImg.setBackgroundResource(R.mipmap.shenzheng);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    handcardIdcardfrontImg.setBackgroundResource(R.mipmap.shenzhengdian);
                }
                return false;
            }
        });
        handcardIdcardreverseImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    handcardIdcardreverseImg.setBackgroundResource(R.mipmap.shenfan);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    handcardIdcardreverseImg.setBackgroundResource(R.mipmap.shenfandian);
                }
                return false;
            }
        });
        handcardCardfrontImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    handcardCardfrontImg.setBackgroundResource(R.mipmap.xinyongkazheng);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    handcardCardfrontImg.setBackgroundResource(R.mipmap.xinyongkazhengdian);
                }
                return false;
            }
        });
        handcardCardreverseImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    handcardCardreverseImg.setBackgroundResource(R.mipmap.xinyongkafan);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    handcardCardreverseImg.setBackgroundResource(R.mipmap.xinyongkafandian);
                }
                return false;
            }
        });
    }

    private void showMenuDialog() {
        // Item order matters: index 0 is the camera choice and index 1 the gallery choice,
        // matching the switch on which below.
        String[] items = new String[]{"拍照上传", "相册选择"};
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // 拍照
                            case 0:
                                // Both choices pass false, so cropping is disabled and only
                                // compression is requested.
                                takePhoto(false);
                                break;
                            // 相册
                            case 1:
                                galleryPhoto(false);
                                break;
                        }
                        // The dialog is closed after the picker has been launched, whichever item
                        // was chosen.
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Request code 128 marks the camera route. refreshUri is called on the new params before the
     * camera intent is built from them.
     */
    private void takePhoto(boolean isCrop) {
        mCropParams = new CropParams(this);
        mCropParams.enable = isCrop; // 设置裁剪
        mCropParams.compress = true; // 设置压缩
        mCropParams.refreshUri(); // 刷新Uri
        Intent intent = PhotoCropUtil.buildCameraIntent(mCropParams);
        startActivityForResult(intent, 128);
    }

    /**
     * Same setup as takePhoto, but it launches the gallery intent under request code 129.
     */
    private void galleryPhoto(boolean isCrop) {
        mCropParams = new CropParams(this);
        mCropParams.enable = isCrop; // 设置裁剪
        mCropParams.compress = true; // 设置压缩
        mCropParams.refreshUri(); // 刷新Uri
        Intent intent = PhotoCropUtil.buildGalleryIntent(mCropParams);
        startActivityForResult(intent, 129);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 128 and 129 share one path: requestCode, resultCode and data are passed on to
        // PhotoCropUtil.handleResult, which reports through the callbacks below. Other codes are
        // ignored.
        switch (requestCode) {
            case 128:
            case 129: {
                PhotoCropUtil.handleResult(new CropHandler() {
                    @Override
                    public void onPhotoCropped(Uri uri) {
                        // The Uri string is shown in the slot's image view, and its path part is
                        // passed to FileUtil.path2StrByBase64 with the result stored for that
                        // slot. For example, with imageIndex 3 the picture lands in
                        // handcardCardfrontImg and imageStr3. The background then becomes
                        // identity_bg, replacing the slot's placeholder art.
                        if (imageIndex == 1) {
                            String path = uri.toString();
                            ImageLoaderUtil.loadImage(path, handcardIdcardfrontImg, null);
                            imageStr1 = FileUtil.path2StrByBase64(Uri.parse(path).getPath());
                            handcardIdcardfrontImg.setBackgroundResource(R.drawable.identity_bg);
                        } else if (imageIndex == 2) {
                            String path = uri.toString();
                            ImageLoaderUtil.loadImage(path, handcardIdcardreverseImg, null);
                            imageStr2 = FileUtil.path2StrByBase64(Uri.parse(path).getPath());
                            handcardIdcardreverseImg.setBackgroundResource(R.drawable.identity_bg);
                        } else if (imageIndex == 3) {
                            String path = uri.toString();
                            ImageLoaderUtil.loadImage(path, handcardCardfrontImg, null);
                            imageStr3 = FileUtil.path2StrByBase64(Uri.parse(path).getPath());
                            handcardCardfrontImg.setBackgroundResource(R.drawable.identity_bg);
                        } else if (imageIndex == 4) {
                            String path = uri.toString();
                            ImageLoaderUtil.loadImage(path, handcardCardreverseImg, null);
                            imageStr4 = FileUtil.path2StrByBase64(Uri.parse(path).getPath());
                            handcardCardreverseImg.setBackgroundResource(R.drawable.identity_bg);
                        }
                        // Recomputing the flags here keeps the commit button in step with the
                        // newly filled slot.
                        changecolorNext();
                    }

                    @Override
                    public void onCompressed(Uri uri) {
                        if (imageIndex == 1) {
                            String path = uri.toString();
                            ImageLoaderUtil.loadImage(path, handcardIdcardfrontImg, null);
                            imageStr1 = FileUtil.path2StrByBase64(Uri.parse(path).getPath());
                            handcardIdcardfrontImg.setBackgroundResource(R.drawable.identity_bg);
                        } else if (imageIndex == 2) {
                            String path = uri.toString();
                            ImageLoaderUtil.loadImage(path, handcardIdcardreverseImg, null);
                            imageStr2 = FileUtil.path2StrByBase64(Uri.parse(path).getPath());
                            handcardIdcardreverseImg.setBackgroundResource(R.drawable.identity_bg);
                        } else if (imageIndex == 3) {
                            String path = uri.toString();
                            ImageLoaderUtil.loadImage(path, handcardCardfrontImg, null);
                            imageStr3 = FileUtil.path2StrByBase64(Uri.parse(path).getPath());
                            handcardCardfrontImg.setBackgroundResource(R.drawable.identity_bg);
                        } else if (imageIndex == 4) {
                            String path = uri.toString();
                            ImageLoaderUtil.loadImage(path, handcardCardreverseImg, null);
                            imageStr4 = FileUtil.path2StrByBase64(Uri.parse(path).getPath());
                            handcardCardreverseImg.setBackgroundResource(R.drawable.identity_bg);
                        }
                        changecolorNext();
                    }

                    @Override
                    public void onCancel() {
                        // Cancel and failure only show a toast, and the slot keeps whatever it
                        // held before.
                        App.getInstance().showToast("取消");
                    }

                    @Override
                    public void onFailed(String message) {
                        App.getInstance().showToast("失败");
                    }

                    @Override
                    public void handleIntent(Intent intent, int requestCode) {
                        // Lets PhotoCropUtil launch further activities from this screen.
                        startActivityForResult(intent, requestCode);
                    }

                    @Override
                    public CropParams getCropParams() {
                        // Gives the helper the params set by the latest takePhoto or galleryPhoto
                        // call.
                        return mCropParams;
                    }
                }, requestCode, resultCode, data);
                break;
            }
            default:
                break;
        }
    }


    /**
     * The flags depend only on the strings, so they come out the same whatever order the slots are
     * filled or refilled in.
     */
    private void changecolorNext() {
        // A slot is done once its picture has arrived; a cancelled picker leaves it undone.
        itemone = imageStr1 != null ? 1 : 0;
        itemtwo = imageStr2 != null ? 1 : 0;
        itemthree = imageStr3 != null ? 1 : 0;
        itemfour = imageStr4 != null ? 1 : 0;
        changecolor();
    }

    /**
     * The button art only signals readiness. The commit click repeats the same four-flag check on
     * its own.
     */
    private void changecolor() {
        if (itemone == 1 && itemtwo == 1 && itemthree == 1 && itemfour == 1) {
            handcardCommitTxt.setBackgroundResource(R.mipmap.tijiaofin);
        } else {
            handcardCommitTxt.setBackgroundResource(R.mipmap.tijiaode);
        }
    }


    /**
     * Sends the phone and four Base64 images in one asynchronous call. The parameter order maps
     * slots 1 to 4 onto handidcard, handidcardf, handcrecard and handcrecardf.
     */
    private void ThirdPersonAuth(String authPersonId, String phone, String handidcard, String handidcardf, String handcrecard, String handcrecardf) {
        Api.getgudongService().getThirdPersonAuthData(authPersonId, phone, handidcard, handidcardf, handcrecard, handcrecardf)
                .enqueue(new Callback<NoBackBean>() {
                    @Override
                    public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                        // A reply without a body, such as one with an HTTP error status, is sent
                        // to onFailure by wrapping the response in an HttpException.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        // Only "00" and "99" are handled. Any other code leaves the screen
                        // unchanged and shows no message.
                        if ("00".equals(response.body().getCode())) {
                            startActivity(new Intent(HandCardActivity.this, AuthCommitSuccessActivity.class));
                            // Saves MyProfile under AuthType only once the server has accepted the
                            // submission.
                            SPUtils.put(getApplication(), "AuthType", "MyProfile");
                            finish();
                        } else if ("99".equals(response.body().getCode())) {
                            mdialog(HandCardActivity.this, response.body().getFailMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<NoBackBean> call, Throwable t) {
                        // Transport failures and HTTP error replies reach this callback; server
                        // error codes arrive in onResponse.
                        mdialog(HandCardActivity.this, "服务器维护中");
                    }
                });
    }


}
