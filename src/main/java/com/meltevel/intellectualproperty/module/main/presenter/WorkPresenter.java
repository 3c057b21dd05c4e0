package com.meltevel.intellectualproperty.module.main.presenter;

import android.content.Context;

import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.mvp.main.model.WorkModel;

public class WorkPresenter extends BasePresenter {

    private Context context;
    private WorkModel model;

    public WorkPresenter(Context context){
        this.context = context;
        this.model = new WorkModel();
    }

}
