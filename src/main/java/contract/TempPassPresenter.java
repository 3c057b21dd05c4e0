package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;

/** The temporary-pass form (TempPassEditActivity): pass types, and the new pass. */
public interface TempPassPresenter extends Destroyable {

    void loadPeopleAttr(PeopleAttrType type);

    /** Times in seconds. */
    void addTempPass(String burId, int peopleId, int state, String address, long beginTime, long endTime);
}
