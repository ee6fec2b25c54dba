/*
 * Immutable holder that keeps a data value, the encoder typed for that value and a set of options
 * together as one ms1.b.
 */
package obfuscated;

public final class DataEncoderWrapper<DataType> implements ms1.b {
   public final g22<DataType> encoder;
   public final DataType data;
   public final dz5 options;

   public DataEncoderWrapper(g22<DataType> encoder, DataType data, dz5 options) {
      this.encoder = encoder;
      this.data = data;
      this.options = options;
   }
}
