package app.premium

import androidx.compose.runtime.Composer
import app.playlist3.BuildConfigFlags
import app.ui.helpers2.InfoScreen

/**
 * The Premium route's screen, in the form NavRouteContent calls: ComposeHelpersKt's InfoScreen, which
 * reads the plan holder from AppLocals (the activity's), so the holder argument goes unused.
 */
fun PremiumScreen(viewModel: BuildConfigFlags?, composer: Composer, changed: Int) = InfoScreen(changed, composer)
