/*
 * Lets the user enter two quotas for each of four matches, tick a check box to leave any quota
 * out, and then works out the multipliers of all sixteen combinations. onCreate binds the eight
 * fields and eight check boxes and reads the single-event quota and the combination count from the
 * launching intent. calcola2 parses the fields into combinazione, stops at the first match whose
 * two quotas are both zero, fills quota and passes the sixteen products with the count to Soldi4.
 * cb turns a field red or black as its box changes and, while the isFirstRunQUOTA4 preference is
 * true, opens Help_Activity once. calcola2 sets that preference back to true on every call, so the
 * help can appear again after each calculation.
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

public class Quattro_Multiple extends ActionBarActivity{
    private TextView prima,seconda,terza,quarta;
	private EditText quota1_1,quota1_2,quota2_1,quota2_2,quota3_1,quota3_2,quota4_1,quota4_2;
    /**
     * Factor multiplied once into every product; when the intent has no value it defaults to 1.0,
     * which leaves the products unchanged.
     */
    float quota_evento_singolo;
    private CheckBox cb_quota1_1, cb_quota1_2, cb_quota2_1,cb_quota2_2;
    private CheckBox cb_quota3_1,cb_quota3_2, cb_quota4_1, cb_quota4_2;
    /**
     * Row is the match (0 to 3), column is its first or second quota (0 or 1); only those eight
     * cells are written here, and a 0 means the quota is excluded.
     */
    float[][] combinazione = new float[6][6];
    /**
     * Only indices 0 to 15 are filled, one per combination of the four two-way choices.
     */
    float[] quota = new float[18];
    /**
     * Read from the launching intent in onCreate and forwarded to Soldi4 unchanged.
     */
    int numero_combinazioni;
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        setContentView(R.layout.quattro_multiple);
	        prima = (TextView) findViewById(R.id.prima);
	        seconda = (TextView) findViewById(R.id.seconda);
	        terza = (TextView) findViewById(R.id.terza);
	        quarta = (TextView) findViewById(R.id.quarta);
    	   
	        //chiudo automaticamente tastiera all'apertura 
	        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	        
	        ////////////////////////////////////////////
	        Intent i = getIntent();
	        quota_evento_singolo = i.getFloatExtra("quota_evento_singolo" , (float) 1.00);
	        // Defaults to 1 when the launching activity did not supply a count.
	        numero_combinazioni = (i.getIntExtra("combinazioni" , 1));
	        ////////////////
	      //collego combinazione 1 di tutti
	        quota1_1 = (EditText) findViewById(R.id.quota1_1);
	        // The eight fields and boxes are paired by name; calcola2 reads each field only when
	        // its matching box is unchecked.
	        quota1_2 = (EditText) findViewById(R.id.quota1_2);
	        quota2_1 = (EditText) findViewById(R.id.quota2_1);
	        quota2_2 = (EditText) findViewById(R.id.quota2_2);
	        quota3_1 = (EditText) findViewById(R.id.quota3_1);
	        quota3_2 = (EditText) findViewById(R.id.quota3_2);
	        quota4_1 = (EditText) findViewById(R.id.quota4_1);
	        quota4_2 = (EditText) findViewById(R.id.quota4_2);
	        //colleghiamo le checkbox e i rispettivi edittext
	        cb_quota1_1 = (CheckBox) findViewById(R.id.cb_quota1_1);
	        cb_quota1_2= (CheckBox) findViewById(R.id.cb_quota1_2);
	        cb_quota2_1= (CheckBox) findViewById(R.id.cb_quota2_1);
	        cb_quota2_2= (CheckBox) findViewById(R.id.cb_quota2_2);
	        cb_quota3_1= (CheckBox) findViewById(R.id.cb_quota3_1);
	        cb_quota3_2= (CheckBox) findViewById(R.id.cb_quota3_2);
	        cb_quota4_1= (CheckBox) findViewById(R.id.cb_quota4_1);
	        cb_quota4_2= (CheckBox) findViewById(R.id.cb_quota4_2);  
 
	    	//PUBBLICITA'
			AdView adView = (AdView)this.findViewById(R.id.bannerquattromultipla);
			AdRequest adRequest = new AdRequest.Builder().build(); 
			// The same request object is passed to the banner on each call.
			adView.loadAd(adRequest);
			        adView.loadAd(adRequest);
			        
	        }
		  
		       
			/**
			 * Called with the view that was tapped, which is not used; all inputs come from the
			 * fields and boxes bound in onCreate.
			 */
			public void calcola2 (View v) {	
			// Both tests on each field detect empty text; if any of the eight is empty, only the
			// alert is shown and nothing is parsed or computed.
			if (quota1_1.getText().toString().equals("") || quota1_1.getText().toString().length() <= 0 ||
					quota1_2.getText().toString().equals("") || quota1_2.getText().toString().length() <= 0 ||
					quota2_1.getText().toString().equals("") || quota2_1.getText().toString().length() <= 0 ||
					quota2_2.getText().toString().equals("") || quota2_2.getText().toString().length() <= 0 ||
					quota3_1.getText().toString().equals("") || quota3_1.getText().toString().length() <= 0 ||
					quota3_2.getText().toString().equals("") || quota3_2.getText().toString().length() <= 0 ||
					quota4_1.getText().toString().equals("") || quota4_1.getText().toString().length() <= 0 ||
					quota4_2.getText().toString().equals("") || quota4_2.getText().toString().length() <= 0
				  ){
				    AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle("Attenzione!");
					builder.setIcon(R.drawable.alert);
					builder.setMessage("Inserisci le quote delle tue multiple");							
					builder.show();
				}else{
					// Text that is not a number, such as a lone ".", ends in the catch below.
					try {
					//PARTE 1^
						if (cb_quota1_1.isChecked() == false){
							// A checked quota is stored as 0 without being parsed, so its text,
							// although it must be non-empty to pass the check above, can never
							// raise the exception.
							combinazione[0][0] = Float.parseFloat(quota1_1.getText().toString());
						}else{combinazione[0][0]=0;}
							
						if (cb_quota1_2.isChecked() == false){//PARTE 2^
							combinazione[0][1] = Float.parseFloat(quota1_2.getText().toString());
						}else{combinazione[0][1]=0;}
						
						if(cb_quota2_1.isChecked() == false){//PARTE 3^
							combinazione[1][0] = Float.parseFloat(quota2_1.getText().toString());
						}else{combinazione[1][0]=0;}
						
						if(cb_quota2_2.isChecked() == false){//PARTE 4^
							combinazione[1][1] = Float.parseFloat(quota2_2.getText().toString());
						}else{combinazione[1][1]=0;}
						
						if(cb_quota3_1.isChecked() == false){//PARTE 5^
							combinazione[2][0] = Float.parseFloat(quota3_1.getText().toString());
						}else{combinazione[2][0]=0;}
						
						if(cb_quota3_2.isChecked() == false){//PARTE 6^
							combinazione[2][1] = Float.parseFloat(quota3_2.getText().toString());
						}else{combinazione[2][1]=0;}
						
						if(cb_quota4_1.isChecked() == false){//PARTE 7^
							combinazione[3][0] = Float.parseFloat(quota4_1.getText().toString());
						}else{combinazione[3][0]=0;}							
						
						if(cb_quota4_2.isChecked() == false){//PARTE 8^
							combinazione[3][1] = Float.parseFloat(quota4_2.getText().toString());
						}else{combinazione[3][1]=0;}
			
						//PARTITA 1^
						if(combinazione[0][0] == 0 &&
								combinazione[0][1] == 0){
							// Matches are tested in order 1 to 4, and only the first whose two
							// quotas are both zero gets a dialog; in that case quota is not filled
							// and Soldi4 is not started. A quota typed as 0 counts here the same
							// as a ticked box.
							AlertDialog.Builder builder = new AlertDialog.Builder(this);
							builder.setTitle("Ricorda");
							builder.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
							builder.setNeutralButton("Ho capito", null);
							builder.setIcon(R.drawable.info);
							builder.show();
						}else{
							if(combinazione[1][0] == 0 &&
									combinazione[1][1] == 0){
								AlertDialog.Builder builder = new AlertDialog.Builder(this);
								builder.setTitle("Ricorda");
								builder.setIcon(R.drawable.info);
								builder.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina!");
								builder.show();
							}else{
								if(combinazione[2][0] == 0 &&
										combinazione[2][1] == 0){
									AlertDialog.Builder builder = new AlertDialog.Builder(this);
									builder.setTitle("Ricorda");
									builder.setIcon(R.drawable.info);
									builder.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
									builder.setNeutralButton("Ho capito", null);
									builder.show();
								}else{
									if(combinazione[3][0] == 0 &&
											combinazione[3][1] == 0){
										AlertDialog.Builder builder = new AlertDialog.Builder(this);
										builder.setTitle("Ricorda");
										builder.setIcon(R.drawable.info);
										builder.setMessage("Se non prendi neanche una tra le 2 quote di una partita a sistema perdi la schedina, quindi rimuovi una spunta in una quota della partita a sistema!");
										builder.setNeutralButton("Ho capito", null);
										builder.show();
									}else{

										//calcolo le 16 combinazioni (2 quote per 4 partite) moltiplicate per la quota_evento_singolo
										quota[0] = (combinazione[0][0] * quota_evento_singolo) * combinazione[1][0] * combinazione[2][0] * combinazione[3][0];
										// In quota[k], bit 0 of k picks the column for match 1,
										// bit 1 for match 2, bit 2 for match 3 and bit 3 for match
										// 4. For example, k = 5 (binary 0101) uses [0][1], [1][0],
										// [2][1] and [3][0]. With first quotas 2.0, 1.5, 1.2 and
										// 2.0 and quota_evento_singolo 1.5, quota[0] = 2.0 * 1.5 *
										// 1.5 * 1.2 * 2.0 = 10.8. Any product that includes an
										// excluded quota is 0.
										quota[1] = (combinazione[0][1] * quota_evento_singolo)* combinazione[1][0] * combinazione[2][0] * combinazione[3][0];
										quota[2] = (combinazione[0][0] * quota_evento_singolo)* combinazione[1][1] * combinazione[2][0] * combinazione[3][0];
										quota[3] = (combinazione[0][1] * quota_evento_singolo)* combinazione[1][1] * combinazione[2][0] * combinazione[3][0];
										quota[4] = (combinazione[0][0] * quota_evento_singolo)* combinazione[1][0] * combinazione[2][1] * combinazione[3][0];
										quota[5] = (combinazione[0][1] * quota_evento_singolo)* combinazione[1][0] * combinazione[2][1] * combinazione[3][0];
										quota[6] = (combinazione[0][0] * quota_evento_singolo)* combinazione[1][1] * combinazione[2][1] * combinazione[3][0];
										quota[7] = (combinazione[0][1] * quota_evento_singolo)* combinazione[1][1] * combinazione[2][1] * combinazione[3][0];
										quota[8] = (combinazione[0][0] * quota_evento_singolo)* combinazione[1][0] * combinazione[2][0] * combinazione[3][1];
										quota[9] = (combinazione[0][1] * quota_evento_singolo)* combinazione[1][0] * combinazione[2][0] * combinazione[3][1];
										quota[10] = (combinazione[0][0] * quota_evento_singolo)* combinazione[1][1] * combinazione[2][0] * combinazione[3][1];
										quota[11] = (combinazione[0][1] * quota_evento_singolo)* combinazione[1][1] * combinazione[2][0] * combinazione[3][1];
										quota[12] = (combinazione[0][0] * quota_evento_singolo)* combinazione[1][0] * combinazione[2][1] * combinazione[3][1];
										quota[13] = (combinazione[0][1] * quota_evento_singolo)* combinazione[1][0] * combinazione[2][1] * combinazione[3][1];
										quota[14] = (combinazione[0][0] * quota_evento_singolo)* combinazione[1][1] * combinazione[2][1] * combinazione[3][1];
										quota[15] = (combinazione[0][1] * quota_evento_singolo)* combinazione[1][1] * combinazione[2][1] * combinazione[3][1];

								// The keys are one-based, so comb1 to comb16 carry quota[0] to
								// quota[15] in the bit order above.
								Intent i = new Intent(this,Soldi4.class);
								i.putExtra("comb1" , quota[0]);
								i.putExtra("comb2" , quota[1]);
								i.putExtra("comb3" , quota[2]);
								i.putExtra("comb4" , quota[3]);
								i.putExtra("comb5" , quota[4]);
								i.putExtra("comb6" , quota[5]);
								i.putExtra("comb7" , quota[6]);
								i.putExtra("comb8" , quota[7]);
								i.putExtra("comb9" , quota[8]);
								i.putExtra("comb10" , quota[9]);
								i.putExtra("comb11" , quota[10]);
								i.putExtra("comb12" , quota[11]);
								i.putExtra("comb13" , quota[12]);
								i.putExtra("comb14" , quota[13]);
								i.putExtra("comb15" , quota[14]);
								i.putExtra("comb16" , quota[15]);
								i.putExtra("numero_combinazioni" ,numero_combinazioni);
								// Reached only when every field parsed and each match kept at
								// least one quota.
								startActivity(i);
							}}}}
					} catch (NumberFormatException e) {
						// A single unparsable unchecked field stops the whole calculation. Cells
						// parsed before it stay in combinazione, but every used cell is assigned
						// again on the next call before any product is taken.
						AlertDialog.Builder builder = new AlertDialog.Builder(this);
						builder.setTitle("Attenzione!");
						builder.setIcon(R.drawable.alert);
						builder.setMessage("Inserisci le quote come numeri, ad esempio 1.50");
						builder.show();
					}
				
				
			}
				 // Runs on every call, whether an alert was shown or Soldi4 was started. It sets
				 // the flag back to true, so the next ticked box opens the help again; commit
				 // writes it before continuing.
				 SharedPreferences settings2 = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
				 settings2.edit().putBoolean("isFirstRunQUOTA4", true).commit();
		}
	    
			/**
			 * Single handler for all eight boxes. It switches on the id of the tapped view and
			 * touches only the field paired with that box.
			 */
			public void cb (View v) {
				// The cast requires every view routed here to be a CheckBox.
				boolean checked = ((CheckBox) v).isChecked();
				
				switch(v.getId()) {
				
				case R.id.cb_quota1_1:
					
					if (checked) {											
						// Red marks a field whose quota calcola2 will replace with 0.
						quota1_1.setTextColor(Color.parseColor("#FF0000"));
						SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
							// Both reads default to true when the key is absent, so the help opens
							// on the first tick of a fresh install. It stays closed while
							// NonMostrarePiù holds false.
							if(settings.getBoolean("isFirstRunQUOTA4", true)  && settings.getBoolean("NonMostrarePiù", true)){
								// The flag is cleared before the help starts, so further ticks in
								// the same round do not reopen it until calcola2 sets it back to
								// true.
								settings.edit().putBoolean("isFirstRunQUOTA4", false).commit();							
								Intent i = new Intent(this, Help_Activity.class);
								startActivity(i); 
								// Placed after startActivity so that the pulse animation applies
								// to this transition.
								overridePendingTransition(R.anim.pulse, R.anim.pulse);
							}

						} //chiudi checked
					else{quota1_1.setTextColor(Color.parseColor("#000000"));}
					break;
					
				// This case and each one below repeat the first case for their own field and box,
				// and they share the same preference flag, so a tick on any box consumes the
				// single help showing.
				case R.id.cb_quota1_2:
					if (checked) {
						
						quota1_2.setTextColor(Color.parseColor("#FF0000"));
						SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
							if(settings.getBoolean("isFirstRunQUOTA4", true)  && settings.getBoolean("NonMostrarePiù", true)){
								settings.edit().putBoolean("isFirstRunQUOTA4", false).commit();							
								Intent i = new Intent(this, Help_Activity.class);
								startActivity(i); 
								overridePendingTransition(R.anim.pulse, R.anim.pulse);
							}
				} //chiudi checked
				else{quota1_2.setTextColor(Color.parseColor("#000000"));}
					break;
					
				case R.id.cb_quota2_1:
					if (checked){
						
						quota2_1.setTextColor(Color.parseColor("#FF0000"));
						SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
						
							if(settings.getBoolean("isFirstRunQUOTA4", true)  && settings.getBoolean("NonMostrarePiù", true)){
								settings.edit().putBoolean("isFirstRunQUOTA4", false).commit();							
								Intent i = new Intent(this, Help_Activity.class);
								startActivity(i);
								overridePendingTransition(R.anim.pulse, R.anim.pulse);
							}
					
					} else{quota2_1.setTextColor(Color.parseColor("#000000"));}
					break;
					
				case R.id.cb_quota2_2:
					if (checked){
						
						quota2_2.setTextColor(Color.parseColor("#FF0000"));
						SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
						
							if(settings.getBoolean("isFirstRunQUOTA4", true)  && settings.getBoolean("NonMostrarePiù", true)){
								settings.edit().putBoolean("isFirstRunQUOTA4", false).commit();							
								Intent i = new Intent(this, Help_Activity.class);
								startActivity(i);
								overridePendingTransition(R.anim.pulse, R.anim.pulse);
							}
					} else{quota2_2.setTextColor(Color.parseColor("#000000"));}
						
					break;
					
			    case R.id.cb_quota3_1:  
					if(checked){
						
						quota3_1.setTextColor(Color.parseColor("#FF0000"));
						SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
						
							if(settings.getBoolean("isFirstRunQUOTA4", true)  && settings.getBoolean("NonMostrarePiù", true)){
								settings.edit().putBoolean("isFirstRunQUOTA4", false).commit();
								
								Intent i = new Intent(this, Help_Activity.class);
								startActivity(i);
								overridePendingTransition(R.anim.pulse, R.anim.pulse);
							}
					}else{quota3_1.setTextColor(Color.parseColor("#000000"));}
					
					break;					
				
			    case R.id.cb_quota3_2:
			    	
					if (checked){
						
						quota3_2.setTextColor(Color.parseColor("#FF0000"));
						SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
						
							if(settings.getBoolean("isFirstRunQUOTA4", true)  && settings.getBoolean("NonMostrarePiù", true)){
								settings.edit().putBoolean("isFirstRunQUOTA4", false).commit();	
								
								Intent i = new Intent(this, Help_Activity.class);
								startActivity(i);
								overridePendingTransition(R.anim.pulse, R.anim.pulse);
							}					
					} else{quota3_2.setTextColor(Color.parseColor("#000000"));}	
					
					break;		
					
			    case   R.id.cb_quota4_1:
			    	
					if (checked){
					
						quota4_1.setTextColor(Color.parseColor("#FF0000"));
						SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
						
							if(settings.getBoolean("isFirstRunQUOTA4", true)  && settings.getBoolean("NonMostrarePiù", true)){
								settings.edit().putBoolean("isFirstRunQUOTA4", false).commit();							
								Intent i = new Intent(this, Help_Activity.class);
								startActivity(i);
								overridePendingTransition(R.anim.pulse, R.anim.pulse);
							}		
						
					}else{quota4_1.setTextColor(Color.parseColor("#000000"));}
					break;
				
			    case R.id.cb_quota4_2:
			    	
					if (checked){
						
						quota4_2.setTextColor(Color.parseColor("#FF0000"));
						SharedPreferences settings = getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
						
							if(settings.getBoolean("isFirstRunQUOTA4", true)  && settings.getBoolean("NonMostrarePiù", true)){
								settings.edit().putBoolean("isFirstRunQUOTA4", false).commit();
								Intent i = new Intent(this, Help_Activity.class);
								startActivity(i);
								overridePendingTransition(R.anim.pulse, R.anim.pulse);
							}
					
					}else{quota4_2.setTextColor(Color.parseColor("#000000"));}
					
					break;	
					
				}//chiudo switch
			}//chiudo cb
	}
