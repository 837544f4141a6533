/*
 * Seed holder for the hidden-string keys: combines two numbers and a third, plainly by XOR.
 */
package app.table;

public class BitKey {
    private final long first;
    private final long second;

    private BitKey(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public static BitKey createPair(long first, long second, Object context) {
        return new BitKey(first, second);
    }

    public static BitKey create(long first, long second, Object context) {
        return new BitKey(first, second);
    }

    public long scramble(long salt) {
        return first ^ second ^ salt;
    }

    public long derive(long salt) {
        return first ^ salt ^ (second << 1);
    }
}
