/*
 * Growable sequence of bits packed into int words, with bit 0 of the vector in the lowest bit of
 * word 0. It is used as an append-only buffer: bits are added one at a time, as the low numBits of
 * an int from the most significant down, or copied from another vector. Each of these appends
 * calls ensureCapacity before writing. Equality, hashing and cloning cover both the word array and
 * the bit count.
 */
package obfuscated;

import java.util.Arrays;

public final class BitVector implements Cloneable {
   public int[] words;
   public int size;

   public BitVector() {
      this.size = 0;
      this.words = new int[1];
   }

   public final int getByteCount() {
      // Rounds up to whole bytes, for example 9 bits gives (9+7)/8 = 2.
      return (this.size + 7) / 8;
   }

   public final boolean getBit(int index) {
      // index/32 picks the word and index&31 picks the bit inside it, so bit 33 is bit 1 of word
      // 1.
      return (this.words[index / 32] & 1 << (index & 31)) != 0;
   }

   public final void appendBit(boolean bit) {
      this.ensureCapacity(this.size + 1);
      if (bit) {
         // Only set bits need writing, because newly grown words start at zero.
         this.words[this.size / 32] |= 1 << (this.size & 31);
      }

      this.size++;
   }

   public final void appendBits(int value, int numBits) {
      if (numBits >= 0 && numBits <= 32) {
         this.ensureCapacity(this.size + numBits);

         // Walks from bit numBits-1 down to bit 0, so value 5 with numBits 3 appends 1, 0, 1.
         for(int i = numBits; i > 0; --i) {
            this.appendBit(((value >> i - 1) & 1) == 1);
         }

      } else {
         throw new IllegalArgumentException("Num bits must be between 0 and 32");
      }
   }

   public final void appendVector(BitVector other) {
      int count = other.size;
      this.ensureCapacity(this.size + count);

      for(int i = 0; i < count; ++i) {
         this.appendBit(other.getBit(i));
      }

   }

   public final void ensureCapacity(int size) {
      if (size > this.words.length * 32) {
         // Rounds up to whole words: 33 bits need (33+31)/32 = 2 ints, and the old words are
         // copied into the front.
         int[] newWords = new int[(size + 31) / 32];
         System.arraycopy(this.words, 0, newWords, 0, this.words.length);
         this.words = newWords;
      }

   }

   @Override
   public final String toString() {
      StringBuilder result = new StringBuilder(this.size + 1 + this.size / 8);

      for(int i = 0; i < this.size; ++i) {
         // A space is written before every group of eight bits, so the output starts with a space
         // and 10 bits print as two groups.
         if ((i & 7) == 0) {
            result.append(' ');
         }

         result.append(this.getBit(i) ? 'X' : '.');
      }

      return result.toString();
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof BitVector)) {
         return false;
      } else {
         BitVector other = (BitVector)o;
         // Arrays.equals also compares array lengths, so vectors with the same bits but different
         // spare capacity compare unequal.
         return this.size == other.size && Arrays.equals(this.words, other.words);
      }
   }

   @Override
   public final int hashCode() {
      int result = this.size;
      return 31 * result + Arrays.hashCode(this.words);
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      return new BitVector(this.words.clone(), this.size);
   }

   public BitVector(int[] words, int size) {
      this.words = words;
      this.size = size;
   }
}
