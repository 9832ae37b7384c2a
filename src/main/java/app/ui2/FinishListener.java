/*
 * Callback invoked once a FinishTimer has counted down to zero.
 */
package app.ui2;

public interface FinishListener
{
    void onFinish();
}
