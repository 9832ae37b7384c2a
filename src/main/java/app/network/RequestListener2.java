/*
 * Callback pair a request reports to: parsed JSON on success, or a CBError on failure.
 */
package app.network;

import com.chartboost.sdk.internal.Model.CBError;

import org.json.JSONObject;

public interface RequestListener2 {
    void onSuccess(Request request, JSONObject jSONObject);

    void onFailure(Request request, CBError cBError);
}
