/*
 * A popup widget that either collects text in one entry box (prompt, timed countdown or plain
 * input) or shows a column of editable rows (list modes), sizing and placing itself from the
 * screen size. One of the five setup methods must run before paint, update, processInput,
 * processTouch or onKeyPressed, since they fill the labels, box or items, the geometry and the
 * button roles those methods read. Field reads go through static accessors that return the field
 * only when some class's stateCode passes a comparison, and 0, false or null otherwise. The static
 * offset, margin, spacing and keyTable are shared by every instance: the constructor writes margin
 * and offset, the list setups write spacing, and clears() zeroes all four.
 */
package game;

import com.lorranix.FieldAccessor;
import game.com.oblano.StringRegistry;
import game.com.oblano.ValueAccessors;

/**
 * Uses the inherited originX and originY as the popup's width and height and spacingX and spacingY
 * as its top-left corner, as paint's drawFrame call shows.
 */
public class PopupMenu extends Widget {

   /**
    * True only after setupList or setupListWithValues; it sends paint, update, processInput,
    * processTouch and onKeyPressed down the row path instead of the single-box path.
    */
   private boolean listMode = false;
   /**
    * Set to true by the list setups when there are more than three rows; it turns on clipping and
    * scrolling in paint, the row hit test in processTouch and the scroll range and ScrollBar in
    * setup.
    */
   private boolean wide;
   /**
    * Close button built in the constructor; on touch platforms it is placed in the top-right
    * corner with a close icon, otherwise it becomes the active button.
    */
   private Button frame2;
   private String caption;
   /**
    * Extra height reserved at the bottom of the popup; on touch platforms the constructor sets it
    * to the touch button height plus 5, so the entry box and rows sit above the button.
    */
   private static int offset;
   /**
    * Gap added below the title bar, both in the popup height and in the top of the first row or
    * text line.
    */
   private static int margin;
   /**
    * Row pitch in pixels for the wide list's scroll range, ScrollBar and touch-row arithmetic;
    * both list setups set it to 50.
    */
   private static int spacing;
   private static short[] keyTable;
   /**
    * Only setupTimedText sets this, and update then rebuilds the text each time the box content
    * changes.
    */
   private boolean timed = false;
   /**
    * Per-unit amount that update multiplies by the number typed into the box.
    */
   private long time;
   private String text;
   /**
    * One entry Rect per list row, created by the list setups; null before that.
    */
   public Rect[] items;
   /**
    * Passed to the handler in onCommand cases 0 and 1.
    */
   private short leftKey = (short)0;
   /**
    * Passed to the handler in case 1 and compared with Checks.confirmKey() to decide whether
    * confirm and closing items are appended.
    */
   private short rightKey = (short)-1;
   private Font font;
   /**
    * Entry field for the prompt, timed and input modes, created by their setup methods.
    */
   public Rect box;
   private ScrollBar scroller;
   private String subtitle;
   /**
    * Index of the row focused by the arrow keys in list mode; processInput keeps it in range
    * through Bounds.computeIndex.
    */
   private int selection;
   /**
    * Last box text seen in timed mode; update compares the box against it so the text is rebuilt
    * only after the input changes.
    */
   private String selected;

   static {
      // Registers the class with Static before cinitclone fills the shared tables.
      Static.regClass(107);
      cinitclone();
   }

   /**
    * Puts the shared statics back to their starting values: keyTable gets its contents, offset and
    * margin go to 0, and spacing is left untouched, so it stays 0 until a list setup writes it.
    */
   public static void cinitclone() {
      // encoded text table read through the build* helpers
      keyTable = new short[]{2818, 370, 2851, 765, 1551, 2777, 1890, 2426, 455};
      offset = 0;
      margin = 0;
   }

   /**
    * Each construction overwrites the shared margin and, on touch platforms, the shared offset, so
    * the values apply to every popup and not just this one.
    */
   public PopupMenu() {
      this.font = Checks.getFont();
      this.frame2 = new Button(ValueAccessors.defaultLabel(), -1);
      this.selection = 0;
      margin = 15;
      if(Bounds.isSupported()) {
         // On platforms where Bounds.isSupported() is false, offset keeps whatever value it
         // already had.
         offset = Assets.touchButtonHeight() + 5;
      }

   }

   /**
    * Clears GameSettings.dialog when Strings reports a current dialog, and
    * GameSettings.activeScreen otherwise; only one of the two is cleared per call.
    */
   public static void resetScreens() {
      if(Strings.currentDialog() != null) {
         GameSettings.dialog = null;
      } else {
         GameSettings.activeScreen = null;
      }
   }

   /**
    * Each static accessor takes the popup as an Object, casts it, and returns the field only when
    * the named stateCode test passes, otherwise 0, false or null. The cast happens only on the
    * passing branch, so a wrong type throws ClassCastException only then. Layout reads go through
    * these accessors, so a failing test feeds defaults into the geometry: if getMargin's test
    * fails it returns 0 and the 15-pixel title gap disappears.
    */
   public static short getRightKey(Object o) {
      short value;
      if(IntCodec.stateCode() > 0) {
         value = ((PopupMenu)o).rightKey;
      } else {
         value = 0;
      }
      return value;
   }

   public static String getSelected(Object o) {
      String value;
      if(Strings.stateCode() <= 0) {
         value = ((PopupMenu)o).selected;
      } else {
         value = null;
      }
      return value;
   }

   public static Font getFont(Object o) {
      Font value;
      if(IntCodec.stateCode() > 0) {
         value = ((PopupMenu)o).font;
      } else {
         value = null;
      }
      return value;
   }

   public static boolean isTimed(Object o) {
      boolean value;
      if(IntCodec.stateCode() >= 0) {
         value = ((PopupMenu)o).timed;
      } else {
         value = false;
      }
      return value;
   }

   public static int getSelection(Object o) {
      int value;
      if(StringRegistry.stateCode() > 0) {
         value = ((PopupMenu)o).selection;
      } else {
         value = 0;
      }
      return value;
   }

   public static short getLeftKey(Object o) {
      short value;
      if(Bounds.stateCode() <= 0) {
         value = ((PopupMenu)o).leftKey;
      } else {
         value = 0;
      }
      return value;
   }

