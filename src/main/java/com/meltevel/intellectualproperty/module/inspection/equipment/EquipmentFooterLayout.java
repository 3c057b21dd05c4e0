/*
 * Builds the footer under the equipment inspection screen from the activity_equipment_footer
 * layout, collects a remark and up to ten photos, and hands them to the presenter on submit.
 * Photos arrive through onActivityResult: picked paths are compressed, appended to selectedImages,
 * and shown as a first-photo thumbnail with a count badge, while the preview screen can send back
 * an index to remove. setListener must run before submit or the details button is used, since both
 * read the presenter and punitId it stores. bindLog fills the last-record block and showEditArea
 * toggles the input widgets.
 */
package com.meltevel.intellectualproperty.module.inspection.equipment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jauker.widget.BadgeView;
import com.meltevel.community.common.toast.ToastUtils;
import com.meltevel.community.common.util.ImageCompressor;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.Facilities;
import com.meltevel.intellectualproperty.bean.FacilitiesLog;
import com.meltevel.intellectualproperty.bean.PicBean;
import com.meltevel.intellectualproperty.module.photo.PhotoPicker;
import com.meltevel.intellectualproperty.module.photoView.ImagePagerActivity;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The LinearLayout itself gets no children; rootView is the inflated tree that callers must place
 * themselves via getView().
 */
public class EquipmentFooterLayout extends LinearLayout{
   private Context context;
    private LayoutInflater inflater;
    private View rootView;
    @BindView(R.id.item_equipment_name)
    TextView itemName;
    @BindView(R.id.item_equipment_addr)
    TextView itemAddr;
    @BindView(R.id.item_equipment_state)
    ImageView itemImg;//正常异常状态
    @BindView(R.id.item_equipment_time)
    TextView itemTime;
    @BindView(R.id.item_patrol_name)
    TextView itemPatrolName;
    @BindView(R.id.item_equipment_remark)
    TextView itemRemark;

    @BindView(R.id.equipment_et)
    EditText equipmentEt;
    @BindView(R.id.end_hint)
    TextView endHint;
    @BindView(R.id.item_equipment_liner)
    LinearLayout liner;
    @BindView(R.id.equipment_submit)
    TextView equipment_submit;

    @BindView(R.id.imageLayout)
    LinearLayout mImageLayout;// 照片选择布局
    @BindView(R.id.imagePreview)
    ImageView mImagePreview;
    @BindView(R.id.imagePreviewLayout)
    LinearLayout mImagePreviewLayout;
    /**
     * Starts as an empty record so the details button has an object to read before bindLog runs.
     */
    private FacilitiesLog facilitiesLog=new FacilitiesLog();
    /**
     * Replaced by setFacilities; submit writes the remark into whichever object is held at click
     * time and passes that same object to the presenter.
     */
    private Facilities facilities= new Facilities();
    /**
     * Compressed copies of the chosen photos in the order added; index 0 is the one shown in the
     * thumbnail, and indices match the image_urls list sent to the preview screen, which is what
     * lets a returned index remove the right file.
     */
    private ArrayList<File> selectedImages = new ArrayList<>();
    private final int maxImages = 10;
    /**
     * Recomputed on each add-image click as the room left under maxImages, e.g. 3 selected gives
     * 7.
     */
    private int remainingCount = 0;
    /**
     * Created once, then attached to mImagePreview when a compressed batch arrives; its count
     * tracks selectedImages.size().
     */
    private BadgeView badgeView;

    private EquipmentPresenter listener;
    private EquipmentActivity activity;
    private String punitId;

    /**
     * Takes the concrete activity because the picker, preview screen, Glide and progress dialog
     * all need it; inflation and binding happen here so the bound fields are ready once
     * construction ends.
     */
    public EquipmentFooterLayout(EquipmentActivity context) {
        super(context);
        this.context = context;
        this.activity = context;
        badgeView = new BadgeView(this.context);
        badgeView.setTextColor(Color.parseColor("#ff123564"));
        initView();
    }

    private void initView(){
        inflater =LayoutInflater.from(context);
        // Inflated without a parent, so the XML root's layout params are not applied until a
        // caller adds the view somewhere.
        rootView=inflater.inflate(R.layout.activity_equipment_footer, null);
        // Binds the annotated fields and the click handler to views inside rootView, not inside
        // this LinearLayout.
        ButterKnife.bind(this,rootView);
    }

    public View getView(){
        return rootView;
    }
    /**
     * pid is only used as punitId for the details screen.
     */
    public void setListener(EquipmentPresenter listener,String pid){
        this.listener = listener;
        this.punitId = pid;
    }

    public void setFacilities(Facilities facilities){
        this.facilities = facilities;
    }



    @OnClick({R.id.addImage, R.id.imagePreview,R.id.particulars_but,R.id.equipment_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addImage:
                remainingCount = maxImages - selectedImages.size();
                // Checked after remainingCount is set; at exactly 10 photos a toast is shown and
                // no picker opens.
                if (selectedImages.size() == maxImages) {
                    ToastUtils.showToast(context, "你最多只能选择" + maxImages + "张照片");
                    break;
                }
                // Passes the remaining room as the picker's maximum; chosen paths come back to the
                // host activity and reach onActivityResult.
                PhotoPicker.getInstance()
                        .setMaxCount(remainingCount)
                        .setSelectMode(4)
                        .start(activity);
                break;
            case R.id.imagePreview:
                openImagePreview();
                break;
            case R.id.equipment_submit:
                // The remark is trimmed, so input of only spaces becomes an empty string.
                facilities.setRemark(equipmentEt.getText().toString().trim());
                // Photos are sent as absolute paths wrapped in PicBean, in the order they were
                // added.
                List<PicBean> doorPics = new ArrayList<>();
                for (File picFiles:selectedImages ){
                    doorPics.add(new PicBean(picFiles.getAbsolutePath()));
                }
                listener.submit(facilities,doorPics);
                break;
            // Opens the details screen by route with the last bound log's id and the pid given to
            // setListener.
            case R.id.particulars_but:
                ((RouterRequest) Router.build("activity://DetailsInfoActivity"))
                        .put("id",facilitiesLog.getId())
                        .put("punitId",punitId)
                        .navigate();
                break;
        }
    }

