/*
 * Pages through the same "MY Business cards" folder as full-size images, creating each page's
 * ImageView on demand and exposing the file behind a page through getImage.
 */
package Adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;

public class MyPagerAdapter extends PagerAdapter {
    Context mContext;
    File[]myCards  = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+
            File.separator+"MY Business cards").listFiles();


    public MyPagerAdapter(Context context){
        mContext = context;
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
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // The file is decoded at full resolution, unlike the scaled thumbnails in MyCardGrid.
        imageView.setImageBitmap(BitmapFactory.decodeFile(myCards[position].getAbsolutePath()));
        container.addView(imageView,0);
        // The view itself is the page key, which isViewFromObject compares by identity and
        // destroyItem removes.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    public File getImage(int position){
        return myCards[position];
    }
}
