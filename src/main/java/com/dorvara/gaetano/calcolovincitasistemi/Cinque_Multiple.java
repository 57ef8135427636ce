/*
 * Takes two odds for each of five events, lets the user strike out any single odd with its
 * checkbox, and turns what is left into 32 combined odds that are handed to Soldi5. onCreate binds
 * the views and reads a single-event multiplier and a combination count from the launching Intent
 * into fields that calcola5 uses later. calcola5 checks the ten inputs, builds a five-by-two table
 * of odds in combinazione, multiplies one odd per event into quota and starts Soldi5 with the
 * results. cb recolours a field when its checkbox changes and may open Help_Activity, guarded by a
 * flag in the localPreferences store that calcola5 sets back to true on every call.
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

/**
 * The view fields are set only in onCreate, and calcola5 and cb dereference them directly, so both
 * handlers rely on onCreate having run first.
 */
public class Cinque_Multiple extends ActionBarActivity {

    /**
     * The ten input fields are named quotaN_M, where N is the event from 1 to 5 and M picks one of
     * its two odds; calcola5 reads quotaN_M into combinazione[N-1][M-1].
     */
    private EditText quota1_1;
    private EditText quota1_2;
    private EditText quota2_1;
    private EditText quota2_2;
    private EditText quota3_1;
    private EditText quota3_2;
    private EditText quota4_1;
    private EditText quota4_2;
    private EditText quota5_1;
    private EditText quota5_2;
    /**
     * Each checkbox pairs with the EditText of the same suffix; while it is ticked, calcola5 uses
     * 0 for that odd and cb shows the paired field in red.
     */
    private CheckBox cb_quota1_1;
    private CheckBox cb_quota1_2;
    private CheckBox cb_quota2_1;
    private CheckBox cb_quota2_2;
    private CheckBox cb_quota3_1;
    private CheckBox cb_quota3_2;
    private CheckBox cb_quota4_1;
    private CheckBox cb_quota4_2;
    private CheckBox cb_quota5_1;
    private CheckBox cb_quota5_2;
    private TextView prima;
    private TextView seconda;
    private TextView terza;
    private TextView quarta;
    private TextView quinta;
    /**
     * Multiplier read from the Intent extra quota_evento_singolo; it enters every one of the 32
     * products, and its default of 1 leaves the products unchanged when the extra is missing.
     */
    float quota_evento_singolo;
    /**
     * Read from the Intent extra combinazioni, with a default of 1, and passed on unchanged to
     * Soldi5 as numero_combinazioni; nothing in this class depends on its value.
     */
    int numero_combinazioni;
    /**
     * Row r holds the two odds of event r+1 in columns 0 and 1, with 0 standing for an odd struck
     * out by its checkbox; calcola5 rewrites all ten of these cells on each call before reading
     * them.
     */
    float combinazione[][] = new float[6][3];
    /**
     * calcola5 fills indices 0 to 31 with the combined odds and sends them as comb1 to comb32.
     */
    float quota[] = new float[40];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, because the lookups search
        // this content view and would find nothing without it.
        setContentView(R.layout.cinque_multiple);

        prima = (TextView) findViewById(R.id.prima);
        seconda = (TextView) findViewById(R.id.seconda);
        terza = (TextView) findViewById(R.id.terza);
        quarta = (TextView) findViewById(R.id.quarta);
        quinta = (TextView) findViewById(R.id.quinta);
        // Keeps the soft keyboard hidden when the screen opens, even though the screen starts with
        // empty input fields.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Both extras are read once here; if the caller uses other keys, these lines silently fall
        // back to the defaults of 1 and 1.
        quota_evento_singolo = getIntent().getFloatExtra("quota_evento_singolo", 1);
        numero_combinazioni = getIntent().getIntExtra("combinazioni", 1);

        // findViewById returns null for an id missing from the cinque_multiple layout, and
        // calcola5 would then fail on its first getText call.
        quota1_1 = (EditText) findViewById(R.id.quota1_1);
        quota1_2 = (EditText) findViewById(R.id.quota1_2);
        quota2_1 = (EditText) findViewById(R.id.quota2_1);
        quota2_2 = (EditText) findViewById(R.id.quota2_2);
        quota3_1 = (EditText) findViewById(R.id.quota3_1);
        quota3_2 = (EditText) findViewById(R.id.quota3_2);
        quota4_1 = (EditText) findViewById(R.id.quota4_1);
        quota4_2 = (EditText) findViewById(R.id.quota4_2);
        quota5_1 = (EditText) findViewById(R.id.quota5_1);
        quota5_2 = (EditText) findViewById(R.id.quota5_2);

