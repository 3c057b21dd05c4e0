// Stand-in for Honor Push's result callback (com.hihonor.push.sdk.HonorPushCallback), an SDK that no registry serves.
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {

    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
