/*
 * Visitor detail screen contract. It shows a record result with a warning title and message, the
 * visitor configuration, and the visitor's name and code in separate calls.
 */
package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorConfig;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecordResult;

public interface VisitorDetailView extends BaseView {

    /**
     * 功能描述：显示考情信息
     */
    void showRecordResult(String warningTitle,
                          String warningMessage,
                          VisitorRecordResult recordResult);

    /**
     * 功能描述：显示配置信息
     */
    void showVisitorConfig(VisitorConfig config);

    void showVisitorName(String visitorName);

    void showVisitorCode(String visitorCode);
}
