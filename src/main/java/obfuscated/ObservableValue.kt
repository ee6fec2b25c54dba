package obfuscated

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * The observable field that the view models and generated bindings hold: data binding's
 * [ObservableField] under the name the code uses.
 */
open class ObservableValue<T> : ObservableField<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    constructor(vararg dependencies: Observable) : super(*dependencies)
}
