/*
 * Shared empty arrays, binary searches over the first size elements of sorted int or long arrays,
 * and a helper that throws IllegalArgumentException with a given message.
 */
package app.util;

import J3.l_2;

public abstract class ArrayUtils {
    public static final int[] emptyIntArray = new int[0];
    public static final Object[] emptyObjectArray = new Object[0];
    public static final long[] emptyLongArray = new long[0];

    /**
     * Returns the index of the value, or the bitwise complement of its insertion point.
     */
    public static final int binarySearchInt(int[] array, int size, int value) {
        l_2.g(array, "array");
        // Only indices 0 to size-1 are searched, and they must be in ascending order. With size 0
        // the loop is skipped and ~0, which is -1, is returned.
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // A miss returns -(insertion point) - 1. For example, searching 5 in [1, 3, 7] moves low
        // to 2, then high to 1, and returns ~2, which is -3.
        return ~low;
    }

    /**
     * Identical to [binarySearchInt] but for [Long] values.
     */
    public static final int binarySearchLong(long[] array, int size, long value) {
        l_2.g(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            // Values are compared as long, but indices and the result stay int.
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    public static final void throwIllegalArgument(String message) {
        // Never returns normally.
        l_2.g(message, "message");
        throw new IllegalArgumentException(message);
    }
}
