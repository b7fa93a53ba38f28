/*
 * Base fragment that creates its presenter in onAttach, inflates the layout from bindLayout in
 * onCreateView and binds it with ButterKnife. onViewCreated then reads the arguments, the
 * application and the stored user id, and calls initData, initView and doBusiness in that order.
 * Whether the fragment is hidden is saved with its state and reapplied in onCreate, so a recreated
 * fragment keeps the hidden or shown state it had. Navigation, toast, view lookup and media picker
 * helpers print and ignore their errors, and the pickers send their results to this fragment.
 */
package com.quatetix.source.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatetix.source.source.SourceApplication;
import com.quatetix.source.util.LogUtils;
import com.quatetix.source.util.SPUtils;
import com.quatetix.source.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.Map;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView {

    /**
     * Bundle key holding the isHidden() value written in onSaveInstanceState.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    protected View mContentView;
    protected P basePresenter;
    /**
     * Host activity, set in onAttach and null before it.
     */
    public Activity activity;
    public Map<String, String> params;
    public SourceApplication application;
    public int pageNo = 0;
    public int pageSize = 20;
    public String userId;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            LogUtils.d("BaseFragment onCreate: ");
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                // 恢复被系统回收前的显示/隐藏状态
                boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
                // The manager that holds this fragment, so the hide or show applies to this
                // fragment itself.
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                if (isSupportHidden) {
                    ft.hide(this);
                } else {
                    ft.show(this);
                }
                // commitAllowingStateLoss does not throw if the host's state has already been
                // saved.
                ft.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            LogUtils.d("BaseFragment onCreateView: ");
            int layoutId = bindLayout();
            setBaseView(inflater, container, layoutId);
            // The unbinder is kept so onDestroy can release the bindings.
            mUnbinder = ButterKnife.bind(this, mContentView);
        } catch (Exception e) {
            throw e;
        }
        // A null return, when the layout id is zero or less, leaves the fragment without a view,
        // and onViewCreated is then not called.
        return mContentView;
    }

    @SuppressLint("ResourceType")
    protected void setBaseView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @LayoutRes int layoutId) {
        if (layoutId <= 0) return;
        try {
            // The view is inflated with the container's layout parameters but not attached, and
            // the fragment manager adds it to the container.
            mContentView = inflater.inflate(layoutId, container, false);
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreate and onCreateView, so the activity and presenter are set before any
        // view code uses them.
        activity = getActivity();
        // 初始化Presenter
        basePresenter = attach();
    }

    public abstract P attach();


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            LogUtils.d("BaseFragment onViewCreated: ");
            super.onViewCreated(view, savedInstanceState);
            Bundle bundle = getArguments();
            // The cast needs the app's Application class to be SourceApplication.
            application = (SourceApplication) activity.getApplication();
            // String.valueOf turns whatever value is stored under "userid" into text.
            userId = String.valueOf(SPUtils.get(activity, "userid", ""));
            // getArguments is null when no arguments were set, so initData must accept null.
            initData(bundle);
            initView(savedInstanceState, mContentView);
            doBusiness();

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Starts through the fragment; an ActivityNotFoundException is printed and ignored.
     */
    public void gotoActivity(Class<? extends Activity> clz) {
        try {
            Intent intent = new Intent(activity, clz);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 跳转页面
     *
     * @param clz
     * @param bundle
     */
    public void gotoActivity(Class<? extends Activity> clz, Bundle bundle) {
        // A null bundle starts the target with no extras.
        try {
            Intent intent = new Intent(activity, clz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void showToast(int id) {
        // Only Resources.NotFoundException is caught, so other exceptions from the toast reach the
        // caller.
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
     * Set in onCreateView and released in onDestroy.
     */
    private Unbinder mUnbinder;

    @Override
    public void onDestroyView() {
        LogUtils.d("BaseFragment onDestroyView: ");
        if (mContentView != null) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);// 从父布局中移除内容视图
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LogUtils.d("BaseFragment onDestroy: ");
        super.onDestroy();
        // The null check covers a fragment whose onCreateView never bound any views.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        try {
            LogUtils.d("BaseFragment onSaveInstanceState: ");
            super.onSaveInstanceState(outState);
            // 内存重启时保存当前的Fragment状态
            outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressWarnings("unchecked")
    public <VT extends View> VT findViewById(@IdRes int id) {
        // Searches only this fragment's content view and throws if it was never inflated. The
        // caller's expected type decides the cast, so a mismatch throws ClassCastException where
        // the result is assigned.
        if (mContentView == null) throw new NullPointerException("ContentView is null.");
        return mContentView.findViewById(id);
    }

    public void showPictureSelector(int selectSize, boolean needCrop) {
        try {
            // Built on this fragment, so the result reaches its onActivityResult under
            // PictureConfig.CHOOSE_REQUEST. Called before onViewCreated, application is still
            // null, and the exception is printed with no picker shown.
            PictureSelector.create(this)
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

    public void showVideoSelector(int selectSize) {
        try {
            // Video picker without cropping; request code 909 tells its results apart from image
            // picks.
            PictureSelector.create(this)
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
                    .minimumCompressSize(2000)
                    .synOrAsy(true)
                    .scaleEnabled(true)
                    .forResult(909);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
