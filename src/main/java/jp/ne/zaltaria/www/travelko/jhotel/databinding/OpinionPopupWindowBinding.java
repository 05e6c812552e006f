/*
 * Binds the opinion_popup_window layout, a ConstraintLayout root with two LinearLayouts, an anchor
 * ImageView, a RelativeLayout and a text LinearLayout, to typed fields. inflate creates the layout
 * and passes its root to bind. bind checks the child IDs in a fixed order and returns a binding
 * only when all are present. The root is exposed twice, through getRoot and through
 * opinionPopoverViewLayout.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class OpinionPopupWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutOtherPage;

  @NonNull
  public final LinearLayout aboutThisPage;

  /**
   * Holds the root view itself, not a child: bind casts rootView into this field, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout opinionPopoverViewLayout;

  @NonNull
  public final ImageView planDetailInfoAnchor;

  @NonNull
  public final RelativeLayout popoverLayout;

  @NonNull
  public final LinearLayout textLayout;

  private OpinionPopupWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aboutOtherPage, @NonNull LinearLayout aboutThisPage,
      @NonNull ConstraintLayout opinionPopoverViewLayout, @NonNull ImageView planDetailInfoAnchor,
      @NonNull RelativeLayout popoverLayout, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.aboutOtherPage = aboutOtherPage;
    this.aboutThisPage = aboutThisPage;
    this.opinionPopoverViewLayout = opinionPopoverViewLayout;
    this.planDetailInfoAnchor = planDetailInfoAnchor;
    this.popoverLayout = popoverLayout;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpinionPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpinionPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the popup layout's own root; the optional attach
    // follows.
    View root = inflater.inflate(R.layout.opinion_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpinionPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id set to the missing ID, which the code after the
    // block turns into a resource name for the exception.
    missingId: {
      id = R.id.about_other_page;
      LinearLayout aboutOtherPage = ViewBindings.findChildViewById(rootView, id);
      if (aboutOtherPage == null) {
        break missingId;
      }

      id = R.id.about_this_page;
      LinearLayout aboutThisPage = ViewBindings.findChildViewById(rootView, id);
      if (aboutThisPage == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when about_other_page and about_this_page were both found first;
      // if either is missing, the missing-view error is thrown instead.
      ConstraintLayout opinionPopoverViewLayout = (ConstraintLayout) rootView;

      id = R.id.plan_detail_info_anchor;
      ImageView planDetailInfoAnchor = ViewBindings.findChildViewById(rootView, id);
      if (planDetailInfoAnchor == null) {
        break missingId;
      }

      id = R.id.popover_layout;
      RelativeLayout popoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (popoverLayout == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      return new OpinionPopupWindowBinding((ConstraintLayout) rootView, aboutOtherPage,
          aboutThisPage, opinionPopoverViewLayout, planDetailInfoAnchor, popoverLayout, textLayout);
    }
    // Example: if popover_layout is absent, the first three checks pass, id is
    // R.id.popover_layout, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
