/*
 * Form item of the Custom widget type; its private constructor lets no outside code create one.
 */
package form;

import com.meltevel.community.common.weiget.form.FormWidgetType;

public class CustomFormItem extends FormItem2 {
    private CustomFormItem() {
        super(FormWidgetType.Custom);
    }
}
