/*
 * Maps app features to permission marks. The one-argument constructor makes a parent-level
 * constant, and the two-argument form makes a child constant under a parent mark.
 * AuthConfig.hasPermission uses the parent mark to find the parent item and, for child constants
 * only, the child mark to find the child.
 */
package com.meltevel.intellectualproperty.auth;

import com.meltevel.community.common.util.StringUtils2;

public enum AuthConstant {
    /* 开门 */
    OpenDoor("A"),

    // 蓝牙开门
    BluetoothOpenDoor("A", "A1"),
    // 扫码开门
    QRCodeOpenDoor("A", "A2"),
    // 远程开门
    RemoteOpenDoor("A", "A3"),

    /* 对外文档 */
    Article("F"),

    // 公告发布
    Article_Release("F", "F1"),
    // 公告审核
    Article_Check("F", "F2"),

    /* 房屋成员 */
    HouseMember("G"),

    // 敏感房屋
    HouseMember_Sensitivity("G", "G1"),

    // 注册审核
    MemberReg("H"),
    // 访客
    Visitor("I"),
    // 我的工单
    MyWorkOrder("J"),
    // 全部工单
    AllWorkOrder("K"),
    /* 通讯录 */
    AddressBook("Q"),

    /* 抄表 */
    Meter("S"),

    /* 巡检 */
    Patrol("T"),

    Patrol_Plan("T", "T1"),// 巡检计划
    Patrol_Task("T", "T2"),// 巡检任务
    Patrol_Facility("T", "T3"),// 巡检设施
    Patrol_Offline("T", "T5"),// 巡检离线处理

    // 设备管理
    DeviceManage("V"),
    DeviceManageEdit("V", "V1"),
    // 工单管理
    WorkOrderEdit("W"),
    // 查看
    Monitoring("X"),
    // 门禁授权
    DoorAuth("Y"),
    // 车辆查询
    CarQuery("R"),
    // 扫码通行
    ScanPassCode("O", "O1"),
    // 扫码拜访
    ScanVisitorCode("O", "O2"),
    // 缴费模块
    GarsaRexQuery("P"),
    // 考勤
    Attendance("L"),
    //开门记录
    OpenDoorRecord("M");
    private String parentAuthMark;
    private String childAuthMark;
    private boolean parent;

    /**
     * A parent-level constant has a null child mark and parent set to true.
     */
    AuthConstant(String parentAuthMark) {
        this.parentAuthMark = parentAuthMark;
        this.parent = true;
    }

    /**
     * A child constant is granted only if both its parent mark and its child mark are present.
     */
    AuthConstant(String parentAuthMark, String childAuthMark) {
        this.parentAuthMark = parentAuthMark;
        this.childAuthMark = childAuthMark;
        this.parent = false;
    }

    /**
     * Returns the first declared constant whose parent mark matches, or null. "A" gives OpenDoor
     * because it is declared before its children, while "O" gives ScanPassCode because no
     * parent-level constant exists for "O".
     */
    public static AuthConstant getOfParent(String parentMark) {
        for (AuthConstant constant : values()) {
            if (StringUtils2.equals(constant.getParentAuthMark(), parentMark)) {
                return constant;
            }
        }
        return null;
    }

    public String getChildAuthMark() {
        return childAuthMark;
    }

    public String getParentAuthMark() {
        return parentAuthMark;
    }

    public boolean isParent() {
        return parent;
    }
}
