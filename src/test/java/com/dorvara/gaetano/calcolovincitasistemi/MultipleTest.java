/*
 * Fills the system-match screens for one to six matches through the whole chain, with a
 * single-event odd of "2". It then taps their button and checks the intent each sends on to its
 * stake screen. Every combination arrives as a float extra from "comb1" to "comb" plus 2^n,
 * together with "numero_combinazioni". attesa derives each expected value from the bits of the
 * combination's index. Further tests check that ticking an odd zeroes the combinations that use
 * it, and that two ticked odds, an empty field or a "." raise an alert instead of moving on.
 */
package com.dorvara.gaetano.calcolovincitasistemi;

import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.apri;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.daUnEvento;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.quota;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.scrivi;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.tocca;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.vista;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The six system-match screens, each started by Un_Evento with single odds of 2. */
@RunWith(RobolectricTestRunner.class)
public class MultipleTest {

    /** Odd j of match m: 1.1, 1.2, ... for the first, 2.1, 2.2, ... for the second. */
    private static float valore(int m, int j) {
        // Match 2, odd 1 gives 1 + 0.2 = 1.2. Every value stays distinct while m is at most 9, and
        // here m goes only up to 6.
        return j + m / 10f;
    }

    /**
     * Opens the screen for n matches with the single odd "2", then writes both odds of every match
     * under the ids that Percorso.quota builds for n.
     */
    private static Activity compila(int n) {
        Activity schermo = apri(daUnEvento(n, "2"));
        for (int m = 1; m <= n; m++) {
            for (int j = 1; j <= 2; j++) {
                scrivi(schermo, quota(n, m, j), String.valueOf(valore(m, j)));
            }
        }
        return schermo;
    }

    /** Combination k takes, for match m, the second odd when bit m-1 of k is set. */
    private static float attesa(int n, int k) {
        // Starts from 2, the single-event odd passed in compila. For n=2 and k=2 (binary 10),
        // match 1 has bit 0 clear and takes 1.1, and match 2 has bit 1 set and takes 2.2, so the
        // expected comb3 is 2 × 1.1 × 2.2 = 4.84.
        float prodotto = 2;
        for (int m = 1; m <= n; m++) {
            prodotto *= valore(m, 1 + ((k >> (m - 1)) & 1));
        }
        return prodotto;
    }

    @Test
    public void ogniSchermataPassaTutteLeCombinazioniASoldi() {
        for (int n = 1; n <= 6; n++) {
            Intent soldi = tocca(compila(n));
            // One match goes to Soldi, and n matches go to Soldi plus n, such as Soldi3.
            assertEquals(n == 1 ? Soldi.class.getName() : Soldi.class.getName() + n,
                    soldi.getComponent().getClassName());
            for (int k = 0; k < (1 << n); k++) {
                // The default of -1 makes a missing extra fail. The 1e-3 tolerance absorbs float
                // rounding in the products.
                assertEquals("n=" + n + " comb" + (k + 1), attesa(n, k),
                        soldi.getFloatExtra("comb" + (k + 1), -1), 1e-3);
            }
            assertEquals(1 << n, soldi.getIntExtra("numero_combinazioni", 0));
        }
    }

    @Test
    public void unaQuotaSpuntataAzzeraLeSueCombinazioni() {
        for (int n = 1; n <= 6; n++) {
            Activity schermo = compila(n);
            vista(schermo, "cb_" + quota(n, n, 1)).performClick();
            // Drops the help intent started by the tick, so the later tocca returns only what the
            // button started.
            shadowOf(schermo).getNextStartedActivity();
            Intent soldi = tocca(schermo);
            for (int k = 0; k < (1 << n); k++) {
                float comb = soldi.getFloatExtra("comb" + (k + 1), -1);
                // The ticked odd is odd 1 of match n, which combination k uses when bit n-1 is
                // clear. For n=3, comb1 to comb4 must be 0 and comb5 to comb8 must not.
                if (((k >> (n - 1)) & 1) == 0) {
                    assertEquals("n=" + n + " comb" + (k + 1), 0, comb, 0);
                } else {
                    assertNotEquals("n=" + n + " comb" + (k + 1), 0, comb, 0);
                }
            }
        }
    }

    @Test
    public void entrambeLeQuoteSpuntateOUnCampoVuotoONonNumericoNonProseguono() {
        for (int n = 1; n <= 6; n++) {
            Activity schermo = compila(n);
            vista(schermo, "cb_" + quota(n, n, 1)).performClick();
            vista(schermo, "cb_" + quota(n, n, 2)).performClick();
            shadowOf(schermo).getNextStartedActivity();
            // Null means the button started nothing. The alert titled "Ricorda" must be shown
            // instead.
            assertNull(tocca(schermo));
            AlertDialog avviso = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("n=" + n, "Ricorda", shadowOf(avviso).getTitle().toString());

            // Builds a fresh screen, because the previous one still has both odds ticked.
            schermo = compila(n);
            scrivi(schermo, quota(n, n, 2), "");
            assertNull(tocca(schermo));
            avviso = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("n=" + n, "Attenzione!", shadowOf(avviso).getTitle().toString());

            scrivi(schermo, quota(n, n, 2), ".");
            assertNull(tocca(schermo));
            // The "." case must raise a new dialog. Checking the title alone would pass on the
            // dialog left over from the empty-field case.
            assertNotEquals("n=" + n, avviso, ShadowAlertDialog.getLatestAlertDialog());
            avviso = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("n=" + n, "Attenzione!", shadowOf(avviso).getTitle().toString());
        }
    }
}
