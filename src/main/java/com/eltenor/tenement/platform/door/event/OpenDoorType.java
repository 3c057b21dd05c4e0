/*
 * Eighteen constants with no fields or methods; ordinal() follows declaration order, so inserting
 * one shifts every later ordinal.
 */
package com.eltenor.tenement.platform.door.event;

public enum OpenDoorType {
    DOOR_PUSH_REPLY,
    DOOR_OK,
    GUARD_CHANNEL,
    CLOSE_SCAN_PROGRESS,
    DOOR_LIST,
    DOOR_DATA,
    DOOR_CHOICE_SECONDARY,
    DOOR_CHOICE,
    NO_DEVICE,
    NO_AVALID,
    NO_PUNITE,
    OPEN_DOOR_ERROR_HINT,
    OPEN_TIMEOUT,
    NO_HPONE,
    YZX_LOGIN,
    NO_LINK,
    HEARH,
    RE_HEART
}
