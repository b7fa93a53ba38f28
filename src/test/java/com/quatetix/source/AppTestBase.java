/*
 * Base for end-to-end tests under Robolectric. Each test launches the app through AppHost and
 * waits for the login screen. It then drives the current activity by finding views, setting text
 * and clicking, and waits on host.until for screens, toasts and requests to other apps. Clicks
 * settle the host first and run it briefly afterwards. call and png let tests prepare backend data
 * and files without going through the screens.
 */
package com.quatetix.source;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quatetix.source.center.activity.SourceCenterMainActivity;
import com.quatetix.source.home.activity.MainActivity;
import com.quatetix.source.source.SourceApplication;
import com.quatetix.source.source.activity.LoginActivity;
import com.quatetix.source.source.activity.SettingActivity;
import com.quatetix.source.stubs.AppHost;
import com.quatetix.source.util.StringUtils;
import com.quatetix.source.util.encryption.MD5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertTrue;

/** Runs the app from its start against the backend replacement, as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Launched again in start before every test.
     */
    protected AppHost host;

    @Before
    public void start() {
        host = AppHost.launch();
        host.until(() -> host.current() instanceof LoginActivity);
    }

    /** Lets the backend calls the test leaves running end before the next test starts. */
    @After
    public void settle() {
        host.settle();
    }

    /** Logs in on the login screen and waits for the home screen. */
    protected MainActivity login(String account, String password) {
        tryLogin(account, password);
        // Returns the home screen once it is current, already typed as MainActivity.
        return await(MainActivity.class);
    }

    /** Fills in and submits the login screen. */
    protected void tryLogin(String account, String password) {
        type(R.id.et_number, account);
        type(R.id.et_password, password);
        click(R.id.bt_login);
    }

    /** From a screen with the bottom bar: 溯源 and 设置 open their screens (back returns), 首页 returns home. */
    protected void bottomBarOpensScreens(Class<? extends Activity> screen) {
        // Every click and back is followed by an await, so a screen that does not open, or does
        // not come back, fails at that step.
        click(R.id.ll_source);
        await(SourceCenterMainActivity.class);
        host.back();
        await(screen);
        click(R.id.ll_setting);
        await(SettingActivity.class);
        host.back();
        await(screen);
        click(R.id.ll_home);
        await(MainActivity.class);
    }

    /** Logs out through Settings (reached from the home screen unless shown) and waits for the login screen. */
    protected void logout() {
        // From any screen other than Settings, back is pressed until the home screen is current,
        // and Settings is then opened from its bottom bar.
        if (!(host.current() instanceof SettingActivity)) {
            while (!(host.current() instanceof MainActivity)) host.back();
            click(R.id.ll_setting);
            await(SettingActivity.class);
        }
        click(R.id.tv_logout);
        await(LoginActivity.class);
    }

    protected <T extends View> T view(int id) {
        T view = host.current().findViewById(id);
        // Failing with the resource entry name points to the missing view. The generic cast is
        // unchecked, so a wrong type shows up as a ClassCastException at the caller.
        if (view == null) throw new AssertionError("no view " + host.current().getResources().getResourceEntryName(id));
        return view;
    }

    protected void type(int id, String text) {
        this.<TextView>view(id).setText(text);
    }

    protected String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    protected void click(int id) {
        click(view(id));
    }

    protected void click(View view) {
        // Settling first lets earlier work finish so the click acts on the current state;
        // host.run(100) afterwards lets work posted by the click go ahead.
        host.settle();
        view.performClick();
        host.run(100);
    }

    /** The row at that position of a list, or null while it is not laid out. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The text of the view with that id in a row of a list, or null while the row is not laid out. */
    protected static String rowText(RecyclerView list, int position, int id) {
        View row = row(list, position);
        // The id must exist in the row; otherwise findViewById returns null and this throws a
        // NullPointerException.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a row of a list. */
    protected void tap(RecyclerView list, int position) {
        // The row must already be laid out, because a null row reaches click(View) and fails on
        // performClick.
        click(row(list, position));
    }

    /** Presses the confirm button of the newest sure/cancel dialog, forgetting earlier toasts. */
    protected void sure() {
        // The first run lets the dialog appear. Resetting toasts then makes a later awaitToast
        // match only a toast raised after the confirm.
        host.run(100);
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        host.run(200);
    }

    /** Waits for the toast with that text. */
    protected void awaitToast(String text) {
        host.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected <T extends Activity> T await(Class<T> type) {
        host.until(() -> type.isInstance(host.current()));
        // The cast cannot fail, because the wait ends only when the current activity is of that
        // type.
        return type.cast(host.current());
    }

    /** Waits for a request made to another app (picker, camera, installer) and returns the newest. */
    protected Intent request() {
        host.until(() -> !host.external.isEmpty());
        // Requests are kept in order, so the last entry is the newest.
        return host.external.get(host.external.size() - 1).intent;
    }

    /** Answers the newest request made to another app with the file, as the picker or camera would. */
    protected void answer(File file) {
        // Waiting first makes sure there is a request for the answer to go to.
        request();
        host.answer(new Intent().setData(Uri.fromFile(file)));
    }

    /** A small PNG of one colour in the cache folder, as a picked or shot image. */
    protected static File png(String name, int color) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 64 by 40 bitmap of one colour. Because the file keeps the given name, reusing a name
        // overwrites the earlier file.
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    /** Posts a call to the backend replacement signed as the app signs it (multipart, file as resourceFile); it must succeed. */
    protected static String call(String path, File file, String... keysAndValues) {
        // The TreeMap keeps parameters sorted by key. Caller pairs are put after the three fixed
        // entries, so a caller key with the same name replaces one of them.
        Map<String, String> params = new TreeMap<>();
        params.put("source", "SY");
        params.put("clientType", "ANDROID");
        params.put("clientVS", SourceApplication.versonCode);
        // keysAndValues alternate key and value; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) params.put(keysAndValues[i], keysAndValues[i + 1]);
        // The sign is computed over every other parameter before it is added, so it never covers
        // its own value.
        params.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(params)));
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) body.addFormDataPart(e.getKey(), e.getValue());
        if (file != null) body.addFormDataPart("resourceFile", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        try {
            // The base address comes from the source.baseUrl system property, which has to be set
            // for the test run.
            String reply = new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("source.baseUrl") + path)
                    .post(body.build()).build()).execute().body().string();
            // The reply must contain the quoted code "000000"; if it does not, the reply itself
            // becomes the failure message.
            assertTrue(reply, reply.contains("\"000000\""));
            return reply;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
