package com.eltenor.tenement.platform.comm.exception;

/**
 * A Bluetooth LE failure found before or beside the radio: not connected, nothing to send, too long.
 */
public class OtherException extends BleException {

    public OtherException(String description) {
        super(ERROR_CODE_OTHER, description);
    }
}
