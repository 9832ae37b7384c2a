/*
 * A Provider of five unrelated objects chosen by index: two schedulers from SchedulerSet, the main
 * looper scheduler, a new WallClock or a new StorageModule. The first three return existing static
 * instances, and the last two build a new object on every call.
 */
package app.inject.factory;

import androidx.recyclerview.widget.e0_2;

import clock.WallClock;

import looper.LooperScheduler;
import looper.LooperSchedulers;

import provider.Provider;

import rx.Scheduler;

import schedulers.SchedulerSet;

import storage.StorageModule;

public final class MiscFactory implements Provider {
    public final int index;

    public MiscFactory() {
        // The no-argument form fixes index 4, which falls to the default branch and yields a
        // StorageModule.
        this.index = 4;
    }

    public MiscFactory(Object ignored, int index) {
        // The first argument is discarded; only index decides what get returns.
        this.index = index;
    }

    @Override
    public Object get() {
        LooperScheduler ioScheduler;
        switch(this.index) {
            case 0:
                Scheduler computationScheduler = SchedulerSet.computation;
                e0_2.i(computationScheduler);
                return computationScheduler;
            case 1:
                Scheduler asyncExecutorScheduler = SchedulerSet.asyncExecutor;
                e0_2.i(asyncExecutorScheduler);
                return asyncExecutorScheduler;
            case 2:
                ioScheduler = LooperSchedulers.main;
                // A null main scheduler becomes a NullPointerException with a message here instead
                // of reaching callers.
                if (ioScheduler == null) {
                    throw new NullPointerException("scheduler == null");
                } else {
                    return ioScheduler;
                }
            case 3:
                return new WallClock();
            default:
                return new StorageModule(26);
        }
    }
}
