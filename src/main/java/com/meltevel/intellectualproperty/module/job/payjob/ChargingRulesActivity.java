/*
 * Shows a web page, whose address comes in the "ruleUrl" intent extra, inside a WebView, with a
 * horizontal progress bar that follows the load. initView looks up the two views, and initData
 * then uses them to start the load and to install the clients and settings, so initView has to run
 * first. The back key steps through the WebView's history before leaving the screen, and onDestroy
 * detaches and destroys the WebView.
 */
package com.meltevel.intellectualproperty.module.job.payjob;

import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;

public class ChargingRulesActivity extends AppActivity {
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_charging_rules;
    }

    @Override
    public void initView() {
        setTitleText("收费标准");
        webView = (WebView) findViewById(R.id.communitywebview);
        progressBar = (ProgressBar) findViewById(R.id.progress_horizontal);
    }

    @Override
    public void initData() {
        String string = getIntent().getStringExtra("ruleUrl");
        Log.e("WebActivity", "url:" + string);
        // The load starts before the clients and settings below are assigned to the WebView.
        webView.loadUrl(string);
        webView.setWebViewClient(new WebViewClient() {
            // Loading the URL in the same view and returning true keeps every followed link inside
            // this WebView instead of handing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // The bar is hidden when progress reaches 100 and shown again while a later
                // page loads.
                if(newProgress==100){
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        WebSettings webSettings = webView.getSettings();
        // Mixed content mode exists only from API 21, so older devices skip the call; allowing it
        // lets plain http resources load inside an https page.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);//解决图片不显示
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setSupportZoom(false);  //不支持缩放
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else { // 如果不是back键则正常响应
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The decor view's children are removed first so the WebView is detached from the window
        // before its own children are cleared and destroy releases it.
        ViewGroup viewGroup = ((ViewGroup) getWindow().getDecorView());
        viewGroup.removeAllViews();
        webView.removeAllViews();
        webView.destroy();
    }

}
