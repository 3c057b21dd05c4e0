package wheelview;

/** The ids of the text and label views inside a wheel item layout. */
public class ItemHolder {
    public int textResId;
    public int labelResId;
}
