package app.network

import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

/**
 * Installs a CookieManager that accepts cookies from the original server as the default cookie handler.
 */
internal object CookieSetup : () -> Unit {
  /**
   * Replaces the process-wide default handler, so every later HttpURLConnection in the process
   * shares this manager's cookie store.
   */
  override fun invoke() {
    val manager = CookieManager()
    manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
    CookieHandler.setDefault(manager)
  }
}
