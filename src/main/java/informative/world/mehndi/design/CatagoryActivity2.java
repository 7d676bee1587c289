/*
 * Shows the twenty bride drawables in a grid titled "Bride Design" under a banner ad, with the
 * inner GridViewAdapter turning each grid position into an image cell. Tapping a cell starts
 * FinalActivity with the tapped position and the title as extras, so the position it receives is
 * an index into this same array.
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

public class CatagoryActivity2 extends Activity {

    GridViewAdapter adapter;
    GridView gridView;
    TextView catagory_name;
    int pos;

    /**
     * Order matters: index 0 holds bride_1, and that index is what gets sent on as position. With
     * twenty entries, positions run from 0 to 19.
     */
    int[] bride = new int[]{R.drawable.bride_1, R.drawable.bride_2,
            R.drawable.bride_3, R.drawable.bride_4, R.drawable.bride_5,
            R.drawable.bride_6, R.drawable.bride_7, R.drawable.bride_8,
            R.drawable.bride_9, R.drawable.bride_10, R.drawable.bride_11,
            R.drawable.bride_12, R.drawable.bride_13, R.drawable.bride_14,
            R.drawable.bride_15, R.drawable.bride_16, R.drawable.bride_17,
            R.drawable.bride_18, R.drawable.bride_19, R.drawable.bride_20};

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.design_gridview);
        AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        catagory_name = findViewById(R.id.catagory_name);
        // The font is loaded from the app's assets by file name, and createFromAsset throws if the
        // file is absent, which stops onCreate.
        Typeface tf = Typeface.createFromAsset(getAssets(), "scriptmtstd-bold.otf");
        catagory_name.setTypeface(tf);
        catagory_name.setText("Bride Design");

        gridView = findViewById(R.id.gridview);

        adapter = new GridViewAdapter(this, bride);

        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Example: tapping the third cell gives position 2, which is sent as the int extra
                // "position" together with the name "Bride Design".
                pos = position;

                Intent finalactivity = new Intent(
                        getApplicationContext(), FinalActivity.class);

                finalactivity.putExtra("position", pos);
                finalactivity.putExtra("name", "Bride Design");

                startActivity(finalactivity);
            }
        });
    }

    /**
     * The count comes from the array passed to the constructor, while getView reads the outer
     * bride array. Both are the same array here, so every position the grid asks for is in range.
     */
    public class GridViewAdapter extends BaseAdapter {

        private Activity activity;

        private int[] image;

        private LayoutInflater inflater = null;

        public GridViewAdapter(Activity a, int[] images) {

            activity = a;

            image = images;

            // The inflater is fetched once here and reused for every new cell.
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {

            return image.length;
        }

        /**
         * getItem and getItemId both return the position itself rather than the drawable id.
         */
        public Object getItem(int position) {

            return position;
        }

        public long getItemId(int position) {

            return position;
        }

        /**
         * A recycled convertView is reused as it is and only its image is replaced. A fresh
         * eachimg view is inflated only when the grid has no view to recycle.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;

            if (vi == null) {
                vi = inflater.inflate(R.layout.eachimg, null);
            }
            ImageView iv = vi.findViewById(R.id.imageView);

            iv.setImageResource(bride[position]);

            return vi;
        }
    }

}
