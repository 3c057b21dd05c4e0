/*
 * Shows one zoomable image page whose address comes from the fragment arguments. newInstance
 * stores the url, a position and a delete flag in the argument bundle; onCreateView reads only the
 * url. onCreateView shows the loading view and starts a Glide load into the image view. The load's
 * listener hides the loading view on both success and failure.
 */
package com.eltenor.tenement.module.photoview;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.eltenor.tenement.databinding.ImageDetailFragmentBinding;

/**
 * One page of the image pager: the image at "url", zoomable, with the loading view shown until
 * the image has loaded or failed.
 */
public class ImageDetailFragment extends Fragment {

    /**
     * Arguments go in a Bundle rather than constructor fields, so the framework can restore them
     * when it re-creates the fragment.
     */
    public static ImageDetailFragment newInstance(String url, int position, int deleteFlag) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("position", position);
        args.putInt("isDelete", deleteFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageDetailFragmentBinding binding = ImageDetailFragmentBinding.inflate(inflater, container, false);
        // Without arguments the url is null, and that null is what Glide is asked to load.
        String url = getArguments() == null ? null : getArguments().getString("url");
        binding.loading.setVisibility(View.VISIBLE);
        // Glide.with(this) ties the request to this fragment's lifecycle, so the load is paused
        // and cleared along with the fragment.
        Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                binding.loading.setVisibility(View.GONE);
                // Returning false lets Glide continue with its normal failure handling on the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.loading.setVisibility(View.GONE);
                // Returning false lets Glide put the drawable into the image view itself;
                // returning true would leave the view without it.
                return false;
            }
        }).into(binding.image);
        return binding.getRoot();
    }
}
