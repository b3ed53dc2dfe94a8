/*
 * Provides static helpers that the game client calls to read fields, run draw and reset routines,
 * pass packets to MessageHandler, and write to Profile and data streams. Except for decode and
 * getKeyBase, each method first tests the sign of one value. That value comes from ValueAccessors,
 * ValueAccessors2, ValueGuards, Strings, Constants, StaticAccessors, FieldAccessor or getKeyBase.
 * When the test passes, the method does its single job. When it fails, it returns null, 0, 0L,
 * false or '\0', or does nothing. Most arguments are typed Object and cast inside the passing
 * branch, so a wrong type fails only when that branch runs. The class holds no fields; all state
 * it touches belongs to the classes it names.
 */
package game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;

/**
 * The class declares no fields and no constructor, so it keeps no state between calls. What a
 * helper returns depends on the static and instance state of the classes it reads when it is
 * called.
 */
public class Settings {

   /**
    * The coordinates reach MapRenderer.centerFocus unchanged. Because the test is strict, a
    * ValueAccessors2 value of exactly 0 skips the call, just as a negative value does.
    */
   public static void centerMapFocus(int x, int y, int z) {
      if (ValueAccessors2.value() > 0) {
         MapRenderer.centerFocus(x, y, z);
      }
   }

   /**
    * The test is non-strict, so a ValueAccessors value of 0 still reaches Tables.selectRow. Only a
    * negative value drops the code, and the caller gets no signal that nothing happened.
    */
   public static void dispatchSingle(int code) {
      if (ValueAccessors.value() >= 0) {
         Tables.selectRow(code);
      }
   }

   /**
    * The literal comes back only while getKeyBase is negative. getKeyBase runs
    * FieldAccessor.lookup again on every call, so two calls here can give different results if the
    * looked-up value changes between them.
    */
   public static String getCaption() {
      return getKeyBase() < 0 ? "\u06e0\u06e8\u06e1" : null;
   }

   /**
    * Compare getTitle. With ValueAccessors.value() at 0, this strict test returns null while
    * getTitle's non-strict test returns ClientStrings.title, so each result needs its own null
    * check.
    */
   public static String getHeading() {
      return ValueAccessors.value() > 0 ? "\u06e8\u06df\u06e4" : null;
   }

   public static void refreshCache() {
      if (ValueAccessors.value() > 0) {
         ParticleEmitter.reset();
      }
   }

   /**
    * The argument is cast to DataRecord only inside the passing branch. On that branch, a wrong
    * type throws ClassCastException and null throws NullPointerException. On the failing branch
    * the argument is never touched and 0 is returned, even for a wrong type.
    */
   public static byte getByteFromObject(Object target) {
      return ValueAccessors.value() > 0 ? ((DataRecord) target).kind : 0;
   }

   public static String getSubtitle() {
      return StaticAccessors.value() > 0 ? "\u06e5\u06e7\u06e2" : null;
   }

   /**
    * IOException is declared so that one from MenuScreen2.flush can propagate. When the strict
    * test fails, no I/O runs and no exception can arise.
    */
   public static void flushStream() throws IOException {
      if (ValueAccessors2.value() > 0) {
         MenuScreen2.flush();
      }
   }

   /**
    * The fallback 0 is also a valid byte, so a caller cannot tell a skipped read from a stored 0
    * in byteValue.
    */
   public static byte getByteValue(Object target) {
      return ValueGuards.value() <= 0 ? ((Creature2) target).byteValue : 0;
   }

   /**
    * DataOutputStream.writeByte keeps only the low eight bits of the int. For example, 300 (0x12C)
    * is written as the single byte 0x2C, and -1 as 0xFF. The stream must be a DataOutputStream or
    * the cast fails.
    */
   public static void writeByteToStream(Object stream, int value) throws IOException {
      if (ValueAccessors.value() >= 0) {
         ((DataOutputStream) stream).writeByte(value);
      }
   }

   public static String getTitle() {
      return ValueAccessors.value() >= 0 ? ClientStrings.title : null;
   }

   /**
    * The result is null both when the test fails and when the DataBlob's image field holds null;
    * the two cases look the same to the caller.
    */
   public static ImageUtil getRecordPages(Object target) {
      return Strings.value() <= 0 ? ((DataBlob) target).image : null;
   }

   public static String getFooter() {
      return ValueAccessors.value() >= 0 ? "\u06e7\u06e6\u06e0" : null;
   }

   /**
    * The coordinates array itself is returned, not a copy, so writing to its elements changes the
    * Waypoint that owns it.
    */
   public static int[] getIntArray(Object target) {
      return StaticAccessors.value() >= 0 ? ((Waypoint) target).coordinates : null;
   }

   public static String getNotice() {
      return Strings.value() <= 0 ? "\u06e1\u06e2\u06e1" : null;
   }

   public static byte getDirectByte(Object target) {
      return FieldAccessor.value() > 0 ? ((Creature2) target).directByte : 0;
   }

   /**
    * This is a strict negative test on Strings. A value of 0 returns null here but passes the <= 0
    * tests used by getRecordPages and getNotice.
    */
   public static TextFont getSelectedEntry() {
      return Strings.value() < 0 ? TextFont.selected : null;
   }

   public static String getPrompt() {
      return getKeyBase() < 0 ? ClientStrings.prompt : null;
   }

   /**
    * The object is cast to TileGraphics before Creature2.release gets it. Every drawing helper in
    * this class takes TileGraphics, whose graphics field (see getGraphics) holds the lcdui
    * Graphics.
    */
   public static void releaseRecord(Object graphics) {
      if (ValueAccessors2.value() > 0) {
         Creature2.release((TileGraphics) graphics);
      }
   }

   public static String getWarning() {
      return FieldAccessor.value() > 0 ? "\u06e7\u06df\u06e7" : null;
   }

   public static String getHint() {
      return FieldAccessor.value() > 0 ? "\u06e5\u06e1\u06e2" : null;
   }

   /**
    * finish is called on the Creature2 only while Strings.value() is negative. At 0 or above, the
    * argument is not inspected.
    */
   public static void finishObject(Object target) {
      if (Strings.value() < 0) {
         ((Creature2) target).finish();
      }
   }

   /**
    * A loop bounded by this result runs zero times when the test fails, because 0 is the fallback.
    */
   public static int getMaxCount() {
      return ValueAccessors2.value() >= 0 ? Settings2Holder.maxCount : 0;
   }

   /**
    * text is cast to String, and a null text passes the cast, so GameSession.drawString can
    * receive null. The four numbers are forwarded unchanged.
    */
   public static void drawString(Object text, int x, int y, int width, int height) {
      if (FieldAccessor.value() >= 0) {
         GameSession.drawString((String) text, x, y, width, height);
      }
   }

   /**
    * handler is cast to MessageHandler and packet to PacketReader, then handleStatus runs on that
    * handler instance. By contrast, handleReset, handleEvent and the other packet helpers below
    * call static MessageHandler methods.
    */
   public static void notifyListener(Object handler, Object packet) {
      if (StaticAccessors.value() > 0) {
         ((MessageHandler) handler).handleStatus((PacketReader) packet);
      }
   }

   public static String getError() {
      return getKeyBase() <= 0 ? "\u06e8\u06e5\u06e7" : null;
   }

   public static void resetObject(Object target) {
      if (Strings.value() <= 0) {
         ((Creature2) target).reset();
      }
   }

   /**
    * GameState.clear runs only when ValueGuards.value() is below 0. At 0 or above, the game state
    * is left as it is.
    */
   public static void clearState() {
      if (ValueGuards.value() < 0) {
         GameState.clear();
      }
   }

   public static String getMessage() {
      return ValueGuards.value() <= 0 ? "\u06e2\u06e0\u06e3" : null;
   }

   public static String getSummary() {
      return FieldAccessor.value() > 0 ? "\u06e3\u06e0\u06e4" : null;
   }

   /**
    * Hit-testing goes through the GameScreen instance's itemAt with the raw x and y. A null result
    * means either the test failed or itemAt itself returned null.
    */
   public static ScreenItem findItem(Object screen, int x, int y) {
      return ValueAccessors2.value() >= 0 ? ((GameScreen) screen).itemAt(x, y) : null;
   }

   public static String getDetail() {
      return StaticAccessors.value() > 0 ? "\u06e5\u06e0\u06e4" : null;
   }

   public static String getAlert() {
      return FieldAccessor.value() > 0 ? "\u06e2\u06e8\u06df" : null;
   }

   public static int getFieldValue() {
      return getKeyBase() < 0 ? MenuScreen2.focus : 0;
   }

   /**
    * The only effect is advance on the argument cast to Scroll. getScrollPosition reads the
    * position field of the same type.
    */
   public static void playSound(Object target) {
      if (ValueAccessors.value() > 0) {
         ((Scroll) target).advance();
      }
   }

   public static Screens getCurrentEntry() {
      return getKeyBase() <= 0 ? GameSession.screens : null;
   }

   /**
    * This reads the amount field of a GameItem. getItemValue reads the separate value field, and
    * getItemWeight reads weight.
    */
   public static int getIntAt(Object target) {
      return ValueAccessors.value() > 0 ? ((GameItem) target).amount : 0;
   }

   /**
    * handleUpdate runs on the handler instance only while getKeyBase is negative. A getKeyBase
    * result of exactly 0 skips it.
    */
   public static void notifyChange(Object handler, Object packet) {
      if (getKeyBase() < 0) {
         ((MessageHandler) handler).handleUpdate((PacketReader) packet);
      }
   }

   public static byte getByteOf(Object target) {
      return ValueAccessors.value() >= 0 ? ((Entry) target).code : 0;
   }

   /**
    * MessageHandler.handleReset is static, so only the packet is needed. The test is strict, so a
    * StaticAccessors value of 0 drops the packet.
    */
   public static void resetDefaultsOf(Object packet) {
      if (StaticAccessors.value() > 0) {
         MessageHandler.handleReset((PacketReader) packet);
      }
   }

   public static String getLinkText() {
      return Constants.value() < 0 ? "\u06e3\u06e2\u06e7" : null;
   }

   /**
    * GameState.resourcePath() is called only on the passing branch. When Constants.value() is 0 or
    * more it is never invoked, and nothing it would do happens.
    */
   public static String getResourcePath() {
      return Constants.value() < 0 ? GameState.resourcePath() : null;
   }

   public static String getTooltip() {
      return ValueAccessors.value() > 0 ? "\u06e5\u06e1\u06df" : null;
   }

   public static String getLocale() {
      return FieldAccessor.value() > 0 ? ClientStrings.locale : null;
   }

