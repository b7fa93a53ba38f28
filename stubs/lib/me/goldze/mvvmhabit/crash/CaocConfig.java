// Stand-in for MVVMHabit's crash config (not served): only the members this app calls.
// apply() installs an uncaught-exception handler: it logs the crash with its stack trace and the tracked
// activity events and, unless crashes repeat within minTimeBetweenCrashesMs or the app is in the background
// (silent mode), restarts restartActivity, then hands the exception on to the previous handler.
// The app turns every switch on (enabled, details, restart, tracking), so they are not kept; no error screen here.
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
    private static final String LAST_CRASH = "last_crash_timestamp";
    private static Application app;
    private static boolean handlerInstalled;
    private static int startedActivities;
    private static int minTimeBetweenCrashesMs;
    private static Class<? extends Activity> restartActivity;
    private static final Deque<String> activityLog = new ArrayDeque<>();

    public static class Builder {
        public static Builder create() {
            return new Builder();
        }

        /** 本应用用静默模式：应用在后台时不重启 */
        public Builder backgroundMode(int backgroundMode) {
            return this;
        }

        public Builder enabled(boolean enabled) {
            return this;
        }

        public Builder showErrorDetails(boolean show) {
            return this;
        }

        public Builder showRestartButton(boolean show) {
            return this;
        }

        public Builder trackActivities(boolean track) {
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int ms) {
            minTimeBetweenCrashesMs = ms;
            return this;
        }

        /** 原库错误页的图标；这里没有错误页 */
        public Builder errorDrawable(int drawableId) {
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> activity) {
            restartActivity = activity;
            return this;
        }

        public void apply() {
            install();
        }
    }

    private static void install() {
        app = ActivityThread.currentApplication();
        if (app == null) {
            return;
        }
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
                SharedPreferences sp = app.getSharedPreferences("custom_activity_on_crash", Context.MODE_PRIVATE);
                long now = System.currentTimeMillis();
                boolean repeated = now - sp.getLong(LAST_CRASH, 0) < minTimeBetweenCrashesMs;
                sp.edit().putLong(LAST_CRASH, now).commit();
                if (!repeated) {
                    Log.e("CaocConfig", Log.getStackTraceString(e) + "\n" + activityLog);
                    if (startedActivities > 0) {
                        // Only restartActivity is started here. CustomActivityOnCrash would
                        // instead open its error activity, which offers the restart button.
                        app.startActivity(new Intent(app, restartActivity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                }
                // Every crash goes on to the previous handler here, and on Android that normally
                // ends the process. CustomActivityOnCrash passes only repeated crashes along, and
                // otherwise kills the process itself after starting its error activity.
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                } else {
                    e.printStackTrace();
                }
            }
        });
    }

    private static void track(Activity a, String event) {
        synchronized (activityLog) {
            activityLog.addLast(a.getClass().getSimpleName() + " " + event);
            if (activityLog.size() > 50) {
                activityLog.removeFirst();
            }
        }
    }
}
