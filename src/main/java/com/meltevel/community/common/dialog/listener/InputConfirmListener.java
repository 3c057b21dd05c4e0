package com.meltevel.community.common.dialog.listener;

/** The text that a DialogHelper input dialog hands back when the user confirms. */
public interface InputConfirmListener {
    void onConfirm(String text);
}
