package com.quatetix.source.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quatetix.source.AppTestBase;
import com.quatetix.source.R;
import com.quatetix.source.source.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What every screen and tab rests on: set-up, density, the keyboard, and the application's stack of screens. */
public class BaseScreensTest extends AppTestBase {

    /** A screen whose set-up fails. */
    public static class FailingScreen extends BaseActivity<BasePresenter> {
        @Override
        public BasePresenter attach() {
            return null;
        }

        @Override
        public int bindLayout() {
            return R.layout.activity_login;
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            throw new IllegalStateException("screen set-up failed");
        }

        @Override
        public void initView(Bundle savedInstanceState, View view) {
        }

        @Override
        public void doBusiness() {
        }
    }

    /** A tab whose set-up fails. */
    public static class FailingTab extends BaseFragment<BasePresenter> {
        @Override
        public BasePresenter attach() {
            return null;
        }

        @Override
        public int bindLayout() {
            return R.layout.activity_login;
        }

        @Override
        public void initData(Bundle savedInstanceState) {
        }

        @Override
        public void initView(Bundle savedInstanceState, View view) {
            throw new IllegalStateException("tab set-up failed");
        }

        @Override
        public void doBusiness() {
        }
    }

    @Test
    public void failedSetUpIsThrownNotLeftHalfDone() {
        assertThrows(IllegalStateException.class, () -> Robolectric.buildActivity(FailingScreen.class).setup());
        FragmentActivity screen = (FragmentActivity) host.current();
        assertThrows(IllegalStateException.class, () -> screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FailingTab()).commitNow());
    }

    @Test
    public void layoutsAreInflatedAtTheAdaptedDensity() {
        // As in a new process, the density is the display's until a screen adapts it.
        for (DisplayMetrics metrics : new DisplayMetrics[]{host.current().getApplication().getResources().getDisplayMetrics(),
                host.current().getResources().getDisplayMetrics()}) {
            metrics.density = 1f;
            metrics.scaledDensity = 1f;
            metrics.densityDpi = 160;
        }
        host.build(new Intent(host.current(), LoginActivity.class), -1);
        float density = host.current().getResources().getDisplayMetrics().density;
        assertTrue(density < 1f);
        View root = (View) view(R.id.et_number).getParent();
        assertEquals((int) (24 * density), root.getPaddingLeft());
    }

    @Test
    public void hideKeyBoardHidesAShownKeyboardAndOpensNone() {
        LoginActivity login = host.current(LoginActivity.class);
        View field = view(R.id.et_number);
        field.requestFocus();
        InputMethodManager imm = (InputMethodManager) login.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(field, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        login.hideKeyBoard();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        login.hideKeyBoard();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void closedScreenLeavesTheApplicationsStack() throws Exception {
        LoginActivity login = host.current(LoginActivity.class);
        login.finish();
        host.run(200);
        assertTrue(login.isDestroyed());
        Field list = login.application.getClass().getDeclaredField("activityList");
        list.setAccessible(true);
        assertFalse(((List<Object>) list.get(login.application)).contains(login));
    }
}
