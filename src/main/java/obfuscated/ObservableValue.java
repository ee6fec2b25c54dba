package obfuscated;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

/**
 * An observable value for data binding: the data-binding library's ObservableField under the name
 * the code uses (its callers build it empty, from a first value, or from the observables it
 * depends on, and call get/set).
 */
public class ObservableValue<T> extends ObservableField<T> {

    public ObservableValue() {
    }

    public ObservableValue(T value) {
        super(value);
    }

    public ObservableValue(Observable... dependencies) {
        super(dependencies);
    }
}
