package com.eltenor.tenement.platform.update;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The update dialog's download button: shows its text, or the download progress while the state
 * is downloading (0 idle, 1 downloading, 2 installing).
 */
public class AnimDownloadProgressButton extends AppCompatTextView {

    private int state;
    private int progress;
    private CharSequence currentText = "";

    public AnimDownloadProgressButton(Context context) {
        super(context);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    public void setCurrentText(CharSequence text) {
        currentText = text;
        setText(text);
    }

    /** Shows the text followed by the progress in percent, e.g. "下载中 40%". */
    public void setProgressText(String text, int progress) {
        this.progress = progress;
        currentText = text + progress + "%";
        setText(currentText);
    }
}
