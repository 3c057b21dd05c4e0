/*
 * Two actions: submit a JSON payload with an update flag and version code, or update by id.
 */
package app.memberreg.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface MemberRegActionView extends Destroyable {
    void submitRegister(boolean isUpdate, int versionCode, Long id, String jsonString);
    void updateRegister(Long id, int versionCode);
}
