package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for an app. The app's binding classes only pass
 * it along (no binding adapter needs an instance), so it has no members.
 */
public interface DataBindingComponent {
}
