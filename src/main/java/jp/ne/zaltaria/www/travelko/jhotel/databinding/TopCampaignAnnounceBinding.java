/*
 * Wraps the campaign announce layout, whose LinearLayout root also serves as the campaignAnnounce
 * field. It has one required child, a DottedUnderlineTextView found by id. inflate builds the tree
 * and bind checks for that child, throwing with its resource name when the child is absent.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;
import jp.ne.zaltaria.www.travelko.jhotel.views.DottedUnderlineTextView;

public final class TopCampaignAnnounceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout campaignAnnounce;

    /**
     * Typed as the custom view class. A view of another class under this id fails with a
     * ClassCastException when bind assigns it.
     */
    @NonNull
    public final DottedUnderlineTextView campaignAnnounceText;

    private TopCampaignAnnounceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout campaignAnnounce,
            @NonNull DottedUnderlineTextView campaignAnnounceText) {
        this.rootView = rootView;
        this.campaignAnnounce = campaignAnnounce;
        this.campaignAnnounceText = campaignAnnounceText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopCampaignAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopCampaignAnnounceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives layout parameters. Attaching is manual and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.top_campaign_announce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopCampaignAnnounceBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps in id the view that was not found.
        int id;
        missingId: {
            // The root doubles as campaignAnnounce. Casting it first means a root of another type
            // fails before the child lookup.
            LinearLayout campaignAnnounce = (LinearLayout) rootView;

            id = R.id.campaign_announce_text;
            DottedUnderlineTextView campaignAnnounceText = ViewBindings.findChildViewById(rootView, id);
            if (campaignAnnounceText == null) {
                break missingId;
            }

            return new TopCampaignAnnounceBinding((LinearLayout) rootView, campaignAnnounce,
                    campaignAnnounceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
