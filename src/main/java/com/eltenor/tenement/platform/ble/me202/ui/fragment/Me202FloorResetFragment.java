/*
 * Sends a floor reset through a presenter when the commit button is tapped, with no input to
 * check. onInitView wires the button and then creates the presenter. The result arrives through
 * the success toast or the failure toast, and the presenter is released in onDestroyView.
 */
package com.eltenor.tenement.platform.ble.me202.ui.fragment;

import android.view.View;

import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.platform.ble.me202.databinding.Me202FragmentFloorResetBinding;
import com.eltenor.tenement.platform.ble.me202.domain.contract.Me202FloorResetContract;
import com.eltenor.tenement.platform.ble.me202.domain.presenter.Me202FloorResetPresenter;
import com.meltevel.community.common.util.ViewUtils;

public class Me202FloorResetFragment extends BaseFragment2<Me202FragmentFloorResetBinding> implements Me202FloorResetContract.View {
    private Me202FloorResetContract.Presenter presenter;

    @Override
    protected void onInitView() {
        initViewStyle();
        initViewListener();

        presenter = new Me202FloorResetPresenter(this);
    }

    private void initViewStyle(){
        ViewUtils.applyClickEffect(viewBinding.tvCommit);
    }

    private void initViewListener(){
        viewBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap issues a fresh reset request; repeated taps are not suppressed.
                presenter.resetFloor();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard skips release when no presenter was ever created.
        if(presenter != null){
            presenter.onDestroy();
        }
    }

    @Override
    public void onResetFloorSuccess() {
        showToast("下发成功");
    }

    @Override
    public void onResetFloorFailure(String message) {
        showToast(message);
    }
}
