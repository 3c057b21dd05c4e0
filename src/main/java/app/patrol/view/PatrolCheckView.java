package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import java.io.File;
import java.util.List;

/**
 * Presenter of the check confirm page: checks a record at a point and submits a check result.
 */
public interface PatrolCheckView extends Destroyable {

    void checkRecord(int recordId, int pointId);

    void submitCheckResult(int businessCode, int type, String tagNos, String checkTime, int signIn, List<File> uploadImages);

}
