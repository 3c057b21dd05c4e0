/*
 * Declares a destroyable callback that receives a boolean and a message for a face check result.
 */
package app.patrol;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface FaceCheckView extends Destroyable {
    void showFaceResult(boolean singleLine, String message);
}
