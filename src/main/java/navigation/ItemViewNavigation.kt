package navigation

import androidx.navigation.NavHostController

/** Goes back one screen (kind is the compiled form's: 3 pops). */
class BackAction(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
