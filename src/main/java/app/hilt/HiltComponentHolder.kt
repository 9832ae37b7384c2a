/*
 * Supplies a dependency component for an activity using double-checked lazy creation. A kind-0
 * holder builds an ActivityComponentImpl from an entry point looked up against its retained kind-1
 * holder. A kind-1 holder takes its component from a ComponentViewModel fetched through the
 * activity's view model store. Each holder caches its result in the volatile component field,
 * guarded by its own lock. The application must implement GeneratedComponentManager, or creation
 * fails.
 */
package app.hilt

import L7.a_2
import android.app.Activity
import android.app.Application
import app.di.ActivityComponentImpl
import app.di.RetainedComponentImpl
import app.factory.ComponentViewModelFactory
import app.viewmodel.DlnaServerHelper
import d.o_2
import dagger.hilt.internal.GeneratedComponentManager
import k9.e_2

// Kind 0 builds the activity component, kind 1 keeps the retained component in a view model.
class HiltComponentHolder(@JvmField val activity: o_2, @JvmField val kind: Int) : GeneratedComponentManager<Any> {

    /**
     * Volatile, so a thread that reads it as non-null outside the lock sees the fully assigned
     * reference; generatedComponent checks it both before and inside the lock.
     */
    @Volatile
    @JvmField
    var component: cc.a_2? = null
    /**
     * Each holder has its own monitor, so the kind-0 holder and its kind-1 source never contend
     * for the same lock.
     */
    @JvmField
    val lock = Any()

    // Kind 0 refers to the retained holder of the same activity, kind 1 to the activity itself.
    @JvmField
    val source: Any = if (kind == 1) activity else HiltComponentHolder(activity, 1)

    /**
     * Only valid on a kind-0 holder, because only there is source a HiltComponentHolder; the view
     * model is then read from that kind-1 holder.
     */
    fun createViewModelHelper(): DlnaServerHelper.DlnaListener =
        (source as HiltComponentHolder).componentViewModel.listener

    private val componentViewModel: ComponentViewModel
        get() {
            // Source is cast to o_2, so this getter only works on a kind-1 holder, whose source is
            // the activity.
            val ownerProducer = ComponentViewModelFactory(source as o_2, 1)
            val factory = e_2(
                activity.viewModelStore,
                ownerProducer,
                activity.defaultViewModelCreationExtras
            )
            val viewModelClass = ComponentViewModel::class
            // The class is named, so the key here is
            // androidx.lifecycle.ViewModelProvider.DefaultKey:app.hilt.ComponentViewModel.
            val key = viewModelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            return factory.h0("androidx.lifecycle.ViewModelProvider.DefaultKey:$key", viewModelClass) as ComponentViewModel
        }

    fun createComponent(): ActivityComponentImpl {
        val application = (activity as Activity).application
        // The error message tells a plain Application, which usually means a missing manifest
        // name, apart from some other class.
        if (application !is GeneratedComponentManager<*>) {
            throw IllegalStateException(
                "Hilt Activity must be attached to an @HiltAndroidApp Application. ${
                    if (Application::class.java == (activity as Activity).application.javaClass) {
                        "Did you forget to specify your Application's class name in your manifest's " +
                                "<application />'s android:name attribute?"
                    } else {
                        "Found: " + (activity as Activity).application.javaClass
                    }
                }"
            )
        }
        // The entry point is resolved against the retained holder, and its parent and retained
        // components seed the new activity component.
        val creatorEntryPoint = a_2.u(
            ActivityEntryPoint::class.java,
            source as HiltComponentHolder,
        ) as RetainedComponentImpl
        return ActivityComponentImpl(
            creatorEntryPoint.parentComponent,
            creatorEntryPoint.retainedComponent,
        )
    }

    /**
     * Any kind other than 0 takes the view model branch.
     */
    override fun generatedComponent(): Any? {
        return when (kind) {
            0 -> {
                if (component == null) {
                    synchronized(lock) {
                        if (component == null) {
                            component = createComponent()
                        }
                    }
                }
                return component
            }

            else -> {
                if (component == null) {
                    synchronized(lock) {
                        if (component == null) {
                            component = componentViewModel.component
                        }
                    }
                }
                return component
            }
        }
    }
}
