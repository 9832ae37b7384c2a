/*
 * Countdown that ticks each second and does nothing on a tick, then calls its FinishListener once
 * the given time has passed.
 */
package app.ui2;

import android.os.CountDownTimer;

public final class FinishTimer extends CountDownTimer
{
    public final FinishListener listener;

    public FinishTimer(long millisInFuture, FinishListener finishListener) {
        super(millisInFuture, 1000L);
        listener = finishListener;
    }

    @Override
    public void onFinish() {
        listener.onFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