   public static String getSeparator() {
      return Constants.value() <= 0 ? "\u06df\u06e1\u06e2" : null;
   }

   /**
    * This returns the Tiles.colors array itself. Changes made through it are seen by every other
    * reader of that field, including later calls here.
    */
   public static int[] getColorTable() {
      return ValueAccessors.value() >= 0 ? Tiles.colors : null;
   }

   public static ImageUtil getDefaultRecord() {
      return ValueAccessors.value() > 0 ? Entity2Holder.defaultImage : null;
   }

   /**
    * A disabled Flags.enabled and a failed test both give false.
    */
   public static boolean isEnabled() {
      return ValueGuards.value() <= 0 ? Flags.enabled : false;
   }

   public static String getVersionText() {
      return StaticAccessors.value() > 0 ? "\u06e6\u06e6\u06e2" : null;
   }

   public static String getSourceName() {
      return Constants.value() < 0 ? "\u06df\u06e1\u06df" : null;
   }

   public static boolean isVisible() {
      return ValueAccessors.value() >= 0 ? GameSettings.visible : false;
   }

   public static boolean isActive() {
      return StaticAccessors.value() >= 0 ? GameState.active : false;
   }

   /**
    * This returns the Unit5Holder.buttons array itself, not a copy.
    */
   public static ButtonItem[] getButtonList() {
      return getKeyBase() < 0 ? Unit5Holder.buttons : null;
   }

   public static String getPlaceholder() {
      return ValueGuards.value() < 0 ? "\u06e3\u06df\u06df" : null;
   }

   /**
    * The Entity3 paints into the TileGraphics. Note the non-strict test: a ValueAccessors value of
    * 0 still paints. paintOverlay, by contrast, needs a strictly positive value.
    */
   public static void setCommand(Object entity, Object graphics) {
      if (ValueAccessors.value() >= 0) {
         ((Entity3) entity).paint((TileGraphics) graphics);
      }
   }

   public static String getEmptyText() {
      return ValueAccessors2.value() > 0 ? "\u06df\u06e5\u06e7" : null;
   }

   /**
    * The item is cast to Item3 and drawn with the extra int passed through unchanged.
    */
   public static void addItemTo(Object item, Object graphics, int value) {
      if (ValueAccessors.value() >= 0) {
         ((Item3) item).draw((TileGraphics) graphics, value);
      }
   }

   public static String getIconName() {
      return ValueAccessors2.value() >= 0 ? ClientStrings.iconName : null;
   }

   /**
    * This reads the nameField of the given GameSession. getMessageField and getInputField read the
    * other two fields of the same type under different tests.
    */
   public static TextInputField getEditorCommand(Object session) {
      return ValueAccessors2.value() > 0 ? ((GameSession) session).nameField : null;
   }

   /**
    * MapRenderer.drawItem is static and takes the item cast to MapItem. getItemRow and
    * getItemColumn read that type's position fields.
    */
   public static void renderFrame(Object item) {
      if (ValueAccessors.value() >= 0) {
         MapRenderer.drawItem((MapItem) item);
      }
   }

   /**
    * This is a static paint on Entity3 that needs no instance. setCommand and paintOverlay work on
    * a specific Entity3.
    */
   public static void paintEntity(Object graphics) {
      if (Constants.value() < 0) {
         Entity3.paintStatic((TileGraphics) graphics);
      }
   }

   public static String getBackLabel() {
      return FieldAccessor.value() >= 0 ? ClientStrings.backLabel : null;
   }

   public static String getEditorText() {
      return getKeyBase() <= 0 ? "\u06e5\u06e4\u06e6" : null;
   }

   public static boolean isPinned(Object target) {
      return ValueGuards.value() <= 0 ? ((Creature2) target).pinned : false;
   }

   public static GameSession getPrimaryObject() {
      return Constants.value() < 0 ? GameSettings.session : null;
   }

   /**
    * GameState.resetCounters runs when Strings.value() is 0 or less, while clearState needs
    * ValueGuards strictly below 0. The two resets are not tied together.
    */
   public static void resetCounters() {
      if (Strings.value() <= 0) {
         GameState.resetCounters();
      }
   }

   public static String getWindowTitle() {
      return Constants.value() <= 0 ? "\u06df\u06e0\u06e3" : null;
   }

   public static String getDialogText() {
      return getKeyBase() < 0 ? "\u06e3\u06df\u06e5" : null;
   }

   public static String getStoredText() {
      return getKeyBase() <= 0 ? "\u06e1\u06e2\u06e7" : null;
   }

   /**
    * This reads the DialogBox's pixelSize field, with 0 as the fallback.
    */
   public static int getPixelSize(Object target) {
      return StaticAccessors.value() >= 0 ? ((DialogBox) target).pixelSize : 0;
   }

   public static TextStyle getBounds() {
      return ValueAccessors.value() > 0 ? MenuScreen2.textStyle : null;
   }

   public static String getVendorName() {
      return StaticAccessors.value() >= 0 ? ClientStrings.vendorName : null;
   }

   public static byte getStoredByte() {
      return StaticAccessors.value() >= 0 ? GameSettings.storedByte : 0;
   }

   /**
    * This reads count from an ItemListPanel. getCapacity reads capacity from the same type but
    * under ValueGuards.value() < 0, so one can return 0 while the other returns a real value.
    */
   public static int getCountValue(Object target) {
      return getKeyBase() < 0 ? ((ItemListPanel) target).count : 0;
   }

   public static int[] getIntTable() {
      return StaticAccessors.value() >= 0 ? Unit5Holder.table : null;
   }

   /**
    * The byte array reference itself goes to Config.load; any changes the caller makes to the
    * array afterwards are seen by whatever Config keeps of it.
    */
   public static void clipTiles(Object data) {
      if (getKeyBase() < 0) {
         Config.load((byte[]) data);
      }
   }

   public static int getIntSetting() {
      return StaticAccessors.value() > 0 ? GameSession.height : 0;
   }

   public static String getLanguageName() {
      return StaticAccessors.value() >= 0 ? "\u06e6\u06e0" : null;
   }

   public static ActionHandler getDefaultStyle() {
      return FieldAccessor.value() > 0 ? GameSettings.primaryHandler : null;
   }

   public static String getHelpText() {
      return ValueAccessors.value() >= 0 ? "\u06e0\u06e5\u06e0" : null;
   }

   public static String getPathText() {
      return FieldAccessor.value() > 0 ? "\u06e6\u06e1\u06e2" : null;
   }

   public static String getFormatText() {
      return ValueAccessors2.value() > 0 ? "\u06e8\u06e4\u06e3" : null;
   }

   /**
    * isLocked is a method call, not a field read, so Creature2 logic runs on each passing call.
    */
   public static boolean isLocked(Object target) {
      return ValueAccessors.value() >= 0 ? ((Creature2) target).isLocked() : false;
   }

   public static void refreshAll() {
      if (getKeyBase() <= 0) {
         GameState.refresh();
      }
   }

   public static int[] getIntMatrix(Object target) {
      return Strings.value() <= 0 ? ((Bounds2) target).values : null;
   }

   public static String getStatusName() {
      return Strings.value() <= 0 ? "\u06e3\u06e8\u06e7" : null;
   }

   public static int getIntCount() {
      return Constants.value() <= 0 ? Entity3.count : 0;
   }

   public static String getFooterLabel() {
      return Constants.value() < 0 ? "\u06df\u06e6\u06e0" : null;
   }

   /**
    * The parameters keep their declared widths of byte, byte and short. Callers must narrow wider
    * values first; for example, (byte) 200 becomes -56 before writeEntry sees it.
    */
   public static void applyStyle(Object profile, byte first, byte second, short value) {
      if (Constants.value() < 0) {
         ((Profile) profile).writeEntry(first, second, value);
      }
   }

   /**
    * index() is a method call on the Waypoint2, unlike getWaypointCost, which reads the cost field
    * directly.
    */
   public static int getIntSlot(Object target) {
      return StaticAccessors.value() > 0 ? ((Waypoint2) target).index() : 0;
   }

   public static String getOutputName() {
      return FieldAccessor.value() >= 0 ? "\u06df\u06e1\u06e0" : null;
   }

   /**
    * This reads the size field of a TextStyle; getStyleSpacing reads spacing from the same type.
    */
   public static int getBitFlag(Object target) {
      return ValueAccessors2.value() >= 0 ? ((TextStyle) target).size : 0;
   }

   public static String getTimeText() {
      return getKeyBase() <= 0 ? ClientStrings.timeText : null;
   }

   public static byte getUnitType() {
      return StaticAccessors.value() > 0 ? Unit5Holder.selectedType : 0;
   }

   public static byte getStorageByte(Object target) {
      return ValueAccessors2.value() > 0 ? ((Tile) target).kind : 0;
   }

   /**
    * The clip rectangle goes to the static GameSession.setClip unchanged. Together with drawString
    * at a FieldAccessor value of 0 or more, both run under the same test.
    */
   public static void setRect(int x, int y, int width, int height) {
      if (FieldAccessor.value() >= 0) {
         GameSession.setClip(x, y, width, height);
      }
   }

   public static String getPathLabel() {
      return ValueAccessors2.value() > 0 ? "\u06e5\u06e1\u06e5" : null;
   }

   public static ImageUtil getTileImage() {
      return ValueAccessors2.value() >= 0 ? GameScreen4.tileImage : null;
   }

   public static int getPageBase(Object target) {
      return ValueGuards.value() < 0 ? ((Bounds3) target).base : 0;
   }

   /**
    * handleAction runs on the handler instance. The non-strict FieldAccessor test lets a value of
    * 0 through, while handleEvent below needs a strictly positive one.
    */
   public static void setAction(Object handler, Object packet) {
      if (FieldAccessor.value() >= 0) {
         ((MessageHandler) handler).handleAction((PacketReader) packet);
      }
   }

   public static String getOrderText() {
      return Constants.value() <= 0 ? "\u06e0\u06df\u06e6" : null;
   }

   public static int getLevelCount() {
      return ValueAccessors2.value() > 0 ? TextInputField.count : 0;
   }

   /**
    * close is called on the Screens object only while getKeyBase is 0 or less.
    */
   public static void flushHandler(Object screens) {
      if (getKeyBase() <= 0) {
         ((Screens) screens).close();
      }
   }

   /**
    * The raw Vector accepts any element, including null. The index must be from 0 to size
    * inclusive, or ArrayIndexOutOfBoundsException is thrown. Later elements shift up by one; for
    * example, inserting x at 1 into [a, b] gives [a, x, b].
    */
   public static void insertElement(Object vector, Object element, int index) {
      if (FieldAccessor.value() > 0) {
         ((Vector) vector).insertElementAt(element, index);
      }
   }

