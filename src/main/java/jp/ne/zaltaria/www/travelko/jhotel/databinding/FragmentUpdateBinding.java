/*
 * Gives typed access to the views of the fragment_update layout: a LinearLayout root, a
 * ScrollView, two TextViews, a Button and another LinearLayout. inflate builds the tree from
 * R.layout.fragment_update and hands it to bind. bind looks up the five required ids in turn and
 * builds the binding only when all are present; otherwise it throws, naming the first missing id.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

/**
 * All fields are final and filled once by the private constructor, which only bind reaches.
 */
public final class FragmentUpdateBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the passed view to LinearLayout, so the root must be one or a
     * ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout unsupportedOsWebviewLayout;

    @NonNull
    public final TextView updateIsLatest;

    @NonNull
    public final TextView updateIsUpdatable;

    @NonNull
    public final ScrollView updateLayout;

    @NonNull
    public final Button updateOpenStore;

    private FragmentUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout unsupportedOsWebviewLayout,
            @NonNull TextView updateIsLatest, @NonNull TextView updateIsUpdatable,
            @NonNull ScrollView updateLayout, @NonNull Button updateOpenStore) {
        this.rootView = rootView;
        this.unsupportedOsWebviewLayout = unsupportedOsWebviewLayout;
        this.updateIsLatest = updateIsLatest;
        this.updateIsUpdatable = updateIsUpdatable;
        this.updateLayout = updateLayout;
        this.updateOpenStore = updateOpenStore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. Attaching, if asked, happens afterwards so that
        // bind gets the inflated root; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdateBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        // id tracks the lookup in progress, so a break leaves it on the missing view. For example,
        // if update_is_latest is absent, the first lookup succeeds, the second breaks, and id is
        // R.id.update_is_latest.
        missingId: {
            id = R.id.unsupported_os_webview_layout;
            LinearLayout unsupportedOsWebviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (unsupportedOsWebviewLayout == null) {
                break missingId;
            }

            id = R.id.update_is_latest;
            TextView updateIsLatest = ViewBindings.findChildViewById(rootView, id);
            if (updateIsLatest == null) {
                break missingId;
            }

            id = R.id.update_is_updatable;
            TextView updateIsUpdatable = ViewBindings.findChildViewById(rootView, id);
            if (updateIsUpdatable == null) {
                break missingId;
            }

            id = R.id.update_layout;
            ScrollView updateLayout = ViewBindings.findChildViewById(rootView, id);
            if (updateLayout == null) {
                break missingId;
            }

            id = R.id.update_open_store;
            Button updateOpenStore = ViewBindings.findChildViewById(rootView, id);
            if (updateOpenStore == null) {
                break missingId;
            }

            return new FragmentUpdateBinding((LinearLayout) rootView, unsupportedOsWebviewLayout,
                    updateIsLatest, updateIsUpdatable, updateLayout, updateOpenStore);
        }
        // Converts the id to its resource name for the message; the throw keeps bind from ever
        // returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
