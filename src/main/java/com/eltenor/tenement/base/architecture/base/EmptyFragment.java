/*
 * Fragment whose view is inflated from empty_fragment once and reused on later onCreateView calls.
 */
package com.eltenor.tenement.base.architecture.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.eltenor.tenement.base.architecture.R;

public class EmptyFragment extends Fragment {

    private View emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Caching the view in the field means a repeated onCreateView returns the same instance
        // instead of inflating again.
        if (emptyView == null) {
            emptyView = inflater.inflate(R.layout.empty_fragment, container, false);
        }
        return emptyView;
    }
}
