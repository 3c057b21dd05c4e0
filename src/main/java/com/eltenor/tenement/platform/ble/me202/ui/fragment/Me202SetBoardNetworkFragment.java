/*
 * Shows and edits a board's network settings: IP, subnet mask, gateway and DNS. onInitView styles
 * the two buttons, wires their listeners, creates the presenter and at once asks it for the
 * current settings. Those settings come back through the contract's View callbacks, which fill the
 * four fields or show a toast. The commit button checks the fields and passes them to the
 * presenter's setBoardNetwork, whose outcome also arrives as a toast through a callback.
 * onDestroyView tells the presenter to release its work.
 */
package com.eltenor.tenement.platform.ble.me202.ui.fragment;

import android.view.View;

import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.platform.ble.me202.databinding.Me202FragmentSetBoardNetworkBinding;
import com.eltenor.tenement.platform.ble.me202.domain.contract.Me202SetBoardNetworkContract;
import com.eltenor.tenement.platform.ble.me202.domain.presenter.Me202SetBoardNetworkPresenter;
import com.meltevel.community.common.util.PhoneUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.StringUtils;

public class Me202SetBoardNetworkFragment extends BaseFragment2<Me202FragmentSetBoardNetworkBinding> implements Me202SetBoardNetworkContract.View {

    /**
     * Created in onInitView, so it is null before that; onDestroyView checks for this.
     */
    private Me202SetBoardNetworkContract.Presenter presenter;

    private void initViewListener() {
        viewBinding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the settings from the board, overwriting any unsaved edits once
                // onRequestBoardNetworkInfoSuccess fills the fields.
                presenter.requestBoardNetworkInfo();
            }
        });

        viewBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ip = viewBinding.etIp.getText().toString();
                String netmask = viewBinding.etNetmask.getText().toString();
                String gateway = viewBinding.etGateway.getText().toString();
                String dns = viewBinding.etDns1.getText().toString();
                // Fields are checked in the order IP, mask, gateway, DNS, each first for emptiness
                // and then with PhoneUtils.isValid. The first failure shows its toast and returns,
                // so setBoardNetwork runs only when all four pass.
                if (StringUtils.isEmpty(ip)) {
                    showToast("IP地址不能为空");
                    return;
                }
                if (!PhoneUtils.isValid(ip)) {
                    showToast("无效的IP地址");
                    return;
                }
                if (StringUtils.isEmpty(netmask)) {
                    showToast("子网掩码不能为空");
                    return;
                }
                if (!PhoneUtils.isValid(netmask)) {
                    showToast("无效的子网掩码");
                    return;
                }
                if (StringUtils.isEmpty(gateway)) {
                    showToast("网关地址不能为空");
                    return;
                }
                if (!PhoneUtils.isValid(gateway)) {
                    showToast("无效的网关地址");
                    return;
                }
                if (StringUtils.isEmpty(dns)) {
                    showToast("DNS不能为空");
                    return;
                }
                if (!PhoneUtils.isValid(dns)) {
                    showToast("无效的DNS");
                    return;
                }
                presenter.setBoardNetwork(ip, netmask, gateway,dns);
            }
        });

    }

    private void initViewStyle() {
        ViewUtils.applyClickEffect(viewBinding.tvCommit);
        ViewUtils.applyClickEffect(viewBinding.tvRefresh);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView() {
        initViewStyle();
        initViewListener();
        // The presenter is given this fragment as its View and reports results back through the
        // callbacks below.
        presenter = new Me202SetBoardNetworkPresenter( this);
        // Initial load, so the fields show the board's current settings without pressing refresh.
        presenter.requestBoardNetworkInfo();
    }

    @Override
    public void onRequestBoardNetworkInfoFailure(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onRequestBoardNetworkInfoSuccess(String ip,String netmask,String gateway,String dns) {
        viewBinding.etIp.setText(ip);
        viewBinding.etNetmask.setText(netmask);
        viewBinding.etGateway.setText(gateway);
        viewBinding.etDns1.setText(dns);
    }

    @Override
    public void onSetBoardNetworkFailure(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onSetBoardNetworkSuccess() {
        showToast("保存成功");
    }


}
