package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/** A room's paid or unpaid fee items (GarsaRexDetailActivity). */
public interface RecordListContract extends Destroyable {

    void loadRecords(long burId, boolean isPay);
}
