/*
 * Shows the payout of each combination of a bet slip. It reads up to eight per-combination values
 * and a stake from the launching Intent, multiplies each value by the stake, and appends one
 * numbered line per non-zero result to a TextView. After the text is built, onCreate loads a
 * banner ad and an interstitial ad with one shared AdRequest, and the interstitial listener shows
 * that ad once it has loaded.
 */
package com.dorvara.gaetano.calcolovincitasistemi;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Risultato3 extends Activity {

    /**
     * Results view. Every line is appended, so the text builds up in the order of the append
     * calls.
     */
    TextView t;
    float puntata;
    /**
     * Eight slots, filled from the extras "comb1" to "comb8" into indices 0 to 7.
     */
    float[] comb = new float[8];
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.risultato);
        t = (TextView) findViewById(R.id.ris);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // Sizes the window to the full pixel size of the display, since the factor 1 keeps both
        // dimensions at 100%.
        getWindow().setLayout((int) (width * 1), (int) (height * 1));

        // A missing extra defaults to 1, so an absent key shows the bare stake instead of being
        // skipped.
        comb[0] = getIntent().getFloatExtra("comb1", 1);
        comb[1] = getIntent().getFloatExtra("comb2", 1);
        comb[2] = getIntent().getFloatExtra("comb3", 1);
        comb[3] = getIntent().getFloatExtra("comb4", 1);
        comb[4] = getIntent().getFloatExtra("comb5", 1);
        comb[5] = getIntent().getFloatExtra("comb6", 1);
        comb[6] = getIntent().getFloatExtra("comb7", 1);
        comb[7] = getIntent().getFloatExtra("comb8", 1);
        puntata = getIntent().getFloatExtra("puntata_per_schedina", 1);

        t.append(Html.fromHtml("<h3><font color='#D77F48'><b>Lista Combinazioni: " + "</h3></b></font>"));

        // j numbers only the lines that are shown, so zeros leave no gaps: values {3, 0, 2} with
        // stake 2 print "1^ combinazione: 6.0€" and "2^ combinazione: 4.0€".
        int j = 1;
        for (int i = 0; i < 8; i++) {
            if (comb[i] != 0) {
                t.append(Html.fromHtml("<font color='#D77F48'>" + j + "^ combinazione: " + comb[i] * puntata + "\u20ac<br></font>"));
                j++;
            }

        }

        t.append(Html.fromHtml("<font color='#FFFFFF'><br><br><b>N.B.</b> <br>Ad ogni combinazione bisogna aggiungere il bonus presente nella vostra schedina</font>"));

        AdView mAdView = (AdView) findViewById(R.id.bannerris);
        AdRequest adRequest = new AdRequest.Builder().build();


        // Load ads into the banner
        mAdView.loadAd(adRequest);
        mAdView.loadAd(adRequest);

        // Prepare the Interstitial Ad
        interstitial = new InterstitialAd(Risultato3.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest);

        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdListener() {
            // Called by the ads library when the interstitial request finishes, so the ad can
            // appear over the result list that has just been built.
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
                interstitial.show();
            }

            public void displayInterstitial() {
                // If Ads are loaded, show Interstitial else show nothing.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });
    }
}
