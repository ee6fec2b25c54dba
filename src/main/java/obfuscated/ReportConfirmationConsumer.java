package obfuscated;

import app.lanravo.scene.chat.messagelist.confirmation.ReportConfirmationFragment;

import io.reactivex.functions.Consumer;

/**
 * Runs on report cancel: passes the report type, lazily resolved id and detail to the
 * listener, if any, then dismisses the dialog.
 */
public final class ReportConfirmationConsumer implements Consumer<Object> {
    public final ReportConfirmationFragment fragment;

    public ReportConfirmationConsumer(ReportConfirmationFragment reportConfirmationFragment) {
        this.fragment = reportConfirmationFragment;
    }

    @Override
    public final void accept(Object obj) {
        ReportConfirmationFragment fragment = this.fragment;
        ReportConfirmationFragment.Listener listener = fragment.getListener();
        if (listener != null) {
            ReportConfirmationFragment.ReportType reportType = fragment.getReportType();
            String id = fragment.getItemId();
            // The cancel button's consumer: it reported the cancel as a confirmation (onReportCancelled was called nowhere).
            listener.onReportCancelled(reportType, id, fragment.getMessageType());
        }
        // Dismisses even without a listener, so the dialog always closes.
        fragment.dismiss();
    }
}
