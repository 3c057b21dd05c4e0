/*
 * Reads a start and an end floor from two fields, checks them and passes the range to a
 * presenter's marqueFloor. onInitView wires the commit button, then creates the presenter. Success
 * clears both fields. Failure toasts the presenter's message, and the presenter is released in
 * onDestroyView.
 */
package com.eltenor.tenement.platform.ble.me202.ui.fragment;

import android.view.View;

import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.platform.ble.me202.databinding.Me202FragmentFloorMarqueBinding;
import com.eltenor.tenement.platform.ble.me202.domain.contract.Me202FloorMarqueContract;
import com.eltenor.tenement.platform.ble.me202.domain.presenter.Me202FloorMarquePresenter;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.StringUtils;

public class Me202FloorMarqueFragment extends BaseFragment2<Me202FragmentFloorMarqueBinding> implements Me202FloorMarqueContract.View {
    private Me202FloorMarqueContract.Presenter presenter;

    @Override
    protected void onInitView() {
        initViewStyle();
        initViewListener();

        presenter = new Me202FloorMarquePresenter(this);
    }

    private void initViewStyle(){
        ViewUtils.applyClickEffect(viewBinding.tvCommit);
    }

    private void initViewListener(){
        viewBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String rangeStartStr = viewBinding.etRangeStart.getText().toString();
                String rangeEndStr = viewBinding.etRangeEnd.getText().toString();

                // Both emptiness checks run before any parsing, so an empty end field is reported
                // even when the start field holds invalid text.
                if(StringUtils.isEmpty(rangeStartStr)){
                    showToast("开始值不能为空");
                    return;
                }

                if(StringUtils.isEmpty(rangeEndStr)){
                    showToast("结束值不能为空");
                    return;
                }

                Integer rangeStart = null;
                try{
                    // Any parse failure, including a value beyond the int range, shows the
                    // start-specific message and stops.
                    rangeStart = Integer.parseInt(rangeStartStr);
                }catch (Exception e){
                    showToast("非法的开始值");
                    return;
                }

                Integer rangeEnd = null;
                try{
                    rangeEnd = Integer.parseInt(rangeEndStr);
                }catch (Exception e){
                    showToast("非法的结束值");
                    return;
                }

                // Both ends must lie in -4 to 60, the same floor range the activation screen uses.
                if(rangeStart < -4 || rangeStart > 60){
                    showToast("非法的开始值");
                    return;
                }

                if(rangeEnd < -4 || rangeEnd > 60){
                    showToast("非法的结束值");
                    return;
                }

                // A start equal to the end is accepted as a one-floor range, for example 5 to 5. A
                // start of 6 with an end of 5 is rejected.
                if(rangeStart > rangeEnd){
                    showToast("开始值不能大于结束值");
                    return;
                }

                presenter.marqueFloor(rangeStart, rangeEnd);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(presenter != null){
            presenter.onDestroy();
        }
    }

    @Override
    public void onMarqueFloorSuccess() {
        showToast("保存成功");
        viewBinding.etRangeStart.setText("");
        viewBinding.etRangeEnd.setText("");
    }

    @Override
    public void onMarqueFloorFailure(String message) {
        showToast(message);
    }
}
