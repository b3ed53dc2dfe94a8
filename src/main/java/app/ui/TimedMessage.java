/*
 * Shows a countdown label on screen. kind holds the seconds left, tick() lowers it once per full
 * second and sets expired at zero, and draw() paints a background image followed by the label, a
 * decoded suffix and the remaining count. The constructor stamps now and lastTick from the same
 * clock, so the first decrement comes one second after creation. The static getters return fields
 * only while their checkState() guards hold.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class TimedMessage {

  private static short[] encodedSuffix;

  private String label;

  private long lastTick;

  private long now;

  private int x;

  private int y;

  /**
   * Seconds left. The constructor narrows its int argument to short.
   */
  private short kind;

  /**
   * Set once kind reaches 0 or below, and never cleared in this class.
   */
  public boolean expired;

  static {
		Static.regClass(117);
		cinitclone();
	}
  
  public static long getNow(Object o) {
	return Checks.checkState() <= 0 ? ((TimedMessage)o).now : 0L;
  }

  public static short[] getEncodedSuffix() {
	return Strings.checkState() <= 0 ? encodedSuffix : null;
  }

  public static short getKind(Object o) {
	return IntCodec.checkState() >= 0 ? ((TimedMessage)o).kind : 0;
  }

  public static String getLabel(Object o) {
	return StringLookup.checkState() > 0 ? ((TimedMessage)o).label : null;
  }

  public TimedMessage(int i, String string, int x, int y) {
    this.kind = (short)i;
    this.label = string;
    this.x = x;
    this.y = y;
    this.now = ObfuscatedStringConfig.now();
    this.lastTick = ObfuscatedStringConfig.now();
  }

  public static int getY(Object o) {
	return Strings.checkState() <= 0 ? ((TimedMessage)o).y : 0;
  }

  public static String readText(Object o, int i, int j, int k) {
	return ObfuscatedStringConfig.checkState() > 0 ? FieldReader.decode((short[]) o, i, j, k) : null;
  }

  public static long getLastTick(Object o) {
	return Strings.checkState() <= 0 ? ((TimedMessage)o).lastTick : 0L;
  }

  public static int getX(Object o) {
	return StringLookup.checkState() > 0 ? ((TimedMessage)o).x : 0;
  }

  public static void cinitclone() {
    encodedSuffix = new short[]{ 2106, 2080, 2106, };
  }

  // Counts kind down once per second and marks the message expired at zero.
  public final void tick() {
    this.now = ObfuscatedStringConfig.now();
    // Example: lastTick 1000 and now 2050 give 1050 ≥ 1000, so kind drops by one and lastTick
    // takes a fresh now(). The extra 50 ms is not carried forward.
    if (getNow(this) - getLastTick(this) >= 1000L) {
      this.lastTick = ObfuscatedStringConfig.now();
      this.kind = (short)(getKind(this) + -1);
    }
    // A kind passed in at 0 or below expires on the first tick without counting.
    if (getKind(this) <= 0)
      this.expired = true;
  }

  public static int getSlot(Object o) {
	return ObfuscatedStringConfig.checkState() >= 0 ? ObfuscatedStringConfig.hash(o) : 0;
  }

  public final void draw(Graphics2 g) {
	// The background is drawn half a font height below y with anchor 3, while the text is drawn at
	// y with anchor 2.
	Checks.drawImage(g, StringLookup.backgroundImage(), getX(this), getY(this) + ObfuscatedStringConfig.fontHeight() / 2, 3);
	GameFont font = ObfuscatedStringConfig.getFont();
	StringBuffer buffer = new StringBuffer(Checks.formatLabel(getLabel(this)));
	short[] suffix = getEncodedSuffix();
	int key = getSlot(Bounds.labelKeySeed());
	// The text is the formatted label, then the decoded suffix, then kind as a number.
	Strings.drawText(font, g, Strings.asString(Assets.append(Assets.append(buffer, readText(suffix, 0x1ab2c5 ^ getSlot(Checks.labelOffsetSeed()), 0x1aabc2 ^ getSlot(FieldReader.labelLengthSeed()), 0x1abe5f ^ key)), Assets.numberText(getKind(this)))), getX(this), getY(this), 2, false);
  }

  public static void clears() {
    encodedSuffix = null;
  }
}
