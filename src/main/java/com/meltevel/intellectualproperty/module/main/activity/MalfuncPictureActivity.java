/*
 * Shows one fault picture. initData sets the page title and takes a WorkBean from the launching
 * intent's "data" extra. It then passes the bean's image path to Glide to load into the bound
 * ImageView. A plain BasePresenter satisfies the base class, since the screen has no presenter
 * logic.
 */
package com.meltevel.intellectualproperty.module.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.bean.WorkBean;

public class MalfuncPictureActivity extends BaseMvpActivity {

    @BindView(R.id.iv_malfunc_pic)
    ImageView ivMalfuncPic;
    /**
     * Starts as an empty bean, so the screen still has a value when the intent carries no "data"
     * extra.
     */
    private WorkBean workBean = new WorkBean();
    private String tag = MalfuncPictureActivity.class.getSimpleName();

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void initData() {
        setPageTitle(getString(R.string.work_add51));

        if (getIntent() != null) {
            if (getIntent().hasExtra("data"))
                workBean = (WorkBean) getIntent().getSerializableExtra("data");
        }

        // The extra can be present but hold null, which replaces the default bean; the method then
        // returns before any image load.
        if (workBean == null)
            return;
        String imgPath = workBean.getImgPath();
        Log.e(tag, "故障图片url ------->" + " " + imgPath);

        Glide.b(getApplication())
                .a(imgPath)
                .a(ivMalfuncPic);

        Glide.b(getApplication()).a(imgPath).a(R.drawable.default_malfunc_pic).a(ivMalfuncPic);
        Glide.b(getApplication()).a(imgPath).b(R.drawable.default_malfunc_pic).a(ivMalfuncPic);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_malfunc_picture;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void release() {

    }
}
