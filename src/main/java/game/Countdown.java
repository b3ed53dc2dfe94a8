/*
 * Implements a timed on-screen counter. The constructor stores a start count, a label and a screen
 * position, and stamps both time fields from FieldAccessor.getLongE(). tick must be called
 * repeatedly: it refreshes currentTime, takes one off timeLeft whenever at least 1000 units have
 * passed since the last decrement, and sets expired once the count is zero or below. draw renders
 * an image and then the label, a decoded suffix and the remaining count. The static getters read a
 * field only while an external state check passes, and return 0 or null otherwise.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public final class Countdown {
    /**
     * Set by tick and never cleared in this class, so once the counter expires it stays expired.
     */
    public boolean expired;
    /**
     * The constructor casts the int argument to short, so a start value outside the short range
     * wraps.
     */
    private short   timeLeft;
    private String  label;
    private long    currentTime;
    private long    lastDecrementTime;
    private int     posX;
    private int     posY;
    /**
     * Key table read by draw through getEncodedKeys; cinitclone fills it and clears nulls it.
     */
    private static short[] encodedKeys;

    static {
        Static.regClass(117);
        cinitclone();
    }

    public static void cinitclone() {
        // cinitclone can be called again after clears to restore the table.
        encodedKeys = new short[]{2106, 2080, 2106};
    }

    public Countdown(final int seconds, final String label, final int x, final int y) {
        timeLeft = (short) seconds;
        this.label = label;
        posX = x;
        posY = y;

        // Both stamps start from the same reading, so the first decrement comes only after a full
        // 1000-unit interval.
        currentTime = FieldAccessor.getLongE();
        lastDecrementTime = FieldAccessor.getLongE();
    }

    public static int getPosY(final Object countdown) {
        return Strings.stateFlag() <= 0 ? ((Countdown) countdown).posY : 0;
    }

    public static String getLabel(final Object countdown) {
        return StaticAccessors.stateLevel() > 0 ? ((Countdown) countdown).label : null;
    }

    public static long getLastDecrementTime(final Object countdown) {
        return Strings.stateFlag() <= 0 ? ((Countdown) countdown).lastDecrementTime : 0;
    }

    public static short getTimeLeft(final Object countdown) {
        return IntCodec.stateCode() >= 0 ? ((Countdown) countdown).timeLeft : 0;
    }

    public static long getCurrentTime(final Object countdown) {
        return Checks.checkValue() <= 0 ? ((Countdown) countdown).currentTime : 0;
    }

    public static int getPosX(final Object countdown) {
        return StaticAccessors.stateLevel() > 0 ? ((Countdown) countdown).posX : 0;
    }

    public static int getBufferLength(final Object string) {
        return FieldAccessor.getVersionHash() >= 0 ? FieldAccessor.getByteB2(string) : 0;
    }

    public static short[] getEncodedKeys() {
        return Strings.stateFlag() <= 0 ? encodedKeys : null;
    }

    public static String decodeText(final Object encoded, final int firstKey, final int secondKey, final int thirdKey) {
        return FieldAccessor.getVersionHash() > 0 ? ValueAccessors.decode((short[]) encoded, firstKey, secondKey, thirdKey) : null;
    }

    public final void tick() {
        currentTime = FieldAccessor.getLongE();

        // For example, with lastDecrementTime 5000 and currentTime 6200, the gap of 1200 is at
        // least 1000, so the count drops by one. The new stamp is the fresh reading, not 6000, so
        // the 200 surplus is lost on each step.
        if (getCurrentTime(this) - getLastDecrementTime(this) >= 1000L) {
            lastDecrementTime = FieldAccessor.getLongE();
            timeLeft = (short) (getTimeLeft(this) - 1);
        }

        // This check runs on every tick, not only after a decrement, so a counter built with 0 or
        // less expires on its first tick.
        if (getTimeLeft(this) <= 0) {
            expired = true;
        }
    }

    public final void draw(final Graphics2 canvas) {
        // The image sits half of FieldAccessor.getSpacing() below the text's y position.
        Checks.drawImage(canvas, StaticAccessors.labelImage(), getPosX(this), getPosY(this) + FieldAccessor.getSpacing() / 2, 3);
        Font rs = FieldAccessor.defaultFont();
        StringBuffer text = new StringBuffer(Checks.safeText(getLabel(this)));
        short[] keys = getEncodedKeys();
        // Each of the three decode keys is a constant XORed with the getBufferLength of a
        // different pad object.
        int seed = getBufferLength(Bounds.cipherPad());
        // The drawn text is the label, then the decoded string, then timeLeft formatted as a
        // number.
        Strings.drawString(rs, canvas, Strings.toText(Assets.append(Assets.append(text, decodeText(keys, 0x1ab2c5 ^ getBufferLength(Checks.cipherMask()), 0x1aabc2 ^ getBufferLength(ValueAccessors.cipherSalt()), 0x1abe5f ^ seed)), Assets.formatNumber(getTimeLeft(this)))), getPosX(this), getPosY(this), 2, false);
    }

    public static void clears() {
        encodedKeys = null;
    }
}
