package components

import dagger.hilt.internal.GeneratedComponentManager

/** An Application that holds the app's component; Hilt's managers reach it as a GeneratedComponentManager. */
interface ComponentHolder : GeneratedComponentManager<Any> {
    fun getComponent(): Any

    override fun generatedComponent(): Any = getComponent()
}
