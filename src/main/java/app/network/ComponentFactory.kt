/*
 * Acts as a zero-argument factory whose caseIndex picks which SDK component invoke builds or
 * fetches from the DependencyContainer. Indexes 0 to 5 construct new components from container
 * collaborators, and reading their LazyValue fields forces those to be created on first use.
 * Indexes 6 to 8 return components the container already holds, and any other index builds an
 * AppContext. That AppContext gets lazies wrapping factories 6, 7 and 8, so its parts resolve only
 * when first read.
 */
package app.network

import android.app.Application
import app.di.DependencyContainer
import app.ui.helpers.UiUtils
import com.chartboost.sdk.impl.z2_2

public class ComponentFactory(
    public val dependencies: DependencyContainer,
    public val caseIndex: Int,
) : Function0<Any?> {

    // Builds the component selected by caseIndex
    @Override
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // A null application is logged and aborts startup by throwing z2_2. The second
                // read below repeats the same check before construction.
                val application = dependencies.application as Application?
                if (application == null) {
                    SdkUtils.logError("Missing application. Cannot start Chartboost SDK.", null)
                    throw z2_2()
                }
                val applicationContext = application.applicationContext
                val currentApplication = dependencies.application as Application?
                if (currentApplication == null) {
                    SdkUtils.logError("Missing application. Cannot start Chartboost SDK.", null)
                    throw z2_2()
                }
                return ApplicationComponent(currentApplication, applicationContext)
            }
            // Reading value on the lazy wrappers creates the shared component and data holder if
            // they do not exist yet.
            1 -> return CoreComponent(
                dependencies.applicationComponent(),
                (dependencies.sharedComponent as LazyValue<*>).value as SharedComponent,
                (dependencies.sdkDataHolder as LazyValue<*>).value as SdkDataHolder,
                dependencies.appContext()
            )
            2 -> return ServiceComponent(dependencies.applicationComponent(), dependencies.coreComponent())
            3 -> return SdkDataHolder(dependencies.applicationComponent(), dependencies.appContext())
            4 -> return AuxiliaryComponent(dependencies.applicationComponent(), dependencies.appContext())
            5 -> return MainComponent(
                dependencies.applicationComponent(),
                (dependencies.sharedComponent as LazyValue<*>).value as SharedComponent,
                dependencies.coreComponent(),
                (dependencies.serviceComponent as LazyValue<*>).value as ServiceComponent,
                dependencies.appContext()
            )
            6 -> return dependencies.applicationComponent()
            7 -> return dependencies.coreComponent()
            // Unwraps two lazies in turn: first the data holder, then its sdkData.
            8 -> return ((dependencies.sdkDataHolder as LazyValue<*>).value as SdkDataHolder).sdkData.value as SdkData
            else -> {
                // For a default index such as 9, each part defers to a factory with index 6, 7 or
                // 8, so nothing is resolved until AppContext reads it.
                val applicationComponent = UiUtils.createUnsafeLazy(ComponentFactory(dependencies, 6))
                val coreComponent = UiUtils.createUnsafeLazy(ComponentFactory(dependencies, 7))
                val sdkData = UiUtils.createUnsafeLazy(ComponentFactory(dependencies, 8))
                return AppContext(applicationComponent, coreComponent, sdkData)
            }
        }
    }
}
