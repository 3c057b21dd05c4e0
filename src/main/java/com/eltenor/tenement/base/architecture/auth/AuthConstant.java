/*
 * Lists permission marks either as a parent mark alone or as a parent mark plus a child mark,
 * which AuthConfig.hasPermission matches against the user's permission items. The one-argument
 * constructor makes a parent constant whose child mark stays null. The two-argument constructor
 * makes a child constant.
 */
package com.eltenor.tenement.base.architecture.auth;

import com.meltevel.community.common.util.StringUtils;

public enum AuthConstant {


    OpenDoor("A"),
    BluetoothOpenDoor("A", "A1"),
    QRCodeOpenDoor("A", "A2"),
    RemoteOpenDoor("A", "A3"),

    Warehouse("E"),
    Article("F"),
    Article_Release("F", "F1"),
    Article_Check("F", "F2"),
    HouseMember("G"),
    HouseMember_Sensitivity("G", "G1"),
    MemberReg("H"),
    Visitor("I"),
    MyWorkOrder("J"),
    AllWorkOrder("K"),
    AddressBook("Q"),
    Meter("S"),
    Patrol("T"),
    Patrol_Plan("T", "T1"),
    Patrol_Task("T", "T2"),
    Patrol_Facility("T", "T3"),
    Patrol_Offline("T", "T5"),
    DeviceManage("V"),
    DeviceManageEdit("V", "V1"),
    WorkOrderEdit("W"),
    Monitoring("X"),
    DoorAuth("Y"),
    CarQuery("R"),
    ScanPassCode("O", "O1"),
    ScanVisitorCode("O", "O2"),
    GarsaRexQuery("P"),
    OpenDoorRecord("M"),

    Notice("U"),
    VisitorReservation("Z"),
    FentaToManage("C"),
    DtdWork("D"),

    OaWorkbench("AA"),
    OaCheck("L"),
    Ds("AB"),
    DsShopList("AB", "AB1"),
    DsDistribList("AB", "AB2"),

    PeFeedback("AC"),

    DtdManage("AD"),
    DtdManageBizCore("AD", "AD1"),
    DtdManageBizOrder("AD", "AD2"),
    DtdManageUser("AD", "AD3"),
    DtdManageWork("AD", "AD4"),
    DtdManageOrder("AD", "AD5");

    private boolean isParent;
    private String parentAuthMark;
    private String childAuthMark;

    AuthConstant(String parentAuth) {
        parentAuthMark = parentAuth;
        isParent = true;
    }

    AuthConstant(String parentAuth, String childAuth) {
        parentAuthMark = parentAuth;
        childAuthMark = childAuth;
        isParent = false;
    }

    /**
     * Returns the first constant, in declaration order, whose parent mark matches. For A this is
     * the parent OpenDoor, because it is declared first. For O it is ScanPassCode, a child
     * constant, since no parent constant with mark O exists. Returns null when nothing matches.
     */
    public static AuthConstant getOfParent(String source) {
        AuthConstant[] values = AuthConstant.values();
        for (AuthConstant value : values) {
            if (StringUtils.equals(value.getParentAuthMark(), source)) {
                return value;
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
        return isParent;
    }
}
