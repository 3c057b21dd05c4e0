/*
 * Base form item that holds a FormWidgetType fixed at construction and a mutable View. The View
 * stays null until setView is called.
 */
package form;

import android.view.View;

import com.meltevel.community.common.weiget.form.FormWidgetType;

public class FormItem2 {
    private FormWidgetType type;
    private View view;

    public FormItem2(FormWidgetType type) {
        this.type = type;
    }

    public FormWidgetType getType() {
        return type;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
