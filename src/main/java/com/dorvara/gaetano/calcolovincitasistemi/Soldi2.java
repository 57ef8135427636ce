/*
 * Computes the per-slip stake and total winnings for a set of four slips and passes them to
 * VincitaActivity. onCreate reads four odds from the Intent extras "comb1" to "comb4", using 1 for
 * each missing extra, and sums them into quota_totale. calcola_soldi parses the amount the user
 * typed and divides it by 4. It then forwards the stake, the winnings and the four odds with
 * apriActivity set to 2.
 */
package com.dorvara.gaetano.calcolovincitasistemi;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Soldi2 extends ActionBarActivity {


    private InterstitialAd interstitial;

    /**
     * Odds of the four slips, indexed 0 to 3 for the extras "comb1" to "comb4".
     */
    float[] comb=new float[4];
    int numero_combinazioni;
    TextView t;
    float quota_totale;
    float soldi_puntata;
    float puntata_per_schedina;
    EditText puntata;
    private Button bottone_combinazioni;
    private TextView importo_text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soldi);
        importo_text=(TextView)findViewById(R.id.importo);

        // The soft keyboard starts hidden, so the amount field does not open it when the screen
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        puntata=(EditText)findViewById(R.id.soddi);
        t=(TextView)findViewById(R.id.mostra_finale);

         numero_combinazioni=getIntent().getIntExtra("numero_combinazioni",1);
        comb[0]=getIntent().getFloatExtra("comb1", 1);
        comb[1]=getIntent().getFloatExtra("comb2",1);
        comb[2]=getIntent().getFloatExtra("comb3", 1);
        comb[3]=getIntent().getFloatExtra("comb4",1);
        // With every extra missing, each odds value defaults to 1 and the sum is 4.
        for(int i=0;i<4;i++){
            quota_totale+=comb[i];
        }

        AdView adView = (AdView) this.findViewById(R.id.bannersoldi);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        adView.loadAd(adRequest);





    }



    public void calcola_soldi(View view) {
        // Empty text fails this test, so the click does nothing and no warning appears.
        if(!((puntata.getText().toString().equals(""))) && (puntata.getText().toString().length()>0)){

            // Text such as "." passes the empty check and is caught below with a warning.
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
            // The stake is spread evenly over four slips: 20 gives 5 per slip.
            puntata_per_schedina=soldi_puntata/4;
            Intent vincita=new Intent(this,VincitaActivity.class);
            vincita.putExtra("puntata_per_schedina",puntata_per_schedina);
            // Odds 1.5, 2, 2.5 and 3 sum to 9; with a stake of 20 the winnings sent are 9 * 5 =
            // 45.
            vincita.putExtra("vincita_totale",quota_totale*puntata_per_schedina);
            vincita.putExtra("comb1",comb[0]);
            vincita.putExtra("comb2",comb[1]);
            vincita.putExtra("comb3",comb[2]);
            vincita.putExtra("comb4",comb[3]);

            // Identifies the four-slip screen to VincitaActivity.
            vincita.putExtra("apriActivity",2);
            startActivity(vincita);
            // Must come after startActivity to animate this transition.
            overridePendingTransition(R.anim.pulse, R.anim.pulse);

        }




    }
}
