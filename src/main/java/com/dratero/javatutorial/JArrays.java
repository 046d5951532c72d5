/*
 * Shows a lesson screen whose eight text views each copy their own text to the clipboard on a long
 * press, and runs a full-screen interstitial ad over the screen's life. onCreate sets the layout,
 * starts the ad load, then reads each view's text once into a matching string field that its
 * long-press listener copies. The ad object is created in InterstialLoad, shown by its listener as
 * soon as it loads, shown or reloaded by showInterstitial on back press, and destroyed in
 * onDestroy. InterstialLoad must run before any other ad method touches the field.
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

public class JArrays extends AppCompatActivity {
    /**
     * Log lines from this activity carry JavaQuiz's simple name as their tag, so a log filter on
     * this class's own name will not find them.
     */
    private final String TAG = JavaQuiz.class.getSimpleName();
    /**
     * Each of the eight views holds one lesson snippet; view N is paired with field mydataN and
     * with the long-press listener set up for it in onCreate.
     */
    TextView textView1;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    TextView textView5;
    TextView textView6;
    TextView textView7;
    TextView textView8;

    /**
     * Snapshots of the views' text, taken once in onCreate; if a view's text changes later, a long
     * press still copies the old snapshot.
     */
    String mydata1;
    String mydata2;
    String mydata3;
    String mydata4;
    String mydata5;
    String mydata6;
    String mydata7;
    String mydata8;
    /**
     * Set only by InterstialLoad; showInterstitial, the listener and onDestroy all dereference it,
     * so it must be set before any of them runs.
     */
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_j_arrays);
        // The load starts before the views are looked up; because onAdLoaded calls show, the ad
        // can appear over this screen as soon as loading finishes.
        InterstialLoad();
        // These lookups must follow setContentView, since the ids are resolved in that layout; a
        // missing id would give null and fail at getText below.
        textView1 = findViewById(R.id.jaarray1);
        textView2 = findViewById(R.id.jaarray2);
        textView3 = findViewById(R.id.jaarray3);
        textView4 = findViewById(R.id.jaarray4);
        textView5 = findViewById(R.id.jaarray5);
        textView6 = findViewById(R.id.jaarray6);
        textView7 = findViewById(R.id.jaarray7);
        textView8 = findViewById(R.id.jaarray8);

        // The text is read here, after the layout is inflated, so each field holds whatever the
        // layout supplies for its view.
        mydata1 = textView1.getText().toString();
        mydata2 = textView2.getText().toString();
        mydata3 = textView3.getText().toString();
        mydata4 = textView4.getText().toString();
        mydata5 = textView5.getText().toString();
        mydata6 = textView6.getText().toString();
        mydata7 = textView7.getText().toString();
        mydata8 = textView8.getText().toString();
        // Returning true marks the long press as handled, so the view does no further default
        // long-press handling.
        textView1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // "Copied" is only the clip's label; the text placed on the clipboard is mydata1.
                ClipData clipData = ClipData.newPlainText("Copied",mydata1);
                // The toast is queued before the clip is set, but both run within this one
                // callback.
                Toast.makeText(JArrays.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager.setPrimaryClip(clipData);
                return true;
            }
        });
        // Views 2 to 8 repeat the same steps, each listener reading its own mydata field at the
        // moment of the long press.
        textView2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData2 = ClipData.newPlainText("Copied",mydata2);
                Toast.makeText(JArrays.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager2.setPrimaryClip(clipData2);
                return true;
            }
        });
        textView3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager3 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData3 = ClipData.newPlainText("Copied",mydata3);
                Toast.makeText(JArrays.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager3.setPrimaryClip(clipData3);
                return true;
            }
        });
        textView4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager4 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData4 = ClipData.newPlainText("Copied",mydata4);
                Toast.makeText(JArrays.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager4.setPrimaryClip(clipData4);
                return true;
            }
        });
        textView5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager5 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData5 = ClipData.newPlainText("Copied",mydata5);
                Toast.makeText(JArrays.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager5.setPrimaryClip(clipData5);
                return true;
            }
        });
        textView6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager6 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData6 = ClipData.newPlainText("Copied",mydata6);
                Toast.makeText(JArrays.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager6.setPrimaryClip(clipData6);
                return true;
            }
        });
        textView7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager7 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData7 = ClipData.newPlainText("Copied",mydata7);
                Toast.makeText(JArrays.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager7.setPrimaryClip(clipData7);
                return true;
            }
        });
        textView8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager8 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData8 = ClipData.newPlainText("Copied",mydata8);
                Toast.makeText(JArrays.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager8.setPrimaryClip(clipData8);
                return true;
            }
        });

    }
    @Override
    public void onBackPressed() {
        // Shows the ad if it is already loaded, otherwise starts a new load whose onAdLoaded will
        // show it; the activity is then finished either way.
        showInterstitial();
        JArrays.this.finish();
        // finish has already been called just above, so the default back handling runs on an
        // activity that is already finishing.
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        // The interstitial is bound to this activity, so it is released with it.
        interstitialAd.destroy();
        super.onDestroy();
    }
    /**
     * Builds a new interstitial bound to this activity, attaches the listener, then starts
     * loading; the listener must be attached before loadAd so it receives the load result.
     */
    public void InterstialLoad()
    {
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
                // A failed load is only logged; nothing here retries, and the next load is
                // requested only by showInterstitial on back press.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");

                // Showing from the load callback means every successful load, whether started in
                // onCreate or by showInterstitial, displays the ad at once.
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
        this.interstitialAd.setAdListener(interstitialAdListener);
        this.interstitialAd.loadAd();
    }
    /**
     * Case example: at onCreate's load still pending, isAdLoaded is false, so this starts another
     * load instead of showing.
     */
    void showInterstitial() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            interstitialAd.loadAd();
        }
    }
}
