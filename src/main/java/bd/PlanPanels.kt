package bd

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import b0.call
import com.rallerel.R

/** The plan panel for a status other than 1 and 2: the plan is not active. */
fun a_2.g(changed: Int, composer: Composer) = composer.call { Text(stringResource(R.string.plan_inactive)) }
