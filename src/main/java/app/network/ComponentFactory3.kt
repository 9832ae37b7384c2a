/*
 * Builds one of two objects from four untyped arguments, chosen by kind. Kind 0 casts them into a
 * ConfigRequestFactory; any other kind wraps them in a ChannelHandle holding a ConfigWrapper. The
 * two companion instances fix which branch runs. Each non-null cast throws ClassCastException if
 * its argument has another type.
 */
package app.network

import app.cache.ChannelHandle
import coroutine.Dispatcher
import functions.FunctionInvoker
import kotlin.jvm.internal.Lambda
import policy.DataPolicy

class ComponentFactory3(arity: Int, val kind: Int) : Lambda<Any?>(arity), FunctionInvoker {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                val configContext = p1 as CacheItem
                val viewConfigProvider = p2 as LayoutHolder
                val factoryContext = p3 as Dispatcher
                // Only p4 may be null, and it is passed third, ahead of the dispatcher.
                val dataPolicy = p4 as RequestContext?
                ConfigRequestFactory(configContext, viewConfigProvider, dataPolicy, factoryContext)
            }
            else -> {
                val factoryContext = p1 as FactoryContext
                val viewConfigProvider = p2 as ViewConfigProvider
                val dataPolicy = p3 as DataPolicy
                val configContext = p4 as ConfigContext
                ChannelHandle(factoryContext.channel, ConfigWrapper(viewConfigProvider.config, configContext), dataPolicy)
            }
        }
    }

    companion object {
        val sessionFactory = ComponentFactory3(4, 0)
        val channelFactory = ComponentFactory3(4, 1)
    }
}
