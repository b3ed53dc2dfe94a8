/*
 * Static forwarding methods. Most test one guard value against zero and then read a field, call a
 * method, or return a constant string. If the test fails they return the result type's default:
 * null, 0, 0L, 0.0F or false, and void methods do nothing. Arguments typed Object are cast to the
 * receiver's expected type only inside the guarded branch, so a wrong type fails with
 * ClassCastException only when the guard passes. The class holds no state and caches nothing, so
 * each call evaluates its guard again. xorKeyA serves as one of the guards, and decodeCharsA is
 * the only method that runs without any test.
 */
package game;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Vector;

/**
 * Every member is static and the class declares no fields, so callers never need an instance and
 * there is no call order to respect. Four comparison forms are used (< 0, <= 0, > 0, >= 0). A
 * guard that returns exactly zero therefore passes the <= and >= methods but fails the < and >
 * ones.
 */
public class ValueAccessors2 {
  public static String timerLabelA() {
    // Zero or any positive Timer.guard() result gives null, so callers must handle a null label.
    if (Timer.guard() < 0) return "\u06e2\u06e3\u06e3";
    return null;
  }

  /**
   * The casts to Entity and Graphics2 sit inside the branch. A mismatched pair is only detected,
   * as ClassCastException, when Checks.guard() is negative.
   */
  public static void applyToObjectA(Object object, Object value) {
    if (Checks.guard() < 0) {
      ((Entity) object).paint((Graphics2) value);
    }
  }

  public static byte[][] assetTablesA() {
    // The array returned is the same object ByteTables.tables refers to, because Java returns
    // array references. Writes through it change the shared table for every other reader.
    if (com.lorranix.FieldAccessor.guard() >= 0) return ByteTables.tables;
    return null;
  }

  /**
   * The guard is recomputed on every call, and hashKey runs again each time, so every
   * xorKeyA-gated method pays that cost. The constant 0x1ac149 has bit 31 clear, so XOR leaves the
   * sign bit alone. The result is negative exactly when hashKey returns a negative value. It is
   * zero only when hashKey returns 0x1ac149 itself.
   */
  public static int xorKeyA() {
    return 0x1ac149 ^ com.lorranix.FieldAccessor.hashKey("\u06e6\u06e0\u06e0");
  }

  public static ImageUtil imageUtilA() {
    // This method needs a strictly positive key. If hashKey yields 0x1ac149, the key is 0 and this
    // returns null, while renderSceneA, which tests >= 0, still renders.
    if (xorKeyA() > 0) return GameObject.iconImage;
    return null;
  }

  public static void renderSceneA(Object target) {
    // The >= 0 test lets a zero key through, unlike imageUtilA. A null target passes the cast and
    // is handed to GameSettings.render unchanged.
    if (xorKeyA() >= 0) {
      GameSettings.render((Graphics2) target);
    }
  }

  public static String boundsLabelA() {
    if (Bounds.guard() < 0) return "\u06df\u06e3\u06e8";
    return null;
  }

  public static boolean isRangeValidA(int start, int count, int limit, int flags) {
    // A Strings.guard() of 0 or below forwards all four ints unchanged. Otherwise the method
    // answers false, which callers cannot tell apart from a real negative answer from
    // GameSettings.contains.
    if (Strings.guard() <= 0) {
      return GameSettings.contains(start, count, limit, flags);
    }
    return false;
  }

  public static int graphicsHeightA(Object target) {
    // Reads height() only for a negative guard. The fallback 0 is indistinguishable from a genuine
    // zero height.
    if (Strings.guard() < 0) return ((Graphics2) target).height();
    return 0;
  }

  public static String staticVersionLabelA() {
    if (com.lorranix.StaticAccessors.guard() > 0) return "\u06e6\u06e7\u06df";
    return null;
  }

  public static String assetPathA() {
    if (Assets.guard() > 0) return "\u06e4\u06e3\u06df";
    return null;
  }

  public static String assetNameA() {
    if (Assets.guard() >= 0) return "\u06df\u06e4\u06e6";
    return null;
  }

  public static String fieldVersionLabelA() {
    if (com.lorranix.FieldAccessor.guard() > 0) return "\u06e0\u06e1\u06e8";
    return null;
  }

  public static short readyShortA() {
    // The value comes from the shared AppState.readyValue. A positive Checks.guard() yields 0
    // instead.
    if (Checks.guard() <= 0) return AppState.readyValue;
    return 0;
  }

  public static String gameSessionLabelA() {
    if (xorKeyA() >= 0) return "\u06e8\u06e5\u06e4";
    return null;
  }

  public static String classNameOfA(Object target) {
    // A null target passes the cast but throws NullPointerException on the field read once
    // StaticAccessors.guard() is zero or positive.
    if (com.lorranix.StaticAccessors.guard() >= 0) return ((GameObject) target).className;
    return null;
  }

  public static int fieldCountOfA(Object target) {
    if (com.lorranix.StaticAccessors.guard() >= 0) return ((Sprite) target).fieldCount;
    return 0;
  }

  public static boolean fieldAvailableA() {
    // Screens.isAvailable() is only consulted for a strictly positive guard, so its side effects,
    // if any, do not run otherwise.
    if (com.lorranix.FieldAccessor.guard() > 0) return Screens.isAvailable();
    return false;
  }

  public static void setFieldPairA(Object first, Object second) {
    // Java evaluates the casts left to right, so a non-String first argument throws before the
    // second is examined. Null values pass both casts.
    if (Checks.guard() < 0) {
      GameSettings.setPair((String) first, (String) second);
    }
  }

  public static boolean stateFlagOfA(Object target) {
    // An xorKeyA result of 0 still reads the flag here because the test is >= 0.
    if (xorKeyA() >= 0) return ((GameObject) target).stateFlag;
    return false;
  }

  public static String boundsWordA() {
    if (Bounds.guard() <= 0) return "\u06df\u06e2\u06df";
    return null;
  }

  public static String nameWordA() {
    if (xorKeyA() > 0) return "\u06e1\u06e4\u06df";
    return null;
  }

  public static boolean timerFlagA() {
    if (Timer.guard() <= 0) return GameState.flag;
    return false;
  }

  /**
   * Returns the shared GameSession.deselectedList reference itself. Any change made through it is
   * seen by all other users of that field.
   */
  public static ItemList deselectedListA() {
    if (Bounds.guard() < 0) return GameSession.deselectedList;
    return null;
  }

  public static int boundsIntA() {
    if (Bounds.guard() <= 0) return Audio.level;
    return 0;
  }

  public static String strengthWordA() {
    if (Strings.guard() <= 0) return "\u06e8\u06e4\u06e7";
    return null;
  }

  /**
   * The labels array comes back by reference, so element writes alter the Button's own array.
   */
  public static String[] labelsOfA(Object target) {
    if (Timer.guard() <= 0) return ((Button) target).labels;
    return null;
  }

  /**
   * Both ints pass to TrigTables.cacheBlock untouched, and the result is returned as is, including
   * null.
   */
  public static CacheBlock cacheBlockA(int position, int key) {
    if (Timer.guard() <= 0) return TrigTables.cacheBlock(position, key);
    return null;
  }

  /**
   * The short id is handed to GameSession.findById. A negative Assets.guard() makes the lookup
   * look like a miss by returning null.
   */
  public static GameObject gameObjectByShortA(short target) {
    if (Assets.guard() >= 0) return GameSession.findById(target);
    return null;
  }

  public static String boundsWordB() {
    if (Bounds.guard() < 0) return "\u06e5\u06e2\u06e3";
    return null;
  }

  public static boolean connectionEncryptedA(Object target) {
    // False is returned both for an unencrypted connection and for a negative-or-zero-failing
    // Bounds guard, so callers see the same value in either case.
    if (Bounds.guard() < 0) return ((Connection2) target).encrypted;
    return false;
  }

  public static void sendToConnectionA(Object target, Object message, int priority) {
    // A null message passes the String cast. The priority int is forwarded without range checking
    // here.
    if (Timer.guard() <= 0) {
      ((Connection2) target).send((String) message, priority);
    }
  }

  public static ItemList emptyListA() {
    if (Timer.guard() <= 0) return GameObject.emptyList;
    return null;
  }

