/*
 * Keeps transition objects across repeated calls with a composer. Each function reads a slot with
 * composer.M(). When an input check fires or the slot holds b0.k.a, it builds a replacement and
 * stores it through composer.g0. It then does the same for an effect object that goes to b0.d_2.c
 * with the result. createTransition and createTransitionState use MapperFunction kinds 0 and 1 as
 * that effect, while the other builders use T tagged 2, 3 and 4.
 */
package app.ads.state

import A.A0_2
import A.D0_2
import A.F_2
import A.J0_2
import A.K0
import A.L0_2
import A.P0
import A.R0_2
import A.T
import A.X_2
import A.k
import A.m0_2
import A.t
import A.z0_2

/**
 * LazyThreadSafetyMode.NONE takes no lock, so the first read must not race with another thread.
 */
val lazyValue: Any = lazy(LazyThreadSafetyMode.NONE, K0.e)

fun createChildTransition(
    parent: J0_2,
    value: Any?,
    targetValue: Any?,
    label: String,
    composer: b0.o_2,
    changedBits: Int
): J0_2 {
    // Parsed as (changedBits and 0xe) xor 6. For changedBits 0 this gives 6, so composer.f(parent)
    // decides. For 4 it gives 2, but (4 and 6) == 4 makes changed true. For 2 it gives 4 and
    // changed is false.
    val lazyBits = changedBits and 0xe xor 6
    var changed = lazyBits > 4 && composer.f(parent) || (changedBits and 6) == 4
    var state = composer.M()
    // The child is rebuilt only when that check fires or the slot holds b0.k.a; its label comes
    // from parent.c, " > " and label passed to k.d.
    if (changed || state == b0.k.a) {
        state = J0_2(X_2(value), parent, k.d(StringBuilder(), parent.c, " > ", label))
        composer.g0(state)
    }
    val child = state as J0_2
    // The same test as above, rewritten with De Morgan's law, so composer.f(parent) runs a second
    // time; composer.f(child) alone can also force a new effect.
    changed = !((lazyBits <= 4 || !composer.f(parent)) && (changedBits and 6) != 4)
    changed = composer.f(child) or changed
    var effect = composer.M()
    if (changed || effect == b0.k.a) {
        effect = T(2, parent, child)
        composer.g0(effect)
    }
    b0.d_2.c(child, effect as (Any?) -> Any?, composer)
    // When parent.g() holds, both value and target go to l; otherwise only the target goes to q
    // and k_3 is set to false.
    if (parent.g()) {
        child.l(value, targetValue)
    } else {
        child.q(targetValue)
        child.k_3.value = false
    }
    return child
}

fun createDeferredAnimation(
    parent: J0_2,
    transitionState: R0_2,
    label: String?,
    composer: b0.o_2,
    changedBits: Int,
    defaultBits: Int
): A0_2 {
    var label = label
    // Bit 2 of defaultBits overrides the label: defaultBits 2 or 3 gives "DeferredAnimation",
    // while 1 keeps the caller's label.
    if ((defaultBits and 2) != 0) {
        label = "DeferredAnimation"
    }
    var changed = composer.f(parent)
    var state = composer.M()
    if (changed || state == b0.k.a) {
        state = A0_2(parent, transitionState, label)
        composer.g0(state)
    }
    val deferred = state as A0_2
    changed = composer.f(parent) or composer.h(deferred)
    var effect = composer.M()
    if (changed || effect == b0.k.a) {
        effect = T(3, parent, deferred)
        composer.g0(effect)
    }
    b0.d_2.c(deferred, effect as (Any?) -> Any?, composer)
    // Runs only when parent.g() holds and b has a value. The start and end of segment f() go
    // through the same converter c, and b maps the segment to the spec passed to a.g.
    if (parent.g()) {
        val value = deferred.b.value as z0_2?
        if (value != null) {
            val convert = value.c
            val segmentSource = deferred.c
            val prev = (convert as (Any?) -> Any?).invoke(segmentSource.f().b())
            val target = (value.c as (Any?) -> Any?).invoke(segmentSource.f().a())
            val spec = (value.b as (Any?) -> Any?).invoke(segmentSource.f()) as F_2
            value.a.g(prev, target, spec)
        }
    }
    return deferred
}

