/*
 * Wraps one menu list row: bind looks up the name TextView under the given root and keeps it with
 * the root cast to LinearLayout. The inflate overloads inflate menu_list_item without attaching
 * it, add it to the parent only when asked, then hand it to bind.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

/**
 * Binding for menu_list_item, one row of the menu tab: a LinearLayout root holding the name text.
 */
public final class MenuListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private MenuListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the throw, whose
    // message carries the resource name in the form package:id/name. A root that is not a
    // LinearLayout fails the cast instead.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new MenuListItemBinding((LinearLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
