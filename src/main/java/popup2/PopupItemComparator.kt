/*
 * Orders popup items by ascending ranking. compareValues places a null ranking before any value.
 */
package popup2

import app.content.model.GetPopupItemsQuery

class PopupItemComparator<T : GetPopupItemsQuery.Data.Popups.PopupItem> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(a.ranking, b.ranking)
    }
}
