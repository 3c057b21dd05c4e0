/*
 * Lets the user choose property members in single mode (type 1) or multi mode (type 2) and returns
 * the choice to the caller. initData reads the intent extras and seeds the pre-selection, which
 * can come from a passed set or from a single pmuid. It also builds a ChooseCheckAdapter over
 * memberNames and finds the confirm button in the title bar. initData2 asks the presenter for
 * members. showMembers refills the parallel members and memberNames lists and re-applies the
 * pre-selection by set membership. The confirm click then converts the adapter's selected
 * positions back into PropertyMember objects. The optional head tip shows a label followed by the
 * latest chosen name.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.job.PropertyMember;
import com.meltevel.intellectualproperty.mvp.common.presenter.PropertyMemberPresenter;
import com.meltevel.intellectualproperty.mvp.common.view.PropertyMemberView;
import com.meltevel.intellectualproperty.module.common.adapter.ChooseCheckAdapter;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Route(path = "/Common/PropertyMember")
public class PropertyMemberActivity extends BaseMvpActivity<PropertyMemberView, PropertyMemberPresenter, BaseEvent> implements PropertyMemberView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;

    @BindView(R.id.tipMessage)
    TextView mTipMessageText;
    @BindView(R.id.headTipLayout)
    LinearLayout mHeadTipLayout;

    private ChooseCheckAdapter adapter;

    /**
     * Opaque value from the caller, returned unchanged with every result.
     */
    private Serializable serValue;
    private TextView confirmButton;
    /**
     * 2 means multi-select; this is also passed to the adapter as its multi flag. 1 means
     * single-select. Any other value makes confirm do nothing.
     */
    private int type;
    /**
     * -1 means no member id was supplied.
     */
    private int pmuid;
    private String pmuName;
    private String title;
    private boolean tipMemberVisible;
    private String tipMemberLabel;
    /**
     * Members to pre-check. showMembers matches them against loaded members with Set.contains, so
     * matching depends on PropertyMember equality.
     */
    private Set<PropertyMember> selectedMembers;
    /**
     * Kept in step with memberNames: index i in either list is the same member, which is how
     * adapter positions map back to members.
     */
    private List<PropertyMember> members = new ArrayList<>();
    private List<String> memberNames = new ArrayList<>();

    /**
     * Shows the list only when there are names. Otherwise it shows the no-data layout and skips
     * the adapter refresh.
     */
    private void refreshList() {
        if (memberNames != null && memberNames.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The confirm button is visible only while at least one position is selected, so confirm never
     * runs with an empty selection from the UI.
     */
    private void updateConfirmVisibility() {
        if (adapter.getSelectedPositions() != null && adapter.getSelectedPositions().size() > 0) {
            confirmButton.setVisibility(View.VISIBLE);
        } else {
            confirmButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tipClose)
    public void onTipClicked() {
        mHeadTipLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }


    @Override
    protected PropertyMemberPresenter createPresenter() {
        return new PropertyMemberPresenter(this, this);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 1);
        serValue = getIntent().getSerializableExtra("serValue");
        pmuid = getIntent().getIntExtra("pmuid", -1);
        pmuName = getIntent().getStringExtra("pmuName");
        selectedMembers = (Set<PropertyMember>) getIntent().getSerializableExtra("value");
        title = getIntent().getStringExtra("title");

        tipMemberVisible = getIntent().getBooleanExtra("tipMemberVisible", false);
        tipMemberLabel = getIntent().getStringExtra("tipMemberLabel");

        // An empty label keeps the tip text from starting with "null".
        if (tipMemberLabel == null) {
            tipMemberLabel = "";
        }
        // Preselect the member given by id when no selection was passed in
        if (pmuid != -1) {
            if (selectedMembers == null || selectedMembers.isEmpty()) {
                selectedMembers = new HashSet<PropertyMember>();
                PropertyMember member = new PropertyMember();
                member.setPmuid("" + pmuid);
                selectedMembers.add(member);
                if (tipMemberVisible) {
                    mTipMessageText.setText(tipMemberLabel + pmuName);
                }
            }
        }

        setTitleCenterText(title);
        // The right-hand header layout must be added before confirmButton is looked up in
        // mTitleRightLayout below.
        addTitleRightView(R.layout.layout_header_blue_btn_right);

        // The adapter shares the memberNames list object. showMembers mutates that list in place
        // instead of replacing it.
        adapter = new ChooseCheckAdapter(this, memberNames, R.layout.item_choose_channel, type == 2);
        adapter.setShowPark(false);
        adapter.setOnItemSelectedListener(new ChooseCheckAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(boolean isAll, int position) {
                if (tipMemberVisible) {
                    // position indexes members because both lists are filled in the same order.
                    mTipMessageText.setText(tipMemberLabel + members.get(position).getRealName());
                }
                updateConfirmVisibility();
            }
        });
        mRecyclerView.setAdapter(adapter);
        confirmButton = (TextView) mTitleRightLayout.findViewById(R.id.info);

        confirmButton.setText(R.string.ok);
        // The button stays hidden until a selection exists. showMembers may reveal it right away
        // if the pre-selection matched.
        confirmButton.setVisibility(View.GONE);
        mHeadTipLayout.setVisibility(tipMemberVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListener() {
        // confirmButton is assigned in initData, so this relies on initData having run first.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The passed-in set is reused and refilled, so the returned "value" reflects only
                // the current selection.
                if (selectedMembers == null) {
                    selectedMembers = new HashSet<>();
                } else {
                    selectedMembers.clear();
                }

                // Multi mode returns the set plus comma-joined names and ids in the set's
                // iteration order. For example, members A (id 3) and B (id 5) give name "A,B" and
                // id "3,5".
                if (type == 2) {
                    Set<Integer> set = adapter.getSelectedPositions();

                    String name = "";
                    String id = "";
                    if (set != null && set.size() > 0) {
                        List<String> names = new ArrayList<>();
                        List<String> ids = new ArrayList<>();
                        for (Integer i : set) {
                            selectedMembers.add(members.get(i));
                            names.add(members.get(i).getRealName());
                            ids.add(members.get(i).getPmuid());
                        }
                        name = StringUtils2.join(names, ',');
                        id = StringUtils2.join(ids, ',');
                    }

                    Intent intent = new Intent();
                    intent.putExtra("value", (Serializable) selectedMembers);
                    intent.putExtra("name", name);
                    intent.putExtra("id", id);
                    intent.putExtra("serValue", (Serializable) serValue);
                    setResult(RESULT_OK, intent);
                    finish();

                } else if (type == 1) {
                    Set<Integer> set = adapter.getSelectedPositions();
                    if (set != null && set.size() > 0) {

                        Intent intent = new Intent();
                        intent.putExtra("value", (Serializable) members.get(set.iterator().next()));
                        intent.putExtra("serValue", (Serializable) serValue);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected void initData2() {
        mPresenter.getPropertyMembers();
    }

    @Override
    public void showLoading() {
        dismissMessage();
    }

    @Override
    public void showMembers(List<PropertyMember> members) {
        // Both lists are cleared so a repeated load replaces, instead of appending to, the
        // previous members.
        this.members.clear();
        this.memberNames.clear();
        final List<String> names = new ArrayList<>();
        Set<Integer> selected = new HashSet<>();
        for (int i = 0; i < members.size(); i++) {
            names.add(members.get(i).getRealName());
            if (selectedMembers != null && selectedMembers.size() > 0) {
                if (selectedMembers.contains(members.get(i))) {
                    selected.add(i);
                }
            }
        }
        // Selection is restored from positions computed against the new list. refreshList then
        // redraws the rows.
        adapter.selectPositions(selected);
        this.members.addAll(members);
        this.memberNames.addAll(names);
        // This runs after the selection is restored, so a matched pre-selection shows the confirm
        // button.
        updateConfirmVisibility();
        refreshList();
    }

    @Override
    public void showMessage(String message) {
        showToast2(message);
    }

    @Override
    public void showErrorToast(String message) {
        showToast(message);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_1dp));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_choose_check_list;
    }
}
