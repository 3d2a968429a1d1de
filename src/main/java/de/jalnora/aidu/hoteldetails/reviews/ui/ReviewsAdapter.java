/*
 * Feeds a view pager with one fragment page per review category, taken from an ordered
 * category-to-fragment map. Page titles are resolved once in the constructor, in the map's
 * iteration order, so title i and fragment i belong to the same category. The page count and
 * fragment lookup read the map directly.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.jalnora.aidu.hoteldetails.reviews.model.ReviewCategory;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * PageAdapter fuer das Aufteilen der Reviews in Tabs
 */
public class ReviewsAdapter
    extends FragmentStatePagerAdapter
{

    private final Context context;

    private final LinkedHashMap<ReviewCategory, Fragment> fragmentsByTitles;

    private String[] titles;

    private Set<ReviewCategory> categories;

    public ReviewsAdapter(FragmentManager fragmentManager, Context context,
            LinkedHashMap<ReviewCategory, Fragment> fragmentsByTitles)
    {
        super(fragmentManager);
        this.fragmentsByTitles = fragmentsByTitles;
        this.context = context;
        titles = createTitlesArray();
    }

    private String[] createTitlesArray() {
        String[] titles;

        // keySet is a view of the map, so it iterates in the insertion order the LinkedHashMap
        // keeps.
        categories = fragmentsByTitles.keySet();
        titles = new String[categories.size()];
        int i = 0;
        for (ReviewCategory category : categories) {
            titles[i] = context.getResources().getString(category.getLabelResId());
            i++;
        }

        return titles;
    }

    @Override
    public Fragment getItem(int i) {
        // Steps the iterator past i keys and returns the fragment for the next one; for i = 2, two
        // keys are skipped and the third category's fragment is returned.
        int index = 0;
        Iterator<ReviewCategory> iterator = categories.iterator();
        while ((index < i) && iterator.hasNext()) {
            index++;
            iterator.next();
        }
        return fragmentsByTitles.get(iterator.next());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return fragmentsByTitles.size();
    }
}