   public static String getCaption(Object o) {
      String value;
      if(Checks.stateCode() < 0) {
         value = ((PopupMenu)o).caption;
      } else {
         value = null;
      }
      return value;
   }

   public static boolean isWide(Object o) {
      boolean value;
      if(Checks.stateCode() <= 0) {
         value = ((PopupMenu)o).wide;
      } else {
         value = false;
      }
      return value;
   }

   public static int getMargin() {
      int value;
      if(Checks.stateCode() < 0) {
         value = PopupMenu.margin;
      } else {
         value = 0;
      }
      return value;
   }

   /**
    * Reads originY, which this class uses as the popup height.
    */
   public static int getHeight(Object o) {
      int value;
      if(Strings.stateCode() <= 0) {
         value = ((Widget)o).originY;
      } else {
         value = 0;
      }
      return value;
   }

   /**
    * Each build helper decodes a slice of a short table, given a start, length and key, through a
    * different decoder class and returns null when its test fails; new StringBuffer(null), as in
    * setupTimedText, then throws NullPointerException.
    */
   public static String buildLabel(Object o, int start, int length, int key) {
      String value;
      if(StringRegistry.stateCode() >= 0) {
         value = Bounds.decode((short[])o, start, length, key);
      } else {
         value = null;
      }
      return value;
   }

   public static String buildCaption(Object o, int start, int length, int key) {
      String value;
      if(Assets.stateCode() >= 0) {
         value = ValueAccessors.decode((short[])o, start, length, key);
      } else {
         value = null;
      }
      return value;
   }

   /**
    * Reads spacingY, the top edge of the popup.
    */
   public static int getSpacingY(Object o) {
      int value;
      if(Bounds.stateCode() < 0) {
         value = ((Widget)o).spacingY;
      } else {
         value = 0;
      }
      return value;
   }

   public static long getTime(Object o) {
      long value;
      if(IntCodec.stateCode() >= 0) {
         value = ((PopupMenu)o).time;
      } else {
         value = 0L;
      }
      return value;
   }

   /**
    * Returns FieldAccessor.identityCode of any object, not just a popup; the setup and update
    * methods pass seed objects here to obtain the numbers they XOR into slice positions and keys.
    */
   public static int getCode(Object o) {
      int value;
      if(Checks.stateCode() < 0) {
         value = FieldAccessor.identityCode(o);
      } else {
         value = 0;
      }
      return value;
   }

   public static String buildText(Object o, int start, int length, int key) {
      String value;
      if(Assets.stateCode() >= 0) {
         value = StringRegistry.decode((short[])o, start, length, key);
      } else {
         value = null;
      }
      return value;
   }

   public static int getOffset() {
      int value;
      if(FieldAccessor.stateCode() >= 0) {
         value = PopupMenu.offset;
      } else {
         value = 0;
      }
      return value;
   }

   public static boolean isListMode(Object o) {
      boolean value;
      if(Bounds.stateCode() < 0) {
         value = ((PopupMenu)o).listMode;
      } else {
         value = false;
      }
      return value;
   }

   public static String buildMessage(Object o, int start, int length, int key) {
      String value;
      if(Strings.stateCode() < 0) {
         value = IntCodec.decode((short[])o, start, length, key);
      } else {
         value = null;
      }
      return value;
   }

   public static String[] getOptions(Object o) {
      String[] value;
      if(StringRegistry.stateCode() > 0) {
         value = ((Widget)o).labels;
      } else {
         value = null;
      }
      return value;
   }

   /**
    * Reads originX, which this class uses as the popup width.
    */
   public static int getWidth(Object o) {
      int value;
      if(Strings.stateCode() <= 0) {
         value = ((Widget)o).originX;
      } else {
         value = 0;
      }
      return value;
   }

   public static ScrollBar getScroller(Object o) {
      ScrollBar value;
      if(StringRegistry.stateCode() >= 0) {
         value = ((PopupMenu)o).scroller;
      } else {
         value = null;
      }
      return value;
   }

   public static String getText(Object o) {
      String value;
      if(FieldAccessor.stateCode() >= 0) {
         value = ((PopupMenu)o).text;
      } else {
         value = null;
      }
      return value;
   }

   public static String getSubtitle(Object o) {
      String value;
      if(FieldAccessor.stateCode() > 0) {
         value = ((PopupMenu)o).subtitle;
      } else {
         value = null;
      }
      return value;
   }

   /**
    * Returns the shared table that every build helper reads; it is null after clears() until
    * cinitclone runs again.
    */
   public static short[] getKeyTable() {
      short[] value;
      if(FieldAccessor.stateCode() >= 0) {
         value = PopupMenu.keyTable;
      } else {
         value = null;
      }
      return value;
   }

   public static int getSpacing() {
      int value;
      if(Assets.stateCode() > 0) {
         value = PopupMenu.spacing;
      } else {
         value = 0;
      }
      return value;
   }

   /**
    * Reads spacingX, the left edge of the popup.
    */
   public static int getSpacingX(Object o) {
      int value;
      if(FieldAccessor.stateCode() > 0) {
         value = ((Widget)o).spacingX;
      } else {
         value = 0;
      }
      return value;
   }

   public static String buildSuffix(Object o, int start, int length, int key) {
      String value;
      if(Assets.stateCode() >= 0) {
         value = Strings.decode((short[])o, start, length, key);
      } else {
         value = null;
      }
      return value;
   }

   public static Button getFrame(Object o) {
      Button value;
      if(Assets.stateCode() >= 0) {
         value = ((PopupMenu)o).frame2;
      } else {
         value = null;
      }
      return value;
   }

