/*
 * Shows one of four content pages in the shared fl_content container, chosen by four tab views,
 * with a bottom bar that leaves for other screens. initView selects the tvEnterpriseProfile tab
 * and loads an EnterpriseProfileFragment. Every click reaches onViewClicked through the click
 * listeners that EnterpriseInformationActivity_ViewBinding attaches. A tab click keeps exactly one
 * of the four tabs selected and raised, then swaps the container's content. A bottom-bar click
 * either finishes this activity or opens another one through gotoActivity.
 */
package com.quatetix.source.home.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.center.activity.SourceCenterMainActivity;
import com.quatetix.source.home.fragment.ContactUsFragment;
import com.quatetix.source.home.fragment.DetectionFragment;
import com.quatetix.source.home.fragment.EnterpriseProfileFragment;
import com.quatetix.source.home.fragment.QualificationHonorFragment;
import com.quatetix.source.source.activity.SettingActivity;
import com.quatetix.source.util.DpPxUtil;

public class EnterpriseInformationActivity extends BaseWhiteToolbarActivity {

    /**
     * These views are filled in by ButterKnife.bind in onCreate and set back to null when the
     * binding's unbind runs, so they are only usable in between.
     */
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_enterprise_profile)
    TextView tvEnterpriseProfile;
    @BindView(R.id.tv_contact_us)
    TextView tvContactUs;
    @BindView(R.id.tv_detection)
    TextView tvDetection;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.iv_source)
    ImageView ivSource;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.ll_source)
    LinearLayout llSource;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;

    /**
     * Holds only the instance created in initView; the tab click handlers create their own
     * fragments and do not touch this field.
     */
    private EnterpriseProfileFragment enterpriseProfileFragment;

    @Override
    public int bindLayout() {
        return R.layout.activity_enterprise_information;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // With ADJUST_PAN the window is not resized when the keyboard opens; it is shifted instead
        // so the focused field stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The selected state set here matches the fragment loaded below; the other three tabs keep
        // their layout-defined selected state until a tab is clicked.
        tvEnterpriseProfile.setSelected(true);

        // View.setElevation exists only from API 21, so on older devices the active tab is marked
        // by its selected state alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //布局左右层级
            tvEnterpriseProfile.setElevation(DpPxUtil.dp2px(activity, 10));
            tvCenter.setElevation(0);
            tvDetection.setElevation(0);
            tvContactUs.setElevation(0);
        }

        enterpriseProfileFragment = new EnterpriseProfileFragment();
        // replace removes whatever fragment is in fl_content before adding this one; commit is
        // asynchronous, so the fragment is attached on a later pass of the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, enterpriseProfileFragment).commit();

        simpleToolbar.setMainTitle("企业信息");
        simpleToolbar.setLeftVisibility(View.VISIBLE);
    }

    @Override
    public BasePresenter attach() {
        // Returning null means this screen runs without a presenter.
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after super.onCreate, using the window's decor view as the search root, and
        // attaches the click listeners that drive onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void doBusiness() {

    }

    /**
     * The switch matches these seven ids; a click from any other view does nothing.
     */
    @OnClick({R.id.ll_home, R.id.ll_source, R.id.ll_setting, R.id.tv_enterprise_profile, R.id.tv_center, R.id.tv_detection, R.id.tv_contact_us})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                // Hides the keyboard before finish, so it does not stay open over the screen shown
                // next.
                hideSoftInput();
                finish();
                break;
            case R.id.ll_source:
                // The source and setting items hand navigation to gotoActivity with false and do
                // not call finish here, unlike the home item.
                gotoActivity(SourceCenterMainActivity.class, false);
                break;
            case R.id.ll_setting:
                gotoActivity(SettingActivity.class, false);
                break;
            case R.id.tv_enterprise_profile:
                // Each tab case runs the same three steps. It sets the clicked tab selected and
                // the other three unselected, gives the clicked tab 10 dp of elevation and the
                // others 0, then replaces the content with a new fragment. For example, clicking
                // tv_detection leaves tvDetection selected at 10 dp and the other three tabs
                // unselected at 0.
                tvEnterpriseProfile.setSelected(true);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //布局左右层级
                    tvEnterpriseProfile.setElevation(DpPxUtil.dp2px(activity, 10));
                    tvCenter.setElevation(0);
                    tvDetection.setElevation(0);
                    tvContactUs.setElevation(0);
                }

                tvCenter.setSelected(false);
                tvDetection.setSelected(false);
                tvContactUs.setSelected(false);
                EnterpriseProfileFragment fragment = new EnterpriseProfileFragment();
                // A new instance is built on every click, so clicking the tab that is already
                // active rebuilds its page and discards that page's current state.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();

                break;
            case R.id.tv_center:
                tvEnterpriseProfile.setSelected(false);
                tvDetection.setSelected(false);
                tvContactUs.setSelected(false);
                tvCenter.setSelected(true);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //布局左右层级
                    tvEnterpriseProfile.setElevation(0);
                    tvCenter.setElevation(DpPxUtil.dp2px(activity, 10));
                    tvDetection.setElevation(0);
                    tvContactUs.setElevation(0);
                }

                // The tv_center tab loads a QualificationHonorFragment page.
                QualificationHonorFragment qualificationHonorFragment = new QualificationHonorFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, qualificationHonorFragment).commit();
                break;
            case R.id.tv_detection:
                tvEnterpriseProfile.setSelected(false);
                tvCenter.setSelected(false);
                tvDetection.setSelected(true);
                tvContactUs.setSelected(false);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //布局左右层级
                    tvEnterpriseProfile.setElevation(0);
                    tvCenter.setElevation(0);
                    tvDetection.setElevation(DpPxUtil.dp2px(activity, 10));
                    tvContactUs.setElevation(0);
                }

                DetectionFragment detectionFragment = new DetectionFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, detectionFragment).commit();
                break;
            case R.id.tv_contact_us:
                tvEnterpriseProfile.setSelected(false);
                tvCenter.setSelected(false);
                tvDetection.setSelected(false);
                tvContactUs.setSelected(true);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //布局左右层级
                    tvEnterpriseProfile.setElevation(0);
                    tvCenter.setElevation(0);
                    tvDetection.setElevation(0);
                    tvContactUs.setElevation(DpPxUtil.dp2px(activity, 10));
                }

                // Same pattern as the other tabs, with tvContactUs as the single selected and
                // raised tab.
                ContactUsFragment contactUsFragment = new ContactUsFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, contactUsFragment).commit();
                break;
        }
    }
}
