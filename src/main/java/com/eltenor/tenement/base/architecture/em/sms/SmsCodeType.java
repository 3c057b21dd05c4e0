/*
 * Codes carried by each SMS verification purpose are 1, 2, 4 and 5, with no constant for 3. There
 * is no reverse lookup here; callers only read getType.
 */
package com.eltenor.tenement.base.architecture.em.sms;

/**
 * 短信类型
 */
public enum SmsCodeType {
    /**
     * 注册验证码
     */
    Register(1),
    /**
     * 忘记密码验证码
     */
    ForgetPassword(2),
    /**
     * 修改密码、重置密码验证码
     */
    ModifyPassword(4),
    /**
     * 激活手机号验证码
     */
    ActiveMobile(5);

    private int type;

    SmsCodeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