   public static String getNextText() {
      return Constants.value() <= 0 ? "\u06e0\u06e5\u06e6" : null;
   }

   /**
    * id, time and value reach Entity3.schedule in that order, with time kept as a long.
    */
   public static void scheduleEntity(Object entity, int id, long time, int value) {
      if (StaticAccessors.value() > 0) {
         ((Entity3) entity).schedule(id, time, value);
      }
   }

   /**
    * This returns the Route's own steps array, so element writes through it change the route.
    */
   public static short[] getRouteSteps(Object route) {
      return getKeyBase() < 0 ? ((Route) route).steps : null;
   }

   /**
    * The region is passed to Surface.drawRegion, which draws into the TileGraphics.
    */
   public static void drawSurface(Object surface, Object graphics, int x, int y, int width, int height) {
      if (getKeyBase() <= 0) {
         ((Surface) surface).drawRegion((TileGraphics) graphics, x, y, width, height);
      }
   }

   public static TextFont getFallbackFont() {
      return Constants.value() <= 0 ? TextFont.fallback : null;
   }

   public static String getCheckText() {
      return ValueAccessors.value() >= 0 ? "\u06e1\u06e8\u06e0" : null;
   }

   public static String getBackText() {
      return Strings.value() < 0 ? "\u06e7\u06e5\u06e3" : null;
   }

   /**
    * drawAt runs only when ValueAccessors2 is strictly positive. drawCreatureOverlay, which works
    * on the same type, also runs at 0.
    */
   public static void drawCreatureAt(Object creature, Object graphics, int x, int y) {
      if (ValueAccessors2.value() > 0) {
         ((Creature2) creature).drawAt((TileGraphics) graphics, x, y);
      }
   }

   public static String getQueueText() {
      return ValueAccessors2.value() >= 0 ? "\u06e7\u06df\u06e0" : null;
   }

   /**
    * GameState.getInstance() is called on each passing call, so this returns whatever that method
    * gives at the time.
    */
   public static GameState getGameState() {
      return getKeyBase() <= 0 ? GameState.getInstance() : null;
   }

   public static String getAltText() {
      return ValueAccessors2.value() > 0 ? "\u06e1\u06e1" : null;
   }

   public static ImageUtil getAltImage() {
      return getKeyBase() < 0 ? Entity2Holder.altImage : null;
   }

   public static int getCapacity(Object target) {
      return ValueGuards.value() < 0 ? ((ItemListPanel) target).capacity : 0;
   }

   /**
    * This returns the DataRecord's values array itself; writes through it change the record.
    */
   public static short[] getRecordValues(Object target) {
      return Strings.value() <= 0 ? ((DataRecord) target).values : null;
   }

   public static int getScreenMetric() {
      return StaticAccessors.value() >= 0 ? ScreenMetrics.width : 0;
   }

   public static String getMapLabel() {
      return StaticAccessors.value() >= 0 ? ClientStrings.mapLabel : null;
   }

   public static int getPanelOffset(Object panel) {
      return FieldAccessor.value() >= 0 ? ((InfoPanel) panel).offset : 0;
   }

   public static byte getBoundsFlag(Object target) {
      return Strings.value() <= 0 ? ((Bounds2) target).flag : 0;
   }

   public static byte getConfigByte() {
      return getKeyBase() <= 0 ? Config.mode : 0;
   }

   /**
    * This paints the entity's overlay only when ValueAccessors.value() is strictly positive.
    */
   public static void paintOverlay(Object entity, Object graphics) {
      if (ValueAccessors.value() > 0) {
         ((Entity3) entity).paintOverlay((TileGraphics) graphics);
      }
   }

   public static int getItemColumn(Object item) {
      return FieldAccessor.value() > 0 ? ((MapItem) item).column : 0;
   }

   /**
    * String.valueOf renders the int in decimal; for example, -42 gives "-42" and Integer.MIN_VALUE
    * gives "-2147483648". Null comes back when ValueAccessors2 is negative.
    */
   public static String toText(int value) {
      return ValueAccessors2.value() >= 0 ? String.valueOf(value) : null;
   }

   public static boolean isEmptyText() {
      return FieldAccessor.value() >= 0 ? Settings9Holder.flag : false;
   }

   public static short getTagValue(Object tag) {
      return Strings.value() < 0 ? ((Tag) tag).value : 0;
   }

   public static String getMarkText() {
      return ValueAccessors2.value() >= 0 ? "\u06e6\u06e7\u06e1" : null;
   }

   /**
    * The anchor is passed through unchanged. This runs only when ValueGuards is strictly negative,
    * unlike drawString, which uses FieldAccessor.
    */
   public static void drawText(Object text, int x, int y, int anchor) {
      if (ValueGuards.value() < 0) {
         GameSession.drawText((String) text, x, y, anchor);
      }
   }

   public static boolean isSettingsReady() {
      return ValueAccessors.value() >= 0 ? GameSettings.isReady() : false;
   }

   public static void drawMarker(Object graphics, int x, int y) {
      if (getKeyBase() <= 0) {
         Creature2.drawMarker((TileGraphics) graphics, x, y);
      }
   }

   public static String getTagText() {
      return ValueGuards.value() < 0 ? "\u06e0\u06df\u06e2" : null;
   }

   /**
    * This reads the GameItem's style field; getItemGrade and getItemLabel read other fields of the
    * same type under different tests.
    */
   public static Style getItemStyle(Object item) {
      return Strings.value() <= 0 ? ((GameItem) item).style : null;
   }

   public static String getShortText() {
      return Constants.value() < 0 ? "\u06e7\u06e0" : null;
   }

   public static int getStatsTotal() {
      return ValueGuards.value() <= 0 ? Stats.total : 0;
   }

   public static String getTitleText() {
      return Constants.value() <= 0 ? "\u06e3\u06e8\u06e6" : null;
   }

   public static String getLineText() {
      return Constants.value() < 0 ? "\u06df\u06e5\u06e0" : null;
   }

   /**
    * Both arguments are cast to String, so a non-String key or value throws ClassCastException on
    * the passing branch, while null passes through to GameSettings.store.
    */
   public static void storeSetting(Object key, Object value) {
      if (ValueAccessors.value() > 0) {
         GameSettings.store((String) key, (String) value);
      }
   }

   public static byte getItemGrade(Object item) {
      return Constants.value() <= 0 ? ((GameItem) item).grade : 0;
   }

   public static boolean isCreatureVisible(Object creature) {
      return ValueAccessors2.value() >= 0 ? ((Creature2) creature).visible : false;
   }

   /**
    * lines must really be a String[]. An Object[] that happens to hold strings fails the cast.
    * selected and the bounds reach Screens.drawList unchanged.
    */
   public static void drawScreenList(Object graphics, int x, int y, int width, int height, int selected,
         Object lines) {
      if (FieldAccessor.value() >= 0) {
         Screens.drawList((TileGraphics) graphics, x, y, width, height, selected, (String[]) lines);
      }
   }

   public static String getMarkLabel() {
      return ValueGuards.value() < 0 ? "\u06e2\u06e5\u06e8" : null;
   }

   public static String[] getCreatureLabels() {
      return Strings.value() < 0 ? Creature2.labels : null;
   }

   /**
    * The test is strict, so at a FieldAccessor value of 0 the event packet is dropped without any
    * call.
    */
   public static void handleEvent(Object packet) {
      if (FieldAccessor.value() > 0) {
         MessageHandler.handleEvent((PacketReader) packet);
      }
   }

   public static String getMenuText(Object menu) {
      return ValueAccessors.value() >= 0 ? ((MenuList) menu).text : null;
   }

   public static int getSchedulerCount() {
      return Strings.value() < 0 ? Scheduler.count : 0;
   }

   /**
    * draw runs on the Widget with the cast TileGraphics. setWidgetValue and getWidgetState work on
    * the same type under getKeyBase.
    */
   public static void drawWidget(Object widget, Object graphics) {
      if (Strings.value() <= 0) {
         ((Widget) widget).draw((TileGraphics) graphics);
      }
   }

   public static byte getGroup(Object creature) {
      return getKeyBase() < 0 ? ((Creature2) creature).group : 0;
   }

   public static String getGroupText() {
      return getKeyBase() < 0 ? "\u06e3\u06df\u06e3" : null;
   }

   /**
    * All eleven values after item go to GameItem.setup in order. name and description are cast to
    * String, and the three byte parameters level, grade and state come after price.
    */
   public static void setupItem(Object item, int id, Object name, int x, int y, long time, byte type,
         Object description, int price, byte level, byte grade, byte state) {
      if (Strings.value() <= 0) {
         ((GameItem) item).setup(id, (String) name, x, y, time, type, (String) description, price, level, grade,
               state);
      }
   }

   public static int[] getEntityMasks() {
      return FieldAccessor.value() >= 0 ? Entity3.masks : null;
   }

   /**
    * Both ints and the flag go to Entity2Holder.compute. The fallback 0 cannot be told apart from
    * a computed 0.
    */
   public static int computeEntityValue(int first, int second, boolean flag) {
      return StaticAccessors.value() > 0 ? Entity2Holder.compute(first, second, flag) : 0;
   }

   /**
    * id is a short, so a wider value must be narrowed by the caller; for example, 40000 becomes
    * -25536.
    */
   public static Prototype createPrototype(short id) {
      return ValueAccessors2.value() >= 0 ? Factory.create(id) : null;
   }

   public static String getCountText() {
      return getKeyBase() < 0 ? "\u06e3\u06e0\u06e1" : null;
   }

   public static MessageHandler getMessageHandler() {
      return ValueGuards.value() < 0 ? GameSettings.messageHandler : null;
   }

   public static boolean isStateEnabled() {
      return ValueAccessors2.value() > 0 ? GameState.enabled : false;
   }

   /**
    * clear runs on the Entity3 only when Constants.value() is 0 or less.
    */
   public static void clearEntity(Object entity) {
      if (Constants.value() <= 0) {
         ((Entity3) entity).clear();
      }
   }

   public static String getExitLabel() {
      return ValueAccessors.value() > 0 ? ClientStrings.exitLabel : null;
   }

   /**
    * Entity3.describe runs on the int only while Strings.value() is negative; otherwise the result
    * is null.
    */
   public static String describeEntity(int value) {
      return Strings.value() < 0 ? Entity3.describe(value) : null;
   }

   public static void handleList(Object packet) {
      if (ValueAccessors2.value() > 0) {
         MessageHandler.handleList((PacketReader) packet);
      }
   }

   public static String getLimitText() {
      return ValueAccessors.value() >= 0 ? "\u06e5\u06e7\u06e7" : null;
   }

