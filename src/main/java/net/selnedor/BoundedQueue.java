/*
 * Implements Queue by passing every operation to an internal LinkedList, with a capacity of 50
 * that only offer enforces. Before appending, offer removes the head, the oldest element, once the
 * size has reached the capacity. add and addAll append with no check, so the size can grow past 50
 * through them. Every other method returns exactly what the list returns.
 */
package net.selnedor;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public final class BoundedQueue<E> implements Queue<E> {
    /**
     * All the elements live in this list in insertion order, with the head as the oldest.
     */
    public final LinkedList<E> items = new LinkedList<>();
    /**
     * Only offer reads this limit.
     */
    public final int capacity = 50;

    /**
     * Bypasses the capacity check, unlike offer.
     */
    public final boolean add(E object) {
        return this.items.add(object);
    }

    public final boolean addAll(Collection<? extends E> objects) {
        return this.items.addAll(objects);
    }

    public final void clear() {
        this.items.clear();
    }

    public final boolean contains(Object object) {
        return this.items.contains(object);
    }

    public final boolean containsAll(Collection<?> objects) {
        return this.items.containsAll(objects);
    }

    public final E element() {
        return this.items.element();
    }

    public final boolean isEmpty() {
        return this.items.size() == 0;
    }

    public final Iterator<E> iterator() {
        return this.items.iterator();
    }

    // drops the oldest element once the capacity is reached
    public final boolean offer(E object) {
        // Using >= rather than == keeps the size from growing once it is at or past the limit: at
        // 50 one element goes and one comes in, so the size stays 50; at 55, after add pushed it
        // past the limit, it stays 55.
        if (this.items.size() >= this.capacity) {
            this.items.poll();
        }
        return this.items.offer(object);
    }

    public final E peek() {
        return this.items.peek();
    }

    public final E poll() {
        return this.items.poll();
    }

    public final E remove() {
        return this.items.remove();
    }

    public final boolean remove(Object object) {
        return this.items.remove(object);
    }

    public final boolean removeAll(Collection<?> objects) {
        return this.items.removeAll(objects);
    }

    public final boolean retainAll(Collection<?> objects) {
        return this.items.retainAll(objects);
    }

    public final int size() {
        return this.items.size();
    }

    public final Object[] toArray() {
        return this.items.toArray();
    }

    public final <T> T[] toArray(T[] array) {
        return this.items.toArray(array);
    }
}
