/*
 * Read-only visitor detail screen that uses a plain BasePresenter. initView looks for a
 * serializable VisitorBean in the "data" extra and, only when one is present, resets the five text
 * fields and sets up a horizontal image list. The back arrow reaches onClick through the generated
 * binding's debounced listener and finishes the activity.
 */
package com.meltevel.intellectualproperty.module.visitor;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.bean.VisitorBean;

public class VisitorDetailActivity extends BaseMvpActivity {

    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.time_et)
    EditText mTimeEt;
    @BindView(R.id.visitor_num_et)
    EditText mVisitorNumEt;
    @BindView(R.id.visitor_target_et)
    EditText mVisitorTargetEt;
    @BindView(R.id.visitor_note_et)
    EditText mVisitorNoteEt;
    @BindView(R.id.visitor_imageview_rv)
    RecyclerView mVisitorImageviewRv;

    private VisitorDetailImageAdapter imageAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        setHeaderTitle(getString(R.string.visitor_detail));

        // Without a "data" extra setupViews is skipped, so the image list never gets a layout
        // manager or an adapter.
        if (getIntent() != null && getIntent().hasExtra("data")) {
            VisitorBean visitorInfo = (VisitorBean) getIntent().getSerializableExtra("data");
            setupViews(visitorInfo);
        }


    }

    private void setupViews(VisitorBean visitor) {

        mNameEt.setText("");
        mTimeEt.setText("");
        mVisitorNumEt.setText("");
        mVisitorTargetEt.setText("");
        mVisitorNoteEt.setText("");

        // The adapter is created with a null data list and the item_visitor_detail layout, so the
        // image list starts with no data.
        imageAdapter = new VisitorDetailImageAdapter(this, null, R.layout.item_visitor_detail);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.b(LinearLayoutManager.HORIZONTAL);
        mVisitorImageviewRv.setLayoutManager(linearLayoutManager);

        mVisitorImageviewRv.setAdapter(imageAdapter);
    }

    @Override
    public void initHeader() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitor_detail;
    }

    /**
     * Called by the binding's listener on title_left_iv. Any other id does nothing.
     */
    @Override
    @OnClick({R.id.title_left_iv})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_left_iv) {
            finish();
        }
    }


}
