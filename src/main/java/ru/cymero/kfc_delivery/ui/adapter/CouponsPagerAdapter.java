/*
 * Pages through coupon urls with one CouponFragment per url, built by getItem from the url and its
 * index. The constructor copies the given items, so later changes to the caller's list do not
 * reach the pager, and a null list gives zero pages.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.cymero.kfc_delivery.ui.fragment.CouponFragment;

public class CouponsPagerAdapter extends FragmentStatePagerAdapter {

  private List<String> mItems = new ArrayList<>();

  public CouponsPagerAdapter(FragmentManager fragmentManager, List<String> items) {
    super(fragmentManager);
    if(items != null) {
      mItems.addAll(items);
    }
  }

  @Override
  public CouponFragment getItem(int i) {
    return CouponFragment.newInstance(mItems.get(i), i);
  }

  @Override
  public int getCount() {
    return mItems.size();
  }
}
