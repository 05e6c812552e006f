/*
 * Binds the fragment_web layout, whose root is a ConstraintLayout with a ProgressBar under it with
 * id web_progressbar. inflate creates the tree, and bind resolves the one required child, throwing
 * with the id's name when it is absent.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class FragmentWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView: bind fills it from the root itself rather than from
     * an id lookup, so it equals getRoot().
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ProgressBar webProgressbar;

    private FragmentWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar webProgressbar) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.webProgressbar = webProgressbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup block, so a root that is not a ConstraintLayout fails
        // with ClassCastException before web_progressbar is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.web_progressbar;
            ProgressBar webProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (webProgressbar == null) {
                break missingId;
            }

            return new FragmentWebBinding((ConstraintLayout) rootView, constraintLayout,
                    webProgressbar);
        }
        // Reached only when web_progressbar is missing, since it is the sole id looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
