/*
 * Shows a help text about the exclusion checkboxes in a window sized to the full display, and lets
 * the user close it while optionally opting out of seeing it again. closeHelp saves NonMostrarePiù
 * as false when its box is ticked, which Due_Multiple's cb reads before opening this screen.
 */
package com.dorvara.gaetano.calcolovincitasistemi;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class Help_Activity extends Activity {

    private CheckBox NonMostrarePiù;
    private TextView textHelp;

    int quotah1 ,quotah2;
    private int numMultiple;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_);

        NonMostrarePiù=(CheckBox)findViewById(R.id.nonmostrarepiù);




        textHelp=(TextView)findViewById(R.id.helpText);
        textHelp.setText(Html.fromHtml("<br>Cliccando questo tasto  <br> elimini questa quota dal calcolo delle combinazioni<br> <br> <br><br><b> <font color='#D77F48'>Puoi utilizzare questa funzionalità quando non prendi una quota di una partita giocata a sistema," +
                "</font><br>così potrai verificare la vincita della tua schedina anche senza alcune quote che pensi di non prendere</b>"));


          DisplayMetrics dm = new DisplayMetrics();
          getWindowManager().getDefaultDisplay().getMetrics(dm);


        int width = dm.widthPixels;
       int height = dm.heightPixels;

      // The window is stretched to the display's pixel width and height.
      getWindow().setLayout((int)(width*1), (int)(height*1));

    }


    public void closeHelp(View v){

        // Only a ticked box writes; an unticked one leaves any earlier false in place, so the
        // opt-out cannot be reversed from here.
        if (NonMostrarePiù.isChecked()) {
            SharedPreferences settings = this.getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
            settings.edit()
                    .putBoolean("NonMostrarePiù", false)
                    .commit();
        }

        this.finish();
        overridePendingTransition( R.anim.pulse_reverse,R.anim.pulse_reverse);

    }



    @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns false without reaching super, so the default back handling is not started
        // by this key and closeHelp stays the way out.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            //back button
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }



}
