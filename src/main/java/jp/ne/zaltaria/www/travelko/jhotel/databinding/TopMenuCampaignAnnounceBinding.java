/*
 * Base data binding for top_menu_campaign_announce, carrying an Integer campaign announcement
 * count. setCampaignAnnounceCount is left to the concrete class, and getCampaignAnnounceCount
 * returns the last value set, or null before that. The short factory overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which inflate or bind
 * using R.layout.top_menu_campaign_announce.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.zaltaria.www.travelko.jhotel.R;

/**
 * Base binding for top_menu_campaign_announce: a row holding the campaign announcement count.
 */
public abstract class TopMenuCampaignAnnounceBinding extends ViewDataBinding {
  /**
   * Boxed, so it is null until a count is set. A caller that unboxes the getter's result must
   * check for null first or get a NullPointerException.
   */
  @Nullable
  protected Integer mCampaignAnnounceCount;

  protected TopMenuCampaignAnnounceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * TopMenuCampaignAnnounceBindingImpl only stores the value; no view shows it and no rebind is
   * requested.
   */
  public abstract void setCampaignAnnounceCount(@Nullable Integer campaignAnnounceCount);

  @Nullable
  public Integer getCampaignAnnounceCount() {
    return mCampaignAnnounceCount;
  }

  @NonNull
  public static TopMenuCampaignAnnounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopMenuCampaignAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TopMenuCampaignAnnounceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopMenuCampaignAnnounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopMenuCampaignAnnounceBinding>inflateInternal(inflater, R.layout.top_menu_campaign_announce, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopMenuCampaignAnnounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attaching is off, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<TopMenuCampaignAnnounceBinding>inflateInternal(inflater, R.layout.top_menu_campaign_announce, null, false, component);
  }

  @Deprecated
  public static TopMenuCampaignAnnounceBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from R.layout.top_menu_campaign_announce.
    return (TopMenuCampaignAnnounceBinding)bind(component, view, R.layout.top_menu_campaign_announce);
  }
}
