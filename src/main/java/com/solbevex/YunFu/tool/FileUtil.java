/*
 * Reads a whole file into memory and returns its bytes as a single Base64 string.
 */
package com.solbevex.YunFu.tool;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    //文件内容转成Base64字符串，读取失败返回null
    public static String path2StrByBase64(String path) {
        try {
            InputStream in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                // The file is read in 8 KB chunks, and the finally block closes the stream even
                // when a read fails.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                in.close();
            }
            // NO_WRAP keeps the result on one line; 3 input bytes become 4 characters.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            // A missing file also lands here, because FileNotFoundException is an IOException.
            return null;
        }
    }
}
