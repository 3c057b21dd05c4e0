package com.meltevel.community.common.weiget.form;

/** The kinds of FormContainer rows: a text input (with an optional voice note), a photo grid, a caller's own view. */
public enum FormWidgetType {
    Input,
    Photo,
    Custom
}
