// Stand-in for dagger.internal.MemoizedSentinel, the marker that Dagger's fast-init generated code
// (DaggerSelravo_HiltComponents_SingletonC) keeps in a scoped binding's field until the first call builds the
// instance; dagger 2.42 no longer ships it. Each instance is also the lock object of its binding.
package dagger.internal;

public final class MemoizedSentinel {
}
