/*
 * View that receives a PeldaLinListBean to show, or a message string instead of the list.
 */
package app.job.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.PeldaLinListBean;

/**
 * 任务费用清单列表
 */
public interface PeldaLinView extends BaseView {

    void showFeeMessage(String message);

    void showFeeList(PeldaLinListBean peldaLinListBean);
}
