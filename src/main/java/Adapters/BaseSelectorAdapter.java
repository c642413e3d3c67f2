/*
 * Supplies a grid with one image per drawable resource id in the array given to the constructor,
 * each scaled through UtilitieFunctions.getScaleBitmap.
 */
package Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import ralvono.businesscardmakerpro.UtilitieFunctions;

public class BaseSelectorAdapter extends BaseAdapter {

    private Context mContext;
    private int[]resources;
    public BaseSelectorAdapter(Context context, int[] res){
        mContext = context;
        resources = res;
    }

    @Override
    public int getCount() {
        return resources.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new ImageView is built on every call and the recycled view is ignored, so every scroll
        // rescales the resource again; callers work from the position, not getItem.
        ImageView imageView = new ImageView(mContext);
        imageView.setImageBitmap(UtilitieFunctions.getScaleBitmap(resources[i],mContext));

        return imageView;
    }
}