    /**
     * Hides the remark box, photo row and submit button when the given facilities is null or has
     * no items, and shows all three otherwise; it reads the argument, not the stored field.
     */
    public void showEditArea(Facilities facilities) {
        if(facilities==null||facilities.getItems()==null||facilities.getItems().size()==0){
            equipmentEt.setVisibility(View.GONE);
            mImageLayout.setVisibility(View.GONE);
            equipment_submit.setVisibility(View.GONE);
        }else{
            equipmentEt.setVisibility(View.VISIBLE);
            mImageLayout.setVisibility(View.VISIBLE);
            equipment_submit.setVisibility(View.VISIBLE);
        }
    }
    public void bindLog(FacilitiesLog f){
        facilitiesLog = f;
        // A null log or state 1 hides the whole last-record block; any other state shows it, with
        // 0 getting the normal icon and every other value the abnormal one.
        if(facilitiesLog==null||facilitiesLog.getState()==1){
            endHint.setVisibility(View.GONE);
            liner.setVisibility(View.GONE);
        }else{
            endHint.setVisibility(View.VISIBLE);
            liner.setVisibility(View.VISIBLE);
            itemName.setText(facilitiesLog.getFtName()+"：");
            itemAddr.setText(facilitiesLog.getPosition());
            if(facilitiesLog.getState()==0){
                itemImg.setImageResource(R.mipmap.normal_img);
            }else {
                itemImg.setImageResource(R.mipmap.abnormity_img);
            }
            itemTime.setText("录入时间：" + DateUtils.formatDate(facilitiesLog.getCheckDate()));
            itemPatrolName.setText("巡检人：" + facilitiesLog.getCheckName());
            itemRemark.setText("备注：" + facilitiesLog.getRemark());
        }
    }

    /**
     * Opens the preview at the first image with deletion allowed; request code 106 is what
     * onActivityResult checks to apply a returned delete.
     */
    private void openImagePreview() {
        // show all the images.
        ArrayList<String> images = new ArrayList<>();
        for(File imageFile:selectedImages){
            images.add(imageFile.getAbsolutePath());
        }
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("image_urls", images);
        intent.putExtra("image_index", 0);
        intent.putExtra("isDelete", 1);
        activity.startActivityForResult(intent, 106);
    }
    /**
     * Not a framework callback on a view, so it runs only when the host activity passes its
     * results in.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 233) {
                activity.showProgress("处理中...");
                // Paths chosen in the picker; each becomes a File so the compressor can produce
                // new files from them.
                ArrayList<String> images = data.getStringArrayListExtra("SELECTED_PHOTOS");
                ArrayList<File> photoRanges = new ArrayList<>();
                for (String range : images) {
                    photoRanges.add(new File(range));
                }
                // Nothing is added until compression finishes; the progress dialog stays up until
                // onUploaded ends, and new files are appended after earlier ones, so a batch of 2
                // on top of 3 gives a badge of 5.
                ImageCompressor.compress(activity, photoRanges, new ImageCompressor.FileUploadListener(){
                    @Override
                    public void onUploaded(File... files) {
                        if (selectedImages == null) {
                            selectedImages = new ArrayList<>();
                        }
                        selectedImages.addAll(new ArrayList<File>(Arrays.asList(files)));
                        if (selectedImages != null && selectedImages.size() > 0) {
                            mImagePreviewLayout.setVisibility(View.VISIBLE);
                            badgeView.setBadgeCount(selectedImages.size());
                            badgeView.setTargetView(mImagePreview);
                        } else {
                            mImagePreviewLayout.setVisibility(View.GONE);
                        }
                        // The thumbnail shows the oldest photo, not the newest batch.
                        File item = selectedImages.get(0);
                        Glide.with(activity).load(item).centerCrop().into(mImagePreview);
                        activity.hideProgress();
                    }
                });
            }
        } else if (resultCode == 88) {//图片删除了
            if (requestCode == 106) {// 删除图片
                if (data != null && data.hasExtra("data")) {
                    // The returned int is an index into selectedImages, matching the order sent in
                    // image_urls; remove(int) drops that position.
                    int position = data.getIntExtra("data", 0);
                    selectedImages.remove(position);
                    if (selectedImages.size() == 0) {
                        mImagePreviewLayout.setVisibility(View.GONE);
                        // At zero photos the badge is hidden along with the preview row.
                        badgeView.setVisibility(GONE);
                        badgeView.setBadgeCount(selectedImages.size());
                    } else {
                        mImagePreviewLayout.setVisibility(View.VISIBLE);
                        badgeView.setVisibility(VISIBLE);
                        badgeView.setBadgeCount(selectedImages.size());
                        File item = selectedImages.get(0);
                        Glide.with(activity).load(item).centerCrop().into(mImagePreview);// 预览照片-->取第一张
                    }
                }
            }
        }
    }
    /**
     * Deletes from disk each file currently in selectedImages, which are the compressed copies;
     * the list itself keeps its entries.
     */
    public void deleteImageFiles(){
        if (selectedImages != null && selectedImages.size() > 0) {
            // delete cache photos
            for (File file : selectedImages) {
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }
}