   @Override
   public void onCommand(int newEvent, int data) {
      switch(newEvent) {
      // Event -1 only closes the dialog before the shared super call.
      case -1:
         Assets.closeDialog();
         break;
      // Submits the row texts with leftKey, then replaces the command bar's soft key with a fresh
      // default button; unlike case 1, it does not close the dialog.
      case 0: {
         String[] values = new String[ValueAccessors.getItems(this).length];

         for(int index = 0; index < values.length; ++index) {
            values[index] = ValueAccessors.emptyString();
            // Rows whose text length is zero are sent as ValueAccessors.emptyString() instead of
            // their own text, so the array holds no slot that was skipped.
            if(FieldAccessor.textLength(Strings.getText(ValueAccessors.getItems(this)[index])) > 0) {
               values[index] = Strings.getText(ValueAccessors.getItems(this)[index]);
            }
         }

         Strings.submitValues(Bounds.getHandler(), getLeftKey(this), values);
         Strings.setSoftKey(Bounds.getCommandBar(), new Button(ValueAccessors.defaultLabel(), -1));
         super.onCommand(newEvent, data);
         return;
      }
      case 1: {
         // Builds an ItemList from the row texts, using the same empty-text substitution as case
         // 0, and submits it with both keys before closing the dialog.
         ItemList list = new ItemList();
         boolean confirm = false;
         if(getRightKey(this) == Checks.confirmKey()) {
            confirm = true;
         }

         for(int i = 0; i < ValueAccessors.getItems(this).length; ++i) {
            String itemText = ValueAccessors.emptyString();
            if(FieldAccessor.textLength(Strings.getText(ValueAccessors.getItems(this)[i])) > 0) {
               itemText = Strings.getText(ValueAccessors.getItems(this)[i]);
            }

            Assets.addItem(list, itemText);
         }

         // The confirm item and the closing item are appended after all rows, in that order, and
         // only when rightKey equals the confirm key.
         if(confirm) {
            Assets.addItem(list, IntCodec.confirmItem());
            Assets.addItem(list, Assets.closingItem());
         }

         ValueAccessors.submitList(Bounds.getHandler(), getRightKey(this), getLeftKey(this), list);
         Assets.closeDialog();
         super.onCommand(newEvent, data);
         return;
      }
      default:
         break;
      }

      super.onCommand(newEvent, data);
   }

   @Override
   public final void paint(Graphics g) {
      IntCodec.resetGraphics(g);
      StringRegistry.drawFrame(g, getSpacingX(this), getSpacingY(this), getWidth(this), getHeight(this), getCaption(this));
      if(isWide(this)) {
         // The clip starts 10 pixels in from the left and just below the title bar and is 10
         // pixels plus the spacing shorter than the popup. Translating by minus the pane's scroll
         // Y moves rows up as the pane scrolls, which is what makes the wide list scroll.
         FieldAccessor.setClip(g, getSpacingX(this) + 10, getSpacingY(this) + Checks.titleHeight(), getWidth(this), getHeight(this) - getSpacing() - 10);
         ValueAccessors.translate(g, 0, -Checks.scrollY(FieldAccessor.getScrollPane()));
      }

      // Top of the content area: the popup top plus the margin plus the title height; both
      // branches draw relative to it.
      int top = getSpacingY(this) + getMargin() + Checks.titleHeight();
      if(isListMode(this)) {
         for(int index = 0; index < ValueAccessors.getItems(this).length; ++index) {
            // Labels are centered horizontally at half the screen width, with a row pitch of
            // lineHeight plus 18. Rows are laid out at top plus 8 plus pitch times index, so each
            // label sits 13 pixels above its field. For example, with lineHeight 12 the pitch is
            // 30 and row 2's label is at top plus 55.
            Strings.drawString(getFont(this), g, getOptions(this)[index], StringRegistry.screenWidth() / 2, (ValueAccessors.lineHeight() + 18) * index + (top - 5), 2, true);
            if(isWide(this)) {
               // Wide and narrow lists paint their rows through different helpers,
               // Checks.paintField and StringRegistry.paintField.
               Checks.paintField(ValueAccessors.getItems(this)[index], g);
            } else {
               StringRegistry.paintField(ValueAccessors.getItems(this)[index], g);
            }
         }
      } else {
         for(int index = 0; index < getOptions(this).length; ++index) {
            // Wrapped text lines are drawn 15 pixels apart, matching the 15 per line used for the
            // height in the setup methods, with the entry box painted after them.
            Strings.drawString(getFont(this), g, getOptions(this)[index], StringRegistry.screenWidth() / 2, index * 15 + top - 5, 2, true);
         }

         StringRegistry.paintField(Strings.getBox(this), g);
      }

      // Called again after the clip and translate above, so paintBase runs on graphics that have
      // been reset.
      IntCodec.resetGraphics(g);
      super.paintBase(g);
   }

