/*
 * Wraps the menu screen's view tree: it inflates or accepts a layout whose root is a ScrollView
 * and holds typed bindings for the menu rows inside it. Both inflate overloads end in bind, which
 * looks up each required child by id in a fixed order and wraps it in that row type's own binding.
 * bind creates the one instance only when every lookup succeeds; otherwise it throws naming the
 * first missing id. After construction every field is final and non-null, so callers read rows
 * without null checks.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

/**
 * Instances come only from bind, because the constructor is private, so a held instance always has
 * every row resolved.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * This is the same object as the public scrollView field: bind casts one root view into both, so
   * getRoot and scrollView always agree.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Rows use several different binding types, chosen per id in bind; changing a row's layout type
   * means changing both its field type here and its bind call below.
   */
  @NonNull
  public final MenuListBottomItemBinding menuBottomVersion;

  @NonNull
  public final MenuListItemBinding menuItemAiChat;

  @NonNull
  public final MenuListItemBinding menuItemBlog;

  @NonNull
  public final MenuListItemBinding menuItemCm;

  @NonNull
  public final MenuListItemBinding menuItemEvaluate;

  @NonNull
  public final MenuListItemBinding menuItemJSpot;

  @NonNull
  public final MenuListItemBinding menuItemKiyaku;

  @NonNull
  public final MenuListItemBinding menuItemLicense;

  @NonNull
  public final MenuListItemBinding menuItemMailMaga;

  @NonNull
  public final MenuListItemBinding menuItemMatome;

  @NonNull
  public final MenuListItemBinding menuItemPrivacy;

  @NonNull
  public final MenuListItemBinding menuItemQuestion;

  @NonNull
  public final MenuListItemBinding menuItemRestaurant;

  @NonNull
  public final MenuListSnsItemBinding menuItemSns;

  /**
   * menuItemTop and menuItemUpdate share one binding type, as do most item rows, so swapping two
   * same-typed arguments compiles silently and leaves fields pointing at the wrong rows.
   */
  @NonNull
  public final MenuListTopItemBinding menuItemTop;

  @NonNull
  public final MenuListTopItemBinding menuItemUpdate;

  @NonNull
  public final MenuListItemBinding menuItemWGuide;

  @NonNull
  public final MenuListItemBinding menuItemWReview;

  @NonNull
  public final MenuListJpItemBinding menuJapan;

  @NonNull
  public final MenuListTitleItemBinding menuTitleAbout;

  @NonNull
  public final MenuListTitleItemBinding menuTitleGuide;

  @NonNull
  public final MenuListTitleItemBinding menuTitleJapan;

  @NonNull
  public final MenuListTitleItemBinding menuTitleWorld;

  @NonNull
  public final MenuListWItemBinding menuWorld;

  /**
   * Exposed for callers that scroll the menu; it is the root itself, not a child looked up by id.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Takes already-resolved bindings only; the positional order must match the call at the end of
   * bind, since many parameters share a type and the compiler cannot catch a mismatch.
   */
  private FragmentMenuBinding(@NonNull ScrollView rootView,
      @NonNull MenuListBottomItemBinding menuBottomVersion,
      @NonNull MenuListItemBinding menuItemAiChat, @NonNull MenuListItemBinding menuItemBlog,
      @NonNull MenuListItemBinding menuItemCm, @NonNull MenuListItemBinding menuItemEvaluate,
      @NonNull MenuListItemBinding menuItemJSpot, @NonNull MenuListItemBinding menuItemKiyaku,
      @NonNull MenuListItemBinding menuItemLicense, @NonNull MenuListItemBinding menuItemMailMaga,
      @NonNull MenuListItemBinding menuItemMatome, @NonNull MenuListItemBinding menuItemPrivacy,
      @NonNull MenuListItemBinding menuItemQuestion,
      @NonNull MenuListItemBinding menuItemRestaurant, @NonNull MenuListSnsItemBinding menuItemSns,
      @NonNull MenuListTopItemBinding menuItemTop, @NonNull MenuListTopItemBinding menuItemUpdate,
      @NonNull MenuListItemBinding menuItemWGuide, @NonNull MenuListItemBinding menuItemWReview,
      @NonNull MenuListJpItemBinding menuJapan, @NonNull MenuListTitleItemBinding menuTitleAbout,
      @NonNull MenuListTitleItemBinding menuTitleGuide,
      @NonNull MenuListTitleItemBinding menuTitleJapan,
      @NonNull MenuListTitleItemBinding menuTitleWorld, @NonNull MenuListWItemBinding menuWorld,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.menuBottomVersion = menuBottomVersion;
    this.menuItemAiChat = menuItemAiChat;
    this.menuItemBlog = menuItemBlog;
    this.menuItemCm = menuItemCm;
    this.menuItemEvaluate = menuItemEvaluate;
    this.menuItemJSpot = menuItemJSpot;
    this.menuItemKiyaku = menuItemKiyaku;
    this.menuItemLicense = menuItemLicense;
    this.menuItemMailMaga = menuItemMailMaga;
    this.menuItemMatome = menuItemMatome;
    this.menuItemPrivacy = menuItemPrivacy;
    this.menuItemQuestion = menuItemQuestion;
    this.menuItemRestaurant = menuItemRestaurant;
    this.menuItemSns = menuItemSns;
    this.menuItemTop = menuItemTop;
    this.menuItemUpdate = menuItemUpdate;
    this.menuItemWGuide = menuItemWGuide;
    this.menuItemWReview = menuItemWReview;
    this.menuJapan = menuJapan;
    this.menuTitleAbout = menuTitleAbout;
    this.menuTitleGuide = menuTitleGuide;
    this.menuTitleJapan = menuTitleJapan;
    this.menuTitleWorld = menuTitleWorld;
    this.menuWorld = menuWorld;
    this.scrollView = scrollView;
  }

  /**
   * Returns the ScrollView that bind received, which is what a fragment hands back as its content
   * view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached; same as calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false even when a parent is given: the parent still
    // supplies layout params for the root, and the root returned is the layout's own root rather
    // than the parent, which bind needs to cast to ScrollView.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // Attaching is done by hand after inflating; a true flag with a null parent throws
    // NullPointerException at addView, so a parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, inflated here or elsewhere, provided its root is a ScrollView and
   * every required id exists beneath it.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // Every successful lookup falls through to the next; the first null breaks out of this block
    // with id still holding the id that failed, and only the full path reaches the return.
    missingId: {
      // Lookups run in this order, so when several views are missing the error reports only the
      // first one on this list.
      id = R.id.menu_bottom_version;
      View menuBottomVersion = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomVersion == null) {
        break missingId;
      }
      // Each row binding binds its own children in turn and can fail on its own if the included
      // row lacks a view it requires, even though this id was found.
      MenuListBottomItemBinding binding_menuBottomVersion = MenuListBottomItemBinding.bind(menuBottomVersion);

      id = R.id.menu_item_ai_chat;
      View menuItemAiChat = ViewBindings.findChildViewById(rootView, id);
      if (menuItemAiChat == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemAiChat = MenuListItemBinding.bind(menuItemAiChat);

      id = R.id.menu_item_blog;
      View menuItemBlog = ViewBindings.findChildViewById(rootView, id);
      if (menuItemBlog == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemBlog = MenuListItemBinding.bind(menuItemBlog);

      id = R.id.menu_item_cm;
      View menuItemCm = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCm == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemCm = MenuListItemBinding.bind(menuItemCm);

      id = R.id.menu_item_evaluate;
      View menuItemEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (menuItemEvaluate == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemEvaluate = MenuListItemBinding.bind(menuItemEvaluate);

      id = R.id.menu_item_j_spot;
      View menuItemJSpot = ViewBindings.findChildViewById(rootView, id);
      if (menuItemJSpot == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemJSpot = MenuListItemBinding.bind(menuItemJSpot);

      id = R.id.menu_item_kiyaku;
      View menuItemKiyaku = ViewBindings.findChildViewById(rootView, id);
      if (menuItemKiyaku == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemKiyaku = MenuListItemBinding.bind(menuItemKiyaku);

      id = R.id.menu_item_license;
      View menuItemLicense = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLicense == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemLicense = MenuListItemBinding.bind(menuItemLicense);

      id = R.id.menu_item_mail_maga;
      View menuItemMailMaga = ViewBindings.findChildViewById(rootView, id);
      if (menuItemMailMaga == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemMailMaga = MenuListItemBinding.bind(menuItemMailMaga);

      id = R.id.menu_item_matome;
      View menuItemMatome = ViewBindings.findChildViewById(rootView, id);
      if (menuItemMatome == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemMatome = MenuListItemBinding.bind(menuItemMatome);

      id = R.id.menu_item_privacy;
      View menuItemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPrivacy == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemPrivacy = MenuListItemBinding.bind(menuItemPrivacy);

      id = R.id.menu_item_question;
      View menuItemQuestion = ViewBindings.findChildViewById(rootView, id);
      if (menuItemQuestion == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemQuestion = MenuListItemBinding.bind(menuItemQuestion);

      id = R.id.menu_item_restaurant;
      View menuItemRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (menuItemRestaurant == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemRestaurant = MenuListItemBinding.bind(menuItemRestaurant);

      id = R.id.menu_item_sns;
      View menuItemSns = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSns == null) {
        break missingId;
      }
      // The social row has its own binding type, unlike the plain item rows around it, so it
      // exposes different child views to callers.
      MenuListSnsItemBinding binding_menuItemSns = MenuListSnsItemBinding.bind(menuItemSns);

      id = R.id.menu_item_top;
      View menuItemTop = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTop == null) {
        break missingId;
      }
      MenuListTopItemBinding binding_menuItemTop = MenuListTopItemBinding.bind(menuItemTop);

      id = R.id.menu_item_update;
      View menuItemUpdate = ViewBindings.findChildViewById(rootView, id);
      if (menuItemUpdate == null) {
        break missingId;
      }
      MenuListTopItemBinding binding_menuItemUpdate = MenuListTopItemBinding.bind(menuItemUpdate);

      id = R.id.menu_item_w_guide;
      View menuItemWGuide = ViewBindings.findChildViewById(rootView, id);
      if (menuItemWGuide == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemWGuide = MenuListItemBinding.bind(menuItemWGuide);

      id = R.id.menu_item_w_review;
      View menuItemWReview = ViewBindings.findChildViewById(rootView, id);
      if (menuItemWReview == null) {
        break missingId;
      }
      MenuListItemBinding binding_menuItemWReview = MenuListItemBinding.bind(menuItemWReview);

      id = R.id.menu_japan;
      View menuJapan = ViewBindings.findChildViewById(rootView, id);
      if (menuJapan == null) {
        break missingId;
      }
      MenuListJpItemBinding binding_menuJapan = MenuListJpItemBinding.bind(menuJapan);

      id = R.id.menu_title_about;
      View menuTitleAbout = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleAbout == null) {
        break missingId;
      }
      MenuListTitleItemBinding binding_menuTitleAbout = MenuListTitleItemBinding.bind(menuTitleAbout);

      id = R.id.menu_title_guide;
      View menuTitleGuide = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleGuide == null) {
        break missingId;
      }
      MenuListTitleItemBinding binding_menuTitleGuide = MenuListTitleItemBinding.bind(menuTitleGuide);

      id = R.id.menu_title_japan;
      View menuTitleJapan = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleJapan == null) {
        break missingId;
      }
      MenuListTitleItemBinding binding_menuTitleJapan = MenuListTitleItemBinding.bind(menuTitleJapan);

      id = R.id.menu_title_world;
      View menuTitleWorld = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleWorld == null) {
        break missingId;
      }
      MenuListTitleItemBinding binding_menuTitleWorld = MenuListTitleItemBinding.bind(menuTitleWorld);

      id = R.id.menu_world;
      View menuWorld = ViewBindings.findChildViewById(rootView, id);
      if (menuWorld == null) {
        break missingId;
      }
      MenuListWItemBinding binding_menuWorld = MenuListWItemBinding.bind(menuWorld);

      // The root is cast rather than looked up; a layout whose root is not a ScrollView fails here
      // with ClassCastException, after all child lookups have passed.
      ScrollView scrollView = (ScrollView) rootView;

      // The same root object is passed twice, as rootView and as scrollView; the arguments follow
      // the constructor's parameter order exactly.
      return new FragmentMenuBinding((ScrollView) rootView, binding_menuBottomVersion,
          binding_menuItemAiChat, binding_menuItemBlog, binding_menuItemCm, binding_menuItemEvaluate,
          binding_menuItemJSpot, binding_menuItemKiyaku, binding_menuItemLicense,
          binding_menuItemMailMaga, binding_menuItemMatome, binding_menuItemPrivacy,
          binding_menuItemQuestion, binding_menuItemRestaurant, binding_menuItemSns,
          binding_menuItemTop, binding_menuItemUpdate, binding_menuItemWGuide,
          binding_menuItemWReview, binding_menuJapan, binding_menuTitleAbout,
          binding_menuTitleGuide, binding_menuTitleJapan, binding_menuTitleWorld, binding_menuWorld,
          scrollView);
    }
    // Reached only through a break; getResourceName turns the integer id into its full resource
    // name, so the message shows the readable id of the absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than returning null, so callers need
    // not check the result but must expect this exception for a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
