/*
 * Shows one menu category as a two-column product grid with a basket bar, and sends taps on
 * products into the cart, product-detail, configuration and recommendation flows. Products come
 * from the cached menu for the current category, and basket changes come in through setBasket from
 * the event bus or from results. When no delivery address is stored, adding a product first runs a
 * city dialog and then an address screen, and the pending product rides along in a Bundle until
 * the 1009 result adds it. selectedPos, prepareTransitions and scrollToPosition work together so
 * the image shared with ProductFragment animates back to the grid cell it came from.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.AddToCart;
import ru.cymero.kfc_delivery.analytics.firebase.BaseEvent;
import ru.cymero.kfc_delivery.analytics.firebase.Redirect;
import ru.cymero.kfc_delivery.analytics.firebase.ViewCategory;
import ru.cymero.kfc_delivery.analytics.firebase.ViewProduct;
import ru.cymero.kfc_delivery.databinding.FmtCategoryBinding;
import ru.cymero.kfc_delivery.databinding.LayoutProductItemBinding;
import ru.cymero.kfc_delivery.model.Basket;
import ru.cymero.kfc_delivery.model.BasketItem;
import ru.cymero.kfc_delivery.model.Category;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.model.Options;
import ru.cymero.kfc_delivery.model.Product;
import ru.cymero.kfc_delivery.ui.activity.MainActivity;
import ru.cymero.kfc_delivery.ui.adapter.ItemAdapter;
import ru.cymero.kfc_delivery.ui.adapter.ProductAdapter;
import ru.cymero.kfc_delivery.ui.fragment.dialog.AddProductDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.InformationDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.RecommendedDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.SingleChoiceDialog;
import ru.cymero.kfc_delivery.ui.view.GridDividerDecoration;
import ru.cymero.kfc_delivery.utils.IntentUtils;
import ru.cymero.kfc_delivery.utils.Log;

public class CategoryFragment extends BaseFragment<FmtCategoryBinding> implements ProductAdapter.Listener {

    /**
     * Kept for the whole fragment lifetime, not per view, so a view recreated when coming back
     * from the back stack still has its items and skips the menu reload in onViewCreated.
     */
    private final ProductAdapter mAdapter = new ProductAdapter();
    /**
     * Replaced by the 1019 and 1037 results when another category is picked, and written back into
     * the arguments so getTitle and a recreated fragment see the new one.
     */
    private Category mCategory;
    /**
     * Id of the category last sent to logViewCategory; onStart compares it with mCategory to log a
     * category switch once.
     */
    private long mLogCategoryId;
    /**
     * Static, so it is shared by every instance: the grid position of the product last opened in
     * detail, or -1 when none. It drives the postponed enter transition, the shared-element
     * mapping and the scroll target.
     */
    public static int selectedPos;
    /**
     * Pending recommendation lookup, disposed before a new one starts so an older result cannot
     * open a second RecommendedDialog.
     */
    private Disposable mRecommendedDisposable;
    /**
     * Sequence number of the last basket applied by setBasket; -1 forces the next basket to be
     * drawn.
     */
    private int mCartRequestSequenceNumber;

    /**
     * Puts the category in the arguments under "category", the key that onCreate, getTitle and the
     * category-switch results read.
     */
    public static CategoryFragment newInstance(Category category) {

        CategoryFragment fragment = new CategoryFragment();

        Bundle args = fragment.getArguments();
        args.putSerializable("category", category);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCategory = (Category) getArguments().getSerializable("category");
        // Only a fresh creation clears selectedPos and logs the view; after a restore the saved id
        // is used instead, so a rotation does not log the category twice.
        if (savedInstanceState == null) {
            selectedPos = -1;
            getGalveNorManager().logViewCategory(mCategory);
            mLogCategoryId = mCategory.getId();
        } else {
            // Falls back to the current category id when the key is absent, which leaves onStart
            // with nothing to log.
            mLogCategoryId = savedInstanceState.getLong("log_category_id", mCategory.getId());
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("log_category_id", mLogCategoryId);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        prepareTransitions();
        // When coming back from a product detail, the enter transition waits until
        // scrollToPosition has the selected cell laid out, so the shared image has a target.
        if (selectedPos >= 0) {

            postponeEnterTransition();
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.recycler.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
        mBinding.recycler.addItemDecoration(GridDividerDecoration.getDefault(view.getContext()));
        mBinding.recycler.setAdapter(mAdapter);
        mAdapter.setListener(this);
        // The tab switch is posted through mFragmentTransactionHandler instead of run inline, and
        // it only applies when hosted by MainActivity.
        mBinding.setOpenCartListener(v -> {

            sendEvent2(Event2.MENU_GO_TO_CART_CLICK);
            sendFirebaseEvent(new BaseEvent("click_cart"));
            mFragmentTransactionHandler.postRunnuble(() -> {

                FragmentActivity activity = getActivity();
                if (activity instanceof MainActivity) {

                    ((MainActivity) activity).checkBottomMenuById(R.id.nav_basket);
                }
            });
        });

        // Resetting to -1 makes setBasket redraw the basket bar on this new binding even if the
        // basket has not changed since the last view.
        mCartRequestSequenceNumber = -1;
        setBasket(getBasket());
        // An empty adapter means this is the first view, or the menu came back with no products; a
        // non-empty one is reused from before the view was recreated.
        if (mAdapter.isEmpty()) {

            executeWithProgress(getCommonManager().getMenuFromCache(mCategory.getId()), products -> {
                sendEvent2(Event2.MENU_PRODUCT_LIST);
                sendFirebaseEvent(new ViewCategory(mCategory));

                mAdapter.setItems(products);
                bindAdapter();
            }, false);
        } else {

            bindAdapter();
        }
        // Registered on every view creation; it starts the enter transition that onCreateView may
        // have postponed.
        scrollToPosition();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Differs after a 1019 or 1037 result switched category while this fragment was in the
        // back stack, so the new category is logged once here.
        if (mCategory.getId() != mLogCategoryId) {

            mLogCategoryId = mCategory.getId();
            getGalveNorManager().logViewCategory(mCategory);
        }
    }

    @Override
    protected CharSequence getTitle() {
        Category category = (Category) getArguments().getSerializable("category");
        if (category != null) {

            return category.getTitle();
        }
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK are ignored, so a cancelled dialog or screen changes
        // nothing.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {

                // Address chosen (from AddressesFragment or EditAddressFragment): the menu is
                // reloaded for the new delivery context, and a product waiting in the extras is
                // looked up again by rkeeper id and category so its availability matches the new
                // restaurant.
                case 1009: {

                    execute(getCommonManager().getMenuFromCache(mCategory.getId()), products -> {

                        mAdapter.setItems(products);
                        bindAdapter();
                    }, this::showError, false);

                    Bundle bundle = data.getExtras();
                    if (bundle != null) {

                        Product candidate = (Product) bundle.getSerializable("product");
                        if (candidate != null) {

                            execute(getCommonManager().getProductByRkeeperIdAndCategory(candidate.getRkeeperId(), candidate.getCategoryId()), product -> {

                                // "configure" is true when the pending product came from the
                                // configuration dialog (private addToCart) and false when it came
                                // from a plain tap (public addToCart).
                                if (bundle.getBoolean("configure")) {

                                    int count = bundle.getInt("count", 1);
                                    Options options = (Options) bundle.getSerializable("options");
                                    // The options are re-linked to the product id and combo scheme
                                    // of the product that was looked up again, since these can
                                    // differ from the candidate that was saved.
                                    if (options != null) {

                                        options.setOriginalId(product.getId());
                                        options.setSchemeId(product.getComboschemeId());
                                    }

                                    if (product.isDeliveryAvailable()) {

                                        addToCart(product, count, options);
                                    } else {

                                        // Not deliverable: the configuration dialog is reopened so
                                        // the choice is not lost, and its 1016 result comes back
                                        // here.
                                        showDialog(AddProductDialog.newInstance(this, 1016, product, count, options));
                                    }
                                } else {

                                    if (product.isDeliveryAvailable()) {

                                        addToCart(-1, product);
                                    } else {

                                        showDialog(InformationDialog.newInstance(null, Html.fromHtml(getString(R.string.product_not_available_for_delivery, candidate.getTitleTranslate()))));
                                    }
                                }
                            }, error -> {

                                if (bundle.getBoolean("configure")) {

                                    int count = bundle.getInt("count", 1);
                                    Options options = (Options) bundle.getSerializable("options");

                                    candidate.setDeliveryAvailable(false);
                                    showDialog(AddProductDialog.newInstance(this, 1016, candidate, count, options));
                                } else {

                                    showDialog(InformationDialog.newInstance(null, Html.fromHtml(getString(R.string.product_not_available_for_delivery, candidate.getTitleTranslate()))));
                                }
                            }, false);
                        }
                    }
                    break;
                }

                // City picked in the SingleChoiceDialog; the extras still hold the product, count,
                // options and configure flag put in by one of the addToCart methods.
                case 1015: {

                    if (data != null && data.hasExtra("item")) {

                        City city = (City) data.getSerializableExtra("item");
                        sendAppsFlyerEvent(String.format("city_%s", city.getMetaTitle()));

                        // Redirect cities are opened in a browser and the main tab is selected;
                        // other cities move on to the address step with the city added to the same
                        // extras.
                        if (city.isRedirect()) {

                            sendEvent2(Event2.REDIRECT_FROM_CATEGORY);
                            sendFirebaseEvent(new Redirect("category"));
                            IntentUtils.browse(getActivity(), city.getDeliveryRedirect());
                            FragmentActivity activity = getActivity();
                            if (activity instanceof MainActivity) {

                                ((MainActivity) activity).checkBottomMenuById(R.id.nav_main);
                            }
                        } else {

                            Bundle bundle = data.getExtras();
                            bundle.putSerializable("filter_city", city);
                            selectAddress(bundle);
                        }
                    }
                    break;
                }

                // From AddProductDialog; a missing count defaults to 0, and private addToCart then
                // adds nothing.
                case 1016: {

                    Product product = (Product) data.getSerializableExtra("product");
                    int count = data.getIntExtra("count", 0);
                    Options options = (Options) data.getSerializableExtra("options");

                    addToCart(product, count, options);
                    break;
                }

                // From ProductFragment: either an updated basket, or a category to switch this
                // screen to.
                case 1019: {

                    if (data.hasExtra("basket")) {

                        setBasket((Basket) data.getSerializableExtra("basket"));
                    } else if (data.hasExtra("category")) {

                        mCategory = (Category) data.getSerializableExtra("category");
                        getArguments().putSerializable("category", mCategory);

                        execute(getCommonManager().getMenuFromCache(mCategory.getId()), products -> {

                            mAdapter.setItems(products);
                            bindAdapter();
                        }, this::showError, false);
                    }

                    break;
                }

                // From RecommendedDialog: a changed basket, a product to open in detail, or a
                // category id to switch to, tried in that order.
                case 1037: {

                    if (data.hasExtra("basket")) {

                        setBasket((Basket) data.getSerializableExtra("basket"));
                    } else if (data.hasExtra("product")) {

                        Product product = (Product) data.getSerializableExtra("product");
                        getGalveNorManager().logViewProduct(product);
                        sendEvent2(Event2.MENU_PRODUCT_DETAIL_CLICK, product.getTitle());
                        sendFirebaseEvent(new ViewProduct(product));
                        replaceFragment(ProductFragment.newInstance(this, 1019, product), true);
                    } else if (data.hasExtra("category")) {

                        long categoryId = data.getLongExtra("category", 0L);
                        // The category is read from the models cache and its menu is loaded in one
                        // chain on the io scheduler; mCategory and the arguments are updated
                        // inside flatMap before the menu query, so the success callback already
                        // sees the new category.
                        executeWithProgress(getModelsCache()
                                        .categoriesDAO().getCategory(categoryId)
                                        .flatMap(category -> {

                                            mCategory = category;
                                            getArguments().putSerializable("category", category);
                                            return getCommonManager().getMenuFromCache(mCategory.getId());
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()),
                                products -> {
                                    sendEvent2(Event2.MENU_PRODUCT_LIST);
                                    sendFirebaseEvent(new ViewCategory(mCategory));

                                    mAdapter.setItems(products);
                                    bindAdapter();

                                    // Refreshes the toolbar, because getTitle now reads the new
                                    // category from the arguments.
                                    setTitle();
                                }, false);
                    }

                    break;
                }
            }
        }
    }

    /**
     * Plain tap on a product's add button: always adds one unit, whatever number is passed in,
     * then may suggest related products.
     */
    @Override
    public void addToCart(int number, Product product) {

        if (getDataStorage().hasDeliveryAddress()) {

            sendEvent2(Event2.MENU_ADD_PRODUCT_CLICK);
            sendFirebaseEvent(new AddToCart(product, 1));
            getCartManager().addProduct(product, 1);

            // The basket is read after addProduct, so the recommendation check below sees the unit
            // just added.
            Basket basket = getBasket();
            setBasket(basket);

            if (mRecommendedDisposable != null) {

                mRecommendedDisposable.dispose();
            }
            // The recommendation list is built on the io scheduler and shown on the main thread.
            mRecommendedDisposable = execute(Single.fromCallable(() -> {

                        List<Product> products = new ArrayList<>();

                        for (BasketItem basketItem : basket.getItems()) {

                            // If this product was already in the basket before the tap (its count
                            // is now above 1), no recommendations are offered.
                            if (product.getId() == basketItem.getOriginalId() && basketItem.getCount() > 1) {

                                return products;
                            }
                        }

                        List<Long> recommendedIds = product.getRecommendedIds();
                        if (recommendedIds.size() > 0) {

                            List<Product> candidates = getModelsCache().productsDAO().get(recommendedIds, getDataStorage().getDeliveryRestaurantId());
                            if (candidates != null) {

                                for (Product candidate : candidates) {

                                    boolean add = true;
                                    for (BasketItem basketItem : basket.getItems()) {

                                        // A candidate is dropped when a basket item already has
                                        // its id as original id; the delivery-availability test
                                        // sits inside the same loop over basket items.
                                        if (candidate.getId() == basketItem.getOriginalId() || !candidate.isDeliveryAvailable()) {

                                            add = false;
                                            break;
                                        }
                                    }

                                    if (add) {

                                        // Candidates from category 12 are put at the front and all
                                        // others appended. Example: recommended ids [a, b] with b
                                        // in category 12 gives [b, a].
                                        if (candidate.getCategoryId() != 12L) {

                                            products.add(candidate);
                                        } else {

                                            products.add(0, candidate);
                                        }
                                    }
                                }
                            }
                        }

                        return products;
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()),

                    products -> {

                        // The dialog opens only when at least one candidate is left; its result is
                        // handled under 1037.
                        if (products.size() > 0) {

                            showDialog(RecommendedDialog.newInstance(this, 1037, product, new ArrayList<>(products)));
                        }
                    }, false);
        } else {

            // No delivery address yet: the product goes into a Bundle with configure false and a
            // count of 1, which the city dialog hands back under 1015 and the address screen under
            // 1009.
            Bundle bundle = new Bundle();
            bundle.putSerializable("product", product);
            bundle.putInt("count", 1);
            bundle.putBoolean("configure", false);
            execute(getCommonManager().getCitiesWithDeliveryOrRedirectFromCache(), cities -> {

                // Initial selection -1, so no city is preselected; the formatter shows each city
                // by its title.
                SingleChoiceDialog dialog = SingleChoiceDialog.newInstance(this, 1015, getString(R.string.ttl_dlg_select_delivery_city), cities, -1, bundle);
                dialog.setFormatter(new ItemAdapter.Formatter<City>() {
                    @Override
                    public String getName(City item) {
                        return item.getTitle();
                    }
                });

                showDialog(dialog);
            }, Log::e, false);
        }
    }

    /**
     * The count argument is not used: the dialog always starts at one unit with no options, and
     * its result comes back under 1016.
     */
    @Override
    public void configure(int number, Product product, int count) {

        showDialog(AddProductDialog.newInstance(this, 1016, product, 1, null));
    }

    @Override
    public void showDetails(LayoutProductItemBinding binding, int pos, Product product) {

        // Saved before the transaction so prepareTransitions and scrollToPosition can find this
        // cell again when the user comes back.
        selectedPos = pos;

        // Reordering is allowed and the image's transition name is "image" plus the product id, so
        // ProductFragment can animate the same image; the commit goes ahead even after state has
        // been saved.
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.fade_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.fade_out)
                .setReorderingAllowed(true)
                .addSharedElement(binding.viewImage, "image" + product.getId())
                .replace(R.id.fragment, ProductFragment.newInstance(this, 1019, product), ProductFragment.class.getSimpleName())
                .addToBackStack(ProductFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Adds a configured product, or, with no delivery address, closes the configuration dialog and
     * keeps the product, count and options in a Bundle with configure true for the city and
     * address steps.
     */
    private void addToCart(Product product, int count, Options options) {

        if (getDataStorage().hasDeliveryAddress()) {

            // A count of 0 or less is ignored, which covers a 1016 result without a count.
            if (count > 0) {

                getCartManager().addProduct(product, count, options);
                setBasket(getBasket());
            }
        } else {

            dissmissDialog(AddProductDialog.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable("product", product);
            bundle.putInt("count", count);
            bundle.putSerializable("options", options);
            bundle.putBoolean("configure", true);
            execute(getCommonManager().getCitiesWithDeliveryOrRedirectFromCache(), cities -> {

                SingleChoiceDialog dialog = SingleChoiceDialog.newInstance(this, 1015, getString(R.string.ttl_dlg_select_delivery_city), cities, -1, bundle);
                dialog.setFormatter(new ItemAdapter.Formatter<City>() {
                    @Override
                    public String getName(City item) {
                        return item.getTitle();
                    }
                });

                showDialog(dialog);
            }, Log::e, false);
        }
    }

    /**
     * Receives sticky Basket events from EventBus on the main thread, and is also called directly,
     * so a subscriber registering late still gets the latest basket.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public synchronized void setBasket(Basket basket) {

        // Skips a basket whose sequence number was already drawn. Example: after drawing number 5,
        // another basket with number 5 leaves the adapter and bar alone, while number 6 redraws
        // them.
        if (basket.getCartRequestSequenceNumber() != mCartRequestSequenceNumber) {

            mCartRequestSequenceNumber = basket.getCartRequestSequenceNumber();

            mAdapter.setCount(basket);
            mBinding.setBasket(basket);

            // The basket bar and its shadow are shown only while the basket has items.
            if (basket.isEmpty()) {

                mBinding.layoutBasket.setVisibility(View.GONE);
                mBinding.viewShadow.setVisibility(View.GONE);
            } else {

                mBinding.layoutBasket.setVisibility(View.VISIBLE);
                mBinding.viewShadow.setVisibility(View.VISIBLE);
            }

            mBinding.executePendingBindings();
        }
    }

    /**
     * Updates the layout's hasProducts flag from the adapter count, which the layout can use to
     * tell a loaded category from an empty one.
     */
    private void bindAdapter() {

        mBinding.setHasProducts(mAdapter.getItemCount() > 0);
        mBinding.executePendingBindings();
    }

    private void selectAddress(Bundle bundle) {

        // With a token the user can pick from saved addresses; without one a new address is
        // entered. Both return under 1009 with the same extras.
        if (getDataStorage().hasToken()) {

            replaceFragment(AddressesFragment.newInstance(this, 1009, bundle), true);
        } else {

            Bundle args;

            // A null bundle is replaced with an empty one so the title and action can still be
            // added.
            if (bundle == null) {

                args = new Bundle();
            } else {

                args = bundle;
            }

            args.putString("title", getString(R.string.ttl_delivery_address));
            args.putString("action", "select_address");
            replaceFragment(EditAddressFragment.newInstance(this, 1009, args), true);
        }
    }

    private void prepareTransitions() {

        // When the grid is returning from ProductFragment, the first shared-element name is mapped
        // to the image in the cell at selectedPos, because the view that took part in the exit may
        // have been recycled or recreated.
        setExitSharedElementCallback(new SharedElementCallback() {

            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {

                if (selectedPos >= 0) {

                    RecyclerView.ViewHolder holder = mBinding.recycler.findViewHolderForAdapterPosition(selectedPos);
                    // If the cell is not bound, nothing is mapped and the image is not animated.
                    if (holder != null && holder.itemView != null) {

                        sharedElements.put(names.get(0), holder.itemView.findViewById(R.id.viewImage));
                    }
                }
            }
        });
    }

    private void scrollToPosition() {

        // Runs once on the first layout after the view is created, and removes itself straight
        // away so later layouts do not scroll again.
        mBinding.recycler.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v,
                                       int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mBinding.recycler.removeOnLayoutChangeListener(this);

                RecyclerView.LayoutManager layoutManager = mBinding.recycler.getLayoutManager();
                android.view.View view = layoutManager.findViewByPosition(selectedPos);
                // With selectedPos at -1, findViewByPosition returns null, so this branch also
                // runs then and scrolls to the top.
                if (view == null || layoutManager.isViewPartiallyVisible(view, false, true)) {

                    // Posted so the scroll happens after the layout pass in progress; the
                    // postponed transition starts only after that scroll.
                    mBinding.recycler.post(() -> {

                        layoutManager.scrollToPosition(selectedPos >= 0 ? selectedPos : 0);
                        startPostponedEnterTransition();
                    });
                } else {

                    // The selected cell is already fully on screen, so the transition can start at
                    // once.
                    startPostponedEnterTransition();
                }
            }
        });
    }

    @Override
    int getLayoutId() {

        return R.layout.fmt_category;
    }
}
