/*
 * Holds two lazy values, each made by UiUtils.createUnsafeLazy from its own CastManager factory.
 */
package app.network;

import app.ui.helpers.UiUtils;
import runtime.LazyValue;

public final class LazyPair {
    public final LazyValue firstLazy = UiUtils.createUnsafeLazy(CastManager.threadPoolFactory);
    public final LazyValue secondLazy = UiUtils.createUnsafeLazy(CastManager.asyncExecutorFactory);
}
