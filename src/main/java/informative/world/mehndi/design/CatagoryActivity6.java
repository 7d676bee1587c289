/*
 * Shows the twenty neck drawables in a grid titled "Neck Design" under a banner ad, with the inner
 * GridViewAdapter mapping grid positions to image cells. A tap opens FinalActivity with the tapped
 * position and the title as extras, so the position received matches an index into the neck array
 * here.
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

public class CatagoryActivity6 extends Activity {

    GridViewAdapter adapter;
    GridView gridView;
    TextView catagory_name;
    int pos;

    /**
     * Positions follow this order: neck_1 is at 0 and neck_20 is at 19, and a tapped cell's
     * position is sent on unchanged.
     */
    int[] neck = new int[]{R.drawable.neck_1, R.drawable.neck_2,
            R.drawable.neck_3, R.drawable.neck_4, R.drawable.neck_5,
            R.drawable.neck_6, R.drawable.neck_7, R.drawable.neck_8,
            R.drawable.neck_9, R.drawable.neck_10, R.drawable.neck_11,
            R.drawable.neck_12, R.drawable.neck_13, R.drawable.neck_14,
            R.drawable.neck_15, R.drawable.neck_16, R.drawable.neck_17,
            R.drawable.neck_18, R.drawable.neck_19, R.drawable.neck_20};

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called ahead of setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.design_gridview);
        AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        catagory_name = findViewById(R.id.catagory_name);
        // createFromAsset throws when the named font is missing from assets, so onCreate depends
        // on that file being shipped.
        Typeface tf = Typeface.createFromAsset(getAssets(), "scriptmtstd-bold.otf");
        catagory_name.setTypeface(tf);
        catagory_name.setText("Neck Design");

        gridView = findViewById(R.id.gridview);

        adapter = new GridViewAdapter(this, neck);

        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // For instance, the second cell gives position 1, which is passed as the int extra
                // "position" with the name "Neck Design".
                pos = position;

                Intent finalactivity = new Intent(
                        getApplicationContext(), FinalActivity.class);

                finalactivity.putExtra("position", pos);
                finalactivity.putExtra("name", "Neck Design");

                startActivity(finalactivity);
            }
        });
    }

    /**
     * The count is taken from the array given to the constructor, while each cell's image comes
     * from the outer neck field. Both refer to the same twenty-entry array here, which keeps every
     * requested index valid.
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
         * getItem and getItemId simply echo the position.
         */
        public Object getItem(int position) {

            return position;
        }

        public long getItemId(int position) {

            return position;
        }

        /**
         * A null convertView means a new eachimg cell is inflated. A recycled one is kept and only
         * its image is replaced.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;

            if (vi == null) {
                vi = inflater.inflate(R.layout.eachimg, null);
            }
            ImageView iv = vi.findViewById(R.id.imageView);

            iv.setImageResource(neck[position]);

            return vi;
        }
    }
}
