/*
 * Decodes a drawable or an image file and scales it so its longer side is exactly THUMB_SIZE
 * pixels, keeping the aspect ratio.
 */
package ralvono.businesscardmakerpro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class UtilitieFunctions {
    private static final int THUMB_SIZE = 150;

    /** A thumbnail of a drawable, at most THUMB_SIZE pixels on its longer side. */
    public static Bitmap getScaleBitmap(int resourceId, Context context){
        return scale(BitmapFactory.decodeResource(context.getResources(), resourceId));
    }

    /** A thumbnail of a saved card's image file. */
    public static Bitmap getScaledBitmap(File file){
        return scale(BitmapFactory.decodeFile(file.getAbsolutePath()));
    }

    private static Bitmap scale(Bitmap bitmap){
        // Example: a 350x200 base gives a ratio of 150/350, about 0.4286, and a 150x86 thumbnail;
        // a 100x50 image gives 1.5 and is enlarged to 150x75.
        float ratio = (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio),
                Math.round(bitmap.getHeight() * ratio), true);
    }
}
