/*
 * Shows a web page in a WebView under the white title bar, with the title and URL taken from the
 * intent extras "title" and "url". JavaScript and DOM storage are on. Wide-viewport and overview
 * modes make the page fit the screen width. The back key steps through the page history first and
 * closes the screen only when there is nothing left to go back to. The client subclass logs each
 * URL it is asked about and otherwise keeps WebView's default handling.
 */
package com.quatetix.source.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatetix.source.R;

public class WebViewActivity extends BaseWhiteToolbarActivity {


    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    public BasePresenter attach() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        simpleToolbar.setMainTitle(getIntent().getStringExtra("title"));
        simpleToolbar.setLeftVisibility(View.VISIBLE);
    }

    @Override
    public void initView(Bundle savedInstanceState,View view) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new SampleWebViewClient());
        // Together with overview mode on the next line, this zooms out so a page laid out for a
        // wide desktop viewport fits the screen width.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press returns true after navigating back, so the activity stays open while
        // history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideSoftInput();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds mWebView to this activity's views, so the layout must already be set by the time
        // super.onCreate returns.
        ButterKnife.bind(this);
    }

    private class SampleWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("URL", url);
            // Returning the default result lets the WebView load the link itself instead of
            // handing it to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
