/*
 * Wraps an inflated menu layout whose root is a ScrollView and hands out typed references to its
 * children, so callers never search for views themselves. Control runs from either inflate
 * overload into bind. bind finds eighteen child IDs in a fixed order under the root. Eleven of
 * those subtrees are passed on to the bind method of a smaller binding class; the other seven are
 * kept as plain views. The first missing ID stops the process with a NullPointerException. A
 * finished instance holds only final references, so it cannot be re-pointed later. A fresh
 * instance is needed for each inflated tree.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;
import jp.ne.zaltaria.www.travelko.jhotel.views.MeasuredListView;

/**
 * The class is ViewBinding class for web_menu_list.xml
 */
public final class WebMenuListBinding implements ViewBinding {
  // The root element.
  @NonNull
  private final ScrollView rootView;

  // The element whose ID is container_drawer.
  @NonNull
  public final LinearLayout containerDrawer;

  // The element whose ID is menu_item_mailmaga.
  @NonNull
  public final WebMenuListItemBinding menuItemMailmaga;

  // The element whose ID is menu_item_tools.
  @NonNull
  public final WebMenuListToolsBinding menuItemTools;

  // The element whose ID is menu_item_top.
  @NonNull
  public final WebMenuListItemBinding menuItemTop;

  // The element whose ID is menu_item_update.
  @NonNull
  public final WebMenuListItemBinding menuItemUpdate;

  // The element whose ID is menu_item_view_page_on_web.
  @NonNull
  public final WebMenuListItemBinding menuItemViewPageOnWeb;

  // The element whose ID is menu_item_view_page_on_web_frame.
  @NonNull
  public final LinearLayout menuItemViewPageOnWebFrame;

  // The element whose ID is menu_list_about.
  @NonNull
  public final MeasuredListView menuListAbout;

  // The element whose ID is menu_list_footer.
  @NonNull
  public final WebMenuListFooterBinding menuListFooter;

  // The element whose ID is menu_list_guide.
  @NonNull
  public final MeasuredListView menuListGuide;

  // The element whose ID is menu_list_header.
  @NonNull
  public final WebMenuListHeaderBinding menuListHeader;

  // The element whose ID is menu_list_japan.
  @NonNull
  public final WebMenuListTwoColumnJapanBinding menuListJapan;

  // The element whose ID is menu_list_section_about.
  @NonNull
  public final WebMenuListSectionBinding menuListSectionAbout;

  // The element whose ID is menu_list_section_guide.
  @NonNull
  public final WebMenuListSectionBinding menuListSectionGuide;

  // The element whose ID is menu_list_section_japan.
  @NonNull
  public final WebMenuListSectionBinding menuListSectionJapan;

  // The element whose ID is menu_list_section_world.
  @NonNull
  public final WebMenuListSectionBinding menuListSectionWorld;

  // The element whose ID is menu_list_sns.
  @NonNull
  public final WebMenuListSnsBinding menuListSns;

