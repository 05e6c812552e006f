/*
 * Binds the menu_list_sns_item layout, a LinearLayout with a title, an inner layout and four image
 * buttons, to typed fields. The inflate overloads create the layout and pass its root to bind,
 * which looks up the six children by ID in a fixed order and returns a binding only when all of
 * them exist. These children are kept as plain views with no nested binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class MenuListSnsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton facebook;

  @NonNull
  public final ImageButton instagram;

  @NonNull
  public final LinearLayout snsLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton twitter;

  @NonNull
  public final ImageButton youtube;

  private MenuListSnsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton facebook,
      @NonNull ImageButton instagram, @NonNull LinearLayout snsLayout, @NonNull TextView title,
      @NonNull ImageButton twitter, @NonNull ImageButton youtube) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.instagram = instagram;
    this.snsLayout = snsLayout;
    this.title = title;
    this.twitter = twitter;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListSnsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListSnsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the return value is the inflated root, not the parent;
    // attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.menu_list_sns_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListSnsItemBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, id holds the failing ID when control breaks to the throw below, and later
    // lookups are skipped, so only the first absent view in this order is named.
    missingId: {
      id = R.id.facebook;
      // The lookup's generic result is assigned straight to ImageButton, so a view with this ID
      // but of another type fails here with ClassCastException rather than with the missing-view
      // error.
      ImageButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageButton instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.sns_layout;
      LinearLayout snsLayout = ViewBindings.findChildViewById(rootView, id);
      if (snsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageButton twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageButton youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast throws otherwise.
      return new MenuListSnsItemBinding((LinearLayout) rootView, facebook, instagram, snsLayout,
          title, twitter, youtube);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
