package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/** Temporary-pass records of a room or a resident (TempPassListActivity, TempPassSearchActivity): list and delete. */
public interface MemberPresenter extends Destroyable {

    void deleteMember(int id);

    /** peopleId -1: every resident of the room; keyword empty: no filter; page from 1. */
    void queryMembers(String burId, int peopleId, String keyword, boolean showProgress, int page);
}
