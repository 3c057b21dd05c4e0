/*
 * A checked exception that carries a string status code along with its message. The code can be
 * set only through the constructor.
 */
package com.eltenor.tenement.library.ezui;

/**
 * 参数异常
 */
public class ParamException extends Exception {
    /**
     * 状态码
     */
    private String code;

    /**
     * 获取状态码
     */
    public String getCode() {
        return code;
    }

    /**
     * 构造器
     */
    public ParamException(String code, String message) {
        super(message);
        this.code = code;
    }
}
