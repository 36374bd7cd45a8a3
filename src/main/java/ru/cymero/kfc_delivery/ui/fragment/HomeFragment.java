/*
 * Runs the home screen: a looping promo carousel picked by the current city, a delivery button
 * that leads through city and address choice, a repeat-last-order block and a two-column coupon
 * grid. onViewCreated binds each section in turn, and each network result arrives through an
 * execute callback that shows or hides its section. Dialogs and child screens report back through
 * onActivityResult under request codes 1004, 1009, 1015, 1024 and 1027, which carry on the flows
 * the buttons start. Location events from the event bus may swap the city and reload promos. The
 * static CouponActivity.sSelectedCoupon, shared with the coupon screen, carries the tapped coupon
 * position across the shared-element transition and is reset to -1 once used.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ThrowableConsumer;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.BaseEvent;
import ru.cymero.kfc_delivery.analytics.firebase.ClickCoupon;
import ru.cymero.kfc_delivery.analytics.firebase.ClickRepeatOrder;
import ru.cymero.kfc_delivery.analytics.firebase.Redirect;
import ru.cymero.kfc_delivery.api.BaseApiError;
import ru.cymero.kfc_delivery.api.ProductsUnavailableForOrderError;
import ru.cymero.kfc_delivery.databinding.FmtHomeBinding;
import ru.cymero.kfc_delivery.databinding.LayoutCouponGridItemBinding;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.model.HistoryOrder;
import ru.cymero.kfc_delivery.model.LatLon;
import ru.cymero.kfc_delivery.model.RestaurantDelivery;
import ru.cymero.kfc_delivery.ui.activity.CouponActivity;
import ru.cymero.kfc_delivery.ui.activity.MainActivity;
import ru.cymero.kfc_delivery.ui.activity.WebActivity;
import ru.cymero.kfc_delivery.ui.adapter.CouponsGridAdapter;
import ru.cymero.kfc_delivery.ui.adapter.ItemAdapter;
import ru.cymero.kfc_delivery.ui.adapter.PromosViewPagerAdapter;
import ru.cymero.kfc_delivery.ui.fragment.dialog.ConfirmationDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.CurrentCityDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.InformationDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.ProductsUnavailableDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.SingleChoiceDialog;
import ru.cymero.kfc_delivery.ui.view.GridDividerDecoration;
import ru.cymero.kfc_delivery.utils.IntentUtils;
import ru.cymero.kfc_delivery.utils.Log;
import ru.cymero.kfc_delivery.utils.StringUtils;

/**
 * Главный экран
 */

