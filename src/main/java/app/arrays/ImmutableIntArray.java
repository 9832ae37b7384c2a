/*
 * Wraps an int array as a value type: equals compares length and then each element in order,
 * hashCode folds the elements with the multiplier 31, and toString prints them comma-separated in
 * brackets. The constructor stores the array reference itself, so equality, hash and text follow
 * whatever the array holds at call time.
 */
package app.arrays;

import app.ui.util2.o_2;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {
  public static final int start;
  public final int[] array;
  /**
   * Captured once at construction and used by every method in place of array.length.
   */
  public final int length;

  static {
    start = 0;
    new ImmutableIntArray(new int[0]);
  }

  public ImmutableIntArray(int[] array) {
    this.array = array;
    this.length = array.length;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof ImmutableIntArray)) {
      return false;
    }
    ImmutableIntArray that = (ImmutableIntArray) object;
    if (this.length != that.length) {
      return false;
    }
    for (int i = 0; i < length; i++) {
      o_2.B(i, length);
      int value = array[i];
      o_2.B(i, that.length);
      if (value != that.array[i]) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Int arithmetic wraps on overflow. For {2, 3}: hash is 1, then 31 + 2 = 33, then 33 * 31 + 3
    // = 1026.
    for (int i = 0; i < length; i++) {
      hash *= 31;
      hash += array[i];
    }
    return hash;
  }

  @Override
  public String toString() {
    if (length == 0) {
      return "[]";
    }
    // The capacity guesses five characters per element; the builder grows if the text runs longer.
    StringBuilder builder = new StringBuilder(length * 5);
    builder.append('[').append(array[0]);
    for (int i = 1; i < length; i++) {
      builder.append(", ").append(array[i]);
    }
    builder.append(']');
    return builder.toString();
  }
}
