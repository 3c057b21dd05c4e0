/*
 * Shows a fixed placeholder layout: the view is inflated on the first onCreateView, and that same
 * instance is returned on each later call, so the fragment never inflates twice.
 */
package com.meltevel.intellectualproperty.module.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meltevel.intellectualproperty.R;

public class EmptyFragment extends Fragment {
    private View cachedView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (cachedView == null)
            cachedView = inflater.inflate(R.layout.fragment_empty, container, false);
        return cachedView;
    }
}
