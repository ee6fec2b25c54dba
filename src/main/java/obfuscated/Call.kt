package obfuscated

interface Call<T> {

    /**
     * Adds a callback to be called when a response is available.
     */
    public fun enqueue(callback: ResultCallback<T>)

    /**
     * Adds an empty callback to be called when a response is available.
     */
    public fun enqueue() {
        // Any result is dropped. Use this when only the call's effect matters.
        enqueue(EmptyEventListener)
    }

    public fun cancel()

    public interface ResultCallback<T> {

        /**
         * Callback to be called when a response becomes available.
         */
        fun onResponse(result: LoadResult<T>)
    }
}
