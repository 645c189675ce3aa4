// Stand-in for the XTabLayout widget library: one text tab per page of a ViewPager, kept in step with it.
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's XTabLayout, which scrolls horizontally and draws a selection indicator,
 * this stub lays the tabs out as plain equal-width TextViews in a LinearLayout.
 */
public class XTabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private final int mPosition;
        private final CharSequence mText;

        Tab(int position, CharSequence text) {
            mPosition = position;
            mText = text;
        }

        public int getPosition() {
            return mPosition;
        }

        public CharSequence getText() {
            return mText;
        }
    }

    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private ViewPager mPager;
    private int mSelected = -1;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return mTabs.get(index);
    }

    /** One tab per page, titled by the adapter; a tap selects the page, a page change the tab. */
    public void setupWithViewPager(ViewPager pager) {
        mPager = pager;
        removeAllViews();
        mTabs.clear();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final Tab tab = new Tab(i, adapter.getPageTitle(i));
            mTabs.add(tab);
            TextView view = new TextView(getContext());
            view.setText(tab.getText());
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> mPager.setCurrentItem(tab.getPosition()));
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        if (count > 0) {
            select(pager.getCurrentItem());
        }
    }

    private void select(int position) {
        if (position == mSelected) {
            for (OnTabSelectedListener l : mListeners) {
                l.onTabReselected(mTabs.get(position));
            }
            return;
        }
        int old = mSelected;
        mSelected = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        for (OnTabSelectedListener l : mListeners) {
            if (old >= 0 && old < mTabs.size()) {
                l.onTabUnselected(mTabs.get(old));
            }
            l.onTabSelected(mTabs.get(position));
        }
    }
}
