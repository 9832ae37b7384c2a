/*
 * Renders one piece of list or animated content, chosen by variant. Variants 0 and 2 draw the item
 * at a lazy-list index, as a MediaItem card or a SectionItem poster, and skip redrawing when the
 * scope and index are unchanged. Variant 1 draws page content, a loading indicator, an error
 * message or nothing from a LoadState ordinal. items and extra are untyped and cast per variant,
 * so a mismatched pair throws ClassCastException when invoked.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.content.PageContent
import app.model.MediaItem
import app.model.Section
import app.model.SectionItem
import app.model.enums.SectionType
import app.ui.cards.PosterCards
import app.ui.components.CommonViews
import app.ui.components.LoadingViews
import items.ItemViews
import app.ui.page.PageViews
import app.ui.state.LoadState

class ListItemRenderer : (Any?, Any?, Any?, Any?) -> Unit {
    val variant: Int
    val items: Any?
    val extra: Any?
    val flags: Int

    constructor(items: Any?, extra: Any?, flags: Int, variant: Int) {
        this.variant = variant
        this.items = items
        this.extra = extra
        this.flags = flags
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (variant) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Bits 2 and 4 (mask 6) describe the scope. If the caller left them clear, 4 is
                // set when the scope changed and 2 when it did not.
                var dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Nothing changed since the last pass: skip the item
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    // Taken only when dirty masked with 0x93 equals 146; for example, changed 128
                    // with unchanged scope and index gives 128 or 2 or 16 = 146.
                    composer.skipToGroupEnd()
                } else {
                    // index must lie inside items, or the List lookup throws.
                    val item = (items as List<*>)[index] as MediaItem
                    // Example: flags 0x6000 gives (6 and 0xe) or 0x40 = 0x46.
                    ItemViews.ItemCard(extra as (MediaItem) -> Unit, item, composer, ((flags shr 12) and 0xe) or 0x40)
                }
            }
            1 -> {
                p1 as AnimatedContentScope
                val targetState = p2 as LoadState
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // Ordinal 0 draws the page content, 1 a loading indicator, 2 an error message and
                // any other value an empty group. Here items holds a string, not a list.
                val ordinal = targetState.ordinal
                if (ordinal != 0) {
                    val message = items as String
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Each branch opens a group with its own key, so switching state
                            // replaces the previous branch's slots instead of reusing them.
                            composer.startReplaceableGroup(-552681213)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-552681292)
                            CommonViews.ErrorMessage(null, message, composer, flags and 0x70)
                            composer.endReplaceableGroup()
                        }
                    } else {
                        composer.startReplaceableGroup(-552681399)
                        // Example: flags 0x70 shifted left by 3 and masked with 0x380 gives 0x380.
                        LoadingViews.LoadingIndicator(null, null, message, composer, (flags shl 3) and 0x380)
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.startReplaceableGroup(-552681544)
                    // extra is typed nullable, but this branch needs it non-null; the !! throws
                    // NullPointerException otherwise.
                    val content = extra as PageContent?
                    PageViews.ContentView(null, null, null, items as String, content!!, composer, (flags shl 6) and 0x1c00)
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Nothing changed since the last pass: skip the item
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = (items as List<*>)[index] as SectionItem
                    // Only a TOP section shows a one-based rank, so index 0 becomes 1; other types
                    // pass -1.
                    val type = (extra as Section).type
                    val top = SectionType.TOP
                    PosterCards.PosterCard(item, type == top, if (type == top) index + 1 else -1, flags, 0L, false, false, composer, 0, 112)
                }
            }
        }
    }

    /**
     * A call passing a List and a Section resolves to this more specific overload, which always
     * selects variant 2, the poster rows.
     */
    constructor(items: List<*>, section: Section, flags: Int, variantIndex: Int) {
        variant = 2
        this.items = items
        extra = section
        this.flags = flags
    }
}
