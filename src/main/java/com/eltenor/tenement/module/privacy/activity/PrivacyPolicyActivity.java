/*
 * Shows the privacy consent screen. It holds a title with the app name, a notice with tappable
 * links to the service agreement and the privacy policy, and a list built from every
 * PermissionItem. The back key is swallowed, so the screen ends only through its two buttons.
 * Agreeing records a flag in the default key-value store and finishes with RESULT_OK, while
 * refusing exits the app.
 */
package com.eltenor.tenement.module.privacy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.databinding.PrivacyPolicyActivityBinding;
import com.eltenor.tenement.module.privacy.adapter.PrivacyPolicyPermissionAdapter;
import com.eltenor.tenement.permission.PermissionItem;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import com.alibaba.android.arouter.launcher.ARouter;

import config.AboutConfig;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import java.util.Arrays;
import java.util.List;

@Route(path = "/App/ActivityMainPrivacyPolicy")
public class PrivacyPolicyActivity extends BaseActivity2<PrivacyPolicyActivityBinding> {
    private PrivacyPolicyPermissionAdapter adapter;

    @Override
    protected boolean enableSwipeBack() {
        // Disables the base class's swipe-back option for this screen, in line with the blocked
        // back key.
        return false;
    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean checkAppLikeInitialized() {
        return false;
    }

    /**
     * With no super call the back press is dropped entirely, leaving agree or refuse as the only
     * ways off this screen.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
    }

    // 初始化页面监听器
    private void initViewListener() {
        // 同意
        viewBinding.btnAgree.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Consent is stored under the key agreedPrivacyPolicy before the result is set and
                // the activity finishes; the empty Intent carries no extras, so a caller learns of
                // consent from RESULT_OK alone.
                AppUtil.getDefaultKv().putBoolean("agreedPrivacyPolicy", true);
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
        // 拒绝
        viewBinding.btnRefuse.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Refusal stores nothing, so the agreedPrivacyPolicy flag keeps whatever value it
                // had.
                AppUtils.exitApp();
            }
        });
    }

    // 初始化页面样式
    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.statusBar);
        ViewUtils.applyClickEffect(viewBinding.btnRefuse);
        ViewUtils.applyClickEffect(viewBinding.btnAgree);
        // 标题
        SpanUtils.with(viewBinding.tvTitle)
                .append("欢迎使用\t")
                .append(AppUtils.getAppName())
                .setBold()
                .create();
        // 提示内容
        SpanUtils.with(viewBinding.tvContent)
                .append("您的个人信息将受到严格的保密，")
                .append(AppUtils.getAppName())
                .append("不会将您的个人信息泄漏给他人，您也可以在系统设置中关闭授权，但可能影响部分功能使用。")
                .append("\n")
                .append("请在使用")
                .append(AppUtils.getAppName())
                .append("前查看并同意")
                .append("《服务协议》")
                .setClickSpan(new ClickableSpan() {
                    // In SpanUtils each setting applies to the text appended just before it, so
                    // only 《服务协议》 is clickable here, just as setBold above applies only to the app
                    // name.
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Both links open the ActivityWebEx route with a title string resource and
                        // a URL from AboutConfig; only those two values differ.
                        ARouter.getInstance().build("/App/ActivityWebEx")
                                .withString("title", getString(R.string.mine_user_agree))
                                .withString("url", AboutConfig.USER_AGREEMENT_URL)
                                .navigation();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // super runs first, so these calls override its colour and underline: link
                        // text shows in base_color with no underline.
                        ds.setColor(getColorOfRes(R.color.base_color));
                        ds.setUnderlineText(false);
                    }
                })
                .append("及")
                .append("《隐私政策》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ARouter.getInstance().build("/App/ActivityWebEx")
                                .withString("title", getString(R.string.mine_user_personal))
                                .withString("url", AboutConfig.PRIVACY_POLICY_URL)
                                .navigation();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getColorOfRes(R.color.base_color));
                        ds.setUnderlineText(false);
                    }
                })
                .append("。")
                .create();

        // 权限列表
        viewBinding.rvPermission.addItemDecoration(
                new RecyclerViewDivider(getActivity(),
                        LinearLayoutManager.VERTICAL,
                        R.drawable.divider_transparent));
        viewBinding.rvPermission.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvPermission.setItemAnimator(null);
        // Each PermissionItem constant becomes one row, in declaration order.
        List<PermissionItem> permissions = Arrays.asList(PermissionItem.values());
        adapter = new PrivacyPolicyPermissionAdapter(permissions);
        adapter.bindToRecyclerView(viewBinding.rvPermission);
    }
}
