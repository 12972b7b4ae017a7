/*
 * Inserts the bitmap into the device's MediaStore image collection under the title "Title" and
 * returns the location it gets back as a Uri.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;

public final class BitmapSaver {
    public static Uri saveBitmapAsUri(Context c,Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(c.getContentResolver(), bitmap, "Title", null);
        // Retry once if the image could not be inserted
        if(path==null){
            ByteArrayOutputStream bytes2 = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes2);
            path = MediaStore.Images.Media.insertImage(c.getContentResolver(), bitmap, "Title", null);
        }
        // insertImage returns null when it fails, so if both tries fail the caller gets null
        // rather than a Uri.
        return path == null ? null : Uri.parse(path);
    }
}
