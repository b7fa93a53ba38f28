/*
 * Full-screen image gallery under the white title bar. initData reads the image URL list
 * ("images"), the title and the start index from the intent. initView sets a pager over that list
 * and jumps to the start index. A counter shows the one-based page out of the total and updates on
 * every page change. Each page inflates a zoomable PhotoView and loads its URL through Glide with
 * a placeholder and an error image.
 */
package com.quatetix.source.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quatetix.source.R;
import com.quatetix.source.util.ErrorImgUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;
import java.util.Locale;

public class PhotoViewActivity extends BaseWhiteToolbarActivity {

    String title;
    int position;
    String url;

    @BindView(R.id.vp_show)
    ViewPager vpShow;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    private ArrayList<String> mList;

    @Override
    public BasePresenter attach() {
        // No presenter is used by this screen.
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_photo_view;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView reads mList and position, so this method must have run before it. Otherwise
        // getCount fails on a null list and the pager starts at 0.
        mList = getIntent().getStringArrayListExtra("images");
        title = getIntent().getStringExtra("title");
        position = getIntent().getIntExtra("position", 0);
        // Position is zero-based, so it is shifted for display: start index 2 in a list of 5 shows
        // "3/5".
        tvNumber.setText(String.format(Locale.getDefault(), "%d/%d", (position + 1), mList.size()));
        simpleToolbar.setMainTitle(title);
        simpleToolbar.setLeftVisibility(View.VISIBLE);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        vpShow.setAdapter(new SeePagerAdapter());
        // Jumps to the index taken from the intent so the gallery opens on the tapped image.
        vpShow.setCurrentItem(position);
        vpShow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This position is the listener's parameter and shadows the field, which keeps the
                // start index. Selecting the last of 5 pages (index 4) shows "5/5".
                tvNumber.setText(String.format(Locale.getDefault(), "%d/%d", (position + 1), mList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //查看图片适配器
    class SeePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            try {
                // Each page gets its own inflated view, so several pages can be live in the pager
                // at once.
                view = View.inflate(activity, R.layout.item_see_image, null);
                PhotoView photoView = view.findViewById(R.id.iv_see_image);
                String url = mList.get(position);

                //加载图片
                Glide.with(activity).load(url)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_default)
                                .error(ErrorImgUtil.getErrorImgRandom()))
                        .into(photoView);
                // The view is added to the container and also returned as the page key, which
                // isViewFromObject matches by identity.
                container.addView(view);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem returned for this page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
