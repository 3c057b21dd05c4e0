/*
 * Shows a block of HTML passed in the intent extras inside an embedded web view, under the given
 * title in the title bar. onInitView reads the extras and calls initAgentWeb, which builds the web
 * view and loads the text as inline HTML rather than from a URL. The agentWeb field built there is
 * then used by the pause, resume, destroy and back handlers. Those handlers only reach the web
 * view through this field.
 */
package com.eltenor.tenement.module.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.databinding.WebTextActivityBinding;
import com.eltenor.tenement.platform.web.AgentWeb;
import com.eltenor.tenement.platform.web.DefaultWebClient;
import com.eltenor.tenement.platform.web.IWebLayout;
import com.eltenor.tenement.platform.web.controller.AppUIController;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@Route(path = "/App/ActivityWebText")
public class WebTextActivity extends BaseActivity2<WebTextActivityBinding> {
    /**
     * Set only in initAgentWeb; onPause, onResume and onDestroy use it without a null check, so
     * they depend on onInitView having run first.
     */
    private AgentWeb agentWeb;
    private String title;
    private String text;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The text extra must be present, because the encode step in initAgentWeb rejects a null
        // string.
        title = getIntent().getStringExtra("title");
        text = getIntent().getStringExtra("text");

        getTitleBar().setTitle(title);

        initAgentWeb();
    }

    private void initAgentWeb() {
        // The layout is inflated with no parent, and the IWebLayout below hands its web view
        // parent and WebView to AgentWeb.
        View contentView = getLayoutInflater().inflate(R.layout.web_content, null);

        // STRICT_CHECK and the ASK page-opening mode are passed straight to AgentWeb. Here the
        // chain ends in get() instead of go(url), because the content is loaded afterwards from
        // the text.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(viewBinding.container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(getAppCompat(), R.color.colorPrimary), 1)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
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
                .setAgentWebUIController(new AppUIController(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .get();

        final AgentWeb aweb = agentWeb;

        try {
            // URLEncoder encodes a space as '+', while loadData percent-decodes but leaves '+'
            // unchanged. A literal '+' is already encoded as %2B, so the replace only touches
            // spaces. For example, "a b+c" becomes "a+b%2Bc" and then "a%20b%2Bc".
            aweb.getUrlLoader().loadData(URLEncoder.encode(text, "utf-8").replace("+", "%20"), "text/html", "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // With wide viewport and overview mode off, the HTML is laid out at the view's own width.
        // Built-in zoom controls are also disabled.
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(false);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(false);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(false);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause handling, and on resume it is
        // resumed before super.onResume.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // This runs after super.onDestroy. It clears the web cache and then tears down the web
        // view.
        agentWeb.clearWebCache();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);

        // Reads the same two extras as onInitView.
        title = getIntent().getStringExtra("title");
        text = getIntent().getStringExtra("text");
    }

    @Override
    public void onBackPressed() {
        // If back() returns false, the web view had no history step to take, so control falls
        // through to the default back handling.
        if (agentWeb != null) {
            if (!agentWeb.back()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onLeftClick(View view) {
        // The title bar's left button goes through the same back logic, so it steps back in the
        // page history first.
        onBackPressed();
    }
}
