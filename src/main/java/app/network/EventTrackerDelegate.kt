/*
 * Wraps another EventTracker and forwards every call, passing arguments and return values through
 * unchanged, so it behaves exactly like the wrapped tracker.
 */
package app.network

/**
 * Holds no state besides the wrapped tracker, so each result depends only on eventTracker.
 */
public class EventTrackerDelegate(public val eventTracker: EventTracker) : EventTracker {

    @Override
    public override fun filterEvent(event: TrackingEvent): TrackingEvent {
        return eventTracker.filterEvent(event)
    }

    @Override
    public override fun logEvent(type: String, location: String) {
        eventTracker.logEvent(type, location)
    }

    @Override
    public override fun mapEvent(event: TrackingEvent): TrackingEvent {
        return eventTracker.mapEvent(event)
    }

    @Override
    public override fun sanitizeEvent(event: TrackingEvent): TrackingEvent {
        return eventTracker.sanitizeEvent(event)
    }

    @Override
    public override fun mapRequest(request: TrackingRequest): TrackingRequest {
        return eventTracker.mapRequest(request)
    }

    @Override
    public override fun mapResponse(response: TrackingResponse): TrackingResponse {
        return eventTracker.mapResponse(response)
    }

    @Override
    public override fun trackEvent(event: TrackingEvent) {
        eventTracker.trackEvent(event)
    }
}
