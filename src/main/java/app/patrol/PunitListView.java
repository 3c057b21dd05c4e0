/*
 * Declares the view that lists punits, with a call to hide loading and an error callback.
 */
package app.patrol;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.db.entity.Punit;

import java.util.List;

public interface PunitListView extends BaseView {
    void showPunitList(List<Punit> punits);

    void hidePunitLoading();

    void showPunitError(String keyword);
}
