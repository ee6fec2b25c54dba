package obfuscated;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

/**
 * The data-binding observable field under the name the code calls it by: a value whose changes
 * notify the bound views.
 */
public class ObservableValue<T> extends ObservableField<T> {
    public ObservableValue() {
        super();
    }

    public ObservableValue(T value) {
        super(value);
    }

    public ObservableValue(Observable... dependencies) {
        super(dependencies);
    }
}
