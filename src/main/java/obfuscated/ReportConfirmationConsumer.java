package obfuscated;

import app.lanravo.scene.chat.messagelist.confirmation.ReportConfirmationFragment;

/**
 * Runs on report confirmation: passes the report type, lazily resolved id and detail to the
 * listener, if any, then dismisses the dialog.
 */
public final class ReportConfirmationConsumer implements Consumer {
    public final ReportConfirmationFragment fragment;

    public ReportConfirmationConsumer(ReportConfirmationFragment reportConfirmationFragment) {
        this.fragment = reportConfirmationFragment;
    }

    @Override
    public final void accept(Object obj) {
        ReportConfirmationFragment fragment = this.fragment;
        ReportConfirmationFragment.ReportListener listener = fragment.listener;
        if (listener != null) {
            ReportConfirmationFragment.ReportType reportType = fragment.getReportType();
            String id = (String) fragment.idLazy.getValue();
            listener.onReportConfirmed(reportType, id, (String) fragment.detailLazy.getValue());
        }
        // Dismisses even without a listener, so the dialog always closes.
        fragment.dismiss();
    }
}