   public static String getOkLabel() {
      return ValueAccessors2.value() > 0 ? ClientStrings.okLabel : null;
   }

   public static String getRangeText() {
      return ValueGuards.value() <= 0 ? "\u06e8\u06e1\u06e6" : null;
   }

   public static String getScoreText() {
      return getKeyBase() < 0 ? "\u06e2\u06e6\u06e4" : null;
   }

   /**
    * run is called directly on the calling thread and returns before this method does; no thread
    * is started here.
    */
   public static void runTask(Object task) {
      if (ValueGuards.value() < 0) {
         ((Task) task).run();
      }
   }

   public static String getRankText() {
      return getKeyBase() <= 0 ? "\u06e2\u06df\u06e4" : null;
   }

   public static String getUnitText() {
      return FieldAccessor.value() >= 0 ? "\u06e4\u06e3\u06e8" : null;
   }

   public static void handleEnter(Object packet) {
      if (Strings.value() < 0) {
         MessageHandler.handleEnter((PacketReader) packet);
      }
   }

   public static Profile getProfile() {
      return ValueGuards.value() < 0 ? Profile.getInstance() : null;
   }

   public static String getKindText() {
      return StaticAccessors.value() > 0 ? "\u06e1\u06e8\u06e6" : null;
   }

   public static String getHeaderText() {
      return getKeyBase() < 0 ? ClientStrings.headerText : null;
   }

   /**
    * This reads the Effect's level field. isEffectEnabled reads the static Effect.enabled.
    */
   public static byte getEffectLevel(Object effect) {
      return Strings.value() < 0 ? ((Effect) effect).level : 0;
   }

   public static String getZoneText() {
      return FieldAccessor.value() > 0 ? "\u06e1\u06e4\u06e2" : null;
   }

   public static String getAreaText() {
      return Strings.value() <= 0 ? "\u06e2\u06e0\u06e0" : null;
   }

   public static String getRegionText() {
      return getKeyBase() < 0 ? "\u06e8\u06e6\u06e8" : null;
   }

   public static String getLoadingText() {
      return ValueAccessors2.value() > 0 ? ClientStrings.loadingText : null;
   }

   public static String getRowText() {
      return ValueGuards.value() <= 0 ? "\u06e2\u06e7\u06e7" : null;
   }

   public static String getColumnText() {
      return Strings.value() < 0 ? "\u06e6\u06e8\u06e1" : null;
   }

   public static int getStyleSpacing(Object style) {
      return ValueAccessors.value() >= 0 ? ((TextStyle) style).spacing : 0;
   }

   public static String getCellText() {
      return FieldAccessor.value() >= 0 ? "\u06e6\u06e0\u06e0" : null;
   }

   /**
    * This reads the layer field of the given MapRenderer instance, unlike getRendererTiles, which
    * reads the static tiles.
    */
   public static MapLayer getRendererLayer(Object renderer) {
      return Strings.value() < 0 ? ((MapRenderer) renderer).layer : null;
   }

   public static byte getSelectKey() {
      return FieldAccessor.value() > 0 ? Keys.select : 0;
   }

   public static boolean isCreatureSelected(Object creature) {
      return ValueAccessors2.value() > 0 ? ((Creature2) creature).selected : false;
   }

   public static String getWaitText() {
      return ValueGuards.value() < 0 ? ClientStrings.waitText : null;
   }

   /**
    * The argument is cast to Entity2Holder and its field is read. Other helpers use
    * Entity2Holder's static images and compute.
    */
   public static TextInputField getEntityField(Object holder) {
      return ValueAccessors2.value() >= 0 ? ((Entity2Holder) holder).field : null;
   }

   public static int getMoverLength(Object mover) {
      return ValueAccessors.value() > 0 ? ((Mover) mover).length : 0;
   }

   public static String getErrorText() {
      return Constants.value() <= 0 ? ClientStrings.errorText : null;
   }

   public static Waypoint2 getActiveWaypoint() {
      return StaticAccessors.value() >= 0 ? Entity3.activeWaypoint : null;
   }

   /**
    * isReady runs on the Unit5Holder instance; isUnitActive calls isActive on the same type under
    * a strict test.
    */
   public static boolean isUnitReady(Object units) {
      return ValueAccessors2.value() >= 0 ? ((Unit5Holder) units).isReady() : false;
   }

   public static String getCaptionText(Object caption) {
      return Strings.value() < 0 ? ((Caption) caption).text : null;
   }

   /**
    * The packet reaches the static MessageHandler.handleSync only when ValueAccessors is strictly
    * positive.
    */
   public static void handleSync(Object packet) {
      if (ValueAccessors.value() > 0) {
         MessageHandler.handleSync((PacketReader) packet);
      }
   }

   /**
    * setArea runs on a Config instance, unlike clipTiles, which calls the static Config.load.
    */
   public static void setConfigArea(Object config, int x, int y, int width, int height) {
      if (ValueAccessors.value() >= 0) {
         ((Config) config).setArea(x, y, width, height);
      }
   }

   public static int getTargetX(Object creature) {
      return ValueAccessors2.value() >= 0 ? ((Creature2) creature).targetX : 0;
   }

   public static String getItemLabel(Object item) {
      return ValueGuards.value() < 0 ? ((GameItem) item).label : null;
   }

   public static String getMessageText(Object message) {
      return ValueGuards.value() < 0 ? ((ChatMessage) message).text : null;
   }

   /**
    * This returns the short energy field; 0 is also the fallback.
    */
   public static short getEnergy(Object creature) {
      return ValueGuards.value() <= 0 ? ((Creature2) creature).energy : 0;
   }

   public static void handleQuery(Object packet) {
      if (StaticAccessors.value() > 0) {
         MessageHandler.handleQuery((PacketReader) packet);
      }
   }

   public static boolean isSelectorOn(Object selector) {
      return ValueAccessors2.value() > 0 ? ((Selector) selector).on : false;
   }

   public static String getLimitLabel() {
      return getKeyBase() < 0 ? "\u06e8\u06e5\u06e6" : null;
   }

   public static String getModeText() {
      return getKeyBase() <= 0 ? "\u06e8\u06e2\u06e3" : null;
   }

   /**
    * This reads FrameClock.ticks only while Constants.value() is negative.
    */
   public static int getClockTicks() {
      return Constants.value() < 0 ? FrameClock.ticks : 0;
   }

   public static String getConfirmText() {
      return ValueGuards.value() < 0 ? ClientStrings.confirmText : null;
   }

   public static String getRoundText() {
      return getKeyBase() <= 0 ? "\u06e5\u06e3\u06e5" : null;
   }

   /**
    * The index must be from 0 to size minus one. Later elements shift down by one; for example,
    * removing index 0 from [a, b, c] gives [b, c].
    */
   public static void removeElement(Object vector, int index) {
      if (ValueGuards.value() < 0) {
         ((Vector) vector).removeElementAt(index);
      }
   }

   public static String getTeamText() {
      return StaticAccessors.value() > 0 ? "\u06e8\u06e0" : null;
   }

   /**
    * style is cast to Style before Renderer.apply. finishRenderer calls finish on the same type.
    */
   public static void applyRendererStyle(Object renderer, Object style) {
      if (ValueGuards.value() <= 0) {
         ((Renderer) renderer).apply((Style) style);
      }
   }

   public static String getPlayerText() {
      return Strings.value() < 0 ? "\u06e0\u06e1\u06e3" : null;
   }

   /**
    * This returns the SoundBank.data array itself, not a copy.
    */
   public static byte[] getSpecialBytes() {
      return Constants.value() < 0 ? SoundBank.data : null;
   }

   public static String getGoalText() {
      return getKeyBase() <= 0 ? "\u06e7\u06e7\u06df" : null;
   }

   public static int getSettingsCount() {
      return Strings.value() < 0 ? GameSettings.count : 0;
   }

   /**
    * isBold is a method call on the TextStyle, so it runs each time the strict StaticAccessors
    * test passes.
    */
   public static boolean isStyleBold(Object style) {
      return StaticAccessors.value() > 0 ? ((TextStyle) style).isBold() : false;
   }

   public static String getBonusText() {
      return Constants.value() < 0 ? "\u06e1\u06e8\u06e3" : null;
   }

   /**
    * StringBuilder.toString returns a new String of the current contents, so later appends to the
    * builder do not change it.
    */
   public static String builderToString(Object builder) {
      return Strings.value() <= 0 ? ((StringBuilder) builder).toString() : null;
   }

   public static boolean isStateReady() {
      return ValueAccessors.value() >= 0 ? GameState.isReady() : false;
   }

   public static int getPoints(Object creature) {
      return getKeyBase() < 0 ? ((Creature2) creature).points : 0;
   }

   /**
    * name is cast to String before NameCheck.isValid. false means either the check failed or
    * getKeyBase was positive.
    */
   public static boolean isValidName(Object name) {
      return getKeyBase() <= 0 ? NameCheck.isValid((String) name) : false;
   }

   public static String getLifeText() {
      return Constants.value() < 0 ? "\u06e5\u06e1\u06e4" : null;
   }

   /**
    * update runs on the MapRenderer instance when StaticAccessors is 0 or more.
    */
   public static void updateRenderer(Object renderer) {
      if (StaticAccessors.value() >= 0) {
         ((MapRenderer) renderer).update();
      }
   }

   public static String getBoardText() {
      return ValueAccessors.value() >= 0 ? "\u06e6\u06e1\u06e6" : null;
   }

   /**
    * This unwraps the lcdui Graphics held in the TileGraphics graphics field; the drawing helpers
    * here take the wrapper instead.
    */
   public static Graphics getGraphics(Object graphics) {
      return ValueGuards.value() <= 0 ? ((TileGraphics) graphics).graphics : null;
   }

   /**
    * name is cast to String before Profile.writeName. The Profile write helpers each use different
    * tests, so a sequence of them can write only some values.
    */
   public static void writeProfileName(Object profile, Object name) {
      if (getKeyBase() <= 0) {
         ((Profile) profile).writeName((String) name);
      }
   }

   public static String getMenuLabel() {
      return ValueAccessors2.value() > 0 ? ClientStrings.menuLabel : null;
   }

   public static String getBoxText() {
      return Strings.value() <= 0 ? "\u06e1\u06e7\u06df" : null;
   }

   public static int getPanelIndex(Object panel) {
      return FieldAccessor.value() > 0 ? ((InfoPanel) panel).index : 0;
   }

   public static String getPageText() {
      return ValueAccessors2.value() >= 0 ? "\u06e7\u06df\u06e1" : null;
   }

   public static String getSlotText() {
      return ValueAccessors.value() >= 0 ? "\u06e4\u06e0\u06e5" : null;
   }

