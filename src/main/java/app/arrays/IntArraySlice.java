/*
 * Presents the elements of a shared int array, from start inclusive to end exclusive, as a list of
 * Integer whose indexes count from start. Writes through set land in the backing array, and
 * subList returns another view on the same array, so all views share their elements. Lookups unbox
 * their argument, so only Integer values can ever be found.
 */
package app.arrays;

import R9.q_2;

import app.ui.util2.o_2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public final class IntArraySlice extends AbstractList
    implements RandomAccess, Serializable {
  public final int[] array;
  public final int start;
  public final int end;

  public IntArraySlice(int[] array, int start, int end) {
    this.array = array;
    this.start = start;
    this.end = end;
  }

  @Override
  public boolean isEmpty() {
    return false;
  }

  @Override
  public boolean contains(Object o) {
    // Any non-Integer argument, null included, yields false without a search.
    return (o instanceof Integer) && q_2.J(array, (int) (Integer) o, start, end) != -1;
  }

  @Override
  public int indexOf(Object o) {
    if (o instanceof Integer) {
      // A non-negative result is taken as a position in the whole array and shifted back by start
      // to become a list index.
      int i = q_2.J(array, (int) (Integer) o, start, end);
      if (i >= 0) {
        return i - start;
      }
    }
    return -1;
  }

  @Override
  public int lastIndexOf(Object o) {
    if (o instanceof Integer) {
      int i = (int) (Integer) o;
      // Scans backward from end - 1 so the last match wins. With values 4, 7, 4 at array positions
      // 2 to 4 and start 2, the result is 4 - 2 = 2.
      for (int j = end - 1; j >= start; j--) {
        if (array[j] == i) {
          return j - start;
        }
      }
    }
    return -1;
  }

  @Override
  public Object set(int index, Object o) {
    Integer element = (Integer) o;
    // A null element throws NullPointerException before anything is written, so the array keeps
    // its old value.
    o_2.B(index, size());
    int oldValue = array[start + index];
    Objects.requireNonNull(element);
    array[start + index] = element;
    return oldValue;
  }

  @Override
  public List subList(int fromIndex, int toIndex) {
    o_2.E(fromIndex, toIndex, size());
    // An empty range returns the shared empty list instead of a zero-length slice.
    return (fromIndex == toIndex)
        ? Collections.emptyList()
        : new IntArraySlice(array, start + fromIndex, start + toIndex);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof IntArraySlice) {
      IntArraySlice that = (IntArraySlice) object;
      int size = size();
      if (that.size() != size) {
        return false;
      }
      for (int i = 0; i < size; i++) {
        if (array[start + i] != that.array[that.start + i]) {
          return false;
        }
      }
      return true;
    }
    // Other lists fall back to AbstractList's element-by-element comparison.
    return super.equals(object);
  }

  @Override
  public int hashCode() {
    int hash = 1;
    for (int i = start; i < end; i++) {
      hash = 31 * hash + array[i];
    }
    return hash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(size() * 5);
    builder.append('[').append(array[start]);
    for (int i = start + 1; i < end; i++) builder.append(", ").append(array[i]);
    return builder.append(']').toString();
  }

  @Override
  public Object get(int i) {
    o_2.B(i, size());
    return array[start + i];
  }

  @Override
  public int size() {
    return end - start;
  }
}