  // The element whose ID is menu_list_world.
  @NonNull
  public final WebMenuListTwoColumnWorldBinding menuListWorld;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments can be null
   * here.
   */
  private WebMenuListBinding(@NonNull ScrollView rootView, @NonNull LinearLayout containerDrawer,
      @NonNull WebMenuListItemBinding menuItemMailmaga, @NonNull WebMenuListToolsBinding menuItemTools,
      @NonNull WebMenuListItemBinding menuItemTop, @NonNull WebMenuListItemBinding menuItemUpdate,
      @NonNull WebMenuListItemBinding menuItemViewPageOnWeb,
      @NonNull LinearLayout menuItemViewPageOnWebFrame, @NonNull MeasuredListView menuListAbout,
      @NonNull WebMenuListFooterBinding menuListFooter, @NonNull MeasuredListView menuListGuide,
      @NonNull WebMenuListHeaderBinding menuListHeader,
      @NonNull WebMenuListTwoColumnJapanBinding menuListJapan,
      @NonNull WebMenuListSectionBinding menuListSectionAbout,
      @NonNull WebMenuListSectionBinding menuListSectionGuide,
      @NonNull WebMenuListSectionBinding menuListSectionJapan,
      @NonNull WebMenuListSectionBinding menuListSectionWorld,
      @NonNull WebMenuListSnsBinding menuListSns,
      @NonNull WebMenuListTwoColumnWorldBinding menuListWorld) {
    // Kept private and exposed only through getRoot, which returns the ScrollView type that the
    // ViewBinding contract allows to be narrowed.
    this.rootView = rootView;
    this.containerDrawer = containerDrawer;
    this.menuItemMailmaga = menuItemMailmaga;
    this.menuItemTools = menuItemTools;
    this.menuItemTop = menuItemTop;
    this.menuItemUpdate = menuItemUpdate;
    this.menuItemViewPageOnWeb = menuItemViewPageOnWeb;
    this.menuItemViewPageOnWebFrame = menuItemViewPageOnWebFrame;
    this.menuListAbout = menuListAbout;
    this.menuListFooter = menuListFooter;
    this.menuListGuide = menuListGuide;
    this.menuListHeader = menuListHeader;
    this.menuListJapan = menuListJapan;
    this.menuListSectionAbout = menuListSectionAbout;
    this.menuListSectionGuide = menuListSectionGuide;
    this.menuListSectionJapan = menuListSectionJapan;
    this.menuListSectionWorld = menuListSectionWorld;
    this.menuListSns = menuListSns;
    this.menuListWorld = menuListWorld;
  }

