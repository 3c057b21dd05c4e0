/*
 * Shows the QR-code message of a visitor record result as a warning on the attached view, after
 * first putting the view into its empty state.
 */
package app.backlog;

import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecordResult;

import app.visitor.view.VisitorTipsView;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

public class QrCodePresenter extends BasePresenter<VisitorTipsView> {
    public QrCodePresenter(VisitorTipsView view) {
        super(view);
    }

    public void displayQrCode(VisitorRecordResult result) {
        if (!isViewAttached()) return;

        ifViewAttached(VisitorTipsView::showEmptyState);
        // If an exception escapes while the message is shown, for example the NullPointerException
        // from a null result, its message is shown as a tip instead.
        try {
            ifViewAttached(view -> showQrCode(result, view));
        } catch (Exception e) {
            ifViewAttached(view -> showQrCodeError(e, view));
        }
    }

    private static void showQrCode(VisitorRecordResult result, VisitorTipsView view) {
        view.showWarning(result.getQRCodeMsg());
    }

    private static void showQrCodeError(Exception e, VisitorTipsView view) {
        view.showTip(e.getMessage());
    }
}
