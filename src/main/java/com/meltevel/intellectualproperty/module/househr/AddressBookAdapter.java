/*
 * Recycler adapter for the property-staff list that shows each member's name and mobile and
 * supports text filtering. It keeps two lists: allMembers, the list passed in, and
 * displayedMembers, which starts as that same object and is replaced by the Filter's result. Row
 * count, binding and getMember all use displayedMembers, so positions passed out refer to the
 * displayed list. Avatar taps go through onClick, which reads the row position from the view tag
 * and reports it to the registered OnItemChildClickListener.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.PropertyMember;

import java.util.ArrayList;
import java.util.List;

public class AddressBookAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener,Filterable{

    public final String TAG = "AddressBookAdapter";
    private Context context;
    /**
     * Held by reference, so changes the owner makes to this list are seen by later filtering.
     */
    private List<PropertyMember> allMembers;
    public List<PropertyMember> displayedMembers;

    private AddressBookAdapter.OnItemChildClickListener itemClickListener = null;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((AddressBookAdapter.AddressBookViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public AddressBookAdapter(Context context, List<PropertyMember> members) {
        this.context = context;
        this.allMembers = members;
        this.displayedMembers = members;
    }

    public AddressBookAdapter.AddressBookViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.adress_book_item, parent, false);
        return new AddressBookAdapter.AddressBookViewHolder(view);
    }

    public void bindItemView(AddressBookAdapter.AddressBookViewHolder holder, int position) {
        if (this.displayedMembers != null && this.displayedMembers.size() > 0) {
            // The position is stored on the avatar so onClick can recover it. Each bind rewrites
            // the tag, which keeps it correct when the holder is reused for another row.
            holder.avatar.setTag(position);
            // The name is shown blank when empty or the literal "null". The mobile is shown blank
            // only when empty.
            if (!TextUtils.isEmpty(this.displayedMembers.get(position).getRealName())&&!this.displayedMembers.get(position).getRealName().equals("null")) {
                holder.nameText.setText(this.displayedMembers.get(position).getRealName());
            } else {
                holder.nameText.setText("");
            }
            if (!TextUtils.isEmpty(this.displayedMembers.get(position).getMobile())) {
                holder.mobileText.setText(this.displayedMembers.get(position).getMobile());

            } else {
                holder.mobileText.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.displayedMembers.size();
    }

    public PropertyMember getMember(int position) {
        return this.displayedMembers.get(position);
    }

    public void setOnItemChildClickListener(AddressBookAdapter.OnItemChildClickListener listener) {
        this.itemClickListener = listener;
    }

    public class AddressBookViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView nameText;
        TextView mobileText;

        public AddressBookViewHolder(View itemView) {
            super(itemView);
            this.avatar = (ImageView) itemView.findViewById(R.id.img);
            // The adapter itself is the click listener for every avatar, and onClick tells rows
            // apart only by the tag set in bindItemView.
            this.avatar.setOnClickListener(AddressBookAdapter.this);
            this.nameText = (TextView) itemView.findViewById(R.id.tv_name);
            this.mobileText = (TextView) itemView.findViewById(R.id.tv_mobile);
        }
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, AddressBookAdapter.ViewName viewName, int position);
    }

    public static enum ViewName {
        LLCHOOSE;

        private ViewName() {
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<PropertyMember> result;
                // An empty query returns allMembers itself rather than a copy, so the displayed
                // list goes back to being the source list.
                if (charString.isEmpty()) {
                    result = allMembers;
                } else {
                    List<PropertyMember> filteredList = new ArrayList<>();
                    for (PropertyMember member : allMembers) {
                        // Matching is a case-sensitive substring test on the real name (skipped
                        // when it is null) or on the mobile. For example, the query "138" keeps a
                        // member with mobile "13812345678" whatever the name.
                        if ((member.getRealName() != null && member.getRealName().contains(charString)) || member.getMobile().contains(charString)) {
                            filteredList.add(member);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // publishResults runs on the UI thread, so the visible list changes here when
                // displayedMembers is swapped and the adapter is notified.
                displayedMembers = (ArrayList) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Reads the position tagged in bindItemView. The listener is called only for the avatar id
        // and only when one is registered.
        int index = (int) v.getTag();
        if (null != this.itemClickListener && v.getId() == R.id.img) {
            this.itemClickListener.onItemChildClick(v, ViewName.LLCHOOSE, index);
        }
    }
}
