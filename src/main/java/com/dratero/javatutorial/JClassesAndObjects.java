/*
 * Shows a lesson screen with eleven text views, each copying its own text to the clipboard on a
 * long press, and runs an interstitial ad over the screen's life. onCreate inflates the layout,
 * starts the ad load, binds the views, snapshots each one's text into a matching string field,
 * then attaches one long-press listener per view. The ad is created in InterstialLoad, shown by
 * its listener as soon as it loads, shown or reloaded by showInterstitial on back press, and
 * destroyed in onDestroy. Because every ad method dereferences the same field, InterstialLoad must
 * run first.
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

public class JClassesAndObjects extends AppCompatActivity {
    /**
     * Logs here are tagged with JavaQuiz's simple name, so they mix with that activity's logs
     * under one tag.
     */
    private final String TAG = JavaQuiz.class.getSimpleName();
    /**
     * Eleven views, each paired by number with a mydata field and with its own long-press
     * listener; adding a view means adding all three.
     */
    TextView textView1;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    TextView textView5;
    TextView textView6;
    TextView textView7;
    TextView textView8;
    TextView textView9;
    TextView textView10;
    TextView textView11;

    /**
     * Text snapshots taken once in onCreate; a long press copies the stored string, so later
     * changes to a view's text are not reflected.
     */
    String mydata1;
    String mydata2;
    String mydata3;
    String mydata4;
    String mydata5;
    String mydata6;
    String mydata7;
    String mydata8;
    String mydata9;
    String mydata10;
    String mydata11;
    /**
     * Created in InterstialLoad and released in onDestroy; the listener, showInterstitial and
     * onDestroy all use it without a null check.
     */
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise the lookups find
        // nothing.
        setContentView(R.layout.activity_j_classes_and_objects);
        // Loading starts here, and since onAdLoaded shows the ad, it may cover the lesson as soon
        // as the load completes.
        InterstialLoad();
        // Ids run jaclassobjects1 to jaclassobjects11 and map in order to textView1 to textView11.
        textView1 = findViewById(R.id.jaclassobjects1);
        textView2 = findViewById(R.id.jaclassobjects2);
        textView3 = findViewById(R.id.jaclassobjects3);
        textView4 = findViewById(R.id.jaclassobjects4);
        textView5 = findViewById(R.id.jaclassobjects5);
        textView6 = findViewById(R.id.jaclassobjects6);
        textView7 = findViewById(R.id.jaclassobjects7);
        textView8 = findViewById(R.id.jaclassobjects8);
        textView9 = findViewById(R.id.jaclassobjects9);
        textView10 = findViewById(R.id.jaclassobjects10);
        textView11 = findViewById(R.id.jaclassobjects11);

        // Reading each view's text here fixes what each long press will copy; for example, a long
        // press on textView4 copies mydata4 as read at this point.
        mydata1 = textView1.getText().toString();
        mydata2 = textView2.getText().toString();
        mydata3 = textView3.getText().toString();
        mydata4 = textView4.getText().toString();
        mydata5 = textView5.getText().toString();
        mydata6 = textView6.getText().toString();
        mydata7 = textView7.getText().toString();
        mydata8 = textView8.getText().toString();
        mydata9 = textView9.getText().toString();
        mydata10 = textView10.getText().toString();
        mydata11 = textView11.getText().toString();
        // Returning true from the listener consumes the long press, so the view does no further
        // default long-press handling.
        textView1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The label "Copied" describes the clip; the clipboard content itself is mydata1.
                ClipData clipData = ClipData.newPlainText("Copied",mydata1);
                Toast.makeText(JClassesAndObjects.this, "Copied", Toast.LENGTH_SHORT).show();
                // The clip becomes the primary clip, replacing whatever the clipboard held before.
                clipboardManager.setPrimaryClip(clipData);
                return true;
            }
        });
        // The listeners for views 2 to 11 repeat these steps with their own numbered locals; only
        // the mydata field each one copies differs.
        textView2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData2 = ClipData.newPlainText("Copied",mydata2);
                Toast.makeText(JClassesAndObjects.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager2.setPrimaryClip(clipData2);
                return true;
            }
        });
        textView3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager3 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData3 = ClipData.newPlainText("Copied",mydata3);
                Toast.makeText(JClassesAndObjects.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager3.setPrimaryClip(clipData3);
                return true;
            }
        });
        textView4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager4 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData4 = ClipData.newPlainText("Copied",mydata4);
                Toast.makeText(JClassesAndObjects.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager4.setPrimaryClip(clipData4);
                return true;
            }
        });
        textView5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager5 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData5 = ClipData.newPlainText("Copied",mydata5);
                Toast.makeText(JClassesAndObjects.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager5.setPrimaryClip(clipData5);
                return true;
            }
        });
        textView6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager6 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData6 = ClipData.newPlainText("Copied",mydata6);
                Toast.makeText(JClassesAndObjects.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager6.setPrimaryClip(clipData6);
                return true;
            }
        });
        textView7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager7 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData7 = ClipData.newPlainText("Copied",mydata7);
                Toast.makeText(JClassesAndObjects.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager7.setPrimaryClip(clipData7);
                return true;
            }
        });
        textView8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager8 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData8 = ClipData.newPlainText("Copied",mydata8);
                Toast.makeText(JClassesAndObjects.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager8.setPrimaryClip(clipData8);
                return true;
            }
        });
        // Views 9 to 11 exist only in this screen's set; each still needs its own id in the
        // layout, or the getText call in onCreate would fail.
        textView9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager9 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData9 = ClipData.newPlainText("Copied",mydata9);
                Toast.makeText(JClassesAndObjects.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager9.setPrimaryClip(clipData9);
                return true;
            }
        });
        textView10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager10 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData10 = ClipData.newPlainText("Copied",mydata10);
                Toast.makeText(JClassesAndObjects.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager10.setPrimaryClip(clipData10);
                return true;
            }
        });
        textView11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager11 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData11 = ClipData.newPlainText("Copied",mydata11);
                Toast.makeText(JClassesAndObjects.this, "Copied", Toast.LENGTH_SHORT).show();
                clipboardManager11.setPrimaryClip(clipData11);
                return true;
            }
        });

    }
    @Override
    public void onBackPressed() {
        // Shows the ad if already loaded, otherwise requests a fresh load that will show it on
        // arrival; the activity finishes regardless.
        showInterstitial();
        JClassesAndObjects.this.finish();
        // Runs after finish has been requested, so the default back handling acts on an activity
        // that is already finishing.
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
        // A fresh interstitial tied to this activity; it lives until onDestroy destroys it.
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
                // On a failed load only the error message is logged; a retry happens only through
                // showInterstitial on back press.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");

                // Displaying from the load callback means every load that succeeds, from onCreate
                // or back press, shows the ad immediately.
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
        // The listener is attached before loadAd so the load's result is delivered to it.
        this.interstitialAd.setAdListener(interstitialAdListener);
        this.interstitialAd.loadAd();
    }
    /**
     * Case example: if the first load failed, isAdLoaded is false, so a back press starts a new
     * load rather than showing anything.
     */
    void showInterstitial() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            interstitialAd.loadAd();
        }
    }
}