        // Checkbox ids mirror the field ids, and the switch in cb matches on these same ids to
        // find the paired field.
        cb_quota1_1 = (CheckBox) findViewById(R.id.cb_quota1_1);
        cb_quota1_2 = (CheckBox) findViewById(R.id.cb_quota1_2);
        cb_quota2_1 = (CheckBox) findViewById(R.id.cb_quota2_1);
        cb_quota2_2 = (CheckBox) findViewById(R.id.cb_quota2_2);
        cb_quota3_1 = (CheckBox) findViewById(R.id.cb_quota3_1);
        cb_quota3_2 = (CheckBox) findViewById(R.id.cb_quota3_2);
        cb_quota4_1 = (CheckBox) findViewById(R.id.cb_quota4_1);
        cb_quota4_2 = (CheckBox) findViewById(R.id.cb_quota4_2);
        cb_quota5_1 = (CheckBox) findViewById(R.id.cb_quota5_1);
        cb_quota5_2 = (CheckBox) findViewById(R.id.cb_quota5_2);

        // The banner view is taken from the layout and given a plain AdRequest built with no extra
        // options.
        AdView adView = (AdView) this.findViewById(R.id.bannercinquemultipla);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.loadAd(adRequest);
    }

    /**
     * Handles the calculate action. It requires all ten fields to contain text, parses the odds
     * that are not ticked, and refuses to go on when an event has no usable odd; otherwise it
     * starts Soldi5 with 32 combined odds. Whatever path it takes, it ends by setting
     * isFirstRunQUOTA5 to true, so cb can show the help screen again.
     */
    public void calcola5(View v) {

        // Any empty field stops the calculation, even one whose checkbox is ticked and whose value
        // would be replaced by 0 anyway.
        if (quota1_1.getText().toString().equals("") || quota1_1.getText().toString().length() <= 0 || quota1_2.getText().toString().equals("") || quota1_2.getText().toString().length() <= 0 ||
                quota2_1.getText().toString().equals("") || quota2_1.getText().toString().length() <= 0 || quota2_2.getText().toString().equals("") || quota2_2.getText().toString().length() <= 0 ||
                quota3_1.getText().toString().equals("") || quota3_1.getText().toString().length() <= 0 || quota3_2.getText().toString().equals("") || quota3_2.getText().toString().length() <= 0 ||
                quota4_1.getText().toString().equals("") || quota4_1.getText().toString().length() <= 0 || quota4_2.getText().toString().equals("") || quota4_2.getText().toString().length() <= 0 ||
                quota5_1.getText().toString().equals("") || quota5_1.getText().toString().length() <= 0 || quota5_2.getText().toString().equals("") || quota5_2.getText().toString().length() <= 0) {

            //ATTENZIONE INSERISCI LE QUOTE DELLA/E TUA QUINTA EVENTO MULTIPLE!

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Attenzione!");
            builder.setIcon(R.drawable.alert);
            builder.setMessage("Inserisci le quote delle tue multiple");
            // The dialog has no button; after showing it the method goes straight on to the
            // preference write at its end.
            builder.show();
        } else {
            // Parsing and the whole calculation share one try block, so a single unreadable value
            // skips everything after it, including the start of Soldi5.
            try {
            if (cb_quota1_1.isChecked() == false) {
                // Text that Float.parseFloat cannot read, such as a lone "." or a comma used as
                // the decimal separator, ends in the catch below.
                combinazione[0][0] = Float.parseFloat(quota1_1.getText().toString());
            } else {
                // A ticked checkbox makes this odd 0 without parsing the field, so text in a
                // ticked field is never checked; every product that uses this cell becomes 0.
                combinazione[0][0] = 0;
            }

            if (cb_quota1_2.isChecked() == false) {
                combinazione[0][1] = Float.parseFloat(quota1_2.getText().toString());
            } else {
                combinazione[0][1] = 0;
            }
            // Rows follow event order: quota2 fields go to row 1, quota3 fields to row 2, and so
            // on up to row 4.
            if (cb_quota2_1.isChecked() == false) {
                combinazione[1][0] = Float.parseFloat(quota2_1.getText().toString());
            } else {
                combinazione[1][0] = 0;
            }

            if (cb_quota2_2.isChecked() == false) {
                combinazione[1][1] = Float.parseFloat(quota2_2.getText().toString());
            } else {
                combinazione[1][1] = 0;
            }
            if (cb_quota3_1.isChecked() == false) {
                combinazione[2][0] = Float.parseFloat(quota3_1.getText().toString());
            } else {
                combinazione[2][0] = 0;
            }

            if (cb_quota3_2.isChecked() == false) {
                combinazione[2][1] = Float.parseFloat(quota3_2.getText().toString());
            } else {
                combinazione[2][1] = 0;
            }
            if (cb_quota4_1.isChecked() == false) {
                combinazione[3][0] = Float.parseFloat(quota4_1.getText().toString());
            } else {
                combinazione[3][0] = 0;
            }

            if (cb_quota4_2.isChecked() == false) {
                combinazione[3][1] = Float.parseFloat(quota4_2.getText().toString());
            } else {
                combinazione[3][1] = 0;
            }
            if (cb_quota5_1.isChecked() == false) {
                combinazione[4][0] = Float.parseFloat(quota5_1.getText().toString());
            } else {
                combinazione[4][0] = 0;
            }

            // This is the last of the ten cells; from here on, every cell in rows 0 to 4 holds
            // either a parsed odd or 0.
            if (cb_quota5_2.isChecked() == false) {
                combinazione[4][1] = Float.parseFloat(quota5_2.getText().toString());
            } else {
                combinazione[4][1] = 0;
            }


            // An event whose two cells are both 0 would make all 32 products 0. That happens when
            // both of its boxes are ticked, and also when the user types 0 for an odd that is not
            // ticked. Example: ticking cb_quota1_1 and cb_quota1_2 lands here, while ticking only
            // cb_quota1_1 leaves 16 non-zero products.
            if (combinazione[0][0] == 0 && combinazione[0][1] == 0) {


                // Only the first event found with both cells at 0 shows this dialog, because the
                // later checks are else-if branches; nothing is sent to Soldi5 in this case.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Ricorda");
                builder.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
                // A null listener only closes the dialog, and the user stays on this screen to
                // untick a box.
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
            } else if (combinazione[2][0] == 0 && combinazione[2][1] == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Ricorda");
                builder.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
                builder.setNeutralButton("Ho capito", null);
                builder.setIcon(R.drawable.info);
                builder.show();
            } else if (combinazione[3][0] == 0 && combinazione[3][1] == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Ricorda");
                builder.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
                builder.setNeutralButton("Ho capito", null);
                builder.setIcon(R.drawable.info);
                builder.show();
            } else if (combinazione[4][0] == 0 && combinazione[4][1] == 0) {
                // This is the same reminder for the fifth event; the five branches differ only in
                // the row they test.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Ricorda");
                builder.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
                builder.setNeutralButton("Ho capito", null);
                builder.setIcon(R.drawable.info);
                builder.show();
            } else {

                // The bits of the index pick a column for each event: bit 0 for event 1, bit 1 for
                // event 2, and so on up to bit 4 for event 5. A 0 bit takes column 0 and a 1 bit
                // takes column 1. Example: 5 is binary 00101, so quota[5] takes
                // combinazione[0][1], [1][0], [2][1], [3][0] and [4][0]. With every odd at 2.0 and
                // quota_evento_singolo at 1.5, each product is 2^5 × 1.5 = 48.
                quota[0] = combinazione[0][0] * quota_evento_singolo * combinazione[1][0] * combinazione[2][0] * combinazione[3][0] * combinazione[4][0];
                // quota[0] uses every column-0 odd and quota[31] every column-1 odd; each even
                // index and the index right after it differ only in the odd used for event 1.
                quota[1] = combinazione[0][1] * quota_evento_singolo * combinazione[1][0] * combinazione[2][0] * combinazione[3][0] * combinazione[4][0];
                quota[2] = combinazione[0][0] * quota_evento_singolo * combinazione[1][1] * combinazione[2][0] * combinazione[3][0] * combinazione[4][0];
                quota[3] = combinazione[0][1] * quota_evento_singolo * combinazione[1][1] * combinazione[2][0] * combinazione[3][0] * combinazione[4][0];
                quota[4] = combinazione[0][0] * quota_evento_singolo * combinazione[1][0] * combinazione[2][1] * combinazione[3][0] * combinazione[4][0];
                quota[5] = combinazione[0][1] * quota_evento_singolo * combinazione[1][0] * combinazione[2][1] * combinazione[3][0] * combinazione[4][0];
                quota[6] = combinazione[0][0] * quota_evento_singolo * combinazione[1][1] * combinazione[2][1] * combinazione[3][0] * combinazione[4][0];
                quota[7] = combinazione[0][1] * quota_evento_singolo * combinazione[1][1] * combinazione[2][1] * combinazione[3][0] * combinazione[4][0];
                quota[8] = combinazione[0][0] * quota_evento_singolo * combinazione[1][0] * combinazione[2][0] * combinazione[3][1] * combinazione[4][0];
                quota[9] = combinazione[0][1] * quota_evento_singolo * combinazione[1][0] * combinazione[2][0] * combinazione[3][1] * combinazione[4][0];
                quota[10] = combinazione[0][0] * quota_evento_singolo * combinazione[1][1] * combinazione[2][0] * combinazione[3][1] * combinazione[4][0];
                quota[11] = combinazione[0][1] * quota_evento_singolo * combinazione[1][1] * combinazione[2][0] * combinazione[3][1] * combinazione[4][0];
                quota[12] = combinazione[0][0] * quota_evento_singolo * combinazione[1][0] * combinazione[2][1] * combinazione[3][1] * combinazione[4][0];
                quota[13] = combinazione[0][1] * quota_evento_singolo * combinazione[1][0] * combinazione[2][1] * combinazione[3][1] * combinazione[4][0];
                quota[14] = combinazione[0][0] * quota_evento_singolo * combinazione[1][1] * combinazione[2][1] * combinazione[3][1] * combinazione[4][0];
                quota[15] = combinazione[0][1] * quota_evento_singolo * combinazione[1][1] * combinazione[2][1] * combinazione[3][1] * combinazione[4][0];
                // From index 16 on, bit 4 is set, so event 5 switches to its second odd; indices
                // 16 to 31 repeat the pattern of indices 0 to 15 with combinazione[4][1].
                quota[16] = combinazione[0][0] * quota_evento_singolo * combinazione[1][0] * combinazione[2][0] * combinazione[3][0] * combinazione[4][1];
                quota[17] = combinazione[0][1] * quota_evento_singolo * combinazione[1][0] * combinazione[2][0] * combinazione[3][0] * combinazione[4][1];
                quota[18] = combinazione[0][0] * quota_evento_singolo * combinazione[1][1] * combinazione[2][0] * combinazione[3][0] * combinazione[4][1];
                quota[19] = combinazione[0][1] * quota_evento_singolo * combinazione[1][1] * combinazione[2][0] * combinazione[3][0] * combinazione[4][1];
                quota[20] = combinazione[0][0] * quota_evento_singolo * combinazione[1][0] * combinazione[2][1] * combinazione[3][0] * combinazione[4][1];
                quota[21] = combinazione[0][1] * quota_evento_singolo * combinazione[1][0] * combinazione[2][1] * combinazione[3][0] * combinazione[4][1];
                quota[22] = combinazione[0][0] * quota_evento_singolo * combinazione[1][1] * combinazione[2][1] * combinazione[3][0] * combinazione[4][1];
                quota[23] = combinazione[0][1] * quota_evento_singolo * combinazione[1][1] * combinazione[2][1] * combinazione[3][0] * combinazione[4][1];
                quota[24] = combinazione[0][0] * quota_evento_singolo * combinazione[1][0] * combinazione[2][0] * combinazione[3][1] * combinazione[4][1];
                quota[25] = combinazione[0][1] * quota_evento_singolo * combinazione[1][0] * combinazione[2][0] * combinazione[3][1] * combinazione[4][1];
                quota[26] = combinazione[0][0] * quota_evento_singolo * combinazione[1][1] * combinazione[2][0] * combinazione[3][1] * combinazione[4][1];
                quota[27] = combinazione[0][1] * quota_evento_singolo * combinazione[1][1] * combinazione[2][0] * combinazione[3][1] * combinazione[4][1];
                quota[28] = combinazione[0][0] * quota_evento_singolo * combinazione[1][0] * combinazione[2][1] * combinazione[3][1] * combinazione[4][1];
                quota[29] = combinazione[0][1] * quota_evento_singolo * combinazione[1][0] * combinazione[2][1] * combinazione[3][1] * combinazione[4][1];
                quota[30] = combinazione[0][0] * quota_evento_singolo * combinazione[1][1] * combinazione[2][1] * combinazione[3][1] * combinazione[4][1];
                quota[31] = combinazione[0][1] * quota_evento_singolo * combinazione[1][1] * combinazione[2][1] * combinazione[3][1] * combinazione[4][1];
                // Extra names count from 1, so quota[k] travels as "comb" followed by k+1; for
                // example, quota[0] is sent as comb1 and quota[31] as comb32.
                Intent i = new Intent(this, Soldi5.class);
                i.putExtra("comb1", quota[0]);
                i.putExtra("comb2", quota[1]);
                i.putExtra("comb3", quota[2]);
                i.putExtra("comb4", quota[3]);
                i.putExtra("comb5", quota[4]);
                i.putExtra("comb6", quota[5]);
                i.putExtra("comb7", quota[6]);
                i.putExtra("comb8", quota[7]);
                i.putExtra("comb9", quota[8]);
                i.putExtra("comb10", quota[9]);
                i.putExtra("comb11", quota[10]);
                i.putExtra("comb12", quota[11]);
                i.putExtra("comb13", quota[12]);
                i.putExtra("comb14", quota[13]);
                i.putExtra("comb15", quota[14]);
                i.putExtra("comb16", quota[15]);
                i.putExtra("comb17", quota[16]);
                i.putExtra("comb18", quota[17]);
                i.putExtra("comb19", quota[18]);
                i.putExtra("comb20", quota[19]);
                i.putExtra("comb21", quota[20]);
                i.putExtra("comb22", quota[21]);
                i.putExtra("comb23", quota[22]);
                i.putExtra("comb24", quota[23]);
                i.putExtra("comb25", quota[24]);
                i.putExtra("comb26", quota[25]);
                i.putExtra("comb27", quota[26]);
                i.putExtra("comb28", quota[27]);
                i.putExtra("comb29", quota[28]);
                i.putExtra("comb30", quota[29]);
                i.putExtra("comb31", quota[30]);
                i.putExtra("comb32", quota[31]);
                // Forwarded exactly as read from the Intent in onCreate.
                i.putExtra("numero_combinazioni", numero_combinazioni);
                // This activity is not finished here, so it stays open beneath Soldi5 with its
                // fields and ticks as the user left them.
                startActivity(i);
            }
            } catch (NumberFormatException e) {
                // Reached when any field that is not ticked holds text Float.parseFloat rejects;
                // ticked fields never reach the parser, so they cannot cause this dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Attenzione!");
                builder.setIcon(R.drawable.alert);
                builder.setMessage("Inserisci le quote come numeri, ad esempio 1.50");
                builder.show();
            }
        }
        // Runs after every branch above, whether the input was valid or not. It sets
        // isFirstRunQUOTA5 back to true, so the next tick in cb can open Help_Activity again while
        // NonMostrarePiù is true or unset; commit writes the value synchronously.
        SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);
        settings.edit().putBoolean("isFirstRunQUOTA5", true).commit();
    }

    /**
     * Receives the view whose state just changed and casts it to CheckBox without checking, so
     * only CheckBox views may be routed here. Each of the ten cases recolours its paired field
     * and, when a box is ticked, may open the help screen.
     */
    public void cb(View v) {
        // Is the view now checked?
        boolean checked = ((CheckBox) v).isChecked();

        // Check which checkbox was clicked
        switch (v.getId()) {
            // Ticking paints the paired field red to mark that its odd will count as 0 in
            // calcola5; unticking restores black.
            case R.id.cb_quota1_1:
                if (checked) {

                    quota1_1.setTextColor(Color.parseColor("#FF0000"));

                    SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);

                    // The help screen opens only when both keys read true, and a missing key
                    // counts as true, so on a fresh install the first tick opens it. Example: with
                    // both keys true, the screen opens and false is stored, so later ticks skip it
                    // until calcola5 stores true again.
                    if (settings.getBoolean("isFirstRunQUOTA5", true) && settings.getBoolean("NonMostrarePiù", true)) {
                        // Clearing the flag is what limits the help screen to one showing between
                        // two calls of calcola5, however many boxes are ticked.
                        settings.edit().putBoolean("isFirstRunQUOTA5", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        // The pulse animation is used for both the entering and the exiting
                        // screen; it is called right after startActivity so that it applies to
                        // that transition.
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    // Black restores the normal look of a field whose odd will be parsed again.
                    quota1_1.setTextColor(Color.parseColor("#000000"));
                }
                break;

            // The remaining nine cases repeat the first one for their own field, so adding another
            // field pair needs its own case here as well as its own cell in calcola5.
            case R.id.cb_quota1_2:
                if (checked) {

                    quota1_2.setTextColor(Color.parseColor("#FF0000"));

                    SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);

                    if (settings.getBoolean("isFirstRunQUOTA5", true) && settings.getBoolean("NonMostrarePiù", true)) {
                        settings.edit().putBoolean("isFirstRunQUOTA5", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota1_2.setTextColor(Color.parseColor("#000000"));
                }
                break;

            case R.id.cb_quota2_1:
                if (checked) {

                    quota2_1.setTextColor(Color.parseColor("#FF0000"));

                    SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);

                    if (settings.getBoolean("isFirstRunQUOTA5", true) && settings.getBoolean("NonMostrarePiù", true)) {
                        settings.edit().putBoolean("isFirstRunQUOTA5", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota2_1.setTextColor(Color.parseColor("#000000"));
                }
                break;

            case R.id.cb_quota2_2:
                if (checked) {

                    quota2_2.setTextColor(Color.parseColor("#FF0000"));

                    SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);

                    if (settings.getBoolean("isFirstRunQUOTA5", true) && settings.getBoolean("NonMostrarePiù", true)) {
                        settings.edit().putBoolean("isFirstRunQUOTA5", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota2_2.setTextColor(Color.parseColor("#000000"));
                }
                break;

            case R.id.cb_quota3_1:
                if (checked) {

                    quota3_1.setTextColor(Color.parseColor("#FF0000"));

                    SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);

                    if (settings.getBoolean("isFirstRunQUOTA5", true) && settings.getBoolean("NonMostrarePiù", true)) {
                        settings.edit().putBoolean("isFirstRunQUOTA5", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota3_1.setTextColor(Color.parseColor("#000000"));
                }
                break;

            case R.id.cb_quota3_2:
                if (checked) {

                    quota3_2.setTextColor(Color.parseColor("#FF0000"));

                    SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);

                    if (settings.getBoolean("isFirstRunQUOTA5", true) && settings.getBoolean("NonMostrarePiù", true)) {
                        settings.edit().putBoolean("isFirstRunQUOTA5", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota3_2.setTextColor(Color.parseColor("#000000"));
                }
                break;


            case R.id.cb_quota4_1:
                if (checked) {

                    quota4_1.setTextColor(Color.parseColor("#FF0000"));

                    SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);

                    if (settings.getBoolean("isFirstRunQUOTA5", true) && settings.getBoolean("NonMostrarePiù", true)) {
                        settings.edit().putBoolean("isFirstRunQUOTA5", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota4_1.setTextColor(Color.parseColor("#000000"));
                }
                break;

            case R.id.cb_quota4_2:
                if (checked) {

                    quota4_2.setTextColor(Color.parseColor("#FF0000"));

                    SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);

                    if (settings.getBoolean("isFirstRunQUOTA5", true) && settings.getBoolean("NonMostrarePiù", true)) {
                        settings.edit().putBoolean("isFirstRunQUOTA5", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota4_2.setTextColor(Color.parseColor("#000000"));
                }
                break;

            case R.id.cb_quota5_1:
                if (checked) {

                    quota5_1.setTextColor(Color.parseColor("#FF0000"));

                    SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);

                    if (settings.getBoolean("isFirstRunQUOTA5", true) && settings.getBoolean("NonMostrarePiù", true)) {
                        settings.edit().putBoolean("isFirstRunQUOTA5", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota5_1.setTextColor(Color.parseColor("#000000"));
                }
                break;

            // This is the last listed id; any other view id falls out of the switch with no
            // effect, since there is no default branch.
            case R.id.cb_quota5_2:
                if (checked) {

                    quota5_2.setTextColor(Color.parseColor("#FF0000"));

                    SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);

                    if (settings.getBoolean("isFirstRunQUOTA5", true) && settings.getBoolean("NonMostrarePiù", true)) {
                        settings.edit().putBoolean("isFirstRunQUOTA5", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota5_2.setTextColor(Color.parseColor("#000000"));
                }
                break;
        }
    }
}
