/*
 * Holds a float buffer whose length is the product of the shape's dimensions, computed once at
 * construction.
 */
package obfuscated

class TensorBuffer(
    @JvmField var shape: IntArray,
) {
    /**
     * size and data are fixed at construction; assigning a new shape later does not resize them.
     */
    @JvmField var size: Int = product(shape)

    @JvmField var data: FloatArray = FloatArray(size)

    companion object {
        // Multiplies all dimensions of the shape together.
        fun product(
            shape: IntArray,
        ): Int {
            // An empty shape throws. A shape containing 0 yields size 0: [2,0,3] gives 0, while
            // [2,3,4] gives 24.
            if (shape.isEmpty()) {
                throw UnsupportedOperationException("Empty array can\'t be reduced.")
            }
            var result = shape[0]
            for (i in 1 until shape.size) {
                result *= shape[i]
            }
            return result
        }
    }
}