   /**
    * Builds a bottom-anchored text prompt with one centered entry box. It resets the button roles,
    * lays out size and position from the wrapped text, then assigns buttons according to whether
    * the platform is touch-based. A null secondKey also clears GameSettings.dialog.
    */
   public final void setupPrompt(String text, Button secondKey, boolean numeric, int limit, long time, String subtitle) {
      int fieldWidth = 40;
      this.listMode = false;
      this.timed = false;
      this.activeButton = null;
      this.focusButton = null;
      this.secondaryButton = null;
      if(secondKey == null) {
         GameSettings.dialog = null;
      }

      this.time = 0L;
      this.text = text;
      this.caption = ValueAccessors.emptyString();
      this.subtitle = subtitle;
      // The width is two thirds of the screen, computed as (width / 3) << 1, capped at 160. A
      // 240-pixel screen gives 160, and a 180-pixel screen gives 120.
      this.originX = StringRegistry.screenWidth() / 3 << 1;
      if(getWidth(this) > 160) {
         this.originX = 160;
      }

      String suffix = ValueAccessors.emptyString();
      Font textFont = getFont(this);
      StringBuffer buffer = new StringBuffer(Checks.safeText(text));
      short[] table = getKeyTable();
      // The slice start, length and key are each the XOR of a constant with getCode of a seed
      // object, so the decoded text depends on those objects and on getCode's test.
      int key = getCode(Assets.promptKeySeed());
      this.labels = FieldAccessor.wrapText(textFont,
            Strings.toText(Assets.append(Assets.append(buffer, buildLabel(table, 0x1aaf03 ^ getCode(Assets.promptOffsetSeed()), 0x1ac23f ^ getCode(IntCodec.promptLengthSeed()), 0xd73d ^ key)), suffix)),
            getWidth(this) - 20);
      this.originY = getOptions(this).length * 15 + 10 + ValueAccessors.lineHeight() + Checks.titleHeight();
      // This adds to the value just computed instead of replacing it. The height is lines times
      // 15, plus 10, plus lineHeight, plus title, plus offset, plus margin. With 3 lines,
      // lineHeight 12, title 20, offset 0 and margin 15, that gives 45 + 10 + 12 + 20 + 15 = 102.
      this.originY = getHeight(this) + (getOffset() + getMargin());
      this.spacingX = Checks.centerX() - getWidth(this) / 2;
      // Anchors the popup near the bottom of the screen: screen height minus twice the title
      // height minus the popup height plus 15. A 320-pixel screen with the 102-pixel popup gives a
      // top of 193.
      this.spacingY = StringRegistry.screenHeight() - (Checks.titleHeight() << 1) - getHeight(this) + 15;
      // The field width is the popup width minus 100, with a minimum of 40. A width of 160 gives
      // 60, and a width of 120 gives 20, so 40 is used.
      int available = getWidth(this) - 100;
      if(available >= 40) {
         fieldWidth = available;
      }

      // The box is centered in the popup, and its top is lineHeight plus 8 above the bottom,
      // raised by offset to clear the touch button.
      this.box = new Rect(getSpacingX(this) + getWidth(this) / 2 - fieldWidth / 2, getSpacingY(this) + getHeight(this) - getOffset() - (ValueAccessors.lineHeight() + 8), fieldWidth);
      this.selected = Strings.getText(Strings.getBox(this));
      // On touch platforms secondKey is centered in the bottom strip and the close button goes
      // top-right, with focus on close and secondKey active. Otherwise secondKey becomes the
      // secondary soft key, close becomes active, and focus moves to the entry box.
      if(Bounds.isSupported()) {
         ValueAccessors.placeButton(secondKey, getSpacingX(this) + getWidth(this) / 2, getSpacingY(this) + getHeight(this) - Assets.touchButtonHeight() / 2 - 5, null, Checks.getLabel(secondKey));
         ValueAccessors.placeButton(getFrame(this), getSpacingX(this) + getWidth(this) - 12, getSpacingY(this) + 10, Strings.closeIcon(), ValueAccessors.emptyString());
         this.focusButton = getFrame(this);
         this.activeButton = secondKey;
      } else {
         this.secondaryButton = secondKey;
         this.activeButton = getFrame(this);
         ValueAccessors.setFocused(Strings.getBox(this), true);
         this.focusButton = StringRegistry.buttonFor(Strings.getBox(this));
      }
   }

   /**
    * Same layout and button rules as setupPrompt, but timed is set, time, caption and subtitle are
    * stored, and the box is put in input mode 1. The text shown is the given text, then a decoded
    * header, then details built from decoded pieces, the separator, time and subtitle; update
    * rebuilds the details with time multiplied by the typed count.
    */
   public final void setupTimedText(String text, Button secondKey, boolean backward, int margin, long time, String caption, String subtitle) {
      int fieldWidth = 40;
      this.listMode = false;
      this.timed = true;
      this.activeButton = null;
      this.focusButton = null;
      this.secondaryButton = null;
      if(secondKey == null) {
         GameSettings.dialog = null;
      }

      this.time = time;
      this.text = text;
      this.caption = caption;
      this.subtitle = subtitle;
      this.originX = StringRegistry.screenWidth() / 3 << 1;
      if(getWidth(this) > 160) {
         this.originX = 160;
      }

      short[] table = getKeyTable();
      int key = getCode(Bounds.timeKeySeed());
      StringBuffer buffer = Assets.append(new StringBuffer(buildMessage(table, 0x1ac54f ^ getCode(Bounds.timeOffsetSeed()), 0x1aab9a ^ getCode(Assets.timeLengthSeed()), 0x1ac8d2 ^ key)),
            StringRegistry.separator());
      short[] table1 = getKeyTable();
      int key1 = getCode(Strings.unitKeySeed());
      StringBuffer buffer1 = IntCodec.appendLong(Assets.append(buffer,
            buildCaption(table1, 0x1ab359 ^ getCode(ValueAccessors.unitOffsetSeed()), 0x1ac600 ^ getCode(ValueAccessors.unitLengthSeed()), 0x1ab9e0 ^ key1)), time);
      short[] table2 = getKeyTable();
      int key2 = getCode(Checks.suffixKeySeed());
      String details = Strings.toText(Assets.append(Assets.append(buffer1,
            buildText(table2, 0x1aba09 ^ getCode(Assets.suffixOffsetSeed()), 0x1aaf01 ^ getCode(StringRegistry.sharedLengthSeed()), 0x1ac776 ^ key2)), subtitle));
      Font textFont = getFont(this);
      StringBuffer buffer2 = new StringBuffer(Checks.safeText(text));
      short[] table3 = getKeyTable();
      int key3 = getCode(Assets.headerKeySeed());
      this.labels = FieldAccessor.wrapText(textFont,
            Strings.toText(Assets.append(Assets.append(buffer2,
            buildMessage(table3, 0x1aaec4 ^ getCode(ValueAccessors.headerOffsetSeed()), 0x1aaf01 ^ getCode(StringRegistry.sharedLengthSeed()), 0x1ac46a ^ key3)), details)),
            getWidth(this) - 20);
      this.originY = getOptions(this).length * 15 + 10 + ValueAccessors.lineHeight() + Checks.titleHeight();
      this.originY = getHeight(this) + (getOffset() + getMargin());
      this.spacingX = Checks.centerX() - getWidth(this) / 2;
      this.spacingY = StringRegistry.screenHeight() - (Checks.titleHeight() << 1) - getHeight(this) + 15;
      int available = getWidth(this) - 100;
      if(available >= 40) {
         fieldWidth = available;
      }

      this.box = new Rect(getSpacingX(this) + getWidth(this) / 2 - fieldWidth / 2, getSpacingY(this) + getHeight(this) - getOffset() - (ValueAccessors.lineHeight() + 8), fieldWidth);
      Checks.setInputMode(Strings.getBox(this), 1);
      // Recording the box's current text here means update's comparison fires only after the user
      // changes it.
      this.selected = Strings.getText(Strings.getBox(this));
      if(Bounds.isSupported()) {
         ValueAccessors.placeButton(secondKey, getSpacingX(this) + getWidth(this) / 2, getSpacingY(this) + getHeight(this) - Assets.touchButtonHeight() / 2 - 5, null, Checks.getLabel(secondKey));
         ValueAccessors.placeButton(getFrame(this), getSpacingX(this) + getWidth(this) - 12, getSpacingY(this) + 10, Strings.closeIcon(), ValueAccessors.emptyString());
         this.focusButton = getFrame(this);
         this.activeButton = secondKey;
      } else {
         this.secondaryButton = secondKey;
         this.activeButton = getFrame(this);
         ValueAccessors.setFocused(Strings.getBox(this), true);
         this.focusButton = StringRegistry.buttonFor(Strings.getBox(this));
      }
   }

