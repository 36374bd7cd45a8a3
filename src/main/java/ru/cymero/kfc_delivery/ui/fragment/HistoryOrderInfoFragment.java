/*
 * Shows one past order from the user's history and lets the user refresh it from the server, pay
 * for it online while its payment window is open, repeat it into the cart, or leave feedback about
 * it. The current order lives in mHistoryOrder and is mirrored into the fragment arguments, so a
 * recreated fragment reads the latest copy in onCreate. Opening the screen corrects the payment
 * status and then reloads the order. The repeat button either opens payment or goes through
 * checkRepetitionOrderWay, confirmation dialogs and onActivityResult to repeatOrder, which fills
 * the cart and switches to the basket tab.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.ClickRepeatOrder;
import ru.cymero.kfc_delivery.analytics.firebase.Redirect;
import ru.cymero.kfc_delivery.api.BaseApiError;
import ru.cymero.kfc_delivery.api.ProductsUnavailableForOrderError;
import ru.cymero.kfc_delivery.databinding.FmtHistoryOrderInfoBinding;
import ru.cymero.kfc_delivery.manager.PaymentManager;
import ru.cymero.kfc_delivery.model.Address;
import ru.cymero.kfc_delivery.model.FeedbackSubject;
import ru.cymero.kfc_delivery.model.HistoryOrder;
import ru.cymero.kfc_delivery.model.PaymentType;
import ru.cymero.kfc_delivery.model.RestaurantDelivery;
import ru.cymero.kfc_delivery.model.ResultCreateOrder;
import ru.cymero.kfc_delivery.ui.activity.MainActivity;
import ru.cymero.kfc_delivery.ui.adapter.HistoryOrderItemsAdapter;
import ru.cymero.kfc_delivery.ui.fragment.dialog.ConfirmationDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.InformationDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.ProductsUnavailableDialog;
import ru.cymero.kfc_delivery.utils.IntentUtils;
import ru.cymero.kfc_delivery.utils.Log;

public class HistoryOrderInfoFragment extends BaseFragment<FmtHistoryOrderInfoBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request codes handed to the dialogs opened here; onActivityResult acts on them only when the
     * result is RESULT_OK, so a cancelled dialog does nothing.
     */
    private static final int REQUEST_LOGIN_FOR_EDIT = 1024;
    private static final int REQUEST_REPEAT_ORDER = 1027;
    private static final int REQUEST_EXPIRED_PAUSE_PAYMENT = 1033;

    private HistoryOrderItemsAdapter mAdapter;
    /**
     * Replaced only through setHistoryOrder, which also rebinds the view and the repeat button.
     */
    private HistoryOrder mHistoryOrder;

    public static HistoryOrderInfoFragment newInstance(Fragment from, int requestCode, HistoryOrder historyOrder) {
        HistoryOrderInfoFragment fragment = new HistoryOrderInfoFragment();
        fragment.setTargetFragment(from, requestCode);
        // The order is stored under the "history_order" key, which both onCreate and
        // setHistoryOrder use.
        fragment.getArguments().putSerializable("history_order", historyOrder);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHistoryOrder = (HistoryOrder) getArguments().getSerializable("history_order");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.content.setOnRefreshListener(this);
        mBinding.content.setColorSchemeResources(R.color.colorAccent);


        // The order binding runs before the button binding; the button is then bound from the same
        // mHistoryOrder.
        bindOrder();
        bindRepeatOrderButton();

        mBinding.feedback.setOnClickListener(v -> sendFeedback());
    }

    @Override
    public void onStart() {
        super.onStart();

        // The "pays online and payment time not expired" check recurs throughout this class. Here
        // it makes the status correction run on a background thread before onRefresh fetches a
        // fresh copy.
        if (mHistoryOrder.isUserShouldPayOnline() && !mHistoryOrder.isPaymentTimeExpired())
            correctStatusDescription(mHistoryOrder);

        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The user confirmed the expired-payment dialog, so the flow continues on the
                // normal repeat path.
                case REQUEST_EXPIRED_PAUSE_PAYMENT:
                    checkRepetitionOrderWay();
                    break;
                case REQUEST_REPEAT_ORDER:
                    repeatOrder();
                    break;
                case REQUEST_LOGIN_FOR_EDIT:
                    // The list comes back from ProductsUnavailableDialog under "products". It
                    // replaces the cart contents before switching to the cart.
                    @SuppressWarnings("unchecked") ArrayList basketItems = (ArrayList) data.getSerializableExtra("products");
                    getCartManager().clearAndAddItems(basketItems);
                    goToCart();
                    break;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Menu.FIRST is the id that onOptionsItemSelected matches to open feedback.
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.ttl_order_feedback);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == Menu.FIRST) {
            sendFeedback();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_history_order_info;
    }

    private void bindOrder() {
        mBinding.setHistoryOrder(mHistoryOrder);
        // The adapter is kept across view recreation and only refilled with the current order
        // items.
        if (mAdapter == null)
            mAdapter = new HistoryOrderItemsAdapter();

        mAdapter.setItems(mHistoryOrder.getItems());
        mBinding.orderItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.orderItems.setAdapter(mAdapter);
        // The fling is passed to the nested-scrolling parent. Returning false lets the
        // RecyclerView still run its own fling.
        mBinding.orderItems.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // pass the fling on to the enclosing scrolling parent
                mBinding.orderItems.dispatchNestedFling(velocityX, velocityY, false);
                return false;
            }
        });
    }

    private void bindRepeatOrderButton() {
        // The payButton flag drives both the layout and the click branch below.
        mBinding.setPayButton(mHistoryOrder.isUserShouldPayOnline() && !mHistoryOrder.isPaymentTimeExpired());
        // The listener is attached once. The lambda reads mHistoryOrder at click time, so later
        // setHistoryOrder calls are seen without rebinding.
        if (!mBinding.btnRepeat.hasOnClickListeners())
            mBinding.btnRepeat.setOnClickListener(v -> {
                // Three cases: still payable, so pay. The pay button is still shown but the window
                // has since expired, so the status text and button are reset and the
                // expired-payment confirmation is shown. Otherwise the repeat path runs. Example:
                // the button is bound while payable; once the time passes the flag is still true
                // but isPaymentTimeExpired is true, so the second case runs.
                if (mHistoryOrder.isUserShouldPayOnline() && !mHistoryOrder.isPaymentTimeExpired())
                    payOrder();
                else {
                    if (mBinding.getPayButton()) {
                        mBinding.statusTitle.setText(mHistoryOrder.getStatusDescription());
                        mBinding.setPayButton(false);

                        showDialog(ConfirmationDialog.newInstance(this,
                            REQUEST_EXPIRED_PAUSE_PAYMENT,
                            getString(R.string.ttl_attention),
                            getString(R.string.msg_payment_time_expired),
                            getString(R.string.btn_repeat),
                            Bundle.EMPTY));

                    } else {
                        checkRepetitionOrderWay();
                    }
                }
            });
    }

    /**
     * With a stored delivery address, an empty basket repeats at once and a non-empty one asks for
     * confirmation first. Without one, the order's restaurant city is looked up to decide between
     * an external redirect and the same basket check.
     */
    private void checkRepetitionOrderWay() {
        if (getDataStorage().hasDeliveryAddress()) {
            if (getBasket().isEmpty())
                repeatOrder();
            else {
                showDialog(ConfirmationDialog.newInstance(this,
                    REQUEST_REPEAT_ORDER,
                    getString(R.string.ttl_attention),
                    getString(R.string.msg_question_repeat_order),
                    getString(R.string.btn_repeat),
                    Bundle.EMPTY));
            }
        } else {
            execute(getCommonManager().getRestaurantCity(mHistoryOrder.getRestaurantId()),
                restaurantCity -> {
                    if (restaurantCity.isRedirect()) {
                        sendEvent2(Event2.REDIRECT_FROM_HISTORY_ORDER);
                        sendFirebaseEvent(new Redirect("history_order"));
                        // Posted through the transaction handler. The browser opens the city's
                        // redirect, and the bottom menu moves to the main tab when the host is
                        // MainActivity.
                        mFragmentTransactionHandler.postRunnuble(() -> {
                            IntentUtils.browse(getActivity(), restaurantCity.getDeliveryRedirect());
                            FragmentActivity activity = getActivity();
                            if (activity instanceof MainActivity) {
                                ((MainActivity) activity).checkBottomMenuById(R.id.nav_main);
                            }
                        });
                    } else {
                        if (getBasket().isEmpty())
                            repeatOrder();
                        else {
                            showDialog(ConfirmationDialog.newInstance(this,
                                REQUEST_REPEAT_ORDER,
                                getString(R.string.ttl_attention),
                                getString(R.string.msg_question_repeat_order),
                                getString(R.string.btn_repeat),
                                Bundle.EMPTY));
                        }
                    }
                },
                e -> {
                    // A failed city lookup is reported with the order's full address inserted into
                    // an HTML message.
                    showError(Html.fromHtml(getString(
                        R.string.error_delivery_restaurant_not_found,
                        mHistoryOrder.getAddress().makeFullAddress(getActivity())
                    )));
                }, false);
        }
    }

    /**
     * Left null when the order address has no restaurant. In that case only the error is shown,
     * and neither the analytics nor the request runs.
     */
    private void repeatOrder() {
        Single resultCreateOrderSingle = null;
        if (getDataStorage().hasDeliveryAddress()) {
            resultCreateOrderSingle = getCartManager().repeatOrder(mHistoryOrder);
        } else {
            Address address = mHistoryOrder.getAddress();
            RestaurantDelivery restaurantDelivery = address.getRestaurantDelivery();
            if (restaurantDelivery != null) {
                // Without a stored address, the order's restaurant menu is checked first. Only
                // when it has a menu is the order address saved as the delivery address before
                // repeating. Otherwise the chain fails with BaseApiError, which goes to showError.
                resultCreateOrderSingle = getCommonManager()
                    .checkRestaurantMenu(restaurantDelivery.getRestaurantId())
                    .flatMap(hasMenu -> {
                        if (hasMenu) {
                            getDataStorage().setDeliveryAddress(address);
                            return getCartManager().repeatOrder(mHistoryOrder);
                        } else {
                            return Single.error(new BaseApiError());
                        }
                    });
            } else {
                showError(Html.fromHtml(getString(
                    R.string.error_delivery_restaurant_not_found,
                    address.makeFullAddress(getActivity())
                )));
            }
        }

        // Analytics are sent only when a repeat request is actually made.
        if (resultCreateOrderSingle != null) {
            sendEvent2(Event2.PROFILE_REPEAT_ORDER_CLICK);
            sendFirebaseEvent(new ClickRepeatOrder(mHistoryOrder.getId()));
            execute(resultCreateOrderSingle,
                disposable -> showWaiting(true),
                result -> goToCart(),
                e -> {
                    showWaiting(false);
                    if (e instanceof ProductsUnavailableForOrderError) {
                        ProductsUnavailableForOrderError unavailableError = (ProductsUnavailableForOrderError) e;
                        // If some products are still available, the user can continue with them
                        // through REQUEST_LOGIN_FOR_EDIT. If none are available, only the error
                        // message is shown.
                        if (unavailableError.hasAvailable())
                            showDialog(ProductsUnavailableDialog.newInstance(this,
                                REQUEST_LOGIN_FOR_EDIT,
                                unavailableError.getItems()));
                        else {
                            showDialog(InformationDialog.newInstance(
                                getString(R.string.ttl_attention),
                                unavailableError.getMessage()));
                        }
                    } else {
                        showError(e);
                    }
                }, true);
        }

    }

    private void payOrder() {
        // A ResultCreateOrder is built from the stored order with card payment, so the payment
        // screen can charge this existing order instead of a new one.
        ResultCreateOrder resultCreateOrder = new ResultCreateOrder();
        resultCreateOrder.setOrderId(mHistoryOrder.getId());
        resultCreateOrder.setPaymentType(PaymentType.card);
        resultCreateOrder.setOrderCost(mHistoryOrder.getCost());
        resultCreateOrder.setDeliveryPrice(mHistoryOrder.getDeliveryPrice());
        resultCreateOrder.setItemsString(mHistoryOrder.itemsToString());
        replaceFragment(UserPaymentDataFragment.newInstance(resultCreateOrder), true);
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.ttl_history_order_info);
    }

    private void goToCart() {
        // Posted through the transaction handler; waiting is hidden and MainActivity switches to
        // the basket tab.
        mFragmentTransactionHandler.postRunnuble(() -> {
            showWaiting(false);
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).checkBottomMenuById(R.id.nav_basket);
            }
        });
    }

    @Override
    public void onRefresh() {
        // The status is corrected once in the map step of the chain. In the success callback a
        // still-payable order is corrected again through correctStatusDescription, which later
        // calls setHistoryOrder; other orders are set directly.
        execute(getProfileManager().getOrderHistory(mHistoryOrder.getId())
                .map(historyOrder -> {
                    if (historyOrder.isUserShouldPayOnline() && !historyOrder.isPaymentTimeExpired())
                        getPaymentManager().correctStatusAccordingAssist(historyOrder);
                    return historyOrder;
                }),
            historyOrder -> {
                if (historyOrder.isUserShouldPayOnline() && !historyOrder.isPaymentTimeExpired())
                    correctStatusDescription(historyOrder);
                else
                    setHistoryOrder(historyOrder);

                mBinding.content.setRefreshing(false);
                // The fresh order is returned to the target fragment as RESULT_OK under
                // "history_order" on every successful refresh.
                setResult(Activity.RESULT_OK, new Intent().putExtra("history_order", historyOrder));
            },
            e -> {
                // Errors are shown only while the swipe spinner is visible, which means a user
                // pull. A refresh from onStart only logs errors, and skips CancellationException.
                if (mBinding.content.isRefreshing()) {
                    mBinding.content.setRefreshing(false);
                    showError(e);
                } else {
                    if (!(e instanceof CancellationException))
                        Log.e(e);
                }
            }, false);
    }

    public void setHistoryOrder(HistoryOrder historyOrder) {
        // Writing to the arguments keeps the latest order for onCreate if the fragment is
        // recreated.
        getArguments().putSerializable("history_order", historyOrder);
        mHistoryOrder = historyOrder;
        mBinding.setHistoryOrder(mHistoryOrder);
        bindRepeatOrderButton();
    }

    /**
     * The payment manager's correction runs on the io scheduler, and the corrected order it
     * returns is applied on the main thread through setHistoryOrder. The subscription goes into
     * mDisposables.
     */
    private void correctStatusDescription(final HistoryOrder historyOrder) {
        mDisposables.add(
            Single
                .defer(() -> Single.just(getPaymentManager().correctStatusAccordingAssist(historyOrder)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    this::setHistoryOrder,
                    e -> Log.e(e)));
    }

    /**
     * Main-thread event bus subscriber. After a payment result, the status of a still-payable
     * order is corrected again.
     */
    @SuppressWarnings("unused")
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onPaymentResult(PaymentManager.PaymentResult result) {
        if (mHistoryOrder.isUserShouldPayOnline() && !mHistoryOrder.isPaymentTimeExpired())
            correctStatusDescription(mHistoryOrder);
    }

    private void sendFeedback() {
        // Feedback is tied to this order's id with the order-feedback subject, from both the
        // button and the menu item.
        replaceFragment(FeedbackFragment.newInstance(FeedbackSubject.ORDER_FEEDBACK,
            mHistoryOrder.getId()),
            true);
    }

}
