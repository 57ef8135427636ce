/*
 * Lists the amount of each of up to sixteen combinations. Each value from the Intent extras
 * "comb1" to "comb16" is multiplied by the stake "puntata_per_schedina", and every non-zero
 * product is appended as a numbered, coloured HTML line to one TextView, followed by a fixed note.
 * Once the text is in place, a banner ad and an interstitial ad are requested with the same
 * AdRequest, and the interstitial is shown from its load callback.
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

public class Risultato4 extends Activity {

    TextView t;
    float puntata;
    /**
     * Indices 0 to 15 are filled from the extras and scanned by the loop, while indices 16 and 17
     * keep their initial 0.
     */
    float[] comb = new float[18];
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

        // Stretches the window to the display's full width and height in pixels.
        getWindow().setLayout((int) (width * 1), (int)(height * 1));

        // The key "combN" goes into comb[N-1]. A missing key yields 1, so that line shows the
        // stake itself.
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
        // Read after the combinations. It also defaults to 1, in which case each amount equals its
        // raw value.
        puntata = getIntent().getFloatExtra("puntata_per_schedina", 1);

        t.append(Html.fromHtml("<h3><font color='#D77F48'><b>Lista Combinazioni: " + "</h3></b></font>"));

        int j = 1;
        // The bound of 16 matches the number of extras read above.
        for (int i = 0; i < 16; i++) {
            // An exact float comparison, so only a value of exactly zero is left out of the list
            // and the numbering.
            if (comb[i] != 0) {
                // For example, value 1.5 with stake 10 prints "1^ combinazione: 15.0€". The
                // product is turned into text by plain float concatenation, with no rounding or
                // currency formatting.
                t.append(Html.fromHtml("<font color='#D77F48'>" + j + "^ combinazione: " + comb[i] * puntata + "\u20ac<br></font>"));
                j++;
            }

        }

        t.append(Html.fromHtml("<font color='#FFFFFF'><br><br><b>N.B.</b> <br>Ad ogni combinazione bisogna aggiungere il bonus presente nella vostra schedina</font>"));

        AdView mAdView = (AdView) findViewById(R.id.bannerris);
        // One request object serves both the banner and the interstitial below.
        AdRequest adRequest = new AdRequest.Builder().build();


        // Load ads into the banner
        mAdView.loadAd(adRequest);
        mAdView.loadAd(adRequest);

        // Prepare the Interstitial Ad
        interstitial = new InterstitialAd(Risultato4.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest);

        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
                interstitial.show();
            }

            // Belongs to the anonymous listener and is reached only from onAdLoaded. It shows the
            // ad only when isLoaded reports true.
            public void displayInterstitial() {
                // If Ads are loaded, show Interstitial else show nothing.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });
    }
}
