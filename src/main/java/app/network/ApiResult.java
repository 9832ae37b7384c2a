/*
 * Callbacks an ad load reports through: start, error, loaded, click, close, position, progress,
 * and option queries that return a boolean.
 */
package app.network;

public interface ApiResult {
    void onStart();

    void onError(AdView adView);

    void onLoaded(AdView adView);

    void onClicked(AdView adView);

    void onClosed();

    void onPosition(String str, Float f, Float f2);

    void onProgress(String str, int i);

    boolean onOption(int i, String str, Boolean bool);
}
