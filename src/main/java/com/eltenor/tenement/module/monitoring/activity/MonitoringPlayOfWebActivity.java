/*
 * Plays one monitoring channel's live address inside an embedded web view, with two tabs of device
 * lists below the video. The channel arrives as the "data" intent extra in onBeforeInitView.
 * onInitView then checks the address, builds the web view, sizes the video area and wires the tabs
 * and buttons, in that order. The landscape flag is shared state: only onViewportChanged sets it,
 * and the back and full-screen handlers read it. updateVideoSize dereferences both agentWeb and
 * orientationHelper, so it may only run after setupWebView and the OrientationListener have been
 * created.
 */
package com.eltenor.tenement.module.monitoring.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringVideo;
import com.eltenor.tenement.databinding.MonitoringActivityWebPlayBinding;
import com.eltenor.tenement.module.monitoring.fragment.MonitoringDeviceFragment;
import com.eltenor.tenement.module.monitoring.type.MonitoringDeviceType;
import com.eltenor.tenement.platform.web.AgentWeb;
import com.eltenor.tenement.platform.web.DefaultWebClient;
import com.eltenor.tenement.platform.web.IWebLayout;
import com.eltenor.tenement.platform.web.controller.AppUIController;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import app.playback.KeyboardHeightWatcher;
import app.playback.OrientationListener;

@Route(path = "/App/ActivityMonitoringWebPlay")
public class MonitoringPlayOfWebActivity extends BaseActivity2<MonitoringActivityWebPlayBinding> implements KeyboardHeightWatcher.KeyboardListener {
    /**
     * Channel being played, read from the "data" extra; onInitView uses it without a null check,
     * so the launcher must supply it.
     */
    private MonitoringVideo video;
    private String liveUrl; // 播放地址
    private OrientationListener orientationHelper;
    /**
     * True while the last reported viewport height exceeded heightMax; it decides whether back and
     * the full-screen button rotate to portrait or landscape.
     */
    private boolean landscape; // 横屏
    /**
     * Created in setupWebView; stays null when the address check finishes the screen early.
     */
    private AgentWeb agentWeb;
    /**
     * Kept so the page listener can read the tab count.
     */
    private FragmentPagerItemAdapter pagerAdapter;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // The extra must be a MonitoringVideo; any other serialized type makes this cast throw.
        video = (MonitoringVideo) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // 显示界面前的参数检查
        liveUrl = video.getLiveUrl();
        // An empty address ends the screen before any web view, tab or listener is created, so
        // later steps can rely on liveUrl.
        if (StringUtils.isEmpty(liveUrl)) {
            showToast("无效的播放地址，请联系管理员");
            finish();
            return;
        }

        viewBinding.titleText.setText(video.getChannelName());
        // Must exist before updateVideoSize below, which asks it for the orientation.
        orientationHelper = new OrientationListener(this);
        // This activity is passed as the listener, so size changes come back through
        // onViewportChanged; the watcher itself is not kept here.
        new KeyboardHeightWatcher(this, this);
        // Must run before updateVideoSize, which reads and reloads agentWeb's web view.
        setupWebView();

        // 设置状态栏
        StatusBarUtils.immersive(this);

        // 设置状态栏高度
        StatusBarUtils.fitStatusBar(this, viewBinding.headerLayout);

        // 全屏按钮适配状态栏高度
        StatusBarUtils.fitStatusBar(this, viewBinding.fullScreenText);

        ViewUtils.applyClickEffect(viewBinding.backImage, viewBinding.fullScreenText);

