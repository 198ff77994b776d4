/*
 * Turns a list of Sound objects into list rows, each row an ImageView built from the given layout
 * and showing that Sound's icon.
 */
package com.braberel.gunsounds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** Shows each Sound as a row of the given layout: an ImageView with its icon. */
public class SoundAdapter extends ArrayAdapter<Sound> {
    private final int mLayout;

    public SoundAdapter(Context context, int layout, ArrayList<Sound> sounds) {
        super(context, layout, sounds);
        mLayout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list passes one, else inflates a new one without
        // attaching it to the parent; the cast requires the layout's root to be an ImageView, or
        // it throws ClassCastException.
        ImageView row = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(mLayout, parent, false));
        row.setImageResource(getItem(position).getIconResourceId());
        return row;
    }
}
