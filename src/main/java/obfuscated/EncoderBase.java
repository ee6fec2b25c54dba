/*
 * Abstract encoder node that keeps a link to its parent encoder and writes input bytes as bits
 * into a BitVector through encode.
 */
package obfuscated;

public abstract class EncoderBase {
   public final EncoderBase parent;
   public static final ByteSlice EMPTY = new ByteSlice(null, 0, 0);

   public EncoderBase(EncoderBase parent) {
      this.parent = parent;
   }

   public abstract void encode(BitVector bits, byte[] data);
}
