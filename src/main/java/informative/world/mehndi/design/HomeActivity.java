/*
 * Inflates the home layout without a title bar and wires the start button to open CatagoryActivity
 * by an explicit intent; nothing here finishes this screen.
 */
package informative.world.mehndi.design;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

/**
 * The launcher screen: one button that opens the category menu.
 */
public class HomeActivity extends Activity {

    Button start;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has to precede setContentView, after which the framework rejects window feature
        // requests.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.home);

        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent catagoryactivity = new Intent(getApplicationContext(), CatagoryActivity.class);
                startActivity(catagoryactivity);
            }
        });
    }
}
