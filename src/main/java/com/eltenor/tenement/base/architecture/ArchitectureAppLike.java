/*
 * Sets up the shared UI and infrastructure libraries in two phases, as an AppLike with priority
 * 10. onPreInit configures DialogX and the startup flag, registers routes and starts ARouter,
 * loads the launch properties and AboutConfig, and then configures the image loader, the
 * swipe-back helper and log output. onInit later starts the device helper, crash reporting, the
 * title bar defaults and the LoadSir page states. In onPreInit the order is fixed: initDialogX
 * reads AboutConfig.getPlaceholder before initPropertyConfig runs AboutConfig.init, and
 * initImageLoader reads it after.
 */
package com.eltenor.tenement.base.architecture;

import android.app.Application;

import com.eltenor.tenement.base.architecture.load.EmptyCallback;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.LaunchUtil;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.meltevel.community.common.loading.core.LoadSir;
import com.kongzue.dialogx.DialogX;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.bugly.crashreport.CrashReport;
import com.meltevel.community.common.util.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouteTables;

import style.DialogXStyle;

import java.util.ArrayList;

import applike.AppLike;

import startup.AppStarter;

import config.AboutConfig;

import app.device2.DeviceHelper;

import titlebar.TitleBarInitializer;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

public class ArchitectureAppLike implements AppLike {

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public void onInit(Application application) {
        //设备服务初始化
        initService(application);

        //初始化CrashReport
        initCrashReport(application);

        //初始化TitleBar
        initTitleBar(application);

        //初始化LoadSir
        initLoadSir();
    }

    @Override
    public void onPreInit(final Application application) {
        //DialogX初始化
        initDialogX(application);

        //初始化Frame
        initBaseLibrary(application);

        //初始化配置之属性
        initPropertyConfig(application);

        //初始化图片加载工具类
        initImageLoader(application);

        //初始化滑动返回辅助类
        initSwipeBack(application);

        //初始化UtilApp工具类
        initUtilConfig();
    }

    private void initBaseLibrary(Application application) {
        RouteTables.register();
        ARouter.init(application);
    }

    private void initCrashReport(Application application) {
        // The false argument turns off Bugly debug mode; the channel is set once reporting is
        // initialized.
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);
        CrashReport.setAppChannel(application, "Northwind");
    }

    private void initDialogX(Application application) {
        AppStarter.initialize(application);

        DialogX.globalTheme = DialogX.THEME.LIGHT;
        DialogX.globalStyle = new DialogXStyle();
        DialogXStyle.blurEnabled = true;

        // Runs inside onPreInit before initPropertyConfig, so the placeholder is read before
        // AboutConfig.init has been called.
        AppStarter.setStartupFlag(AboutConfig.getPlaceholder());
    }

    private void initPropertyConfig(Application application) {
        LaunchUtil.init(application, "property");
        AboutConfig.init();
    }

    private void initService(Application application) {
        DeviceHelper.init(application);
    }

    /**
     * Both the loading image and the empty-URI image use the AboutConfig placeholder. Images are
     * cached in memory and on disk, and the disk cache is capped at 50 MB (50 × 1024 × 1024 bytes)
     * or 100 files.
     */
    private void initImageLoader(Application application) {
        //初始化图片配置
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(AboutConfig.getPlaceholder())
                .showImageForEmptyUri(AboutConfig.getPlaceholder())
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(application)
                .defaultDisplayImageOptions(options)
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileCount(100)
                .writeDebugLogs()
                .build();

        //初始化图片加载工具类
        ImageLoader.getInstance().init(configuration);
    }

    /**
     * Registers error, empty and loading page states in one builder, and commit applies them as
     * the global LoadSir setup.
     */
    private void initLoadSir() {
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .commit();
    }

    /**
     * Turns off both console and file output, so LogUtils writes to neither target.
     */
    private void initUtilConfig() {
        LogUtils.getInstance().setConsoleEnabled(false);
        LogUtils.getInstance().setFileEnabled(false);
    }

    private void initSwipeBack(Application application) {
        BGASwipeBackHelper.init(application, new ArrayList<>());
    }

    /**
     * The application argument is not used; only the default TitleBarInitializer is installed.
     */
    private void initTitleBar(Application application) {
        TitleBar.setDefaultInitializer(new TitleBarInitializer());
    }
}
