package com.eltenor.tenement.platform.idcard.em;

/**
 * The side of the ID card to read: the portrait side (1) or the national-emblem side (2), the
 * recognition types the OCR engine takes.
 */
public enum IdcardRecogType {
    RenLian(1, "身份证正面"), GuoHui(2, "身份证反面");

    private final int value;
    private final String label;

    IdcardRecogType(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
