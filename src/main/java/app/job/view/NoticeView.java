/*
 * Destroyable view that displays the notice text it is given.
 */
package app.job.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface NoticeView extends Destroyable {

    void showNoticeText(String txt);
}
