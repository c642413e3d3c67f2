/*
 * Lists every font asset path in Constants.FONTS as a row of R.layout.font_item whose TextView is
 * drawn in that font.
 */
package Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ralvono.businesscardmakerpro.Constants;
import ralvono.businesscardmakerpro.R;

/**
 * No items are handed to ArrayAdapter; getCount is overridden so the row count comes from
 * Constants.FONTS instead.
 */
public class FontAdapter extends ArrayAdapter{
    public FontAdapter(Context context) {
        super(context, R.layout.font_item);
    }

    @Override
    public int getCount() {
        return Constants.FONTS.length;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        if(convertView==null){
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.font_item,parent,false);
            TextView view = convertView.findViewById(R.id.font_view);
            view.setTypeface(Typeface.createFromAsset(getContext().getAssets(),Constants.FONTS[position]));
        }else {
            TextView view = convertView.findViewById(R.id.font_view);
            view.setTypeface(Typeface.createFromAsset(getContext().getAssets(),Constants.FONTS[position]));
        }


        return convertView;
    }
}
