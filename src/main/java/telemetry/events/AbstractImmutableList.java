/*
 * Read-only List base where every lookup, comparison and hash reads elements through size() and
 * get(int). Mutators throw UnsupportedOperationException. Iteration goes through
 * ImmutableOcdStorePerformanceDetail iterators that start at a given index. subList chooses
 * between returning this list, the shared ProductEligibility.EMPTY, or an
 * ImmutableProductEligibility view that holds an offset and a length.
 */
package telemetry.events;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class AbstractImmutableList<E> extends ImmutableCollectionBase<E> implements List<E>, RandomAccess {
    /**
     * One shared iterator over ProductEligibility.EMPTY at position 0. listIterator hands it to
     * every empty list, so an empty list never allocates an iterator.
     */
    public static final ImmutableOcdStorePerformanceDetail EMPTY_ITERATOR = new ImmutableOcdStorePerformanceDetail<>(ProductEligibility.EMPTY, 0);

    /**
     * Writes the elements in order into objArr starting at offset and returns the next free index.
     * For example, size 3 at offset 2 fills slots 2..4 and returns 5. The array must have room, or
     * the copy fails with ArrayIndexOutOfBoundsException.
     */
    public int copyInto(Object[] objArr, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[offset + i] = get(i);
        }
        return offset + size;
    }

    /**
     * The mutators are final so a subclass cannot make this list writable.
     */
    @Deprecated
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * A size mismatch rejects the other list before any element is read. Random-access lists are
     * then compared by index with Checks.equal. Other lists are walked with one iterator each.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!Checks.equal(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        ImmutableOcdStorePerformanceDetail listIterator = listIterator(0);
        Iterator it = list.iterator();
        do {
            // Once our iterator is exhausted, the lists match only if the other iterator is
            // exhausted too. The loop condition ends the walk with false at the first unequal
            // pair.
            if (!listIterator.hasRemaining()) {
                if (!it.hasNext()) {
                    return true;
                }
                return false;
            }
        } while (it.hasNext() && Checks.equal(listIterator.nextValue(), it.next()));
        return false;
    }

    public final ImmutableOcdStorePerformanceDetail firstListIterator() {
        return listIterator(0);
    }

    /**
     * Uses the List hash formula, so elements must be non-null. For Integers [1, 2]: 1*31+1 = 32,
     * then 32*31+2 = 994.
     */
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    /**
     * A null argument returns -1 without scanning, so contains(null) is false. Matching calls
     * obj.equals on each element, from index 0 upward.
     */
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    public final Iterator iterator() {
        return listIterator(0);
    }

    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end, so the highest matching index is returned.
        for (int i = size() - 1; i >= 0; i--) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    /**
     * Example with size 5: subList(0,5) returns this, subList(2,2) returns
     * ProductEligibility.EMPTY, and subList(1,4) returns a view of length 3 starting at index 1.
     */
    public AbstractImmutableList<E> subList(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ProductEligibility.EMPTY;
        }
        return new ImmutableProductEligibility(this, fromIndex, length);
    }

    /**
     * index may equal size(), which places the iterator after the last element.
     */
    public final ImmutableOcdStorePerformanceDetail listIterator(int index) {
        Checks.checkPositionIndex(index, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableOcdStorePerformanceDetail<>(this, index);
    }
}
