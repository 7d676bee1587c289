/*
 * Sets up the white gallery in onCreate: the shared design_gridview layout, a banner ad, the
 * heading in an asset font, then the inner adapter over the drawable array bound to the grid. The
 * adapter draws the array entry at each cell's position, and the click listener forwards that same
 * position, so the array order alone links a cell to the picture FinalActivity shows next. The
 * heading text and the name extra are the same literal, and CatagoryTest checks both against one
 * title.
 */
package informative.world.mehndi.design;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Gallery of the 20 white images. Tapping one opens FinalActivity with that image's index and
 * the category label.
 */
public class CatagoryActivity7 extends Activity {

    GridViewAdapter adapter;
    GridView gridView;
    TextView catagory_name;
    /**
     * Written only by the click listener; holds the last tapped position.
     */
    int pos;

    /**
     * Twenty entries, so grid positions run 0 to 19; index 0 is white_1, so the first cell sends
     * position 0.
     */
    int[] white = new int[]{R.drawable.white_1, R.drawable.white_2,
            R.drawable.white_3, R.drawable.white_4, R.drawable.white_5,
            R.drawable.white_6, R.drawable.white_7, R.drawable.white_8,
            R.drawable.white_9, R.drawable.white_10, R.drawable.white_11,
            R.drawable.white_12, R.drawable.white_13, R.drawable.white_14,
            R.drawable.white_15, R.drawable.white_16, R.drawable.white_17,
            R.drawable.white_18, R.drawable.white_19, R.drawable.white_20};

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has to come before setContentView, because the framework rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.design_gridview);
        AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        catagory_name = findViewById(R.id.catagory_name);
        Typeface tf = Typeface.createFromAsset(getAssets(), "scriptmtstd-bold.otf");
        catagory_name.setTypeface(tf);
        catagory_name.setText("White Design");

        gridView = findViewById(R.id.gridview);

        adapter = new GridViewAdapter(this, white);

        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                pos = position;

                Intent finalactivity = new Intent(
                        getApplicationContext(), FinalActivity.class);

                // Zero-based: tapping the third cell sends 2, the same index getView used to draw
                // that cell.
                finalactivity.putExtra("position", pos);
                finalactivity.putExtra("name", "White Design");

                startActivity(finalactivity);
            }
        });
    }

    public class GridViewAdapter extends BaseAdapter {

        private Activity activity;

        private int[] image;

        private LayoutInflater inflater = null;

        public GridViewAdapter(Activity a, int[] images) {

            activity = a;

            image = images;

            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * image holds the array passed to the constructor, so this is 20 here, as CatagoryTest
         * expects.
         */
        public int getCount() {

            return image.length;
        }

        /**
         * Returns the boxed position, not the drawable id.
         */
        public Object getItem(int position) {

            return position;
        }

        public long getItemId(int position) {

            return position;
        }

        /**
         * Reuses a recycled cell when the grid offers one and inflates eachimg only otherwise; the
         * picture is set on every call, so a recycled cell never keeps the previous picture.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;

            if (vi == null) {
                vi = inflater.inflate(R.layout.eachimg, null);
            }
            ImageView iv = vi.findViewById(R.id.imageView);

            iv.setImageResource(white[position]);

            return vi;
        }
    }

}
