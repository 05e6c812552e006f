/*
 * Base data binding for top_menu_guide, exposing the header TextView and eight guide buttons. Each
 * button is held as the binding of an included TopMenuGuideItemBinding layout rather than as a
 * bare view. The concrete class resolves the included bindings and the header from the inflated
 * tree and hands them to the protected constructor, which only stores them in final fields. The
 * short inflate and bind overloads add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones keyed on R.layout.top_menu_guide.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.zaltaria.www.travelko.jhotel.R;

/**
 * Base binding for top_menu_guide: eight included guide item bindings and the header text.
 */
public abstract class TopMenuGuideBinding extends ViewDataBinding {
  /**
   * Each button field is a whole TopMenuGuideItemBinding, so anything inside a button is reached
   * through that binding, not through this one.
   */
  @NonNull
  public final TopMenuGuideItemBinding buttonBlog;

  @NonNull
  public final TopMenuGuideItemBinding buttonCompany;

  @NonNull
  public final TopMenuGuideItemBinding buttonJSpot;

  @NonNull
  public final TopMenuGuideItemBinding buttonMatome;

  @NonNull
  public final TopMenuGuideItemBinding buttonQuestion;

  @NonNull
  public final TopMenuGuideItemBinding buttonRestaurant;

  @NonNull
  public final TopMenuGuideItemBinding buttonWGuide;

  @NonNull
  public final TopMenuGuideItemBinding buttonWReview;

  @NonNull
  public final TextView guideHeaderText;

  /**
   * Arguments are assigned in the order given, so a caller must pass the eight item bindings and
   * the header in exactly this sequence. Two swapped item bindings share a type, so they would
   * compile and point at the wrong buttons.
   */
  protected TopMenuGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopMenuGuideItemBinding buttonBlog, TopMenuGuideItemBinding buttonCompany,
      TopMenuGuideItemBinding buttonJSpot, TopMenuGuideItemBinding buttonMatome,
      TopMenuGuideItemBinding buttonQuestion, TopMenuGuideItemBinding buttonRestaurant,
      TopMenuGuideItemBinding buttonWGuide, TopMenuGuideItemBinding buttonWReview,
      TextView guideHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBlog = buttonBlog;
    this.buttonCompany = buttonCompany;
    this.buttonJSpot = buttonJSpot;
    this.buttonMatome = buttonMatome;
    this.buttonQuestion = buttonQuestion;
    this.buttonRestaurant = buttonRestaurant;
    this.buttonWGuide = buttonWGuide;
    this.buttonWReview = buttonWReview;
    this.guideHeaderText = guideHeaderText;
  }

  @NonNull
  public static TopMenuGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopMenuGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both bind overloads end in ViewDataBinding.bind, which returns the concrete binding for this
   * layout id; the cast then narrows it to this base type.
   */
  public static TopMenuGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopMenuGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopMenuGuideBinding>inflateInternal(inflater, R.layout.top_menu_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopMenuGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TopMenuGuideBinding>inflateInternal(inflater, R.layout.top_menu_guide, null, false, component);
  }

  @Deprecated
  public static TopMenuGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from R.layout.top_menu_guide.
    return (TopMenuGuideBinding)bind(component, view, R.layout.top_menu_guide);
  }
}