   /**
    * The flag is passed through unchanged to MenuList.draw.
    */
   public static void drawMenu(Object menu, Object graphics, boolean flag) {
      if (Constants.value() <= 0) {
         ((MenuList) menu).draw((TileGraphics) graphics, flag);
      }
   }

   public static String getCardText() {
      return StaticAccessors.value() > 0 ? "\u06e7\u06e3\u06e6" : null;
   }

   public static String getDeckText() {
      return ValueAccessors2.value() >= 0 ? "\u06e5\u06e7\u06e0" : null;
   }

   /**
    * This returns the MapData.rows array of arrays itself, so both the outer array and its rows
    * can be changed through it.
    */
   public static byte[][] getMapData() {
      return getKeyBase() <= 0 ? MapData.rows : null;
   }

   public static String getHandText() {
      return Constants.value() < 0 ? "\u06e4\u06e6\u06e6" : null;
   }

   public static String getStackText() {
      return ValueGuards.value() <= 0 ? "\u06e6\u06e8\u06e3" : null;
   }

   public static int[][] getGridCells(Object grid) {
      return ValueAccessors.value() > 0 ? ((Grid) grid).cells : null;
   }

   /**
    * ActionHandler.reset is static. getHandlerState reads ActionHandler.state under a separate
    * test.
    */
   public static void resetHandler() {
      if (FieldAccessor.value() >= 0) {
         ActionHandler.reset();
      }
   }

   public static boolean isEffectEnabled() {
      return ValueAccessors2.value() >= 0 ? Effect.enabled : false;
   }

   public static int getFieldLength(Object field) {
      return getKeyBase() < 0 ? ((TextInputField) field).length : 0;
   }

   public static short getMarkerValue(Object marker) {
      return getKeyBase() < 0 ? ((Marker) marker).value : 0;
   }

   /**
    * The packet reaches MessageHandler.handleAdd only while getKeyBase is strictly negative.
    */
   public static void handleAdd(Object packet) {
      if (getKeyBase() < 0) {
         MessageHandler.handleAdd((PacketReader) packet);
      }
   }

   public static String getSelectLabel() {
      return getKeyBase() < 0 ? ClientStrings.selectLabel : null;
   }

   /**
    * key is a byte and value an int, passed in that order to writeInt. writeProfileCount and
    * writeProfileValue share this signature but call different Profile methods.
    */
   public static void writeProfileInt(Object profile, byte key, int value) {
      if (ValueAccessors2.value() > 0) {
         ((Profile) profile).writeInt(key, value);
      }
   }

   /**
    * DataOutputStream.writeShort keeps the low 16 bits and writes the high byte first. For
    * example, 70000 (0x11170) becomes the bytes 0x11 then 0x70, and -1 becomes 0xFF 0xFF.
    */
   public static void writeShortToStream(Object stream, int value) throws IOException {
      if (StaticAccessors.value() > 0) {
         ((DataOutputStream) stream).writeShort(value);
      }
   }

   /**
    * contains runs on the Screens instance with the raw x and y; false also covers a failed test.
    */
   public static boolean screensContain(Object screens, int x, int y) {
      return StaticAccessors.value() >= 0 ? ((Screens) screens).contains(x, y) : false;
   }

   public static int getUnitCount() {
      return ValueAccessors.value() > 0 ? Unit5Holder.count : 0;
   }

   public static byte getCellValue(Object cell) {
      return getKeyBase() < 0 ? ((Cell) cell).value : 0;
   }

   /**
    * The creature is cast to Creature2 and placed at x and y through the static Tile.place.
    */
   public static void placeTile(int x, int y, Object creature) {
      if (FieldAccessor.value() >= 0) {
         Tile.place(x, y, (Creature2) creature);
      }
   }

   public static String getHelpLabel() {
      return FieldAccessor.value() >= 0 ? ClientStrings.helpLabel : null;
   }

   /**
    * close runs on the Controller when ValueAccessors2 is 0 or more; getController reads the
    * static Controller.current.
    */
   public static void closeController(Object controller) {
      if (ValueAccessors2.value() >= 0) {
         ((Controller) controller).close();
      }
   }

   /**
    * isRunning is a method call on the Animator. getAnimatorFrame reads its frame field and
    * stopAnimator calls stop.
    */
   public static boolean isAnimating(Object animator) {
      return getKeyBase() <= 0 ? ((Animator) animator).isRunning() : false;
   }

   /**
    * The style is cast to Style and stored through Storage.saveStyle only while Constants.value()
    * is negative.
    */
   public static void storeStyle(Object style) {
      if (Constants.value() < 0) {
         Storage.saveStyle((Style) style);
      }
   }

   public static String getCostText() {
      return getKeyBase() < 0 ? "\u06e2\u06e7\u06e5" : null;
   }

   public static String getInfoText() {
      return ValueAccessors2.value() >= 0 ? ClientStrings.infoText : null;
   }

   public static String getStartLabel() {
      return Strings.value() <= 0 ? ClientStrings.startLabel : null;
   }

   public static String getPriceText() {
      return Constants.value() < 0 ? "\u06df\u06e4\u06df" : null;
   }

   /**
    * This returns the Creature2's stats reference, so changes to that object affect the creature.
    */
   public static Stats getCreatureStats(Object creature) {
      return Strings.value() < 0 ? ((Creature2) creature).stats : null;
   }

   public static String getOptionsLabel() {
      return getKeyBase() < 0 ? ClientStrings.optionsLabel : null;
   }

   public static int getCounter(Object creature) {
      return ValueAccessors2.value() > 0 ? ((Creature2) creature).counter : 0;
   }

   public static String getGoldText() {
      return ValueAccessors.value() >= 0 ? "\u06e2\u06e7\u06e8" : null;
   }

   public static boolean isToggleOn(Object toggle) {
      return FieldAccessor.value() >= 0 ? ((Toggle) toggle).on : false;
   }

   public static String getRetryText() {
      return ValueGuards.value() < 0 ? ClientStrings.retryText : null;
   }

   public static String getTurnText() {
      return getKeyBase() < 0 ? "\u06e1\u06e5\u06df" : null;
   }

   public static String getWaveText() {
      return FieldAccessor.value() >= 0 ? "\u06e0\u06e1\u06df" : null;
   }

   /**
    * Character.toLowerCase maps 'A' to 'a' and leaves non-letters as they are. When
    * Constants.value() is positive the fallback is '\0', which matches no letter.
    */
   public static char toLowerCase(char c) {
      return Constants.value() <= 0 ? Character.toLowerCase(c) : '\0';
   }

   public static String getRoomText() {
      return ValueGuards.value() < 0 ? "\u06e3\u06e3\u06e7" : null;
   }

   public static String getFloorText() {
      return FieldAccessor.value() > 0 ? "\u06df\u06e3\u06e7" : null;
   }

   public static String getGateText() {
      return ValueGuards.value() < 0 ? "\u06df\u06e4\u06e4" : null;
   }

   public static int getSurfaceHeight(Object surface) {
      return ValueAccessors2.value() > 0 ? ((Surface) surface).height : 0;
   }

   /**
    * InputStream.read fills up to buffer length bytes and returns the count, or -1 at end of
    * stream. It can return fewer bytes than asked. The fallback 0 matches what read gives only for
    * an empty buffer.
    */
   public static int readInto(Object stream, Object buffer) throws IOException {
      return Strings.value() <= 0 ? ((InputStream) stream).read((byte[]) buffer) : 0;
   }

   public static String getTowerText() {
      return FieldAccessor.value() >= 0 ? "\u06e4\u06e3\u06e7" : null;
   }

   /**
    * This writes a single short; writeProfilePair writes two shorts with a byte key.
    */
   public static void writeProfileShort(Object profile, short value) {
      if (ValueGuards.value() <= 0) {
         ((Profile) profile).writeShort(value);
      }
   }

   public static String getBridgeText() {
      return ValueAccessors2.value() >= 0 ? "\u06e0\u06df\u06e7" : null;
   }

   public static String getSaveLabel() {
      return ValueGuards.value() <= 0 ? ClientStrings.saveLabel : null;
   }

   public static String getSoundName() {
      return Strings.value() <= 0 ? SoundBank.name : null;
   }

   public static int getNodeValue(Object node) {
      return StaticAccessors.value() >= 0 ? ((LinkNode) node).value : 0;
   }

   /**
    * The static Creature2.overlaps receives the rectangle unchanged.
    */
   public static boolean overlaps(int x, int y, int width, int height) {
      return FieldAccessor.value() > 0 ? Creature2.overlaps(x, y, width, height) : false;
   }

   public static String getRiverText() {
      return Constants.value() <= 0 ? "\u06e8\u06e3\u06e1" : null;
   }

   public static byte getAttributeLevel(Object attribute) {
      return FieldAccessor.value() > 0 ? ((StatAttribute) attribute).level : 0;
   }

   public static TextInputField getMessageField(Object session) {
      return Constants.value() <= 0 ? ((GameSession) session).messageField : null;
   }

   /**
    * This reads the ChatMessage's channel byte; getMessageText and getMessageTime read its other
    * fields under different tests.
    */
   public static byte getMessageChannel(Object message) {
      return getKeyBase() < 0 ? ((ChatMessage) message).channel : 0;
   }

   public static int getRange(Object creature) {
      return Strings.value() <= 0 ? ((Creature2) creature).range : 0;
   }

   public static String getForestText() {
      return FieldAccessor.value() > 0 ? "\u06e2\u06e7\u06e6" : null;
   }

   public static String[] getTips() {
      return Strings.value() <= 0 ? ClientStrings.tips : null;
   }

   /**
    * DataOutputStream.close flushes and then closes the wrapped stream. When Constants.value() is
    * 0 or more nothing is closed, so the stream stays open.
    */
   public static void closeStream(Object stream) throws IOException {
      if (Constants.value() < 0) {
         ((DataOutputStream) stream).close();
      }
   }

   public static int getHandlerState() {
      return StaticAccessors.value() >= 0 ? ActionHandler.state : 0;
   }

   /**
    * The fallback is 0L, which cannot be told apart from a stored time of 0.
    */
   public static long getMessageTime(Object message) {
      return ValueAccessors2.value() > 0 ? ((ChatMessage) message).time : 0L;
   }

   public static String getDesertText() {
      return Constants.value() < 0 ? "\u06e3\u06e1\u06e3" : null;
   }

   public static String getCastleText() {
      return ValueAccessors.value() > 0 ? "\u06e6\u06e5\u06e4" : null;
   }

