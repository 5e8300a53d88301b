/*
 * Adapts a list of Model entries for a ListView and filters them by title. getCount, getItem and
 * getView all read modellist, the list currently shown. The filter always searches arrayList, a
 * copy taken in the constructor, and publishResults swaps the found entries in as the new
 * modellist. Because the search never starts from the narrowed list, a shorter query brings
 * entries back. Entries added to the caller's list after construction are not in that copy, so the
 * filter never finds them.
 */
package com.lanlevio.social.allnetworks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows the entries as rows of icon, title and description. Its filter keeps the entries whose
 * title contains the typed text, ignoring case; the full list is kept apart, so a shorter text
 * widens the result again.
 */
public class ListViewAdapter extends BaseAdapter implements Filterable {
    LayoutInflater inflater;
    /**
     * The list the rows come from: at first the caller's own list, then each list the filter
     * publishes.
     */
    List<Model> modellist;
    /**
     * The complete set of entries, searched by every filtering pass.
     */
    ArrayList<Model> arrayList;
    Filter filter;

    public ListViewAdapter(Context context, List<Model> modellist) {
        inflater = LayoutInflater.from(context);
        this.modellist = modellist;
        // A separate copy, so replacing modellist with a smaller result does not lose the other
        // entries.
        arrayList = new ArrayList<Model>(modellist);
    }

    @Override
    public int getCount() {
        return modellist.size();
    }

    @Override
    public Model getItem(int position) {
        return modellist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the current list, so the same entry can get another id after
        // filtering.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as is; only a missing one is inflated, and it is not attached
        // because the ListView adds it.
        if (view == null) {
            view = inflater.inflate(R.layout.row, parent, false);
        }
        Model model = modellist.get(position);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(model.getIcon());
        ((TextView) view.findViewById(R.id.title)).setText(model.getTitle());
        ((TextView) view.findViewById(R.id.description)).setText(model.getDesc());
        return view;
    }

    @Override
    public Filter getFilter() {
        // Built once on first request and reused by every later call.
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // A null query becomes empty text, and every title contains "", so all entries
                    // pass. Locale.ROOT keeps case folding the same on every device locale: "MAIL"
                    // becomes "mail" and matches "Gmail".
                    String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                    ArrayList<Model> found = new ArrayList<Model>();
                    for (Model model : arrayList) {
                        if (model.getTitle().toLowerCase(Locale.ROOT).contains(text)) {
                            found.add(model);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = found;
                    results.count = found.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Filter delivers results on the UI thread, so this is where the visible list
                    // changes; notifyDataSetChanged makes the ListView ask for the new count and
                    // rows.
                    modellist = (List<Model>) results.values;
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }
}
