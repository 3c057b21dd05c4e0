/*
 * Form item of the Photo widget type that carries the settings for picking images: the host
 * Activity, a LocalMedia result listener, a selection limit, the grid column count, a camera flag
 * and an optional caption. The public constructor fills in the defaults, and setCaption and
 * setMaxSelect return this so calls can be chained.
 */
package form;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.meltevel.community.common.weiget.form.FormWidgetType;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImageAdapter;

import java.util.ArrayList;

public class PhotoFormItem extends FormItem2 {
    private GridImageAdapter adapter;
    private Activity activity;
    private Fragment fragment;
    private ArrayList<LocalMedia> selectedMedia;
    private OnResultCallbackListener<LocalMedia> listener;
    private boolean showCamera;
    private int maxSelect;
    private int spanCount;
    private String caption;

    /**
     * This constructor is private and does not call applyDefaults, so outside code must use the
     * public constructor.
     */
    private PhotoFormItem() {
        super(FormWidgetType.Photo);
    }

    /**
     * Defaults are up to 9 items, 4 grid columns and no camera entry. Only the public constructor
     * runs this, so a later setMaxSelect call replaces the 9.
     */
    private void applyDefaults() {
        maxSelect = 9;
        spanCount = 4;
        showCamera = false;
    }

    public PhotoFormItem(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        super(FormWidgetType.Photo);
        this.activity = activity;
        this.listener = listener;
        applyDefaults();
    }

    public Activity getActivity() {
        return activity;
    }

    public GridImageAdapter getAdapter() {
        return adapter;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getCaption() {
        return caption;
    }

    public int getMaxSelect() {
        return maxSelect;
    }

    public ArrayList<LocalMedia> getSelectedMedia() {
        return selectedMedia;
    }

    public OnResultCallbackListener<LocalMedia> getListener() {
        return listener;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setAdapter(GridImageAdapter adapter) {
        this.adapter = adapter;
    }

    public PhotoFormItem setCaption(String caption) {
        this.caption = caption;
        return this;
    }

    /**
     * The value is stored as given, with no range check; 0 or a negative number passes through
     * unchanged.
     */
    public PhotoFormItem setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
        return this;
    }
}
