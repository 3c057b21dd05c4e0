/*
 * Shows an app-update dialog as soon as an UpdateManager is constructed, and downloads and
 * installs the new APK when the user taps update. The OkHttp client is wrapped by ProgressManager,
 * so streaming the response body in DownloadTask fires progress callbacks to the listener
 * registered for that URL, and those callbacks drive the button's percent and state. Fields
 * downloading, call, apkFile and lastProgress are shared by the UI click handlers, the progress
 * listener and the background task. showUpdateDialog must set apkFile, and startDownload must
 * assign call, before DownloadTask runs, because the task reads both.
 */
package com.eltenor.tenement.platform.update;

import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.ThreadUtils;
import com.meltevel.community.common.util.ToastUtils;

import com.eltenor.tenement.R;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import model.UpdateInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

public class UpdateManager {

    /**
     * Used for string resources and the external files directory; DownloadFailureRunnable also
     * reaches it through its manager reference.
     */
    AppCompatActivity activity;
    private UpdateInfo updateInfo;
    /**
     * Download target, created in showUpdateDialog; DownloadTask writes to it and the progress
     * listener installs it once the download finishes.
     */
    File apkFile;

    private OkHttpClient client;
    /**
     * True from startDownload until the download finishes or fails; the close button reads it to
     * decide whether to cancel call, and onFail clears it from the worker side.
     */
    boolean downloading;
    /**
     * The request for the current download: startDownload creates it, DownloadTask executes it,
     * and the close button cancels it.
     */
    Call call;
    /**
     * Progress for the newest request seen so far, used to drop callbacks that belong to an older
     * request.
     */
    private ProgressInfo lastProgress;
    /**
     * Created and registered for the URL only on the first download; later downloads reuse it,
     * along with the button it captured then.
     */
    private ProgressUpdateListener progressListener;

    /**
     * The click handler disables the clicked view, which may be the wrapper AnimButtonLayout, so
     * the parent is re-enabled too when it is that wrapper.
     */
    private static void enableButton(AnimDownloadProgressButton button) {
        button.setEnabled(true);
        if (button.getParent() instanceof AnimButtonLayout) {
            ((AnimButtonLayout) button.getParent()).setEnabled(true);
        }
    }

    /**
     * Construction is not side-effect free: the dialog is shown before the constructor returns.
     */
    public UpdateManager(AppCompatActivity activity, UpdateInfo updateInfo) {
        this.activity = activity;
        this.updateInfo = updateInfo;
        client = ProgressManager.getInstance().with(new OkHttpClient.Builder()).build();
        showUpdateDialog();
    }


    /**
     * Maps ProgressManager callbacks onto the button states: 0 idle, 1 downloading, 2 installing.
     */
    private class ProgressUpdateListener implements ProgressListener {

        private AnimDownloadProgressButton button;

        public ProgressUpdateListener(AnimDownloadProgressButton button) {
            this.button = button;
        }

