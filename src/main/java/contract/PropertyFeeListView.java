/*
 * Callbacks of the paid or unpaid resident list: a loading state, a page of residents, or an
 * error's code and message.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRex;

import java.util.List;

/** Paid or unpaid residents (GarsaRexListActivity). */
public interface PropertyFeeListView extends BaseView {

    void showLoading();

    void showList(List<GarsaRex> list);

    void showListError(String code, String message);
}
