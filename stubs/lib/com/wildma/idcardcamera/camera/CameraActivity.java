// Stand-in for IDCardCamera (not served): a device camera, so this hands the shot to the system camera app
// (MediaStore.ACTION_IMAGE_CAPTURE) and returns the saved image file the way the library does:
// request code 17, result code 18, the path in the result intent.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CameraActivity extends Activity {
    private static final int REQUEST_CODE = 17;
    private static final int RESULT_CODE = 18;
    /** 1 身份证正面，2 身份证反面 */
    private static final String TAKE_TYPE = "take_type";
    private static final String IMAGE_PATH = "image_path";
    private static final int CAPTURE = 1;

    public static void toCameraActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(TAKE_TYPE, type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static String getImagePath(Intent data) {
        return data != null ? data.getStringExtra(IMAGE_PATH) : "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAPTURE && resultCode == RESULT_OK && data != null) {
            File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
            // The file keeps the library's crop names, but here it holds the whole camera output
            // uncropped, whereas IDCardCamera saves only the area cut to its card frame.
            File file = new File(dir, getIntent().getIntExtra(TAKE_TYPE, 1) == 2 ? "idCardBackCrop.jpg" : "idCardFrontCrop.jpg");
            try {
                save(data, file);
                setResult(RESULT_CODE, new Intent().putExtra(IMAGE_PATH, file.getAbsolutePath()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    /** 相机回的是缩略图 Bitmap（"data"）或照片的 Uri */
    private void save(Intent data, File file) throws IOException {
        // The capture intent carries no EXTRA_OUTPUT, so camera apps commonly return only the
        // small "data" thumbnail, and the saved image is far smaller than the full camera frame
        // IDCardCamera keeps.
        Parcelable thumb = data.getParcelableExtra("data");
        Uri uri = data.getData();
        try (OutputStream os = new FileOutputStream(file)) {
            if (thumb instanceof Bitmap) {
                ((Bitmap) thumb).compress(Bitmap.CompressFormat.JPEG, 100, os);
            } else if (uri != null) {
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    if (in == null) {
                        throw new IOException("cannot open " + uri);
                    }
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        os.write(buf, 0, n);
                    }
                }
            } else {
                throw new IOException("camera returned no image");
            }
        }
    }
}
