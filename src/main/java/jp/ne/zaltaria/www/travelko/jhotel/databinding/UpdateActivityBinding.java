/*
 * Gives typed access to the views of the update_activity layout, including a nested binding for
 * its toolbar sub-layout. inflate creates the tree and calls bind. bind resolves the required
 * children by id in a fixed order and fails on the first one missing, naming its resource.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class UpdateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the toolbar sub-layout, not the raw view, so its title is reachable as
   * toolbar.toolbarTitle.
   */
  @NonNull
  public final UpdateToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unsupportedOsWebviewLayout;

  @NonNull
  public final TextView updateIsLatest;

  @NonNull
  public final TextView updateIsUpdatable;

  @NonNull
  public final ScrollView updateLayout;

  @NonNull
  public final Button updateOpenStore;

  private UpdateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull UpdateToolbarBinding toolbar,
      @NonNull LinearLayout unsupportedOsWebviewLayout, @NonNull TextView updateIsLatest,
      @NonNull TextView updateIsUpdatable, @NonNull ScrollView updateLayout,
      @NonNull Button updateOpenStore) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.unsupportedOsWebviewLayout = unsupportedOsWebviewLayout;
    this.updateIsLatest = updateIsLatest;
    this.updateIsUpdatable = updateIsUpdatable;
    this.updateLayout = updateLayout;
    this.updateOpenStore = updateOpenStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view only when asked. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.update_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateActivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception below names exactly the view that was not
    // found.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and throws its own NullPointerException
      // if the toolbar lacks its title. That error can therefore appear even when views further
      // down are also missing.
      UpdateToolbarBinding binding_toolbar = UpdateToolbarBinding.bind(toolbar);

      id = R.id.unsupported_os_webview_layout;
      LinearLayout unsupportedOsWebviewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unsupportedOsWebviewLayout == null) {
        break missingId;
      }

      id = R.id.update_is_latest;
      TextView updateIsLatest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateIsLatest == null) {
        break missingId;
      }

      id = R.id.update_is_updatable;
      TextView updateIsUpdatable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateIsUpdatable == null) {
        break missingId;
      }

      id = R.id.update_layout;
      ScrollView updateLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.update_open_store;
      Button updateOpenStore = (Button) ViewBindings.findChildViewById(rootView, id);
      if (updateOpenStore == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a ConstraintLayout.
      return new UpdateActivityBinding((ConstraintLayout) rootView, binding_toolbar,
          unsupportedOsWebviewLayout, updateIsLatest, updateIsUpdatable, updateLayout,
          updateOpenStore);
    }
    // Reached only through a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
