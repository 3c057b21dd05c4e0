/*
 * Closure holding an IntoFaceStartActivity and a join point; when run, it calls
 * requestPhotoPermission with them, ignores its own arguments and returns null.
 */
package com.eltenor.tenement.module.intoface.activity;

public class IntoFaceStartPhotoTask extends org.aspectj.runtime.internal.AroundClosure {
    public IntoFaceStartPhotoTask(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        IntoFaceStartActivity.requestPhotoPermission((IntoFaceStartActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
