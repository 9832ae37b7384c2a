/*
 * Holds a tracker that a SwitchLambda over the two components builds on first read, and then
 * caches.
 */
package app.network

import app.ads.state.SwitchLambda

class ComponentHolder(
    androidComponent: AndroidComponent,
    trackerComponent: TrackerComponent,
) {
    val tracker: Component1 by lazy(
        SwitchLambda(25, androidComponent, trackerComponent)
    )
}
