/*
 * Implements the SortedSet ordering queries by forwarding each one to field c of
 * Delegates.DelegateBase, reached by casting this, so any concrete subclass must also be a
 * DelegateBase or every call throws ClassCastException.
 */
package collect.view;

import java.util.Comparator;
import java.util.SortedSet;

public abstract class AbstractSortedSetView<E extends Object> extends AbstractSortedSetBase<E> implements SortedSet<E> {

    @Override
    public final Comparator<? super E> comparator() {
        return ((Delegates.DelegateBase)this).c.comparator();
    }

    @Override
    public final E first() {
        // The cast to E is unchecked, so a wrong element type only fails where the caller uses the
        // result.
        return (E) ((Delegates.DelegateBase)this).c.first();
    }

    @Override
    public final SortedSet<E> headSet(E e) {
        return ((Delegates.DelegateBase)this).c.headSet(e);
    }

    @Override
    public final E last() {
        return (E) ((Delegates.DelegateBase)this).c.last();
    }

    @Override
    public final SortedSet<E> subSet(E e1, E e2) {
        return ((Delegates.DelegateBase)this).c.subSet(e1, e2);
    }

    @Override
    public final SortedSet<E> tailSet(E e) {
        return ((Delegates.DelegateBase)this).c.tailSet(e);
    }
}
