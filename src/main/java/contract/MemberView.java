/*
 * Gets MemberPresenter results: a page of temporary passes, a load failure with a tag, an error
 * with a code, or a success message after an action.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.temppass.TempPass;

import java.util.List;

/** The temporary-pass list screens (see MemberPresenter). */
public interface MemberView extends BaseView {

    void showTempPassList(List<TempPass> passList);

    void onLoadFailed(String tag, String errorMsg);

    void onError(String errorCode, String msg);

    void onActionSuccess(String msg);
}
