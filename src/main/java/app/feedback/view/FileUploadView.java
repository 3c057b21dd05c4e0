/*
 * Destroyable callback that receives a title and a list of files to attach.
 */
package app.feedback.view;

import java.io.File;
import java.util.List;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface FileUploadView extends Destroyable {

    void attachFiles(String title, List<File> files);
}
