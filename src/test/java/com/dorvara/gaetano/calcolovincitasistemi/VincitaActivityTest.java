/*
 * Drives the chain up to the stake screens with every odd set to 1.5 or 2 and enters a stake in
 * "soddi". It follows on to VincitaActivity and then to the Risultato list screens. The stake per
 * ticket must be the stake divided by the number of combinations, and the total win is that share
 * times the sum of the combination products. The list must show one row per non-zero combination,
 * each worth its product times the share, and a ticked odd drops its combinations from the list.
 */
package com.dorvara.gaetano.calcolovincitasistemi;

import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.apri;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.daUnEvento;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.quota;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.scrivi;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.tocca;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.vista;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The stake screens, the win screen and the list of wins. */
@RunWith(RobolectricTestRunner.class)
public class VincitaActivityTest {

    /** The stake screen for n matches, every odd 1.5 or 2 and no single events. */
    private static Activity soldi(int n) {
        // No single odds are written on Un_Evento, so the combination products hold only the match
        // odds.
        Activity multiple = apri(daUnEvento(n));
        for (int m = 1; m <= n; m++) {
            scrivi(multiple, quota(n, m, 1), "1.5");
            scrivi(multiple, quota(n, m, 2), "2");
        }
        return apri(tocca(multiple));
    }

    /**
     * Returns null when the stake screen starts nothing, for example when the amount is rejected.
     */
    private static Intent punta(Activity soldi, String importo) {
        scrivi(soldi, "soddi", importo);
        return tocca(soldi);
    }

    private static String testo(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void laPuntataSiDivideSulleCombinazioni() {
        Activity soldi = soldi(1);
        assertNull(punta(soldi, ""));
        Intent vincita = punta(soldi, "10");
        // One match gives 2 combinations, so 10 / 2 = 5 per ticket, and the total is 5 × (1.5 + 2)
        // = 17.5.
        assertEquals(5f, vincita.getFloatExtra("puntata_per_schedina", 0), 1e-6);
        assertEquals(17.5f, vincita.getFloatExtra("vincita_totale", 0), 1e-6);
        // The win screen must show both amounts with two decimals.
        String display = testo(apri(vincita), R.id.dysplayVincita);
        assertTrue(display, display.contains("5.00") && display.contains("17.50"));

        // Three matches: 8 combinations summing to (1.5 + 2)^3 = 42.875, 2 each for 16.
        vincita = punta(soldi(3), "16");
        assertEquals(2f, vincita.getFloatExtra("puntata_per_schedina", 0), 1e-6);
        assertEquals(85.75f, vincita.getFloatExtra("vincita_totale", 0), 1e-3);
    }

    @Test
    public void laListaMostraUnaRigaPerCombinazione() {
        VincitaActivity vincita = apri(punta(soldi(1), "10"));
        Intent risultato = tocca(vincita);
        assertEquals(Risultato.class.getName(), risultato.getComponent().getClassName());
        // The two products and the share per ticket are passed unchanged to the list screen.
        assertEquals(1.5f, risultato.getFloatExtra("comb1", 0), 1e-6);
        assertEquals(2f, risultato.getFloatExtra("comb2", 0), 1e-6);
        assertEquals(5f, risultato.getFloatExtra("puntata_per_schedina", 0), 1e-6);
        String lista = testo(apri(risultato), R.id.ris);
        // Each row is the product times the share: 1.5 × 5 = 7.50€ and 2 × 5 = 10.00€.
        assertTrue(lista, lista.contains("1^ combinazione: 7.50€") && lista.contains("2^ combinazione: 10.00€"));

        Activity multipla = apri(daUnEvento(1));
        scrivi(multipla, "quota1", "1.5");
        scrivi(multipla, "quota2", "2");
        // Ticking odd 1 of the single match zeroes the first combination. The help intent is then
        // discarded so that tocca reads the button's intent.
        vista(multipla, "cb_quota1").performClick();
        shadowOf(multipla).getNextStartedActivity();
        // Goes from the match screen to the stake screen, stakes 10, goes on to the win screen and
        // then to its list. Only the combination using odd 2 remains, listed as row 1.
        lista = testo(apri(tocca(apri(punta(apri(tocca(multipla)), "10")))), R.id.ris);
        assertTrue(lista, lista.contains("1^ combinazione: 10.00€"));
        assertFalse(lista, lista.contains("2^ combinazione"));
    }

    @Test
    public void ogniVincitaApreLaSuaLista() {
        for (int n = 1; n <= 6; n++) {
            Activity soldi = soldi(n);
            // The same screen is reused after the rejected "." to place the real stake.
            assertNull(punta(soldi, "."));
            assertEquals("Attenzione!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            // 64 divides evenly by every 2^n up to 2^6, so each share is exact.
            Intent risultato = tocca(apri(punta(soldi, "64")));
            assertEquals(n == 1 ? Risultato.class.getName() : Risultato.class.getName() + n,
                    risultato.getComponent().getClassName());
            String lista = testo(apri(risultato), R.id.ris);
            // The last row must be number 2^n, with no row after it.
            assertTrue(lista, lista.contains((1 << n) + "^ combinazione"));
            assertFalse(lista, lista.contains(((1 << n) + 1) + "^ combinazione"));
        }
    }
}
