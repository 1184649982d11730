/*
 * Binds Card rows from a shared list into rows inflated from a layout resource chosen by the
 * caller. Each card's text is rendered as HTML, and for categories above zero an image is loaded
 * by drawable name. CardViewHolder carries the row views, and taps go out through
 * OnItemClickListener with the row's current position. The list is held by reference, so rows
 * appear once another component fills it and calls notifyDataSetChanged.
 */
package com.fenrevel.bodylanguage.adapters;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrevel.bodylanguage.Card;
import com.fenrevel.bodylanguage.MainActivity;

import java.util.ArrayList;

public class CardListAdapter extends RecyclerView.Adapter {
    private ArrayList<Card> cardArrayList;
    private MainActivity activity;
    /**
     * Zero marks the top-level category list, whose rows show text only; any positive id also
     * loads each card's image.
     */
    private int category_id;
    private int list_item;

    private OnItemClickListener onItemClickListener;

    public CardListAdapter(ArrayList<Card> cardArrayList, MainActivity activity, int category_id, int list_item) {
        this.cardArrayList = cardArrayList;
        this.activity = activity;
        this.category_id = category_id;
        this.list_item = list_item;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(list_item, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof CardViewHolder))
            return;

        // Guards against a bind that arrives after the list shrank; the row then keeps its old
        // content.
        if (cardArrayList == null || position >= cardArrayList.size())
            return;

        Card card = cardArrayList.get(position);
        // Html.fromHtml with a flags argument exists from API 24 (N); older devices take the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((CardViewHolder)viewHolder).text.setText(Html.fromHtml(card.text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            //noinspection deprecation
            ((CardViewHolder)viewHolder).text.setText(Html.fromHtml(card.text));
        }

        if (category_id > 0){
            int resID = 0;
            try {
                // Looks up the drawable whose name is stored in card.image; a name that matches
                // nothing yields id 0.
                resID = activity.getResources()
                        .getIdentifier(cardArrayList.get(position).image, "drawable",
                                activity.getPackageName());
            } catch (Exception e){
                e.printStackTrace();
            }
            ((CardViewHolder)viewHolder).image.setImageResource(resID);
        }

        ((CardViewHolder)viewHolder).container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    // The position is read when the tap happens, not captured at bind time, so it
                    // follows rows that moved after being bound.
                    onItemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cardArrayList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
