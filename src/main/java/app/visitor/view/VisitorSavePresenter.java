/*
 * Deletes a visitor by boxed id, or adds or edits a visitor or driver in one save call.
 * VisitorRegisterTypeEm selects which kind of registration the save call is for.
 */
package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.architecture.em.visitor.VisitorRegisterTypeEm;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;
import com.eltenor.tenement.base.bean.entity.unit.ParkChannel;

import java.io.File;
import java.util.List;

/**
 * saveVisitor takes boxed id and reservationId values, begin and end times as strings, and a photo
 * as a File. It also takes a vehicle type and a list of ParkChannel entries for drivers, a list of
 * AuthBean users, and two boolean flags.
 */
public interface VisitorSavePresenter extends Destroyable {

    /**
     * 功能描述：删除访客
     *
     * @param visitorId 访客信息
     */
    void deleteVisitor(Long visitorId);

    /**
     * 功能描述：新增修改游客/司机
     */
    void saveVisitor(VisitorRegisterTypeEm visitorRegisterTypeEm,
                            Long id,
                            String name,
                            String mobile,
                            String vistContent,
                            int visitType,
                            String visitReason,
                            int vistCount,
                            String beginTime,
                            String endTime,
                            int carType,
                            boolean whether,
                            List<AuthBean> userList,
                            File file,
                            List<ParkChannel> parkChannels,
                            boolean conditionType,
                            Long reservationId);


}
