/*
 * Marks labels in a parent view as required by appending a red asterisk, using a list of tag names
 * that arrives through the UploadView callback showUploadedUrls. A presenter is created on
 * construction and given a room id through updateId. The inflated content view serves as a
 * progress indicator, shown while loading and hidden afterwards.
 */
package memberinfo;

import app.presenter.PipeListPresenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.widget.progress.DotProgressBar;
import com.meltevel.community.R;
import com.meltevel.community.common.util.ToastUtils;

import app.view3.RoomView;
import app.view3.UploadView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class MemberInfoRequiredView implements UploadView {
    private AppCompatActivity activity;
    private View contentView;
    private View parentView;
    private RoomView presenter;
    private DotProgressBar progressBar;

    public MemberInfoRequiredView(AppCompatActivity activity,View parentView){
        this.activity = activity;
        this.parentView = parentView;
        initView();
    }


    private void initView() {
        contentView = LayoutInflater.from(activity).inflate(
                com.eltenor.tenement.R.layout.view_member_info_required,null);
        progressBar = contentView.findViewById(R.id.progress);
        initPresenter();
    }
    private void initPresenter(){
        // The field is typed as RoomView but holds a PipeListPresenter bound to this view.
        presenter = new PipeListPresenter(this);
    }

    /**
     * Nothing in this class calls this; the owner has to call it when the host goes away.
     */
    public void destroyPresenter(){
        if(presenter!=null){
            presenter.onDestroy();
        }
    }

    @Override
    public void showUploadedUrls(String[] args) {
        // Without a parent there are no labels to mark, so an error message is shown instead.
        if(parentView == null){
            showUploadMessage("错误");
            return;
        }
        Set<String> tags = new HashSet<>();
        if(args!=null&&args.length>0){
            tags.addAll(Arrays.asList(args));
        }
        // The pcategory tag pulls in every label whose row depends on the person category, so
        // those fields are marked whenever the category is.
        if(tags.contains("pcategory")){
            tags.add("houseSepState");
            tags.add("comeTime");
            tags.add("visaValidPeriod");
            tags.add("engName");
            tags.add("engLastName");
        }
        for (String tag:tags){
            // Tags with no matching view are skipped; any view that does match must be a TextView
            // for this cast.
            TextView textView = (TextView) parentView.findViewWithTag(tag);
            if(textView==null){
                continue;
            }
            // The asterisk is appended to the current label text unless the label already ends with one.
            if(textView.getText().toString().endsWith("*")){
                continue;
            }
            // For example, a label reading Nation becomes Nation followed by a red asterisk. The
            // styled text's string form still ends with the asterisk, so a repeated call skips
            // that label.
            textView.setText(HtmlCompat.fromHtml(String.format("%s<font color=\"#FF0000\">%s",textView.getText().toString(),"*"), HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return activity;
    }

    @Override
    public Context getViewContext() {
        return activity;
    }

    @Override
    public void showUploadMessage(String message) {
        // Stopping the bar first means any message also ends visible progress.
        progressBar.stop();
        onShowToast(message);
    }

    @Override
    public void onHideProgress() {
        progressBar.stop();
        // The content view exists only to show progress, so it is hidden together with the stopped
        // bar.
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void onShowProgress(String message) {
        contentView.setVisibility(View.VISIBLE);
        progressBar.start();
    }

    @Override
    public void onShowToast(String message) {
        ToastUtils.showShort(message);
    }

    public void updateId(Long id) {
        // The presenter is created in the constructor, so this works from construction onward.
        presenter.showRoom(id);
    }
}
