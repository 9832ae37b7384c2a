package com.zenvovel.ads;

/**
 * Runs one of two actions on the target, chosen by the mode.
 */
public final class SwitchRunnable implements Runnable {

    public final int mode;
    public final ScheduledTarget target;
    
    public SwitchRunnable(ScheduledTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only mode 0 runs the primary action; any other value, negative included, runs the
        // secondary one.
        switch (mode) {
            case 0:
                ScheduledTarget.runPrimary(target);
                break;
            default:
                ScheduledTarget.runSecondary(target);
                break;
        }
    }

}
