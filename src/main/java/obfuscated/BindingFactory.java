/*
 * Factory for the listener a ViewDataBinding uses to watch one field, given the field id and a
 * reference queue.
 */
package obfuscated;

import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

@RestrictTo
public interface BindingFactory {
    WeakBindingListener createBinding(ViewDataBinding binding, int fieldId, ReferenceQueue<ViewDataBinding> referenceQueue);
}
