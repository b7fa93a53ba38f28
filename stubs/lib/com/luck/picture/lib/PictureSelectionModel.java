// Stand-in for PictureSelector 2.x (not served): only the members this app calls.
package com.luck.picture.lib;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    /** 最近一次 forResult 的配置，结果回来时按它处理 */
    private static PictureSelectionModel current;

    private final PictureSelector selector;
    private final Context context;
    private final int mimeType;
    private int maxSelectNum;
    private String imageFormat;
    private String cameraPath;
    private boolean crop;
    private int aspectX;
    private int aspectY;
    private int cropQuality;
    private String compressSavePath;
    private int minimumCompressSizeKb;

    PictureSelectionModel(PictureSelector selector, Context context, int mimeType) {
        this.selector = selector;
        this.context = context;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** 本应用总是开着：选择器旁边同时提供相机 */
    public PictureSelectionModel isCamera(boolean camera) {
        // Ignores its argument, so the chooser always offers capture, while in the library false
        // hides the camera entry in its gallery.
        return this;
    }

    /** 拍照文件后缀 */
    public PictureSelectionModel imageFormat(String suffix) {
        this.imageFormat = suffix;
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String dir) {
        this.cameraPath = dir;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        this.aspectX = x;
        this.aspectY = y;
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        this.cropQuality = quality;
        return this;
    }

    /** 本应用总是开着：图片再压缩一份（小于 minimumCompressSize 的原样） */
    public PictureSelectionModel compress(boolean compress) {
        // Ignores its argument, so images are always compressed, while in the library false skips
        // compression.
        return this;
    }

    public PictureSelectionModel compressSavePath(String dir) {
        this.compressSavePath = dir;
        return this;
    }

    /** 小于该大小(KB)的图片不压缩 */
    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSizeKb = kb;
        return this;
    }

    // 以下只关系原库自带相册/裁剪界面的外观和交互，系统选择器没有这些界面；
    // 单选(selectionMode 1)时本应用也只许选 1 张，按 maxSelectNum 即可
    public PictureSelectionModel selectionMode(int n) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int n) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int n) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean b) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean b) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean b) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean b) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean b) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean b) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean b) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean b) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean b) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean b) {
        return this;
    }

    public void forResult(int requestCode) {
        boolean image = mimeType == PictureMimeType.ofImage();
        // Opens the system picker through a chooser instead of the library's own gallery activity,
        // so the count and preview settings have no screen of their own here.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(image ? "image/*" : "video/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (maxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent capture = new Intent(image ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
        intent = Intent.createChooser(intent, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
        current = this;
        selector.startActivityForResult(intent, requestCode);
    }

    static List<LocalMedia> obtain(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel m = current;
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        try {
            Parcelable thumb = data.getParcelableExtra("data");
            if (uris.isEmpty() && thumb instanceof Bitmap) {
                // 相机未指定输出文件时只返回一张 Bitmap
                File f = File.createTempFile("IMG_", m.imageFormat, m.dir(m.cameraPath));
                save((Bitmap) thumb, f, 100);
                result.add(m.process(f.getAbsolutePath()));
            }
            for (int i = 0; i < uris.size() && result.size() < m.maxSelectNum; i++) {
                result.add(m.process(m.toFile(uris.get(i))));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private LocalMedia process(String path) throws IOException {
        if (mimeType != PictureMimeType.ofImage()) {
            return new LocalMedia(path, null, null);
        }
        String cut = crop ? crop(path) : null;
        return new LocalMedia(path, cut, compress(cut != null ? cut : path));
    }

    /** 居中裁成 aspectX:aspectY（未设比例则保持原图） */
    private String crop(String path) throws IOException {
        // Always cuts the centred area without showing a crop screen, whereas the library lets the
        // user move and size the crop frame in its uCrop screen.
        Bitmap src = decode(path, 2048);
        int w = src.getWidth();
        int h = src.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if (w * aspectY > h * aspectX) {
                w = h * aspectX / aspectY;
            } else {
                h = w * aspectY / aspectX;
            }
        }
        Bitmap cut = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        File f = File.createTempFile("CROP_", ".jpg", dir(null));
        save(cut, f, cropQuality);
        return f.getAbsolutePath();
    }

    private String compress(String path) throws IOException {
        if (new File(path).length() <= minimumCompressSizeKb * 1024L) {
            return path;
        }
        File f = File.createTempFile("COMPRESS_", ".jpg", dir(compressSavePath));
        save(decode(path, 1280), f, 60);
        return f.getAbsolutePath();
    }

    /** file Uri 直接取路径；content Uri 复制到缓存文件 */
    private String toFile(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        if (ext == null) {
            ext = mimeType == PictureMimeType.ofImage() ? "jpg" : "mp4";
        }
        File out = File.createTempFile("MEDIA_", "." + ext, dir(null));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
        }
        return out.getAbsolutePath();
    }

    private File dir(String path) {
        File dir = path != null ? new File(path) : new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return dir;
    }

    /** 按 maxSide 采样解码（用流解码，不走文件描述符） */
    private static Bitmap decode(String path, int maxSide) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (InputStream in = new FileInputStream(path)) {
            BitmapFactory.decodeStream(in, null, o);
        }
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > maxSide) {
            o.inSampleSize *= 2;
        }
        o.inJustDecodeBounds = false;
        Bitmap b;
        try (InputStream in = new FileInputStream(path)) {
            b = BitmapFactory.decodeStream(in, null, o);
        }
        if (b == null) {
            throw new IOException("not an image: " + path);
        }
        return b;
    }

    private static void save(Bitmap bitmap, File f, int quality) throws IOException {
        try (OutputStream os = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
    }
}
