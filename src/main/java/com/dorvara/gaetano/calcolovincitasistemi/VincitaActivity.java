/*
 * Shows a summary of the stake per betting slip and the total winnings that the launching Intent
 * supplies, then, on request, passes a block of per-combination float values on to one of six
 * result screens. onCreate reads three extras, puntata_per_schedina, vincita_totale and
 * apriActivity, renders the first two as HTML in a TextView, and sizes the window to the display.
 * mostra_combinazioni relies on the apriActivity value stored by onCreate, so onCreate must have
 * run first. The comb array is shared scratch space that each call refills before forwarding. For
 * case n, the handler copies 2^n values, from "comb1" up to "comb" followed by 2^n, into an
 * explicit Intent and starts the matching Risultato screen.
 */
package com.dorvara.gaetano.calcolovincitasistemi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Holds the received data in fields so the button handler can reuse it after onCreate has
 * returned.
 */
public class VincitaActivity extends Activity
{
    /**
     * Both values are read once in onCreate, and a missing extra defaults to 1, so a launch
     * without them shows 1.00€ for each line.
     */
    private float puntata_per_schedina,vincita_totale;
    /**
     * Chooses the target screen in mostra_combinazioni. Values 1 to 6 each have a case, and any
     * other value matches nothing because the switch has no default, so the button then does
     * nothing. A missing extra defaults to 1, which opens Risultato with two values.
     */
    private int apriActivity;
    private TextView display;
    /**
     * Sized for the largest case. Case n fills the first 2^n slots (2, 4, 8, 16, 32, 64), so case
     * 6 uses all 64. Slots above the current case's range keep values from an earlier call, but
     * each case forwards only the slots it has just filled.
     */
    float[] comb=new float[64];

    private ImageButton share;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The superclass call comes first, and the layout must be inflated before findViewById
        // below can find the TextView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vincita);

        //Ottengo i dati ricevuti
        puntata_per_schedina=getIntent().getFloatExtra("puntata_per_schedina",1);
        // Shown as the total won if every considered combination wins. This screen does not
        // compute it; it only formats it.
        vincita_totale=getIntent().getFloatExtra("vincita_totale",1);
        // Read here but used only later, when the button handler picks a case.
        apriActivity=getIntent().getIntExtra("apriActivity",1);

        // The id is used exactly as it is spelled in the layout resources. A different spelling
        // here would return null and fail at setText.
        display=(TextView)findViewById(R.id.dysplayVincita);
        // String.format uses the default locale, so the decimal separator can be a comma. For
        // example, 12.5 formats as "12,50" under an Italian locale and as "12.50" under an English
        // one. The stake and total appear in the orange font, with the total in bold; a white note
        // follows saying that the slip's bonus must be added on top.
        display.setText(Html.fromHtml("<h4><br><br><font color='#D77F48'>" + "Per schedina stai puntando: " +
                                      String.format("%.2f",puntata_per_schedina)+"€<br><br><b>Se prendi tutte le combinazioni considerate vinci: " + String.format("%.2f",vincita_totale)+"€<br></b></font></h4><br><br>" +
                                      "<font color='#FFFFFF'>N.B.<br>A questo devi aggiungere il bonus presente nella tua schedina.<br></font>"));

