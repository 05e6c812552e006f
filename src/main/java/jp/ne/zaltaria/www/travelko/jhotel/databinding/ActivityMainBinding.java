/*
 * Binds the activity_main layout to typed fields: a CoordinatorLayout root, also exposed as
 * container, an included toolbar wrapped in MainToolbarBinding, and a BottomNavigationView. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by ID
 * and throws if any is missing, so a returned binding has every field set.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.ne.zaltaria.www.travelko.jhotel.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MainToolbarBinding mainToolbar;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull MainToolbarBinding mainToolbar,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.mainToolbar = mainToolbar;
    this.navView = navView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand, so bind receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the ID that was not found,
    // so the code after the block can name it.
    missingId: {
      // The root itself is the container, so it needs no lookup; a root of another type throws
      // ClassCastException here.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its own binding is built from the found view; that
      // bind call can also throw if the toolbar's children are missing.
      MainToolbarBinding binding_mainToolbar = MainToolbarBinding.bind(mainToolbar);

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, container, binding_mainToolbar,
          navView);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
