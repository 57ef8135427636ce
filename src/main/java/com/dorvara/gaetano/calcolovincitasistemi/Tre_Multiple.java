/*
 * Expands a system bet of one fixed event plus three matches, each with two alternative odds, into
 * the eight possible multiples and passes them to Soldi3. Each odds field has a checkbox: checking
 * it turns the field red and makes calcola2 treat that odd as 0, zeroing every multiple that uses
 * it. calcola2 validates the six fields and rejects a match whose two odds are both 0. It computes
 * the eight products and at the end of each call sets the preference isFirstRunQUOTA3 to true. The
 * checkbox handler cb reads that flag to open Help_Activity on the first check after a
 * calculation, then clears it.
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

public class Tre_Multiple extends ActionBarActivity {

	int numero_combinazioni;
	/**
	 * Odds of the fixed event, received from the caller and multiplied into all eight products;
	 * reads as 1 when the extra is missing.
	 */
	float quota_evento_singolo;
	private EditText quota1_1, quota1_2, quota2_1, quota2_2, quota3_1,
			quota3_2;
	private TextView prima, seconda, terza;
	private CheckBox cb_quota1_1, cb_quota1_2, cb_quota2_1, cb_quota2_2,
			cb_quota3_1, cb_quota3_2;
	/**
	 * Row is the match (0 to 2), column the alternative (0 to 1); only that 3×2 corner is written,
	 * and a 0 marks an excluded odd.
	 */
	float[][] combinazione = new float[5][5];
	/**
	 * The eight multiples live in slots 0 to 7.
	 */
	float[] quota = new float[10];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tre_multiple);

		prima = (TextView) findViewById(R.id.prima);
		seconda = (TextView) findViewById(R.id.seconda);
		terza = (TextView) findViewById(R.id.terza);

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		quota_evento_singolo = getIntent().getFloatExtra(
				"quota_evento_singolo", 1);
		// Read from the extra named combinazioni and forwarded to Soldi3 unchanged under the key
		// numero_combinazioni.
		numero_combinazioni = getIntent().getIntExtra("combinazioni", 1);

		quota1_1 = (EditText) findViewById(R.id.quota1_1);
		quota1_2 = (EditText) findViewById(R.id.quota1_2);
		quota2_1 = (EditText) findViewById(R.id.quota2_1);
		quota2_2 = (EditText) findViewById(R.id.quota2_2);
		quota3_1 = (EditText) findViewById(R.id.quota3_1);
		quota3_2 = (EditText) findViewById(R.id.quota3_2);

		cb_quota1_1 = (CheckBox) findViewById(R.id.cb_quota1_1);
		cb_quota1_2 = (CheckBox) findViewById(R.id.cb_quota1_2);
		cb_quota2_1 = (CheckBox) findViewById(R.id.cb_quota2_1);
		cb_quota2_2 = (CheckBox) findViewById(R.id.cb_quota2_2);
		cb_quota3_1 = (CheckBox) findViewById(R.id.cb_quota3_1);
		cb_quota3_2 = (CheckBox) findViewById(R.id.cb_quota3_2);

		AdView mAdView = (AdView) findViewById(R.id.bannertremultipla);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView.loadAd(adRequest);

	}

	public void calcola2(View v) {

		// All six fields must be filled even when their box is checked, although a checked field
		// is never parsed. Empty text is rejected here; unparseable text ends in the catch below.
		if (!quota1_1.getText().toString().equals("")
				&& quota1_1.getText().toString().length() > 0
				&& !quota1_2.getText().toString().equals("")
				&& quota1_2.getText().toString().length() > 0
				&& !quota2_1.getText().toString().equals("")
				&& quota2_1.getText().toString().length() > 0
				&& !quota2_2.getText().toString().equals("")
				&& quota2_2.getText().toString().length() > 0
				&& !quota3_1.getText().toString().equals("")
				&& quota3_1.getText().toString().length() > 0
				&& !quota3_2.getText().toString().equals("")
				&& quota3_2.getText().toString().length() > 0) {
			// One try covers all six parses, so the first unparseable unchecked field aborts the
			// whole calculation; entries parsed before it stay overwritten in combinazione.
			try {
			// Unchecked means the typed odd is used; checked stores 0, so every product that picks
			// this alternative becomes 0 and its text is never parsed.
			if (cb_quota1_1.isChecked() == false)
				combinazione[0][0] = Float.parseFloat(quota1_1.getText()
						.toString());
			else
				combinazione[0][0] = 0;

			if (cb_quota1_2.isChecked() == false)
				combinazione[0][1] = Float.parseFloat(quota1_2.getText()
						.toString());
			else
				combinazione[0][1] = 0;

			if (cb_quota2_1.isChecked() == false)
				combinazione[1][0] = Float.parseFloat(quota2_1.getText()
						.toString());
			else
				combinazione[1][0] = 0;

			if (cb_quota2_2.isChecked() == false)
				combinazione[1][1] = Float.parseFloat(quota2_2.getText()
						.toString());
			else
				combinazione[1][1] = 0;

			if (cb_quota3_1.isChecked() == false)
				combinazione[2][0] = Float.parseFloat(quota3_1.getText()
						.toString());
			else
				combinazione[2][0] = 0;

			if (cb_quota3_2.isChecked() == false)
				combinazione[2][1] = Float.parseFloat(quota3_2.getText()
						.toString());
			else
				combinazione[2][1] = 0;

			// A match with both alternatives at 0 would make all eight products 0. The test is on
			// stored values, so typing 0 triggers it just like checking both boxes. Matches are
			// tested in order and only the first failing one is reported.
			if ((combinazione[0][0] == 0) && (combinazione[0][1] == 0)) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						Tre_Multiple.this);
				builder.setTitle("Ricorda");
				builder.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
				builder.setNeutralButton("Ho capito", null);
				builder.setIcon(R.drawable.info);
				builder.show();
			} else if ((combinazione[1][0] == 0) && (combinazione[1][1] == 0)) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						Tre_Multiple.this);
				builder.setTitle("Ricorda");
				builder.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
				builder.setNeutralButton("Ho capito", null);
				builder.setIcon(R.drawable.info);
				builder.show();
			} else if ((combinazione[2][0] == 0) && (combinazione[2][1] == 0)) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						Tre_Multiple.this);
				builder.setTitle("Ricorda");
				builder.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
				builder.setNeutralButton("Ho capito", null);
				builder.setIcon(R.drawable.info);
				builder.show();
			} else {

				// Bits of the index choose the alternative: bit 0 for match 1, bit 1 for match 2,
				// bit 2 for match 3, so quota[5] (binary 101) takes the second odd of matches 1
				// and 3. With event 1.5 and odds 2.0/3.0, 1.2/1.8, 1.5/2.5: quota[0] =
				// 2.0×1.5×1.2×1.5 = 5.4 and quota[7] = 3.0×1.5×1.8×2.5 = 20.25.
				quota[0] = combinazione[0][0] * quota_evento_singolo
						* combinazione[1][0] * combinazione[2][0];
				quota[1] = combinazione[0][1] * quota_evento_singolo
						* combinazione[1][0] * combinazione[2][0];
				quota[2] = combinazione[0][0] * quota_evento_singolo
						* combinazione[1][1] * combinazione[2][0];
				quota[3] = combinazione[0][1] * quota_evento_singolo
						* combinazione[1][1] * combinazione[2][0];
				quota[4] = combinazione[0][0] * quota_evento_singolo
						* combinazione[1][0] * combinazione[2][1];
				quota[5] = combinazione[0][1] * quota_evento_singolo
						* combinazione[1][0] * combinazione[2][1];
				quota[6] = combinazione[0][0] * quota_evento_singolo
						* combinazione[1][1] * combinazione[2][1];
				quota[7] = combinazione[0][1] * quota_evento_singolo
						* combinazione[1][1] * combinazione[2][1];

				// Products go out as comb1 to comb8, one above their array index. Excluded
				// alternatives reach Soldi3 as 0-valued multiples rather than being left out.
				Intent i = new Intent(Tre_Multiple.this, Soldi3.class);
				i.putExtra("comb1", quota[0]);
				i.putExtra("comb2", quota[1]);
				i.putExtra("comb3", quota[2]);
				i.putExtra("comb4", quota[3]);
				i.putExtra("comb5", quota[4]);
				i.putExtra("comb6", quota[5]);
				i.putExtra("comb7", quota[6]);
				i.putExtra("comb8", quota[7]);

				i.putExtra("numero_combinazioni", numero_combinazioni);
				startActivity(i);

			}
			} catch (NumberFormatException e) {
				// Reached when an unchecked field holds text that Float.parseFloat cannot read,
				// such as "abc"; no activity is started.
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				alert.setTitle("Attenzione!");
				alert.setMessage("Inserisci le quote come numeri, ad esempio 1.50");
				alert.setIcon(R.drawable.alert);
				alert.show();
			}
		} else {
			// Reached when any of the six fields is empty, checked or not.
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Attenzione!");
			alert.setMessage("Inserisci le quote delle tue multiple");
			alert.setIcon(R.drawable.alert);
			alert.show();
		}

		// Runs after every branch above, the error dialogs included, so the next checkbox check
		// after any calculation attempt can open the help screen again.
		SharedPreferences settings = getSharedPreferences("localPreferences",
				MODE_PRIVATE);
		settings.edit().putBoolean("isFirstRunQUOTA3", true).commit();

	}

	/**
	 * Click handler shared by the six checkboxes. It only recolours the field and may open help;
	 * the exclusion itself is read from isChecked() when calcola2 runs.
	 */
	public void cb(View v) {
		boolean selected = ((CheckBox) v).isChecked();

		switch (v.getId()) {
		case R.id.cb_quota1_1:
			if (selected) {
				quota1_1.setTextColor(Color.parseColor("#FF0000"));
				SharedPreferences settings = getSharedPreferences(
						"localPreferences", MODE_PRIVATE);
				// Both flags read as true when absent. Help opens only while isFirstRunQUOTA3 is
				// true and NonMostrarePiù has not been stored as false.
				if (settings.getBoolean("isFirstRunQUOTA3", true)
						&& settings.getBoolean("NonMostrarePiù", true)) {
					// commit() writes synchronously, so the flag is cleared before the help screen
					// starts, and later checks skip it until calcola2 sets it back.
					settings.edit().putBoolean("isFirstRunQUOTA3", false)
							.commit();

					Intent i = new Intent(Tre_Multiple.this, Help_Activity.class);
					startActivity(i);
					overridePendingTransition(R.anim.pulse, R.anim.pulse);
				}
			} else
				quota1_1.setTextColor(Color.parseColor("#000000"));

			break;

		// Same steps as the first case, applied to the second odd of match 1: red text, and help
		// at most once per calculation.
		case R.id.cb_quota1_2:
			if (selected) {
				quota1_2.setTextColor(Color.parseColor("#FF0000"));
				SharedPreferences settings = getSharedPreferences(
						"localPreferences", MODE_PRIVATE);
				if (settings.getBoolean("isFirstRunQUOTA3", true)
						&& settings.getBoolean("NonMostrarePiù", true)) {
					settings.edit().putBoolean("isFirstRunQUOTA3", false)
							.commit();

					Intent i = new Intent(Tre_Multiple.this, Help_Activity.class);
					startActivity(i);
					overridePendingTransition(R.anim.pulse, R.anim.pulse);
				}
			} else
				quota1_2.setTextColor(Color.parseColor("#000000"));
			break;

		case R.id.cb_quota2_1:
			if (selected) {
				quota2_1.setTextColor(Color.parseColor("#FF0000"));
				SharedPreferences settings = getSharedPreferences(
						"localPreferences", MODE_PRIVATE);
				if (settings.getBoolean("isFirstRunQUOTA3", true)
						&& settings.getBoolean("NonMostrarePiù", true)) {
					settings.edit().putBoolean("isFirstRunQUOTA3", false)
							.commit();

					Intent i = new Intent(Tre_Multiple.this, Help_Activity.class);
					startActivity(i);
					overridePendingTransition(R.anim.pulse, R.anim.pulse);
				}
			} else
				quota2_1.setTextColor(Color.parseColor("#000000"));
			break;

		case R.id.cb_quota2_2:
			if (selected) {
				quota2_2.setTextColor(Color.parseColor("#FF0000"));
				SharedPreferences settings = getSharedPreferences(
						"localPreferences", MODE_PRIVATE);
				if (settings.getBoolean("isFirstRunQUOTA3", true)
						&& settings.getBoolean("NonMostrarePiù", true)) {
					settings.edit().putBoolean("isFirstRunQUOTA3", false)
							.commit();

					Intent i = new Intent(Tre_Multiple.this, Help_Activity.class);
					startActivity(i);
					overridePendingTransition(R.anim.pulse, R.anim.pulse);
				}
			} else
				quota2_2.setTextColor(Color.parseColor("#000000"));
			break;

		// Same pattern for match 3, first odd; unchecking only restores black text and never opens
		// help.
		case R.id.cb_quota3_1:
			if (selected) {
				quota3_1.setTextColor(Color.parseColor("#FF0000"));
				SharedPreferences settings = getSharedPreferences(
						"localPreferences", MODE_PRIVATE);
				if (settings.getBoolean("isFirstRunQUOTA3", true)
						&& settings.getBoolean("NonMostrarePiù", true)) {
					settings.edit().putBoolean("isFirstRunQUOTA3", false)
							.commit();

					Intent i = new Intent(Tre_Multiple.this, Help_Activity.class);
					startActivity(i);
					overridePendingTransition(R.anim.pulse, R.anim.pulse);
				}
			} else
				quota3_1.setTextColor(Color.parseColor("#000000"));
			break;

		case R.id.cb_quota3_2:
			if (selected) {
				quota3_2.setTextColor(Color.parseColor("#FF0000"));
				SharedPreferences settings = getSharedPreferences(
						"localPreferences", MODE_PRIVATE);
				if (settings.getBoolean("isFirstRunQUOTA3", true)
						&& settings.getBoolean("NonMostrarePiù", true)) {
					settings.edit().putBoolean("isFirstRunQUOTA3", false)
							.commit();

					Intent i = new Intent(Tre_Multiple.this, Help_Activity.class);
					startActivity(i);
					overridePendingTransition(R.anim.pulse, R.anim.pulse);
				}
			} else
				quota3_2.setTextColor(Color.parseColor("#000000"));
			break;
		}

	}

}
