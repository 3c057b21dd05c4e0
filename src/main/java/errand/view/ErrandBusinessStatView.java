/*
 * BaseView callbacks that receive one ErrandBusinessStat to display, or a title and message pair
 * for errors.
 */
package errand.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandBusinessStat;

public interface ErrandBusinessStatView extends BaseView {
        void showBusinessStat(ErrandBusinessStat stat);
        //显示错误信息
        void showStatMessage(String title, String message);
}