   /**
    * Plain input: the width is the screen width minus 30, capped at 200, and the box spans the
    * popup width minus 20, 10 pixels in from the left. The box accepts at most 100 characters,
    * switches to input mode 1 when numeric is set, and starts empty. Unlike the other setups,
    * caption comes from the argument and the close button sits 13 pixels in from the right edge.
    */
   public final void setupInput(String message, Button secondKey, boolean numeric, String caption) {
      this.listMode = false;
      this.timed = false;
      this.activeButton = null;
      this.focusButton = null;
      this.secondaryButton = null;
      if(secondKey == null) {
         GameSettings.dialog = null;
      }

      this.originX = StringRegistry.screenWidth() - 30;
      if(getWidth(this) > 200) {
         this.originX = 200;
      }

      this.labels = FieldAccessor.wrapText(getFont(this), message, getWidth(this) - 20);
      this.caption = caption;
      this.originY = getOptions(this).length * 15 + 10 + ValueAccessors.lineHeight() + Checks.titleHeight();
      this.originY = getHeight(this) + (getOffset() + getMargin());
      this.spacingX = Checks.centerX() - getWidth(this) / 2;
      this.spacingY = StringRegistry.screenHeight() - (Checks.titleHeight() << 1) - getHeight(this) + 15;
      this.box = new Rect(getSpacingX(this) + 10, getSpacingY(this) + getHeight(this) - getOffset() - (ValueAccessors.lineHeight() + 8), getWidth(this) - 20);
      Checks.setMaxLength(Strings.getBox(this), 100);
      if(numeric) {
         Checks.setInputMode(Strings.getBox(this), 1);
      }

      Assets.setText(Strings.getBox(this), ValueAccessors.emptyString());
      if(Bounds.isSupported()) {
         ValueAccessors.placeButton(secondKey, getSpacingX(this) + getWidth(this) / 2, getSpacingY(this) + getHeight(this) - Assets.touchButtonHeight() / 2 - 5, null, Checks.getLabel(secondKey));
         ValueAccessors.placeButton(getFrame(this), getSpacingX(this) + getWidth(this) - 13, getSpacingY(this) + 10, Strings.closeIcon(), ValueAccessors.emptyString());
         this.focusButton = getFrame(this);
         this.activeButton = secondKey;
         // On touch platforms the message is also set as the box's prompt.
         Strings.getBox(this).prompt = message;
      } else {
         this.secondaryButton = secondKey;
         this.activeButton = getFrame(this);
         ValueAccessors.setFocused(Strings.getBox(this), true);
         this.focusButton = StringRegistry.buttonFor(Strings.getBox(this));
      }
   }

