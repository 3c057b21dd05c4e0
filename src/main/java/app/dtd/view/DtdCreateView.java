package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import java.io.File;
import java.util.List;

/**
 * Entry point for completing a job. The WithSignature variant also takes a signature file besides the
 * image list.
 */
public interface DtdCreateView extends Destroyable {
    void completeJob(Long punitId, Long jobId, String anomalyIds, String part, Integer costTime, String detail, List<File> images);
    void completeJobWithSignature(Long punitId, Long jobId, String anomalyIds, String part, Integer costTime, String detail, List<File> images, File file);
}
