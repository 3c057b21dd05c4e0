/*
 * Lets the user choose property members, either one (type 1) or several (type 2), and returns the
 * choice to the caller. The intent supplies the mode, a title, an optional default member
 * (pmuid/pmuName), a previous selection and a value passed back unchanged. initContent builds the
 * title-bar confirm button and the adapter, then attaches listeners and asks the presenter for
 * data. showPropertyMembers turns the previous selection into adapter positions, and
 * confirmSelection turns the adapter's positions back into members for the result.
 */
package com.eltenor.tenement.module.common.activity;

import app.presenter.ProgressListPresenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.job.PropertyMember;
import com.eltenor.tenement.databinding.ActivityChooseCheckListBinding;
import com.eltenor.tenement.module.common.adapter.ChooseCheckAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.view3.EmptyView;
import app.view3.PropertyMemberView;

@Route(path = "/App/ActivityCommonPropertyMember")
public class PropertyMemberActivity extends BaseMvpActivity2<ActivityChooseCheckListBinding,EmptyView> implements PropertyMemberView {

    /**
     * -1 when absent. Otherwise, if nothing was preselected, a member holding only this id is
     * preselected.
     */
    private Long pmuid;
    private String pmuName;
    /**
     * Returned unchanged in every result so the caller can tell which request this answers.
     */
    private Serializable serValue;
    private boolean tipMemberVisible;
    private String tipMemberLabel;
    private String title;
    /**
     * 1 returns one member and 2 returns a set plus joined names and ids; any other value makes
     * confirm do nothing.
     */
    private int type;

    private ChooseCheckAdapter memberAdapter;
    /**
     * members and memberNames are parallel lists: index i in one is index i in the other. The
     * adapter holds memberNames itself, so both are refilled in place and never reassigned.
     */
    private final List<PropertyMember> members = new ArrayList<>();
    private final List<String> memberNames = new ArrayList<>();

    private LinearLayout noDataLayout;
    private TextView confirmButton;
    /**
     * Holds the incoming selection and is later reused to build the type-2 result.
     */
    private Set<PropertyMember> selectedMembers;


    @Override
    protected void initContent(Bundle savedInstanceState) {
        // initViewStyle must run first: it creates confirmButton and the adapter that
        // initViewListener and the data callbacks use.
        initViewStyle();
        initViewListener();
        //加载数据
        loadMembers();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        // Defaults to single selection.
        type = getIntent().getIntExtra("type",1);
        serValue = getIntent().getSerializableExtra("serValue");
        pmuid = getIntent().getLongExtra("pmuid",-1);
        pmuName = getIntent().getStringExtra("pmuName");
        // Unchecked cast; the caller must send a Set of PropertyMember under "value".
        selectedMembers = (Set<PropertyMember>) getIntent().getSerializableExtra("value");
        title = getIntent().getStringExtra("title");
        tipMemberVisible = getIntent().getBooleanExtra("tipMemberVisible", false);
        tipMemberLabel = getIntent().getStringExtra("tipMemberLabel");
        // Replaced by "" so the tip text never shows the word "null" before the name.
        if (tipMemberLabel == null) {
            tipMemberLabel = "";
        }
    }


    @Override
    protected EmptyView createPresenter() {
        return new ProgressListPresenter(this);
    }

    @Override
    public void showPropertyMembers(List<PropertyMember> members) {
        // Example: members [A, B, C] with previous selection {B} gives positions {1}. Matching
        // uses Set.contains, so it depends on PropertyMember's equals and hashCode.
        this.members.clear();
        this.memberNames.clear();
        List<String> names =new ArrayList<>();
        Set<Integer> positions = new HashSet<>();
        for(int i = 0;i<members.size();i++){
             names.add(members.get(i).getRealName());
             if(selectedMembers != null && !selectedMembers.isEmpty() ){
                 if(selectedMembers.contains(members.get(i))){
                     positions.add(i);
                 }
             }
        }
        // Positions are handed over before the lists are refilled. The rows are only redrawn by
        // the notifyDataSetChanged in updateListState.
        memberAdapter.addSelections(positions);
        this.members.addAll(members);
        this.memberNames.addAll(names);
        // The confirm button appears at once when a previous selection matched a loaded member.
        updateConfirmVisibility();
        updateListState();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }


