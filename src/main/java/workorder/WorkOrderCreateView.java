package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import java.io.File;
import java.util.List;

public interface WorkOrderCreateView extends Destroyable {
    /**
     * Unlike completeJob, completeJobWithSignature also uploads a signature File after the photos.
     */
    void completeJobWithSignature(Long punitId, Long jobId, String note, String owners, Integer evaluate, String evaluateNote, List<File> photos, File signature);

    void completeJob(Long punitId, Long jobId, String note, String owners, Integer evaluate, String evaluateNote, List<File> photos);
}
