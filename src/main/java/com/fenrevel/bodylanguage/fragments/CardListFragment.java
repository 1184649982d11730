/*
 * Shows the cards of one category in a RecyclerView and starts a CardsGetter to fill the list the
 * first time a view is made. Subclasses set title, category, layout and row layout in
 * setEnvironment, and they override navigateTo to react to taps. onCreateView calls setEnvironment
 * before it restores any saved values. The card list belongs to the fragment, not the view, so a
 * view rebuilt later reuses the loaded cards instead of querying again.
 */
package com.fenrevel.bodylanguage.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrevel.bodylanguage.Card;
import com.fenrevel.bodylanguage.MainActivity;
import com.fenrevel.bodylanguage.R;
import com.fenrevel.bodylanguage.adapters.CardListAdapter;
import com.fenrevel.bodylanguage.database.getters.CardsGetter;

import java.util.ArrayList;

// Фрагмент с ленточным списком категорий
public class CardListFragment extends Fragment {
    /**
     * 0 marks the top-level category list; BANNER_ID switches the list to horizontal scrolling.
     */
    public static final int CATEGORY_ID = 0;
    public static final int BANNER_ID = 100;

    public String title;
    protected int category_id;
    protected int layout;
    protected int list_item;

    protected ArrayList<Card> cardArrayList;
    protected View fragmentView;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategory(int category_id) {
        this.category_id = category_id;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setListItem(int list_item) {
        this.list_item = list_item;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Устанавливаем параметры фрагмента
        MainActivity activity = (MainActivity) getActivity();
        // Runs first, so values saved in the Bundle override what setEnvironment just set.
        setEnvironment(activity);

        // Если фрагмент пересоздан, получим параметры созданные при основном конструировании
        if (savedInstanceState != null){
            // A fragment recreated by the system gets none of the setter calls, so these saved
            // values are what bring back the category and layouts its creator set.
            title = getBundleString(savedInstanceState, "title", title);
            category_id = getBundleInt(savedInstanceState, "category_id", category_id);
            layout = getBundleInt(savedInstanceState, "layout", layout);
            list_item = getBundleInt(savedInstanceState, "list_item", list_item);
        }

        // layout must be set by now, whether by setEnvironment, a setter or the Bundle.
        fragmentView = inflater.inflate(layout, container, false);

        setActionBarTitle(activity);

        createListView(activity);

        return fragmentView;
    }

    private String getBundleString(Bundle savedInstanceState, String name, String value) {
        String str = savedInstanceState.getString(name);
        // A missing or empty string falls back to the current value.
        return ((str == null) || (str.length() == 0)) ? value : str;
    }

    private int getBundleInt(Bundle savedInstanceState, String name, int value) {
        // -1 serves as "absent": a stored 0 is kept, while a stored -1 would be replaced by the
        // current value.
        int i = savedInstanceState.getInt(name, -1);
        return (i == -1) ? value : i;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("title", title);
        outState.putInt("category_id", category_id);
        outState.putInt("layout", layout);
        outState.putInt("list_item", list_item);
    }

    protected void setActionBarTitle(MainActivity activity) {
        // With a null title, as the banner sets, the action bar keeps whatever title it already
        // shows.
        boolean has_title = (activity.getSupportActionBar() != null & title != null);
        if (has_title) {
            activity.getSupportActionBar().setTitle(title);
        }
    }

    private void createListView(MainActivity activity) {
        if (cardArrayList == null){
            cardArrayList = new ArrayList<>();
        }

        // Обвязка
        RecyclerView recyclerView = fragmentView.findViewById(R.id.recycler_view);
        // Example: BANNER_ID 100 gives a horizontal list; any other category scrolls vertically.
        LinearLayoutManager layoutManager = category_id == BANNER_ID ? new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) : new LinearLayoutManager(activity);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);
        CardListAdapter adapter = new CardListAdapter(cardArrayList, activity, category_id, list_item);
        // The getter starts before setAdapter is called, but its results reach the list only in
        // onPostExecute on the UI thread, after this method has returned.
        if (cardArrayList.size() == 0)
            startGetter(activity, adapter);

        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator()); // стандартные анимации изменений
        setOnItemClickListener(adapter);
    }

    public void startGetter(MainActivity activity, CardListAdapter adapter) {
        // Получаем список карточек категории
        new CardsGetter(activity, adapter, cardArrayList, category_id).execute();
    }

    //  Слушалки
    protected void setEnvironment(MainActivity activity) {

    }

    private void setOnItemClickListener(CardListAdapter adapter) {
        adapter.setOnItemClickListener(new CardListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The position comes from the adapter when the tap happens and indexes the same
                // list the adapter shows.
                String title = cardArrayList.get(position).text;
                int sub_category_id = cardArrayList.get(position).sub_category_id;
                String url = cardArrayList.get(position).url;
                navigateTo(title, sub_category_id, url);
            }
        });
    }

    /**
     * The default only logs; subclasses replace it to open a list or a link.
     */
    protected void navigateTo(String title, int sub_category_id, String url) {
        if (MainActivity.isDebug)
            Log.d(MainActivity.LOG_TAG, "CardListFragment navigateTo Title: " + title + " sub_id: " + sub_category_id + " url: " + url);
    }
}
