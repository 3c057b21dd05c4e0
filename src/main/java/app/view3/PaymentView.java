package app.view3;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Payment view.
 */
public interface PaymentView extends Destroyable {

    /**
     * Show payment result.
     *
     * @param description description message
     * @param success     success flag
     */
    void showPaymentResult(String description, boolean success);
}
