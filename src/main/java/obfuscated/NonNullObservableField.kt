/*
 * Data-binding field that is given a value at construction; get returns it as a non-null T and
 * throws if it is null.
 */
package obfuscated

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class NonNullObservableField<T : Any> constructor(
    value: T,
    vararg dependencies: Observable
) : ObservableField<T>(*dependencies) {

    init {
        set(value)
    }

    override fun get(): T {
        return super.get()!!
    }

    override fun set(value: T) {
        super.set(value)
    }
}
