/*
 * Wires a map of platforms to share parameters into a ShareDialog. The map's keys become the
 * buttons, in the map's insertion order, and the interceptor looks up the tapped platform's
 * parameters and starts the matching share. A parameter type code picks the kind of share: 1 for
 * text, 2 for an image loaded from the URL and 3 for a link. Short messages handle only type 1.
 * Every path through the interceptor returns false, so the sheet closes after each tap whether or
 * not anything was shared.
 */
package com.eltenor.tenement.base.architecture.share;

import androidx.appcompat.app.AppCompatActivity;

import app.account.AccountConfigHolder;
import app.share.ShareParams;
import app.share.WeChatShare;
import app.share.WeWorkShare;

import com.eltenor.tenement.base.bean.entity.punit.PunitConfig;
import com.meltevel.community.common.util.BitmapFileUtils;
import com.meltevel.community.common.util.ShortMessageUtil;

import java.util.LinkedHashMap;

public class ShareDialogHelper {
    /**
     * 显示分享弹窗
     */
    public static ShareDialog showShareDialog(final AppCompatActivity activity, final LinkedHashMap<SharePlatformType, ShareParams> shareParams) {
        ShareDialog shareDialog = new ShareDialog();
        // keySet keeps the LinkedHashMap's insertion order, which fixes the order of the buttons.
        shareDialog.setShareTypes(shareParams.keySet());
        shareDialog.setShareInterceptor(new ShareDialog.ShareInterceptor() {
            @Override
            public boolean onPlatformSelected(ShareDialog dialog, SharePlatformType shareType) {
                ShareParams shareParam = shareParams.get(shareType);
                // A platform with no parameters shares nothing; returning false still closes the
                // sheet.
                if (null == shareParam) {
                    return false;
                }
                switch (shareType) {
                    case WeWork:
                        // WeWork sharing needs the current account's punit config to be present;
                        // when that config disallows WeWork, nothing is shared.
                        PunitConfig punitConfig = AccountConfigHolder.getInstance().getPunitConfig();
                        if (!punitConfig.isSupportShareWw()) {
                            return false;
                        }
                        // Each type builds a WeWork share from the config's three WeWork values;
                        // an unknown type code shares nothing.
                        if (shareParam.getType() == 1) {
                            WeWorkShare.getInstance(activity, punitConfig.getWwCropId(),
                                    punitConfig.getWwAgentId(), punitConfig.getWwShareSecret()).shareText(shareParam.getTitle());
                        } else if (shareParam.getType() == 2) {
                            WeWorkShare.getInstance(activity, punitConfig.getWwCropId(),
                                    punitConfig.getWwAgentId(), punitConfig.getWwShareSecret()).shareImage(BitmapFileUtils.getBitmap(shareParam.getUrl()));
                        } else if (shareParam.getType() == 3) {
                            WeWorkShare.getInstance(activity, punitConfig.getWwCropId(),
                                    punitConfig.getWwAgentId(), punitConfig.getWwShareSecret()).shareLink(shareParam.getText(), shareParam.getTitle(), shareParam.getBitmap(), "");
                        }
                        break;
                    case WeChat:
                        if (shareParam.getType() == 1) {
                            WeChatShare.getInstance(activity).shareText(shareParam.getTitle(), 0);
                        } else if (shareParam.getType() == 2) {
                            WeChatShare.getInstance(activity).shareImage(BitmapFileUtils.getBitmap(shareParam.getUrl()), 0);
                        } else if (shareParam.getType() == 3) {
                            WeChatShare.getInstance(activity).shareWebpage(shareParam.getText(), shareParam.getTitle(), shareParam.getBitmap(), "", 0);
                        }
                        break;
                    // Only plain text goes out by short message, passing the description and
                    // title; types 2 and 3 do nothing here.
                    case ShortMessage:
                        if (shareParam.getType() == 1) {
                            ShortMessageUtil.sendSms(shareParam.getDescription(), shareParam.getTitle());
                        }
                        break;
                }
                return false;
            }
        });
        shareDialog.show();
        return shareDialog;
    }

}
