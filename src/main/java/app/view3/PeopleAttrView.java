package app.view3;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;

/**
 * People attr view.
 */
public interface PeopleAttrView extends Destroyable {

    /**
     * Show attr count.
     *
     * @param unitId unit id
     * @param count  attr count
     */
    void showAttrCount(Long unitId, int count);

    /**
     * Show people detail.
     */
    void showPeopleDetail(int unitId, String title, String houseName, int peopleCount, String houseCode, String phone, int status, int alarmStatus, String peopleValue, String address, String unitName, String birthday, String roomName, int cardType, String cardNo, int tagType, String regionName, String customName, String name, String tagName, String photoUrl);

    /**
     * Show attr type.
     *
     * @param type attr type
     */
    void showAttrType(PeopleAttrType type);

    /**
     * Show attr state.
     *
     * @param attrType attr type
     * @param edit     edit flag
     */
    void showAttrState(PeopleAttrType attrType, boolean edit);
}
