package com.huawei.hms.hmsscankit;

/**
 * Stand-in for the HMS Scan Kit (not served): thrown when a code cannot be built.
 */
public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