public class HomeFragment extends BaseFragment<FmtHomeBinding> implements CouponsGridAdapter.OnCouponClickListener, ViewPager.OnPageChangeListener {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * City whose promos are shown, set from storage in bindPromos or from a location lookup in
     * onLocationChanged; a different title is what triggers a promo reload there.
     */
    private City mCity;
    /**
     * Coordinates of the last resolved city, also persisted in data storage; a new fix within 10
     * metres of them skips the server city lookup.
     */
    private LatLon mCityLocation;
    private PromosViewPagerAdapter mPromosAdapter;
    /**
     * ViewPager position of the current promo; 0 means not yet set and is replaced by a large
     * multiple of the promo count in getPromos, and the value is kept across onDestroyView so a
     * recreated view resumes at the same page.
     */
    private int mPromoIndex = 0;
    /**
     * Either 1 or -1, the direction of the last page change, used by the automatic scroll so it
     * keeps going the way the user last swiped.
     */
    private int mPromoScrollDirection = 1;
    /**
     * Pending ten-second auto-scroll timer; disposed whenever a page scrolls or the view is
     * destroyed.
     */
    private Disposable mPromoScroller;
    /**
     * Stays null until the profile request returns an order; the gray repeat block is hidden while
     * it is null.
     */
    private HistoryOrder mLastOrder;
    /**
     * Coupon position used for the return shared-element transition; -1 means none.
     */
    private int mSelectedPosition = -1;
    /**
     * Created only when null, so it outlives view recreation and already loaded coupons are reused
     * instead of fetched again.
     */
    private CouponsGridAdapter mCouponsAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any location event arrives so onLocationChanged can compare a new fix
        // against the stored city.
        mCityLocation = getDataStorage().getCityLocation();
        // A fresh creation clears any selection left in the static field; on restore it is kept so
        // onStart can rebuild the return transition.
        if (null == savedInstanceState)
            CouponActivity.sSelectedCoupon = -1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with showLogo(false) in onDestroyView.
        showLogo(true);
        bindPromos();
        bindDeliveryButton();
        bindLastOrderButton();
        bindCoupons();
    }

    /**
     * Creates a new promo adapter per view and registers this fragment as page listener so drags
     * stop the auto-scroll timer. Without a location fix the city is always reset to the default
     * one, even if mCity was already set; with a fix an existing mCity is kept and storage is read
     * only when it is null.
     */
    private void bindPromos() {
        mPromosAdapter = new PromosViewPagerAdapter(getChildFragmentManager());
        mBinding.promos.setAdapter(mPromosAdapter);
        mBinding.promos.addOnPageChangeListener(this);
        mBinding.promosIndicator.setViewPager(mBinding.promos);
        if (getLocationManager().getLastLocation() == null) {
            // без местоположения берём город по умолчанию
            mCity = getDataStorage().getDefaultCity();
        } else if (mCity == null) {
            // иначе сохранённый город или город по умолчанию
            mCity = getDataStorage().getCityOrDefaultCity();

        }
        getPromos();
    }

    /**
     * Запускаем сценарий выбора города и адреса доставки
     */
    private void bindDeliveryButton() {
        // One listener serves both the button and the delivery area; it loads the cities with
        // delivery or redirect, shows the spinner while loading and then offers them in a choice
        // dialog whose result comes back under 1015.
        View.OnClickListener listener = v -> {
            getGalveNorManager().logBaseOperation("MainOrderPressed");
            sendEvent2(Event2.ORDER_PLACE_ORDER_CLICK);
            sendAppsFlyerEvent("main_page_make_order_click");
            execute(getCommonManager().getCitiesWithDeliveryOrRedirectFromCache(),
                    d -> showWaiting(true),
                    cities -> {
                        showWaiting(false);
                        SingleChoiceDialog dlg = SingleChoiceDialog.newInstance(HomeFragment.this, 1015, getString(R.string.ttl_dlg_select_delivery_city), cities, -1, null);
                        // Each dialog row shows the city title.
                        dlg.setFormatter(new ItemAdapter.Formatter<City>() {
                            @Override
                            public String getName(City item) {
                                return item.getTitle();
                            }
                        });
                        showDialog(dlg);
                    },
                    e -> {
                        // On failure the spinner is hidden and the error only logged, so the user
                        // sees nothing else.
                        showWaiting(false);
                        Log.e(e);
                    }, false);
        };

        mBinding.btnDelivery.setOnClickListener(listener);
        mBinding.delivery.setOnClickListener(listener);
    }

    private void bindLastOrderButton() {
        // Повторить заказ
        mBinding.btnLastOrder.setOnClickListener(v -> execute(getCommonManager().getRestaurantCity(mLastOrder.getRestaurantId()),
                d -> {

                },
                city -> {
                    if (city.isRedirect()) {
                        sendEvent2(Event2.REDIRECT_FROM_LAST_ORDER);
                        sendFirebaseEvent(new Redirect("last_order"));
                        IntentUtils.browse(getActivity(), city.getDeliveryRedirect());
                    } else {
                        if (getBasket().isEmpty()) {
                            repeatLastOrder();
                        } else {
                            ConfirmationDialog dlg = ConfirmationDialog.newInstance(HomeFragment.this, 1027, getString(R.string.ttl_attention),
                                    getString(R.string.msg_question_repeat_last_order), getString(R.string.btn_repeat), Bundle.EMPTY);
                            showDialog(dlg);
                        }
                    }
                },
                e -> {
                    // Any lookup failure shows the restaurant-not-found message containing the
                    // full address of the last order.
                    showError(Html.fromHtml(getString(R.string.error_delivery_restaurant_not_found, mLastOrder.getAddress().makeFullAddress(getActivity()))));
                }, false));

        // на старых версиях Android увеличиваем верхний отступ блока
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mBinding.grayBlock.getLayoutParams();
            // Scales only the top margin by 1.6 and truncates, so a 50 px margin becomes 80 px.
            params.setMargins(params.leftMargin, (int) (params.topMargin * 1.6), params.rightMargin, params.bottomMargin);
            mBinding.grayBlock.setLayoutParams(params);
        }

        // On view recreation a cached order shows the block at once and no new request is made.
        mBinding.grayBlock.setVisibility(mLastOrder == null ? View.GONE : View.VISIBLE);

        // Only signed-in users with a token fetch the last order; cancellation errors are expected
        // and not logged.
        if (mLastOrder == null && getDataStorage().hasToken()) {
            execute(getProfileManager().getLastOrder(),
                    lastOrder -> {
                        mLastOrder = lastOrder;
                        if (mLastOrder != null) {
                            mBinding.grayBlock.setVisibility(View.VISIBLE);
                        }
                    },
                    e -> {
                        if (!(e instanceof CancellationException)) {
                            Log.e(e);
                        }
                    }, false);
        }
    }

    /**
     * Builds the repeat operation in one of two ways. With a saved delivery address the order is
     * repeated directly; otherwise, only if the order's address carries a restaurant delivery, the
     * restaurant menu is checked first, and on true the order's address becomes the delivery
     * address before repeating, while false turns into a BaseApiError. If neither applies op stays
     * null and nothing happens, not even the analytics events.
     */
    private void repeatLastOrder() {
        Single op = null;
        if (getDataStorage().hasDeliveryAddress()) {
            op = getCartManager().repeatOrder(mLastOrder);
        } else {
            // если повторение заказа на доставку
            RestaurantDelivery delivery = mLastOrder.getAddress().getRestaurantDelivery();
            if (delivery != null) {
                op = getCommonManager()
                        .checkRestaurantMenu(delivery.getRestaurantId())
                        .flatMap(result -> {
                            if (result) {
                                getDataStorage().setDeliveryAddress(mLastOrder.getAddress());
                                return getCartManager().repeatOrder(mLastOrder);
                            } else return Single.error(new BaseApiError());
                        });
            }
        }

        if (op != null) {
            sendEvent2(Event2.ORDER_REPEAT_ORDER_CLICK);
            sendFirebaseEvent(new ClickRepeatOrder(mLastOrder.getId()));
            // Success goes to the cart, where goToCart hides the spinner.
            execute(op,
                    disposable -> showWaiting(true),
                    items -> {
                        goToCart();
                    },
                    (Throwable e) -> {
                        showWaiting(false);
                        // When some products are still available the user gets a dialog under 1024
                        // that returns the usable product list; when none are, only an information
                        // message is shown.
                        if (e instanceof ProductsUnavailableForOrderError) {
                            ProductsUnavailableForOrderError err = (ProductsUnavailableForOrderError) e;
                            if (err.hasAvailable()) {
                                ProductsUnavailableDialog dlg = ProductsUnavailableDialog.newInstance(this, 1024, err.getItems());
                                showDialog(dlg);
                            } else {
                                InformationDialog dlg = InformationDialog.newInstance(getString(R.string.ttl_attention), err.getMessage());
                                showDialog(dlg);
                            }
                        } else {
                            showError(e);
                        }
                    }, true);
        }
    }

    private void bindCoupons() {
        // Opens the full coupon list on top of this screen, logging the click to each analytics
        // channel first.
        mBinding.btnMoreCoupons.setOnClickListener(v -> {
            sendEvent2(Event2.COUPON_ALL_COUPONS_CLICK);
            sendFirebaseEvent(new BaseEvent("coupon_list"));
            getGalveNorManager().logBaseOperation("MainKuponyPressed");
            replaceFragment(CouponsListFragment.newInstance(), true);
        });

        // Настройка адаптера спецпредложений
        if (mCouponsAdapter == null) {
            mCouponsAdapter = new CouponsGridAdapter();
            mCouponsAdapter.setOnCouponClickListener(this);
        }

        // Fetching only when empty means returning to this screen reuses the coupons already
        // loaded.
        if (mCouponsAdapter.isEmpty()) {
            getCoupons();
        }

        // Thin dividers in the grid_divider color drawn both between cells and around the grid
        // edges.
        GridDividerDecoration dividerDecoration = new GridDividerDecoration.Builder()
                .internalColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.grid_divider))
                .internalWidth(1.0f)
                .externalWidth(1.0f)
                .build();

        // Two columns, so holder positions 0 and 1 make up the first row.
        mBinding.coupons.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.coupons.setAdapter(mCouponsAdapter);
        mBinding.coupons.addItemDecoration(dividerDecoration);

        // передаём fling родительскому скроллу
        mBinding.coupons.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // Forwards the fling to the enclosing scroll; returning false lets the
                // RecyclerView still run its own fling handling.
                mBinding.coupons.dispatchNestedFling(velocityX, velocityY, false);
                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (CouponActivity.sSelectedCoupon >= 0) {
            mSelectedPosition = CouponActivity.sSelectedCoupon;
            mCouponsAdapter.setOffsetForCouponNumber(mSelectedPosition);
            FragmentActivity activity = getActivity();
            if (activity != null)
                activity.supportPostponeEnterTransition();

            // Holders past the first row lie lower on the page, so the scroll is pushed by 100000
            // pixels, far more than the content, to bring the lower rows into view.
            int h = mCouponsAdapter.getHolderPositionForCouponNumber(mSelectedPosition);
            if (h > 1) {
                mBinding.scroll.scrollBy(0, 100000);
            }

            mBinding.scroll.post(() -> {
                if (activity != null)
                    activity.supportStartPostponedEnterTransition();
            });
        }
        // Always cleared, so the selection drives only one return transition.
        CouponActivity.sSelectedCoupon = -1;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 1009 comes from the address screens; once an address is chosen the bottom menu
                // switches to smart choice, posted through the transaction handler rather than run
                // inline.
                case 1009:
                    mFragmentTransactionHandler.postRunnuble(() -> {
                        FragmentActivity activity = getActivity();
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).checkBottomMenuById(R.id.nav_smart_choice);
                        }
                    });
                    break;

                // 1004 comes from the city dialogs; the read_more action opens the delivery rules
                // page.
                case 1004:
                    if (data != null && "read_more".equals(data.getAction()))
                        WebActivity.openDeliveryRules(this);
                    break;

                // 1015 carries the chosen City in the item extra. A redirect city opens its link;
                // a signed-in user gets the saved address list filtered by that city; a guest gets
                // the address editor, prefilled with the saved address only when it belongs to the
                // same city id. Both screens report back under 1009.
                case 1015:
                    if (data != null && data.hasExtra("item")) {
                        City selCity = (City) data.getSerializableExtra("item");
                        // Sends city_ followed by the city meta title to AppsFlyer.
                        sendAppsFlyerEvent(String.format("city_%s", selCity.getMetaTitle()));
                        if (selCity.isRedirect()) {
                            sendEvent2(Event2.REDIRECT_FROM_MAIN_PAGE);
                            sendFirebaseEvent(new Redirect("main_page"));
                            IntentUtils.browse(getActivity(), selCity.getDeliveryRedirect());
                        } else {
                            if (getDataStorage().hasToken()) {
                                Bundle aArgs = new Bundle();
                                aArgs.putSerializable("filter_city", selCity);
                                replaceFragment(AddressesFragment.newInstance(this, 1009, aArgs), true);
                            } else {
                                Bundle args = new Bundle();
                                args.putString("title", getString(R.string.ttl_delivery_address));
                                args.putString("action", "select_address");
                                args.putSerializable("filter_city", selCity);
                                if (getDataStorage().hasDeliveryAddress() && selCity.getId() == getDataStorage().getDeliveryAddress().getCityId()) {
                                    args.putSerializable("address", getDataStorage().getDeliveryAddress());
                                }
                                replaceFragment(EditAddressFragment.newInstance(this, 1009, args), true);
                            }
                        }
                    }
                    break;

                case 1027:
                    repeatLastOrder();
                    break;

                // 1024 comes from the unavailable-products dialog; its products extra is handed to
                // the cart manager and the cart is opened.
                case 1024:
                    ArrayList items = (ArrayList) data.getSerializableExtra("products");
                    getCartManager().clearAndAddItems(items);
                    goToCart();
                    break;

            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the timer, then remembers the current page so the next view resumes there; nulling
        // the adapter makes late promo callbacks skip their work.
        disposePromoScroller();
        mPromoIndex = mBinding.promos.getCurrentItem();
        mPromosAdapter.destroy();
        mPromosAdapter = null;
        showLogo(false);
        super.onDestroyView();
    }

    /**
     * As a sticky subscriber it also receives the most recent posted location when registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLocationChanged(Location location) {

        // A fix within 10 metres of the stored city coordinates reuses the stored city without
        // asking the server, for example 8 m away reuses it while 12 m away triggers a lookup.
        if (mCityLocation != null) {
            float[] results = new float[1];
            android.location.Location.distanceBetween(mCityLocation.getLatitude(), mCityLocation.getLongitude(), location.getLatitude(), location.getLongitude(), results);
            if (10.0f >= results[0]) {
                City city = getDataStorage().getCity();
                // A stored city with id 0 counts as unknown; promos reload only when its title
                // differs from the shown city.
                if (city != null && city.getId() != 0) {
                    if (mCity == null || !(mCity.getTitle().equals(city.getTitle()))) {
                        mCity = city;
                        getPromos();
                    }
                }
                // Returns even when the stored city is missing, so no lookup runs for a nearby
                // fix.
                return;
            }
        }

        // определяем город
        execute(getLocationManager().getCity(location).toObservable(), insertCity -> {
            // The resolved coordinates are saved first so later fixes nearby skip the lookup.
            mCityLocation = LatLon.newInstance(insertCity.getLatitude(), insertCity.getLongitude());
            getDataStorage().setCityLocation(mCityLocation);
            if (mCity == null || !TextUtils.equals(mCity.getTitle(), insertCity.getTitle())) {
                // Promos reload only when the id changes, so a new title with the same id keeps
                // the current promos; with no previous city the old id is 0, so a resolved city
                // with id 0 does not reload.
                int oldCityId = 0;
                if (mCity != null) {
                    oldCityId = mCity.getId();
                }
                mCity = insertCity;
                getDataStorage().setCity(mCity);
                if (mCity.getId() != oldCityId) {
                    getPromos();
                }
                // An empty title means the server knows no city here; id 0 or no delivery means
                // delivery is unavailable; both dialogs report under 1004.
                if (TextUtils.isEmpty(mCity.getTitle())) {
                    // city was not found in server
                    CurrentCityDialog dlg = CurrentCityDialog.newInstance(HomeFragment.this, 1004, getString(R.string.msg_delivery_undefined));
                    showDialog(dlg);
                } else if (mCity.getId() == 0 || !mCity.isDeliveryAvailable()) {
                    // delivery not available in this city
                    CurrentCityDialog dlg = CurrentCityDialog.newInstance(HomeFragment.this, 1004, Html.fromHtml(getString(R.string.msg_delivery_unavailable, mCity.getTitle())));
                    showDialog(dlg);
                }
            }
        }, new ThrowableConsumer(), false);
    }

    @Override
    public void onCouponClick(String url, LayoutCouponGridItemBinding sharedBinding, int position) {
        // Taps are ignored while a coupon is already opening, since the static selection stays at
        // or above 0 until onStart resets it.
        if (CouponActivity.sSelectedCoupon < 0) {
            CouponActivity.sSelectedCoupon = position;
            mSelectedPosition = CouponActivity.sSelectedCoupon;

            String couponNumber = StringUtils.getLastPathSegment(url);
            sendEvent2(Event2.COUPON_COUPON, couponNumber);
            sendFirebaseEvent(new ClickCoupon(couponNumber));

            // The item's hit rect is relative to the grid, so adding the grid's top puts it in the
            // scroll content coordinates that getDrawingRect uses.
            Rect listRect = new Rect();
            mBinding.coupons.getHitRect(listRect);

            Rect itemRect = new Rect();
            sharedBinding.getRoot().getHitRect(itemRect);
            itemRect.top += listRect.top;
            itemRect.bottom += listRect.top;

            Rect parentRect = new Rect();
            mBinding.scroll.getDrawingRect(parentRect);
            // A partly hidden item is scrolled just into view, for example an item top at 300 with
            // the visible top at 400 scrolls by -100.
            if (!parentRect.contains(itemRect)) {
                if (itemRect.top < parentRect.top) {
                    mBinding.scroll.smoothScrollBy(0, itemRect.top - parentRect.top);
                } else {
                    if (itemRect.bottom > parentRect.bottom) {
                        mBinding.scroll.smoothScrollBy(0, itemRect.bottom - parentRect.bottom);
                    }
                }

                // ждём окончания прокрутки, затем открываем купон
                final int[] y = {mBinding.scroll.getScrollY()};
                // Polls every 20 ms after a 50 ms delay and ends by throwing once scrollY stops
                // changing between ticks or at tick 10, about 250 ms in; the error handler is what
                // opens the coupon.
                Observable.interval(50, 20, TimeUnit.MILLISECONDS)
                        .map(k -> {
                            int newY = mBinding.scroll.getScrollY();
                            if (newY == y[0] || k == 10)
                                throw new Exception();
                            y[0] = newY;
                            return k;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(k -> {
                        }, e -> CouponActivity.start(HomeFragment.this, url, sharedBinding.coupon));
            } else {
                CouponActivity.start(HomeFragment.this, url, sharedBinding.coupon);
            }
        }
    }

    private void getCoupons() {
        execute(
                getCommonManager().getCouponsFromCache(),
                d -> {
                    // Grid and header are hidden while loading and shown only if the result is
                    // non-empty.
                    mBinding.coupons.setVisibility(View.GONE);
                    mBinding.couponsHeader.setVisibility(View.GONE);
                },
                coupons -> {
                    // Results arriving when the adapter is null are dropped.
                    if (mCouponsAdapter != null) {
                        mCouponsAdapter.setItems(coupons);
                        if (!mCouponsAdapter.isEmpty()) {
                            mBinding.coupons.setVisibility(View.VISIBLE);
                            mBinding.couponsHeader.setVisibility(View.VISIBLE);
                        }
                    }
                }, e -> {
                    if (!(e instanceof CancellationException))
                        Log.e(e);
                }, false);
    }

    private void getPromos() {
        execute(getCommonManager().getPromosForCity(mCity),
                disposable -> {
                    // Existing promos stay visible during a reload; the section is hidden only
                    // when nothing is shown yet.
                    if (mPromosAdapter == null || mPromosAdapter.isEmpty()) {
                        mBinding.promosLayout.setVisibility(View.GONE);
                        disposePromoScroller();
                    }
                },
                promos -> {
                    if (mPromosAdapter != null) {
                        mPromosAdapter.setPromos(promos);
                        // For 3 promos an unset index becomes 30,000,000, so the pager starts deep
                        // inside its range and can move both ways.
                        if (mPromoIndex == 0) {
                            mPromoIndex = mPromosAdapter.getRealCount() * 10000000;
                        }

                        if (!mPromosAdapter.isEmpty()) {
                            // Adds four rounds of the promo count, so with 3 promos index
                            // 30,000,000 gives position 30,000,012.
                            int pos = mPromoIndex + mPromosAdapter.getRealCount() * 4;
                            mBinding.promos.setCurrentItem(pos, false);
                            mBinding.promosLayout.setVisibility(View.VISIBLE);
                            startScrollPromos();
                        } else {
                            mBinding.promosLayout.setVisibility(View.GONE);
                            disposePromoScroller();
                        }
                    }
                },
                e -> {
                    if (!(e instanceof CancellationException))
                        Log.e(e);
                }, false);
    }

    @SuppressLint("CheckResult")
    private void startScrollPromos() {
        // A single-shot ten-second timer, not a periodic one; the animated page change it makes
        // ends in an idle scroll state, which starts the next timer and so forms the loop.
        disposePromoScroller();
        mPromoScroller = Observable.timer(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mPromosAdapter != null && !mPromosAdapter.isEmpty()) {
                        // Skips the step when the fragment is no longer attached to its activity.
                        if (isAdded()) {
                            int i = mBinding.promos.getCurrentItem() + mPromoScrollDirection;
                            mBinding.promos.setCurrentItem(i, true);
                        }
                    }
                }, e -> {
                    if (!(e instanceof CancellationException))
                        Log.e(e);
                });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Every scroll, manual or automatic, cancels the pending timer, so a drag never races with
        // the auto step.
        disposePromoScroller();
    }

    @Override
    public void onPageSelected(int position) {
        if (position != mPromoIndex) {
            // Moving from 30,000,012 to 30,000,011 sets direction -1, so the auto-scroll then
            // keeps going backwards.
            mPromoScrollDirection = mPromoIndex < position ? 1 : -1;
            mPromoIndex = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // для свайпа рекламы, после анимации переключения рекламы и отпускания пальца
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            startScrollPromos();
        }
    }

    /**
     * Leaves the field set, so it can be called repeatedly and before any timer exists.
     */
    private void disposePromoScroller() {
        if (mPromoScroller != null) {
            if (!mPromoScroller.isDisposed()) {
                mPromoScroller.dispose();
            }
        }
    }

    private void goToCart() {
        // Posted through the transaction handler; hides the spinner and switches to the basket tab
        // only when the host is MainActivity.
        mFragmentTransactionHandler.postRunnuble(() -> {
            showWaiting(false);
            FragmentActivity a = getActivity();
            if (a instanceof MainActivity) {
                ((MainActivity) a).checkBottomMenuById(R.id.nav_basket);
            }
        });
    }

    /**
     * Puts the coupon image of the selected holder into the shared elements map under its
     * transition name, mapping the coupon number to a holder position through the adapter. If the
     * holder is not laid out or has no name the map is left as is; the selection is cleared either
     * way so it is used once.
     */
    public void setTransitionView(Map<String, View> sharedElements) {
        if (mSelectedPosition >= 0) {
            int n = mCouponsAdapter.getHolderPositionForCouponNumber(mSelectedPosition);
            RecyclerView.ViewHolder holder = mBinding.coupons.findViewHolderForAdapterPosition(n);
            if (holder != null && holder.itemView != null) {
                View view = holder.itemView.findViewById(R.id.coupon);
                if (view != null) {
                    String transitionName = view.getTransitionName();
                    if (!TextUtils.isEmpty(transitionName))
                        sharedElements.put(transitionName, view);
                }
            }
        }
        mSelectedPosition = -1;
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_home;
    }
}
