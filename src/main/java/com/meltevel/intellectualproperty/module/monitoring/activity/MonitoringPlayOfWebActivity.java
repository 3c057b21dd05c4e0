/*
 * Plays a monitoring video's live URL in an embedded web view, with tabs of related device lists
 * under it. onViewReady reads the MonitoringVideo passed as the "data" extra and closes at once if
 * its live URL is empty. Otherwise it builds the AgentWeb view, sizes the video area and sets up
 * the tabs and buttons. MonitoringPlayer reports screen-size changes through onScreenChanged,
 * which re-sizes the video area and updates the isLandscape flag. The full-screen button and back
 * press both read that flag to choose an orientation request. Lifecycle and key events are
 * forwarded to the AgentWeb instance.
 */
package com.meltevel.intellectualproperty.module.monitoring.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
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
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.util.LogUtil;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.monitoring.MonitoringVideo;
import com.meltevel.intellectualproperty.databinding.MonitoringActivityWebPlayBinding;
import com.meltevel.intellectualproperty.module.monitoring.fragment.MonitoringDeviceFragment;
import com.meltevel.intellectualproperty.module.monitoring.type.MonitoringDeviceType;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.monitoring.MonitoringPlayer;
import com.meltevel.monitoring.OrientationHelper;
import com.meltevel.web.AgentWeb;
import com.meltevel.web.DefaultWebClient;
import com.meltevel.web.IWebLayout;

@Route(path = "/Monitoring/WebPlay")
public class MonitoringPlayOfWebActivity
        extends BaseActivity2<MonitoringActivityWebPlayBinding> implements MonitoringPlayer.ScreenChangeListener {
    /**
     * Video passed in by the caller; its live URL is loaded and it is handed to each tab fragment.
     */
    private MonitoringVideo video;
    private String liveUrl;
    private FragmentPagerItemAdapter pagerAdapter;
    private AgentWeb agentWeb;
    private OrientationHelper orientationHelper;
    /**
     * Set only in onScreenChanged, so it reflects the last reported size rather than the last
     * requested orientation.
     */
    private boolean isLandscape;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // The cast assumes the caller put a MonitoringVideo under "data", as the search screen's
        // WebPlay route does.
        video = (MonitoringVideo) getIntent().getSerializableExtra("data");
        liveUrl = video.getLiveUrl();
        if (StringUtils2.isEmpty(liveUrl)) {
            showMessage("无效的播放地址，请联系管理员");
            // Finishing here returns before agentWeb is created, which is why onDestroy checks it
            // for null.
            finish();
            return;
        }
        binding.title.setText(video.getChannelName());
        // Must exist before refreshWebViewSize, which asks it for the current orientation.
        orientationHelper = new OrientationHelper(this);
        new MonitoringPlayer(this, this);

        // Has to run before refreshWebViewSize, which dereferences agentWeb.
        setupWebView();

        StatusBarUtils.setImmersive(this);
        StatusBarUtils.offsetHeader(this, binding.headerLayout);
        StatusBarUtils.offsetView(this, binding.fullScreen);
        ViewUtils.applyClickEffect(new View[]{binding.back, binding.fullScreen});
        refreshWebViewSize();
        setupTabs();
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.back.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                onBackPressed();
            }
        });
        binding.fullScreen.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (!isLandscape) {
                    // The flag is not flipped here; it changes once the rotation is reported back
                    // through onScreenChanged.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
    }

    private void setupWebView() {
        // Inflated without a parent; AgentWeb takes the container and web view from it through the
        // IWebLayout below.
        final View layout = getLayoutInflater().inflate(R.layout.web_content, null);

        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.videoLayout,
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(getActivity(), R.color.colorPrimary), 1)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new IWebLayout() {
                    @NonNull
                    @Override
                    public ViewGroup getLayout() {
                        return layout.findViewById(R.id.webViewParent);
                    }

                    @Nullable
                    @Override
                    public WebView getWebView() {
                        return layout.findViewById(R.id.webView);
                    }
                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(liveUrl);

        // Lays the page out at the view's own width, without zooming out to fit, and turns on
        // pinch zoom.
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(false);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(false);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
    }

    /**
     * Gives the video area the full screen width, and a fixed height in portrait or the full
     * screen height in landscape, then reloads the page so it renders at the new size. For
     * example, a 1080×2340 screen in landscape gets a 2340×1080 area.
     */
    private void refreshWebViewSize() {
        LogUtil.log("WebView [" + agentWeb.getWebCreator().getWebView().getLayoutParams().width + ", " + agentWeb.getWebCreator().getWebView().getLayoutParams().height + "]");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Comes from the helper, not from the field of the same name, so a resize that runs before
        // onScreenChanged updates the field still uses the current orientation.
        boolean isLandscape = orientationHelper.isLandscape();

        ViewGroup.LayoutParams layoutParams = binding.videoLayout.getLayoutParams();
        layoutParams.width = dm.widthPixels;
        if (!isLandscape) {
            layoutParams.height = (int) getResources().getDimension(R.dimen.monitoring_web_video_height);
        } else {
            layoutParams.height = dm.heightPixels;
        }
        binding.videoLayout.setLayoutParams(layoutParams);

        agentWeb.getWebCreator().getWebView().reload();
    }

    private void setupTabs() {
        // Two tabs share one fragment class: index 0 gets the BRAKE device type and index 1 the
        // DOOR type, each with the same video.
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("停车场", MonitoringDeviceFragment.class, MonitoringDeviceFragment.newArguments(MonitoringDeviceType.BRAKE.ordinal(), video))
                .add("智能门禁", MonitoringDeviceFragment.class, MonitoringDeviceFragment.newArguments(MonitoringDeviceType.DOOR.ordinal(), video))
                .create());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        // The pager opens on page 0, so that tab starts bold before any selection event arrives.
        TextView tabView = ((TextView) binding.tabLayout.getTabAt(0));
        tabView.getPaint().setFakeBoldText(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every tab so only the selected one is bold; selecting position 1 unbolds
                // tab 0 and bolds tab 1.
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    ((TextView) binding.tabLayout.getTabAt(i)).getPaint().setFakeBoldText(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onBackPressed() {
        // In landscape, back first returns to portrait instead of leaving the screen.
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }

        super.onBackPressed();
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
        // Keys that AgentWeb consumes go no further; others fall back to the default handling.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onScreenChanged(int curWidth, int curHeight, int originWidth, int originHeight) {
        if (agentWeb != null) {
            refreshWebViewSize();

            // Wider than tall means landscape; the full-screen button is hidden then
            isLandscape = curWidth > curHeight;
            if (isLandscape) {
                binding.fullScreen.setVisibility(View.GONE);
            } else {
                binding.fullScreen.setVisibility(View.VISIBLE);
            }
        }
    }
}
