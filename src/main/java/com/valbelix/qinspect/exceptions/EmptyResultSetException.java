/*
 * Checked exception carrying no message or fields; the type alone conveys the condition.
 */
package com.valbelix.qinspect.exceptions;

public final class EmptyResultSetException extends Exception {
}
