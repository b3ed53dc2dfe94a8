/*
 * Countdown bar with a title. The constructor records a target time and the span left until it,
 * update turns the time remaining into the share of the span elapsed and sets expired once the
 * target is reached, and draw paints a 62 by 9 background, a fill that lengthens as time passes,
 * the title twice and the percentage text. The static accessors read fields of a TimerBar passed
 * as Object, returning either the field or a fixed value depending on an external check.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.UiAccessors;

public final class TimerBar {
   private static short[] keys;
   private long startTime;
   private int duration;
   private String title = UiAccessors.defaultTitle();
   public boolean expired;
   private int percent;
   private int startOffset;

   static {
      Static.regClass(120);
      cinitclone();
   }

   public TimerBar(long startTime, String title) {
      this.title = title;
      this.startTime = startTime;
      this.duration = 60;
      // startOffset is the whole span: target 15000 with now 5000 gives 10000. Later ratios divide
      // by it.
      this.startOffset = (int)(getStartTime(this) - FieldAccessor.now());
   }

   public static int getPercent(Object o) {
      return ValueGate.isOpen() >= 0 ? 0 : ((TimerBar) o).percent;
   }

   public static String getTitle(Object o) {
      return Constants.getMagicNumber() > 0 ? null : ((TimerBar) o).title;
   }

   public static String formatTitle(Object kb, int len, int j, int off) {
      return ValueGate.isOpen() >= 0
         ? null
         : ValueAccessors2.xorShortsToString((short[]) kb, len, j, off);
   }

   public static short[] getKeys() {
      return FieldAccessor.getVersionHash() >= 0 ? keys : null;
   }

   public static int getDuration(Object o) {
      return FieldAccessor.getVersionHash() > 0 ? ((TimerBar) o).duration : 0;
   }

   public static int getHeight(Object o) {
      return Constants.getMagicNumber() < 0 ? FieldAccessor.hashCodeOf(o) : 0;
   }

   public static int getStartOffset(Object o) {
      return ValueAccessors2.sizeValue() > 0 ? ((TimerBar) o).startOffset : 0;
   }

   public static long getStartTime(Object o) {
      return Settings.getHashSeed() <= 0 ? ((TimerBar) o).startTime : 0L;
   }

   public final void update() {
      // Elapsed share example: span 10000 with 2500 left gives 100 - 2500 * 100 / 10000 = 75.
      this.percent = (int)(100L - (getStartTime(this) - FieldAccessor.now()) * 100L / getStartOffset(this));
      if (getStartTime(this) - FieldAccessor.now() <= 0L) {
         this.expired = true;
      }
   }

   public final void draw(Graphics2 g, int x, int y) {
      // Fill length example: duration 60, span 10000 and 2500 left give 60 - 2500 * 60 / 10000 =
      // 45, so the fill is empty at the start and 60 wide at the target.
      int barLen = (int)(60L - (getStartTime(this) - FieldAccessor.now()) * getDuration(this) / getStartOffset(this));
      StaticAccessors.drawImageRegion(g, Settings.getBarBackground(), 0, 0, 62, 9, 0, x, y, 0);
      StaticAccessors.drawImageRegion(g, StaticAccessors.getBarFill(), 0, 7, barLen, 7, 0, x + 1, y + 1, 0);
      // The title is drawn twice. This first pass is one pixel right of and below the second.
      ValueGate.drawText(ValueAccessors2.getFontRef(), g, getTitle(this), x + 1 + getDuration(this) / 2, y - 10 + 1 - 3, 2, false);
      ValueGate.drawText(ValueGuards.getSmallFont(), g, getTitle(this), x + getDuration(this) / 2, y - 10 - 3, 2, false);
      TextStyle font = FieldAccessor.getDefaultStyle();
      StringBuffer buf = ValueGate.appendText(new StringBuffer(), getPercent(this));
      short[] keys = getKeys();
      int thresh = getHeight(ValueAccessors.getCurrentState());
      String percentText = formatTitle(keys, 0x1ac185 ^ getHeight(ValueAccessors.getSeedA()), 0x1ac1e7 ^ getHeight(ValueGuards.getSeedValue()), 0x1ab4ec ^ thresh);
      // The percent value is put into the buffer first, and the formatted string is appended after
      // it.
      ValueGate.drawText(font, g, ValueGate.trimText(ValueAccessors.appendString(buf, percentText)), x + getDuration(this) / 2, y - 1, 2, false);
   }

   public static void cinitclone() {
      keys = new short[]{1992};
   }

   public static void clears() {
      keys = null;
   }
}
