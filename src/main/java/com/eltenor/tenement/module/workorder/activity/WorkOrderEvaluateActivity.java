/*
 * Collects a star level and a note and returns them as a WorkOrderEvaluateForm under
 * "evaluateForm" with RESULT_OK.
 */
package com.eltenor.tenement.module.workorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderEvaluateForm;
import com.eltenor.tenement.databinding.WorkorderActivityEvaluateBinding;

@Route(path = "/App/ActivityWorkOrderEvaluate")
public class WorkOrderEvaluateActivity extends BaseActivity2<WorkorderActivityEvaluateBinding> {

    /** The stars the rating bar shows filled (all five until the user taps one). */
    private int level = 5;

    private void setupSubmitListener() {
        viewBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The level is whatever the last star tap set, or 5 if the user never tapped. The
                // note may be empty.
                WorkOrderEvaluateForm evaluateForm = new WorkOrderEvaluateForm();
                evaluateForm.setEvaluateNote(viewBinding.remark.getText().toString());
                evaluateForm.setLevel(level);
                Intent intent = new Intent();
                intent.putExtra("evaluateForm", evaluateForm);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onInitView(Bundle bundle) {
        // Each tap overwrites level with the number of stars chosen.
        viewBinding.level.setOnStarClickListener(starNum -> level = starNum);
        setupSubmitListener();
    }
}
