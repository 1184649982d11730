/*
 * Shows the top-level category list with text-only rows. A tap pushes onto the back stack a new
 * CardListFragment for the clicked entry's sub_category_id, whose card rows load images.
 */
package com.fenrevel.bodylanguage.fragments;

import android.util.Log;

import com.fenrevel.bodylanguage.MainActivity;
import com.fenrevel.bodylanguage.R;

public class CategoryFragment extends CardListFragment {
    @Override
    protected void setEnvironment(MainActivity activity) {
        setTitle(activity.getString(R.string.category));
        setCategory(CardListFragment.CATEGORY_ID);
        setLayout(R.layout.list_fragment);
        setListItem(R.layout.simple_list_item_1);
    }

    @Override
    protected void navigateTo(String title, int sub_category_id, String url) {
        MainActivity activity = (MainActivity) getActivity();
        CardListFragment fragment = new CardListFragment();

        // Устанавливаем заголовок и установленную категорию куда переходим по клику
        fragment.setTitle(title);
        // The tapped entry's sub_category_id becomes the new list's category, which CardsGetter
        // uses to select its cards.
        fragment.setCategory(sub_category_id);
        fragment.setLayout(R.layout.list_fragment);
        fragment.setListItem(R.layout.card_list_item);

        activity.navigateTo(fragment, true); // Кладем новый фрагмент в backstack
        if (MainActivity.isDebug)
            Log.d(MainActivity.LOG_TAG, "CategoryFragment navigateTo Title: " + title + " sub_id: " + sub_category_id);
    }
}
