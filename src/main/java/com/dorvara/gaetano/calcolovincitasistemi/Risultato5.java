/*
 * Builds the payout list for up to thirty-two combinations. onCreate copies the Intent extras
 * "comb1" to "comb32" into an array, reads the stake, and then walks the array once, appending a
 * numbered HTML line with value × stake for each non-zero entry. A fixed reminder line follows,
 * then a banner and an interstitial ad are loaded with a shared AdRequest. The interstitial shows
 * itself from its onAdLoaded callback.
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

public class Risultato5 extends Activity {

    TextView t;
    float puntata;
    /**
     * 32 slots equal 2 doubled five times, the same doubling SelectActivity applies per multiple,
     * starting from 1.
     */
    float[] comb = new float[32];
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

        // Makes the window as large as the display in pixels.
        getWindow().setLayout((int) (width * 1), (int)(height * 1));

        // Extra keys count from 1 and array indices from 0, so "combN" lands in comb[N-1]. An
        // absent key gives 1.
        comb[0] = getIntent().getFloatExtra("comb1", 1);
        comb[1] = getIntent().getFloatExtra("comb2", 1);
        comb[2] = getIntent().getFloatExtra("comb3", 1);
        comb[3] = getIntent().getFloatExtra("comb4", 1);
        comb[4] = getIntent().getFloatExtra("comb5", 1);
        comb[5] = getIntent().getFloatExtra("comb6", 1);
        comb[6] = getIntent().getFloatExtra("comb7", 1);
        comb[7] = getIntent().getFloatExtra("comb8", 1);
        comb[8] = getIntent().getFloatExtra("comb9", 1);
        comb[9] = getIntent().getFloatExtra("comb10", 1);
        comb[10] = getIntent().getFloatExtra("comb11", 1);
        comb[11] = getIntent().getFloatExtra("comb12", 1);
        comb[12] = getIntent().getFloatExtra("comb13", 1);
        comb[13] = getIntent().getFloatExtra("comb14", 1);
        comb[14] = getIntent().getFloatExtra("comb15", 1);
        comb[15] = getIntent().getFloatExtra("comb16", 1);
        comb[16] = getIntent().getFloatExtra("comb17", 1);
        comb[17] = getIntent().getFloatExtra("comb18", 1);
        comb[18] = getIntent().getFloatExtra("comb19", 1);
        comb[19] = getIntent().getFloatExtra("comb20", 1);
        comb[20] = getIntent().getFloatExtra("comb21", 1);
        comb[21] = getIntent().getFloatExtra("comb22", 1);
        comb[22] = getIntent().getFloatExtra("comb23", 1);
        comb[23] = getIntent().getFloatExtra("comb24", 1);
        comb[24] = getIntent().getFloatExtra("comb25", 1);
        comb[25] = getIntent().getFloatExtra("comb26", 1);
        comb[26] = getIntent().getFloatExtra("comb27", 1);
        comb[27] = getIntent().getFloatExtra("comb28", 1);
        comb[28] = getIntent().getFloatExtra("comb29", 1);
        comb[29] = getIntent().getFloatExtra("comb30", 1);
        comb[30] = getIntent().getFloatExtra("comb31", 1);
        comb[31] = getIntent().getFloatExtra("comb32", 1);

        // The stake applied to every combination. It is 1 when the extra is absent, which makes
        // each line show the raw value.
        puntata = getIntent().getFloatExtra("puntata_per_schedina", 1);

        // Appended first, so the heading sits above the list.
        t.append(Html.fromHtml("<h3><font color='#D77F48'><b>Lista Combinazioni: " + "</h3></b></font>"));

        // Counts only the printed lines. With {0, 4, 0, 1} the two lines are numbered 1 and 2.
        int j = 1;
        // Every one of the 32 slots is scanned.
        for (int i = 0; i < 32; i++) {
            // A zero entry produces no line and does not advance j.
            if (comb[i] != 0) {
                // For example, value 4 with stake 0.5 prints "1^ combinazione: 2.0€". The float
                // product is printed as Java formats it, without rounding.
                t.append(Html.fromHtml("<font color='#D77F48'>" + j + "^ combinazione: " + comb[i] * puntata + "\u20ac<br></font>"));
                j++;
            }

        }

        // Added after the loop. If every entry is zero, it still appears, directly under the
        // heading.
        t.append(Html.fromHtml("<font color='#FFFFFF'><br><br><b>N.B.</b> <br>Ad ogni combinazione bisogna aggiungere il bonus presente nella vostra schedina</font>"));

        AdView mAdView = (AdView) findViewById(R.id.bannerris);
        // The same request is passed to the banner and to the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();


        // Load ads into the banner
        mAdView.loadAd(adRequest);
        mAdView.loadAd(adRequest);

        // Prepare the Interstitial Ad
        interstitial = new InterstitialAd(Risultato5.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest);

        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdListener() {
            // The ads library invokes this once the interstitial has loaded, so the ad appears
            // after the results are already on screen.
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
