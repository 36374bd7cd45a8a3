/*
 * Lists the user's saved delivery addresses, filtered to one city when a filter_city argument is
 * given, and lets the user add, edit, delete or pick an address. The fragment runs in ordering
 * mode unless its target is a ProfileFragment. Picking an address runs a chain: city lookup (which
 * may end in a browser redirect), delivery intervals, a restaurant menu check, basket correction,
 * then the cart switch. Each step shows the progress view and calls the next one from its success
 * callback, and dialogs opened with request codes resume the chain in onActivityResult. The
 * finished choice pops this fragment and either returns the address to the target or switches the
 * main activity's bottom menu.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.Redirect;
import ru.cymero.kfc_delivery.databinding.FmtAddressesBinding;
import ru.cymero.kfc_delivery.model.Address;
import ru.cymero.kfc_delivery.model.Basket;
import ru.cymero.kfc_delivery.model.BasketItem;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.model.NewBasketRestaurant;
import ru.cymero.kfc_delivery.model.RestaurantDelivery;
import ru.cymero.kfc_delivery.ui.activity.MainActivity;
import ru.cymero.kfc_delivery.ui.adapter.AddressAdapter;
import ru.cymero.kfc_delivery.ui.fragment.dialog.ChangeRestaurantDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.ConfirmationDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.InformationDialog;
import ru.cymero.kfc_delivery.ui.view.ListDividerDecoration;
import ru.cymero.kfc_delivery.ui.view.VisibleView;
import ru.cymero.kfc_delivery.utils.IntentUtils;
import ru.cymero.kfc_delivery.utils.Log;

/**
 * Список адресов доставки пользователя
 */
