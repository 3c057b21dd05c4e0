// Stand-in for the RongCloud push SDK's channel interface (io.rong.push.platform.IPush), an SDK that no registry
// serves: the members that the program's vendor channels implement.
package io.rong.push.platform;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.pushconfig.PushConfig;

public interface IPush {

    PushType getPushType();

    void register(Context context, PushConfig pushConfig, long port);
}
