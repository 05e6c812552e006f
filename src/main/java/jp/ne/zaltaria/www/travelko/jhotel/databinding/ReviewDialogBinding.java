/*
 * Wraps the review dialog layout so callers get its views as typed fields instead of looking them
 * up by id. inflate turns the layout into a view tree and hands it to bind. bind finds eight
 * required child views below the root, always in the same order, and returns a holder with the
 * root and each child as final fields. bind either finds all eight or throws, so a built instance
 * never holds a null view.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class ReviewDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView dialogDpClose;

    @NonNull
    public final TextView later;

    @NonNull
    public final Button reviewCancelButton;

    @NonNull
    public final TextView reviewDesc1;

    @NonNull
    public final TextView reviewDesc2;

    @NonNull
    public final ImageView reviewImage;

    @NonNull
    public final Button reviewOkButton;

    @NonNull
    public final TextView reviewTitle;

    private ReviewDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogDpClose,
            @NonNull TextView later, @NonNull Button reviewCancelButton,
            @NonNull TextView reviewDesc1, @NonNull TextView reviewDesc2,
            @NonNull ImageView reviewImage, @NonNull Button reviewOkButton,
            @NonNull TextView reviewTitle) {
        this.rootView = rootView;
        this.dialogDpClose = dialogDpClose;
        this.later = later;
        this.reviewCancelButton = reviewCancelButton;
        this.reviewDesc1 = reviewDesc1;
        this.reviewDesc2 = reviewDesc2;
        this.reviewImage = reviewImage;
        this.reviewOkButton = reviewOkButton;
        this.reviewTitle = reviewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is passed only so the root gets layout parameters that fit it.
        // Attaching is done by hand below, and only when asked, so attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.review_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewDialogBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps in id the first view that was not found.
        int id;
        // Views are looked up one after another in this fixed order. The first one missing leaves
        // the block with its id, so only that id is reported even if later ones are missing too.
        missingId: {
            id = R.id.dialog_dp_close;
            ImageView dialogDpClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogDpClose == null) {
                break missingId;
            }

            id = R.id.later;
            TextView later = ViewBindings.findChildViewById(rootView, id);
            if (later == null) {
                break missingId;
            }

            id = R.id.review_cancel_button;
            Button reviewCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (reviewCancelButton == null) {
                break missingId;
            }

            id = R.id.review_desc1;
            TextView reviewDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (reviewDesc1 == null) {
                break missingId;
            }

            id = R.id.review_desc2;
            TextView reviewDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (reviewDesc2 == null) {
                break missingId;
            }

            id = R.id.review_image;
            ImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
            if (reviewImage == null) {
                break missingId;
            }

            id = R.id.review_ok_button;
            Button reviewOkButton = ViewBindings.findChildViewById(rootView, id);
            if (reviewOkButton == null) {
                break missingId;
            }

            id = R.id.review_title;
            TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (reviewTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a tree whose root is another type fails here
            // with a ClassCastException even when all children exist.
            return new ReviewDialogBinding((RelativeLayout) rootView, dialogDpClose, later,
                    reviewCancelButton, reviewDesc1, reviewDesc2, reviewImage, reviewOkButton,
                    reviewTitle);
        }
        // The id is turned into its full resource name in package:id/entry form, so a missing
        // later view is reported by the name of R.id.later.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
