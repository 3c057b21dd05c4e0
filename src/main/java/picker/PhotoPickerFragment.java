/*
 * On init, the fragment reads the maximum count (default 9), the column count (default 3) and the
 * starting ticks from its arguments. It loads the images and builds the grid adapter, which sends
 * every click to onSelect. onSelect enforces the limit and asks the adapter to toggle the tick.
 * updateButton then shows the text built from the tick count and the maximum.
 */
package picker;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.databinding.PickerFragmentPhotoPickerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's images (MediaStore, newest first) in a grid; up to the caller's count can be
 * ticked, and the button hands the ticked paths to {@link PhotoPickerActivity}.
 */
public class PhotoPickerFragment extends BaseFragment2<PickerFragmentPhotoPickerBinding> {

    private int maxCount;
    private PhotoGridAdapter adapter;

    public static PhotoPickerFragment newInstance(Bundle args) {
        PhotoPickerFragment fragment = new PhotoPickerFragment();
        // Null extras become an empty Bundle, so requireArguments does not throw and every default
        // applies.
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    @Override
    protected void onInitView() {
        Bundle args = requireArguments();
        maxCount = args.getInt(PhotoPicker.EXTRA_MAX_COUNT, 9);
        ArrayList<String> selected = args.getStringArrayList(PhotoPicker.EXTRA_ORIGINAL_PHOTOS);
        adapter = new PhotoGridAdapter(Glide.with(this), loadImages(), selected, this::onSelect);
        viewBinding.rvPhotos.setLayoutManager(new GridLayoutManager(getContext(), args.getInt(PhotoPicker.EXTRA_GRID_COLUMN, 3)));
        viewBinding.rvPhotos.setAdapter(adapter);
        viewBinding.button.setOnClickListener(v -> {
            // With nothing ticked, the button does nothing and the picker stays open.
            if (!adapter.getSelectedPaths().isEmpty()) {
                ((PhotoPickerActivity) requireActivity()).finishWith(adapter.getSelectedPaths());
            }
        });
        updateButton();
    }

    /**
     * An item that is already ticked skips the limit, so unticking is always allowed. For example,
     * with maxCount 9 and 9 ticks, a new tick is refused with a toast. Unticking one brings the
     * count to 8, and then a new tick is accepted. Starting ticks above the maximum block new
     * ticks until enough are removed.
     */
    private boolean onSelect(int position, ImageItem item, int selected) {
        // selected counts the ticks before this one; a new tick past the count is refused.
        if (!adapter.isSelected(item) && selected >= maxCount) {
            showToast(getString(R.string.picker_over_max_count, maxCount));
            return false;
        }
        adapter.toggle(position, item);
        updateButton();
        return true;
    }

    private void updateButton() {
        viewBinding.button.setText(getString(R.string.picker_done_with_count, adapter.getSelectedPaths().size(), maxCount));
    }

    private List<ImageItem> loadImages() {
        List<ImageItem> images = new ArrayList<>();
        // Rows are read by position below: column 0 is _ID and column 1 is DATA, the file path.
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor. A null cursor gives an empty list because of the
        // loop's null check.
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Rows without a path are skipped, so no cell ends up with a null path.
                if (cursor.getString(1) != null) {
                    images.add(new ImageItem(cursor.getInt(0), cursor.getString(1)));
                }
            }
        }
        return images;
    }
}
