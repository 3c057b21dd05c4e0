/*
 * View contract that shows an upload error description, a success message, or another message.
 */
package app.upload;

import com.eltenor.tenement.base.architecture.base.BaseView;

public interface UploadStatusView extends BaseView {

    void showUploadError(String description);

    void showUploadSuccess(String message);

    void showUploadMessage(String message);
}
