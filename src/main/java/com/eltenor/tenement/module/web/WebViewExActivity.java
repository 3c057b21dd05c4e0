/*
 * Opens a URL from the intent either as a web page or, for one special URL prefix, as a WeChat
 * mini program launch. onInitView reads the url and title extras, fetches the permission service
 * through ARouter, and calls openPage. openPage picks a branch with isMiniProgramLink. The web
 * branch builds an AgentWeb, follows the page title into the title bar, and injects AppJsInterface
 * so the page can ask for a QR scan. The mini program branch never creates agentWeb, so every
 * lifecycle and back handler checks it for null.
 */
package com.eltenor.tenement.module.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.databinding.WebExActivityBinding;
import com.eltenor.tenement.module.web.js.AppJsInterface;
import com.eltenor.tenement.platform.web.AgentWeb;
import com.eltenor.tenement.platform.web.AndroidBug5497Workaround;
import com.eltenor.tenement.platform.web.DefaultWebClient;
import com.eltenor.tenement.platform.web.IWebLayout;
import com.eltenor.tenement.platform.web.WebChromeClient;
import com.eltenor.tenement.platform.web.controller.AppUIController;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ToastUtils;

import com.eltenor.tenement.platform.permission.service.PermissionService;

@Route(path = "/App/ActivityWebEx")
public class WebViewExActivity extends BaseActivity2<WebExActivityBinding> {


    /**
     * Fetched in onInitView before openPage, because openWebPage passes it to AppJsInterface.
     */
    private PermissionService permissionService;

    private AgentWeb agentWeb;
    private String url;
    private String pageTitle;

    /**
     * Set to the current URL each time a page title arrives.
     */
    private String pageUrl;

    //是否为小程序链接
    private boolean isMiniProgramLink() {
        // Any failure is caught and turns into false, including malformed JSON after the prefix. A
        // bad mini program link is therefore opened as an ordinary web page.
        try {
            if (StringUtils.isEmpty(url)) return false;
            if (url.startsWith("https://wexin_miniprogram.com?query=")) {
                // The prefix is 36 characters long, so this keeps only the JSON part. For example,
                // the prefix followed by {"appid":"a1","path":"p"} leaves
                // {"appid":"a1","path":"p"}.
                String json = url.substring(36).trim();
                if (StringUtils.isEmpty(json)) return false;
                JSONObject jsonObject = JSON.parseObject(json);
                // Only the presence of the appid key is checked here. An empty appid value still
                // passes and is rejected later in launchMiniProgram.
                if (jsonObject == null || !jsonObject.containsKey("appid")) return false;
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return false;
    }


    private void openPage() {
        //跳转到微信小程序
        if (isMiniProgramLink()) {
            launchMiniProgram();
        } else {
            openWebPage();
        }

    }

    private void openWebPage() {

        View contentView = getLayoutInflater().inflate(R.layout.web_content, null);

        // Each time insets are dispatched to the inflated content view, its bottom padding is
        // updated through applyBottomInset.
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (root, windowInsets) -> applyBottomInset(root, windowInsets));

        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(viewBinding.container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(getActivity(), R.color.colorPrimary), 1)
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // The page's own title replaces the title from the intent. It is refreshed
                        // on every new title, so navigating inside the page keeps the bar current.
                        pageTitle = view.getTitle();
                        getTitleBar().setTitle(pageTitle);
                        pageUrl = view.getUrl();
                    }
                })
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
                .go(url);

        // These settings are applied after go(url) has already been called on the chain.
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(false);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(false);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(false);

        //注入JS Interface
        agentWeb.getJsInterfaceHolder().addJavaObject(AppJsInterface.JS_BRIDGE, new AppJsInterface(this, agentWeb, permissionService));

        // The page load is still attempted when offline; the toast only warns the user.
        if (!NetworkUtils.isConnected()) {
            showToast(getString(R.string.net_unconnect_check));
        }
    }

    private void launchMiniProgram() {

        // This parses the same JSON a second time. openPage only gets here after isMiniProgramLink
        // returned true, so the parse has already succeeded once.
        String json = url.substring(36).trim();
        JSONObject jsonObject = JSON.parseObject(json);
        String appid = jsonObject.getString("appid");
        String path = jsonObject.getString("path");

        // When appid is empty, the method returns without sending a request or finishing the
        // activity.
        if (StringUtils.isEmpty(appid)) return;

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appid; // 填小程序原始id
        req.path = StringUtils.isEmpty(path) ? "" : path;// 拉起小程序页面的可带参路径
        req.miniprogramType = 0;// 正式版

        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");

        // Without WeChat installed, only a toast is shown and the activity stays open.
        if (!api.isWXAppInstalled()) {
            //提醒用户没有安装微信
            ToastUtils.showShort("未检测到微信");
            return;
        }

        api.sendReq(req);
        // The activity closes right after the request is sent, since this branch has no web page
        // to show.
        finish();
    }

    private static WindowInsetsCompat applyBottomInset(@NonNull View root, @NonNull WindowInsetsCompat windowInsets) {
        // Left, top and right padding are set to zero, which overwrites any padding from the
        // layout. For example, a 48px navigation bar gives a 48px bottom padding.
        Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

        // 应用系统栏底部高度作为底部内边距，避免WebView内容被导航栏覆盖
        root.setPadding(0, 0, 0, systemBars.bottom);
        // The insets are returned unchanged, not consumed.
        return windowInsets;
    }


    @Override
    protected void onPause() {
        // agentWeb stays null when the URL was a mini program link, so every web call here is
        // guarded.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }

        super.onPause();

        if (agentWeb != null) {
            // JavaScript is turned off after pausing and turned back on after resuming, so page
            // scripts do not run while the activity is not in the foreground.
            agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }

        super.onResume();
        if (agentWeb != null) {
            agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // The web cache is cleared and the web view destroyed after super.onDestroy, and only if a
        // web page was opened.
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.clearWebCache();
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        pageTitle = getIntent().getStringExtra("title");

        // The service is looked up by its ARouter path and cast to PermissionService.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();

        AndroidBug5497Workaround.assistActivity(this);


        // This must come after url is read, since both branches of openPage depend on it.
        openPage();
    }

    @Override
    protected boolean checkAppLikeInitialized() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // When no web view exists (the mini program case), back goes straight to the default
        // handling.
        if (agentWeb != null) {
            if (!agentWeb.back()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        new StringBuilder().append("onResult:").append(requestCode).append(" onResult:").append(resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }








}
