/*
 * Singleton holding one lazy value built by UiUtils.createUnsafeLazy from a CastManager factory;
 * EventName exposes it as Companion.
 */
package app.network;

import app.ui.helpers.UiUtils;
import runtime.LazyValue;

public final class ServiceHolder {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public static final LazyValue lazyValue = UiUtils.createUnsafeLazy(CastManager.enumListFactory);
}
