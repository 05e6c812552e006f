/*
 * Binds a footer layout whose root is a LinearLayout, exposing the root and one TextView found by
 * ID. Either inflate overload leads into bind, which throws a NullPointerException naming the ID
 * if that TextView is absent.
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
 * The class is ViewBinding class for web_menu_list_footer.xml
 */
public final class WebMenuListFooterBinding implements ViewBinding {
  // The root element.
  @NonNull
  private final LinearLayout rootView;

  // The element whose ID is name.
  @NonNull
  public final TextView name;

  /**
   * Called only from bind after the lookup succeeded, so both references are non-null.
   */
  private WebMenuListFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebMenuListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebMenuListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so layout params come from parent without attaching.
    // Adding is done by the check below, which throws if asked to attach to a null parent.
    View root = inflater.inflate(R.layout.web_menu_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WebMenuListFooterBinding.bind(root);
  }

  @NonNull
  public static WebMenuListFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the only lookup, so on failure id always names this view.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout. That is checked
      // only after the child lookup succeeds.
      return new WebMenuListFooterBinding((LinearLayout) rootView, name);
    }
    // The resource name is looked up only on failure, so a successful bind pays no cost for
    // building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
