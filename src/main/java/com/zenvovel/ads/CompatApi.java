/*
 * Groups static helpers that each make one call into a newer Android API. Two helpers construct an
 * object and return nothing, two configure a JobInfo.Builder, and two set a window's display
 * cutout mode.
 */
package com.zenvovel.ads;

import android.app.job.JobInfo;
import android.media.session.MediaSessionManager;
import android.net.NetworkRequest;
import android.view.WindowManager;
import android.webkit.TracingConfig;

/**
 * Calls into newer platform APIs, kept together in one class.
 */
public abstract class CompatApi {

    public static void loadTracingConfig() {
        new TracingConfig.Builder();
    }

    /**
     * The arguments arrive as pid, uid and packageName, but the constructor takes packageName
     * first. The object is built and not returned.
     */
    public static void createRemoteUserInfo(
            int pid,
            int uid,
            String packageName
    ) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        // Always passes true; there is no way to clear the flag through this helper.
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layoutParams) {
        // Short-edges mode lets the window extend into a cutout on the screen's short edges.
        // setAlwaysCutoutMode below allows it on every edge.
        layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void setAlwaysCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

}
