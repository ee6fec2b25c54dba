/*
 * When its a callback fires, sets the button's X translation to bottomAppBar.D(offset) and calls
 * fab.o with a nested listener and true. The nested listener's b only requires the captured bar to
 * be non-null.
 */
package obfuscated;

import androidx.annotation.NonNull;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

public final class FabTranslationListener extends FloatingActionButton.OnVisibilityChangedListener {

    public final BottomAppBar bottomAppBar;
    public final int offset;

    @Override
    public final void a(@NonNull final FloatingActionButton fab) {
        final BottomAppBar bottomAppBar = this.bottomAppBar;
        final int offset = this.offset;
        final int barMode = BottomAppBar.q0;
        // offset is fixed at construction, so each instance always passes the same offset to D.
        fab.setTranslationX(bottomAppBar.D(offset));
        fab.o(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public final void b() {
                final BottomAppBar bottomAppBar = FabTranslationListener.this.bottomAppBar;
                final int barMode = BottomAppBar.q0;
                Objects.requireNonNull(bottomAppBar);
            }
        }, true);
    }

    public FabTranslationListener(final BottomAppBar bottomAppBar, final int n) {
        this.bottomAppBar = bottomAppBar;
        this.offset = n;
    }
}
