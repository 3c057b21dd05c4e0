package app.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import java.io.File;
import java.util.List;

/**
 * 文件选择回调
 */
public interface FilesCallback extends Destroyable {
    /**
     * 文件选择回调
     *
     * @param files 所选文件集合
     */
    void onFilesPicked(List<File> files);
}