fun createAnimatedState(
    parent: J0_2,
    value: Any?,
    targetValue: Any?,
    spec: F_2,
    transitionState: R0_2,
    composer: b0.o_2,
    changedBits: Int
): D0_2 {
    var changed = composer.f(parent)
    var state = composer.M()
    // initial is derived from targetValue only when the slot is rebuilt, so later targets do not
    // replace it.
    if (changed || state == b0.k.a) {
        val initial = transitionState.a.invoke(targetValue) as t
        initial.d()
        state = D0_2(parent, value, initial, transitionState)
        composer.g0(state)
    }
    val animated = state as D0_2
    // Unlike the other builders, the value is pushed on every call, before the effect slot is
    // read.
    if (parent.g()) {
        animated.g(value, targetValue, spec)
    } else {
        animated.h(targetValue, spec)
    }
    changed = composer.f(parent) or composer.f(animated)
    var effect = composer.M()
    if (changed || effect == b0.k.a) {
        effect = T(4, parent, animated)
        composer.g0(effect)
    }
    b0.d_2.c(animated, effect as (Any?) -> Any?, composer)
    return animated
}

fun createTransition(
    parent: P0,
    label: String?,
    composer: b0.o_2,
    changedBits: Int,
    defaultBits: Int
): J0_2 {
    var label = label
    if ((defaultBits and 2) != 0) {
        label = null
    }
    val lazyBits = changedBits and 0xe xor 6
    var changed = lazyBits > 4 && composer.f(parent) || (changedBits and 6) == 4
    var state = composer.M()
    if (changed || state == b0.k.a) {
        state = J0_2(parent, null, label)
        composer.g0(state)
    }
    val transition = state as J0_2
    if (parent is m0_2) {
        composer.W(1030383876)
        val value = parent.c.value
        val value1 = parent.b.value
        changed = !((lazyBits <= 4 || !composer.f(parent)) && (changedBits and 6) != 4)
        var effect = composer.M()
        if (changed || effect == b0.k.a) {
            effect = L0_2(parent, null)
            composer.g0(effect)
        }
        // For an m0_2 parent, its current c and b values go to b0.d_2.f with an L0_2 effect, which
        // is rebuilt under the same parent test as above.
        b0.d_2.f(value, value1, effect as (Any?, Any?) -> Any?, composer)
        composer.q(false)
    } else {
        composer.W(1030845435)
        transition.a(parent.g(), composer, 0)
        composer.q(false)
    }
    changed = composer.f(transition)
    var effect = composer.M()
    if (changed || effect == b0.k.a) {
        effect = MapperFunction(transition, 0)
        composer.g0(effect)
    }
    b0.d_2.c(transition, effect as (Any?) -> Any?, composer)
    return transition
}

fun createTransitionState(
    value: Any?,
    label: String?,
    composer: b0.o_2,
    changedBits: Int,
    defaultBits: Int
): J0_2 {
    var label = label
    if ((defaultBits and 2) != 0) {
        label = null
    }
    var state = composer.M()
    // No input is compared here: the transition is built from the first value only, and later
    // values reach it only through a below.
    if (state == b0.k.a) {
        state = J0_2(X_2(value), null, label)
        composer.g0(state)
    }
    val transition = state as J0_2
    // For changedBits 6 the flags are 0 or 0x30 or 6, giving 0x36.
    transition.a(value, composer, (changedBits and 8) or 0x30 or (changedBits and 0xe))
    var effect = composer.M()
    if (effect == b0.k.a) {
        effect = MapperFunction(transition, 1)
        composer.g0(effect)
    }
    b0.d_2.c(transition, effect as (Any?) -> Any?, composer)
    return transition
}
