/*
 * Binds a view inflated from R.layout.web_menu_list_two_column_item, with a LinearLayout root, to
 * its three TextView children name, newLabel and webLabel. inflate routes through bind, which
 * checks the three ids in that order and throws a NullPointerException naming the first one
 * missing. WebMenuListTwoColumnJapanBinding and WebMenuListTwoColumnWorldBinding call this bind on
 * each of their item views.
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

public final class WebMenuListTwoColumnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final TextView webLabel;

  private WebMenuListTwoColumnItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView newLabel, @NonNull TextView webLabel) {
    this.rootView = rootView;
    this.name = name;
    this.newLabel = newLabel;
    this.webLabel = webLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebMenuListTwoColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebMenuListTwoColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root comes back, not the parent, because attachment is left to the addView
    // below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.web_menu_list_two_column_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebMenuListTwoColumnItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked in the order name, new_label, web_label; if name is absent, the error names
      // R.id.name even when the other two are missing too.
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

      id = R.id.web_label;
      TextView webLabel = ViewBindings.findChildViewById(rootView, id);
      if (webLabel == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException after all three lookups succeed.
      return new WebMenuListTwoColumnItemBinding((LinearLayout) rootView, name, newLabel, webLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
