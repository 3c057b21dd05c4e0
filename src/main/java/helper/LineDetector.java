package helper;

/**
 * Checks a preview frame of the ID-card scanner: whether the scene is too dark, and whether the
 * card found by the engine (its four corners) is close enough and straight.
 */
public class LineDetector {
    private static final int DARK_LUMA = 40;

    /** True when the average brightness of the frame (NV21: the Y plane) is too low. */
    public boolean detect(byte[] data, int width, int height) {
        int size = width * height;
        if (data == null || size <= 0 || data.length < size) {
            return false;
        }
        long sum = 0;
        int count = 0;
        for (int i = 0; i < size; i += 16) {
            sum += data[i] & 0xff;
            count++;
        }
        return sum / count < DARK_LUMA;
    }

    /**
     * 0: the card fills the frame and lies straight; 1: too far (the card spans less than half of
     * the frame's width); 2: tilted (its top and bottom edges differ in length by more than a
     * fifth); 3: rotated (its top edge climbs more than a tenth of its length).
     */
    public int checkState(int width, int height, int[] lineX, int[] lineY) {
        int top = Math.abs(lineX[1] - lineX[0]);
        int bottom = Math.abs(lineX[2] - lineX[3]);
        if (Math.max(top, bottom) * 2 < width) {
            return 1;
        }
        if (Math.abs(top - bottom) * 5 > Math.max(top, bottom)) {
            return 2;
        }
        if (Math.abs(lineY[1] - lineY[0]) * 10 > top) {
            return 3;
        }
        return 0;
    }
}
