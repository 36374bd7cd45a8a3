/*
 * Shows the user's past orders as a paged list with swipe-to-refresh, and lets the user open an
 * order's details, leave feedback or repeat it into the cart. initList builds a new PagedList
 * off-screen. That list reaches the adapter only when a sticky LoadingState event reports
 * INITIAL_LOADED, and the list the adapter held before is then detached. Repeating an order may
 * first resolve the order's restaurant and set it as the delivery address. It may ask for
 * confirmation when the basket is not empty, and dialog and child-screen results come back through
 * onActivityResult by request code.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Single;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.ClickRepeatOrder;
import ru.cymero.kfc_delivery.analytics.firebase.Redirect;
import ru.cymero.kfc_delivery.api.BaseApiError;
import ru.cymero.kfc_delivery.api.ProductsUnavailableForOrderError;
import ru.cymero.kfc_delivery.databinding.FmtHistoryOrdersBinding;
import ru.cymero.kfc_delivery.manager.PaymentManager;
import ru.cymero.kfc_delivery.model.FeedbackSubject;
import ru.cymero.kfc_delivery.model.HistoryOrder;
import ru.cymero.kfc_delivery.model.RestaurantDelivery;
import ru.cymero.kfc_delivery.paging.HistoryOrdersDataSource;
import ru.cymero.kfc_delivery.paging.LoadingState;
import ru.cymero.kfc_delivery.ui.activity.MainActivity;
import ru.cymero.kfc_delivery.ui.adapter.HistoryOrdersPagedAdapter;
import ru.cymero.kfc_delivery.ui.fragment.dialog.ConfirmationDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.InformationDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.ProductsUnavailableDialog;
import ru.cymero.kfc_delivery.ui.view.ListDividerDecoration;
import ru.cymero.kfc_delivery.ui.view.VisibleView;
import ru.cymero.kfc_delivery.utils.IntentUtils;

public class HistoryOrdersPagedFragment extends BaseFragment<FmtHistoryOrdersBinding> implements HistoryOrdersPagedAdapter.OnHistoryOrderClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created once per fragment instance and kept across view recreation, so returning to this
     * screen does not reload the history.
     */
    private HistoryOrdersPagedAdapter mAdapter;
    /**
     * Newest list built by initList; it may not be shown yet until its initial load finishes.
     */
    private PagedList<HistoryOrder> mOrdersList;
    /**
     * Last loading state received by onLoadingStateChanged.
     */
    private LoadingState mLoadingState;

    @Override
    int getLayoutId() {
        return R.layout.fmt_history_orders;
    }

    public static HistoryOrdersPagedFragment newInstance() {
        return new HistoryOrdersPagedFragment();
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.orders_history);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.content.setOnRefreshListener(this);
        mBinding.content.setColorSchemeResources(R.color.colorAccent);

        // Reloads only when no swipe refresh is running, so the retry button cannot start a second
        // load on top of one in progress.
        mBinding.error.btnRetry.setOnClickListener(v -> {
            if (!mBinding.content.isRefreshing()) {
                initList();
            }
        });
        bindRecycler();
    }

    private void bindRecycler() {
        // The list is loaded only when the adapter is first created; a recreated view reuses the
        // adapter and its current pages.
        if (mAdapter == null) {
            mAdapter = new HistoryOrdersPagedAdapter();
            mAdapter.setOnHistoryOrderClickListener(this);
            initList();
        }
        ListDividerDecoration itemDecoration = new ListDividerDecoration.Builder()
                .internalColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.grid_divider))
                .internalWidth(1f)
                .externalWidth(1f)
                .drawTop(false)
                .drawBottom(true)
                .build();

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.recycler.addItemDecoration(itemDecoration);

        // All animation durations are set to zero so that row updates and whole-list swaps appear
        // at once without fade or slide effects.
        RecyclerView.ItemAnimator itemAnimator = mBinding.recycler.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0);
            itemAnimator.setAddDuration(0);
            itemAnimator.setRemoveDuration(0);
            itemAnimator.setMoveDuration(0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter itself receives bus events only while the fragment is started; the rebind
        // refreshes rows that may have changed while it was stopped.
        EventBus.getDefault().register(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(mAdapter);
    }

    @Override
    public void onDestroy() {
        // Both the pending list and the displayed list are detached and their data sources
        // invalidated, so no page load keeps running after the fragment is gone.
        destroyList(mOrdersList);
        if (mAdapter != null) {
            destroyList(mAdapter.getCurrentList());
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, and each handled case reads a serializable
        // extra from the returned intent.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Result of ProductsUnavailableDialog: the cart is replaced with the products
                // still available, then the cart tab is opened.
                case 1024:
                    ArrayList basketItems = (ArrayList) data.getSerializableExtra("products");
                    getCartManager().clearAndAddItems(basketItems);
                    goToCart();
                    break;
                // Result of the repeat confirmation dialog, which gets back the order that was put
                // into its args under "history_order".
                case 1027:
                    HistoryOrder order = (HistoryOrder) data.getSerializableExtra("history_order");
                    repeatOrder(order);
                    break;
                // Result of HistoryOrderInfoFragment, which returns an edited copy of the order so
                // that only that row is refreshed.
                case 1026:
                    HistoryOrder updatedOrder = (HistoryOrder) data.getSerializableExtra("history_order");
                    if (mAdapter != null) {
                        mAdapter.updateItem(updatedOrder);
                    }
                    break;
            }
        }
    }

    @Override
    public void onHistoryOrderClick(HistoryOrder order) {
        sendEvent2(Event2.PROFILE_VIEW_PREVIOUS_ORDER_CLICK);
        replaceFragment(HistoryOrderInfoFragment.newInstance(this, 1026, order), true);
    }

    @Override
    public void onRepeatOrderClick(final HistoryOrder order) {
        sendEvent2(Event2.PROFILE_REPEAT_ORDER_CLICK);
        sendFirebaseEvent(new ClickRepeatOrder(order.getId()));
        // Without a saved delivery address, the order's restaurant city is looked up first,
        // because the city may require redirecting the user elsewhere.
        if (!getDataStorage().hasDeliveryAddress()) {
            execute(getCommonManager().getRestaurantCity(order.getRestaurantId()),
                    city -> {
                        if (city.isRedirect()) {
                            sendEvent2(Event2.REDIRECT_FROM_HISTORY_ORDERS_LIST);
                            sendFirebaseEvent(new Redirect("history_orders_list"));
                            // For a redirect city, the redirect link is opened in a browser and
                            // the bottom menu is switched back to the main tab when hosted by
                            // MainActivity.
                            mFragmentTransactionHandler.postRunnuble(() -> {
                                IntentUtils.browse(getActivity(), city.getDeliveryRedirect());
                                FragmentActivity act = getActivity();
                                if (act instanceof MainActivity) {
                                    ((MainActivity) act).checkBottomMenuById(R.id.nav_main);
                                }
                            });
                        } else {
                            // With an empty basket the order is repeated at once; otherwise a
                            // confirmation dialog carries the order, and its positive result
                            // arrives as request 1027.
                            if (getBasket().isEmpty()) {
                                repeatOrder(order);
                            } else {
                                Bundle args = new Bundle();
                                args.putSerializable("history_order", order);
                                showDialog(ConfirmationDialog.newInstance(this, 1027,
                                        getString(R.string.ttl_attention),
                                        getString(R.string.msg_question_repeat_order),
                                        getString(R.string.btn_repeat),
                                        args));
                            }
                        }
                    },
                    et -> showError(Html.fromHtml(getString(R.string.error_delivery_restaurant_not_found,
                            order.getAddress().makeFullAddress(getActivity())))),
                    false);
        } else {
            if (getBasket().isEmpty()) {
                repeatOrder(order);
            } else {
                Bundle args = new Bundle();
                args.putSerializable("history_order", order);
                showDialog(ConfirmationDialog.newInstance(this, 1027,
                        getString(R.string.ttl_attention),
                        getString(R.string.msg_question_repeat_order),
                        getString(R.string.btn_repeat),
                        args));
            }
        }
    }

    @Override
    public void onFeedbackOrderClick(HistoryOrder order) {
        replaceFragment(FeedbackFragment.newInstance(FeedbackSubject.ORDER_FEEDBACK, order.getId()), true);
    }

    private void repeatOrder(HistoryOrder order) {
        Single single = null;
        // With an address already saved, the order is repeated directly. Otherwise the restaurant
        // from the order's address must first pass checkRestaurantMenu.
        if (getDataStorage().hasDeliveryAddress()) {
            single = getCartManager().repeatOrder(order);
        } else {
            RestaurantDelivery delivery = order.getAddress().getRestaurantDelivery();
            if (delivery != null) {
                single = getCommonManager().checkRestaurantMenu(delivery.getRestaurantId())
                        .flatMap(success -> {
                            if (success) {
                                // The order's address becomes the saved delivery address only
                                // after the menu check succeeds, just before the cart is filled.
                                getDataStorage().setDeliveryAddress(order.getAddress());
                                return getCartManager().repeatOrder(order);
                            }
                            return Single.error(new BaseApiError());
                        });
            } else {
                // With no restaurant on the order's address there is nothing to check, so an error
                // naming the full address is shown and no request is made.
                showError(Html.fromHtml(getString(R.string.error_delivery_restaurant_not_found,
                        order.getAddress().makeFullAddress(getActivity()))));
            }
        }

        if (single != null) {
            // The waiting indicator is shown on subscribe. Success opens the cart, which hides the
            // indicator, and every error path hides it first.
            execute(single,
                    d -> showWaiting(true),
                    b -> goToCart(),
                    e -> {
                        showWaiting(false);
                        if (e instanceof ProductsUnavailableForOrderError) {
                            ProductsUnavailableForOrderError productsError = (ProductsUnavailableForOrderError) e;
                            // If some products can still be ordered, the user is offered them in a
                            // dialog whose result is request 1024; if none are left, only the
                            // error message is shown.
                            if (productsError.hasAvailable()) {
                                showDialog(ProductsUnavailableDialog.newInstance(this, 1024,
                                        productsError.getItems()));
                            } else {
                                showDialog(InformationDialog.newInstance(getString(R.string.ttl_attention), productsError.getMessage()));
                            }
                        } else {
                            showError(e);
                        }
                    },
                    true);
        }
    }

    private void goToCart() {
        // The tab switch is posted through the transaction handler instead of run inline, and it
        // happens only when the host is MainActivity.
        mFragmentTransactionHandler.postRunnuble(() -> {
            showWaiting(false);
            FragmentActivity act = getActivity();
            if (act instanceof MainActivity) {
                ((MainActivity) act).checkBottomMenuById(R.id.nav_basket);
            }
        });
    }

    @Override
    public void onRefresh() {
        initList();
    }

    @SuppressLint("RestrictedApi")
    private void initList() {
        // Each call builds a new data source and list. The list is fetched on the IO executor and
        // notified on the main thread. For example, the first load asks for 20 orders, later pages
        // for 10, and the next page is requested when the user scrolls within 10 rows of the end.
        HistoryOrdersDataSource dataSource = new HistoryOrdersDataSource(mCancelWaiting);
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(10)
                .setInitialLoadSizeHint(20)
                .setPrefetchDistance(10)
                .setEnablePlaceholders(false)
                .build();
        mOrdersList = new PagedList.Builder<>(dataSource, config)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                .build();
    }

    /**
     * Accepts null so callers can pass lists that may not exist yet; invalidating the source stops
     * further loads into that list.
     */
    private void destroyList(@Nullable PagedList list) {
        if (list != null) {
            list.detach();
            list.getDataSource().invalidate();
        }
    }

    /**
     * Sticky delivery means a state posted before this subscriber was active is still received.
     * The terminal states remove their sticky copy so it is not handled again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLoadingStateChanged(LoadingState state) {
        switch (state.getStatus()) {
            case INITIAL_LOADING:
                // During a swipe refresh the refresh spinner already shows progress, so the
                // full-screen progress view is not shown.
                if (!mBinding.content.isRefreshing()) {
                    setVisibleView(VisibleView.PROGRESS);
                }
                break;
            case INITIAL_LOADED:
                // The old list is released before the new one is submitted, so only the newly
                // loaded list stays attached to the adapter.
                destroyList(mAdapter.getCurrentList());
                mAdapter.submitList(mOrdersList);
                mBinding.content.setRefreshing(false);
                EventBus.getDefault().removeStickyEvent(state);
                // For example, a load with zero items shows the empty view instead of an empty
                // list.
                setVisibleView(state.getLoadedItemsCount() > 0 ? VisibleView.CONTENT : VisibleView.EMPTY);
                break;
            case INITIAL_ERROR:
                // When earlier results are still on screen, they stay visible and the error is
                // shown as a message instead of replacing the list.
                if (mAdapter.getItemCount() > 0) {
                    setVisibleView(VisibleView.CONTENT);
                    showError(state.getErrorMessage());
                } else {
                    setVisibleView(VisibleView.ERROR);
                }
                mBinding.content.setRefreshing(false);
                EventBus.getDefault().removeStickyEvent(state);
                break;
            default:
                break;
        }
        mLoadingState = state;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentResult(PaymentManager.PaymentResult event) {
        // A payment result may change how listed orders look, so every row is rebound.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

}
