/*
 * Shows a list of picture URLs in a full-screen banner with the title bar hidden. initView takes
 * the URLs from the "PIC" string-array extra and a "position" extra. It copies the URLs into the
 * banner's list and starts the banner with a loader that sets a centred scale type on each image
 * view before passing it to g_2. Tapping any page closes the screen the way a back press would.
 * onStart and onStop call the banner's startAutoPlay and stopAutoPlay.
 */
package com.meltevel.intellectualproperty.module.inspection.details;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImgActivity extends AppActivity{
    @BindView(R.id.article_img)
    Banner banner;
    private List<String> picList = new ArrayList<>();
    private String[] picUrls;
    /**
     * Defaults to 0 when the intent has no "position" extra.
     */
    private int position = 0;
    private int pageCount = 0;


    @Override
    public void initView() {
        setTitleBarVisibility(View.GONE);
        if(getIntent() != null && getIntent().hasExtra("PIC")){
            picUrls = getIntent().getStringArrayExtra("PIC");
        }

        if(getIntent() != null && getIntent().hasExtra("position")){
            position = getIntent().getIntExtra("position",0);
        }

        // Each URL is copied in order, so banner page n shows the n-th entry of the extra.
        for(String url : picUrls){
            picList.add(url);
        }

        banner.setVisibility(View.GONE);
        banner.setVisibility(View.VISIBLE);

        banner.setImages(picList).isAutoPlay(false).setImageLoader(new DefaultBannerImageLoader(ImageView.ScaleType.CENTER)).start();
    }

    @Override
    public void initListeners() {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                onBackPressed();
            }
        });

    }

    class DefaultBannerImageLoader extends ImageLoader{
        /**
         * Applied to each image view the banner hands over, every time a page is displayed.
         */
        private ImageView.ScaleType scaleType;
        @Override
        public void displayImage(Context context, Object path, View imageView) {
            // The banner passes a plain View, which is cast here; a view that is not an ImageView
            // would throw ClassCastException.
            loadImage(context, path, (ImageView) imageView);
        }

        public DefaultBannerImageLoader(ImageView.ScaleType scaleType){
            this.scaleType =scaleType;
        }

        public void loadImage(Context context, Object url, ImageView imageView) {
            imageView.setScaleType(scaleType);
            g_2.b(context)
                    .a(url)
                    .a(DiskCacheStrategy.ALL)
                    .b(R.mipmap.load_fail)
                    .a(imageView);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment_img;
    }

    @Override
    public void afterViews() {

    }
}
