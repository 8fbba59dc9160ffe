/*
 * Supplies the main screen's four tabbed pages, creating a fresh fragment per position and a title
 * from a string-resource table. The chapter number given to the constructor reaches only the first
 * page's fragment.
 */
package com.prilezo.offline.free.malayalam.ui.main;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prilezo.offline.free.malayalam.FavoriteFragment;
import com.prilezo.offline.free.malayalam.HomeFragment;
import com.prilezo.offline.free.malayalam.R;
import com.prilezo.offline.free.malayalam.ReferenceFragment;
import com.prilezo.offline.free.malayalam.SlokamFragment;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * The order here must match the cases in getItem: index 0 titles the HomeFragment page, 3 the
     * SlokamFragment page.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.book, R.string.play_list, R.string.Bookmarks, R.string.Slogam};
    private final Context mContext;

    /**
     * Chapter number kept from construction and handed to HomeFragment.newInstance whenever
     * position 0 is created.
     */
    private  int mChapter;

    public SectionsPagerAdapter(Context context, FragmentManager fm,  int mChapter) {
        super(fm);
        mContext = context;
        this.mChapter =mChapter;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        switch (position) {
            case 0:
                return HomeFragment.newInstance(mChapter);

            case 1:
                return ReferenceFragment.newInstance();

            case 2:
                return FavoriteFragment.newInstance();


            case 3:
                return   SlokamFragment.newInstance();
            default:
                // Any position outside 0 to 3 also yields a SlokamFragment, the same as case 3.
                return SlokamFragment.newInstance();
        }


    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // position indexes TAB_TITLES directly, so it must lie in 0 to 3; 4 or more throws
        // ArrayIndexOutOfBoundsException.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // Show 4 total pages.
        return 4;
    }





}
