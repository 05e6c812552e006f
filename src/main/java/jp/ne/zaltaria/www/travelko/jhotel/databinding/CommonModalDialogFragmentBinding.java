/*
 * Holds direct references to the views of the common_modal_dialog_fragment layout: a close image,
 * a nested layout, title and message texts, and positive and negative buttons. Callers either
 * inflate the layout through one of the inflate methods, which both end in bind, or pass an
 * existing root to bind. bind looks up every required child by id and builds the object only once
 * all six are found; otherwise it throws. getRoot returns the LinearLayout root so the caller can
 * use it as the dialog content.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class CommonModalDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout commonModalForceLayout;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final TextView title;

    private CommonModalDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
            @NonNull LinearLayout commonModalForceLayout, @NonNull TextView message,
            @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.commonModalForceLayout = commonModalForceLayout;
        this.message = message;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonModalDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflater has no parent from which to build the root's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonModalDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root rather than the
        // parent, and bind gets the right view. Attaching is done by hand below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.common_modal_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonModalDialogFragmentBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in this order, and id is set before each one. If close and
            // common_modal_force_layout are found but message is not, id still holds R.id.message,
            // and the exception text names that id.
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.common_modal_force_layout;
            LinearLayout commonModalForceLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonModalForceLayout == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.negative_button;
            Button negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positive_button;
            Button positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CommonModalDialogFragmentBinding((LinearLayout) rootView, close,
                    commonModalForceLayout, message, negativeButton, positiveButton, title);
        }
        // getResourceName gives the full package:id/name form, so the message points at the exact
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