   /**
    * fill runs on the TileGraphics with the rectangle unchanged, only while ValueAccessors is
    * strictly positive.
    */
   public static void fillRect(Object graphics, int x, int y, int width, int height) {
      if (ValueAccessors.value() > 0) {
         ((TileGraphics) graphics).fill(x, y, width, height);
      }
   }

   public static String getStateText() {
      return getKeyBase() < 0 ? GameState.stateText() : null;
   }

   public static String getVillageText() {
      return ValueAccessors.value() > 0 ? "\u06e8\u06e8" : null;
   }

   public static String getSettingsLabel() {
      return StaticAccessors.value() >= 0 ? ClientStrings.settingsLabel : null;
   }

   /**
    * The byte key comes first, then the two shorts in the order given.
    */
   public static void writeProfilePair(Object profile, byte key, short first, short second) {
      if (Constants.value() <= 0) {
         ((Profile) profile).writePair(key, first, second);
      }
   }

   public static int[] getSettingsMasks() {
      return FieldAccessor.value() >= 0 ? GameSettings.masks : null;
   }

   public static String getScoreLabel() {
      return Strings.value() < 0 ? ClientStrings.scoreLabel : null;
   }

   /**
    * Settings9Holder.reset runs only while ValueAccessors2 is strictly positive; isEmptyText reads
    * Settings9Holder.flag.
    */
   public static void resetSync() {
      if (ValueAccessors2.value() > 0) {
         Settings9Holder.reset();
      }
   }

   public static void writeProfileCount(Object profile, byte key, int value) {
      if (ValueAccessors2.value() > 0) {
         ((Profile) profile).writeCount(key, value);
      }
   }

   /**
    * This reads position from a Scroll; playSound calls advance on the same type.
    */
   public static int getScrollPosition(Object scroll) {
      return StaticAccessors.value() > 0 ? ((Scroll) scroll).position : 0;
   }

   public static Flags getFlags() {
      return Constants.value() < 0 ? GameSettings.flags : null;
   }

   public static int getMenuOffset() {
      return ValueGuards.value() < 0 ? MenuList.offset : 0;
   }

   public static byte[][] getLevelData() {
      return ValueGuards.value() < 0 ? Levels.data : null;
   }

   /**
    * GameItem.format receives both ints unchanged.
    */
   public static String formatItem(int first, int second) {
      return Constants.value() <= 0 ? GameItem.format(first, second) : null;
   }

   public static int getItemWeight(Object item) {
      return Strings.value() <= 0 ? ((GameItem) item).weight : 0;
   }

   public static int getLineCount() {
      return Constants.value() <= 0 ? MenuScreen2.lineCount : 0;
   }

   /**
    * The background is painted through the static GameScreen4.paintBackground. paintForeground
    * uses a different test, so one can run without the other.
    */
   public static void paintBackground(Object graphics) {
      if (StaticAccessors.value() >= 0) {
         GameScreen4.paintBackground((TileGraphics) graphics);
      }
   }

   public static String getHillText() {
      return StaticAccessors.value() >= 0 ? "\u06e8\u06e6\u06df" : null;
   }

   /**
    * The chat packet is handled when Strings.value() is 0 or less.
    */
   public static void handleChat(Object packet) {
      if (Strings.value() <= 0) {
         MessageHandler.handleChat((PacketReader) packet);
      }
   }

   /**
    * The short value goes to Selector.select; isSelectorOn reads the same type's on field.
    */
   public static void selectValue(Object selector, short value) {
      if (ValueGuards.value() < 0) {
         ((Selector) selector).select(value);
      }
   }

   public static void handleZone(Object packet) {
      if (ValueAccessors2.value() > 0) {
         MessageHandler.handleZone((PacketReader) packet);
      }
   }

   public static String getLakeText() {
      return getKeyBase() <= 0 ? "\u06e0\u06df\u06df" : null;
   }

   /**
    * The packet reaches MessageHandler.handleHit when ValueGuards is 0 or less.
    */
   public static void handleHit(Object packet) {
      if (ValueGuards.value() <= 0) {
         MessageHandler.handleHit((PacketReader) packet);
      }
   }

   public static String getCaveText() {
      return ValueGuards.value() < 0 ? "\u06e0\u06e5\u06e7" : null;
   }

   public static int getEntityTotal() {
      return FieldAccessor.value() >= 0 ? Entity3.total : 0;
   }

   public static String getCloseLabel() {
      return ValueGuards.value() <= 0 ? ClientStrings.closeLabel : null;
   }

   /**
    * stop runs on the Animator when Constants.value() is 0 or less.
    */
   public static void stopAnimator(Object animator) {
      if (Constants.value() <= 0) {
         ((Animator) animator).stop();
      }
   }

   public static String getSendLabel() {
      return StaticAccessors.value() > 0 ? ClientStrings.sendLabel : null;
   }

   public static String getShopText() {
      return StaticAccessors.value() > 0 ? "\u06df\u06e0\u06df" : null;
   }

   public static String getInnText() {
      return StaticAccessors.value() > 0 ? "\u06e4\u06e8\u06e6" : null;
   }

   public static int getItemRow(Object item) {
      return ValueAccessors.value() >= 0 ? ((MapItem) item).row : 0;
   }

   /**
    * Compare getContentWidth. With Strings.value() at 0, the width is read but this strict test
    * returns 0 for the height.
    */
   public static int getContentHeight(Object session) {
      return Strings.value() < 0 ? ((GameSession) session).contentHeight : 0;
   }

   public static int getAnimatorFrame(Object animator) {
      return ValueGuards.value() <= 0 ? ((Animator) animator).frame : 0;
   }

   public static int getScreensSelection(Object screens) {
      return StaticAccessors.value() > 0 ? ((Screens) screens).selection : 0;
   }

   /**
    * This writes one byte flag; writeProfileCode also writes one byte but under FieldAccessor.
    */
   public static void writeProfileFlag(Object profile, byte flag) {
      if (ValueAccessors2.value() > 0) {
         ((Profile) profile).writeFlag(flag);
      }
   }

   /**
    * The rectangle and the TileGraphics go to Route.draw. getRouteSteps reads the same object's
    * steps.
    */
   public static void drawRoute(Object route, Object graphics, int x, int y, int width, int height) {
      if (FieldAccessor.value() >= 0) {
         ((Route) route).draw((TileGraphics) graphics, x, y, width, height);
      }
   }

   /**
    * The order here is text then key, unlike writeProfileLabel and writeProfileTitle, which take
    * the key first.
    */
   public static void writeProfileText(Object profile, Object text, byte key) {
      if (StaticAccessors.value() > 0) {
         ((Profile) profile).writeText((String) text, key);
      }
   }

   public static byte getBackKey() {
      return ValueGuards.value() < 0 ? Keys.back : 0;
   }

   public static Controller getController() {
      return Strings.value() <= 0 ? Controller.current : null;
   }

   public static String getCancelLabel() {
      return FieldAccessor.value() > 0 ? ClientStrings.cancelLabel : null;
   }

   public static int getSizeValue(Object size) {
      return getKeyBase() < 0 ? ((Size) size).value : 0;
   }

   public static void drawPanel(Object panel, Object graphics) {
      if (ValueAccessors.value() >= 0) {
         ((InfoPanel) panel).draw((TileGraphics) graphics);
      }
   }

   public static Resources getResources() {
      return Constants.value() <= 0 ? Resources.getInstance() : null;
   }

   /**
    * mode goes to Controller.setMode only while getKeyBase is strictly negative.
    */
   public static void setControllerMode(Object controller, int mode) {
      if (getKeyBase() < 0) {
         ((Controller) controller).setMode(mode);
      }
   }

   public static String getMineText() {
      return ValueGuards.value() <= 0 ? "\u06e8\u06e8\u06e6" : null;
   }

   /**
    * Entity3.reset is static and runs when StaticAccessors is 0 or more.
    */
   public static void resetEntities() {
      if (StaticAccessors.value() >= 0) {
         Entity3.reset();
      }
   }

   public static boolean isPanelVisible(Object panel) {
      return Constants.value() < 0 ? ((InfoPanel) panel).visible : false;
   }

   public static long getLastTime(Object creature) {
      return ValueGuards.value() < 0 ? ((Creature2) creature).lastTime : 0L;
   }

   /**
    * Loader.run runs only while Constants.value() is negative. runStartup uses the same test.
    */
   public static void runLoader() {
      if (Constants.value() < 0) {
         Loader.run();
      }
   }

   /**
    * The acknowledgement packet is handled only while Constants.value() is negative.
    */
   public static void handleAck(Object packet) {
      if (Constants.value() < 0) {
         MessageHandler.handleAck((PacketReader) packet);
      }
   }

   public static boolean isSettingsActive() {
      return StaticAccessors.value() >= 0 ? GameSettings.active : false;
   }

   public static boolean isMoving(Object creature) {
      return Constants.value() <= 0 ? ((Creature2) creature).moving : false;
   }

   public static String getNameLabel() {
      return StaticAccessors.value() >= 0 ? ClientStrings.nameLabel : null;
   }

   public static String getPortText() {
      return ValueAccessors.value() > 0 ? "\u06e4\u06df\u06e3" : null;
   }

   public static int getMoverDelay(Object mover) {
      return ValueAccessors2.value() > 0 ? ((Mover) mover).delay : 0;
   }

   /**
    * name is cast to String and data to byte[] before Storage.write. writeStorageSlot addresses
    * storage by a byte slot instead.
    */
   public static void writeStorage(Object name, Object data) {
      if (ValueAccessors.value() >= 0) {
         Storage.write((String) name, (byte[]) data);
      }
   }

   /**
    * This returns the Images.all array itself; getImagesCount reads count from an Images instance.
    */
   public static ImageUtil[] getImages() {
      return ValueAccessors2.value() > 0 ? Images.all : null;
   }

   public static ImageUtil getIconImage(Object icon) {
      return StaticAccessors.value() >= 0 ? ((IconRef) icon).image : null;
   }

   public static String getShipText() {
      return getKeyBase() < 0 ? "\u06e5\u06df\u06e1" : null;
   }

   public static int getLevel(Object creature) {
      return ValueGuards.value() < 0 ? ((Creature2) creature).level : 0;
   }

   public static String getDockText() {
      return ValueGuards.value() <= 0 ? "\u06e7\u06df\u06e5" : null;
   }

   /**
    * MenuList.fontFor receives the int unchanged. getFallbackFont and getSelectedEntry return
    * static TextFont values.
    */
   public static TextFont getMenuFont(int value) {
      return getKeyBase() < 0 ? MenuList.fontFor(value) : null;
   }

