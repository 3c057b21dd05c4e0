/*
 * Picks a gesture detector implementation by the running platform's SDK level and attaches the
 * listener before returning it.
 */
package app.gesture;

import android.content.Context;
import android.os.Build;

import com.eltenor.tenement.module.photoview.CupcakeGestureDetector;
import com.eltenor.tenement.module.photoview.EclairGestureDetector;
import com.eltenor.tenement.module.photoview.FroyoGestureDetector;

public final class GestureDetectorFactory {
    public static GestureDetector2 create(Context context, OnGestureListener listener){
        GestureDetector2 gestureDetector;
        int sdkVersion = Build.VERSION.SDK_INT;
        // SDK 1–4 get the Cupcake detector, 5–7 the Eclair one, and 8 and up the Froyo one; e.g.
        // SDK_INT 7 fails the first test and passes the second.
        if (sdkVersion < 5) {
            gestureDetector = new CupcakeGestureDetector(context);
        } else if (sdkVersion < 8) {
            gestureDetector = new EclairGestureDetector(context);
        } else {
            gestureDetector = new FroyoGestureDetector(context);
        }
        gestureDetector.setOnGestureListener(listener);
        return gestureDetector;
    }
}
