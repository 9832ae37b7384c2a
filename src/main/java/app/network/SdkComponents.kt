/*
 * Groups an optional context with the background executor, initializer, token generator and
 * identity so they can be passed as one value.
 */
package app.network

import android.content.Context
import java.util.concurrent.ScheduledExecutorService

public class SdkComponents(
    public val context: Context?,
    public val backgroundExecutor: ScheduledExecutorService,
    public val sdkInitializer: SdkInitializer,
    public val tokenGenerator: TokenGenerator,
    public val identity: Identity
)
