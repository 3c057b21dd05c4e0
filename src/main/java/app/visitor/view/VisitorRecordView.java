/*
 * Single visitor record screen contract. It shows the record detail, a tip when invalidation
 * fails, an alert and a notice, and it shows and hides its own loading indicator.
 */
package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecord;

public interface VisitorRecordView extends BaseView {
    void showRecordDetail(VisitorRecord visitorRecord);

    /**
     * 功能描述：展示作废失败提示
     */
    void showInvalidateFailed(String tips);

    /**
     * 功能描述：展示提示
     */
    void showAlert(String showChecked);


    void showLoading();
    void hideLoading();

    /**
     * 功能描述：展示注意
     */
    void showNotice(String notice);
}
