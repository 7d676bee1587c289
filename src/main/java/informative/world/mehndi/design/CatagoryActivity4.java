/*
 * Shows the twenty leg drawables in a grid titled "Leg Design" under a banner ad, using the inner
 * GridViewAdapter to map each grid position to an image cell. A tap starts FinalActivity with the
 * tapped position and the title as extras, so that position indexes the leg array in this class.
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

public class CatagoryActivity4 extends Activity {

    GridViewAdapter adapter;
    GridView gridView;
    TextView catagory_name;
    int pos;

    /**
     * Index 0 holds leg_1, so a tap on the first cell is sent as position 0. The last of the
     * twenty entries is position 19.
     */
    int[] leg = new int[]{R.drawable.leg_1, R.drawable.leg_2,
            R.drawable.leg_3, R.drawable.leg_4, R.drawable.leg_5,
            R.drawable.leg_6, R.drawable.leg_7, R.drawable.leg_8,
            R.drawable.leg_9, R.drawable.leg_10, R.drawable.leg_11,
            R.drawable.leg_12, R.drawable.leg_13, R.drawable.leg_14,
            R.drawable.leg_15, R.drawable.leg_16, R.drawable.leg_17,
            R.drawable.leg_18, R.drawable.leg_19, R.drawable.leg_20};

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because window features cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.design_gridview);
        AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        catagory_name = findViewById(R.id.catagory_name);
        // createFromAsset throws if the named font file is not in the assets, which ends onCreate
        // at this point.
        Typeface tf = Typeface.createFromAsset(getAssets(), "scriptmtstd-bold.otf");
        catagory_name.setTypeface(tf);
        catagory_name.setText("Leg Design");

        gridView = findViewById(R.id.gridview);

        adapter = new GridViewAdapter(this, leg);

        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // For example, the fifth cell yields position 4, which goes out as the int extra
                // "position" beside the name "Leg Design".
                pos = position;

                Intent finalactivity = new Intent(
                        getApplicationContext(), FinalActivity.class);

                finalactivity.putExtra("position", pos);
                finalactivity.putExtra("name", "Leg Design");

                startActivity(finalactivity);
            }
        });
    }

    /**
     * getCount uses the array handed to the constructor, while getView indexes the outer leg
     * field. This activity passes leg itself, so the two lengths agree and no position falls
     * outside the array.
     */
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

        public int getCount() {

            return image.length;
        }

        /**
         * Both getItem and getItemId report the bare position, not the drawable id.
         */
        public Object getItem(int position) {

            return position;
        }

        public long getItemId(int position) {

            return position;
        }

        /**
         * When the grid hands back a recycled view, only its image is swapped. Otherwise a new
         * eachimg cell is inflated without a parent.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;

            if (vi == null) {
                vi = inflater.inflate(R.layout.eachimg, null);
            }
            ImageView iv = vi.findViewById(R.id.imageView);

            iv.setImageResource(leg[position]);

            return vi;
        }
    }
}