        @Override
        public void onError(long id, Exception e) {
            // The reset touches views, so it is posted to the UI thread.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downloading = false;
                    enableButton(button);
                    button.setProgress(0);
                    button.setCurrentText(activity.getString(R.string.start_update));
                    // idle state
                    button.setState(0);
                }
            });
        }

        @Override
        public void onProgress(ProgressInfo progressInfo) {

            // The first callback seeds lastProgress, so the id comparisons below have a base.
            if (lastProgress == null) {
                lastProgress = progressInfo;
            }

            // ignore progress reported by an older request
            if (progressInfo.getId() < lastProgress.getId()) {
                return;
            }

            // A higher id marks a newer request, which becomes the tracked one; on equal ids the
            // stored object is kept and read below. Ids 5, 7, 5 in turn: 5 is tracked, 7 replaces
            // it, and the last 5 is dropped.
            if (progressInfo.getId() > lastProgress.getId()) {
                lastProgress = progressInfo;
            }

            //获取进度信息
            int progress = lastProgress.getPercent();
            button.setProgressText("", progress);

            // On finish the download is marked done, the button switches to installing, and
            // apkFile is handed to the installer.
            if (lastProgress.isFinish()) {
                downloading = false;
                // installing state
                button.setState(2);
                button.setCurrentText("安装中");
                AppUtils.installApp(apkFile);
            }
        }
    }

    /**
     * Accepts either the progress button or its AnimButtonLayout wrapper, whose first child is
     * taken as the button; the view with id update is bound as the wrapper. Any other view makes
     * this return at once.
     */
    private void startDownload(String url, View button) {
        AnimDownloadProgressButton button1 = null;
        if (button instanceof AnimDownloadProgressButton) {
            button1 = (AnimDownloadProgressButton) button;
        } else if (button instanceof AnimButtonLayout) {
            button1 = (AnimDownloadProgressButton) ((AnimButtonLayout) button).getChildAt(0);
        }
        if (button1 == null) {
            return;
        }

        // Set before the task starts, so a tap on close during the download cancels the call.
        downloading = true;
        // downloading state
        button1.setState(1);
        if (progressListener == null) {
            progressListener = new ProgressUpdateListener(button1);
            ProgressManager.getInstance().addResponseListener(url, progressListener);
        }

        final Request request = new Request.Builder()
                .url(url)
                .build();
        // Must be stored before the task is queued, since doInBackground executes manager.call.
        call = client.newCall(request);

        ThreadUtils.execute(new DownloadTask(this, url, button1));
    }

    /**
     * When updateInfo is null this shows a toast and no dialog, and apkFile stays null.
     */
    private void showUpdateDialog() {
        if (updateInfo == null) {
            ToastUtils.showShort("获取更新信息无效");
            return;
        }

        // Saved in the app's external downloads folder; versionName 2.1.0 gives update-2.1.0.apk.
        apkFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "update-" + updateInfo.getVersionName() + ".apk");

        // The dialog is not cancelable, so the close view is the only way out; when a forced
        // update hides it, the dialog cannot be dismissed.
        CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_app_update) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                UpdateDialogViewHolder holder = new UpdateDialogViewHolder(v);
                resetButton(holder.updateButton);
                bindInfo(holder, updateInfo);
                v.findViewById(R.id.update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disabled at once so repeated taps cannot start parallel downloads; error
                        // paths re-enable it through enableButton.
                        v.setEnabled(false);
                        startDownload(updateInfo.getDownloadUrl(), v);
                    }
                });
                v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cancel makes the pending execute in DownloadTask fail, which reaches
                        // onError through notifyOnErorr. The dialog is dismissed either way.
                        if (downloading) {
                            call.cancel();
                        }
                        dialog.dismiss();
                    }
                });
            }
        })
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setCancelable(false)
                .setMaskColor(Color.parseColor("#4D000000"))
                .show();

    }

    /**
     * Looks up the dialog's views once for bindInfo and resetButton.
     */
    static class UpdateDialogViewHolder {
        TextView versionName;
        TextView note;
        AnimButtonLayout updateButton;
        TextView forceUpdateTip;
        ImageView closeButton;

        UpdateDialogViewHolder(View view) {
            versionName = view.findViewById(R.id.versionName);
            note = view.findViewById(R.id.note);
            updateButton = view.findViewById(R.id.update);
            forceUpdateTip = view.findViewById(R.id.forceUpdateTip);
            closeButton = view.findViewById(R.id.close);
        }
    }

    /**
     * Puts the button back in the idle state, with no progress, the start text and 15dp text.
     */
    private void resetButton(AnimButtonLayout button) {
        button.setEnabled(true);
        button.setProgress(0);
        button.setCurrentText(activity.getString(R.string.start_update));
        // idle state
        button.setState(0);
        button.setTextSize(DensityUtils.dp2px(15));
    }

    /**
     * A forced update shows the tip and hides the close view; otherwise the reverse. versionName
     * 2.1.0 is shown as v2.1.0.
     */
    private void bindInfo(UpdateDialogViewHolder holder, UpdateInfo updataInfo) {
        if (updataInfo.isForceUpdate()) {
            holder.forceUpdateTip.setVisibility(View.VISIBLE);
            holder.closeButton.setVisibility(View.GONE);
        } else {
            holder.forceUpdateTip.setVisibility(View.GONE);
            holder.closeButton.setVisibility(View.VISIBLE);
        }
        holder.versionName.setText("v" + updataInfo.getVersionName());
        holder.note.setText(updataInfo.getNote());
    }


    /**
     * Keeps an explicit manager reference and reads shared state such as call and apkFile through
     * it.
     */
    class DownloadTask extends ThreadUtils.Task<Boolean> {

        final UpdateManager manager;
        final String url;
        final AnimDownloadProgressButton button;

        DownloadTask(UpdateManager manager, String url, AnimDownloadProgressButton button) {
            this.manager = manager;
            this.url = url;
            this.button = button;
        }

        /**
         * Clears the flag here and posts the toast and button reset to the UI thread.
         */
        @Override
        public void onFail(Throwable e) {
            manager.downloading = false;
            ThreadUtils.runOnUiThread(new DownloadFailureRunnable(this));
        }

        @Override
        public void onSuccess(Boolean aBoolean) {

        }

        class DownloadFailureRunnable implements Runnable {

            final DownloadTask task;

            DownloadFailureRunnable(DownloadTask task) {
                this.task = task;
            }

            @Override
            public void run() {
                ToastUtils.showShort("下载失败");
                enableButton(task.button);
                task.button.setProgress(0);
                task.button.setCurrentText(manager.activity.getString(R.string.start_update));
                // idle state
                task.button.setState(0);
            }
        }

        @Override
        public Boolean doInBackground() {
            // try-with-resources closes the response. A non-2xx code is turned into an
            // IOException, so it takes the same path as network errors.
            try (Response response = manager.call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                // Reading the body through the wrapped client is what fires onProgress. The copy
                // uses 1 KB chunks and overwrites any existing file.
                try (InputStream is = response.body().byteStream();
                     FileOutputStream fos = new FileOutputStream(manager.apkFile);
                     BufferedInputStream bis = new BufferedInputStream(is)) {
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = bis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();
                }
            } catch (Exception e) {
                // Failures are reported through ProgressManager, so the listener's onError resets
                // the button, and the method still returns TRUE.
                ProgressManager.getInstance().notifyOnErorr(url, e);
            }
            return Boolean.TRUE;
        }
    }

    /**
     * updateInfo is optional here; build() constructs the manager, which shows the dialog right
     * away.
     */
    public static class UpdateManagerBuilder {
        private AppCompatActivity activity;
        private UpdateInfo updateInfo;

        public UpdateManagerBuilder(AppCompatActivity activity) {
            this.activity = activity;
        }

        public UpdateManager build() {
            return new UpdateManager(activity, updateInfo);
        }

        public UpdateManagerBuilder setUpdateInfo(UpdateInfo updateInfo) {
            this.updateInfo = updateInfo;
            return this;
        }

    }

}
