/*
 * Shows the cart as a list of basket rows, a total row and, when the server recommends products, a
 * header followed by those products; an empty cart instead exposes the first recommended product
 * as a start product. Baskets arrive through bindBasket as sticky main-thread EventBus posts or
 * direct calls, are de-duplicated by sequence number, get scheme descriptions from the local
 * cache, and then recommended products are fetched on the io scheduler before the adapter is
 * refilled. Adapter callbacks log analytics and forward count changes to the cart manager. The
 * static selectedPos ties showProduct, the exit shared-element callback and scrollToPosition
 * together so the item image can animate back from the product screen.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.BaseEvent;
import ru.cymero.kfc_delivery.analytics.firebase.RemoveFromCart;
import ru.cymero.kfc_delivery.databinding.FmtBasketBinding;
import ru.cymero.kfc_delivery.databinding.LayoutBasketItemBinding;
import ru.cymero.kfc_delivery.model.Basket;
import ru.cymero.kfc_delivery.model.BasketAdapterItem;
import ru.cymero.kfc_delivery.model.BasketItem;
import ru.cymero.kfc_delivery.model.Category;
import ru.cymero.kfc_delivery.model.Product;
import ru.cymero.kfc_delivery.model.Scheme;
import ru.cymero.kfc_delivery.ui.activity.MainActivity;
import ru.cymero.kfc_delivery.ui.adapter.BasketAdapter;
import ru.cymero.kfc_delivery.ui.fragment.dialog.ConfirmationDialog;
import ru.cymero.kfc_delivery.ui.view.ListDividerDecoration;
import ru.cymero.kfc_delivery.utils.Log;

public class BasketFragment extends BaseFragment<FmtBasketBinding>
    implements BasketAdapter.Listener {
  /**
   * Prefixed to a product id to form the transition name under which the tapped row's image is
   * registered in showProduct.
   */
  private static final String ITEM_PREFIX = "image";
  /**
   * Transition name of the detached placeholder view that showDetails registers as its shared
   * element.
   */
  private static final String BYPASS_VIEW = "bypass_view";
  /**
   * Despite the name, an OK result for this code confirms clearing the cart, not restoring it.
   */
  private static final int REQUEST_RESTORE_BASKET = 1005;
  private static final int REQUEST_GO_TO_CHECKOUT = 1006;
  private static final int REQUEST_PRODUCT = 1016;
  private static final int HOLDER_CACHE_SIZE = 6;
  /**
   * Adapter position of the row opened with a shared image, or -1 when none. Being static, it
   * outlives a fragment instance; only onCreate without saved state, showOther and showDetails
   * reset it.
   */
  public static int selectedPos;

  private final BasketAdapter mAdapter = new BasketAdapter();
  private Basket mBasket;
  /**
   * Sequence number of the last bound basket; bindBasket skips any basket carrying the same
   * number.
   */
  private int mCartRequestSequenceNumber;

  public static BasketFragment newInstance() {
    return new BasketFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A fresh start, not a restore, drops any position left by an earlier instance.
    if (savedInstanceState == null) {
      selectedPos = -1;
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);

    prepareTransitions();

    // The enter transition waits until scrollToPosition has laid out the list, so the row whose
    // image animates back exists.
    if (selectedPos >= 0) {
      postponeEnterTransition();
    }

    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The start product is set only when the cart is empty and recommendations exist, so this
    // button opens that product's category and product.
    mBinding.setListenerEmptyToBasket(
        v -> {
          sendEvent2(Event2.CART_ADD_TO_CART_CLICK);

          final Product product = mBinding.getStartProduct();
          if (product != null) {
            final FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
              ((MainActivity) activity)
                  .openCategoryAndProduct(
                      product.getCategoryId(), product.getId());
            }
          }
        });

    final Context context = getContext();
    mAdapter.setListener(this);
    // A zero change duration stops count updates from cross-fading rows.
    mBinding.recycler.getItemAnimator().setChangeDuration(0);
    mBinding.recycler.setLayoutManager(new LinearLayoutManager(context));
    mBinding.recycler.addItemDecoration(ListDividerDecoration.getDefault(context));
    mBinding.recycler.setItemViewCacheSize(HOLDER_CACHE_SIZE);
    mBinding.recycler.setAdapter(mAdapter);

    // Resetting before binding makes the current basket rebind on every new view unless its own
    // number is -1.
    mCartRequestSequenceNumber = -1;

    bindBasket(getBasket());

    scrollToPosition();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Clearing first drops items other menus added before this fragment inflates its own.
    menu.clear();
    inflater.inflate(R.menu.basket, menu);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Rows exist only when the basket has items, because recommendations are appended only after
    // basket rows, so clearing is hidden for an empty cart.
    final boolean visible = mAdapter.getItemCount() > 0;
    menu.findItem(R.id.actionClear).setVisible(visible);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.actionClear) {
      sendEvent2(Event2.CART_EMPTY_CART_CLICK);

      // A positive answer comes back through onActivityResult with REQUEST_RESTORE_BASKET.
      showDialog(
          ConfirmationDialog.newInstance(
              BasketFragment.this,
              REQUEST_RESTORE_BASKET,
              getString(R.string.question_confirm_clear_basket)));
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  private void addToBasket(Product product) {
    getCartManager().addProduct(product, 1);
  }

  private void clearBasket() {
    // The whole basket total is reported as removed before the cart manager empties it.
    sendFirebaseEvent(
        new RemoveFromCart(mBasket.getTotal())
    );

    getCartManager().clear();
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public synchronized void bindBasket(Basket basket) {
    // Repeated deliveries of the same basket, such as a sticky replay, don't reload schemes or
    // recommendations.
    if (mCartRequestSequenceNumber != basket.getCartRequestSequenceNumber()) {
      mCartRequestSequenceNumber = basket.getCartRequestSequenceNumber();
      mBasket = basket;

      mBinding.setBasket(mBasket);
      mBinding.executePendingBindings();

      // Schemes load first so item descriptions are filled before rows are built; both steps run
      // on the io scheduler and results land on the main thread.
      loadSchemes(mBasket.getItems())
          .flatMap(
              b -> {
                if (mBasket.hasRecommended())
                  return getCommonManager().getProducts(mBasket.getRecommendedIds());
                else return Single.<List<Product>>just(new ArrayList<>());
              })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              recommendedProducts -> {
                final List<BasketAdapterItem> items = new ArrayList<>();
                for (BasketItem basketItem : mBasket.getItems()) {
                  items.add(BasketAdapterItem.basketItem(basketItem));
                }
                // The total row follows basket rows only; an empty cart has none.
                if (!items.isEmpty()) {
                  items.add(BasketAdapterItem.price(mBasket.getTotal()));
                }

                // Example: 2 items and 3 recommendations give 2 item rows, a total, a header and 3
                // products, 7 rows; 0 items and 3 recommendations give no rows and the first
                // recommendation as start product.
                if (recommendedProducts.size() > 0) {
                  if (items.size() > 0) {
                    mBinding.setStartProduct(null);
                    items.add(BasketAdapterItem.recommendedHeader());
                    for (Product product : recommendedProducts) {
                      items.add(BasketAdapterItem.recommendedItem(product));
                    }
                  } else {
                    mBinding.setStartProduct(recommendedProducts.get(0));
                  }
                } else {
                  mBinding.setStartProduct(null);
                }

                mAdapter.setItems(items);

                // Re-runs onPrepareOptionsMenu so the clear action follows the new row count.
                invalidateOptionsMenu();
              },
              Log::e);
    }
  }

  /**
   * Collects the scheme ids of items that have one, loads them in a single DAO call and keys them
   * by id, keeping the last on duplicate ids. Every item, including those without a scheme, then
   * receives the map lookup, which is null when no scheme with that id was loaded. The boolean
   * only signals completion.
   */
  private Single<Boolean> loadSchemes(final List<BasketItem> basketItems) {
    return Observable.fromIterable(basketItems)
        .filter(basketItem -> basketItem.hasScheme())
        .map(basketItem -> basketItem.getSchemeId())
        .toList()
        .map(ids -> getModelsCache().schemesDAO().get(ids))
        .flatMapObservable(Observable::fromIterable)
        .toMap(Scheme::getId)
        .map(
            schemesMap -> {
              for (BasketItem item : basketItems) {
                final Scheme scheme = schemesMap.get(item.getSchemeId());
                item.setDescriptionFromScheme(scheme);
              }
              return true;
            });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled or failed results are ignored for all three request codes.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case REQUEST_RESTORE_BASKET:
          clearBasket();
          break;
        case REQUEST_GO_TO_CHECKOUT:
          // Returning from checkout rebinds the current basket; it is still skipped if its
          // sequence number hasn't changed.
          bindBasket(getBasket());
          break;
        case REQUEST_PRODUCT:
          if (data != null) {
            // A category extra wins over a basket extra; a category opens that category, a basket
            // is bound directly.
            if (data.hasExtra("category")) {
              final Category category = (Category) data.getSerializableExtra("category");

              replaceFragment(CategoryFragment.newInstance(category), true);
            } else if (data.hasExtra("basket")) {
              final Basket basket = (Basket) data.getSerializableExtra("basket");
              bindBasket(basket);
            }
          }
          break;
      }
    }
  }

  @Override
  public void increment(int pos, BasketItem item) {
    sendEvent2(Event2.CART_INCREASE_PRODUCT_CLICK);

    getCartManager().incrementItem(item, 1);
  }

  @Override
  public void decrement(int pos, BasketItem item) {
    sendEvent2(Event2.CART_REDUCE_PRODUCT_CLICK);

    // A decrement removes one unit, so one unit price is reported.
    sendFirebaseEvent(
        new RemoveFromCart(item.getPrice())
    );

    getCartManager().decrementItem(item, 1);
  }

  @Override
  public void remove(int pos, BasketItem item) {
    // Removing a row drops all its units, so price times count is reported.
    sendFirebaseEvent(
        new RemoveFromCart(item.getPrice() * item.getCount())
    );

    getCartManager().removeItems(item);
  }

  @Override
  public void showProduct(int pos, BasketItem basketItem, LayoutBasketItemBinding binding) {
    // Loads the full product by the item's original id for the delivery restaurant, showing the
    // waiting indicator while the query runs.
    execute(
        getModelsCache()
            .productsDAO()
            .getProductInBackground(
                basketItem.getOriginalId(), getDataStorage().getDeliveryRestaurantId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()),
        d -> showWaiting(true),
        product -> {
          showWaiting(false);
          if (product != null) {
            // Remembered so the exit callback and scrollToPosition can find this row when the user
            // comes back.
            selectedPos = pos;
            getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .setReorderingAllowed(true)
                .addSharedElement(
                    binding.viewImage, ITEM_PREFIX + String.valueOf(product.getId()))
                .replace(
                    R.id.fragment,
                    ProductFragment.newInstance(BasketFragment.this, REQUEST_PRODUCT, product),
                    ProductFragment.class.getSimpleName())
                .addToBackStack(ProductFragment.class.getSimpleName())
                .commitAllowingStateLoss();
          }
        },
        t -> {
          showWaiting(false);
          showError(t);
          Log.e(t);
        },
        true);
  }

  @Override
  public void goToCheckout() {
    sendEvent2(Event2.CART_GO_TO_CHECKOUT_CLICK);
    sendFirebaseEvent(new BaseEvent("begin_checkout"));
    sendAppsFlyerEvent("cart_delivery_button_click");

    replaceFragment(OrderingFragment.newInstance(this, REQUEST_GO_TO_CHECKOUT, mBasket), true);
  }

  @Override
  protected CharSequence getTitle() {
    return getString(R.string.ttl_basket);
  }

  @Override
  int getLayoutId() {
    return R.layout.fmt_basket;
  }

  @Override
  public void addToCart(int pos, Product product) {
    sendEvent2(Event2.CART_ADD_RECOMMENDED_PRODUCT_CLICK);

    addToBasket(product);
  }

  @Override
  public void showOther(int pos, Product product) {
    sendEvent2(Event2.CART_OTHER_RECOMMENDED_PRODUCT_CLICK);

    // Category navigation has no shared image, so no row should be matched on return.
    selectedPos = -1;

    execute(
        getModelsCache()
            .categoriesDAO()
            .getCategory(product.getCategoryId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()),
        category ->
            replaceFragment(CategoryFragment.newInstance(category), true),
        t -> {
          showError(t);
          Log.e(t);
        },
        false);
  }

  @Override
  public void showDetails(int pos, Product product) {
    selectedPos = -1;

    // A detached view with its own transition name stands in as the shared element, since
    // recommended rows take no part in the image transition.
    final View view = new View(mBinding.getRoot().getContext());
    ViewCompat.setTransitionName(view, BYPASS_VIEW);

    getFragmentManager()
        .beginTransaction()
        .setCustomAnimations(
            R.anim.slide_in_right, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_right)
        .setReorderingAllowed(true)
        .addSharedElement(view, BYPASS_VIEW)
        .replace(
            R.id.fragment,
            ProductFragment.newInstance(this, REQUEST_PRODUCT, product),
            ProductFragment.class.getSimpleName())
        .addToBackStack(ProductFragment.class.getSimpleName())
        .commitAllowingStateLoss();
  }

  private void prepareTransitions() {
    // On return, the first requested transition name is mapped to the image in the row at
    // selectedPos; rows that are not basket items, or that aren't bound, leave the mapping
    // unchanged.
    setExitSharedElementCallback(
        new SharedElementCallback() {
          @Override
          public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            if (selectedPos >= 0) {
              final RecyclerView.ViewHolder holder =
                  mBinding.recycler.findViewHolderForAdapterPosition(selectedPos);
              if (holder instanceof BasketAdapter.BasketItemHolder) {
                final View view = holder.itemView;
                if (view != null) {
                  final String name = names.get(0);
                  sharedElements.put(name, view.findViewById(R.id.viewImage));
                }
              }
            }
          }
        });
  }

  private void scrollToPosition() {
    mBinding.recycler.addOnLayoutChangeListener(
        new View.OnLayoutChangeListener() {
          @Override
          public void onLayoutChange(
              View v,
              int left,
              int top,
              int right,
              int bottom,
              int oldLeft,
              int oldTop,
              int oldRight,
              int oldBottom) {
            // Removed at once so the scroll and transition start run only for the first layout.
            mBinding.recycler.removeOnLayoutChangeListener(this);

            final RecyclerView.LayoutManager layoutManager =
                mBinding.recycler.getLayoutManager();
            final View viewAtPosition = layoutManager.findViewByPosition(selectedPos);

            // Scrolls when the target row isn't laid out or is only partly visible; posting defers
            // the scroll past the current layout pass before the postponed transition starts.
            // Otherwise the transition starts immediately.
            if ((selectedPos >= 0)
                && (viewAtPosition == null
                || layoutManager.isViewPartiallyVisible(viewAtPosition, false, true))) {
              mBinding.recycler.post(
                  () -> {
                    layoutManager.scrollToPosition(selectedPos);
                    startPostponedEnterTransition();
                  });

            } else {
              startPostponedEnterTransition();
            }
          }
        });
  }
}
