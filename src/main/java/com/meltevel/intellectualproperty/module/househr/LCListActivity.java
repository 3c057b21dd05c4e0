/*
 * Edits the authorized floors for a list of channels passed in under "selectLcList" and hands the
 * edited list back to the caller. Each row shows a channel name. Tapping a row opens a dialog
 * whose text, with periods turned into commas, is stored as that channel's fnums. The adapter and
 * the result intent share one ArrayList, so the title-right button returns the dialog edits under
 * "DoorChaneLC" with result code 108. initData calls recyclerview.setAdapter, so the view binding
 * must already have filled recyclerview.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.bean.unit.FentaTo;
import com.meltevel.intellectualproperty.utils.KeyboardUtils;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;

@Route(path = "/HouseHr/LCList")
public class LCListActivity extends AppActivity
{

    @BindView(R.id.recyclerview)
    RecyclerView      recyclerview;
    private SelectAdapter  adapter;
    private Dialog dialog;
    /**
     * The same instance is handed to SelectAdapter and put into the result intent, so changes to
     * its items appear in both.
     */
    private ArrayList<FentaTo> selectedChannels=new ArrayList<>();
    /**
     * Used only to post the delayed keyboard request.
     */
    Handler handler = new Handler();

    @Override
    public void initData()
    {
        if (getIntent() != null && getIntent().hasExtra("selectLcList"))
        {
            // The cast assumes the caller put an ArrayList<FentaTo> under "selectLcList".
            // Without that extra the list stays empty.
            selectedChannels.addAll((ArrayList<FentaTo>) getIntent().getSerializableExtra("selectLcList"));
        }
        adapter = new SelectAdapter(selectedChannels);
        recyclerview.setAdapter(adapter);
    }


    /**
     * 选择楼层
     */
    private void showFnumsDialog(final int currentIndex)
    {
        // The dialog is created once and reused. Every call still inflates fresh content and sets
        // new listeners, so the buttons act on the currentIndex of the latest call.
        if (dialog == null)
        {
            dialog = new Dialog(this, R.style.CustomDialogStyle);
        }
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                hideSoftInput();
            }
        });
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = View.inflate(this, R.layout.dialog_stairs_input, null);
        window.setContentView(view);
        TextView uComplete = (TextView) view.findViewById(R.id.stairs_floor_bt);
        TextView uClean = (TextView) view.findViewById(R.id.stairs_floor_cancle);
        final EditText uText = (EditText) view.findViewById(R.id.edit_text);
        // currentIndex must be a valid index into selectedChannels; an existing fnums value
        // pre-fills the field so it can be edited rather than retyped.
        if (!TextUtils.isEmpty(selectedChannels.get(currentIndex).getFnums())) {
            uText.setText(selectedChannels.get(currentIndex).getFnums());
        }
        // The keyboard request is posted 300 ms later rather than made right away, so it runs
        // after this method has set the dialog's content.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                KeyboardUtils.showSoftInput(uText);
            }
        }, 300);
        uComplete.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                String text = uText.getText().toString().trim();
                // Periods become commas, so "3.5.7" is stored as "3,5,7". An empty field stores an
                // empty string and replaces any earlier value.
                String hText=text.replaceAll("\\.",",");
                // No redraw follows, and onBindViewHolder does not display fnums.
                selectedChannels.get(currentIndex).setFnums(hText);
                dialog.dismiss();
                hideSoftInput();
            }
        });
        uClean.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
                hideSoftInput();
            }
        });
    }


    @Override
    public void initListener()
    {
        mTitleRightTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                hideSoftInput();
                Intent intent = new Intent();
                // The list goes in as a Serializable extra, the same form initData reads back. The
                // caller must expect result code 108.
                intent.putExtra("DoorChaneLC", selectedChannels);
                setResult(108, intent);
                finish();
            }
        });
    }

    @Override
    public void initView()
    {
        setTitleCenterText("授权楼层");
        setTitleRightText("确定");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, 0));
        recyclerview.setLayoutManager(layoutManager);
    }

    @Override
    public int getContentLayoutId()
    {
        return R.layout.activity_lc;
    }

    public class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        private ArrayList<FentaTo> channels=new ArrayList<>();

        public SelectAdapter(ArrayList<FentaTo> channelList)
        {
            if (channelList == null)
            {
                throw new IllegalArgumentException("数据为空");
            }
            // The list is stored, not copied, so it stays the activity's selectedChannels.
            channels = channelList;
        }



        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lc, parent, false);
            return new LCListActivity.SelectAdapter.ListItemViewHolder(view);
        }

        /**
         * 每个列表项绑定的数据
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
        {
            // Shows the DcName alone when BuName is empty or the literal text "null"; otherwise
            // BuName "A" and DcName "B" appear as "A--B".
            if (TextUtils.isEmpty(channels.get(position).getBuName())||channels.get(position).getBuName().equals("null")){
                ((ListItemViewHolder) holder).nameText.setText(channels.get(position).getDcName());
            }else{
                ((ListItemViewHolder) holder).nameText.setText(channels.get(position).getBuName()+"--"+channels.get(position).getDcName());
            }

            ((ListItemViewHolder) holder).lcText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The floor label and, below, the whole row both open the dialog for the
                    // position captured when this row was bound.
                    showFnumsDialog(position);
                }
            });
            ((ListItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showFnumsDialog(position);
                }
            });
        }

        @Override
        public int getItemCount()
        {
            return channels == null ? 0 : channels.size();
        }

        /**
         * 列表项的 ViewHolder
         */
        public class ListItemViewHolder extends RecyclerView.ViewHolder
        {

            /**
             * The name label shows the channel. The floor label is only a tap target, and its text
             * is never set here.
             */
            TextView nameText;
            TextView lcText;

            ListItemViewHolder(View itemView)
            {
                super(itemView);
                nameText = (TextView) itemView.findViewById(R.id.name_tv);
                lcText = (TextView) itemView.findViewById(R.id.tv_lc);
            }
        }
    }
}
