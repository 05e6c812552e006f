/*
 * Binds the dialog_fragment_restore layout: a LinearLayout root with a close image, a nested
 * layout, a title, and two buttons, restore_screen_button and top_open_button. Both inflate
 * methods inflate the layout unattached and pass the root to bind. bind resolves the five children
 * by id and throws on the first one it cannot find. Each field is set once in the constructor and
 * exposed as a final reference.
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

public final class DialogFragmentRestoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout commonModalForceLayout;

    @NonNull
    public final Button restoreScreenButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button topOpenButton;

    private DialogFragmentRestoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
            @NonNull LinearLayout commonModalForceLayout, @NonNull Button restoreScreenButton,
            @NonNull TextView title, @NonNull Button topOpenButton) {
        this.rootView = rootView;
        this.close = close;
        this.commonModalForceLayout = commonModalForceLayout;
        this.restoreScreenButton = restoreScreenButton;
        this.title = title;
        this.topOpenButton = topOpenButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentRestoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentRestoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so bind gets the layout root. A true
        // attachToParent then adds the root by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_restore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentRestoreBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Checks run close, common_modal_force_layout, restore_screen_button, title,
            // top_open_button. If the first three exist but title does not, id is R.id.title when
            // the block is left, and that id is reported.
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

            id = R.id.restore_screen_button;
            Button restoreScreenButton = ViewBindings.findChildViewById(rootView, id);
            if (restoreScreenButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_open_button;
            Button topOpenButton = ViewBindings.findChildViewById(rootView, id);
            if (topOpenButton == null) {
                break missingId;
            }

            return new DialogFragmentRestoreBinding((LinearLayout) rootView, close,
                    commonModalForceLayout, restoreScreenButton, title, topOpenButton);
        }
        // Turns the int id into its package:id/name text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
