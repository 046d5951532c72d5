/*
 * Shows a lesson screen with three text views, each copying its own text to the clipboard on a
 * long press, and runs an interstitial ad alongside it. onCreate sets the layout, starts the ad
 * load through InterstialLoad, captures each view's text once, and attaches the copy listeners.
 * The ad is shown by its own listener once loaded, shown or reloaded on back press through
 * showInterstitial, and destroyed in onDestroy, so it must be created before those run.
 */
package com.dratero.javatutorial;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class JBooleans extends AppCompatActivity {
    /**
     * The log tag is JavaQuiz's simple name, not this class's, so these logs appear under that
     * tag.
     */
    private final String TAG = JavaQuiz.class.getSimpleName();
    TextView textView1;
    TextView textView2;
    TextView textView3;
    /**
     * Filled once in onCreate from the matching view's text; the long-press listeners copy these
     * snapshots, not the view's current text.
     */
    String mydata1;
    String mydata2;
    String mydata3;
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_j_booleans);
        // Starts loading before the views are bound; the ad is shown as soon as the load
        // completes, even while the user is reading.
        InterstialLoad();
        textView1 = findViewById(R.id.jaboolean1);
        textView2 = findViewById(R.id.jaboolean2);
        textView3 = findViewById(R.id.jaboolean3);

        // Must come after the findViewById calls above, since each read goes through the view
        // fields they set.
        mydata1 = textView1.getText().toString();
        mydata2 = textView2.getText().toString();
        mydata3 = textView3.getText().toString();
        // Each of the three listeners follows the same steps: fetch the clipboard service, wrap
        // its mydata string in a plain-text clip labelled "Copied", toast, set the clip, and
        // return true to consume the long press.
        textView1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Copied",mydata1);
                Toast.makeText(JBooleans.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager.setPrimaryClip(clipData);
                return true;
            }
        });
        textView2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Copied",mydata2);
                Toast.makeText(JBooleans.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager.setPrimaryClip(clipData);
                return true;
            }
        });
        textView3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Copied",mydata3);
                Toast.makeText(JBooleans.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager.setPrimaryClip(clipData);
                return true;
            }
        });

    }
    @Override
    public void onBackPressed() {
        // Either shows an already loaded ad or requests a new load; the activity finishes in both
        // cases.
        showInterstitial();
        JBooleans.this.finish();
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        // The interstitial is bound to this activity, so it is released with it.
        interstitialAd.destroy();
        super.onDestroy();
    }
    public void InterstialLoad()
    {
        // The ad is tied to this activity as its context and is destroyed with it in onDestroy.
        this.interstitialAd = new InterstitialAd(this,"YOUR_PLACEMENT_ID");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Load failures are only logged, with the error message from the ad library.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");

                // The ad is shown right from the load callback rather than waiting for a user
                // action.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };
        // Attached before loadAd so the load's outcome reaches this listener.
        this.interstitialAd.setAdListener(interstitialAdListener);
        this.interstitialAd.loadAd();
    }
    /**
     * If no ad is loaded yet, this starts another load, and onAdLoaded will show it once it
     * arrives.
     */
    void showInterstitial() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            interstitialAd.loadAd();
        }
    }
}
