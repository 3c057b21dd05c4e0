/*
 * Full-screen consent page reached at the /Main/PrivacyPolicy route. onViewReady fills a bold
 * welcome line, builds a notice with two tappable agreement links, lists every PermissionItem
 * through PrivacyPolicyPermissionAdapter and wires two click listeners. One listener stores the
 * agreedPrivacyPolicy flag and returns RESULT_OK to the caller before closing; the other calls
 * AppUtils.exitApp. Because the back press is swallowed, these listeners are the ways out that the
 * page itself provides.
 */
package com.meltevel.intellectualproperty.privacy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.util.AntiShakeUtils;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.config.AppConfig2;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.PrivacyPolicyActivityBinding;
import com.meltevel.intellectualproperty.permission.PermissionItem;
import com.meltevel.intellectualproperty.privacy.adapter.PrivacyPolicyPermissionAdapter;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.util.Arrays;
import java.util.List;

@Route(path = "/Main/PrivacyPolicy")
public class PrivacyPolicyActivity extends BaseActivity2<PrivacyPolicyActivityBinding> {

    /**
     * Kept as a field once onViewReady has run; its rows are fixed at creation from
     * PermissionItem.values().
     */
    private PrivacyPolicyPermissionAdapter permissionAdapter;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        RefreshConfig.setup(getContext(), binding.c);
        AntiShakeUtils.apply(binding.f);
        AntiShakeUtils.apply(binding.d);
        // The welcome line is the fixed greeting and a tab followed by AppUtils.getAppName(), with
        // setBold chained before create().
        SpanUtils.with(binding.g)
                .append("欢迎使用\t")
                .append(AppUtils.getAppName())
                .setBold().create();
        SpanUtils.with(binding.e)
                .append("您的个人信息将受到严格的保密，")
                .append(AppUtils.getAppName())
                .append("不会将您的个人信息泄漏给他人，您也可以在系统设置中关闭授权，但可能影响部分功能使用。")
                .append("\n")
                .append("请在使用").append(AppUtils.getAppName()).append("前查看并同意")
                .append("《服务协议》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Opens the /Web/Ex route with the localized agreement title and
                        // AppConfig2.USER_AGREEMENT_URL as string extras; the privacy link below
                        // does the same with PRIVACY_POLICY_URL.
                        ARouter.getInstance().build("/Web/Ex")
                                .withString("title", getString(R.string.mine_user_agree))
                                .withString("url", AppConfig2.USER_AGREEMENT_URL)
                                .navigation();
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // super runs first so the base link styling is applied, and the color and
                        // underline are overwritten after it; in the reverse order the default
                        // link color and underline would win.
                        super.updateDrawState(ds);
                        ds.setColor(getColorCompat(R.color.base_color));
                        ds.setUnderlineText(false);
                    }
                })
                .append("及")
                .append("《隐私政策》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ARouter.getInstance().build("/Web/Ex")
                                .withString("title", getString(R.string.mine_user_personal))
                                .withString("url", AppConfig2.PRIVACY_POLICY_URL)
                                .navigation();
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getColorCompat(R.color.base_color));
                        ds.setUnderlineText(false);
                    }
                })
                .append("。")
                .create();

        binding.b.addItemDecoration(new RecyclerViewDivider(getActivity(), 1, R.drawable.divider_transparent));
        binding.b.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.b.setItemAnimator(null);

        // Arrays.asList over values() gives a fixed-size list in declaration order, so all six
        // items appear and priority plays no part in their order.
        List<PermissionItem> data = Arrays.asList(PermissionItem.values());

        permissionAdapter = new PrivacyPolicyPermissionAdapter(data);
        permissionAdapter.o(binding.b);

        binding.d.setOnClickListener(new AntiShakeUtils.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The key string must match wherever the flag is read; it is written before
                // setResult and finish so the stored agreement already exists when the caller
                // receives RESULT_OK.
                MoneyUtils.getInstance().putBoolean("agreedPrivacyPolicy", true);
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
        binding.f.setOnClickListener(new AntiShakeUtils.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Declining sets no result and calls AppUtils.exitApp instead of finish.
                AppUtils.exitApp();
            }
        });
    }

    // Back is ignored: the user has to agree or decline.
    @Override
    public void onBackPressed() {}

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * Swipe-back is reported as off, in line with the empty onBackPressed.
     */
    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }
}
