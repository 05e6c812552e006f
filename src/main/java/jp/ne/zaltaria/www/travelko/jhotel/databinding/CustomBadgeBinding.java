/*
 * Wraps the custom_badge layout, whose root is a FrameLayout with no child views exposed, so bind
 * only checks and casts the root.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class CustomBadgeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private CustomBadgeBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the badge root, not the parent, goes to bind.
        View root = inflater.inflate(R.layout.custom_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomBadgeBinding bind(@NonNull View rootView) {
        // With no children to look up, a null root is the only failure checked here; it throws
        // NullPointerException with the text rootView. A root that is not a FrameLayout fails at
        // the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CustomBadgeBinding((FrameLayout) rootView);
    }
}
