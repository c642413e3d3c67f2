/*
 * Fills a layout with images for a list of drawable ids behind a blocking progress dialog, then
 * turns a tap on any of them into a new full-resolution ImageView passed to the listener. The
 * background loop only publishes indices; onProgressUpdate, which runs on the UI thread, decodes
 * and adds each image, since views may only be changed there. The dialog shown in onPreExecute
 * cannot be cancelled and stays up until onPostExecute.
 */
package Workers;

import Interfaces.OnComponentAddedListener;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import ralvono.businesscardmakerpro.UtilitieFunctions;

public class ItemsLoader extends AsyncTask<Void,Integer,Void> implements View.OnClickListener {
    private  int[]itemsIds;
    private ProgressDialog dialog;
    private View parentLayout;
    private OnComponentAddedListener onComponentAddedListener;

    public ItemsLoader(View parentLayout,int[] itemsIds,OnComponentAddedListener onComponentAddedListener){
        this.parentLayout = parentLayout;
        this.itemsIds = itemsIds;
        this.onComponentAddedListener = onComponentAddedListener;
    }



    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(parentLayout.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setMessage("Loading....");
        dialog.show();
    }

    @Override
    protected void onProgressUpdate(Integer... values){
        Bitmap bitmap = UtilitieFunctions.getScaleBitmap(itemsIds[values[0]],parentLayout.getContext());
        ImageView imageView = new ImageView(parentLayout.getContext());
        imageView.setImageBitmap(bitmap);
        ((ViewGroup)parentLayout).addView(imageView,0);
        imageView.setOnClickListener(this);
        // The tag keeps the resource id that onClick reads back to build the added view.
        imageView.setTag(itemsIds[values[0]]);


    }

    @Override
    protected Void doInBackground(Void... voids) {


        for (int i=0;i<itemsIds.length;i++){
            publishProgress(i);
            Log.e("Now Loding  "," nmber "+i);
        }

        return null;
    }


    @Override
    protected void onPostExecute(Void aVoid) {
        dialog.dismiss();

    }


    @Override
    public void onClick(View view) {
        ImageView imageView = new ImageView(parentLayout.getContext());
        imageView.setImageResource((Integer) view.getTag());
        onComponentAddedListener.onComponentAdded(imageView);
    }
}
