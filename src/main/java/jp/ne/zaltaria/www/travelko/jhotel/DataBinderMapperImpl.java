/*
 * Maps layout resource ids and root-view tags to the data-binding classes for fourteen layouts,
 * and maps binding-variable ids to their names. getDataBinder first turns a layout id into a local
 * id through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag picks the binding class, so one
 * layout with a default and a layout-v28 variant yields two different classes. getLayoutId works
 * the other way, from a tag string back to the layout id, through InnerLayoutIdLookup, whose keys
 * are the same tag strings getDataBinder accepts. Layouts this mapper does not know give null or
 * 0, and collectDependencies names one further mapper.
 */
package jp.ne.zaltaria.www.travelko.jhotel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.ne.zaltaria.www.travelko.jhotel.databinding.AnnounceItemBindingImpl;
import jp.ne.zaltaria.www.travelko.jhotel.databinding.JHotelOpinionPopoverViewBindingImpl;
import jp.ne.zaltaria.www.travelko.jhotel.databinding.JHotelOpinionPopoverViewBindingV28Impl;
import jp.ne.zaltaria.www.travelko.jhotel.databinding.TopGuideBindingImpl;
import jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuBottomItemBindingImpl;
import jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuBrowseWebBindingImpl;
import jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuCampaignAnnounceBindingImpl;
import jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideBindingImpl;
import jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBindingImpl;
import jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuHeaderBindingImpl;
import jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBindingImpl;
import jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBindingV28Impl;
import jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemCovid19TravelBindingImpl;
import jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemZenkokuwariBindingImpl;
import jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuJapanBindingImpl;
import jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuWorldBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 14 with no gaps, and 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as "not handled". Adding a layout needs
   * a new constant, an entry in the static block and a case in the switch.
   */
  private static final int LAYOUT_ANNOUNCEITEM = 1;

  private static final int LAYOUT_JHOTELOPINIONPOPOVERVIEW = 2;

  private static final int LAYOUT_TOPGUIDE = 3;

  private static final int LAYOUT_TOPMENUBOTTOMITEM = 4;

  private static final int LAYOUT_TOPMENUBROWSEWEB = 5;

  private static final int LAYOUT_TOPMENUCAMPAIGNANNOUNCE = 6;

  private static final int LAYOUT_TOPMENUGUIDE = 7;

  private static final int LAYOUT_TOPMENUGUIDEITEM = 8;

  private static final int LAYOUT_TOPMENUHEADER = 9;

  private static final int LAYOUT_TOPMENUITEM = 10;

  private static final int LAYOUT_TOPMENUITEMCOVID19TRAVEL = 11;

  private static final int LAYOUT_TOPMENUITEMZENKOKUWARI = 12;

  private static final int LAYOUT_TOPMENUJAPAN = 13;

  private static final int LAYOUT_TOPMENUWORLD = 14;

  /**
   * Keyed by R.layout ids and valued by the LAYOUT_ constants; the initial capacity of 14 equals
   * the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Filled once when the class is loaded, so both getDataBinder overloads can read it with no
    // further setup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announce_item, LAYOUT_ANNOUNCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_hotel_opinion_popover_view, LAYOUT_JHOTELOPINIONPOPOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_guide, LAYOUT_TOPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_menu_bottom_item, LAYOUT_TOPMENUBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_menu_browse_web, LAYOUT_TOPMENUBROWSEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_menu_campaign_announce, LAYOUT_TOPMENUCAMPAIGNANNOUNCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_menu_guide, LAYOUT_TOPMENUGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_menu_guide_item, LAYOUT_TOPMENUGUIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_menu_header, LAYOUT_TOPMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_menu_item, LAYOUT_TOPMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_menu_item_covid19_travel, LAYOUT_TOPMENUITEMCOVID19TRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_menu_item_zenkokuwari, LAYOUT_TOPMENUITEMZENKOKUWARI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_menu_japan, LAYOUT_TOPMENUJAPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_menu_world, LAYOUT_TOPMENUWORLD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any id not put into the lookup reads back as 0, so unknown layouts skip the tag check and
    // fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as a miss, so it
      // throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, so a tag that is not a matching String ends in
      // that case's IllegalArgumentException, which quotes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ANNOUNCEITEM: {
          if ("layout/announce_item_0".equals(tag)) {
            return new AnnounceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for announce_item is invalid. Received: " + tag);
        }
        // Two tag strings belong to this layout, one per resource folder, and each picks its own
        // binding class; the order of the two checks does not matter because the strings differ.
        case  LAYOUT_JHOTELOPINIONPOPOVERVIEW: {
          if ("layout/j_hotel_opinion_popover_view_0".equals(tag)) {
            return new JHotelOpinionPopoverViewBindingImpl(component, view);
          }
          if ("layout-v28/j_hotel_opinion_popover_view_0".equals(tag)) {
            return new JHotelOpinionPopoverViewBindingV28Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for j_hotel_opinion_popover_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPGUIDE: {
          if ("layout/top_guide_0".equals(tag)) {
            return new TopGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPMENUBOTTOMITEM: {
          if ("layout/top_menu_bottom_item_0".equals(tag)) {
            return new TopMenuBottomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_menu_bottom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPMENUBROWSEWEB: {
          if ("layout/top_menu_browse_web_0".equals(tag)) {
            return new TopMenuBrowseWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_menu_browse_web is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPMENUCAMPAIGNANNOUNCE: {
          if ("layout/top_menu_campaign_announce_0".equals(tag)) {
            return new TopMenuCampaignAnnounceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_menu_campaign_announce is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPMENUGUIDE: {
          if ("layout/top_menu_guide_0".equals(tag)) {
            return new TopMenuGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_menu_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPMENUGUIDEITEM: {
          if ("layout/top_menu_guide_item_0".equals(tag)) {
            return new TopMenuGuideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_menu_guide_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPMENUHEADER: {
          if ("layout/top_menu_header_0".equals(tag)) {
            return new TopMenuHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_menu_header is invalid. Received: " + tag);
        }
        // Same two-variant pattern as the popover case, but here the layout-v28 tag is tested
        // first.
        case  LAYOUT_TOPMENUITEM: {
          if ("layout-v28/top_menu_item_0".equals(tag)) {
            return new TopMenuItemBindingV28Impl(component, view);
          }
          if ("layout/top_menu_item_0".equals(tag)) {
            return new TopMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPMENUITEMCOVID19TRAVEL: {
          if ("layout/top_menu_item_covid19_travel_0".equals(tag)) {
            return new TopMenuItemCovid19TravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_menu_item_covid19_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPMENUITEMZENKOKUWARI: {
          if ("layout/top_menu_item_zenkokuwari_0".equals(tag)) {
            return new TopMenuItemZenkokuwariBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_menu_item_zenkokuwari is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPMENUJAPAN: {
          if ("layout/top_menu_japan_0".equals(tag)) {
            return new TopMenuJapanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_menu_japan is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPMENUWORLD: {
          if ("layout/top_menu_world_0".equals(tag)) {
            return new TopMenuWorldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_menu_world is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup, because every known layout either returns a
    // binding or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so the views[0] access below always
    // has an element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every path reaches the null below; for a
      // known layout, the only effect is the throw when views[0] has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly when it is null would throw on unboxing, so the miss is turned
    // into 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in its own nested class, so the table is built on the first call to convertBrIdToString
   * and not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", and ids 1 to 4 are assigned to the remaining names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "campaignAnnounceCount");
      sKeys.put(2, "isVisible");
      sKeys.put(3, "listener");
      sKeys.put(4, "menu");
    }
  }

  /**
   * Holds sixteen tag strings for fourteen layouts: j_hotel_opinion_popover_view and top_menu_item
   * each appear twice, once under layout and once under layout-v28, and both keys give the same
   * R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/announce_item_0", R.layout.announce_item);
      sKeys.put("layout/j_hotel_opinion_popover_view_0", R.layout.j_hotel_opinion_popover_view);
      sKeys.put("layout-v28/j_hotel_opinion_popover_view_0", R.layout.j_hotel_opinion_popover_view);
      sKeys.put("layout/top_guide_0", R.layout.top_guide);
      sKeys.put("layout/top_menu_bottom_item_0", R.layout.top_menu_bottom_item);
      sKeys.put("layout/top_menu_browse_web_0", R.layout.top_menu_browse_web);
      sKeys.put("layout/top_menu_campaign_announce_0", R.layout.top_menu_campaign_announce);
      sKeys.put("layout/top_menu_guide_0", R.layout.top_menu_guide);
      sKeys.put("layout/top_menu_guide_item_0", R.layout.top_menu_guide_item);
      sKeys.put("layout/top_menu_header_0", R.layout.top_menu_header);
      sKeys.put("layout-v28/top_menu_item_0", R.layout.top_menu_item);
      sKeys.put("layout/top_menu_item_0", R.layout.top_menu_item);
      sKeys.put("layout/top_menu_item_covid19_travel_0", R.layout.top_menu_item_covid19_travel);
      sKeys.put("layout/top_menu_item_zenkokuwari_0", R.layout.top_menu_item_zenkokuwari);
      sKeys.put("layout/top_menu_japan_0", R.layout.top_menu_japan);
      sKeys.put("layout/top_menu_world_0", R.layout.top_menu_world);
    }
  }
}
