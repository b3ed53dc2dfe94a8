/*
 * On-screen countdown label. The constructor stamps the current time. tick lowers the count by one
 * whenever at least a second has passed since the last lowering, and sets expired once the count
 * is 0 or below. draw paints a background image, then the label followed by a decoded piece of
 * text and the current count. The count moves only if tick is called regularly; draw only reads
 * state.
 */
package unnamed;

import com.oblano.Engine;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

public final class TimedLabel {
    private static short[] keyTable;
    private short countdown;
    private long now;
    private int posX, posY;
    private String label;
    /**
     * tick resets this to the current time instead of adding 1000, so time lost between late ticks
     * is not made up.
     */
    private long lastDecrement;
    /**
     * Only ever set to true here. A label created with a count of 0 or less expires on its first
     * tick.
     */
    public boolean expired;

    static {
        Static.regClass(117);
        cinitclone();
    }

    public static void cinitclone() {
        keyTable = new short[] { 2106, 2080, 2106, };
    }

    public TimedLabel(int countdown, String label, int posX, int posY) {
        this.countdown = (short) countdown;
        this.label = label;
        this.posX = posX;
        this.posY = posY;

        this.now = Engine.currentTime();
        this.lastDecrement = Engine.currentTime();
    }

    public final void tick() {
        this.now = Engine.currentTime();

        // Example: created at time 0 with countdown 3, ticks at 1000, 2000 and 3000 take it to 2,
        // 1 and 0, and the last of them sets expired.
        if(getNow(this) - getLastDecrement(this) >= 1000L) {
            lastDecrement = Engine.currentTime();
            // Short arithmetic, so ticks after expiry keep lowering the count below 0.
            countdown = (short) (getCountdown(this) - 1);
        }

        if(getCountdown(this) <= 0) {
            expired = true;
        }
    }

    public final void draw(GraphicsPainter g) {
        // The background goes half a font height below posY, while the text is drawn at posY
        // itself.
        Accessors.drawImage(g, FieldAccess.getBackground(), getPosX(this), getPosY(this) + Accessors.getFontHeight() / 2, 3);

        final Font myFont = Accessors.defaultFont();

        StringBuffer buffer = new StringBuffer(Accessors.stringOf(getLabel(this)));
        short[] table = getKeyTable();
        int salt = getStoredCount(ObfuscatedHelpers.getSaltL());

        FieldAccessHelper.drawString(myFont, g, FieldAccessHelper
                .toText(GuardedAccessors.appendStr(
                		GuardedAccessors.appendStr(buffer,
                				decodeText(table, 0x1ab2c5 ^ getStoredCount(Accessors.getSaltJ()),
                                        0x1aabc2 ^ getStoredCount(ShortArrayCipherA.getSaltH()),
                                        0x1abe5f ^ salt)), GuardedAccessors.formatNumber(getCountdown(this))))
                                , getPosX(this), getPosY(this), 2, false);
    }

    public static String decodeText(Object tmp, int key, int salt1,
            int salt2) {
        if(Engine.getState() > 0)		return ShortArrayCipherA.decodeChars((short[]) tmp,
				key, salt1, salt2);
        else return null;
    }

    public static void clears() {
        keyTable = null;
    }

    /**
     * Returns Engine.identityHash even when getState() is 0, unlike SaveWorker.getByteCount, which
     * needs it positive.
     */
    public static int getStoredCount(Object tmp) {
if(Engine.getState() >= 0) {
            return Engine.identityHash(tmp);
        } else {
            return 0;
        }
    }

    public static long getNow(Object tmp) {
if(Accessors.getBaseCount() <= 0)		return ((TimedLabel) tmp).now;
        else return 0;
    }

    public static int getPosX(Object tmp) {
if(FieldAccess.getFlagBase() > 0)		return ((TimedLabel) tmp).posX;
        else return 0;
    }

    public static int getPosY(Object tmp) {
if(FieldAccessHelper.getCheck() <= 0)		return ((TimedLabel) tmp).posY;
        else return 0;
    }

    public static long getLastDecrement(Object tmp) {
if(FieldAccessHelper.getCheck() <= 0)		return ((TimedLabel) tmp).lastDecrement;
        else return 0;
    }

    public static String getLabel(Object tmp) {
if(FieldAccess.getFlagBase() > 0)		return ((TimedLabel) tmp).label;
        else return null;
    }

    public static short getCountdown(Object tmp) {
if(CallGuards.getFlagMask() >= 0)		return ((TimedLabel) tmp).countdown;
        else return 0;
    }

    public static short[] getKeyTable() {
if(FieldAccessHelper.getCheck() <= 0)		return keyTable;
        else return null;
    }
}
