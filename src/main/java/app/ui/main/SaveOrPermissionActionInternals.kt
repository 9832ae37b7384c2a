// Kind 1 of SaveOrPermissionAction, moved here unchanged: a saveable holder's re-registration that
// names Compose's internals and that nothing in the app constructs. This file stays out of the
// build (build-excludes.txt).
package app.ui.main

// SaveOrPermissionAction's constructors:
    constructor(
        holder: l0.b_2,
        saver: l0.m_2,
        registry: l0.j_2,
        key: String,
        value: Any?,
        inputs: Array<Any?>
    ) : this(1, holder, saver, key, registry, value, inputs)

// SaveOrPermissionAction.invoke:
            else -> {
                // Re-registers the holder's entry when its registry or key has changed
                val holder = this.owner as l0.b_2
                val registry = this.callback as l0.j_2
                var outdated = false
                // The registry is compared by identity and the key by equality, so an equal but
                // distinct registry still counts as a change.
                if (holder.b !== registry) {
                    holder.b = registry
                    outdated = true
                }
                if (holder.c != this.key) {
                    holder.c = this.key
                    outdated = true
                }
                // Saver, value and inputs are refreshed on every call, whether or not anything
                // changed.
                holder.a = this.subject as l0.m_2
                holder.d = this.payload
                holder.e = this.extra as Array<Any?>
                val entry = holder.f
                // The old entry is released and cleared before holder.b() is called, so the holder
                // does not keep the stale registration.
                if (entry != null && outdated) {
                    (entry as k9.e_2).v0()
                    holder.f = null
                    holder.b()
                }
            }
