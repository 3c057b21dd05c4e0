/*
 * Reports whether a path names an existing file or directory. It answers false for null or blank
 * input and for any exception raised while checking.
 */
package com.eltenor.tenement.base.architecture.utils;

import java.io.File;

public class FileUtil {
    public static boolean fileExists(String strFile) {
        // 文件是否存在的标记
        boolean fileExists = true;
        try {
            if (strFile != null && strFile.trim().length() > 0) {
                File file = new File(strFile);
                // 判断文件是否存在
                if (!file.exists()) {
                    fileExists = false;
                }
            } else {
                fileExists = false;
            }
        } catch (Exception e) {
            fileExists = false;
        }
        return fileExists;
    }
}
