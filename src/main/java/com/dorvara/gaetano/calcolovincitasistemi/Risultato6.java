/*
 * Displays what each of up to sixty-four combinations of a bet slip is worth. onCreate reads
 * sixty-four Intent extras and a stake, multiplies each value by the stake, and appends one
 * numbered HTML line per non-zero result to the TextView, ending with a fixed note about the
 * slip's bonus. The window is sized to the whole display before any text is added. After the list,
 * a banner and an interstitial ad are loaded from one AdRequest, and the interstitial is shown by
 * its listener once loading completes.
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

public class Risultato6 extends Activity {

    /**
     * Target of every append, in the order the calls are made: heading, combination lines, then
     * the note.
     */
    TextView t;
    /**
     * Stake per slip, read from "puntata_per_schedina". It multiplies every combination value.
     */
    float puntata;
    /**
     * 64 = 2 doubled six times, which is the combination count SelectActivity computes for its
     * largest accepted input of six multiples.
     */
    float[] comb = new float[64];
    /**
     * Kept in a field so the anonymous listener created in onCreate can reach it.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout resource as the other result activities, so the ids ris and
        // bannerris must exist in it.
        setContentView(R.layout.risultato);
        t = (TextView) findViewById(R.id.ris);

        // Filled with the default display's metrics, which supply the pixel sizes used by
        // setLayout.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // Width and height are multiplied by 1, so the window covers the full display.
        getWindow().setLayout((int) (width * 1), (int)(height * 1));

        // "combN" maps to comb[N-1]. An absent key defaults to 1, so that line shows the bare
        // stake instead of disappearing.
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
        comb[32] = getIntent().getFloatExtra("comb33", 1);
        comb[33] = getIntent().getFloatExtra("comb34", 1);
        comb[34] = getIntent().getFloatExtra("comb35", 1);
        comb[35] = getIntent().getFloatExtra("comb36", 1);
        comb[36] = getIntent().getFloatExtra("comb37", 1);
        comb[37] = getIntent().getFloatExtra("comb38", 1);
        comb[38] = getIntent().getFloatExtra("comb39", 1);
        comb[39] = getIntent().getFloatExtra("comb40", 1);
        comb[40] = getIntent().getFloatExtra("comb41", 1);
        comb[41] = getIntent().getFloatExtra("comb42", 1);
        comb[42] = getIntent().getFloatExtra("comb43", 1);
        comb[43] = getIntent().getFloatExtra("comb44", 1);
        comb[44] = getIntent().getFloatExtra("comb45", 1);
        comb[45] = getIntent().getFloatExtra("comb46", 1);
        comb[46] = getIntent().getFloatExtra("comb47", 1);
        comb[47] = getIntent().getFloatExtra("comb48", 1);
        comb[48] = getIntent().getFloatExtra("comb49", 1);
        comb[49] = getIntent().getFloatExtra("comb50", 1);
        comb[50] = getIntent().getFloatExtra("comb51", 1);
        comb[51] = getIntent().getFloatExtra("comb52", 1);
        comb[52] = getIntent().getFloatExtra("comb53", 1);
        comb[53] = getIntent().getFloatExtra("comb54", 1);
        comb[54] = getIntent().getFloatExtra("comb55", 1);
        comb[55] = getIntent().getFloatExtra("comb56", 1);
        comb[56] = getIntent().getFloatExtra("comb57", 1);
        comb[57] = getIntent().getFloatExtra("comb58", 1);
        comb[58] = getIntent().getFloatExtra("comb59", 1);
        comb[59] = getIntent().getFloatExtra("comb60", 1);
        comb[60] = getIntent().getFloatExtra("comb61", 1);
        comb[61] = getIntent().getFloatExtra("comb62", 1);
        comb[62] = getIntent().getFloatExtra("comb63", 1);
        comb[63] = getIntent().getFloatExtra("comb64", 1);

        // Defaults to 1, so without the extra each printed amount equals the raw combination
        // value.
        puntata = getIntent().getFloatExtra("puntata_per_schedina", 1);

        // Appended before the loop so the heading always comes first.
        t.append(Html.fromHtml("<h3><font color='#D77F48'><b>Lista Combinazioni: " + "</h3></b></font>"));

        // j advances only when a line is printed, so the shown numbers stay consecutive whatever
        // zeros sit between entries.
        int j = 1;
        // Runs over all 64 slots, matching the extras read above.
        for (int i = 0; i < 64; i++) {
            // Only an exact zero is skipped. Negative or tiny values still produce a line.
            if (comb[i] != 0) {
                // For example, value 2.5 with stake 2 prints "1^ combinazione: 5.0€". The float
                // product is concatenated as is, so no decimal rounding is applied.
                t.append(Html.fromHtml("<font color='#D77F48'>" + j + "^ combinazione: " + comb[i] * puntata + "\u20ac<br></font>"));
                j++;
            }

        }

        // The white footer note tells the user to add the slip's bonus to every amount. It is
        // appended even when no combination line was printed.
        t.append(Html.fromHtml("<font color='#FFFFFF'><br><br><b>N.B.</b> <br>Ad ogni combinazione bisogna aggiungere il bonus presente nella vostra schedina</font>"));

        // Banner slot declared in the shared results layout.
        AdView mAdView = (AdView) findViewById(R.id.bannerris);
        // A single request reused for the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();


        // Load ads into the banner
        mAdView.loadAd(adRequest);
        mAdView.loadAd(adRequest);

        // Prepare the Interstitial Ad
        interstitial = new InterstitialAd(Risultato6.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest);

        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdListener() {
            // Invoked by the ads library when the interstitial finishes loading, which puts the ad
            // over the freshly built list.
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
                interstitial.show();
            }

            // Reachable only through onAdLoaded. It calls show only when isLoaded returns true.
            public void displayInterstitial() {
                // If Ads are loaded, show Interstitial else show nothing.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });
    }
}
