/*
 * Lists coupon images with an optional HTML footer row after them. The footer exists only while
 * footer text is non-empty and the coupon list is not empty. getItemCount and getItemViewType both
 * derive it from mFooterText, and onBindViewHolder dispatches to the item or footer holder by that
 * type. The footer rewrites each link in its HTML into a span that calls the listener's rules
 * callback instead of opening the link.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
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
import ru.cymero.kfc_delivery.databinding.LayoutCouponListFooterBinding;
import ru.cymero.kfc_delivery.databinding.LayoutCouponListItemBinding;
import ru.cymero.kfc_delivery.ui.view.VisibleView;
import ru.cymero.kfc_delivery.utils.Log;

public class CouponsListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

  /**
   * View type values returned by getItemViewType and branched on in onCreateViewHolder.
   */
  private static final int HOLDER = 0;
  private static final int FOOTER = 1;

  private OnCouponClickListener mListener;
  private String mFooterText;

  /**
   * Only the footer row is notified: inserted when the footer was empty before and is not now,
   * removed when it empties, changed when it stays. getItemCount is read after mFooterText is set,
   * so the index includes the new footer.
   */
  public void setFooterText(String text) {
    boolean hadEmptyFooter = TextUtils.isEmpty(mFooterText);
    mFooterText = text;
    if (hadEmptyFooter) {
      // Example: with 5 coupons and new text, the count becomes 6 and row 5 is inserted. With no
      // coupons the count stays 0 and nothing is notified.
      if(getItemCount() > 0 && !TextUtils.isEmpty(text)) notifyItemInserted(getItemCount() - 1);
    }
    else if (TextUtils.isEmpty(text)) {
      // The count has already dropped back to the coupon count, so getItemCount() is the index the
      // footer used to hold; with 5 coupons, row 5 is removed.
      if(getItemCount() > 0) notifyItemRemoved(getItemCount());
    }
    else {
      if(getItemCount() > 0) notifyItemChanged(getItemCount() - 1);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    if(i == HOLDER)
      return new Holder(LayoutCouponListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    else
      return new Footer(LayoutCouponListFooterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if(getItemViewType(position) == HOLDER)
      ((Holder)holder).bind(getItem(position));
    else
      ((Footer)holder).bind(mFooterText);
  }

  @Override
  public int getItemCount() {
    // With 3 coupons and text the count is 4; with no coupons it stays 0, so a footer never shows
    // by itself.
    return !TextUtils.isEmpty(mFooterText) && super.getItemCount() != 0 ? super.getItemCount() + 1 : super.getItemCount();
  }

  @Override
  public int getItemViewType(int position) {
    // Only the last row can be the footer, and only while text is set.
    return position == getItemCount() - 1 && !TextUtils.isEmpty(mFooterText) ? FOOTER : HOLDER;
  }

  public void setOnCouponClickListener(OnCouponClickListener listener) {
    mListener = listener;
  }

  class Holder extends RecyclerView.ViewHolder {

    private LayoutCouponListItemBinding mBinding;
    private String mUrl;

    Holder(LayoutCouponListItemBinding binding) {
      super(binding.getRoot());
      mBinding = binding;
      mBinding.getRoot().setOnClickListener(v -> {
        if(mListener != null) {
          // Because the footer is always last, an item's adapter position equals its index in the
          // coupon list.
          mListener.onCouponClick(mUrl, mBinding, getAdapterPosition());
        }
      });
      mBinding.btnReload.setOnClickListener(v -> loadImage());
    }

    void bind(String url) {
      mUrl = url;
      loadImage();
      ViewCompat.setTransitionName(mBinding.image, mUrl);
      mBinding.executePendingBindings();
    }

    private void loadImage() {
      // Clears any image left from a recycled holder so an old coupon is not shown while the new
      // one loads.
      mBinding.image.setImageDrawable(new BitmapDrawable());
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
              .into(mBinding.image);
    }
  }

  class Footer extends RecyclerView.ViewHolder {

    private LayoutCouponListFooterBinding mBinding;

    Footer(LayoutCouponListFooterBinding binding) {
      super(binding.getRoot());
      mBinding = binding;
    }

    void bind(String text) {
      // Html.fromHtml turns anchors into URLSpans. Copying the result into a
      // SpannableStringBuilder lets those spans be replaced below.
      SpannableStringBuilder spanned = new SpannableStringBuilder(Html.fromHtml(mFooterText));

      int from = 0;
      int till = spanned.length();
      // getSpans returns an array, so removing spans inside the loop does not disturb the
      // iteration. Each link keeps its text range but now calls onCouponRulesClick.
      for(URLSpan urlSpan: spanned.getSpans(from, till, URLSpan.class)) {
        spanned.setSpan(new ClickableSpan() {
          @Override
          public void onClick(View widget) {
            if(mListener != null) {
              mListener.onCouponRulesClick();
            }
          }
        }, spanned.getSpanStart(urlSpan), spanned.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Removing the URLSpan leaves only the ClickableSpan on that range, so a tap does not also
        // open the link address.
        spanned.removeSpan(urlSpan);
      }
      // Without LinkMovementMethod the TextView would not pass taps to ClickableSpans.
      mBinding.footerText.setMovementMethod(LinkMovementMethod.getInstance());
      mBinding.footerText.setText(spanned);
      mBinding.executePendingBindings();
    }
  }

  public interface OnCouponClickListener {
    void onCouponClick(String url, LayoutCouponListItemBinding binding, int position);
    void onCouponRulesClick();
  }
}
