/*
 * Pairs a scheduled thread pool with a D_2 dispatcher, both fixed at construction; the class
 * itself schedules or runs nothing.
 */
package app.auth.tasks;

import J8.D_2;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorHolder {
    public final ScheduledThreadPoolExecutor executor;
    public final D_2 dispatcher;

    public ExecutorHolder(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, D_2 taskDispatcher) {
        this.dispatcher = taskDispatcher;
        this.executor = scheduledThreadPoolExecutor;
    }
}
