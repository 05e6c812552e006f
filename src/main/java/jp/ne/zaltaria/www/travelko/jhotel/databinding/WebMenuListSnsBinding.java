/*
 * Binds a layout whose root is a LinearLayout, exposing three ImageButtons, a nested LinearLayout
 * and a TextView, all found by ID under the root. Either inflate overload leads into bind. bind
 * checks the five IDs in a fixed order and throws a NullPointerException naming the first that is
 * missing, so no partly filled instance ever escapes.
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

/**
 * The class is ViewBinding class for web_menu_list_sns.xml
 */
public final class WebMenuListSnsBinding implements ViewBinding {
  // The root element.
  @NonNull
  private final LinearLayout rootView;

  // The element whose ID is facebook.
  @NonNull
  public final ImageButton facebook;

  // The element whose ID is instagram.
  @NonNull
  public final ImageButton instagram;

  // The element whose ID is sns_layout.
  @NonNull
  public final LinearLayout snsLayout;

  // The element whose ID is title.
  @NonNull
  public final TextView title;

  // The element whose ID is twitter.
  @NonNull
  public final ImageButton twitter;

  /**
   * Reached only from bind once all five children are found, so every stored reference is
   * non-null.
   */
  private WebMenuListSnsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton facebook,
      @NonNull ImageButton instagram, @NonNull LinearLayout snsLayout, @NonNull TextView title,
      @NonNull ImageButton twitter) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.instagram = instagram;
    this.snsLayout = snsLayout;
    this.title = title;
    this.twitter = twitter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebMenuListSnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebMenuListSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only provides layout params at this step. The attach is done separately
    // below and throws if requested with a null parent.
    View root = inflater.inflate(R.layout.web_menu_list_sns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WebMenuListSnsBinding.bind(root);
  }

  @NonNull
  public static WebMenuListSnsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order is facebook, instagram, sns_layout, title, twitter. If, for example, both
      // instagram and title are missing, the message names instagram, because the block exits at
      // the first null.
      id = R.id.facebook;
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
      // sns_layout is searched from the root like the others, so the buttons do not have to sit
      // inside it for their lookups to succeed.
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

      // The root cast happens last, after all children are found. A non-LinearLayout root
      // therefore fails with ClassCastException instead of the missing-view message.
      return new WebMenuListSnsBinding((LinearLayout) rootView, facebook, instagram, snsLayout,
          title, twitter);
    }
    // id keeps the value assigned just before the failed lookup, and that value is turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
