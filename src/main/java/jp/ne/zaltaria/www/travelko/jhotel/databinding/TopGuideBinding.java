/*
 * Declares the typed fields of the guide layout, nine item bindings and a header text, and the
 * static entry points that create or attach such a binding through the data binding library. The
 * class is abstract: inflate and bind return whatever the library builds for R.layout.top_guide,
 * cast to this type. The overloads without a component fill in the library's default component and
 * forward to the three deprecated overloads that take one. Those three are the only ones that call
 * into the library.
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

public abstract class TopGuideBinding extends ViewDataBinding {
  /**
   * Each button field is the binding of an included item layout rather than a view, so the item's
   * own views are reached through it.
   */
  @NonNull
  public final TopMenuGuideItemBinding buttonBlog;

  @NonNull
  public final TopMenuGuideItemBinding buttonCmInfo;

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
   * _localFieldCount is passed up to size the set of observed fields; the subclass passes 9, one
   * per item binding.
   */
  protected TopGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopMenuGuideItemBinding buttonBlog, TopMenuGuideItemBinding buttonCmInfo,
      TopMenuGuideItemBinding buttonCompany, TopMenuGuideItemBinding buttonJSpot,
      TopMenuGuideItemBinding buttonMatome, TopMenuGuideItemBinding buttonQuestion,
      TopMenuGuideItemBinding buttonRestaurant, TopMenuGuideItemBinding buttonWGuide,
      TopMenuGuideItemBinding buttonWReview, TextView guideHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBlog = buttonBlog;
    this.buttonCmInfo = buttonCmInfo;
    this.buttonCompany = buttonCompany;
    this.buttonJSpot = buttonJSpot;
    this.buttonMatome = buttonMatome;
    this.buttonQuestion = buttonQuestion;
    this.buttonRestaurant = buttonRestaurant;
    this.buttonWGuide = buttonWGuide;
    this.buttonWReview = buttonWReview;
    this.guideHeaderText = guideHeaderText;
  }

  public static TopGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library checks the view against R.layout.top_guide and returns its binding. The cast
    // assumes that binding is of this type.
    return (TopGuideBinding)bind(bindingComponent, view, R.layout.top_guide);
  }

  @Deprecated
  @NonNull
  public static TopGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TopGuideBinding)inflateInternal(inflater, R.layout.top_guide, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and no attaching, so the root is left detached and gets no container
    // layout parameters.
    return (TopGuideBinding)inflateInternal(inflater, R.layout.top_guide, null, false, bindingComponent);
  }
}
