package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import java.io.File;
import java.util.List;

/**
 * View for check progress and for submitting a check result.
 */
public interface PatrolCheckView extends Destroyable {

    void showCheckProgress(int current, int total);

    void submitCheckResult(int businessCode, int type, String tagNos, String checkTime, int signIn, List<File> uploadImages);

}
