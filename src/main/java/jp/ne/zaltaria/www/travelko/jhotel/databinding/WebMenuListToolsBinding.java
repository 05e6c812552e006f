/*
 * Wraps a view tree inflated from R.layout.web_menu_list_tools, whose root must be a
 * RelativeLayout, and exposes nine of its descendants as final fields. Callers either inflate the
 * layout through an inflate overload or pass an existing root to bind. Both paths end in bind,
 * which looks up every required child by id and builds the binding only once all nine are found.
 * The first absent id stops the search and is reported by resource name in a NullPointerException,
 * so a binding never holds a null view.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class WebMenuListToolsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView faq;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final LinearLayout historyFavoriteLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout opinion;

  @NonNull
  public final LinearLayout opinionLayout;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View space;

  private WebMenuListToolsBinding(@NonNull RelativeLayout rootView, @NonNull TextView faq,
      @NonNull LinearLayout faqLayout, @NonNull LinearLayout historyFavoriteLayout,
      @NonNull LinearLayout historyLayout, @NonNull LinearLayout opinion,
      @NonNull LinearLayout opinionLayout, @NonNull View separator1, @NonNull View separator2,
      @NonNull View space) {
    this.rootView = rootView;
    this.faq = faq;
    this.faqLayout = faqLayout;
    this.historyFavoriteLayout = historyFavoriteLayout;
    this.historyLayout = historyLayout;
    this.opinion = opinion;
    this.opinionLayout = opinionLayout;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebMenuListToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebMenuListToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the inflated root rather than
    // the parent, and that root is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.web_menu_list_tools, parent, false);
    // If attachToParent is true and parent is null, the call fails on addView, so callers who
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebMenuListToolsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found; with faq missing, the message ends in the resource name of R.id.faq even if later
      // views are also absent.
      id = R.id.faq;
      TextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.history_favorite_layout;
      LinearLayout historyFavoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyFavoriteLayout == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.opinion;
      LinearLayout opinion = ViewBindings.findChildViewById(rootView, id);
      if (opinion == null) {
        break missingId;
      }

      id = R.id.opinion_layout;
      LinearLayout opinionLayout = ViewBindings.findChildViewById(rootView, id);
      if (opinionLayout == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-id error.
      return new WebMenuListToolsBinding((RelativeLayout) rootView, faq, faqLayout,
          historyFavoriteLayout, historyLayout, opinion, opinionLayout, separator1, separator2,
          space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
