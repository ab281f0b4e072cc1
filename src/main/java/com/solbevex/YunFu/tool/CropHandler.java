/*
 * The implementer supplies the CropParams that decide the target file and JPEG quality, and
 * receives exactly one of onCancel, onFailed or onCompressed per handleResult call.
 */
package com.solbevex.YunFu.tool;

import android.content.Intent;
import android.net.Uri;

/**
 * Receives the outcome of PhotoCropUtil.handleResult.
 */
public interface CropHandler {

    void onPhotoCropped(Uri uri);

    void onCompressed(Uri uri);

    void onCancel();

    void onFailed(String message);

    void handleIntent(Intent intent, int requestCode);

    CropParams getCropParams();
}
