package com.eltenor.tenement.platform.idcard.bean;

/**
 * The keys of the OCR result map and, at the same index, the name each field is shown under.
 */
public class IdcardKeyDatas {
    public static final String[] FRONT_KEY = {"name", "sex", "nation", "birth", "address", "idnum"};
    public static final String[] FRONT_NAME = {"姓名", "性别", "民族", "出生日期", "住址", "身份证号"};
    public static final String[] SIDE_KEY = {"authority", "validity"};
    public static final String[] SIDE_NAME = {"签发机关", "有效期限"};
    /** Keys of the glare and copy checks that the scan screen adds to the result map. */
    public static final String[] CHECK_KEY = {"reflect", "copy"};
}
