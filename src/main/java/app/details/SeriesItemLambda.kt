/*
 * Compose item-content lambda with four arguments, whose two constructors pick one of two
 * renderings. Mode 0 draws one category row per position, and its selection comes from a W state
 * that holds a (row, column) pair. Mode 1 draws one series or movie card inside a row. Both
 * branches first build dirty bits from the change flags and skip when nothing changed. Otherwise
 * they remember a click or select callback that is keyed on the position and the callback source,
 * then call the row or card composable.
 */
package app.details

import app.dispatch.W
import app.dispatch.o_2
import keys.ItemKey
import kotlin.jvm.internal.m_2
import app.model.Category
import app.model.Movie
import app.model.SeriesItem
import feature.playlist.SelectedIndexSetter
import rows.CategoryRows
import types.CategoryType
import types.ContentType

/**
 * The fields mean different things in each mode, and e casts them to match the mode set by the
 * constructor.
 */
class SeriesItemLambda : m_2<Any?>, Zc.g_2<Any?, Any?, Any?, Any?, Any?> {
    /**
     * 0 comes from the row constructor and 1 from the card constructor, and e switches on it.
     */
    @JvmField
    val mode: Int

    /**
     * Mode 0 holds the Category list indexed by row position; mode 1 holds the SeriesItem list of
     * a single row.
     */
    @JvmField
    val items: List<*>

    /**
     * In mode 0 this is the row index handed to CategoryRow; in mode 1 it is the focused position
     * inside the row, with -1 for none.
     */
    @JvmField
    val index: Int

    /**
     * Mode 0 stores the row items list here and the W selection in state; mode 1 stores the
     * Category here and the select callback in state.
     */
    @JvmField
    val extra: Any?

    @JvmField
    val state: Any?

    constructor(list: List<*>, index: Int, values: List<*>, selection: W, marker: Int) : super(4) {
        // The row constructor; the marker argument is not stored.
        mode = 0
        items = list
        this.index = index
        extra = values
        state = selection
    }

    /**
     * The arguments arrive as item scope, position, composer and change flags, in that order.
     */
    override fun e(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (mode) {
            0 -> {
                val itemScope = o as Y3.q_2
                val position = (o1 as Number).toInt()
                val composer = o2 as o_2
                val flags = (o3 as Number).toInt()
                val dirty: Int
                // When the scope bits (mask 6) of flags are zero, the composer is asked whether
                // the scope changed, and 4 (changed) or 2 (same) is recorded.
                if ((flags and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or flags
                } else {
                    dirty = flags
                }
                // The position bits (0x30) are filled the same way with 32 or 16. For example,
                // flags 0x80 with both arguments unchanged gives 0x80|2|16 = 146, so the body is
                // skipped when composer.D() allows it.
                if ((((if ((flags and 0x30) == 0) dirty or (if (composer.d(position)) 32 else 16) else dirty) and 0x93) == 146) && composer.D()) {
                    composer.Q()
                } else {
                    val category = this.items[position] as Category
                    val type = ContentType.SERIE
                    val boxedPosition: Any = position
                    val selection = state as W
                    val selectionChanged = composer.f(selection)
                    // The handler is rebuilt only when the selection state or the position
                    // compares different, or when the slot still holds the empty marker b0.k.a.
                    val keysChanged = composer.f(boxedPosition) or selectionChanged
                    var onSelect: Any? = composer.M()
                    if (keysChanged || onSelect === b0.k.a) {
                        onSelect = SelectedIndexSetter(position, selection, 1)
                        composer.g0(onSelect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val selectHandler = onSelect as Zc.c_2<Any?, Any?>
                    // selected column inside this row, -1 when another row holds the selection
                    val selected = if (((selection.getValue() as Mc.k<*, *>).a as Number).toInt() == position) {
                        ((selection.getValue() as Mc.k<*, *>).b as Number).toInt()
                    } else {
                        -1
                    }
                    val rowItems = this.extra as List<*>
                    // index names this row while selected names the column inside it, so only the
                    // row whose position matches the pair shows a selection.
                    CategoryRows.CategoryRow(type, index, category, rowItems, selectHandler, selected, composer, 4614)
                }
                return Mc.A_2.a
            }
            else -> {
                val itemScope = o as androidx.compose.foundation.lazy.a_2
                val position = (o1 as Number).toInt()
                val composer = o2 as o_2
                val flags = (o3 as Number).toInt()
                val dirty: Int
                if ((flags and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or flags
                } else {
                    dirty = flags
                }
                if ((((if ((flags and 0x30) == 0) dirty or (if (composer.d(position)) 32 else 16) else dirty) and 0x93) == 146) && composer.D()) {
                    composer.Q()
                } else {
                    // In mode 1 items must hold SeriesItem values and extra a Category, or the
                    // casts throw.
                    val item = this.items[position] as SeriesItem
                    val category = this.extra as Category
                    val top = CategoryType.TOP
                    // ranked categories show a 1-based position
                    val rank = if (category.type == top) position + 1 else -1
                    val type = if (item is Movie) ContentType.MOVIE else ContentType.SERIE
                    val selectedIndex = index
                    // focused is true only for a non-negative index that equals this position, so
                    // -1 focuses no card.
                    val focused = selectedIndex > -1 && selectedIndex == position
                    val boxedPosition: Any = position
                    val onSelect = state as Zc.c_2<*, *>
                    val callbackChanged = composer.f(onSelect)
                    val keysChanged = composer.f(boxedPosition) or callbackChanged
                    var onClick: Any? = composer.M()
                    // The click wrapper is rebuilt when onSelect or the position changes, so it
                    // always carries the current pair.
                    if (keysChanged || onClick === b0.k.a) {
                        onClick = ItemKey(onSelect, position, 3)
                        composer.g0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    androidx.room.h_2.g(item, type, null, rank, onClick as Zc.a_2<Any?>, focused, composer, 0, 4)
                }
                return Mc.A_2.a
            }
        }
    }

    /**
     * The card constructor, which sets mode 1; the marker argument is not stored.
     */
    constructor(list: List<*>, category: Category, index: Int, onSelect: Zc.c_2<*, *>, marker: Int) : super(4) {
        mode = 1
        items = list
        extra = category
        this.index = index
        state = onSelect
    }
}
