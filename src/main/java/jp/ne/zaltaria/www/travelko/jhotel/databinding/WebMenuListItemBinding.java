/*
 * Binds a single menu-entry layout whose root is a LinearLayout, exposing four TextViews, one
 * ImageView and the root itself under a second name. Either inflate overload ends in bind. bind
 * treats the root as the layout entry and then looks up five child IDs in order, throwing a
 * NullPointerException that names the first absent one. The outer menu binding calls bind on
 * several different subtrees. Each resulting instance sees only the views inside the subtree it
 * was given.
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

/**
 * The class is ViewBinding class for web_menu_list_item.xml
 */
public final class WebMenuListItemBinding implements ViewBinding {
  // The root element.
  @NonNull
  private final LinearLayout rootView;

  // The element whose ID is menu_list_item_layout.
  @NonNull
  public final LinearLayout menuListItemLayout;

  // The element whose ID is name.
  @NonNull
  public final TextView name;

  // The element whose ID is new_label.
  @NonNull
  public final TextView newLabel;

  // The element whose ID is type.
  @NonNull
  public final TextView type;

  // The element whose ID is updatable_mark.
  @NonNull
  public final ImageView updatableMark;

  // The element whose ID is web_label.
  @NonNull
  public final TextView webLabel;

  /**
   * rootView and menuListItemLayout receive the same object from bind, so both fields refer to one
   * view.
   */
  private WebMenuListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuListItemLayout, @NonNull TextView name, @NonNull TextView newLabel,
      @NonNull TextView type, @NonNull ImageView updatableMark, @NonNull TextView webLabel) {
    this.rootView = rootView;
    this.menuListItemLayout = menuListItemLayout;
    this.name = name;
    this.newLabel = newLabel;
    this.type = type;
    this.updatableMark = updatableMark;
    this.webLabel = webLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a supplied parent shape the layout params while the
    // attach stays under the explicit check below.
    View root = inflater.inflate(R.layout.web_menu_list_item, parent, false);
    // An attach request with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return WebMenuListItemBinding.bind(root);
  }

  @NonNull
  public static WebMenuListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Not a lookup: the root itself stands in for this entry and is cast before any ID is
      // searched. A root that is not a LinearLayout therefore throws ClassCastException even when
      // every child is present.
      LinearLayout menuListItemLayout = (LinearLayout) rootView;

      // From here each lookup searches only beneath the given root. Two entries bound from
      // different subtrees never share these TextViews.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_label;
      TextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The mark is an ImageView, unlike the TextView lookups around it. A view of another type
      // with this ID would fail when the found view is assigned to this type.
      id = R.id.updatable_mark;
      ImageView updatableMark = ViewBindings.findChildViewById(rootView, id);
      if (updatableMark == null) {
        break missingId;
      }

      id = R.id.web_label;
      TextView webLabel = ViewBindings.findChildViewById(rootView, id);
      if (webLabel == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as menuListItemLayout, matching the cast made at
      // the start of the block.
      return new WebMenuListItemBinding((LinearLayout) rootView, menuListItemLayout, name, newLabel,
          type, updatableMark, webLabel);
    }
    // id is never set for the root cast, so it always names one of the five child IDs that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
