package obfuscated

public abstract class ObservableProperty<V>(initialValue: V) : PropertyDelegate<Any?, V> {
    @JvmField
    public var value: V = initialValue

    public fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    public fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        // The old value is read before beforeChange runs, so afterChange sees the value from
        // before the whole update.
        val oldValue = this.value
        // beforeChange cannot veto; the new value is always stored.
        beforeChange(property)
        this.value = value
        afterChange(property, oldValue, value)
    }

    /**
     * The callback which is called before a change to the property value is made.
     *
     * @param property the metadata for the property.
     */
    public open fun beforeChange(property: KProperty<*>) { }

    /**
     * The callback which is called after the change of the property is made. The value of the property
     * has already been changed when this callback is invoked.
     *
     * @param property the metadata for the property.
     * @param oldValue the property value before the change.
     * @param newValue the property value after the change.
     */
    public open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) { }
}
