package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import java.io.File;
import java.util.List;

public interface WorkOrderCreateView extends Destroyable {
    /**
     * Unlike saveWorkOrder, submitWorkOrder also carries a single video File beside the photos.
     */
    void submitWorkOrder(Long typeId, Long stepId, String planId, String remark, Integer ownerId, String content, List<File> photos, File video);

    void saveWorkOrder(Long typeId, Long stepId, String planId, String remark, Integer ownerId, String content, List<File> photos);
}
