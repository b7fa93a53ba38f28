/*
 * Shows the home screen for the signed-in user: a header with company name, user name and avatar,
 * a banner carousel with its own row of dot indicators, and six menu tiles that open other
 * screens. Header data first comes from the first locally stored UserEntity. Each resume asks the
 * server for fresh user info through ExaminePresenter, and onExamineSuccess writes the reply into
 * the local user and permission tables, keeps the banner URLs and redraws through refreshUI. Each
 * resume also checks for an app update and may hand a download prompt to UpdaterUtils. A "LOG_OUT"
 * string sent over EventBus closes the screen.
 */
package com.quatetix.source.home.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.authority.CommodityManagementActivity;
import com.quatetix.source.authority.activity.AuthManageActivity;
import com.quatetix.source.authority.presenter.ExaminePresenter;
import com.quatetix.source.authority.view.IExamineView;
import com.quatetix.source.base.BaseActivity;
import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.UpdateBean;
import com.quatetix.source.center.activity.SourceCenterMainActivity;
import com.quatetix.source.entity.SysPermissionEntity;
import com.quatetix.source.entity.UserEntity;
import com.quatetix.source.greendao.SysPermissionEntityDao;
import com.quatetix.source.source.activity.SettingActivity;
import com.quatetix.source.source.bean.UserInfoBean;
import com.quatetix.source.util.DpPxUtil;
import com.quatetix.source.util.GreenDaoHelper;
import com.quatetix.source.util.StatusBarUtils;
import com.quatetix.source.util.UpdaterUtils;
import com.quatetix.source.util.netutil.RequestMethod;
import com.quatetix.source.util.netutil.SubscriberObserver;
import com.quatetix.source.widget.CircleImageView;
import com.quatetix.source.widget.GlideImageLoader;
import com.quatetix.source.widget.RuntimeRationale;
import com.quatetix.source.widget.SimpleToolbar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the IExamineView for ExaminePresenter and receives the user-info result in
 * onExamineSuccess.
 */
