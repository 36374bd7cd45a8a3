/*
 * Turns a list of promos into a pager that seems to loop without end. getCount reports
 * Integer.MAX_VALUE while at least one promo is held, and getPromo folds any page position back
 * onto the list with a modulo. setPromos replaces the list, removes every fragment in the
 * FragmentManager and notifies the pager, so pages are rebuilt from new PromoItemHomeFragment
 * instances. Pager state is not kept across recreation: saveState returns null and any exception
 * from restoreState is ignored.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.cymero.kfc_delivery.model.Promo;
import ru.cymero.kfc_delivery.ui.fragment.PromoItemHomeFragment;

public class PromosViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Created empty in the constructor and refilled in place by setPromos, so it is not null
     * afterwards.
     */
    private List<Promo> mPromos;
    private FragmentManager mManager;

    public PromosViewPagerAdapter(FragmentManager fm) {
        super(fm);
        mManager = fm;
        mPromos = new ArrayList<>();
    }

    public void setPromos(List<Promo> promos) {
        mPromos.clear();
        if (promos != null && promos.size() > 0) {
            mPromos.addAll(promos);
        }
        // Every fragment the manager holds is removed, so after notifyDataSetChanged
        // FragmentPagerAdapter finds no old page by tag and calls getItem again with the new list.
        List<Fragment> fragments = mManager.getFragments();
        for (Fragment fragment : fragments) {
            mManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return getRealCount() == 0;
    }

    @Override
    public Fragment getItem(int position) {
        return PromoItemHomeFragment.newInstance(getPromo(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof Fragment) {
            // Removing the page, rather than letting super only detach it, means a page scrolled
            // back into view is created anew by getItem.
            mManager.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
        }

        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // With 3 promos the count is Integer.MAX_VALUE; with none it is 0, so the pager shows
        // nothing.
        return isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public int getRealCount() {
        return mPromos == null ? 0 : mPromos.size();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public void destroy() {
        // Clearing the list makes getCount return 0 before the remaining fragments are removed.
        setPromos(null);
        List<Fragment> fragments = mManager.getFragments();
        for (Fragment fragment : fragments) {
            mManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    public Promo getPromo(int position) {
        Promo promo = null;
        int size = getRealCount();
        if (size > 0) {
            // With 3 promos, position 7 gives 7 % 3 = 1, the second promo; a negative position
            // keeps a negative remainder and returns null.
            position = position % size;
            if (position >= 0 && mPromos.size() > position) {
                promo = mPromos.get(position);
            }
        }

        return promo;
    }
}
