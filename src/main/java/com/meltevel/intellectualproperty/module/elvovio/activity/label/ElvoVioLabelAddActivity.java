/*
 * Screen for typing a new label name and saving it through the presenter. Save rejects an empty
 * name with a toast. Otherwise the presenter adds the label, and onSaveSuccess shows a toast,
 * posts the list-refresh event and closes the screen.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.label;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.mvp.elvovio.presenter.label.ElvoVioLabelAddPresenter;
import com.meltevel.intellectualproperty.mvp.elvovio.view.label.ElvoVioLabelAddView;
import com.meltevel.intellectualproperty.weiget.ClearEditText;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/Patrol/AddLabel")
public class ElvoVioLabelAddActivity extends BaseMvpActivity<ElvoVioLabelAddView, ElvoVioLabelAddPresenter, BaseEvent>
        implements ElvoVioLabelAddView {
    @BindView(R.id.name)
    ClearEditText mNameEdit;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_patrol_mg_label_edit;
    }

    /**
     * There are no extras or data to load; the screen starts blank.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void initData2() {

    }

    @Override
    public void initListener() {


    }

    @Override
    public void initView() {
        // Only the title is set here; the field and the Save button come from the layout through
        // the bindings.
        setTitleCenterText("新增标签");

    }

    @Override
    protected ElvoVioLabelAddPresenter createPresenter() {
        return new ElvoVioLabelAddPresenter(this, this);
    }

    @Override
    public void showError(String msg) {
        showToast2(msg);
    }


    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void hideLoading() {
        dismissMessage();
    }

    @OnClick(R.id.save)
    public void onViewClicked() {
        // Read from the field at click time and not trimmed here, so any text that
        // StringUtils2.isEmpty accepts is sent as typed.
        String name = mNameEdit.getText().toString();
        if (StringUtils2.isEmpty(name)) {
            showToast("请输入标签名称");
            return;
        }
        // The screen stays open until onSaveSuccess; failures are shown as toasts through
        // showError or onError.
        presenter.addLabel(name);
    }

    @Override
    public void onSaveSuccess() {
        showToast("添加成功");
        // ElvoVioLabelActivity subscribes to this and reloads. It must be posted before finish so
        // the list is current when it comes back to front.
        EventBus.getDefault().post(new BaseEvent(Event.PATROL_LABEL_LIST_REFRESH));
        finish();
    }
}
