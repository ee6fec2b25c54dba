/*
 * A slider-change callback taking start, value and end that does nothing.
 */
package obfuscated

object SliderChangeHandler : (Int, Float, Int) -> Unit {
    override fun invoke(start: Int, value: Float, end: Int) {
    }
}
