/*
 * Abstract base for an observable of U that keeps its upstream Source of T.
 */
package obfuscated;

public abstract class MappedSource2<T, U> extends ObservableSource2<U> {
    public final Source<T> source;

    public MappedSource2(Source<T> source) {
        this.source = source;
    }
}