public class AddressesFragment extends BaseFragment<FmtAddressesBinding> implements AddressAdapter.Listener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in the first onViewCreated and kept as long as this fragment instance lives, so a
     * recreated view reuses the loaded rows instead of reloading them.
     */
    private AddressAdapter mAdapter;
    /**
     * Read from storage on each view creation; the address equal to it can't be edited or deleted
     * from this list.
     */
    private Address mDeliveryAddress;
    /**
     * True for any target other than ProfileFragment, including when there is no target at all.
     */
    private boolean mIsOrdering;
    /**
     * When set, only addresses whose city id equals this city's id are listed, and the city is
     * passed on to the add-address screen.
     */
    private City mFilterCity;

    public static AddressesFragment newInstance() {
        return new AddressesFragment();
    }

    /**
     * The target and request code say where the chosen address is returned. The extra args are
     * merged into this fragment's arguments and are later copied into the result intent.
     */
    public static AddressesFragment newInstance(Fragment target, int requestCode, Bundle args) {
        AddressesFragment fragment = newInstance();
        fragment.setTargetFragment(target, requestCode);

        if (args != null) {
            fragment.getArguments().putAll(args);
        }

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsOrdering = !(getTargetFragment() instanceof ProfileFragment);
        mFilterCity = (City) getArguments().getSerializable("filter_city");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mDeliveryAddress = getDataStorage().getDeliveryAddress();
        // The delivery hint appears only in ordering mode; otherwise an empty string is bound.
        String hint = mIsOrdering ? getString(R.string.about_select_delivery_hint) : "";

        if(mAdapter == null) {
            mAdapter = new AddressAdapter();
            mAdapter.setListener(this);
            // Rows react to clicks only when some fragment is waiting for a result.
            mAdapter.setClickable(getTargetFragment() != null);

            // Only the first view creation loads addresses, using the full progress view.
            getAddresses(true);
        }

        mBinding.error.btnRetry.setOnClickListener(view1 -> {
            // Retry is ignored while a swipe refresh is still loading.
            if (!mBinding.content.isRefreshing()) {
                getAddresses(true);
            }
        });

        // Pull to refresh is enabled only when storage holds a token.
        mBinding.content.setEnabled(getDataStorage().hasToken());
        mBinding.content.setColorSchemeResources(R.color.colorAccent);
        mBinding.content.setOnRefreshListener(this);

        mBinding.btnAdd.setOnClickListener(this::addAddress);

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mBinding.recycler.addItemDecoration(ListDividerDecoration.getDefault(view.getContext()));
        mBinding.recycler.setAdapter(mAdapter);
        // Each fling is passed to the nested-scrolling parent without being consumed, and
        // returning false lets the RecyclerView still run its own fling.
        mBinding.recycler.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                mBinding.recycler.dispatchNestedFling(velocityX, velocityY, false);
                return false;
            }
        });

        mBinding.setVisible(mVisibleView);
        mBinding.setHint(hint);

        // Выставляем отступ, чтобы блок «нет адресов» не перекрывался подсказкой о доставке
        mBinding.viewAboutDelivery.post(() -> {
            // measure(0, 0) passes unspecified specs, so the measured height is the hint's natural
            // height. The no-addresses block is then padded down by that amount.
            mBinding.viewAboutDelivery.measure(0, 0);
            mBinding.viewNoAddresses.setPadding(0, mBinding.viewAboutDelivery.getMeasuredHeight(), 0, 0);
        });

        mBinding.executePendingBindings();
    }

    /**
     * A null view means the call came from getAddresses after an empty result in ordering mode,
     * not from the add button.
     */
    private void addAddress(View view) {
        sendEvent2(Event2.ORDER_ADD_ADDRESS_CLICK);
        sendAppsFlyerEvent("my_addresses_add_adress_click");
        Bundle args = new Bundle();

        if(view == null) {
            // Если список адресов был пуст и мы пытаемся добавить первый адрес
            args.putAll(getArguments());
            args.putString("title", getString(R.string.ttl_delivery_address));
            args.putString("action", "select_address");
            // This fragment is popped and the edit screen takes over its target and request code,
            // so the new address goes straight to whoever opened the list rather than back here.
            popBackStack();
            replaceFragment(EditAddressFragment.newInstance(getTargetFragment(), getTargetRequestCode(), args), true);
        } else {
            if(mFilterCity != null) {
                args.putSerializable("filter_city", mFilterCity);
            }

            if(mIsOrdering) {
                args.putString("title", getString(R.string.ttl_delivery_address));
                args.putString("action", "select_address");
            } else {
                args.putString("title", getString(R.string.ttl_add_address));
            }

            // In this branch the edit screen reports back to this fragment under request code
            // 1010.
            replaceFragment(EditAddressFragment.newInstance(this, 1010, args), true);
        }
    }

    /**
     * showProgress picks between the full-screen progress view (first load, retry, after adding)
     * and the swipe indicator alone (pull to refresh).
     */
    private void getAddresses(boolean showProgress) {
        execute(getProfileManager().getAddresses(30), disposable -> {
            if (showProgress) {
                setVisibleView(VisibleView.PROGRESS);
            }
        }, addresses -> {
            List<Address> filteredAddresses = new ArrayList<>();

            if(mFilterCity != null) {
                // Если передан город, то оставляем адреса только этого города
                for (Address address : addresses) {
                    if(address.getCityId() == mFilterCity.getId()) {
                        filteredAddresses.add(address);
                    }
                }
            } else {
                // вкидываем все
                filteredAddresses.addAll(addresses);
            }

            // In ordering mode an empty filtered result skips the list and opens the add-address
            // screen directly; the adapter and views are left untouched.
            if(mIsOrdering && filteredAddresses.size() == 0) {
                addAddress(null);
                return;
            }

            mBinding.content.setRefreshing(false);
            // For example, five loaded addresses with two in the filter city give CONTENT with two
            // rows; zero matches outside ordering mode give EMPTY.
            setVisibleView(filteredAddresses.size() > 0 ? VisibleView.CONTENT : VisibleView.EMPTY);
            mBinding.executePendingBindings();
            mAdapter.setItems(filteredAddresses);
        }, throwable -> {
            mBinding.content.setRefreshing(false);

            // When rows already exist they stay visible and an error message is shown; the full
            // error view with its retry button appears only for an empty list.
            if (mAdapter.getItemCount() > 0) {
                setVisibleView(VisibleView.CONTENT);
                showError(throwable);
            } else {
                setVisibleView(VisibleView.ERROR);
            }
        }, showProgress);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes: 1010 add, 1013 edit, 1014 delete confirmation, 1029 address confirmation,
        // 1042 delivery-unavailable dialog, 1017 basket changes dialog.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1010:
                    // Попадаем сюда после добавления нового адреса
                    if (mIsOrdering) {
                        showWaiting(false);
                        // In ordering mode the new address ends the flow. It goes to the target
                        // together with this fragment's arguments, or, when there is no target or
                        // the target is a HomeFragment, the bottom menu moves to the smart choice
                        // item.
                        popBackStack();

                        if (getTargetFragment() != null && !(getTargetFragment() instanceof HomeFragment)) {
                            Intent intent = new Intent().putExtras(getArguments());

                            if (data != null && data.hasExtra("address")) {
                                intent.putExtra("address", data.getSerializableExtra("address"));
                            }

                            setResult(Activity.RESULT_OK, intent);
                        } else {
                            FragmentActivity activity = getActivity();

                            if (activity instanceof MainActivity) {
                                ((MainActivity)activity).checkBottomMenuById(R.id.nav_smart_choice);
                            }
                        }
                    } else {
                        // Outside ordering mode the list is reloaded with progress, so the new
                        // address shows up under the same city filter.
                        getAddresses(true);
                    }
                    break;
                case 1013:
                    int pos = data.getIntExtra("position", -1);
                    Address address = (Address)data.getSerializableExtra("address");

                    if(pos >= 0) {
                        // The edited address replaces its old row and moves to the top; for
                        // example, an edit at position 3 leaves the address at position 0. A
                        // negative position leaves the list unchanged.
                        mAdapter.remove(pos);
                        mAdapter.addItemOnTop(address);
                    }
                    break;
                case 1014:
                    if (data != null) {
                        int position = data.getIntExtra("position", -1);
                        Address removeAddress = (Address)data.getSerializableExtra("address");

                        if(removeAddress != null) {
                            // The row is removed only after the server reports success, and the
                            // view switches to EMPTY when that row was the last one.
                            executeWithProgress(getProfileManager().removeAddress(removeAddress.getId()), model -> {
                                if(model.isSuccess() && position >= 0) {
                                    mAdapter.remove(position);

                                    mBinding.setVisible(mAdapter.getItemCount() > 0 ? VisibleView.CONTENT : VisibleView.EMPTY);
                                    mBinding.executePendingBindings();
                                }
                            }, true);
                        }
                    }
                    break;
                case 1029:
                    // RESULT_OK from the confirmation dialog opened in onSelectAddress outside
                    // ordering mode; from here the address enters the same city check that
                    // ordering uses.
                    address = (Address)data.getSerializableExtra("address");

                    if(address != null) {
                        checkDeliveryCity(address);
                    }
                    break;
                case 1042:
                    // Пользователь подтвердил, что доставка по адресу недоступна
                    sendDeliveryNotAvailableReport((Address)data.getSerializableExtra("address"), true);
                    break;
                case 1017:
                    address = (Address)data.getSerializableExtra("address");
                    Basket basket = (Basket)data.getSerializableExtra("basket");

                    if(address != null && basket != null) {
                        // RESULT_OK from the basket changes dialog carries the address and the
                        // corrected basket to apply.
                        setDeliveryAddress(address, basket);
                    }
                    break;
                case 1028:
                    // Records in storage that the delivery address hint should no longer be shown.
                    getDataStorage().setShowDeliveryAddressHint(false);
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Declining still sends the report, but marked as unconfirmed.
            switch (requestCode) {
                case 1042:
                    // Пользователь отказался от подтверждения — отправляем неподтверждённый отчёт
                    sendDeliveryNotAvailableReport((Address)data.getSerializableExtra("address"), false);
                    break;
            }
        }
    }

    @Override
    protected CharSequence getTitle() {
        return mIsOrdering ? getString(R.string.ttl_delivery_address) : getString(R.string.ttl_my_addresses);
    }

    @Override
    public void onEdit(int pos, Address address) {
        sendEvent2(Event2.ORDER_CORRECT_ADDRESS_CLICK);

        // The address currently used for delivery can't be edited; an information dialog is shown
        // instead.
        if(Address.equals(mDeliveryAddress, address)) {
            showDialog(InformationDialog.newInstance(getString(R.string.ttl_attention),
                    getString(R.string.msg_can_not_edit_delivery_address)));
        } else {
            Bundle args = new Bundle();
            args.putInt("position", pos);
            args.putSerializable("address", address);
            args.putString("title", getString(R.string.ttl_edit_address));
            // The edit screen returns the position and the edited address under request code 1013.
            args.putBoolean("cancelable", false);
            replaceFragment(EditAddressFragment.newInstance(this, 1013,
                    args), true);
        }
    }

    @Override
    public void onDelete(int pos, Address address) {
        sendEvent2(Event2.ORDER_DELETE_ADDRESS_CLICK);

        // The same guard as editing applies. Otherwise deletion waits for confirmation under 1014,
        // with the position and address passed through the dialog's args.
        if(Address.equals(mDeliveryAddress, address)) {
            showDialog(InformationDialog.newInstance(getString(R.string.ttl_attention),
                    getString(R.string.msg_can_not_delete_delivery_address)));
        } else {
            Bundle args = new Bundle();
            args.putInt("position", pos);
            args.putSerializable("address", address);
            showDialog(ConfirmationDialog.newInstance(this, 1014,
                    null, getString(R.string.msg_confirm_delete_address), args));
        }
    }

    @Override
    public void onClick(int pos, Address address) {
        sendEvent2(Event2.ORDER_ADDRESS_CLICK);

        // Selecting an address needs its restaurant. Without delivery info, an error naming the
        // full address is shown.
        RestaurantDelivery delivery = address.getRestaurantDelivery();

        if (delivery != null) {
            if (delivery.getRestaurant() != null) {
                // Клик на адрес
                onSelectAddress(address);
            } else {
                // Ресторан не подгружен — достаём его из локального кэша
                execute(getModelsCache().restaurantsDAO().get(delivery.getRestaurantId()).toSingle()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), restaurant -> {

                    // The restaurant is stored on the delivery object, so later steps and later
                    // clicks find it without another cache lookup.
                    delivery.setRestaurant(restaurant);
                    onSelectAddress(address);
                }, throwable -> {
                    // When the cache has no such restaurant, the conversion to Single fails with
                    // NoSuchElementException, and the same restaurant-not-found message is shown.
                    if(throwable instanceof NoSuchElementException) {
                        showError(Html.fromHtml(getString(R.string.error_delivery_restaurant_not_found, address.makeFullAddress(getActivity()))));
                    } else {
                        showError(throwable);
                    }
                }, false);
            }
        } else {
            showError(Html.fromHtml(getString(R.string.error_delivery_restaurant_not_found, address.makeFullAddress(getActivity()))));
        }
    }

    private void onSelectAddress(Address address) {
        // Ordering mode goes straight to the city check. Otherwise the user must first confirm the
        // address, and the flow resumes in onActivityResult under 1029.
        if(mIsOrdering) {
            checkDeliveryCity(address);
        } else {
            Bundle args = new Bundle();
            args.putSerializable("address", address);

            showDialog(ConfirmationDialog.newInstance(this, 1029,
                    null, Html.fromHtml(getString(R.string.msg_confirm_delivery_address, address.makeFullAddress(getActivity()))), args));
        }
    }

    private void showDeliveryNotWorking(Address address) {
        Bundle args = new Bundle();
        args.putSerializable("address", address);

        // Results for 1042 are handled for both RESULT_OK and RESULT_CANCELED, and each sends a
        // report with confirmed set to true or false.
        showDialog(ConfirmationDialog.newInstance(this, 1042,
                getString(R.string.ttl_attention), getString(R.string.dlg_message_delivery_unavailable),
                getString(R.string.btn_yes), getString(R.string.btn_no), true, args));
    }

    @Override
    public void onRefresh() {
        // Passing false keeps the list on screen and relies on the swipe indicator for progress.
        getAddresses(false);
    }

    /**
     * Проверяем, есть ли у ресторана адреса интервалы доставки
     *
     * @param address проверяемый адрес
     */
    private void checkDeliveryAvailable(Address address) {
        // Without delivery info nothing is requested and the view does not change.
        RestaurantDelivery delivery = address.getRestaurantDelivery();

        if (delivery != null) {
            execute(getCommonManager().getDeliveryIntervals(delivery.getRestaurantId()), disposable -> {
                setVisibleView(VisibleView.PROGRESS);
            }, deliveryIntervals -> {
                setVisibleView(VisibleView.CONTENT);

                // A null or empty interval list means no delivery from this restaurant, so the
                // user is asked to report the address.
                if (deliveryIntervals != null && deliveryIntervals.size() > 0) {
                    loadMenuForAddress(address);
                } else {
                    showDeliveryNotWorking(address);
                }
            }, throwable -> {
                setVisibleView(VisibleView.CONTENT);
                Log.e(throwable);
                showError(throwable);
            }, true);
        }
    }

    private void checkDeliveryCity(Address address) {
        execute(getCommonManager().getCity(address.getCityId()), disposable -> {
            setVisibleView(VisibleView.PROGRESS);
        }, city -> {
            setVisibleView(VisibleView.CONTENT);

            // Redirect cities open the city's delivery redirect in a browser and move the bottom
            // menu to the main item, which ends the chain.
            if (city.isRedirect()) {
                sendEvent2(Event2.REDIRECT_FROM_ADDRESSES_LIST);
                sendFirebaseEvent(new Redirect("address_list"));
                mFragmentTransactionHandler.postRunnuble(() -> {
                    IntentUtils.browse(getActivity(), city.getDeliveryRedirect());

                    FragmentActivity activity = getActivity();

                    if(activity instanceof MainActivity) {
                        ((MainActivity)activity).checkBottomMenuById(R.id.nav_main);
                    }
                });
            } else {
                checkDeliveryAvailable(address);
            }
        }, throwable -> {
            // A failed city lookup is only logged; the list comes back without any message to the
            // user.
            setVisibleView(VisibleView.CONTENT);
            Log.e(throwable);
        }, false);
    }

    /**
     * Догружаем меню приглянувшегося нам ресторана
     *
     * @param address выбранный из списка адрес
     */
    private void loadMenuForAddress(Address address) {
        RestaurantDelivery delivery = address.getRestaurantDelivery();

        if (delivery != null) {
            // When the address uses the restaurant already stored for delivery, the menu check and
            // basket correction are skipped and the current basket is applied directly.
            if(getDataStorage().getDeliveryRestaurantId() != delivery.getRestaurantId()) {
                execute(getCommonManager().checkRestaurantMenu(delivery.getRestaurantId()), disposable -> {
                    setVisibleView(VisibleView.PROGRESS);
                }, success -> {
                    // A false result, unlike an error, is shown as a menu load failure.
                    if (success) {
                        // Загрузка успешна
                        prependSwitchRestaurant(address);
                    } else {
                        showError(getString(R.string.error_menu_load_failed));
                        setVisibleView(VisibleView.CONTENT);
                    }
                }, throwable -> {
                    setVisibleView(VisibleView.CONTENT);
                    showError(throwable);
                }, true);
            } else {
                // Ресторан тот же — оставляем текущую корзину
                setDeliveryAddress(address, getBasket());
            }
        }
    }

    /**
     * Запрашиваем коррекцию корзины, когда юзер поменял адрес, если такое потребуется
     *
     * @param address целевой адрес
     */
    private void prependSwitchRestaurant(Address address) {
        RestaurantDelivery delivery = address.getRestaurantDelivery();

        if (delivery != null) {
            execute(getCartManager().prependSwitchRestaurant(delivery.getRestaurantId()), disposable -> {
                setVisibleView(VisibleView.PROGRESS);
            }, restaurant -> {
                // When there are changes, the user must accept them in the dialog under 1017.
                // Without changes, the returned basket is applied at once and the progress view
                // stays until this fragment is popped.
                if (restaurant.hasChanges()) {
                    setVisibleView(VisibleView.CONTENT);
                    showChangesDialog(restaurant, address);
                } else {
                    setDeliveryAddress(address, restaurant.getBasket());
                }
            }, throwable -> {
                setVisibleView(VisibleView.CONTENT);
                showError(throwable);
            }, true);
        }
    }

    private void showChangesDialog(NewBasketRestaurant restaurant, Address address) {
        // Items are collected in the order unavailable, price changed, deleted. Null or empty
        // groups are skipped, and an item found in several groups appears more than once.
        List<BasketItem> list = new ArrayList<>();

        List<BasketItem> unavailable = restaurant.getUnavailableItems();
        if (unavailable != null && !unavailable.isEmpty()) {
            list.addAll(unavailable);
        }

        List<BasketItem> priceChanged = restaurant.getPriceChangedItems();
        if (priceChanged != null && !priceChanged.isEmpty()) {
            list.addAll(priceChanged);
        }

        List<BasketItem> deleted = restaurant.getDeletedItems();
        if (deleted != null && !deleted.isEmpty()) {
            list.addAll(deleted);
        }

        showDialog(ChangeRestaurantDialog.newInstance(this, 1017,
                list, address, restaurant.getBasket()));
    }

    private void setDeliveryAddress(Address address, Basket basket) {
        // The cart switch, the pop and the result run in that order inside the posted runnable.
        // The result intent carries this fragment's arguments plus the chosen address.
        mFragmentTransactionHandler.postRunnuble(() -> {
            getCartManager().switchRestaurant(address, basket);
            popBackStack();

            // When there is no target, or the target is a HomeFragment, no result is set; the
            // bottom menu switches to the smart choice item instead.
            if (getTargetFragment() != null && !(getTargetFragment() instanceof HomeFragment)) {
                setResult(Activity.RESULT_OK, new Intent().putExtras(getArguments()).putExtra("address", address));
            } else {
                FragmentActivity activity = getActivity();

                if(activity instanceof MainActivity) {
                    ((MainActivity)activity).checkBottomMenuById(R.id.nav_smart_choice);
                }
            }
        });
    }

    /**
     * Отпраляем информацию о нерабочей службе доставки
     *
     * @param confirmed подтверждено или нет
     */
    private void sendDeliveryNotAvailableReport(Address address, boolean confirmed) {
        // Returns without any request when the address, its delivery info or its external id is
        // null or empty.
        if(address == null) {
            return;
        }

        RestaurantDelivery restaurantDelivery = address.getRestaurantDelivery();

        if(restaurantDelivery == null) {
            return;
        }

        String externalId = restaurantDelivery.getExternalId();

        if(TextUtils.isEmpty(externalId)) {
            return;
        }

        // The waiting indicator covers the request, and failures are only logged.
        execute(getCommonManager().reportAddressUnavailable(externalId, confirmed),
                disposable -> showWaiting(true),
                result -> showWaiting(false), throwable -> Log.e(throwable), true);
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_addresses;
    }
}
