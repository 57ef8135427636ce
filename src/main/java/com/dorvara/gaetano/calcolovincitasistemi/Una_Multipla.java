/*
 * Takes the combined single-event odd from Un_Evento, applies it to the two odds of one multiple
 * bet and opens Soldi with both results. calcola reads the two fields and treats a ticked box as
 * an excluded odd worth 0. It rejects the case where both odds are 0; otherwise it multiplies each
 * odd by the incoming value. cb recolours a field when its box is ticked and, once, opens a help
 * screen. A preference flag shared by both methods controls that one-time help, and calcola
 * re-arms it on every press.
 */
package com.dorvara.gaetano.calcolovincitasistemi;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Una_Multipla extends ActionBarActivity {
    private TextView textview=null;


    /**
     * Product of the single-event odds received from Un_Evento; it is 1 when the extra is missing,
     * so the odds then pass through unchanged.
     */
    float quota_evento_singolo;
    /**
     * Forwarded unchanged to Soldi as numero_combinazioni.
     */
    int numero_combinazioni;
    /**
     * Only [0][0] and [0][1] are used, holding the two odds after exclusion.
     */
    float[][] combinazione = new float[2][2];
    /**
     * Only slots 0 and 1 are filled, each holding one odd times quota_evento_singolo.
     */
    float[] quota = new float [5];

    private CheckBox cb_quota1;
    private CheckBox cb_quota2;




    private EditText quota1;
    private EditText quota2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.una_multipla);


        textview = (TextView)findViewById(R.id.textView);
        getWindow().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        quota_evento_singolo = getIntent().getFloatExtra("quota_evento_singolo", 1);
        numero_combinazioni = getIntent().getIntExtra("combinazioni", 1);

        quota1 = (EditText) findViewById(R.id.quota1);
        quota2 = (EditText) findViewById(R.id.quota2);



        AdView adView = (AdView) findViewById(R.id.bannerunamultipla);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        adView.loadAd(adRequest);

    }

    public  void calcola (View v)
    {
         cb_quota1=(CheckBox)findViewById(R.id.cb_quota1);
         cb_quota2=(CheckBox)findViewById(R.id.cb_quota2);
          // Both fields must hold text even when a box is ticked; a ticked odd is then not parsed,
          // so its content does not matter.
          if(!quota1.getText().toString().equals("") && quota1.getText().toString().length()>0
                  && !quota2.getText().toString().equals("") && quota2.getText().toString().length()>0 )
          {
              // Text that is not a number, such as a lone ".", ends in the catch below.
              try {
              // A ticked box stands for an odd left out of the bet and is stored as 0; typing 0 in
              // the field has the same effect.
              if(!cb_quota1.isChecked())
             combinazione[0][0] = Float.parseFloat(quota1.getText().toString());
              else combinazione[0][0]= 0;

              if(!cb_quota2.isChecked())
             combinazione[0][1] = Float.parseFloat(quota2.getText().toString());
              else combinazione[0][1] = 0;

              // When both odds are 0, neither odd of the pair remains, so nothing is computed and
              // a reminder is shown instead.
              if(combinazione[0][0] == 0 && combinazione[0][1] == 0 )
              {
                  AlertDialog.Builder a_builder = new AlertDialog.Builder(this);
                  a_builder.setTitle("Ricorda");
                  a_builder.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
                  a_builder.setNeutralButton("Ho capito",null);
                  a_builder.setIcon(R.drawable.info);
                  a_builder.show();
              }

              else
              {
                  // With quota_evento_singolo 3.0 and odds 1.80 and 2.10, this gives about 5.4 and
                  // 6.3; a ticked odd gives 0.
                  quota[0]=combinazione[0][0]*quota_evento_singolo;
                  quota[1]=combinazione[0][1]*quota_evento_singolo;

                  Intent i = new Intent(this,Soldi.class);
                  i.putExtra("comb1",quota[0]);
                  i.putExtra("comb2",quota[1]);
                  i.putExtra("numero_combinazioni",numero_combinazioni);
                  startActivity(i);
              }
              } catch (NumberFormatException e) {
                  AlertDialog.Builder a_builder = new AlertDialog.Builder(this);
                  a_builder.setTitle("Attenzione!");
                  a_builder.setIcon(R.drawable.alert);
                  a_builder.setMessage("Inserisci le quote come numeri, ad esempio 1.50");
                  a_builder.show();
              }


          } else
          {

              AlertDialog.Builder a_builder = new AlertDialog.Builder(this);
              a_builder.setTitle("Attenzione!");
              a_builder.setIcon(R.drawable.alert);
              a_builder.setMessage("Inserisci le quote della tua multipla");


              a_builder.show();


          }

        // Runs after every branch above, valid or not. Setting isFirstRunQUOTA1 back to true lets
        // cb show the help screen again on the next tick. Mode 0 is MODE_PRIVATE.
        SharedPreferences settings = getSharedPreferences("localPreferences", 0);

        settings.edit().putBoolean("isFirstRunQUOTA1", true).commit();

    }



    /**
     * Click handler for both checkboxes; v is the box that was tapped, and its new state decides
     * the text colour.
     */
    public void cb (View v)
    {

        // Is the view now checked?
        boolean checked = ((CheckBox) v).isChecked();
        int id = v.getId();

            switch (id) {
                case R.id.cb_quota1:
                    if (checked) {
                        quota1.setTextColor(Color.parseColor("#FF0000"));

                        SharedPreferences settings = getSharedPreferences("localPreferences", 0);


                        // Help opens only while isFirstRunQUOTA1 is true and NonMostrarePiù has
                        // not been set to false; both default to true. The flag is cleared before
                        // the screen opens, so the next tick on either box skips help until
                        // calcola runs again.
                        if (settings.getBoolean("isFirstRunQUOTA1", true) && settings.getBoolean("NonMostrarePi\u00f9", true)) {

                            settings.edit().putBoolean("isFirstRunQUOTA1", false).commit();
                            Intent i_help = new Intent(this, Help_Activity.class);

                            startActivity(i_help);
                            overridePendingTransition(R.anim.pulse, R.anim.pulse);

                        }
                    }
                    else quota1.setTextColor(Color.parseColor("#000000"));
                    break;
                case R.id.cb_quota2:
                    if (checked) {
                        quota2.setTextColor(Color.parseColor("#FF0000"));


                        SharedPreferences settings = getSharedPreferences("localPreferences", 0);


                        // Same one-time check as above, sharing the isFirstRunQUOTA1 flag, so only
                        // the first tick on either box opens help.
                        if (settings.getBoolean("isFirstRunQUOTA1", true) && settings.getBoolean("NonMostrarePi\u00f9", true)) {

                            settings.edit().putBoolean("isFirstRunQUOTA1", false).commit();
                            Intent i_help = new Intent(this, Help_Activity.class);
                            // Only this path sends Numero_Multiple to the help screen.
                            i_help.putExtra("Numero_Multiple", 1);

                            startActivity(i_help);
                            overridePendingTransition(R.anim.pulse, R.anim.pulse);

                        }
                    }
                    else quota2.setTextColor(Color.parseColor("#000000"));
                    break;
            }


    }
}
