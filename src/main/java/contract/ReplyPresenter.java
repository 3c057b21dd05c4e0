/*
 * Submits a reply to a complaint, with its text and any attached files.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import java.io.File;
import java.util.List;

public interface ReplyPresenter extends Destroyable {

    void submitReply(Long feedbackId, String content, List<File> files);
}
