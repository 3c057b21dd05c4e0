/*
 * Shows a rule page in an embedded WebView whose address comes from the "ruleUrl" intent extra,
 * with a progress bar that tracks each page load. The first load and every in-page navigation both
 * pass through isWebUrl, so only http and https addresses are loaded and all others are ignored.
 * The Back key steps back through the WebView history before it leaves the activity, and onDestroy
 * detaches and destroys the WebView.
 */
package com.eltenor.tenement.module.job.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.databinding.ActivityChargingRulesBinding;

/**
 * 费用计算方式 <br/>
 * 说明
 */
@Route(path = "/App/ActivityJobChargingRules")
public class ChargingRulesActivity extends BaseActivity2<ActivityChargingRulesBinding> {

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ViewGroup)getWindow().getDecorView()).removeAllViews();
        viewBinding.webView.removeAllViews();
        viewBinding.webView.destroy();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        String ruleUrl = getIntent().getStringExtra("ruleUrl");
        Log.e("WebActivity", "url:" + ruleUrl);
        if (isWebUrl(ruleUrl)) {
            viewBinding.webView.loadUrl(ruleUrl);
        }
        //设置Web视图
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isWebUrl(url)) {
                    view.loadUrl(url);
                }
                // Returning true in every case stops the WebView from loading anything on its own.
                // Links with an http or https scheme are loaded here, and any other scheme, such
                // as "tel:", is dropped.
                return true;
            }
        });
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                viewBinding.progressBar.setProgress(i);
                // The bar is hidden once progress reaches 100 and shown again while a later
                // page loads.
                if (i == 100) {
                    viewBinding.progressBar.setVisibility(View.GONE);
                } else {
                    viewBinding.progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        WebSettings seting = viewBinding.webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http sub-resources, such as images.
            seting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        seting.setBlockNetworkImage(false);
        seting.setJavaScriptEnabled(true);
        seting.setSupportZoom(false);// 不支持缩放
        seting.setBuiltInZoomControls(true);// 设置内置的缩放控件。
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back while history remains; at the first page the key falls
        // through and the activity closes as usual.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && viewBinding.webView.canGoBack()) {  //表示按返回键 时的操作
            viewBinding.webView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }
}
