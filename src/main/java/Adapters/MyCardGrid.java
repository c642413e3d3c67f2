/*
 * Feeds a grid with scaled thumbnails of the files in the "MY Business cards" folder on external
 * storage.
 */
package Adapters;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import ralvono.businesscardmakerpro.UtilitieFunctions;

import java.io.File;

public class MyCardGrid extends BaseAdapter {

    Context mContext;
    /**
     * Read once when the adapter is built, so files saved later appear only in a new adapter;
     * listFiles returns null when the folder is missing or unreadable.
     */
    File[]myCards  = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+
            File.separator+"MY Business cards").listFiles();


    public MyCardGrid(Context mContext){
        this.mContext = mContext;

    }

    @Override
    public int getCount() {
        try {
            return myCards.length;
        }catch (Exception e){
            return 0;
        }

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
        ImageView imageView = new ImageView(mContext);
        imageView.setImageBitmap(UtilitieFunctions.getScaledBitmap(myCards[i]));
        return imageView;
    }
}