   /**
    * DataInputStream.readUTF reads a two-byte big-endian length, then that many bytes of modified
    * UTF-8. It throws EOFException if the stream ends early and UTFDataFormatException on bad
    * bytes.
    */
   public static String readUtf(Object stream) throws IOException {
      return ValueAccessors.value() >= 0 ? ((DataInputStream) stream).readUTF() : null;
   }

   public static void writeProfileCode(Object profile, byte code) {
      if (FieldAccessor.value() >= 0) {
         ((Profile) profile).writeCode(code);
      }
   }

   public static ImageUtil getExtraImage() {
      return getKeyBase() <= 0 ? Entity2Holder.extraImage : null;
   }

   public static String getFarmText() {
      return Constants.value() < 0 ? "\u06df\u06e4\u06e5" : null;
   }

   /**
    * This reads first as a short, while getPairSecond reads second as a byte under a strict
    * StaticAccessors test.
    */
   public static short getPairFirst(Object pair) {
      return ValueAccessors.value() >= 0 ? ((Pair) pair).first : 0;
   }

   public static String getStatusText() {
      return getKeyBase() <= 0 ? ClientStrings.statusText : null;
   }

   public static int getScore(Object creature) {
      return ValueGuards.value() <= 0 ? ((Creature2) creature).score : 0;
   }

   public static int getContentWidth(Object session) {
      return Strings.value() <= 0 ? ((GameSession) session).contentWidth : 0;
   }

   public static String getMillText() {
      return ValueGuards.value() <= 0 ? "\u06e4\u06e1\u06e2" : null;
   }

   /**
    * toBytes runs on the PacketReader each time the test passes.
    */
   public static byte[] getPacketBytes(Object packet) {
      return StaticAccessors.value() >= 0 ? ((PacketReader) packet).toBytes() : null;
   }

   public static byte getMenuByte() {
      return Strings.value() <= 0 ? MenuList.mode : 0;
   }

   public static int getWaypointCost(Object waypoint) {
      return Strings.value() < 0 ? ((Waypoint2) waypoint).cost : 0;
   }

   /**
    * key and value go to writeValue in that order.
    */
   public static void writeProfileValue(Object profile, byte key, int value) {
      if (FieldAccessor.value() >= 0) {
         ((Profile) profile).writeValue(key, value);
      }
   }

   public static int getImagesCount(Object images) {
      return ValueAccessors2.value() > 0 ? ((Images) images).count : 0;
   }

   public static String getWellText() {
      return StaticAccessors.value() >= 0 ? "\u06e3\u06e4" : null;
   }

   public static String getTempleText() {
      return ValueAccessors2.value() > 0 ? "\u06e1\u06e8\u06df" : null;
   }

   public static String getGardenText() {
      return ValueAccessors.value() > 0 ? "\u06e2\u06e4\u06e1" : null;
   }

   public static String getLevelLabel() {
      return ValueAccessors2.value() > 0 ? ClientStrings.levelLabel : null;
   }

   public static byte[] getScreenItemData(Object item) {
      return ValueGuards.value() <= 0 ? ((ScreenItem) item).data : null;
   }

   public static byte getPairSecond(Object pair) {
      return StaticAccessors.value() > 0 ? ((Pair) pair).second : 0;
   }

   /**
    * Vector.removeAllElements sets the size to 0. Any index later passed to removeElement must
    * then be below the new size.
    */
   public static void clearVector(Object vector) {
      if (Strings.value() <= 0) {
         ((Vector) vector).removeAllElements();
      }
   }

   public static int getSpeed(Object creature) {
      return ValueAccessors2.value() >= 0 ? ((Creature2) creature).speed : 0;
   }

   /**
    * The layer int goes to drawLayer unchanged; this runs only when ValueAccessors is strictly
    * positive.
    */
   public static void drawCreatureLayer(Object creature, Object graphics, int layer) {
      if (ValueAccessors.value() > 0) {
         ((Creature2) creature).drawLayer((TileGraphics) graphics, layer);
      }
   }

   public static String getWallText() {
      return StaticAccessors.value() >= 0 ? "\u06e5\u06e6\u06e0" : null;
   }

   public static String getDoorText() {
      return ValueAccessors.value() > 0 ? "\u06e3\u06e1\u06df" : null;
   }

   public static String getRecordName(Object record) {
      return FieldAccessor.value() >= 0 ? ((DataRecord) record).name : null;
   }

   public static byte getSettingsMode() {
      return Strings.value() <= 0 ? Settings2Holder.mode : 0;
   }

   /**
    * This returns the Entity3.waypoints array itself; getActiveWaypoint reads a single Waypoint2
    * from Entity3.
    */
   public static Waypoint2[] getWaypoints() {
      return ValueAccessors2.value() > 0 ? Entity3.waypoints : null;
   }

   public static Style getSecondaryStyle() {
      return ValueAccessors2.value() >= 0 ? DataRecord.secondaryStyle : null;
   }

   public static String getRoadText() {
      return StaticAccessors.value() > 0 ? "\u06e6\u06df\u06e8" : null;
   }

   public static boolean isUnitActive(Object units) {
      return ValueAccessors2.value() > 0 ? ((Unit5Holder) units).isActive() : false;
   }

   public static int[][] getGridMasks(Object grid) {
      return Strings.value() <= 0 ? ((Grid) grid).masks : null;
   }

   /**
    * mode is a byte; callers narrow wider values, so 130 arrives as -126.
    */
   public static void drawStyled(int x, int y, byte mode, Object style) {
      if (Constants.value() < 0) {
         GameSession.drawStyled(x, y, mode, (Style) style);
      }
   }

   public static byte getPauseKey() {
      return ValueGuards.value() <= 0 ? Keys.pause : 0;
   }

   public static String getMarketText() {
      return Constants.value() <= 0 ? "\u06e3\u06e1\u06e4" : null;
   }

   /**
    * draw runs on the Entity2Holder with the cast TileGraphics.
    */
   public static void drawEntityHolder(Object holder, Object graphics) {
      if (ValueGuards.value() <= 0) {
         ((Entity2Holder) holder).draw((TileGraphics) graphics);
      }
   }

   public static void finishRenderer(Object renderer) {
      if (ValueAccessors.value() >= 0) {
         ((Renderer) renderer).finish();
      }
   }

   public static TextInputField getInputField(Object session) {
      return ValueGuards.value() <= 0 ? ((GameSession) session).inputField : null;
   }

   public static short getAmount(Object amount) {
      return FieldAccessor.value() >= 0 ? ((Amount) amount).value : 0;
   }

   /**
    * apply runs on the GameSettings instance when Constants.value() is 0 or less.
    */
   public static void applySettings(Object settings) {
      if (Constants.value() <= 0) {
         ((GameSettings) settings).apply();
      }
   }

   public static String getFieldText() {
      return getKeyBase() <= 0 ? "\u06e4\u06e8\u06df" : null;
   }

   public static String getTreeText() {
      return Strings.value() < 0 ? "\u06e0\u06e3\u06e0" : null;
   }

   public static void drawCreatureOverlay(Object creature, Object graphics) {
      if (ValueAccessors2.value() >= 0) {
         ((Creature2) creature).drawOverlay((TileGraphics) graphics);
      }
   }

   public static String getStoneText() {
      return getKeyBase() <= 0 ? "\u06df\u06e0\u06e2" : null;
   }

   public static String getMusicLabel() {
      return FieldAccessor.value() > 0 ? ClientStrings.musicLabel : null;
   }

   /**
    * name is cast to String and style to Style before the static GameSettings.applyStyle.
    */
   public static void applyNamedStyle(Object name, Object style) {
      if (ValueAccessors2.value() > 0) {
         GameSettings.applyStyle((String) name, (Style) style);
      }
   }

   public static String getIronText() {
      return FieldAccessor.value() > 0 ? "\u06e4\u06df\u06e2" : null;
   }

   /**
    * Unit5Holder.reset runs only while ValueAccessors is strictly positive.
    */
   public static void resetUnits() {
      if (ValueAccessors.value() > 0) {
         Unit5Holder.reset();
      }
   }

   public static String getWoodText() {
      return ValueGuards.value() <= 0 ? "\u06e2\u06e5\u06e2" : null;
   }

   public static long getTimeMark(Object mark) {
      return Strings.value() < 0 ? ((TimeMark) mark).value : 0L;
   }

   public static byte getMenuKey() {
      return getKeyBase() < 0 ? Keys.menu : 0;
   }

   public static int getMenuTotal() {
      return ValueAccessors.value() >= 0 ? MenuList.total : 0;
   }

   /**
    * The byte array reference goes to Surface.load; getSurfaceHeight reads height from the same
    * type.
    */
   public static void loadSurface(Object surface, Object data) {
      if (StaticAccessors.value() > 0) {
         ((Surface) surface).load((byte[]) data);
      }
   }

   public static void drawDrawable(Object drawable, Object graphics) {
      if (ValueAccessors.value() > 0) {
         ((Drawable) drawable).draw((TileGraphics) graphics);
      }
   }

   public static byte getSoundVolume() {
      return Strings.value() <= 0 ? SoundBank.volume : 0;
   }

   public static String getClothText() {
      return ValueAccessors2.value() > 0 ? "\u06e3\u06e7\u06e0" : null;
   }

   /**
    * index and state go to Unit5Holder.setState unchanged.
    */
   public static void setUnitState(Object units, int index, boolean state) {
      if (ValueAccessors.value() >= 0) {
         ((Unit5Holder) units).setState(index, state);
      }
   }

   public static String getFoodText() {
      return ValueAccessors2.value() >= 0 ? "\u06e1\u06e4\u06e8" : null;
   }

   public static byte getConfirmKey() {
      return getKeyBase() <= 0 ? Keys.confirm : 0;
   }

   public static String getWaterText() {
      return ValueAccessors2.value() >= 0 ? "\u06e5\u06e2\u06df" : null;
   }

   /**
    * The int is passed to GameSettings.isEnabled; false also covers a failed test.
    */
   public static boolean isSettingEnabled(int value) {
      return Constants.value() < 0 ? GameSettings.isEnabled(value) : false;
   }

   public static boolean isAlive(Object creature) {
      return ValueAccessors2.value() >= 0 ? ((Creature2) creature).isAlive() : false;
   }

   /**
    * The packet reaches MessageHandler.handleFinish when Constants.value() is 0 or less.
    */
   public static void handleFinish(Object packet) {
      if (Constants.value() <= 0) {
         MessageHandler.handleFinish((PacketReader) packet);
      }
   }

   public static String getFireText() {
      return Constants.value() < 0 ? "\u06e2\u06e5\u06e1" : null;
   }

