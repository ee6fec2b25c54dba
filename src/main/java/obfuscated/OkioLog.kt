package obfuscated

import java.util.logging.Logger

/**
 * Holds the Java logger named "okio.Okio".
 */
object OkioLog {
  @JvmField val LOG: Logger = Logger.getLogger("okio.Okio")
}
