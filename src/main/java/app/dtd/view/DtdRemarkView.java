package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface DtdRemarkView extends Destroyable {
    /**
     * Saves a remark together with its title.
     */
    void saveRemark(String title, String remark);
}
