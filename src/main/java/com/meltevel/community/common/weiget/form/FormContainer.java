/*
 * Builds a vertical white form from items registered with addItem under a position key.
 * bindActivity stores the activity and creates one view per item: text inputs with an optional
 * voice-recording row, photo grids fed by the picture selector or the camera screen, and custom
 * views as given. AudioTouchListener and AudioRecordCallback use the package-private fields
 * activity, maxRecordTime, audioRecorderView and audioRecordPermissionListener to drive recording.
 * The dialog and playback state stay in this class. Items added after bindActivity appear only
 * when it runs again, and both recording and the camera need it to have run first.
 */
package com.meltevel.community.common.weiget.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.R;
import com.meltevel.community.common.camera.CameraActivity;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.audiorecord.AudioRecorderView;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImageAdapter;

import form.CustomFormItem;
import form.FormItem2;
import form.PhotoFormItem;
import form.TextFormItem;

import com.meltevel.community.common.weiget.pictureselector.CompressEngine;
import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;
import com.meltevel.community.common.weiget.pictureselector.ImageSaver;
import com.meltevel.community.common.weiget.pictureselector.SelectorStyleFactory;

import com.meltevel.community.common.camera.MediaResult;

import app.audio.AudioPlayer;
import app.audio.PlayState;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

@Deprecated
public class FormContainer extends LinearLayout {
    /**
     * Log tag, also used by AudioTouchListener when no activity is bound.
     */
    static final String TAG = FormContainer.class.getSimpleName();
    private int verticalMargin;
    private int horizontalMargin;
    /**
     * Views are built in insertion order, not key order, because this is a LinkedHashMap. For
     * example, addItem(2, a) then addItem(0, b) puts a above b, and re-adding at key 2 replaces a
     * in its original slot.
     */
    private Map<Integer, FormItem2> widgets;

    /**
     * Set only by bindActivity. AudioTouchListener refuses to record while it is null, and the
     * camera branch of openPictureSelector launches from it.
     */
    AppCompatActivity activity;
    int maxRecordTime;
    /**
     * Created by AudioTouchListener, shown inside the recording dialog, and set to null when that
     * dialog is dismissed so the next touch builds a fresh one.
     */
    AudioRecorderView audioRecorderView;
    /**
     * Built by showRecordingDialog and cleared by dismissRecordingDialog, so each recording
     * session gets its own dialog.
     */
    private CustomDialog dialog;
    /**
     * Playback state for playingItem only; it is replaced when playback moves to another item.
     */
    private PlayState playState;
    private TextFormItem playingItem;
    private AddPicPermissionCheckListener addPicPermissionCheckListener;
    AudioRecordPermissionListener audioRecordPermissionListener;


    public FormContainer(Context context) {
        super(context);
        init(context, null, 0);
    }


