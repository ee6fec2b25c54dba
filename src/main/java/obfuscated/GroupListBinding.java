/*
 * Abstract data binding base for a layout with an empty-state text, a constraint Group of content
 * views and a RecyclerView; subclasses supply the binding logic.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

/**
 * Holds references to the views of a grouped list layout.
 */
public abstract class GroupListBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final RecyclerView recyclerView;

  public GroupListBinding(Object bindingComponent, View root_view,
      @NonNull TextView emptyText, Group contentGroup, RecyclerView recyclerView) 
  {
    // A local field count of 0 means this base tracks no observable fields.
    super(bindingComponent, root_view, DEFAULT_FLAGS);
    this.emptyText = emptyText;
    this.contentGroup = contentGroup;
    this.recyclerView = recyclerView;
  }

  /** The invite-contacts page (fragment_invite_contacts, bound as ContactSyncBinding). */
  @NonNull
  public static GroupListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal is generic, so the generated binding for this layout must extend this class
    // for the implicit cast to hold.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite_contacts, root, attachToRoot, null);
  }
}
