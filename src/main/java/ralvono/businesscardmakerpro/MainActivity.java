/*
 * Runs the card editor: onCreate wires the toolbar buttons and starts filling the clip-art tray,
 * and onClick either selects a tapped card child or opens the dialog for the pressed button.
 * Dialogs and the tray report back through the callback methods, which add a view to the card,
 * restyle the selected text or change the background. The field selected links onClick and the
 * callbacks. saveCard renders the card into a PNG in external storage.
 */
package ralvono.businesscardmakerpro;

import Interfaces.OnComponentAddedListener;
import Interfaces.OnComponentAttributeChanged;
import Workers.ItemsLoader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The editor: components from the dialogs and the clip-art tray go onto the card, and the
 * attribute dialogs change the selected text.
 */
public class MainActivity extends Activity implements View.OnClickListener,OnComponentAddedListener,OnComponentAttributeChanged {
    private ViewGroup card;
    /**
     * Last card child tapped or added; null until then, which the instanceof check in onClick
     * treats as nothing selected.
     */
    private View selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        card = findViewById(R.id.card);
        for (int id : new int[]{R.id.text, R.id.edit, R.id.color, R.id.font, R.id.base, R.id.save, R.id.my_cards}){
            findViewById(id).setOnClickListener(this);
        }
        // Tray items reach the card through onComponentAdded, as the tray test shows.
        new ItemsLoader(findViewById(R.id.tray), Constants.ITEMS, this).execute();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Checked first, so a tapped card child only updates the selection and never reaches the
        // button branches below.
        if(v.getParent() == card){
            selected = v;
        }else if(id == R.id.text){
            Dialogs.AddTextDialog dialog = new Dialogs.AddTextDialog(this);
            dialog.setOnComponentAddedListener(this);
            dialog.show();
        }else if(id == R.id.base){
            Dialogs.BaseSelectorDialog dialog = new Dialogs.BaseSelectorDialog(this);
            dialog.setOnBakgroundSelectedListener(this);
            dialog.show();
        }else if(id == R.id.save){
            saveCard();
        }else if(id == R.id.my_cards){
            startActivity(new Intent(this, MyCardsActivity.class));
        }else if(!(selected instanceof TextView)){
            Toast.makeText(this, R.string.select_text, Toast.LENGTH_SHORT).show();
        }else if(id == R.id.edit){
            Dialogs.EditTextDialog dialog = new Dialogs.EditTextDialog(this);
            dialog.setOnComponentTextChangeListener(this);
            dialog.show();
        }else if(id == R.id.color){
            Dialogs.ColorPickerDialog dialog = new Dialogs.ColorPickerDialog(this);
            dialog.setOnColorChangeListener(this);
            dialog.showColorDialog();
        }else if(id == R.id.font){
            Dialogs.FontDialog dialog = new Dialogs.FontDialog(this);
            dialog.setOnFontChangeListener(this);
            dialog.show();
        }
    }

    /** Draws the card into a new PNG in the folder that the saved-cards screen lists. */
    private void saveCard(){
        // The bitmap takes the card's laid-out size, so saving needs a measured card; createBitmap
        // rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+
                File.separator+"MY Business cards");
        // The result is ignored; if the folder cannot be made, createTempFile throws and the catch
        // shows the message.
        folder.mkdirs();
        // createTempFile puts a unique part between card and .png, so each save makes a new file
        // instead of overwriting one.
        try (FileOutputStream out = new FileOutputStream(File.createTempFile("card", ".png", folder))){
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, R.string.saved, Toast.LENGTH_SHORT).show();
        }catch (IOException e){
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onComponentAdded(View view) {
        // Routes taps on the new component to onClick, where its parent being card selects it.
        view.setOnClickListener(this);
        card.addView(view);
        // Selected at once, so edit, color or font act on it without a tap.
        selected = view;
    }

    /**
     * The cast relies on onClick opening these dialogs only while selected is a TextView.
     */
    @Override
    public void onComponentTextChanged(String text) {
        ((TextView)selected).setText(text);
    }

    @Override
    public void onComponentColorChanged(int color) {
        ((TextView)selected).setTextColor(color);
    }

    @Override
    public void OnTextFontChanged(Typeface typeface) {
        ((TextView)selected).setTypeface(typeface);
    }

    @Override
    public void OnBackgroundSelected(int resourceId) {
        card.setBackgroundResource(resourceId);
    }
}
