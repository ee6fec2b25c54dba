/*
 * Hands out compiled statements for one query. It reuses a single cached statement while that
 * statement is free and compiles a throwaway one while it is taken. Subclasses supply the SQL
 * through createQuery.
 */
package obfuscated;

import androidx.annotation.RestrictTo;

import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class DatabaseHolder {
   public final AtomicBoolean inUse = new AtomicBoolean(false);
   public final LocalDatabase database;
   public volatile TimedCounter statement;

   public DatabaseHolder(LocalDatabase database) {
      this.database = database;
   }

   public final TimedCounter acquire() {
      this.database.checkAccess();
      TimedCounter result;
      // Only the caller that flips inUse from false to true gets the shared statement, which is
      // compiled lazily on first use. A caller arriving while it is taken gets a fresh, uncached
      // statement.
      if (this.inUse.compareAndSet(false, true)) {
         if (this.statement == null) {
            String query = this.createQuery();
            this.statement = this.database.compileStatement(query);
         }

         result = this.statement;
      } else {
         String query = this.createQuery();
         result = this.database.compileStatement(query);
      }

      return result;
   }

   public abstract String createQuery();

   /**
    * Only returning the cached statement frees it. Releasing any other statement leaves inUse
    * unchanged.
    */
   public final void release(TimedCounter released) {
      if (released == this.statement) {
         this.inUse.set(false);
      }

   }
}
