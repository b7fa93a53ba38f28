/*
 * Drives the home screen and the settings screens end to end under Robolectric as the admin user,
 * against the backend stub. Each test logs in through the shared AppTestBase helpers and changes
 * backend state with call(...) or BackendServer. It then leaves for SettingActivity and comes
 * back, so MainActivity's resume picks the change up. Local state is read back from the GreenDao
 * session, and dialogs and toasts from Robolectric shadows. awaitOffer serves the version tests
 * and wrong serves the SMS-code tests.
 */
package com.quatetix.source;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatetix.source.authority.CommodityManagementActivity;
import com.quatetix.source.authority.activity.AuthManageActivity;
import com.quatetix.source.center.activity.SourceCenterMainActivity;
import com.quatetix.source.entity.SysPermissionEntity;
import com.quatetix.source.home.activity.BatchManagementActivity;
import com.quatetix.source.home.activity.EnterpriseInformationActivity;
import com.quatetix.source.home.activity.MainActivity;
import com.quatetix.source.source.activity.ChangePasswordActivity;
import com.quatetix.source.source.activity.RevampMobileActivity;
import com.quatetix.source.source.activity.SettingActivity;
import com.quatetix.source.source.activity.SmsVerificationActivity;
import com.quatetix.source.stubs.BackendServer;
import com.quatetix.source.util.GreenDaoHelper;
import com.quatetix.source.widget.CircleImageView;
import com.yanzhenjie.permission.PermissionActivity;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics gives decoded bitmaps real pixels, which the avatar test samples.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSettingsTest extends AppTestBase {

    @Test
    public void homeShowsTheUserAndRefreshesItOnResume() {
        login("admin", "admin123");
        // The indicator is fetched once and kept, so later waits read the same view instance.
        LinearLayout dots = view(R.id.ll_circleIndicator);
        host.until(() -> dots.getChildCount() == 2);
        assertEquals("绿源农业有限公司", text(R.id.tv_main_title));
        assertEquals("管理员", text(R.id.tv_name));
        // The jurisdiction line joins the user's process names in chain order with the ideographic
        // comma. After the role update below it shrinks to the single remaining name.
        assertEquals("育苗、种植、采收、包装", text(R.id.tv_jurisdiction_name));
        // The banner pages on by itself and the dots follow.
        host.run(2100);
        // The version row equals the app's: nothing is offered; the granted rights are not reported refused.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The permission-failure toast is the one refusedPermissionsAreExplainedThenToasted
        // expects. It must not appear when every right is granted.
        assertNotEquals("权限获取失败", ShadowToast.getTextOfLatestToast());
        // Drawables have no useful equality, so the resource id the second dot's drawable was
        // created from is compared instead.
        assertEquals(R.drawable.shape_gray_radius, shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());

        // Elsewhere the admin loses ADD_USER and three processes, and the company gets four more banners.
        call("user/updateUserRole.do", null, "userId", "1", "processIds", "2", "sysRoleCodes", "ADD_BATCH");
        // An opaque orange image, uploaded four times as banner type "0" for company 1.
        File banner = png("banner.png", 0xFFE65100);
        for (int i = 0; i < 4; i++) {
            call("company/updateCompanyBannerOrVideo.do", banner, "updateType", "0", "companyId", "1");
        }
        // Opening settings and pressing back makes MainActivity resume, which is what triggers the
        // refresh of user, rights and banners.
        click(R.id.ll_setting);
        await(SettingActivity.class);
        host.back();
        // The header showing only "种植" is the sign that the reload after resume has finished.
        host.until(() -> host.current() instanceof MainActivity && "种植".equals(text(R.id.tv_jurisdiction_name)));
        // After the four uploads both the dot row and the pager's adapter are expected to hold
        // five entries, and the two must agree.
        assertEquals(5, this.<LinearLayout>view(R.id.ll_circleIndicator).getChildCount());
        assertEquals(5, ((ViewPager) this.<Banner>view(R.id.banner).getChildAt(0)).getAdapter().getCount());
        // Reads the first stored permission row, so the test relies on the refresh replacing the
        // stored row rather than adding a second one.
        SysPermissionEntity rights = GreenDaoHelper.getDaoSession().getSysPermissionEntityDao().loadAll().get(0);
        assertFalse(rights.getAddUser() || rights.getAddProduct() || rights.getUpdateCompany() || rights.getAddLogistics());
        assertTrue(rights.getAddBatch());
        // Without ADD_USER the jurisdiction tile only toasts "没有权限" (no permission), and home
        // stays on top.
        click(R.id.ll_jurisdiction);
        awaitToast("没有权限");
        host.current(MainActivity.class);
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        login("admin", "admin123");
        // Tiles and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] tiles = {R.id.ll_enterprise_information, R.id.ll_resource_center, R.id.ll_jurisdiction,
                R.id.ll_commodity_management, R.id.ll_setting, R.id.ll_batch_management};
        Class<?>[] screens = {EnterpriseInformationActivity.class, SourceCenterMainActivity.class, AuthManageActivity.class,
                CommodityManagementActivity.class, SettingActivity.class, BatchManagementActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(tiles[i]);
            // asSubclass narrows the element type to an Activity class for await, and it throws if
            // a listed screen is not an Activity.
            await(screens[i].asSubclass(android.app.Activity.class));
            host.back();
            // Returning to home each time makes every tile click start from the same screen.
            await(MainActivity.class);
        }
    }

    @Test
    public void refusedPermissionsAreExplainedThenToasted() {
        String[] asked = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        // Both permissions are refused. Only CAMERA is marked as needing a rationale, which is
        // what makes the app explain itself before asking.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(asked[1], true);
        // tryLogin is used here because the rationale dialog appears over home while login is
        // still settling.
        tryLogin("admin", "admin123");
        host.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        host.current(MainActivity.class);
        // Accepting the rationale is what leads on to the real permission request.
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.run(200);
        // PermissionActivity comes from the permission library and hosts the system request that
        // the shadow records.
        PermissionActivity request = await(PermissionActivity.class);
        ShadowActivity.PermissionsRequest asking = shadowOf(request).getLastRequestedPermission();
        // Both permissions must go out in a single request, in the order they were declared.
        assertEquals(Arrays.asList(asked), Arrays.asList(asking.requestedPermissions));
        // Answering the request directly with two denials stands in for the system dialog. The app
        // is expected to react with the failure toast and stay on home.
        request.onRequestPermissionsResult(asking.requestCode, asking.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        awaitToast("权限获取失败");
        host.current(MainActivity.class);
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // A 100,000-byte payload filled with a known byte, so the downloaded file can be compared
        // byte for byte.
        byte[] apk = new byte[100_000];
        Arrays.fill(apk, (byte) 7);
        // 10 is above the app's 4 as a number, though "10" sorts before "4" as text.
        BackendServer.start().setAppVersion("10", "N", apk);
        login("admin", "admin123");
        // "N" marks the update as optional, so the dialog offers a cancel button.
        AlertDialog offer = awaitOffer("本次更新为非强制更新");
        assertEquals(View.VISIBLE, offer.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // Declining dismisses the offer. Only the next resume may show it again.
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        host.run(200);

        // Now forced: offered again on the next resume, with no way out but the update.
        BackendServer.start().setAppVersion("10", "Y", apk);
        // The round trip through settings triggers the resume that checks the version again, now
        // forced ("Y").
        click(R.id.ll_setting);
        await(SettingActivity.class);
        host.back();
        offer = awaitOffer("本次更新为强制更新");
        // A forced offer hides the negative button and refuses to be cancelled, so the only way
        // out is the update.
        assertEquals(View.GONE, offer.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(offer).isCancelable());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The intent the app starts after the download is taken as the hand-off to the package
        // installer.
        Intent install = request();
        // The download progress dialog must reach 100 and be dismissed before the installer is
        // started.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is exposed through the app's FileProvider rather than as a file URI.
        assertEquals("com.quatetix.source.fileprovider", install.getData().getAuthority());
        // The provider URI's last segment is taken as the file name inside the activity's cache
        // directory.
        File downloaded = new File(host.current().getCacheDir(), install.getData().getLastPathSegment());
        assertTrue(Arrays.equals(apk, Files.readAllBytes(downloaded.toPath())));
    }

    @Test
    public void avatarChangeUploadsAndShowsOnHome() {
        login("admin", "admin123");
        click(R.id.ll_setting);
        await(SettingActivity.class);
        click(R.id.cv_head);
        // The generated image is handed back as the picker's result, which starts the upload.
        answer(png("head.png", 0xFFE65100));
        awaitToast("头像修改成功");
        click(R.id.ll_home);
        await(MainActivity.class);
        // The stored head path is set only after the upload succeeds and home has reloaded the
        // user.
        host.until(() -> GreenDaoHelper.getDaoSession().getUserEntityDao().loadAll().get(0).getUserHeadPath() != null);
        String url = GreenDaoHelper.getDaoSession().getUserEntityDao().loadAll().get(0).getUserHeadPath();
        // Uploaded files are expected under the "files/" path that sits beside
        // "traceabilityFront/" on the same server.
        assertTrue(url, url.startsWith(System.getProperty("source.baseUrl").replace("traceabilityFront/", "files/")));
        CircleImageView avatar = view(R.id.cv_image);
        host.until(() -> avatar.getDrawable() instanceof BitmapDrawable);
        // Sampling a pixel of 0xFFE65100 gives red 230 and green 81. The bounds 200 and 120 leave
        // room for scaling and compression while still telling the avatar apart from a
        // placeholder.
        int pixel = ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(10, 10);
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.green(pixel) < 120);
    }

    @Test
    public void logoutClosesHomeAndClearsTheLoginScreen() {
        // Ticking remember-password before login makes it visible whether logout clears the
        // remembered state.
        view(R.id.tv_upper).performClick();
        MainActivity home = login("admin", "admin123");
        // Two more screens are stacked above home, so logout has to close more than one activity.
        click(R.id.ll_resource_center);
        await(SourceCenterMainActivity.class);
        click(R.id.ll_setting);
        await(SettingActivity.class);
        logout();
        // Only the login screen may remain after logout.
        assertEquals(1, host.stack.size());
        assertEquals("", text(R.id.et_number));
        assertEquals("", text(R.id.et_password));
        // The remember checkbox is unticked again even though it was ticked at login.
        assertFalse(this.<CheckBox>view(R.id.tv_upper).isChecked());
        assertEquals(0, GreenDaoHelper.getDaoSession().getUserEntityDao().count());
        // Home must have unregistered from EventBus when logout finished it.
        assertFalse(EventBus.getDefault().isRegistered(home));
    }

    @Test
    public void passwordChangeNeedsTheSmsCodeAndAStrongMatchingPassword() {
        login("admin", "admin123");
        click(R.id.ll_setting);
        await(SettingActivity.class);
        click(R.id.tv_change_password);
        await(SmsVerificationActivity.class);
        // The phone field is pre-filled with the stored mobile number.
        assertEquals("13800000000", text(R.id.et_phone));
        click(R.id.tv_Note);
        awaitToast("验证码已发送");
        // The SMS screen accepts any code. The code is only judged on submit, as the third refused
        // case shows.
        type(R.id.et_code, wrong(BackendServer.start().smsCode("13800000000")));
        click(R.id.tv_affirm);
        await(ChangePasswordActivity.class);
        // The client checks the cases in order: the two entries must match, then a letters-only
        // password is too weak. Only a valid pair reaches the backend, which rejects the wrong
        // code.
        String[][] refused = {{"abc12345", "abc12346", "两次密码不一致"}, {"abcdefgh", "abcdefgh", "密码强度不够"}, {"abc12345", "abc12345", "验证码错误"}};
        for (String[] r : refused) {
            type(R.id.et_password, r[0]);
            type(R.id.et_newpassword, r[1]);
            click(R.id.tv_register);
            awaitToast(r[2]);
        }
        // Going back and asking again gets a fresh code for the successful attempt.
        host.back();
        click(R.id.tv_change_password);
        await(SmsVerificationActivity.class);
        click(R.id.tv_Note);
        awaitToast("验证码已发送");
        type(R.id.et_code, BackendServer.start().smsCode("13800000000"));
        click(R.id.tv_affirm);
        await(ChangePasswordActivity.class);
        type(R.id.et_password, "abc12345");
        type(R.id.et_newpassword, "abc12345");
        click(R.id.tv_register);
        awaitToast("密码修改成功");
        await(SettingActivity.class);
        // The new password travels in the request body, never in a URL.
        assertTrue(BackendServer.start().requests().stream().noneMatch(r -> r.contains("abc12345")));
        // The request log holds method and path lines, so this confirms the reset went out as a
        // POST.
        assertTrue(BackendServer.start().requests().contains("POST /traceabilityFront/user/resetUserPwd.do"));
        logout();
        // The old password must now be refused, and the new one accepted.
        tryLogin("admin", "admin123");
        awaitToast("账号或密码错误");
        login("admin", "abc12345");
    }

    @Test
    public void mobileChangeNeedsTheCodeSentToTheOldNumber() {
        login("admin", "admin123");
        click(R.id.ll_setting);
        await(SettingActivity.class);
        click(R.id.tv_change_mobile);
        await(RevampMobileActivity.class);
        assertEquals("13800000000", text(R.id.tv_phone));
        click(R.id.tv_Note);
        awaitToast("验证码已发送");
        // While the countdown runs the send button is disabled and shows the seconds left,
        // starting at 120.
        assertFalse(view(R.id.tv_Note).isEnabled());
        assertEquals("倒计时(120s)", text(R.id.tv_Note));
        // Idling the main looper 121 seconds lets the 120-second countdown finish and re-enable
        // the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals("再次获取", text(R.id.tv_Note));
        assertTrue(view(R.id.tv_Note).isEnabled());
        // The code is always sent to the old number, even though a new number has been typed.
        type(R.id.et_phone, "13900000000");
        type(R.id.et_code, wrong(BackendServer.start().smsCode("13800000000")));
        click(R.id.tv_affirm);
        awaitToast("验证码错误");
        type(R.id.et_code, BackendServer.start().smsCode("13800000000"));
        click(R.id.tv_affirm);
        awaitToast("手机号修改成功");
        await(SettingActivity.class);
        // Settings shows the new number first. The stored user is updated once home has reloaded.
        host.until(() -> "13900000000".equals(text(R.id.tv_mobile)));
        click(R.id.ll_home);
        await(MainActivity.class);
        host.until(() -> "13900000000".equals(GreenDaoHelper.getDaoSession().getUserEntityDao().loadAll().get(0).getUserMobile()));
    }

    private AlertDialog awaitOffer(String message) {
        // isShowing is checked as well, because an earlier, dismissed offer stays the latest
        // dialog until a new one appears.
        host.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        return offer;
    }

    private static String wrong(String code) {
        // Returns a six-digit code that is sure to differ from the real one: "111111" when the
        // real code is "000000", otherwise "000000".
        return code.equals("000000") ? "111111" : "000000";
    }
}
