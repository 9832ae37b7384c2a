/*
 * A Provider with two uses. For index 0 it builds a published, already connected stream of events
 * from a MessagingCallback around the CallbackAdapter. For any other index it returns the
 * adapter's target cast to ContextualTriggers. Each index-0 call makes and connects a new stream.
 */
package app.inject.factory;

import checks.Checks;

import connectable.ConnectableStream;

import emitter.EmitterSource;

import messaging.ContextualTriggers;
import messaging.MessagingCallback;

import app.callback.CallbackAdapter;

import provider.Provider;

import rx.Stream;

public final class ModeFactory implements Provider {
    public final int index;
    public final CallbackAdapter extension;

    public ModeFactory(CallbackAdapter extension, int index) {
        this.index = index;
        this.extension = extension;
    }

    @Override
    public Object get() {
        switch(this.index) {
            case 0:
                MessagingCallback callback = new MessagingCallback(this.extension);
                int bufferSize = Stream.bufferSize;
                Checks.requireNonNull(3, "mode is null");
                ConnectableStream stream = new EmitterSource(callback, 1).publish();
                // connect is called before the stream is returned, so the stream is already live
                // when any caller gets it.
                stream.connect();
                return stream;
            default:
                // The target is only cast, so a target of another type throws ClassCastException
                // here.
                return (ContextualTriggers) this.extension.target;
        }
    }
}
