/*
 * Supplies a ViewPager with a list of prebuilt page layouts, which are added to and removed from
 * the container directly. After notifyDataSetChanged, the counter mChildCount makes the next
 * getItemPosition calls return POSITION_NONE. The pager then destroys and re-creates its pages
 * instead of keeping the old ones.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MagazineInfoVpAdapter extends PagerAdapter {
    private List<RelativeLayout> mMagazineCanvas;

    public MagazineInfoVpAdapter(List<RelativeLayout> magazineCanvas) {
        mMagazineCanvas = magazineCanvas;
        mChildCount = mMagazineCanvas != null ? mMagazineCanvas.size() : 0;
    }

    @Override
    public int getCount() {
        return mMagazineCanvas != null ? mMagazineCanvas.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Detaches the page from any earlier parent first, because adding a view that already has
        // a parent throws IllegalStateException.
        if (mMagazineCanvas.get(position).getParent() != null) {
            ((ViewGroup) (mMagazineCanvas.get(position).getParent())).removeView(mMagazineCanvas.get(position));

        }
        container.addView(mMagazineCanvas.get(position));
        return mMagazineCanvas.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mMagazineCanvas.get(position));
    }

    private int mChildCount = 0;

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Example: with 3 pages, notifyDataSetChanged sets the counter to 3. The next three calls
        // each return POSITION_NONE and count it down to 0. Later calls fall back to the default,
        // POSITION_UNCHANGED.
        if (mChildCount > 0) {
            mChildCount--;

            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }


}
