package app.lanravo.revamp.db.analytics;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one AnalyticsProModel in a transaction and returns Unit, so Kotlin callers see it as
 * returning nothing.
 */
public class AnalyticsProInsertCallable implements Callable {

    public final AnalyticsProDao_Impl dao;
    public final AnalyticsProModel model;

    public AnalyticsProInsertCallable(AnalyticsProDao_Impl dao, AnalyticsProModel model) {
        this.dao = dao;
        this.model = model;
    }

    public Object call() throws Exception {
        this.dao.__db.c();
        try {
            EntityInsertionAdapter<AnalyticsProModel> adapter = this.dao.__insertionAdapterOfAnalyticsProModel;
            // Bind and execute the shared insert statement, then hand it back to the adapter
            SupportSQLiteStatement statement = adapter.a();
            try {
                adapter.bind(statement, this.model);
            } catch (Throwable e) {
                adapter.release(statement);
                throw e;
            }
            FrameworkSQLiteStatement frameworkStatement = (FrameworkSQLiteStatement) statement;
            try {
                frameworkStatement.a();
            } catch (Throwable e) {
                adapter.release(statement);
                throw e;
            }
            // Only the adapter's shared statement has its lock flag cleared.
            if (frameworkStatement == adapter.mStmt) {
                adapter.mLock.set(false);
            }
            this.dao.__db.n();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.f();
        }
    }
}
