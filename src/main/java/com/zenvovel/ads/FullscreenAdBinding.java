/*
 * Binds the fullscreen ad layout's root, an ad frame and a close button into typed fields. inflate
 * passes the new view to bind, which either returns a complete binding or throws for the first
 * child id it cannot find.
 */
package com.zenvovel.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zenvovel.ads.core.R;

/**
 * Holds the views of the zenvovel_activity_fullscreen layout; both children are required.
 */
public final class FullscreenAdBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout adFrame;

    @NonNull
    public final FrameLayout buttonClose;

    /**
     * Private, so bind is the only constructor path and every field it sets has already been
     * checked as non-null.
     */
    private FullscreenAdBinding(
            @NonNull RelativeLayout root,
            @NonNull RelativeLayout adFrame,
            @NonNull FrameLayout buttonClose
    ) {
        this.root = root;
        this.adFrame = adFrame;
        this.buttonClose = buttonClose;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return root;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static FullscreenAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the caller adds getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("SameParameterValue")
    public static FullscreenAdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The attach flag is never passed to the inflater, so root is always the layout's own top
        // view. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.zenvovel_activity_fullscreen, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FullscreenAdBinding bind(@NonNull View root) {
        // id is updated before each lookup, so the thrown message names adFrame if it is missing,
        // otherwise buttonClose.
        int id;
        missingId: {
            id = R.id.adFrame;
            RelativeLayout adFrame = ViewBindings.findChildViewById(root, id);
            if (adFrame == null)
                break missingId;

            id = R.id.buttonClose;
            FrameLayout buttonClose = ViewBindings.findChildViewById(root, id);
            if (buttonClose == null)
                break missingId;

            // The unchecked cast requires the layout root to be a RelativeLayout; anything else
            // throws ClassCastException.
            return new FullscreenAdBinding((RelativeLayout) root, adFrame, buttonClose);
        }

        // Missing ID
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

}
