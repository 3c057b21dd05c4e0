/*
 * A settings screen, reached through the router path on its class, that links to the tool box, the
 * login-device list, a help web page and an account-closing notice, and also offers logout.
 * onInitView first styles the views and then attaches the row listeners. Three rows only build a
 * router request, and one passes a url extra. The account row builds its dialog content at bind
 * time from AboutConfig values. loginOut shows a confirmation and, on OK, logs out and opens the
 * login screen with the stored account filled in.
 */
package com.eltenor.tenement.module.menu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.App;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.LaunchUtil;
import com.eltenor.tenement.databinding.ActivityCommonBinding;
import com.eltenor.tenement.databinding.CommonDialogCloseAccountBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ActivityStack;
import com.meltevel.community.common.util.ViewUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import config.AboutConfig;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.dialog.DialogHelper;

@Route(path = "/App/ActivityCommonCommon")
public class CommonActivity extends BaseActivity2<ActivityCommonBinding> {
    private void initViewListener() {
        viewBinding.toolLayout.setOnClickListener(v -> ARouter.getInstance().build("/App/ActivityCommonTool").navigation());
        viewBinding.loginDeviceLayout.setOnClickListener(v -> ARouter.getInstance().build("/App/ActivityCommonLoginDevice").navigation());
        viewBinding.appHelpLayout.setOnClickListener(v -> ARouter.getInstance().build("/App/ActivityWebEx").withString("url", "http://h5.property-service.example/app/pm/").navigation());
        // The account-closing item only opens an information dialog; the close button's sole
        // action is dialog.dismiss(), and nothing here sends a deletion request. The trailing colour
        // #4D000000 is black at alpha 0x4D = 77/255, about 30% opacity.
        viewBinding.closeAccountLayout.setOnClickListener(v -> CustomDialog.show(new OnBindView<CustomDialog>(R.layout.common_dialog_close_account) {
            // Runs each time DialogX inflates common_dialog_close_account, so the binding, the
            // status-bar fit and the close listener are set up for that inflated view only.
            @Override
            public void onBind(CustomDialog dialog, View v) {
                CommonDialogCloseAccountBinding binding = CommonDialogCloseAccountBinding.bind(v);
                // Fits the dialog's root view to the status bar, as initViewStyle does for this
                // screen's title bar.
                StatusBarUtils.fitStatusBar(CommonActivity.this.getContext(), binding.getRoot());

                binding.tvTitle.setText("注销账号");

                // The notice inserts AboutConfig.APP_NAME twice and puts AboutConfig.KEFU_MOBILE
                // in parentheses. Paragraphs are split by blank lines from the "\n\n" appends.
                StringBuffer buffer = new StringBuffer();
                buffer.append(AboutConfig.APP_NAME).append("的登录账号是由管理员在云平台进行添加操作生成，并非以个人身份自行注册，属于单位内的资产账号，原则上无法自行注销。")
                        .append("\n\n")
                        .append("如若想注销当前账号，请直接联系您的管理员，由管理员前往云平台进行对您的账号进行删除操作。")
                        .append("\n\n")
                        .append("删除成功后，除法律法规及相应的国家标准另有规定外，我们将删除您的个人信息或作匿名化处理。")
                        .append("\n\n")
                        .append("如果您无法通过上述方式访问、更正或删除您的个人信息以及注销账号，或者如果您认为")
                        .append(AboutConfig.APP_NAME)
                        .append("存在违反法律的规定收集、使用您个人信息的情形，您可以通过我们的客服")
                        .append("(").append(AboutConfig.KEFU_MOBILE).append(")")
                        .append("或通过隐私政策提供的其他方式与我们取得联系。为了保障安全，我们可能需要您提供相应方式证明您的身份和请求的正当性，我们将在收到您反馈并验证您的身份后的15天内答复您的请求。对于您合理的请求，我们原则上不收取费用，但对多次重复、超出合理限度的请求，我们将视情收取一定成本费用。对于那些无端重复、需要过多技术手段（例如，需要开发新系统或从根本上改变现行惯例）、给他人合法权益带来风险或者非常不切实际（例如，涉及备份磁带上存放的信息）的请求，我们可能会予以拒绝。");
                binding.tvContent.setText(buffer.toString());

                binding.ivClose.setOnClickListener(new ViewUtils.ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(Color.parseColor("#4D000000")));
    }

    /**
     * Fits the title bar under the status bar and gives each of the four clickable rows the shared
     * click effect; onInitView calls it before the listeners are attached.
     */
    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.titleBar);

        ViewUtils.applyClickEffect(viewBinding.toolLayout);
        ViewUtils.applyClickEffect(viewBinding.loginDeviceLayout);
        ViewUtils.applyClickEffect(viewBinding.appHelpLayout);
        ViewUtils.applyClickEffect(viewBinding.closeAccountLayout);
    }

    /**
     * Takes a View but does not use it. Both dialog buttons return false, which in DialogX lets
     * the dialog close itself after the click.
     */
    public void loginOut(View v) {
        DialogHelper.showMessageDialog(getAppCompat(), "退出登录", getString(R.string.exit_messege),
                        getString(R.string.ok), getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        try {
                            // Reads the saved login account before logout runs, so the login
                            // screen still gets the account even if logout clears stored values.
                            // The default "" is used when nothing is saved.
                            String loginAccount = (String) LaunchUtil.get("loginAccount", "");
                            App.getInstance().logout(getContext(), true, true);
                            // Finishes CommonActivity instances through the activity stack helper.
                            // finish() below then closes this instance after the login route is
                            // started.
                            ActivityStack.finishActivity(CommonActivity.class);

                            // Opens the login page with the previous account and with
                            // "/App/ActivityMainMain" as the page to open once login succeeds.
                            ARouter.getInstance().build("/User/ActivityLogin")
                                    .withString("loginAccount", loginAccount)
                                    .withString("loginSuccessToPageRoute", "/App/ActivityMainMain")
                                    .navigation();
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
    }
}
