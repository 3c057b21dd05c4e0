/*
 * The same photo form with its own layout, able to launch from either a hosting Activity or a
 * Fragment. Each click first checks that one of the two hosts is set, and when both are set the
 * Activity wins. The add button opens the picker with the current paths preselected unless
 * maxCount is reached, and the image opens the pager screen with the paths. On the Fragment route
 * the Postcard is turned into an explicit Intent so that the Fragment itself starts the screen.
 */
package com.eltenor.tenement.weiget.imageEditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import route.RouteHelper;

import com.alibaba.android.arouter.facade.Postcard;
import com.eltenor.tenement.R;
import com.meltevel.community.common.util.ToastUtils;

import router.Router;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import picker.PhotoPicker;

public class ImageFormEditor2 extends RelativeLayout {
    private ImageView addImageView;
    private ImageView imageView;
    private TextView badgeView;
    private int maxCount;
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private Activity activity;
    /**
     * This is consulted only when activity is null.
     */
    private Fragment fragment;


    public ImageFormEditor2(Context context) {
        this(context, null);
    }

    public ImageFormEditor2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageFormEditor2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_image_form_editor_t, this);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ImageFormEditor, defStyleAttr, 0);
        // Uses the same attribute as the ImageFormEditor: index 0, with a default of 9.
        maxCount = array.getInteger(0, 9);
        array.recycle();
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        addImageView = findViewById(R.id.addImage);
        imageView = findViewById(R.id.image);
        badgeView = findViewById(R.id.badge);

        imageView.setVisibility(GONE);
        badgeView.setVisibility(GONE);

        bindListeners();
    }

    private void bindListeners() {
        addImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // With neither host set there is nothing to start the picker or pager from, so the
                // click is ignored.
                if (activity == null && fragment==null) {
                    return;
                }
                if (selectedPaths.size() == maxCount) {
                    ToastUtils.s(String.format("你最多只能选择%d张照片", maxCount));
                } else {
                    if (activity!=null){
                        PhotoPicker.builder().setPhotoCount(maxCount).setGridColumnCount(4).setSelected(selectedPaths).start(activity);
                    }else if (fragment!=null){
                        PhotoPicker.builder().setPhotoCount(maxCount).setGridColumnCount(4).setSelected(selectedPaths).start(fragment.getContext(),fragment);
                    }



                }
            }
        });
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (activity == null&&fragment==null) {
                    return;
                }
                // The Postcard is built once and then used by whichever host branch applies.
                Postcard postcard=Router.getInstance().build("/App/ActivityCommonImagePager").withStringArrayList("image_urls", selectedPaths).withInt("image_index", 0).withInt("isDelete",1);
                if (activity!=null){
                   postcard.navigation(activity,0x69);
                }else if (fragment!=null){
                    // 先补全路由信息，才能取到目标页面
                    RouteHelper.complete(postcard);
                    // The destination class and the extras come from the completed Postcard, so
                    // the Intent carries the same image_urls, image_index and isDelete values.
                    Intent intent = new Intent(fragment.getActivity(), postcard.getDestination());
                    intent.putExtras(postcard.getExtras());
                    // Starting from the Fragment with the same request code 0x69 as the Activity
                    // branch delivers the result to the Fragment's onActivityResult.
                    fragment.startActivityForResult(intent,0x69);
                }
            }
        });
    }

    public List<File> getSelectedFiles() {
        // An empty selection yields a new empty list, never null.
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
        return selectedPaths;
    }
}
