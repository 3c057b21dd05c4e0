/*
 * View contract for showing a selected id and a record's status, code, message and owner flag.
 */
package app.carquery.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface CarQueryDetailView extends Destroyable {
    void showSelectedId(long id);

    void showRecordStatus(int code, String message, boolean isOwner);
}