   /**
    * Lays out one editable row per item. More than three rows switch to the wide, scrollable form,
    * centered on the last touch point; otherwise the list is bottom-anchored like the prompts. The
    * items array becomes labels by reference, so later changes to the caller's array show in
    * paint. A null secondKey clears GameSettings.activeScreen, not the dialog.
    */
   public final void setupList(String[] items, Button secondKey, short leftSk, short rightSk, String caption) {
      this.listMode = true;
      this.timed = false;
      this.activeButton = null;
      this.focusButton = null;
      this.secondaryButton = null;
      this.items = null;
      // Sets the shared pitch used below and in processTouch for every popup.
      spacing = 50;
      this.leftKey = (short)leftSk;
      this.rightKey = (short)rightSk;
      if(secondKey == null) {
         GameSettings.activeScreen = null;
      }

      this.originX = StringRegistry.screenWidth() - 30;
      if(getWidth(this) > 140) {
         this.originX = 140;
      }

      this.items = new Rect[items.length];
      this.labels = items;
      this.caption = caption;
      if(ValueAccessors.getItems(this).length > 3) {
         this.wide = true;
      }

      if(isWide(this)) {
         // The first width assignment is overwritten by the screen width minus 30 (capped at 140).
         // The height is four fifths of the screen, clamped to 210 through 280: a 320-pixel screen
         // gives 256, and a 240-pixel screen gives 192, which is raised to 210.
         this.originX = StringRegistry.screenWidth() / 4 * 3;
         this.originY = StringRegistry.screenHeight() / 5 << 2;
         this.originX = StringRegistry.screenWidth() - 30;
         if(getWidth(this) > 140) {
            this.originX = 140;
         }

         if(getHeight(this) < 210) {
            this.originY = 210;
         } else if(getHeight(this) > 280) {
            this.originY = 280;
         }

         if(getHeight(this) < 210) {
            this.originY = 210;
         } else if(getHeight(this) > 280) {
            this.originY = 280;
         }

         this.spacingX = Checks.centerX() - getWidth(this) / 2;
         // The popup is vertically centered on the last touch Y, never above 20 pixels, and pinned
         // to 0 in full screen.
         this.spacingY = FieldAccessor.getTouchY() - getHeight(this) / 2;
         if(getSpacingY(this) < 20) {
            this.spacingY = 20;
         }

         if(FieldAccessor.isFullScreen()) {
            this.spacingY = 0;
         }
      } else {
         // A narrow list's height is rows times (lineHeight plus 18) plus 6 plus title, and the
         // next line adds offset and margin.
         this.originY = (ValueAccessors.lineHeight() + 18) * getOptions(this).length + 6 + Checks.titleHeight();
         this.originY = getHeight(this) + (getOffset() + getMargin());
         this.spacingX = Checks.centerX() - getWidth(this) / 2;
         this.spacingY = StringRegistry.screenHeight() - (Checks.titleHeight() << 1) - getHeight(this) + 15;
      }

      for(int index = 0; index < ValueAccessors.getItems(this).length; ++index) {
         // The row top is the popup top plus 8, plus pitch times index, plus margin and title,
         // matching where paint puts each label 13 pixels higher.
         ValueAccessors.getItems(this)[index] = new Rect(getSpacingX(this) + 10,
               getSpacingY(this) + 8 + (ValueAccessors.lineHeight() + 18) * index + getMargin() + Checks.titleHeight(), getWidth(this) - 20);
         Assets.setText(ValueAccessors.getItems(this)[index], ValueAccessors.emptyString());
      }

      if(Bounds.isSupported()) {
         ValueAccessors.placeButton(secondKey, getSpacingX(this) + getWidth(this) / 2, getSpacingY(this) + getHeight(this) - Assets.touchButtonHeight() / 2 - 5, null, Checks.getLabel(secondKey));
         ValueAccessors.placeButton(getFrame(this), getSpacingX(this) + getWidth(this) - 13, getSpacingY(this) + 10, Strings.closeIcon(), ValueAccessors.emptyString());
         this.focusButton = getFrame(this);
         this.activeButton = secondKey;
      } else {
         this.secondaryButton = secondKey;
         this.activeButton = getFrame(this);
      }

      if(!Bounds.isSupported()) {
         // Without touch support, row 0 starts focused and its button becomes the focus button.
         ValueAccessors.setFocused(ValueAccessors.getItems(this)[0], true);
         this.focusButton = StringRegistry.buttonFor(ValueAccessors.getItems(this)[0]);
      }

      if(isWide(this)) {
         // The maximum scroll is rows times spacing, minus height, plus title, plus 30. For
         // example, 6 rows, spacing 50, height 256 and title 20 give 300 − 256 + 20 + 30 = 94.
         ValueAccessors.setScrollRange(FieldAccessor.getScrollPane(), 0,
               ValueAccessors.getItems(this).length * getSpacing() - getHeight(this) + Checks.titleHeight() + 30, 0, 0);
         this.scroller = new ScrollBar(getSpacingX(this), getSpacingY(this), getWidth(this), getHeight(this), getSpacing(), 0,
               StringRegistry.scrollLimit(FieldAccessor.getScrollPane()));
      }

   }

   /**
    * Same layout as setupList, then fills each row from values, which must hold at least as many
    * entries as items. When mode is 0, each row's label is also set to its item text before the
    * values are applied.
    */
   public final void setupListWithValues(String[] items, Button secondKey, short leftSk, short rightSk, String caption, String[] values, byte mode) {
      this.listMode = true;
      this.timed = false;
      this.activeButton = null;
      this.focusButton = null;
      this.secondaryButton = null;
      this.items = null;
      spacing = 50;
      this.leftKey = (short)leftSk;
      this.rightKey = (short)rightSk;
      if(secondKey == null) {
         GameSettings.activeScreen = null;
      }

      this.originX = StringRegistry.screenWidth() - 30;
      if(getWidth(this) > 140) {
         this.originX = 140;
      }

      this.items = new Rect[items.length];
      this.labels = items;
      this.caption = caption;
      if(ValueAccessors.getItems(this).length > 3) {
         this.wide = true;
      }

      if(isWide(this)) {
         this.originX = StringRegistry.screenWidth() / 4 * 3;
         this.originY = StringRegistry.screenHeight() / 5 << 2;
         this.originX = StringRegistry.screenWidth() - 30;
         if(getWidth(this) > 140) {
            this.originX = 140;
         }

         if(getHeight(this) < 210) {
            this.originY = 210;
         } else if(getHeight(this) > 280) {
            this.originY = 280;
         }

         if(getHeight(this) < 210) {
            this.originY = 210;
         } else if(getHeight(this) > 280) {
            this.originY = 280;
         }

         this.spacingX = Checks.centerX() - getWidth(this) / 2;
         this.spacingY = FieldAccessor.getTouchY() - getHeight(this) / 2;
         if(getSpacingY(this) < 20) {
            this.spacingY = 20;
         }

         if(FieldAccessor.isFullScreen()) {
            this.spacingY = 0;
         }
      } else {
         this.originY = (ValueAccessors.lineHeight() + 18) * getOptions(this).length + 6 + Checks.titleHeight();
         this.originY = getHeight(this) + (getOffset() + getMargin());
         this.spacingX = Checks.centerX() - getWidth(this) / 2;
         this.spacingY = StringRegistry.screenHeight() - (Checks.titleHeight() << 1) - getHeight(this) + 15;
      }

      for(int index = 0; index < ValueAccessors.getItems(this).length; ++index) {
         ValueAccessors.getItems(this)[index] = new Rect(getSpacingX(this) + 10,
               getSpacingY(this) + 8 + (ValueAccessors.lineHeight() + 18) * index + getMargin() + Checks.titleHeight(), getWidth(this) - 20);
         Assets.setText(ValueAccessors.getItems(this)[index], ValueAccessors.emptyString());
      }

      if(Bounds.isSupported()) {
         ValueAccessors.placeButton(secondKey, getSpacingX(this) + getWidth(this) / 2, getSpacingY(this) + getHeight(this) - Assets.touchButtonHeight() / 2 - 5, null, Checks.getLabel(secondKey));
         ValueAccessors.placeButton(getFrame(this), getSpacingX(this) + getWidth(this) - 13, getSpacingY(this) + 10, Strings.closeIcon(), ValueAccessors.emptyString());
         // On touch platforms, the close button gets focus only when the platform type differs
         // from FieldAccessor.touchPlatformType().
         if(Checks.platformType() != FieldAccessor.touchPlatformType()) {
            this.focusButton = getFrame(this);
         }

         this.activeButton = secondKey;
      } else {
         this.secondaryButton = secondKey;
         this.activeButton = getFrame(this);
      }

      if(!Bounds.isSupported()) {
         ValueAccessors.setFocused(ValueAccessors.getItems(this)[0], true);
         this.focusButton = StringRegistry.buttonFor(ValueAccessors.getItems(this)[0]);
      }

      if(isWide(this)) {
         ValueAccessors.setScrollRange(FieldAccessor.getScrollPane(), 0,
               ValueAccessors.getItems(this).length * getSpacing() - getHeight(this) + Checks.titleHeight() + 30, 0, 0);
         this.scroller = new ScrollBar(getSpacingX(this), getSpacingY(this), getWidth(this), getHeight(this), getSpacing(), 0,
               StringRegistry.scrollLimit(FieldAccessor.getScrollPane()));
      }

      if(mode == 0) {
         for(int index = 0; index < ValueAccessors.getItems(this).length; ++index) {
            Strings.setLabel(ValueAccessors.getItems(this)[index], items[index]);
         }
      }

      for(int index = 0; index < ValueAccessors.getItems(this).length; ++index) {
         Assets.setText(ValueAccessors.getItems(this)[index], values[index]);
      }
   }

