// ComposeContentLambda's variants 1 and 2 (previewContent, defaultContent), moved here unchanged
// from ComposeContentLambda.invoke: the screens they call are not in the build yet. This file stays
// out of the build (build-excludes.txt).
package app.magma.startup

// ComposeContentLambda.invoke, when (variant):
            1 -> {
                val composer = composerArg as b0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    L7.a_2.f(null, null, null, composer, 0)
                }
            }

            else -> {
                val composer = composerArg as b0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    Nc.D_2.i(null, null, null, composer, 0)
                }
            }
