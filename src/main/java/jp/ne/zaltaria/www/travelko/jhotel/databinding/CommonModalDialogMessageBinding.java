/*
 * Binds the common_modal_dialog_message layout, a RelativeLayout holding two text views,
 * common_modal_dialog_message and common_modal_dialog_point. The inflate methods inflate that
 * layout and pass its root to bind. bind finds both text views by id, message first and then
 * point, and throws if either is missing. The finished object keeps the root and both views for
 * the caller.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class CommonModalDialogMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView commonModalDialogMessage;

    @NonNull
    public final TextView commonModalDialogPoint;

    private CommonModalDialogMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView commonModalDialogMessage, @NonNull TextView commonModalDialogPoint) {
        this.rootView = rootView;
        this.commonModalDialogMessage = commonModalDialogMessage;
        this.commonModalDialogPoint = commonModalDialogPoint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonModalDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonModalDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the returned view is the layout root itself. When attachToParent is
        // true, the root is added to parent by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.common_modal_dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonModalDialogMessageBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.common_modal_dialog_message;
            TextView commonModalDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (commonModalDialogMessage == null) {
                break missingId;
            }

            // Reached only if the message view was found. If this lookup fails, id holds
            // R.id.common_modal_dialog_point and the error names it.
            id = R.id.common_modal_dialog_point;
            TextView commonModalDialogPoint = ViewBindings.findChildViewById(rootView, id);
            if (commonModalDialogPoint == null) {
                break missingId;
            }

            return new CommonModalDialogMessageBinding((RelativeLayout) rootView,
                    commonModalDialogMessage, commonModalDialogPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
