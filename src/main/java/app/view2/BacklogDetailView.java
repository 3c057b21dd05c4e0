/*
 * View that shows one item's title, time and content, or its completion.
 */
package app.view2;

import com.eltenor.tenement.base.architecture.base.BaseView;

public interface BacklogDetailView extends BaseView {
    void showCompleted();

    void showDetail(String title, String time, String content);
}
