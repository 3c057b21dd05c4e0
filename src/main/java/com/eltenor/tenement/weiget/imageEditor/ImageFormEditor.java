/*
 * A compound form view that inflates a layout holding an add button, an image and a badge, and
 * keeps a list of selected photo paths capped by a maxCount attribute. The add button opens the
 * photo picker with the current list preselected, or shows a toast once the cap is reached. The
 * image opens a shared pager screen for the list. Both actions need the hosting Activity, which is
 * taken from the constructor context. Callers read the selection as paths or as File objects.
 */
package com.eltenor.tenement.weiget.imageEditor;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltenor.tenement.R;
import com.meltevel.community.common.util.ToastUtils;

import router.Router;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import picker.PhotoPicker;

public class ImageFormEditor extends RelativeLayout {

    private ImageView addImageView;
    private ImageView imageView;
    private TextView badgeView;
    private int maxCount;
    private ArrayList<String> selectedPaths = new ArrayList<>();

    private Activity activity;


    public ImageFormEditor(Context context) {
        this(context, null);
    }

    public ImageFormEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageFormEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_image_form_editor, this);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ImageFormEditor, defStyleAttr, 0);
        // The limit comes from index 0 of the ImageFormEditor attributes and defaults to 9.
        maxCount = array.getInteger(0, 9);
        array.recycle();
        // If the view was inflated with a context that is not an Activity, activity stays null and
        // both click handlers do nothing.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        addImageView = findViewById(R.id.addImage);
        imageView = findViewById(R.id.image);
        badgeView = findViewById(R.id.badge);

        // The image and the badge start hidden, which leaves only the add button visible.
        imageView.setVisibility(GONE);
        badgeView.setVisibility(GONE);

        bindListeners();
    }

    private void bindListeners() {
        addImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (activity == null) {
                    return;
                }
                if (selectedPaths.size() == maxCount) {
                    ToastUtils.s(String.format("你最多只能选择%d张照片", maxCount));
                } else {
                    PhotoPicker.builder().setPhotoCount(maxCount).setGridColumnCount(4).setSelected(selectedPaths).start(activity);
                }
            }
        });
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (activity == null) {
                    return;
                }
                // Opens the pager at the first image with isDelete set to 1, expecting a result
                // under request code 0x69.
                Router.getInstance().build("/App/ActivityCommonImagePager").withStringArrayList("image_urls", selectedPaths).withInt("image_index", 0).withInt("isDelete", 1).navigation(activity, 0x69);
            }
        });
    }

    public List<File> getSelectedFiles() {
        if (selectedPaths == null || selectedPaths.isEmpty()) {
            return new ArrayList<>();
        }

        List<File> files = new ArrayList<>();
        for (String path : selectedPaths) {
            files.add(new File(path));
        }
        return files;
    }

    public ArrayList<String> getSelectedPaths() {
        // Returns the field itself, so changes a caller makes to the list show up in this view's
        // selection.
        return selectedPaths;
    }
}
