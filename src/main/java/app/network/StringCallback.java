/*
 * Two-step callback receiving a string when work begins and when it completes.
 */
package app.network;

public interface StringCallback {
    void onBegin(String str);

    void onComplete(String str);
}
