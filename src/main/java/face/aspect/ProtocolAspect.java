/*
 * Holds one instance, created in the static block, whose checkProtocol puts an intercepted call
 * behind a PrivacyProtocolDialog built on the activity at the top of ActivityStack. The join point
 * proceeds only from the dialog's agree callback. A failure during creation is kept, and getAspect
 * later reports it.
 */
package face.aspect;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.meltevel.community.common.util.ActivityStack;

import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.lang.NoAspectBoundException;

import privacy.PrivacyProtocolDialog;

/**
 * 人脸采集协议切面
 */
public class ProtocolAspect {

    public static ProtocolAspect aspect = null;

    /**
     * Returns the static instance. A null field, from a failed init or from this public field
     * being cleared, raises NoAspectBoundException with initError as its cause.
     */
    public static ProtocolAspect getAspect() {
        if (aspect == null) {
            throw new NoAspectBoundException("com.eltenor.tenement.aspectjx.aspect.ReadFaceAcquisitionProtocolAspect", initError);
        }
        return aspect;
    }

    //创建实例时的异常，获取实例时抛出
    private static Throwable initError;

    static {
        try {
            init();
        } catch (Throwable e) {
            initError = e;
        }
    }

    private static void init() {
        aspect = new ProtocolAspect();
    }

    //在当前页面弹出协议对话框，回调后继续执行原方法
    public void checkProtocol(ProceedingJoinPoint action) throws Throwable {

        Activity activity = ActivityStack.getTopActivity();
        // If the top activity is missing or is not an AppCompatActivity, no dialog is built and
        // the intercepted call is not proceeded.
        if (activity instanceof AppCompatActivity) {
            PrivacyProtocolDialog mProtocolDialog = new PrivacyProtocolDialog((AppCompatActivity) activity, new PrivacyProtocolDialog.AgreeCallback() {
                @Override
                public void onAgree() {
                    try {
                        action.proceed();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            });

            mProtocolDialog.dismissDialog();
        }


    }
}
