/*
 * Runs the delivery checkout screen. It collects the address, delivery time, payment type, contact
 * name, phone and comment, then places the order. Address changes pass the restaurant id to a
 * DeliveryTimeController and set the restaurant-dependent delivery price and payment options. The
 * controller's callbacks then update or clear the chosen time. Dialogs and child fragments report
 * back through onActivityResult, keyed by request code. Continue first runs checkActiveOrders
 * (login or active-order warning) and then continueOrdering, which saves the name, syncs the
 * server basket and makes the order in one chain, reading the shared fields mAddress, mTimeFrom
 * and mPaymentType.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.BaseEvent;
import ru.cymero.kfc_delivery.analytics.firebase.MakeOrder;
import ru.cymero.kfc_delivery.analytics.firebase.Redirect;
import ru.cymero.kfc_delivery.api.BaseApiError;
import ru.cymero.kfc_delivery.api.CallArgs;
import ru.cymero.kfc_delivery.databinding.FmtOrderingBinding;
import ru.cymero.kfc_delivery.manager.DeliveryTimeController;
import ru.cymero.kfc_delivery.manager.ProfileManager;
import ru.cymero.kfc_delivery.model.Address;
import ru.cymero.kfc_delivery.model.Basket;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.model.DeliveryInterval;
import ru.cymero.kfc_delivery.model.FreeDeliveryCoupon;
import ru.cymero.kfc_delivery.model.Order;
import ru.cymero.kfc_delivery.model.PaymentType;
import ru.cymero.kfc_delivery.model.Restaurant;
import ru.cymero.kfc_delivery.model.RestaurantDelivery;
import ru.cymero.kfc_delivery.ui.Item;
import ru.cymero.kfc_delivery.ui.SimpleTextWatcher;
import ru.cymero.kfc_delivery.ui.activity.BaseActivity;
import ru.cymero.kfc_delivery.ui.activity.MainActivity;
import ru.cymero.kfc_delivery.ui.activity.WebActivity;
import ru.cymero.kfc_delivery.ui.adapter.ItemAdapter;
import ru.cymero.kfc_delivery.ui.fragment.dialog.ConfirmationDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.InformationDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.SingleChoiceDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.TimePickerDialog;
import ru.cymero.kfc_delivery.utils.DateUtils;
import ru.cymero.kfc_delivery.utils.IntentUtils;
import ru.cymero.kfc_delivery.utils.Log;
import ru.cymero.kfc_delivery.utils.StringUtils;
import ru.cymero.kfc_delivery.utils.UIUtils;

public class OrderingFragment extends
        BaseFragment<FmtOrderingBinding>
        implements BaseActivity.PressBackListener {

    /**
     * Server error codes compared with BaseApiError.getCode() in continueOrdering. Any of these
     * four means the chosen interval can no longer be used, so the time is cleared and the
     * intervals are refreshed through request 1036.
     */
    private static final String INTERVAL_DISABLED = "App\\Api\\Exceptions\\Restaurant\\DeliveryIntervalDisabled";
    private static final String INTERVAL_NOT_EXISTS = "App\\Api\\Exceptions\\Restaurant\\DeliveryIntervalNotExists";
    private static final String INTERVAL_TOO_CLOSE = "App\\Api\\Exceptions\\Restaurant\\DeliveryIntervalTooClose";
    private static final String WRONG_WORKING_TIME = "App\\Api\\Exceptions\\Restaurant\\WrongRestaurantWorkingTimeException";

    /**
     * Current delivery address. getPaymentsType, selectTime and continueOrdering dereference it
     * directly, so they expect an address to have been set by setAddress.
     */
    private Address mAddress;
    private String mName;
    private PaymentType mPaymentType;
    /**
     * Start of the chosen delivery interval. It is null until a time is picked and after any
     * reset, and continueOrdering sends it as the order's delivery time.
     */
    private Date mTimeFrom;
    /**
     * End of the chosen interval, always derived from mTimeFrom in setTime through the controller.
     * It is null whenever mTimeFrom is null.
     */
    private Date mTimeTo;
    /**
     * Order comment text, kept equal to the comment field by its watcher. It is seeded from the
     * address comment on the first address and on the 1009 result.
     */
    private String mComment;
    /**
     * Restaurant's maximum delivery price before any coupon. It stays 0 until a restaurant is
     * known, so the total shows no delivery cost until then.
     */
    private int mRestaurantDeliveryPrice = 0;
    /**
     * Free-delivery coupon for the current restaurant. It is cleared when the restaurant changes,
     * so bindDeliveryPrice fetches a new one only while this is null.
     */
    private FreeDeliveryCoupon mFreeDeliveryCoupon = null;
    /**
     * Kept so a second tap does not open a duplicate popup, and so back press and onDestroy can
     * dismiss it.
     */
    private ListPopupWindow mPaymentTypePopup;
    private List<DeliveryInterval> mDeliveryIntervals;
    /**
     * Created with the fragment, attached in onCreate and again after a time is picked, and
     * detached in onDestroy.
     */
    private DeliveryTimeController mDeliveryTimeController =
            DeliveryTimeController.newInstance();

    /**
     * Handle of the pending coupon request. bindDeliveryPrice disposes it before starting a new
     * request for another restaurant.
     */
    private Disposable mCouponsDisposable;

    /**
     * The target fragment and request code identify who receives this fragment's result. The
     * basket is stored in the arguments under the key "basket".
     */
    public static OrderingFragment newInstance(Fragment targetFragment, int requestCode,
            Basket basket) {
        OrderingFragment f = new OrderingFragment();
        f.setTargetFragment(targetFragment, requestCode);
        f.getArguments().putSerializable("basket", basket);
        return f;
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_ordering;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name is read from the profile before the view exists, so bindName can put it into
        // the binding. Edits later overwrite mName.
        mName = getDataStorage().getProfile().getFirstName();

        // Attaching here lets controller callbacks reach this fragment from creation until the
        // detach in onDestroy.
        attachDeliveryTimeController();
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            // The app bar is flattened only while this screen is visible; onStop restores the
            // default elevation.
            mainActivity.setAppBarElevation(0f);
        }
    }

    @Override
    public void onStop() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.setDefaultAppBarElevation();
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The time and payment values come from the fields, which are null on a fresh instance.
        // setAddress runs first because it may reset the time and recompute the prices before they
        // are bound.
        mBinding.setOrderPrice(getBasket().getTotal());
        setAddress(getDataStorage().getDeliveryAddress());
        mBinding.setTimeFrom(mTimeFrom);
        mBinding.setTimeTo(mTimeTo);
        mBinding.setPaymentType(mPaymentType);
        mBinding.setAddressClickListener(b -> selectAddress(b));
        mBinding.setTimeClickListener(b -> selectTime(b));
        mBinding.setPaymentTypeClickListener(b -> selectPaymentType(b));
        // Continue does not place the order directly: it first checks login and active orders.
        mBinding.setContinueClickListener(b -> checkActiveOrders());
        mBinding.executePendingBindings();
        bindName();
        bindPhone();
        bindConfirmTerms();
        bindComment();

        // Registered so performPressBack can close the payment popup before the back press does
        // anything else.
        setPressBackListener(this);
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed here so it does not stay attached to the window after the
        // fragment is gone.
        if (mPaymentTypePopup != null && mPaymentTypePopup.isShowing()) {
            mPaymentTypePopup.dismiss();
        }

        mDeliveryTimeController.detach();
        super.onDestroy();
    }

    private void selectPaymentType(View view) {
        // A new popup is built only when none is showing, so a tap while it is open is ignored.
        if (mPaymentTypePopup == null || !mPaymentTypePopup.isShowing()) {
            Context context = view.getContext();
            ArrayList<PaymentType> paymentsType = getPaymentsType();

            // pos stays -1 when no payment type is chosen or the chosen one is not offered, so
            // nothing is preselected. Example: offered [cash_courier, card] with mPaymentType card
            // gives pos 1.
            int pos = -1;
            for (int i = 0; i < paymentsType.size(); i++) {
                if (paymentsType.get(i) == mPaymentType) {
                    pos = i;
                    break;
                }
            }

            //noinspection unchecked
            ItemAdapter adapter = new ItemAdapter<>(context, paymentsType)
                    .setFormatter(Item::getName);
            adapter.setSelectedPos(pos);

            mPaymentTypePopup = new ListPopupWindow(context);
            mPaymentTypePopup.setAdapter(adapter);
            mPaymentTypePopup.setAnchorView(mBinding.viewPaymentType);
            // A negative offset equal to the anchor's height makes the popup cover the anchor
            // instead of opening below it. The width is reduced by the padding on both sides and
            // shifted right by one padding, so it lines up with the content. Example: width 400
            // and padding 16 give a popup 368 wide at offset 16.
            mPaymentTypePopup.setVerticalOffset(-mBinding.viewPaymentType.getHeight());
            float padding = mBinding.viewPaymentType.getPaddingLeft();
            mPaymentTypePopup.setWidth((int) (mBinding.viewPaymentType.getWidth() - (padding * 2)));
            mPaymentTypePopup.setHorizontalOffset((int) padding);
            // Picking an item stores the type, sends the two analytics events and rebinds, all
            // before the popup is reopened.
            mPaymentTypePopup.setOnItemClickListener((parent, view1, position, id) -> {
                mPaymentTypePopup.dismiss();
                mPaymentType = ((PaymentType) adapter.getItem(position));
                sendEvent2(Event2.ORDER_CHOOSE_PAYMENT, PaymentType.getName(mPaymentType));
                sendFirebaseEvent(new BaseEvent("add_payment_info"));
                mBinding.setPaymentType(mPaymentType);
                // The change amount applies only to cash paid to the courier, so every other type
                // resets the bound value to 0.
                if (mPaymentType != PaymentType.cash_courier) {
                    mBinding.setChangeFrom(0);
                }
                mBinding.executePendingBindings();
            });
            mPaymentTypePopup.show();
            mPaymentTypePopup.setSelection(pos);
        }
    }

    /**
     * Builds the payment options in a fixed order: cash to courier, card to courier, then card.
     * Each one is added only if the restaurant allows it. The list is empty when the address has
     * no delivery or its restaurant is not loaded yet.
     */
    private ArrayList<PaymentType> getPaymentsType() {
        ArrayList<PaymentType> paymentTypes = new ArrayList<>();

        RestaurantDelivery delivery = mAddress.getRestaurantDelivery();
        if (delivery != null) {
            Restaurant restaurant = delivery.getRestaurant();
            if (restaurant != null) {
                if (restaurant.isPaymentCashCourier()) {
                    paymentTypes.add(PaymentType.cash_courier);
                }
                if (restaurant.isPaymentCardCourier()) {
                    paymentTypes.add(PaymentType.card_courier);
                }
                if (restaurant.isPaymentCard()) {
                    paymentTypes.add(PaymentType.card);
                }
            }
        }
        return paymentTypes;
    }

    /**
     * Puts the saved comment into the field and keeps mComment updated. makeComment reads the
     * field text itself when the order is built.
     */
    private void bindComment() {
        mBinding.viewComment.setText(mComment);
        mBinding.viewComment.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so mComment always holds the full current text.
                mComment = s.toString();
            }
        });
    }

    /**
     * Binds mName into the field and writes each edit back, so continueOrdering saves exactly what
     * the user typed (trimmed).
     */
    private void bindName() {
        mBinding.setName(mName);
        mBinding.viewName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mName = s.toString();
            }
        });
    }

    /**
     * Shows the stored phone, formatted, only when the user is logged in and a phone is stored.
     * Tapping the field opens phone authorization in "change_phone" mode.
     */
    private void bindPhone() {
        String phone = getDataStorage().getUserPhone();
        if (getDataStorage().hasToken() && !TextUtils.isEmpty(phone)) {
            mBinding.setContactNumber(UIUtils.formatPhoneNumber(phone));
        }
        // bindPhone runs again after a 1034 result, so this check stops a second listener from
        // being added.
        if (!mBinding.viewContactNumber.hasOnClickListeners()) {
            mBinding.viewContactNumber.setOnClickListener(v -> {
                // Request 1034 comes back to onActivityResult, which calls bindPhone again to show
                // the new number.
                replaceFragment(AuthorizationPhoneFragment.newInstance(
                        this, 1034, "change_phone"),
                        true);
            });
        }
    }

    /**
     * Turns the terms text from HTML into a spannable and replaces each link in it with a
     * clickable span over the same range. Any link then opens the delivery rules in WebActivity
     * instead of its own URL.
     */
    private void bindConfirmTerms() {
        SpannableStringBuilder builder = new SpannableStringBuilder(
                Html.fromHtml(getString(R.string.msg_confirm_terms_of_service)));

        int end = builder.length();
        Object[] spans = builder.getSpans(0, end, URLSpan.class);
        for (Object span : spans) {
            ClickableSpan cs = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    WebActivity.openDeliveryRules(OrderingFragment.this);
                }
            };
            // The new span uses the removed span's start and end, so the clickable area matches
            // the link text exactly.
            builder.setSpan(cs, builder.getSpanStart(span), builder.getSpanEnd(span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The original URLSpan is removed so a tap is handled only by the new span.
            builder.removeSpan(span);
        }

        // Without LinkMovementMethod the TextView does not send taps to ClickableSpan, so the link
        // would not respond.
        mBinding.viewConfirmTerms.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.viewConfirmTerms.setText(builder);
    }

    /**
     * Loads the cities from cache, with a waiting indicator, and offers them in a single-choice
     * dialog with nothing preselected (-1). The picked city returns as request 1015 under "item".
     * A load error only hides the indicator and logs.
     */
    private void selectAddress(View view) {
        sendEvent2(Event2.ORDER_CHOOSE_ADDRESS_CLICK);
        Bundle args = new Bundle();
        execute(getCommonManager().getCitiesWithDeliveryOrRedirectFromCache(),
                d -> showWaiting(true),
                cities -> {
                    showWaiting(false);
                    SingleChoiceDialog dialog = SingleChoiceDialog.newInstance(this,
                            1015,
                            getString(R.string.ttl_dlg_select_delivery_city),
                            cities, -1, null);
                    dialog.setFormatter(new CityTitleFormatter(OrderingFragment.this));
                    showDialog(dialog);
                }, e -> {
                    showWaiting(false);
                    Log.e(e);
                }, false);
    }

    /**
     * Routes a picked city three ways. A redirect city opens its external link and switches to the
     * main tab. A logged-in user picks from saved addresses filtered by city. A guest edits a new
     * address. The last two both return through request 1009.
     */
    private void onCitySelected(City city) {
        if (city.isRedirect()) {
            sendEvent2(Event2.REDIRECT_FROM_CHECKOUT);
            sendFirebaseEvent(new Redirect("checkout"));
            // The browser launch and tab switch are posted through mFragmentTransactionHandler
            // rather than run inline, and the tab switch happens only inside MainActivity.
            mFragmentTransactionHandler.postRunnuble(() -> {
                IntentUtils.browse(getActivity(), city.getDeliveryRedirect());
                FragmentActivity activity = getActivity();
                if(activity instanceof MainActivity) {
                    ((MainActivity) activity).checkBottomMenuById(R.id.nav_main);
                }
            });
        } else if (getDataStorage().hasToken()) {
            Bundle params = new Bundle();
            params.putSerializable("filter_city", city);
            replaceFragment(AddressesFragment.newInstance(this, 1009, params), true);
        } else {
            Bundle params = new Bundle();
            params.putString("title", getString(R.string.ttl_delivery_address));
            params.putString("action", "select_address");
            params.putSerializable("filter_city", city);
            // A guest's stored delivery address is prefilled only when it is in the city just
            // picked. Otherwise the edit screen opens empty.
            if (getDataStorage().hasDeliveryAddress() && city.getId() == getDataStorage().getDeliveryAddress().getCityId()) {
                params.putSerializable("address", getDataStorage().getDeliveryAddress());
            }
            replaceFragment(EditAddressFragment.newInstance(this, 1009, params), true);
        }
    }

    /**
     * With no intervals loaded yet, this asks the controller to refresh them. Its
     * onIntervalsCountChanged callback then calls selectTime again, so the picker opens once
     * intervals exist. The view argument is unused and may be null.
     */
    private void selectTime(View view) {
        sendEvent2(Event2.ORDER_CHOOSE_TIME);
        if (mDeliveryTimeController.getIntervalsCount() > 0) {
            RestaurantDelivery delivery = mAddress.getRestaurantDelivery();
            if (delivery != null) {
                Restaurant restaurant = delivery.getRestaurant();
                if (restaurant != null) {
                    tryToOpenTimeDialog(restaurant);
                } else {
                    // The delivery has no restaurant attached yet, so it is loaded from the local
                    // cache. It is then attached to the delivery and passed to the controller, so
                    // later calls take the direct path.
                    execute(getModelsCache().restaurantsDAO()
                                    .get(delivery.getRestaurantId())
                                    .toSingle()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()),
                            r -> {
                                delivery.setRestaurant(r);
                                mDeliveryTimeController.setRestaurantId(r.getId());
                                tryToOpenTimeDialog(r);
                            },
                            e -> {
                                // An empty cache result turns into NoSuchElementException through
                                // toSingle, shown as "restaurant not found" with the full address.
                                // Other errors are shown as they are.
                                if (e instanceof NoSuchElementException) {
                                    showError(Html.fromHtml(getString(
                                            R.string.error_delivery_restaurant_not_found,
                                            mAddress.makeFullAddress(getActivity()))));
                                } else {
                                    showError(e);
                                }
                            }, false);
                }
            }
        } else {
            mDeliveryTimeController.refreshIntervals(true);
        }
    }

    /**
     * Opens the time picker straight away only when the device and restaurant time zones have the
     * same raw offset. Otherwise it first shows a warning carrying the restaurant, and its 1035
     * result opens the picker. Example: a device at UTC+3 and a restaurant at UTC+5 gets the
     * warning. Raw offsets leave out daylight saving.
     */
    private void tryToOpenTimeDialog(Restaurant restaurant) {
        if (restaurant == null) return;
        TimeZone localTimeZone = Calendar.getInstance().getTimeZone();
        TimeZone restaurantTimeZone = restaurant.getTimeZone();
        if (localTimeZone.getRawOffset() == restaurantTimeZone.getRawOffset()) {
            openTimeDialog(restaurant);
        } else {
            Bundle extras = new Bundle();
            extras.putSerializable("restaurant", restaurant);
            showDialog(InformationDialog.newInstance(this,
                    1035,
                    getString(R.string.ttl_attention),
                    getString(R.string.msg_timezone_missmatch),
                    getString(R.string.btn_ok), extras, true));
        }
    }

    /**
     * Passes the controller's intervals and current position to the picker. The chosen time comes
     * back as request 1008 under "time".
     */
    private void openTimeDialog(Restaurant restaurant) {
        if (restaurant == null) return;
        TimePickerDialog dialog = TimePickerDialog.newInstance(this, 1008,
                getString(R.string.ttl_delivery_time), restaurant,
                mDeliveryTimeController.getIntervals(),
                mDeliveryTimeController.getCurrentPosition());
        showDialog(dialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK and CANCELED results are handled. Request codes not listed under each result
        // fall through with no effect.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008: // delivery time picked
                    // The picked time drives the displayed interval and is stored in the
                    // controller, and the controller listener is then attached again.
                    Date date = (Date) data.getSerializableExtra("time");
                    setTime(date);
                    mDeliveryTimeController.setDeliveryTime(date);
                    attachDeliveryTimeController();
                    break;
                case 1034: // contact phone changed
                    bindPhone();
                    break;
                case 1015: // delivery city picked
                    if (data != null && data.hasExtra("item")) {
                        City city = (City) data.getSerializableExtra("item");
                        sendAppsFlyerEvent(String.format("city_%s", city.getMetaTitle()));
                        onCitySelected(city);
                    }
                    break;
                case 1009: // delivery address picked
                    // Only the returned address's comment is taken here; no other field of it is
                    // read.
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Address address = (Address) extras.getSerializable("address");
                        if (address != null) {
                            mComment = address.getComment();
                        }
                    }
                    // The basket can be emptied while another screen is open, and ordering an
                    // empty basket has no use, so the fragment leaves.
                    if (getBasket().isEmpty()) {
                        popBackStack();
                    }
                    break;
                case 1042: // delivery unavailable, user agreed to report
                    sendDeliveryNotAvailableReport((Address) data.getSerializableExtra("address"),
                            true);
                    break;
                case 1012: // authorized before ordering
                    checkActiveOrders();
                    break;
                case 1035: // timezone mismatch acknowledged
                    openTimeDialog((Restaurant) data.getSerializableExtra("restaurant"));
                    break;
                case 1036: // delivery interval no longer available
                    mDeliveryTimeController.refreshIntervals(true);
                    break;
                case 1018: // order created
                    // Posted so the tab switch and the history screen replace this screen only
                    // when running inside MainActivity.
                    mFragmentTransactionHandler.postRunnuble(() -> {
                        FragmentActivity activity = getActivity();
                        if(activity instanceof MainActivity) {
                            ((MainActivity) activity).checkBottomMenuById(R.id.nav_profile);
                            replaceFragment(HistoryOrdersPagedFragment.newInstance(), true);
                        }
                    });
                    break;
                case 1040: // continue despite active orders
                    continueOrdering();
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            switch (requestCode) {
                // A "no" in the delivery-unavailable dialog is still reported, with available set
                // to false.
                case 1042:
                    sendDeliveryNotAvailableReport((Address) data.getSerializableExtra("address"),
                            false);
                    break;
            }
        }
    }

    /**
     * Setting a time also derives its end from the controller's interval. Passing null clears both
     * ends, and the binding is refreshed right away.
     */
    private void setTime(Date date) {
        mTimeFrom = date;
        if (date != null) {
            mTimeTo = mDeliveryTimeController.getIntervalEnd(date);
        } else {
            mTimeTo = null;
        }

        mBinding.setTimeFrom(mTimeFrom);
        mBinding.setTimeTo(mTimeTo);
        mBinding.executePendingBindings();
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.ttl_ordering);
    }

    /**
     * A guest is sent to phone authorization with request 1012, which comes back here. A logged-in
     * user's active orders are fetched. With none the order goes ahead; otherwise a confirmation
     * lists the order numbers, and its 1040 result continues ordering. Example: [101, 205] builds
     * "101, 205".
     */
    private void checkActiveOrders() {
        if (getDataStorage().hasToken()) {
            execute(getProfileManager().getActiveOrders(), disposable -> showWaiting(true),
                    list -> {
                        showWaiting(false);
                        if (list.isEmpty()) {
                            continueOrdering();
                        } else {
                            String number;
                            if (list.size() == 1) {
                                number = getString(R.string.attention_order_delivering, String.valueOf(list.get(0)));
                            } else {
                                String og = "";
                                String separator = "";
                                for (Integer numberOrder : list) {
                                    og += separator + numberOrder;
                                    separator = ", ";
                                }
                                number = getString(R.string.attention_orders_delivering, og);
                            }
                            showDialog(ConfirmationDialog.newInstance(this,
                                    1040,
                                    getString(R.string.ttl_attention),
                                    Html.fromHtml(number),
                                    getString(R.string.btn_create),
                                    null));
                        }
                    }, e -> {
                        showWaiting(false);
                        showError(e);
                    }, true);
        } else {
            replaceFragment(AuthorizationPhoneFragment.newInstanceFromOrdering(this,
                    1012),
                    true);
        }
    }

    /**
     * Builds the Order from the address, delivery, payment type, time and comment, then sends it.
     * It needs mAddress and mTimeFrom to be set, since both are dereferenced or formatted without
     * checks.
     */
    private void continueOrdering() {
        sendEvent2(Event2.ORDER_CONFIRM_ORDER_CLICK);
        sendAppsFlyerEvent("checkout_next_button_click");

        UIUtils.hideKeyboard(getActivity());
        RestaurantDelivery delivery = mAddress.getRestaurantDelivery();
        Order order = new Order();
        if (delivery != null) {
            order.setRestaurantId(delivery.getRestaurantId());
            order.setDeliveryAddress(delivery.getId());
        }
        order.setPaymentType(mPaymentType);
        order.setDeliveryTime(mTimeFrom);
        order.setDeliveryPorch(mAddress.getPorch());
        order.setDeliveryFloor(mAddress.getFloor());
        order.setDeliveryFlat(mAddress.getApartment());
        // No time zone is set on this formatter, so the time is written in the device's default
        // zone using the pattern year-month-day hour:minute.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

        // The GalveNor arguments are built before the request, from the current address and time.
        // The order id and prices are added only on success.
        CallArgs galveNorOrderInfo = getBasket().getGalveNorArgsForMakingOrder()
                .add("customFields", new CallArgs()
                        .add("addressDelivery", mAddress
                                .makeFullAddress(Application.getInstance().getLocalizedContext()))
                        .add("timeDelivery", dateFormat.format(mTimeFrom)));

        // fill comment
        String comment = makeComment();
        order.setComment(comment);

        ProfileManager pm = getProfileManager();
        // The three calls run in sequence: save the trimmed name, copy the basket to the server,
        // then make the order. A failure at any step skips the later ones and goes to the error
        // handler.
        execute(pm.saveUserProfile(mName.trim(), null, null)
                        .flatMap(profile -> getCartManager()
                                .fillServerBasket())
                        .flatMap(basket -> pm.makeOrder(order,
                                getBasket().itemsToString(),
                                mAddress)),
                disposable -> showWaiting(true),
                v -> {
                    sendFirebaseEvent(new MakeOrder(v));
                    sendAppsFlyerEvent("order_create_delivery_success");

                    // The total sent is the order cost plus the delivery price. Example: cost 500
                    // and delivery 99 give 599.
                    galveNorOrderInfo
                            .add("ids", new CallArgs()
                                    .add("kFCExId", v.getOrderId()))
                            .add("deliveryCost", v.getDeliveryPrice())
                            .add("totalPrice", v.getOrderCost() + v.getDeliveryPrice());
                    getGalveNorManager().logMakeOrder(galveNorOrderInfo);

                    showWaiting(false);
                    // The cart is reset first, so bindBasket and the sticky EventBus post both
                    // carry the emptied basket, and setResult reports OK to the target fragment.
                    getCartManager().reset();
                    bindBasket();
                    EventBus.getDefault().postSticky(getBasket());
                    // Only card payments go straight to the payment-data screen on top of order
                    // history. Every other type shows a confirmation, and its 1018 result opens
                    // history.
                    if (!PaymentType.card.equals(v.getPaymentType())) {
                        showDialog(InformationDialog.newInstance(this,
                                1018,
                                getString(R.string.msg_order_created)));
                    } else {
                        mFragmentTransactionHandler.postRunnuble(() -> {
                            FragmentActivity activity = getActivity();
                            if(activity instanceof MainActivity) {
                                ((MainActivity) activity).checkBottomMenuById(R.id.nav_profile);
                                replaceFragments(true, HistoryOrdersPagedFragment.newInstance(),
                                        UserPaymentDataFragment.newInstance(v));
                            }
                        });
                    }

                    // The order's city becomes the default city, while the stored delivery address
                    // is cleared, so the next checkout starts without an address.
                    if (mAddress != null && mAddress.hasCity()) {
                        getDataStorage().setDefaultCity(mAddress.getCity());
                    }
                    getDataStorage().setDeliveryAddress(null);
                },
                e -> {
                    showWaiting(false);
                    if (e instanceof BaseApiError) {
                        String errorCode = ((BaseApiError) e).getCode();
                        // These four interval errors show the server's message with request 1036,
                        // whose result refreshes the intervals. Any other error is shown as is.
                        if (INTERVAL_DISABLED.equals(errorCode) ||
                                INTERVAL_NOT_EXISTS.equals(errorCode) ||
                                INTERVAL_TOO_CLOSE.equals(errorCode) ||
                                WRONG_WORKING_TIME.equals(errorCode)) {
                            showDialog(InformationDialog.newInstance(this,
                                    1036,
                                    null, e.getMessage(), getString(R.string.btn_ok), false));
                            // The time is cleared both locally and in the controller, so the stale
                            // interval cannot be sent again.
                            setTime(null);
                            mDeliveryTimeController.setDeliveryTime(null);
                        } else {
                            showError(e);
                        }
                    } else {
                        showError(e);
                    }
                }, true);
    }

    /**
     * Joins up to two parts with a newline: the change-from line, only for cash to courier with an
     * amount above 0, then the trimmed user comment. Example: change 1000 and comment "ring" give
     * the change line, a newline, then "ring". It returns "" when both parts are missing.
     */
    private String makeComment() {
        StringBuilder commentBuilder = new StringBuilder();
        if (mPaymentType == PaymentType.cash_courier) {
            int changeFrom = StringUtils.parseInt(mBinding.viewViewChange.getText());
            if (changeFrom > 0) {
                commentBuilder.append(getString(R.string.comment_change_from,
                        Integer.toString(changeFrom)));
            }
        }
        String comment = StringUtils.trim(mBinding.viewComment.getText());
        if (!TextUtils.isEmpty(comment)) {
            if (commentBuilder.length() > 0) {
                commentBuilder.append('\n');
            }
            commentBuilder.append(comment);
        }
        return commentBuilder.toString();
    }

    @Override
    public boolean performPressBack() {
        return !dismissListPopup(mPaymentTypePopup);
    }

    /**
     * Replaces the address and recomputes what depends on it: comment, delivery price, time zone,
     * payment type and chosen time. The restaurant comes from the delivery if attached, otherwise
     * from the local cache.
     */
    private void setAddress(Address address) {
        Address oldAddress = mAddress;
        mAddress = address;
        mBinding.setAddress(mAddress);

        // The time is reset when either the new or the old address is null, or when the new
        // delivery points to another restaurant. A new address with no delivery and an old address
        // present does not reset it by itself.
        boolean shouldResetTime = (mAddress == null || oldAddress == null);
        if (mAddress != null) {
            if (oldAddress == null) {
                mComment = mAddress.getComment();
            }
            RestaurantDelivery newDelivery = mAddress.getRestaurantDelivery();
            shouldResetTime = shouldResetTime
                    || oldAddress == null
                    || (newDelivery != null
                    && !RestaurantDelivery.isSameRestaurant(newDelivery,
                            oldAddress.getRestaurantDelivery()));

            // A coupon belongs to one restaurant, so a reset clears it, and bindDeliveryPrice then
            // fetches one for the new restaurant.
            if (shouldResetTime) {
                mFreeDeliveryCoupon = null;
            }

            if (newDelivery != null) {
                mDeliveryTimeController.setRestaurantId(newDelivery.getRestaurantId());

                Restaurant restaurant = newDelivery.getRestaurant();
                if (restaurant != null) {
                    bindDeliveryPrice(restaurant);
                    mBinding.setTimeZone(restaurant.getTimeZone());
                    // A payment type the new restaurant does not offer is cleared, so it cannot be
                    // sent with the order.
                    if (mPaymentType != null && !getPaymentsType().contains(mPaymentType)) {
                        mPaymentType = null;
                        mBinding.setPaymentType(null);
                    }
                    mBinding.executePendingBindings();
                } else {
                    // Async path that mirrors the branch above once the cached restaurant arrives.
                    // bindTotalPrice runs again because the price changes after setAddress has
                    // already returned.
                    getModelsCache().restaurantsDAO()
                        .get(newDelivery.getRestaurantId())
                        .toSingle()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(r -> {
                            mBinding.setTimeZone(r.getTimeZone());
                            newDelivery.setRestaurant(r);
                            bindDeliveryPrice(r);
                            bindTotalPrice();
                            if (mPaymentType != null &&
                                    !getPaymentsType().contains(mPaymentType)) {
                                mPaymentType = null;
                                mBinding.setPaymentType(null);
                            }
                            mBinding.executePendingBindings();
                        }, e -> {
                            // An empty cache result (NoSuchElementException from toSingle) is
                            // shown as "restaurant not found" with this address.
                            if (e instanceof NoSuchElementException) {
                                showError(Html.fromHtml(getString(
                                        R.string.error_delivery_restaurant_not_found,
                                        address.makeFullAddress(getActivity()))));
                            } else {
                                showError(e);
                            }
                        });
                }
            }
        }

        // The time is cleared only after the controller has the new restaurant id, and
        // bindTotalPrice runs on every path.
        if (shouldResetTime) {
            setTime(null);
        }
        bindTotalPrice();
    }

    private void attachDeliveryTimeController() {
        // Sends the controller's callbacks to this fragment. A change in interval count re-enters
        // selectTime, a new time goes through setTime, and a delivery that stops working clears
        // the time and offers to report the address.
        mDeliveryTimeController.attach(new DeliveryTimeController.Listener() {
            @Override
            public void onIntervalsCountChanged(int intervalsCount) {
                Log.d("intervals count " + intervalsCount);
                // selectTime opens the picker if intervals now exist; if the count is 0 it asks
                // for a refresh again.
                selectTime(null);
            }

            @Override
            public void onDeliveryTimeChanged(Date deliveryDate, int intervalsCount) {
                Log.d("intervals count " + intervalsCount
                        + " and time " + DateUtils.formatTimeGMT0(deliveryDate));
                setTime(deliveryDate);
            }

            @Override
            public void onDeliveryWorkingChanged(boolean isWorking, Restaurant restaurant) {
                // Only the stopped case is handled. A restart does nothing, so the user picks a
                // time again.
                if (!isWorking) {
                    setTime(null);
                    showDeliveryNotWorking(mAddress);
                }
            }

            @Override
            public void showWaiting(boolean show) {
                OrderingFragment.this.showWaiting(show);
            }

            @Override
            public void showError(CharSequence text) {
                showDialog(InformationDialog.newInstance(null, text));
            }
        });
    }

    /**
     * The address is put into the dialog arguments so it comes back in the "address" extra of the
     * 1042 result, whether the user answers yes or no.
     */
    private void showDeliveryNotWorking(Address address) {
        Bundle arg = new Bundle();
        arg.putSerializable("address", address);
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(this,
                1042,
                getString(R.string.ttl_attention),
                getString(R.string.dlg_message_delivery_unavailable),
                getString(R.string.btn_yes),
                getString(R.string.btn_no),
                true, arg);
        showDialog(dialog);
    }

    /**
     * Sends the user's answer for the address's delivery external id, true for yes and false for
     * no. Nothing is sent when the address, its delivery or that id is missing or empty. Errors
     * are only logged.
     */
    private void sendDeliveryNotAvailableReport(Address address, boolean available) {
        if (address != null) {
            RestaurantDelivery delivery = address.getRestaurantDelivery();
            if (delivery != null) {
                String partnerId = delivery.getExternalId();
                if (!TextUtils.isEmpty(partnerId)) {
                    execute(getCommonManager().reportAddressUnavailable(partnerId, available),
                            d -> showWaiting(true),
                            boo -> showWaiting(false),
                            e -> Log.e(e),
                            true);
                }
            }
        }
    }

    /**
     * Called after the cart reset: the order price is read from the basket again, the totals are
     * recomputed and the result is set to OK.
     */
    private void bindBasket() {
        mBinding.setOrderPrice(getBasket().getTotal());
        bindTotalPrice();
        mBinding.executePendingBindings();
        setResult(Activity.RESULT_OK);
    }

    /**
     * The delivery price drops to 0 when the held coupon makes delivery free for the basket total.
     * Example: delivery 149 on an order of 700 shows 849, or 700 with a matching coupon. It uses
     * the order price already in the binding.
     */
    private void bindTotalPrice() {
        // Starts from the restaurant's full delivery price; only a matching coupon changes it.
        int totalDeliveryPrice = mRestaurantDeliveryPrice;
        if (getBasket() != null && mFreeDeliveryCoupon != null &&
                mFreeDeliveryCoupon.isDeliveryFree(getBasket().getTotal())) {
            totalDeliveryPrice = 0;
        }
        mBinding.setDeliveryPrice((float) totalDeliveryPrice);
        mBinding.setTotalPrice(mBinding.getOrderPrice() + totalDeliveryPrice);
    }

    private void bindDeliveryPrice(Restaurant restaurant) {
        mRestaurantDeliveryPrice = restaurant.getMaxDeliveryPrice();
        bindTotalPrice();
        // Any earlier coupon request is disposed before a new one starts, so its result cannot set
        // a coupon for the wrong restaurant.
        if (mCouponsDisposable != null) {
            mCouponsDisposable.dispose();
        }
        // A coupon is fetched only when none is held and the user is logged in. A failed fetch is
        // ignored, so the full delivery price remains.
        if (mFreeDeliveryCoupon == null && getDataStorage().hasToken()) {
            execute(getProfileManager().getFreeDeliveryCoupons(restaurant.getId()),
                    d -> mCouponsDisposable = d,
                    v -> {
                        mFreeDeliveryCoupon = v;
                        bindTotalPrice();
                    },
                    e -> {
                        // do nothing
                    },
                    true);
        }
    }
}
