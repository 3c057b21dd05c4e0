package com.meltevel.intellectualproperty.module.web;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.community.common.util.StringUtil;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.config.AppConfig;
import com.meltevel.web.AgentWeb;
import com.meltevel.web.DefaultWebClient;
import com.meltevel.web.IWebLayout;
import com.meltevel.web.WebChromeClient;

@Route(path = "/Web/Ex")
public class WebViewExActivity extends AppActivity {
    private String title;
    /**
     * Set to the web view's URL each time a page title arrives.
     */
    private String currentUrl;
    /**
     * URL from the intent; initData may append a dt timestamp to it before loading.
     */
    private String url;
    private boolean loadCacheElseNetwork;    // 使用缓存
    private RelativeLayout container;
    private AgentWeb agentWeb;

    // 处理形如 https://wexin_miniprogram.com?query={json} 的地址：弹窗确认后拉起微信小程序
    private boolean openMiniProgramUrl() {
        // Returns true only once the dialog has been shown. It returns false for any other URL, an
        // empty query, JSON that parses to null, a missing appid, or any exception, and initData
        // then loads the URL as a normal page.
        try {
            if (!StringUtil.isEmpty(url) && url.startsWith("https://wexin_miniprogram.com?query=")) {
                String query = url.substring(36).trim();
                if (StringUtil.isEmpty(query)) return false;
                // Malformed JSON makes parseObject throw, and the catch below turns that into
                // false.
                JSONObject json = JSON.parseObject(query);
                if (null == json) return false;
                final String name = json.getString("name");
                final String appId = json.getString("appid");
                final String path = json.getString("path");

                if (StringUtil.isEmpty(appId)) return false;
                // name fills the second %s of the message, as the provider of the third-party
                // service; AppConfig.APP_NAME fills the first.
                DialogHelper.showMessageDialog(this
                        , "跳转提醒"
                        , String.format("%s即将跳转第三方服务，本服务由【%s】提供，相关服务和责任由该第三方承担，如有疑问请咨询该公司客服。", AppConfig.APP_NAME, name)
                        , "跳转"
                        , "关闭").s1(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // The listener given to s1 builds the launch request: appid becomes
                        // userName, a missing path becomes an empty string, and the release build
                        // of the mini program is requested.
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = appId; // 填小程序原始id
                        req.path = StringUtil.isEmpty(path) ? "" : path;   //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版
                        WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID").sendReq(req);
                        return false;
                    }
                }).m1(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        return false;
                    }
                }).p1(new DialogLifecycleCallback<MessageDialog>() {
                    @Override
                    public void a(MessageDialog dialog) {
                        super.a(dialog);
                        WebViewExActivity.this.finish();
                    }
                });
                // Tells initData the URL was handled, so it returns before creating agentWeb.
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        // A mini-program URL stops here, leaving agentWeb null for the rest of the activity's
        // life.
        if (openMiniProgramUrl()) return;

        if (loadCacheElseNetwork && !StringUtil.isEmpty(url)) {
            if (url.indexOf("?") != -1) {
                url += "&dt=" + System.currentTimeMillis();
            } else {
                url += "?dt=" + System.currentTimeMillis();
            }
        }

        final View contentView = getLayoutInflater().inflate(R.layout.web_content, null);
        agentWeb = AgentWeb.with(this).setAgentWebParent(container, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator(ContextCompat.getColor(getActivity(), R.color.colorPrimary), 1)//设置进度条颜色与高度
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String wtitle) {
                        super.onReceivedTitle(view, wtitle);
                        // The title bar follows the page: view.getTitle() replaces the intent
                        // title each time a title is received.
                        title = view.getTitle();
                        setTitleCenterText(title);
                        currentUrl = view.getUrl();
                    }
                })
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
                .go(url);
        // Same layout settings as the text page: device-width layout, no overview zoom-out, no
        // zoom controls.
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(false);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(false);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(false);

        // 使用缓存
        if (loadCacheElseNetwork) {
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // With no connection the user only gets a toast; the load above has already started either
        // way.
        if (!NetworkUtils.isConnected()) {
            showToast(getString(R.string.net_unconnect_check));
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // The title and cache flag come from intent extras; an empty title falls back to a
        // default, which is shown until the page supplies its own.
        title = getIntent().getStringExtra("title");
        loadCacheElseNetwork = getIntent().getBooleanExtra("loadCacheElseNetwork", false);

        if (TextUtils.isEmpty(title)) {
            title = "详情";
        }
        container = (RelativeLayout) findViewById(R.id.container);
        setTitleCenterText(title);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.web_ex_activity;
    }

    @Override
    @OnClick({R.id.title_left_iv, R.id.close})
    public void onClick(View v) {
        // Both bound views reach here. The back arrow steps back in web history when it can and
        // otherwise leaves; close always finishes the activity.
        switch (v.getId()) {
            case R.id.title_left_iv: {
                if(agentWeb != null) {
                    if(!agentWeb.back()) {
                        onBackPressed();
                    }
                } else {
                    onBackPressed();
                }
                break;
            }
            case R.id.close: {
                finish();
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.clearWebCache();
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pausing the web view before the activity mirrors onResume, where the web view is also
        // resumed first.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }
}
