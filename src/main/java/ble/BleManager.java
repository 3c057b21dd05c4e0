package ble;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.fixedassets.FixedAssets;

/**
 * View of the fixed asset detail screen (FixedAssetsDetailActivity imports it under this name).
 */
public interface BleManager extends BaseView {

    void showLoading();

    void hideLoading();

    void showDetail(FixedAssets fixedAssets);

    void showDetailError(String errMsg, String detailMsg);
}
