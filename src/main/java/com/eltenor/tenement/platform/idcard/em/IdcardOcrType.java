/*
 * Defines two recognition modes, automatic scanning and photo capture, each carrying a Chinese
 * display message.
 */
package com.eltenor.tenement.platform.idcard.em;

import java.util.ArrayList;
import java.util.List;

public enum IdcardOcrType {

    Scan("自动识别"),Camera("拍照识别");

    private String message;

    IdcardOcrType(String message){
        this.message = message;
    }

    /**
     * Maps each given mode to its message, keeping array order and duplicates; an empty array
     * gives an empty list.
     */
    public static List<String> toList(IdcardOcrType[] idcardOcrTypes){
        List<String> types = new ArrayList<>();
        for (IdcardOcrType type : idcardOcrTypes){
            types.add(type.getMessage());
        }
        return types;
    }

    public String getMessage(){
        return this.message;
    }
}
