/*
 * Base screen that locks portrait, hides the keyboard on open, builds the presenter through
 * attach, reads the stored user id, adjusts density, inflates the layout from bindLayout and binds
 * it with ButterKnife, then calls initData, initView and doBusiness in that order. Each screen
 * registers itself with SourceApplication at the end of onCreate and is removed in onDestroy,
 * where the presenter is detached, the keyboard hidden and any progress dialog closed. Navigation,
 * toast, keyboard and media picker helpers print and swallow their errors, while setup errors are
 * thrown on.
 */
package com.quatetix.source.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetix.source.R;
import com.quatetix.source.source.SourceApplication;
import com.quatetix.source.util.SPUtils;
import com.quatetix.source.util.ScreenUtils;
import com.quatetix.source.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.Map;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {

    /**
     * Root view inflated from bindLayout; stays null when the layout id is zero or less.
     */
    protected View mContentView;
    /**
     * Set by attach() before the layout is built; detached in onDestroy.
     */
    protected P basePresenter;
    public Map<String, String> params;
    public SourceApplication application;
    private ProgressDialog mProgressDialog;
    /**
     * Self reference the helpers use as their Context; it is only set in onCreate.
     */
    public BaseActivity activity;
    /**
     * Read once in onCreate from the "userid" preference, with an empty string as the default.
     */
    public String userId;
    /**
     * Default progress dialog text, filled only when initProgressDialog gets no message.
     */
    String mDataLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // An exception during setup is thrown on, so no half set-up screen stays open.
        try {
            super.onCreate(savedInstanceState);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Created before the layout and initData, so basePresenter is already set when
            // initData, initView and doBusiness run.
            basePresenter = attach();
            activity = this;
            // The cast needs the app's Application class to be SourceApplication, or a
            // ClassCastException ends onCreate.
            application = (SourceApplication) getApplication();
            userId = (String) SPUtils.get(this, "userid", "");
            // Density is adjusted before the layout is inflated, so the inflated views take it.
            ScreenUtils.setCustomdensity(activity, application);
            setBaseView(bindLayout());

            // Binding has to follow setBaseView, since ButterKnife looks the annotated views up in
            // the content view just set.
            ButterKnife.bind(this);
            // getExtras is null when the screen was started without extras, for example by
            // gotoActivity with a null bundle, so initData must accept null.
            initData(getIntent().getExtras());

            initView(savedInstanceState, mContentView);
            doBusiness();

            // 添加Activity 到堆栈
            application.addActivity(this);
        } catch (Exception e) {
            throw e;
        }
    }


    @SuppressLint("ResourceType")
    protected void setBaseView(@LayoutRes int layoutId) {
        // A layout id of zero or less skips inflation, leaving mContentView null and no content
        // view set.
        if (layoutId <= 0) return;
        try {
            // With a null parent the root's layout_ attributes are not applied;
            // setContentView(View) makes it fill the window.
            mContentView = LayoutInflater.from(this).inflate(layoutId, null);
            setContentView(mContentView);
        } catch (Exception e) {
            throw e;
        }
    }

    public abstract P attach();

    /**
     * 使用 startActivity 调转
     *
     * @param clz
     * @param finish
     */
    public void gotoActivity(Class<? extends Activity> clz, boolean finish) {
        try {
            Intent intent = new Intent(this, clz);
            startActivity(intent);
            if (finish) {
                hideSoftInput();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result comes back to onActivityResult under the given requestCode.
     */
    public void gotoActivityForResult(Class<? extends Activity> clz, int requestCode) {
        try {
            Intent intent = new Intent(this, clz);
            startActivityForResult(intent, requestCode);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * A null bundle starts the target with no extras.
     */
    public void gotoActivityForResult(Class<? extends Activity> clz, int requestCode, Bundle bundle) {
        try {
            Intent intent = new Intent(this, clz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivityForResult(intent, requestCode);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Like the two-argument form, but any bundle entries are copied into the intent as extras
     * first.
     */
    public void gotoActivity(Class<? extends Activity> clz, boolean finish, Bundle bundle) {
        try {
            Intent intent = new Intent(this, clz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
            if (finish) {
                hideSoftInput();
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showToast(int id) {
        // Only Resources.NotFoundException is caught here, so other exceptions from the toast
        // reach the caller.
        try {
            ToastUtils.showSingletonShort(activity, id);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String message) {
        try {
            ToastUtils.showSingletonShort(activity, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the package versionCode as text, or "0" when the lookup throws.
     */
    public String getVersion() {
        int versionCode = 0;
        try {
            // 获取当前程序版本code
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(versionCode);
    }

    /**
     * 收起键盘
     */
    public void hideKeyBoard() {
        hideSoftInput();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Uses the decor view's window token, so it works whichever view has focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); // 强制隐藏键盘
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 打开键盘
     */
    public void openKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard, so calling this while the keyboard is already
            // showing hides it.
            if (imm.isActive()) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    public String getText(TextView tv) {
        try {
            // Surrounding spaces are cut, so "  abc " gives "abc"; a null view or null text lands
            // in the catch and gives "".
            return tv.getText().toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 防止快速点击，只允许一秒点击一次
     */
    public abstract class OnMultiClickListener implements View.OnClickListener {
        // 两次点击按钮之间的点击间隔时间
        private static final int MIN_CLICK_DELAY_TIME = 1000;
        /**
         * Starting at 0 lets the first click through, because the current time in milliseconds is
         * far beyond 1000.
         */
        private long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                // The time moves only on an accepted click: clicks at t, t+600 and t+1100 give two
                // calls, because 600 is below 1000 and 1100 is not.
                lastClickTime = currentTime;
                onMultiClick(v);
            }
        }

        public abstract void onMultiClick(View v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference so it no longer points at this destroyed activity.
        if (basePresenter != null) basePresenter.detachView();
        hideSoftInput();
        // Closes a dialog that is still open so it does not outlive its window.
        dismissProgressDialog();
        // Drops the entry that onCreate added to the application's activity stack.
        application.removeActivity(this);
    }

    public boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Opens the image picker with at least one and at most selectSize picks, a camera option and a
     * 1:1 crop when needCrop is set. Camera and compressed files go to the app's internal files
     * directory, and the result arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void showPictureSelector(int selectSize, boolean needCrop) {
        try {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(selectSize)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .imageFormat(PictureMimeType.JPEG)
                    .setOutputCameraPath(application.getFilesDir().getAbsolutePath())
                    .enableCrop(needCrop)
                    .withAspectRatio(1, 1)
                    .rotateEnabled(true)
                    .isDragFrame(false)
                    .previewImage(true)
                    .previewVideo(true)
                    .compress(true)
                    .hideBottomControls(true)
                    .compressSavePath(application.getFilesDir().getAbsolutePath())
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .openClickSound(true)
                    .cropCompressQuality(80)
                    .minimumCompressSize(100)
                    .synOrAsy(true)
                    .scaleEnabled(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same setup for videos without cropping; request code 909 lets onActivityResult tell these
     * results from image picks.
     */
    public void showVideoSelector(int selectSize) {
        try {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofVideo())
                    .maxSelectNum(selectSize)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .imageFormat(PictureMimeType.JPEG)
                    .setOutputCameraPath(application.getFilesDir().getAbsolutePath())
                    .enableCrop(false)
                    .compress(true)
                    .hideBottomControls(true)
                    .compressSavePath(application.getFilesDir().getAbsolutePath())
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(true)
                    .openClickSound(true)
                    .cropCompressQuality(80)
                    .minimumCompressSize(10000)
                    .synOrAsy(true)
                    .scaleEnabled(true)
                    .forResult(909);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows a dialog only when none exists, so a second call while one is open changes
     * nothing and the first message and listener stay. A null or empty msg falls back to
     * R.string.data_loading, and the cancel listener is set only when the dialog is cancelable.
     */
    protected void initProgressDialog(String msg, boolean isCancelable, DialogInterface.OnCancelListener listener) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(activity);
            if (TextUtils.isEmpty(msg)) {
                mDataLoading = activity.getString(R.string.data_loading);
                mProgressDialog.setMessage(mDataLoading);
            } else {
                mProgressDialog.setMessage(msg);
            }
            mProgressDialog.setCancelable(isCancelable);
            if (isCancelable) {
                mProgressDialog.setOnCancelListener(listener);
            }
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    protected void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Clearing the field lets the next initProgressDialog build a new dialog.
            mProgressDialog = null;
        }
    }
}