        // Initial sizing; its reload also applies the web settings changed at the end of
        // setupWebView.
        updateVideoSize();
        setupTabs();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the early-finish path where setupWebView never ran.
        if (agentWeb != null) {
            agentWeb.clearWebCache();
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    /**
     * 视图尺寸变化时更新视频窗口大小, 横屏时隐藏全屏按钮
     */
    @Override
    public void onViewportChanged(int height, int heightMax, int left, int top) {
        // Callbacks that arrive before the web view exists are ignored.
        if (agentWeb != null) {
            updateVideoSize();
            // Example: height 1080 with heightMax 720 sets landscape and hides the full-screen
            // button; 720 against 1080 clears it and shows the button.
            landscape = height > heightMax;
            if (landscape) {
                viewBinding.fullScreenText.setVisibility(View.GONE);
            } else {
                viewBinding.fullScreenText.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {
        // In landscape, back only rotates to portrait and never leaves the screen.
        if (landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            if (agentWeb != null) {
                // The activity closes only when agentWeb.back() returns false, meaning the web
                // view did not handle the back step itself.
                if (!agentWeb.back()) super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onResume() {
        // The web view is resumed before the base activity and paused before it in onPause.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    private void bindClickListeners() {
        viewBinding.backImage.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Routed through onBackPressed so the landscape rule also applies to the on-screen
                // back button.
                onBackPressed();
            }
        });
        viewBinding.fullScreenText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Only requests a rotation; the landscape flag changes later, when
                // onViewportChanged reports the new size.
                if (!landscape) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
    }

    // 初始化多页签列表
    private void setupTabs() {
        // Two tabs share the same channel and differ only in device type ordinal; their order
        // fixes tab indexes 0 and 1.
        pagerAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("停车场", MonitoringDeviceFragment.class, MonitoringDeviceFragment.createArguments(MonitoringDeviceType.BRAKE.ordinal(), video))
                .add("智能门禁", MonitoringDeviceFragment.class, MonitoringDeviceFragment.createArguments(MonitoringDeviceType.DOOR.ordinal(), video))
                .create());
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

        // 默认选中第一个页签
        ((TextView) viewBinding.tabLayout.getTabAt(0)).getPaint().setFakeBoldText(true);

        // 设置页面切换监听
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Bolds only the selected tab; selecting position 1 clears tab 0 and bolds tab 1.
                // Each tab view is assumed to be a TextView.
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    ((TextView) viewBinding.tabLayout.getTabAt(i))
                            .getPaint().setFakeBoldText(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 创建视频窗口
     */
    private void setupWebView() {
        // Inflated without a parent; the IWebLayout below hands its webViewParent container and
        // webView to AgentWeb.
        View layout = getLayoutInflater().inflate(R.layout.web_content, null);
        // WebView配置
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(viewBinding.videoLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(getActivity(), R.color.colorPrimary), 1)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new IWebLayout() {
                    @NonNull
                    @Override
                    public ViewGroup getLayout() {
                        return (ViewGroup) layout.findViewById(R.id.webViewParent);
                    }

                    @Nullable
                    @Override
                    public WebView getWebView() {
                        return (WebView) layout.findViewById(R.id.webView);
                    }
                })
                .setAgentWebUIController(new AppUIController(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(liveUrl);
        // These settings are applied after go(liveUrl) has started loading; they take effect
        // through the reload in updateVideoSize.
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(false);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(false);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
    }

    // 窗口显示动态计算更新视频窗口大小
    private void updateVideoSize() {
        // Logs the web view's layout parameter width and height, which may be the MATCH_PARENT
        // constant rather than pixels.
        LogUtils.i("WebView [" +
                agentWeb.getWebCreator().getWebView().getLayoutParams().width + ", " +
                agentWeb.getWebCreator().getWebView().getLayoutParams().height + "]");

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Uses the orientation helper rather than the landscape field, which the viewport callback
        // may not have updated yet.
        boolean isLandscape = orientationHelper.isLandscape();
        ViewGroup.LayoutParams params = viewBinding.videoLayout.getLayoutParams();
        params.width = dm.widthPixels;
        // Portrait gives full screen width with the fixed monitoring_web_video_height dimension;
        // landscape gives full screen width and height, for example 2340 by 1080 pixels.
        if (!isLandscape) {
            params.height = (int) getResources().getDimension(R.dimen.monitoring_web_video_height);
        } else {
            params.height = dm.heightPixels;
        }
        viewBinding.videoLayout.setLayoutParams(params);
        // Every resize reloads the page, so each viewport change restarts the stream.
        agentWeb.getWebCreator().getWebView().reload();

    }

}
