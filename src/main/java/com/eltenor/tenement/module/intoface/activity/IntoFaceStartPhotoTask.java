package com.eltenor.tenement.module.intoface.activity;

/**
 * Calls requestPhotoPermission with the activity from state[0] and the join point from state[1].
 */
public class IntoFaceStartPhotoTask extends ml.a_2 {
    public IntoFaceStartPhotoTask(Object[] objects) {
        super(objects);
    }

    @Override
    public Object c(Object[] objects) {
        Object[] state = this.a;
        IntoFaceStartActivity.requestPhotoPermission((IntoFaceStartActivity)state[0], (kl.a_2)state[1]);
        return null;
    }
}
