package app.passcode.contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.passcode.PassCodeOwnerInfo;

import java.util.List;

/**
 * Owner list screen: show, clear or refresh owners, and show one owner's phone.
 */
public interface PassCodeOwnerView extends BaseView {

    void showOwners(List<PassCodeOwnerInfo> owners);

    void showOwnerPhone(String phone);

    void clearOwners();

    void refreshOwners();
}
