/*
 * Carries one string through Java serialization; its only field, text, may be null.
 */
package app.table;

import java.io.Serializable;

/**
 * Serializable holder for a single text value.
 */
final class SerializedText implements Serializable {
    String text;
}
