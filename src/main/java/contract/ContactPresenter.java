package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/** The staff address book (ContactListActivity, ContactSearchActivity). */
public interface ContactPresenter extends Destroyable {

    /** Loads the staff, filtered by name when a name is given. */
    void fetchContacts(boolean isRefresh, String name);
}
