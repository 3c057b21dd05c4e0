package com.eltenor.tenement.module.intoface.activity;

/**
 * Calls requestCameraPermission with the activity from state[0] and the join point from state[1].
 * Returns null.
 */
public class IntoFaceResultPermissionTask extends ml.a_2 {
    public IntoFaceResultPermissionTask(Object[] objects) {
        super(objects);
    }

    @Override
    public Object c(Object[] objects) {
        Object[] state = this.a;
        IntoFaceResultActivity.requestCameraPermission((IntoFaceResultActivity)state[0], (kl.a_2)state[1]);
        return null;
    }
}
