/*
 * Exposes to page JavaScript, under the name in JS_BRIDGE, a call that opens the app's QR scanner
 * and reports the outcome back to the page. openAppScanCode asks for camera permission through
 * PermissionService and resolves the scan route with ARouter. It then starts the scanner for a
 * result through ActivityResultHelper. The result comes back as a call to a function on the
 * JS_BRIDGE_CALLBACK object. The host activity, the AgentWeb and the permission service are all
 * supplied by the constructor.
 */
package com.eltenor.tenement.module.web.js;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.em.scan.ScanType;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.eltenor.tenement.platform.web.AgentWeb;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.ThreadUtils;

import com.eltenor.tenement.platform.permission.service.PermissionService;

public  class AppJsInterface {

    private static final String TAG = "AppJsInterface";

    /**
     * This is the name the page uses to reach this object, for example pmanage.openAppScanCode().
     */
    public static final String JS_BRIDGE = "pmanage";
    /**
     * This is the JavaScript object on which the scan callbacks are invoked: onAppScanCodeResult
     * with the scanned text, and onAppScanCodeCanceled with no arguments.
     */
    public static final String JS_BRIDGE_CALLBACK = "pmanageJsBridge";

    /**
     * This activity hosts the permission prompt and the scanner started for a result, and it
     * supplies the string resources.
     */
    private AppCompatActivity appCompat;
    private AgentWeb agentWeb;

    private PermissionService permissionService;

    public AppJsInterface(AppCompatActivity appCompat, AgentWeb agentWeb, PermissionService permissionService) {
        this.appCompat = appCompat;
        this.agentWeb = agentWeb;
        this.permissionService = permissionService;
    }


    @JavascriptInterface
    public void openAppScanCode() {
        // Methods marked @JavascriptInterface are called on a WebView background thread, so the
        // permission request and activity launch are moved to the UI thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //检测摄像头的权限
                permissionService.requestPermissions(appCompat, new PermissionExtra(appCompat.getString(R.string.request_permission), appCompat.getString(R.string.permission_qrcode_scan_info), appCompat.getString(R.string.permission_qrcode_scan_confirm), () -> {
                    //请求扫码页面
                    Postcard postcard = ARouter.getInstance().build("/Scan/ActivityMain").withInt("scanType", ScanType.Text.getVal());
                    // This fills in the route's destination class, so the scanner can be started
                    // with a plain explicit Intent instead of through ARouter navigation.
                    LogisticsCenter.completion(postcard);

                    Intent intent = new Intent(appCompat, postcard.getDestination());
                    intent.putExtras(postcard.getExtras());

                    ActivityResultHelper.startForResult(appCompat, intent, new ActivityResultHelper.ActivityResultCallback() {
                        @Override
                        public void onActivityResult(int resultCode, Intent data) {
                            if (resultCode == Activity.RESULT_OK) {
                                // The scanned text is read from the "result" extra and passed to
                                // the page as the argument of onAppScanCodeResult.
                                String result = data.getStringExtra("result");

                                new Thread(() -> {
                                    // Each callback to the page is made from a newly started
                                    // thread.
                                    agentWeb.getJsAccessEntrace().quickCallJs(JS_BRIDGE_CALLBACK + ".onAppScanCodeResult", result);
                                }).start();

                            } else {
                                // Any result code other than RESULT_OK, such as the user backing
                                // out of the scanner, is reported as a cancel.
                                new Thread(() -> {
                                    agentWeb.getJsAccessEntrace().quickCallJs(JS_BRIDGE_CALLBACK + ".onAppScanCodeCanceled");
                                }).start();
                            }
                        }
                    });
                }),
                        new PermissionItem(appCompat.getString(R.string.permission_item_camera_title), appCompat.getString(R.string.permission_item_camera_label), new String[]{Manifest.permission.CAMERA}));
            }
        });

    }

}
