/*
 * Shows the profile screen: the name and phone when logged in, plus entry points for login,
 * addresses, order history and payment data. A login result (request 1012) refreshes the header.
 * An address result (request 1009) switches the bottom menu to the smart-choice tab. The logout
 * menu item shows only while a token is stored. Logout wipes the stored session data and posts
 * sticky events for an empty basket and a logged-out state.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.BaseEvent;
import ru.cymero.kfc_delivery.databinding.FmtProfileBinding;
import ru.cymero.kfc_delivery.manager.ProfileManager;
import ru.cymero.kfc_delivery.model.Basket;
import ru.cymero.kfc_delivery.model.Profile;
import ru.cymero.kfc_delivery.ui.activity.MainActivity;
import ru.cymero.kfc_delivery.utils.UIUtils;

public class ProfileFragment extends BaseFragment<FmtProfileBinding> {

  public static ProfileFragment newInstance() {
    return new ProfileFragment();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindProfileData();

    bindLoginButton();
    bindMyAddressesButton();
    bindOrdersHistoryButton();
    bindDeliveryHelpButton();
  }

  private void bindProfileData() {
    if (mBinding != null) {
      if (getDataStorage().hasToken()) {
        Profile p = getDataStorage().getProfile();
        // The last name is appended only when non-empty; for example, "Ann" with "" gives "Ann".
        String fio = p.getFirstName() + (TextUtils.isEmpty(p.getLastName()) ? "" : " " + p.getLastName());
        // The name goes on the first line and the formatted phone after it; an empty name leaves
        // only the phone.
        mBinding.setPhoneNumber((TextUtils.isEmpty(fio) ? "" : fio + System.lineSeparator())
                + UIUtils.formatPhoneNumber(getDataStorage().getUserPhone()));
      }

      // The avatar and the phone row both open payment data, and these listeners are set even when
      // logged out.
      View.OnClickListener click = (v) -> {
        replaceFragment(UserPaymentDataFragment.newInstance(), true);
      };
      mBinding.avatar.setOnClickListener(click);
      mBinding.phoneLayout.setOnClickListener(click);
    }
  }

  private void bindLoginButton() {
    mBinding.btnLogin.setOnClickListener(v -> {
      sendEvent2(Event2.AUTHORIZATION_LOGIN_CLICK);
      sendFirebaseEvent(new BaseEvent("login"));

      replaceFragment(AuthorizationPhoneFragment.newInstance(this, 1012, "authorize"), true);
    });
  }

  private void bindMyAddressesButton() {
    mBinding.addresses.setOnClickListener(v -> {
      sendEvent2(Event2.PROFILE_MY_ADDRESSES_CLICK);
      replaceFragment(AddressesFragment.newInstance(this, 1009, null), true);
    });
  }

  private void bindOrdersHistoryButton() {
    mBinding.orders.setOnClickListener(v -> {
      sendEvent2(Event2.PROFILE_ORDER_HISTORY_CLICK);
      replaceFragment(HistoryOrdersPagedFragment.newInstance(), true);
    });
  }

  private void bindDeliveryHelpButton() {
    // Click is consumed without any action
    mBinding.deliveryAdvices.setOnClickListener(v -> {
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 1012) {
        bindProfileData();
      } else if (requestCode == 1009) {
        // Posted through mFragmentTransactionHandler; the menu is switched only when the host is
        // MainActivity.
        mFragmentTransactionHandler.postRunnuble(() -> {
          FragmentActivity a = getActivity();
          if (a instanceof MainActivity) {
            ((MainActivity) a).checkBottomMenuById(R.id.nav_smart_choice);
          }
        });
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.profile_menu, menu);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    MenuItem item = menu.findItem(R.id.act_logout);
    if (item != null) {
      // invalidateOptionsMenu in performLogout re-runs this check, which hides the item after
      // logout.
      item.setVisible(getDataStorage().hasToken());
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.act_logout) {
      performLogout();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected CharSequence getTitle() {
    return getString(R.string.ttl_profile);
  }

  @Override
  int getLayoutId() {
    return R.layout.fmt_profile;
  }

  /**
   * The header text is cleared directly because bindProfileData only sets it while a token exists.
   * Sticky posts also reach subscribers that register later, so they still see the empty basket
   * and the logged-out state.
   */
  private void performLogout() {
    getDataStorage().setSession(null);
    getDataStorage().setToken("");
    getDataStorage().setUserPhone("");
    getDataStorage().setUserPushId(null);
    getDataStorage().setProfile(null);
    invalidateOptionsMenu();

    mBinding.setPhoneNumber("");

    getDataStorage().setDeliveryAddress(null);

    EventBus.getDefault().postSticky(new Basket());
    EventBus.getDefault().postSticky(new ProfileManager.AuthorizeEvent(false));
  }
}
