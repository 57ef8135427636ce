/*
 * Computes the four combined odds of a ticket with two system matches, each played on two odds,
 * times a single-event odds value received from the launching screen, and hands them to Soldi2.
 * onCreate reads that value and the combination count from the launching Intent and binds the four
 * odds fields and their checkboxes. calcola2 parses the fields into combinazione, storing 0 for a
 * ticked box. It refuses when both odds of one match are out, and otherwise multiplies and starts
 * Soldi2. cb recolours a field on tick and opens Help_Activity once, using a preference flag that
 * calcola2 sets back to true.
 */
package com.dorvara.gaetano.calcolovincitasistemi;

import android.app.AlertDialog;
import android.content.Context;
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

public class Due_Multiple extends ActionBarActivity {

        /**
         * The four odds inputs: the first digit is the system match and the second is which of its
         * two odds, matching combinazione[match-1][odd-1].
         */
        private EditText quota1_1;
        private EditText quota1_2;
        private EditText quota2_1;
        private EditText quota2_2;
        /**
         * Both come from the launching Intent in onCreate; numero_combinazioni is only passed on
         * to Soldi2, while quota_evento_singolo multiplies every combination.
         */
        int numero_combinazioni;
        float quota_evento_singolo;

    private TextView prima;
    private TextView seconda;
    /**
     * Only the 2x2 corner [0..1][0..1] is read or written; a 0 entry marks an odds value excluded
     * by its checkbox.
     */
    float[][] combinazione = new float[4][4];
    /**
     * Slots 0 to 3 receive the four combinations in calcola2 and are sent as comb1 to comb4.
     */
    float quota[] = new float[10];

