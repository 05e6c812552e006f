/*
 * Gives typed access to the web_fragment layout under a FrameLayout root. Its views are an app
 * bar, a coordinator layout, a custom opinion popover, a nested toolbar binding, two bottom
 * navigation bars and a progress bar. inflate builds the tree and hands it to bind. bind looks up
 * the seven required children in a fixed order and returns the holder only if every one is found,
 * otherwise throwing with the resource name of the first missing id.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.ne.zaltaria.www.travelko.jhotel.R;
import jp.ne.zaltaria.www.travelko.jhotel.views.OpinionPopoverView;

public final class WebFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final OpinionPopoverView opinionPopoverView;

  /**
   * A binding object for the toolbar sub-layout rather than its root view.
   */
  @NonNull
  public final WebToolbarBinding toolbar;

  @NonNull
  public final BottomNavigationView webNavi;

  /**
   * A second, separately required navigation bar with its own id; a layout lacking it fails
   * binding just as one lacking webNavi would.
   */
  @NonNull
  public final BottomNavigationView webNaviHistory;

  @NonNull
  public final ProgressBar webProgressbar;

  private WebFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull OpinionPopoverView opinionPopoverView, @NonNull WebToolbarBinding toolbar,
      @NonNull BottomNavigationView webNavi, @NonNull BottomNavigationView webNaviHistory,
      @NonNull ProgressBar webProgressbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.opinionPopoverView = opinionPopoverView;
    this.toolbar = toolbar;
    this.webNavi = webNavi;
    this.webNaviHistory = webNaviHistory;
    this.webProgressbar = webProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then adds the view on
    // request. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebFragmentBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.opinion_popover_view;
      // The cast throws ClassCastException if the view under this id is not an OpinionPopoverView.
      OpinionPopoverView opinionPopoverView = (OpinionPopoverView) ViewBindings.findChildViewById(rootView, id);
      if (opinionPopoverView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // WebToolbarBinding.bind runs on the found view before the remaining lookups, so any failure
      // it raises comes ahead of later missing ids.
      WebToolbarBinding binding_toolbar = WebToolbarBinding.bind(toolbar);

      id = R.id.web_navi;
      BottomNavigationView webNavi = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (webNavi == null) {
        break missingId;
      }

      id = R.id.web_navi_history;
      BottomNavigationView webNaviHistory = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (webNaviHistory == null) {
        break missingId;
      }

      id = R.id.web_progressbar;
      ProgressBar webProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (webProgressbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a FrameLayout.
      return new WebFragmentBinding((FrameLayout) rootView, appBar, coordinatorLayout,
          opinionPopoverView, binding_toolbar, webNavi, webNaviHistory, webProgressbar);
    }
    // Converts the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