   /**
    * Returns each row's text in order, as Strings.getText reports it. Unlike onCommand,
    * zero-length texts are not replaced.
    */
   public final String[] getValues() {
      String[] values = new String[ValueAccessors.getItems(this).length];
      for(int index = 0; index < ValueAccessors.getItems(this).length; ++index) {
         values[index] = Strings.getText(ValueAccessors.getItems(this)[index]);
      }
      return values;
   }

   @Override
   public final void update() {
      int count = 0;
      Assets.updateWidget(this);
      IntCodec.updateSoftKeys(this);
      if(isListMode(this)) {
         for(int index = 0; index < ValueAccessors.getItems(this).length; ++index) {
            IntCodec.updateField(ValueAccessors.getItems(this)[index]);
         }
      } else if(Strings.getBox(this) != null) {
         IntCodec.updateField(Strings.getBox(this));
         // Without touch support, the focus button is re-pointed to the box's button whenever
         // something else has taken focus.
         if(!Bounds.isSupported() && Bounds.getFocusButton(this) != StringRegistry.buttonFor(Strings.getBox(this))) {
            this.focusButton = StringRegistry.buttonFor(Strings.getBox(this));
         }

         if(isTimed(this) && Assets.compare(Strings.getText(Strings.getBox(this)), getSelected(this)) != 0) {
            this.selected = Strings.getText(Strings.getBox(this));
            try {
               // A box holding 4 with a time of 30 makes the rebuilt text show 120; text that does
               // not parse leaves count at 0, so the product is 0.
               count = StringRegistry.parseInt(getSelected(this));
            } catch (Exception e) {
               // non-numeric input leaves the count at zero
            }

            short[] table = getKeyTable();
            int key = getCode(StringRegistry.countdownKeySeed());
            StringBuffer buffer = Assets.append(new StringBuffer(buildLabel(table, 0x1ac163 ^ getCode(Bounds.countdownOffsetSeed()), 0x1abe0b ^ getCode(Assets.countdownLengthSeed()), 0x1acf50 ^ key)),
                  StringRegistry.separator());
            short[] table1 = getKeyTable();
            int key1 = getCode(Assets.totalKeySeed());
            StringBuffer buffer1 = IntCodec.appendLong(Assets.append(buffer,
                  buildMessage(table1, 0x1abde0 ^ getCode(IntCodec.totalOffsetSeed()), 0xdc9b ^ getCode(Strings.totalLengthSeed()), 0x1abd9f ^ key1)), getTime(this) * count);
            short[] table2 = getKeyTable();
            int key2 = getCode(FieldAccessor.endKeySeed());
            String details = Strings.toText(Assets.append(Assets.append(buffer1,
                  buildSuffix(table2, 0x1aaf7e ^ getCode(Bounds.endOffsetSeed()), 0x1ab2e0 ^ getCode(FieldAccessor.endLengthSeed()), 0x1ab779 ^ key2)), getSubtitle(this)));
            Font textFont = getFont(this);
            StringBuffer buffer2 = new StringBuffer(Checks.safeText(getText(this)));
            short[] table3 = getKeyTable();
            int key3 = getCode(Bounds.titleKeySeed());
            this.labels = FieldAccessor.wrapText(textFont,
                  Strings.toText(Assets.append(Assets.append(buffer2,
                  buildCaption(table3, 0x1aab08 ^ getCode(ValueAccessors.titleOffsetSeed()), 0x1ac52c ^ getCode(ValueAccessors.titleLengthSeed()), 0xdd5d ^ key3)), details)),
                  getWidth(this) - 20);
            // The height is recomputed in one expression that already includes offset and margin,
            // so it can grow or shrink with the number of wrapped lines.
            this.originY = getOptions(this).length * 15 + 10 + ValueAccessors.lineHeight() + getOffset() + getMargin() + Checks.titleHeight();
            int available = getWidth(this) - 100;
            int fieldWidth = available;
            if(available < 40) {
               fieldWidth = 40;
            }

            this.spacingX = Checks.centerX() - getWidth(this) / 2;
            this.spacingY = StringRegistry.screenHeight() - (Checks.titleHeight() << 1) - getHeight(this) + 15;
            // Moves the existing box instead of creating a new Rect, so its text and focus survive
            // the re-layout.
            Strings.getBox(this).spacingX = getSpacingX(this) + getWidth(this) / 2 - fieldWidth / 2;
            Strings.getBox(this).spacingY = getSpacingY(this) + getHeight(this) - (ValueAccessors.lineHeight() + 8) - getOffset();
         }
      }

      super.update();
   }

