/*
 * Shows the label list so the user can pick one and return it to the caller, and lets the user add
 * or delete labels. The label passed in under the "label" extra is read in initData. The
 * presenter's load then feeds showLabels, which gives that label to the adapter as the selection
 * before swapping in the rows. Tapping a row moves the selection, and Save returns it as a result
 * under the same key. A confirmed delete goes through the presenter to onLabelDeleted, which drops
 * the stale selection and reloads.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.label;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioLabel;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.module.elvovio.adapter.label.ElvoVioLabelAdapter;
import com.meltevel.intellectualproperty.mvp.elvovio.presenter.label.ElvoVioLabelPresenter;
import com.meltevel.intellectualproperty.mvp.elvovio.view.label.ElvoVioLabelView;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/Patrol/LabelList")
public class ElvoVioLabelActivity extends BaseMvpActivity<ElvoVioLabelView, ElvoVioLabelPresenter, BaseEvent>
        implements ElvoVioLabelView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.save)
    TextView mSaveBtn;
    private List<ElvoVioLabel> labels = new ArrayList<>();
    private ElvoVioLabelAdapter adapter;
    /**
     * The label the caller passed in, or null. Every load sets it again as the adapter selection,
     * so after a reload the highlighted row goes back to it even if the user had tapped a
     * different row.
     */
    private ElvoVioLabel selectedLabel;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_patrol_mg_label;
    }

    @Override
    public void initData() {
        // Null when the caller passed no label; the cast requires the extra to be an ElvoVioLabel.
        selectedLabel = (ElvoVioLabel) getIntent().getSerializableExtra("label");
    }

    @Override
    protected void initData2() {
        // Results arrive in showLabels. This is also the reload path after a delete and on the
        // refresh event.
        presenter.load();
    }

    @Override
    public void initListener() {
        // The header view holding R.id.info is added in initView, so this lookup depends on
        // initView having run first.
        mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add screen posts PATROL_LABEL_LIST_REFRESH on save, and onBaseEvent below
                // turns that into a reload.
                ARouter.getInstance().build("/Patrol/AddLabel").navigation();
            }
        });


    }

    @Override
    public void initView() {
        setTitleCenterText(getString(R.string.patrol_mg_label_list));
        addTitleRightView(R.layout.layout_header_blue_btn_right);
        ((TextView) mTitleRightLayout.findViewById(R.id.info)).setText("新增标签");
        RefreshConfig.init(this, mRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                R.drawable.divider_item));
        adapter = new ElvoVioLabelAdapter(labels);
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.container:
                        // The listener's adapter parameter hides the field, hence the qualified
                        // name. Both refer to the same adapter, since this listener is set on it.
                        ElvoVioLabelActivity.this.adapter.setSelectedLabel((ElvoVioLabel) adapter.getItem(position));
                        // A whole-list refresh, so the old selected row is redrawn unselected
                        // along with the new one.
                        ElvoVioLabelActivity.this.adapter.notifyDataSetChanged();
                        updateSaveButton();
                        break;
                }
            }
        });

        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.container:
                        ElvoVioLabel label = (ElvoVioLabel) adapter.getItem(position);
                        DialogHelper.showConfirm(ElvoVioLabelActivity.this.getAppCompatActivity(), label.getName(),
                                ElvoVioLabelActivity.this.getString(R.string.delete_patrol_mg_label_confirm),
                                getString(R.string.ok), getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                // Deletes by id, and the result comes back through onLabelDeleted.
                                presenter.deleteLabel(((ElvoVioLabel) adapter.getItem(position)).getId());
                                return false;
                            }
                        }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                return false;
                            }
                        });
                        break;
                }

                return true;
            }
        });

        // Nothing is selected before the list loads, so Save starts disabled. showLabels sets it
        // again from the selection it restores (the label passed in, if any), and a row tap
        // enables it.
        updateSaveButton();
    }

    @Override
    protected ElvoVioLabelPresenter createPresenter() {
        return new ElvoVioLabelPresenter(this, this);
    }

    /**
     * Delivered on the main thread so the reload can touch the adapter; only the refresh event is
     * acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case PATROL_LABEL_LIST_REFRESH:
                initData2();
                break;
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.save)
    public void onViewClicked() {
        // Uses the adapter's selection, not selectedLabel, so a row tapped here wins over the
        // label passed in.
        ElvoVioLabel label = adapter.getSelectedLabel();
        if (label == null) {
            showToast("请选择标签");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("label", label);
        // Returns the choice under "label", the same key initData reads the incoming label from.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showError(String msg) {
        showToast2(msg);
    }

    @Override
    public void hideLoading() {
        dismissMessage();
    }

    @Override
    public void onLabelDeleted(int id) {
        // Clears the highlighted selection if it is the deleted label, so Save cannot return it
        // before the reload.
        if (adapter.getSelectedLabel() != null && adapter.getSelectedLabel().getId() == id) {
            adapter.setSelectedLabel(null);
            adapter.notifyDataSetChanged();
        }
        // If the deleted label is the one passed in, it is forgotten so the reload does not
        // restore it. PATROL_LABEL_CLEAR_EDIT is posted for any subscriber still holding that
        // label.
        if (selectedLabel != null && selectedLabel.getId() == id) {
            selectedLabel = null;
            EventBus.getDefault().post(new BaseEvent(Event.PATROL_LABEL_CLEAR_EDIT));
        }
        showToast("删除成功");
        // After the reload the selection is the passed-in label or none. For example, with id 5
        // passed in, id 7 tapped and id 9 deleted, the list comes back with 5 selected.
        initData2();
    }

    @Override
    public void showLabels(List<ElvoVioLabel> labels) {
        // A null list is treated as empty, so the adapter still gets data and shows its empty
        // view.
        List<ElvoVioLabel> data = labels == null ? new ArrayList<ElvoVioLabel>() : labels;
        // The selection is set before the new data, so the rows bind with it already in place.
        adapter.setSelectedLabel(selectedLabel);
        adapter.setNewData(data);
        adapter.setEmptyView(R.layout.data_empty_view);
        updateSaveButton();
    }


    private void updateSaveButton() {
        // Enabled exactly when the adapter has a selection; it is called after each change to that
        // selection.
        mSaveBtn.setEnabled(adapter.getSelectedLabel() != null);
    }
}
