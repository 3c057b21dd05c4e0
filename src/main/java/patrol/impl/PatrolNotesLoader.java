/*
 * Fetches the notes of one patrol record with an ApiClient request named getPatrolRecordNotes and
 * shows them on a PatrolNoteView. The response is parsed into a list of PatrolTaskNote and
 * delivered on the main thread. A progress prompt built from the load_acquiring string appears on
 * subscribe. doFinally hides it after the success or error handler has run, or when RxLife
 * disposes the request with the lifecycle. onDestroy clears the view, and every handler checks it
 * for null.
 */
package patrol.impl;

import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTaskNote;
import com.eltenor.tenement.bundle.patrol.R;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.patrol.view.PatrolNoteView;
import app.patrol.view.PatrolProgressView;
import config.CommonHeaderProvider;

public class PatrolNotesLoader implements PatrolProgressView {

    private PatrolNoteView view;

    public PatrolNotesLoader(PatrolNoteView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void loadRecordNotes(int recordId) {
        if (view == null) {
            return;
        }

        // CommonHeaderProvider supplies the request configuration, and recordId is the only
        // parameter sent.
        request.ApiClient.create("getPatrolRecordNotes")
                .config(new CommonHeaderProvider())
                .add("recordId", recordId)
                .parseList(PatrolTaskNote.class)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onNotesRequested)
                .doFinally(this::onNotesDone)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onNotesLoaded, this::onNotesError);
    }

    private void onNotesLoaded(List<PatrolTaskNote> items) throws Throwable {
        if (view != null) {
            view.showNoteList(items);
        }
    }

    private void onNotesError(Throwable e) throws Throwable {
        if (view != null) {
            String error = NetErrorHelper.getErrorDescription(e);
            String description = NetErrorHelper.getErrorMessage(e);
            view.showNoteError(error, description);
        }
    }

    private void onNotesRequested(Disposable d) throws Throwable {
        if (view != null) {
            String prompt = view.getViewContext().getString(R.string.load_acquiring);
            view.onShowProgress(prompt);
        }
    }

    private void onNotesDone() throws Throwable {
        if (view != null) {
            view.onHideProgress();
        }
    }
}
