/*
 * Plays one of several roles chosen by an integer type, with an untyped payload holding what that
 * role needs. Type 0 measures a view's on-screen bounds and walks its children; any other type
 * reports a noOutputDevice flag and walks the root views of visible ad sessions.
 * parsePrivacyStandards builds a type 2 handler whose payload is a set of standard names. As a
 * RequestListener2 it saves a failed request's tracking events into the TrackingPrefs payload.
 */
package app.network;

import android.app.UiModeManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.chartboost.sdk.internal.Model.CBError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import support.IntEnums;

public final class ImpressionRequestHandler implements RequestListener2 {
    /**
     * 0 selects the first branch of buildViewBounds and traverseViews; every other value selects
     * the second.
     */
    public final int type;
    /**
     * Holds an int[2] location buffer, a handler for visitors, a HashSet of names, or
     * TrackingPrefs, depending on use.
     */
    public Object payload;

    public ImpressionRequestHandler(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    public static ImpressionRequestHandler parsePrivacyStandards(JSONObject jSONObject) throws JSONException {
        ImpressionRequestHandler handler = new ImpressionRequestHandler(2);
        HashSet hashSet = new HashSet();
        hashSet.add("us_privacy");
        hashSet.add("coppa");
        hashSet.add("lgpd");
        JSONArray optJSONArray = jSONObject.optJSONArray("privacyStandards");
        // A missing key keeps the three defaults; array entries are added with duplicates
        // collapsing, e.g. ["gdpr", "coppa"] gives four names.
        if (optJSONArray != null) {
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                hashSet.add(optJSONArray.getString(i));
            }
            // An explicitly empty array means no standards, so even the defaults are dropped.
            if (length == 0) {
                hashSet.clear();
            }
        }
        handler.payload = hashSet;
        return handler;
    }

    /**
     * Every type but 2 gets a two-int buffer as payload.
     */
    public ImpressionRequestHandler(int type) {
        this.type = type;
        switch (type) {
            case 2:
                return;
            default:
                this.payload = new int[2];
        }
    }

