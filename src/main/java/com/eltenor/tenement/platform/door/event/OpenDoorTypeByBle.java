/*
 * Two constants with no fields, a separate type from OpenDoorType even where the names match.
 */
package com.eltenor.tenement.platform.door.event;

public enum OpenDoorTypeByBle {
    DOOR_OK,
    NO_HPONE
}
