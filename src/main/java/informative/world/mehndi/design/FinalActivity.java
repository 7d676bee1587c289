/*
 * Shows one mehndi design picked by a category label and an index passed in the launching intent,
 * and lets the user save a JPEG snapshot of it, share the packaged drawable, or go back to the
 * home screen. onCreate loads a banner ad and an interstitial, and chooses a storage folder:
 * external storage if mounted, otherwise an app-private directory. It then looks up the drawable
 * in one of seven resource arrays and wires the three buttons and a home-key watcher. The image
 * lookup and the share action both use the same name and position pair read in onCreate. The
 * interstitial appears when it finishes loading, but only while adshow is still true.
 */
package informative.world.mehndi.design;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import informative.world.mehndi.design.main.HomeWatcher;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FinalActivity extends Activity {
	
	Button save,share,home;
	ImageView image;
	int position;
	boolean isPresent;
	File destination,localfile;
	Bitmap cpture_bmp;
	String name,imageFile;
	Uri imageUri;
	private InterstitialAd interstitialAd;
	Intent intent;
	/**
	 * Static, so one value is shared by every instance of this activity and outlives it; the home
	 * button sets it to false.
	 */
	static boolean homeclick=true;
	/**
	 * Stops a late-loading interstitial from appearing once the user has pressed the home button.
	 */
	boolean adshow=true;
	
	/**
	 * Each array maps a zero-based position to a drawable; morden has 18 entries, the others 20. A
	 * position past the end throws, the catch below swallows it, and the ImageView stays empty.
	 */
	int[] arbic={R.drawable.arabic_1,R.drawable.arabic_2,R.drawable.arabic_3,R.drawable.arabic_4,R.drawable.arabic_5,R.drawable.arabic_6,R.drawable.arabic_7,R.drawable.arabic_8,R.drawable.arabic_9,R.drawable.arabic_10,
			R.drawable.arabic_11,R.drawable.arabic_12,R.drawable.arabic_13,R.drawable.arabic_14,R.drawable.arabic_15,R.drawable.arabic_16,R.drawable.arabic_17,R.drawable.arabic_18,R.drawable.arabic_19,R.drawable.arabic_20};
	
	int[] bride={R.drawable.bride_1,R.drawable.bride_2,R.drawable.bride_3,R.drawable.bride_4,R.drawable.bride_5,R.drawable.bride_6,R.drawable.bride_7,R.drawable.bride_8,R.drawable.bride_9,R.drawable.bride_10,
			R.drawable.bride_11,R.drawable.bride_12,R.drawable.bride_13,R.drawable.bride_14,R.drawable.bride_15,R.drawable.bride_16,R.drawable.bride_17,R.drawable.bride_18,R.drawable.bride_19,R.drawable.bride_20};
	
	int[] hand={R.drawable.hand_1,R.drawable.hand_2,R.drawable.hand_3,R.drawable.hand_4,R.drawable.hand_5,R.drawable.hand_6,R.drawable.hand_7,R.drawable.hand_8,R.drawable.hand_9,R.drawable.hand_10,
			R.drawable.hand_11,R.drawable.hand_12,R.drawable.hand_13,R.drawable.hand_14,R.drawable.hand_15,R.drawable.hand_16,R.drawable.hand_17,R.drawable.hand_18,R.drawable.hand_19,R.drawable.hand_20};
	
	int[] leg={R.drawable.leg_1,R.drawable.leg_2,R.drawable.leg_3,R.drawable.leg_4,R.drawable.leg_5,R.drawable.leg_6,R.drawable.leg_7,R.drawable.leg_8,R.drawable.leg_9,R.drawable.leg_10,
			R.drawable.leg_11,R.drawable.leg_12,R.drawable.leg_13,R.drawable.leg_14,R.drawable.leg_15,R.drawable.leg_16,R.drawable.leg_17,R.drawable.leg_18,R.drawable.leg_19,R.drawable.leg_20};
	
	int[] morden={R.drawable.morden_1,R.drawable.morden_2,R.drawable.morden_3,R.drawable.morden_4,R.drawable.morden_5,R.drawable.morden_6,R.drawable.morden_7,R.drawable.morden_8,R.drawable.morden_9,R.drawable.morden_10,
			R.drawable.morden_11,R.drawable.morden_12,R.drawable.morden_13,R.drawable.morden_14,R.drawable.morden_15,R.drawable.morden_16,R.drawable.morden_17,R.drawable.morden_18};
	
	int[] neck={R.drawable.neck_1,R.drawable.neck_2,R.drawable.neck_3,R.drawable.neck_4,R.drawable.neck_5,R.drawable.neck_6,R.drawable.neck_7,R.drawable.neck_8,R.drawable.neck_9,R.drawable.neck_10,
			R.drawable.neck_11,R.drawable.neck_12,R.drawable.neck_13,R.drawable.neck_14,R.drawable.neck_15,R.drawable.neck_16,R.drawable.neck_17,R.drawable.neck_18,R.drawable.neck_19,R.drawable.neck_20};
	
	int[] white={R.drawable.white_1,R.drawable.white_2,R.drawable.white_3,R.drawable.white_4,R.drawable.white_5,R.drawable.white_6,R.drawable.white_7,R.drawable.white_8,R.drawable.white_9,R.drawable.white_10,
			R.drawable.white_11,R.drawable.white_12,R.drawable.white_13,R.drawable.white_14,R.drawable.white_15,R.drawable.white_16,R.drawable.white_17,R.drawable.white_18,R.drawable.white_19,R.drawable.white_20};
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.finalactivity);
		
		
		AdView adView=findViewById(R.id.adView1);
		AdRequest adRequest=new AdRequest.Builder().build();
		
		adView.loadAd(adRequest);
		
		interstitialAd=new InterstitialAd(this);	
		
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
		// The ad is shown the moment it loads, and load failures are ignored, so the screen works
		// without ads.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if(adshow){
					interstitialAd.show();
				}
			
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		});
		
		AdRequest adRequest1=new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest1);
		

		// Only the exact MEDIA_MOUNTED state counts; a read-only card falls through to the private
		// directory.
		isPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	
		if (isPresent) {
			// The path is the external root, then account_name, then folder_name, each joined with
			// "/".
			destination = new File(Environment.getExternalStorageDirectory()+ "/"+getString(R.string.account_name)+"/"+ getString(R.string.folder_name));
		} else {
			destination=new File(getDir(getString(R.string.account_name), MODE_PRIVATE), getString(R.string.folder_name));
		}
		
		// The result of mkdirs is ignored; if it fails, createNewFile in SaveImage throws and the
		// user sees "Image not saved".
		if (!destination.exists()) {
			destination.mkdirs();
		}
		
		
		
		image=findViewById(R.id.design);
		image.setOnTouchListener(new TouchWithRotate());
		save=findViewById(R.id.save);
		share=findViewById(R.id.share);
		home=findViewById(R.id.home);
		
		// position defaults to 0, but name has no default, so a missing "name" extra makes the
		// equalsIgnoreCase calls throw.
		position=getIntent().getIntExtra("position", 0);
		name=getIntent().getStringExtra("name");
		
		// Labels match regardless of case; a label that matches none of these leaves the view
		// blank, and Share then does nothing.
		if(name.equalsIgnoreCase("Arbic Design")){
			try{
				image.setImageResource(arbic[position]);
			}catch (Exception e) {
				e.toString();
			}
			
		}
		else if(name.equalsIgnoreCase("Bride Design")){
			try{
				image.setImageResource(bride[position]);
			}catch (Exception e) {
				e.toString();
			}
		}
		else if(name.equalsIgnoreCase("Hand Design")){
			try{
			image.setImageResource(hand[position]);
			}catch (Exception e) {
				e.toString();
			}
		}
		else if(name.equalsIgnoreCase("Leg Design")){
			try{
			image.setImageResource(leg[position]);
			}catch (Exception e) {
				e.toString();
			}
		}
		else if(name.equalsIgnoreCase("Morden Design")){
			try{
			image.setImageResource(morden[position]);
			}catch (Exception e) {
				e.toString();
			}
		}
		else if(name.equalsIgnoreCase("Neck Design")){
			try{
			image.setImageResource(neck[position]);
			}catch (Exception e) {
				e.toString();
			}
		}
		else if(name.equalsIgnoreCase("White Design")){
			try{
			image.setImageResource(white[position]);
			}catch (Exception e) {
				e.toString();
			}
		}

		
		save.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				// The drawing cache captures the view as it is currently rendered, not the raw
				// drawable, at JPEG quality 50.
				image.setDrawingCacheEnabled(true);
				cpture_bmp = image.getDrawingCache();
				boolean saved = SaveImage(destination.toString(), 50, cpture_bmp);
				Toast.makeText(getApplicationContext(), saved ? "Image saved" : "Image not saved", Toast.LENGTH_SHORT).show();
				
			}
		});
		
		
		share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if(name.equalsIgnoreCase("Arbic Design")){
					try{
						imageFile="android.resource://"+getResources().getResourceName(arbic[position]).replace(":", "/");
						imageUri=Uri.parse(imageFile);
						// The packaged resource is shared, not a saved file, so sharing works
						// without pressing Save first.
						intent=new Intent(Intent.ACTION_SEND);
						intent.setType("image/*");
						intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            			startActivity(Intent.createChooser(intent, "Share"));
					}catch (Exception e) {
						e.toString();
					}
					
				}
				else if(name.equalsIgnoreCase("Bride Design")){
					try{
						imageFile="android.resource://"+getResources().getResourceName(bride[position]).replace(":", "/");
						imageUri=Uri.parse(imageFile);
						intent=new Intent(Intent.ACTION_SEND);
						intent.setType("image/*");
						intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            			startActivity(Intent.createChooser(intent, "Share"));
					}catch (Exception e) {
						e.toString();
					}
				}
				else if(name.equalsIgnoreCase("Hand Design")){
					try{
						imageFile="android.resource://"+getResources().getResourceName(hand[position]).replace(":", "/");
						imageUri=Uri.parse(imageFile);
						intent=new Intent(Intent.ACTION_SEND);
						intent.setType("image/*");
						intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            			startActivity(Intent.createChooser(intent, "Share"));
					}catch (Exception e) {
						e.toString();
					}
				}
				else if(name.equalsIgnoreCase("Leg Design")){
					try{
						imageFile="android.resource://"+getResources().getResourceName(leg[position]).replace(":", "/");
						imageUri=Uri.parse(imageFile);
						intent=new Intent(Intent.ACTION_SEND);
						intent.setType("image/*");
						intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            			startActivity(Intent.createChooser(intent, "Share"));
					}catch (Exception e) {
						e.toString();
					}
				}
				else if(name.equalsIgnoreCase("Morden Design")){
					try{
						imageFile="android.resource://"+getResources().getResourceName(morden[position]).replace(":", "/");
						imageUri=Uri.parse(imageFile);
						intent=new Intent(Intent.ACTION_SEND);
						intent.setType("image/*");
						intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            			startActivity(Intent.createChooser(intent, "Share"));
					}catch (Exception e) {
						e.toString();
					}
				}
				else if(name.equalsIgnoreCase("Neck Design")){
					try{
						imageFile="android.resource://"+getResources().getResourceName(neck[position]).replace(":", "/");
						imageUri=Uri.parse(imageFile);
						intent=new Intent(Intent.ACTION_SEND);
						intent.setType("image/*");
						intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            			startActivity(Intent.createChooser(intent, "Share"));
					}catch (Exception e) {
						e.toString();
					}
				}
				else if(name.equalsIgnoreCase("White Design")){
					try{
						imageFile="android.resource://"+getResources().getResourceName(white[position]).replace(":", "/");
						imageUri=Uri.parse(imageFile);
						intent=new Intent(Intent.ACTION_SEND);
						intent.setType("image/*");
						intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            			startActivity(Intent.createChooser(intent, "Share"));
					}catch (Exception e) {
						e.toString();
					}
				}
			}
		});
		
		
		home.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// adshow is cleared before HomeActivity starts, so an interstitial still loading
				// cannot pop up over it. finish() removes this screen from the back stack.
				adshow=false;
				homeclick=false;
				Intent homeactivity=new Intent(getApplicationContext(),HomeActivity.class);
				startActivity(homeactivity);
				FinalActivity.this.finish();
			}
		});
		
		
		
		
		// On the home key the task is sent to the background, the activity finishes, and the whole
		// process is killed, so the next launch starts fresh. The listener must be set before
		// startWatch.
		HomeWatcher mHomeWatcher = new HomeWatcher(this);
		mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
		    @Override
		    public void onHomePressed() {
		        Log.e("Home::", "On Home Called...");
		        moveTaskToBack(true);
				finish();
				// killProcess on its own pid ends every activity and service in the app process,
				// not just this screen.
				int pid = android.os.Process.myPid();
				android.os.Process.killProcess(pid);
		    }
		    @Override
		    public void onHomeLongPressed() {
		    }
		});
		mHomeWatcher.startWatch();
	
		
	}
	
	/**
	 * Writes a snapshot of the ImageView into the given directory under a timestamped name, then
	 * asks the media scanner to index it. I/O errors are printed, not rethrown, and false is
	 * returned.
	 */
	private boolean SaveImage(String path, int quality, Bitmap bitmap) {
		// Whatever bitmap the caller passes, the view's drawing cache is recaptured here and
		// compressed.
		image.setDrawingCacheEnabled(true);
		cpture_bmp =image.getDrawingCache();
		
		try{
		    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		    // A millisecond timestamp in the name keeps successive saves from overwriting earlier
		    // ones.
		    String fileName ="Picture_" + System.currentTimeMillis() + ".jpg";
		    
		    localfile=new File(path, fileName);
		    Uri contentUri = Uri.fromFile(localfile);
		    
		    // This needs the target directory to exist already; onCreate creates it.
		    localfile.createNewFile();
		    // Append mode has no effect in practice, because createNewFile has just made an empty
		    // file.
		    FileOutputStream fo = new FileOutputStream(localfile,true);
		    try {
		    // specify quality in percentage 0 - 100
		    cpture_bmp.compress(Bitmap.CompressFormat.JPEG,quality, bytes);
		   
		    // Writing the bytes in the file
		    fo.write(bytes.toByteArray());
		    } finally {
		    // Closing before the broadcast lets the scanner read the complete file; a failed write
		    // closes it too.
		    fo.close();
		    }
		    
		    // let the media scanner pick up the written file
		    mediaScanIntent.setData(contentUri);
		    this.sendBroadcast(mediaScanIntent);
		    return true;
		}
		catch(FileNotFoundException e){
			e.printStackTrace();
		}
		catch(IOException e){
		     e.printStackTrace();
		}
		// This is reached only through the caught exceptions; the caller then shows "Image not
		// saved".
		return false;
	}

	
	
	
	
}
