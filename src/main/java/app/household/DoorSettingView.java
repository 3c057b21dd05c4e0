package app.household;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;

import java.util.List;

/**
 * Requests of the channel list screen: one member, the update of its data, and the door channels.
 * Ids are boxed Longs and Integers, so callers may pass null.
 */
public interface DoorSettingView extends Destroyable {

    void loadMember(Long buId, Integer buType);

    void loadDoorChannels(Long memberId);

    /**
     * Many adjacent parameters share a type, so the argument order must match exactly.
     */
    void updateMember(Long buId, Integer buType, String buNo, String buName, String yhCard, int mjDoors,
                            String house, boolean isAllCsWx, String personJoinYun, int mkCount,
                            int houseLabel, String pcaItemName, String oaName, String oBuName, String aBuNamePath, int buFloorPath,
                            String buFloorPathName, int sex, String cardDate, String nation, String nativePlace, String occupation,
                            String headImg, int age, List<AuthBean> beans);

}