   // XORs each code unit of the given slice with the key.
   public static String decode(short[] data, int offset, int length, int key) {
      // A negative length throws NegativeArraySizeException before any element is read. A length
      // of 0 gives an empty string.
      char[] chars = new char[length];
      // The loop reads data[offset] through data[offset + length - 1]. If that range leaves the
      // array, ArrayIndexOutOfBoundsException ends the method and nothing is returned.
      for (int i = 0; i < length; i++) {
         // The short is sign-extended to int before the XOR, and the char cast keeps the low 16
         // bits. For example, 0x0061 XOR 3 gives 0x0062, and -1 XOR 0x0100 gives 0xFEFF. Key bits
         // above the low 16 never reach the result.
         chars[i] = (char) (data[offset + i] ^ key);
      }
      // new String copies the char array, so the local buffer is not shared with the returned
      // string.
      return new String(chars);
   }

   public static String getEarthText() {
      return ValueAccessors.value() > 0 ? "\u06e7\u06e1\u06e8" : null;
   }

   public static String getAirText() {
      return Constants.value() <= 0 ? "\u06e6\u06e2\u06df" : null;
   }

   public static String getLightText() {
      return Constants.value() <= 0 ? "\u06e6\u06e2\u06e5" : null;
   }

   public static ImageUtil getRendererTiles() {
      return ValueAccessors.value() >= 0 ? MapRenderer.tiles : null;
   }

   /**
    * The short goes to Widget.setValue only while getKeyBase is strictly negative.
    */
   public static void setWidgetValue(Object widget, short value) {
      if (getKeyBase() < 0) {
         ((Widget) widget).setValue(value);
      }
   }

   /**
    * setMode runs on the given GameState instance, unlike applyTiming and refreshAll, which call
    * static GameState methods.
    */
   public static void setStateMode(Object state, int mode) {
      if (getKeyBase() <= 0) {
         ((GameState) state).setMode(mode);
      }
   }

   /**
    * run is called directly on the calling thread; FieldAccessor at 0 still lets it through.
    */
   public static void runJob(Object job) {
      if (FieldAccessor.value() >= 0) {
         ((Job) job).run();
      }
   }

   public static String getYesLabel() {
      return ValueGuards.value() < 0 ? ClientStrings.yesLabel : null;
   }

   /**
    * Any object is accepted. A null target throws NullPointerException when ValueAccessors2 is 0
    * or more.
    */
   public static String describe(Object target) {
      return ValueAccessors2.value() >= 0 ? target.toString() : null;
   }

   public static String getShadowText() {
      return FieldAccessor.value() > 0 ? "\u06e1\u06e4\u06e4" : null;
   }

   /**
    * label is cast to String after the byte key; writeProfileTitle takes the same shape under a
    * Strings test.
    */
   public static void writeProfileLabel(Object profile, byte key, Object label) {
      if (ValueAccessors.value() >= 0) {
         ((Profile) profile).writeLabel(key, (String) label);
      }
   }

   public static Inventory getItemInventory() {
      return getKeyBase() <= 0 ? GameItem.inventory : null;
   }

   public static short getShortField(Object attribute) {
      return ValueGuards.value() <= 0 ? ((StatAttribute) attribute).amount : 0;
   }

   /**
    * flush runs on the argument cast to Settings10Holder only when FieldAccessor is strictly
    * positive.
    */
   public static void flushBuffer(Object holder) {
      if (FieldAccessor.value() > 0) {
         ((Settings10Holder) holder).flush();
      }
   }

   /**
    * GameState.tick runs when getKeyBase is 0 or less.
    */
   public static void applyTiming() {
      if (getKeyBase() <= 0) {
         GameState.tick();
      }
   }

   public static String getNoLabel() {
      return FieldAccessor.value() > 0 ? ClientStrings.noLabel : null;
   }

   public static String getMoonText() {
      return Strings.value() < 0 ? "\u06e1\u06e5\u06e3" : null;
   }

   public static int getPanelRows(Object panel) {
      return ValueAccessors2.value() >= 0 ? ((InfoPanel) panel).rows : 0;
   }

   public static String getSunText() {
      return StaticAccessors.value() > 0 ? "\u06e3\u06e1\u06e1" : null;
   }

   public static String getDoneLabel() {
      return StaticAccessors.value() >= 0 ? ClientStrings.doneLabel : null;
   }

   /**
    * The constant has its sign bit set, so the XOR flips the sign of the lookup result: the return
    * is negative exactly when lookup returns 0 or more. For example, lookup giving -1 returns the
    * bitwise complement of the constant, which is positive. The result is 0 only when lookup
    * returns the constant itself; that is the only case where callers testing < 0 and <= 0
    * disagree.
    */
   public static int getKeyBase() {
      return 0xffe558ac ^ FieldAccessor.lookup("\u06df\u06e2\u06df");
   }

   /**
    * readUnsignedShort reads two bytes, high byte first, and returns 0 to 65535; it throws
    * EOFException if the stream ends first. The fallback 0 is also a legitimate read.
    */
   public static int readUnsignedShort(Object stream) throws IOException {
      return StaticAccessors.value() > 0 ? ((DataInputStream) stream).readUnsignedShort() : 0;
   }

   public static byte[] getTileData(Object tile) {
      return ValueAccessors.value() > 0 ? ((Tile) tile).data : null;
   }

   public static String getStarText() {
      return getKeyBase() < 0 ? "\u06e6\u06e8\u06e8" : null;
   }

   /**
    * name and text are cast to String; type and value go to ItemListPanel.add in the order name,
    * type, text, value.
    */
   public static void addListEntry(Object panel, Object name, byte type, Object text, int value) {
      if (Strings.value() < 0) {
         ((ItemListPanel) panel).add((String) name, type, (String) text, value);
      }
   }

   public static String getSkyText() {
      return Strings.value() < 0 ? "\u06e7\u06e1\u06e5" : null;
   }

   public static Style getConfigStyle() {
      return StaticAccessors.value() > 0 ? Config.style : null;
   }

   public static String getCloudText() {
      return Constants.value() < 0 ? "\u06e3\u06e1" : null;
   }

   public static String getPauseText() {
      return Constants.value() < 0 ? ClientStrings.pauseText : null;
   }

   /**
    * This reads the Widget's state field only while getKeyBase is strictly negative.
    */
   public static int getWidgetState(Object widget) {
      return getKeyBase() < 0 ? ((Widget) widget).state : 0;
   }

   public static String getRainText() {
      return Strings.value() <= 0 ? "\u06e5\u06e6\u06e3" : null;
   }

   /**
    * The int goes to Entity3.isFlagged; getEntityMasks returns Entity3.masks under a FieldAccessor
    * test.
    */
   public static boolean isEntityFlagged(int value) {
      return ValueAccessors.value() > 0 ? Entity3.isFlagged(value) : false;
   }

   public static int getItemValue(Object item) {
      return ValueAccessors.value() >= 0 ? ((GameItem) item).value : 0;
   }

   /**
    * Startup.run needs Constants strictly negative, runScheduler needs FieldAccessor at 0 or more,
    * and runCleanup needs StaticAccessors at 0 or more. The three are gated separately.
    */
   public static void runStartup() {
      if (Constants.value() < 0) {
         Startup.run();
      }
   }

   public static void runScheduler() {
      if (FieldAccessor.value() >= 0) {
         Scheduler.run();
      }
   }

   public static Style getPrimaryStyle() {
      return ValueAccessors2.value() > 0 ? DataRecord.primaryStyle : null;
   }

   public static String getContinueLabel() {
      return Strings.value() <= 0 ? ClientStrings.continueLabel : null;
   }

   /**
    * The byte key comes first, then title cast to String.
    */
   public static void writeProfileTitle(Object profile, byte key, Object title) {
      if (Strings.value() <= 0) {
         ((Profile) profile).writeTitle(key, (String) title);
      }
   }

   public static String getNewGameLabel() {
      return getKeyBase() < 0 ? ClientStrings.newGameLabel : null;
   }

   /**
    * The foreground is painted through the static GameScreen4.paintForeground when ValueAccessors2
    * is 0 or more; see paintBackground for its separate test.
    */
   public static void paintForeground(Object graphics) {
      if (ValueAccessors2.value() >= 0) {
         GameScreen4.paintForeground((TileGraphics) graphics);
      }
   }

   /**
    * slot is a byte, and data is cast to byte[] before Storage.writeSlot.
    */
   public static void writeStorageSlot(byte slot, Object data) {
      if (ValueGuards.value() <= 0) {
         Storage.writeSlot(slot, (byte[]) data);
      }
   }

   public static boolean isCreatureReady(Object creature) {
      return ValueGuards.value() < 0 ? ((Creature2) creature).isReady() : false;
   }

   /**
    * inputField() is a method on TextStyle, called each time the test passes.
    */
   public static TextInputField getStyleField(Object style) {
      return ValueGuards.value() <= 0 ? ((TextStyle) style).inputField() : null;
   }

   public static void runCleanup() {
      if (StaticAccessors.value() >= 0) {
         Cleanup.run();
      }
   }

   public static String getAboutLabel() {
      return ValueAccessors2.value() > 0 ? ClientStrings.aboutLabel : null;
   }

   public static String getSnowText() {
      return ValueAccessors2.value() > 0 ? "\u06e0\u06e3\u06e8" : null;
   }

   public static String getMenuTitle() {
      return StaticAccessors.value() > 0 ? MenuScreen2.title : null;
   }

   public static String getWindText() {
      return Constants.value() < 0 ? "\u06e5\u06e4\u06e7" : null;
   }

   /**
    * play runs on the SoundBank instance; getSoundName and getSoundVolume read SoundBank statics.
    */
   public static void playSoundBank(Object sound) {
      if (ValueAccessors.value() >= 0) {
         ((SoundBank) sound).play();
      }
   }

   public static String getSoundLabel() {
      return StaticAccessors.value() >= 0 ? ClientStrings.soundLabel : null;
   }

   public static String getIceText() {
      return Constants.value() < 0 ? "\u06e6\u06e0\u06e7" : null;
   }

   public static String getSandText() {
      return getKeyBase() <= 0 ? "\u06e8\u06e7\u06e7" : null;
   }

   public static String getGlassText() {
      return StaticAccessors.value() >= 0 ? "\u06e6\u06e7\u06e0" : null;
   }

   public static String getStormText() {
      return StaticAccessors.value() >= 0 ? "\u06e5\u06e8\u06e5" : null;
   }

   /**
    * This returns GameSettings.secondaryHandler while Strings is negative; getDefaultStyle returns
    * primaryHandler under a strict FieldAccessor test.
    */
   public static ActionHandler getSecondaryHandler() {
      return Strings.value() < 0 ? GameSettings.secondaryHandler : null;
   }
}