        //Resize della schermata
        DisplayMetrics dm=new DisplayMetrics();
        // Fills dm with the current display size in pixels, which the next lines use to size the
        // window.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width=dm.widthPixels;
        int height=dm.heightPixels;
        // Both factors are 1, so the window takes exactly the display size, for example 1080 by
        // 1920 on such a screen. A factor such as 0.9 would give 972 pixels across 1080, and the
        // cast truncates any fraction.
        getWindow().setLayout((int)(width*1),(int)(height*1));
    }

    /**
     * Has the public void method(View) shape that Android layouts use for onClick handlers, and it
     * ignores v. It reads the combination values from this activity's own launching Intent rather
     * than from fields, so they are read only when the button is pressed. Each case then forwards
     * them together with the stake.
     */
    public void mostra_combinazioni(View v)
    {
        // The case number n determines how many values are copied, 2^n, and which Risultato class
        // is opened.
        switch(apriActivity)
        {
            // Two values go to Risultato.
            case 1:
                //Risultato
                comb[0]=getIntent().getFloatExtra("comb1",1);
                comb[1]=getIntent().getFloatExtra("comb2",1);

                // This is an explicit Intent, and each extra is put back under the same key name,
                // so the result screen reads the same names this screen received.
                Intent i=new Intent(VincitaActivity.this,Risultato.class);
                i.putExtra("comb1",comb[0]);
                i.putExtra("comb2",comb[1]);
                // Only the stake goes along with the combinations; vincita_totale is not
                // forwarded.
                i.putExtra("puntata_per_schedina",puntata_per_schedina);
                startActivity(i);
                // Called right after startActivity so the custom animation replaces the default
                // transition. The same resource serves as both the enter and the exit animation.
                overridePendingTransition(R.anim.animation1,R.anim.animation1);
                // Without this break the code would fall through to case 2 and start a second
                // screen.
                break;

            // Four values go to Risultato2, keys "comb1" to "comb4".
            case 2:
                //Risultato2
                comb[0]=getIntent().getFloatExtra("comb1",1);
                comb[1]=getIntent().getFloatExtra("comb2",1);
                comb[2]=getIntent().getFloatExtra("comb3",1);
                comb[3]=getIntent().getFloatExtra("comb4",1);

                // Built only after all four reads, so the Intent carries that call's values.
                Intent i2=new Intent(VincitaActivity.this,Risultato2.class);
                i2.putExtra("comb1",comb[0]);
                i2.putExtra("comb2",comb[1]);
                i2.putExtra("comb3",comb[2]);
                i2.putExtra("comb4",comb[3]);
                i2.putExtra("puntata_per_schedina",puntata_per_schedina);
                startActivity(i2);
                overridePendingTransition(R.anim.animation1,R.anim.animation1);
                break;

            // Eight values go to Risultato3, keys "comb1" to "comb8", held in slots 0 to 7.
            case 3:
                //Risultato3
                comb[0]=getIntent().getFloatExtra("comb1",1);
                comb[1]=getIntent().getFloatExtra("comb2",1);
                comb[2]=getIntent().getFloatExtra("comb3",1);
                comb[3]=getIntent().getFloatExtra("comb4",1);
                comb[4]=getIntent().getFloatExtra("comb5",1);
                comb[5]=getIntent().getFloatExtra("comb6",1);
                comb[6]=getIntent().getFloatExtra("comb7",1);
                comb[7]=getIntent().getFloatExtra("comb8",1);

                // The extras mirror the eight reads above one to one, so adding or removing a key
                // means changing both blocks.
                Intent i3=new Intent(VincitaActivity.this,Risultato3.class);
                i3.putExtra("comb1",comb[0]);
                i3.putExtra("comb2",comb[1]);
                i3.putExtra("comb3",comb[2]);
                i3.putExtra("comb4",comb[3]);
                i3.putExtra("comb5",comb[4]);
                i3.putExtra("comb6",comb[5]);
                i3.putExtra("comb7",comb[6]);
                i3.putExtra("comb8",comb[7]);
                i3.putExtra("puntata_per_schedina",puntata_per_schedina);
                startActivity(i3);
                overridePendingTransition(R.anim.animation1,R.anim.animation1);
                break;

            // Sixteen values go to Risultato4, keys "comb1" to "comb16".
            case 4:
                //Risultato4
                comb[0]=getIntent().getFloatExtra("comb1",1);
                comb[1]=getIntent().getFloatExtra("comb2",1);
                comb[2]=getIntent().getFloatExtra("comb3",1);
                comb[3]=getIntent().getFloatExtra("comb4",1);
                comb[4]=getIntent().getFloatExtra("comb5",1);
                comb[5]=getIntent().getFloatExtra("comb6",1);
                comb[6]=getIntent().getFloatExtra("comb7",1);
                comb[7]=getIntent().getFloatExtra("comb8",1);
                comb[8]=getIntent().getFloatExtra("comb9",1);
                comb[9]=getIntent().getFloatExtra("comb10",1);
                comb[10]=getIntent().getFloatExtra("comb11",1);
                comb[11]=getIntent().getFloatExtra("comb12",1);
                comb[12]=getIntent().getFloatExtra("comb13",1);
                comb[13]=getIntent().getFloatExtra("comb14",1);
                comb[14]=getIntent().getFloatExtra("comb15",1);
                comb[15]=getIntent().getFloatExtra("comb16",1);

                // Slots 0 to 15 are forwarded here; slots 16 and up are left as they were.
                Intent i4=new Intent(VincitaActivity.this,Risultato4.class);
                i4.putExtra("comb1",comb[0]);
                i4.putExtra("comb2",comb[1]);
                i4.putExtra("comb3",comb[2]);
                i4.putExtra("comb4",comb[3]);
                i4.putExtra("comb5",comb[4]);
                i4.putExtra("comb6",comb[5]);
                i4.putExtra("comb7",comb[6]);
                i4.putExtra("comb8",comb[7]);
                i4.putExtra("comb9",comb[8]);
                i4.putExtra("comb10",comb[9]);
                i4.putExtra("comb11",comb[10]);
                i4.putExtra("comb12",comb[11]);
                i4.putExtra("comb13",comb[12]);
                i4.putExtra("comb14",comb[13]);
                i4.putExtra("comb15",comb[14]);
                i4.putExtra("comb16",comb[15]);
                i4.putExtra("puntata_per_schedina",puntata_per_schedina);
                startActivity(i4);
                overridePendingTransition(R.anim.animation1,R.anim.animation1);
                break;

            // Thirty-two values go to Risultato5, keys "comb1" to "comb32".
            case 5:
                //Risultato5
                comb[0]=getIntent().getFloatExtra("comb1",1);
                comb[1]=getIntent().getFloatExtra("comb2",1);
                comb[2]=getIntent().getFloatExtra("comb3",1);
                comb[3]=getIntent().getFloatExtra("comb4",1);
                comb[4]=getIntent().getFloatExtra("comb5",1);
                comb[5]=getIntent().getFloatExtra("comb6",1);
                comb[6]=getIntent().getFloatExtra("comb7",1);
                comb[7]=getIntent().getFloatExtra("comb8",1);
                comb[8]=getIntent().getFloatExtra("comb9",1);
                comb[9]=getIntent().getFloatExtra("comb10",1);
                comb[10]=getIntent().getFloatExtra("comb11",1);
                comb[11]=getIntent().getFloatExtra("comb12",1);
                comb[12]=getIntent().getFloatExtra("comb13",1);
                comb[13]=getIntent().getFloatExtra("comb14",1);
                comb[14]=getIntent().getFloatExtra("comb15",1);
                comb[15]=getIntent().getFloatExtra("comb16",1);
                comb[16]=getIntent().getFloatExtra("comb17",1);
                comb[17]=getIntent().getFloatExtra("comb18",1);
                comb[18]=getIntent().getFloatExtra("comb19",1);
                comb[19]=getIntent().getFloatExtra("comb20",1);
                comb[20]=getIntent().getFloatExtra("comb21",1);
                comb[21]=getIntent().getFloatExtra("comb22",1);
                comb[22]=getIntent().getFloatExtra("comb23",1);
                comb[23]=getIntent().getFloatExtra("comb24",1);
                comb[24]=getIntent().getFloatExtra("comb25",1);
                comb[25]=getIntent().getFloatExtra("comb26",1);
                comb[26]=getIntent().getFloatExtra("comb27",1);
                comb[27]=getIntent().getFloatExtra("comb28",1);
                comb[28]=getIntent().getFloatExtra("comb29",1);
                comb[29]=getIntent().getFloatExtra("comb30",1);
                comb[30]=getIntent().getFloatExtra("comb31",1);
                comb[31]=getIntent().getFloatExtra("comb32",1);

                // Each extra is put individually as a float, in the same key order as the reads.
                Intent i5=new Intent(VincitaActivity.this,Risultato5.class);
                i5.putExtra("comb1",comb[0]);
                i5.putExtra("comb2",comb[1]);
                i5.putExtra("comb3",comb[2]);
                i5.putExtra("comb4",comb[3]);
                i5.putExtra("comb5",comb[4]);
                i5.putExtra("comb6",comb[5]);
                i5.putExtra("comb7",comb[6]);
                i5.putExtra("comb8",comb[7]);
                i5.putExtra("comb9",comb[8]);
                i5.putExtra("comb10",comb[9]);
                i5.putExtra("comb11",comb[10]);
                i5.putExtra("comb12",comb[11]);
                i5.putExtra("comb13",comb[12]);
                i5.putExtra("comb14",comb[13]);
                i5.putExtra("comb15",comb[14]);
                i5.putExtra("comb16",comb[15]);
                i5.putExtra("comb17",comb[16]);
                i5.putExtra("comb18",comb[17]);
                i5.putExtra("comb19",comb[18]);
                i5.putExtra("comb20",comb[19]);
                i5.putExtra("comb21",comb[20]);
                i5.putExtra("comb22",comb[21]);
                i5.putExtra("comb23",comb[22]);
                i5.putExtra("comb24",comb[23]);
                i5.putExtra("comb25",comb[24]);
                i5.putExtra("comb26",comb[25]);
                i5.putExtra("comb27",comb[26]);
                i5.putExtra("comb28",comb[27]);
                i5.putExtra("comb29",comb[28]);
                i5.putExtra("comb30",comb[29]);
                i5.putExtra("comb31",comb[30]);
                i5.putExtra("comb32",comb[31]);
                i5.putExtra("puntata_per_schedina",puntata_per_schedina);
                startActivity(i5);
                overridePendingTransition(R.anim.animation1,R.anim.animation1);
                break;

            // Sixty-four values go to Risultato6. This is the only case that fills every slot of
            // comb, so a larger case would need a bigger array or it would throw
            // ArrayIndexOutOfBoundsException.
            case 6:
                //Risultato6
                comb[0]=getIntent().getFloatExtra("comb1",1);
                comb[1]=getIntent().getFloatExtra("comb2",1);
                comb[2]=getIntent().getFloatExtra("comb3",1);
                comb[3]=getIntent().getFloatExtra("comb4",1);
                comb[4]=getIntent().getFloatExtra("comb5",1);
                comb[5]=getIntent().getFloatExtra("comb6",1);
                comb[6]=getIntent().getFloatExtra("comb7",1);
                comb[7]=getIntent().getFloatExtra("comb8",1);
                comb[8]=getIntent().getFloatExtra("comb9",1);
                comb[9]=getIntent().getFloatExtra("comb10",1);
                comb[10]=getIntent().getFloatExtra("comb11",1);
                comb[11]=getIntent().getFloatExtra("comb12",1);
                comb[12]=getIntent().getFloatExtra("comb13",1);
                comb[13]=getIntent().getFloatExtra("comb14",1);
                comb[14]=getIntent().getFloatExtra("comb15",1);
                comb[15]=getIntent().getFloatExtra("comb16",1);
                comb[16]=getIntent().getFloatExtra("comb17",1);
                comb[17]=getIntent().getFloatExtra("comb18",1);
                comb[18]=getIntent().getFloatExtra("comb19",1);
                comb[19]=getIntent().getFloatExtra("comb20",1);
                comb[20]=getIntent().getFloatExtra("comb21",1);
                comb[21]=getIntent().getFloatExtra("comb22",1);
                comb[22]=getIntent().getFloatExtra("comb23",1);
                comb[23]=getIntent().getFloatExtra("comb24",1);
                comb[24]=getIntent().getFloatExtra("comb25",1);
                comb[25]=getIntent().getFloatExtra("comb26",1);
                comb[26]=getIntent().getFloatExtra("comb27",1);
                comb[27]=getIntent().getFloatExtra("comb28",1);
                comb[28]=getIntent().getFloatExtra("comb29",1);
                comb[29]=getIntent().getFloatExtra("comb30",1);
                comb[30]=getIntent().getFloatExtra("comb31",1);
                comb[31]=getIntent().getFloatExtra("comb32",1);
                comb[32]=getIntent().getFloatExtra("comb33",1);
                comb[33]=getIntent().getFloatExtra("comb34",1);
                comb[34]=getIntent().getFloatExtra("comb35",1);
                comb[35]=getIntent().getFloatExtra("comb36",1);
                comb[36]=getIntent().getFloatExtra("comb37",1);
                comb[37]=getIntent().getFloatExtra("comb38",1);
                comb[38]=getIntent().getFloatExtra("comb39",1);
                comb[39]=getIntent().getFloatExtra("comb40",1);
                comb[40]=getIntent().getFloatExtra("comb41",1);
                comb[41]=getIntent().getFloatExtra("comb42",1);
                comb[42]=getIntent().getFloatExtra("comb43",1);
                comb[43]=getIntent().getFloatExtra("comb44",1);
                comb[44]=getIntent().getFloatExtra("comb45",1);
                comb[45]=getIntent().getFloatExtra("comb46",1);
                comb[46]=getIntent().getFloatExtra("comb47",1);
                comb[47]=getIntent().getFloatExtra("comb48",1);
                comb[48]=getIntent().getFloatExtra("comb49",1);
                comb[49]=getIntent().getFloatExtra("comb50",1);
                comb[50]=getIntent().getFloatExtra("comb51",1);
                comb[51]=getIntent().getFloatExtra("comb52",1);
                comb[52]=getIntent().getFloatExtra("comb53",1);
                comb[53]=getIntent().getFloatExtra("comb54",1);
                comb[54]=getIntent().getFloatExtra("comb55",1);
                comb[55]=getIntent().getFloatExtra("comb56",1);
                comb[56]=getIntent().getFloatExtra("comb57",1);
                comb[57]=getIntent().getFloatExtra("comb58",1);
                comb[58]=getIntent().getFloatExtra("comb59",1);
                comb[59]=getIntent().getFloatExtra("comb60",1);
                comb[60]=getIntent().getFloatExtra("comb61",1);
                comb[61]=getIntent().getFloatExtra("comb62",1);
                comb[62]=getIntent().getFloatExtra("comb63",1);
                // The last slot, comb[63], takes the key "comb64".
                comb[63]=getIntent().getFloatExtra("comb64",1);

                // The Intent is built from the whole array in its current state, just refilled
                // above.
                Intent i6=new Intent(VincitaActivity.this,Risultato6.class);
                i6.putExtra("comb1",comb[0]);
                i6.putExtra("comb2",comb[1]);
                i6.putExtra("comb3",comb[2]);
                i6.putExtra("comb4",comb[3]);
                i6.putExtra("comb5",comb[4]);
                i6.putExtra("comb6",comb[5]);
                i6.putExtra("comb7",comb[6]);
                i6.putExtra("comb8",comb[7]);
                i6.putExtra("comb9",comb[8]);
                i6.putExtra("comb10",comb[9]);
                i6.putExtra("comb11",comb[10]);
                i6.putExtra("comb12",comb[11]);
                i6.putExtra("comb13",comb[12]);
                i6.putExtra("comb14",comb[13]);
                i6.putExtra("comb15",comb[14]);
                i6.putExtra("comb16",comb[15]);
                i6.putExtra("comb17",comb[16]);
                i6.putExtra("comb18",comb[17]);
                i6.putExtra("comb19",comb[18]);
                i6.putExtra("comb20",comb[19]);
                i6.putExtra("comb21",comb[20]);
                i6.putExtra("comb22",comb[21]);
                i6.putExtra("comb23",comb[22]);
                i6.putExtra("comb24",comb[23]);
                i6.putExtra("comb25",comb[24]);
                i6.putExtra("comb26",comb[25]);
                i6.putExtra("comb27",comb[26]);
                i6.putExtra("comb28",comb[27]);
                i6.putExtra("comb29",comb[28]);
                i6.putExtra("comb30",comb[29]);
                i6.putExtra("comb31",comb[30]);
                i6.putExtra("comb32",comb[31]);
                i6.putExtra("comb33",comb[32]);
                i6.putExtra("comb34",comb[33]);
                i6.putExtra("comb35",comb[34]);
                i6.putExtra("comb36",comb[35]);
                i6.putExtra("comb37",comb[36]);
                i6.putExtra("comb38",comb[37]);
                i6.putExtra("comb39",comb[38]);
                i6.putExtra("comb40",comb[39]);
                i6.putExtra("comb41",comb[40]);
                i6.putExtra("comb42",comb[41]);
                i6.putExtra("comb43",comb[42]);
                i6.putExtra("comb44",comb[43]);
                i6.putExtra("comb45",comb[44]);
                i6.putExtra("comb46",comb[45]);
                i6.putExtra("comb47",comb[46]);
                i6.putExtra("comb48",comb[47]);
                i6.putExtra("comb49",comb[48]);
                i6.putExtra("comb50",comb[49]);
                i6.putExtra("comb51",comb[50]);
                i6.putExtra("comb52",comb[51]);
                i6.putExtra("comb53",comb[52]);
                i6.putExtra("comb54",comb[53]);
                i6.putExtra("comb55",comb[54]);
                i6.putExtra("comb56",comb[55]);
                i6.putExtra("comb57",comb[56]);
                i6.putExtra("comb58",comb[57]);
                i6.putExtra("comb59",comb[58]);
                i6.putExtra("comb60",comb[59]);
                i6.putExtra("comb61",comb[60]);
                i6.putExtra("comb62",comb[61]);
                i6.putExtra("comb63",comb[62]);
                i6.putExtra("comb64",comb[63]);
                // As in the other cases, the stake is added last, after all the combination
                // values.
                i6.putExtra("puntata_per_schedina",puntata_per_schedina);
                // Starts Risultato6 on top of this screen; this activity is not finished, so Back
                // returns here.
                startActivity(i6);
                // The transition override must directly follow startActivity to take effect for
                // this launch.
                overridePendingTransition(R.anim.animation1,R.anim.animation1);
                // Ends the last case. Values of apriActivity outside 1 to 6 skip every case and
                // leave the screen unchanged.
                break;
        }
    }
}
