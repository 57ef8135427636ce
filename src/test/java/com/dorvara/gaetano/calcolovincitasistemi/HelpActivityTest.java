/*
 * Checks how ticking an odd's check box on Due_Multiple, reached through SelectActivity and
 * Un_Evento with two matches, opens the help screen. Ticking turns the odd red and starts
 * Help_Activity, and a second tap unticks it back to black without starting anything. On
 * Help_Activity, ticking "nonmostrarepiù" and tapping its button finishes it and stores
 * NonMostrarePiù false in "localPreferences", so later ticks stay silent. Without that box, help
 * stays away only until Due_Multiple's own button is tapped, after which the next tick opens it
 * again.
 */
package com.dorvara.gaetano.calcolovincitasistemi;

import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.apri;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.daUnEvento;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.tocca;
import static com.dorvara.gaetano.calcolovincitasistemi.Percorso.vista;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Excluding an odd on Due_Multiple, and the help it opens. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /**
     * Clicks the box whose id is "cb_" plus the odd's id and returns the intent that click
     * started, or null. Because getNextStartedActivity takes the intent off Robolectric's queue,
     * each call sees only what was started since the last read.
     */
    private static Intent spunta(Due_Multiple due, String quota) {
        vista(due, "cb_" + quota).performClick();
        return shadowOf(due).getNextStartedActivity();
    }

    private static int colore(Due_Multiple due, String quota) {
        return ((TextView) vista(due, quota)).getCurrentTextColor();
    }

    @Test
    public void spuntaColoraLaQuotaENonMostrarePiuFermaLAiuto() {
        Due_Multiple due = apri(daUnEvento(2));
        Intent aiuto = spunta(due, "quota1_1");
        assertEquals(Color.RED, colore(due, "quota1_1"));
        assertEquals(Help_Activity.class.getName(), aiuto.getComponent().getClassName());
        // A second click on the same box unticks it, so no help starts and the colour goes back to
        // black.
        assertNull(spunta(due, "quota1_1"));
        assertEquals(Color.BLACK, colore(due, "quota1_1"));

        Help_Activity help = apri(aiuto);
        ((CheckBox) help.findViewById(R.id.nonmostrarepiù)).setChecked(true);
        tocca(help);
        assertTrue(help.isFinishing());
        assertFalse(help.getSharedPreferences("localPreferences", Context.MODE_PRIVATE)
                .getBoolean("NonMostrarePiù", true));

        // The intent this tap returns is not needed here. With NonMostrarePiù now false, the tick
        // on quota1_2 still colours the odd red but starts no help.
        tocca(due);
        assertNull(spunta(due, "quota1_2"));
        assertEquals(Color.RED, colore(due, "quota1_2"));
    }

    @Test
    public void senzaLaSpuntaLAiutoTornaDopoIlCalcolo() {
        Due_Multiple due = apri(daUnEvento(2));
        Help_Activity help = apri(spunta(due, "quota1_1"));
        tocca(help);
        assertTrue(help.isFinishing());
        // After help was closed without its box ticked, a tick before the next calculation starts
        // nothing.
        assertNull(spunta(due, "quota2_1"));

        // The calculation tap lets the help come back, so the tick on quota2_2 starts
        // Help_Activity again.
        tocca(due);
        assertEquals(Help_Activity.class.getName(),
                spunta(due, "quota2_2").getComponent().getClassName());
    }
}
