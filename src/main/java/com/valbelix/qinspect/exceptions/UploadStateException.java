/*
 * Checked exception built from any error object, holding no message or cause.
 */
package com.valbelix.qinspect.exceptions;

public final class UploadStateException extends Exception {

    public UploadStateException(Object error) {
        super();
    }

}
