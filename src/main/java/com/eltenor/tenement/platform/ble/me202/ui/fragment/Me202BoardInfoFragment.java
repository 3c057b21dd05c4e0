/*
 * Shows the board's model, version and MAC as reported by a presenter. onInitView wires the
 * refresh button, creates the presenter and asks for the info at once; each refresh tap repeats
 * the request. The result comes back through the success or failure callback, and the presenter is
 * released when the view is destroyed.
 */
package com.eltenor.tenement.platform.ble.me202.ui.fragment;

import android.view.View;

import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.platform.ble.me202.bean.Me202BoardInfo;
import com.eltenor.tenement.platform.ble.me202.databinding.Me202FragmentBoardInfoBinding;
import com.eltenor.tenement.platform.ble.me202.domain.contract.Me202BoardInfoContract;
import com.eltenor.tenement.platform.ble.me202.domain.presenter.Me202BoardInfoPresenter;
import com.meltevel.community.common.util.ViewUtils;

public class Me202BoardInfoFragment extends BaseFragment2<Me202FragmentBoardInfoBinding> implements Me202BoardInfoContract.View {
    private Me202BoardInfoContract.Presenter presenter;

    @Override
    protected void onInitView() {
        initViewStyle();
        initViewListener();

        // The click listener reads the presenter field only when tapped, so building the presenter
        // after the listener is wired is fine, and the first request follows immediately.
        presenter = new Me202BoardInfoPresenter(this);
        presenter.requestBoardInfo();
    }

    private void initViewStyle(){
        ViewUtils.applyClickEffect(viewBinding.tvRefresh);
    }

    private void initViewListener(){
        viewBinding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestBoardInfo();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard skips release when onInitView never assigned a presenter.
        if(presenter != null){
            presenter.onDestroy();
        }
    }

    @Override
    public void onRequestBoardInfoSuccess(Me202BoardInfo body) {
        // A null body blanks all three fields, so values from an earlier successful request are
        // not left on screen.
        if(body != null){
            viewBinding.tvModel.setText(body.getModel());
            viewBinding.tvVersion.setText(body.getVersion());
            viewBinding.tvMac.setText(body.getMac());
        }else{
            viewBinding.tvModel.setText("");
            viewBinding.tvVersion.setText("");
            viewBinding.tvMac.setText("");
        }

    }

    @Override
    public void onRequestBoardInfoFailure(String message) {
        showToast(message);
    }
}
