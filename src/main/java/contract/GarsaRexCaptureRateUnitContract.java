package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import java.util.Date;

/** Collection rate by building unit over a range of months (GarsaRexCaptureRateUnitActivity). */
public interface GarsaRexCaptureRateUnitContract extends Destroyable {

    void loadCaptureRateUnit(Date startMonth, Date endMonth, Integer buId, Integer bueId);
}
