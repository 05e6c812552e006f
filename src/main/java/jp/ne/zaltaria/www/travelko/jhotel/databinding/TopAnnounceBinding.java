/*
 * Wraps the top announce layout: inflate builds the view tree and bind collects the root plus four
 * required children into final fields. The root is exposed twice: as rootView through getRoot, and
 * as the public announce field, because bind takes announce from the root rather than by a lookup.
 * bind either finds every child or throws naming the first one missing, in the order
 * announce_list, arrow_open, read_more, read_more_layout.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class TopAnnounceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root returned by getRoot.
     */
    @NonNull
    public final LinearLayout announce;

    @NonNull
    public final LinearLayout announceList;

    @NonNull
    public final ImageView arrowOpen;

    @NonNull
    public final TextView readMore;

    @NonNull
    public final LinearLayout readMoreLayout;

    private TopAnnounceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout announce,
            @NonNull LinearLayout announceList, @NonNull ImageView arrowOpen,
            @NonNull TextView readMore, @NonNull LinearLayout readMoreLayout) {
        this.rootView = rootView;
        this.announce = announce;
        this.announceList = announceList;
        this.arrowOpen = arrowOpen;
        this.readMore = readMore;
        this.readMoreLayout = readMoreLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopAnnounceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching happens by hand when asked and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.top_announce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopAnnounceBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps in id the first view that was not found.
        int id;
        missingId: {
            // No lookup is needed here. The cast fails with a ClassCastException if the root is
            // not a LinearLayout, before any child is searched.
            LinearLayout announce = (LinearLayout) rootView;

            // Children are checked in this order. If both arrow_open and read_more are missing,
            // only arrow_open is reported.
            id = R.id.announce_list;
            LinearLayout announceList = ViewBindings.findChildViewById(rootView, id);
            if (announceList == null) {
                break missingId;
            }

            id = R.id.arrow_open;
            ImageView arrowOpen = ViewBindings.findChildViewById(rootView, id);
            if (arrowOpen == null) {
                break missingId;
            }

            id = R.id.read_more;
            TextView readMore = ViewBindings.findChildViewById(rootView, id);
            if (readMore == null) {
                break missingId;
            }

            id = R.id.read_more_layout;
            LinearLayout readMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (readMoreLayout == null) {
                break missingId;
            }

            return new TopAnnounceBinding((LinearLayout) rootView, announce, announceList,
                    arrowOpen, readMore, readMoreLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
