/*
 * Shows the saved cards first as a grid, then, after a tap, as a pager with a Share button, which
 * onItemClick swaps in for the grid. Share sends the file behind the pager's current page through
 * the system chooser.
 */
package ralvono.businesscardmakerpro;

import Adapters.MyCardGrid;
import Adapters.MyPagerAdapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The saved cards: a grid of thumbnails; tapping one shows the cards in a pager at that card,
 * where Share sends the shown card's file.
 */
public class MyCardsActivity extends Activity implements AdapterView.OnItemClickListener,View.OnClickListener {
    private GridView grid;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_cards);
        grid = findViewById(R.id.grid);
        grid.setAdapter(new MyCardGrid(this));
        grid.setOnItemClickListener(this);
        pager = findViewById(R.id.pager);
        findViewById(R.id.share).setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A new pager adapter is made on every tap, and the grid position is used directly as the
        // page, so both adapters must list the cards in the same order.
        pager.setAdapter(new MyPagerAdapter(this));
        pager.setCurrentItem(position);
        grid.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);
        findViewById(R.id.share).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Share only becomes visible in onItemClick, after the pager got its MyPagerAdapter, which
        // this cast relies on.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(((MyPagerAdapter)pager.getAdapter()).getImage(pager.getCurrentItem())));
        startActivity(Intent.createChooser(send, getString(R.string.share)));
    }
}
