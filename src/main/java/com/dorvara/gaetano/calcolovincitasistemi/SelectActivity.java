package com.dorvara.gaetano.calcolovincitasistemi;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Start screen. It reads how many matches are played as multiples and opens Un_Evento with that
 * number and the combination count.
 */
public class SelectActivity extends AppCompatActivity {

    public EditText multiple; //L'EditText
    public int numero_multiple; //Conterrà il valore inserito in multiple e convertito successivamente da "String" a "int"
    public int combinazioni = 1; //Sarà necessario che inizializzi a 1 perchè verrà raddoppiato per ogni multipla
    private TextView testo_multiple;
    private InterstitialAd interstitial;

    Animation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // In questo segmento di codice tramite l'id vado a richiamare l'elemento che presenta la dicitura "multiple"
        //inoltre il tastierino resta nascosto all'apertura della schermata.
        testo_multiple = (TextView) findViewById(R.id.testomultiple);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Recupero l'EditText in cui l'utente inserisce il numero di multiple
        multiple = (EditText) findViewById(R.id.multiple);
        //Immagine sfondo full
        ImageView v = (ImageView) findViewById(R.id.immagine);
        v.setImageResource(R.drawable.main);
        AdView mAdView = (AdView) findViewById(R.id.bannerprimapagina);
        AdRequest adRequest = new AdRequest.Builder().build();


        // Load ads into the banner
        mAdView.loadAd(adRequest);
        mAdView.loadAd(adRequest);

        // Prepare the Interstitial Ad
        interstitial = new InterstitialAd(SelectActivity.this);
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

            public void displayInterstitial() {
                // If Ads are loaded, show Interstitial else show nothing.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        switch (id) {
            case R.id.InfoApp:
                Intent i = new Intent(this, Info_Activity.class);
                startActivity(i);
                // The same pulse animation is used for entering and leaving.
                overridePendingTransition(R.anim.pulse, R.anim.pulse);
                break;
        }
        // Returns false for every item, InfoApp included, which lets normal menu processing go on
        // after the Info screen is started.
        return false;
    }


    /**
     * Takes the multiples count from the EditText. Only 1 to 6 moves on; any other number, or
     * empty text, shows a dialog and stays on this screen.
     */
    public void avanti(View v) {


        if (((!multiple.getText().toString().equals(""))) && (multiple.getText().toString().length() > 0)) {
            try {
                numero_multiple = Integer.parseInt(multiple.getText().toString());
            } catch (NumberFormatException e) {
                // The field takes digits only, so this is a number too large for an int: over 6.
                numero_multiple = Integer.MAX_VALUE;
            }
            // Only 1 to 6 is accepted, so combinazioni tops out at 2^6 = 64.
            if (numero_multiple == 1 || numero_multiple == 2 || numero_multiple == 3 || numero_multiple == 4 || numero_multiple == 5 || numero_multiple == 6) {
                // combinazioni must be 1 on entry, and the reset after startActivity keeps it so;
                // otherwise a second tap with 3 would give 8 * 8 = 64. Each pass doubles it: for 3
                // it goes 2, 4, 8.
                for (int i = 1; i <= numero_multiple; i++) {
                    combinazioni = combinazioni * 2;
                }
                Toast.makeText(this, "Hai " + combinazioni + " combinazioni", Toast.LENGTH_SHORT).show();
                final Intent intent = new Intent(this, Un_Evento.class);
                //invio nella schermata successiva il numero di multiple inserito
                intent.putExtra("Numero_Multiple", numero_multiple);
                //invio il numero di combinazioni calcolate
                intent.putExtra("combinazioni", combinazioni);
                startActivity(intent);

                //Resetto ad 1 la variabile combinazioni di questa activity
                combinazioni = 1;
            } else if (numero_multiple > 6) {
                // The exception is thrown and caught right here, and only its message reaches the
                // dialog.
                try {
                    throw new MyException("Puoi inserire un numero massimo di 6 multiple.");
                } catch (MyException e) {
                    AlertDialog.Builder avviso = new AlertDialog.Builder(this);
                    avviso.setTitle("Attenzione!");
                    avviso.setMessage(e.getMessage());
                    avviso.setIcon(R.drawable.alert);
                    avviso.setCancelable(true);
                    avviso.show();
                }
            } else if (numero_multiple < 1) {
                // This branch covers 0 and negative numbers.
                try {
                    throw new MyException("Puoi inserire un numero minimo di una multipla.");
                } catch (MyException e) {
                    AlertDialog.Builder avviso = new AlertDialog.Builder(this);
                    avviso.setTitle("Attenzione!");
                    avviso.setMessage(e.getMessage());
                    avviso.setIcon(R.drawable.alert);
                    avviso.show();
                }
            }
        } else {
            // On an empty field only this dialog shows and nothing is launched.
            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setTitle("Attenzione!");
            b.setMessage("Devi inserire il numero di partite giocate a sistema della tua schedina");
            b.setIcon(R.drawable.info);
            b.show();
        }
    }
}
