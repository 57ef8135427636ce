/*
 * Takes a total stake for a system of 64 combinations, splits it evenly over them and opens
 * VincitaActivity with the per-combination stake and projected winnings. onCreate reads the 64
 * combination odds from the launching Intent and sums them into quota_totale. The button handler
 * calcola_soldi then parses the stake and derives both amounts. It forwards them with the same 64
 * odds, so it relies on onCreate having filled comb and quota_totale first.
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

public class Soldi6 extends ActionBarActivity {

	EditText puntata;
	TextView t;
	private TextView importo_text;
	private InterstitialAd interstitial;
	float puntata_per_schedina;
	int numero_combinazioni;
	/**
	 * Odds of the 64 combinations, indexed 0 to 63 while the Intent keys run comb1 to comb64, so
	 * each index is one less than its key number.
	 */
	float comb[] = new float[64];
	/**
	 * Starts at 0 as a field default and is filled only by the loop in onCreate; calcola_soldi
	 * multiplies by it without recomputing.
	 */
	float quota_totale;

	float soldi_puntata;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.soldi);
		importo_text = (TextView) findViewById(R.id.importo);
		// Keeps the soft keyboard hidden when the screen opens, so it appears only once the stake
		// field is tapped.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		
		puntata = (EditText) findViewById(R.id.soddi);
		t = (TextView) findViewById(R.id.mostra_finale);

		
		numero_combinazioni = getIntent().getIntExtra("numero_combinazioni", 1);

		// A key the sender did not put reads as 1, so it still adds 1 to quota_totale and is
		// forwarded onward as 1.
		comb[0] = getIntent().getFloatExtra("comb1", 1);
		comb[1] = getIntent().getFloatExtra("comb2", 1);
		comb[2] = getIntent().getFloatExtra("comb3", 1);
		comb[3] = getIntent().getFloatExtra("comb4", 1);
		comb[4] = getIntent().getFloatExtra("comb5", 1);
		comb[5] = getIntent().getFloatExtra("comb6", 1);
		comb[6] = getIntent().getFloatExtra("comb7", 1);
		comb[7] = getIntent().getFloatExtra("comb8", 1);
		comb[8] = getIntent().getFloatExtra("comb9", 1);
		comb[9] = getIntent().getFloatExtra("comb10", 1);
		comb[10] = getIntent().getFloatExtra("comb11", 1);

		comb[11] = getIntent().getFloatExtra("comb12", 1);
		comb[12] = getIntent().getFloatExtra("comb13", 1);
		comb[13] = getIntent().getFloatExtra("comb14", 1);
		comb[14] = getIntent().getFloatExtra("comb15", 1);
		comb[15] = getIntent().getFloatExtra("comb16", 1);
		comb[16] = getIntent().getFloatExtra("comb17", 1);
		comb[17] = getIntent().getFloatExtra("comb18", 1);
		comb[18] = getIntent().getFloatExtra("comb19", 1);
		comb[19] = getIntent().getFloatExtra("comb20", 1);
		comb[20] = getIntent().getFloatExtra("comb21", 1);
		comb[21] = getIntent().getFloatExtra("comb22", 1);

		comb[22] = getIntent().getFloatExtra("comb23", 1);
		comb[23] = getIntent().getFloatExtra("comb24", 1);
		comb[24] = getIntent().getFloatExtra("comb25", 1);
		comb[25] = getIntent().getFloatExtra("comb26", 1);
		comb[26] = getIntent().getFloatExtra("comb27", 1);
		comb[27] = getIntent().getFloatExtra("comb28", 1);
		comb[28] = getIntent().getFloatExtra("comb29", 1);
		comb[29] = getIntent().getFloatExtra("comb30", 1);
		comb[30] = getIntent().getFloatExtra("comb31", 1);
		comb[31] = getIntent().getFloatExtra("comb32", 1);
		comb[32] = getIntent().getFloatExtra("comb33", 1);

		comb[33] = getIntent().getFloatExtra("comb34", 1);
		comb[34] = getIntent().getFloatExtra("comb35", 1);
		comb[35] = getIntent().getFloatExtra("comb36", 1);
		comb[36] = getIntent().getFloatExtra("comb37", 1);
		comb[37] = getIntent().getFloatExtra("comb38", 1);
		comb[38] = getIntent().getFloatExtra("comb39", 1);
		comb[39] = getIntent().getFloatExtra("comb40", 1);
		comb[40] = getIntent().getFloatExtra("comb41", 1);
		comb[41] = getIntent().getFloatExtra("comb42", 1);
		comb[42] = getIntent().getFloatExtra("comb43", 1);
		comb[43] = getIntent().getFloatExtra("comb44", 1);

		comb[44] = getIntent().getFloatExtra("comb45", 1);
		comb[45] = getIntent().getFloatExtra("comb46", 1);
		comb[46] = getIntent().getFloatExtra("comb47", 1);
		comb[47] = getIntent().getFloatExtra("comb48", 1);
		comb[48] = getIntent().getFloatExtra("comb49", 1);
		comb[49] = getIntent().getFloatExtra("comb50", 1);
		comb[50] = getIntent().getFloatExtra("comb51", 1);
		comb[51] = getIntent().getFloatExtra("comb52", 1);
		comb[52] = getIntent().getFloatExtra("comb53", 1);
		comb[53] = getIntent().getFloatExtra("comb54", 1);
		comb[54] = getIntent().getFloatExtra("comb55", 1);

		comb[55] = getIntent().getFloatExtra("comb56", 1);
		comb[56] = getIntent().getFloatExtra("comb57", 1);
		comb[57] = getIntent().getFloatExtra("comb58", 1);
		comb[58] = getIntent().getFloatExtra("comb59", 1);
		comb[59] = getIntent().getFloatExtra("comb60", 1);
		comb[60] = getIntent().getFloatExtra("comb61", 1);
		comb[61] = getIntent().getFloatExtra("comb62", 1);
		comb[62] = getIntent().getFloatExtra("comb63", 1);
		comb[63] = getIntent().getFloatExtra("comb64", 1);

		// Sums all 64 slots whatever their content: with odds of 2.0 in every slot the total is
		// 128.
		for (int x = 0; x < 64; x++) {
			quota_totale += comb[x];
		}

		AdView mAdView = (AdView) findViewById(R.id.bannersoldi);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView.loadAd(adRequest);

	}

	/**
	 * Only empty text is rejected, and the two conditions test the same thing. Text such as "." or
	 * "abc" passes, and Float.parseFloat then throws NumberFormatException, caught with a warning.
	 */
	public void calcola_soldi(View v) {
		// When the field is empty nothing happens at all, since this test has no else branch and
		// no message is shown.
		if (!puntata.getText().toString().equals("")
				&& puntata.getText().toString().length() > 0) {
			try {
				soldi_puntata = Float.parseFloat(puntata.getText().toString());
			} catch (NumberFormatException e) {
				AlertDialog.Builder avviso = new AlertDialog.Builder(this);
				avviso.setTitle("Attenzione!");
				avviso.setMessage("Inserisci l'importo come numero, ad esempio 10.50");
				avviso.setIcon(R.drawable.alert);
				avviso.show();
				return;
			}

			// The divisor is the fixed count 64, matching the size of comb: a stake of 32 gives
			// 0.5 per combination.
			puntata_per_schedina = soldi_puntata / 64;

			Intent i = new Intent(Soldi6.this, VincitaActivity.class);
			i.putExtra("puntata_per_schedina", puntata_per_schedina);
			// Winnings if every combination came in: per-combination stake times the summed odds,
			// for example 0.5 × 128 = 64. A slot holding 0 adds nothing to the total.
			i.putExtra("vincita_totale", puntata_per_schedina * quota_totale);

			// Odds go out under the same comb1 to comb64 keys they arrived under, keeping the
			// key-to-index mapping used in onCreate.
			i.putExtra("comb1", comb[0]);
			i.putExtra("comb2", comb[1]);
			i.putExtra("comb3", comb[2]);
			i.putExtra("comb4", comb[3]);
			i.putExtra("comb5", comb[4]);
			i.putExtra("comb6", comb[5]);
			i.putExtra("comb7", comb[6]);
			i.putExtra("comb8", comb[7]);
			i.putExtra("comb9", comb[8]);
			i.putExtra("comb10", comb[9]);
			i.putExtra("comb11", comb[10]);

			i.putExtra("comb12", comb[11]);
			i.putExtra("comb13", comb[12]);
			i.putExtra("comb14", comb[13]);
			i.putExtra("comb15", comb[14]);
			i.putExtra("comb16", comb[15]);
			i.putExtra("comb17", comb[16]);
			i.putExtra("comb18", comb[17]);
			i.putExtra("comb19", comb[18]);
			i.putExtra("comb20", comb[19]);
			i.putExtra("comb21", comb[20]);
			i.putExtra("comb22", comb[21]);

			i.putExtra("comb23", comb[22]);
			i.putExtra("comb24", comb[23]);
			i.putExtra("comb25", comb[24]);
			i.putExtra("comb26", comb[25]);
			i.putExtra("comb27", comb[26]);
			i.putExtra("comb28", comb[27]);
			i.putExtra("comb29", comb[28]);
			i.putExtra("comb30", comb[29]);
			i.putExtra("comb31", comb[30]);
			i.putExtra("comb32", comb[31]);
			i.putExtra("comb33", comb[32]);

			i.putExtra("comb34", comb[33]);
			i.putExtra("comb35", comb[34]);
			i.putExtra("comb36", comb[35]);
			i.putExtra("comb37", comb[36]);
			i.putExtra("comb38", comb[37]);
			i.putExtra("comb39", comb[38]);
			i.putExtra("comb40", comb[39]);
			i.putExtra("comb41", comb[40]);
			i.putExtra("comb42", comb[41]);
			i.putExtra("comb43", comb[42]);
			i.putExtra("comb44", comb[43]);

			i.putExtra("comb45", comb[44]);
			i.putExtra("comb46", comb[45]);
			i.putExtra("comb47", comb[46]);
			i.putExtra("comb48", comb[47]);
			i.putExtra("comb49", comb[48]);
			i.putExtra("comb50", comb[49]);
			i.putExtra("comb51", comb[50]);
			i.putExtra("comb52", comb[51]);
			i.putExtra("comb53", comb[52]);
			i.putExtra("comb54", comb[53]);
			i.putExtra("comb55", comb[54]);

			i.putExtra("comb56", comb[55]);
			i.putExtra("comb57", comb[56]);
			i.putExtra("comb58", comb[57]);
			i.putExtra("comb59", comb[58]);
			i.putExtra("comb60", comb[59]);
			i.putExtra("comb61", comb[60]);
			i.putExtra("comb62", comb[61]);
			i.putExtra("comb63", comb[62]);
			i.putExtra("comb64", comb[63]);

			i.putExtra("apriActivity", 6);
			startActivity(i);
			// Applies the pulse animation to both the entering and the leaving screen; it has to
			// follow startActivity to act on this transition.
			overridePendingTransition(R.anim.pulse, R.anim.pulse);
		}

	}

}
