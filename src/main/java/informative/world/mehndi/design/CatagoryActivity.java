/*
 * Builds a menu of seven buttons, each opening its own category screen, after starting a banner ad
 * and an interstitial ad request. The interstitial's listener shows the ad as soon as it finishes
 * loading, so the full-screen ad appears over this menu without any user action, and a failed load
 * does nothing. A HomeWatcher created last reacts to a home press by sending the task to the back,
 * finishing this activity and ending the whole process. All setup runs in onCreate, where
 * requestWindowFeature has to come before setContentView.
 */
package informative.world.mehndi.design;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import informative.world.mehndi.design.main.HomeWatcher;

public class CatagoryActivity extends Activity {

    Button catagory_1;
    Button catagory_2;
    Button catagory_3;
    Button catagory_4;
    Button catagory_5;
    Button catagory_6;
    Button catagory_7;
    /**
     * Kept as a field because the anonymous listener below reads it to call show once loading
     * completes.
     */
    private InterstitialAd interstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android only accepts window features requested before the content view is set, so this
        // line has to stay above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.catagory_list);

        AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The ad unit id comes from a string resource. The listener is attached before loadAd is
        // called, so the onAdLoaded callback is in place before any load result arrives.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }
        });

        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        // Each of the seven buttons follows the same pattern: look it up by id in the
        // catagory_list layout, then start the matching CatagoryActivityN with an explicit intent
        // built from the application context. Adding a category takes a new button id in the
        // layout, a new field and a new block like this one.
        catagory_1 = findViewById(R.id.catagory_1);
        catagory_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent categoryactivity1 = new Intent(getApplicationContext(), CatagoryActivity1.class);
                startActivity(categoryactivity1);
            }
        });

        catagory_2 = findViewById(R.id.catagory_2);
        catagory_2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent categoryactivity2 = new Intent(getApplicationContext(), CatagoryActivity2.class);
                startActivity(categoryactivity2);
            }
        });

        catagory_3 = findViewById(R.id.catagory_3);
        catagory_3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent categoryactivity3 = new Intent(getApplicationContext(), CatagoryActivity3.class);
                startActivity(categoryactivity3);
            }
        });

        catagory_4 = findViewById(R.id.catagory_4);
        catagory_4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent categoryactivity4 = new Intent(getApplicationContext(), CatagoryActivity4.class);
                startActivity(categoryactivity4);
            }
        });

        catagory_5 = findViewById(R.id.catagory_5);
        catagory_5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent categoryactivity5 = new Intent(getApplicationContext(), CatagoryActivity5.class);
                startActivity(categoryactivity5);
            }
        });

        catagory_6 = findViewById(R.id.catagory_6);
        catagory_6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent categoryactivity6 = new Intent(getApplicationContext(), CatagoryActivity6.class);
                startActivity(categoryactivity6);
            }
        });

        catagory_7 = findViewById(R.id.catagory_7);
        catagory_7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent categoryactivity7 = new Intent(getApplicationContext(), CatagoryActivity7.class);
                startActivity(categoryactivity7);
            }
        });

        // On a home press the handler logs, moves the task to the back, finishes this activity and
        // then kills its own process by pid. Every activity in the app ends with it, and the next
        // launch starts in a new process.
        HomeWatcher mHomeWatcher = new HomeWatcher(this);
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {

            @Override
            public void onHomePressed() {
                Log.e("Home::", "On Home Called...");
                moveTaskToBack(true);
                finish();
                int pid = android.os.Process.myPid();
                android.os.Process.killProcess(pid);
            }

            // Long presses of home are ignored.
            @Override
            public void onHomeLongPressed() {
            }
        });
        // The watcher is started last, once its listener is in place.
        mHomeWatcher.startWatch();
    }
}
