/*
 * Shows the reader's model, version and MAC as reported by a presenter. onInitView wires the
 * refresh button, creates the presenter and requests the info at once; each refresh tap asks
 * again. The answer arrives through the success or failure callback, and the presenter is released
 * when the view is destroyed.
 */
package com.eltenor.tenement.platform.ble.me202.ui.fragment;

import android.view.View;

import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.platform.ble.me202.bean.Me202ReaderInfo;
import com.eltenor.tenement.platform.ble.me202.databinding.Me202FragmentReaderInfoBinding;
import com.eltenor.tenement.platform.ble.me202.domain.contract.Me202ReaderInfoContract;
import com.eltenor.tenement.platform.ble.me202.domain.presenter.Me202ReaderInfoPresenter;
import com.meltevel.community.common.util.ViewUtils;

public class Me202ReaderInfoFragment extends BaseFragment2<Me202FragmentReaderInfoBinding> implements Me202ReaderInfoContract.View {
    private Me202ReaderInfoContract.Presenter presenter;

    @Override
    protected void onInitView() {
        initViewStyle();
        initViewListener();

        // The refresh listener reads the presenter field only at tap time, so creating the
        // presenter after wiring it is fine, and the first request follows right away.
        presenter = new Me202ReaderInfoPresenter(this);
        presenter.requestReaderInfo();
    }

    private void initViewStyle(){
        ViewUtils.applyClickEffect(viewBinding.tvRefresh);
    }

    private void initViewListener(){
        viewBinding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestReaderInfo();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check skips release when onInitView never assigned the presenter.
        if(presenter != null){
            presenter.onDestroy();
        }
    }

    @Override
    public void onRequestReaderInfoSuccess(Me202ReaderInfo body) {
        // A null body blanks the three fields, so values from an earlier request do not linger.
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
    public void onRequestReaderInfoFailure(String message) {
        showToast(message);
    }
}
