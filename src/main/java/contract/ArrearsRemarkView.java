/*
 * Callbacks from the remark presenter. The list has loading and content states plus the remarks
 * themselves, and submitting a remark has its own success and failure calls, each failure carrying
 * a title and a message.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsRemark;

import java.util.List;

/** A room's arrears follow-ups (GarsaRexArrearsRemarkActivity). */
public interface ArrearsRemarkView extends BaseView {

    void showLoading();

    void showContent();

    void showRemarks(List<GarsaRexArrearsRemark> list);

    void showLoadError(String title, String message);

    void onSubmitSuccess(String message);

    void onSubmitFailed(String title, String message);
}
