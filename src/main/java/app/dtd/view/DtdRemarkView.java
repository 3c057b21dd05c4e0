package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface DtdRemarkView extends Destroyable {
    /**
     * Loads the errand statistics between the two dates.
     */
    void loadStat(String startDate, String endDate);
}
