/*
 * Reaches Un_Evento for two matches, writes single odds 1.5 and 2, and checks that their product
 * reaches Due_Multiple as quota_evento_singolo. The product also appears in the toast as "3.00",
 * with combinazioni 4. A field holding only "." must stop the flow with an "Attenzione!" alert.
 */
package com.dorvara.gaetano.calcolovincitasistemi;

import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.apri;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.daSelect;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.scrivi;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.tocca;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnEventoTest {

    @Test
    public void insMoltiplicaLeQuoteEApreLaSchermataDelleMultiple() {
        Un_Evento evento = apri(daSelect(2));
        scrivi(evento, "editText", "1.5");
        scrivi(evento, "editText2", "2");
        // Tapping twice checks that each tap recomputes from the fields, so the second tap still
        // gives 3.00.
        for (int volta = 0; volta < 2; volta++) {
            Intent multiple = tocca(evento);
            assertEquals("Quota eventi singoli: 3.00", ShadowToast.getTextOfLatestToast());
            assertEquals(Due_Multiple.class.getName(), multiple.getComponent().getClassName());
            assertEquals(3.0f, multiple.getFloatExtra("quota_evento_singolo", 0), 1e-6);
            // 4 is 2^2 for the two matches chosen on SelectActivity.
            assertEquals(4, multiple.getIntExtra("combinazioni", 0));
        }
        // A lone "." cannot be read as a number, so the tap starts nothing.
        scrivi(evento, "editText2", ".");
        assertNull(tocca(evento));
        assertEquals("Attenzione!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
