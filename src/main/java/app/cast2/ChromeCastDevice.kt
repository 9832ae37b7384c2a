/*
 * Wraps an androidx MediaRouter route as a MediaDevice, taking its id, name and description from
 * that route.
 */
package app.cast2

import androidx.mediarouter.media.MediaRouter.RouteInfo as CastRoute

class ChromeCastDevice(val route: CastRoute) : MediaDevice(route.id, route.name, route.description) {

    /**
     * Two devices are equal only when their routes are equal; the inherited state is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChromeCastDevice) return false

        if (route != other.route) return false

        return true
    }

    override fun hashCode(): Int {
        return route.hashCode()
    }

    override fun toString(): String {
        return "ChromeCastDevice(route=$route)"
    }
}
