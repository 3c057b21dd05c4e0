/*
 * Reports upload progress as a percent with its file, and reports chosen files.
 */
package app.upload;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import java.io.File;

public interface FileUploadView extends Destroyable {

    void onFileUploaded(Integer percent, File file);

    void onFileChosen(File file);

}
