/*
 * Collects two odds for each of six matches, lets the user strike single odds out with checkboxes,
 * and sends the 64 resulting combination odds to Soldi6. onCreate binds the widgets and reads two
 * Intent extras: a fixed odds multiplier and a combination count. calcola5 checks and parses the
 * twelve fields, multiplies them out and starts the next screen. cb recolours a field when its
 * checkbox changes and may open Help_Activity. The two button handlers share the arrays
 * combinazione and quota and the SharedPreferences flag isFirstRunQUOTA6, which cb clears when it
 * shows the help screen and calcola5 sets back to true at the end of every press.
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

/**
 * Widgets pair up by suffix: checkbox cb_quotaX_Y belongs to field quotaX_Y, where X is the match
 * from 1 to 6 and Y is which of its two odds. calcola5 maps that pair to combinazione[X-1][Y-1].
 */
public class Sei_Multiple extends ActionBarActivity {
    private TextView prima;
    private TextView seconda;
    private TextView terza;
    private TextView quarta;
    private TextView quinta;
    private TextView sesta;
    /**
     * The twelve odds arrive as text and are parsed with Float.parseFloat, so the decimal
     * separator must be a dot: "1.50" parses, "1,50" does not.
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
    private EditText quota6_1;
    private EditText quota6_2;
    /**
     * Common factor in every one of the 64 products; read once in onCreate.
     */
    float quota_evento_singolo;
    /**
     * Read from the launching Intent and only passed on to Soldi6 under the key
     * numero_combinazioni; no calculation in this class uses it.
     */
    int numero_combinazioni;
    /**
     * Odds grid indexed [match][choice]. calcola5 writes rows 0 to 5 and columns 0 and 1, storing
     * the parsed odd, or 0 for an odd whose checkbox is ticked. Values survive between presses,
     * but all twelve cells are rewritten before any product is computed.
     */
    float[][] combinazione = new float[8][3];
    /**
     * Receives the 64 products at indices 0 to 63. Bit k of an index chooses column 1 of row k
     * when set and column 0 when clear, so the index encodes which odd was taken for each match.
     */
    float[] quota = new float[70];
    /**
     * Ticking one of these marks the matching odd as excluded. calcola5 reads isChecked directly,
     * so the red text that cb sets is only a visual cue and does not decide anything.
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
    private CheckBox cb_quota6_1;
    private CheckBox cb_quota6_2;
    /**
     * Binds every view, reads the two extras and requests a banner ad. No calculation happens
     * here; results are produced only when the button calls calcola5.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, which look up ids inside this layout.
        setContentView(R.layout.sei_multiple);
        prima = (TextView) findViewById(R.id.prima);
        seconda = (TextView) findViewById(R.id.seconda);
        terza = (TextView) findViewById(R.id.terza);
        quarta = (TextView) findViewById(R.id.quarta);
        quinta = (TextView) findViewById(R.id.quinta);
        sesta = (TextView) findViewById(R.id.sesta);
        // Keeps the soft keyboard closed when the screen opens, so the form stays visible until
        // the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // When the caller passes no multiplier, the default 1.0f leaves each product equal to the
        // plain product of the six chosen odds.
        quota_evento_singolo = getIntent().getFloatExtra("quota_evento_singolo", 1.0f);
        // When the extra is missing the default 1 is forwarded instead.
        numero_combinazioni = getIntent().getIntExtra("combinazioni", 1);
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
        quota6_1 = (EditText) findViewById(R.id.quota6_1);
        quota6_2 = (EditText) findViewById(R.id.quota6_2);
        // Each checkbox is found by the id that cb later switches on, so the ids here and the case
        // labels in cb must stay the same.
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
        cb_quota6_1 = (CheckBox) findViewById(R.id.cb_quota6_1);
        cb_quota6_2 = (CheckBox) findViewById(R.id.cb_quota6_2);
        AdView mAdView = (AdView) findViewById(R.id.bannerseimultipla);
        // The request is built with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.loadAd(adRequest);
    }
    /**
     * Called from the layout's button. It either shows a dialog, when a field is empty or not a
     * number or a match has both odds excluded, or starts Soldi6 with the 64 products. In both
     * cases it then rearms the first-run help flag.
     */
    public void calcola5(View vista){
        // All twelve fields must hold text, including those whose box is ticked, because excluded
        // odds are only zeroed after this check. A single blank field is enough to show the dialog
        // and skip the whole calculation.
        if(quota1_1.getText().toString().equals("")||quota1_1.getText().toString().length()<=0||quota1_2.getText().toString().equals("")||quota1_2.getText().toString().length()<=0||quota2_1.getText().toString().equals("")||quota2_1.getText().toString().length()<=0||quota2_2.getText().toString().equals("")||quota2_2.getText().toString().length()<=0||quota3_1.getText().toString().equals("")||quota3_1.getText().toString().length()<=0||quota3_2.getText().toString().equals("")||quota3_2.getText().toString().length()<=0||quota4_1.getText().toString().equals("")||quota4_1.getText().toString().length()<=0||quota4_2.getText().toString().equals("")||quota4_2.getText().toString().length()<=0||quota5_1.getText().toString().equals("")||quota5_1.getText().toString().length()<=0||quota5_2.getText().toString().equals("")||quota5_2.getText().toString().length()<=0||quota6_1.getText().toString().equals("")||quota6_1.getText().toString().length()<=0||quota6_2.getText().toString().equals("")||quota6_2.getText().toString().length()<=0){
            // On this path nothing is parsed and nothing is sent to Soldi6; execution goes on to
            // the preference write at the end of the method.
            AlertDialog.Builder alert=new AlertDialog.Builder(this);
            alert.setTitle("Attenzione!");
            alert.setMessage("Inserisci le quote delle tue multiple");
            alert.setIcon(R.drawable.alert);
            alert.show();
        }
        else{
            // Text that is not a number, such as a lone ".", ends in the catch below.
            try {
            // Each if/else pair fills one cell: a ticked box gives 0 and an unticked one gives the
            // parsed text. A typed 0 ends up the same as a ticked box, so the checks below also
            // treat it as excluded. All parsing happens before those checks, so a bad number in
            // any unticked field shows the format dialog even when a match would also fail the
            // both-excluded test.
            if(!cb_quota1_1.isChecked()){
                combinazione[0][0] = Float.parseFloat(quota1_1.getText().toString());
            }
            else{
                // Using 0 as the exclusion marker makes every product that includes this odd
                // collapse to 0. That is how one excluded odd reaches the 64 results without any
                // separate bookkeeping.
                combinazione[0][0] = 0;
            }
            if(!cb_quota1_2.isChecked()){
                combinazione[0][1] = Float.parseFloat(quota1_2.getText().toString());
            }
            else{
                combinazione[0][1] = 0;
            }
            if(!cb_quota2_1.isChecked()){
                combinazione[1][0] = Float.parseFloat(quota2_1.getText().toString());
            }
            else{
                combinazione[1][0] = 0;
            }
            if(!cb_quota2_2.isChecked()){
                combinazione[1][1] = Float.parseFloat(quota2_2.getText().toString());
            }
            else{
                combinazione[1][1] = 0;
            }
            if(!cb_quota3_1.isChecked()){
                combinazione[2][0] = Float.parseFloat(quota3_1.getText().toString());
            }
            else{
                combinazione[2][0] = 0;
            }
            if(!cb_quota3_2.isChecked()){
                combinazione[2][1] = Float.parseFloat(quota3_2.getText().toString());
            }
            else{
                combinazione[2][1] = 0;
            }
            if(!cb_quota4_1.isChecked()){
                combinazione[3][0] = Float.parseFloat(quota4_1.getText().toString());
            }
            else{
                combinazione[3][0] = 0;
            }
            if(!cb_quota4_2.isChecked()){
                combinazione[3][1] = Float.parseFloat(quota4_2.getText().toString());
            }
            else{
                combinazione[3][1] = 0;
            }
            if(!cb_quota5_1.isChecked()){
                combinazione[4][0] = Float.parseFloat(quota5_1.getText().toString());
            }
            else{
                combinazione[4][0] = 0;
            }
            if(!cb_quota5_2.isChecked()){
                combinazione[4][1] = Float.parseFloat(quota5_2.getText().toString());
            }
            else{
                combinazione[4][1] = 0;
            }
            if(!cb_quota6_1.isChecked()){
                combinazione[5][0] = Float.parseFloat(quota6_1.getText().toString());
            }
            else{
                combinazione[5][0] = 0;
            }
            // Last of the twelve cells; from here on rows 0 to 5 all hold values from this press.
            if(!cb_quota6_2.isChecked()){
                combinazione[5][1] = Float.parseFloat(quota6_2.getText().toString());
            }
            else{
                combinazione[5][1] = 0;
            }

            // Each match must keep at least one odd, because each product takes column 0 or column
            // 1 of every row; with both at 0, all 64 products would be 0. The nested else chain
            // tests matches 1 to 6 in order and shows a dialog only for the first match with both
            // odds excluded, then skips the calculation.
            if((combinazione[0][0]==0)&&(combinazione[0][1]==0)){
            AlertDialog.Builder alert=new AlertDialog.Builder(this);
            alert.setTitle("Ricorda");
            alert.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
            // The neutral button has a null listener, so pressing it only dismisses the dialog.
            alert.setNeutralButton("Ho capito",null);
            alert.setIcon(R.drawable.info);
            alert.show();
        }
        else{
            // Same test for match 2; reached only when match 1 has at least one non-zero odd.
            if((combinazione[1][0]==0)&&(combinazione[1][1]==0)){
            AlertDialog.Builder alert=new AlertDialog.Builder(this);
            alert.setTitle("Ricorda");
            alert.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
            alert.setNeutralButton("Ho capito",null);
            alert.setIcon(R.drawable.info);
            alert.show();
        }
        else{
            if((combinazione[2][0]==0)&&(combinazione[2][1]==0)){
            AlertDialog.Builder alert=new AlertDialog.Builder(this);
            alert.setTitle("Ricorda");
            alert.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
            alert.setNeutralButton("Ho capito",null);
            alert.setIcon(R.drawable.info);
            alert.show();
        }
        else{
            if((combinazione[3][0]==0)&&(combinazione[3][1]==0)){
            AlertDialog.Builder alert=new AlertDialog.Builder(this);
            alert.setTitle("Ricorda");
            alert.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
            alert.setNeutralButton("Ho capito",null);
            alert.setIcon(R.drawable.info);
            alert.show();
        }
        else{
            if((combinazione[4][0]==0)&&(combinazione[4][1]==0)){
            AlertDialog.Builder alert=new AlertDialog.Builder(this);
            alert.setTitle("Ricorda");
            alert.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
            alert.setNeutralButton("Ho capito",null);
            alert.setIcon(R.drawable.info);
            alert.show();
        }
        else{
            // Last match. Control reaches the products only when all six rows keep a non-zero odd.
            if((combinazione[5][0]==0)&&(combinazione[5][1]==0)){
            AlertDialog.Builder alert=new AlertDialog.Builder(this);
            alert.setTitle("Ricorda");
            alert.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
            alert.setNeutralButton("Ho capito",null);
            alert.setIcon(R.drawable.info);
            alert.show();
        }
        else{
            // The 64 products are written out by hand, covering all 2^6 ways of choosing one odd
            // per match, with quota_evento_singolo as a shared factor. Example: with odds 1.50 and
            // 2.00 on every match and a multiplier of 1.20, quota[0] is 1.50^6 × 1.20 ≈ 13.67, and
            // quota[63] is 2.00^6 × 1.20 = 76.8, up to float rounding.
            quota[0] = combinazione[0][0]*quota_evento_singolo*combinazione[1][0]*combinazione[2][0]*combinazione[3][0]*combinazione[4][0]*combinazione[5][0];
            // Index 1 is binary 000001: only match 1 switches to its second odd, and the other
            // five keep their first.
            quota[1] = combinazione[0][1]*quota_evento_singolo*combinazione[1][0]*combinazione[2][0]*combinazione[3][0]*combinazione[4][0]*combinazione[5][0];
            quota[2] = combinazione[0][0]*quota_evento_singolo*combinazione[1][1]*combinazione[2][0]*combinazione[3][0]*combinazione[4][0]*combinazione[5][0];
            quota[3] = combinazione[0][1]*quota_evento_singolo*combinazione[1][1]*combinazione[2][0]*combinazione[3][0]*combinazione[4][0]*combinazione[5][0];
            // Index 4 is the first with bit 2 set. If the second odd of match 3 is ticked,
            // combinazione[2][1] is 0, so all 32 indices with bit 2 set (4–7, 12–15, …, 60–63)
            // come out 0, while the other 32 are unaffected.
            quota[4] = combinazione[0][0]*quota_evento_singolo*combinazione[1][0]*combinazione[2][1]*combinazione[3][0]*combinazione[4][0]*combinazione[5][0];
            quota[5] = combinazione[0][1]*quota_evento_singolo*combinazione[1][0]*combinazione[2][1]*combinazione[3][0]*combinazione[4][0]*combinazione[5][0];
            quota[6] = combinazione[0][0]*quota_evento_singolo*combinazione[1][1]*combinazione[2][1]*combinazione[3][0]*combinazione[4][0]*combinazione[5][0];
            quota[7] = combinazione[0][1]*quota_evento_singolo*combinazione[1][1]*combinazione[2][1]*combinazione[3][0]*combinazione[4][0]*combinazione[5][0];
            quota[8] = combinazione[0][0]*quota_evento_singolo*combinazione[1][0]*combinazione[2][0]*combinazione[3][1]*combinazione[4][0]*combinazione[5][0];
            quota[9] = combinazione[0][1]*quota_evento_singolo*combinazione[1][0]*combinazione[2][0]*combinazione[3][1]*combinazione[4][0]*combinazione[5][0];
            quota[10] = combinazione[0][0]*quota_evento_singolo*combinazione[1][1]*combinazione[2][0]*combinazione[3][1]*combinazione[4][0]*combinazione[5][0];
            quota[11] = combinazione[0][1]*quota_evento_singolo*combinazione[1][1]*combinazione[2][0]*combinazione[3][1]*combinazione[4][0]*combinazione[5][0];
            quota[12] = combinazione[0][0]*quota_evento_singolo*combinazione[1][0]*combinazione[2][1]*combinazione[3][1]*combinazione[4][0]*combinazione[5][0];
            quota[13] = combinazione[0][1]*quota_evento_singolo*combinazione[1][0]*combinazione[2][1]*combinazione[3][1]*combinazione[4][0]*combinazione[5][0];
            quota[14] = combinazione[0][0]*quota_evento_singolo*combinazione[1][1]*combinazione[2][1]*combinazione[3][1]*combinazione[4][0]*combinazione[5][0];
            quota[15] = combinazione[0][1]*quota_evento_singolo*combinazione[1][1]*combinazione[2][1]*combinazione[3][1]*combinazione[4][0]*combinazione[5][0];
            quota[16] = combinazione[0][0]*quota_evento_singolo*combinazione[1][0]*combinazione[2][0]*combinazione[3][0]*combinazione[4][1]*combinazione[5][0];
            quota[17] = combinazione[0][1]*quota_evento_singolo*combinazione[1][0]*combinazione[2][0]*combinazione[3][0]*combinazione[4][1]*combinazione[5][0];
            quota[18] = combinazione[0][0]*quota_evento_singolo*combinazione[1][1]*combinazione[2][0]*combinazione[3][0]*combinazione[4][1]*combinazione[5][0];
            quota[19] = combinazione[0][1]*quota_evento_singolo*combinazione[1][1]*combinazione[2][0]*combinazione[3][0]*combinazione[4][1]*combinazione[5][0];
            quota[20] = combinazione[0][0]*quota_evento_singolo*combinazione[1][0]*combinazione[2][1]*combinazione[3][0]*combinazione[4][1]*combinazione[5][0];
            quota[21] = combinazione[0][1]*quota_evento_singolo*combinazione[1][0]*combinazione[2][1]*combinazione[3][0]*combinazione[4][1]*combinazione[5][0];
            quota[22] = combinazione[0][0]*quota_evento_singolo*combinazione[1][1]*combinazione[2][1]*combinazione[3][0]*combinazione[4][1]*combinazione[5][0];
            quota[23] = combinazione[0][1]*quota_evento_singolo*combinazione[1][1]*combinazione[2][1]*combinazione[3][0]*combinazione[4][1]*combinazione[5][0];
            quota[24] = combinazione[0][0]*quota_evento_singolo*combinazione[1][0]*combinazione[2][0]*combinazione[3][1]*combinazione[4][1]*combinazione[5][0];
            quota[25] = combinazione[0][1]*quota_evento_singolo*combinazione[1][0]*combinazione[2][0]*combinazione[3][1]*combinazione[4][1]*combinazione[5][0];
            quota[26] = combinazione[0][0]*quota_evento_singolo*combinazione[1][1]*combinazione[2][0]*combinazione[3][1]*combinazione[4][1]*combinazione[5][0];
            quota[27] = combinazione[0][1]*quota_evento_singolo*combinazione[1][1]*combinazione[2][0]*combinazione[3][1]*combinazione[4][1]*combinazione[5][0];
            quota[28] = combinazione[0][0]*quota_evento_singolo*combinazione[1][0]*combinazione[2][1]*combinazione[3][1]*combinazione[4][1]*combinazione[5][0];
            quota[29] = combinazione[0][1]*quota_evento_singolo*combinazione[1][0]*combinazione[2][1]*combinazione[3][1]*combinazione[4][1]*combinazione[5][0];
            quota[30] = combinazione[0][0]*quota_evento_singolo*combinazione[1][1]*combinazione[2][1]*combinazione[3][1]*combinazione[4][1]*combinazione[5][0];
            quota[31] = combinazione[0][1]*quota_evento_singolo*combinazione[1][1]*combinazione[2][1]*combinazione[3][1]*combinazione[4][1]*combinazione[5][0];
            // From index 32 on, bit 5 is set, so match 6 uses its second odd; indices 0 to 31 used
            // its first.
            quota[32] = combinazione[0][0]*quota_evento_singolo*combinazione[1][0]*combinazione[2][0]*combinazione[3][0]*combinazione[4][0]*combinazione[5][1];
            quota[33] = combinazione[0][1]*quota_evento_singolo*combinazione[1][0]*combinazione[2][0]*combinazione[3][0]*combinazione[4][0]*combinazione[5][1];
            quota[34] = combinazione[0][0]*quota_evento_singolo*combinazione[1][1]*combinazione[2][0]*combinazione[3][0]*combinazione[4][0]*combinazione[5][1];
            quota[35] = combinazione[0][1]*quota_evento_singolo*combinazione[1][1]*combinazione[2][0]*combinazione[3][0]*combinazione[4][0]*combinazione[5][1];
            quota[36] = combinazione[0][0]*quota_evento_singolo*combinazione[1][0]*combinazione[2][1]*combinazione[3][0]*combinazione[4][0]*combinazione[5][1];
            // Index 37 is binary 100101: matches 1, 3 and 6 take their second odd, and matches 2,
            // 4 and 5 their first.
            quota[37] = combinazione[0][1]*quota_evento_singolo*combinazione[1][0]*combinazione[2][1]*combinazione[3][0]*combinazione[4][0]*combinazione[5][1];
            quota[38] = combinazione[0][0]*quota_evento_singolo*combinazione[1][1]*combinazione[2][1]*combinazione[3][0]*combinazione[4][0]*combinazione[5][1];
            quota[39] = combinazione[0][1]*quota_evento_singolo*combinazione[1][1]*combinazione[2][1]*combinazione[3][0]*combinazione[4][0]*combinazione[5][1];
            quota[40] = combinazione[0][0]*quota_evento_singolo*combinazione[1][0]*combinazione[2][0]*combinazione[3][1]*combinazione[4][0]*combinazione[5][1];
            quota[41] = combinazione[0][1]*quota_evento_singolo*combinazione[1][0]*combinazione[2][0]*combinazione[3][1]*combinazione[4][0]*combinazione[5][1];
            quota[42] = combinazione[0][0]*quota_evento_singolo*combinazione[1][1]*combinazione[2][0]*combinazione[3][1]*combinazione[4][0]*combinazione[5][1];
            quota[43] = combinazione[0][1]*quota_evento_singolo*combinazione[1][1]*combinazione[2][0]*combinazione[3][1]*combinazione[4][0]*combinazione[5][1];
            quota[44] = combinazione[0][0]*quota_evento_singolo*combinazione[1][0]*combinazione[2][1]*combinazione[3][1]*combinazione[4][0]*combinazione[5][1];
            quota[45] = combinazione[0][1]*quota_evento_singolo*combinazione[1][0]*combinazione[2][1]*combinazione[3][1]*combinazione[4][0]*combinazione[5][1];
            quota[46] = combinazione[0][0]*quota_evento_singolo*combinazione[1][1]*combinazione[2][1]*combinazione[3][1]*combinazione[4][0]*combinazione[5][1];
            quota[47] = combinazione[0][1]*quota_evento_singolo*combinazione[1][1]*combinazione[2][1]*combinazione[3][1]*combinazione[4][0]*combinazione[5][1];
            quota[48] = combinazione[0][0]*quota_evento_singolo*combinazione[1][0]*combinazione[2][0]*combinazione[3][0]*combinazione[4][1]*combinazione[5][1];
            quota[49] = combinazione[0][1]*quota_evento_singolo*combinazione[1][0]*combinazione[2][0]*combinazione[3][0]*combinazione[4][1]*combinazione[5][1];
            quota[50] = combinazione[0][0]*quota_evento_singolo*combinazione[1][1]*combinazione[2][0]*combinazione[3][0]*combinazione[4][1]*combinazione[5][1];
            quota[51] = combinazione[0][1]*quota_evento_singolo*combinazione[1][1]*combinazione[2][0]*combinazione[3][0]*combinazione[4][1]*combinazione[5][1];
            quota[52] = combinazione[0][0]*quota_evento_singolo*combinazione[1][0]*combinazione[2][1]*combinazione[3][0]*combinazione[4][1]*combinazione[5][1];
            quota[53] = combinazione[0][1]*quota_evento_singolo*combinazione[1][0]*combinazione[2][1]*combinazione[3][0]*combinazione[4][1]*combinazione[5][1];
            quota[54] = combinazione[0][0]*quota_evento_singolo*combinazione[1][1]*combinazione[2][1]*combinazione[3][0]*combinazione[4][1]*combinazione[5][1];
            quota[55] = combinazione[0][1]*quota_evento_singolo*combinazione[1][1]*combinazione[2][1]*combinazione[3][0]*combinazione[4][1]*combinazione[5][1];
            quota[56] = combinazione[0][0]*quota_evento_singolo*combinazione[1][0]*combinazione[2][0]*combinazione[3][1]*combinazione[4][1]*combinazione[5][1];
            quota[57] = combinazione[0][1]*quota_evento_singolo*combinazione[1][0]*combinazione[2][0]*combinazione[3][1]*combinazione[4][1]*combinazione[5][1];
            quota[58] = combinazione[0][0]*quota_evento_singolo*combinazione[1][1]*combinazione[2][0]*combinazione[3][1]*combinazione[4][1]*combinazione[5][1];
            quota[59] = combinazione[0][1]*quota_evento_singolo*combinazione[1][1]*combinazione[2][0]*combinazione[3][1]*combinazione[4][1]*combinazione[5][1];
            quota[60] = combinazione[0][0]*quota_evento_singolo*combinazione[1][0]*combinazione[2][1]*combinazione[3][1]*combinazione[4][1]*combinazione[5][1];
            quota[61] = combinazione[0][1]*quota_evento_singolo*combinazione[1][0]*combinazione[2][1]*combinazione[3][1]*combinazione[4][1]*combinazione[5][1];
            quota[62] = combinazione[0][0]*quota_evento_singolo*combinazione[1][1]*combinazione[2][1]*combinazione[3][1]*combinazione[4][1]*combinazione[5][1];
            // Index 63 is binary 111111: the second odd of every match.
            quota[63] = combinazione[0][1]*quota_evento_singolo*combinazione[1][1]*combinazione[2][1]*combinazione[3][1]*combinazione[4][1]*combinazione[5][1];
            // Extras are named comb1 to comb64, one above the array index, so comb38 carries
            // quota[37]. Anything reading them needs the same 1-based names.
            Intent i = new Intent(this,Soldi6.class);
            i.putExtra("comb1",quota[0]);
            i.putExtra("comb2",quota[1]);
            i.putExtra("comb3",quota[2]);
            i.putExtra("comb4",quota[3]);
            i.putExtra("comb5",quota[4]);
            i.putExtra("comb6",quota[5]);
            i.putExtra("comb7",quota[6]);
            i.putExtra("comb8",quota[7]);
            i.putExtra("comb9",quota[8]);
            i.putExtra("comb10",quota[9]);
            i.putExtra("comb11",quota[10]);
            i.putExtra("comb12",quota[11]);
            i.putExtra("comb13",quota[12]);
            i.putExtra("comb14",quota[13]);
            i.putExtra("comb15",quota[14]);
            i.putExtra("comb16",quota[15]);
            i.putExtra("comb17",quota[16]);
            i.putExtra("comb18",quota[17]);
            i.putExtra("comb19",quota[18]);
            i.putExtra("comb20",quota[19]);
            i.putExtra("comb21",quota[20]);
            i.putExtra("comb22",quota[21]);
            i.putExtra("comb23",quota[22]);
            i.putExtra("comb24",quota[23]);
            i.putExtra("comb25",quota[24]);
            i.putExtra("comb26",quota[25]);
            i.putExtra("comb27",quota[26]);
            i.putExtra("comb28",quota[27]);
            i.putExtra("comb29",quota[28]);
            i.putExtra("comb30",quota[29]);
            i.putExtra("comb31",quota[30]);
            i.putExtra("comb32",quota[31]);
            // comb33 carries quota[32], the first product that uses the second odd of match 6.
            i.putExtra("comb33",quota[32]);
            i.putExtra("comb34",quota[33]);
            i.putExtra("comb35",quota[34]);
            i.putExtra("comb36",quota[35]);
            i.putExtra("comb37",quota[36]);
            i.putExtra("comb38",quota[37]);
            i.putExtra("comb39",quota[38]);
            i.putExtra("comb40",quota[39]);
            i.putExtra("comb41",quota[40]);
            i.putExtra("comb42",quota[41]);
            i.putExtra("comb43",quota[42]);
            i.putExtra("comb44",quota[43]);
            i.putExtra("comb45",quota[44]);
            i.putExtra("comb46",quota[45]);
            i.putExtra("comb47",quota[46]);
            i.putExtra("comb48",quota[47]);
            i.putExtra("comb49",quota[48]);
            i.putExtra("comb50",quota[49]);
            i.putExtra("comb51",quota[50]);
            i.putExtra("comb52",quota[51]);
            i.putExtra("comb53",quota[52]);
            i.putExtra("comb54",quota[53]);
            i.putExtra("comb55",quota[54]);
            i.putExtra("comb56",quota[55]);
            i.putExtra("comb57",quota[56]);
            i.putExtra("comb58",quota[57]);
            i.putExtra("comb59",quota[58]);
            i.putExtra("comb60",quota[59]);
            i.putExtra("comb61",quota[60]);
            i.putExtra("comb62",quota[61]);
            i.putExtra("comb63",quota[62]);
            i.putExtra("comb64",quota[63]);
            // Passed on exactly as received in onCreate, including the default 1 when the
            // launching Intent had none.
            i.putExtra("numero_combinazioni",numero_combinazioni);
            // Reached only when every field is filled, every unticked field parses, and no match
            // has both odds at 0.
            startActivity(i);
            }}}}}}
            } catch (NumberFormatException e) {
                // Reached when Float.parseFloat rejects the text of an unticked field. Ticked
                // fields are never parsed, so any text in them gets past this point. Cells written
                // before the failing field keep their new values, but no product is computed.
                AlertDialog.Builder alert=new AlertDialog.Builder(this);
                alert.setTitle("Attenzione!");
                alert.setMessage("Inserisci le quote come numeri, ad esempio 1.50");
                alert.setIcon(R.drawable.alert);
                alert.show();
            }

        }

        // Runs after every outcome above: missing field, excluded match, bad number or successful
        // start. It uses the same preferences file and key that cb reads. commit writes
        // synchronously, so the flag is stored before the method returns.
        SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
        settings.edit().putBoolean("isFirstRunQUOTA6", true).commit();
    }
    /**
     * Click handler for the twelve checkboxes, dispatching on the view id. Checking paints the
     * matching field red and unchecking paints it black; only the checking branch reads
     * preferences. The help screen opens only when isFirstRunQUOTA6 and NonMostrarePiù are both
     * true, each defaulting to true if never written. The flag is cleared before startActivity, so
     * later ticks do not reopen help until calcola5 sets it again.
     */
    public void cb(View view) {
        // The cast assumes the handler is attached only to CheckBox views; at click time isChecked
        // already reports the new state.
        boolean checked = ((CheckBox) view).isChecked();
        // An id with no matching case leaves the switch without doing anything.
        switch (view.getId()) {
            case R.id.cb_quota1_1:
                if (checked){
                    // Only the text colour changes here; whether the odd counts as excluded is
                    // decided by isChecked when calcola5 runs.
                    quota1_1.setTextColor(Color.parseColor("#FF0000"));
                    SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
                    // NonMostrarePiù is only read in this class. If it has never been stored, its
                    // default of true leaves the help screen gated by isFirstRunQUOTA6 alone.
                    if (settings.getBoolean("isFirstRunQUOTA6", true)&&settings.getBoolean("NonMostrarePiù", true)) {
                        //opening the Layout the first time
                        settings.edit().putBoolean("isFirstRunQUOTA6", false).commit();
                        // The pulse animation is passed as both the enter and exit animation for
                        // this transition.
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    // Black restores the normal look. Unchecking leaves the first-run flag as it
                    // is, so untick and re-tick does not bring the help back.
                    quota1_1.setTextColor(Color.parseColor("#000000"));
                }
                break;
            // Each remaining case repeats the first one and changes only the EditText it
            // recolours; a new field needs both a case here and a cell in calcola5.
            case R.id.cb_quota1_2:
                if (checked){
                    quota1_2.setTextColor(Color.parseColor("#FF0000"));
                    SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
                    if (settings.getBoolean("isFirstRunQUOTA6", true)&&settings.getBoolean("NonMostrarePiù", true)) {
                        //opening the Layout the first time
                        settings.edit().putBoolean("isFirstRunQUOTA6", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota1_2.setTextColor(Color.parseColor("#000000"));
                }
                break;
            // Match 2 starts here; from this case on, a brace follows the if with no space, but
            // the behaviour is the same.
            case R.id.cb_quota2_1:
                if(checked) {
                    quota2_1.setTextColor(Color.parseColor("#FF0000"));
                    SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
                    if (settings.getBoolean("isFirstRunQUOTA6", true)&&settings.getBoolean("NonMostrarePiù", true)) {
                        //opening the Layout the first time
                        settings.edit().putBoolean("isFirstRunQUOTA6", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota2_1.setTextColor(Color.parseColor("#000000"));
                }
            break;
            case R.id.cb_quota2_2:
                if(checked) {
                    quota2_2.setTextColor(Color.parseColor("#FF0000"));
                    SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
                    if (settings.getBoolean("isFirstRunQUOTA6", true)&&settings.getBoolean("NonMostrarePiù", true)) {
                        //opening the Layout the first time
                        settings.edit().putBoolean("isFirstRunQUOTA6", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota2_2.setTextColor(Color.parseColor("#000000"));
                }
                    break;
            case R.id.cb_quota3_1:
                if(checked) {
                    quota3_1.setTextColor(Color.parseColor("#FF0000"));
                    SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
                    if (settings.getBoolean("isFirstRunQUOTA6", true)&&settings.getBoolean("NonMostrarePiù", true)) {
                        //opening the Layout the first time
                        settings.edit().putBoolean("isFirstRunQUOTA6", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota3_1.setTextColor(Color.parseColor("#000000"));
                }
                    break;
            case R.id.cb_quota3_2:
                if(checked) {
                    quota3_2.setTextColor(Color.parseColor("#FF0000"));
                    SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
                    if (settings.getBoolean("isFirstRunQUOTA6", true)&&settings.getBoolean("NonMostrarePiù", true)) {
                        //opening the Layout the first time
                        settings.edit().putBoolean("isFirstRunQUOTA6", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota3_2.setTextColor(Color.parseColor("#000000"));
                }
                    break;
            // Match 4: its colour mirrors whether combinazione[3][0] will be 0 or parsed on the
            // next calcola5.
            case R.id.cb_quota4_1:
                if(checked) {
                    quota4_1.setTextColor(Color.parseColor("#FF0000"));
                    SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
                    if (settings.getBoolean("isFirstRunQUOTA6", true)&&settings.getBoolean("NonMostrarePiù", true)) {
                        //opening the Layout the first time
                        settings.edit().putBoolean("isFirstRunQUOTA6", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota4_1.setTextColor(Color.parseColor("#000000"));
                }
            break;
            case R.id.cb_quota4_2:
                if(checked) {
                    quota4_2.setTextColor(Color.parseColor("#FF0000"));
                    SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
                    if (settings.getBoolean("isFirstRunQUOTA6", true)&&settings.getBoolean("NonMostrarePiù", true)) {
                        //opening the Layout the first time
                        settings.edit().putBoolean("isFirstRunQUOTA6", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota4_2.setTextColor(Color.parseColor("#000000"));
                }
                    break;
            case R.id.cb_quota5_1:
                if(checked) {
                    quota5_1.setTextColor(Color.parseColor("#FF0000"));
                    SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
                    if (settings.getBoolean("isFirstRunQUOTA6", true)&&settings.getBoolean("NonMostrarePiù", true)) {
                        //opening the Layout the first time
                        settings.edit().putBoolean("isFirstRunQUOTA6", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota5_1.setTextColor(Color.parseColor("#000000"));
                }
                    break;
            case R.id.cb_quota5_2:
                if(checked) {
                    quota5_2.setTextColor(Color.parseColor("#FF0000"));
                    SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
                    if (settings.getBoolean("isFirstRunQUOTA6", true)&&settings.getBoolean("NonMostrarePiù", true)) {
                        //opening the Layout the first time
                        settings.edit().putBoolean("isFirstRunQUOTA6", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota5_2.setTextColor(Color.parseColor("#000000"));
                }
                    break;
            case R.id.cb_quota6_1:
                if(checked) {
                    quota6_1.setTextColor(Color.parseColor("#FF0000"));
                    SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
                    if (settings.getBoolean("isFirstRunQUOTA6", true)&&settings.getBoolean("NonMostrarePiù", true)) {
                        //opening the Layout the first time
                        settings.edit().putBoolean("isFirstRunQUOTA6", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    quota6_1.setTextColor(Color.parseColor("#000000"));
                }
                    break;
            // Last box, the second odd of match 6. Ticking it zeroes combinazione[5][1], which on
            // the next calculation sets quota[32] to quota[63] to 0.
            case R.id.cb_quota6_2:
                if(checked) {
                    quota6_2.setTextColor(Color.parseColor("#FF0000"));
                    SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
                    if (settings.getBoolean("isFirstRunQUOTA6", true)&&settings.getBoolean("NonMostrarePiù", true)) {
                        //opening the Layout the first time
                        settings.edit().putBoolean("isFirstRunQUOTA6", false).commit();
                        Intent i = new Intent(this, Help_Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.pulse, R.anim.pulse);
                    }
                } else {
                    // Same reset as in the other cases: black text, with the first-run flag
                    // unchanged.
                    quota6_2.setTextColor(Color.parseColor("#000000"));
                }
                    break;
        }
    }
}
