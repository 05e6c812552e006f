/*
 * Binds a header layout whose root is a LinearLayout, exposing an ImageView and a LinearLayout
 * found by ID under it. Either inflate overload ends in bind, which looks up the two IDs in order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

/**
 * The class is ViewBinding class for web_menu_list_header.xml
 */
public final class WebMenuListHeaderBinding implements ViewBinding {
  // The root element.
  @NonNull
  private final LinearLayout rootView;

  // The element whose ID is close.
  @NonNull
  public final ImageView close;

  // The element whose ID is close_layout.
  @NonNull
  public final LinearLayout closeLayout;

  /**
   * Reached only from bind once both children are found, so each stored reference is non-null.
   */
  private WebMenuListHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout closeLayout) {
    this.rootView = rootView;
    this.close = close;
    this.closeLayout = closeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebMenuListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebMenuListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The following branch performs the
    // attach, and it throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.web_menu_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WebMenuListHeaderBinding.bind(root);
  }

  @NonNull
  public static WebMenuListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The close view is searched first, so if both IDs are missing the message names close
      // rather than close_layout.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_layout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a LinearLayout
      // then throws ClassCastException instead of the NullPointerException path.
      return new WebMenuListHeaderBinding((LinearLayout) rootView, close, closeLayout);
    }
    // id still holds whichever lookup failed, so the message always matches the view that was
    // actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
