/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package com.eltenor.tenement.utils.exception;

public class BizException extends Exception {
    public BizException(String msg) {
        super(msg);
    }

}
