/*
 * Shows the charging rules page: a WebView loads the URL passed in the "ruleUrl" intent extra, a
 * horizontal progress bar tracks loading, and the back key walks the WebView history before
 * leaving. initView finds the two views, and initData needs it to have run first because it uses
 * both fields. onDestroy detaches the views and destroys the WebView.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.content.Intent;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;

@Route(path = "/Job/ChargingRules")
public class ChargingRulesActivity extends AppActivity {

    @Override
    public void initData() {
        Intent i=getIntent();
        String url=i.getStringExtra("ruleUrl");

        Log.e("WebActivity","url:"+url);
        webView.loadUrl(url);
        // Loading the URL in the same view and returning true keeps link taps inside this WebView
        // instead of handing them to another app.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // The bar is hidden once loading reports 100 and is not shown again for later
                // pages.
                if (newProgress==100){
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        WebSettings webSettings = webView.getSettings();
        // Mixed content mode exists only from API 21. Compatibility mode lets an HTTPS page load
        // some HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Network images are allowed, so pictures in the rules page load with the text.
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptEnabled(true);
        //支持缩放，默认为true。是下面那个的前提。
        webSettings.setSupportZoom(false);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
    }

    @Override
    public void initView() {
        setTitleCenterText("收费标准");
        webView=findViewById(R.id.communitywebview);
        progressBar=findViewById(R.id.progress_horizontal);
    }
    private ProgressBar progressBar;
    private WebView webView;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        webView.removeAllViews();
        webView.destroy();
    }
    //将按键与webView关联的核心代码
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps inside the WebView only while it has history. Otherwise the normal back
        // handling closes the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();//返回上个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);//退出H5界面
    }
    @Override
    public void initListener() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_charging_rules;
    }
}
