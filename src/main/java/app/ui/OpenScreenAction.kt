/*
 * Starts MainActivity from the held context with an Intent whose "screen" extra carries the
 * settings route string.
 */
package app.ui

import android.content.Context
import android.content.Intent
import app.routes.Route
import com.rallerel.MainActivity

class OpenScreenAction(val context: Context) : () -> Unit {

    override fun invoke() {
        val screen = Route.Settings.route
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("screen", screen)
        context.startActivity(intent)
    }
}
