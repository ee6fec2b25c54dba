/*
 * Abstract data-binding base that holds typed references to a list-edit layout's title, input
 * field, progress bar, list and counter; subclasses resolve the views and pass them to the
 * constructor.
 */
package obfuscated;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListEditBinding extends ViewDataBinding {

	@NonNull
	public final TextView counterText;
	@NonNull
	public final EditText inputField;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    /**
     * Always 0; it is assigned once in the static block.
     */
    public final static int UNSET_ID;

    static {
        UNSET_ID = 0;
    }

    public ListEditBinding(Object _bindingComponent, View _root, TextView titleText, EditText inputField, ProgressBar progressBar, RecyclerView recyclerView, TextView counterText) {
		// The third argument is the local field count; 0 means no observable fields are tracked
		// for this binding.
		super(_bindingComponent, _root, 0);
		this.titleText = titleText;
		this.inputField = inputField;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.counterText = counterText;
	}
}
