/*
 * Shows one promo as a tappable card. onCreate reads the Promo from the arguments into mPromo,
 * onViewCreated binds it and starts the image load, and a shared click listener turns the promo's
 * app URI into an intent. The image load switches the binding between progress, error and content
 * states, and the reload button repeats the load. A tap sends two analytics events and then does
 * one of three things: it opens the app's own screen through MainActivity for the in-app deep-link
 * scheme, offers a chooser for any other scheme, or shows an error dialog when no usable URI can
 * be built.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.ClickPromo;
import ru.cymero.kfc_delivery.databinding.FmtPromoItemBinding;
import ru.cymero.kfc_delivery.model.Promo;
import ru.cymero.kfc_delivery.ui.activity.MainActivity;
import ru.cymero.kfc_delivery.ui.fragment.dialog.InformationDialog;
import ru.cymero.kfc_delivery.ui.view.VisibleView;
import ru.cymero.kfc_delivery.utils.Log;

public class PromoItemHomeFragment extends BaseFragment<FmtPromoItemBinding> {
    private Promo mPromo;

    public static PromoItemHomeFragment newInstance(Promo promo) {
        PromoItemHomeFragment fragment = new PromoItemHomeFragment();
        // The Promo travels as a Serializable argument under the "promo" key, which onCreate reads
        // back, so both keys must match.
        fragment.getArguments().putSerializable("promo", promo);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setRetainInstance(false);
        setHasOptionsMenu(false);
        super.onCreate(savedInstanceState);

        // mPromo is null if the argument is missing, and loadImage and the click listener both
        // check for that.
        mPromo = (Promo) getArguments().getSerializable("promo");
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setPromo(mPromo);
        // Reload just reruns loadImage, which shows the progress state again before sending the
        // new request.
        mBinding.btnReload.setOnClickListener(v -> loadImage());
        mBinding.promoSummaryText.setOnClickListener(onPromoClickListener);
        // The same listener serves the summary text and the whole root view, so tapping either one
        // opens the promo.
        view.setOnClickListener(onPromoClickListener);
        loadImage();
    }

    private void loadImage() {
        if(mPromo != null) {
            // Progress is shown first, and the listener below replaces it with ERROR or CONTENT
            // when Glide finishes.
            setVisibleView(VisibleView.PROGRESS);
            Glide.with(this)
                    .load(mPromo.getPromoImageUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            mBinding.setVisible(VisibleView.ERROR);

                            // Returning false lets Glide carry on with its normal failure handling
                            // for the target, so the listener only changes the visible state.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mBinding.setVisible(VisibleView.CONTENT);

                            // Returning false here too means Glide still puts the drawable into
                            // promoImage itself.
                            return false;
                        }
                    })
                    .into(mBinding.promoImage);
        } else {
            // With no promo there is nothing to load, so the error is logged and the error state
            // is shown instead of a spinner.
            Log.e(new IllegalArgumentException("Promo is null"));
            setVisibleView(VisibleView.ERROR);
        }
    }

    private View.OnClickListener onPromoClickListener = v -> {
        if (mPromo != null) {
            // Analytics are sent before the activity check, so a tap is counted even when nothing
            // can be opened.
            sendEvent2(Event2.OFFERS_OFFER_CLICK, mPromo.getName());
            sendFirebaseEvent(new ClickPromo(mPromo.getName()));
            Activity activity = getActivity();
            if (activity != null) {
                Uri uri = null;
                try {
                    // This branch handles menu paths with no scheme. Example: for "/menu/12/345",
                    // substring(1) gives "menu/12/345", split yields three parts, and the result
                    // is the in-app menu link with categoryId=12&productId=345. For "/menu/12"
                    // only categoryId=12 is set.
                    if (!TextUtils.isEmpty(mPromo.getAppUri()) && mPromo.getAppUri().contains("menu/")
                            && TextUtils.isEmpty(Uri.parse(mPromo.getAppUri()).getScheme())) {
                        // The first character is dropped, which for the expected leading slash
                        // leaves "menu" as segment 0. Only segments 1 and 2 are read.
                        String[] split = mPromo.getAppUri().substring(1).split("/");
                        // With a single segment, as for "/menu/", uri stays null and the scheme
                        // check below throws.
                        if (split.length > 1) {
                            StringBuilder builder = new StringBuilder("kfcguest://menu?categoryId=");
                            // Long.parseLong throws on a non-numeric segment, and the catch below
                            // turns that into the error dialog.
                            builder.append(Long.parseLong(split[1]));
                            if (split.length > 2) {
                                builder.append("&productId=")
                                        .append(Long.parseLong(split[2]));
                            }
                            uri = Uri.parse(builder.toString());
                        }
                    } else if (mPromo.isCoupon() && TextUtils.isEmpty(mPromo.getAppUri())) {
                        uri = Uri.parse("kfcguest://coupons");
                    } else {
                        uri = Uri.parse(mPromo.getAppUri());
                    }
                    // A URI without a scheme, including one parsed from an empty string or a plain
                    // path, is treated as bad data and thrown to the catch.
                    if (uri != null && !TextUtils.isEmpty(uri.getScheme())) {
                        if ("kfcguest".equals(uri.getScheme())) {
                            activity.startActivity(new Intent(activity, MainActivity.class).setData(uri));
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
                            Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.ttl_chooser_app));
                            // Resolution is checked on the plain ACTION_VIEW intent. When no app
                            // can handle it, the promo's name and description are shown in a
                            // dialog instead.
                            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                activity.startActivity(chooser);
                            } else {
                                showDialog(InformationDialog.newInstance(mPromo.getName(), mPromo.getDescription()));
                            }
                        }
                    } else {
                        throw new IllegalArgumentException();
                    }
                } catch (Exception e) {
                    // Every exception in the block, thrown on purpose or not, ends in the same
                    // "data not found" dialog.
                    showDialog(InformationDialog.newInstance(getString(R.string.ttl_dialog_error), getString(R.string.error_data_not_found)));
                }
            }
        }
    };

    @Override
    int getLayoutId() {
        return R.layout.fmt_promo_item;
    }
}
