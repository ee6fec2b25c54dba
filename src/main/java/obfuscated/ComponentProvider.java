package obfuscated;

public interface ComponentProvider<T> {
    T generatedComponent();
}