    /**
     * Refreshes the recorded audio part of an input item.
     *
     * @param item item
     * @param view root view of the item
     */
    final void refreshAudioRecordItem(TextFormItem item, View view) {
        // The playback row is visible only while the item holds a temp file. Its animation is
        // rewound to frame 0 and the count is shown with a trailing double quote, so 12 reads 12".
        // This runs after a recording completes, after delete, and when the row is first bound.
        View recordResourceLayout = view.findViewById(R.id.audio_record_play_layout);
        if (item.hasTempFile()) {
            recordResourceLayout.setVisibility(View.VISIBLE);

            LottieAnimationView animationView = view.findViewById(R.id.audio_record_resource_anim);
            animationView.cancelAnimation();
            animationView.setProgress(0);

            TextView time = view.findViewById(R.id.audio_record_resource_time);
            time.setText(item.getCount() + "\"");
        } else {
            recordResourceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the views of all items.
     */
    private void rebuildItems() {
        // Clearing first lets bindActivity run repeatedly without duplicating views.
        removeAllViews();
        // With no items the whole container is hidden.
        if (widgets == null || widgets.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        for (Integer type : widgets.keySet()) {
            FormItem2 item = widgets.get(type);
            if (item == null) continue;
            // Each item is cast to the class that matches its reported type and appended in map
            // order.
            switch (item.getType()) {
                case Input:
                    addInputView((TextFormItem) item);
                    break;
                case Photo:
                    addPhotoView((PhotoFormItem) item);
                    break;
                case Custom:
                    addCustomView((CustomFormItem) item);
                    break;
            }
        }
        setVisibility(View.VISIBLE);
    }

    /**
     * Previews the adapter's current list, starting at the tapped position. Nothing opens when the
     * list is empty or the item has neither an activity nor a fragment. The activity wins over the
     * fragment.
     */
    private void openPreview(GridImageAdapter adapter, PhotoFormItem item, View v, int position) {
        ArrayList<LocalMedia> selectList = adapter.getData();
        if (selectList.size() > 0) {
            PictureSelector p = null;
            if (item.getActivity() != null) {
                p = PictureSelector.create(item.getActivity());
            } else if (item.getFragment() != null) {
                p = PictureSelector.create(item.getFragment());
            }
            if (p == null) return;

            p.openPreview()
                    .setImageEngine(ImageEngineFactory.create())
                    .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, true, selectList);
        }
    }

    /**
     * Handles the result of the camera.
     *
     * @param item       PhotoFormItem
     * @param resultCode resultCode
     * @param data       data
     */
    private static void handleCameraResult(PhotoFormItem item, int resultCode, Intent data) {
        // Only a successful result with data is handled; any other result leaves the grid
        // untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The camera screen returns its media under the "result" extra. Its path, size and
            // dimensions are copied into a LocalMedia so the grid can hold it alongside gallery
            // picks.
            MediaResult result = data.getParcelableExtra("result");
            LocalMedia localMedia = new LocalMedia();
            localMedia.setRealPath(result.getRealPath());
            localMedia.setPath(result.getPath());
            localMedia.setWidth(result.getWidth());
            localMedia.setHeight(result.getHeight());
            localMedia.setSize(result.getSize());
            // The photo is appended rather than replacing the list, and the listener then receives
            // the whole list, not just the new photo.
            item.getAdapter().getData().add(localMedia);
            item.getAdapter().notifyDataSetChanged();
            if (item.getListener() != null) {
                item.getListener().onResult(item.getAdapter().getData());
            }
        }
    }

    /**
     * Stops the animation and rewinds it to the first frame; this is the completion handler for
     * playback.
     */
    private static void resetAnimation(LottieAnimationView animationView, MediaPlayer mediaPlayer) {
        animationView.cancelAnimation();
        animationView.setProgress(0);
    }

    /**
     * Starts or stops playing the recorded audio.
     *
     * @param item item
     * @param view root view of the item
     */
    private void toggleAudioPlayback(TextFormItem item, View view) {
        // Nothing happens until a recording exists on the item.
        if (!item.hasTempFile()) return;
        LottieAnimationView animationView = view.findViewById(R.id.audio_record_resource_anim);
        // A single PlayState is kept for the last item tapped. Tapping a different item starts
        // from a fresh state, which falls into the play branch.
        if (playState == null || playingItem != item) {
            playState = new PlayState();
            playingItem = item;
        }
        PlayState state = playState;
        state.setEnabled(true);
        animationView.playAnimation();
        // A second tap on the item that is playing stops the audio and rewinds the animation.
        if (state.isPlaying()) {
            state.setPlaying(false);
            AudioPlayer.stop();
            animationView.cancelAnimation();
            animationView.setProgress(0);
        } else {
            state.setPlaying(true);
            // Any other clip is stopped first so only one plays. When this clip ends, the state is
            // marked stopped and the animation rewound.
            AudioPlayer.stop();
            AudioPlayer.play(item.getFile().getAbsolutePath(),
                    mp -> {
                        state.setPlaying(false);
                        resetAnimation(animationView, mp);
                    });
        }
    }


    /**
     * Shows the dialog while recording.
     */
    final void showRecordingDialog() {
        // The dialog wraps the current recorder view and is built only when none exists.
        if (dialog == null) {
            dialog = CustomDialog.build()
                    .setCustomView(new OnBindView<CustomDialog>(audioRecorderView) {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {

                        }
                    })
                    .setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                        @Override
                        public void onDismiss(CustomDialog dialog) {
                            super.onDismiss(dialog);
                            // Dropping the recorder makes the next touch in AudioTouchListener
                            // create a new one.
                            audioRecorderView = null;
                        }
                    });
        }
        // Repeated recording-state callbacks do not show the dialog a second time.
        if (!dialog.isShow()) {
            dialog.show();
        }
    }

    /**
     * Adds a custom view.
     *
     * @param item CustomFormItem
     */
    private void addCustomView(CustomFormItem item) {
        // The item's view is added as is, without a label or wrapper.
        addView(item.getView());
    }

    /**
     * Binds the audio record views and their events.
     *
     * @param rootView root view of the item holding the audio record views
     * @param item     TextFormItem
     */
    private void bindAudioRecordActions(View rootView, TextFormItem item) {
        View containerView = rootView.findViewById(R.id.audio_record_container);
        // Recording is offered only for required items. Other items have the row hidden and get no
        // listeners.
        if (!item.isRequired()) {
            containerView.setVisibility(View.GONE);
            return;
        }
        containerView.setVisibility(View.VISIBLE);
        // Presses on the record area go through AudioTouchListener, which checks the activity and
        // permission before handing the touch to the recorder.
        rootView.findViewById(R.id.audio_record_click_layout)
                .setOnTouchListener(new AudioTouchListener(this, item, rootView));
        rootView.findViewById(R.id.audio_record_resource_layout)
                .setOnClickListener(v -> toggleAudioPlayback(item, rootView));
        rootView.findViewById(R.id.audio_record_delete_image)
                .setOnClickListener(v -> {
                    // Delete clears the item's temp file, and the refresh then hides the playback
                    // row.
                    item.clearTempFile();
                    refreshAudioRecordItem(item, rootView);
                });
        // Sets the initial row state, so an item that already holds a recording shows it
        // immediately.
        refreshAudioRecordItem(item, rootView);
    }

    /**
     * Adds a text input view.
     *
     * @param item TextFormItem
     */
    private void addInputView(TextFormItem item) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.form_view_widget_input, null);
        TextView label = rootView.findViewById(R.id.label_text);
        // The label shows the item's value and is hidden when that is empty. The title becomes the
        // input's hint, and getHint, when present, becomes its initial text.
        if (!StringUtils.isEmpty(item.getValue())) {
            label.setVisibility(VISIBLE);
            label.setText(item.getValue());
        } else {
            label.setVisibility(GONE);
        }
        EditText input = rootView.findViewById(R.id.input_edit);
        input.setHint(item.getTitle());
        if (!StringUtils.isEmpty(item.getHint())) {
            input.setText(item.getHint());
        }
        // A line count below 1 is raised to 1 and written back to the item. The input shows
        // exactly that many lines, so 0 becomes a single line.
        if (item.getMinCount() < 1) {
            item.setMinCount(1);
        }
        input.setMaxLines(item.getMinCount());
        input.setLines(item.getMinCount());
        if (item.getMaxCount() != -1) {
            input.setInputType(item.getMaxCount());
        } else if (item.getMinCount() == 1) {
            input.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // The item receives its EditText and, below, its root view.
        item.setEditText(input);
        bindAudioRecordActions(rootView, item);
        item.setView(rootView);
        addView(rootView);
    }

    /**
     * Adds a photo input view.
     *
     * @param item PhotoFormItem
     */
    private void addPhotoView(PhotoFormItem item) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.form_view_widget_photo, null);
        TextView label = rootView.findViewById(R.id.label_text);
        // The caption label is hidden when the caption is empty.
        if (!StringUtils.isEmpty(item.getCaption())) {
            label.setVisibility(VISIBLE);
            label.setText(item.getCaption());
        } else {
            label.setVisibility(GONE);
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.photo_recycler);
        // The item's span count sets both the grid columns and the spacing decoration, with 8dp
        // gaps converted to pixels.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getContext(), item.getSpanCount(), GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(item.getSpanCount(), DensityUtils.dp2px(8.0F), false));
        GridImageAdapter mAdapter = new GridImageAdapter(getContext(), new GridImageAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // With no check listener the selector opens directly. Otherwise the listener
                // decides, and it is told whether the item uses the camera.
                boolean granted = addPicPermissionCheckListener == null || addPicPermissionCheckListener.checkAddPicPermission(item.isShowCamera());
                if (granted) {
                    openPictureSelector(item);
                }
            }
        });
        // Media already selected on the item is restored into the new adapter.
        if (item.getSelectedMedia() != null) {
            mAdapter.setSelectedMedia(item.getSelectedMedia());
        }
        mAdapter.setMaxSelect(item.getMaxSelect());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, position) -> openPreview(mAdapter, item, v, position));
        // The adapter is stored on the item because openPictureSelector and handleCameraResult
        // read and extend its data through the item.
        item.setAdapter(mAdapter);
        item.setView(rootView);
        addView(rootView);
    }


    /**
     * Hides the dialog shown while recording.
     */
    final void dismissRecordingDialog() {
        if (dialog != null) {
            // Setting the dialog to null makes the next recording build a new one around the new
            // recorder view.
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Returns the "audio" folder under the app cache dir and creates it when absent.
     * AudioTouchListener passes it to each new recorder as the output directory.
     */
    final File getAudioCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "audio");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Initializes the view.
     *
     * @param context      context
     * @param attrs        attrs
     * @param defStyleAttr defStyleAttr
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The margins must be read before applyContainerStyle, which uses them as padding.
        verticalMargin = getResources().getDimensionPixelSize(R.dimen.form_vertical_margin);
        horizontalMargin = getResources().getDimensionPixelSize(R.dimen.form_horizontal_margin);
        // Default limit handed to each new recorder through setMaxTime.
        maxRecordTime = 60;
        applyContainerStyle();
        widgets = new LinkedHashMap<>();
    }

    private void applyContainerStyle() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        // The horizontal margin is applied on both sides and the vertical margin only at the
        // bottom, with no top padding.
        setPadding(horizontalMargin, 0, horizontalMargin, verticalMargin);
    }


    /**
     * Opens the picture selector, or the camera when the item shows the camera.
     */
    public void openPictureSelector(PhotoFormItem item) {
        // The gallery branch needs an activity or fragment on the item and returns silently
        // without one. The camera branch instead uses the bound activity, so bindActivity must
        // have run.
        if (!item.isShowCamera()) {
            PictureSelector p = null;
            if (item.getActivity() != null) {
                p = PictureSelector.create(item.getActivity());
            } else if (item.getFragment() != null) {
                p = PictureSelector.create(item.getFragment());
            }
            if (p == null) return;

            // Opens an image-only, multiple-choice gallery capped at the item's maximum, with the
            // adapter's current list preselected. ImageSaver receives the result together with the
            // adapter and listener.
            p.openGallery(SelectMimeType.ofImage())
                    .setImageEngine(ImageEngineFactory.create())
                    .setCompressEngine(new CompressEngine())
                    .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                    .setRecyclerAnimationMode(2)
                    .isMaxSelectEnabledMask(true)
                    .setMaxSelectNum(item.getMaxSelect())
                    .setMinSelectNum(1)
                    .setImageSpanCount(4)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .isPreviewImage(true)
                    .isDisplayCamera(true)
                    .isGif(false)
                    .setSelectedData(item.getAdapter().getData())
                    .forResult(new ImageSaver(item.getAdapter(), item.getListener()));
        } else {
            Intent intent = new Intent(activity, CameraActivity.class);
            // The camera result comes back through ActivityResultHelper and is appended to the
            // grid by handleCameraResult.
            ActivityResultHelper.startForResult(activity, intent, (resultCode, data) -> {
                handleCameraResult(item, resultCode, data);
            });
        }
    }

    /**
     * Adds an item.
     *
     * @return this
     */
    public FormContainer addItem(int position, FormItem2 item) {
        // An existing position is replaced. The view appears only after bindActivity rebuilds.
        widgets.put(position, item);
        return this;
    }

    /**
     * Binds the activity and builds the item views.
     */
    public void bindActivity(AppCompatActivity activity) {
        // The activity is stored before rebuilding so the listeners created during the build can
        // use it.
        this.activity = activity;
        rebuildItems();
    }

    public void setOnAddPicPermissionCheckListener(AddPicPermissionCheckListener listener) {
        addPicPermissionCheckListener = listener;
    }

    public void setOnAudioRecordPermissionListener(AudioRecordPermissionListener listener) {
        audioRecordPermissionListener = listener;
    }

    /**
     * Returns the item.
     */
    public FormItem2 getItem(int position) {
        // Returns null for a position that was never added.
        return widgets.get(position);
    }

    public FormContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FormContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public interface AddPicPermissionCheckListener {
        /**
         * Called when the add picture button is clicked.
         *
         * @param showCamera whether the camera is shown
         * @return true to go on opening the picture selector; false to cancel it
         */
        boolean checkAddPicPermission(boolean showCamera);
    }

    public interface AudioRecordPermissionListener {
        /**
         * Called when the record audio permission is not granted.
         */
        boolean onAudioPermissionDenied();
    }

}
