package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsRoom;

import java.util.Date;

/** Arrears by room, a page at a time, and a room's pay URL (GarsaRexArrearsRoomActivity). */
public interface ArrearsRoomContract extends Destroyable {

    void loadArrearsRooms(Integer page, boolean showLoading, Date startMonth, Date endMonth, Integer buId, Integer bueId, Integer burId);

    void loadPayCode(GarsaRexArrearsRoom room, Integer burId, boolean showQrCode);
}
