/*
 * Shows a paged history of orders as a RecyclerView list of header rows and order rows, plus an
 * optional footer row at the end that reflects the latest paging LoadingState. The footer's
 * presence is decided only by mLoadingState: onLoadingStateChanged updates it from EventBus events
 * on the main thread and notifies the footer's insertion, removal or change. Order rows can be
 * swiped, and only one can be open at a time. When an order still awaits online payment, its row
 * re-checks the payment status on a background thread and rebinds. Taps and popup menu choices go
 * to OnHistoryOrderClickListener, and the footer's retry button asks HistoryOrdersDataSource to
 * retry.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.ViewBinderHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.databinding.LayoutHistoryOrderBinding;
import ru.cymero.kfc_delivery.databinding.LayoutListItemHeaderBinding;
import ru.cymero.kfc_delivery.databinding.LayoutNetworkStateBinding;
import ru.cymero.kfc_delivery.manager.PaymentManager;
import ru.cymero.kfc_delivery.model.HistoryOrder;
import ru.cymero.kfc_delivery.paging.HistoryOrdersDataSource;
import ru.cymero.kfc_delivery.paging.LoadingState;
import ru.cymero.kfc_delivery.ui.view.ListDividerDecoration;
import ru.cymero.kfc_delivery.utils.Log;

public class HistoryOrdersPagedAdapter extends PagedListAdapter<HistoryOrder, RecyclerView.ViewHolder>
        implements ListDividerDecoration.Callback {
    /**
     * Header and order types come from the item's isHeader flag; the footer type is used only for
     * the extra last row.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ORDER = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Keys each swipe layout by VDU code, so a row's open or closed state follows its order when
     * holders are recycled. With setOpenOnlyOne, opening one row closes the others.
     */
    private final ViewBinderHelper mSwipeViewHelper = new ViewBinderHelper();

    private OnHistoryOrderClickListener mListener;

    /**
     * Stays null until the first state arrives that is neither initial loading nor an initial
     * error while the list is non-empty.
     */
    private LoadingState mLoadingState;
    /**
     * Kept from onAttachedToRecyclerView so that a changed footer can be scrolled back into view.
     */
    private RecyclerView mRecyclerView;

    private PaymentManager mPaymentManager;

    public HistoryOrdersPagedAdapter() {
        super(new OrdersDiffUtilCallback());
        mSwipeViewHelper.setOpenOnlyOne(true);

        mPaymentManager = Application.getInstance().getPaymentManager();
    }

    public void setOnHistoryOrderClickListener(OnHistoryOrderClickListener listener) {
        mListener = listener;
    }

    /**
     * Does a linear search by VDU code and copies the new data into the existing list element with
     * clone, so the PagedList keeps the same object. Only the first match is updated. A null
     * order, or an absent or empty list, does nothing. The list index equals the adapter position
     * because the footer, if any, comes after all items.
     */
    public void updateItem(HistoryOrder order) {
        final PagedList<HistoryOrder> currentList = getCurrentList();
        if (order == null || currentList == null || currentList.size() <= 0) return;

        for (int i = 0; i < currentList.size(); i++) {
            HistoryOrder o = currentList.get(i);
            if (o == null) continue;

            if (order.getVduCode().equals(o.getVduCode())) {
                o.clone(order);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Because the event is sticky, the last posted state arrives as soon as this object is
     * registered. That can be before any list exists, which is why the next check returns early.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoadingStateChanged(final LoadingState state) {
        // Если данные еще не загружены, то ничего не делаем
        // Адаптер только получил состояние загрузки данных ДО того, как они были получены
        if (getCurrentList() == null) return;

        if (state.getStatus() == LoadingState.Status.INITIAL_LOADING
                || state.getStatus() == LoadingState.Status.INITIAL_ERROR
                || getCurrentList().size() == 0) {
            // Состояние начальной загрузки и пустой список не меняют футер
            return;
        }

        // prevState is compared by reference below, so posting the same LoadingState instance
        // again does not rebind the footer.
        final LoadingState prevState = mLoadingState;

        // Footer presence is worked out before and after the state is replaced so the notify call
        // uses the right position. For example, LOADING to ERROR keeps the footer and changes it,
        // while LOADING to any status other than LOADING or ERROR removes it.
        final boolean hadExtraRow = hasExtraRow();
        mLoadingState = state;

        final boolean hasExtraRow = hasExtraRow();

        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount() is the plain item count, and that is also the footer's
                // index: with 20 items the footer sits at position 20.
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (hasExtraRow && prevState != mLoadingState) {
            notifyItemChanged(getItemCount() - 1);

            if (mRecyclerView != null) {
                // Requires a LinearLayoutManager, because any other layout manager fails this
                // cast.
                int index = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // If the footer was the last visible row, the scroll is posted to run after the
                // current layout pass so the resized footer stays on screen. Any exception from
                // the scroll is ignored.
                if (index == getItemCount() - 1) {
                    mRecyclerView.post(() -> {
                        try {
                            mRecyclerView.scrollToPosition(index);
                        } catch (Exception ignored) {}
                    });
                }
            }
        }
    }

    /**
     * The footer exists only while loading more pages or after a failed page load.
     */
    private boolean hasExtraRow() {
        return mLoadingState != null
                && (mLoadingState.getStatus() == LoadingState.Status.ERROR
                || mLoadingState.getStatus() == LoadingState.Status.LOADING);

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than order or header gets the network-state footer holder.
        if (viewType == TYPE_ORDER) {
            return new HistoryOrderHolder(LayoutHistoryOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == TYPE_HEADER) {
            return new HeaderHolder(LayoutListItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new NetworkStateHolder(LayoutNetworkStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer holder takes no item: it reads mLoadingState when it is bound.
        if (holder instanceof HistoryOrderHolder) {
            ((HistoryOrderHolder) holder).bind(getItem(position));
        } else if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).bind(getItem(position));
        } else {
            ((NetworkStateHolder) holder).bind();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is checked first because its position lies one past the end of the paged
        // list, so getItem cannot be called for it.
        if (hasExtraRow() && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            HistoryOrder order = getItem(position);
            return !order.isHeader() ? TYPE_ORDER : TYPE_HEADER;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer when it exists.
        return super.getItemCount() + (hasExtraRow() ? 1 : 0);
    }

    @Override
    public boolean isDrawDividerAfterLast() {
        // A divider is drawn after the last list item only when no footer follows it.
        return !hasExtraRow();
    }

    /**
     * Two items are the same when they share the header flag and id. Their contents are equal only
     * when delivery time and status description also match.
     */
    private static class OrdersDiffUtilCallback extends DiffUtil.ItemCallback<HistoryOrder> {

        @Override
        public boolean areItemsTheSame(HistoryOrder old, HistoryOrder _new) {
            return old.isHeader() == _new.isHeader() && old.getId() == _new.getId();
        }

        @Override
        public boolean areContentsTheSame(HistoryOrder old, HistoryOrder _new) {
            return old.isHeader() == _new.isHeader()
                    && old.getDeliveryTime() == _new.getDeliveryTime()
                    && old.getId() == _new.getId()
                    && old.getStatusDescription().equals(_new.getStatusDescription());
        }
    }

    class HistoryOrderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LayoutHistoryOrderBinding mBinding;

        private HistoryOrder mHistoryOrder;

        /**
         * Holds the pending payment-status check. It is disposed on each rebind so a result for
         * the previously bound order cannot overwrite a recycled row.
         */
        private Disposable mStatusDisposable;

        HistoryOrderHolder(LayoutHistoryOrderBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

            mBinding.content.setOnClickListener(this);
            mBinding.layoutRepeat.setOnClickListener(this);

            mBinding.viewMore.setOnClickListener(v -> showMore());
        }

        void bind(HistoryOrder order) {
            if (mStatusDisposable != null && !mStatusDisposable.isDisposed()) {
                mStatusDisposable.dispose();
            }

            // Both branches show the order immediately. The second branch also starts an
            // asynchronous payment check that may replace what is shown.
            if (!order.isUserShouldPayOnline() || order.isPaymentTimeExpired()) {
                // Онлайн-оплата не требуется или время для оплаты истекло
                // => Просто ставим заказ
                setHistoryOrder(order);
            } else {
                setHistoryOrder(order);

                // Нужна онлайн-оплата, и время для оплаты еще не вышло:
                // уточняем статус оплаты в фоновом потоке
                mStatusDisposable = Single.defer(() -> Single.just(mPaymentManager.correctStatusAccordingAssist(order)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(corrected -> {
                            // Copies the corrected data into the list element itself, so later
                            // binds and clicks see the corrected order.
                            order.clone(corrected);

                            // Обновляем внешний вид отображаемого заказа
                            setHistoryOrder(corrected);
                        }, e -> {
                            // On failure the row keeps showing the uncorrected order and the error
                            // is logged.
                            setHistoryOrder(order);
                            Log.e(e);
                        });
            }

            mSwipeViewHelper.bind(mBinding.swipeRevealLayout, order.getVduCode());
        }

        /**
         * Builds a themed popup with item 1 for feedback and item 2 for repeating the order. Both
         * report the order currently bound to this holder.
         */
        private void showMore() {
            ContextThemeWrapper context = new ContextThemeWrapper(mBinding.viewMore.getContext(), R.style.AppTheme_PopupOverlay);
            PopupMenu popup = new PopupMenu(context, mBinding.viewMore);
            popup.getMenu().add(0, 1, 0, R.string.ttl_order_feedback);
            popup.getMenu().add(0, 2, 1, R.string.ttl_repeat_order);

            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == 1) {
                    if (mListener != null) {
                        mListener.onFeedbackOrderClick(mHistoryOrder);
                    }

                    return true;
                } else if (item.getItemId() == 2) {
                    if (mListener != null) {
                        mListener.onRepeatOrderClick(mHistoryOrder);
                    }

                    return true;
                }

                return false;
            });

            popup.show();
        }

        /**
         * executePendingBindings applies the binding at once instead of on the next frame, so a
         * recycled row does not briefly show the previous order.
         */
        private void setHistoryOrder(HistoryOrder order) {
            mHistoryOrder = order;
            mBinding.setHistoryOrder(mHistoryOrder);

            mBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                switch (v.getId()) {
                    case R.id.content:
                        mListener.onHistoryOrderClick(mHistoryOrder);
                        break;

                    case R.id.layoutRepeat:
                        mListener.onRepeatOrderClick(mHistoryOrder);
                        break;
                }
            }
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        private LayoutListItemHeaderBinding mBinding;

        HeaderHolder(LayoutListItemHeaderBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(HistoryOrder order) {
            mBinding.setTitle(order.getHeaderTitle());
            mBinding.executePendingBindings();
        }
    }

    class NetworkStateHolder extends RecyclerView.ViewHolder {
        private LayoutNetworkStateBinding mBinding;

        NetworkStateHolder(LayoutNetworkStateBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
            // A retry happens only when the application reports a connection and the current list
            // comes from HistoryOrdersDataSource; otherwise the tap does nothing.
            mBinding.retryLoadingButton.setOnClickListener(v -> {
                if (Application.getInstance().hasConnection()) {
                    final PagedList<HistoryOrder> currentList = getCurrentList();
                    if (currentList != null) {
                        final DataSource<?, HistoryOrder> dataSource = currentList.getDataSource();
                        if (dataSource instanceof HistoryOrdersDataSource) {
                            ((HistoryOrdersDataSource) dataSource).retry();
                        }
                    }
                }
            });
        }

        void bind() {
            mBinding.setState(mLoadingState);
            mBinding.executePendingBindings();
        }

    }

    /**
     * Receives the order bound to the holder at the moment of the tap.
     */
    public interface OnHistoryOrderClickListener {

        void onHistoryOrderClick(HistoryOrder order);

        void onRepeatOrderClick(HistoryOrder order);

        void onFeedbackOrderClick(HistoryOrder order);

    }
}
