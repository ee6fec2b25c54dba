/*
 * Subclasses ObservableField so get never returns null: the default value is stored at
 * construction and set accepts only non-null values.
 */
package app.lanravo.util

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class NonNullObservableField<T : Any>(defaultValue: T, vararg dependencies: Observable) :
        ObservableField<T>(*dependencies) {

    init {
        super.set(defaultValue)
    }

    override fun get(): T = super.get()!!

    override fun set(value: T) = super.set(value)
}
