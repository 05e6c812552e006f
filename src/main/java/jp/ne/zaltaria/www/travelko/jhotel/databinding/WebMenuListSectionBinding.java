/*
 * Binds a section-heading layout whose root is a LinearLayout, exposing one TextView found by ID.
 * Either inflate overload leads into bind, which throws a NullPointerException naming the ID if
 * that TextView is absent. The outer menu binds four separate subtrees with this class.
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
 * The class is ViewBinding class for web_menu_list_section.xml
 */
public final class WebMenuListSectionBinding implements ViewBinding {
  // The root element.
  @NonNull
  private final LinearLayout rootView;

  // The element whose ID is name.
  @NonNull
  public final TextView name;

  /**
   * Only bind calls this, after the single lookup has succeeded.
   */
  private WebMenuListSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebMenuListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebMenuListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. Attaching happens in the branch
    // below, which throws if a null parent is paired with true.
    View root = inflater.inflate(R.layout.web_menu_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WebMenuListSectionBinding.bind(root);
  }

  @NonNull
  public static WebMenuListSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The single lookup means any failure reports this ID.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a non-LinearLayout root with a valid child throws
      // ClassCastException.
      return new WebMenuListSectionBinding((LinearLayout) rootView, name);
    }
    // The resource name is resolved only on the failure path and becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
