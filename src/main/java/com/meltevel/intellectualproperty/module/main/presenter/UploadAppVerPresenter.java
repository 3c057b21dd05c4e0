package com.meltevel.intellectualproperty.module.main.presenter;

import android.content.Context;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.manager.AppVersionManager;

/**
 * 上传APP版本
 */
public class UploadAppVerPresenter {
    private Context context;
    private AppVersionManager appVersionManager;

    public UploadAppVerPresenter(Context context) {
        this.context = context;
        this.appVersionManager = AppVersionManager.getInstance();
    }

    public void uploadAppVersion() {
        UserBean user = App.get().getCurrentUser();
        if (user == null) return;

        String pmuid = user.getPmuid();
        appVersionManager.upload(context, pmuid, null);
    }

}
