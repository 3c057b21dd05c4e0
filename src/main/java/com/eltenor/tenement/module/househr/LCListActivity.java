/*
 * Loads a list of FentaTo entries from the "selectLcList" extra and shows one row per entry with
 * its name and fnums value. Tapping a row opens a dialog where the user can edit that entry's
 * fnums. The right title action sends the whole list back under "DoorChaneLC" with result code
 * 108. The activity and the adapter hold the same ArrayList object, so an edit made in the dialog
 * shows up both in the rows and in the returned result.
 */
package com.eltenor.tenement.module.househr;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.unit.FentaTo;
import com.eltenor.tenement.databinding.ActivityLcBinding;
import com.meltevel.community.common.util.KeyboardUtils;

import java.util.ArrayList;

@Route(path = "/App/ActivityHouseHrLCList")
public class LCListActivity extends BaseActivity2<ActivityLcBinding> {

    private SelectAdapter adapter;
    private Dialog dialog;

    /**
     * Shared with the adapter and edited in place. The same instance is returned on the
     * right-click action.
     */
    private final ArrayList<FentaTo> selectedChannels = new ArrayList<>();

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the activity. Here it is used only to delay showing the keyboard.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        // When the extra is present it must hold a non-null ArrayList of FentaTo, or addAll
        // throws.
        if (getIntent() != null && getIntent().hasExtra("selectLcList")) {
            ArrayList<FentaTo> list = (ArrayList<FentaTo>) getIntent().getSerializableExtra("selectLcList");
            selectedChannels.addAll(list);
        }
    }

    @Override
    protected void onInitView(Bundle bundle) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, 0));
        // The adapter keeps a reference to this list, not a copy, so setFnums changes made in the
        // dialog reach it directly.
        adapter = new SelectAdapter(selectedChannels);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Hides the keyboard first, so it does not stay up over the previous screen, then hands the
     * edited list back and closes.
     */
    @Override
    public void onRightClick(View v) {
        KeyboardUtils.hideSoftInput(LCListActivity.this);
        Intent intent = new Intent();
        // An ArrayList is Serializable, so the list goes through the intent as a serializable
        // extra. The receiver must read it under "DoorChaneLC" with result code 108.
        intent.putExtra("DoorChaneLC", selectedChannels);
        setResult(108, intent);
        finish();
    }

    /**
     * Edits the fnums of entry i. One Dialog object is reused across calls, but on each show its
     * content view is inflated again and its listeners are bound again. This keeps the buttons
     * tied to the index i of the current call. i must be a valid index in selectedChannels.
     */
    private void showFnumsDialog(int i) {
        if (dialog == null) {
            dialog = new Dialog(this, R.style.CustomDialogStyle);
        }
        dialog.show();
        // Set again on every show, so only the latest listener is attached. Any way of dismissing
        // the dialog hides the keyboard.
        dialog.setOnDismissListener(dialog1 -> KeyboardUtils.hideSoftInput(LCListActivity.this));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View view = View.inflate(this, R.layout.dialog_stairs_input, null);
            window.setContentView(view);
            TextView btn_update = view.findViewById(R.id.stairs_floor_bt);
            TextView cancle = view.findViewById(R.id.stairs_floor_cancle);
            EditText editText = view.findViewById(R.id.edit_text);
            // The field is prefilled only when it has a value. An empty or null fnums leaves the
            // field blank.
            if (!TextUtils.isEmpty(selectedChannels.get(i).getFnums())) {
                editText.setText(selectedChannels.get(i).getFnums());
            }
            // The keyboard opens 300 ms after the dialog is shown, not at once.
            handler.postDelayed(() -> KeyboardUtils.showSoftInput(editText), 300);

            btn_update.setOnClickListener(view1 -> {
                String fnums = editText.getText().toString().trim();
                // replaceAll takes a regex, so the dot is escaped to match a literal dot. For
                // example, "1.2.3" becomes "1,2,3".
                fnums = fnums.replaceAll("\\.", ",");
                selectedChannels.get(i).setFnums(fnums);
                // Rebinds only the edited row, not the whole list.
                adapter.notifyItemChanged(i);
                dialog.dismiss();
                KeyboardUtils.hideSoftInput(LCListActivity.this);
            });
            cancle.setOnClickListener(view12 -> {
                dialog.dismiss();
                KeyboardUtils.hideSoftInput(LCListActivity.this);
            });
        }
    }

    /**
     * Binds each FentaTo to an item_lc row. The constructor rejects a null list with
     * IllegalArgumentException.
     */
    public class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final private ArrayList<FentaTo> channels;

        public SelectAdapter(ArrayList<FentaTo> list) {
            if (list == null) {
                throw new IllegalArgumentException("数据为空");
            }
            this.channels = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lc, parent, false);
            return new ListItemViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return channels == null ? 0 : channels.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FentaTo channel = channels.get(position);
            ListItemViewHolder itemViewHolder = (ListItemViewHolder) holder;
            // A blank buName, or the literal string "null", shows only dcName. Otherwise the row
            // shows "buName--dcName"; for example, "A" and "B" give "A--B".
            if (TextUtils.isEmpty(channel.getBuName()) || "null".equals(channel.getBuName())) {
                itemViewHolder.nameText.setText(channel.getDcName());
            } else {
                itemViewHolder.nameText.setText(channel.getBuName() + "--" + channel.getDcName());
            }
            itemViewHolder.lcText.setText(channel.getFnums());
            // The position is captured at bind time. The same listener goes on both the fnums text
            // and the whole row, so a tap on either opens the editor for this entry.
            View.OnClickListener listener = view -> showFnumsDialog(position);
            itemViewHolder.lcText.setOnClickListener(listener);
            holder.itemView.setOnClickListener(listener);
        }

        public class ListItemViewHolder extends RecyclerView.ViewHolder {
            TextView nameText;
            TextView lcText;

            ListItemViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.name_tv);
                lcText = itemView.findViewById(R.id.tv_lc);
            }
        }
    }

}