    /**
     * 初始化View样式
     */
    private void initViewStyle() {
        getTitleBar().setTitle(this.title);
        noDataLayout = viewBinding.getRoot().findViewById(R.id.noDataLayout);
        addHeaderButton();
        // A placeholder member with only the default id stands in as the selection when none was
        // passed, so that member comes up pre-checked after loading.
        if(pmuid != -1){
            if(selectedMembers == null || selectedMembers.isEmpty()){
                selectedMembers = new HashSet<>();
                // 初始化 PropertyMember 对象
                PropertyMember member = new PropertyMember();
                member.setPmuid(pmuid);  // 设置成员的ID
                selectedMembers.add(member);
                if(tipMemberVisible) {
                    // The tip names the default member only in this default-member case.
                    viewBinding.headTipBinding.tipMessageText.setText(tipMemberLabel+pmuName);
                }
            }
        }

        // 设置 RecyclerView 属性
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_1dp));

        // 设置适配器和选项逻辑
        memberAdapter = new ChooseCheckAdapter(this, memberNames, R.layout.item_choose_channel, type==2);
        memberAdapter.setShowPark(false);
        memberAdapter.setOnItemSelectedListener(new ChooseCheckAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(boolean select, int position) {
                if(tipMemberVisible) {
                    // Called on both select and deselect, so the tip shows whichever member was
                    // tapped last.
                    viewBinding.headTipBinding.tipMessageText.setText(tipMemberLabel + members.get(position).getRealName());
                }
                updateConfirmVisibility();
            }
        });
        viewBinding.recyclerView.setAdapter(memberAdapter);

        // 根据参数显示或隐藏提示头部
        viewBinding.headTipBinding.getRoot().setVisibility(tipMemberVisible?View.VISIBLE:View.GONE);
    }

    /**
     * 新增头部按钮
     */
    private void addHeaderButton(){
        // Hides the default right view and adds an inflated button at the end of the title bar,
        // vertically centred; it stays hidden until something is selected.
        getTitleBar().getRightView().setVisibility(View.GONE);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_header_blue_btn_right, getTitleBar(), false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.MATCH_PARENT,Gravity.END | Gravity.CENTER_VERTICAL);
        getTitleBar().addView(view,layoutParams);
        confirmButton = view.findViewById(R.id.info);
        confirmButton.setText(R.string.ok);
        confirmButton.setVisibility(View.GONE);
    }
    /**
     * 初始化View监听
     */
    private void initViewListener() {
        viewBinding.headTipBinding.tipCloseImage.setOnClickListener(this::onHideTipClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * 加载成员
     */
    private void loadMembers() {
       // Requests the member list from the presenter; showPropertyMembers is the callback that
       // applies a list.
       presenter.showEmpty();
    }

    /**
     * 更新列表状态
     */
    private void updateListState() {
        // Shows the list and redraws it when there are names, otherwise shows the no-data layout
        // if the layout contains one.
        if (memberNames != null && !memberNames.isEmpty()) {
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
            if (noDataLayout != null) {
                noDataLayout.setVisibility(View.GONE);
            }
            memberAdapter.notifyDataSetChanged();
        } else {
            viewBinding.recyclerView.setVisibility(View.GONE);
            if (noDataLayout != null) {
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 更新确认按钮可见性
     */
    private void updateConfirmVisibility() {
        // The button is visible only while the adapter reports at least one selected position.
        if (memberAdapter.getSelected() == null || memberAdapter.getSelected().isEmpty()) {
            confirmButton.setVisibility(View.GONE);
        } else {
            confirmButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 响应隐藏提示布局
     * @param view 隐藏按钮视图
     */
    private void onHideTipClick(View view) {
        viewBinding.headTipBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * 响应确认按钮点击
     * @param view 确认按钮视图
     */
    private void onConfirmClick(View view) {
        confirmSelection();
    }

    /**
     * 确认选择并返回结果
     */
    private void confirmSelection() {
        // 处理选择逻辑并设置结果码，返回上一个页面
        if(selectedMembers == null) {
            selectedMembers = new HashSet<>();
        }else{
            selectedMembers.clear();
        }
        Set<Integer> selections = memberAdapter.getSelected();
        // Example for type 2: selecting A (id 3) and B (id 7) gives "A,B" and "3,7", in the
        // iteration order of the adapter's set. An empty selection still returns, with empty
        // strings and an empty set.
        if(type == 2){
            List<String> names =new ArrayList<>();
            List<Long> ids = new ArrayList<>();
            String namesStr = "";
            String idStr = "";
            if(selections != null && !selections.isEmpty()){
                for(Integer index : selections){
                    selectedMembers.add(members.get(index));
                    names.add(members.get(index).getRealName());
                    ids.add(members.get(index).getPmuid());
                }
                namesStr = StringUtils.join(names,',');
                idStr = StringUtils.join(ids,',');
            }
            Intent intent = new Intent();
            intent.putExtra("value",(Serializable) selectedMembers);
            intent.putExtra("name",namesStr);
            intent.putExtra("id",idStr);
            intent.putExtra("serValue",serValue);
            setResult(RESULT_OK,intent);
            finish();
        }else if(type == 1){
            //只需选中一个
            if(selections != null && !selections.isEmpty()){
                Intent intent = new Intent();
                // Unlike type 2, "value" holds a single PropertyMember rather than a set.
                intent.putExtra("value",members.get(selections.iterator().next()));
                intent.putExtra("serValue",serValue);
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }
}
