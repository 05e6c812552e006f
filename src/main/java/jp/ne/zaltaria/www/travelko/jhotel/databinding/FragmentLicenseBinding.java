/*
 * Binds the fragment_license layout, a ConstraintLayout root holding one RecyclerView,
 * license_list. Callers inflate the layout or pass an existing root to bind. bind looks up the
 * list by id and builds the object only if it is found.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class FragmentLicenseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView licenseList;

    private FragmentLicenseBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView licenseList) {
        this.rootView = rootView;
        this.licenseList = licenseList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. Adding the root to
        // parent happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_license, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLicenseBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // This is the only required child. If it is missing, id stays R.id.license_list and
            // the NullPointerException names it.
            id = R.id.license_list;
            RecyclerView licenseList = ViewBindings.findChildViewById(rootView, id);
            if (licenseList == null) {
                break missingId;
            }

            return new FragmentLicenseBinding((ConstraintLayout) rootView, licenseList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
