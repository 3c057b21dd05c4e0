package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/** A room's arrears follow-ups: list them and record a new one (GarsaRexArrearsRemarkActivity). */
public interface ArrearsRemarkContract extends Destroyable {

    void loadRemarks(Integer burId);

    void submitRemark(Integer burId, String remark);
}
