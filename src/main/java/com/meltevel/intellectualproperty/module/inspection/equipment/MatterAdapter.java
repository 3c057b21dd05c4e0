/*
 * Renders each inspection item row with its name, a state icon and a radio group whose choice is
 * written straight back into the item object. Rows are filled through the holder's a, b and c
 * calls, with editable, fixed at construction, choosing which boolean goes to the radio group and
 * which to the icon.
 */
package com.meltevel.intellectualproperty.module.inspection.equipment;

import android.content.Context;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.FacilitiesItem;
import com.meltevel.intellectualproperty.bean.MsgBean;

import java.util.ArrayList;
import java.util.List;

public class MatterAdapter extends BaseQuickAdapter<FacilitiesItem,BaseViewHolder> {
    private MsgBean msgBean=new MsgBean();
    /**
     * Points at the list passed to the constructor, whose items the radio listener modifies in
     * place.
     */
    private List<FacilitiesItem>matters=new ArrayList<>();
    public static String MATTER_ADAPTER_NAME="com.meltevel.intellectualproperty.module.inspection.equipment.MatterAdapter";

    private Context context;
    private boolean editable;//是否编辑模式
    public MatterAdapter(Context context,List<FacilitiesItem> data, int layoutResId,boolean editable) {
        super(layoutResId, data);
        this.matters=data;
        this.context=context;
        this.editable=editable;
    }
    @Override
    protected void convert(BaseViewHolder helper, final FacilitiesItem item) {
        helper.a(R.id.item_matter_title, item.getName());
        if(editable){
            helper.b(R.id.radioGroupID,true);
            helper.b(R.id.item_img,false);
        }else{
            helper.b(R.id.radioGroupID,false);
            helper.b(R.id.item_img,true);
        }

        helper.b(R.id.item_img,item.getState()==0?R.mipmap.normal_img:R.mipmap.abnormity_img);
        RadioGroup radioGroup = (RadioGroup) helper.c(R.id.radioGroupID);
        // Cleared before check so that setting this row's button does not fire a listener left
        // from a recycled row and overwrite that row's earlier item.
        radioGroup.setOnCheckedChangeListener(null);
        // State 0 checks femaleGroupID, 1 checks maleGroupID, and any other value passes -1, which
        // clears the selection.
        radioGroup.check(item.getState()==0?R.id.femaleGroupID:(item.getState()==1?R.id.maleGroupID:-1));
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known ids write a state; an unchecked group (-1) leaves the item
                // unchanged.
                switch (checkedId){
                    case R.id.femaleGroupID:
                        item.setState(0);
                        break;
                    case R.id.maleGroupID:
                        item.setState(1);
                        break;
                }
            }
        });
    }
}
