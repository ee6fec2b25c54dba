/*
 * Final subclass of ApplicationBase with no members of its own, so all of its behavior is
 * inherited.
 */
package obfuscated;

public final class StubApplication extends ApplicationBase {
}