  /**
   * Returns the same root view that bind was given, not a copy, so changes made through it show in
   * the live hierarchy.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: passing a null parent means no layout params are taken from a
   * container. The caller must add the root to a window or view group itself.
   */
  @NonNull
  public static WebMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here even when a parent is given. The parent is still used to
    // build the root's layout params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.web_menu_list, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the freshly inflated root, so a layout missing any expected ID fails here
    // rather than later at first use.
    return WebMenuListBinding.bind(root);
  }

  @NonNull
  public static WebMenuListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block. Control then reaches the shared error
    // path with id still holding the ID that was not found.
    missingId: {
      id = R.id.container_drawer;
      LinearLayout containerDrawer = ViewBindings.findChildViewById(rootView, id);
      if (containerDrawer == null) {
        break missingId;
      }

      id = R.id.menu_item_mailmaga;
      View menuItemMailmaga = ViewBindings.findChildViewById(rootView, id);
      if (menuItemMailmaga == null) {
        break missingId;
      }
      // The nested bind searches only inside this child's subtree and throws its own
      // NullPointerException naming an inner ID. In that case the outer error path is never
      // reached.
      WebMenuListItemBinding binding_menuItemMailmaga = WebMenuListItemBinding.bind(menuItemMailmaga);

      id = R.id.menu_item_tools;
      View menuItemTools = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTools == null) {
        break missingId;
      }
      WebMenuListToolsBinding binding_menuItemTools = WebMenuListToolsBinding.bind(menuItemTools);

      id = R.id.menu_item_top;
      View menuItemTop = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTop == null) {
        break missingId;
      }
      // The same item binding class is used for four different IDs. Each call gets its own
      // subtree, so the inner views it finds belong only to that entry.
      WebMenuListItemBinding binding_menuItemTop = WebMenuListItemBinding.bind(menuItemTop);

      id = R.id.menu_item_update;
      View menuItemUpdate = ViewBindings.findChildViewById(rootView, id);
      if (menuItemUpdate == null) {
        break missingId;
      }
      WebMenuListItemBinding binding_menuItemUpdate = WebMenuListItemBinding.bind(menuItemUpdate);

      id = R.id.menu_item_view_page_on_web;
      View menuItemViewPageOnWeb = ViewBindings.findChildViewById(rootView, id);
      if (menuItemViewPageOnWeb == null) {
        break missingId;
      }
      WebMenuListItemBinding binding_menuItemViewPageOnWeb = WebMenuListItemBinding.bind(menuItemViewPageOnWeb);

      id = R.id.menu_item_view_page_on_web_frame;
      LinearLayout menuItemViewPageOnWebFrame = ViewBindings.findChildViewById(rootView, id);
      if (menuItemViewPageOnWebFrame == null) {
        break missingId;
      }

      // Kept as a plain MeasuredListView with no nested binding, so its contents are not checked
      // here.
      id = R.id.menu_list_about;
      MeasuredListView menuListAbout = ViewBindings.findChildViewById(rootView, id);
      if (menuListAbout == null) {
        break missingId;
      }

      id = R.id.menu_list_footer;
      View menuListFooter = ViewBindings.findChildViewById(rootView, id);
      if (menuListFooter == null) {
        break missingId;
      }
      WebMenuListFooterBinding binding_menuListFooter = WebMenuListFooterBinding.bind(menuListFooter);

      id = R.id.menu_list_guide;
      MeasuredListView menuListGuide = ViewBindings.findChildViewById(rootView, id);
      if (menuListGuide == null) {
        break missingId;
      }

      id = R.id.menu_list_header;
      View menuListHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuListHeader == null) {
        break missingId;
      }
      WebMenuListHeaderBinding binding_menuListHeader = WebMenuListHeaderBinding.bind(menuListHeader);

      id = R.id.menu_list_japan;
      View menuListJapan = ViewBindings.findChildViewById(rootView, id);
      if (menuListJapan == null) {
        break missingId;
      }
      WebMenuListTwoColumnJapanBinding binding_menuListJapan = WebMenuListTwoColumnJapanBinding.bind(menuListJapan);

      id = R.id.menu_list_section_about;
      View menuListSectionAbout = ViewBindings.findChildViewById(rootView, id);
      if (menuListSectionAbout == null) {
        break missingId;
      }
      // The four section entries share one binding class. A single ID missing inside any of them
      // fails the whole outer bind.
      WebMenuListSectionBinding binding_menuListSectionAbout = WebMenuListSectionBinding.bind(menuListSectionAbout);

      id = R.id.menu_list_section_guide;
      View menuListSectionGuide = ViewBindings.findChildViewById(rootView, id);
      if (menuListSectionGuide == null) {
        break missingId;
      }
      WebMenuListSectionBinding binding_menuListSectionGuide = WebMenuListSectionBinding.bind(menuListSectionGuide);

      id = R.id.menu_list_section_japan;
      View menuListSectionJapan = ViewBindings.findChildViewById(rootView, id);
      if (menuListSectionJapan == null) {
        break missingId;
      }
      WebMenuListSectionBinding binding_menuListSectionJapan = WebMenuListSectionBinding.bind(menuListSectionJapan);

      id = R.id.menu_list_section_world;
      View menuListSectionWorld = ViewBindings.findChildViewById(rootView, id);
      if (menuListSectionWorld == null) {
        break missingId;
      }
      WebMenuListSectionBinding binding_menuListSectionWorld = WebMenuListSectionBinding.bind(menuListSectionWorld);

      id = R.id.menu_list_sns;
      View menuListSns = ViewBindings.findChildViewById(rootView, id);
      if (menuListSns == null) {
        break missingId;
      }
      WebMenuListSnsBinding binding_menuListSns = WebMenuListSnsBinding.bind(menuListSns);

      id = R.id.menu_list_world;
      View menuListWorld = ViewBindings.findChildViewById(rootView, id);
      if (menuListWorld == null) {
        break missingId;
      }
      WebMenuListTwoColumnWorldBinding binding_menuListWorld = WebMenuListTwoColumnWorldBinding.bind(menuListWorld);

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if the
      // view passed to bind is not a ScrollView.
      return new WebMenuListBinding((ScrollView) rootView, containerDrawer,
          binding_menuItemMailmaga, binding_menuItemTools, binding_menuItemTop,
          binding_menuItemUpdate, binding_menuItemViewPageOnWeb, menuItemViewPageOnWebFrame,
          menuListAbout, binding_menuListFooter, menuListGuide, binding_menuListHeader,
          binding_menuListJapan, binding_menuListSectionAbout, binding_menuListSectionGuide,
          binding_menuListSectionJapan, binding_menuListSectionWorld, binding_menuListSns,
          binding_menuListWorld);
    }
    // id holds the first missing ID in lookup order. For example, if container_drawer and the
    // first menu item are found but menu_item_tools is not, the message names the menu_item_tools
    // resource even if later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not by
    // returning null. Callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
