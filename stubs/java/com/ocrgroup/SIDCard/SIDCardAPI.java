package com.ocrgroup.SIDCard;

import android.content.Context;

/**
 * Stand-in for the ID-card OCR SDK's engine (proprietary, native, not served). The engine only
 * works once its licence is activated, and a licence check is not passed by a stand-in: every
 * activation is refused (-10601 without a licence file in the data folder, -10602 with one, as it
 * cannot be verified), and while not activated no recognition runs (each returns -1).
 */
public class SIDCardAPI {
    private static final SIDCardAPI INSTANCE = new SIDCardAPI();

    private String dataPath;
    private int nRet = -10601;
    private int recogType = 1;

    public static SIDCardAPI getIdcardInstance() {
        return INSTANCE;
    }

    public int initIdcardKernal(Context context) {
        String dir = dataPath != null ? dataPath : context.getFilesDir().getAbsolutePath();
        java.io.File[] licences = new java.io.File(dir).listFiles((d, name) -> name.endsWith(".lic"));
        nRet = licences == null || licences.length == 0 ? -10601 : -10602;
        return nRet;
    }

    public int getnRet() {
        return nRet;
    }

    public void SIDCardSetDataPath(String path) {
        dataPath = path;
    }

    public void SIDCardSetRecogType(int type) {
        recogType = type;
    }

    public int SIDCardGetRecogType() {
        return recogType;
    }

    public void SIDCardSetRecogParam(int param) {
    }

    public void SIDCardSetResultDefault(int value) {
    }

    public void SIDCardSetCompressConfig(int mode, int quality) {
    }

    public void SIDCardDetectSetDebug(int debug) {
    }

    public int SIDCardRecogImgaeFile(String path) {
        return -1;
    }

    public int SIDCardDetectNV21Corner(byte[] data, int width, int height, int[] lineX, int[] lineY) {
        return 0;
    }

    public int SIDCardCheckLightSpotNV21Corner(byte[] data, int width, int height, int[] lineX, int[] lineY) {
        return -1;
    }

    public int SIDCardRecognizeNV21Corner(byte[] data, int width, int height, int[] lineX, int[] lineY) {
        return -1;
    }

    public int SIDCardCheckIsCopyNV21(byte[] data, int width, int height, int[] lineX, int[] lineY) {
        return -1;
    }

    public String SIDCardGetResult(int index) {
        return "";
    }

    public int SIDCardSaveCardImage(String path) {
        return -1;
    }

    public int SIDCardSaveHeadImage(String path) {
        return -1;
    }

    public void releaseKernal() {
    }
}
