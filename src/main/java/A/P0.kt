/*
 * Keeps one backing object in field a, whose type depends on the constructor: shared preferences
 * for a per-ad-unit frequency cap, a bounded deque used as an item pool, an identity set of
 * listeners, or the p2.N_2 passed to timeline lookups. recordImpression and canShowAd work as a
 * pair: the first raises a per-unit count and stamps the first impression time, and the second
 * checks that count against the configured cap until the window ends and both keys are cleared.
 * The playback methods cast this to w2.q_2 and send every seek through the abstract q, or call j
 * when there is nowhere to move. A method works only when a was set by the matching constructor;
 * otherwise its cast throws.
 */
package A

import M5.N1_2
import M5.N2_2
import M5.o5_2
import ads.SecondaryAdCounter
import android.content.Context
import android.content.SharedPreferences
import core.AdConfig
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap

@Suppress("UNCHECKED_CAST")
abstract class P0 : S4.q_2, p2.J_2 {
    @JvmField
    var a: Any? = null

    constructor(value: Any?) {
        a = value
    }

    /** Reads the SDK's "coppa" flag, initialising the SDK first if needed; false when it is unavailable. */
    open fun isCoppa(): Boolean {
        try {
            val context = this.a as Context
            val sdk = o5_2.b
            // Initialisation runs only when b() reports false, and b() is checked again
            // afterwards; if it is still false no entry is read and the result is false.
            if (!sdk.b()) {
                sdk.a(context)
            }
            val initialized = sdk.b()
            val entry: R5.e_2? = if (initialized) {
                (((sdk.a.f as Mc.p_2).value as N2_2).a.value as N1_2).a("coppa")
            } else {
                null
            }
            // A missing entry, a non-Boolean value or any exception from the casts or SDK calls
            // all end in false.
            val flag = entry?.f()
            if (flag is Boolean) {
                return flag
            }
        } catch (e: Exception) {
        }
        return false
    }

    open fun canShowAd(adUnit: String): Boolean {
        val countKey = "ad_" + adUnit + "_count"
        val prefs = this.a as SharedPreferences
        // Missing keys read as 0, so an ad unit never seen before has count 0 and last timestamp
        // 0.
        val count = prefs.getInt(countKey, 0)
        val lastTimestamp = prefs.getInt("ad_" + adUnit + "_last", 0)
        // SecondaryAdCounter instances use the secondary cap; every other instance uses the
        // primary cap.
        val max = if (this is SecondaryAdCounter) AdConfig.secondaryAdCap else AdConfig.primaryAdCap
        // A cap of -1 blocks the ad unit.
        if (max == -1) {
            return false
        }
        // Example: capWindowMinutes 60 gives 3600 seconds; with last stored as 1000 and the
        // current time at 5000 seconds, 4000 is greater than 3600, so both keys are removed and
        // the ad is allowed.
        val windowSeconds = AdConfig.capWindowMinutes * 60
        // Once the window has passed the counters start over.
        if (System.currentTimeMillis() / 1000 - lastTimestamp > windowSeconds) {
            val editor = prefs.edit()
            editor.remove("ad_" + adUnit + "_count")
            editor.remove("ad_" + adUnit + "_last")
            editor.apply()
            return true
        }
        // Inside the window, with a cap of 3, counts 0 to 2 allow the ad and 3 blocks it; a cap of
        // 0 blocks every ad until the window has passed.
        return count < max
    }

    open fun d(): String? {
        return null
    }

    open fun e(): Long {
        val player = this as w2.q_2
        val timeline = player.K()
        // An empty timeline gives the unset value; otherwise the m field of the window that
        // timeline.m returns for the current index G() is converted through s2.q_2.Z.
        return if (timeline.p()) -9223372036854775807L else s2.q_2.Z(timeline.m(player.G(), a as p2.N_2, 0L).m)
    }

    open fun j() {
        (this as w2.q_2).n0()
    }

    open fun k(command: Int): Boolean {
        val player = this as w2.q_2
        player.n0()
        // Looks up whether command is set in the player's L.a.a; n0 is called first, as it is
        // before the other reads of player state.
        return player.L.a.a.get(command)
    }

