/*
 * Requests one asset by its tag sn through FixedAssetsApi and reports to the BleManager view held
 * by BasePresenter. The request is bound to the view's lifecycle owner. Loading is shown on
 * subscribe. Each view call inside the callbacks goes through ifViewAttached, so a result that
 * arrives after the view detaches is dropped.
 */
package presenter;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import com.eltenor.tenement.base.bean.entity.fixedassets.FixedAssets;
import com.rxjava.rxlife.RxLife;

import api.FixedAssetsApi;
import ble.BleCommandBuilder;
import ble.BleManager;
import net.quavotia.NetErrorHelper;

/**
 * Loads one fixed asset by the sn of its tag; the loading view is shown while the request runs.
 */
public class FixedAssetsDetailPresenter extends BasePresenter<BleManager> implements BleCommandBuilder {

    public FixedAssetsDetailPresenter(BleManager view) {
        super(view);
    }

    @Override
    public void getFixedAssetsDetail(String sn) {
        // No view means no lifecycle owner to bind to, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        BleManager view = getView();
        FixedAssetsApi.getAssetInfoBySn(view.getLifecycleOwner(), sn)
                .doOnSubscribe(d -> ifViewAttached(BleManager::showLoading))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onLoaded, e -> ifViewAttached(v -> v.showDetailError(
                        NetErrorHelper.getErrorDescription(e), NetErrorHelper.getErrorMessage(e))));
    }

    /**
     * hideLoading and showDetail run together under one attachment check, with loading hidden
     * first.
     */
    private void onLoaded(FixedAssets assets) {
        ifViewAttached(v -> {
            v.hideLoading();
            v.showDetail(assets);
        });
    }
}
