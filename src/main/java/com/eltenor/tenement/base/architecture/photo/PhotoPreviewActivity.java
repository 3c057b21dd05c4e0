/*
 * Full-screen swipeable image viewer opened with an "images" list, a starting "position" and a
 * "localFile" flag. onBeforeInitView normalises these extras; onInitView then attaches a ViewPager
 * adapter and page indicator and jumps to the starting page. Each page is a zoomable PhotoView
 * filled by Glide, and a tap closes the screen. For remote images only, a long press opens a
 * one-item bottom menu. That item downloads the page currently on screen into the public DCIM
 * folder and shows a toast with the outcome.
 */
package com.eltenor.tenement.base.architecture.photo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.databinding.PhotoActivityPreviewBinding;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.rxhttp.DownloadRequest;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.DateUtils2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

@Route(path = "/Architecture/ActivityPhotoPreview")
public class PhotoPreviewActivity extends BaseActivity2<PhotoActivityPreviewBinding> {

    private ArrayList<String> imagePaths;

    private int position;
    /**
     * When true, paths are loaded as File objects and the long-press save menu is suppressed; the
     * extra defaults to false.
     */
    private boolean localFile;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);

        imagePaths = getIntent().getStringArrayListExtra("images");
        position = getIntent().getIntExtra("position", 0);
        localFile = getIntent().getBooleanExtra("localFile", false);
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
        // Negative start indexes clamp to 0 here; indexes past the end are handled in onInitView,
        // where the list size is checked.
        if (position < 0) position = 0;

    }


    @Override
    protected void onInitView(Bundle savedInstanceState) {

        initViewStyle();


        PagerAdapter adapter = new ImagePagerAdapter(this, imagePaths);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.indicator.setViewPager(viewBinding.viewPager);
        // The indicator's observer is registered so it can redraw its dots if the adapter reports
        // a data change.
        adapter.registerDataSetObserver(viewBinding.indicator.getDataSetObserver());

        // For example, position 5 with 3 images falls back to page 0; an empty list also takes the
        // fallback branch.
        if (position < imagePaths.size()) {
            viewBinding.viewPager.setCurrentItem(position);
        } else {
            viewBinding.viewPager.setCurrentItem(0);
        }

    }


    private void initViewStyle(){

    }

    private class ImagePagerAdapter extends PagerAdapter{

        private Activity activity;
        private ArrayList<String> imagePaths;

        public ImagePagerAdapter(Activity activity, ArrayList<String> imagePaths) {
            this.activity = activity;
            this.imagePaths = imagePaths;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key object returned from instantiateItem is the PhotoView itself, which is why
            // it can be cast and removed directly, and why isViewFromObject compares by identity.
            container.removeView((View)object);
        }

        @Override
        public int getCount() {
            return imagePaths != null ? imagePaths.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String imagePath = imagePaths.get(position);
            PhotoView photoView = new PhotoView(activity);
            // Local paths load as a File and anything else as a string. Passing the activity ties
            // the request to its lifecycle.
            com.bumptech.glide.Glide.with(activity)
                    .load(localFile ? new File(imagePath) : imagePath)
                    .into(photoView);
            container.addView(photoView);
            photoView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    activity.finish();
                }
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // local files are not offered for download
                    if (localFile) return false;
                    BottomMenu.show(new String[]{"保存图片到本地"}, new OnMenuItemClickListener<BottomMenu>() {
                        @Override
                        public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                            // The URL is taken from the pager's current item, the page visible
                            // when the menu item is chosen, rather than from this page's captured
                            // position.
                            downloadImage(imagePaths.get(viewBinding.viewPager.getCurrentItem()));
                            return false;
                        }
                    }).setCancelButton(R.string.close);
                    // Returning false leaves the long click unconsumed.
                    return false;
                }
            });
            return photoView;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager recreate every page on a data change instead of
            // reusing cached page views.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void downloadImage(String remoteUrl){
        // When the URL yields no extension, no dot is added and the saved file has no extension.
        String fileExtension = AppUtil.getFileExtension(remoteUrl);
        if (!StringUtils.isEmpty(fileExtension)){
            fileExtension = "." + fileExtension;
        }

        // The file name is "IMG_" plus the current time to the millisecond in yyyyMMddHHmmssSSS
        // form, then the extension; a .jpg URL gives IMG_ followed by 17 digits and ".jpg".
        String localUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()
                + "/IMG_" + DateUtils2.getNowString(new SimpleDateFormat("yyyyMMddHHmmssSSS")) + fileExtension;
        // The saved path string goes to onDownloadSuccess and any error to onDownloadFailed; each
        // shows a toast.
        DownloadRequest.create(remoteUrl)
                .saveTo(localUrl)
                .subscribe(this::onDownloadSuccess
                        , this::onDownloadFailed);
    }

    private void onDownloadSuccess(String localFile) throws Throwable {
        showToast("图片下载成功，保存至：" + localFile);
    }

    private void onDownloadFailed(Throwable e) throws Throwable {
        showToast("图片下载失败，" + e.getMessage());
    }

}
