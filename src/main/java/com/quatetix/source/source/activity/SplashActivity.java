/*
 * Shows a full-screen ViewPager of splash images that advances one page every 3 seconds on a
 * Handler, then opens LoginActivity once the last page is showing. initData fills mList before it
 * attaches the adapter, then posts the first message. The Handler re-posts itself until it reaches
 * the last page. With the single image that initData adds, the first message at 3 seconds already
 * finds the last page and moves on. onDestroy drops every pending message and runnable, so none of
 * them fires after the activity is gone.
 */
package com.quatetix.source.source.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseActivity;
import com.quatetix.source.source.presenter.SplashPresenter;
import com.quatetix.source.source.view.ISplashView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity<SplashPresenter> implements ISplashView {

    @BindView(R.id.iv_launch)
    ImageView    mIvLaunch;
    @BindView(R.id.vp_splash)
    ViewPager    mVpSplash;
    @BindView(R.id.ll_dot)
    LinearLayout mLlDot;

    /**
     * Holds drawable resource ids, one per page; the adapter's page count is the size of this
     * list.
     */
    private ArrayList<Integer> mList   = new ArrayList<>();
    /**
     * Lets onPageSelected schedule the move to LoginActivity only once; onDestroy also sets it to
     * false.
     */
    private boolean            isFirst = true;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            try {
                // Example with three pages: at page 0 or 1 the handler moves forward and re-posts
                // itself 3000 ms later. At page 2, which is size - 1, it opens LoginActivity and
                // posts nothing more, so the loop ends.
                if (mVpSplash.getCurrentItem() == mList.size() - 1) {
                    gotoActivity(LoginActivity.class, true);
                } else {
                    mVpSplash.setCurrentItem(mVpSplash.getCurrentItem() + 1);
                    mHandler.sendEmptyMessageDelayed(0, 3000);
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(final Bundle savedInstanceState, final View contentView) {
        try {
            // Hides the status bar so the splash image fills the whole screen.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public SplashPresenter attach() {
        return new SplashPresenter(this);
    }

    @Override
    public void initData(@Nullable final Bundle savedInstanceState) {
        try {
            // Added before the adapter is set, so getCount already returns 1 when the pager first
            // asks for it.
            mList.add(R.drawable.splash);
            mVpSplash.setAdapter(new SplashPagerAdapter());
            mVpSplash.setCurrentItem(0);
            // Starts the timed page loop that mHandler handles.
            mHandler.sendEmptyMessageDelayed(0, 3000);

            initListener();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private void initDots() {
        try {
            for (int i = 0; i < mList.size(); i++) {
                final View view   = new View(this);
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(50, 10);
                if (i != 0) {
                    params.leftMargin = 5;
                }
                view.setLayoutParams(params);
                view.setBackgroundResource(R.drawable.sel_splash_dot);
                mLlDot.addView(view);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private void updateIntroAndDot() {
        try {
            final int currentItem = mVpSplash.getCurrentItem();
            for (int j = 0; j < mLlDot.getChildCount(); j++) {
                mLlDot.getChildAt(j).setEnabled(j == currentItem);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        mVpSplash.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                try {
                    // Selecting the last page schedules LoginActivity 2 seconds later. isFirst
                    // stops a later selection of that page from scheduling it a second time.
                    if (mVpSplash.getCurrentItem() == mList.size() - 1) {
                        if (isFirst) {
                            isFirst = false;
                            // Posted on mHandler so that removeCallbacksAndMessages(null) in
                            // onDestroy also cancels it.
                            mHandler.postDelayed(new Runnable() {
                                public void run() {
                                    startLoginActivity();
                                }
                            }, 2000);
                        }
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });
    }

    private void startLoginActivity() {
        gotoActivity(LoginActivity.class, true);
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            isFirst = false;
            // Passing null removes every pending message and runnable on this Handler, including
            // the 3-second advance and the 2-second login post.
            mHandler.removeCallbacksAndMessages(null);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each page is a plain view inflated from item_splash, and that view is also the page's key
     * object. That is why isViewFromObject compares by identity and destroyItem casts object back
     * to View.
     */
    class SplashPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            View view = null;
            try {
                view = View.inflate(activity, R.layout.item_splash, null);
                final ImageView iVBackground = (ImageView) view.findViewById(R.id.iv_splash);
                // Because getCount equals mList.size(), position is already below the size and the
                // modulo leaves it unchanged. For example, position 0 with size 1 gives index 0.
                final Integer   resId        = mList.get(position % mList.size());
                Glide.with(activity).load(resId).into(iVBackground);

                // The pager expects instantiateItem to add the page to the container itself. The
                // returned view is the same object the pager later hands to destroyItem.
                container.addView(view);
            } catch (final Exception e) {
                e.printStackTrace();
            }
            return view;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            return view == object;
        }
    }
}
