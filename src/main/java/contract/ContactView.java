/*
 * Gets the staff list, or a single user-facing message on failure, from ContactPresenterImpl,
 * always on the main thread.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.contact.Contact;

import java.util.List;

/** The staff address book (ContactListActivity, ContactSearchActivity). */
public interface ContactView extends BaseView {

    void onContactsLoaded(List<Contact> data);

    void onContactsFailed(String msg);
}
