/*
 * Starts SelectActivity from the app's launch intent and checks its button, its input alerts and
 * its info menu item. A count of 3 shows the toast "Hai 8 combinazioni" and starts Un_Evento with
 * Numero_Multiple 3 and combinazioni 8, that is 2^3. An empty field, 0, 7 or an eleven-digit
 * number starts nothing and raises an "Attenzione!" alert whose message depends on the case.
 */
package com.dorvara.gaetano.calcolovincitasistemi;

import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.apri;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.scrivi;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.tocca;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {

    /**
     * Resolves the launch intent through the PackageManager, so the test also needs SelectActivity
     * to be the launcher screen. Any other class would fail with a ClassCastException when apri's
     * result is assigned.
     */
    private SelectActivity avvia() {
        Context app = RuntimeEnvironment.getApplication();
        return apri(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void avantiApreUnEventoConLeCombinazioni() {
        SelectActivity select = avvia();
        scrivi(select, "multiple", "3");
        // Tapping twice checks that a repeated tap gives the same toast and extras.
        for (int volta = 0; volta < 2; volta++) {
            Intent evento = tocca(select);
            assertEquals("Hai 8 combinazioni", ShadowToast.getTextOfLatestToast());
            assertEquals(Un_Evento.class.getName(), evento.getComponent().getClassName());
            assertEquals(3, evento.getIntExtra("Numero_Multiple", 0));
            assertEquals(8, evento.getIntExtra("combinazioni", 0));
        }
    }

    @Test
    public void valoriFuoriDaUnoASeiMostranoUnAvviso() {
        // 99999999999 is beyond int range, yet the expected message is the maximum-count one, not
        // a parse failure.
        String[][] casi = {
                {"", "Devi inserire il numero di partite giocate a sistema della tua schedina"},
                {"0", "Puoi inserire un numero minimo di una multipla."},
                {"7", "Puoi inserire un numero massimo di 6 multiple."},
                {"99999999999", "Puoi inserire un numero massimo di 6 multiple."}};
        for (String[] caso : casi) {
            // Uses a fresh screen per case, so each alert comes from that case alone.
            SelectActivity select = avvia();
            scrivi(select, "multiple", caso[0]);
            assertNull(tocca(select));
            AlertDialog avviso = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Attenzione!", shadowOf(avviso).getTitle().toString());
            assertEquals(caso[1], shadowOf(avviso).getMessage().toString());
        }
    }

    @Test
    public void laVoceInfoApreIlTutorial() {
        SelectActivity select = avvia();
        // The PopupMenu, anchored on the count field, only supplies an empty Menu to fill.
        // onOptionsItemSelected then receives the InfoApp item as a real tap would.
        Menu menu = new PopupMenu(select, select.multiple).getMenu();
        select.onCreateOptionsMenu(menu);
        select.onOptionsItemSelected(menu.findItem(R.id.InfoApp));
        Info_Activity info = apri(shadowOf(select).getNextStartedActivity());
        // The started Info_Activity must show text containing "Tutorial" in its finestra view.
        assertTrue(((TextView) info.findViewById(R.id.finestra)).getText().toString().contains("Tutorial"));
    }
}
