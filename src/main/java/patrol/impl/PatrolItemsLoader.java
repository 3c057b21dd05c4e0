/*
 * Fetches the notes of one patrol record at point pid through PatrolApi and shows them on a
 * PatrolTaskNoteListView. The request shows a loading page when subscribed, then either the notes
 * or an error, and is tied to the view's lifecycle through RxLife. onDestroy clears the view, and
 * every handler checks it for null.
 */
package patrol.impl;

import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.patrol.view.PatrolTaskNoteListView;
import app.patrol.view.PatrolTaskStateView;
import patrol2.PatrolApi;

public class PatrolItemsLoader implements PatrolTaskStateView {

    private PatrolTaskNoteListView view;

    public PatrolItemsLoader(PatrolTaskNoteListView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void loadRecordNotes(Long recordId, int pid) {
        if (view == null) {
            return;
        }

        PatrolApi.getRecordNotes(view.getLifecycleOwner(), recordId, pid)
                .doOnSubscribe(d -> onItemsRequested(d))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(s -> onItemsLoaded(s), t -> onItemsError(t));
    }

    /**
     * The notes are handed over before showNotesLoaded is called, so the loaded state is set with
     * the list already in place.
     */
    private void onItemsLoaded(List notes) throws Throwable {
        if (view != null) {
            view.showNotes(notes);
            view.showNotesLoaded();
        }
    }

    private void onItemsError(Throwable t) throws Throwable {
        if (view != null) {
            String result = NetErrorHelper.getErrorDescription(t);
            String msg = NetErrorHelper.getErrorMessage(t);
            view.showNoteListError(result, msg);
        }
    }

    private void onItemsRequested(Disposable d) throws Throwable {
        if (view != null) {
            // The loading page is shown when the request starts. The error path calls showNoteListError
            // and does not restore it.
            view.showNotesLoading();
        }
    }
}
