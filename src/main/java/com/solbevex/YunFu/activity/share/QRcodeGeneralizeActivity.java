/*
 * Shows a QR code holding the register servlet address, with the logged-in phone number as the
 * recomPhone parameter, and prints that number as the recommender. The number is read from SPUtils
 * under "logintel". createQRCode encodes the text with ZXing into a square bit matrix, then copies
 * it into a bitmap pixel by pixel.
 */
package com.solbevex.YunFu.activity.share;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;

/**
 * 二维码推广：二维码里是注册邀请，推荐人为当前登录的手机号
 */
public class QRcodeGeneralizeActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.qrcode_img)
    ImageView qrcodeImg;
    @BindView(R.id.qrcode_phone_txt)
    TextView qrcodePhoneTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_generalize);

        ButterKnife.bind(this);
        tablebarText.setText("二维码推广");
        String tel = SPUtils.getString(getApplication(), "logintel");
        qrcodePhoneTxt.setText("推荐人：" + tel);
        // 480 is the side length in pixels of both the matrix and the bitmap.
        qrcodeImg.setImageBitmap(createQRCode(Api.URL + "PlumpWalletInterface/RegisterServlet?recomPhone=" + tel, 480));
    }

    @OnClick(R.id.tablebar_back)
    public void onViewClicked() {
        finish();
    }

    private Bitmap createQRCode(String content, int size) {
        try {
            // Encoding at the requested size makes the matrix size by size, so it lines up with
            // the pixel array.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            // Pixels are stored row by row: pixel (x, y) sits at y * size + x. At size 480, point
            // (3, 2) is index 963, and the array holds 230400 ints.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // The stride equals the width because the rows are packed with no padding.
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // A null bitmap leaves the image view empty instead of crashing onCreate.
            return null;
        }
    }
}
