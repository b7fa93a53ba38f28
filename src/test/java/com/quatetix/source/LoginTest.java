/*
 * Tests the login flow through the UI. It covers reaching LoginActivity after the splash screen,
 * and storing the user, rights and user id on success. The password is kept only when the remember
 * box is ticked, and a backend refusal leaves the user on the login screen.
 */
package com.quatetix.source;

import com.quatetix.source.entity.SysPermissionEntity;
import com.quatetix.source.entity.UserEntity;
import com.quatetix.source.source.activity.LoginActivity;
import com.quatetix.source.util.GreenDaoHelper;
import com.quatetix.source.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestBase {

    @Test
    public void startShowsSplashThenLogin() {
        // Only the login screen may be current once the splash screen has handed over.
        LoginActivity login = host.current(LoginActivity.class);
        host.back();
        // Leaving the login screen must unregister it from EventBus.
        assertFalse(EventBus.getDefault().isRegistered(login));
    }

    @Test
    public void loginSavesTheUserAndRemembersThePassword() {
        view(R.id.tv_upper).performClick();
        login("admin", "admin123");

        UserEntity user = GreenDaoHelper.getDaoSession().getUserEntityDao().loadAll().get(0);
        assertEquals("admin", user.getUserAccount());
        assertEquals("admin123", user.getUserPwd());
        // The logged-in user's id is also kept in SharedPreferences under "userid".
        assertEquals(user.getUserId(), SPUtils.get(host.current(), "userid", ""));
        SysPermissionEntity rights = GreenDaoHelper.getDaoSession().getSysPermissionEntityDao().loadAll().get(0);
        assertTrue(rights.getAddUser() && rights.getAddBatch() && rights.getAddProduct() && rights.getUpdateCompany());

        // The next start fills in the account and the remembered password.
        host.build(host.current().getPackageManager().getLaunchIntentForPackage(host.current().getPackageName()), -1);
        host.until(() -> host.current() instanceof LoginActivity);
        assertEquals("admin", text(R.id.et_number));
        assertEquals("admin123", text(R.id.et_password));
    }

    @Test
    public void loginWithoutRememberingKeepsNoPassword() {
        login("admin", "admin123");
        // Without the remember box ticked, the stored user has a null password.
        assertNull(GreenDaoHelper.getDaoSession().getUserEntityDao().loadAll().get(0).getUserPwd());
    }

    @Test
    public void wrongPasswordToastsTheBackendMessageAndStays() {
        tryLogin("admin", "wrong1");
        host.until(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        host.current(LoginActivity.class);
        // Only the presence of "密码" (password) is checked, since the text comes from the backend.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("密码"));
    }
}