    /**
     * Ticking a box drops the odds beside it from the calculation and turns its text red (see cb).
     */
    private CheckBox cb_quota1_1;
    private CheckBox cb_quota1_2;
    private CheckBox cb_quota2_1;
    private CheckBox cb_quota2_2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.due_multiple);


        prima=(TextView)findViewById(R.id.prima);
        seconda=(TextView)findViewById(R.id.seconda);

        // Keeps the soft keyboard hidden when the screen opens, even though it starts with
        // editable fields.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Both extras default to 1 when missing, so with no single-event value the combinations
        // are just the products of the two matches' odds.
        quota_evento_singolo = this.getIntent().getFloatExtra("quota_evento_singolo", 1);
        numero_combinazioni = this.getIntent().getIntExtra("combinazioni", 1);

        //Inizializzo le variabili con gli elementi dell'interfaccia.
        quota1_1 = (EditText) findViewById(R.id.quota1_1);
        quota1_2 = (EditText) findViewById(R.id.quota1_2);
        quota2_1 = (EditText) findViewById(R.id.quota2_1);
        quota2_2 = (EditText) findViewById(R.id.quota2_2);

        cb_quota1_1=(CheckBox) findViewById(R.id.cb_quota1_1);
        cb_quota1_2=(CheckBox) findViewById(R.id.cb_quota1_2);
        cb_quota2_1=(CheckBox) findViewById(R.id.cb_quota2_1);
        cb_quota2_2=(CheckBox) findViewById(R.id.cb_quota2_2);


        final AdView bannerduemultipla = (AdView)findViewById(R.id.bannerduemultipla);

        AdRequest bannerduemultiploareq = new AdRequest.Builder().build();
        bannerduemultipla.loadAd(bannerduemultiploareq);
        bannerduemultipla.loadAd(bannerduemultiploareq);


    }


    /**
     * Click handler wired from the layout: it validates the four fields, builds combinazione and
     * then either warns or launches Soldi2, and in each of these outcomes ends by resetting
     * isFirstRunQUOTA2 to true.
     */
    public void calcola2(View v) {


        // Every field must hold some text, even one whose box is ticked, otherwise the
        // enter-your-odds dialog is shown and nothing is parsed.
        if (!this.quota1_1.getText().toString().equals("") && this.quota1_1.getText().toString().length() > 0 && !this.quota1_2.getText().toString().equals("") && this.quota1_2.getText().toString().length() > 0 && !this.quota2_1.getText().toString().equals("") && this.quota2_1.getText().toString().length() > 0 && !this.quota2_2.getText().toString().equals("") && this.quota2_2.getText().toString().length() > 0) {


            // Text that is not a number, such as a lone ".", ends in the catch below.
            try {
            // A ticked box stores 0 without parsing its text, so that text may be anything
            // non-empty, and a field typed as 0 is treated exactly like an excluded odds value.
            if(!cb_quota1_1.isChecked()) {
                combinazione[0][0]= Float.parseFloat(this.quota1_1.getText().toString());
            }else{
                combinazione[0][0]=0;
            }
            if(!cb_quota1_2.isChecked()) {
                combinazione[0][1]= Float.parseFloat(this.quota1_2.getText().toString());
            }else{
                combinazione[0][1]=0;
            }
            if(!cb_quota2_1.isChecked()) {
                combinazione[1][0]= Float.parseFloat(this.quota2_1.getText().toString());
            }else{
                combinazione[1][0]=0;
            }
            if(!cb_quota2_2.isChecked()) {
                combinazione[1][1]= Float.parseFloat(this.quota2_2.getText().toString());
            }else{
                combinazione[1][1]=0;
            }

                // A match with both odds at 0 would make all its combinations 0, so the user is
                // told to untick one of them and no screen is launched; the first match is checked
                // before the second.
                if (combinazione[0][0] == 0 && combinazione[0][1] == 0) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Ricorda");
                    builder.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
                    builder.setNeutralButton("Ho capito", null);
                    builder.setIcon(R.drawable.info);
                    builder.show();


                } else if (combinazione[1][0] == 0 && combinazione[1][1] == 0) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Ricorda");
                    builder.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
                    builder.setNeutralButton("Ho capito", null);
                    builder.setIcon(R.drawable.info);
                    builder.show();


                } else{
                    // Each combination takes one odds from each match times the single-event
                    // value: with 1.5 and 2.0 for the first match, 1.8 and 3.0 for the second and
                    // a value of 2.0, quota[0] is 1.5*2.0*1.8 = 5.4 and quota[3] is 2.0*2.0*3.0 =
                    // 12.0; ticking 2.0 makes quota[1] and quota[3] 0.
                    quota[0] = combinazione[0][0] * quota_evento_singolo * combinazione[1][0];
                    quota[1] = combinazione[0][1] * quota_evento_singolo * combinazione[1][0];
                    quota[2] = combinazione[0][0] * quota_evento_singolo * combinazione[1][1];
                    quota[3] = combinazione[0][1] * quota_evento_singolo * combinazione[1][1];


                    Intent i = new Intent(this, Soldi2.class);

                    // The first match's odds vary fastest: comb1 uses odds (1,1), comb2 (2,1),
                    // comb3 (1,2) and comb4 (2,2), the pair giving which odds of the first and
                    // second match are used.
                    i.putExtra("comb1", quota[0]);
                    i.putExtra("comb2", quota[1]);
                    i.putExtra("comb3", quota[2]);
                    i.putExtra("comb4", quota[3]);
                    i.putExtra("numero_combinazioni", numero_combinazioni);


                    startActivity(i);
                }
            } catch (NumberFormatException e) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Attenzione!");
                builder.setMessage("Inserisci le quote come numeri, ad esempio 1.50");
                builder.setIcon(R.drawable.alert);
                builder.show();
            }


            } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);



            // Mettiamo un titolo alla Dialog:
            builder.setTitle("Attenzione!");

            // Il messaggio contenuto nella Dialog:
            builder.setMessage("Inserisci le quote delle tue multiple");


            // Il logo che comparira' all'interno della Dialog:
            builder.setIcon(R.drawable.alert);

            // Il comando show() mostrera' a schermo la Dialog in questione
            builder.show();



            }
        // Runs after every branch above, so the next tick in cb opens the help screen again unless
        // NonMostrarePiù has been saved as false.
        SharedPreferences settings = this.getSharedPreferences("localPreferences", Context.MODE_PRIVATE);

        //First runEDITING SU TRUE
        settings.edit()
                .putBoolean("isFirstRunQUOTA2", true)
                .commit();


    }






    /**
     * Shared click handler of the four checkboxes; v is the checkbox itself, and its id picks
     * which odds field to recolour.
     */
    public void cb(View v) {

        // Is the view now checked?
        boolean checked = ((CheckBox) v).isChecked();

        // Check which checkbox was clicked
        switch(v.getId()) {
            case R.id.cb_quota1_1:
                // Ticking paints the field red; the help screen opens only while both
                // isFirstRunQUOTA2 and NonMostrarePiù are true, and both read as true when never
                // saved.
                if (checked) {
                    quota1_1.setTextColor(Color.parseColor("#FF0000"));
                    SharedPreferences settings = this.getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
                    if(settings.getBoolean("isFirstRunQUOTA2", true) && settings.getBoolean("NonMostrarePiù", true)) {
                        // The flag is cleared before starting Help_Activity so further ticks do
                        // not reopen it until calcola2 sets it again.
                        settings.edit().putBoolean("isFirstRunQUOTA2", false)
                                .commit();



                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                }else{
                    // Unticking restores black text and leaves the help flag as it is.
                    quota1_1.setTextColor(Color.parseColor("#000000"));
                }
                break;
            // Same steps as the first case, for the second odds of match one; the cases below
            // cover match two.
            case R.id.cb_quota1_2:
                if (checked) {
                   quota1_2.setTextColor(Color.parseColor("#FF0000"));
                    SharedPreferences settings = this.getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
                    if(settings.getBoolean("isFirstRunQUOTA2", true) && settings.getBoolean("NonMostrarePiù", true)) {
                        settings.edit().putBoolean("isFirstRunQUOTA2", false)
                                .commit();


                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                }else{
                    quota1_2.setTextColor(Color.parseColor("#000000"));
                }break;

            case R.id.cb_quota2_1:
                if (checked){
                    quota2_1.setTextColor(Color.parseColor("#FF0000"));
                    SharedPreferences settings = this.getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
                    if(settings.getBoolean("isFirstRunQUOTA2", true) && settings.getBoolean("NonMostrarePiù", true)) {
                        settings.edit().putBoolean("isFirstRunQUOTA2", false)
                                .commit();

                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                }else{
                    quota2_1.setTextColor(Color.parseColor("#000000"));
                }break;
            case R.id.cb_quota2_2:

                if (checked) {
                    quota2_2.setTextColor(Color.parseColor("#FF0000"));
                    SharedPreferences settings = this.getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
                    if(settings.getBoolean("isFirstRunQUOTA2", true) && settings.getBoolean("NonMostrarePiù", true)) {
                        settings.edit().putBoolean("isFirstRunQUOTA2", false)
                                .commit();

                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                }else{
                    quota2_2.setTextColor(Color.parseColor("#000000"));
                }break;

        }
    }






}
