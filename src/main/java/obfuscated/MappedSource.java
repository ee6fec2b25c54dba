/*
 * Base for a DataStream of R that is built on an upstream DataStream of T.
 */
package obfuscated;

public abstract class MappedSource<T, R> extends DataStream<R> {
    public final DataStream<T> source;

    public MappedSource(DataStream<T> source) {
        this.source = source;
    }
}
