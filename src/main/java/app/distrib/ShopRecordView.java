/*
 * Declares the view a shop record screen implements: a list of DsShopRecord entries, a titled
 * prompt, or an empty state.
 */
package app.distrib;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.ds.DsShopRecord;

import java.util.List;

public interface ShopRecordView extends BaseView {
    void showShopRecords(List<DsShopRecord> records);

    void showShopPrompt(String title, String message);

    void showShopEmpty();
}
