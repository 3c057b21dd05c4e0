/*
 * Three constants with no fields, a separate type from OpenDoorType even where the names match.
 */
package com.eltenor.tenement.platform.door.event;

public enum OpenDoorTypeByNet {
    DOOR_PUSH_REPLY,
    DOOR_OK,
    NO_HPONE
}