   @Override
   public final void processInput() {
      if(isListMode(this)) {
         final int selectionOld = getSelection(this);
         if(ValueAccessors.getKeyStates()[8]) {
            for(int index = 0; index < ValueAccessors.getItems(this).length; ++index) {
               if(Bounds.isBlank(ValueAccessors.getItems(this)[index])) {
                  ValueAccessors.setFocused(ValueAccessors.getItems(this)[index], false);
                  if(index < ValueAccessors.getItems(this).length - 1) {
                     ValueAccessors.setFocused(ValueAccessors.getItems(this)[index + 1], true);
                     this.selection = index + 1;
                     if(!Bounds.isSupported()) {
                        this.focusButton = StringRegistry.buttonFor(ValueAccessors.getItems(this)[index + 1]);
                     }
                  } else {
                     ValueAccessors.setFocused(ValueAccessors.getItems(this)[0], true);
                     this.selection = 0;
                     if(!Bounds.isSupported()) {
                        this.focusButton = StringRegistry.buttonFor(ValueAccessors.getItems(this)[0]);
                     }
                  }
                  break;
               }
            }

            Assets.releaseKey(8);
         } else if(ValueAccessors.getKeyStates()[2]) {
            for(int index = 0; index < ValueAccessors.getItems(this).length; ++index) {
               if(Bounds.isBlank(ValueAccessors.getItems(this)[index])) {
                  ValueAccessors.setFocused(ValueAccessors.getItems(this)[index], false);
                  if(index > 0) {
                     ValueAccessors.setFocused(ValueAccessors.getItems(this)[index - 1], true);
                     this.selection = index - 1;
                     if(!Bounds.isSupported()) {
                        this.focusButton = StringRegistry.buttonFor(ValueAccessors.getItems(this)[index - 1]);
                     }
                  } else {
                     ValueAccessors.setFocused(ValueAccessors.getItems(this)[ValueAccessors.getItems(this).length - 1], true);
                     this.selection = ValueAccessors.getItems(this).length - 1;
                     if(!Bounds.isSupported()) {
                        this.focusButton = StringRegistry.buttonFor(ValueAccessors.getItems(this)[ValueAccessors.getItems(this).length - 1]);
                     }
                  }
                  break;
               }
            }

            Assets.releaseKey(2);
         }

         // Selection is passed through Bounds.computeIndex with the last row index as its limit.
         // When it changes, the pane scrolls to selection times 40, minus half the height, plus 40
         // plus title. For example, selection 3, height 256 and title 20 give 120 − 128 + 40 + 20
         // = 52.
         this.selection = Bounds.computeIndex(getSelection(this), ValueAccessors.getItems(this).length - 1, false);
         if(selectionOld != getSelection(this)) {
            Checks.scrollTo(FieldAccessor.getScrollPane(), 0, getSelection(this) * 40 - getHeight(this) / 2 + 40 + Checks.titleHeight());
         }
      }

      super.processInput();
   }

   @Override
   public final void processTouch() {
      // The base class handles the touch before the rows or the box do.
      super.processTouch();
      if(isListMode(this)) {
         if(!isWide(this)) {
            for(int index = 0; index < ValueAccessors.getItems(this).length; ++index) {
               IntCodec.handleFieldTouch(ValueAccessors.getItems(this)[index]);
            }
         } else if(ValueAccessors.isTouchInside(getSpacingX(this), getSpacingY(this) + Checks.titleHeight(), getWidth(this), getHeight(this) - Checks.titleHeight())) {
            for(int index = 0; index < ValueAccessors.getItems(this).length; ++index) {
               if(Assets.isFieldTouched(ValueAccessors.getItems(this)[index])) {
                  // A touch that a row field already claims returns at once, which also skips the
                  // cancelled reset and the scroller handling below.
                  return;
               }
            }

            // Converts the touch to a row using the pane scroll and the shared pitch. With scroll
            // 94, touch Y 200, top 32, title 20 and spacing 50, that is (94 + 200 − 32 − 20) / 50
            // = 4.
            final int row = (Checks.scrollY(FieldAccessor.getScrollPane()) + Strings.touchY() - getSpacingY(this) - Checks.titleHeight()) / getSpacing();
            if(row >= 0 && row < ValueAccessors.getItems(this).length) {
               if(Bounds.isSupported()) {
                  ValueAccessors.setFocused(ValueAccessors.getItems(this)[row], true);
                  Assets.openEditor(ValueAccessors.getItems(this)[row]);
               } else {
                  IntCodec.handleFieldTouch(ValueAccessors.getItems(this)[row]);
               }
            }

            // Cleared after any touch inside the content area that no row field claimed, whether
            // or not a valid row was hit.
            GameSettings.cancelled = false;
         }
      } else if(Strings.getBox(this) != null) {
         IntCodec.handleFieldTouch(Strings.getBox(this));
      }

      // A wide list drags its ScrollBar on touch platforms once one exists, and drags the shared
      // pane directly otherwise.
      if(isWide(this)) {
         if(Bounds.isSupported() && getScroller(this) != null) {
            FieldAccessor.dragScroller(getScroller(this));
         } else {
            ValueAccessors.dragPane(FieldAccessor.getScrollPane());
         }
      }

      if(Bounds.isSupported() && getScroller(this) != null) {
         IntCodec.updateScroller(getScroller(this));
         // Copies the scroller position into the pane's originY, which paint uses through
         // Checks.scrollY when translating.
         FieldAccessor.getScrollPane().originY = FieldAccessor.getScrollPosition(getScroller(this));
      }

   }

   @Override
   public final void onKeyPressed(int key) {
      // In list mode, the key goes to the first row for which Bounds.isBlank is true, and the
      // method returns without calling super. If no row matches, the key reaches super; in
      // single-box mode it goes to the box and then to super.
      if(isListMode(this)) {
         for(int index = 0; index < ValueAccessors.getItems(this).length; ++index) {
            if(Bounds.isBlank(ValueAccessors.getItems(this)[index])) {
               IntCodec.sendKey(ValueAccessors.getItems(this)[index], key);
               return;
            }
         }
      } else {
         IntCodec.sendKey(Strings.getBox(this), key);
      }

      super.onKeyPressed(key);
   }

   /**
    * Resets the shared statics. Until cinitclone runs again, getKeyTable returns null, so the
    * build helpers receive a null table.
    */
   public static void clears() {
      offset = 0;
      keyTable = null;
      margin = 0;
      spacing = 0;
   }

}
