// Kinds 0, 12, 13 and the rest of ContextActionLambda, moved here unchanged: they call I5.a_2.k
// and gb.z_2, whose meaning no caller shows, and nothing constructs these kinds. This file stays
// out of the build (build-excludes.txt).
package app.ui.actions

// ContextActionLambda.invoke:
            0 -> return I5.a_2.k(this.context)
            12 -> {
                val result = gb.z_2.a.value
                gb.z_2.d(this.context, result as String)
                return unit
            }
            13 -> {
                val value = gb.z_2.b.value
                gb.z_2.a(this.context, value as String)
                return unit
            }
            else -> {
                gb.z_2.c(this.context)
                return unit
            }
