/*
 * Calculates the per-slip stake and total winnings for a set of thirty-two slips, then hands them
 * to VincitaActivity. onCreate pulls thirty-two odds from the Intent extras "comb1" to "comb32",
 * using 1 when an extra is absent, and adds them into quota_totale. calcola_soldi relies on that
 * sum being ready. It parses the amount the user typed, divides it by 32 and multiplies the result
 * by the sum. It sends the stake, the winnings and all thirty-two odds onward with apriActivity
 * set to 5.
 */
package com.dorvara.gaetano.calcolovincitasistemi;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Soldi5 extends ActionBarActivity {


    private InterstitialAd interstitial;

    /**
     * Thirty-two odds; slot i receives the extra "comb" followed by i + 1, and the same key
     * carries it out again.
     */
    float[] comb=new float[32];
    int numero_combinazioni;
    TextView t;
    float quota_totale;
    float soldi_puntata;
    float puntata_per_schedina;
    EditText puntata;
	private TextView importo_text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soldi);
        importo_text=(TextView)findViewById(R.id.importo);

        // The keyboard starts hidden even though the layout has an amount field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        puntata=(EditText)findViewById(R.id.soddi);
        t=(TextView)findViewById(R.id.mostra_finale);

         // The count is read with a default of 1 when the extra is missing.
         numero_combinazioni=getIntent().getIntExtra("numero_combinazioni",1);
        // Extras missing from the Intent each count as odds of 1, so a partly filled Intent still
        // produces a full set of thirty-two values.
        comb[0]=getIntent().getFloatExtra("comb1", 1);
        comb[1]=getIntent().getFloatExtra("comb2",1);
        comb[2]=getIntent().getFloatExtra("comb3", 1);
        comb[3]=getIntent().getFloatExtra("comb4",1);
        comb[4]=getIntent().getFloatExtra("comb5",1);
        comb[5]=getIntent().getFloatExtra("comb6",1);
        comb[6]=getIntent().getFloatExtra("comb7",1);
        comb[7]=getIntent().getFloatExtra("comb8",1);
        comb[8]=getIntent().getFloatExtra("comb9",1);
        comb[9]=getIntent().getFloatExtra("comb10",1);
        comb[10]=getIntent().getFloatExtra("comb11",1);
        comb[11]=getIntent().getFloatExtra("comb12",1);
        comb[12]=getIntent().getFloatExtra("comb13",1);
        comb[13]=getIntent().getFloatExtra("comb14",1);
        comb[14]=getIntent().getFloatExtra("comb15",1);
        comb[15]=getIntent().getFloatExtra("comb16",1);
        comb[16]=getIntent().getFloatExtra("comb17",1);
        comb[17]=getIntent().getFloatExtra("comb18",1);
        comb[18]=getIntent().getFloatExtra("comb19",1);
        comb[19]=getIntent().getFloatExtra("comb20",1);
        comb[20]=getIntent().getFloatExtra("comb21",1);
        comb[21]=getIntent().getFloatExtra("comb22",1);
        comb[22]=getIntent().getFloatExtra("comb23",1);
        comb[23]=getIntent().getFloatExtra("comb24",1);
        comb[24]=getIntent().getFloatExtra("comb25",1);
        comb[25]=getIntent().getFloatExtra("comb26",1);
        comb[26]=getIntent().getFloatExtra("comb27",1);
        comb[27]=getIntent().getFloatExtra("comb28",1);
        comb[28]=getIntent().getFloatExtra("comb29",1);
        comb[29]=getIntent().getFloatExtra("comb30",1);
        comb[30]=getIntent().getFloatExtra("comb31",1);
        comb[31]=getIntent().getFloatExtra("comb32",1);

        // With every extra absent, thirty-two defaults of 1 make quota_totale 32.
        for(int i=0;i<32;i++){
            quota_totale+=comb[i];
        }

        // Requests a banner ad for the view bannersoldi using a default AdRequest.
        AdView adView = (AdView) this.findViewById(R.id.bannersoldi);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        adView.loadAd(adRequest);





    }



    public void calcola_soldi(View view) {
        // Only emptiness is checked here. Text such as "-" or "." passes and then throws
        // NumberFormatException from parseFloat, caught below with a warning.
        if(!((puntata.getText().toString().equals(""))) && (puntata.getText().toString().length()>0)){

            try {
                // parseFloat also accepts a leading minus sign, so a negative amount gives a
                // negative per-slip stake and negative winnings.
                soldi_puntata=Float.parseFloat(puntata.getText().toString());
            } catch (NumberFormatException e) {
                AlertDialog.Builder avviso = new AlertDialog.Builder(this);
                avviso.setTitle("Attenzione!");
                avviso.setMessage("Inserisci l'importo come numero, ad esempio 10.50");
                avviso.setIcon(R.drawable.alert);
                avviso.show();
                return;
            }
            // The amount is spread over thirty-two slips: 64 gives 2 per slip.
            puntata_per_schedina=soldi_puntata/32;
            Intent vincita=new Intent(this,VincitaActivity.class);
            vincita.putExtra("puntata_per_schedina",puntata_per_schedina);
            // If all thirty-two odds are 2, the sum is 64, and a stake of 64 sends 64 * 2 = 128 as
            // the winnings.
            vincita.putExtra("vincita_totale",quota_totale*puntata_per_schedina);
            // The odds are forwarded one by one under the keys "comb1" to "comb32", matching the
            // way they were read.
            vincita.putExtra("comb1",comb[0]);
            vincita.putExtra("comb2",comb[1]);
            vincita.putExtra("comb3",comb[2]);
            vincita.putExtra("comb4",comb[3]);
            vincita.putExtra("comb5",comb[4]);
            vincita.putExtra("comb6",comb[5]);
            vincita.putExtra("comb7",comb[6]);
            vincita.putExtra("comb8",comb[7]);
            vincita.putExtra("comb9",comb[8]);
            vincita.putExtra("comb10",comb[9]);
            vincita.putExtra("comb11",comb[10]);
            vincita.putExtra("comb12",comb[11]);
            vincita.putExtra("comb13",comb[12]);
            vincita.putExtra("comb14",comb[13]);
            vincita.putExtra("comb15",comb[14]);
            vincita.putExtra("comb16",comb[15]);
            vincita.putExtra("comb17",comb[16]);
            vincita.putExtra("comb18",comb[17]);
            vincita.putExtra("comb19",comb[18]);
            vincita.putExtra("comb20",comb[19]);
            vincita.putExtra("comb21",comb[20]);
            vincita.putExtra("comb22",comb[21]);
            vincita.putExtra("comb23",comb[22]);
            vincita.putExtra("comb24",comb[23]);
            vincita.putExtra("comb25",comb[24]);
            vincita.putExtra("comb26",comb[25]);
            vincita.putExtra("comb27",comb[26]);
            vincita.putExtra("comb28",comb[27]);
            vincita.putExtra("comb29",comb[28]);
            vincita.putExtra("comb30",comb[29]);
            vincita.putExtra("comb31",comb[30]);
            vincita.putExtra("comb32",comb[31]);


            // Value 5 tells VincitaActivity this is the thirty-two-slip case; the other screens
            // send 1 to 4.
            vincita.putExtra("apriActivity",5);

            // Opens the results screen; the parsed stake remains in soldi_puntata if the user
            // comes back.
            startActivity(vincita);
            // Called straight after startActivity so the pulse animation applies to this
            // transition.
            overridePendingTransition(R.anim.pulse, R.anim.pulse);
        }

















    }
}
