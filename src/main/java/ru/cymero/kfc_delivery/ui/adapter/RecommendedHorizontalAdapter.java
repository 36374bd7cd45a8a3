/*
 * Supplies the picker inside each recommended row with one image per product, loaded by Glide from
 * getFullImage into the item's ImageView. While the request is pending the placeholder is drawn
 * with CENTER_INSIDE. Once the real image is ready the listener switches the view to FIT_CENTER,
 * so the placeholder keeps its own size and the loaded picture is scaled to fit the view.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Product;

public class RecommendedHorizontalAdapter extends BaseAdapter<Product, RecommendedHorizontalAdapter.ImageHolder> {

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recommended_image, parent, false);
        return new ImageHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /**
     * Holds the single ImageView found by id in each inflated item.
     */
    class ImageHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.image);
        }

        private void bind(Product product) {
            // Reset on every bind because a recycled holder may still carry FIT_CENTER from the
            // image of its previous product.
            mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            // Loading with the application context ties the request to the application's lifecycle
            // rather than to an activity or fragment.
            Glide.with(Application.getInstance())
                    .load(product.getFullImage())
                    .placeholder(R.drawable.ic_smart_choice)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its own failure handling,
                            // so the scale type stays CENTER_INSIDE.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            // Returning false lets Glide still put the drawable into the view
                            // after the scale type changes.
                            return false;
                        }
                    })
                    .into(mImageView);
        }
    }

}
