package com.dorvara.gaetano.calcolovincitasistemi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the screens as the app joins them: each one is built from the intent that the one before
 * it started, and its own button is tapped.
 */
class Percorso {

    static <T extends Activity> T apri(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> schermo = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(schermo, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void scrivi(Activity a, String id, String testo) {
        ((TextView) vista(a, id)).setText(testo);
    }

    static View vista(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    /** Taps the screen's only button and returns the intent of the screen it started, or null. */
    static Intent tocca(Activity a) {
        bottone(a.getWindow().getDecorView()).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static Button bottone(View v) {
        if (v instanceof Button && !(v instanceof CompoundButton)) {
            return (Button) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = bottone(((ViewGroup) v).getChildAt(i));
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** The start screen with n system matches: the intent it sends to Un_Evento. */
    static Intent daSelect(int n) {
        SelectActivity select = apri(new Intent(RuntimeEnvironment.getApplication(), SelectActivity.class));
        scrivi(select, "multiple", String.valueOf(n));
        return tocca(select);
    }

    /** Un_Evento for n system matches with the given single odds: the intent it sends on. */
    static Intent daUnEvento(int n, String... singoli) {
        Activity evento = apri(daSelect(n));
        for (int i = 0; i < singoli.length; i++) {
            scrivi(evento, i == 0 ? "editText" : "editText" + (i + 1), singoli[i]);
        }
        return tocca(evento);
    }

    /** The id of odd j (1 or 2) of match m on the screen for n matches. */
    static String quota(int n, int m, int j) {
        return n == 1 ? "quota" + j : "quota" + m + "_" + j;
    }
}
