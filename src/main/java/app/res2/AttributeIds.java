/*
 * Holds a fixed array of seven attribute resource ids as int constants.
 */
package app.res2;

public final class AttributeIds {
  public static final int[] ids = new int[]{
          0x7f040312, 0x7f040313, 0x7f040314, 0x7f040318, 0x7f040329, 0x7f04032e, 0x7f040332
  };
}
