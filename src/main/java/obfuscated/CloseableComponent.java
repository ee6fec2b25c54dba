/*
 * Singleton Dagger component whose close closes the y62 taken from its t field.
 */
package obfuscated;

import com.google.android.datatransport.runtime.dagger.Component;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Singleton;

@Component
@Singleton
public abstract class CloseableComponent implements Closeable
{
    /**
     * This throws ClassCastException unless the instance is a ge1.
     */
    @Override
    public final void close() throws IOException {
        ((y62) ((ge1)this).t.get()).close();
    }
}
