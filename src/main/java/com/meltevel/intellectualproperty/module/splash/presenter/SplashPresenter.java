/*
 * Performs a silent login at startup from the account and password kept in MMKV, and reports the
 * outcome only by setting the shared InitLoginCompatible state. autoLogin sets Logging and passes
 * the credentials to AppVersionManager's login. On a reply, it parses the JSON on a background
 * thread, replaces the locally stored unit list and user, and then sets Logged. A missing
 * credential, a login error or a parse or storage failure ends in LoginFailure. The exception is
 * Offline, used when the error is the network message and a user is already cached.
 */
package com.meltevel.intellectualproperty.module.splash.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ThreadUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.callback.Callbacks.LoginCallback;
import com.meltevel.intellectualproperty.config.InitLoginCompatible;
import com.meltevel.intellectualproperty.greendao.entity.Punit;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.manager.AppVersionManager;
import com.meltevel.intellectualproperty.mvp.splash.contract.BasePresenter;
import com.meltevel.intellectualproperty.utils.ListUtils;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.util.ArrayList;

public class SplashPresenter implements BasePresenter {
    private Context context;
    private AppVersionManager loginModel;


    public SplashPresenter(Context context) {
        this.context = context;
        loginModel = AppVersionManager.getInstance();
    }

    @Override
    public void onDestroy() {

    }


    private void showLoginFailure(String msg) {
        // Offline is chosen only when the message equals this exact literal and App already holds
        // a user. For example, the empty message sent when the password is missing always falls
        // through to LoginFailure.
        if (msg.equals("网络请求错误") && App.get().getUser() !=null){
            InitLoginCompatible.getInstance().setState(InitLoginCompatible.State.Offline, true);
        } else {
            InitLoginCompatible.getInstance().setState(InitLoginCompatible.State.LoginFailure, true);
        }
    }

    private void markLogged(){
        InitLoginCompatible.getInstance().setState(InitLoginCompatible.State.Logged,  true);
    }

    @Override
    public void autoLogin(){
        MMKV mmkv= MoneyUtils.getMmkv();
        String account = mmkv.getString("Account","");
        String password =  mmkv.getString("Password","");
        if (StringUtils2.isEmpty(account) || StringUtils2.isEmpty(password)){
            showLoginFailure("");
            return;
        }

        // Logging is published before the request is made, and each callback path below later
        // overwrites it with Logged, Offline or LoginFailure.
        InitLoginCompatible.getInstance().setState(InitLoginCompatible.State.Logging, true);
        loginModel.login(context,  account, password, new LoginCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String code, String msg) {
                showLoginFailure(msg);
            }

            @Override
            public void onComplete(String json) {
                // The database writes run through ThreadUtils rather than inline in the callback,
                // and onSuccess or onFail then sets the final state.
                ThreadUtils.execute(new ThreadUtils.Task<String>() {
                    @Override
                    public void onFail(Throwable e) {
                        // Because the message passed here is empty, any parse or database error is
                        // reported as LoginFailure and never as Offline.
                        showLoginFailure("");
                    }

                    @Override
                    public String doInBackground() throws Throwable {
                        JSONObject jsonObject = JSON.parseObject(json);

                        // 插入小区数据
                        if(jsonObject.containsKey("punitList")) {
                            // If the key is absent, the stored units are left as they were. If it
                            // is present, the table is emptied and then refilled with one
                            // insertInTx call, so an empty list leaves it empty.
                            ArrayList<Punit> punits = ListUtils.parseList(jsonObject.getString("punitList"), Punit.class);
                            AuthManager.getInstance().getDaoSession().getPunitDao().deleteAll();
                            AuthManager.getInstance().getDaoSession().getPunitDao().insertInTx(punits);
                        }

                        // 插入用户数据
                        UserBean user = ListUtils.parseObject(UserBean.class, json);
                        // The user table is cleared before the insert, so afterwards it holds only
                        // the user parsed from this reply.
                        AuthManager.getInstance().getDaoSession().getUserDao().deleteAll();
                        AuthManager.getInstance().getDaoSession().getUserDao().insert(user);
                        // The return value is not used; onSuccess only marks the login as done.
                        return null;
                    }

                    @Override
                    public void onSuccess(String r) {
                        markLogged();
                    }
                });
            }
        });
    }
}
