/*
 * Declares one no-argument callback, onCancelProgress, that implementing classes supply.
 */
package com.quatetix.source.util.netutil.listener;

/**
 * 加载进度框被取消时的回调
 */
public interface ProgressCancelListener {

    void onCancelProgress();
}