    open fun l(): Boolean {
        val player = this as w2.q_2
        val timeline = player.K()
        // False for an empty timeline; otherwise the i flag of the current window. m and n below
        // read a() and h from the same window in the same way.
        return !timeline.p() && timeline.m(player.G(), a as p2.N_2, 0L).i
    }

    open fun m(): Boolean {
        val player = this as w2.q_2
        val timeline = player.K()
        return !timeline.p() && timeline.m(player.G(), a as p2.N_2, 0L).a()
    }

    open fun n(): Boolean {
        val player = this as w2.q_2
        val timeline = player.K()
        return !timeline.p() && timeline.m(player.G(), a as p2.N_2, 0L).h
    }

    open fun o(): Boolean {
        val player = this as w2.q_2
        // True only when P() is 3, O() is true and, after n0, g0.n is 0.
        if (player.P() == 3 && player.O()) {
            player.n0()
            if (player.g0.n == 0) {
                return true
            }
        }
        return false
    }

    open fun p(item: P4.g_2) {
        val pool = this.a as ArrayDeque<Any?>
        // The pool holds at most 20 items; any item offered while it is full is dropped.
        if (pool.size < 20) {
            pool.offer(item)
        }
    }

    // -9223372036854775807L stands for an unset position.
    open fun r() {
        // Moves forward: when there is a next index the player seeks to it with the unset
        // position, or calls j() if a second lookup finds none; when there is no next index it
        // seeks the current window if m() and l() both hold, and otherwise calls j().
        val player = this as w2.q_2
        if (!player.K().p() && !player.S()) {
            val timeline = player.K()
            val nextWindowIndex: Int
            if (timeline.p()) {
                nextWindowIndex = -1
            } else {
                val current = player.G()
                player.n0()
                val repeatMode = player.D
                // Repeat mode 1 is looked up as 0; every other mode is passed through unchanged,
                // together with E.
                val mode = if (repeatMode == 1) 0 else repeatMode
                player.n0()
                nextWindowIndex = timeline.e(current, mode, player.E)
            }
            if (nextWindowIndex != -1) {
                val timelineAgain = player.K()
                val wrappedNext: Int
                if (timelineAgain.p()) {
                    wrappedNext = -1
                } else {
                    val current = player.G()
                    player.n0()
                    val repeatMode = player.D
                    val mode = if (repeatMode == 1) 0 else repeatMode
                    player.n0()
                    wrappedNext = timelineAgain.e(current, mode, player.E)
                }
                if (wrappedNext == -1) {
                    j()
                } else if (wrappedNext == player.G()) {
                    q(-9223372036854775807L, player.G(), true)
                } else {
                    q(-9223372036854775807L, wrappedNext, false)
                }
            } else if (m() && l()) {
                q(-9223372036854775807L, player.G(), false)
            } else {
                j()
            }
            return
        }
        j()
    }

    open fun s(command: Int, offsetMs: Long) {
        val player = this as w2.q_2
        // The target is capped at N() when N() is known and is never below 0: I() 9000 plus 5000
        // with N() 10000 gives 10000, and 9000 minus 15000 gives 0.
        val targetPos = player.I() + offsetMs
        val maxPos = player.N()
        q(Math.max(if (maxPos != -9223372036854775807L) Math.min(targetPos, maxPos) else targetPos, 0L), player.G(), false)
    }

