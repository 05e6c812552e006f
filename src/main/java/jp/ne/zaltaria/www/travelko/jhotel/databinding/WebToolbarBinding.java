/*
 * Binds R.layout.web_toolbar, whose root is an appcompat Toolbar, to a button layout, three
 * ImageButtons and a TitleTextView. inflate delegates to bind, which first casts the root itself
 * to Toolbar. It then finds the five descendants by id and throws a NullPointerException naming
 * the first one missing. The root appears twice, as the private rootView returned by getRoot and
 * as the public toolbar field, and both refer to the same object.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;
import jp.ne.zaltaria.www.travelko.jhotel.views.TitleTextView;

public final class WebToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView; no id lookup is made for it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarButtonLayout;

  @NonNull
  public final ImageButton toolbarFaqButton;

  @NonNull
  public final ImageButton toolbarHistoryButton;

  @NonNull
  public final TitleTextView toolbarMenuTitle;

  @NonNull
  public final ImageButton toolbarOpinionButton;

  private WebToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarButtonLayout, @NonNull ImageButton toolbarFaqButton,
      @NonNull ImageButton toolbarHistoryButton, @NonNull TitleTextView toolbarMenuTitle,
      @NonNull ImageButton toolbarOpinionButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarButtonLayout = toolbarButtonLayout;
    this.toolbarFaqButton = toolbarFaqButton;
    this.toolbarHistoryButton = toolbarHistoryButton;
    this.toolbarMenuTitle = toolbarMenuTitle;
    this.toolbarOpinionButton = toolbarOpinionButton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static WebToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the Toolbar itself; attachToParent true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.web_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a Toolbar throws
      // ClassCastException instead of the missing-id error; because it is the root itself, no null
      // check is needed.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_button_layout;
      LinearLayout toolbarButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_faq_button;
      ImageButton toolbarFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFaqButton == null) {
        break missingId;
      }

      id = R.id.toolbar_history_button;
      ImageButton toolbarHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHistoryButton == null) {
        break missingId;
      }

      id = R.id.toolbar_menu_title;
      // The lookup is typed to TitleTextView, so the view under toolbar_menu_title must be that
      // class or a subclass, or the assignment throws ClassCastException.
      TitleTextView toolbarMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenuTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_opinion_button;
      ImageButton toolbarOpinionButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOpinionButton == null) {
        break missingId;
      }

      // The second cast repeats the first, so getRoot and toolbar return the same instance.
      return new WebToolbarBinding((Toolbar) rootView, toolbar, toolbarButtonLayout, toolbarFaqButton,
          toolbarHistoryButton, toolbarMenuTitle, toolbarOpinionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
