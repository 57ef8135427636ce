/*
 * Collects up to 13 single-event odds, multiplies them into one combined odd and hands it to the
 * next screen. onCreate binds the 13 fields and reads two extras from the launching Intent. ins is
 * wired as a click handler: it calls calcolo_quota, shows the result in a toast and opens one of
 * six activities chosen by numero_multiple, passing the product and the combinations count along.
 * calcolo_quota multiplies into the shared field quota_totale, so ins must reset it to 1 after
 * each successful call for the next product to start fresh. Blank fields count as 1 and leave the
 * product unchanged.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Un_Evento extends ActionBarActivity {



    /**
     * One slot per input field; calcolo_quota writes and multiplies indices 0 to 12 only, so the
     * last two slots stay 0 and are not read.
     */
    float[] quota_evento =new float [15]; //max 13 eventi
    /**
     * Running product built by calcolo_quota, which does not reset it, so it must be 1 before each
     * call or the new odds multiply onto the old product.
     */
    float quota_totale = 1;
    /**
     * Read from the Intent in onCreate; ins uses it to pick which of six screens to open, and any
     * value outside 1 to 6 opens nothing.
     */
    int numero_multiple;
     /**
      * Passed through unchanged to the next screen as the combinazioni extra.
      */
     int combinazioni ;
    private  TextView testo_evento=null;

  EditText evento1=null;
  EditText evento2=null;
  EditText evento3=null;
  EditText evento4=null;
  EditText evento5=null;
  EditText evento6=null;
  EditText evento7=null;
  EditText evento8=null;
  EditText evento9=null;
  EditText evento10=null;
  EditText evento11=null;
  EditText evento12=null;
  EditText evento13=null;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.un_evento);



        testo_evento = (TextView)findViewById(R.id.testo_evento);
        // Keeps the soft keyboard closed when the screen opens, until the user taps a field.
        getWindow().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
         evento1 = (EditText)findViewById(R.id.editText);
         evento2 = (EditText)findViewById(R.id.editText2);
         evento3 = (EditText)findViewById(R.id.editText3);
         evento4 = (EditText)findViewById(R.id.editText4);
         evento5 = (EditText)findViewById(R.id.editText5);
         evento6 = (EditText)findViewById(R.id.editText6);
         evento7 = (EditText)findViewById(R.id.editText7);
         evento8 = (EditText)findViewById(R.id.editText8);
         evento9 = (EditText)findViewById(R.id.editText9);
         evento10 = (EditText)findViewById(R.id.editText10);
         evento11 = (EditText)findViewById(R.id.editText11);
         evento12 = (EditText)findViewById(R.id.editText12);
         evento13 = (EditText)findViewById(R.id.editText13);
        // Both extras fall back to 1 when the launching Intent lacks them, which makes ins open
        // Una_Multipla by default.
        combinazioni=getIntent().getIntExtra("combinazioni", 1);
        numero_multiple = getIntent().getIntExtra("Numero_Multiple",1);



        AdView adView = (AdView) findViewById(R.id.bannersecondapagina);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

            adView.loadAd(adRequest);


    }



    public void ins (View v)
    {


        float quota_evento_singolo;
        // Parsing comes first, so a bad field stops the method before the toast or any navigation
        // happens.
        try {
            quota_evento_singolo=calcolo_quota();
        } catch (NumberFormatException e) {
            // A field that is not a number, such as a lone ".": nothing is opened.
            AlertDialog.Builder avviso = new AlertDialog.Builder(this);
            avviso.setTitle("Attenzione!");
            avviso.setMessage("Inserisci le quote come numeri, ad esempio 1.50");
            avviso.setIcon(R.drawable.alert);
            avviso.show();
            return;
        }
        // Only the displayed text is rounded; the unrounded float is what gets passed on. For
        // example, 1.50 × 2.00 = 3.0 is shown with two decimals, as 3.00 in a locale that uses a
        // decimal point.
        String ris = String.format("%.2f",quota_evento_singolo); //arrotonda a 2 cifre decimali
        Toast toast = Toast.makeText(this,"Quota eventi singoli: " + ris ,
                Toast.LENGTH_SHORT);
        toast.show();
        // Resets the running product after it has been read; without this, pressing the button
        // again would multiply the same odds a second time, turning 3.0 into 9.0.
        quota_totale=1;

        // Every case sends the same two extras and differs only in the target screen; the product
        // travels as quota_evento_singolo.
        switch(numero_multiple) {

            case 1:
                Intent i1 = new Intent(this, Una_Multipla.class);
                i1.putExtra("quota_evento_singolo", quota_evento_singolo);
                i1.putExtra("combinazioni", combinazioni);
                startActivity(i1);
                break;
            case 2:
                Intent i2 = new Intent(this, Due_Multiple.class);
                i2.putExtra("quota_evento_singolo", quota_evento_singolo);
                i2.putExtra("combinazioni", combinazioni);
                startActivity(i2);
                break;
            case 3:
                Intent i3 = new Intent(this, Tre_Multiple.class);
                i3.putExtra("quota_evento_singolo", quota_evento_singolo);
                i3.putExtra("combinazioni", combinazioni);
                startActivity(i3);
                break;
            case 4:
                Intent i4 = new Intent(this, Quattro_Multiple.class);
                i4.putExtra("quota_evento_singolo", quota_evento_singolo);
                i4.putExtra("combinazioni", combinazioni);
                startActivity(i4);
                break;
            case 5:
                Intent i5 = new Intent(this, Cinque_Multiple.class);
                i5.putExtra("quota_evento_singolo", quota_evento_singolo);
                i5.putExtra("combinazioni", combinazioni);
                startActivity(i5);
                break;
            case 6:
                Intent i6 = new Intent(this, Sei_Multiple.class);
                i6.putExtra("quota_evento_singolo", quota_evento_singolo);
                i6.putExtra("combinazioni", combinazioni);
                startActivity(i6);
                break;



            // Any other count, including 0 or more than 6, leaves the user on this screen after
            // the toast.
            default:
                break;
        }


    }











    /**
     * Reads the 13 fields into quota_evento and returns their product. For example, 1.50 and 2.00
     * with the rest blank give 1.5 × 2.0 × 1 × … = 3.0. Text that is not a number makes
     * Float.parseFloat throw NumberFormatException, which ins catches.
     */
    public float calcolo_quota()
    {
        // A field counts only when it holds text; a blank one becomes 1, so it has no effect on
        // the product. Text such as "1,50" or "." makes parseFloat throw, and the later fields are
        // then not read.
        if(!evento1.getText().toString().equals("") && evento1.getText().toString().length()>0 )
        {
         quota_evento[0] = Float.parseFloat(evento1.getText().toString());
        } else
        {
            quota_evento[0] = 1;
        }

        if(!evento2.getText().toString().equals("") && evento2.getText().toString().length()>0 )
        {
            quota_evento[1] = Float.parseFloat(evento2.getText().toString());
        } else
        {
            quota_evento[1] = 1;
        }
        if(!evento3.getText().toString().equals("") && evento3.getText().toString().length()>0 )
        {
            quota_evento[2] = Float.parseFloat(evento3.getText().toString());
        } else
        {
            quota_evento[2] = 1;
        }
        if(!evento4.getText().toString().equals("") && evento4.getText().toString().length()>0 )
        {
            quota_evento[3] = Float.parseFloat(evento4.getText().toString());
        } else
        {
            quota_evento[3] = 1;
        }
        if(!evento5.getText().toString().equals("") && evento5.getText().toString().length()>0 )
        {
            quota_evento[4] = Float.parseFloat(evento5.getText().toString());
        } else
        {
            quota_evento[4] = 1;
        }
        if(!evento6.getText().toString().equals("") && evento6.getText().toString().length()>0 )
        {
            quota_evento[5] = Float.parseFloat(evento6.getText().toString());
        } else
        {
            quota_evento[5] = 1;
        }
        if(!evento7.getText().toString().equals("") && evento7.getText().toString().length()>0 )
        {
            quota_evento[6] = Float.parseFloat(evento7.getText().toString());
        } else
        {
            quota_evento[6] = 1;
        }
        if(!evento8.getText().toString().equals("") && evento8.getText().toString().length()>0 )
        {
            quota_evento[7] = Float.parseFloat(evento8.getText().toString());
        } else
        {
            quota_evento[7] = 1;
        }
        if(!evento9.getText().toString().equals("") && evento9.getText().toString().length()>0 )
        {
            quota_evento[8] = Float.parseFloat(evento9.getText().toString());
        } else
        {
            quota_evento[8] = 1;
        }
        if(!evento10.getText().toString().equals("") && evento10.getText().toString().length()>0 )
        {
            quota_evento[9] = Float.parseFloat(evento10.getText().toString());
        } else
        {
            quota_evento[9] = 1;
        }
        if(!evento11.getText().toString().equals("") && evento11.getText().toString().length()>0 )
        {
            quota_evento[10] = Float.parseFloat(evento11.getText().toString());
        } else
        {
            quota_evento[10] = 1;
        }
        if(!evento12.getText().toString().equals("") && evento12.getText().toString().length()>0 )
        {
            quota_evento[11] = Float.parseFloat(evento12.getText().toString());
        } else
        {
            quota_evento[11] = 1;
        }
        if(!evento13.getText().toString().equals("") && evento13.getText().toString().length()>0 )
        {
            quota_evento[12] = Float.parseFloat(evento13.getText().toString());
        } else
        {
            quota_evento[12] = 1;
        }





        // Multiplies all 13 slots into quota_totale starting from whatever value it already holds.
        // It changes only after every field has parsed, so a throw above leaves it untouched.
        for(int i=0;i<13;i++)
        {
            quota_totale*=quota_evento[i];

        }





        return  quota_totale;
    }




}
