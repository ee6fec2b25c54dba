/*
 * Interface for objects that can hand out a DataSourceHandle.
 */
package obfuscated

/**
 * Provides a [DataSourceHandle].
 */
public interface DataSourceProvider : FunctionDescriptor2 {

    public fun getDataSource(): DataSourceHandle
}
