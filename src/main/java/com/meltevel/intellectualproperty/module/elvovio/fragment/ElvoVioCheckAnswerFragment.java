/*
 * Shows one patrol question with its answer options and an optional text input, as one page of a
 * pager. newInstance packs the index and the question into arguments, onCreate unpacks them, and
 * onCreateView inflates the layout and calls bindItem, which settles the starting option and
 * builds the option adapter. The owning screen later calls validateInput and getAnswer, which copy
 * the typed text and the selected index back into the same item object and return it.
 */
package com.meltevel.intellectualproperty.module.elvovio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.community.base.util.ToastUtil;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolPoint;
import com.meltevel.intellectualproperty.databinding.PatrolFragmentCheckAnswerBinding;
import com.meltevel.intellectualproperty.module.elvovio.adapter.workbench.ElvoVioAnswerOptionAdapter;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class ElvoVioCheckAnswerFragment extends Fragment {
    private View rootView;
    private PatrolFragmentCheckAnswerBinding binding;
    private int position;
    private PatrolPoint.Record.Item item;

    /**
     * Set only when the input box is shown, so validateInput passes for questions that have no
     * input.
     */
    private boolean required;
    private ElvoVioAnswerOptionAdapter optionAdapter;

    public static ElvoVioCheckAnswerFragment newInstance(int position, PatrolPoint.Record.Item item) {
        ElvoVioCheckAnswerFragment fragment =
                new ElvoVioCheckAnswerFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("item", item);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from onCreateView, after binding is inflated and item is read from arguments.
     */
    private void bindItem() {
        binding.titleText.setText(item.getName());
        int optionPosition = item.getOptionPosition();
        List<PatrolPoint.Record.Item.Term> options = item.getTerms();
        // With no terms, two fixed options are created and stored on the item, and the first one
        // is preselected.
        if (options == null || options.isEmpty()) {
            options = new ArrayList<>();
            options.add(new PatrolPoint.Record.Item.Term("正常", 1, 0));
            options.add(new PatrolPoint.Record.Item.Term("异常", 0, 1));
            item.setTerms(options);
            optionPosition = 0;
        } else {
            // A value of -1 means no choice yet, so the first term flagged as default is taken;
            // for example, terms [A, B*, C] give 1.
            if (optionPosition == -1) {
                for (int i = 0; i < options.size(); i++) {
                    if (options.get(i).isDefaultChecked()) {
                        optionPosition = i;
                        break;
                    }
                }
            }
        }
        // Covers term lists with no default flag, falling back to the first option.
        if (optionPosition==-1) {
            optionPosition = 0;
        }
        // Keeps the item's index in step with the adapter's starting selection.
        item.setOptionPosition(optionPosition);

        LinearLayoutManager onLayoutManager = new LinearLayoutManager(getActivity());
        onLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.optionRecycler.setLayoutManager(onLayoutManager);
        optionAdapter = new ElvoVioAnswerOptionAdapter(options, optionPosition);
        optionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.container:
                        // This position is the clicked option's row and shadows the fragment's
                        // position field.
                        optionAdapter.setSelectedPosition(position);
                        break;
                }
            }
        });
        binding.optionRecycler.setAdapter(optionAdapter);


        if (item.needShowInput()) {
            binding.inputContainer.setVisibility(View.VISIBLE);
            binding.inputEdit.setText(item.getInputValue());
            required = item.isRequired();
        } else {
            binding.inputContainer.setVisibility(View.GONE);
        }
    }

    public PatrolPoint.Record.Item getAnswer() {
        // Guards against a page whose view was never created; the item is then returned with the
        // values it carried in.
        if (binding != null && binding.inputEdit != null) {
            item.setInputValue(binding.inputEdit.getText().toString());
        }
        if (optionAdapter != null) {
            item.setOptionPosition(optionAdapter.getSelectedPosition());
        }
        return item;
    }

    public boolean validateInput(){
        // Dereferences binding only when required is true, which only happens after bindItem has
        // run.
        if (required && StringUtils2.isEmpty(binding.inputEdit.getText().toString())){
            ToastUtil.show("请在输入框填写信息");
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("position");
        // getAnswer later writes the answers into this same object and returns it.
        item = (PatrolPoint.Record.Item) getArguments().getSerializable("item");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.patrol_fragment_check_answer, container,
                false);

        binding = PatrolFragmentCheckAnswerBinding.bind(rootView);

        bindItem();

        return rootView;
    }
}
