/*
 * Runs an app update in three stages. A prompt dialog comes first. Then a new background thread
 * downloads the file into the app cache. Finally the file is handed to the system installer. The
 * background thread never touches views directly; it posts percent updates and the final install
 * or error toast to a main-looper Handler. The same cached file name is reused, so each download
 * overwrites the one before.
 */
package com.quatetix.source.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import com.quatetix.source.util.netutil.OkHttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新：提示 -> 带进度下载 APK -> 通过 FileProvider 交给系统安装器
 */
public class UpdaterUtils {

    /**
     * Fixed name in the cache directory; each new download truncates and rewrites this file.
     */
    private static final String APK_NAME = "update.apk";
    private static final String APK_MIME = "application/vnd.android.package-archive";

    /**
     * @param url            APK 下载地址
     * @param progressDialog 下载进度框
     * @param builder        提示框
     * @param message        提示内容
     * @param isForce        强制更新：提示框不可取消且没有“以后再说”
     */
    public static void downloadApkFile(final Activity activity, final String url, final ProgressDialog progressDialog,
                                       AlertDialog.Builder builder, String message, boolean isForce) {
        // With isForce set, back presses and outside taps cannot close the prompt, which leaves
        // only the update button.
        builder.setTitle("发现新版本")
                .setMessage(message)
                .setCancelable(!isForce)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The prompt is closed before the download starts, so the progress dialog
                        // takes its place.
                        dialog.dismiss();
                        download(activity, url, progressDialog);
                    }
                })
                // builder 会被反复使用，强制更新时要清掉之前设置的取消按钮
                .setNegativeButton(isForce ? null : "以后再说", null)
                .show();
    }

    private static void download(final Activity activity, final String url, final ProgressDialog progressDialog) {
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        // The progress dialog cannot be cancelled, so it stays until the success path or the
        // failure path dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.show();
        // Bound to the main looper, so posted work runs on the UI thread even though the download
        // thread does the posting.
        final Handler handler = new Handler(Looper.getMainLooper());
        final File file = new File(activity.getCacheDir(), APK_NAME);
        // The blocking network read must not run on the main thread, so the download gets its own
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    saveToFile(url, file, progressDialog, handler);
                    // Reached only when saveToFile returned without throwing, that is, once the
                    // file is fully written.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            installApk(activity, file);
                        }
                    });
                } catch (final IOException e) {
                    // Every IOException ends here, including a failed status; the toast shows the
                    // failure prefix plus the message, for example "HTTP 404".
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            ToastUtils.showSingletonShort(activity, "下载失败：" + e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 在子线程下载，进度按百分比发回主线程
     */
    private static void saveToFile(String url, File file, final ProgressDialog progressDialog, Handler handler) throws IOException {
        // execute() blocks this thread until the response headers arrive or a client timeout
        // elapses.
        Response response = OkHttpUtil.getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        ResponseBody body = response.body();
        try {
            // A failed status or a missing body is turned into an IOException, so the caller
            // handles every failure through one catch.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length; the progress is then never
            // updated and the bar stays at 0 until the download is done.
            long total = body.contentLength();
            InputStream is = body.byteStream();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long sum = 0;
                int lastPercent = 0;
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    sum += len;
                    if (total > 0) {
                        // Integer percent: 300,000 bytes received out of 1,000,000 gives 30.
                        final int percent = (int) (sum * 100 / total);
                        // Posting only when the value changes caps the main-thread messages at
                        // about 100, instead of one for every 8 KB chunk.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.setProgress(percent);
                                }
                            });
                        }
                    }
                }
            } finally {
                fos.close();
            }
        } finally {
            // Closing the response releases the connection and the body, on the error path as
            // well.
            response.close();
        }
    }

    /**
     * 7.0 以上通过 FileProvider（authority: 包名.fileprovider，路径见 xml/file_paths 的 cache-path）授权安装器读取
     */
    private static void installApk(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a provider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            // Grants the installer temporary read access to this one content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // 7.0 以下安装器直接读文件，缓存目录中的文件需设为其它应用可读
            file.setReadable(true, false);
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, APK_MIME);
        // Throws ActivityNotFoundException when no app handles the APK MIME type.
        activity.startActivity(intent);
    }
}
