// Parts of ScreenComposables.kt not yet in the build, moved here unchanged: the packs' grids, whose
// cells (GridItemsContent kind 15, TitledGridContent kind 6) name the missing ListItemContent and
// TitledGridContent. This file stays out of the build (build-excludes.txt).
package app.ui.screens

import app.ui.grids.TitledGridContent
import app.ui.lists.GridItemsContent

abstract class ScreenComposables {

    companion object {

        @JvmStatic
        fun twoColumnGrid(items: List<*>, composer: b0.o_2, changed: Int) {
            composer.Y(-1166272431)
            val columns = I.a_2(2)
            val columnSpacing = G.j_2.g(12f)
            val rowSpacing = G.j_2.g(16f)
            Md.d_2.b(columns, androidx.compose.foundation.layout.c_2.h(o0.n_2.a, 0.0f, 1000f, 1), null, null, rowSpacing, columnSpacing, null,
                    false, GridItemsContent(items, 15), composer, 1769520, 412)
            val scope = composer.u()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? ->
                    twoColumnGrid(items, c as b0.o_2, changed or 1)
                }
            }
        }

        @JvmStatic
        fun titledThreeColumnGrid(items: List<*>, composer: b0.o_2, changed: Int) {
            composer.Y(889558955)
            val title = I5.a_2.X(2131886557, composer)
            val titleStyle = (composer.k(Z3.G0_2.a) as androidx.compose.material3.Typography).g
            Z3.E0_2.b(title, null, (composer.k(Z3.Q_2.a) as androidx.compose.material3.ColorScheme).o(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
            val columns = I.a_2(3)
            val columnSpacing = G.j_2.g(12f)
            val rowSpacing = G.j_2.g(16f)
            Md.d_2.b(columns, androidx.compose.foundation.layout.c_2.h(o0.n_2.a, 0.0f, 500f, 1), null, null, rowSpacing, columnSpacing, null, false,
                    TitledGridContent(items, 6), composer, 1769520, 412)
            val scope = composer.u()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? ->
                    titledThreeColumnGrid(items, c as b0.o_2, changed or 1)
                }
            }
        }
    }
}
