package com.quatetix.source;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.quatetix.source.home.activity.MainActivity;
import com.quatetix.source.source.activity.LoginActivity;
import com.quatetix.source.stubs.AppHost;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Runs the app from its start against the backend replacement, as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected AppHost host;

    @Before
    public void start() {
        host = AppHost.launch();
        host.until(() -> host.current() instanceof LoginActivity);
    }

    /** Logs in on the login screen and waits for the home screen. */
    protected MainActivity login(String account, String password) {
        type(R.id.et_number, account);
        type(R.id.et_password, password);
        click(R.id.bt_login);
        host.until(() -> host.current() instanceof MainActivity);
        return (MainActivity) host.current();
    }

    protected <T extends View> T view(int id) {
        T view = host.current().findViewById(id);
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
        view(id).performClick();
        host.run(100);
    }

    /** Waits for the toast with that text. */
    protected void awaitToast(String text) {
        host.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected <T extends Activity> T await(Class<T> type) {
        host.until(() -> type.isInstance(host.current()));
        return type.cast(host.current());
    }
}
