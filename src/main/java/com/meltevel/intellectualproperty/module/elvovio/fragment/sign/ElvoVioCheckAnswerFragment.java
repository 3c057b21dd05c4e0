/*
 * Shows one check item as a title, a list of answer options and an optional text input, and hands
 * the edited item back to its host. newInstance packs a position and a serializable item into the
 * arguments, and onCreate unpacks them and clears the item's option position. onCreateView binds
 * the views through ButterKnife and runs setupViews, which picks the starting option and fills the
 * adapter. The host then calls isInputValid and getResultItem, which copies the input text and the
 * adapter's checked position back into the same item object.
 */
package com.meltevel.intellectualproperty.module.elvoVio.fragment.sign;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.elvoVio.ElvoVioClock;
import com.meltevel.intellectualproperty.module.elvoVio.adapter.workbench.ElvoVioAnswerOptionAdapter;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class ElvoVioCheckAnswerFragment extends Fragment {

    Unbinder unbinder;

    @BindView(R.id.title)   TextView mTitleText;
    @BindView(R.id.optionRecyclerView)   RecyclerView mOptionRecyclerView;
    @BindView(R.id.input)   EditText mInputEdit;

    private int position;
    /**
     * Read from the arguments in onCreate; setupViews and getResultItem both write into it, so the
     * object returned by getResultItem carries the user's choices.
     */
    private ElvoVioClock.Record.Item item;
    private ElvoVioAnswerOptionAdapter adapter;
    /**
     * Only assigned when the input is shown, so it stays false for items without an input, and
     * isInputValid then always returns true.
     */
    private boolean required;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        position = getArguments().getInt("position");
        item = (ElvoVioClock.Record.Item) getArguments().getSerializable("item");
        // Because the stored choice is cleared here, setupViews never sees an earlier selection
        // and always starts from a default-checked term or from index 0.
        item.setOptionPosition(-1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_patrol_mg_check_answer, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        setupViews();
        return rootView;
    }

    private void setupViews(){
        mTitleText.setText(item.getName());

        int optionPosition = item.getOptionPosition();
        List<ElvoVioClock.Record.Item.Term> terms = item.getTerms();
        if (terms == null || terms.isEmpty()) {
            // no options configured: fall back to two default options, the first one selected
            terms = new ArrayList<>();
            terms.add(new ElvoVioClock.Record.Item.Term("", 1, 0));
            terms.add(new ElvoVioClock.Record.Item.Term("", 0, 1));
            item.setTerms(terms);
            optionPosition = 0;
        } else {
            // Takes the first term flagged as default-checked: with flags at indexes 2 and 3 the
            // start position is 2. If no term is flagged the value stays -1, and the check below
            // turns it into 0.
            if (optionPosition == -1) {
                for (int i = 0; i < terms.size(); i ++) {
                    ElvoVioClock.Record.Item.Term option = terms.get(i);
                    if (option.isDefaultChecked()) {
                        optionPosition = i;
                        break;
                    }
                }
            }
        }

        if (optionPosition == -1) {
            optionPosition = 0;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.b(LinearLayoutManager.VERTICAL);

        mOptionRecyclerView.setLayoutManager(layoutManager);
        adapter = new ElvoVioAnswerOptionAdapter(getActivity(), terms, optionPosition, R.layout.item_patrol_mg_check_answer_option);
        mOptionRecyclerView.setAdapter(adapter);

        if (item.needShowInput()) {
            mInputEdit.setVisibility(View.VISIBLE);
            mInputEdit.setText(item.getInputValue());

            required = item.isRequired();
        } else {
            mInputEdit.setVisibility(View.GONE);
        }
    }

    public boolean isInputValid() {
        if(required && StringUtils2.isEmpty(mInputEdit.getText().toString())){
            ToastUtils.show(getActivity(), "");
            return false;
        }

        return true;
    }

    /**
     * Can run after onDestroyView has cleared the bound fields, so the input is looked up again
     * from the kept rootView. If the view was never created, the item keeps its input value and
     * the -1 option position set in onCreate.
     */
    public ElvoVioClock.Record.Item getResultItem() {
        if (mInputEdit == null && rootView != null) {
            mInputEdit = (EditText) rootView.findViewById(R.id.input);
        }

        if (mInputEdit != null) {
            item.setInputValue(mInputEdit.getText().toString());
        }

        if (adapter != null) {
            item.setOptionPosition(adapter.getCheckedPosition());
        }

        return item;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the three bound view fields to null; after this, only getResultItem restores
        // mInputEdit, by looking it up again.
        unbinder.unbind();
    }

    public static ElvoVioCheckAnswerFragment newInstance(int position, ElvoVioClock.Record.Item item){
        ElvoVioCheckAnswerFragment fragment = new ElvoVioCheckAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("item", item);
        fragment.setArguments(bundle);
        return fragment;
    }

}
