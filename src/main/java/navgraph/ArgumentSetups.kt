package navgraph

import androidx.navigation.NavArgumentBuilder
import app.navigation3.NavGraphBuilderLambda

/** The phone graph's argument setups by argument: NavGraphBuilderLambda's instances in the type navArgument() takes. */
object ArgumentSetups {
    val serieItemId = setup(NavGraphBuilderLambda.ARGUMENT_2)
    val seriePlaylistId = setup(NavGraphBuilderLambda.ARGUMENT_3)
    val addByCodeCode = setup(NavGraphBuilderLambda.ARGUMENT_4)
    val addByCodeDevice = setup(NavGraphBuilderLambda.ARGUMENT_5)
    val movieItemId = setup(NavGraphBuilderLambda.ARGUMENT_6)
    val moviePlaylistId = setup(NavGraphBuilderLambda.ARGUMENT_7)
    val moviesCategoryPlaylistId = setup(NavGraphBuilderLambda.ARGUMENT_8)
    val moviesCategoryId = setup(NavGraphBuilderLambda.ARGUMENT_9)
    val moviesCategoryName = setup(NavGraphBuilderLambda.ARGUMENT_10)
    val seriesCategoryPlaylistId = setup(NavGraphBuilderLambda.ARGUMENT_11)
    val seriesCategoryId = setup(NavGraphBuilderLambda.ARGUMENT_12)
    val seriesCategoryName = setup(NavGraphBuilderLambda.ARGUMENT_13)

    @Suppress("UNCHECKED_CAST")
    private fun setup(setup: NavGraphBuilderLambda) = setup as (NavArgumentBuilder) -> Unit
}
