/*
 * Defines the fixed set of tags a BaseEvent carries; the constants have no fields or methods, so
 * receivers tell events apart only by comparing against these values, and any payload travels
 * separately in BaseEvent.
 */
package com.eltenor.tenement.base.architecture.base.event;

public enum  Event {
    /**
     * Spellings such as HEARH or COLSE_DIALOG are the exact names senders and receivers compare,
     * so they stay as written.
     */
    NET_CHANGE,

    // 蓝牙扫描设备
    MAC,

    // 时间同步
    TIME,

    WIFI,
    // 开门结果-非蓝牙开门
    SEND_WIFI_OK,

    NET_STATUS,

    SEND_PHONE_OK,
    NO_LINK_EASE,
    NO_PHONE,
    NO_DEVICE,
    NO_LINK,
    HEARH,
    RE_HEART,
    PHONE,
    // 蓝牙开门结果
    BLE_OPEN_DOOR,
    // 取消蓝牙开门
    BLE_CANCEL_OPEN_DOOR,
    PRESS_START_UNIT,
    COLSE_DIALOG,
    TRANSFER_BLOCK,
    BOLOCK_OK,
    BLOCK_FAIL,
    DHCP_IP,
    STATIC_IP,
    IP_OK,
    //开始自动巡查
    PATROL,
    //巡查结果成功
    PATROL_OK,
    PATROL_FAIL,
    //添加巡查口
    PATROL_ADD,
    //添加已配对的巡查口
    PATROL_ADD_MAC,
    PATROL_ADD_FAIL,
    MAC_ADRESS,
    STOP_AUTO_PATROL,
    CALL,
    RE_PATROL,
    VISITOR_TIME,
    WIFI_MAC,
    WIFI_CONNECTING,
    WIFI_CONNECT_OK,
    WIFI_CONNECT_FAIL,
    WIFI_SETING,
    WIFI_SET_OK,
    WIFI_SET_FAIL,
    WORK_TIME,
    WORK_STAFF,
    FILTARETE,
    PATROL_CHOICE,
    DOOR_LIST,
    DOOR_CHOICE,
    GUARD_MAC,
    ATTENTION,
    GET_MEMBER_GPS,
    SCREEN_SET,
    YZX_LOGIN,
    STATION_CONTENT,
    STATION_LIST,
    DOOR_DATA,
    GUARD_TYPE,
    GUARD_MODEL,
    FIND_PS_OK,
    ARTICLE_STATE,
    ARTICLE_STATE_RELEASE,
    JOB_DETAIL,
    JOB_PAY,
    PATROL_CLOSE_SIGN_DIALOG,
    FINISH_PATROL_CHECK_ITEM,
    MANAGE_MEMBER_REFRESH,
    MANAGE_MEMBER_INFO_REFRESH,
    MEMBER_REG_APPLY_REFRESH,
    PATROL_PLAN_LIST_REFRESH,
    CHOOSE_FACE_SUCCESS,
    PARKING_LIST_REFRESH,
    DEVICE_AUTH_LIST_REFRESH,

    PERSON_FACE_UPDATE,

    REFRESH_DOOR_CHANNEL,

    PATROL_LABEL_LIST_REFRESH,
    PATROL_LABEL_CLEAR_EDIT,

    DEVICE_METER_RECEIVE_IMAGE,
    DEVICE_METER_RECEIVE_NUM,
    REQUEST_AUTH,
    VISITOR_RESERVATION_LIST_REFRESH,
    VISITOR_LIST_REFRESH,
    ROOM_SEARCH_RESULT,
    TEMP_PASS_REFRESH,
    /**
     * A new constant can go anywhere in the list; Java serializes enum constants by name, so
     * renaming or removing one, not reordering, is what stops a previously serialized BaseEvent
     * from reading back.
     */
    OPEN_DOOR
}
