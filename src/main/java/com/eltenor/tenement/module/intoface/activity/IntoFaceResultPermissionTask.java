/*
 * Closure holding an IntoFaceResultActivity and a join point; when run, it calls
 * requestCameraPermission with them, ignores its own arguments and returns null.
 */
package com.eltenor.tenement.module.intoface.activity;

public class IntoFaceResultPermissionTask extends org.aspectj.runtime.internal.AroundClosure {
    public IntoFaceResultPermissionTask(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        IntoFaceResultActivity.requestCameraPermission((IntoFaceResultActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
