/*
 * Shows the visitor pass carried in the intent extra "data" and lets the user share it. initData
 * reads the VisitorRecordResult into the result field and picks one of two views. When the result
 * has a code, the code is wrapped in "*" and "#" and shown beside a QR code, the unit name and the
 * time. Without a code, only the car plate is shown. The share button opens a bottom dialog that
 * lists WeChat and SMS. Picking an entry sends the result's text through ShareSDK or through
 * ShareContent, depending on the platform type.
 */
package com.meltevel.intellectualproperty.module.visitor.activity;

import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.community.common.adapter.share.ShareAdapter;
import com.meltevel.community.common.dialog.DialogBuilder;
import com.meltevel.community.common.dialog.layout.DialogHolder;
import com.meltevel.community.common.dialog.layout.LayoutItem;
import com.meltevel.community.common.dialog.listener.DialogInitListener;
import com.meltevel.community.common.share.Platform;
import com.meltevel.community.common.share.ShareContent;
import com.meltevel.community.common.util.BitmapUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.bean.visitor.VisitorRecordResult;
import com.meltevel.intellectualproperty.config.AppConfig;
import com.meltevel.intellectualproperty.utils.QRCodeUtils;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class VisitorRecordResultActivity extends AppActivity {

    @BindView(R.id.tvPunitName)
    TextView tvPunitName;
    @BindView(R.id.ivQRCode)
    ImageView ivQRCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.llQRCodeContainer)
    LinearLayout llQRCodeContainer;
    @BindView(R.id.tvCarPlate)
    TextView tvCarPlate;
    @BindView(R.id.llTextContainer)
    LinearLayout llTextContainer;
    @BindView(R.id.btnShare)
    View btnShare;
    @BindView(R.id.btnRecordList)
    TextView btnRecordList;

    /**
     * Set once in initData and read by both display paths and by every share path. initData
     * dereferences it directly, so the extra must be present.
     */
    private VisitorRecordResult result;

    @Override
    protected void onEnterAnimation() {
        super.onEnterAnimation();
        // The new screen fades and slides in while the outgoing one stays still; finish() plays
        // the mirror animation.
        overridePendingTransition(R.anim.activity_fade_and_translate_in, R.anim.activity_none);
    }

    @Override
    public void onPostDestroy() {

    }

    @Override
    public void initView() {
        setTitleText("访客通行二维码");
        ViewUtils.applyClickEffect(btnShare);
    }

    @Override
    public void initData() {
        result = (VisitorRecordResult) getIntent().getSerializableExtra("data");
        // The record-list button appears only when the result asks for it; hidden with GONE, it
        // takes no space.
        btnRecordList.setVisibility(result.isShowRecord() ? View.VISIBLE : View.GONE);
        //显示二维码
        if(result.codeExists()){
            // Rewrites the code stored in result, so tvCode shows the wrapped text; for example
            // "1234" becomes "*1234#".
            result.setCode("*" + result.getCode() + "#");
            showQRCode();
        }else {
            showTextInfo();
        }
    }

    private void showQRCode(){
        llQRCodeContainer.setVisibility(View.VISIBLE);
        llTextContainer.setVisibility(View.GONE);
        tvPunitName.setText(result.getPunitName());
        tvCode.setText(result.getCode());
        tvTime.setText(result.getTime());
        // A square size of 220dp converted to pixels; on a screen that scales dp by 3 this gives a
        // 660×660 bitmap.
        int qrcodeSize = AutoSizeUtils.dp2px(getContext(), 220);
        // The QR content comes from getQRCodeMsg, not from the code text shown in tvCode.
        Bitmap bitmap = QRCodeUtils.createQRCode(result.getQRCodeMsg(), qrcodeSize, qrcodeSize);
        ivQRCode.setImageBitmap(bitmap);
    }

    /**
     * Fallback when the result has no code: the QR container is hidden and only the car plate is
     * shown.
     */
    private void showTextInfo(){
        llQRCodeContainer.setVisibility(View.GONE);
        llTextContainer.setVisibility(View.VISIBLE);
        tvCarPlate.setText(result.getCarPlate());
    }

    /**
     * One handler serves both buttons; the binding class routes clicks on either view here.
     */
    @OnClick({R.id.btnShare, R.id.btnRecordList})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnShare://分享
                share2();
                break;
            case R.id.btnRecordList://通行记录
                ((RouterRequest) Router.build("activity://VisitorRecordListActivity"))
                        .with("showRecord", true)
                        .navigate();
                break;
        }
    }

    /**
     * Builds the share content and the dialog, attaches the list setup to the dialog layout, then
     * shows it; attachTo must run before show() so onInit can fill the list.
     */
    private void share2(){
        // Holds the mobile number and SMS text; only the type-4 branch of the click handler uses
        // it.
        final ShareContent shareContent = new ShareContent.ShareContentBuilder(getActivity())
                .setTitle("访客通行")
                .setPlatforms(Platform.WeChat, Platform.ShortMessage)
                .setMobile(result.getMobile())
                .setText(result.getSMSMsg())
                .build();

        final LayoutItem layoutItem = new LayoutItem(R.layout.layout_share);
        // Anchored at the bottom; -2 is the Android WRAP_CONTENT height. Back closes it, but a
        // touch outside does not.
        final DialogBuilder dialog = DialogBuilder.create(getActivity())
                .setLayoutItem(layoutItem)
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setCanceledOnTouchOutside(false)
                .setHeight(-2)
                .build();

        new DialogInitListener() {
            @Override
            public void onInit(DialogHolder holder) {
                List<Platform> shareLists = Arrays.asList(Platform.WeChat, Platform.ShortMessage);
                RecyclerView recyclerView = (RecyclerView) holder.getView().findViewById(R.id.recyclerView);
                // The list is fixed at two entries, so the visible branch is the one that runs.
                if(shareLists.isEmpty()){
                    recyclerView.setVisibility(View.GONE);
                }else {
                    recyclerView.setVisibility(View.VISIBLE);
                    // Caps the grid at three columns: two platforms give 2 columns, and five would
                    // give 3.
                    int column = shareLists.size() > 3 ? 3 : shareLists.size();
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), column));
                    ShareAdapter shareAdapter = new ShareAdapter(R.layout.item_share, shareLists);
                    recyclerView.setAdapter(shareAdapter);
                    shareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Dismissed before any checks, so the dialog closes even when the
                            // share then stops early.
                            dialog.dismiss();
                            Platform itemData = (Platform) adapter.getItem(position);
                            cn.sharesdk.framework.Platform shareSdkPlatform = ShareSDK.getPlatform(itemData.getSdkName());
                            // Stops silently when ShareSDK has no platform registered under the
                            // entry's SDK name.
                            if(shareSdkPlatform == null){
                                return;
                            }
                            // WeChat entries also stop silently when ShareSDK reports the client
                            // as not valid.
                            if(itemData == Platform.WeChat || itemData == Platform.WeChatMoments){
                                if(!shareSdkPlatform.isClientValid()){
                                    return;
                                }
                            }
                            // Dispatches on the platform's type code: 1 builds ShareSDK params
                            // directly, 4 goes through ShareContent, and any other type does
                            // nothing.
                            switch (itemData.getType()){
                                case 1:
                                    cn.sharesdk.framework.Platform.ShareParams sp = new cn.sharesdk.framework.Platform.ShareParams();
                                    sp.setShareType(4);
                                    sp.setTitle("访客通行");
                                    sp.setSite(getContext().getString(R.string.app_name));
                                    // The app icon is converted to a bitmap and sent as the
                                    // share's image data.
                                    Bitmap bitmap = BitmapUtils.toBitmap(AppConfig.getAppIcon());
                                    sp.setImageData(bitmap);
                                    // The shared link is the result's QR code URL, with the SMS
                                    // message as body text.
                                    sp.setUrl(result.getQRCodeUrl());
                                    sp.setText(result.getSMSMsg());
                                    ShareSDK.getPlatform(itemData.getSdkName()).share(sp);
                                    break;
                                case 4:
                                    shareContent.share(itemData.getType(), result.getSMSMsg());
                                    break;
                            }
                        }
                    });
                }
            }
        }.attachTo(layoutItem);
        dialog.show();
    }

    @Override
    public void finish() {
        super.finish();
        // Reverses the enter transition: the previous screen stays still while this one fades and
        // slides out.
        overridePendingTransition(R.anim.activity_none, R.anim.activity_fade_and_translate_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.visitor_activity_record_result;
    }
}
