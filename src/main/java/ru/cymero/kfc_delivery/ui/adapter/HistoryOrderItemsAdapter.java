/*
 * Shows past order items, binding each item and then filling its title with the product name and a
 * description. A description already stored on the item is used directly. When it is empty or
 * starts with a brace, the combo scheme is read from the local Room cache on an io thread, and the
 * description built from it is applied on the main thread.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.databinding.LayoutHistoryOrderItemBinding;
import ru.cymero.kfc_delivery.model.HistoryOrderItem;
import ru.cymero.kfc_delivery.room.AppDatabase;

public class HistoryOrderItemsAdapter extends BaseAdapter<HistoryOrderItem, HistoryOrderItemsAdapter.ItemHolder> {

  private AppDatabase mModelsCache;

  public HistoryOrderItemsAdapter() {
    mModelsCache = Application.getInstance().getModelsCache();
  }

  @NonNull
  @Override
  public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ItemHolder(LayoutHistoryOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
    holder.bind(getItem(position));
  }

  class ItemHolder extends RecyclerView.ViewHolder {

    private LayoutHistoryOrderItemBinding mBinding;
    private Disposable mDisposable;

    ItemHolder(LayoutHistoryOrderItemBinding binding) {
      super(binding.getRoot());
      mBinding = binding;
    }

    void bind(HistoryOrderItem item)
    {
      mBinding.setItem(item);
      mBinding.executePendingBindings();
      // A recycled holder may still have a lookup running for its previous item; disposing it
      // stops that result from overwriting this item's title.
      if(mDisposable != null && !mDisposable.isDisposed())
      {
        mDisposable.dispose();
      }
      String productDescr = item.getSchemeDescripton();
      // A value starting with "{" is handled like a missing description and rebuilt from the
      // scheme instead of being shown raw.
      if(TextUtils.isEmpty(productDescr) || productDescr.startsWith("{"))
      {
        // With a zero scheme id no lookup runs, and the title stays as the binding set it.
        if(item.getComboSchemeId() != 0) {
          mDisposable = mModelsCache.schemesDAO().get(item.getComboSchemeId())
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(scheme -> {
                    String description = item.makeDescription(scheme);
                    // An empty built description leaves the bound title unchanged. Lookup errors
                    // are swallowed, with the same effect.
                    if(!TextUtils.isEmpty(description)) {
                      // The HTML puts the description on a second line in smaller grey text under
                      // the product name.
                      String title = item.getProductName() +
                              "<br><small><font color=\"#787878\">" + description + "</font></small></em>";
                      mBinding.title.setText(Html.fromHtml(title));
                    }
                  }, error -> {
                  });
        }
      }
      else {
        String title = item.getProductName() +
                "<br><small><font color=\"#787878\">" + productDescr + "</font></small></em>";
        mBinding.title.setText(Html.fromHtml(title));
      }
    }
  }
}
