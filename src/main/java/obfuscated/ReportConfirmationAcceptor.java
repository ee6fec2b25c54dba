package obfuscated;

import app.lanravo.scene.chat.messagelist.confirmation.ReportConfirmationFragment;

/**
 * Runs when the report is confirmed: notifies the listener, then closes the dialog.
 */
public final class ReportConfirmationAcceptor implements Consumer {
    public final ReportConfirmationFragment fragment;

    public ReportConfirmationAcceptor(ReportConfirmationFragment reportConfirmationFragment) {
        this.fragment = reportConfirmationFragment;
    }

    @Override
    public final void accept(Object obj) {
        ReportConfirmationFragment reportConfirmationFragment = this.fragment;
        UnitType unitType = (UnitType) obj;
        ReportConfirmationFragment.Companion companion = ReportConfirmationFragment.Companion;
        Intrinsics.checkNotNullParameter(reportConfirmationFragment, "this$0");
        ReportConfirmationFragment.Listener listener = reportConfirmationFragment.listener;
        if (listener != null) {
            ReportConfirmationFragment.ReportType reportType = reportConfirmationFragment.getReportType();
            // The id must be non-null or the next check throws before dismiss runs; the message
            // type may be null.
            String str = (String) reportConfirmationFragment.itemId.getValue();
            Intrinsics.checkNotNullExpressionValue(str, "id");
            listener.onReportConfirmed(reportType, str, (String) reportConfirmationFragment.messageType.getValue());
        }
        // Runs even when no listener is attached, so the dialog always closes.
        reportConfirmationFragment.dismiss();
    }
}
