/*
 * Builds the header of the equipment inspection screen from activity_equipment_header and fills it
 * with a facility's name and location, the current time and the logged-in user's real name.
 * Callers add the view from getView(), and bindFacilities can be called again to refresh it.
 */
package com.meltevel.intellectualproperty.module.inspection.equipment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.Facilities;
import com.meltevel.intellectualproperty.utils.DateUtils;

public class EquipmentHeaderLayout extends LinearLayout {
    private Context context;
    private Activity activity;
    private LayoutInflater inflater;
    private View rootView;
    @BindView(R.id.equipment_name)
    TextView equipmentNameT;
    @BindView(R.id.equipment_addr)
    TextView equipmentAddr;
    @BindView(R.id.equipment_time)
    TextView equipmentTime;
    @BindView(R.id.patrol_name)
    TextView patrolName;
    public EquipmentHeaderLayout(Context context) {
        super(context);
        this.context = context;
        // The context must be an Activity or this cast throws ClassCastException.
        this.activity = (Activity) this.context;
        initView();
    }

    private void initView(){
        inflater =LayoutInflater.from(context);
        rootView=inflater.inflate(R.layout.activity_equipment_header, null);
        ButterKnife.bind(this,rootView);
    }

    public View getView(){
        return rootView;
    }

    public void bindFacilities(Facilities f){
        // Writes an empty name back into f when it is null, so the caller's object is changed.
        if(f.getFtName()==null){
            f.setFtName("");
        }
        equipmentNameT.setText(f.getFtName().equals("")?"暂无数据":f.getFtName()+":");
        // Null parts count as empty, so a null unit with position B2 gives B2; both empty shows
        // the placeholder.
        String addr=(f.getUnitName()==null?"":f.getUnitName())+(f.getPosition()==null?"":f.getPosition());
        equipmentAddr.setText(addr.equals("")?"暂无数据":addr);
        // The time shown is when this method runs, passed in seconds since the epoch, not a date
        // taken from f.
        equipmentTime.setText("录入时间："+DateUtils.formatDateTime(System.currentTimeMillis()/1000));
        patrolName.setText("巡查人："+ App.getInstance().getUser().getRealName());
    }

}
