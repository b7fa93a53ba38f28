// Stand-in for MVVMHabit's crash config (not served): only the members this app calls.
// apply() installs an uncaught-exception handler: it logs the crash and, unless crashes repeat within
// minTimeBetweenCrashesMs or the app is in the background (silent mode), restarts restartActivity,
// then hands the exception on to the previous handler. There is no error screen here.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

public class CaocConfig {
    public static final int BACKGROUND_MODE_SILENT = 0;
    private static final String TAG = "CaocConfig";
    private static final String LAST_CRASH = "last_crash_timestamp";
    private static CaocConfig config;
    private static Application app;
    private static boolean handlerInstalled;
    private static int startedActivities;
    private static final Deque<String> activityLog = new ArrayDeque<>();

    private int backgroundMode = BACKGROUND_MODE_SILENT;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs = 3000;
    private Class<? extends Activity> restartActivity;

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        /** 日志里是否带完整堆栈（及跟踪到的页面记录） */
        public Builder showErrorDetails(boolean show) {
            config.showErrorDetails = show;
            return this;
        }

        /** 是否重启到 restartActivity */
        public Builder showRestartButton(boolean show) {
            config.showRestartButton = show;
            return this;
        }

        public Builder trackActivities(boolean track) {
            config.trackActivities = track;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int ms) {
            config.minTimeBetweenCrashesMs = ms;
            return this;
        }

        /** 原库错误页的图标；这里没有错误页 */
        public Builder errorDrawable(int drawableId) {
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> activity) {
            config.restartActivity = activity;
            return this;
        }

        public void apply() {
            install(config);
        }
    }

    private static void install(CaocConfig newConfig) {
        config = newConfig;
        Application current = ActivityThread.currentApplication();
        if (current == null || current == app) {
            return;
        }
        app = current;
        startedActivities = 0;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
                track(a, "created");
            }

            @Override
            public void onActivityStarted(Activity a) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity a) {
                track(a, "resumed");
            }

            @Override
            public void onActivityPaused(Activity a) {
                track(a, "paused");
            }

            @Override
            public void onActivityStopped(Activity a) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                track(a, "destroyed");
            }
        });
        if (handlerInstalled) {
            return;
        }
        handlerInstalled = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                CaocConfig c = config;
                SharedPreferences sp = app.getSharedPreferences("custom_activity_on_crash", Context.MODE_PRIVATE);
                long now = System.currentTimeMillis();
                boolean repeated = now - sp.getLong(LAST_CRASH, 0) < c.minTimeBetweenCrashesMs;
                sp.edit().putLong(LAST_CRASH, now).commit();
                if (c.enabled && !repeated) {
                    Log.e(TAG, c.showErrorDetails ? Log.getStackTraceString(e) + "\n" + activityLog : String.valueOf(e));
                    boolean silent = startedActivities <= 0 && c.backgroundMode == BACKGROUND_MODE_SILENT;
                    if (c.showRestartButton && c.restartActivity != null && !silent) {
                        app.startActivity(new Intent(app, c.restartActivity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                }
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                } else {
                    e.printStackTrace();
                }
            }
        });
    }

    private static void track(Activity a, String event) {
        if (config.trackActivities) {
            synchronized (activityLog) {
                activityLog.addLast(a.getClass().getSimpleName() + " " + event);
                if (activityLog.size() > 50) {
                    activityLog.removeFirst();
                }
            }
        }
    }
}