    open fun t() {
        // Moves back: when m() holds and n() does not, it goes straight to the previous window or
        // calls j(); otherwise it goes to the previous window only while the position I() is at
        // most v, and in every other case seeks the current window to 0.
        val player = this as w2.q_2
        if (!player.K().p() && !player.S()) {
            val timeline = player.K()
            val previousWindowIndex: Int
            if (timeline.p()) {
                previousWindowIndex = -1
            } else {
                val current = player.G()
                player.n0()
                val repeatMode = player.D
                val mode = if (repeatMode == 1) 0 else repeatMode
                player.n0()
                previousWindowIndex = timeline.k(current, mode, player.E)
            }
            val hasPrevious = previousWindowIndex != -1
            if (m() && !n()) {
                if (hasPrevious) {
                    val timelineAgain = player.K()
                    val wrappedPrev: Int
                    if (timelineAgain.p()) {
                        wrappedPrev = -1
                    } else {
                        val current = player.G()
                        player.n0()
                        val repeatMode = player.D
                        val mode = if (repeatMode == 1) 0 else repeatMode
                        player.n0()
                        wrappedPrev = timelineAgain.k(current, mode, player.E)
                    }
                    if (wrappedPrev == -1) {
                        j()
                    } else if (wrappedPrev == player.G()) {
                        q(-9223372036854775807L, player.G(), true)
                    } else {
                        q(-9223372036854775807L, wrappedPrev, false)
                    }
                } else {
                    j()
                }
            } else {
                if (hasPrevious) {
                    val position = player.I()
                    player.n0()
                    // Example: with v at 3000, a position of 2000 moves to the previous window,
                    // while 5000 restarts the current window at 0.
                    if (position <= player.v) {
                        val timelineAgain = player.K()
                        val wrappedPrev: Int
                        if (timelineAgain.p()) {
                            wrappedPrev = -1
                        } else {
                            val current = player.G()
                            player.n0()
                            val repeatMode = player.D
                            val mode = if (repeatMode == 1) 0 else repeatMode
                            player.n0()
                            wrappedPrev = timelineAgain.k(current, mode, player.E)
                        }
                        if (wrappedPrev == -1) {
                            j()
                            return
                        }
                        if (wrappedPrev == player.G()) {
                            q(-9223372036854775807L, player.G(), true)
                            return
                        }
                        q(-9223372036854775807L, wrappedPrev, false)
                        return
                    }
                }
                q(0L, player.G(), false)
            }
            return
        }
        j()
    }

    open fun recordImpression(adUnit: String?) {
        val countKey = O4.i_2.p("ad_", adUnit, "_count")
        val prefs = this.a as SharedPreferences
        // Each call adds one to the stored count; the last timestamp is written only while it is
        // still 0, so the window that canShowAd measures runs from the first impression after a
        // reset.
        val count = prefs.getInt(countKey, 0) + 1
        val lastTimestamp = prefs.getInt("ad_" + adUnit + "_last", 0)
        val editor = prefs.edit()
        editor.putInt("ad_" + adUnit + "_count", count)
        if (lastTimestamp == 0) {
            // Seconds since the epoch are stored as an Int, matching the getInt reads in
            // canShowAd.
            editor.putInt(O4.i_2.p("ad_", adUnit, "_last"), (System.currentTimeMillis() / 1000).toInt())
        }
        editor.apply()
    }

    override fun y(factory: S4.v_2): S4.p_2 {
        return S4.c_2(a as S4.z_2, 2)
    }

    open fun z(item: Any?, add: Boolean) {
        val listeners = this.a as MutableSet<Any?>
        // size is read before the change, so h() runs only when the first item enters an empty set
        // and i() only when a removal empties it; adding an item already present or removing one
        // that is absent triggers neither.
        val size = listeners.size
        if (add) {
            listeners.add(item)
            if (size == 0) {
                h()
            }
        } else if (listeners.remove(item) && size == 1) {
            i()
        }
    }

    constructor(activity: d.o_2) {
        // Mode 0 is the private mode; these preferences are the store that canShowAd and
        // recordImpression read and write.
        val sharedPreferences = activity.getSharedPreferences("magma", 0)
        a = sharedPreferences
    }

    constructor(kind: Int) {
        // kind picks what a holds: 3 gives the 20-slot deque used by p, 6 an identity-based set
        // for z so items compare by reference, 8 the p2.N_2 passed to timeline.m, 9 an s6.w0_2,
        // and any other value the result of b0.d_2.N.
        when (kind) {
            3 -> {
                i5.l_2.a
                this.a = ArrayDeque<Any?>(20)
            }
            6 -> this.a = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            8 -> this.a = p2.N_2()
            9 -> this.a = s6.w0_2()
            else -> this.a = b0.d_2.N(false, app.dispatch.Q_2.f)
        }
    }

    abstract fun b(value: p4.l_2)

    abstract fun f(): Any?

    abstract fun g(): Any?

    abstract fun h()

    /**
     * Called by z when a removal empties the set; h is its counterpart, called when the first item
     * is added.
     */
    abstract fun i()

    /**
     * Every seek from r, s and t arrives here with a position, a window index and a flag that is
     * true only when the target index equals the current one.
     */
    abstract fun q(positionMs: Long, windowIndex: Int, repeating: Boolean)

    abstract fun u(value: Any?)

    abstract fun v(target: J0_2)

    abstract fun w()

    constructor()
}
