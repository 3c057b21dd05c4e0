package com.meltevel.intellectualproperty.module.main.presenter;

import android.content.Context;

import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.mvp.main.model.LoginOutModel;

public class LoginOutPresenter extends BasePresenter {

    private Context context;
    private LoginOutModel model;

    public LoginOutPresenter(Context context){
        this.context = context;
        this.model = new LoginOutModel();
    }

}
