/*
 * Derives the per-slip stake and total winnings for sixteen slips and forwards them to
 * VincitaActivity. In onCreate, sixteen odds arrive as Intent extras "comb1" to "comb16", each
 * defaulting to 1, and are summed into quota_totale. That sum is shared with calcola_soldi, which
 * parses the typed amount and splits it sixteen ways. It sends the result together with the
 * winnings and every odds value, with apriActivity set to 4.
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

public class Soldi4 extends ActionBarActivity {


    private InterstitialAd interstitial;

    /**
     * Sixteen odds filled by onCreate and read again by calcola_soldi, which sends each one
     * onward.
     */
    float[] comb=new float[16];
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

        // Stops the soft keyboard from opening on entry, although the screen holds an editable
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        puntata=(EditText)findViewById(R.id.soddi);
        t=(TextView)findViewById(R.id.mostra_finale);

         // If the caller leaves out the count, 1 is stored.
         numero_combinazioni=getIntent().getIntExtra("numero_combinazioni",1);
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
        // quota_totale is 0 beforehand, so this yields the plain sum; with no extras present,
        // sixteen defaults of 1 give 16.
        for(int i=0;i<16;i++){
            quota_totale+=comb[i];
        }

        AdView adView = (AdView) this.findViewById(R.id.bannersoldi);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        adView.loadAd(adRequest);





    }



    public void calcola_soldi(View view) {
        // Only emptiness is checked here. Text that is not a number is caught below with a warning.
        if(!((puntata.getText().toString().equals(""))) && (puntata.getText().toString().length()>0)){

            try {
                // Besides ordinary numbers, parseFloat accepts "NaN" and "Infinity", and such a
                // value then carries into the per-slip stake and the winnings.
                soldi_puntata=Float.parseFloat(puntata.getText().toString());
            } catch (NumberFormatException e) {
                AlertDialog.Builder avviso = new AlertDialog.Builder(this);
                avviso.setTitle("Attenzione!");
                avviso.setMessage("Inserisci l'importo come numero, ad esempio 10.50");
                avviso.setIcon(R.drawable.alert);
                avviso.show();
                return;
            }
            // The amount is divided over sixteen slips: 32 gives 2 per slip.
            puntata_per_schedina=soldi_puntata/16;
            Intent vincita=new Intent(this,VincitaActivity.class);
            vincita.putExtra("puntata_per_schedina",puntata_per_schedina);
            // If every odds value is 1.5, the sum is 24, and a stake of 32 sends 24 * 2 = 48 as
            // the winnings.
            vincita.putExtra("vincita_totale",quota_totale*puntata_per_schedina);
            // Each odds value goes out under the key it was read from, so index i leaves as "comb"
            // followed by i + 1.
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


            // Value 4 tells VincitaActivity the request came from the sixteen-slip screen.
            vincita.putExtra("apriActivity",4);
            startActivity(vincita);
            // Runs after startActivity so that this transition uses the pulse animation in both
            // directions.
            overridePendingTransition(R.anim.pulse, R.anim.pulse);

        }




    }
}
