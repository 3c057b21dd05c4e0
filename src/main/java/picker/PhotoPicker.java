package picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The photo picker's entry: a builder that opens {@link PhotoPickerActivity} for a result. The
 * chosen paths come back under {@link #REQUEST_CODE} as the string list {@link #KEY_SELECTED_PHOTOS}.
 */
public class PhotoPicker {

    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_GRID_COLUMN = "column";
    static final String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Intent intent = new Intent();

        public Builder setPhotoCount(int photoCount) {
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            return this;
        }

        public Builder setGridColumnCount(int columnCount) {
            intent.putExtra(EXTRA_GRID_COLUMN, columnCount);
            return this;
        }

        /** The grid holds the device's images only: its callers ask for no camera tile. */
        public Builder setShowCamera(boolean showCamera) {
            return this;
        }

        /** Paths that start ticked. */
        public Builder setSelected(ArrayList<String> selected) {
            intent.putStringArrayListExtra(EXTRA_ORIGINAL_PHOTOS, selected);
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(intent.setClass(activity, PhotoPickerActivity.class), REQUEST_CODE);
        }

        /** The result goes to the fragment's onActivityResult. */
        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(intent.setClass(context, PhotoPickerActivity.class), REQUEST_CODE);
        }
    }
}
