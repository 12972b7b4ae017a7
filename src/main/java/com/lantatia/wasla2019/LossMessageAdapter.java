/*
 * Supplies ListView rows that all show one fixed message. Each row is inflated or reused, given a
 * typeface, and filled with seven resource strings joined by newlines, regardless of its position
 * or item.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class LossMessageAdapter extends ArrayAdapter<IdWrapper> {

     final ArrayList<IdWrapper> items;
     final Context context;

    /**
     * The list goes to ArrayAdapter, which reports items.size() as the row count, so the number of
     * identical rows equals the list length.
     */
    public LossMessageAdapter(Context context, ArrayList<IdWrapper> items) {
        super(context, R.layout.item_for_listview_winner_loi, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public final View getView (final int position, View convertView, ViewGroup parent){
        View v = convertView;
        if(v == null){
            LayoutInflater mInflater = LayoutInflater.from(this.context);
            // attachToRoot is false because the ListView attaches the returned row itself.
            v = mInflater.inflate(R.layout.item_for_listview_winner_loi, parent, false);
        }

        TextView messageText = (TextView) v.findViewById(R.id.pop_up_free_solde_msg);
        messageText.setTypeface(FontManager.loadMobily());
        // The lines appear in this order: winner_15, then winner_17 through winner_22, one per
        // line.
        messageText.setText(MyApplication.getInstance().getResources().getString(R.string.winner_15) + "\n" + MyApplication.getInstance().getResources().getString(R.string.winner_17) + "\n" + MyApplication.getInstance().getResources().getString(R.string.winner_18) + "\n" + MyApplication.getInstance().getResources().getString(R.string.winner_19) + "\n" + MyApplication.getInstance().getResources().getString(R.string.winner_20) + "\n" + MyApplication.getInstance().getResources().getString(R.string.winner_21) + "\n" + MyApplication.getInstance().getResources().getString(R.string.winner_22));

        return v;
    }
}