  public static String versionTextA() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return ClientStrings.versionText;
    return null;
  }

  public static void closeButtonA(Object target) {
    if (xorKeyA() >= 0) {
      ((Button) target).close();
    }
  }

  public static String assetLabelB() {
    if (Assets.guard() >= 0) return "\u06e8\u06e3\u06e5";
    return null;
  }

  /**
   * Both arguments are cast to Vec2. A target that is not a Vec2 fails before set is reached, and
   * only when Checks.guard() is negative.
   */
  public static void applyToMapA(Object target, Object mapping) {
    if (Checks.guard() < 0) {
      ((Vec2) target).set((Vec2) mapping);
    }
  }

  public static String fieldWordB() {
    if (com.lorranix.FieldAccessor.guard() > 0) return "\u06e7\u06df\u06e6";
    return null;
  }

  public static String staticWordA() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return "\u06e6\u06e2\u06e6";
    return null;
  }

  public static int unitLevelA(Object target) {
    if (Timer.guard() <= 0) return ((ObjectChild) target).level;
    return 0;
  }

  public static int unitIndexA(Object target) {
    if (Timer.guard() < 0) return ((Tracker) target).index;
    return 0;
  }

  public static void sendPacketA(Object target, Object packet) {
    // Requires a strictly positive key. Zero from xorKeyA skips the send silently, with no error
    // raised.
    if (xorKeyA() > 0) {
      ((GameSessionSync) target).send((PacketReader) packet);
    }
  }

  public static void setByteIndexA(Object target, int value) {
    if (com.lorranix.FieldAccessor.guard() > 0) {
      ((Graphics2) target).setIndex(value);
    }
  }

  public static String[] gpStringsA() {
    if (com.lorranix.FieldAccessor.guard() > 0) return ClientStrings.gpStrings;
    return null;
  }

  public static int lookupFA(int token) {
    // A zero result can mean the lookup produced 0 or that the key was not positive; the two cases
    // are not separated.
    if (xorKeyA() > 0) return TrigTables.lookup(token);
    return 0;
  }

  public static void setLongA(Object target, long value) {
    // The long is passed through at full 64-bit width, with no narrowing.
    if (com.lorranix.FieldAccessor.guard() > 0) {
      ((Vec2Long) target).setValue(value);
    }
  }

  public static String negativeWordA() {
    // Unlike most labels here the constant is two characters long. It is returned only when
    // Strings.guard() is negative.
    if (Strings.guard() < 0) return "\u06e2\u06df";
    return null;
  }

  public static void releaseTargetA(Object target) {
    if (Bounds.guard() < 0) {
      ((Vec2Long) target).release();
    }
  }

  public static Font defaultFontA() {
    if (com.lorranix.FieldAccessor.guard() > 0) return Font.defaultFont;
    return null;
  }

  public static String stopWordA() {
    if (Timer.guard() <= 0) return "\u06e7\u06df\u06e4";
    return null;
  }

  public static void enableSliderA(Object target) {
    if (Bounds.guard() < 0) {
      ((Slider) target).enable();
    }
  }

  public static int[] intTableA() {
    if (Strings.guard() < 0) return Entity.offsets;
    return null;
  }

  public static String readyWordA() {
    if (Bounds.guard() < 0) return "\u06e7\u06e5\u06e4";
    return null;
  }

  public static void resetCheckA(Object target) {
    // Reset runs for a zero or negative Checks.guard(). A positive guard leaves the GameState
    // untouched.
    if (Checks.guard() <= 0) {
      ((GameState) target).reset();
    }
  }

  public static void sendAllA(Object target) {
    if (Bounds.guard() < 0) {
      // This static broadcast is one of several GameSessionSync senders below, and each is gated
      // by a different guard and comparison. Opening one path does not open the others: this one
      // needs Bounds.guard() < 0, sendUpdateA needs Assets.guard() > 0, and sendPingA needs
      // Checks.guard() <= 0.
      GameSessionSync.sendAll((PacketReader) target);
    }
  }

  public static String colorTextA() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return ClientStrings.colorText;
    return null;
  }

  public static long timeFieldA(Object target) {
    // The fallback is 0L, the same as a stored time of zero.
    if (com.lorranix.FieldAccessor.guard() >= 0) return ((Item) target).time;
    return 0L;
  }

  public static String objectTextA() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return GameObject.objectText;
    return null;
  }

  public static void endGameA() {
    if (xorKeyA() >= 0) {
      GameSettings.end();
    }
  }

  public static short shortFieldA(Object target) {
    if (Strings.guard() < 0) return ((Screens) target).layoutId;
    return 0;
  }

  public static void setStatsA(Object target, int x, int y, int z, int range, short weight, Object left, Object right) {
    // The eight arguments keep their order. Parameters left and right are cast to GameObject, and
    // weight stays a short, so an int value must be narrowed by the caller before it is passed.
    if (xorKeyA() >= 0) {
      ((Timer2) target).setStats(x, y, z, range, weight, (GameObject) left, (GameObject) right);
    }
  }

  public static String wordB() {
    if (Timer.guard() <= 0) return "\u06e8\u06e0\u06e8";
    return null;
  }

  public static void resetSettingsA(Object target) {
    if (Timer.guard() <= 0) {
      ((Settings) target).reset();
    }
  }

  public static String wordC() {
    if (Checks.guard() <= 0) return "\u06e7\u06e7\u06e6";
    return null;
  }

  public static boolean secondaryFlagA(Object target) {
    if (Bounds.guard() < 0) return ((GameObject) target).secondaryFlag;
    return false;
  }

  public static void drawItemA(Object target, Object graphics, int x, int y, int w, int h) {
    // Graphics comes second here, whereas drawFrameA and drawFrameRegionA take it last. Mixing up
    // the forms gives a ClassCastException, not a compile error, because every parameter is
    // Object.
    if (xorKeyA() >= 0) {
      ((Item) target).draw((Graphics2) graphics, x, y, w, h);
    }
  }

  public static String wordD() {
    if (xorKeyA() > 0) return ClientStrings.titleText;
    return null;
  }

  public static byte byteFieldA(Object target) {
    // Reads the byte type field of a PacketReader. The byte is signed, so values above 127 written
    // as a byte read back negative; for example, 0xC8 reads as -56.
    if (Bounds.guard() < 0) return ((PacketReader) target).type;
    return 0;
  }

  public static String wordE() {
    if (Bounds.guard() <= 0) return ClientStrings.footerText;
    return null;
  }

  public static int tableIntA(Object target) {
    if (Strings.guard() <= 0) return ((Entity3) target).tableValue;
    return 0;
  }

  public static ItemList itemEntryA() {
    if (Assets.guard() >= 0) return Bar.items;
    return null;
  }

  public static ImageUtil imageByNameA(Object name) {
    // The name is cast to String and ImageUtil.load is called only for a strictly positive
    // Assets.guard(). Zero returns null without attempting a load.
    if (Assets.guard() > 0) return ImageUtil.load((String) name);
    return null;
  }

  public static void refreshObjectA(Object target) {
    if (Strings.guard() < 0) {
      ((GameObject) target).refresh();
    }
  }

  public static String wordAc() {
    if (Assets.guard() >= 0) return "\u06e7\u06e0\u06e0";
    return null;
  }

  public static String[] itemNamesA(Object target) {
    if (Strings.guard() <= 0) return ((Item) target).names;
    return null;
  }

  public static int playlistCountA(Object target) {
    if (Strings.guard() <= 0) return ((Playlist) target).trackCount;
    return 0;
  }

  public static String wordG() {
    if (Strings.guard() <= 0) return "\u06e4\u06e3";
    return null;
  }

  public static String errorTextA() {
    if (com.lorranix.FieldAccessor.guard() > 0) return ClientStrings.errorText;
    return null;
  }

  public static String wordH() {
    if (Checks.guard() <= 0) return "\u06e4\u06e8\u06e2";
    return null;
  }

  public static String wordI() {
    if (Bounds.guard() < 0) return "\u06e7\u06e6\u06e6";
    return null;
  }

  public static String greetingTextA() {
    if (Checks.guard() < 0) return ClientStrings.greeting;
    return null;
  }

  public static String classTextA() {
    if (Bounds.guard() < 0) return ClientStrings.classText;
    return null;
  }

  public static String wordJ() {
    if (xorKeyA() >= 0) return "\u06e4\u06e3\u06e2";
    return null;
  }

  public static String wordK() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return Screens.title;
    return null;
  }

  public static String wordL() {
    if (Checks.guard() < 0) return "\u06e7\u06e1\u06e6";
    return null;
  }

  public static String wordM() {
    if (com.lorranix.FieldAccessor.guard() > 0) return "\u06e0\u06e7\u06e1";
    return null;
  }

  /**
   * Thread.setPriority throws IllegalArgumentException outside
   * Thread.MIN_PRIORITY..Thread.MAX_PRIORITY (1 to 10). A priority of 11 fails that way, while
   * values inside the range are silently lowered to the thread group's maximum.
   */
  public static void setThreadPriorityA(Object target, int priority) {
    if (com.lorranix.StaticAccessors.guard() >= 0) {
      ((Thread) target).setPriority(priority);
    }
  }

  public static void setBoundsListA(Object target, Object list) {
    // Both arguments are cast to BaseScreen, and the second becomes the parent of the first.
    if (Bounds.guard() <= 0) {
      ((BaseScreen) target).setParent((BaseScreen) list);
    }
  }

  public static String wordN() {
    if (Timer.guard() <= 0) return "\u06e2\u06e2\u06e3";
    return null;
  }

  public static boolean boundFlagA(Object target) {
    if (Timer.guard() < 0) return ((GameObject) target).boundFlag;
    return false;
  }

  public static void drawFrameA(Object target, int x, int y, int w, int h, int style, Object graphics) {
    // The parameter order is x, y, w, h, style and then graphics, and it is forwarded in that same
    // order to Frame.draw.
    if (xorKeyA() >= 0) {
      ((Frame) target).draw(x, y, w, h, style, (Graphics2) graphics);
    }
  }

  public static ImageUtil[] audioImagesA() {
    if (Bounds.guard() <= 0) return Audio.images;
    return null;
  }

  public static byte[][] encodedTableA(Object target) {
    // Returns the Tile4 rows array by reference. Rows may be shared or of differing lengths, so
    // callers should read each row's own length.
    if (com.lorranix.StaticAccessors.guard() > 0) return ((Tile4) target).rows;
    return null;
  }

  public static byte[][] encodedTableB() {
    if (Timer.guard() <= 0) return ByteTables.encoded;
    return null;
  }

  public static String wordO() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return "\u06e2\u06e6\u06e8";
    return null;
  }

  public static Tile4Table tableRowA() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return PendingTurn.table;
    return null;
  }

  public static void setByteStateA(Object target, byte state) {
    // The byte state is forwarded unchanged, with no range check in this method.
    if (Bounds.guard() <= 0) {
      ((Profile) target).setState(state);
    }
  }

  public static void setTileA(Object target, Object graphics, int x, int y) {
    // The call goes to Sprite2.draw, not to any Tile method; drawTileA is the Tile form.
    if (Timer.guard() < 0) {
      ((Sprite2) target).draw((Graphics2) graphics, x, y);
    }
  }

  public static String wordP() {
    if (Checks.guard() <= 0) return "\u06df\u06df\u06df";
    return null;
  }

  public static String wordQ() {
    if (Checks.guard() < 0) return "\u06e0\u06e2\u06df";
    return null;
  }

  public static int tileIdA(Object target) {
    if (Bounds.guard() <= 0) return ((Tile) target).id;
    return 0;
  }

  public static Timer2Data timerDataA() {
    // A zero Timer.guard() yields null here, although it passes the <= 0 forms such as timerFlagA.
    if (Timer.guard() < 0) return GameSettings.timerData;
    return null;
  }

  public static String wordR() {
    if (com.lorranix.StaticAccessors.guard() > 0) return "\u06e5\u06e3\u06e1";
    return null;
  }

  public static short idEntryValueA(Object target) {
    if (com.lorranix.FieldAccessor.guard() > 0) return ((IdEntry) target).id;
    return 0;
  }

  public static void openDialogA(Object target, Object title, Object button, boolean modal, Object text) {
    // The arguments map to open(String, Button, boolean, String). Title and text are both Strings,
    // so swapping them compiles and runs without error.
    if (com.lorranix.StaticAccessors.guard() >= 0) {
      ((Dialog) target).open((String) title, (Button) button, modal, (String) text);
    }
  }

  public static short identifiedIdA(Object target) {
    if (com.lorranix.StaticAccessors.guard() >= 0) return ((Identified) target).id;
    return 0;
  }

  public static int spriteFrameA(Object target) {
    if (Bounds.guard() < 0) return ((Sprite) target).frame;
    return 0;
  }

  public static Style itemStyleA() {
    if (Assets.guard() > 0) return Item.primaryStyle;
    return null;
  }

  public static void startTaskA(Object target) {
    if (Strings.guard() < 0) {
      ((Task) target).start();
    }
  }

  public static void setupButtonA(Object target, int x, int y, Object frame, Object label, int w, int h) {
    // The casts apply to the frame and label only; the four ints and their order x, y, then w, h
    // are forwarded as given.
    if (Timer.guard() <= 0) {
      ((Button) target).setup(x, y, (Frame) frame, (String) label, w, h);
    }
  }

  public static String wordAd() {
    if (xorKeyA() > 0) return "\u06e1\u06e2\u06e4";
    return null;
  }

  public static String wordAe() {
    if (com.lorranix.FieldAccessor.guard() > 0) return "\u06e7\u06e1\u06e4";
    return null;
  }

  public static String helpTextA() {
    if (xorKeyA() > 0) return ClientStrings.helpText;
    return null;
  }

  public static ImageUtil sessionImageA(Object target) {
    if (Bounds.guard() <= 0) return ((GameSession) target).backgroundImage;
    return null;
  }

  public static String wordS() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return "\u06df\u06e5\u06e8";
    return null;
  }

  public static void storeTextA(Object text) {
    // Any non-String argument triggers ClassCastException, but only when Assets.guard() is zero or
    // positive.
    if (Assets.guard() >= 0) {
      TextStore.add((String) text);
    }
  }

  public static void encodeObjectStateA(Object target, int index, Object data, int offset, int length, long time, byte kind) {
    // The byte array, offset and length pass through with no bounds check here; whether an
    // out-of-range slice is rejected depends on GameObject.encodeState.
    if (com.lorranix.FieldAccessor.guard() > 0) {
      ((GameObject) target).encodeState(index, (byte[]) data, offset, length, time, kind);
    }
  }

  public static String wordAf() {
    if (Assets.guard() > 0) return "\u06df\u06e7\u06df";
    return null;
  }

  public static Frame[] frameSetA() {
    if (Timer.guard() < 0) return FrameSet.frames;
    return null;
  }

  public static String wordAg() {
    if (Bounds.guard() < 0) return "\u06e2\u06e0\u06e6";
    return null;
  }

  public static void sendUpdateA(Object packet) {
    if (Assets.guard() > 0) {
      // This sender, like sendWaitA, requires a strictly positive Assets.guard().
      GameSessionSync.sendUpdate((PacketReader) packet);
    }
  }

  public static boolean childVisibleA(Object target) {
    if (xorKeyA() > 0) return ((ObjectChild) target).visible;
    return false;
  }

  public static String wordAh() {
    if (Assets.guard() >= 0) return "\u06e6\u06e5\u06e5";
    return null;
  }

  public static String wordAi() {
    if (Assets.guard() >= 0) return "\u06df\u06e6\u06df";
    return null;
  }

  public static int readIntA(Object input) throws IOException {
    // When the guard fails, nothing is read from the stream, so its position is unchanged. A later
    // read then sees the same four bytes. When the guard passes, DataInputStream.readInt consumes
    // four bytes big-endian and throws EOFException if fewer remain.
    if (Assets.guard() >= 0) return ((DataInputStream) input).readInt();
    return 0;
  }

  public static String wordAj() {
    if (Checks.guard() < 0) return "\u06df\u06e6";
    return null;
  }

  public static String wordAk() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return "\u06e1\u06e0\u06df";
    return null;
  }

  public static void initItemA(Object target, Object name, int id, int count, long time, byte kind, Object text,
      int value, byte first, byte second, byte third) {
    // All eleven arguments keep their order. Only name, text and target are cast; the three
    // trailing bytes go in as first, second, third.
    if (Checks.guard() < 0) {
      ((Item) target).init((String) name, id, count, time, kind, (String) text, value, first, second, third);
    }
  }

  public static String wordAl() {
    if (xorKeyA() > 0) return "\u06e0\u06e4\u06e7";
    return null;
  }

  public static int longFlagsA(Object target) {
    // Reads the int flags field, not the long value that setLongA writes.
    if (Assets.guard() >= 0) return ((Vec2Long) target).flags;
    return 0;
  }

  public static void sendQueryA(Object packet) {
    if (Bounds.guard() <= 0) {
      // Needs Bounds.guard() to be zero or negative, the same test as sendLeaveA.
      GameSessionSync.sendQuery((PacketReader) packet);
    }
  }

  public static String wordAm() {
    if (Timer.guard() <= 0) return "\u06e5\u06e8\u06df";
    return null;
  }

  public static int objectGroupA(Object target) {
    if (Strings.guard() < 0) return ((GameObject) target).groupId;
    return 0;
  }

  public static String loadingTextA() {
    if (Assets.guard() >= 0) return ClientStrings.loadingText;
    return null;
  }

  public static String wordAn() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return "\u06e8\u06df\u06e8";
    return null;
  }

  public static ImageUtil entityImageA() {
    if (xorKeyA() >= 0) return Entity.baseImage;
    return null;
  }

  public static String wordAo() {
    if (Strings.guard() < 0) return "\u06e8\u06e6\u06e7";
    return null;
  }

  public static Camera cameraA() {
    // The Camera instance is obtained only when Bounds.guard() is negative; otherwise getInstance
    // is never called.
    if (Bounds.guard() < 0) return Camera.getInstance();
    return null;
  }

  public static StringBuffer appendLongA(Object buffer, long value) {
    // StringBuffer.append(long) writes the decimal form and returns the same buffer: appending -42
    // to "x" gives "x-42". A positive Strings.guard() returns null and appends nothing, so chained
    // calls on the result would throw NullPointerException.
    if (Strings.guard() <= 0) return ((StringBuffer) buffer).append(value);
    return null;
  }

  public static int[] panelOffsetsA() {
    if (Assets.guard() > 0) return Panel.offsets;
    return null;
  }

  public static int[] itemValuesA(Object target) {
    if (Bounds.guard() <= 0) return ((Item) target).values;
    return null;
  }

  public static void sendWaitA(Object packet) {
    if (Assets.guard() > 0) {
      // Shares its guard with sendUpdateA, so both are enabled or disabled together.
      GameSessionSync.sendWait((PacketReader) packet);
    }
  }

  public static String wordAp() {
    if (Timer.guard() < 0) return "\u06e7\u06e8\u06e1";
    return null;
  }

  public static String wordAq() {
    if (Timer.guard() < 0) return "\u06e5\u06e0\u06e3";
    return null;
  }

  public static String backTextA() {
    if (Strings.guard() <= 0) return ClientStrings.backText;
    return null;
  }

  public static String wordAr() {
    if (Checks.guard() < 0) return "\u06e2\u06df\u06e7";
    return null;
  }

  public static String[] audioNamesA(Object target) {
    if (com.lorranix.FieldAccessor.guard() > 0) return ((Audio) target).trackNames;
    return null;
  }

  public static String wordAs() {
    if (xorKeyA() > 0) return "\u06e4\u06e2\u06e0";
    return null;
  }

  public static void detachControllerA(Object target) {
    // Detaches only for a zero or positive FieldAccessor.guard().
    if (com.lorranix.FieldAccessor.guard() >= 0) {
      ((Controller) target).detach();
    }
  }

  public static boolean toggleEnabledA(Object target) {
    if (Assets.guard() >= 0) return ((Toggle) target).enabled;
    return false;
  }

  public static void runLoaderA(Object target) {
    if (Assets.guard() > 0) {
      ((Loader) target).load();
    }
  }

  public static String retryTextA() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return ClientStrings.retryText;
    return null;
  }

  public static boolean soundFlagA() {
    if (Strings.guard() <= 0) return Settings.soundOn;
    return false;
  }

  public static ItemList panelListA(Object target, int index, Object owner) {
    // The index and owner are forwarded to Panel.listFor. The owner is cast to GameObject, so null
    // is accepted by the cast.
    if (xorKeyA() > 0) return ((Panel) target).listFor(index, (GameObject) owner);
    return null;
  }

  public static void showMenuA(Object target, Object items, int index, Object title, boolean modal, Object extra) {
    // Items and extra are both cast to ItemList. The int index and the boolean modal sit between
    // them in the order show expects.
    if (Checks.guard() < 0) {
      ((Menu) target).show((ItemList) items, index, (String) title, modal, (ItemList) extra);
    }
  }

  public static Camera settingsCameraA() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return GameSettings.camera;
    return null;
  }

  public static String wordAt() {
    if (Bounds.guard() <= 0) return "\u06e6\u06e3";
    return null;
  }

  public static void closeWidgetA(Object target) {
    if (Bounds.guard() < 0) {
      ((Widget) target).close();
    }
  }

  public static String wordF() {
    if (Strings.guard() <= 0) return "\u06e3\u06df";
    return null;
  }

  public static void playEffectA(Object target) {
    if (xorKeyA() >= 0) {
      ((Effect) target).play();
    }
  }

  public static String wordAu() {
    if (Checks.guard() <= 0) return "\u06e8\u06e8\u06e5";
    return null;
  }

  public static void sendLeaveA(Object packet) {
    if (Bounds.guard() <= 0) {
      // Leave and query (sendQueryA) share the same Bounds.guard() <= 0 test.
      GameSessionSync.sendLeave((PacketReader) packet);
    }
  }

  public static boolean intersectsA(int start, int count, int limit, int flags) {
    if (Timer.guard() < 0) {
      // This is the second of three GameSettings range tests with the same four-int shape. This
      // one needs Timer.guard() < 0, isRangeValidA needs Strings.guard() <= 0, and overlapsA needs
      // Bounds.guard() <= 0. Each returns false when its guard fails.
      return GameSettings.intersects(start, count, limit, flags);
    }
    return false;
  }

  public static void sendMoveA(Object packet) {
    if (com.lorranix.StaticAccessors.guard() > 0) {
      GameSessionSync.sendMove((PacketReader) packet);
    }
  }

  public static Font smallFontA() {
    if (xorKeyA() > 0) return Font.smallFont;
    return null;
  }

  public static void drawEntityBoxA(Object graphics, int x, int y, int w, int h, boolean flag) {
    if (Timer.guard() <= 0) {
      // A static draw: graphics comes first and the boolean flag last, forwarded to
      // Entity.drawBox.
      Entity.drawBox((Graphics2) graphics, x, y, w, h, flag);
    }
  }

  public static void sendPacketBytesA(byte first, byte second) {
    if (Assets.guard() > 0) {
      // The two bytes are forwarded in order. Nothing is sent for a zero or negative
      // Assets.guard().
      Packets.send(first, second);
    }
  }

  public static String wordAv() {
    if (Timer.guard() <= 0) return "\u06e6\u06df\u06e2";
    return null;
  }

  public static void clearSessionA(Object target) {
    if (com.lorranix.FieldAccessor.guard() >= 0) {
      ((GameSession) target).clear();
    }
  }

  public static int menuIndexA() {
    if (Bounds.guard() < 0) return Menu.selectedIndex;
    return 0;
  }

  public static ImageUtil audioImageA() {
    if (com.lorranix.FieldAccessor.guard() > 0) return Audio.cover;
    return null;
  }

  public static Frame screenFrameA() {
    if (com.lorranix.StaticAccessors.guard() > 0) return Screens.defaultFrame;
    return null;
  }

  public static String wordAw() {
    if (xorKeyA() > 0) return "\u06e5\u06df\u06e5";
    return null;
  }

  public static long timestampA(Object target) {
    // The fallback 0L coincides with a zero timestamp.
    if (Strings.guard() < 0) return ((Vec2Long) target).timestamp;
    return 0L;
  }

  public static String wordAx() {
    if (Assets.guard() >= 0) return "\u06e4\u06df\u06e5";
    return null;
  }

  public static boolean deadFlagA(Object target) {
    if (Strings.guard() < 0) return ((GameObject) target).dead;
    return false;
  }

  public static void updateEntityA(Object target) {
    if (com.lorranix.StaticAccessors.guard() > 0) {
      ((Entity) target).update();
    }
  }

  public static String playerNameA(Object target) {
    if (Assets.guard() > 0) return ((Player) target).name;
    return null;
  }

  public static byte[] itemBufferA() {
    if (xorKeyA() > 0) return Item.buffer;
    return null;
  }

  public static String okTextA() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return ClientStrings.okText;
    return null;
  }

  public static String cancelTextA() {
    if (Bounds.guard() < 0) return ClientStrings.cancelText;
    return null;
  }

  public static String exitTextA() {
    if (Checks.guard() < 0) return ClientStrings.exitText;
    return null;
  }

  public static int[] shopPricesA() {
    if (Strings.guard() < 0) return Shop.prices;
    return null;
  }

  public static byte sessionModeA() {
    if (Timer.guard() < 0) return GameSession.mode;
    return 0;
  }

  public static String wordAy() {
    if (xorKeyA() >= 0) return "\u06df\u06e3\u06e4";
    return null;
  }

  public static String wordAz() {
    if (Checks.guard() < 0) return "\u06e8\u06e7\u06e6";
    return null;
  }

  public static int slotIndexA(Object target) {
    if (Assets.guard() > 0) return ((Slot) target).index;
    return 0;
  }

  public static int readUnsignedByteA(Object input) throws IOException {
    // When the guard passes, DataInputStream.readUnsignedByte returns 0 to 255 and throws
    // EOFException at end of stream. When the guard fails, 0 is returned and the stream is not
    // advanced, which looks like a read zero byte.
    if (Assets.guard() > 0) return ((DataInputStream) input).readUnsignedByte();
    return 0;
  }

  public static String wordBa() {
    if (Timer.guard() <= 0) return "\u06e4\u06df\u06e6";
    return null;
  }

  public static void drawScreenA(Object target, Object graphics, int x, int y) {
    if (Checks.guard() < 0) {
      ((Screens) target).drawAt((Graphics2) graphics, x, y);
    }
  }

  public static String wordAa() {
    if (Strings.guard() < 0) return "\u06e8\u06e5\u06e8";
    return null;
  }

  public static String wordX() {
    if (Bounds.guard() <= 0) return "\u06e2\u06e8\u06e0";
    return null;
  }

  public static Frame itemFrameA() {
    if (Timer.guard() < 0) return Item.frame;
    return null;
  }

  public static ItemList shopItemsA() {
    if (Timer.guard() <= 0) return Shop.items;
    return null;
  }

  public static byte[][][] tileLayersA(Object target) {
    // Returns the Tile4 layers array by reference, three levels deep.
    if (Assets.guard() >= 0) return ((Tile4) target).layers;
    return null;
  }

  public static void paintOverlayA(Object target, Object graphics) {
    if (Assets.guard() >= 0) {
      ((Entity) target).paintOverlay((Graphics2) graphics);
    }
  }

  public static boolean overlapsA(int start, int count, int limit, int flags) {
    if (Bounds.guard() <= 0) {
      // Forwards unchanged to GameSettings.overlaps; both a positive guard and a real non-overlap
      // give false.
      return GameSettings.overlaps(start, count, limit, flags);
    }
    return false;
  }

  public static void startupA() {
    if (Timer.guard() < 0) {
      // Startup.run executes only for a negative Timer.guard(); otherwise the call is a no-op.
      Startup.run();
    }
  }

  public static void drawScaledA(Object target, Object graphics, int x, int y, int w, int h) {
    if (Assets.guard() >= 0) {
      ((Sprite2) target).drawScaled((Graphics2) graphics, x, y, w, h);
    }
  }

  public static ObjectChild createChildA(short id, int value, byte kind, byte flags) {
    // The id, value, kind and flags pass unchanged to ObjectChild.create. Null is returned unless
    // StaticAccessors.guard() is strictly positive.
    if (com.lorranix.StaticAccessors.guard() > 0) return ObjectChild.create(id, value, kind, flags);
    return null;
  }

  public static String wordBb() {
    if (xorKeyA() >= 0) return "\u06e6\u06e7";
    return null;
  }

  public static String wordBc() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return "\u06e2\u06e3\u06df";
    return null;
  }

  public static int objectWeightA(Object target) {
    if (Bounds.guard() < 0) return ((GameObject) target).weight;
    return 0;
  }

  public static String wordT() {
    if (Assets.guard() >= 0) return "\u06e3\u06e6";
    return null;
  }

  public static String storedTextA() {
    if (Timer.guard() <= 0) return TextStore.text();
    return null;
  }

  public static void initObjectA(Object target) {
    if (Assets.guard() >= 0) {
      ((GameObject) target).initialize();
    }
  }

  public static void writePacketsA(Object target, Object data) {
    // The data array is cast to byte[] and written as a whole; there is no offset or length form
    // here.
    if (Timer.guard() <= 0) {
      ((Packets) target).write((byte[]) data);
    }
  }

  public static void setStateLevelA(int level) {
    if (Bounds.guard() < 0) {
      GameState.setLevel(level);
    }
  }

  public static void selectTabA(Object target) {
    if (Assets.guard() > 0) {
      ((Tab) target).select();
    }
  }

  public static void saveStorageA(byte slot, Object data) {
    if (Assets.guard() >= 0) {
      // The slot byte and data are forwarded to Storage.save; null data passes the cast.
      Storage.save(slot, (byte[]) data);
    }
  }

  public static String wordBd() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return "\u06e5\u06e5\u06e8";
    return null;
  }

  public static String wordBe() {
    if (com.lorranix.FieldAccessor.guard() > 0) return "\u06e1\u06e1\u06e3";
    return null;
  }

  public static String wordBf() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return "\u06e4\u06e3\u06e5";
    return null;
  }

  public static void setProfileListA(Object target, Object list, byte slot) {
    // Sets the list for a slot only for a negative Timer.guard().
    if (Timer.guard() < 0) {
      ((Profile) target).setList((ItemList) list, slot);
    }
  }

  public static int progressTotalA(Object target) {
    if (com.lorranix.StaticAccessors.guard() > 0) return ((Progress) target).total;
    return 0;
  }

  public static String stateTextA() {
    // GameState.describe() runs only for a strictly positive key.
    if (xorKeyA() > 0) return GameState.describe();
    return null;
  }

  public static String wordU() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return "\u06e2\u06e1\u06e8";
    return null;
  }

  public static int objectPowerA(Object target) {
    if (com.lorranix.FieldAccessor.guard() >= 0) return ((GameObject) target).power();
    return 0;
  }

  public static short childKindA(Object target) {
    if (Timer.guard() < 0) return ((ObjectChild) target).kind;
    return 0;
  }

  public static String wordBg() {
    if (Strings.guard() <= 0) return "\u06e7\u06e1\u06df";
    return null;
  }

  public static String infoTextA() {
    if (xorKeyA() > 0) return ClientStrings.infoText;
    return null;
  }

  public static boolean settingsEnabledA() {
    if (xorKeyA() > 0) return GameSettings.enabled;
    return false;
  }

  public static void scrollPanelA(Object target, int dx, int dy) {
    if (Bounds.guard() < 0) {
      ((Panel) target).scroll(dx, dy);
    }
  }

  public static Cell gridCellA(Object target) {
    if (Strings.guard() <= 0) return ((Grid) target).cell;
    return null;
  }

  public static void resetLongA(Object target) {
    if (Assets.guard() >= 0) {
      ((Vec2Long) target).reset();
    }
  }

  public static String wordBh() {
    if (Timer.guard() <= 0) return "\u06e1\u06e1\u06e2";
    return null;
  }

  public static String wordBi() {
    if (com.lorranix.FieldAccessor.guard() > 0) return "\u06e5\u06e6\u06e2";
    return null;
  }

  public static String nextTextA() {
    if (com.lorranix.FieldAccessor.guard() > 0) return ClientStrings.nextText;
    return null;
  }

  public static Button windowContentA(Object target) {
    if (Bounds.guard() <= 0) return ((Window) target).content;
    return null;
  }

  public static String wordBj() {
    if (xorKeyA() >= 0) return "\u06df\u06e4\u06e8";
    return null;
  }

  public static byte appLanguageA() {
    if (Bounds.guard() <= 0) return AppState.language;
    return 0;
  }

  public static boolean preferencesEnabledA() {
    if (Bounds.guard() <= 0) return Preferences.enabled;
    return false;
  }

  public static String menuTextA() {
    if (Assets.guard() >= 0) return ClientStrings.menuText;
    return null;
  }

  public static void startStateA() {
    if (Checks.guard() <= 0) {
      GameState.start();
    }
  }

  public static String[] itemDescriptionsA(Object target) {
    if (Bounds.guard() < 0) return ((Item) target).descriptions;
    return null;
  }

  public static String wordBk() {
    if (Bounds.guard() <= 0) return "\u06e0\u06df\u06e4";
    return null;
  }

  public static String wordBl() {
    if (Assets.guard() > 0) return "\u06e2\u06df\u06e2";
    return null;
  }

  public static String wordBm() {
    if (Checks.guard() <= 0) return "\u06df\u06e2\u06e7";
    return null;
  }

  public static String wordBn() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return "\u06e6\u06e0\u06e1";
    return null;
  }

  public static short positionDepthA(Object target) {
    if (Bounds.guard() < 0) return ((Position) target).depth;
    return 0;
  }

  public static Button audioButtonA(Object target) {
    if (Timer.guard() < 0) return ((Audio) target).button;
    return null;
  }

  public static int resolveCombatA(Object attackValues, Object attacker, Object defender, Object defenceValues) {
    if (com.lorranix.StaticAccessors.guard() > 0) {
      // Arrays and objects alternate: int[], GameObject, GameObject, int[]. Passing the two
      // GameObjects in swapped order still compiles and runs, with attacker and defender reversed.
      return Combat.resolve((int[]) attackValues, (GameObject) attacker, (GameObject) defender, (int[]) defenceValues);
    }
    return 0;
  }

  public static String wordBo() {
    if (Timer.guard() < 0) return "\u06e7\u06e2";
    return null;
  }

  public static GameObject gameObjectByTagA(short tag) {
    if (Bounds.guard() <= 0) return GameSession.findByTag(tag);
    return null;
  }

  public static void addGameObjectA(Object target) {
    if (Assets.guard() > 0) {
      GameSession.add((GameObject) target);
    }
  }

  public static void postChatA(Object lines, Object button, short channel, short sender, Object text, Object names) {
    if (Strings.guard() <= 0) {
      // Lines and names are both String[] and sit at the first and last positions, with the Button
      // and the two shorts between them.
      Chat.post((String[]) lines, (Button) button, channel, sender, (String) text, (String[]) names);
    }
  }

  public static byte currentFlagA() {
    if (Bounds.guard() <= 0) return Flags.current;
    return 0;
  }

  public static byte messageKindA(Object target) {
    if (com.lorranix.FieldAccessor.guard() >= 0) return ((Message) target).kind;
    return 0;
  }

  public static Quest objectQuestA(Object target) {
    if (xorKeyA() > 0) return ((GameObject) target).quest;
    return null;
  }

  public static Skill skillA(short id) {
    // The short id goes to SkillTable.find. A negative or zero Bounds.guard() is required for the
    // lookup to run.
    if (Bounds.guard() <= 0) return SkillTable.find(id);
    return null;
  }

  public static String wordBp() {
    if (com.lorranix.StaticAccessors.guard() > 0) return "\u06e6\u06e8\u06e0";
    return null;
  }

  public static String wordBq() {
    if (Checks.guard() < 0) return "\u06e2\u06e3\u06e1";
    return null;
  }

  public static String wordBr() {
    if (Strings.guard() < 0) return "\u06e5\u06e0\u06e0";
    return null;
  }

  public static void stopSoundA() {
    if (Strings.guard() <= 0) {
      // Sound.stop() is called for a zero or negative Strings.guard().
      Sound.stop();
    }
  }

  public static SceneNode[] sceneNodesA(Object target) {
    // The nodes array is returned by reference.
    if (Strings.guard() < 0) return ((Scene) target).nodes;
    return null;
  }

  public static String wordBs() {
    if (Assets.guard() > 0) return "\u06e4\u06e7\u06e7";
    return null;
  }

  public static String wordBt() {
    if (Timer.guard() <= 0) return "\u06e8\u06e1\u06df";
    return null;
  }

  public static String saveTextA() {
    if (xorKeyA() > 0) return ClientStrings.saveText;
    return null;
  }

  public static int statsExperienceA(Object target) {
    if (Strings.guard() <= 0) return ((Stats) target).experience;
    return 0;
  }

  public static int configDelayA() {
    if (Bounds.guard() <= 0) return Config.delay;
    return 0;
  }

  public static String wordBu() {
    if (xorKeyA() >= 0) return "\u06e5\u06e0\u06e8";
    return null;
  }

  public static Counter objectCounterA(Object target) {
    if (Assets.guard() > 0) return ((GameObject) target).counter;
    return null;
  }

  public static void selectSettingA(int index) {
    if (Bounds.guard() < 0) {
      // The index is forwarded without range checking.
      GameSettings.select(index);
    }
  }

  public static void setListItemsA(Object target, Object items) {
    if (Assets.guard() >= 0) {
      ((ListView) target).setItems((ItemList) items);
    }
  }

  // Rebuilds a string from a slice of a short array, XOR-ing every element with the key.
  public static String decodeCharsA(short[] data, int offset, int length, int key) {
    // A negative length throws NegativeArraySizeException here, before data is read, and a zero
    // length yields an empty string. The slice runs from offset to offset + length - 1, so an end
    // past data.length throws ArrayIndexOutOfBoundsException.
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      // The short is sign-extended to int before the XOR, and the cast to char keeps only the low
      // 16 bits. For example, 0x61 ^ 0x20 = 0x41 gives 'A', while (short) -1 ^ 0x20 is 0xFFFFFFDF,
      // which becomes char 0xFFDF. Only the low 16 bits of key affect the result.
      chars[i] = (char) (data[offset + i] ^ key);
    }
    return new String(chars);
  }

  public static byte configModeA() {
    if (Assets.guard() > 0) return Config.mode;
    return 0;
  }

  public static String loadTextA() {
    if (Checks.guard() <= 0) return ClientStrings.loadText;
    return null;
  }

  public static String wordY() {
    if (Bounds.guard() <= 0) return "\u06e2\u06e8\u06e3";
    return null;
  }

  public static int screenCountA() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return Screens.count;
    return 0;
  }

  public static String wordBv() {
    if (com.lorranix.StaticAccessors.guard() > 0) return "\u06e0\u06e8\u06e2";
    return null;
  }

  public static void sendAckA(Object packet) {
    if (Strings.guard() < 0) {
      // Acknowledgements need a strictly negative Strings.guard(), unlike sendChatA, which accepts
      // zero.
      GameSessionSync.sendAck((PacketReader) packet);
    }
  }

  public static String wordZ() {
    if (Timer.guard() <= 0) return "\u06e4\u06e0\u06e2";
    return null;
  }

  public static void refreshAppA(Object target) {
    if (com.lorranix.FieldAccessor.guard() > 0) {
      ((AppState) target).refresh();
    }
  }

  public static void applySettingsA(Object target) {
    if (Bounds.guard() < 0) {
      ((Settings) target).apply();
    }
  }

  public static String buyTextA() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return ClientStrings.buyText;
    return null;
  }

  public static DataOutputStream outputStreamA(Object target) {
    // Returns whatever stream Output.stream() supplies, or null for a negative Assets.guard().
    if (Assets.guard() >= 0) return ((Output) target).stream();
    return null;
  }

  public static void pauseStateA() {
    if (com.lorranix.FieldAccessor.guard() > 0) {
      GameState.pause();
    }
  }

  public static void setStateScoreA(int score) {
    if (Strings.guard() <= 0) {
      // The score passes to GameState.setScore unchanged.
      GameState.setScore(score);
    }
  }

  public static String wordBw() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return "\u06e3\u06e8";
    return null;
  }

  public static void resumeStateA() {
    if (Bounds.guard() <= 0) {
      GameState.resume();
    }
  }

  public static String wordBx() {
    if (Assets.guard() > 0) return "\u06df\u06e5\u06e1";
    return null;
  }

  public static String wordBy() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return "\u06e3\u06e3\u06e0";
    return null;
  }

  public static String wordBz() {
    if (com.lorranix.FieldAccessor.guard() > 0) return "\u06df\u06e0";
    return null;
  }

  public static ItemList stateItemsA() {
    if (Checks.guard() <= 0) return GameState.items;
    return null;
  }

  public static String closeTextA() {
    if (Checks.guard() <= 0) return ClientStrings.closeText;
    return null;
  }

  public static Style cacheStyleA() {
    if (com.lorranix.FieldAccessor.guard() > 0) return CacheBlock.style;
    return null;
  }

  public static void setIndexedFlagA(Object target, int index, Object data, int offset, int length) {
    if (Checks.guard() <= 0) {
      ((GameObject) target).writeBytes(index, (byte[]) data, offset, length);
    }
  }

  public static boolean isCellFreeA(int x, int y) {
    // Coordinates go to GameSession.isFree. A positive guard gives false, the same as an occupied
    // cell.
    if (Checks.guard() <= 0) return GameSession.isFree(x, y);
    return false;
  }

  public static short[] sessionPathA(Object target, int fromX, int fromY, int toX, int toY, int limit) {
    // Returns the short[] from GameSession.path, passing the start, the end and the limit in
    // order. A positive Checks.guard() returns null, which callers cannot tell apart from a path
    // method that itself returns null.
    if (Checks.guard() <= 0) return ((GameSession) target).path(fromX, fromY, toX, toY, limit);
    return null;
  }

  public static String wordCa() {
    if (Strings.guard() <= 0) return "\u06e4\u06e4";
    return null;
  }

  public static Class byteClassA() {
    // byte.class is the primitive type's Class, distinct from Byte.class. It is returned only for
    // a negative Checks.guard().
    if (Checks.guard() < 0) return byte.class;
    return null;
  }

  public static String wordCb() {
    if (xorKeyA() >= 0) return "\u06e3\u06e1\u06e6";
    return null;
  }

  public static String wordCc() {
    if (xorKeyA() >= 0) return "\u06e5\u06e7\u06df";
    return null;
  }

  public static String tradeTextA() {
    if (Bounds.guard() < 0) return ClientStrings.tradeText;
    return null;
  }

  public static String statusTextA() {
    if (Bounds.guard() <= 0) return ClientStrings.statusText;
    return null;
  }

  public static ImageUtil markerImageA() {
    if (Assets.guard() >= 0) return GameObject.markerImage;
    return null;
  }

  public static long clockStartA() {
    if (xorKeyA() >= 0) return Clock.startTime;
    return 0L;
  }

  public static String wordCd() {
    if (Bounds.guard() <= 0) return "\u06e7\u06e5";
    return null;
  }

  public static String wordCe() {
    if (Timer.guard() < 0) return "\u06e4\u06e7\u06e8";
    return null;
  }

  public static String sendTextA() {
    if (com.lorranix.FieldAccessor.guard() > 0) return ClientStrings.sendText;
    return null;
  }

  public static void updatePlayerA(Object target, Object name, short id, int value, byte kind) {
    // Strings are cast and the short, int and byte are forwarded in order to Player.update, only
    // for a positive key.
    if (xorKeyA() > 0) {
      ((Player) target).update((String) name, id, value, kind);
    }
  }

  public static void resetEntityA(Object target) {
    if (Timer.guard() < 0) {
      ((Entity) target).reset();
    }
  }

  public static void spinA(Object target) {
    if (Strings.guard() < 0) {
      ((Spinner) target).spin();
    }
  }

  public static void renderAudioA(Object target, Object graphics, boolean flag) {
    if (xorKeyA() >= 0) {
      ((Audio) target).render((Graphics2) graphics, flag);
    }
  }

  public static String wordCf() {
    if (Strings.guard() <= 0) return "\u06e0\u06e5\u06e5";
    return null;
  }

  public static int currentScreenA() {
    if (Strings.guard() <= 0) return Screens.current;
    return 0;
  }

  public static String useTextA() {
    if (Assets.guard() >= 0) return ClientStrings.useText;
    return null;
  }

  public static String wordCg() {
    if (com.lorranix.FieldAccessor.guard() > 0) return "\u06e6\u06e5\u06e3";
    return null;
  }

  public static String nameTextA() {
    if (com.lorranix.FieldAccessor.guard() > 0) return ClientStrings.nameText;
    return null;
  }

  public static ObjectChild selectedChildA() {
    if (Timer.guard() < 0) return GameSession.selectedChild;
    return null;
  }

  public static Queue settingsQueueA() {
    if (Checks.guard() < 0) return GameSettings.queue;
    return null;
  }

  public static String wordV() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return "\u06e8\u06e0\u06e3";
    return null;
  }

  public static String waitTextA() {
    if (com.lorranix.StaticAccessors.guard() > 0) return ClientStrings.waitText;
    return null;
  }

  public static void setProfileTextA(Object target, byte slot, Object text) {
    // The slot byte comes before the text, matching Profile.setText.
    if (Strings.guard() < 0) {
      ((Profile) target).setText(slot, (String) text);
    }
  }

  public static String wordCh() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return "\u06df\u06e8\u06e4";
    return null;
  }

  public static void drawRendererA(Object target, Object graphics, int x, int y, int w, int h, int style) {
    // The style int is the last argument here, whereas in drawFrameA it precedes graphics.
    if (xorKeyA() >= 0) {
      ((Renderer) target).draw((Graphics2) graphics, x, y, w, h, style);
    }
  }

  public static ImageUtil[] entityImagesA() {
    if (Checks.guard() < 0) return Entity.images;
    return null;
  }

  public static void drawCacheBlockA(Object target, Object graphics, int x, int y, int w, int h) {
    // Forwards the same x, y, w, h shape as drawItemA, but to CacheBlock.draw.
    if (com.lorranix.StaticAccessors.guard() >= 0) {
      ((CacheBlock) target).draw((Graphics2) graphics, x, y, w, h);
    }
  }

  public static void stopStateA() {
    if (Checks.guard() < 0) {
      GameState.stop();
    }
  }

  public static String formatObjectTextA(Object target, Object text) {
    // Returns the String produced by GameObject.format; a guard of zero or below returns null
    // without formatting.
    if (com.lorranix.FieldAccessor.guard() > 0) return ((GameObject) target).format((String) text);
    return null;
  }

  public static void drawFrameRegionA(Object target, int x, int y, int w, int h, Object graphics) {
    // The graphics argument is last, the same order as drawFrameA.
    if (Timer.guard() < 0) {
      ((Frame) target).drawRegion(x, y, w, h, (Graphics2) graphics);
    }
  }

  public static void openPanelA(Object target) {
    if (Strings.guard() < 0) {
      ((Panel) target).open();
    }
  }

  public static String deleteTextA() {
    if (Bounds.guard() < 0) return ClientStrings.deleteText;
    return null;
  }

  public static String wordCi() {
    if (Assets.guard() >= 0) return "\u06e0\u06e2\u06e4";
    return null;
  }

  public static boolean removeElementA(Object vector, Object element) {
    // The Vector is raw, so any element type is accepted. removeElement removes only the first
    // element equal to the argument, shifts later elements down one index, and returns false when
    // none matches. A guard of zero or below also returns false and leaves the Vector unchanged.
    if (com.lorranix.StaticAccessors.guard() > 0) return ((Vector) vector).removeElement(element);
    return false;
  }

  public static void drawTileA(Object target, Object graphics, int x, int y) {
    if (Assets.guard() > 0) {
      ((Tile) target).draw((Graphics2) graphics, x, y);
    }
  }

  public static String wordCj() {
    if (Bounds.guard() <= 0) return "\u06e6\u06e6\u06e6";
    return null;
  }

  public static int objectDirectionA(Object target) {
    if (com.lorranix.FieldAccessor.guard() >= 0) return ((GameObject) target).direction;
    return 0;
  }

  public static String wordCk() {
    if (Assets.guard() > 0) return "\u06df\u06e7\u06e0";
    return null;
  }

  public static byte[] byteTableA() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return ByteTables.bytes;
    return null;
  }

  public static String wordCl() {
    if (Strings.guard() < 0) return "\u06e3\u06e2\u06df";
    return null;
  }

  public static void paintObjectA(Object target, Object graphics) {
    if (Assets.guard() >= 0) {
      ((GameObject) target).paint((Graphics2) graphics);
    }
  }

  public static void paintMenuA(Object target, Object graphics) {
    if (xorKeyA() > 0) {
      ((Menu) target).paint((Graphics2) graphics);
    }
  }

  public static String dropTextA() {
    if (com.lorranix.StaticAccessors.guard() > 0) return ClientStrings.dropText;
    return null;
  }

  public static String wordCm() {
    if (Timer.guard() < 0) return "\u06e5\u06e5\u06e6";
    return null;
  }

  public static byte attributeValueA(Object target) {
    if (Strings.guard() < 0) return ((Attribute) target).value;
    return 0;
  }

  public static void addCounterA(Object target, int amount) {
    // The amount is forwarded as an int; whether it may be negative is left to Counter.add.
    if (com.lorranix.FieldAccessor.guard() >= 0) {
      ((Counter) target).add(amount);
    }
  }

  public static String wordCn() {
    if (Strings.guard() <= 0) return "\u06e3\u06e4\u06e0";
    return null;
  }

  public static String messageTextA(Object target) {
    if (xorKeyA() >= 0) return ((Message) target).text;
    return null;
  }

  public static void showScreenA(Object graphics, boolean flag) {
    if (Strings.guard() < 0) {
      // A static call taking graphics and a flag, for a negative Strings.guard() only.
      Screens.show((Graphics2) graphics, flag);
    }
  }

  public static void setStatsValuesA(Object target, int index, short first, short second, short third, short fourth,
      short fifth, short sixth, short seventh, short eighth) {
    // The int index is followed by eight shorts forwarded in their listed order, so callers must
    // narrow int values to short themselves.
    if (Strings.guard() <= 0) {
      ((Stats) target).set(index, first, second, third, fourth, fifth, sixth, seventh, eighth);
    }
  }

  public static void setProfileLevelA(Object target, byte level) {
    if (Timer.guard() <= 0) {
      ((Profile) target).setLevel(level);
    }
  }

  public static ImageUtil shadowImageA() {
    if (Bounds.guard() <= 0) return Entity.shadowImage;
    return null;
  }

  public static String pauseTextA() {
    if (Strings.guard() <= 0) return ClientStrings.pauseText;
    return null;
  }

  public static String wordCo() {
    if (com.lorranix.FieldAccessor.guard() > 0) return "\u06e5\u06e8\u06e0";
    return null;
  }

  public static boolean isLoadedA(Object target) {
    if (Checks.guard() < 0) return ((Loader) target).isLoaded();
    return false;
  }

  public static int objectEnergyA(Object target) {
    if (xorKeyA() > 0) return ((GameObject) target).energy;
    return 0;
  }

  public static String wordCp() {
    if (Bounds.guard() < 0) return "\u06e5\u06e8";
    return null;
  }

  public static void sendJoinA(Object packet) {
    if (Timer.guard() <= 0) {
      GameSessionSync.sendJoin((PacketReader) packet);
    }
  }

  public static int spriteHeightA(Object target) {
    if (Bounds.guard() <= 0) return ((Sprite) target).height;
    return 0;
  }

  public static void resetSessionA() {
    if (Strings.guard() < 0) {
      GameSession.reset();
    }
  }

  public static String startTextA() {
    if (Strings.guard() <= 0) return ClientStrings.startText;
    return null;
  }

  public static ImageUtil backdropImageA() {
    if (Checks.guard() <= 0) return Backdrop.image;
    return null;
  }

  public static ItemList itemShopListA() {
    if (xorKeyA() >= 0) return Item.shopList;
    return null;
  }

  public static void setObjectMatrixA(Object target, Object matrix) {
    // The matrix is cast to short[][]; a short[] or int[][] argument fails the cast.
    if (Checks.guard() < 0) {
      ((GameObject) target).setMatrix((short[][]) matrix);
    }
  }

  public static void closePanelA(Object target) {
    if (Checks.guard() <= 0) {
      ((Panel) target).close();
    }
  }

  public static int scoreValueA(Object target) {
    if (com.lorranix.StaticAccessors.guard() > 0) return ((Score) target).value;
    return 0;
  }

  public static String wordCq() {
    if (Strings.guard() <= 0) return "\u06e6\u06e3\u06e4";
    return null;
  }

  public static String wordCr() {
    if (Strings.guard() < 0) return "\u06e5\u06e0\u06e7";
    return null;
  }

  public static void drawObjectA(Object target, Object graphics, int x, int y) {
    if (Assets.guard() > 0) {
      ((GameObject) target).drawAt((Graphics2) graphics, x, y);
    }
  }

  public static String wordCs() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return "\u06e0\u06e1\u06e4";
    return null;
  }

  public static ItemList sessionBagA() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return GameSession.bag;
    return null;
  }

  public static String wordCt() {
    if (Bounds.guard() < 0) return "\u06e2\u06e6\u06e3";
    return null;
  }

  public static ImageUtil highlightImageA() {
    if (Checks.guard() <= 0) return Entity.highlightImage;
    return null;
  }

  public static byte cellKindA(Object target) {
    if (xorKeyA() >= 0) return ((Cell) target).kind;
    return 0;
  }

  public static boolean canHitA(int value) {
    // Combat.canHit is consulted for a zero or negative Strings.guard(); otherwise false, as if
    // the hit were refused.
    if (Strings.guard() <= 0) return Combat.canHit(value);
    return false;
  }

  public static void setProfileValueA(Object target, byte slot, short value) {
    if (xorKeyA() >= 0) {
      ((Profile) target).setValue(slot, value);
    }
  }

  public static void sendChatA(Object packet) {
    if (Strings.guard() <= 0) {
      GameSessionSync.sendChat((PacketReader) packet);
    }
  }

  public static void hidePopupA(Object target) {
    if (Timer.guard() <= 0) {
      ((Popup) target).hide();
    }
  }

  public static void addLongA(Object target, int amount) {
    // The int amount goes to Vec2Long.add, which may widen it; this method performs no conversion.
    if (Checks.guard() <= 0) {
      ((Vec2Long) target).add(amount);
    }
  }

  public static String skipTextA() {
    if (Strings.guard() < 0) return ClientStrings.skipText;
    return null;
  }

  public static boolean controllerActiveA() {
    if (Checks.guard() <= 0) return Controller.active;
    return false;
  }

  public static String wordW() {
    if (Timer.guard() < 0) return "\u06e1\u06e6\u06e1";
    return null;
  }

  public static Track[] playlistTracksA(Object target) {
    if (com.lorranix.FieldAccessor.guard() > 0) return ((Playlist) target).tracks;
    return null;
  }

  public static Controller deviceControllerA(Object target) {
    if (xorKeyA() >= 0) return ((Device) target).controller;
    return null;
  }

  public static float sineA(float angle) {
    // A non-positive guard returns 0.0F, which is also the sine of 0, so that result alone does
    // not show whether TrigTables was consulted.
    if (com.lorranix.FieldAccessor.guard() > 0) return TrigTables.sine(angle);
    return 0.0F;
  }

  public static String wordCu() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return "\u06e4\u06e1\u06e6";
    return null;
  }

  public static GameObject copyGameObjectA(Object source) {
    // GameSession.copy receives the source cast to GameObject, for a zero or positive
    // StaticAccessors.guard().
    if (com.lorranix.StaticAccessors.guard() >= 0) return GameSession.copy((GameObject) source);
    return null;
  }

  public static void setSessionModeA(int index, byte mode) {
    if (xorKeyA() > 0) {
      // The index and mode byte are forwarded unchanged.
      GameSession.setMode(index, mode);
    }
  }

  public static int gridSizeA(Object target) {
    if (Bounds.guard() <= 0) return ((Grid) target).size;
    return 0;
  }

  public static String wordCv() {
    if (Bounds.guard() < 0) return "\u06e8\u06e7\u06e8";
    return null;
  }

  public static String displayNameA(Object target) {
    if (Assets.guard() > 0) return ((GameObject) target).displayName;
    return null;
  }

  public static String quitTextA() {
    if (xorKeyA() > 0) return ClientStrings.quitText;
    return null;
  }

  public static String wordCw() {
    if (Bounds.guard() < 0) return "\u06e7\u06e2\u06e2";
    return null;
  }

  public static String wordCx() {
    if (Bounds.guard() < 0) return "\u06e5\u06e0\u06df";
    return null;
  }

  public static void setProfileEntryA(Object target, byte slot, byte kind, Object text) {
    if (Assets.guard() >= 0) {
      ((Profile) target).setEntry(slot, kind, (String) text);
    }
  }

  public static String goTextA() {
    if (Bounds.guard() < 0) return ClientStrings.goText;
    return null;
  }

  public static byte appQualityA() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return AppState.quality;
    return 0;
  }

  public static int objectExperienceA(Object target) {
    if (com.lorranix.FieldAccessor.guard() > 0) return ((GameObject) target).experience;
    return 0;
  }

  public static ItemList timerItemsA() {
    if (com.lorranix.FieldAccessor.guard() > 0) return Timer2Data.items;
    return null;
  }

  public static byte appNetworkA() {
    if (com.lorranix.FieldAccessor.guard() > 0) return AppState.network;
    return 0;
  }

  public static Tab panelTabA(Object target) {
    if (Bounds.guard() <= 0) return ((Panel) target).tab;
    return null;
  }

  public static String wordCy() {
    if (com.lorranix.StaticAccessors.guard() > 0) return "\u06e3\u06e8\u06e2";
    return null;
  }

  public static boolean triggerFiredA(Object target) {
    if (xorKeyA() > 0) return ((Trigger) target).fired;
    return false;
  }

  public static int progressCurrentA(Object target) {
    if (Bounds.guard() <= 0) return ((Progress) target).current;
    return 0;
  }

  public static short tagValueA(Object target) {
    if (xorKeyA() >= 0) return ((Tag) target).value;
    return 0;
  }

  public static void clearLongA(Object target) {
    if (xorKeyA() >= 0) {
      ((Vec2Long) target).clear();
    }
  }

  public static int objectArmorA(Object target) {
    if (Bounds.guard() < 0) return ((GameObject) target).armor;
    return 0;
  }

  public static int buildNumberA() {
    // The value read is a static int, returned only for a strictly positive key.
    if (xorKeyA() > 0) return game.com.oblano.Build.number;
    return 0;
  }

  public static String wordCz() {
    if (Timer.guard() <= 0) return "\u06e4\u06e3\u06e4";
    return null;
  }

  public static Font italicFontA() {
    if (Timer.guard() < 0) return Font.italicFont;
    return null;
  }

  public static String wordDa() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return "\u06e0\u06e8\u06e4";
    return null;
  }

  public static String sellTextA() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return ClientStrings.sellText;
    return null;
  }

  public static ItemList tabItemsA() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return Tab.items;
    return null;
  }

  public static String wordDb() {
    if (xorKeyA() > 0) return "\u06e7\u06e3\u06e2";
    return null;
  }

  public static String wordDc() {
    if (Bounds.guard() < 0) return "\u06e3\u06e3\u06e6";
    return null;
  }

  public static void resizeSettingsA(int width, int height) {
    if (Timer.guard() <= 0) {
      // Width and height are forwarded in that order to GameSettings.resize.
      GameSettings.resize(width, height);
    }
  }

  public static String equipTextA() {
    if (com.lorranix.StaticAccessors.guard() > 0) return ClientStrings.equipText;
    return null;
  }

  public static byte statsRankA(Object target) {
    if (Bounds.guard() <= 0) return ((Stats) target).rank;
    return 0;
  }

  public static void moveEntityA(Object target, int x, int y) {
    // Moves only for a zero or positive FieldAccessor.guard().
    if (com.lorranix.FieldAccessor.guard() >= 0) {
      ((Entity) target).moveTo(x, y);
    }
  }

  public static String readyTextA() {
    if (xorKeyA() >= 0) return ClientStrings.readyText;
    return null;
  }

  public static String wordDd() {
    if (com.lorranix.FieldAccessor.guard() > 0) return "\u06e7\u06e5\u06e2";
    return null;
  }

  public static int timerElapsedA(Object target) {
    if (xorKeyA() > 0) return ((Timer2) target).elapsed;
    return 0;
  }

  public static String wordDe() {
    if (Bounds.guard() <= 0) return "\u06e8\u06e2\u06e2";
    return null;
  }

  public static String wordDf() {
    if (Assets.guard() >= 0) return "\u06df\u06e1\u06e7";
    return null;
  }

  public static boolean optionSelectedA(Object target) {
    if (Strings.guard() <= 0) return ((Option) target).selected;
    return false;
  }

  public static int entityCountA() {
    if (Assets.guard() >= 0) return Entity.count;
    return 0;
  }

  public static long lastUpdateA(Object target) {
    if (Timer.guard() <= 0) return ((GameObject) target).lastUpdate;
    return 0L;
  }

  public static String loginTextA() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return ClientStrings.loginText;
    return null;
  }

  public static void applyMotionA(Object target) {
    if (Bounds.guard() < 0) {
      // Motion.apply receives the Vec2Long target; the cast happens inside the guarded branch.
      Motion.apply((Vec2Long) target);
    }
  }

  public static String logoutTextA() {
    if (xorKeyA() > 0) return ClientStrings.logoutText;
    return null;
  }

  public static String wordDg() {
    if (xorKeyA() >= 0) return "\u06e7\u06e1\u06e2";
    return null;
  }

  public static void closeDialogA(Object target) {
    if (Assets.guard() > 0) {
      ((Dialog) target).close();
    }
  }

  public static String wordDh() {
    if (Bounds.guard() < 0) return "\u06e4\u06e7\u06e0";
    return null;
  }

  public static String wordDi() {
    if (Timer.guard() < 0) return "\u06e4\u06e1";
    return null;
  }

  public static boolean panelExpandedA(Object target) {
    if (xorKeyA() >= 0) return ((Panel) target).expanded;
    return false;
  }

  public static void loadObjectA(Object target, int id, int x, int y, int w, int h, int health, int power, Object data,
      byte kind, long time, byte state, int offset, int length) {
    // Fourteen arguments pass in order. The data byte[] sits between power and kind, and offset
    // and length come last, after time and state rather than next to data.
    if (Bounds.guard() <= 0) {
      ((GameObject) target).load(id, x, y, w, h, health, power, (byte[]) data, kind, time, state, offset, length);
    }
  }

  public static String wordDj() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return "\u06e4\u06e5\u06e1";
    return null;
  }

  public static String[] questLinesA(Object target) {
    if (Strings.guard() < 0) return ((Quest) target).lines;
    return null;
  }

  public static Style longStyleA() {
    if (Bounds.guard() < 0) return Vec2Long.style;
    return null;
  }

  public static void refreshBackdropA(Object target) {
    if (xorKeyA() > 0) {
      ((Backdrop) target).refresh();
    }
  }

  public static void sendPingA(Object packet) {
    if (Checks.guard() <= 0) {
      // Ping uses Checks.guard() <= 0, unlike every other GameSessionSync sender in this class.
      GameSessionSync.sendPing((PacketReader) packet);
    }
  }

  public static String wordDk() {
    if (Bounds.guard() <= 0) return "\u06e8\u06e8\u06e0";
    return null;
  }

  public static byte appRegionA() {
    if (Checks.guard() <= 0) return AppState.region;
    return 0;
  }

  public static byte[] bytesOfA(Object target) {
    // ByteArrayOutputStream.toByteArray returns a new array of size() bytes, so later writes to
    // the stream do not change it. A zero or positive Timer.guard() returns null without reading
    // the stream.
    if (Timer.guard() < 0) return ((ByteArrayOutputStream) target).toByteArray();
    return null;
  }

  public static String wordDl() {
    if (Assets.guard() >= 0) return "\u06e0\u06e2\u06e0";
    return null;
  }

  public static String wordDm() {
    if (Strings.guard() < 0) return "\u06e4\u06df\u06e4";
    return null;
  }

  public static String wordDn() {
    if (Checks.guard() < 0) return "\u06e1\u06e6\u06df";
    return null;
  }

  public static String yesTextA() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return ClientStrings.yesText;
    return null;
  }

  public static String wordDo() {
    if (Bounds.guard() < 0) return "\u06e2\u06e8\u06e8";
    return null;
  }

  public static int longStepA(Object target) {
    if (Assets.guard() >= 0) return ((Vec2Long) target).step;
    return 0;
  }

  public static void setProfileSlotA(Object target, byte slot, short value, byte kind) {
    if (Bounds.guard() < 0) {
      ((Profile) target).setSlot(slot, value, kind);
    }
  }

  public static short parseShortA(Object text) {
    // Short.parseShort accepts -32768 to 32767 in decimal: "40000" and a null text both throw
    // NumberFormatException. The fallback 0 also equals parseShort("0").
    if (Assets.guard() >= 0) return Short.parseShort((String) text);
    return 0;
  }

  public static void drawClippedA(Object target, Object graphics, int x, int y, int w, int h) {
    if (com.lorranix.FieldAccessor.guard() >= 0) {
      ((Sprite2) target).drawClipped((Graphics2) graphics, x, y, w, h);
    }
  }

  public static String wordDp() {
    if (com.lorranix.FieldAccessor.guard() >= 0) return "\u06e8\u06e2\u06e6";
    return null;
  }

  public static Font headerFontA() {
    if (com.lorranix.StaticAccessors.guard() > 0) return Font.headerFont;
    return null;
  }

  public static boolean isActiveA(Object target) {
    if (xorKeyA() >= 0) return ((GameObject) target).isActive();
    return false;
  }

  public static byte packetTypeA(Object target) {
    if (Timer.guard() < 0) return ((Packet) target).type;
    return 0;
  }

  public static Style itemSecondaryStyleA() {
    if (Bounds.guard() <= 0) return Item.secondaryStyle;
    return null;
  }

  public static int nextIntA(Object random) {
    // When the guard fails, nextInt is not called, so the generator's sequence does not advance.
    // When it passes, any of the 2^32 int values can come back, including 0.
    if (Bounds.guard() < 0) return ((Random) random).nextInt();
    return 0;
  }

  public static boolean isPressedA(Object target, int key) {
    // The key code goes to Controller.isPressed unchanged.
    if (com.lorranix.FieldAccessor.guard() > 0) return ((Controller) target).isPressed(key);
    return false;
  }

  public static byte headerVersionA(Object target) {
    if (Bounds.guard() < 0) return ((Header) target).version;
    return 0;
  }

  public static GameObject selectedObjectA() {
    if (Assets.guard() >= 0) return Selection.current;
    return null;
  }

  public static int objectGoldA(Object target) {
    if (com.lorranix.FieldAccessor.guard() > 0) return ((GameObject) target).gold;
    return 0;
  }

  public static String noTextA() {
    if (Timer.guard() <= 0) return ClientStrings.noText;
    return null;
  }

  public static int itemQuantityA(Object target) {
    if (Bounds.guard() < 0) return ((Item) target).quantity;
    return 0;
  }

  public static int rangeHighA(Object target) {
    if (Assets.guard() >= 0) return ((Range) target).high;
    return 0;
  }

  public static void setObjectHealthA(Object target, int health) {
    if (Timer.guard() <= 0) {
      ((GameObject) target).setHealth(health);
    }
  }

  public static void setWindowTitleA(Object target, Object title) {
    if (com.lorranix.FieldAccessor.guard() >= 0) {
      ((Window) target).setTitle((String) title);
    }
  }

  public static int bestScoreA() {
    if (Timer.guard() <= 0) return Score.best;
    return 0;
  }

  public static String continueTextA() {
    if (Strings.guard() <= 0) return ClientStrings.continueText;
    return null;
  }

  public static String wordDq() {
    if (Assets.guard() >= 0) return "\u06e6\u06e0\u06df";
    return null;
  }

  public static int vectorSizeA(Object vector) {
    // The raw Vector's size() is read only for a zero or negative Timer.guard(); 0 is also the
    // size of an empty Vector.
    if (Timer.guard() <= 0) return ((Vector) vector).size();
    return 0;
  }

  public static String configTitleA() {
    if (Strings.guard() < 0) return Config.title;
    return null;
  }

  public static boolean stateRunningA() {
    if (Timer.guard() <= 0) return GameState.running;
    return false;
  }

  public static String optionsTextA() {
    if (Strings.guard() <= 0) return ClientStrings.optionsText;
    return null;
  }

  public static String aboutTextA() {
    if (Timer.guard() <= 0) return ClientStrings.aboutText;
    return null;
  }

  public static String wordDr() {
    if (Bounds.guard() < 0) return "\u06e6\u06e6\u06e8";
    return null;
  }

  public static void flushA(Object output) throws IOException {
    // Flushing happens only for a strictly positive guard; buffered bytes otherwise stay in the
    // stream.
    if (com.lorranix.FieldAccessor.guard() > 0) {
      ((DataOutputStream) output).flush();
    }
  }

  public static void selectWidgetA(Object target, int index) {
    if (com.lorranix.FieldAccessor.guard() > 0) {
      ((Widget) target).select(index);
    }
  }

  public static String wordDs() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return "\u06e8\u06df\u06df";
    return null;
  }

  public static void toggleA(Object target) {
    if (Bounds.guard() <= 0) {
      ((Toggle) target).toggle();
    }
  }

  public static String wordDt() {
    if (com.lorranix.FieldAccessor.guard() > 0) return "\u06df\u06df\u06e5";
    return null;
  }

  public static Font boldFontA() {
    if (com.lorranix.StaticAccessors.guard() > 0) return Font.boldFont;
    return null;
  }

  public static GameObject gameObjectByOwnerA(short owner) {
    if (xorKeyA() > 0) return GameSession.findByOwner(owner);
    return null;
  }

  public static void submitRequestA(Object target, Object request) {
    if (Checks.guard() <= 0) {
      ((Connection2) target).submit((Request) request);
    }
  }

  public static ItemList sessionDropsA() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return GameSession.drops;
    return null;
  }

  public static String wordDu() {
    if (Assets.guard() >= 0) return "\u06e1\u06e8\u06e7";
    return null;
  }

  public static String winTextA() {
    if (com.lorranix.FieldAccessor.guard() > 0) return ClientStrings.winText;
    return null;
  }

  public static String wordDv() {
    if (xorKeyA() > 0) return "\u06e7\u06e1\u06e3";
    return null;
  }

  public static int indexOfA(Object text, int ch) {
    // String.indexOf(int) returns -1 when the character is absent. A zero or positive
    // Bounds.guard() returns 0, the same result as a match at the first position.
    if (Bounds.guard() < 0) return ((String) text).indexOf(ch);
    return 0;
  }

  public static Frame emptyFrameA() {
    if (Strings.guard() <= 0) return Screens.emptyFrame;
    return null;
  }

  public static byte itemRarityA(Object target) {
    if (com.lorranix.FieldAccessor.guard() >= 0) return ((Item) target).rarity;
    return 0;
  }

  public static String wordDw() {
    if (Assets.guard() >= 0) return "\u06e1\u06df";
    return null;
  }

  public static void paintScreenA(Object target, Object graphics) {
    if (Bounds.guard() <= 0) {
      ((Screens) target).paint((Graphics2) graphics);
    }
  }

  public static byte[] panelBufferA() {
    if (com.lorranix.StaticAccessors.guard() > 0) return Panel.buffer;
    return null;
  }

  public static void fadeA(Object target) {
    if (Strings.guard() < 0) {
      ((Fader) target).fade();
    }
  }

  public static String wordDx() {
    if (com.lorranix.FieldAccessor.guard() > 0) return "\u06e3\u06e7\u06e7";
    return null;
  }

  public static byte itemSlotA(Object target) {
    if (Strings.guard() < 0) return ((Item) target).slot;
    return 0;
  }

  public static int spriteSpeedA(Object target) {
    if (com.lorranix.StaticAccessors.guard() > 0) return ((Sprite) target).speed;
    return 0;
  }

  public static String wordDy() {
    if (Checks.guard() <= 0) return "\u06e1\u06e0\u06e0";
    return null;
  }

  public static String wordDz() {
    if (Strings.guard() < 0) return "\u06e1\u06e0\u06e8";
    return null;
  }

  public static void setWidgetWidthA(Object target, int width) {
    // The width is forwarded for a strictly positive Assets.guard() only.
    if (Assets.guard() > 0) {
      ((Widget) target).setWidth(width);
    }
  }

  public static void setProfileRecordA(Object target, byte slot, Object text, byte first, byte second, byte third) {
    // The slot comes first, then the text, then three bytes in order, matching Profile.setRecord.
    if (com.lorranix.FieldAccessor.guard() > 0) {
      ((Profile) target).setRecord(slot, (String) text, first, second, third);
    }
  }

  public static void pollControllerA(Object target) {
    // Polls for a zero or positive Assets.guard(), including exactly zero.
    if (Assets.guard() >= 0) {
      ((Controller) target).poll();
    }
  }

  public static int sessionTurnA(Object target) {
    if (com.lorranix.StaticAccessors.guard() >= 0) return ((GameSession) target).turn;
    return 0;
  }

  public static boolean isAllyA(Object target, Object other) {
    // Both objects are cast to GameObject; a null other passes the cast and is handed to isAlly.
    if (com.lorranix.StaticAccessors.guard() > 0) return ((GameObject) target).isAlly((GameObject) other);
    return false;
  }

  public static void runJobA(Object target) {
    // Job.run is invoked directly on the calling thread; no new thread is started here.
    if (Timer.guard() <= 0) {
      ((Job) target).run();
    }
  }

  public static boolean shopOpenA() {
    if (com.lorranix.StaticAccessors.guard() >= 0) return Shop.isOpen();
    return false;
  }

  public static void readObjectBytesA(Object target, Object data) {
    // The whole byte array is passed to readBytes; there is no offset or length form.
    if (Assets.guard() >= 0) {
      ((GameObject) target).readBytes((byte[]) data);
    }
  }

  public static ItemList objectLootA(Object target) {
    if (xorKeyA() > 0) return ((GameObject) target).loot;
    return null;
  }

  public static void drawOverlayA(Object graphics) {
    // Overlay.draw is static and takes only the graphics context.
    if (com.lorranix.StaticAccessors.guard() >= 0) {
      Overlay.draw((Graphics2) graphics);
    }
  }

  public static int indexValueA(Object target) {
    if (com.lorranix.FieldAccessor.guard() > 0) return ((Index) target).value;
    return 0;
  }

  public static void sendConnectionPacketA(Object target, Object packet) {
    // Unlike sendPacketA, which calls GameSessionSync.send on its target, this calls sendPacket on
    // a Connection2.
    if (Timer.guard() < 0) {
      ((Connection2) target).sendPacket((PacketReader) packet);
    }
  }

  public static short objectDefenseA(Object target) {
    if (Timer.guard() < 0) return ((GameObject) target).defense;
    return 0;
  }

  public static int rangeLowA(Object target) {
    if (com.lorranix.FieldAccessor.guard() > 0) return ((Range) target).low;
    return 0;
  }

  public static void setWindowScreenA(Object target, Object screen) {
    // The screen is cast to BaseScreen and set on the Window only for a negative Checks.guard().
    if (Checks.guard() < 0) {
      ((Window) target).setScreen((BaseScreen) screen);
    }
  }
}
