/*
 * Narrows the parent loader's rows for a category to cards whose sub_category_id appears in
 * category_array; the query itself is unchanged, and only addCard filters.
 */
package com.fenrevel.bodylanguage.database.getters;

import android.content.Context;

import com.fenrevel.bodylanguage.Card;
import com.fenrevel.bodylanguage.adapters.CardListAdapter;

import java.util.ArrayList;

public class SelectedCardsGetter extends CardsGetter {
    private int[] category_array;

    public SelectedCardsGetter(Context context, CardListAdapter adapter, ArrayList<Card> cardArrayList, int category_id, int[] category_array) {
        super(context, adapter, cardArrayList, category_id);
        this.category_array = category_array;
    }

    @Override
    // Добавляем объект Card в ArrayList только если он среди выбранных
    protected void addCard(Card card) {
        // Example: with the array {2, 5}, a card with sub id 5 is kept and one with 3 is dropped.
        // The return stops a repeated id from adding the card twice, and an empty array keeps
        // nothing.
        for (int id: category_array){
            if (card.sub_category_id == id){
                cardArrayList.add(card);
                return;
            }
        }
    }
}
