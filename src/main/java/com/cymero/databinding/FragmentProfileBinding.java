/*
 * Binds the fragment_profile layout: its containers, item rows, toolbars, text fields, image icons
 * and an included loader, all in one object. inflate creates the tree and passes its root to bind.
 * bind searches for each id in a fixed order and nests the loader's own binding under
 * include_loader. Every field must resolve before the private constructor runs, so a caller either
 * gets a complete object or an exception. Fields are final and set once, and callers read them
 * after inflate or bind returns.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Toolbar;
import com.cymero.ui.view.points.CustomLoyaltyPointsView;
import com.cymero.ui.view.profile.ProfileItemView;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for fragment_profile: the root and the 41 views its callers use.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * An androidx ConstraintLayout. A framework layout or another class with this id fails the cast
   * in bind.
   */
  @NonNull
  public final ConstraintLayout clProfileBottomSheet;

  @NonNull
  public final ConstraintLayout clProfileSheetContainer;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvWorkInRostics;

  /**
   * Nine fields share the app's ProfileItemView type, so only their ids tell them apart. Each id
   * must sit on a ProfileItemView or a subclass.
   */
  @NonNull
  public final ProfileItemView profileItemIngredients;

  /**
   * This and the toolbar field are two separate ids, both typed as the app's Toolbar. The layout
   * must contain both, or bind throws.
   */
  @NonNull
  public final Toolbar profileToolbar;

  /**
   * The view with lpv_loyalty_section must be the app's CustomLoyaltyPointsView or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final CustomLoyaltyPointsView lpvLoyaltySection;

  @NonNull
  public final ConstraintLayout clOrdersCard;

  @NonNull
  public final ConstraintLayout clProfileCard;

  @NonNull
  public final ProfileItemView profileItemBonusHistory;

  /**
   * android.widget.Button, unlike the app's Button class used by some other bindings in this
   * package.
   */
  @NonNull
  public final Button btnFaq;

  @NonNull
  public final ProfileItemView profileItemPaymentMethod;

  @NonNull
  public final ProfileItemView profileItemNotifications;

  @NonNull
  public final TextView tvBuildInfo;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final ConstraintLayout clAccrualLevelsContainer;

  @NonNull
  public final ProfileItemView profileItemCareer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProfileItemView profileItemOrders;

  @NonNull
  public final ProfileItemView profileItemPromoCodes;

  @NonNull
  public final ProfileItemView profileItemSettings;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvName;

  /**
   * A FrameLayout found by id beneath the root. It is separate from rootView, even though both
   * have the same type.
   */
  @NonNull
  public final FrameLayout flContainerBtnChat;

  @NonNull
  public final Button btnChat;

  /**
   * Holds a nested binding rather than a view. Its getRoot returns the view found under
   * include_loader, and its fields reach the included views.
   */
  @NonNull
  public final LoaderFullscreenBlockingBinding includeLoader;

  /**
   * Four ImageView fields (vk, ok, fb, insta) share this type, so a mixed-up id still binds
   * without error.
   */
  @NonNull
  public final ImageView ivVk;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ProfileItemView profileItemChat;

  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final TextView tvCurrentOrderTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvAddMail;

  @NonNull
  public final TextView tvAddName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPercentAccrualLevel;

  @NonNull
  public final TextView tvAccrualLevelInfoTop;

  @NonNull
  public final TextView tvAccrualLevelInfoBottom;

  /**
   * Every argument is stored as given. The checks were done in bind, so this constructor must stay
   * private to keep that guarantee.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clProfileBottomSheet,
      @NonNull ConstraintLayout clProfileSheetContainer, @NonNull TextView tvTerms,
      @NonNull TextView tvWorkInRostics, @NonNull ProfileItemView profileItemIngredients,
      @NonNull Toolbar profileToolbar, @NonNull CustomLoyaltyPointsView lpvLoyaltySection,
      @NonNull ConstraintLayout clOrdersCard, @NonNull ConstraintLayout clProfileCard,
      @NonNull ProfileItemView profileItemBonusHistory, @NonNull Button btnFaq,
      @NonNull ProfileItemView profileItemPaymentMethod,
      @NonNull ProfileItemView profileItemNotifications, @NonNull TextView tvBuildInfo,
      @NonNull TextView tvHotline, @NonNull ConstraintLayout clAccrualLevelsContainer,
      @NonNull ProfileItemView profileItemCareer, @NonNull Toolbar toolbar,
      @NonNull ProfileItemView profileItemOrders, @NonNull ProfileItemView profileItemPromoCodes,
      @NonNull ProfileItemView profileItemSettings, @NonNull TextView tvPhone,
      @NonNull TextView tvName, @NonNull FrameLayout flContainerBtnChat, @NonNull Button btnChat,
      @NonNull LoaderFullscreenBlockingBinding includeLoader, @NonNull ImageView ivVk,
      @NonNull ImageView ivOk, @NonNull ImageView ivFb, @NonNull ImageView ivInsta, @NonNull ProfileItemView profileItemChat, @NonNull ImageView ivBasket, @NonNull TextView tvCurrentOrderTitle, @NonNull TextView tvStatus, @NonNull TextView tvMail, @NonNull TextView tvAddMail, @NonNull TextView tvAddName, @NonNull TextView tvPhoneNumber, @NonNull TextView tvPercentAccrualLevel, @NonNull TextView tvAccrualLevelInfoTop, @NonNull TextView tvAccrualLevelInfoBottom) {
    this.rootView = rootView;
    this.clProfileBottomSheet = clProfileBottomSheet;
    this.clProfileSheetContainer = clProfileSheetContainer;
    this.tvTerms = tvTerms;
    this.tvWorkInRostics = tvWorkInRostics;
    this.profileItemIngredients = profileItemIngredients;
    this.profileToolbar = profileToolbar;
    this.lpvLoyaltySection = lpvLoyaltySection;
    this.clOrdersCard = clOrdersCard;
    this.clProfileCard = clProfileCard;
    this.profileItemBonusHistory = profileItemBonusHistory;
    this.btnFaq = btnFaq;
    this.profileItemPaymentMethod = profileItemPaymentMethod;
    this.profileItemNotifications = profileItemNotifications;
    this.tvBuildInfo = tvBuildInfo;
    this.tvHotline = tvHotline;
    this.clAccrualLevelsContainer = clAccrualLevelsContainer;
    this.profileItemCareer = profileItemCareer;
    this.toolbar = toolbar;
    this.profileItemOrders = profileItemOrders;
    this.profileItemPromoCodes = profileItemPromoCodes;
    this.profileItemSettings = profileItemSettings;
    this.tvPhone = tvPhone;
    this.tvName = tvName;
    this.flContainerBtnChat = flContainerBtnChat;
    this.btnChat = btnChat;
    this.includeLoader = includeLoader;
    this.ivVk = ivVk;
    this.ivOk = ivOk;
    this.ivFb = ivFb;
    this.ivInsta = ivInsta;
    this.profileItemChat = profileItemChat;
    this.ivBasket = ivBasket;
    this.tvCurrentOrderTitle = tvCurrentOrderTitle;
    this.tvStatus = tvStatus;
    this.tvMail = tvMail;
    this.tvAddMail = tvAddMail;
    this.tvAddName = tvAddName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPercentAccrualLevel = tvPercentAccrualLevel;
    this.tvAccrualLevelInfoTop = tvAccrualLevelInfoTop;
    this.tvAccrualLevelInfoBottom = tvAccrualLevelInfoBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params, so its layout_ attributes
    // have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the profile root, not the parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The first lookup. If cl_profile_bottom_sheet is missing, bind reports it even when every
      // other view is present.
      id = R.id.cl_profile_bottom_sheet;
      ConstraintLayout clProfileBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (clProfileBottomSheet == null) {
        break missingId;
      }

      id = R.id.cl_profile_sheet_container;
      ConstraintLayout clProfileSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (clProfileSheetContainer == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_work_in_rostics;
      TextView tvWorkInRostics = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkInRostics == null) {
        break missingId;
      }

      id = R.id.profile_item_ingredients;
      ProfileItemView profileItemIngredients = ViewBindings.findChildViewById(rootView, id);
      if (profileItemIngredients == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.lpv_loyalty_section;
      CustomLoyaltyPointsView lpvLoyaltySection = ViewBindings.findChildViewById(rootView, id);
      if (lpvLoyaltySection == null) {
        break missingId;
      }

      id = R.id.cl_orders_card;
      ConstraintLayout clOrdersCard = ViewBindings.findChildViewById(rootView, id);
      if (clOrdersCard == null) {
        break missingId;
      }

      id = R.id.cl_profile_card;
      ConstraintLayout clProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (clProfileCard == null) {
        break missingId;
      }

      id = R.id.profile_item_bonus_history;
      ProfileItemView profileItemBonusHistory = ViewBindings.findChildViewById(rootView, id);
      if (profileItemBonusHistory == null) {
        break missingId;
      }

      id = R.id.btn_faq;
      Button btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.profile_item_payment_method;
      ProfileItemView profileItemPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (profileItemPaymentMethod == null) {
        break missingId;
      }

      id = R.id.profile_item_notifications;
      ProfileItemView profileItemNotifications = ViewBindings.findChildViewById(rootView, id);
      if (profileItemNotifications == null) {
        break missingId;
      }

      id = R.id.tv_build_info;
      TextView tvBuildInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildInfo == null) {
        break missingId;
      }

      id = R.id.tv_hotline;
      TextView tvHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvHotline == null) {
        break missingId;
      }

      id = R.id.cl_accrual_levels_container;
      ConstraintLayout clAccrualLevelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAccrualLevelsContainer == null) {
        break missingId;
      }

      id = R.id.profile_item_career;
      ProfileItemView profileItemCareer = ViewBindings.findChildViewById(rootView, id);
      if (profileItemCareer == null) {
        break missingId;
      }

      // The search covers only rootView's children, so the same plain id used in other layouts
      // does not matter here. A second toolbar id inside this tree would bind whichever match the
      // search reaches first.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.profile_item_orders;
      ProfileItemView profileItemOrders = ViewBindings.findChildViewById(rootView, id);
      if (profileItemOrders == null) {
        break missingId;
      }

      id = R.id.profile_item_promo_codes;
      ProfileItemView profileItemPromoCodes = ViewBindings.findChildViewById(rootView, id);
      if (profileItemPromoCodes == null) {
        break missingId;
      }

      id = R.id.profile_item_settings;
      ProfileItemView profileItemSettings = ViewBindings.findChildViewById(rootView, id);
      if (profileItemSettings == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.fl_container_btn_chat;
      FrameLayout flContainerBtnChat = ViewBindings.findChildViewById(rootView, id);
      if (flContainerBtnChat == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.include_loader;
      // Kept as a plain View with no type check at this step. The included layout's own
      // requirements are checked by LoaderFullscreenBlockingBinding.bind.
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      // If the nested bind throws, its exception leaves this method directly. The message then
      // comes from that class, not from the missing-id path below.
      LoaderFullscreenBlockingBinding binding_includeLoader = LoaderFullscreenBlockingBinding.bind(includeLoader);

      id = R.id.iv_vk;
      ImageView ivVk = ViewBindings.findChildViewById(rootView, id);
      if (ivVk == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      ImageView ivFb = ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.iv_insta;
      ImageView ivInsta = ViewBindings.findChildViewById(rootView, id);
      if (ivInsta == null) {
        break missingId;
      }

      id = R.id.profile_item_chat;
      ProfileItemView profileItemChat = ViewBindings.findChildViewById(rootView, id);
      if (profileItemChat == null) {
        break missingId;
      }

      id = R.id.iv_basket;
      ImageView ivBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivBasket == null) {
        break missingId;
      }

      id = R.id.tv_current_order_title;
      TextView tvCurrentOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_add_mail;
      TextView tvAddMail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMail == null) {
        break missingId;
      }

      id = R.id.tv_add_name;
      TextView tvAddName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_percent_accrual_level;
      TextView tvPercentAccrualLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentAccrualLevel == null) {
        break missingId;
      }

      id = R.id.tv_accrual_level_info_top;
      TextView tvAccrualLevelInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAccrualLevelInfoTop == null) {
        break missingId;
      }

      id = R.id.tv_accrual_level_info_bottom;
      TextView tvAccrualLevelInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAccrualLevelInfoBottom == null) {
        break missingId;
      }

      // Many arguments share a type: fourteen TextViews, nine ProfileItemViews and four
      // ImageViews. A reordering among them would compile but bind the wrong views, so the order
      // must match the constructor's parameters.
      return new FragmentProfileBinding((FrameLayout) rootView, clProfileBottomSheet,
          clProfileSheetContainer, tvTerms, tvWorkInRostics, profileItemIngredients, profileToolbar,
          lpvLoyaltySection, clOrdersCard, clProfileCard, profileItemBonusHistory, btnFaq,
          profileItemPaymentMethod, profileItemNotifications, tvBuildInfo, tvHotline,
          clAccrualLevelsContainer, profileItemCareer, toolbar, profileItemOrders,
          profileItemPromoCodes, profileItemSettings, tvPhone, tvName, flContainerBtnChat, btnChat,
          binding_includeLoader, ivVk, ivOk, ivFb, ivInsta, profileItemChat, ivBasket, tvCurrentOrderTitle, tvStatus, tvMail, tvAddMail, tvAddName, tvPhoneNumber, tvPercentAccrualLevel, tvAccrualLevelInfoTop, tvAccrualLevelInfoBottom);
    }
    // Reached only by a break, with id set by the step that failed. For example, if tv_terms
    // exists but tv_work_in_rostics does not, id is R.id.tv_work_in_rostics, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
