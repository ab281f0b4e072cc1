/*
 * Final step of QR collection. onCreate reads the saved amount and account number from SPUtils,
 * shows the amount, and renders a 400×400 QR code. For amNumber "A1" and amount "12.50" the
 * encoded text is "amNumber=A1&amount=12.50". Save draws the whole QR layout into a PNG stored
 * through the media store. Share saves first and, only if that succeeds, sends the stored image's
 * uri to a chooser.
 */
package com.solbevex.YunFu.activity.homepage.codewithdraw;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solbevex.YunFu.App;
import com.solbevex.YunFu.R;
import com.solbevex.YunFu.tool.SPUtils;

import java.io.OutputStream;

/**
 * Last step of QR collection: shows the amount stored under "inputmoney" and a QR code carrying
 * the account number and that amount. The QR area can be saved as a picture or shared.
 */
public class SelectPayTypeActivity extends Activity {

    @BindView(R.id.selectpay_text_txt)
    TextView selectpayTextTxt;
    @BindView(R.id.selsectpaytype_back_img)
    ImageView selsectpaytypeBackImg;
    @BindView(R.id.selsectpaytype_sharecode_txt)
    TextView selsectpaytypeSharecodeTxt;
    @BindView(R.id.selsectpaytype_qrcode_img)
    ImageView selsectpaytypeQrcodeImg;
    @BindView(R.id.selsectpaytype_saveqrcode_txt)
    TextView selsectpaytypeSaveqrcodeTxt;
    /**
     * The whole area drawn into the saved picture, including the amount text and the QR image.
     */
    @BindView(R.id.selectpaytype_qrphoto_LinearLayout)
    LinearLayout selectpaytypeQrphotoLinearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pay_type);
        ButterKnife.bind(this);
        // The same string is both displayed and embedded as the amount, so the QR always matches
        // what is shown.
        String money = SPUtils.getString(getApplication(), "inputmoney");
        selectpayTextTxt.setText(money);
        // If encoding fails, createQrCode returns null and the image view shows nothing.
        selsectpaytypeQrcodeImg.setImageBitmap(createQrCode("amNumber=" + SPUtils.getString(getApplication(), "amNumber") + "&amount=" + money, 400));
    }

    @OnClick({R.id.selsectpaytype_back_img, R.id.selsectpaytype_sharecode_txt, R.id.selsectpaytype_saveqrcode_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selsectpaytype_back_img:
                finish();
                break;
            // Saving alone ignores the returned uri; success or failure is reported by the toast
            // inside saveQrPhoto.
            case R.id.selsectpaytype_saveqrcode_txt:
                saveQrPhoto();
                break;
            case R.id.selsectpaytype_sharecode_txt:
                // Sharing reuses the save step, so each share also leaves a copy in the pictures
                // collection.
                Uri picture = saveQrPhoto();
                if (picture != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_STREAM, picture);
                    // Lets the receiving app read the content uri without any storage permission
                    // of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "分享收款码"));
                }
                break;
        }
    }

    /**
     * Turns the ZXing bit matrix into ARGB pixels: black for set modules, white otherwise. Returns
     * null if ZXing cannot encode the text.
     */
    private Bitmap createQrCode(String content, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            // Row-major buffer. For size 400 it holds 160000 entries, and pixel (x=3, y=2) sits at
            // index 2*400+3 = 803.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Draws the QR area into a PNG in the shared pictures folder (Pictures/ of the media store)
     * and says where; null when it cannot be written.
     */
    private Uri saveQrPhoto() {
        // The bitmap takes the layout's current on-screen size. saveQrPhoto is called only from
        // clicks, after the layout has been measured, and createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(selectpaytypeQrphotoLinearLayout.getWidth(), selectpaytypeQrphotoLinearLayout.getHeight(), Bitmap.Config.ARGB_8888);
        selectpaytypeQrphotoLinearLayout.draw(new Canvas(bitmap));
        // The millisecond timestamp gives each save its own display name, so repeated saves do not
        // collide.
        String name = "yunfu_qrcode_" + System.currentTimeMillis() + ".png";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        try {
            // Any exception from inserting the row, opening the stream or writing lands in the
            // catch below. A single catch covers the whole save path.
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream out = getContentResolver().openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // The path in the message is assembled from Environment.DIRECTORY_PICTURES and the
            // file name. It is not read back from the inserted uri.
            App.getInstance().showToast("二维码已保存到 " + Environment.DIRECTORY_PICTURES + "/" + name);
            return uri;
        } catch (Exception e) {
            App.getInstance().showToast("保存失败");
            return null;
        }
    }
}
