package app.passcode.contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.passcode.PassCodeOwnerInfo;

import java.util.List;

/**
 * Owner list screen: show the owners or their load error, and show or hide the loading progress.
 */
public interface PassCodeOwnerView extends BaseView {

    void showOwners(List<PassCodeOwnerInfo> owners);

    void showOwnersError(String message);

    void showLoading();

    void hideLoading();
}
