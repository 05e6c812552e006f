/*
 * Holds typed references to the views of the fragment_top layout, so callers reach them as fields
 * instead of by id lookups. Control enters through inflate, which builds the view tree from
 * R.layout.fragment_top and passes it to bind. It can also enter through bind directly, with a
 * tree that already exists. bind checks each required id in turn and wraps each included
 * sub-layout in its own binding class. Only when every lookup succeeds does it call the private
 * constructor, so every instance has all its fields non-null; a missing id stops the process with
 * an exception naming that id.
 */
package jp.ne.zaltaria.www.travelko.jhotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ne.zaltaria.www.travelko.jhotel.R;

/**
 * Instances never change: every field is final and set once by the private constructor, which only
 * bind calls, after all lookups have succeeded.
 */
public final class FragmentTopBinding implements ViewBinding {
    /**
     * The inflated layout's top view, kept private and exposed through getRoot. bind casts it to
     * FrameLayout, so a layout whose root is another type fails there with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView aboutWebIcons;

    @NonNull
    public final LinearLayout aiChat;

    @NonNull
    public final ImageButton aiChatButton;

    @NonNull
    public final LinearLayout aiChatLayout;

    @NonNull
    public final TextView aiChatMessage;

    /**
     * Included sub-layouts such as this one are held as their own binding objects rather than
     * plain views, so their inner views are reached through the nested binding's fields.
     */
    @NonNull
    public final TopAnnounceBinding announce;

    @NonNull
    public final ImageView backgroundLayout;

    @NonNull
    public final TopMenuBrowseWebBinding browseWebLayout;

    @NonNull
    public final TopCampaignAnnounceBinding campaignAnnounce;

    @NonNull
    public final ImageView chatLogo;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout enqueteWebviewLayout;

    @NonNull
    public final TopGuideBinding guideLayout;

    @NonNull
    public final TopMenuJapanBinding jMenuLayout;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final FrameLayout mainLayout;

    @NonNull
    public final LinearLayout menuLayout;

    @NonNull
    public final TextView newLabel;

    @NonNull
    public final TextView nikkeiTrendyPressSecText;

    @NonNull
    public final TextView nikkeiTrendyText;

    @NonNull
    public final TextView oriconPressSecText;

    @NonNull
    public final TextView oriconText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout topBottomLayout;

    @NonNull
    public final TopMenuWorldBinding wMenuLayout;

    private FragmentTopBinding(@NonNull FrameLayout rootView, @NonNull TextView aboutWebIcons,
            @NonNull LinearLayout aiChat, @NonNull ImageButton aiChatButton,
            @NonNull LinearLayout aiChatLayout, @NonNull TextView aiChatMessage,
            @NonNull TopAnnounceBinding announce, @NonNull ImageView backgroundLayout,
            @NonNull TopMenuBrowseWebBinding browseWebLayout,
            @NonNull TopCampaignAnnounceBinding campaignAnnounce, @NonNull ImageView chatLogo,
            @NonNull LinearLayout container, @NonNull TextView description,
            @NonNull LinearLayout enqueteWebviewLayout, @NonNull TopGuideBinding guideLayout,
            @NonNull TopMenuJapanBinding jMenuLayout, @NonNull ImageView logo,
            @NonNull FrameLayout mainLayout, @NonNull LinearLayout menuLayout,
            @NonNull TextView newLabel, @NonNull TextView nikkeiTrendyPressSecText,
            @NonNull TextView nikkeiTrendyText, @NonNull TextView oriconPressSecText,
            @NonNull TextView oriconText, @NonNull ScrollView scrollView,
            @NonNull LinearLayout topBottomLayout, @NonNull TopMenuWorldBinding wMenuLayout) {
        this.rootView = rootView;
        this.aboutWebIcons = aboutWebIcons;
        this.aiChat = aiChat;
        this.aiChatButton = aiChatButton;
        this.aiChatLayout = aiChatLayout;
        this.aiChatMessage = aiChatMessage;
        this.announce = announce;
        this.backgroundLayout = backgroundLayout;
        this.browseWebLayout = browseWebLayout;
        this.campaignAnnounce = campaignAnnounce;
        this.chatLogo = chatLogo;
        this.container = container;
        this.description = description;
        this.enqueteWebviewLayout = enqueteWebviewLayout;
        this.guideLayout = guideLayout;
        this.jMenuLayout = jMenuLayout;
        this.logo = logo;
        this.mainLayout = mainLayout;
        this.menuLayout = menuLayout;
        this.newLabel = newLabel;
        this.nikkeiTrendyPressSecText = nikkeiTrendyPressSecText;
        this.nikkeiTrendyText = nikkeiTrendyText;
        this.oriconPressSecText = oriconPressSecText;
        this.oriconText = oriconText;
        this.scrollView = scrollView;
        this.topBottomLayout = topBottomLayout;
        this.wMenuLayout = wMenuLayout;
    }

