/*
 * Text input form item of the Input widget type. It holds a title, a value, a hint, minimum and
 * maximum counts, a required flag and the EditText it is bound to. It can also own a temporary
 * File: setFile and setHasTempFile record the file, and clearTempFile deletes it and resets the
 * count. Setters return this so calls can be chained.
 */
package form;

import android.widget.EditText;

import com.meltevel.community.common.weiget.form.FormWidgetType;

import java.io.File;

public class TextFormItem extends FormItem2 {
    private EditText editText;
    private String title;
    private String value;
    private String hint;
    /**
     * minCount defaults to 1. maxCount has no setter, so it stays -1 for every instance.
     */
    private int minCount = 1;
    private int maxCount = -1;
    private int count;
    private boolean required;
    private boolean hasTempFile;
    private File file;

    public TextFormItem() {
        super(FormWidgetType.Input);
    }

    /**
     * minKeepCount is stored as minCount and replaces the default of 1.
     */
    public TextFormItem(String title, int minKeepCount) {
        super(FormWidgetType.Input);
        this.title = title;
        this.minCount = minKeepCount;
    }

    /**
     * Does nothing unless hasTempFile is true, and then file must be non-null because delete is
     * called on it. The reference, flag and count are reset whatever delete returns, so afterwards
     * getFile returns null, getCount returns 0 and a second call does nothing.
     */
    public TextFormItem clearTempFile() {
        if (hasTempFile) {
            file.delete();
            file = null;
            hasTempFile = false;
            count = 0;
        }
        return this;
    }

    public int getCount() {
        return count;
    }

    public File getFile() {
        return file;
    }

    public String getHint() {
        return hint;
    }

    public EditText getEditText() {
        return editText;
    }

    public String getTitle() {
        return title;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getValue() {
        return value;
    }

    public int getMinCount() {
        return minCount;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean hasTempFile() {
        return hasTempFile;
    }

    public TextFormItem setCount(int count) {
        this.count = count;
        return this;
    }

    public TextFormItem setFile(File file) {
        this.file = file;
        return this;
    }

    public TextFormItem setRequired(boolean required) {
        this.required = required;
        return this;
    }

    /**
     * Only marks ownership of the file; clearTempFile deletes the file only while this flag is
     * true.
     */
    public TextFormItem setHasTempFile(boolean hasTempFile) {
        this.hasTempFile = hasTempFile;
        return this;
    }

    public TextFormItem setEditText(EditText editText) {
        this.editText = editText;
        return this;
    }

    public TextFormItem setValue(String value) {
        this.value = value;
        return this;
    }

    public TextFormItem setMinCount(int minCount) {
        this.minCount = minCount;
        return this;
    }
}
