/*
 * Renders one entry of the home lazy list. The list calls the object with an item scope and an
 * index; it reads that index from items, casts the element to HomeItem and branches on its
 * subtype. Each subtype gets its own view: content card, magnet card, banner, carousel, shortcuts,
 * to-do list, featured card or caption text. The click callbacks given at construction are passed
 * down unchanged or wrapped in remembered handlers. Bits of flags are shifted and masked into the
 * change argument of each child call. Every branch draws inside its own replaceable group with a
 * distinct key.
 */
package app.home.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.model.ContentItem
import app.home.HomeItem
import app.home.content.HomeContentCard
import app.home.featured.FeaturedCard
import app.home.magnet.HomeMagnetCard
import app.home.todo.TodoList
import app.ui.card.CardSurface
import app.ui.theme.AppTextStyles

// Item content of the home list: renders one HomeItem per index
class HomeItemsRenderer(
    private val items: List<*>,
    private val onItemClick: (ContentItem) -> Unit,
    private val onDetailClick: (ContentItem) -> Unit,
    private val flags: Int,
    private val onMagnetClick: Function1<*, *>,
    private val onDismiss: Function1<*, *>,
    private val onPrinterClick: Function1<*, *>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * Runs once for each index the list composes. The low bit fields of changed carry what the
     * caller already knows about scope and index. The item is skipped entirely when neither
     * changed and the composer allows skipping.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller left the scope field empty, the composer is asked directly. dirty gets 4
        // for a changed scope and 2 for the same one, so a changed of 0 with an unchanged scope
        // gives dirty 2.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Same check for index in the next field: 32 for a changed index and 16 for the same one.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when the tested bits show nothing changed and the composer is in skipping
        // mode; otherwise the item is drawn.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws if index is out of range for items or the element is not a HomeItem.
            val item = items[index] as HomeItem
            // Only the scope and index fields of dirty are carried into the item group as its
            // starting change bits.
            val itemChanged = (dirty and 0x70) or (dirty and 0xe)
            composer.startReplaceableGroup(-1280806687)
            var itemDirty = itemChanged
            if ((itemChanged and 0x70) == 0) {
                // Inside the group, index is checked again and the item itself is added (256
                // changed, 128 same). A different item at the same index therefore recomposes even
                // when scope and index did not change.
                itemDirty = (if (!composer.changed(index)) 16 else 32) or itemChanged
            }
            if ((itemChanged and 0x380) == 0) {
                itemDirty = (if (composer.changed(item)) 256 else 128) or itemDirty
            }
            // Skips the item body when index and item are both reported unchanged and the composer
            // is skipping.
            if ((itemDirty and 0x16d1) == 1168 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Every branch opens its group before drawing and closes it afterwards, so starts
                // and ends stay balanced whichever subtype matches.
                when (item) {
                    is HomeItem.ContentCard -> {
                        composer.startReplaceableGroup(-77275181)
                        // flags is shifted right by 6 and two of its fields are masked out for
                        // HomeContentCard, together with the constant 8.
                        val shifted = flags shr 6
                        HomeContentCard(
                            item.content,
                            onItemClick,
                            onDetailClick,
                            composer,
                            (shifted and 0x380) or (8 or (shifted and 0x70)),
                        )
                        composer.endReplaceableGroup()
                    }
                    is HomeItem.Magnet -> {
                        composer.startReplaceableGroup(-77274879)
                        // Here flags is shifted left by 3 instead, and five masked fields plus
                        // 0x48 go to HomeMagnetCard, which takes six arguments before the
                        // composer.
                        val shifted = flags shl 3
                        HomeMagnetCard(
                            item.content,
                            item.magnetState,
                            onMagnetClick,
                            onDismiss,
                            onItemClick,
                            onDetailClick,
                            composer,
                            (shifted and 0x380) or 0x48 or (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000),
                        )
                        composer.endReplaceableGroup()
                    }
                    is HomeItem.Banner -> {
                        composer.startReplaceableGroup(-77274387)
                        // Banner, carousel and shortcuts all draw inside CardSurface. Their body
                        // is a composableLambda with a fixed key, passed true for its tracked
                        // argument, and built from the item, onPrinterClick, index, flags and
                        // itemDirty.
                        CardSurface(
                            composableLambda(composer, -206137042, true, BannerContent(item, onPrinterClick, index, flags, itemDirty)),
                            composer,
                            6,
                        )
                        composer.endReplaceableGroup()
                    }
                    is HomeItem.Carousel -> {
                        composer.startReplaceableGroup(-77273789)
                        // Same shape as the banner branch, with CarouselContent and its own keys.
                        CardSurface(
                            composableLambda(composer, 837650927, true, CarouselContent(item, onPrinterClick, index, flags, itemDirty)),
                            composer,
                            6,
                        )
                        composer.endReplaceableGroup()
                    }
                    is HomeItem.Shortcuts -> {
                        composer.startReplaceableGroup(-77273194)
                        // Same shape again, with ShortcutsContent.
                        CardSurface(
                            composableLambda(composer, 1881438896, true, ShortcutsContent(item, onPrinterClick, index, flags, itemDirty)),
                            composer,
                            6,
                        )
                        composer.endReplaceableGroup()
                    }
                    is HomeItem.Todos -> {
                        composer.startReplaceableGroup(-77268503)
                        composer.startReplaceableGroup(511388516)
                        val clickChanged = composer.changed(onItemClick) or composer.changed(onPrinterClick)
                        var onTodoClick = composer.rememberedValue()
                        if (clickChanged || onTodoClick == Composer.Empty) {
                            onTodoClick = TodoClickHandler(onItemClick, onPrinterClick)
                            composer.updateRememberedValue(onTodoClick)
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(511388516)
                        val detailChanged = composer.changed(onDetailClick) or composer.changed(onPrinterClick)
                        var onTodoDetail = composer.rememberedValue()
                        if (detailChanged || onTodoDetail == Composer.Empty) {
                            onTodoDetail = TodoDetailHandler(onDetailClick, onPrinterClick)
                            composer.updateRememberedValue(onTodoDetail)
                        }
                        composer.endReplaceableGroup()
                        TodoList(
                            item.title,
                            item.todos,
                            onTodoClick as Function1<*, *>,
                            onTodoDetail as Function1<*, *>,
                            composer,
                            64,
                        )
                        composer.endReplaceableGroup()
                    }
                    is HomeItem.Featured -> {
                        composer.startReplaceableGroup(-77267911)
                        composer.startReplaceableGroup(511388516)
                        // Keyed on the item as well as the callback, because PendingItemInvoker
                        // captures the item; a new Featured item rebuilds the handler.
                        val pendingChanged = composer.changed(item) or composer.changed(onItemClick)
                        var onPending = composer.rememberedValue()
                        if (pendingChanged || onPending == Composer.Empty) {
                            onPending = PendingItemInvoker(item, onItemClick)
                            composer.updateRememberedValue(onPending)
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(511388516)
                        // Same rule for SelectedItemInvoker, keyed on the item and onDetailClick.
                        val selectedChanged = composer.changed(item) or composer.changed(onDetailClick)
                        var onSelected = composer.rememberedValue()
                        if (selectedChanged || onSelected == Composer.Empty) {
                            onSelected = SelectedItemInvoker(item, onDetailClick)
                            composer.updateRememberedValue(onSelected)
                        }
                        composer.endReplaceableGroup()
                        // Through the two invokers, FeaturedCard's first action forwards the
                        // content item to onItemClick and its second to onDetailClick.
                        FeaturedCard(
                            item.content,
                            onPending as () -> Unit,
                            onSelected as () -> Unit,
                            composer,
                            0,
                            0,
                        )
                        composer.endReplaceableGroup()
                    }
                    is HomeItem.Message -> {
                        composer.startReplaceableGroup(-77267392)
                        // Message items draw their text as a caption with 8dp of top padding;
                        // every other Text argument is passed as null, zero or false.
                        Text(
                            item.text,
                            Modifier.padding(top = 8.dp),
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            null,
                            AppTextStyles.caption,
                            composer,
                            48,
                            0,
                            32764,
                        )
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        // Any other HomeItem subtype draws nothing but still opens and closes a
                        // group of its own.
                        composer.startReplaceableGroup(-77267147)
                        composer.endReplaceableGroup()
                    }
                }
            }
            // Closes the item group opened before the second dirty check, on both the skip path
            // and the draw path.
            composer.endReplaceableGroup()
        }
    }
}
