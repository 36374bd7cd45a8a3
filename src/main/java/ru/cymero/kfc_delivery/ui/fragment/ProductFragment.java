/*
 * Runs a product detail screen. It shows the description, the composition and a price total for
 * the chosen count, and for combos a scheme list. bindProduct fills the screen from mProduct and
 * starts background loads of the combo scheme, the recommendations and the product's position in
 * its category. addToCart filters the recommendations against the new basket, then opens a
 * recommendation dialog or leaves the screen. Without a delivery address it first asks for a city
 * and then an address, and the address result reloads the product and retries the add. Results go
 * back to the target fragment as a basket or a category, and the shared image transition waits
 * until the image is about to draw.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;
import androidx.transition.TransitionSet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.AddToCartProd;
import ru.cymero.kfc_delivery.analytics.firebase.Redirect;
import ru.cymero.kfc_delivery.analytics.firebase.ViewProduct;
import ru.cymero.kfc_delivery.databinding.FmtProductBinding;
import ru.cymero.kfc_delivery.model.Basket;
import ru.cymero.kfc_delivery.model.BasketItem;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.model.Options;
import ru.cymero.kfc_delivery.model.Product;
import ru.cymero.kfc_delivery.model.Scheme;
import ru.cymero.kfc_delivery.ui.activity.MainActivity;
import ru.cymero.kfc_delivery.ui.adapter.SchemeAdapter;
import ru.cymero.kfc_delivery.ui.fragment.dialog.RecommendedDialog;
import ru.cymero.kfc_delivery.ui.fragment.dialog.SingleChoiceDialog;
import ru.cymero.kfc_delivery.ui.view.CountPickerView;
import ru.cymero.kfc_delivery.utils.IntentUtils;
import ru.cymero.kfc_delivery.utils.Log;
import ru.cymero.kfc_delivery.utils.StringUtils;

public class ProductFragment extends BaseFragment<FmtProductBinding> implements CountPickerView.Listener {

  /**
   * Product on screen, also kept in the arguments under "product". It is replaced when the
   * recommendation dialog or the address flow returns another product.
   */
  private Product mProduct;
  /**
   * Filled by bindProduct only while empty, and pruned by addToCart. Callers that change mProduct
   * clear it first so the next bind reloads it.
   */
  private ArrayList<Product> mRecommended;

  /**
   * Created on the first combo scheme and reused on later binds; addToCart reads the chosen
   * modifiers from it.
   */
  private SchemeAdapter mAdapter;

  /**
   * Count used for the displayed total. It starts at 1, is updated by the picker callbacks, and is
   * reset to 1 when a recommended product replaces the current one.
   */
  private int mCount = 1;

  /**
   * The product goes into the arguments so onCreate can read it back after re-creation. The target
   * fragment and requestCode decide who receives setResult output.
   */
  public static ProductFragment newInstance(Fragment target, int requestCode, Product product) {
    ProductFragment fragment = new ProductFragment();
    fragment.setTargetFragment(target, requestCode);
    fragment.getArguments().putSerializable("product", product);
    return fragment;
  }

  @Override
  int getLayoutId() {
    return R.layout.fmt_product;
  }

  @Override
  protected CharSequence getTitle() {
    return getString(R.string.ttl_product);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mProduct = (Product) getArguments().getSerializable("product");
    mRecommended = new ArrayList<>();

    // Analytics run only on first creation, so restoring from saved state does not log a second
    // product view.
    if (savedInstanceState == null) {
      getGalveNorManager().logViewProduct(mProduct);

      sendEvent2(Event2.MENU_PRODUCT_DETAIL_CLICK, mProduct.getTitle());
      sendFirebaseEvent(new ViewProduct(mProduct));
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View result = super.onCreateView(inflater, container, savedInstanceState);
    // Placed after the super call because it reads mBinding.viewImage. The enter transition stays
    // postponed until the pre-draw listener in onViewCreated starts it.
    prepareSharedElementTransition();
    postponeEnterTransition();
    return result;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mBinding.setAddToCartListener(v -> addToCart(v));

    bindProduct();

    // Starts the postponed transition once the image is about to draw. The listener removes itself
    // so this runs once, and returning true lets the frame draw.
    mBinding.viewImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        mBinding.viewImage.getViewTreeObserver().removeOnPreDrawListener(this);
        startPostponedEnterTransition();
        return true;
      }
    });
  }

  /**
   * Called again each time mProduct changes, so every step sets state rather than adding to it.
   * The composition starts hidden, and a "more" link is added to the description only when
   * composition text exists.
   */
  private void bindProduct() {
    mBinding.setProduct(mProduct);
    mBinding.setConsistVisible(false);

    if (!TextUtils.isEmpty(mProduct.getStructureTranslate())) {
      mBinding.setDescription(makeDescription(true));
      mBinding.setConsist(makeConsist());

      // LinkMovementMethod is what makes the ClickableSpan "more" link respond to taps.
      mBinding.viewDescription.setMovementMethod(LinkMovementMethod.getInstance());
      mBinding.viewConsist.setMovementMethod(LinkMovementMethod.getInstance());

    } else {
      mBinding.setDescription(makeDescription(false));
    }

    mBinding.viewPicker.setListener(this);
    // Puts the picker back to mCount, so the picker and the total agree after a rebind.
    mBinding.viewPicker.setCount(mCount);

    bindTotal();

    if (mProduct.isCombo()) {
      // CancellationException is not logged; any other failure is logged and the scheme list stays
      // unset.
      execute(getCommonManager().getComboScheme(mProduct.getComboschemeId()).toSingle(), (scheme) -> {
        bindScheme(scheme);
      }, (e) -> {
        if (!(e instanceof CancellationException)) {
          Log.e(e);
        }
      }, false);
    }

    // Skipped when the list already holds items. clear() before addAll means a late result
    // replaces the list instead of appending to it.
    if (mRecommended.isEmpty()) {
      execute(getCommonManager().getProducts(mProduct.getRecommendedIds()), (list) -> {
        mRecommended.clear();
        mRecommended.addAll(list);
      }, (e) -> {
        if (!(e instanceof CancellationException)) {
          Log.e(e);
        }
      }, false);
    }

    // Hands the product's index in its category to CategoryFragment through a static field.
    execute(getCommonManager().getProductPositionInCategory(mProduct), (pos) -> {
      CategoryFragment.selectedPos = pos;
    }, Log::e, false);
  }

  /**
   * Removes escaped em tags and escaped empty paragraphs or divs, trims, then parses the rest as
   * HTML. With showMore, a space and a styled, clickable "more" label follow the text. For
   * example, "Hot" becomes "Hot " with start 4 and end 4 plus the label length. Tapping it reveals
   * the composition and swaps in the plain text, which also removes the link.
   */
  private CharSequence makeDescription(boolean showMore) {
    String dueDesc = mProduct.getDescriptionTranslate()
            .replace("&lt;em&gt;", "")
            .replace("&lt;/em&gt;", "")
            .replace("&lt;p&gt;&amp;nbsp;&lt;/p&gt;", "")
            .replace("&lt;div&gt;&amp;nbsp;&lt;/div&gt;", "").trim();
    CharSequence descr = StringUtils.fromHtml(dueDesc);
    int start, end;

    if (showMore) {
      // The builder holds its own copy of the text, so descr stays free of the link and can be
      // restored by onClick.
      SpannableStringBuilder b = new SpannableStringBuilder(descr).append(" ");
      start = b.length();
      b.append(getString(R.string.more_with_dots));
      end = b.length();
      b.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          mBinding.setConsistVisible(true);
          mBinding.setDescription(descr);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
          super.updateDrawState(ds);
          // No underline; the look of the link comes from the TextAppearance_More span instead.
          ds.setUnderlineText(false);
        }
      }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      b.setSpan(new TextAppearanceSpan(mBinding.getRoot().getContext(), R.style.TextAppearance_More), start, end, 0);
      return b;
    }

    return descr;
  }

  /**
   * Same cleanup as the description but without trim().
   */
  private CharSequence makeConsist() {
    String consist = mProduct.getStructureTranslate()
            .replace("&lt;em&gt;", "")
            .replace("&lt;/em&gt;", "")
            .replace("&lt;p&gt;&amp;nbsp;&lt;/p&gt;", "")
            .replace("&lt;div&gt;&amp;nbsp;&lt;/div&gt;", "");
    return StringUtils.fromHtml(consist);
  }

  /**
   * A null scheme leaves the list as it was. The layout manager and adapter are set on each call,
   * but the adapter instance is reused.
   */
  private void bindScheme(Scheme scheme) {
    if (scheme == null) {
      return;
    }

    if (mAdapter == null) {
      mAdapter = new SchemeAdapter();
    }
    mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
    mBinding.recycler.setAdapter(mAdapter);
    mAdapter.setScheme(scheme, null);
  }

  /**
   * Needs a stored delivery address; without one it starts city selection (request 1015) and adds
   * nothing. The count comes from the picker, and zero or less does nothing. The view argument is
   * unused, so the 1009 result can call this with null.
   */
  private void addToCart(View v) {
    if (getDataStorage().hasDeliveryAddress()) {
      int realCount = mBinding.viewPicker.getCount();
      if (realCount <= 0) {
        return;
      }

      sendEvent2(Event2.MENU_ADD_TO_CART_CLICK);
      sendFirebaseEvent(new AddToCartProd(mProduct, realCount));

      Options o = null;
      // For a combo whose scheme has loaded, each scheme entry becomes a modifier key and value on
      // the Options sent with the product.
      if (mProduct.isCombo() && mAdapter != null && mAdapter.getScheme() != null) {
        o = Options.newInstance(mProduct.getRkeeperId(), mProduct.getId(), mProduct.getComboschemeId());
        for (Map.Entry<Long, Long> entry : mAdapter.getScheme().entrySet()) {
          o.addModifier(entry.getKey(), entry.getValue());
        }
      }

      getCartManager().addProduct(mProduct, realCount, o);
      // Further taps are blocked; only a recommended product replacing this one re-enables the
      // button.
      mBinding.btnAdd.setClickable(false);
      Basket b = getCartManager().getBasket();

      setBasket(b);

      // clickedPos is the basket index of this product, or -1 if it is absent. For example, in a
      // basket [A, this, B] it ends as 1.
      int clickedPos = -1;
      int i = 0;

      // For every basket item, removes every recommendation that is either already in the basket
      // or not available for delivery. clickedPos ends as the index of the
      // last basket item matching this product, or -1 if none matches.
      for (BasketItem item : b.getItems()) {
        for (int j = mRecommended.size() - 1; j >= 0; j--) {
          Product product = mRecommended.get(j);
          if (product.getId() == item.getOriginalId() || !product.isDeliveryAvailable()) {
            mRecommended.remove(j);
          }
        }
        if (mProduct.getId() == item.getOriginalId()) {
          clickedPos = i;
        }
        i++;
      }

      // When opened from the basket, BasketFragment learns which row to return to. The image keeps
      // its shared-element name, and only the other views fade on return.
      if (getTargetFragment() instanceof BasketFragment) {
        BasketFragment.selectedPos = clickedPos;

        ViewCompat.setTransitionName(mBinding.viewImage, "image" + String.valueOf(mProduct.getId()));
        setReturnTransition(getProductFadeTransition());

        setResult(Activity.RESULT_OK, new Intent().putExtra("basket", b));
      }


      // Remaining recommendations go to a dialog whose result arrives as request 1016. Otherwise
      // the screen pops after 50 ms through a Handler on the calling thread's looper.
      if (mRecommended.size() > 0) {
        showDialog(RecommendedDialog.newInstance(this, 1016, mProduct, mRecommended));
      } else {
        new Handler().postDelayed(() -> popBackStack(), 50);
      }

    } else {
      // Cities come from the cache, the dialog starts with no item selected (-1), and its answer
      // comes back as request 1015.
      execute(getCommonManager().getCitiesWithDeliveryOrRedirectFromCache(), (list) -> {

        SingleChoiceDialog dlg = SingleChoiceDialog.newInstance(this, 1015, getString(R.string.ttl_dlg_select_delivery_city), list, -1, null);
        dlg.setFormatter(new CityFormatter(this));
        showDialog(dlg);

      }, Log::e, false);
    }
  }

  /**
   * Picker callback; the picker passes in the new count, and the total is recomputed from it.
   */
  @Override
  public void increment(View v, int count) {
    sendEvent2(Event2.MENU_INCREASE_PRODUCT_CLICK);
    mCount = count;

    bindTotal();
  }

  @Override
  public void decrement(View v, int count) {
    sendEvent2(Event2.MENU_REDUCE_PRODUCT_CLICK);
    mCount = count;

    bindTotal();
  }

  /**
   * The total is price times count; for example, 150 and 3 give 450. executePendingBindings
   * applies it now rather than on the next frame.
   */
  private void bindTotal() {
    mBinding.setCount(mCount);
    mBinding.setTotal(mProduct.getPrice() * mCount);
    mBinding.executePendingBindings();
  }

  /**
   * Handles three request codes: 1016 is the recommendation dialog, 1009 the address screen and
   * 1015 the city dialog. Cancelling the recommendation dialog leaves this screen.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 1016) {

        // The dialog changed the basket, and the new one is passed on to the target.
        if (data.hasExtra("basket")) {
          setBasket((Basket) data.getSerializableExtra("basket"));

        } else if (data.hasExtra("product")) {
          // A recommended product replaces this one. The count is reset, the button re-enabled,
          // the arguments updated and the recommendations cleared so bindProduct reloads them, and
          // view analytics are sent as for a fresh open.
          mProduct = (Product) data.getSerializableExtra("product");
          mCount = 1;
          mBinding.btnAdd.setClickable(true);
          getArguments().putSerializable("product", mProduct);
          mRecommended.clear();

          bindProduct();

          getGalveNorManager().logViewProduct(mProduct);

          sendEvent2(Event2.MENU_PRODUCT_DETAIL_CLICK, mProduct.getTitle());
          sendFirebaseEvent(new ViewProduct(mProduct));

          // Outside the basket, the new product's category is returned. From the basket, no row is
          // selected and the image's transition name is cleared, so the exit slides right and
          // fades instead of using a shared image.
          if (!(getTargetFragment() instanceof BasketFragment)) {
            execute(getModelsCache().categoriesDAO().getCategory(mProduct.getCategoryId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()), (c) -> setResult(Activity.RESULT_OK, new Intent().putExtra("category", c)), (e) -> {
            }, false);
          } else {
            BasketFragment.selectedPos = -1;
            ViewCompat.setTransitionName(mBinding.viewImage, "");
            setReturnTransition(new TransitionSet()
                    .addTransition(new Slide(Gravity.RIGHT))
                    .addTransition(new Fade(Fade.OUT))
                    .setDuration(200));
          }

        } else if (data.hasExtra("category")) {
          // Falls back to the current product's category when the extra has no value. From the
          // basket, this screen is popped at once and a CategoryFragment for c is pushed on the
          // back stack; otherwise the category is returned as the result.
          long c_id = data.getLongExtra("category", mProduct.getCategoryId());
          executeWithProgress(getModelsCache().categoriesDAO().getCategory(c_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), (c) -> {
            mFragmentTransactionHandler.postRunnuble(() -> {

              setReturnTransition(new TransitionSet().addTransition(new Fade(Fade.OUT)).setDuration(200));

              if (!(getTargetFragment() instanceof BasketFragment)) {
                ViewCompat.setTransitionName(mBinding.viewImage, "");
                popBackStack();
                setResult(Activity.RESULT_OK, new Intent().putExtra("category", c));
              } else {
                getFragmentManager().popBackStackImmediate();
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_right)
                        .replace(R.id.fragment, CategoryFragment.newInstance(c))
                        .addToBackStack(CategoryFragment.class.getSimpleName())
                        .commit();
              }
            });
          }, false);
        }
      } else if (requestCode == 1009) {
        // After an address is chosen, the category is returned, and the product is fetched again
        // by rkeeper id and category. If found and deliverable, addToCart runs again
        // automatically. A missing product or an error marks it not deliverable and rebinds.
        execute(getModelsCache().categoriesDAO().getCategory(mProduct.getCategoryId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), (c) -> setResult(Activity.RESULT_OK, new Intent().putExtra("category", c)), (e) -> {
        }, false);
        execute(getCommonManager().getProductByRkeeperIdAndCategory(mProduct.getRkeeperId(), mProduct.getCategoryId()), (p) -> {
          if (p != null) {
            getArguments().putSerializable("product", p);
            mProduct = p;
            mRecommended.clear();
            bindProduct();
            if (mProduct.isDeliveryAvailable()) {
              addToCart(null);
            }
          } else {
            mProduct.setDeliveryAvailable(false);
            bindProduct();
          }
        }, (e) -> {
          mProduct.setDeliveryAvailable(false);
          bindProduct();
        }, false);
      } else if (requestCode == 1015) {
        // Logs the city choice. A redirect city opens its external delivery link and switches the
        // bottom menu to the main tab; any other city goes to address selection filtered to it.
        if (data != null && data.hasExtra("item")) {
          City c = (City) data.getSerializableExtra("item");

          sendAppsFlyerEvent(String.format("city_%s", c.getMetaTitle()));
          if (c.isRedirect()) {
            sendEvent2(Event2.REDIRECT_FROM_PRODUCT_CARD);
            sendFirebaseEvent(new Redirect("product_card"));

            mFragmentTransactionHandler.postRunnuble(() -> {
              IntentUtils.browse(getActivity(), c.getDeliveryRedirect());
              FragmentActivity a = getActivity();
              if (a instanceof MainActivity) {
                ((MainActivity) a).checkBottomMenuById(R.id.nav_main);
              }
            });

          } else {
            selectAddress(c);
          }
        }
      }
    } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 1016) {
      popBackStack();
    }
  }

  private void setBasket(Basket b) {
    setResult(Activity.RESULT_OK, new Intent().putExtra("basket", b));
  }

  /**
   * A stored token leads to the saved-address list, and its absence to a new-address form with a
   * title and action. Both report back as request 1009, and a null city means no filter.
   */
  private void selectAddress(City c) {
    Bundle args = new Bundle();
    if (c != null) {
      args.putSerializable("filter_city", c);
    }
    if (getDataStorage().hasToken()) {
      replaceFragment(AddressesFragment.newInstance(this, 1009, args), true);
    } else {
      args.putString("title", getString(R.string.ttl_delivery_address));
      args.putString("action", "select_address");
      replaceFragment(EditAddressFragment.newInstance(this, 1009, args), true);
    }
  }

  /**
   * The transition name is built from the product id, for example "image42". The callback maps the
   * first requested name to the image only while that name is non-empty, so clearing it turns the
   * shared element off.
   */
  private void prepareSharedElementTransition() {
    Transition transition = TransitionInflater.from(getContext()).inflateTransition(R.transition.product_transition).setDuration(200);
    setSharedElementEnterTransition(transition);
    ViewCompat.setTransitionName(mBinding.viewImage, "image" + String.valueOf(mProduct.getId()));

    setEnterSharedElementCallback(new SharedElementCallback() {
      @Override
      public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        if (mBinding != null && !TextUtils.isEmpty(ViewCompat.getTransitionName(mBinding.viewImage))) {
          sharedElements.put(names.get(0), mBinding.viewImage);
        }
      }
    });
  }

  /**
   * Fades only text views, lists, the picker and buttons, so the image is left to the
   * shared-element transition.
   */
  private Transition getProductFadeTransition() {
    Transition transition = new Fade(Fade.OUT).setDuration(200);
    transition.addTarget(TextView.class)
            .addTarget(RecyclerView.class)
            .addTarget(CountPickerView.class)
            .addTarget(Button.class);
    return transition;
  }

}
