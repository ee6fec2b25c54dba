/*
 * Rx consumer for a confirmed report. It passes the fragment's report type, item id and message
 * type to the fragment's listener, then dismisses the fragment.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.confirmation.ReportConfirmationFragment;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReportConfirmationAcceptor implements Consumer<Object> {
    public final ReportConfirmationFragment fragment;

    public ReportConfirmationAcceptor(ReportConfirmationFragment reportConfirmationFragment) {
        this.fragment = reportConfirmationFragment;
    }

    @Override
    public final void accept(Object obj) {
        ReportConfirmationFragment reportConfirmationFragment = this.fragment;
        // The emitted value is cast to Unit, so any other type throws; the value itself is not
        // used.
        Unit unitType = (Unit) obj;
        ReportConfirmationFragment.Factory companion = ReportConfirmationFragment.Factory;
        Intrinsics.checkNotNullParameter(reportConfirmationFragment, "this$0");
        ReportConfirmationFragment.Listener listener = reportConfirmationFragment.getListener();
        // With no listener attached the report is not delivered, but the fragment is still
        // dismissed.
        if (listener != null) {
            ReportConfirmationFragment.ReportType reportType = reportConfirmationFragment.getReportType();
            String str = reportConfirmationFragment.getItemId();
            // A null item id throws here before the listener is called, and the dismiss below is
            // then skipped.
            Intrinsics.checkNotNullExpressionValue(str, "id");
            listener.onReportConfirmed(reportType, str, reportConfirmationFragment.getMessageType());
        }
        reportConfirmationFragment.dismiss();
    }
}
