/*
 * Binds the menu_list_top_item layout, whose LinearLayout root holds a name TextView and an
 * ImageView mark, to typed fields. inflate creates the layout and passes the root to bind. bind
 * checks the two children by ID and returns a binding, or names the first missing one in a
 * NullPointerException.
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

public final class MenuListTopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns the root itself to both fields, so changes made
   * through either one affect a single view.
   */
  @NonNull
  public final LinearLayout menuTopListItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView updatableMark;

  private MenuListTopItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuTopListItem, @NonNull TextView name,
      @NonNull ImageView updatableMark) {
    this.rootView = rootView;
    this.menuTopListItem = menuTopListItem;
    this.name = name;
    this.updatableMark = updatableMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_list_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListTopItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when both children are present.
    LinearLayout menuTopListItem = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Looked up only after name is found, so if both are missing only name is reported.
      id = R.id.updatable_mark;
      ImageView updatableMark = ViewBindings.findChildViewById(rootView, id);
      if (updatableMark == null) {
        break missingId;
      }

      return new MenuListTopItemBinding((LinearLayout) rootView, menuTopListItem, name,
          updatableMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
