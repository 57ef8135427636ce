/*
 * Same result screen as the two-combination one, but for four values: comb1 to comb4 and
 * puntata_per_schedina are read from the intent with default 1.0, and each nonzero combination
 * times the stake is listed with a running number, followed by the bonus note. Banner and
 * interstitial ads are loaded the same way.
 */
package com.dorvara.gaetano.calcolovincitasistemi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Risultato2 extends Activity{
	
	TextView t;
	float[] comb = new float[4];
	float puntata ;
    private InterstitialAd interstitial;
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        
	        setContentView(R.layout.risultato);
	        		
	        t = (TextView)findViewById(R.id.ris);
	        //CAMBIA LE DIMENSIONI DELLA FINESTRA POPUP
	        DisplayMetrics dm = new DisplayMetrics();
	        getWindowManager().getDefaultDisplay().getMetrics(dm);

	        int width = dm.widthPixels;
	        int height = dm.heightPixels;

	       // Sets the window to the full display size obtained from the metrics above.
	       getWindow().setLayout((int) (width*1), (int) (height*1));


	        Intent i = getIntent();
			 comb[0] = i.getFloatExtra("comb1" , (float) 1.00);
			 comb[1] = i.getFloatExtra("comb2" , (float) 1.00);
	        comb[2] = i.getFloatExtra("comb3" , (float) 1.00);
	        comb[3] = i.getFloatExtra("comb4" , (float) 1.00);
	        puntata = i.getFloatExtra("puntata_per_schedina" , (float) 1.00);
	        
	        //usiamo HTML per colorare la lista delle vincite
            t.append(Html.fromHtml( "<h3><font color='#D77F48'><b>Lista Combinazioni: </h3></b></font>"  ));
            int j = 1;
            // Unlike the two-combination screen, the product is concatenated as a raw float with
            // no formatting. For comb = {2.5, 0, 0, 4.0} and stake 10, the lines read "1^
            // combinazione: 25.0€" and "2^ combinazione: 40.0€"; the two zeros are skipped without
            // using up a number.
            for(int i2=0; i2 < 4; i2++){
                if(comb[i2] != 0) {
                    t.append(Html.fromHtml( "<font color='#D77F48'>" + j + "^ combinazione: " + comb[i2] * puntata + "€<br></font>"  ));
                    j = j+1;
                }
            }
	        
	        t.append(Html.fromHtml( "<font color='#FFFFFF'><br><br><b>N.B.</b> <br>Ad ogni combinazione bisogna aggiungere il bonus presente nella vostra schedina</font>"  ));
	        
		    //PUBBLICITA'
    		AdView adView = (AdView)this.findViewById(R.id.bannerris);
    		AdRequest adRequest = new AdRequest.Builder().build();
    		adView.loadAd(adRequest);
    		        adView.loadAd(adRequest);
                    //interstitial
                    interstitial = new InterstitialAd(this);
                    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"); //unit id
                    interstitial.loadAd(adRequest);

                    // The interstitial is displayed from onAdLoaded, so it appears only once
                    // loading has succeeded; if the load fails, nothing is shown.
                    interstitial.setAdListener(new AdListener(){
                        @Override
                        public void onAdLoaded() {
                            displayInterstitial();
                            interstitial.show();
                        }
                        public void displayInterstitial() {
                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            }

                        }
                    });

	        }
	 
	    
}
