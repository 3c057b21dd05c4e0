/*
 * A lazily created singleton whose four methods forward their arguments, unchanged and in the same
 * order, to the same-named methods of the VisitorApi singleton. The class holds no state of its
 * own, and no method returns a value: each outcome reaches the caller through the
 * MediaUploader.UploadCallback it passed in.
 */
package repository;

import android.content.Context;

import com.eltenor.tenement.base.architecture.em.visitor.VisitorRegisterTypeEm;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;
import com.eltenor.tenement.base.bean.entity.unit.ParkChannel;

import java.io.File;
import java.util.List;

import app.media.MediaUploader;
import app.visitor2.VisitorApi;

/**
 * The visitor presenters' access to the visitor requests that carry a form or a file (register,
 * approve/reject a reservation, invalidate a pass): each call goes to app.visitor2.VisitorApi.
 */
public class VisitorRepository {
    /**
     * Null until the first getInstance call, then kept for as long as the class is loaded.
     */
    private static VisitorRepository instance;

    /**
     * Synchronized so that two threads calling it first at the same time cannot each create an
     * instance.
     */
    public static synchronized VisitorRepository getInstance() {
        if (instance == null) {
            instance = new VisitorRepository();
        }
        return instance;
    }

    /**
     * Here burId is a String and validCount an int, while approveReservation takes an int burId
     * and an Integer validCount.
     */
    public void addVisitor(Context context, Long punitId, Long pmuid, VisitorRegisterTypeEm regisType,
                           String plateNo, String vname, String vmobile, int vcount, String burId,
                           int vtypeId, String vnote, String validDate, int validCount, boolean vconfirm,
                           List<AuthBean> authDoors, File coverImage, List<ParkChannel> parkChs,
                           boolean pcharge, Long pchargeCarTypeId, MediaUploader.UploadCallback callback) {
        VisitorApi.getInstance().addVisitor(context, punitId, pmuid, regisType, plateNo, vname, vmobile, vcount,
                burId, vtypeId, vnote, validDate, validCount, vconfirm, authDoors, coverImage, parkChs,
                pcharge, pchargeCarTypeId, callback);
    }

    public void approveReservation(Context context, Long punitId, Long pmuid, int burId, int vrId,
                                   long vtimeBegin, String remark, String validDate, Integer validCount,
                                   boolean vconfirm, List<AuthBean> authDoors,
                                   MediaUploader.UploadCallback callback) {
        VisitorApi.getInstance().approveReservation(context, punitId, pmuid, burId, vrId, vtimeBegin, remark,
                validDate, validCount, vconfirm, authDoors, callback);
    }

    /**
     * Needs only the reservation id and a remark, with no dates or doors.
     */
    public void rejectReservation(Context context, Long punitId, Long pmuid, int vrId, String remark,
                                  MediaUploader.UploadCallback callback) {
        VisitorApi.getInstance().rejectReservation(context, punitId, pmuid, vrId, remark, callback);
    }

    /**
     * authId names the pass to invalidate.
     */
    public void invalidVisitorAuth(Context context, Long punitId, Long pmuid, int authId,
                                   MediaUploader.UploadCallback callback) {
        VisitorApi.getInstance().invalidVisitorAuth(context, punitId, pmuid, authId, callback);
    }
}
