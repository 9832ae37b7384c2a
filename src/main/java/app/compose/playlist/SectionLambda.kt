/*
 * Draws a list of entries in a way chosen by variant, or searches text for the remaining variants.
 * Variants 0 to 3 and 5 to 7 pass the captured list to one composable with fixed flags and ignore
 * the second argument. Variant 4 treats the list as child composables and emits one virtual node
 * per child before running it. Any other variant finds the earliest position at or after a start
 * index where one of the captured strings occurs. It returns that position with the match length,
 * or null if nothing matches.
 */
package app.compose.playlist

import cards.Cards
import core.UnitValue
import core.ValuePair
import functions.Fn2
import helpers.NodeKeys
import kotlin.jvm.internal.Lambda
import node.NodeOps
import panels.Panels
import ranges.NumberProgression
import ranges.NumberRange
import rows.CategoryRows
import runtime.ComposeUtil
import androidx.compose.runtime.Composer
import text.StringMatch
import text.TextSearch
import widgets.Tiles

class SectionLambda : Lambda<Any?>, Fn2<Any?, Any?, Any?> {
    @JvmField
    val variant: Int

    @JvmField
    val entries: List<*>

    /**
     * The flags argument is not stored; apart from it, this constructor matches the two-argument
     * one.
     */
    constructor(flags: Int, variant: Int, entries: List<*>) : super(2) {
        this.variant = variant
        this.entries = entries
    }

    constructor(entries: List<*>, variant: Int) : super(2) {
        this.variant = variant
        this.entries = entries
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            // Variants 0 and 1 draw the same way; the flags given to
            // ComposeUtil.updateChangedFlags are always 9, whatever the caller passed.
            0 -> {
                val composer = first as Composer
                val flags = ComposeUtil.updateChangedFlags(9)
                Tiles.tileRow(this.entries, composer, flags)
                return UnitValue.INSTANCE
            }

            1 -> {
                val composer = first as Composer
                val flags = ComposeUtil.updateChangedFlags(9)
                Tiles.tileRow(this.entries, composer, flags)
                return UnitValue.INSTANCE
            }

            2 -> {
                val composer = first as Composer
                val flags = ComposeUtil.updateChangedFlags(9)
                CategoryRows.sections(this.entries, composer, flags)
                return UnitValue.INSTANCE
            }

            3 -> {
                val composer = first as Composer
                val flags = ComposeUtil.updateChangedFlags(9)
                Cards.cardRow(this.entries, composer, flags)
                return UnitValue.INSTANCE
            }

            4 -> {
                val composer = first as Composer
                // All children are skipped only when the low two bits of the changed value equal 2
                // and the composer allows skipping; for example, 2 skips, while 0 or 3 draw.
                if (((second as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val entries = this.entries
                    val size = entries.size
                    // Each child content gets its own virtual node
                    for (index in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        val child = entries[index] as Fn2<Any?, Any?, Any?>
                        val keyHash = composer.compoundKeyHash
                        val factory = NodeOps.createVirtual
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        val keySetter = NodeOps.setKeyHash
                        // As in the layout node elsewhere, the key hash is written only for a new
                        // node or a changed hash.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            NodeKeys.updateKeyHash(keyHash, composer, keyHash, keySetter)
                        }
                        // The child runs inside its own node with changed value 0, before that
                        // node's group is closed.
                        child.invoke(composer, 0)
                        composer.endGroup(true)
                    }
                }
                return UnitValue.INSTANCE
            }

            5 -> {
                val composer = first as Composer
                val flags = ComposeUtil.updateChangedFlags(9)
                Tiles.tileGrid(this.entries, composer, flags)
                return UnitValue.INSTANCE
            }

            6 -> {
                val composer = first as Composer
                val flags = ComposeUtil.updateChangedFlags(9)
                Panels.panel(this.entries, composer, flags)
                return UnitValue.INSTANCE
            }

            7 -> {
                val composer = first as Composer
                val flags = ComposeUtil.updateChangedFlags(9)
                Cards.cardList(this.entries, composer, flags)
                return UnitValue.INSTANCE
            }

            else -> {
                // The first argument is the text and the second the start index; every entry must
                // be a String.
                val sequence = first as CharSequence
                var start = (second as Number).toInt()
                val strings = this.entries as Collection<*>
                val size = strings.size
                var result: ValuePair? = null
                // Finds the first of the strings that occurs at or after the start index
                val found: ValuePair? = run search@{
                    // With exactly one string, the search goes to TextSearch.indexOf from the
                    // start as given, without the clamping below.
                    if (size == 1) {
                        val iterable = strings as Iterable<*>
                        val single: Any?
                        if (iterable is List<*>) {
                            val listSize = iterable.size
                            if (listSize == 0) {
                                throw NoSuchElementException("List is empty.")
                            }
                            if (listSize != 1) {
                                throw IllegalArgumentException("List has more than one element.")
                            }
                            single = iterable[0]
                        } else {
                            val iterator = iterable.iterator()
                            if (!iterator.hasNext()) {
                                throw NoSuchElementException("Collection is empty.")
                            }
                            single = iterator.next()
                            if (iterator.hasNext()) {
                                throw IllegalArgumentException("Collection has more than one element.")
                            }
                        }
                        val text = single as String
                        val index = TextSearch.indexOf(sequence, text, start, false, 4)
                        return@search if (index >= 0) ValuePair(index, text) else null
                    }
                    // A negative start is clamped to 0; an empty collection tests no candidates at
                    // any position and ends with null.
                    start = if (start < 0) 0 else start
                    // Positions advance by 1 from start; when start lies past the progression's
                    // last value, the guard below fails and the result is null.
                    val progression: NumberProgression = NumberRange(start, sequence.length, 1)
                    val isString = sequence is String
                    val step = progression.step
                    val last = progression.last
                    // Strings are compared through StringMatch.regionMatches and other
                    // CharSequences through TextSearch.regionMatchesAt; the two loops are
                    // otherwise the same.
                    if (isString) {
                        if (step > 0 && start <= last || step < 0 && last <= start) {
                            while (true) {
                                var match: Any? = null
                                // At each position, candidates are tried in collection order and
                                // the first match wins, so an earlier position beats earlier list
                                // order: over "abcdef" from 0 with "cd" then "bc", position 1
                                // matches "bc" before "cd" is reached at 2.
                                for (candidate in strings) {
                                    if (StringMatch.regionMatches(0, start, (candidate as String).length, candidate, sequence as String, false)) {
                                        match = candidate
                                        break
                                    }
                                }
                                val matched = match as String?
                                if (matched != null) {
                                    return@search ValuePair(start, matched)
                                }
                                // The loop ends when start reaches last, so start never steps
                                // beyond the range.
                                if (start == last) {
                                    break
                                }
                                start += step
                            }
                            null
                        } else {
                            null
                        }
                    } else if (step > 0 && start <= last || step < 0 && last <= start) {
                        while (true) {
                            var match: Any? = null
                            for (candidate in strings) {
                                if (TextSearch.regionMatchesAt(candidate as String, 0, sequence, start, candidate.length, false)) {
                                    match = candidate
                                    break
                                }
                            }
                            val matched = match as String?
                            if (matched != null) {
                                return@search ValuePair(start, matched)
                            }
                            if (start == last) {
                                break
                            }
                            start += step
                        }
                        null
                    } else {
                        null
                    }
                }
                // The matched string is replaced by its length, so the example above returns
                // ValuePair(1, 2).
                if (found != null) {
                    val length = (found.second as String).length
                    result = ValuePair(found.first, length)
                }
                return result
            }
        }
    }
}
