/*
 * A Provider that returns one of three executors already held by an ExecutorBundle: disk for index
 * 0, network I/O for index 1 and main thread for any other index. Each is cast to Executor, passed
 * to e0_2.i and returned; no new executor is created.
 */
package app.inject.factory;

import androidx.recyclerview.widget.e0_2;

import executors.ExecutorBundle;

import java.util.concurrent.Executor;

import provider.Provider;

public final class ExecutorFactory implements Provider {
    public final int index;
    public final ExecutorBundle assets;

    public ExecutorFactory(ExecutorBundle assets, int index) {
        this.index = index;
        this.assets = assets;
    }

    @Override
    public Object get() {
        switch(this.index) {
            case 0:
                Executor diskExecutor = (Executor)this.assets.diskExecutor;
                e0_2.i(diskExecutor);
                return diskExecutor;
            case 1:
                Executor networkIO = (Executor)this.assets.networkIO;
                e0_2.i(networkIO);
                return networkIO;
            default:
                Executor mainThread = (Executor)this.assets.mainThread;
                e0_2.i(mainThread);
                return mainThread;
        }
    }
}
