/*
 * Binds the views of the app-open ad layout into typed fields. inflate creates the layout and
 * hands it to bind. bind looks up each child by id and either returns a complete binding or throws
 * for the first id it cannot find. The layout root must itself be a RelativeLayout, because bind
 * casts it without checking.
 */
package com.zenvovel.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.zenvovel.ads.core.R;

/**
 * Holds the views of the zenvovel_activity_app_open layout, all of which are required.
 */
public final class AppOpenAdBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout adFrame;

    @NonNull
    public final CardView buttonClose;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textName;

    /**
     * Private, so the only way to build a binding is through bind, which guarantees that every
     * field is non-null.
     */
    private AppOpenAdBinding(
            @NonNull RelativeLayout root,
            @NonNull RelativeLayout adFrame,
            @NonNull CardView buttonClose,
            @NonNull ImageView imageArrow,
            @NonNull ImageView imageIcon,
            @NonNull ProgressBar progressBar,
            @NonNull TextView textName
    ) {
        this.root = root;
        this.adFrame = adFrame;
        this.buttonClose = buttonClose;
        this.imageArrow = imageArrow;
        this.imageIcon = imageIcon;
        this.progressBar = progressBar;
        this.textName = textName;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return root;
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as a plain View for callers that need no
        // layout-specific API.
        return getRootLayout();
    }

    @NonNull
    @SuppressWarnings("unused")
    public static AppOpenAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("SameParameterValue")
    @NonNull
    public static AppOpenAdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation always passes false so the returned view is the layout root itself rather than
        // the parent. Attaching is done by hand afterwards. If attachToParent is true, parent must
        // be non-null, or addView throws.
        View root = inflater.inflate(R.layout.zenvovel_activity_app_open, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static AppOpenAdBinding bind(@NonNull View root) {
        // id always holds the last id tried, so the exception names the first missing view. The
        // checks run in this order: adFrame, buttonClose, imageArrow, imageIcon, progressBar,
        // textName. For example, if both imageArrow and textName are absent, the message names
        // imageArrow.
        int id;
        // Each failed lookup breaks out of this labeled block to the single throw below, skipping
        // construction.
        missingId: {
            id = R.id.adFrame;
            RelativeLayout adFrame = ViewBindings.findChildViewById(root, id);
            if (adFrame == null)
                break missingId;

            id = R.id.buttonClose;
            CardView buttonClose = ViewBindings.findChildViewById(root, id);
            if (buttonClose == null)
                break missingId;

            id = R.id.imageArrow;
            ImageView imageArrow = ViewBindings.findChildViewById(root, id);
            if (imageArrow == null)
                break missingId;

            id = R.id.imageIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(root, id);
            if (imageIcon == null)
                break missingId;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null)
                break missingId;

            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(root, id);
            if (textName == null)
                break missingId;

            // The cast of root throws ClassCastException if the layout's top element is not a
            // RelativeLayout, even when every child was found.
            return new AppOpenAdBinding(
                    (RelativeLayout) root,
                    adFrame,
                    buttonClose,
                    imageArrow,
                    imageIcon,
                    progressBar,
                    textName
            );
        }

        // Missing ID
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

}
