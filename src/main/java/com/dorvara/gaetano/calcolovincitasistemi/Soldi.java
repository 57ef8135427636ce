/*
 * Turns a stake typed by the user into a per-slip stake and total winnings for a set of two slips,
 * then shows them in VincitaActivity. onCreate reads two odds from the launching Intent, using 1
 * for any extra that is missing, and adds them into quota_totale. Later, calcola_soldi parses the
 * amount and halves it. It then sends the per-slip stake, the winnings and both odds onward with
 * apriActivity set to 1.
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

public class Soldi extends ActionBarActivity {


    private InterstitialAd interstitial;

    /**
     * Odds of the two slips, read in onCreate from the extras "comb1" and "comb2" and sent onward
     * unchanged.
     */
    float[] quota_comb=new float[2];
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

        // Keeps the soft keyboard hidden when the screen opens, even though it contains the amount
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        puntata=(EditText)findViewById(R.id.soddi);
        t=(TextView)findViewById(R.id.mostra_finale);

         numero_combinazioni=getIntent().getIntExtra("numero_combinazioni",1);
        quota_comb[0]=getIntent().getFloatExtra("comb1",1);
        quota_comb[1]=getIntent().getFloatExtra("comb2",1);
        // quota_totale starts at 0, so it ends as the plain sum of both odds; if neither extra is
        // present it is 1 + 1 = 2.
        for(int x=0;x<2;x++){
            quota_totale+=quota_comb[x];
        }

        AdView adView = (AdView) this.findViewById(R.id.bannersoldi);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        adView.loadAd(adRequest);





    }



    public void calcola_soldi(View view) {
        if(!((puntata.getText().toString().equals(""))) && (puntata.getText().toString().length()>0)){

            // Only non-empty text reaches this line. Text that Float.parseFloat does not accept
            // shows a warning and nothing is opened.
            try {
                soldi_puntata=Float.parseFloat(puntata.getText().toString());
            } catch (NumberFormatException e) {
                AlertDialog.Builder avviso = new AlertDialog.Builder(this);
                avviso.setTitle("Attenzione!");
                avviso.setMessage("Inserisci l'importo come numero, ad esempio 10.50");
                avviso.setIcon(R.drawable.alert);
                avviso.show();
                return;
            }
            // The stake is split evenly over the two slips: 10 gives 5 per slip.
            puntata_per_schedina=soldi_puntata/2;
            Intent vincita=new Intent(this,VincitaActivity.class);
            vincita.putExtra("puntata_per_schedina",puntata_per_schedina);
            // Winnings are the odds sum times the per-slip stake: odds 2.0 and 3.5 with a stake of
            // 10 give 5.5 * 5 = 27.5.
            vincita.putExtra("vincita_totale",quota_totale*puntata_per_schedina);
            vincita.putExtra("comb1",quota_comb[0]);
            vincita.putExtra("comb2",quota_comb[1]);
            // Marks the request as coming from the two-slip screen; Soldi2 to Soldi5 send 2 to 5.
            vincita.putExtra("apriActivity",1);
            startActivity(vincita);
            // Placed after startActivity so the pulse animation applies to this transition.
            overridePendingTransition(R.anim.pulse, R.anim.pulse);

        }




    }
}