public class MainActivity extends BaseActivity<ExaminePresenter> implements IExamineView {
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.st_toolbar)
    SimpleToolbar stToolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.ll_enterprise_information)
    LinearLayout llEnterpriseInformation;
    @BindView(R.id.ll_resource_center)
    LinearLayout llResourceCenter;
    @BindView(R.id.ll_jurisdiction)
    LinearLayout llJurisdiction;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.cv_image)
    CircleImageView cvImage;
    @BindView(R.id.tv_jurisdiction_name)
    TextView tvJurisdictionName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_commodity_management)
    LinearLayout llCommodityManagement;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_batch_management)
    LinearLayout llBatchManagement;
    @BindView(R.id.ll_circleIndicator)
    LinearLayout circleIndicator;


    /**
     * Issues the server update check in updateApp; it is created in initData.
     */
    RequestMethod requestMethod;
    /**
     * Builder handed to UpdaterUtils for the update prompt; mAlertDialog is created from it once
     * in initView.
     */
    private AlertDialog.Builder mBuilder;
    /**
     * Only read by updateApp, which starts no new check while this dialog or mProgressDialog is
     * showing.
     */
    private AlertDialog mAlertDialog;
    private ProgressDialog mProgressDialog;
    /**
     * Set from the server's isForcedUpdate value on each check, true only for exactly "Y".
     */
    private boolean isForcedUpdate = false;
    /**
     * Becomes true once a prompt has been handed to UpdaterUtils and is never reset here, so later
     * non-forced updates are skipped for the life of this activity while forced ones are prompted
     * on every resume.
     */
    private boolean isPromptShown = false;
    /**
     * Drawable for the dot matching the current banner page; every other dot uses
     * mIndicatorUnselectedResId.
     */
    private int mIndicatorSelectedResId = R.drawable.shape_gray_radius;
    private int mIndicatorUnselectedResId = R.drawable.shape_white_radius;
    /**
     * Banner image URLs from the last successful user-info response, or restored from saved state
     * in initData.
     */
    private List<String> bannerList;
    /**
     * Filled by refreshUI in banner order; onPageSelected indexes into it by page position.
     */
    private List<ImageView> indicatorImages;//指示器图片集合

    @Override
    public ExaminePresenter attach() {
        return new ExaminePresenter(this);
    }

    private void refreshUserInfo() {
        // userId and activity are inherited; the reply arrives later through onExamineSuccess or
        // onExamineFail.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        basePresenter.Examine(activity, params, false);
    }

    /**
     * 刷新UI
     */
    private void refreshUI() {
        // Uses the first stored user row as the signed-in user.
        List<UserEntity> list = GreenDaoHelper.getDaoSession().getUserEntityDao().loadAll();
        UserEntity userEntity = list.get(0);
        if (!TextUtils.isEmpty(userEntity.getCompanyName())) {
            tvMainTitle.setText(userEntity.getCompanyName());
        } else {
            // Fallback title when the stored company name is null or empty.
            tvMainTitle.setText("公司名称");
        }
        tvName.setText(userEntity.getUserName());
        tvJurisdictionName.setText(userEntity.getProcessTitles());
        // ico_txiang01 is shown until the avatar URL has loaded.
        Glide.with(this).load(userEntity.getUserHeadPath()).apply(new RequestOptions().placeholder(R.drawable.ico_txiang01)).into(cvImage);
        //轮播图
        List<String> bannerTempList = new ArrayList<>();
        //倒序
        if (bannerList != null && bannerList.size() > 5) {
            // With more than five URLs only the first five are shown, reversed: for a to g the
            // banner gets e, d, c, b, a. Five or fewer keep their original order, and a null list
            // leaves the banner empty.
            for (int i = 4; i >= 0; i--) {
                bannerTempList.add(bannerList.get(i));
            }
        } else if (bannerList != null) {
            // Assigns the same list object, not a copy.
            bannerTempList = bannerList;
        }
        banner.setImages(bannerTempList);
        // Autoplay starts only when there is at least one image.
        if (bannerTempList.size() > 0) {
            banner.start();
        }
        //指示器
        circleIndicator.removeAllViews();
        // Both the dot views and the list are cleared so a repeated refresh rebuilds the dots
        // instead of appending more.
        indicatorImages.clear();
        for (int index = 0; index < bannerTempList.size(); index++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each dot is 8 dp square with 2 dp of margin on either side, converted to pixels for
            // this screen's density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    DpPxUtil.dp2px(this, 8), DpPxUtil.dp2px(this, 8));
            layoutParams.leftMargin = DpPxUtil.dp2px(this, 2);
            layoutParams.rightMargin = DpPxUtil.dp2px(this, 2);
            // The first dot starts selected; onPageSelected moves the highlight afterwards.
            if (index == 0) {
                imageView.setImageResource(mIndicatorSelectedResId);
            } else {
                imageView.setImageResource(mIndicatorUnselectedResId);
            }
            imageView.setLayoutParams(layoutParams);
            indicatorImages.add(imageView);
            circleIndicator.addView(imageView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the update check and the user-info request
        // repeat each time, for example after coming back from the settings screen.
        updateApp();
        //刷新用户信息
        refreshUserInfo();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both objects are used later: requestMethod by updateApp, indicatorImages by refreshUI
        // and onPageSelected.
        requestMethod = new RequestMethod();
        indicatorImages = new ArrayList<>();
        if (savedInstanceState != null) {
            // Restores banner URLs saved under the key "bannerList".
            bannerList = savedInstanceState.getStringArrayList("bannerList");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The progress dialog and builder are later handed to UpdaterUtils, and updateApp checks
        // both dialogs before starting a new check.
        mProgressDialog = new ProgressDialog(this);
        mBuilder = new AlertDialog.Builder(this);
        mAlertDialog = mBuilder.create();
        // Paired with the unregister in onDestroy; without it helloEventBus never receives
        // "LOG_OUT".
        EventBus.getDefault().register(this);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.source);
        StatusBarUtils.StatusBarDarkMode(getWindow());
        // Same header fill as refreshUI, done here from local data before any server reply
        // arrives.
        List<UserEntity> list = GreenDaoHelper.getDaoSession().getUserEntityDao().loadAll();
        UserEntity userEntity = list.get(0);
        if (!TextUtils.isEmpty(userEntity.getCompanyName())) {
            tvMainTitle.setText(userEntity.getCompanyName());
        } else {
            tvMainTitle.setText("公司名称");
        }
        // Starts empty; onExamineSuccess replaces it with the server's list.
        bannerList = new ArrayList<>();
        tvName.setText(userEntity.getUserName());
        tvJurisdictionName.setText(userEntity.getProcessTitles());
        Glide.with(this).load(userEntity.getUserHeadPath()).apply(new RequestOptions().placeholder(R.drawable.ico_txiang01)).into(cvImage);
        //轮播图
        banner.setBannerStyle(0);
        banner.setIndicatorGravity(6);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Highlights the dot whose index equals the selected page and resets all the
                // others.
                for (int index = 0; index < indicatorImages.size(); index++) {
                    if (index == position) {
                        indicatorImages.get(index).setImageResource(mIndicatorSelectedResId);
                    } else {
                        indicatorImages.get(index).setImageResource(mIndicatorUnselectedResId);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // GlideImageLoader loads each banner URL into its page.
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //按屏幕宽度设置轮播图尺寸
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        // Keeps the banner at full screen width and half that height, e.g. a 1080 px wide screen
        // gives 1080 × 540.
        lp.height = dm.widthPixels / 2;
        lp.width = dm.widthPixels;
        banner.setLayoutParams(lp);
    }


    /**
     * EventBus实现通信
     *
     * @param event 传递过来的信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(String event) {
        // Any other string is ignored; "LOG_OUT" hides the keyboard and closes this screen, on the
        // main thread as ThreadMode.MAIN requires.
        if (event.equals("LOG_OUT")) {
            hideSoftInput();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus keeps no reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks for storage read and camera permissions once the screen is set up.
     */
    @Override
    public void doBusiness() {
        //权限获取
        requestPermission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    /**
     * Request permissions.
     */
    private void requestPermission(String... permissions) {
        try {
            // Shows RuntimeRationale when a rationale is needed; granting does nothing further and
            // denial shows a toast. Any exception thrown while building or starting the request is
            // printed and swallowed.
            AndPermission.with(this)
                    .runtime()
                    .permission(permissions)
                    .rationale(new RuntimeRationale())
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {

                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(@NonNull List<String> permissions) {
                            showToast("权限获取失败");
                        }
                    })
                    .start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_enterprise_information, R.id.ll_resource_center, R.id.ll_jurisdiction, R.id.ll_commodity_management, R.id.ll_setting, R.id.ll_batch_management})
    public void onViewClicked(View view) {
        // Dispatches on the tapped tile's id; each case must match an id listed in the @OnClick
        // annotation above.
        switch (view.getId()) {
            case R.id.ll_enterprise_information://企业信息
                gotoActivity(EnterpriseInformationActivity.class, false);
                break;
            case R.id.ll_resource_center://资源中心
                gotoActivity(SourceCenterMainActivity.class, false);
                break;
            case R.id.ll_jurisdiction://权限管理
                // Only the first stored permission row is consulted; its addUser flag must be true
                // to open AuthManageActivity, otherwise a toast reports no permission.
                List<SysPermissionEntity> list = GreenDaoHelper.getDaoSession().getSysPermissionEntityDao().loadAll();
                SysPermissionEntity permissionEntity = list.get(0);
                if (permissionEntity != null && permissionEntity.getAddUser()) {
                    gotoActivity(AuthManageActivity.class, false);
                } else {
                    showToast("没有权限");
                }
                break;
            case R.id.ll_commodity_management://商品管理
                gotoActivity(CommodityManagementActivity.class, false);
                break;
            case R.id.ll_setting://设置
                gotoActivity(SettingActivity.class, false);
                break;
            case R.id.ll_batch_management://批次管理
                List<SysPermissionEntity> list2 = GreenDaoHelper.getDaoSession().getSysPermissionEntityDao().loadAll();
                SysPermissionEntity permissionEntity2 = list2.get(0);
                // Opens the batch screen with no permission check.
                gotoActivity(BatchManagementActivity.class, false);
                break;
        }
    }

    @Override
    public void onExamineSuccess(UserInfoBean dataEntity) {
        //保存用户信息
        List<UserEntity> userEntityList = GreenDaoHelper.getDaoSession().getUserEntityDao().loadAll();
        // The locally stored password and row id are copied onto the server DTO before
        // insertOrReplace, so the existing row is overwritten and the password is kept.
        UserEntity userEntity = userEntityList.get(0);
        String userPwd = userEntity.getUserPwd();
        Long id = userEntity.getId();
        dataEntity.getUserInfoDTO().setUserPwd(userPwd);
        dataEntity.getUserInfoDTO().setId(id);
        GreenDaoHelper.getDaoSession().getUserEntityDao().insertOrReplace(dataEntity.getUserInfoDTO());
        // Looks up the permission row by the stored user's userId; unique() expects at most one
        // match.
        SysPermissionEntity permissionEntity = GreenDaoHelper.getDaoSession().getSysPermissionEntityDao().queryBuilder().where(SysPermissionEntityDao.Properties.UserId.eq(userEntity.getUserId())).unique();
        List<String> sysRoleList = dataEntity.getUserInfoDTO().getSysRoleList();
        // Each flag mirrors whether its role name is in the list, e.g. ["ADD_USER", "ADD_PRODUCT"]
        // sets addUser and addProduct true and the other three false.
        if (sysRoleList != null && sysRoleList.size() > 0) {
            if (sysRoleList.contains("ADD_USER")) {
                permissionEntity.setAddUser(true);
            } else {
                permissionEntity.setAddUser(false);
            }
            if (sysRoleList.contains("ADD_BATCH")) {
                permissionEntity.setAddBatch(true);
            } else {
                permissionEntity.setAddBatch(false);
            }
            if (sysRoleList.contains("ADD_LOGISTICS")) {
                permissionEntity.setAddLogistics(true);
            } else {
                permissionEntity.setAddLogistics(false);
            }
            if (sysRoleList.contains("UPDATE_COMPANY")) {
                permissionEntity.setUpdateCompany(true);
            } else {
                permissionEntity.setUpdateCompany(false);
            }
            if (sysRoleList.contains("ADD_PRODUCT")) {
                permissionEntity.setAddProduct(true);
            } else {
                permissionEntity.setAddProduct(false);
            }
        } else {
            // A null or empty role list clears every flag.
            permissionEntity.setAddUser(false);
            permissionEntity.setAddBatch(false);
            permissionEntity.setAddLogistics(false);
            permissionEntity.setUpdateCompany(false);
            permissionEntity.setAddProduct(false);
        }
        GreenDaoHelper.getDaoSession().getSysPermissionEntityDao().insertOrReplace(permissionEntity);
        // Banner URLs come from the same reply; refreshUI then redraws the header, banner and
        // dots.
        bannerList = dataEntity.getUserInfoDTO().getBannerPathList();
        refreshUI();
    }

    @Override
    public void onExamineFail(String failMsg) {

    }

    private void updateApp() {
        // Skips the check while an update dialog or download progress is on screen, so repeated
        // resumes do not stack prompts.
        if (!mProgressDialog.isShowing() && !mAlertDialog.isShowing()) {
            requestMethod.automaticUpdate(new SubscriberObserver<BaseBean<UpdateBean>>(activity) {
                @Override
                public void onSuccess(BaseBean<UpdateBean> response) {
                    // Only the code "000000" continues; any other code shows the server's message
                    // as a toast.
                    if (response.getCode().equals("000000")) {
                        //获取当前应用版本VersionName
                        String versionName = getVersion();
                        String code = response.getData().getAppVersion();
                        // Versions are compared part by part as numbers, and an update is offered
                        // only when the installed version is lower than the server's.
                        if (compareVersion(versionName, code) < 0) {
                            // Nothing is offered when the download URL is empty.
                            if (!isEmpty(response.getData().getAppDownloadUrl())) {
                                String appDownloadUrl = response.getData().getAppDownloadUrl();
                                String messageResult = "";
                                if (response.getData().getIsForcedUpdate().equals("Y")) {
                                    isForcedUpdate = true;
                                    messageResult = "本次更新为强制更新";
                                } else {
                                    isForcedUpdate = false;
                                    messageResult = "本次更新为非强制更新";
                                }
                                // A non-forced update is prompted at most once per activity; a
                                // forced one is prompted on every check.
                                if (!isForcedUpdate && isPromptShown) {
                                    return;
                                } else {
                                    UpdaterUtils.downloadApkFile(activity, appDownloadUrl, mProgressDialog, mBuilder, messageResult, isForcedUpdate);
                                    isPromptShown = true;
                                }
                            }
                        }
                    } else {
                        showToast(response.getMsg());
                    }
                }

                @Override
                public void onError(String errorMsg) {

                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * Compares dotted version numbers part by part as numbers (1.10 is above 1.9); a missing part
     * counts as 0.
     */
    private static int compareVersion(String a, String b) {
        // Splits on literal dots, and each part must parse as an int or Integer.parseInt throws
        // NumberFormatException. For "2.0" against "2" both parts compare equal and the result is
        // 0; for "1.2" against "1.3" it is negative.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            // The first differing part decides the sign, and later parts are not examined.
            if (d != 0) return d;
        }
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler once super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
