/*
 * Binds the fragment_license_detail layout: a ConstraintLayout root with a title text, a body text
 * and a NestedScrollView. Inflating goes through the three-argument inflate, which inflates
 * unattached, optionally adds the root to a parent, and passes it to bind. bind resolves the three
 * children by id in the order body, title, scroll view, and throws naming the first missing one.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class FragmentLicenseDetailBinding implements ViewBinding {
    /**
     * Must be a ConstraintLayout, because bind casts the root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView licenseBody;

    @NonNull
    public final TextView licenseTitle;

    @NonNull
    public final NestedScrollView scrollView;

    private FragmentLicenseDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView licenseBody, @NonNull TextView licenseTitle,
            @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.licenseBody = licenseBody;
        this.licenseTitle = licenseTitle;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLicenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLicenseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root. A true attachToParent adds the root to
        // parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_license_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLicenseDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.license_body;
            TextView licenseBody = ViewBindings.findChildViewById(rootView, id);
            if (licenseBody == null) {
                break missingId;
            }

            id = R.id.license_title;
            TextView licenseTitle = ViewBindings.findChildViewById(rootView, id);
            if (licenseTitle == null) {
                break missingId;
            }

            // Reached only when body and title were both found. A missing scroll_view leaves id at
            // R.id.scroll_view for the error text.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            return new FragmentLicenseDetailBinding((ConstraintLayout) rootView, licenseBody,
                    licenseTitle, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
