/*
 * Static table giving low character codes a small class number, with whitespace and structural
 * punctuation marked.
 */
package json;

public final class CharClassTable {

    // Class code for each character below 126; control characters default to 11.
    public static final byte[] CHAR_CLASSES = new byte[126];

    static {
        // The loop's range includes the space character, so the four whitespace entries below must
        // come after it to override 11.
        for (int i = 0; i <= 32; i++) {
            CHAR_CLASSES[i] = 11;
        }
        CHAR_CLASSES['\n'] = 3;
        CHAR_CLASSES['\r'] = 3;
        CHAR_CLASSES['\t'] = 3;
        CHAR_CLASSES[' '] = 3;
        // Characters from 33 upward that are not listed keep the default 0.
        CHAR_CLASSES['{'] = 6;
        CHAR_CLASSES['}'] = 7;
        CHAR_CLASSES['['] = 8;
        CHAR_CLASSES[']'] = 9;
        CHAR_CLASSES[','] = 4;
        CHAR_CLASSES['\"'] = 1;
        CHAR_CLASSES['\\'] = 2;
        CHAR_CLASSES[':'] = 5;
    }
}
