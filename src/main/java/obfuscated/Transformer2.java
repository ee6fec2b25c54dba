/*
 * Declares two conversions: rewriting an event message builder and building a cache snapshot from
 * a source.
 */
package obfuscated;

public interface Transformer2 {
  EventMessageBuilder transform(EventMessageBuilder builder);

  CacheSnapshot convert(CacheSource source);
}
