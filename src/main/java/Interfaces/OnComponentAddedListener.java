/*
 * Callback that passes a newly built view to the object that will place it.
 */
package Interfaces;

import android.view.View;

public interface OnComponentAddedListener {
    void onComponentAdded(View view);
}
