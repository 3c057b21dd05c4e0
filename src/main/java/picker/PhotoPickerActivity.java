/*
 * The activity passes its own intent extras to PhotoPickerFragment as arguments. The fragment
 * calls finishWith with the ticked paths, which returns them with RESULT_OK.
 */
package picker;

import android.content.Intent;
import android.os.Bundle;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.databinding.PickerActivityPhotoPickerBinding;

import java.util.ArrayList;

/**
 * Hosts the photo grid and hands the ticked paths back to the caller as
 * {@link PhotoPicker#KEY_SELECTED_PHOTOS}.
 */
public class PhotoPickerActivity extends BaseActivity2<PickerActivityPhotoPickerBinding> {

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        getTitleBar().setTitle(getString(R.string.picker_title));
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack two grids. commitNow attaches the fragment before onInitView returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, PhotoPickerFragment.newInstance(getIntent().getExtras()))
                    .commitNow();
        }
    }

    /**
     * This method is package-private and is called only by the fragment. If the user leaves
     * without choosing, the activity returns no RESULT_OK.
     */
    void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, paths);
        setResult(RESULT_OK, data);
        finish();
    }
}
