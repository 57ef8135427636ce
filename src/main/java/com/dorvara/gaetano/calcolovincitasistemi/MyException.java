/*
 * Checked exception holding only a message passed to Exception.
 */
package com.dorvara.gaetano.calcolovincitasistemi;

public class MyException extends Exception {
    public MyException(String message) {
        super(message);
    }
}
