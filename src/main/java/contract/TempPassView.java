/*
 * Callbacks of the temporary-pass form: the outcome of submitting the new pass, a plain titled
 * message, and a picker of the people attributes loaded for a type.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.common.PeopleAttr;

import java.util.List;

/** The temporary-pass form (see TempPassPresenter). */
public interface TempPassView extends BaseView {

    void onSubmitSuccess(String message);

    void onSubmitFailed(String title, String message);

    void showMessage(String title, String message);

    void showPeopleAttrPicker(PeopleAttrType type, List<PeopleAttr> attrs);
}