    /**
     * Returns the root typed as FrameLayout rather than View, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the inflated root gets no layout params from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. The parent is passed only
        // so the root's layout params are built for it. Attaching is done below by hand, so bind
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_top, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // If the layout lacks any required id, bind throws, so inflate never returns a partly
        // filled binding.
        return bind(root);
    }

    /**
     * Works on any view tree that uses this layout's ids, not only one made by inflate; rootView
     * must be the FrameLayout at the top of that tree.
     */
    @NonNull
    public static FragmentTopBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        // id is assigned before each lookup, so on break it holds exactly the id that failed. For
        // example, if about_web_icons is found but ai_chat is not, the break leaves id =
        // R.id.ai_chat and the message names that one. Lookups run in field order, so only the
        // first missing view is reported.
        missingId: {
            id = R.id.about_web_icons;
            TextView aboutWebIcons = ViewBindings.findChildViewById(rootView, id);
            if (aboutWebIcons == null) {
                break missingId;
            }

            id = R.id.ai_chat;
            LinearLayout aiChat = ViewBindings.findChildViewById(rootView, id);
            if (aiChat == null) {
                break missingId;
            }

            id = R.id.ai_chat_button;
            ImageButton aiChatButton = ViewBindings.findChildViewById(rootView, id);
            if (aiChatButton == null) {
                break missingId;
            }

            id = R.id.ai_chat_layout;
            LinearLayout aiChatLayout = ViewBindings.findChildViewById(rootView, id);
            if (aiChatLayout == null) {
                break missingId;
            }

            id = R.id.ai_chat_message;
            TextView aiChatMessage = ViewBindings.findChildViewById(rootView, id);
            if (aiChatMessage == null) {
                break missingId;
            }

            id = R.id.announce;
            // An included layout is first found as a plain View, and only after the null check is
            // it handed to its own binding's bind to resolve the views inside it.
            View announce = ViewBindings.findChildViewById(rootView, id);
            if (announce == null) {
                break missingId;
            }
            TopAnnounceBinding binding_announce = TopAnnounceBinding.bind(announce);

            id = R.id.background_layout;
            ImageView backgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }

            id = R.id.browse_web_layout;
            View browseWebLayout = ViewBindings.findChildViewById(rootView, id);
            if (browseWebLayout == null) {
                break missingId;
            }
            // Same two steps as announce: null-check the include, then wrap it in its binding
            // class before moving on.
            TopMenuBrowseWebBinding binding_browseWebLayout = TopMenuBrowseWebBinding.bind(browseWebLayout);

            id = R.id.campaign_announce;
            View campaignAnnounce = ViewBindings.findChildViewById(rootView, id);
            if (campaignAnnounce == null) {
                break missingId;
            }
            TopCampaignAnnounceBinding binding_campaignAnnounce = TopCampaignAnnounceBinding.bind(campaignAnnounce);

            id = R.id.chat_logo;
            ImageView chatLogo = ViewBindings.findChildViewById(rootView, id);
            if (chatLogo == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.enquete_webview_layout;
            LinearLayout enqueteWebviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (enqueteWebviewLayout == null) {
                break missingId;
            }

            id = R.id.guide_layout;
            View guideLayout = ViewBindings.findChildViewById(rootView, id);
            if (guideLayout == null) {
                break missingId;
            }
            TopGuideBinding binding_guideLayout = TopGuideBinding.bind(guideLayout);

            id = R.id.j_menu_layout;
            View jMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (jMenuLayout == null) {
                break missingId;
            }
            TopMenuJapanBinding binding_jMenuLayout = TopMenuJapanBinding.bind(jMenuLayout);

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.main_layout;
            FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.menu_layout;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.new_label;
            TextView newLabel = ViewBindings.findChildViewById(rootView, id);
            if (newLabel == null) {
                break missingId;
            }

            id = R.id.nikkei_trendy_press_sec_text;
            TextView nikkeiTrendyPressSecText = ViewBindings.findChildViewById(rootView, id);
            if (nikkeiTrendyPressSecText == null) {
                break missingId;
            }

            id = R.id.nikkei_trendy_text;
            TextView nikkeiTrendyText = ViewBindings.findChildViewById(rootView, id);
            if (nikkeiTrendyText == null) {
                break missingId;
            }

            id = R.id.oricon_press_sec_text;
            TextView oriconPressSecText = ViewBindings.findChildViewById(rootView, id);
            if (oriconPressSecText == null) {
                break missingId;
            }

            id = R.id.oricon_text;
            TextView oriconText = ViewBindings.findChildViewById(rootView, id);
            if (oriconText == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.top_bottom_layout;
            LinearLayout topBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBottomLayout == null) {
                break missingId;
            }

            id = R.id.w_menu_layout;
            View wMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (wMenuLayout == null) {
                break missingId;
            }
            TopMenuWorldBinding binding_wMenuLayout = TopMenuWorldBinding.bind(wMenuLayout);

            // Reached only when no lookup broke out. Included layouts are passed as their binding
            // objects, and the cast narrows rootView to the root's declared type.
            return new FragmentTopBinding((FrameLayout) rootView, aboutWebIcons, aiChat, aiChatButton,
                    aiChatLayout, aiChatMessage, binding_announce, backgroundLayout, binding_browseWebLayout,
                    binding_campaignAnnounce, chatLogo, container, description, enqueteWebviewLayout,
                    binding_guideLayout, binding_jMenuLayout, logo, mainLayout, menuLayout, newLabel,
                    nikkeiTrendyPressSecText, nikkeiTrendyText, oriconPressSecText, oriconText, scrollView,
                    topBottomLayout, binding_wMenuLayout);
        }
        // getResourceName turns the numeric id left by the failed lookup into its full resource
        // name, so the message shows a readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull return, and the message tells
        // the caller which view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
