/*
 * Runs a two-phase board screen. Phase 0 shows the caller's items in a six-column grid, with a key
 * or pointer cursor and a delayed detail popup. Phase 1 plays a five-slot game: the chosen item
 * travels into one slot, the slots swap in random pairs for thirty rounds, and the player then
 * picks a slot. State is split between static fields shared by every instance (phase, shuffle
 * flags, command buttons, menu list) and per-instance fields. The host calls update, paint,
 * handleKeys, handlePointer and commandAction, and choices go out through
 * Settings.getConnection(). Most field reads go through static accessors that return the field
 * only when another class's guard value passes a test, and 0, false or null otherwise.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;
import javax.microedition.lcdui.Image;

public final class BoardScreen extends Screen {

   /**
    * Public and static; update sets it true once the moving center item comes within 20 units of
    * its target slot, and the constructor and clears reset it to false.
    */
   public static boolean finished;
   /**
    * Mode shared by all instances: 0 is the item grid and 1 is the slot game; startGame sets 1,
    * and the constructor and clears set 0.
    */
   private static byte phase;
   /**
    * Slot index the center item travels to in phase 1, or -1 for none; set from outside through
    * setSelectedSlot and reset to -1 when the item arrives.
    */
   private static byte selectedSlot2;
   /**
    * Public and static; the shown code only ever writes false here.
    */
   public static boolean paused;
   /**
    * True from the moment update processes a slot pick until command 4 resets it; it decides which
    * buttons refreshCommands lists and where the back command leads.
    */
   private static boolean animating;
   /**
    * True while the shuffle runs; command 0 sets it, and update clears it once turnCount reaches
    * 30, so no further round starts.
    */
   private static boolean ended;
   /**
    * Packed values built in cinitclone; each decodeVia helper reads the table with three runtime
    * keys to produce a string.
    */
   private static short[] codeTable;
   /**
    * Buttons shared by every instance and recreated by each constructor; the int passed to Button
    * is the command number that commandAction switches on: left 0, down 1, up 2, center 3, right
    * 4.
    */
   private static Button buttonLeft;
   private static Button buttonDown;
   private static Button buttonUp;
   private static Button buttonRight;
   private static Button buttonCenter;
   /**
    * Buttons shown for the current phase; refreshCommands clears and refills it, and paint and
    * handlePointer loop over it.
    */
   private static ObjectList menuItems;
   /**
    * Actors drawn and stepped in phase 1, such as the Spawner added on a pick; an actor is dropped
    * once it reports finished, and init clears the list.
    */
   private ObjectList itemsA;
   /**
    * Grid contents for phase 0; the cursor index, the pointer hit test and the item shown in the
    * slots all index into this list.
    */
   private ObjectList itemsB;
   /**
    * The two or four slot numbers swapping in the current round; entries 2 and 3 stay -1 in a
    * two-slot round, and all four return to -1 after each swap.
    */
   private int[] slotIndices;
   /**
    * Unit direction vectors for the current round: A points from the first picked slot to the
    * second and B points back; C and D do the same for the optional second pair.
    */
   private Vec2 pointA;
   private Vec2 pointB;
   private Vec2 pointC;
   private Vec2 pointD;
   /**
    * Distance each moving slot covers per tick. A round starts it at min(turnCount, 16) and each
    * tick adds zoom until it reaches 16, so later rounds move faster.
    */
   private float progress;
   /**
    * Added to progress on each tick of a swap; the shown code keeps it at 1.0.
    */
   private float zoom;
   /**
    * Speed of the center item on its way to the chosen slot; update adds 0.5 each tick, so the
    * item accelerates.
    */
   private float targetZoom;
   /**
    * Slot the player picked after the shuffle, or -1 before any pick; while it is -1, paint draws
    * the moving slot positions instead of the fixed ones.
    */
   private int targetIndex;
   /**
    * Scroll tracker over the item grid, created in init and driven by pointer drags when
    * Settings.isSupported().
    */
   private Tracker panel;
   /**
    * Whole 32-pixel tiles across the panel after an 8-pixel border; a width of 176 gives (176 - 8)
    * / 32 = 5.
    */
   private int columns;
   private int rows;
   /**
    * Tile index for the phase 1 background; paint sets it to 12 before every tile.
    */
   private int spacing = 12;
   /**
    * Grid width in cells: cell i sits at column i % 6 and row i / 6.
    */
   private int cellsPerRow = 6;
   /**
    * Row count of the drawn grid background, which does not depend on how many items the list
    * holds.
    */
   private int gridRows2 = 6;
   private int scrollOffset = 0;
   /**
    * Completed swap rounds; a swap that lands while this is 29 opens the pick, and reaching 30
    * ends the shuffle.
    */
   private int turnCount;
   /**
    * Slot chosen by key or pointer and waiting for update to process it; -1 when no pick is
    * pending.
    */
   private int selectedIndex2;
   /**
    * Slot under the keyboard pointer after the shuffle, cycled from 0 to 4 with wraparound; -1
    * until the pick opens.
    */
   private int moveTarget;
   /**
    * Highlighted grid cell, as an index into itemsB; a pointer press outside the items sets it to
    * -1.
    */
   private int cursorIndex;
   /**
    * True once the shuffle is over and a slot may be picked; cleared when update processes the
    * pick.
    */
   private boolean victory;
   /**
    * True when update may start a new swap round; false while a pair is in flight.
    */
   private boolean canMove;
   /**
    * Resting slot positions. The center item heads for one of them, and a swap ends when a moving
    * slot nears its partner's resting spot.
    */
   private Vec2[] slotsA;
   /**
    * Moving slot positions animated by the shuffle; paint draws these until a slot is picked.
    */
   private Vec2[] slotsB;
   /**
    * Slot positions used for drawing and hit testing after the pick; built like the other two
    * arrays and never moved in this class.
    */
   private Vec2[] slotsC;
   /**
    * Where the chosen item is drawn. It starts at the panel center, travels toward the chosen
    * slot, and command 4 recreates it at the center.
    */
   private Vec2 centerPoint;

   static {
      // Registers the class and then builds the static table and menu list, so both exist before
      // any instance is made.
      Static.regClass(105);
      cinitclone();
   }

   /**
    * Builds the code table first, because getCodeTable reads it, and then makes the menu list from
    * a string decoded out of the table with runtime keys.
    */
   public static void cinitclone() {
      codeTable = new short[]{
         758, 707, 704, 750, 717, 726, 726, 711, 720, 731, 642, 724, 
         711, 705, 750, 715, 721, 726, 737, 719, 710, 3146, 3199, 3196, 
         3154, 3185, 3178, 3178, 3195, 3180, 3175, 3134, 3176, 3195, 3197, 3163, 
         3192, 3192, 3163, 3184, 3194, 1686, 1699, 1696, 1678, 1709, 1718, 
         1718, 1703, 1712, 1723, 1762, 1716, 1703, 1697, 1680, 1703, 1717, 1699, 
         1712, 1702, 1678, 1707, 1713, 1718, 2792, 2734, 2729, 2739, 2722, 2741, 
         2721, 2726, 2724, 2722, 2792, 2741, 2722, 2725, 2738, 2734, 2731, 2723, 
         2793, 2734, 2730, 2720
      };
      short[] codes = getCodeTable();
      // Each key is a hash of an object from another class XORed with a constant; keyOf returns 0
      // when its guard fails, leaving only the constant.
      int hash = keyOf(StaticAccessors.keyPart());
      // the list argument is decoded from the code table with runtime-derived keys
      menuItems = new ObjectList(decodeViaCodec(codes, 0x1aa7de ^ keyOf(ValueGuards.keyPart()), 0x1abaf5 ^ keyOf(StaticAccessors.keyMask()), 0x1ac366 ^ hash));
   }

   /**
    * Resets every shuffle and pick flag, lays out three five-slot arrays and the center point
    * around the panel middle, and creates and places the command buttons.
    */
   public BoardScreen(String title, ObjectList items, byte kind) {
      short[] codes = getCodeTable();
      int hash = keyOf(ValueGate.keyPart());
      this.itemsA = new ObjectList(decodeViaGate(codes, 0x1abe55 ^ keyOf(ValueGate.keyMask()), 0x1abdbc ^ keyOf(IntCodec.keyPart()), 0x1ac5b9 ^ hash));
      short[] codes1 = getCodeTable();
      int hash1 = keyOf(ValueGate.keyBase());
      this.itemsB = new ObjectList(decodeViaAccessors(codes1, 0x1aa7de ^ keyOf(IntCodec.keyMask()), 0x1ac972 ^ keyOf(StaticAccessors.keyBase()), 0x1abb28 ^ hash1));
      // No round in progress, so all four swap entries are empty.
      this.slotIndices = new int[]{-1, -1, -1, -1};
      this.title = title;
      animating = false;
      ended = false;
      this.victory = false;
      finished = false;
      this.canMove = true;
      paused = false;
      this.turnCount = 0;
      this.progress = 0.0F;
      this.zoom = 1.0F;
      this.targetZoom = 1.0F;
      this.selectedIndex2 = -1;
      this.moveTarget = -1;
      this.targetIndex = -1;
      selectedSlot2 = -1;
      // The caller's list replaces the list assigned above, so the grid shows the items passed in.
      this.itemsB = items;
      phase = 0;
      this.align = 0;
      // Panel origin: left margin plus one cell plus three border widths across, and one fifth of
      // the screen height plus one cell down.
      this.cursorX = Assets.getLeftMargin(this) + ValueAccessors.cellSize() + FieldAccessor.borderWidth() * 3;
      this.cursorY = StaticAccessors.screenHeight() / 5 + 0 + ValueAccessors.cellSize();
      // Tile counts for the phase 1 background, each taken after an 8-pixel border; a height of
      // 200 gives 192 / 32 = 6 rows.
      this.columns = (IntCodec.getPanelWidth() - 8) / 32;
      this.rows = (Settings.getPanelHeight() - 8) / 32;
      // Five slots sit around the panel center at offsets (-52,-16), (-32,45), (32,45), (52,-16)
      // and (0,-52). For a center at (100,150), slot 0 lands at (48,134) and slot 4 at (100,98).
      // Each array gets its own Vec2 objects, so moving one array leaves the others in place.
      this.slotsC = new Vec2[5];
      getSlotsC(this)[0] = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2 - 52, getCursorY(this) + Settings.getPanelHeight() / 2 - 16);
      getSlotsC(this)[1] = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2 - 32, getCursorY(this) + Settings.getPanelHeight() / 2 + 45);
      getSlotsC(this)[2] = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2 + 32, getCursorY(this) + Settings.getPanelHeight() / 2 + 45);
      getSlotsC(this)[3] = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2 + 52, getCursorY(this) + Settings.getPanelHeight() / 2 - 16);
      getSlotsC(this)[4] = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2, getCursorY(this) + Settings.getPanelHeight() / 2 - 52);
      this.slotsA = new Vec2[5];
      getSlotsA(this)[0] = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2 - 52, getCursorY(this) + Settings.getPanelHeight() / 2 - 16);
      getSlotsA(this)[1] = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2 - 32, getCursorY(this) + Settings.getPanelHeight() / 2 + 45);
      getSlotsA(this)[2] = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2 + 32, getCursorY(this) + Settings.getPanelHeight() / 2 + 45);
      getSlotsA(this)[3] = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2 + 52, getCursorY(this) + Settings.getPanelHeight() / 2 - 16);
      getSlotsA(this)[4] = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2, getCursorY(this) + Settings.getPanelHeight() / 2 - 52);
      this.slotsB = new Vec2[5];
      getSlotsB(this)[0] = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2 - 52, getCursorY(this) + Settings.getPanelHeight() / 2 - 16);
      getSlotsB(this)[1] = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2 - 32, getCursorY(this) + Settings.getPanelHeight() / 2 + 45);
      getSlotsB(this)[2] = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2 + 32, getCursorY(this) + Settings.getPanelHeight() / 2 + 45);
      getSlotsB(this)[3] = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2 + 52, getCursorY(this) + Settings.getPanelHeight() / 2 - 16);
      getSlotsB(this)[4] = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2, getCursorY(this) + Settings.getPanelHeight() / 2 - 52);
      this.centerPoint = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2, getCursorY(this) + Settings.getPanelHeight() / 2);
      // Left starts a shuffle (0) and center confirms a keyboard pick after it (3); down and
      // center share one icon.
      buttonLeft = new Button(Assets.leftIcon(), 0, this);
      buttonDown = new Button(Assets.arrowIcon(), 1, this);
      buttonUp = new Button(ValueGate.upIcon(), 2, this);
      buttonRight = new Button(ValueAccessors.rightIcon(), 4, this);
      buttonCenter = new Button(Assets.arrowIcon(), 3, this);
      // Back carries command -1, which goes to the game screen while animating and closes this
      // screen otherwise.
      this.backButton = new Button(Settings.backIcon(), -1, this);
      if (Settings.isSupported()) {
         getBackButton(this).icon = ValueAccessors.altBackIcon();
      }
      // With a command bar, buttons sit 10 or 15 pixels above its top at its horizontal middle.
      // Left and down share the middle spot because refreshCommands never lists both, and up and
      // right sit 30 or 42 pixels to either side.
      if (ValueGuards.getCommandBarWidth() > 0) {
         int y = FieldAccessor.getCommandBarY() + Assets.getTopMargin(this);
         int barX = Settings.getCommandBarX();
         if (StaticAccessors.isLargeLayout()) {
            ValueAccessors.placeButton(getButtonLeft(), ValueGuards.getCommandBarWidth() / 2 + barX, y - 10, ValueGuards.getFont(), ValueGuards.getButtonStyle(getButtonLeft()));
            ValueAccessors.placeButton(getButtonDown(), ValueGuards.getCommandBarWidth() / 2 + barX, y - 10, ValueGuards.getFont(), ValueGuards.getButtonStyle(getButtonDown()));
            ValueAccessors.placeButton(getButtonUp(), ValueGuards.getCommandBarWidth() / 2 + barX - 30, y - 10, ValueGuards.getFont(), ValueGuards.getButtonStyle(getButtonUp()));
            ValueAccessors.placeButton(getButtonRight(), barX + ValueGuards.getCommandBarWidth() / 2 + 30, y - 10, ValueGuards.getFont(), ValueGuards.getButtonStyle(getButtonRight()));
         } else {
            ValueAccessors.placeButton(getButtonLeft(), ValueGuards.getCommandBarWidth() / 2 + barX, y - 15, null, ValueGuards.getButtonStyle(getButtonLeft()));
            ValueAccessors.placeButton(getButtonDown(), ValueGuards.getCommandBarWidth() / 2 + barX, y - 15, null, ValueGuards.getButtonStyle(getButtonDown()));
            ValueAccessors.placeButton(getButtonUp(), ValueGuards.getCommandBarWidth() / 2 + barX - 42, y - 15, null, ValueGuards.getButtonStyle(getButtonUp()));
            ValueAccessors.placeButton(getButtonRight(), barX + ValueGuards.getCommandBarWidth() / 2 + 42, y - 15, null, ValueGuards.getButtonStyle(getButtonRight()));
         }
      } else if (Settings.isSupported()) {
         // Without a command bar but with Settings.isSupported(), the same row is centered two
         // pixels right of the screen middle, two pixels above the middle of the bottom command
         // area.
         ValueAccessors.placeButton(getButtonLeft(), Settings.getScreenWidth() / 2 + 2, StaticAccessors.screenHeight() - Assets.getCommandBarHeight() / 2 - 2, null, ValueGuards.getButtonStyle(getButtonLeft()));
         ValueAccessors.placeButton(getButtonDown(), Settings.getScreenWidth() / 2 + 2, StaticAccessors.screenHeight() - Assets.getCommandBarHeight() / 2 - 2, null, ValueGuards.getButtonStyle(getButtonDown()));
         ValueAccessors.placeButton(getButtonUp(), Settings.getScreenWidth() / 2 + 2 - 42, StaticAccessors.screenHeight() - Assets.getCommandBarHeight() / 2 - 2, null, ValueGuards.getButtonStyle(getButtonUp()));
         ValueAccessors.placeButton(getButtonRight(), Settings.getScreenWidth() / 2 + 2 + 42, StaticAccessors.screenHeight() - Assets.getCommandBarHeight() / 2 - 2, null, ValueGuards.getButtonStyle(getButtonRight()));
      }

      ValueGuards.register(this);
   }

   /**
    * Switches every instance to the slot game and rebuilds the button list for it.
    */
   public static void startGame(byte mode) {
      phase = 1;
      updateCommands();
   }

   // places the item popup above or below the selected cell
   private void layoutItems(Item item) {
      // First visible row is the scroll offset divided by the cell height; scrollY 50 with
      // 24-pixel cells gives row 2.
      int firstRow;
      if(ValueGuards.getScrollY(FieldAccessor.getViewport()) > 0) {
         firstRow = ValueGuards.getScrollY(FieldAccessor.getViewport()) / ValueAccessors.cellSize();
      } else {
         firstRow = 0;
      }

      // One title line, plus the labels and one more line when labels exist, plus one line per
      // description.
      int lineCount = 1;
      super.labels = IntCodec.getLabels(item);
      super.extraLabels = Assets.getExtraLabels(item);
      if(IntCodec.getLabels(item) != null) {
         lineCount = IntCodec.getScreenLabels(this).length + 1;
      }

      if(Assets.getDescriptions(item) != null) {
         lineCount += Assets.getDescriptions(item).length;
      }

      // A cursor row scrolled off above the view puts the popup just below that row, pulled up if
      // it would reach the bottom bar. Any other row puts the popup above it, pushed down to six
      // pixels under the view top. For example, cursorY 40 with three 12-pixel lines gives 40 - 7
      // - 36 = -3, which the clamp raises to 6 at no scroll.
      if(getCursorIndex(this) / getCellsPerRow(this) < firstRow + 0) {
         super.anchorY = getCursorY(this) + (getCursorIndex(this) / getCellsPerRow(this) + 1) * ValueAccessors.cellSize() + 2;
         if(FieldAccessor.getAnchorY(this) - ValueGuards.getScrollY(FieldAccessor.getViewport()) + (lineCount + 1) * FieldAccessor.lineHeight() > StaticAccessors.screenHeight() - (ValueGuards.getBottomBarHeight() - 5)) {
            super.anchorY = StaticAccessors.screenHeight() - (ValueGuards.getBottomBarHeight() - 5) - ((lineCount + 1) * FieldAccessor.lineHeight() - ValueGuards.getScrollY(FieldAccessor.getViewport()));
         }
      } else {
         super.anchorY = getCursorY(this) + getCursorIndex(this) / getCellsPerRow(this) * ValueAccessors.cellSize() - 7 - FieldAccessor.lineHeight() * lineCount;
         if(FieldAccessor.getAnchorY(this) - ValueGuards.getScrollY(FieldAccessor.getViewport()) < 6) {
            super.anchorY = ValueGuards.getScrollY(FieldAccessor.getViewport()) + 6;
         }
      }

      // Long content gets a scroll tracker whose range is the overflow: lineCount 4 gives (4 + 1)
      // * 14 = 70 pixels, and against a 56-pixel maximum the range is 14.
      if((lineCount + 1) * FieldAccessor.lineHeight() > ValueGate.getPopupMaxHeight()) {
         super.tracker = new Tracker(ValueAccessors.getAnchorX(this), FieldAccessor.getAnchorY(this), ValueGate.getPopupWidth(this), ValueGate.getPopupMaxHeight(), 0, 0, (lineCount + 1) * FieldAccessor.lineHeight() - ValueGate.getPopupMaxHeight());
      }

   }

   /**
    * Compares the straight-line distance with 20; points (0,0) and (12,16) are exactly 20 apart
    * and so do not count as near.
    */
   private static boolean isNear(Vec2 m, Vec2 m1) {
      float f = FieldAccessor.getX(m1) - FieldAccessor.getX(m);
      float f1 = ValueGate.getY(m1) - ValueGate.getY(m);
      return IntCodec.sqrt(f * f + f1 * f1) < 20.0F;
   }

   /**
    * Sets the slot the chosen item travels to in phase 1; update indexes slotsA with it, so values
    * other than -1 must lie from 0 to 4.
    */
   public static void setSelectedSlot(byte mode) {
      selectedSlot2 = mode;
   }

   // rebuilds the command buttons for the current phase
   private static void refreshCommands() {
      // Only runs when Settings.isSupported(); otherwise commands reach the user through
      // primaryCommand, middleCommand and secondaryCommand, which are set in init, commandAction
      // and update.
      if(Settings.isSupported()) {
         StaticAccessors.clear(getMenuItems());
         // Phase 0 lists down (send the cell). During the reveal it lists up and right. When no
         // shuffle is running it lists left (start). While shuffling, the list stays empty.
         if(getPhase() == 0) {
            Assets.add(getMenuItems(), getButtonDown());
         } else if(isAnimating()) {
            Assets.add(getMenuItems(), getButtonUp());
            Assets.add(getMenuItems(), getButtonRight());
         } else if(!isEnded()) {
            Assets.add(getMenuItems(), getButtonLeft());
         }
      }

   }

   /**
    * Returns the list only when StaticAccessors.guard() is positive and null otherwise, which is
    * why paint and handlePointer test for null before looping.
    */
   public static ObjectList getMenuItems() {
      return StaticAccessors.guard() > 0?menuItems:null;
   }

   /**
    * Returns selectedSlot2 when ValueGate.guard() is negative and 0 otherwise; update and paint
    * compare slots with this value and index with it.
    */
   public static byte getSelectedSlot() {
      byte slot;
      if(ValueGate.guard() < 0) {
         slot = selectedSlot2;
      } else {
         slot = 0;
      }

      return slot;
   }

   /**
    * Casts its argument to BoardScreen and returns itemsB when FieldAccessor.guard() is at least
    * 0, else null; like the other instance accessors here, it throws ClassCastException for any
    * other object once the guard passes.
    */
   public static ObjectList getItemsB(Object o) {
      ObjectList o1;
      if(FieldAccessor.guard() >= 0) {
         o1 = ((BoardScreen)o).itemsB;
      } else {
         o1 = null;
      }

      return o1;
   }

   /**
    * Returns rows when Settings.guard() is negative, else 0.
    */
   public static int getRows(Object o) {
      int i;
      if(Settings.guard() < 0) {
         i = ((BoardScreen)o).rows;
      } else {
         i = 0;
      }

      return i;
   }

   /**
    * Returns ended when ValueGuards.guard() is at most 0, else false.
    */
   public static boolean isEnded() {
      boolean f;
      if(ValueGuards.guard() <= 0) {
         f = ended;
      } else {
         f = false;
      }

      return f;
   }

   /**
    * Returns centerPoint when Constants.guard() is negative, else null.
    */
   public static Vec2 getCenterPoint(Object o) {
      Vec2 center;
      if(Constants.guard() < 0) {
         center = ((BoardScreen)o).centerPoint;
      } else {
         center = null;
      }

      return center;
   }

   /**
    * Returns gridRows2 only when StaticAccessors.guard() is positive, else 0.
    */
   public static int getGridRows2(Object o) {
      int i;
      if(StaticAccessors.guard() > 0) {
         i = ((BoardScreen)o).gridRows2;
      } else {
         i = 0;
      }

      return i;
   }

   /**
    * Returns the shared up button when Settings.guard() is at most 0, else null.
    */
   public static Button getButtonUp() {
      Button j;
      if(Settings.guard() <= 0) {
         j = buttonUp;
      } else {
         j = null;
      }

      return j;
   }

   /**
    * Returns progress when ValueGuards.guard() is negative, else 0.
    */
   public static float getProgress(Object o) {
      float u;
      if(ValueGuards.guard() < 0) {
         u = ((BoardScreen)o).progress;
      } else {
         u = 0.0F;
      }

      return u;
   }

   /**
    * Returns slotsB when Settings.guard() is at most 0, else null.
    */
   public static Vec2[] getSlotsB(Object o) {
      Vec2[] slots;
      if(Settings.guard() <= 0) {
         slots = ((BoardScreen)o).slotsB;
      } else {
         slots = null;
      }

      return slots;
   }

   /**
    * Casts to Image and measures it through ImageUtil when StaticAccessors.guard() is at least 0,
    * else returns 0.
    */
   public static int imageHeight(Object o) {
      int b1;
      if(StaticAccessors.guard() >= 0) {
         b1 = ImageUtil.getHeight((Image)o);
      } else {
         b1 = 0;
      }

      return b1;
   }

   /**
    * Returns pointC when StaticAccessors.guard() is at least 0, else null.
    */
   public static Vec2 getPointC(Object o) {
      Vec2 s;
      if(StaticAccessors.guard() >= 0) {
         s = ((BoardScreen)o).pointC;
      } else {
         s = null;
      }

      return s;
   }

   /**
    * Returns pointA only when StaticAccessors.guard() is positive, else null.
    */
   public static Vec2 getPointA(Object o) {
      Vec2 q;
      if(StaticAccessors.guard() > 0) {
         q = ((BoardScreen)o).pointA;
      } else {
         q = null;
      }

      return q;
   }

   /**
    * Returns the shared center button only when StaticAccessors.guard() is positive, else null.
    */
   public static Button getButtonCenter() {
      Button l;
      if(StaticAccessors.guard() > 0) {
         l = buttonCenter;
      } else {
         l = null;
      }

      return l;
   }

   /**
    * Hashes an object with FieldAccessor.hashOf when FieldAccessor.guard() is positive and returns
    * 0 otherwise; callers XOR the result with constants to form decoder keys.
    */
   public static int keyOf(Object o) {
      int bu;
      if(FieldAccessor.guard() > 0) {
         bu = FieldAccessor.hashOf(o);
      } else {
         bu = 0;
      }

      return bu;
   }

   /**
    * Returns turnCount only when StaticAccessors.guard() is positive, else 0.
    */
   public static int getTurnCount(Object o) {
      int i;
      if(StaticAccessors.guard() > 0) {
         i = ((BoardScreen)o).turnCount;
      } else {
         i = 0;
      }

      return i;
   }

   /**
    * Passes the table and three keys to ValueGate.decode when StaticAccessors.guard() is at least
    * 0, else returns null.
    */
   public static String decodeViaGate(Object o, int i, int i1, int i2) {
      String s;
      if(StaticAccessors.guard() >= 0) {
         s = ValueGate.decode((short[])o, i, i1, i2);
      } else {
         s = null;
      }

      return s;
   }

   /**
    * Returns pointD only when StaticAccessors.guard() is positive, else null.
    */
   public static Vec2 getPointD(Object o) {
      Vec2 t;
      if(StaticAccessors.guard() > 0) {
         t = ((BoardScreen)o).pointD;
      } else {
         t = null;
      }

      return t;
   }

   /**
    * Returns moveTarget only when IntCodec.guard() is positive, else 0.
    */
   public static int getMoveTarget(Object o) {
      int av;
      if(IntCodec.guard() > 0) {
         av = ((BoardScreen)o).moveTarget;
      } else {
         av = 0;
      }

      return av;
   }

   /**
    * Runs layoutItems only when Constants.guard() is negative; otherwise the popup keeps its
    * previous vertical anchor.
    */
   public static void callLayoutItems(Object o, Object o1) {
      if(Constants.guard() < 0) {
         ((BoardScreen)o).layoutItems((Item)o1);
      }

   }

   /**
    * Returns spacing, the tile index, only when FieldAccessor.guard() is positive, else 0.
    */
   public static int getSpacing(Object o) {
      int i;
      if(FieldAccessor.guard() > 0) {
         i = ((BoardScreen)o).spacing;
      } else {
         i = 0;
      }

      return i;
   }

   /**
    * Casts to Image and returns its width through ImageUtil when FieldAccessor.guard() is at least
    * 0, else 0.
    */
   public static int imageWidth(Object o) {
      int a;
      if(FieldAccessor.guard() >= 0) {
         a = ImageUtil.getWidth((Image)o);
      } else {
         a = 0;
      }

      return a;
   }

   /**
    * Returns phase when ValueGuards.guard() is at most 0, else 0, which makes every caller take
    * the grid branch.
    */
   public static byte getPhase() {
      byte c;
      if(ValueGuards.guard() <= 0) {
         c = phase;
      } else {
         c = 0;
      }

      return c;
   }

   /**
    * Returns targetZoom when ValueGuards.guard() is negative, else 0.
    */
   public static float getTargetZoom(Object o) {
      float w;
      if(ValueGuards.guard() < 0) {
         w = ((BoardScreen)o).targetZoom;
      } else {
         w = 0.0F;
      }

      return w;
   }

   /**
    * Public entry to refreshCommands, skipped unless Settings.guard() is negative.
    */
   public static void updateCommands() {
      if(Settings.guard() < 0) {
         refreshCommands();
      }

   }

   /**
    * Casts both arguments to Vec2 and tests them with isNear when FieldAccessor.guard() is at
    * least 0, else returns false.
    */
   public static boolean checkNear(Object o, Object o1) {
      boolean a;
      if(FieldAccessor.guard() >= 0) {
         a = isNear((Vec2)o, (Vec2)o1);
      } else {
         a = false;
      }

      return a;
   }

   /**
    * Returns slotsA only when StaticAccessors.guard() is positive, else null.
    */
   public static Vec2[] getSlotsA(Object o) {
      Vec2[] slots;
      if(StaticAccessors.guard() > 0) {
         slots = ((BoardScreen)o).slotsA;
      } else {
         slots = null;
      }

      return slots;
   }

   /**
    * Returns slotIndices when Settings.guard() is negative, else null.
    */
   public static int[] getSlotIndices(Object o) {
      int[] p;
      if(Settings.guard() < 0) {
         p = ((BoardScreen)o).slotIndices;
      } else {
         p = null;
      }

      return p;
   }

   /**
    * Reads the back button held by Screen when Settings.guard() is negative, else null.
    */
   public static Button getBackButton(Object o) {
      Button back;
      if(Settings.guard() < 0) {
         back = ((Screen)o).backButton;
      } else {
         back = null;
      }

      return back;
   }

   /**
    * Returns the shared down button only when IntCodec.guard() is positive, else null.
    */
   public static Button getButtonDown() {
      Button i;
      if(IntCodec.guard() > 0) {
         i = buttonDown;
      } else {
         i = null;
      }

      return i;
   }

   /**
    * Returns columns when FieldAccessor.guard() is at least 0, else 0.
    */
   public static int getColumns(Object o) {
      int z;
      if(FieldAccessor.guard() >= 0) {
         z = ((BoardScreen)o).columns;
      } else {
         z = 0;
      }

      return z;
   }

   /**
    * Returns the shared code table when IntCodec.guard() is at least 0; otherwise the decoders
    * receive null.
    */
   public static short[] getCodeTable() {
      short[] g;
      if(IntCodec.guard() >= 0) {
         g = codeTable;
      } else {
         g = null;
      }

      return g;
   }

   /**
    * Passes the table and three keys to Assets.decode when FieldAccessor.guard() is at least 0,
    * else returns null.
    */
   public static String decodeViaAssets(Object o, int i, int i1, int i2) {
      String s;
      if(FieldAccessor.guard() >= 0) {
         s = Assets.decode((short[])o, i, i1, i2);
      } else {
         s = null;
      }

      return s;
   }

   /**
    * Reads the Screen cursorX, the panel's left edge set in the constructor, when
    * Constants.guard() is negative, else 0.
    */
   public static int getCursorX(Object o) {
      int x;
      if(Constants.guard() < 0) {
         x = ((Screen)o).cursorX;
      } else {
         x = 0;
      }

      return x;
   }

   /**
    * Returns pointB when Assets.guard() is at least 0, else null.
    */
   public static Vec2 getPointB(Object o) {
      Vec2 point;
      if(Assets.guard() >= 0) {
         point = ((BoardScreen)o).pointB;
      } else {
         point = null;
      }

      return point;
   }

   /**
    * Returns the grid cursor only when StaticAccessors.guard() is positive, else 0.
    */
   public static int getCursorIndex(Object o) {
      int aw;
      if(StaticAccessors.guard() > 0) {
         aw = ((BoardScreen)o).cursorIndex;
      } else {
         aw = 0;
      }

      return aw;
   }

   /**
    * Returns targetIndex when ValueGate.guard() is at most 0, else 0.
    */
   public static int getTargetIndex(Object o) {
      int x1;
      if(ValueGate.guard() <= 0) {
         x1 = ((BoardScreen)o).targetIndex;
      } else {
         x1 = 0;
      }

      return x1;
   }

   /**
    * Returns the grid tracker when FieldAccessor.guard() is at least 0, else null.
    */
   public static Tracker getPanel(Object o) {
      Tracker y;
      if(FieldAccessor.guard() >= 0) {
         y = ((BoardScreen)o).panel;
      } else {
         y = null;
      }

      return y;
   }

   /**
    * Reads the panel image held by Screen only when FieldAccessor.guard() is positive, else null.
    */
   public static ImageUtil getPanelImage(Object o) {
      ImageUtil image;
      if(FieldAccessor.guard() > 0) {
         image = ((Screen)o).panelImage;
      } else {
         image = null;
      }

      return image;
   }

   /**
    * Passes the table and three keys to IntCodec.decode when ValueGuards.guard() is at most 0,
    * else returns null.
    */
   public static String decodeViaCodec(Object o, int i, int i1, int i2) {
      String s;
      if(ValueGuards.guard() <= 0) {
         s = IntCodec.decode((short[])o, i, i1, i2);
      } else {
         s = null;
      }

      return s;
   }

   /**
    * Returns cellsPerRow, which all column and row arithmetic divides by, when IntCodec.guard() is
    * at least 0, else 0.
    */
   public static int getCellsPerRow(Object o) {
      int i;
      if(IntCodec.guard() >= 0) {
         i = ((BoardScreen)o).cellsPerRow;
      } else {
         i = 0;
      }

      return i;
   }

   /**
    * Returns slotsC when Settings.guard() is at most 0, else null.
    */
   public static Vec2[] getSlotsC(Object o) {
      Vec2[] slots;
      if(Settings.guard() <= 0) {
         slots = ((BoardScreen)o).slotsC;
      } else {
         slots = null;
      }

      return slots;
   }

   /**
    * Returns canMove when FieldAccessor.guard() is at least 0, else false.
    */
   public static boolean getCanMove(Object o) {
      boolean bv1;
      if(FieldAccessor.guard() >= 0) {
         bv1 = ((BoardScreen)o).canMove;
      } else {
         bv1 = false;
      }

      return bv1;
   }

   /**
    * Returns the shared right button when Assets.guard() is at least 0, else null.
    */
   public static Button getButtonRight() {
      Button k;
      if(Assets.guard() >= 0) {
         k = buttonRight;
      } else {
         k = null;
      }

      return k;
   }

   /**
    * Reads the Screen cursorY, the panel's top edge, when StaticAccessors.guard() is at least 0,
    * else 0.
    */
   public static int getCursorY(Object o) {
      int y;
      if(StaticAccessors.guard() >= 0) {
         y = ((Screen)o).cursorY;
      } else {
         y = 0;
      }

      return y;
   }

   /**
    * Returns victory only when Assets.guard() is positive, else false.
    */
   public static boolean isVictory(Object o) {
      boolean ax;
      if(Assets.guard() > 0) {
         ax = ((BoardScreen)o).victory;
      } else {
         ax = false;
      }

      return ax;
   }

   /**
    * Returns the shared left button when FieldAccessor.guard() is at least 0, else null.
    */
   public static Button getButtonLeft() {
      Button h;
      if(FieldAccessor.guard() >= 0) {
         h = buttonLeft;
      } else {
         h = null;
      }

      return h;
   }

   /**
    * Passes the table and three keys to ValueAccessors.decode when ValueGate.guard() is at most 0,
    * else returns null.
    */
   public static String decodeViaAccessors(Object o, int i, int i1, int i2) {
      String s;
      if(ValueGate.guard() <= 0) {
         s = ValueAccessors.decode((short[])o, i, i1, i2);
      } else {
         s = null;
      }

      return s;
   }

   /**
    * Returns animating only when FieldAccessor.guard() is positive, else false.
    */
   public static boolean isAnimating() {
      boolean e;
      if(FieldAccessor.guard() > 0) {
         e = animating;
      } else {
         e = false;
      }

      return e;
   }

   /**
    * Returns zoom, the per-tick speed gain, when IntCodec.guard() is at least 0, else 0.
    */
   public static float getZoom(Object o) {
      float v;
      if(IntCodec.guard() >= 0) {
         v = ((BoardScreen)o).zoom;
      } else {
         v = 0.0F;
      }

      return v;
   }

   /**
    * Returns the actor list when ValueGuards.guard() is at most 0, else null.
    */
   public static ObjectList getItemsA(Object o) {
      ObjectList n;
      if(ValueGuards.guard() <= 0) {
         n = ((BoardScreen)o).itemsA;
      } else {
         n = null;
      }

      return n;
   }

   /**
    * Returns the pending pick when IntCodec.guard() is at least 0, else 0.
    */
   public static int getSelectedIndex2(Object o) {
      int i;
      if(IntCodec.guard() >= 0) {
         i = ((BoardScreen)o).selectedIndex2;
      } else {
         i = 0;
      }

      return i;
   }

   /**
    * Creates the grid tracker at the panel origin, with its range taken from the viewport's
    * maximum scroll. It then refreshes the buttons, assigns softkeys when buttons are not drawn,
    * clears leftover actors, and loads the panel image named by a decoded string.
    */
   @Override
   public final void init() {
      this.panel = new Tracker(getCursorX(this), getCursorY(this), IntCodec.getPanelWidth(), Settings.getPanelHeight(), 0, 0, StaticAccessors.maxScroll(FieldAccessor.getViewport()));
      updateCommands();
      if(!Settings.isSupported()) {
         primaryCommand = getButtonDown();
         secondaryCommand = getBackButton(this);
      }

      StaticAccessors.clear(getItemsA(this));
      short[] codes = getCodeTable();
      int hash = keyOf(Settings.keyPart());
      super.panelImage = IntCodec.loadImage(decodeViaAssets(codes, 0x1aa77e ^ keyOf(FieldAccessor.keyPart()), 0xdc31 ^ keyOf(FieldAccessor.keyMask()), 0x1abce3 ^ hash));
   }

   @Override
   public final void handleEvent(int i, int i1) {
      super.handleEvent(i, i1);
   }

   /**
    * Phase 0 draws inside a clip around the panel, shifted by the viewport scroll; phase 1 draws
    * without either. An exception ends a phase 0 frame silently and is logged in phase 1.
    */
   @Override
   public final void paint(Graphics2 e) {
      if(getPhase() == 0) {
         try {
            IntCodec.resetClip(e);
            // The clip spans the panel plus one border width on each side and stops half a border
            // above the panel's bottom.
            FieldAccessor.setClip(e, getCursorX(this) - FieldAccessor.borderWidth(), getCursorY(this), IntCodec.getPanelWidth() + (FieldAccessor.borderWidth() << 1), Settings.getPanelHeight() - FieldAccessor.borderWidth() / 2 + 1);
            // Shifts drawing by the scroll so grid coordinates stay in content space; the opposite
            // translate further down undoes it before the buttons are drawn.
            ValueAccessors.translate(e, -Assets.getScrollX(FieldAccessor.getViewport()), -ValueGuards.getScrollY(FieldAccessor.getViewport()));

            int i;
            // checkerboard background: base fill, then alternating columns and rows
            FieldAccessor.setColor(e, StaticAccessors.getColors()[1]);
            FieldAccessor.fillRect(e, getCursorX(this), getCursorY(this), IntCodec.getPanelWidth(), ValueAccessors.cellSize() * getGridRows2(this));

            // Column bands start one cell in and step two cells; with 24-pixel cells the three
            // passes fill at offsets 24, 72 and 120.
            for(i = 0; i < getCellsPerRow(this) / 2; ++i) {
               FieldAccessor.fillRect(e, getCursorX(this) + ValueAccessors.cellSize() + (ValueAccessors.cellSize() * i << 1), getCursorY(this), ValueAccessors.cellSize(), ValueAccessors.cellSize() * getGridRows2(this));
            }

            for(i = 0; i < getGridRows2(this) / 2; ++i) {
               FieldAccessor.fillRect(e, getCursorX(this), getCursorY(this) + ValueAccessors.cellSize() + (ValueAccessors.cellSize() * i << 1), IntCodec.getPanelWidth(), ValueAccessors.cellSize());
            }

            // Cell i is centered at column i % 6 and row i / 6; with 24-pixel cells, item 8 lands
            // at (cursorX + 60, cursorY + 36).
            for(i = 0; i < ValueAccessors.size(getItemsB(this)); ++i) {
               Item item = (Item)StaticAccessors.getAt(getItemsB(this), i);
               if(item != null) {
                  // Type 7 items are refreshed from their template before drawing; when no
                  // template is available yet, one is requested and the cell stays empty this
                  // frame.
                  if(Settings.getType(item) == 7) {
                     ItemTemplate template = ValueGuards.findTemplate(FieldAccessor.getId(item));
                     if(template != null) {
                        IntCodec.applyTemplate(item, StaticAccessors.getName(template), IntCodec.getIconId(template), 7, ValueAccessors.getInfo(template), Settings.getLevel(template), ValueGuards.getPrice(template), (short)StaticAccessors.getAmount(template), StaticAccessors.getEffects(template), IntCodec.getFlags(template), ValueGuards.getAttribute(template));
                        ValueAccessors.drawItem(item, e, i % getCellsPerRow(this) * ValueAccessors.cellSize() + (getCursorX(this) + ValueAccessors.cellSize() / 2), i / getCellsPerRow(this) * ValueAccessors.cellSize() + (getCursorY(this) + ValueAccessors.cellSize() / 2), ValueAccessors.cellSize(), 0, 0);
                        // A positive badge adds the overlay image, centered on the cell.
                        if(FieldAccessor.getBadge(item) > 0) {
                           StaticAccessors.drawRegion(e, ValueAccessors.getOverlayImage(), 0, 0, ValueAccessors.cellSize() - 1, ValueAccessors.cellSize() - 1, 0, i % getCellsPerRow(this) * ValueAccessors.cellSize() + (getCursorX(this) + ValueAccessors.cellSize() / 2), i / getCellsPerRow(this) * ValueAccessors.cellSize() + (getCursorY(this) + ValueAccessors.cellSize() / 2), 3);
                        }
                     } else {
                        Assets.requestTemplate(FieldAccessor.getId(item));
                     }
                  } else {
                     ValueAccessors.drawItem(item, e, i % getCellsPerRow(this) * ValueAccessors.cellSize() + (getCursorX(this) + ValueAccessors.cellSize() / 2), i / getCellsPerRow(this) * ValueAccessors.cellSize() + (getCursorY(this) + ValueAccessors.cellSize() / 2), ValueAccessors.cellSize(), 0, 0);
                     if(FieldAccessor.getBadge(item) > 0) {
                        StaticAccessors.drawRegion(e, ValueAccessors.getOverlayImage(), 0, 0, ValueAccessors.cellSize() - 1, ValueAccessors.cellSize() - 1, 0, i % getCellsPerRow(this) * ValueAccessors.cellSize() + (getCursorX(this) + ValueAccessors.cellSize() / 2), i / getCellsPerRow(this) * ValueAccessors.cellSize() + (getCursorY(this) + ValueAccessors.cellSize() / 2), 3);
                     }
                  }
               }
            }

            // The cursor box is drawn only in input mode 1, where keys move the cursor.
            if(getCursorIndex(this) > -1 && Settings.getInputMode() == 1) {
               FieldAccessor.setColor(e, StaticAccessors.getColors()[2]);
               FieldAccessor.fillRect(e, getCursorX(this) + getCursorIndex(this) % getCellsPerRow(this) * ValueAccessors.cellSize() + 1, getCursorY(this) + getCursorIndex(this) / getCellsPerRow(this) * ValueAccessors.cellSize() + 1, ValueAccessors.cellSize() - 2, ValueAccessors.cellSize() - 2);
               FieldAccessor.setColor(e, StaticAccessors.getColors()[3]);
               FieldAccessor.fillRect(e, getCursorX(this) + getCursorIndex(this) % getCellsPerRow(this) * ValueAccessors.cellSize(), getCursorY(this) + getCursorIndex(this) / getCellsPerRow(this) * ValueAccessors.cellSize(), ValueAccessors.cellSize(), ValueAccessors.cellSize());
            }

            // The detail popup and buttons appear only when no dialog, popup or message is showing
            // and the tick count has passed the delay, so the popup waits until update has rebuilt
            // the details.
            if(!FieldAccessor.isBusy(ValueGate.getDialogState()) && ValueGate.getPopup() == null && Assets.getMessage() == null && Settings.getInputMode() == 1 && ValueGuards.getTicks() > ValueAccessors.getDelay()) {
               Settings.drawPopup(this, e, false);
               // Removes the scroll shift so buttons draw at their screen positions.
               ValueAccessors.translate(e, Assets.getScrollX(FieldAccessor.getViewport()), ValueGuards.getScrollY(FieldAccessor.getViewport()));
               if(getMenuItems() != null) {
                  for(i = 0; i < ValueAccessors.size(getMenuItems()); ++i) {
                     Button button = (Button)StaticAccessors.getAt(getMenuItems(), i);
                     FieldAccessor.drawButton(button, e, ValueAccessors.buttonX(button), Settings.buttonY(button));
                  }
               }
            }
         } catch (Exception ignored) {
            return;
         }
      } else if(getPhase() == 1) {
         try {
            // The phase 1 background is a panel plus either a simple frame or a grid of 32-pixel
            // tiles.
            ValueGuards.drawPanel(e, getCursorX(this) + 2, getCursorY(this) + 2, IntCodec.getPanelWidth() - 4, Settings.getPanelHeight() - 4);
            if(IntCodec.useSimpleFrame()) {
               ValueAccessors.drawFrame(e, getCursorX(this) + 4, getCursorY(this) + 4, IntCodec.getPanelWidth() - 8, Settings.getPanelHeight() - 8, 4);
            } else {
               // Both loops run one step past columns and rows, and the last column and row are
               // pinned 32 pixels in from the far edge. With width 176, column 5 goes at x + 4 +
               // 168 - 32 instead of past the border.
               for(int col = 0; col <= getColumns(this); ++col) {
                  for(int row = 0; row <= getRows(this); ++row) {
                     this.spacing = 12;
                     if(row == 0) {
                        this.spacing = 12;
                     }

                     if(col == getColumns(this)) {
                        if(row == getRows(this)) {
                           ValueGuards.drawImage(e, IntCodec.getTiles()[getSpacing(this)], getCursorX(this) + 4 + (IntCodec.getPanelWidth() - 8) - 32, getCursorY(this) + 4 + Settings.getPanelHeight() - 8 - 32, 0);
                        } else {
                           ValueGuards.drawImage(e, IntCodec.getTiles()[getSpacing(this)], getCursorX(this) + 4 + (IntCodec.getPanelWidth() - 8) - 32, getCursorY(this) + 4 + (row << 5), 0);
                        }
                     } else if(row == getRows(this)) {
                        ValueGuards.drawImage(e, IntCodec.getTiles()[getSpacing(this)], getCursorX(this) + 4 + (col << 5), getCursorY(this) + 4 + Settings.getPanelHeight() - 8 - 32, 0);
                     } else {
                        ValueGuards.drawImage(e, IntCodec.getTiles()[getSpacing(this)], getCursorX(this) + 4 + (col << 5), getCursorY(this) + 4 + (row << 5), 0);
                     }
                  }
               }
            }

            // The panel image is drawn whole at 54 left of center, and then its 54-by-105 region
            // is drawn with transform value 2 starting at the center.
            ValueGuards.drawImage(e, getPanelImage(this), getCursorX(this) + IntCodec.getPanelWidth() / 2 - 54, getCursorY(this) + Settings.getPanelHeight() / 2 - 52, 0);
            ImageUtil panelImage = getPanelImage(this);
            int left = getCursorX(this);
            StaticAccessors.drawRegion(e, panelImage, 0, 0, 54, 105, 2, IntCodec.getPanelWidth() / 2 + left, getCursorY(this) + Settings.getPanelHeight() / 2 - 52, 0);
            // The item under the grid cursor is the one shown at the center and in the slots.
            Item selected = (Item)StaticAccessors.getAt(getItemsB(this), getCursorIndex(this));
            // While Assets.isHidden() is false, the chosen item is drawn at the moving center
            // point.
            if(!Assets.isHidden() && selected != null) {
               ValueGuards.drawImage(e, FieldAccessor.getHighlightImage(), (int)FieldAccessor.getX(getCenterPoint(this)), (int)ValueGate.getY(getCenterPoint(this)), 3);
               ValueAccessors.drawItem(selected, e, (int)FieldAccessor.getX(getCenterPoint(this)), (int)ValueGate.getY(getCenterPoint(this)), 20, 0, 0);
            }

            for(int i = 0; i < getSlotsB(this).length; ++i) {
               // Before a pick, every slot is drawn at its moving slotsB position. After it, slots
               // use the fixed slotsC positions with the item in the selectedSlot slot; outside
               // the reveal step, the picked slot is left blank unless it holds the item.
               if(getTargetIndex(this) == -1) {
                  ValueGuards.drawImage(e, Settings.getSlotImage(), (int)FieldAccessor.getX(getSlotsB(this)[i]), (int)ValueGate.getY(getSlotsB(this)[i]), 3);
               } else if(Assets.isRevealPhase()) {
                  if(getSelectedSlot() == i) {
                     ValueGuards.drawImage(e, FieldAccessor.getHighlightImage(), (int)FieldAccessor.getX(getSlotsC(this)[i]), (int)ValueGate.getY(getSlotsC(this)[i]), 3);
                     ValueAccessors.drawItem(selected, e, (int)FieldAccessor.getX(getSlotsC(this)[i]), (int)ValueGate.getY(getSlotsC(this)[i]), 20, 0, 0);
                  } else {
                     ValueGuards.drawImage(e, Settings.getSlotImage(), (int)FieldAccessor.getX(getSlotsC(this)[i]), (int)ValueGate.getY(getSlotsC(this)[i]), 3);
                  }
               } else if(getSelectedSlot() == i) {
                  ValueGuards.drawImage(e, FieldAccessor.getHighlightImage(), (int)FieldAccessor.getX(getSlotsC(this)[i]), (int)ValueGate.getY(getSlotsC(this)[i]), 3);
                  ValueAccessors.drawItem(selected, e, (int)FieldAccessor.getX(getSlotsC(this)[i]), (int)ValueGate.getY(getSlotsC(this)[i]), 20, 0, 0);
               } else {
                  if(getTargetIndex(this) == i) {
                     continue;
                  }

                  ValueGuards.drawImage(e, Settings.getSlotImage(), (int)FieldAccessor.getX(getSlotsC(this)[i]), (int)ValueGate.getY(getSlotsC(this)[i]), 3);
               }

               // After the shuffle, when buttons are not drawn, a pointer sprite bobs over
               // moveTarget: tick % 5 adds a 0 to 4 pixel rise on top of a 10-pixel lift.
               if(!Settings.isSupported() && isVictory(this) && getMoveTarget(this) > -1) {
                  // The sprite size is measured once, with the height set to a tenth of the image
                  // height.
                  if(Assets.getSpriteWidth() == 0) {
                     Creature2.spriteWidth = imageWidth(ValueGuards.getImage(FieldAccessor.getPointerSprite()));
                     Creature2.spriteHeight = imageHeight(ValueGuards.getImage(FieldAccessor.getPointerSprite())) / 10;
                  }

                  // bobbing pointer above the slot chosen with the keys
                  StaticAccessors.drawRegion(e, FieldAccessor.getPointerSprite(), 0, 0, Assets.getSpriteWidth(), ValueGate.getSpriteHeight(), 0, (int)FieldAccessor.getX(getSlotsC(this)[getMoveTarget(this)]), (int)ValueGate.getY(getSlotsC(this)[getMoveTarget(this)]) - Settings.getTick() % 5 - 10, 3);
               }
            }

            // Actors are drawn last, over the slots.
            for(int i = 0; i < ValueAccessors.size(getItemsA(this)); ++i) {
               Settings.drawActor((Actor2)StaticAccessors.getAt(getItemsA(this), i), e);
            }

            // Buttons are drawn in input mode 1 or when a command bar exists, and only when no
            // dialog, popup or message is showing.
            if(!FieldAccessor.isBusy(ValueGate.getDialogState()) && ValueGate.getPopup() == null && Assets.getMessage() == null && (Settings.getInputMode() == 1 || ValueGuards.getCommandBarWidth() > 0) && getMenuItems() != null) {
               for(int i = 0; i < ValueAccessors.size(getMenuItems()); ++i) {
                  Button button = (Button)StaticAccessors.getAt(getMenuItems(), i);
                  FieldAccessor.drawButton(button, e, ValueAccessors.buttonX(button), Settings.buttonY(button));
               }
            }
         } catch (Exception ex) {
            ValueGate.logError(ex);
         }
      }

   }

   /**
    * Resets the shared selectedIndex to 0 before Screen hides.
    */
   @Override
   public final void hide() {
      Screen.selectedIndex = 0;
      super.hide();
   }

   /**
    * Acts on command numbers from the buttons and back, then passes the command on to Screen,
    * except when a shuffle start is refused.
    */
   @Override
   public final void commandAction(int i, int i1) {
      switch(i) {
      case -1:
         // During the reveal, back leads to the game screen instead of closing this one.
         if(isAnimating()) {
            StaticAccessors.setScreen(Settings.getGameScreen());
         } else {
            ValueGate.close(this);
         }
         break;
      case 0:
         // A shuffle starts only when none is running and the pick is not open; turnCount and
         // progress restart at 0, so the first rounds are slow.
         if(!isEnded() && !isVictory(this)) {
            ended = true;
            this.turnCount = 0;
            this.progress = 0.0F;
            if(!Settings.isSupported()) {
               primaryCommand = null;
               secondaryCommand = null;
               middleCommand = null;
            }

            updateCommands();
            break;
         }

         // A refused start returns without passing the command to Screen.
         return;
      case 1:
         if(!isAnimating()) {
            // Sends message 1 with the cursor cell; the byte cast keeps only the low 8 bits of the
            // index. Nothing is sent during the reveal.
            ValueGate.send(Settings.getConnection(), (byte)1, (byte)getCursorIndex(this));
            if(!Settings.isSupported()) {
               primaryCommand = getButtonLeft();
               secondaryCommand = null;
               middleCommand = null;
            }
         }
         break;
      case 2:
         // Sends message 0 with a zero argument.
         ValueGate.send(Settings.getConnection(), (byte)0, (byte)0);
         break;
      case 3:
         // Confirms the keyboard pick; update processes selectedIndex2 on its next tick.
         this.selectedIndex2 = getMoveTarget(this);
         if(!Settings.isSupported()) {
            primaryCommand = getButtonRight();
            middleCommand = getButtonUp();
            getBackButton(this).icon = ValueAccessors.altBackIcon();
            secondaryCommand = getBackButton(this);
         }
         break;
      case 4:
         // Sends the cursor cell again and resets all pick and shuffle state for another game;
         // only the center point is recreated, while the slot arrays keep their positions.
         ValueGate.send(Settings.getConnection(), (byte)1, (byte)getCursorIndex(this));
         if(!Settings.isSupported()) {
            primaryCommand = getButtonLeft();
            secondaryCommand = null;
            middleCommand = null;
         }

         animating = false;
         ended = false;
         this.victory = false;
         this.canMove = true;
         paused = false;
         this.turnCount = 0;
         this.selectedIndex2 = -1;
         this.moveTarget = -1;
         this.targetIndex = -1;
         selectedSlot2 = -1;
         this.targetZoom = 1.0F;
         this.centerPoint = new Vec2(getCursorX(this) + IntCodec.getPanelWidth() / 2, getCursorY(this) + Settings.getPanelHeight() / 2);
         break;
      default:
         break;
      }

      super.commandAction(i, i1);
   }

   /**
    * Phase 0 handles scrolling, the delayed detail rebuild and label requests. Phase 1 steps
    * actors, processes a pick, moves the center item and runs the shuffle. Any exception is logged
    * and ends the tick.
    */
   @Override
   public final void update() {
      try {
         if(getPhase() == 0) {
            if(Settings.getInputMode() == 1) {
               if(ValueGuards.getPopupTracker(this) != null) {
                  FieldAccessor.updateTracker(ValueGuards.getPopupTracker(this));
               }

               // With on-screen buttons the panel tracker scrolls; otherwise the viewport updates
               // itself.
               if(Settings.isSupported()) {
                  FieldAccessor.updateTracker(getPanel(this));
               } else {
                  ValueAccessors.updateViewport(FieldAccessor.getViewport());
               }

               ObjectList items = getItemsB(this);
               // An empty grid hands focus back with selectedIndex 0.
               if(ValueAccessors.size(items) == 0) {
                  Screen.selectedIndex = 0;
               } else {
                  int cursor = getCursorIndex(this);
                  // The tick count advances until it is two past the delay, and details are
                  // rebuilt on the one tick that equals the delay. Cursor moves and pointer
                  // presses set Screen.pageIndex to 0 to restart the count.
                  if(ValueGuards.getTicks() < ValueAccessors.getDelay() + 2) {
                     int tick = ValueGuards.getTicks() + 1;
                     Screen.pageIndex = tick;
                     // the details of the selected item are rebuilt once the delay has passed
                     if(tick == ValueAccessors.getDelay()) {
                        ObjectList list = getItemsB(this);
                        super.labels = null;
                        super.details = null;
                        super.descriptions = null;
                        // A cursor outside the list is clamped to the last item, and the count
                        // restarts.
                        if(getCursorIndex(this) < ValueAccessors.size(list) && getCursorIndex(this) >= 0) {
                           Item item = (Item)StaticAccessors.getAt(list, getCursorIndex(this));
                           // Locked items restart the count, so their details are not built.
                           if(Assets.isLocked(item)) {
                              Screen.pageIndex = 0;
                           } else {
                              // Type 9 items are skills: the skill is handed to MenuPanel and
                              // dirty is set.
                              if(Settings.getType(item) == 9) {
                                 MenuPanel.selectedSkill = (SkillUnit)item;
                                 super.dirty = true;
                              } else {
                                 super.dirty = false;
                              }

                              super.label = StaticAccessors.getName(item);
                              super.maxItems = FieldAccessor.getMaxStack(item);
                              // Descriptions and stats are filled in for type 3 items or in mode
                              // 8.
                              if(Settings.getType(item) == 3 || Assets.getMode(this) == 8) {
                                 super.descriptions = Assets.getDescriptions(item);
                                 super.stats = IntCodec.getStats(item);
                              }

                              super.tracker = null;
                              // With a command bar, details go into the bar, with a tracker when
                              // the lines overflow. Six 14-pixel lines against a 70-pixel limit
                              // give a range of 84 - 70 = 14. With on-screen buttons, a tracker
                              // with no scroll range is still made.
                              if(ValueGuards.getCommandBarWidth() > 0) {
                                 super.labels = IntCodec.getLabels(item);
                                 super.extraLabels = Assets.getExtraLabels(item);
                                 int lineCount;
                                 if(IntCodec.getLabels(item) != null) {
                                    lineCount = IntCodec.getScreenLabels(this).length + 1;
                                 } else {
                                    lineCount = 1;
                                 }

                                 if(Assets.getDescriptions(item) != null) {
                                    lineCount = Assets.getDescriptions(item).length + lineCount;
                                 }

                                 if(FieldAccessor.lineHeight() * lineCount > ValueGate.getPopupMaxHeight()) {
                                    super.tracker = new Tracker(Settings.getCommandBarX(), FieldAccessor.getCommandBarY(), ValueGuards.getCommandBarWidth(), ValueGate.getPopupMaxHeight(), 0, 0, lineCount * FieldAccessor.lineHeight() - ValueGate.getPopupMaxHeight());
                                 } else if(Settings.isSupported()) {
                                    super.tracker = new Tracker(Settings.getCommandBarX(), FieldAccessor.getCommandBarY(), ValueGuards.getCommandBarWidth(), ValueGate.getPopupMaxHeight(), 0, 0, 0);
                                 }
                              } else {
                                 // Without a command bar, a popup floats by the cell, and
                                 // layoutItems sets its vertical anchor.
                                 super.itemText = ValueAccessors.getDescription(item);
                                 callLayoutItems(this, item);
                                 // The horizontal anchor depends on the column: columns 0 and 1
                                 // start at the cell center, 2 to 4 center on it, and 5 ends at
                                 // it. With 24-pixel cells and a 100-pixel popup, column 3 gives
                                 // cursorX + 84 - 50.
                                 if(getCursorIndex(this) % getCellsPerRow(this) < 2) {
                                    super.anchorX = getCursorX(this) + ValueAccessors.cellSize() / 2 + getCursorIndex(this) % getCellsPerRow(this) * ValueAccessors.cellSize();
                                 } else if(getCursorIndex(this) % getCellsPerRow(this) < 5) {
                                    super.anchorX = getCursorX(this) + ValueAccessors.cellSize() / 2 + getCursorIndex(this) % getCellsPerRow(this) * ValueAccessors.cellSize() - ValueGate.getPopupWidth(this) / 2;
                                 } else {
                                    super.anchorX = getCursorX(this) + ValueAccessors.cellSize() / 2 + getCursorIndex(this) % getCellsPerRow(this) * ValueAccessors.cellSize() - ValueGate.getPopupWidth(this);
                                 }
                              }
                           }
                        } else {
                           if(getCursorIndex(this) > ValueAccessors.size(list) - 1) {
                              this.cursorIndex = ValueAccessors.size(list) - 1;
                           }

                           Screen.pageIndex = 0;
                        }
                     }
                  }

                  // While the cursor item (other than type 5) has no labels, its counter advances
                  // each tick. At counter values 3, 103, 203 and so on, a mode 0 screen sends
                  // message 0 with the item id, so a request goes out every 100 ticks.
                  if(IntCodec.getScreenLabels(this) == null && cursor >= 0 && cursor < ValueAccessors.size(items)) {
                     Item item = (Item)StaticAccessors.getAt(items, cursor);
                     if(Settings.getType(item) != 5) {
                        if(IntCodec.getLabels(item) == null) {
                           if(FieldAccessor.getCounter(item) % 100 == 3) {
                              if(Assets.getMode(this) == 0) {
                                 Assets.send(Settings.getConnection(), (byte)0, (byte)FieldAccessor.getId(item));
                              }

                              item.counter = FieldAccessor.getCounter(item) + 1;
                           } else {
                              item.counter = FieldAccessor.getCounter(item) + 1;
                           }
                        } else {
                           // Labels the item already has are copied in, and the popup is laid out
                           // again.
                           super.labels = IntCodec.getLabels(item);
                           super.extraLabels = Assets.getExtraLabels(item);
                           callLayoutItems(this, item);
                        }
                     }
                  }
               }
            } else {
               Screen.pageIndex = 0;
            }
         } else if(getPhase() == 1) {
            // Actors step once per tick and leave itemsA when finished.
            for(int i = 0; i < ValueAccessors.size(getItemsA(this)); ++i) {
               Actor2 actor = (Actor2)StaticAccessors.getAt(getItemsA(this), i);
               FieldAccessor.updateActor(actor);
               if(ValueAccessors.isFinished(actor)) {
                  ValueGate.remove(getItemsA(this), actor);
               }
            }

            // A pending pick spawns effect 34 at the slot, sends message 2 with the slot, records
            // it as targetIndex and closes the pick. Setting animating switches the buttons to up
            // and right.
            if(getSelectedIndex2(this) > -1) {
               Spawner spawner = new Spawner(34, (int)FieldAccessor.getX(getSlotsC(this)[getSelectedIndex2(this)]), (int)ValueGate.getY(getSlotsC(this)[getSelectedIndex2(this)]));
               Assets.add(getItemsA(this), spawner);
               ValueGate.send(Settings.getConnection(), (byte)2, (byte)getSelectedIndex2(this));
               this.targetIndex = getSelectedIndex2(this);
               this.selectedIndex2 = -1;
               this.victory = false;
               animating = true;
               updateCommands();
            }

            if(!Assets.isHidden()) {
               // The center item moves along a unit step toward slotsA[selectedSlot] at
               // targetZoom, which gains 0.5 per tick: 1.5, 2.0, 2.5 units per tick from the
               // starting 1.0. Within 20 units it clears the target and sets finished.
               Vec2 step = Assets.direction(getCenterPoint(this), getSlotsA(this)[getSelectedSlot()]);
               Assets.normalize(step);
               this.targetZoom = getTargetZoom(this) + 0.5F;
               ValueAccessors.move(getCenterPoint(this), FieldAccessor.getX(step) * getTargetZoom(this), ValueGate.getY(step) * getTargetZoom(this));
               if(checkNear(getCenterPoint(this), getSlotsA(this)[getSelectedSlot()])) {
                  selectedSlot2 = -1;
                  finished = true;
               }
            }

            // After thirty rounds, ended is cleared, so no further round begins.
            if(getTurnCount(this) >= 30) {
               ended = false;
            }

            // GameScreen5.cancelled is cleared on every shuffle tick.
            if(isEnded()) {
               GameScreen5.cancelled = false;
               // A new round begins. Up to round 16 it always swaps 2 slots; after that, a random
               // value picks 4 slots when it is nonzero and 2 when it is zero.
               if(getCanMove(this)) {
                  int extra;
                  if(getTurnCount(this) > 16) {
                     extra = Assets.randomInt(0, 2);
                  } else {
                     extra = 0;
                  }

                  int count;
                  if(extra == 0) {
                     count = 2;
                  } else {
                     count = 4;
                  }

                  // picks distinct slots for the next swap
                  int picked = 0;
                  while(picked < count) {
                     // Draws again whenever the slot is already listed. Entries still at -1 from
                     // the last reset block no slot from 0 to 4, which is why every round ends by
                     // clearing them.
                     int slot = Assets.randomInt(0, 5);
                     boolean taken = false;

                     for(int j = 0; j < getSlotIndices(this).length; ++j) {
                        if(slot == getSlotIndices(this)[j]) {
                           taken = true;
                        }
                     }

                     if(!taken) {
                        getSlotIndices(this)[picked] = slot;
                        ++picked;
                     }
                  }

                  // Each slot of a pair heads straight for the other's moving position, and
                  // normalizing turns the difference into a unit step.
                  this.pointA = Assets.direction(getSlotsB(this)[getSlotIndices(this)[0]], getSlotsB(this)[getSlotIndices(this)[1]]);
                  this.pointB = Assets.direction(getSlotsB(this)[getSlotIndices(this)[1]], getSlotsB(this)[getSlotIndices(this)[0]]);
                  Assets.normalize(getPointA(this));
                  Assets.normalize(getPointB(this));
                  // The second pair is used only in four-slot rounds.
                  if(getSlotIndices(this)[2] > -1 && getSlotIndices(this)[3] > -1) {
                     this.pointC = Assets.direction(getSlotsB(this)[getSlotIndices(this)[2]], getSlotsB(this)[getSlotIndices(this)[3]]);
                     this.pointD = Assets.direction(getSlotsB(this)[getSlotIndices(this)[3]], getSlotsB(this)[getSlotIndices(this)[2]]);
                     Assets.normalize(getPointC(this));
                     Assets.normalize(getPointD(this));
                  }

                  // Blocks new rounds until this swap lands. The first step is min(turnCount, 16):
                  // round 5 starts at 5 units per tick, round 20 at 16, and round 0 starts at 0
                  // and gains 1 per tick.
                  this.canMove = false;
                  int speed;
                  if(getTurnCount(this) < 16) {
                     speed = getTurnCount(this);
                  } else {
                     speed = 16;
                  }

                  this.progress = (float)speed;
                  // Returning here means the slots first move on the next tick.
                  return;
               }

               // Speed gains zoom each tick and stops growing once it reaches 16.
               if(getProgress(this) < 16.0F) {
                  this.progress = getProgress(this) + getZoom(this);
               }

               // Each moving slot advances progress units along its own unit direction.
               ValueAccessors.move(getSlotsB(this)[getSlotIndices(this)[0]], FieldAccessor.getX(getPointA(this)) * getProgress(this), ValueGate.getY(getPointA(this)) * getProgress(this));
               ValueAccessors.move(getSlotsB(this)[getSlotIndices(this)[1]], FieldAccessor.getX(getPointB(this)) * getProgress(this), ValueGate.getY(getPointB(this)) * getProgress(this));
               if(getSlotIndices(this)[2] > -1 && getSlotIndices(this)[3] > -1) {
                  ValueAccessors.move(getSlotsB(this)[getSlotIndices(this)[2]], FieldAccessor.getX(getPointC(this)) * getProgress(this), ValueGate.getY(getPointC(this)) * getProgress(this));
                  ValueAccessors.move(getSlotsB(this)[getSlotIndices(this)[3]], FieldAccessor.getX(getPointD(this)) * getProgress(this), ValueGate.getY(getPointD(this)) * getProgress(this));
               }

               // once the moving slots arrive, their positions are exchanged
               if(checkNear(getSlotsB(this)[getSlotIndices(this)[0]], getSlotsA(this)[getSlotIndices(this)[1]])) {
                  // Arrival is judged by the first moving slot alone, within 20 units of its
                  // partner's resting spot. The copies then pass positions between the moving and
                  // resting arrays for both slots of each pair.
                  IntCodec.copy(getSlotsB(this)[getSlotIndices(this)[0]], getSlotsA(this)[getSlotIndices(this)[1]]);
                  IntCodec.copy(getSlotsB(this)[getSlotIndices(this)[1]], getSlotsA(this)[getSlotIndices(this)[0]]);
                  IntCodec.copy(getSlotsA(this)[getSlotIndices(this)[0]], getSlotsB(this)[getSlotIndices(this)[0]]);
                  IntCodec.copy(getSlotsA(this)[getSlotIndices(this)[1]], getSlotsB(this)[getSlotIndices(this)[1]]);
                  if(getSlotIndices(this)[2] > -1 && getSlotIndices(this)[3] > -1) {
                     IntCodec.copy(getSlotsB(this)[getSlotIndices(this)[2]], getSlotsA(this)[getSlotIndices(this)[3]]);
                     IntCodec.copy(getSlotsB(this)[getSlotIndices(this)[3]], getSlotsA(this)[getSlotIndices(this)[2]]);
                     IntCodec.copy(getSlotsA(this)[getSlotIndices(this)[2]], getSlotsB(this)[getSlotIndices(this)[2]]);
                     IntCodec.copy(getSlotsA(this)[getSlotIndices(this)[3]], getSlotsB(this)[getSlotIndices(this)[3]]);
                  }

                  // The swap that lands while the count is 29 opens the pick, with the keyboard
                  // pointer on slot 0; softkey builds get the center button as primary.
                  if(getTurnCount(this) == 29) {
                     this.victory = true;
                     this.moveTarget = 0;
                     if(!Settings.isSupported()) {
                        primaryCommand = getButtonCenter();
                     }
                  }

                  this.canMove = true;
                  // Counting after the victory check means the 30th landed swap opens the pick,
                  // and the next tick stops the shuffle.
                  this.turnCount = getTurnCount(this) + 1;

                  // Clears the picked slots so the next round can draw any of them.
                  for(int i = 0; i < getSlotIndices(this).length; ++i) {
                     getSlotIndices(this)[i] = -1;
                  }

                  return;
               }
            }
         }
      } catch (Exception ex) {
         ValueGate.logError(ex);
      }

   }

   /**
    * Keys work only in input mode 1. In phase 1, left and right cycle moveTarget during the pick.
    * In phase 0, keys move the grid cursor or scroll an open popup. Screen.handleKeys runs
    * afterwards in every case.
    */
   @Override
   public final void handleKeys() {
      ObjectList items = getItemsB(this);
      if(Settings.getInputMode() == 1) {
         int cursor = getCursorIndex(this);
         if(getPhase() == 1) {
            if(isVictory(this)) {
               // Index 4 steps back and index 6 forward through slots 0 to 4, wrapping from 0 to 4
               // and from 4 to 0; each key is cleared so one press moves one slot.
               if(ValueAccessors.getKeys()[4]) {
                  this.moveTarget = getMoveTarget(this) - 1;
                  if(getMoveTarget(this) < 0) {
                     this.moveTarget = 4;
                  }

                  Assets.clearKey(4);
               } else if(ValueAccessors.getKeys()[6]) {
                  this.moveTarget = getMoveTarget(this) + 1;
                  if(getMoveTarget(this) > 4) {
                     this.moveTarget = 0;
                  }

                  Assets.clearKey(6);
               }
            }
         } else {
            int moved;
            // With a popup tracker open, keys 2 and 8 scroll it one line instead of moving the
            // cursor. Down stops at the tracker's maximum offset, and up sets the offset to 0 once
            // it is no longer positive.
            if(ValueGuards.getPopupTracker(this) != null) {
               if(ValueAccessors.getKeys()[2]) {
                  if(StaticAccessors.getOffset(ValueGuards.getPopupTracker(this)) > 0) {
                     Tracker popup = ValueGuards.getPopupTracker(this);
                     popup.offset = StaticAccessors.getOffset(popup) - FieldAccessor.lineHeight();
                  } else {
                     ValueGuards.getPopupTracker(this).offset = 0;
                  }

                  Assets.clearKey(2);
                  moved = 0;
               } else if(ValueAccessors.getKeys()[8]) {
                  if(StaticAccessors.getOffset(ValueGuards.getPopupTracker(this)) < ValueAccessors.getMaxOffset(ValueGuards.getPopupTracker(this))) {
                     Tracker popup = ValueGuards.getPopupTracker(this);
                     popup.offset = StaticAccessors.getOffset(popup) + FieldAccessor.lineHeight();
                  } else {
                     ValueGuards.getPopupTracker(this).offset = ValueAccessors.getMaxOffset(ValueGuards.getPopupTracker(this));
                  }

                  Assets.clearKey(8);
                  moved = 0;
               } else {
                  moved = 0;
               }
            } else if(ValueAccessors.getKeys()[2]) {
               // Keys 2 and 8 move the cursor a whole row, six cells.
               this.cursorIndex = getCursorIndex(this) - getCellsPerRow(this);
               Assets.clearKey(2);
               moved = 1;
            } else if(ValueAccessors.getKeys()[8]) {
               this.cursorIndex = getCursorIndex(this) + getCellsPerRow(this);
               Assets.clearKey(8);
               moved = 1;
            } else {
               moved = 0;
            }

            // Left on column 0 hands focus out with selectedIndex 0 instead of moving. Right adds
            // 1, so from column 5 the cursor wraps to the first cell of the next row.
            if(ValueAccessors.getKeys()[4]) {
               if(getCursorIndex(this) % getCellsPerRow(this) == 0) {
                  Screen.selectedIndex = 0;
               } else {
                  this.cursorIndex = getCursorIndex(this) - 1;
               }

               Assets.clearKey(4);
               moved = 1;
            } else if(ValueAccessors.getKeys()[6]) {
               this.cursorIndex = getCursorIndex(this) + 1;
               Assets.clearKey(6);
               moved = 1;
            }

            // After a move, the popup tracker is dropped, the index is clamped against the last
            // item, and GameScreen2.idleTicks is set to 10.
            if(moved != 0) {
               super.tracker = null;
               this.cursorIndex = Settings.clamp(getCursorIndex(this), ValueAccessors.size(items) - 1, false);
               GameScreen2.idleTicks = 10;
            }

            // A changed cell scrolls the view to one row above the cursor row and restarts the
            // detail delay; row 3 with 24-pixel cells scrolls to 48.
            if(cursor != getCursorIndex(this)) {
               ValueGuards.scrollTo(FieldAccessor.getViewport(), 0, (getCursorIndex(this) / getCellsPerRow(this) - 1) * ValueAccessors.cellSize());
               Screen.pageIndex = 0;
            }
         }
      }

      super.handleKeys();
   }

   /**
    * In phase 1, a tap picks a slot while the pick is open. In phase 0, a press scrolls the popup
    * or grid and selects the tapped cell. Visible buttons then get the pointer, and Screen's own
    * handling runs last.
    */
   @Override
   public final void handlePointer() {
      if(getPhase() == 1) {
         // Slot hit boxes are the size of the slot image, centered on each slotsC position.
         int width = imageWidth(ValueGuards.getImage(Settings.getSlotImage()));
         int height = imageHeight(ValueGuards.getImage(Settings.getSlotImage()));
         if(isVictory(this)) {
            for(int i = 0; i < getSlotsA(this).length; ++i) {
               if(ValueAccessors.isPointerIn((int)FieldAccessor.getX(getSlotsC(this)[i]) - width / 2, (int)ValueGate.getY(getSlotsC(this)[i]) - height / 2, width, height)) {
                  this.selectedIndex2 = i;
                  GameScreen5.cancelled = false;
                  break;
               }
            }
         }
      } else if(getPhase() == 0) {
         boolean handled;
         // A press inside the popup goes to its tracker and keeps the grid from reacting.
         if(ValueGuards.getPopupTracker(this) != null && IntCodec.isPointerIn(Settings.getLeft(ValueGuards.getPopupTracker(this)), ValueGate.getTop(ValueGuards.getPopupTracker(this)), Assets.getWidth(ValueGuards.getPopupTracker(this)), FieldAccessor.getHeight(ValueGuards.getPopupTracker(this)))) {
            IntCodec.trackPointer(ValueGuards.getPopupTracker(this));
            handled = true;
         } else {
            handled = false;
         }

         if(Settings.isSupported() && !handled) {
            IntCodec.trackPointer(getPanel(this));
            // Dragging the panel tracker sets the viewport's scroll target.
            FieldAccessor.getViewport().scrollTarget = FieldAccessor.getTrackerOffset(getPanel(this));
         }

         if(ValueAccessors.isPointerIn(getCursorX(this), getCursorY(this), getCellsPerRow(this) * ValueAccessors.cellSize(), Settings.getPanelHeight() - FieldAccessor.borderWidth() / 2) && !handled) {
            // Cell under the pointer is the column from x plus the row from y (with scroll) times
            // 6. With 24-pixel cells, x 50 and y 30 past the origin at no scroll give 2 + 1 * 6 =
            // 8.
            int cell = (ValueGuards.getPointerX() - getCursorX(this)) / ValueAccessors.cellSize() + (ValueGate.getPointerY() - getCursorY(this) + ValueGuards.getScrollY(FieldAccessor.getViewport())) / ValueAccessors.cellSize() * getCellsPerRow(this);
            // A hit on a real item selects it and restarts the detail delay, and outside input
            // mode 1 it also sets selectedIndex 1. A hit past the item count sets the cursor to
            // -1.
            if(cell >= 0 && cell < ValueAccessors.size(getItemsB(this))) {
               GameScreen5.cancelled = false;
               Screen.pageIndex = 0;
               this.cursorIndex = cell;
               if(Settings.getInputMode() != 1) {
                  Screen.selectedIndex = 1;
               }
            } else {
               Screen.pageIndex = 0;
               this.cursorIndex = -1;
            }
         }
      }

      if(getMenuItems() != null && !FieldAccessor.isBusy(ValueGate.getDialogState()) && ValueGate.getPopup() == null && Assets.getMessage() == null) {
         if(Settings.getInputMode() == 1 || ValueGuards.getCommandBarWidth() > 0) {
            for(int i = 0; i < ValueAccessors.size(getMenuItems()); ++i) {
               StaticAccessors.handlePointer((Button)StaticAccessors.getAt(getMenuItems(), i));
            }
         }
      }

      super.handlePointer();
   }

   /**
    * Resets every static to its default and drops the table, buttons and menu list; cinitclone
    * rebuilds the table and menu list, and a new instance rebuilds the buttons. selectedSlot2
    * becomes 0 here, not the -1 the constructor uses.
    */
   public static void clears() {
      finished = false;
      phase = 0;
      selectedSlot2 = 0;
      paused = false;
      animating = false;
      ended = false;
      codeTable = null;
      buttonLeft = null;
      buttonDown = null;
      buttonUp = null;
      buttonRight = null;
      buttonCenter = null;
      menuItems = null;
   }

}
