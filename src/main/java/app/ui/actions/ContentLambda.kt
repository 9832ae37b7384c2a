/*
 * Holds the arguments of one of two calls and replays them when invoked with a b0.o_2 and a
 * number, returning Unit. The constructor used fixes kind, and invoke reads kind to choose the
 * target. The second constructor gives kind 0, which forwards to Md.d_2.d. The first gives kind 1,
 * which forwards to c4.a_2.b. Fields are stored untyped and cast back at call time to the types
 * the matching constructor took.
 */
package app.ui.actions

import B3.J_2

class ContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Always 0 or 1, set only by the constructors; invoke uses it to decide how to cast every
     * other field.
     */
    val kind: Int
    val source: Any?
    val url: Any?
    val state: o0.q_2?
    val config: Any?
    val options: Any?
    val client: Any?
    val handler: Any?
    val listener: Any?
    val scope: Any?
    val changed: Int
    val changed2: Int

    /**
     * In this form url holds a Function0 rather than a string, and the content argument is kept in
     * scope.
     */
    constructor(
        source: Function0<Unit?>,
        state: o0.q_2?,
        url: Function0<Unit?>,
        config: Z3.r_2,
        options: Z3.n_2,
        client: Z3.q_2,
        handler: Z3.m_2,
        listener: Z3.p_2,
        content: j0.a_2?,
        changed: Int,
        changed2: Int
    ) {
        this.kind = 1
        this.source = source
        this.state = state
        this.url = url
        this.config = config
        this.options = options
        this.client = client
        this.handler = handler
        this.listener = listener
        // invoke casts scope back to j0.a_2 for the kind 1 call.
        this.scope = content
        this.changed = changed
        this.changed2 = changed2
    }

    /**
     * Only this form stores a String url and a J_2 source, matching the Md.d_2.d parameters.
     */
    constructor(
        source: J_2?,
        url: String?,
        state: o0.q_2?,
        config: o0.i_2?,
        options: Function1<Any?, Any?>?,
        client: Function1<Any?, Any?>?,
        handler: Function1<Any?, Any?>?,
        listener: Function1<Any?, Any?>?,
        scope: Function1<Any?, Any?>?,
        changed: Int,
        changed2: Int
    ) {
        this.kind = 0
        this.source = source
        this.url = url
        this.state = state
        this.config = config
        this.options = options
        this.client = client
        this.handler = handler
        this.listener = listener
        this.scope = scope
        this.changed = changed
        this.changed2 = changed2
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as b0.o_2
        (o1 as Number).toInt()
        // The number argument is converted but does not change which call is made.
        if (this.kind == 0) {
            Md.d_2.d(
                this.source as J_2,
                this.url as String,
                this.state,
                this.config as o0.i_2,
                this.options as Function1<Any?, Any?>,
                this.client as Function1<Any?, Any?>,
                this.handler as Function1<Any?, Any?>,
                this.listener as Function1<Any?, Any?>,
                this.scope as Function1<Any?, Any?>,
                composer,
                b0.d_2.Y(this.changed or 1),
                this.changed2
            )
            return Unit
        }
        // Reached only for kind 1; the argument order here differs from kind 0, with state second
        // and url third.
        c4.a_2.b(
            this.source as Function0<Unit?>,
            this.state,
            this.url as Function0<Unit?>,
            this.config as Z3.r_2,
            this.options as Z3.n_2,
            this.client as Z3.q_2,
            this.handler as Z3.m_2,
            this.listener as Z3.p_2,
            this.scope as j0.a_2,
            composer,
            b0.d_2.Y(this.changed or 1),
            this.changed2
        )
        return Unit
    }
}
