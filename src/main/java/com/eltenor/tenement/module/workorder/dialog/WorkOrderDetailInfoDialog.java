/*
 * Full-screen dialog that shows the read-only details of one work order: state, submitter and
 * phone, job and unit data, content, address, time and accompanying people. The constructor only
 * registers a bind callback. When DialogX binds the view, that callback creates the view binding,
 * then styles the close button, wires the listeners and fills in the data, and each of these steps
 * needs the binding. The WorkOrderDetail passed in is read again at bind time and at click time.
 */
package com.eltenor.tenement.module.workorder.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderBaseInfo;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetailInfo;
import com.eltenor.tenement.databinding.WorkorderDialogDetailInfoBinding;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.ShortMessageUtil;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderDetailInfoDialog extends FullScreenDialog {

    private WorkorderDialogDetailInfoBinding binding;
    private AppCompatActivity activity;
    private WorkOrderDetail detail;

    public WorkOrderDetailInfoDialog(AppCompatActivity activity, WorkOrderDetail detail) {
        this.activity = activity;
        this.detail = detail;
        setRadius(DensityUtils.dp2px(24.0F));
        setupDialog();
    }

    private void setupDialog() {
        setCustomView(new OnBindView<FullScreenDialog>(R.layout.workorder_dialog_detail_info) {
            @Override
            public void onBind(FullScreenDialog dialog, View contentView) {
                // Every other method uses binding, so it must be assigned here before they run,
                // and nothing touches it before this callback.
                binding = WorkorderDialogDetailInfoBinding.bind(contentView);
                setupToolbar();
                bindListeners();
                bindData();
            }
        });
    }

    private void bindListeners() {
        binding.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Missing base info falls back to an empty name and mobile, which then takes the
                // no-phone branch below.
                String name = detail.getBaseInfo() != null ? detail.getBaseInfo().getSubmitName() : "";
                String mobile = detail.getBaseInfo() != null ? detail.getBaseInfo().getSubmitMobile() : "";
                if (StringUtils.isEmpty(mobile)) {
                    ToastUtils.showShort("无手机号码信息");
                    return;
                }
                // Offers three choices for the submitter's number: copy it to the clipboard with a
                // toast, dial it, or close.
                MessageDialog.show(name, mobile).setOkButton("复制号码", new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog messageDialog, View view) {
                        ClipboardUtils.copyText(mobile);
                        ToastUtils.showShort("已复制到剪贴板");
                        return false;
                    }
                }).setOtherButton("拨打", new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog messageDialog, View view) {
                        ShortMessageUtil.dial(mobile);
                        return true;
                    }
                }).setCancelButton("关闭").setButtonOrientation(1);
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setupToolbar() {
        ViewUtils.applyClickEffect(binding.ivClose);
    }

    private void bindData() {
        // Without base info, the state, phone, submitter and dispatch fields keep whatever the
        // layout holds.
        WorkOrderBaseInfo baseInfo = detail.getBaseInfo();
        if (baseInfo != null) {
            binding.tvState.setText(baseInfo.getCurrentState());
            // The phone row is shown only when a mobile number exists. Otherwise it is hidden and
            // its text is cleared.
            if (!StringUtils.isEmpty(baseInfo.getSubmitMobile())) {
                binding.llTel.setVisibility(View.VISIBLE);
                binding.tvTel.setText(baseInfo.getSubmitMobile());
            } else {
                binding.llTel.setVisibility(View.GONE);
                binding.tvTel.setText("");
            }
            binding.tvJobNo.setText(baseInfo.getJobNo());
            binding.tvUnitName.setText(baseInfo.getUnitName());
            binding.tvBusiName.setText(baseInfo.getBusiName());
            binding.tvSubmitName.setText(baseInfo.getSubmitName());
            // The submit date arrives as a string holding a number and is parsed to a long before
            // formatting.
            binding.tvSubmitDate.setText(com.eltenor.tenement.base.architecture.utils.StringUtils.formatTime(Long.parseLong(baseInfo.getSubmitDate())));
            binding.tvRecordName.setText(baseInfo.getRecordName());
            binding.tvRecordChannel.setText(baseInfo.getRecordChannel());
            binding.tvDispatchType.setText(baseInfo.getDispatchTypeStr());
        }

        WorkOrderDetailInfo detailInfo = detail.getDetail();
        // Content, address and time are filled only when both the detail and its info part pass
        // the CollectionUtils check.
        if (CollectionUtils.isNotNull(detailInfo) && CollectionUtils.isNotNull(detailInfo.getInfo())) {
            WorkOrderDetailInfo.Info info = detailInfo.getInfo();
            binding.tvContent.setText(info.getContent());
            binding.tvAddress.setText(info.getAddressStr());
            binding.tvTime.setText(info.getTimeStr());
        }

        // Accompanying people are listed by real name in list order and joined with commas, for
        // example X and Y become "X,Y". With no people, the field is left unset.
        if (CollectionUtils.isNotNull(detailInfo) && CollectionUtils.isNotEmpty(detailInfo.getAccompanyPeoples())) {
            List<WorkOrderDetailInfo.AccompanyPeople> accompanyPeoples = detailInfo.getAccompanyPeoples();
            List<String> names = new ArrayList<>();
            for (WorkOrderDetailInfo.AccompanyPeople accompanyPeople : accompanyPeoples) {
                names.add(accompanyPeople.getRealName());
            }
            String people = StringUtils.join(names, ",");
            binding.tvAccompany.setText(people);
        }
    }

}
