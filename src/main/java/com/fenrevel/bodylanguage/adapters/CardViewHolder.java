/*
 * Holds a row's root view as the tap target plus its text and image views, looked up once by id so
 * binding does not search the view tree again; CardListAdapter touches image only for categories
 * above zero.
 */
package com.fenrevel.bodylanguage.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrevel.bodylanguage.R;

class CardViewHolder extends RecyclerView.ViewHolder {
    View container;
    public TextView text;
    public ImageView image;
    public CardViewHolder(@NonNull View itemView) {
        super(itemView);
        container = itemView;
        text = itemView.findViewById(R.id.text1);
        image = itemView.findViewById(R.id.image);
    }
}
