/*
 * Displays a fixed tutorial for the app as styled HTML in one TextView and stretches its window to
 * the full display size.
 */
package com.dorvara.gaetano.calcolovincitasistemi;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.TextView;

public class Info_Activity extends Activity {

    TextView finestra;

        @Override
                protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.info_activity);

            finestra=(TextView)findViewById(R.id.finestra);
            // Html.fromHtml turns the markup into styled text: font color gives the white body and
            // orange headings, while b and h3 mark the step numbers and titles; the \' escapes are
            // plain apostrophes inside the Java string.
            finestra.setText(Html.fromHtml("<p><font color='#FFFFFF'>Questa app ti permetterà di calcolare la vincita di schedine giocate a sistema e mostrare le varie combinazioni che si vengono a creare.</p></font><h3><font color='#D77F48'>Tutorial</font></h3><p><font color='#D77F48'><b>1. </b></font><font color='#FFFFFF'>Inizialmente inserisci il numero di partite a sistema della tua schedina e clicca sul pulsante avanti.</font></p><p><font color='#D77F48'><b>2. </b></font><font color='#FFFFFF'>Nella seconda pagina potrai inserire le quote delle partite NON a sistema, quindi degli eventi singoli.</font></p><p><font color='#D77F48'><b>3. </b></font><font color='#FFFFFF'>In seguito dovrai inserire le quote delle partite giocate a sistema e l\'importo giocato nella schedina.</font></p><p><font color='#D77F48'><b>4. </b></font><font color='#FFFFFF'>A questo punto potrai visualizzare la potenziale vincita considerando tutte le combinazioni che si vengono a creare.</font></p><p><font color='#D77F48'><b>5. </b></font><font color='#FFFFFF'>Inoltre, potrai selezionare le quote che pensi di non prendere o che non hai preso così da escluderle dal calcolo delle combinazioni e poter conoscere la vincita anche senza queste quote non prese.</font></p><br><p><font color='#D77F48'><b>N.B.</b></font><br><font color='#FFFFFF'>Il totale della vincita è privo di bonus, quindi l\'effettiva vincita potrebbe essere superiore a quella qui calcolata se è presente un bonus nella vostra schedina.</p></font><p><h3><font color='#D77F48'>Buona Vincita</h3></font>"));


                  // Display size in pixels is read from the default display so the window can be
                  // matched to it below.
                  DisplayMetrics dm = new DisplayMetrics();
                  getWindowManager().getDefaultDisplay().getMetrics(dm);

                  int width = dm.widthPixels;
                  int height = dm.heightPixels;

                  // Setting the layout to the full width and height makes the window fill the
                  // screen.
                  getWindow().setLayout((int)(width*1), (int)(height*1));

        }
}
