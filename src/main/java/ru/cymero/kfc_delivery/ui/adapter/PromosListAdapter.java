/*
 * Shows promos in a RecyclerView and loads each promo's image with Glide. While loading, the
 * binding's visible state switches from progress to either error or content. A reload button
 * repeats the load for the current promo, and taps on the row or its summary text report the promo
 * to OnPromoClickListener.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.databinding.LayoutPromoListItemBinding;
import ru.cymero.kfc_delivery.model.Promo;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

public class PromosListAdapter extends BaseAdapter<Promo, PromosListAdapter.Holder> {
    private OnPromoClickListener mListener;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutPromoListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bind(getItem(position));
    }

    public void setOnCouponClickListener(OnPromoClickListener listener) {
        mListener = listener;
    }

    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LayoutPromoListItemBinding mBinding;
        private Promo mPromo;

        Holder(LayoutPromoListItemBinding binding) {
            super(binding.getRoot());
            // The row and its summary text share one handler, so both report the same promo.
            binding.getRoot().setOnClickListener(this);
            binding.promoSummaryText.setOnClickListener(this);

            mBinding = binding;
            // Reloads the image of the promo currently bound, which is useful after a failed load.
            mBinding.btnReload.setOnClickListener(v -> {
                loadImage();
            });
        }

        void bind(Promo promo) {
            mPromo = promo;
            mBinding.setPromo(mPromo);

            loadImage();
            mBinding.executePendingBindings();
        }

        private void loadImage() {
            // Progress is shown first, and the request listener then switches to error or content.
            mBinding.setVisible(VisibleView.PROGRESS);

            // Using the application context means the request is not tied to any activity's
            // lifecycle.
            Glide.with(Application.getInstance())
                    .load(mPromo.getPromoImageUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            mBinding.setVisible(VisibleView.ERROR);
                            // Returning false leaves the rest of the failure handling to Glide;
                            // the error view has already been chosen.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            mBinding.setVisible(VisibleView.CONTENT);

                            // Returning false lets Glide still put the drawable into the image
                            // view.
                            return false;
                        }
                    })
                    .into(mBinding.image);
        }

        @Override
        public void onClick(View v) {
            // Taps with no listener set are ignored.
            if (mListener != null) mListener.onPromoClick(mPromo);
        }
    }

    public interface OnPromoClickListener {
        void onPromoClick(Promo promo);
    }
}
