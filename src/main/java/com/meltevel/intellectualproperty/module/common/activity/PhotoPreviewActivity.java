/*
 * Full-screen swipeable viewer for a list of images given as URLs, or as local file paths when the
 * "fileModel" extra is true. initData reads the extras and builds a ViewPager with a
 * PhotoPagerAdapter. It links a circle indicator to the pager and opens on the requested position.
 * Every page is a PhotoView loaded through Glide. Tapping any page closes the activity.
 * Long-pressing a remote image offers to save the current page into the public DCIM folder through
 * downloadImage, which reports the outcome with a toast.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.EmptyUtils;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.utils.MoneyUtils;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.intellectualproperty.weiget.circleindicator.CircleIndicator;
import com.meltevel.intellectualproperty.weiget.photoview.PhotoView;
import com.meltevel.intellectualproperty.weiget.photoview.PhotoViewTapListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

import rxhttp.j;

@Route(path = "/Common/PhotoPreview")
public class PhotoPreviewActivity extends AppActivity {
    private List<String> urls;
    private int position;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;
    /**
     * True when the entries of urls are local file paths. Loading then goes through File, and the
     * long-press save menu is disabled.
     */
    private boolean fileModel;

    /**
     * Builds one PhotoView per page on demand and removes it when the pager discards it. The pages
     * are never reused.
     */
    private class PhotoPagerAdapter extends PagerAdapter {
        private Activity activity;
        private List<String> urls;

        public PhotoPagerAdapter(Activity activity, List<String> urls) {
            this.activity = activity;
            this.urls = urls;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A missing url list yields an empty pager instead of a NullPointerException.
            return urls != null ? urls.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            String url = urls.get(position);
            PhotoView photoView = new PhotoView(activity);
            if (fileModel) {
                Glide.with(activity).load(new File(url)).into(photoView);
            } else {
                Glide.with(activity).load(url).into(photoView);
            }
            container.addView(photoView);
            photoView.setOnViewTapListener(new PhotoViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    activity.finish();
                }
            });

            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Local files get no save menu. Returning false leaves the long press
                    // unconsumed in both branches.
                    if (fileModel) return false;
                    BottomMenu.show(new String[]{"保存图片到本地"}, new OnMenuItemClickListener<BottomMenu>() {

                        @Override
                        public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                            // Saves the pager's current item, not the page that was instantiated,
                            // so the image in view is the one downloaded.
                            downloadImage(urls.get(mViewPager.getCurrentItem()));
                            return false;
                        }
                    }).k1(R.string.close);
                    return false;
                }
            });

            return photoView;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager rebuild every page whenever the data set
            // changes.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Builds a DCIM file name from "IMG_", a 17-digit yyyyMMddHHmmssSSS timestamp and the URL's
     * extension. For example, an extension "jpg" becomes ".jpg". An empty extension gives a file
     * name with no suffix.
     */
    private void downloadImage(String url) {
        String name = MoneyUtils.getFileExtension(url);
        if (!EmptyUtils.isEmpty(name)) {
            name = "." + name;
        }

        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/IMG_" + DateUtils.formatNow(new SimpleDateFormat("yyyyMMddHHmmssSSS")) + name;

        // onDownloadSuccess and onDownloadFailed are passed as the two callbacks, and each shows a
        // toast.
        j.m(url)
                .b(path)
                .o(s -> onDownloadSuccess(s), throwable -> onDownloadFailed(throwable));
    }

    private void onDownloadSuccess(String path) throws Throwable {
        showToast("图片下载成功，保存至：" + path);
    }

    private void onDownloadFailed(Throwable throwable) throws Throwable {
        showToast("图片下载失败，" + throwable.getMessage());
    }

    @Override
    public void initData() {
        urls = (List<String>) getIntent().getSerializableExtra("url");
        // position defaults to 0. It is only used when it falls inside the list, as checked below.
        position = getIntent().getIntExtra("position", 0);
        fileModel = getIntent().getBooleanExtra("fileModel", false);
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this, urls);
        mViewPager.setAdapter(adapter);

        mIndicator.setViewPager(mViewPager);
        // The indicator observes the adapter so its dots follow data-set changes.
        adapter.registerDataSetObserver(mIndicator.getDataSetObserver());

        // A position at or beyond the list size, or a null list, falls back to the first page.
        if (urls != null && urls.size() > position) {
            mViewPager.setCurrentItem(position);
        } else {
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    public void initView() {
        StatusBarUtils.setTransparent(this);
        // Hides the base activity's chrome so the photos fill the transparent-status-bar screen.
        setBaseVisibility(View.GONE);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_photo_preview;
    }
}
