package app.text;

/**
 * 用于提供字符串信息
 */
public interface TextProvider {

    /**
     * 返回字符串信息
     */
    CharSequence getText();
}
