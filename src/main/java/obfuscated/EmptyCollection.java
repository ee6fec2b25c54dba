/*
 * Final subclass of BaseEmptyTask that adds no members of its own.
 */
package obfuscated;

public final class EmptyCollection extends BaseEmptyTask
{
}