    public JSONObject buildViewBounds(View view) {
        switch (this.type) {
            case 0:
                if (view == null) {
                    return RectFactory.create(0, 0, 0, 0);
                }
                int width = view.getWidth();
                int height = view.getHeight();
                int[] iArr = (int[]) payload;
                // The shared buffer receives x and y, overwriting earlier results; e.g. a 300x250
                // view at (40, 900) gives rect (40, 900, 300, 250).
                view.getLocationOnScreen(iArr);
                return RectFactory.create(iArr[0], iArr[1], width, height);
            default:
                boolean z = false;
                JSONObject result = RectFactory.create(0, 0, 0, 0);
                UiModeManager uiModeManager = JsonUtils.uiModeManager;
                int currentModeType;
                int outputState;
                // mode type 4 is a television
                if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
                    // Only television mode reads the stored output state; no UiModeManager, or any
                    // other mode, falls back to state 2.
                    outputState = SdkUtils.tvOutputState;
                } else {
                    outputState = 2;
                }
                // The switch map turns the state's ordinal into a case; only case 1 sets
                // noOutputDevice true.
                switch (ScreenModeMap.$EnumSwitchMapPlacehoder[IntEnums.ordinal(outputState)]) {
                    case 1:
                        z = true;
                        break;
                    default:
                        break;
                }
                // If put fails, the zero rect comes back without the flag.
                try {
                    result.put("noOutputDevice", z);
                } catch (JSONException unused) {
                }
                return result;
        }
    }

    @Override // app.network.RequestListener2
    public final void onFailure(Request request, CBError cBError) {
        SdkUtils.logTrace("Request " + (request != null ? request.endpoint : null) + " failed!", null);
        if (request != null) {
            JSONArray jSONArray = request.trackingEvents;
            if (jSONArray != null) {
                TrackingPrefs trackingPrefs = (TrackingPrefs) this.payload;
                try {
                    for (JSONObject event : (ArrayList<JSONObject>) JsonUtils.toObjectList(jSONArray)) {
                        // Key is event_name followed by event_timestamp, e.g. click at 1500 gives
                        // click1500; a repeated pair overwrites, and the value is the whole event
                        // JSON.
                        trackingPrefs.prefs.edit()
                                .putString(event.getString("event_name") + event.getLong("event_timestamp"),
                                event.toString()).apply();
                    }
                } catch (Exception e) {
                    // A bad event stops the loop, so later events are not saved; earlier ones stay
                    // and the exception is only logged.
                    SdkUtils.logTrace("cacheEventToTrackingRequestBodyAndSave error " + e, null);
                }
            }
        }
    }

    @Override // app.network.RequestListener2
    public final void onSuccess(Request request, JSONObject jSONObject) {
    }

    /**
     * Passes views with a handler, the JSON object and z2 to viewVisitor.visit; z only matters for
     * type 0.
     */
    public void traverseViews(View view, JSONObject jSONObject, ViewVisitor viewVisitor, boolean z, boolean z2) {
        switch (this.type) {
            case 0:
                // Type 0 visits just the direct children of a ViewGroup; any other view gives no
                // visits.
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    if (z) {
                        // Children are bucketed by Z and visited lowest first, keeping child order
                        // within a bucket; e.g. Z [2, 0, 2] visits child 1, then 0, then 2.
                        HashMap<Float, List<View>> hashMap = new HashMap<>();
                        for (int i = 0; i < viewGroup.getChildCount(); i++) {
                            View childAt = viewGroup.getChildAt(i);
                            List<View> list = hashMap.get(Float.valueOf(childAt.getZ()));
                            if (list == null) {
                                list = new ArrayList<>();
                                hashMap.put(Float.valueOf(childAt.getZ()), list);
                            }
                            list.add(childAt);
                        }
                        List arrayList = new ArrayList(hashMap.keySet());
                        Collections.sort(arrayList);
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            for (View view2 : hashMap.get((Float) it.next())) {
                                viewVisitor.visit(view2, this, jSONObject, z2);
                            }
                        }
                        return;
                    }
                    for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                        viewVisitor.visit(viewGroup.getChildAt(i2), this, jSONObject, z2);
                    }
                    return;
                }
                return;
            default:
                List<View> list2 = new ArrayList<>();
                ViewRegistry viewRegistry = ViewRegistry.instance;
                // With no registry nothing is visited.
                if (viewRegistry != null) {
                    Collection<AdSessionHandle> sessions = Collections.unmodifiableCollection(viewRegistry.activeSessions);
                    // Used as an identity set so a root shared by several sessions is added once.
                    IdentityHashMap<View, View> identityHashMap = new IdentityHashMap<>((sessions.size() * 2) + 3);
                    sessionLoop:
                    for (AdSessionHandle adSessionHandle : sessions) {
                        View view3 = (View) adSessionHandle.viewRef.get();
                        // A session counts only if its view exists, is attached to a window and is
                        // shown.
                        if (view3 != null && view3.isAttachedToWindow() && view3.isShown()) {
                            View view4 = view3;
                            while (view4 != null) {
                                // a fully transparent ancestor hides this session's view
                                if (view4.getAlpha() == 0.0f) {
                                    continue sessionLoop;
                                }
                                ViewParent parent = view4.getParent();
                                if (parent instanceof View) {
                                    view4 = (View) parent;
                                } else {
                                    view4 = null;
                                }
                            }
                            View rootView = view3.getRootView();
                            if (rootView != null && !identityHashMap.containsKey(rootView)) {
                                identityHashMap.put(rootView, rootView);
                                float z3 = rootView.getZ();
                                int size = list2.size();
                                // keep root views ordered by elevation
                                while (size > 0 && list2.get(size - 1).getZ() > z3) {
                                    size--;
                                }
                                // Equal Z stays in discovery order; e.g. roots at Z [0, 5] and a
                                // new root at Z 3 give [0, 3, 5].
                                list2.add(size, rootView);
                            }
                        }
                    }
                }
                for (View view5 : list2) {
                    // Visitors receive the payload handler, not this one, so payload must be an
                    // ImpressionRequestHandler here.
                    viewVisitor.visit(view5, (ImpressionRequestHandler) this.payload, jSONObject, z2);
                }
        }
    }
}
