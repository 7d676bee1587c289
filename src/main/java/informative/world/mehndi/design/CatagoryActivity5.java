/*
 * Shows the eighteen morden drawables in a grid titled "Morden Design" under a banner ad, with the
 * inner GridViewAdapter producing one image cell per array entry. A tap starts FinalActivity and
 * passes the tapped position and the title as extras, so the receiving screen gets an index into
 * this array.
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

public class CatagoryActivity5 extends Activity {

    GridViewAdapter adapter;
    GridView gridView;
    TextView catagory_name;
    int pos;

    /**
     * This array has eighteen entries, not twenty, so valid positions here run from 0 to 17, and
     * morden_18 sits at index 17.
     */
    int[] morden = new int[]{R.drawable.morden_1, R.drawable.morden_2,
            R.drawable.morden_3, R.drawable.morden_4, R.drawable.morden_5,
            R.drawable.morden_6, R.drawable.morden_7, R.drawable.morden_8,
            R.drawable.morden_9, R.drawable.morden_10, R.drawable.morden_11,
            R.drawable.morden_12, R.drawable.morden_13, R.drawable.morden_14,
            R.drawable.morden_15, R.drawable.morden_16, R.drawable.morden_17,
            R.drawable.morden_18};

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has to precede setContentView, or the window rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.design_gridview);

        AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        catagory_name = findViewById(R.id.catagory_name);
        // The font file name must exist under assets, or createFromAsset throws and onCreate does
        // not finish.
        Typeface tf = Typeface.createFromAsset(getAssets(), "scriptmtstd-bold.otf");
        catagory_name.setTypeface(tf);
        catagory_name.setText("Morden Design");

        gridView = findViewById(R.id.gridview);

        adapter = new GridViewAdapter(this, morden);

        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Example: tapping the last cell gives position 17, sent as "position" together
                // with the name "Morden Design".
                pos = position;

                Intent finalactivity = new Intent(
                        getApplicationContext(), FinalActivity.class);

                finalactivity.putExtra("position", pos);
                finalactivity.putExtra("name", "Morden Design");

                startActivity(finalactivity);
            }
        });
    }

    /**
     * The cell count comes from the constructor's array, while getView reads the outer morden
     * field. They are the same array here, so the grid never asks for index 18.
     */
    public class GridViewAdapter extends BaseAdapter {

        private Activity activity;

        private int[] image;

        private LayoutInflater inflater = null;

        public GridViewAdapter(Activity a, int[] images) {

            activity = a;

            image = images;

            // Looked up once and kept so that getView can inflate new cells.
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {

            return image.length;
        }

        /**
         * Position doubles as both the item and its id.
         */
        public Object getItem(int position) {

            return position;
        }

        public long getItemId(int position) {

            return position;
        }

        /**
         * Recycled views keep their layout and only get a new image resource. A null convertView
         * triggers inflation of eachimg.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;

            if (vi == null) {
                vi = inflater.inflate(R.layout.eachimg, null);
            }
            ImageView iv = vi.findViewById(R.id.imageView);

            iv.setImageResource(morden[position]);

            return vi;
        }
    }

}
