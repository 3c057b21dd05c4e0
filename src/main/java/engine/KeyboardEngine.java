package engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Which keys a plate keyboard offers for a position of the plate: the province first, then a
 * letter, then letters and digits. Outside simple mode the last position also offers the special
 * endings (学 警 港 澳 挂).
 */
public class KeyboardEngine {

    static final List<String> PROVINCES = Arrays.asList(
            "京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣",
            "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼");
    static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    static final String DIGITS = "0123456789";
    static final List<String> SPECIALS = Arrays.asList("学", "警", "港", "澳", "挂");

    private boolean simpleMode;

    public void setSimpleMode(boolean simpleMode) {
        this.simpleMode = simpleMode;
    }

    public boolean isSimpleMode() {
        return simpleMode;
    }

    /** The keys for position index of a plate of length size (7, or 8 for a new-energy plate). */
    public List<String> keysFor(int index, int size) {
        List<String> keys = new ArrayList<>();
        if (index == 0) {
            keys.addAll(PROVINCES);
            return keys;
        }
        if (index > 1) {
            for (char c : DIGITS.toCharArray()) {
                keys.add(String.valueOf(c));
            }
        }
        for (char c : LETTERS.toCharArray()) {
            keys.add(String.valueOf(c));
        }
        if (!simpleMode && index == size - 1 && size == 7) {
            keys.addAll(SPECIALS);
        }
        return keys;
    }
}
