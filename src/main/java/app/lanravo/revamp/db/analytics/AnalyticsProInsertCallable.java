/*
 * Inserts one analytics model through the DAO's insertion adapter inside a database transaction,
 * returning Kotlin's Unit as the callable's result.
 */
package app.lanravo.revamp.db.analytics;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class AnalyticsProInsertCallable implements Callable {

    public final AnalyticsProDao_Impl dao;
    public final AnalyticsProModel model;

    public AnalyticsProInsertCallable(AnalyticsProDao_Impl dao, AnalyticsProModel model) {
        this.dao = dao;
        this.model = model;
    }

    public Object call() throws Exception {
        this.dao.__db.beginTransaction();
        try {
            // Bind and execute the shared insert statement, then hand it back to the adapter
            this.dao.__insertionAdapterOfAnalyticsProModel.insert(this.model);
            // Reached only if the insert did not throw, so endTransaction in the finally block
            // commits; on an exception the transaction ends without this mark.
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
