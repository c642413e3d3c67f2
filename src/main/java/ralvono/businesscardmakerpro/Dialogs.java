/*
 * Groups the editor's pop-up dialogs, each of which reports the user's choice through a listener
 * that the caller sets after construction. Text entry hands a new TextView to
 * OnComponentAddedListener, while text edits, colors, fonts and backgrounds go to
 * OnComponentAttributeChanged. Most build their content in the constructor; ColorPickerDialog
 * builds it only when showColorDialog is called.
 */
package ralvono.businesscardmakerpro;

import Adapters.BaseSelectorAdapter;
import Adapters.FontAdapter;

import Interfaces.OnComponentAddedListener;
import Interfaces.OnComponentAttributeChanged;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.larswerkman.holocolorpicker.ColorPicker;

public class Dialogs {

    /**
     * Lets the user type text and sends it onward as a new TextView of size 25 sp;
     * setOnComponentAddedListener has to be called before the set button is pressed.
     */
    public static class AddTextDialog extends Dialog implements View.OnClickListener{
        OnComponentAddedListener onComponentAddedListener;

        public AddTextDialog(Context context) {
            super(context);
            initDialog();
        }
        public void setOnComponentAddedListener(OnComponentAddedListener onComponentAddedListener){
            this.onComponentAddedListener = onComponentAddedListener;
        }
        private void initDialog(){
            // The no-title feature has to be requested before setContentView, which is why it
            // comes first.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.add_text_layout);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            findViewById(R.id.set).setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            TextView newTextView = new TextView(getContext());
            newTextView.setText(((EditText)findViewById(R.id.user_text)).getText().toString());
            newTextView.setTextSize(25f);
            onComponentAddedListener.onComponentAdded(newTextView);
            dismiss();
        }
    }

    /**
     * Shares add_text_layout with AddTextDialog but forwards only the entered string, so the
     * caller updates an existing view instead of adding one.
     */
    public static class EditTextDialog extends Dialog implements View.OnClickListener{
        private OnComponentAttributeChanged onComponentAttributeChanged;
        public EditTextDialog(Context context) {
            super(context);
            initDialog();
        }
        public void setOnComponentTextChangeListener(OnComponentAttributeChanged onComponentAttributeChanged){
            this.onComponentAttributeChanged = onComponentAttributeChanged;
        }
        private void initDialog(){
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.add_text_layout);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            findViewById(R.id.set).setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {


            // The listener must be set through setOnComponentTextChangeListener before the set
            // button is pressed.
            onComponentAttributeChanged.onComponentTextChanged(((EditText)findViewById(R.id.user_text)).getText().toString());

            dismiss();
        }
    }

    /**
     * Applies colors live: every move of the wheel or its opacity and saturation/value bars is
     * forwarded at once, so the set button only closes the dialog.
     */
    public static class ColorPickerDialog extends Dialog implements View.OnClickListener,ColorPicker.OnColorChangedListener{
        private OnComponentAttributeChanged onComponentAttributeChanged;
        public ColorPickerDialog(Context context) {
            super(context);
        }
        public void setOnColorChangeListener(OnComponentAttributeChanged onComponentAttributeChanged){
            this.onComponentAttributeChanged = onComponentAttributeChanged;
        }
        /**
         * Layout, bars and listeners are set up here rather than in the constructor, so the dialog
         * shows no picker until this is called.
         */
        public void showColorDialog(){
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.color_dialog);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ColorPicker picker = findViewById(R.id.picker);
            picker.addOpacityBar(findViewById(R.id.opacitybar));
            picker.addSVBar(findViewById(R.id.svbar));
            picker.setOnColorChangedListener(this);
            findViewById(R.id.set).setOnClickListener(this);
            this.show();
        }

        @Override
        public void onClick(View v) {
           dismiss();
        }

        @Override
        public void onColorChanged(int color) {

            // The listener is optional here; without one the picker still works but nothing is
            // changed.
            if(onComponentAttributeChanged != null){
                onComponentAttributeChanged.onComponentColorChanged(color);
            }
        }
    }

    /**
     * Shows the font list and passes the typeface of the tapped row back, taking it from the
     * rendered row rather than loading the asset again.
     */
    public static class FontDialog extends Dialog implements AdapterView.OnItemClickListener{
        OnComponentAttributeChanged onComponentAttributeChanged;
        public FontDialog(Context context) {
            super(context);
            initDialog();
        }
        public void setOnFontChangeListener(OnComponentAttributeChanged onComponentAttributeChanged){
            this.onComponentAttributeChanged = onComponentAttributeChanged;
        }
        private void initDialog(){
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.font_list);
            ListView listView = findViewById(R.id.font_list);
            listView.setAdapter(new FontAdapter(getContext()));
            listView.setOnItemClickListener(this);
        }
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Relies on font_item's root being a ViewGroup whose first child is the TextView the
            // adapter styled.
            ViewGroup group = (ViewGroup)view;
            Typeface tf  = ((TextView)group.getChildAt(0)).getTypeface();
            onComponentAttributeChanged.OnTextFontChanged(tf);
            dismiss();
        }
    }

    /**
     * Shows the background drawables from Constants.BASES in a grid and reports the chosen
     * resource id.
     */
    public static class BaseSelectorDialog extends Dialog implements AdapterView.OnItemClickListener{
        private OnComponentAttributeChanged onBackgroundSelected;
        public void setOnBakgroundSelectedListener(OnComponentAttributeChanged onBackgroundSelected){
            this.onBackgroundSelected = onBackgroundSelected;
        }
        public BaseSelectorDialog(Context context) {
            super(context);
            initDialog();
        }
        private void initDialog() {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.base_selector);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
           GridView  gridView = findViewById(R.id.base);
            gridView.setAdapter(new BaseSelectorAdapter(getContext(), Constants.BASES));
            gridView.setOnItemClickListener(this);
        }
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Grid position indexes Constants.BASES directly because the adapter was built from
            // the same array, e.g. position 2 yields BASES[2].
            onBackgroundSelected.OnBackgroundSelected(Constants.BASES[i]);
            dismiss();
        }

    }

}
