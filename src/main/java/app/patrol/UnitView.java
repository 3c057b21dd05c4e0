/*
 * Declares the destroyable unit list view, with callbacks for detail and by-id display, loading,
 * empty, message, paging, refresh and error states.
 */
package app.patrol;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface UnitView extends Destroyable {
    void showUnitDetail(Long title);

    void showEmptyUnits();

    void showUnitLoading();

    void showUnitMessage();

    void showUnitById(Long unitByIdResult);

    void showMoreUnits();

    void showNoMoreUnits();

    void showUnitRefreshed();

    void showUnitError();

    void showUnitPageDone();
}
