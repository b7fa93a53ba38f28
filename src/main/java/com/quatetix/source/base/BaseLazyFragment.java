/*
 * Defers a subclass's loading until the fragment is visible to the user. doBusiness loads at once
 * only when the fragment is already visible, and setUserVisibleHint loads the first time it
 * becomes visible after its view exists. isDataLoaded makes doLazyBusiness run once unless a
 * subclass clears it, while invisibleBusiness runs on each hide once the view exists.
 */
package com.quatetix.source.base;

import android.content.Intent;

public abstract class BaseLazyFragment<T extends BasePresenter> extends BaseFragment<T> {


    public boolean isDataLoaded;

    /*
        setUserVisibleHint()，该方法在Fragment初始化的时候也会被调用，此时视图还没初始化，如果不进行是否初始化完成的判断，则会导致空指针。
     */
    //fragment可见性变化时调用
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        try {
            super.setUserVisibleHint(isVisibleToUser);
            if (mContentView == null) return;
            //视图已经初始化的情况下结合isVisibleToUser做出相应操作
            if (isVisibleToUser) {
                // doBusiness sets isDataLoaded too, so a fragment already visible at creation
                // does not load again on its next visibility change.
                if(!isDataLoaded) {
                    this.isDataLoaded=true;
                    doLazyBusiness();//加载数据
                }
            } else {
                invisibleBusiness(); //不可见时调用

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void doBusiness() {
        try {
            if (getUserVisibleHint()) {
                isDataLoaded = true;
                doLazyBusiness();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //调用startActivity
    public void startActivity(Class activity) {
        // Starts the target through the host activity, so any result goes to the activity, not
        // this fragment.
        try {
            Intent intent = new Intent(getActivity(), activity);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public abstract void invisibleBusiness();

    public abstract void doLazyBusiness();
}
