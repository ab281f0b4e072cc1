package com.solbevex.YunFu.tool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Builds the camera and gallery intents and turns their results into a JPEG at the
 * CropParams' uri.
 */
public class PhotoCropUtil {

    //压缩后的最长边
    private static final int MAX_SIDE = 1280;

    //拍照，照片写入params.uri
    public static Intent buildCameraIntent(CropParams params) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, params.uri);
    }

    //相册选图
    public static Intent buildGalleryIntent(CropParams params) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    /**
     * A cancelled pick calls onCancel. Otherwise the picked image (data.getData()) or the taken
     * one (already at params.uri) is decoded, scaled down and written as JPEG to params.uri,
     * then handed to onCompressed; a failure goes to onFailed.
     */
    public static void handleResult(CropHandler handler, int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_CANCELED) {
            handler.onCancel();
            return;
        }
        CropParams params = handler.getCropParams();
        try {
            Uri source = data != null && data.getData() != null ? data.getData() : params.uri;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(params, source, options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = decode(params, source, options);
            if (bitmap == null) {
                throw new IOException("图片无法读取");
            }
            OutputStream out = new FileOutputStream(params.uri.getPath());
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, params.compress ? 80 : 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            handler.onFailed(e.getMessage());
            return;
        }
        handler.onCompressed(params.uri);
    }

    private static Bitmap decode(CropParams params, Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream in = "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath())
                : params.context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
