/*
 * View binding for the main toolbar layout. bind looks up eight child views by id; it stops at the
 * first one it cannot find and throws with that view's resource name, and otherwise returns an
 * object holding every view. The root must be a Toolbar, and it is stored both as the root and as
 * the toolbar field. inflate creates the view tree and hands it to bind.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;
import jp.ne.zaltaria.www.travelko.jhotel.views.TitleTextView;

/**
 * View binding for main_toolbar, whose root is itself the Toolbar, so rootView and toolbar are the
 * same object.
 */
public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton favoritesClear;

  @NonNull
  public final LinearLayout linkButtonLayout;

  @NonNull
  public final TextView moveOther;

  @NonNull
  public final TextView searchHistory;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final TitleTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private MainToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageButton back,
      @NonNull View divider, @NonNull ImageButton favoritesClear,
      @NonNull LinearLayout linkButtonLayout, @NonNull TextView moveOther,
      @NonNull TextView searchHistory, @NonNull ImageButton share, @NonNull TitleTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.favoritesClear = favoritesClear;
    this.linkButtonLayout = linkButtonLayout;
    this.moveOther = moveOther;
    this.searchHistory = searchHistory;
    this.share = share;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it uses parent only for layout params. Attaching is done
    // explicitly below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break, id names the view that was not found.
    // For example, if back and divider exist but favorites_clear does not, the exception names
    // favorites_clear.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below the root, not only its direct children.
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favorites_clear;
      ImageButton favoritesClear = ViewBindings.findChildViewById(rootView, id);
      if (favoritesClear == null) {
        break missingId;
      }

      id = R.id.link_button_layout;
      LinearLayout linkButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkButtonLayout == null) {
        break missingId;
      }

      id = R.id.move_other;
      TextView moveOther = ViewBindings.findChildViewById(rootView, id);
      if (moveOther == null) {
        break missingId;
      }

      id = R.id.search_history;
      TextView searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TitleTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view is the toolbar itself, so it needs no lookup.
      Toolbar toolbar = (Toolbar) rootView;

      // The cast fails with ClassCastException if the root is not a Toolbar, such as a view
      // inflated from another layout.
      return new MainToolbarBinding((Toolbar) rootView, back, divider, favoritesClear,
          linkButtonLayout, moveOther, searchHistory, share, title, toolbar);
    }
    // getResourceName gives the full package:type/entry name, which is the text appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
