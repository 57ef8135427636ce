/*
 * Works out the per-slip stake and total winnings for a set of eight slips and opens
 * VincitaActivity with them. onCreate reads eight odds from the Intent extras "comb1" to "comb8",
 * using 1 for any that are missing. It adds them into quota_totale before any click can happen.
 * When calcola_soldi runs, it parses the typed amount and divides it by 8. It then forwards that
 * value, the winnings and all eight odds with apriActivity set to 3.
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

public class Soldi3 extends ActionBarActivity {


    private InterstitialAd interstitial;

    /**
     * Eight odds; index i holds the extra "comb" followed by i + 1.
     */
    float[] comb=new float[8];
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

        // The keyboard stays hidden when the screen opens, so the user has to tap the field to
        // type.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        puntata=(EditText)findViewById(R.id.soddi);
        t=(TextView)findViewById(R.id.mostra_finale);

         // The default of 1 applies when the launching Intent carries no count.
         numero_combinazioni=getIntent().getIntExtra("numero_combinazioni",1);
         comb[0]=getIntent().getFloatExtra("comb1", 1);
         comb[1]=getIntent().getFloatExtra("comb2",1);
         comb[2]=getIntent().getFloatExtra("comb3", 1);
         comb[3]=getIntent().getFloatExtra("comb4",1);
         comb[4]=getIntent().getFloatExtra("comb5",1);
         comb[5]=getIntent().getFloatExtra("comb6",1);
         comb[6]=getIntent().getFloatExtra("comb7",1);
         comb[7]=getIntent().getFloatExtra("comb8",1);
        // Sums all eight odds; if no extras are present, the total is 8.
        for(int i=0;i<8;i++){
            quota_totale+=comb[i];
        }

        AdView adView = (AdView) this.findViewById(R.id.bannersoldi);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        adView.loadAd(adRequest);





    }



    public void calcola_soldi(View view) {
        // Non-numeric text still gets past this check and is caught below with a warning.
        if(!((puntata.getText().toString().equals(""))) && (puntata.getText().toString().length()>0)){

            try {
                // parseFloat accepts surrounding whitespace and forms like "1e2". A comma, as in
                // "10,50", throws, which is why the warning shows a dotted example.
                soldi_puntata=Float.parseFloat(puntata.getText().toString());
            } catch (NumberFormatException e) {
                AlertDialog.Builder avviso = new AlertDialog.Builder(this);
                avviso.setTitle("Attenzione!");
                avviso.setMessage("Inserisci l'importo come numero, ad esempio 10.50");
                avviso.setIcon(R.drawable.alert);
                avviso.show();
                return;
            }
            // The stake is shared over eight slips: 40 gives 5 per slip.
            puntata_per_schedina=soldi_puntata/8;
            Intent vincita=new Intent(this,VincitaActivity.class);
            vincita.putExtra("puntata_per_schedina",puntata_per_schedina);
            // If all eight odds are 2, the sum is 16, and a stake of 40 sends winnings of 16 * 5 =
            // 80.
            vincita.putExtra("vincita_totale",quota_totale*puntata_per_schedina);
            vincita.putExtra("comb1",comb[0]);
            vincita.putExtra("comb2",comb[1]);
            vincita.putExtra("comb3",comb[2]);
            vincita.putExtra("comb4",comb[3]);
            vincita.putExtra("comb5",comb[4]);
            vincita.putExtra("comb6",comb[5]);
            vincita.putExtra("comb7",comb[6]);
            vincita.putExtra("comb8",comb[7]);


            // Value 3 identifies the eight-slip screen; the other screens use 1, 2, 4 and 5.
            vincita.putExtra("apriActivity",3);
            startActivity(vincita);
            // Follows startActivity so the pulse animation covers the switch to the results
            // screen.
            overridePendingTransition(R.anim.pulse, R.anim.pulse);

        }




    }
}
