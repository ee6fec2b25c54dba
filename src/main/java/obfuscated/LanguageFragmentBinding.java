/*
 * Base binding of the TV language page's series grid, fragment_trelltv_page_language, exposing its
 * RecyclerView. inflate skips the mapper and builds the concrete FragmentTvPageLanguageBinding
 * itself.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The TV language page's series grid (fragment_trelltv_page_language); FragmentTvPageLanguageBinding binds it. */
public abstract class LanguageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The trailing 0 means the binding tracks no observable fields.
     */
    public LanguageFragmentBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the host must add the root view itself.
        return new FragmentTvPageLanguageBinding(null, inflater.inflate(app.lanravo.R.layout.fragment_trelltv_page_language, null, false));
    }
}
