/*
 * BaseView callbacks that receive one ErrandUserStat to display, or a title and message pair for
 * errors.
 */
package errand.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandUserStat;

/**
 * 配送员配送列表
 */
public interface ErrandUserStatView extends BaseView {
    void showUserStat(ErrandUserStat stat);
    void showUserMessage(String title, String message);//显示错误信息
}
