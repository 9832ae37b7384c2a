/*
 * Provider that builds a new object on each get, chosen by kind. 0 gives a DisplayComponent, 1 an
 * InsetsHelper, 2 a one-day TimeWindow, and any other value a SharedComponent.
 */
package app.ui2;

import components.SharedComponent;

import inject.Provider;

import java.util.concurrent.TimeUnit;

import model.TimeWindow;

import modules.ProviderModule;

public final class ComponentProvider implements Provider
{
    public final int kind;

    public ComponentProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new DisplayComponent();
            case 1:
                return new InsetsHelper();
            case 2: {
                // One day is 86,400,000 ms, so the result is TimeWindow(1, 86400000).
                long millis = TimeUnit.DAYS.toMillis(1);
                return new TimeWindow(1, millis);
            }
            default:
                return new SharedComponent();
        }
    }

    public ComponentProvider(ProviderModule module, int kind) {
        this.kind = kind;
    }
}
