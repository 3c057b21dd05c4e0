/*
 * Declares the view a distribution record screen implements, with an empty state, a list of
 * DsDistribRecord entries, or a titled prompt.
 */
package app.distrib;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.ds.DsDistribRecord;

import java.util.List;

public interface DistribRecordView extends BaseView {
    void showDistribEmpty();

    void showDistribRecords(List<DsDistribRecord> list);

    void showDistribPrompt(String title, String message);
}
