/*
 * Shows at most four coupons from the full list as a sliding window that starts at mOffset, so
 * holder position p shows coupon number p + mOffset. setOffsetForCouponNumber moves the window
 * just far enough to include a requested coupon. getItemCount clamps the offset so the window
 * never runs past the end of the list. Each holder loads its image with Glide, switches a bound
 * state variable between progress, error and content, and retries the load from a reload button.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.databinding.LayoutCouponGridItemBinding;
import ru.cymero.kfc_delivery.ui.view.VisibleView;
import ru.cymero.kfc_delivery.utils.Log;

public class CouponsGridAdapter extends BaseAdapter<String, CouponsGridAdapter.Holder> {

  private OnCouponClickListener mListener;
  private int mOffset = 0;

  public void setOffsetForCouponNumber(int couponNumber)
  {
    // Negative coupon numbers leave the window where it is.
    if(couponNumber < 0) return;
    // With 10 coupons and offset 2 (coupons 2..5 shown): coupon 1 gives offset 1; coupon 7 gives 7
    // - 4 + 1 = 4, showing 4..7; coupon 3 keeps offset 2. The window scrolls only as far as it
    // must.
    int offset = couponNumber < mOffset ? couponNumber
        : couponNumber >= mOffset + getItemCount()
            ? couponNumber - getItemCount() + 1
            : mOffset;
    if(offset != mOffset) {
      mOffset = offset;
      notifyDataSetChanged();
    }
  }

  private int getCouponNumberForHolderPosition(int position)
  {
    return position + mOffset;
  }

  public int getHolderPositionForCouponNumber(int couponNumber)
  {
    // Inverse of the window mapping; the result is negative or at least the count when the coupon
    // is outside the window, so callers must range-check it.
    return couponNumber - mOffset;
  }

  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    return new Holder(LayoutCouponGridItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
  }

  @Override
  public void onBindViewHolder(@NonNull Holder holder, int position) {
    holder.bind(mItems.get(getCouponNumberForHolderPosition(position)));
  }

  @Override
  public int getItemCount() {
    int count = Math.min(super.getItemCount(), 4);
    // getItemCount also corrects mOffset. With 6 coupons and offset 5, the count is 4 and the
    // offset is pulled back to 2, so positions 0..3 read coupons 2..5 and never index past the
    // list. With fewer than four coupons the offset becomes 0.
    if(mOffset > super.getItemCount() - count) mOffset = super.getItemCount() - count;
    return count;
  }

  public void setOnCouponClickListener(OnCouponClickListener listener) {
    mListener = listener;
  }

  class Holder extends RecyclerView.ViewHolder {

    private LayoutCouponGridItemBinding mBinding;
    private String mUrl;

    Holder(LayoutCouponGridItemBinding binding) {
      super(binding.getRoot());
      mBinding = binding;
      mBinding.getRoot().setOnClickListener(v -> {
        if(mListener != null) {
          // Adds the current offset to the adapter position, so the listener receives the coupon
          // number in the full list, not the grid position.
          mListener.onCouponClick(mUrl, mBinding,
                  CouponsGridAdapter.this.getCouponNumberForHolderPosition(getAdapterPosition()));
         }
      });
      mBinding.btnReload.setOnClickListener(v -> loadImage());
    }

     void bind(String url) {
      mUrl = url;
      loadImage();
      // Using the url as the transition name lets a shared-element transition match this image to
      // a view given the same url.
      ViewCompat.setTransitionName(mBinding.coupon, mUrl);
      mBinding.executePendingBindings();
    }

    private void loadImage() {
      // The progress state is shown before the request, and both listener callbacks set the same
      // variable to error or content. Returning false lets Glide still apply its usual result
      // handling to the ImageView.
      mBinding.setVariable(60, VisibleView.PROGRESS);
      Glide.with(Application.getInstance())
              .load(mUrl)
              .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                  Log.e((e != null ? e.getMessage() : "Failed loading") + ": " + mUrl);
                  mBinding.setVariable(60, VisibleView.ERROR);
                  return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                  mBinding.setVariable(60, VisibleView.CONTENT);
                  return false;
                }
              })
              .into(mBinding.coupon);
    }
  }

  public interface OnCouponClickListener {

    void onCouponClick(String url, LayoutCouponGridItemBinding binding, int couponNumber);
  }
}
