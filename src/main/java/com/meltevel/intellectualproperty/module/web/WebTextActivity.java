/*
 * Shows an HTML string, passed in the intent extra text, inside an AgentWeb view reached through
 * the /Web/Text route. onViewReady builds the AgentWeb once and loads the text into it. The back
 * arrow, the hardware keys and the pause, resume and destroy callbacks all pass through to that
 * instance, so they assume onViewReady has already run.
 */
package com.meltevel.intellectualproperty.module.web;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.databinding.WebTextActivityBinding;
import com.meltevel.web.AgentWeb;
import com.meltevel.web.DefaultWebClient;
import com.meltevel.web.IWebLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@Route(path = "/Web/Text")
public class WebTextActivity extends BaseActivity2<WebTextActivityBinding> {
    private AgentWeb agentWeb;
    private String text;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        text = getIntent().getStringExtra("text");
        // Inflated with no parent; the IWebLayout below hands AgentWeb this layout's webViewParent
        // and webView, so the page is hosted in them.
        final View contentView = getLayoutInflater().inflate(R.layout.web_content, null);
        // -1 for both sizes is MATCH_PARENT, so the web view fills binding.container.
        agentWeb = AgentWeb.with(this).setAgentWebParent(binding.container, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator(ContextCompat.getColor(getAppCompatActivity(), R.color.colorPrimary), 1)//设置进度条颜色与高度
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//错误页布局
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                .setWebLayout(new IWebLayout() {
                    @NonNull
                    @Override
                    public ViewGroup getLayout() {
                        return (ViewGroup) contentView.findViewById(R.id.webViewParent);
                    }

                    @Nullable
                    @Override
                    public WebView getWebView() {
                        return (WebView) contentView.findViewById(R.id.webView);
                    }
                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .get();

        try {
            // URLEncoder turns spaces into +, which loadData would show as a literal plus, so each
            // + is rewritten to %20. For example "a b+c" encodes to "a+b%2Bc" and becomes
            // "a%20b%2Bc"; a real plus was already escaped as %2B, so it is untouched.
            agentWeb.getUrlLoader().loadData(URLEncoder.encode(text, "utf-8").replace("+", "%20"), "text/html", "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Turning off wide viewport and overview mode lays the text out at device width rather
        // than a zoomed-out page width; built-in zoom controls are also turned off.
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(false);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(false);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.clearWebCache();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys that AgentWeb reports as handled stop here; all others get the default activity
        // handling.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLeftClick(View view) {
        if(agentWeb != null) {
            // The title bar's back arrow first tries to step back inside the web view; the
            // activity itself goes back only when back() returns false.
            if(!agentWeb.back()) {
                onBackPressed();
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity, and in onResume it is also resumed before
        // the activity.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
}
