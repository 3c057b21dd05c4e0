// Stand-in for the RongCloud push SDK's channel types (io.rong.push.PushType), an SDK that no registry serves:
// the vendor channels that the program's handlers name.
package io.rong.push;

public enum PushType {
    HUAWEI, HONOR, XIAOMI, OPPO, VIVO
}
