package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Vector;
import app.com.oblano.GameCanvas;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/** Static accessors that each check an opaque guard value before doing their work. */
public class Gate {

    /**
     * Returns a fixed three-character literal only while Constants.getMagic() is strictly
     * negative; a guard of 0 or any positive value gives null, so callers that concatenate or
     * compare the result must handle null first.
     */
    public static String keyE2E3E3() {
        if (Constants.getMagic() < 0) return "\u06e2\u06e3\u06e3";
        return null;
    }

    /**
     * The casts sit inside the guarded branch, so when GuardedAccess.getMagic() is 0 or positive
     * no cast runs and a wrongly typed argument passes silently; when the guard is negative, a
     * non-Entity or non-TileCanvas argument throws ClassCastException and a null entity throws
     * NullPointerException.
     */
    public static void paintEntity(Object entity, Object canvas) {
        if (GuardedAccess.getMagic() < 0) ((Entity) entity).paint((TileCanvas) canvas);
    }

    /**
     * Hands back the Tables.primaryRows array itself, not a copy, so writing into any row changes
     * the table that every other reader of Tables sees; a guard of 0 or above passes, only a
     * negative one yields null.
     */
    public static byte[][] primaryRows() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return Tables.primaryRows;
        return null;
    }

    /**
     * Builds the shared guard used by many methods below. XOR with 0x1ac149 only touches bits that
     * are zero in bit 31, so the sign of the result always equals the sign of the lookup result: a
     * negative lookup gives a negative value, and the result is exactly 0 only when the lookup
     * returns 0x1ac149 itself. So a test of opaqueValue() > 0 rejects that one lookup value, while
     * >= 0 accepts it. The lookup runs again on every call; nothing is cached here.
     */
    public static int opaqueValue() {
        return 0x1ac149 ^ ObfuscatedStringConfig.lookup("\u06e6\u06e0\u06e0");
    }

    /**
     * Uses the strict test opaqueValue() > 0, so besides every negative lookup result, the single
     * lookup result 0x1ac149 (which XORs to 0) also makes this return null instead of the shared
     * default image.
     */
    public static ImageUtil defaultActorImage() {
        if (opaqueValue() > 0) return Actor2.defaultImage;
        return null;
    }

    /**
     * Accepts opaqueValue() of 0 as well as positive values; only a negative lookup result skips
     * the render, and then the canvas argument is never cast.
     */
    public static void renderCanvas(Object canvas) {
        if (opaqueValue() >= 0) GameEngine.render((TileCanvas) canvas);
    }

    /**
     * Strictly negative StringCodec guard needed; 0 counts as failure and yields null.
     */
    public static String keyDFE3E8() {
        if (StringCodec.getMagic() < 0) return "\u06df\u06e3\u06e8";
        return null;
    }

    /**
     * Passes the four rectangle values unchanged to GameEngine.contains; with
     * GuardedAccessors.getMagic() above 0 the answer is false, which callers see the same as a
     * real "not contained" result.
     */
    public static boolean engineContains(int x, int y, int width, int height) {
        if (GuardedAccessors.getMagic() <= 0) return GameEngine.contains(x, y, width, height);
        return false;
    }

    /**
     * Reads the color through the TileCanvas getter only for a negative GuardedAccessors guard;
     * otherwise 0, which is also a legitimate color value, so a zero result does not show which
     * path was taken.
     */
    public static int canvasColor(Object canvas) {
        if (GuardedAccessors.getMagic() < 0) return ((TileCanvas) canvas).getColor();
        return 0;
    }

    /**
     * StringLookup.getMagic() must be strictly positive; 0 or below returns null.
     */
    public static String keyE6E7DF() {
        if (StringLookup.getMagic() > 0) return "\u06e6\u06e7\u06df";
        return null;
    }

    /**
     * Strict positive test on ObjectAccessors.getMagic(); a guard of exactly 0 yields null here,
     * unlike keyDFE4E6 just below, which accepts 0.
     */
    public static String keyE4E3DF() {
        if (ObjectAccessors.getMagic() > 0) return "\u06e4\u06e3\u06df";
        return null;
    }

    /**
     * Same guard source as keyE4E3DF but the non-strict >= 0 test, so a guard of 0 returns the
     * literal here and null there.
     */
    public static String keyDFE4E6() {
        if (ObjectAccessors.getMagic() >= 0) return "\u06df\u06e4\u06e6";
        return null;
    }

    public static String keyE0E1E8() {
        if (ObfuscatedStringConfig.getMagic() > 0) return "\u06e0\u06e1\u06e8";
        return null;
    }

    /**
     * Returns the static MapScreen.mapId for a GuardedAccess guard of 0 or below; a positive guard
     * returns 0, which may also be a valid map id, so callers cannot tell the two apart from the
     * value.
     */
    public static short mapId() {
        if (GuardedAccess.getMagic() <= 0) return MapScreen.mapId;
        return 0;
    }

    /**
     * Accepts opaqueValue() of 0 or more, so only a negative lookup result produces null.
     */
    public static String keyE8E5E4() {
        if (opaqueValue() >= 0) return "\u06e8\u06e5\u06e4";
        return null;
    }

    /**
     * The cast to Actor2 and the field read happen only when StringLookup.getMagic() is 0 or more;
     * a null actor then throws NullPointerException, while the returned name itself may still be
     * null.
     */
    public static String actorName(Object actor) {
        if (StringLookup.getMagic() >= 0) return ((Actor2) actor).name;
        return null;
    }

    /**
     * Reads the column field of a Piece2; a negative StringLookup guard yields 0, which is
     * indistinguishable from a real column 0.
     */
    public static int pieceColumn(Object piece) {
        if (StringLookup.getMagic() >= 0) return ((Piece2) piece).column;
        return 0;
    }

    /**
     * Delegates to Screens.isOpen() only for a strictly positive guard; 0 or below reports false
     * without asking Screens.
     */
    public static boolean screensOpen() {
        if (ObfuscatedStringConfig.getMagic() > 0) return Screens.isOpen();
        return false;
    }

    /**
     * Both Object arguments are cast to String; null passes the cast and reaches
     * GameEngine.showMessage unchanged, while any non-String object throws ClassCastException. The
     * message is shown only for a negative GuardedAccess guard.
     */
    public static void showMessage(Object title, Object text) {
        if (GuardedAccess.getMagic() < 0) GameEngine.showMessage((String) title, (String) text);
    }

    /**
     * Non-strict opaqueValue() test: a lookup result of 0x1ac149 still reads the flag, and only
     * negative lookups force false.
     */
    public static boolean actorSelected(Object actor) {
        if (opaqueValue() >= 0) return ((Actor2) actor).selected;
        return false;
    }

    /**
     * Accepts a StringCodec guard of 0 or below, the opposite boundary from keyDFE3E8, which needs
     * strictly below 0.
     */
    public static String keyDFE2DF() {
        if (StringCodec.getMagic() <= 0) return "\u06df\u06e2\u06df";
        return null;
    }

    /**
     * Strict opaqueValue() > 0, so both negative lookups and the one lookup value that XORs to 0
     * produce null.
     */
    public static String keyE1E4DF() {
        if (opaqueValue() > 0) return "\u06e1\u06e4\u06df";
        return null;
    }

    /**
     * Reads the static Screen2.visible flag for a Constants guard of 0 or below; a positive guard
     * gives false, meaning callers treat the screen as hidden.
     */
    public static boolean screenVisible() {
        if (Constants.getMagic() <= 0) return Screen2.visible;
        return false;
    }

    /**
     * Returns the live GameSession.players list object rather than a snapshot, so changes made
     * through it are seen by the session; null when StringCodec.getMagic() is 0 or above.
     */
    public static ObjectList sessionPlayers() {
        if (StringCodec.getMagic() < 0) return GameSession.players;
        return null;
    }

    /**
     * Static GameWindow.width read for a StringCodec guard at or below 0; otherwise 0, so layout
     * code using this as a divisor or bound must cope with a zero width.
     */
    public static int windowWidth() {
        if (StringCodec.getMagic() <= 0) return GameWindow.width;
        return 0;
    }

    /**
     * GuardedAccessors guard of 0 or below returns the literal; positive gives null.
     */
    public static String keyE8E4E7() {
        if (GuardedAccessors.getMagic() <= 0) return "\u06e8\u06e4\u06e7";
        return null;
    }

    /**
     * Returns the label array held by the button itself, not a copy, so edits to its elements
     * change the button's labels.
     */
    public static String[] buttonLabels(Object button) {
        if (Constants.getMagic() <= 0) return ((Button) button).labels;
        return null;
    }

    /**
     * Forwards the coordinates unchanged to TrigTable.tileAt; null comes back both when the
     * Constants guard is positive and whenever tileAt itself returns null.
     */
    public static SpriteTile tileAt(int x, int y) {
        if (Constants.getMagic() <= 0) return TrigTable.tileAt(x, y);
        return null;
    }

    /**
     * Looks up an actor by its short id through GameSession.findActor when
     * ObjectAccessors.getMagic() is 0 or more; negative gives null, the same as an id with no
     * actor.
     */
    public static Actor2 findActor(short id) {
        if (ObjectAccessors.getMagic() >= 0) return GameSession.findActor(id);
        return null;
    }

    /**
     * Only a strictly negative StringCodec guard returns the literal.
     */
    public static String keyE5E2E3() {
        if (StringCodec.getMagic() < 0) return "\u06e5\u06e2\u06e3";
        return null;
    }

    /**
     * Reads the connected field of a Connection2 directly, with no call; a StringCodec guard of 0
     * or more reports false, the same as a closed connection.
     */
    public static boolean isConnected(Object connection) {
        if (StringCodec.getMagic() < 0) return ((Connection2) connection).connected;
        return false;
    }

    /**
     * The address is cast to String and the int is passed on as is; the open call runs only when
     * Constants.getMagic() is 0 or below, and any exception from open propagates to the caller.
     */
    public static void openConnection(Object connection, Object address, int value) {
        if (Constants.getMagic() <= 0) ((Connection2) connection).open((String) address, value);
    }

    /**
     * Returns the static Actor2.sharedList object itself, so every caller gets the same list
     * instance; null for a positive Constants guard.
     */
    public static ObjectList sharedActorList() {
        if (Constants.getMagic() <= 0) return Actor2.sharedList;
        return null;
    }

    public static String captionText() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return StringTable.caption;
        return null;
    }

    /**
     * Triggers the button only when opaqueValue() is 0 or more; on a negative lookup the press is
     * dropped without any signal.
     */
    public static void pressButton(Object button) {
        if (opaqueValue() >= 0) ((Button) button).press();
    }

    /**
     * ObjectAccessors guard of 0 or more returns the literal.
     */
    public static String keyE8E3E5() {
        if (ObjectAccessors.getMagic() >= 0) return "\u06e8\u06e3\u06e5";
        return null;
    }

    /**
     * Both arguments must be Vec2 when GuardedAccess.getMagic() is negative; the first vector is
     * the receiver, so argument order matters.
     */
    public static void addVector(Object vector, Object other) {
        if (GuardedAccess.getMagic() < 0) ((Vec2) vector).add((Vec2) other);
    }

    public static String keyE7DFE6() {
        if (ObfuscatedStringConfig.getMagic() > 0) return "\u06e7\u06df\u06e6";
        return null;
    }

    /**
     * StringLookup guard of 0 or more returns the literal.
     */
    public static String keyE6E2E6() {
        if (StringLookup.getMagic() >= 0) return "\u06e6\u06e2\u06e6";
        return null;
    }

    /**
     * Field read of hitPoints on a Creature for a Constants guard of 0 or below; a positive guard
     * reads as 0 hit points.
     */
    public static int creatureHitPoints(Object creature) {
        if (Constants.getMagic() <= 0) return ((Creature) creature).hitPoints;
        return 0;
    }

    /**
     * Strictly negative Constants guard reads the amount field; 0 or more gives 0, which a caller
     * sees as an empty bucket.
     */
    public static int bucketAmount(Object bucket) {
        if (Constants.getMagic() < 0) return ((Bucket) bucket).amount;
        return 0;
    }

    /**
     * Strict opaqueValue() > 0: the sync only consumes the reader when the lookup is positive and
     * not 0x1ac149. When skipped, the reader is left untouched, so its next read sees data this
     * receive would have taken.
     */
    public static void syncReceive(Object sync, Object reader) {
        if (opaqueValue() > 0) ((GameSessionSync) sync).receive((PacketReader) reader);
    }

    public static void setCanvasColor(Object canvas, int color) {
        if (ObfuscatedStringConfig.getMagic() > 0) ((TileCanvas) canvas).setColor(color);
    }

    /**
     * Returns the shared StringTable.choices array reference; a guard of 0 or below gives null.
     */
    public static String[] choiceTexts() {
        if (ObfuscatedStringConfig.getMagic() > 0) return StringTable.choices;
        return null;
    }

    /**
     * Passes the angle unchanged to TrigTable.sin; when opaqueValue() is 0 or negative the result
     * is 0, which matches the true sine at angle 0.
     */
    public static int sine(int angle) {
        if (opaqueValue() > 0) return TrigTable.sin(angle);
        return 0;
    }

    /**
     * Forwards the long time value unchanged to Actor3.setTime for a strictly positive guard;
     * otherwise the actor keeps its previous time.
     */
    public static void setActorTime(Object actor, long time) {
        if (ObfuscatedStringConfig.getMagic() > 0) ((Actor3) actor).setTime(time);
    }

    /**
     * Two-character literal, returned only for a strictly negative GuardedAccessors guard.
     */
    public static String keyE2DF() {
        if (GuardedAccessors.getMagic() < 0) return "\u06e2\u06df";
        return null;
    }

    /**
     * Stops the actor only while StringCodec.getMagic() is strictly negative; otherwise the actor
     * keeps running.
     */
    public static void stopActor(Object actor) {
        if (StringCodec.getMagic() < 0) ((Actor3) actor).stop();
    }

    /**
     * Returns the shared BitmapFont.small instance for a strictly positive guard; text drawing
     * code gets null otherwise.
     */
    public static BitmapFont smallFont() {
        if (ObfuscatedStringConfig.getMagic() > 0) return BitmapFont.small;
        return null;
    }

    /**
     * Constants guard of 0 or below returns the literal.
     */
    public static String keyE7DFE4() {
        if (Constants.getMagic() <= 0) return "\u06e7\u06df\u06e4";
        return null;
    }

    /**
     * Shows the panel only for a negative StringCodec guard; the cast to Panel is skipped
     * otherwise.
     */
    public static void showPanel(Object panel) {
        if (StringCodec.getMagic() < 0) ((Panel) panel).show();
    }

    /**
     * Hands out the static Entity.offsets array itself, so writes through it change offsets seen
     * by every entity user.
     */
    public static int[] entityOffsets() {
        if (GuardedAccessors.getMagic() < 0) return Entity.offsets;
        return null;
    }

    /**
     * Strictly negative StringCodec guard returns the literal.
     */
    public static String keyE7E5E4() {
        if (StringCodec.getMagic() < 0) return "\u06e7\u06e5\u06e4";
        return null;
    }

    /**
     * GuardedAccess guard of 0 or below dismisses the screen; positive leaves it in place.
     */
    public static void dismissScreen(Object screen) {
        if (GuardedAccess.getMagic() <= 0) ((Screen2) screen).dismiss();
    }

    /**
     * Static GameSessionSync.readState call consuming from the reader, only for a negative
     * StringCodec guard; skipping it leaves the reader's unread data for the next consumer.
     */
    public static void syncReadState(Object reader) {
        if (StringCodec.getMagic() < 0) GameSessionSync.readState((PacketReader) reader);
    }

    /**
     * StringTable.prompt for a StringLookup guard of 0 or more.
     */
    public static String promptText() {
        if (StringLookup.getMagic() >= 0) return StringTable.prompt;
        return null;
    }

    /**
     * Returns the item's timestamp field; the fallback is 0L, the same value as a timestamp that
     * was never set.
     */
    public static long itemTimestamp(Object item) {
        if (ObfuscatedStringConfig.getMagic() >= 0) return ((GameItem) item).timestamp;
        return 0L;
    }

    public static String defaultActorName() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return Actor2.defaultName;
        return null;
    }

    /**
     * Non-strict opaqueValue() test: the engine stops unless the lookup result is negative.
     */
    public static void stopEngine() {
        if (opaqueValue() >= 0) GameEngine.stop();
    }

    /**
     * Reads currentId from the given Screens instance, not the static current used by
     * currentScreen(); a GuardedAccessors guard of 0 or more gives 0.
     */
    public static short screensCurrentId(Object screens) {
        if (GuardedAccessors.getMagic() < 0) return ((Screens) screens).currentId;
        return 0;
    }

    /**
     * Passes the four ints and the short kind unchanged, and casts both actor arguments to Actor2;
     * either may be null as far as the cast goes, whatever Turret.fire makes of it.
     */
    public static void fireTurret(Object turret, int x, int y, int width, int height, short kind, Object source, Object target) {
        if (opaqueValue() >= 0) ((Turret) turret).fire(x, y, width, height, kind, (Actor2) source, (Actor2) target);
    }

    /**
     * Constants guard of 0 or below returns the literal.
     */
    public static String keyE8E0E8() {
        if (Constants.getMagic() <= 0) return "\u06e8\u06e0\u06e8";
        return null;
    }

    /**
     * Hides the cursor for a Constants guard of 0 or below; showCursor below uses a strictly
     * negative StringCodec guard instead, so the two do not open and close under the same
     * condition.
     */
    public static void hideCursor(Object cursor) {
        if (Constants.getMagic() <= 0) ((Cursor2) cursor).hide();
    }

    /**
     * GuardedAccess guard of 0 or below returns the literal.
     */
    public static String keyE7E7E6() {
        if (GuardedAccess.getMagic() <= 0) return "\u06e7\u06e7\u06e6";
        return null;
    }

    /**
     * Reads the visible field for a strictly negative StringCodec guard; otherwise false, so the
     * actor is treated as not visible.
     */
    public static boolean actorVisible(Object actor) {
        if (StringCodec.getMagic() < 0) return ((Actor2) actor).visible;
        return false;
    }

    /**
     * Forwards canvas and rectangle to GameItem.draw when opaqueValue() is 0 or more.
     */
    public static void drawItem(Object item, Object canvas, int x, int y, int width, int height) {
        if (opaqueValue() >= 0) ((GameItem) item).draw((TileCanvas) canvas, x, y, width, height);
    }

    /**
     * StringTable.notice only for strictly positive opaqueValue().
     */
    public static String noticeText() {
        if (opaqueValue() > 0) return StringTable.notice;
        return null;
    }

    /**
     * Reads the packet type byte without consuming data; 0 is returned when StringCodec.getMagic()
     * is 0 or above, which can collide with a real type 0.
     */
    public static byte packetType(Object reader) {
        if (StringCodec.getMagic() < 0) return ((PacketReader) reader).type;
        return 0;
    }

    /**
     * StringCodec guard of 0 or below returns StringTable.warning.
     */
    public static String warningText() {
        if (StringCodec.getMagic() <= 0) return StringTable.warning;
        return null;
    }

    /**
     * Field read of the bullet's damage for a GuardedAccessors guard at or below 0; otherwise a
     * bullet counts as dealing 0 damage.
     */
    public static int bulletDamage(Object bullet) {
        if (GuardedAccessors.getMagic() <= 0) return ((Bullet) bullet).damage;
        return 0;
    }

    /**
     * Shared MapScreen2.markers list, not a copy, for an ObjectAccessors guard of 0 or more.
     */
    public static ObjectList mapMarkers() {
        if (ObjectAccessors.getMagic() >= 0) return MapScreen2.markers;
        return null;
    }

    /**
     * Casts the path to String and loads through ImageUtil.load only for a strictly positive
     * ObjectAccessors guard; 0 yields null before any load is attempted.
     */
    public static ImageUtil loadImage(Object path) {
        if (ObjectAccessors.getMagic() > 0) return ImageUtil.load((String) path);
        return null;
    }

    /**
     * Refreshes the actor only for a strictly negative GuardedAccessors guard.
     */
    public static void refreshActor(Object actor) {
        if (GuardedAccessors.getMagic() < 0) ((Actor2) actor).refresh();
    }

    /**
     * ObjectAccessors guard of 0 or more returns the literal.
     */
    public static String keyE7E0E0() {
        if (ObjectAccessors.getMagic() >= 0) return "\u06e7\u06e0\u06e0";
        return null;
    }

    /**
     * Returns the item's own descriptions array reference for a GuardedAccessors guard at or below
     * 0.
     */
    public static String[] itemDescriptions(Object item) {
        if (GuardedAccessors.getMagic() <= 0) return ((GameItem) item).descriptions;
        return null;
    }

    /**
     * Reads quantity from an ItemEntry; 0 on a positive guard, the same as an empty entry.
     */
    public static int entryQuantity(Object entry) {
        if (GuardedAccessors.getMagic() <= 0) return ((ItemEntry) entry).quantity;
        return 0;
    }

    /**
     * Two-character literal for a GuardedAccessors guard at or below 0.
     */
    public static String keyE4E3() {
        if (GuardedAccessors.getMagic() <= 0) return "\u06e4\u06e3";
        return null;
    }

    /**
     * StringTable.hint for a strictly positive guard.
     */
    public static String hintText() {
        if (ObfuscatedStringConfig.getMagic() > 0) return StringTable.hint;
        return null;
    }

    /**
     * GuardedAccess guard of 0 or below returns the literal.
     */
    public static String keyE4E8E2() {
        if (GuardedAccess.getMagic() <= 0) return "\u06e4\u06e8\u06e2";
        return null;
    }

    /**
     * Strictly negative StringCodec guard returns the literal.
     */
    public static String keyE7E6E6() {
        if (StringCodec.getMagic() < 0) return "\u06e7\u06e6\u06e6";
        return null;
    }

    /**
     * StringTable.greeting only for a strictly negative GuardedAccess guard.
     */
    public static String greetingText() {
        if (GuardedAccess.getMagic() < 0) return StringTable.greeting;
        return null;
    }

    /**
     * StringTable.farewell only for a strictly negative StringCodec guard.
     */
    public static String farewellText() {
        if (StringCodec.getMagic() < 0) return StringTable.farewell;
        return null;
    }

    /**
     * opaqueValue() of 0 or more returns the literal.
     */
    public static String keyE4E3E2() {
        if (opaqueValue() >= 0) return "\u06e4\u06e3\u06e2";
        return null;
    }

    /**
     * Static Screens.title for a StringLookup guard of 0 or more.
     */
    public static String screensTitle() {
        if (StringLookup.getMagic() >= 0) return Screens.title;
        return null;
    }

    /**
     * Strictly negative GuardedAccess guard returns the literal.
     */
    public static String keyE7E1E6() {
        if (GuardedAccess.getMagic() < 0) return "\u06e7\u06e1\u06e6";
        return null;
    }

    /**
     * Strictly positive guard returns the literal.
     */
    public static String keyE0E7E1() {
        if (ObfuscatedStringConfig.getMagic() > 0) return "\u06e0\u06e7\u06e1";
        return null;
    }

    /**
     * Thread.setPriority throws IllegalArgumentException for values outside Thread.MIN_PRIORITY to
     * Thread.MAX_PRIORITY, that is 1 to 10; for example 0 or 11 fails, but only when
     * StringLookup.getMagic() is 0 or more and the call actually runs.
     */
    public static void setThreadPriority(Object thread, int priority) {
        if (StringLookup.getMagic() >= 0) ((Thread) thread).setPriority(priority);
    }

    /**
     * Both arguments are cast to BaseScreen; a null parent passes the cast and reaches setParent
     * as null.
     */
    public static void setScreenParent(Object screen, Object parent) {
        if (StringCodec.getMagic() <= 0) ((BaseScreen) screen).setParent((BaseScreen) parent);
    }

    /**
     * Constants guard of 0 or below returns the literal.
     */
    public static String keyE2E2E3() {
        if (Constants.getMagic() <= 0) return "\u06e2\u06e2\u06e3";
        return null;
    }

    /**
     * Reads the moving flag only for a strictly negative Constants guard; otherwise the actor is
     * reported as stationary.
     */
    public static boolean actorMoving(Object actor) {
        if (Constants.getMagic() < 0) return ((Actor2) actor).moving;
        return false;
    }

    /**
     * Argument order differs from drawAnimation: here the frame number comes before the canvas,
     * and both are forwarded in that order to Animation.drawFrame.
     */
    public static void drawAnimationFrame(Object animation, int x, int y, int width, int height, int frame, Object canvas) {
        if (opaqueValue() >= 0) ((Animation) animation).drawFrame(x, y, width, height, frame, (TileCanvas) canvas);
    }

    /**
     * Shared GameWindow.images array, not a copy, for a StringCodec guard at or below 0.
     */
    public static ImageUtil[] windowImages() {
        if (StringCodec.getMagic() <= 0) return GameWindow.images;
        return null;
    }

    /**
     * Returns the zone's two-dimensional layers array itself; inner rows are shared too, so edits
     * affect the zone.
     */
    public static byte[][] zoneLayers(Object zone) {
        if (StringLookup.getMagic() > 0) return ((Zone) zone).layers;
        return null;
    }

    /**
     * Tables.secondaryRows for a Constants guard at or below 0; compare primaryRows, which uses a
     * different guard source and boundary.
     */
    public static byte[][] secondaryRows() {
        if (Constants.getMagic() <= 0) return Tables.secondaryRows;
        return null;
    }

    public static String keyE2E6E8() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return "\u06e2\u06e6\u06e8";
        return null;
    }

    /**
     * Static BoundsHolder.current, returned as the same object every caller sees.
     */
    public static Bounds currentBounds() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return BoundsHolder.current;
        return null;
    }

    /**
     * Writes one command byte through the PacketWriter for a StringCodec guard at or below 0; when
     * skipped, nothing is written and later writes land where this byte would have been.
     */
    public static void writeCommand(Object writer, byte value) {
        if (StringCodec.getMagic() <= 0) ((PacketWriter) writer).writeCommand(value);
    }

    public static void drawSpriteAt(Object sprite, Object canvas, int x, int y) {
        // Draws only for a strictly negative Constants guard; drawSpriteRegion and
        // drawSpriteClipped use different guards, so one sprite may draw through one entry point
        // and not another.
        if (Constants.getMagic() < 0) ((Sprite2) sprite).drawAt((TileCanvas) canvas, x, y);
    }

    /**
     * GuardedAccess guard of 0 or below returns the literal.
     */
    public static String keyDFDFDF() {
        if (GuardedAccess.getMagic() <= 0) return "\u06df\u06df\u06df";
        return null;
    }

    /**
     * Strictly negative GuardedAccess guard returns the literal.
     */
    public static String keyE0E2DF() {
        if (GuardedAccess.getMagic() < 0) return "\u06e0\u06e2\u06df";
        return null;
    }

    /**
     * Reads index from an Item2; 0 on a positive guard is also a valid first index.
     */
    public static int itemIndex(Object item) {
        if (StringCodec.getMagic() <= 0) return ((Item2) item).index;
        return 0;
    }

    /**
     * Static GameEngine.loader for a strictly negative Constants guard.
     */
    public static Loader engineLoader() {
        if (Constants.getMagic() < 0) return GameEngine.loader;
        return null;
    }

    /**
     * Strictly positive StringLookup guard returns the literal.
     */
    public static String keyE5E3E1() {
        if (StringLookup.getMagic() > 0) return "\u06e5\u06e3\u06e1";
        return null;
    }

    /**
     * Reads the short position from a Cursor, a different type from the Cursor2 used by hideCursor
     * and showCursor.
     */
    public static short cursorPosition(Object cursor) {
        if (ObfuscatedStringConfig.getMagic() > 0) return ((Cursor) cursor).position;
        return 0;
    }

    /**
     * Casts title and text to String and the button to Button, passing the boolean as is; nulls
     * pass the casts unchanged.
     */
    public static void setupChoiceBox(Object box, Object title, Object button, boolean enabled, Object text) {
        if (StringLookup.getMagic() >= 0) ((ChoiceBox) box).setup((String) title, (Button) button, enabled, (String) text);
    }

    /**
     * Reads the short key of an Entry2 for a StringLookup guard of 0 or more.
     */
    public static short entryKey(Object entry) {
        if (StringLookup.getMagic() >= 0) return ((Entry2) entry).key;
        return 0;
    }

    /**
     * Row read for a strictly negative StringCodec guard, whereas pieceColumn uses a non-negative
     * StringLookup guard, so row and column may not both be available under the same guard values.
     */
    public static int pieceRow(Object piece) {
        if (StringCodec.getMagic() < 0) return ((Piece2) piece).row;
        return 0;
    }

    /**
     * GameItem.iconCache for a strictly positive ObjectAccessors guard; itemImageCache below
     * returns a different cache under another guard.
     */
    public static Cache itemIconCache() {
        if (ObjectAccessors.getMagic() > 0) return GameItem.iconCache;
        return null;
    }

    /**
     * Advances the unit only for a strictly negative GuardedAccessors guard.
     */
    public static void advanceUnit(Object unit) {
        if (GuardedAccessors.getMagic() < 0) ((Unit) unit).advance();
    }

    /**
     * Argument order is x, y, animation, label, width, height, forwarded unchanged; label is cast
     * to String and animation to Animation.
     */
    public static void layoutButton(Object button, int x, int y, Object animation, Object label, int width, int height) {
        if (Constants.getMagic() <= 0) ((Button) button).layout(x, y, (Animation) animation, (String) label, width, height);
    }

    /**
     * Strictly positive opaqueValue() returns the literal.
     */
    public static String keyE1E2E4() {
        if (opaqueValue() > 0) return "\u06e1\u06e2\u06e4";
        return null;
    }

    /**
     * Strictly positive guard returns the literal.
     */
    public static String keyE7E1E4() {
        if (ObfuscatedStringConfig.getMagic() > 0) return "\u06e7\u06e1\u06e4";
        return null;
    }

    /**
     * StringTable.title only for strictly positive opaqueValue().
     */
    public static String titleText() {
        if (opaqueValue() > 0) return StringTable.title;
        return null;
    }

    /**
     * Reads the background image of the given session instance for a StringCodec guard at or below
     * 0.
     */
    public static ImageUtil sessionBackground(Object session) {
        if (StringCodec.getMagic() <= 0) return ((GameSession) session).background;
        return null;
    }

    public static String keyDFE5E8() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return "\u06df\u06e5\u06e8";
        return null;
    }

    /**
     * Casts the name to String and passes it to the static Gate2.open.
     */
    public static void openGate(Object name) {
        if (ObjectAccessors.getMagic() >= 0) Gate2.open((String) name);
    }

    /**
     * The data argument must be a byte array; offset and length are forwarded unchanged, so any
     * bounds checking against the array is left to Actor2.applyUpdate.
     */
    public static void applyActorUpdate(Object actor, int kind, Object data, int offset, int length, long time, byte flags) {
        if (ObfuscatedStringConfig.getMagic() > 0) ((Actor2) actor).applyUpdate(kind, (byte[]) data, offset, length, time, flags);
    }

    /**
     * Strictly positive ObjectAccessors guard returns the literal.
     */
    public static String keyDFE7DF() {
        if (ObjectAccessors.getMagic() > 0) return "\u06df\u06e7\u06df";
        return null;
    }

    /**
     * Shared Marker.animations array for a strictly negative Constants guard.
     */
    public static Animation[] markerAnimations() {
        if (Constants.getMagic() < 0) return Marker.animations;
        return null;
    }

    /**
     * Strictly negative StringCodec guard returns the literal.
     */
    public static String keyE2E0E6() {
        if (StringCodec.getMagic() < 0) return "\u06e2\u06e0\u06e6";
        return null;
    }

    /**
     * Static GameSessionSync.readMove consumes from the reader only for a strictly positive
     * ObjectAccessors guard; skipped reads leave the reader positioned before the move data.
     */
    public static void syncReadMove(Object reader) {
        if (ObjectAccessors.getMagic() > 0) GameSessionSync.readMove((PacketReader) reader);
    }

    /**
     * Reads the alive flag for strictly positive opaqueValue(); otherwise the creature is reported
     * as dead.
     */
    public static boolean creatureAlive(Object creature) {
        if (opaqueValue() > 0) return ((Creature) creature).alive;
        return false;
    }

    /**
     * ObjectAccessors guard of 0 or more returns the literal.
     */
    public static String keyE6E5E5() {
        if (ObjectAccessors.getMagic() >= 0) return "\u06e6\u06e5\u06e5";
        return null;
    }

    /**
     * ObjectAccessors guard of 0 or more returns the literal.
     */
    public static String keyDFE6DF() {
        if (ObjectAccessors.getMagic() >= 0) return "\u06df\u06e6\u06df";
        return null;
    }

    /**
     * DataInputStream.readInt consumes four bytes in big-endian order and throws EOFException if
     * fewer remain. When ObjectAccessors.getMagic() is negative nothing is read, so the stream
     * keeps its position and 0 is returned.
     */
    public static int readInt(Object input) throws IOException {
        if (ObjectAccessors.getMagic() >= 0) return ((DataInputStream) input).readInt();
        return 0;
    }

    /**
     * Two-character literal for a strictly negative GuardedAccess guard.
     */
    public static String keyDFE6() {
        if (GuardedAccess.getMagic() < 0) return "\u06df\u06e6";
        return null;
    }

    /**
     * StringLookup guard of 0 or more returns the literal.
     */
    public static String keyE1E0DF() {
        if (StringLookup.getMagic() >= 0) return "\u06e1\u06e0\u06df";
        return null;
    }

    /**
     * Forwards eleven arguments in the same order to GameItem.setup, casting name and text to
     * String; a positive GuardedAccess guard leaves the item unset.
     */
    public static void setupItem(Object item, Object name, int x, int y, long time, byte kind, Object text, int value, byte first, byte second, byte third) {
        if (GuardedAccess.getMagic() < 0) ((GameItem) item).setup((String) name, x, y, time, kind, (String) text, value, first, second, third);
    }

    /**
     * Strictly positive opaqueValue() returns the literal.
     */
    public static String keyE0E4E7() {
        if (opaqueValue() > 0) return "\u06e0\u06e4\u06e7";
        return null;
    }

    /**
     * Reads the current frame field of an Actor3.
     */
    public static int actorFrame(Object actor) {
        if (ObjectAccessors.getMagic() >= 0) return ((Actor3) actor).frame;
        return 0;
    }

    /**
     * Chat data is read from the reader for a StringCodec guard at or below 0.
     */
    public static void syncReadChat(Object reader) {
        if (StringCodec.getMagic() <= 0) GameSessionSync.readChat((PacketReader) reader);
    }

    /**
     * Constants guard of 0 or below returns the literal.
     */
    public static String keyE5E8DF() {
        if (Constants.getMagic() <= 0) return "\u06e5\u06e8\u06df";
        return null;
    }

    /**
     * Health read for a strictly negative GuardedAccessors guard; otherwise 0, which reads like a
     * dead actor even though actorDead uses the same guard and would report false.
     */
    public static int actorHealth(Object actor) {
        if (GuardedAccessors.getMagic() < 0) return ((Actor2) actor).health;
        return 0;
    }

    /**
     * StringTable.question for an ObjectAccessors guard of 0 or more.
     */
    public static String questionText() {
        if (ObjectAccessors.getMagic() >= 0) return StringTable.question;
        return null;
    }

    public static String keyE8DFE8() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return "\u06e8\u06df\u06e8";
        return null;
    }

    /**
     * Static Entity.shadowImage unless the lookup behind opaqueValue() is negative.
     */
    public static ImageUtil entityShadowImage() {
        if (opaqueValue() >= 0) return Entity.shadowImage;
        return null;
    }

    /**
     * Strictly negative GuardedAccessors guard returns the literal.
     */
    public static String keyE8E6E7() {
        if (GuardedAccessors.getMagic() < 0) return "\u06e8\u06e6\u06e7";
        return null;
    }

    /**
     * Calls Checks.getInstance() each time the guard passes; engineChecks below reads
     * GameEngine.checks instead, which need not be the same object.
     */
    public static Checks checks() {
        if (StringCodec.getMagic() < 0) return Checks.getInstance();
        return null;
    }

    /**
     * StringBuffer.append(long) writes the decimal form, e.g. -42 becomes "-42", and returns the
     * same buffer so calls can chain; a positive guard returns null and leaves the buffer
     * unchanged.
     */
    public static StringBuffer appendLong(Object buffer, long value) {
        if (GuardedAccessors.getMagic() <= 0) return ((StringBuffer) buffer).append(value);
        return null;
    }

    /**
     * Shared BattleUnit.bonuses array for a strictly positive ObjectAccessors guard.
     */
    public static int[] battleBonuses() {
        if (ObjectAccessors.getMagic() > 0) return BattleUnit.bonuses;
        return null;
    }

    /**
     * Returns the item's own stats array reference for a StringCodec guard at or below 0.
     */
    public static int[] itemStats(Object item) {
        if (StringCodec.getMagic() <= 0) return ((GameItem) item).stats;
        return null;
    }

    /**
     * Score data is consumed from the reader only for a strictly positive ObjectAccessors guard.
     */
    public static void syncReadScore(Object reader) {
        if (ObjectAccessors.getMagic() > 0) GameSessionSync.readScore((PacketReader) reader);
    }

    /**
     * Strictly negative Constants guard returns the literal.
     */
    public static String keyE7E8E1() {
        if (Constants.getMagic() < 0) return "\u06e7\u06e8\u06e1";
        return null;
    }

    /**
     * Strictly negative Constants guard returns the literal.
     */
    public static String keyE5E0E3() {
        if (Constants.getMagic() < 0) return "\u06e5\u06e0\u06e3";
        return null;
    }

    /**
     * StringTable.status for a GuardedAccessors guard at or below 0.
     */
    public static String statusText() {
        if (GuardedAccessors.getMagic() <= 0) return StringTable.status;
        return null;
    }

    /**
     * Strictly negative GuardedAccess guard returns the literal.
     */
    public static String keyE2DFE7() {
        if (GuardedAccess.getMagic() < 0) return "\u06e2\u06df\u06e7";
        return null;
    }

    /**
     * Returns the window's own lines array for a strictly positive guard.
     */
    public static String[] windowLines(Object window) {
        if (ObfuscatedStringConfig.getMagic() > 0) return ((GameWindow) window).lines;
        return null;
    }

    /**
     * Strictly positive opaqueValue() returns the literal.
     */
    public static String keyE4E2E0() {
        if (opaqueValue() > 0) return "\u06e4\u06e2\u06e0";
        return null;
    }

    /**
     * Commits the field's text for a guard of 0 or more; resetTextField uses another guard source,
     * so commit and reset are not gated together.
     */
    public static void commitTextField(Object field) {
        if (ObfuscatedStringConfig.getMagic() >= 0) ((MultiTapTextField) field).commit();
    }

    /**
     * Reads the on flag of a Toggle; a negative ObjectAccessors guard reports off.
     */
    public static boolean toggleOn(Object toggle) {
        if (ObjectAccessors.getMagic() >= 0) return ((Toggle) toggle).on;
        return false;
    }

    /**
     * Closes the popup only for a strictly positive ObjectAccessors guard, while popupOpen checks
     * a strictly negative GuardedAccess guard.
     */
    public static void closePopup(Object popup) {
        if (ObjectAccessors.getMagic() > 0) ((Popup) popup).close();
    }

    /**
     * StringTable.error for a StringLookup guard of 0 or more.
     */
    public static String errorText() {
        if (StringLookup.getMagic() >= 0) return StringTable.error;
        return null;
    }

    /**
     * Static Cursor2.enabled flag for a GuardedAccessors guard at or below 0.
     */
    public static boolean cursorEnabled() {
        if (GuardedAccessors.getMagic() <= 0) return Cursor2.enabled;
        return false;
    }

    /**
     * Forwards the range and the actor to BattleUnit.targets for strictly positive opaqueValue();
     * null otherwise, so callers iterating the result must check for null.
     */
    public static ObjectList battleTargets(Object unit, int range, Object actor) {
        if (opaqueValue() > 0) return ((BattleUnit) unit).targets(range, (Actor2) actor);
        return null;
    }

    /**
     * Casts items and extras to ObjectList and the title to String; the selected index and
     * closable flag pass through unchanged.
     */
    public static void showOptions(Object menu, Object items, int selected, Object title, boolean closable, Object extras) {
        if (GuardedAccess.getMagic() < 0) ((OptionsMenu) menu).show((ObjectList) items, selected, (String) title, closable, (ObjectList) extras);
    }

    /**
     * Static GameEngine.checks field read, not a getInstance call as in checks().
     */
    public static Checks engineChecks() {
        if (StringLookup.getMagic() >= 0) return GameEngine.checks;
        return null;
    }

    /**
     * Two-character literal for a StringCodec guard at or below 0.
     */
    public static String keyE6E3() {
        if (StringCodec.getMagic() <= 0) return "\u06e6\u06e3";
        return null;
    }

    /**
     * Casts to Actor, not Actor2 or Actor3, so an object of one of those types works here only if
     * it is also an Actor.
     */
    public static void actorThink(Object actor) {
        if (StringCodec.getMagic() < 0) ((Actor) actor).think();
    }

    /**
     * Two-character literal for a GuardedAccessors guard at or below 0.
     */
    public static String keyE3DF() {
        if (GuardedAccessors.getMagic() <= 0) return "\u06e3\u06df";
        return null;
    }

    /**
     * Refreshes the widget unless the lookup behind opaqueValue() is negative.
     */
    public static void refreshWidget(Object widget) {
        if (opaqueValue() >= 0) ((Widget) widget).refresh();
    }

    /**
     * GuardedAccess guard of 0 or below returns the literal.
     */
    public static String keyE8E8E5() {
        if (GuardedAccess.getMagic() <= 0) return "\u06e8\u06e8\u06e5";
        return null;
    }

    /**
     * Turn data is read from the reader for a StringCodec guard at or below 0.
     */
    public static void syncReadTurn(Object reader) {
        if (StringCodec.getMagic() <= 0) GameSessionSync.readTurn((PacketReader) reader);
    }

    /**
     * Forwards the rectangle to GameEngine.intersects only for a strictly negative Constants
     * guard; engineContains and engineOverlaps each use a different guard, so these three tests
     * can disagree about availability.
     */
    public static boolean engineIntersects(int x, int y, int width, int height) {
        if (Constants.getMagic() < 0) return GameEngine.intersects(x, y, width, height);
        return false;
    }

    /**
     * End-of-game data is consumed only for a strictly positive StringLookup guard.
     */
    public static void syncReadEnd(Object reader) {
        if (StringLookup.getMagic() > 0) GameSessionSync.readEnd((PacketReader) reader);
    }

    /**
     * Shared BitmapFont.regular for strictly positive opaqueValue().
     */
    public static BitmapFont regularFont() {
        if (opaqueValue() > 0) return BitmapFont.regular;
        return null;
    }

    /**
     * Static Entity.drawBox with the filled flag forwarded unchanged.
     */
    public static void drawEntityBox(Object canvas, int x, int y, int width, int height, boolean filled) {
        if (Constants.getMagic() <= 0) Entity.drawBox((TileCanvas) canvas, x, y, width, height, filled);
    }

    /**
     * Passes both byte ids to the static MenuScreen.select for a strictly positive ObjectAccessors
     * guard.
     */
    public static void selectMenu(byte menu, byte item) {
        if (ObjectAccessors.getMagic() > 0) MenuScreen.select(menu, item);
    }

    /**
     * Constants guard of 0 or below returns the literal.
     */
    public static String keyE6DFE2() {
        if (Constants.getMagic() <= 0) return "\u06e6\u06df\u06e2";
        return null;
    }

    /**
     * Starts the given session for a guard of 0 or more; resetSession below acts on static
     * GameSession state instead.
     */
    public static void startSession(Object session) {
        if (ObfuscatedStringConfig.getMagic() >= 0) ((GameSession) session).start();
    }

    /**
     * Static OptionsMenu.selection; 0 on failure is also the first option's index.
     */
    public static int optionsSelection() {
        if (StringCodec.getMagic() < 0) return OptionsMenu.selection;
        return 0;
    }

    /**
     * Static GameWindow.logo for a strictly positive guard.
     */
    public static ImageUtil windowLogo() {
        if (ObfuscatedStringConfig.getMagic() > 0) return GameWindow.logo;
        return null;
    }

    /**
     * Static Screens.loadingAnimation for a strictly positive StringLookup guard.
     */
    public static Animation loadingAnimation() {
        if (StringLookup.getMagic() > 0) return Screens.loadingAnimation;
        return null;
    }

    /**
     * Strictly positive opaqueValue() returns the literal.
     */
    public static String keyE5DFE5() {
        if (opaqueValue() > 0) return "\u06e5\u06df\u06e5";
        return null;
    }

    /**
     * Elapsed time field of an Actor3; 0L on a guard of 0 or more.
     */
    public static long actorElapsed(Object actor) {
        if (GuardedAccessors.getMagic() < 0) return ((Actor3) actor).elapsed;
        return 0L;
    }

    /**
     * ObjectAccessors guard of 0 or more returns the literal.
     */
    public static String keyE4DFE5() {
        if (ObjectAccessors.getMagic() >= 0) return "\u06e4\u06df\u06e5";
        return null;
    }

    /**
     * Dead flag read for a strictly negative GuardedAccessors guard; otherwise false, meaning the
     * actor counts as alive.
     */
    public static boolean actorDead(Object actor) {
        if (GuardedAccessors.getMagic() < 0) return ((Actor2) actor).dead;
        return false;
    }

    /**
     * Updates the entity only for a strictly positive StringLookup guard.
     */
    public static void updateEntity(Object entity) {
        if (StringLookup.getMagic() > 0) ((Entity) entity).update();
    }

    /**
     * Reads the name field of an ItemList for a strictly positive ObjectAccessors guard.
     */
    public static String itemListName(Object list) {
        if (ObjectAccessors.getMagic() > 0) return ((ItemList) list).name;
        return null;
    }

    /**
     * Shared GameItem.flags array for strictly positive opaqueValue().
     */
    public static byte[] itemFlags() {
        if (opaqueValue() > 0) return GameItem.flags;
        return null;
    }

    /**
     * StringTable.confirm for a StringLookup guard of 0 or more.
     */
    public static String confirmText() {
        if (StringLookup.getMagic() >= 0) return StringTable.confirm;
        return null;
    }

    /**
     * StringTable.cancel only for a strictly negative StringCodec guard.
     */
    public static String cancelText() {
        if (StringCodec.getMagic() < 0) return StringTable.cancel;
        return null;
    }

    /**
     * StringTable.loading only for a strictly negative GuardedAccess guard.
     */
    public static String loadingText() {
        if (GuardedAccess.getMagic() < 0) return StringTable.loading;
        return null;
    }

    /**
     * Shared Pathfinder.steps array for a strictly negative GuardedAccessors guard; pathRoute
     * returns a separate list under a Constants guard.
     */
    public static int[] pathSteps() {
        if (GuardedAccessors.getMagic() < 0) return Pathfinder.steps;
        return null;
    }

    /**
     * Static GameSession.status byte; 0 on a guard of 0 or above.
     */
    public static byte sessionStatus() {
        if (Constants.getMagic() < 0) return GameSession.status;
        return 0;
    }

    /**
     * opaqueValue() of 0 or more returns the literal.
     */
    public static String keyDFE3E4() {
        if (opaqueValue() >= 0) return "\u06df\u06e3\u06e4";
        return null;
    }

    /**
     * Strictly negative GuardedAccess guard returns the literal.
     */
    public static String keyE8E7E6() {
        if (GuardedAccess.getMagic() < 0) return "\u06e8\u06e7\u06e6";
        return null;
    }

    /**
     * Reads kind from a Creature2, a different type from the Creature used by creatureHitPoints
     * and creatureSpecies.
     */
    public static int creatureKind(Object creature) {
        if (ObjectAccessors.getMagic() > 0) return ((Creature2) creature).kind;
        return 0;
    }

    /**
     * DataInputStream.readUnsignedByte returns 0 to 255, e.g. the byte 0xFF reads as 255, and
     * throws EOFException at end of stream; with a guard of 0 or below nothing is consumed and 0
     * is returned.
     */
    public static int readUnsignedByte(Object input) throws IOException {
        if (ObjectAccessors.getMagic() > 0) return ((DataInputStream) input).readUnsignedByte();
        return 0;
    }

    /**
     * Constants guard of 0 or below returns the literal.
     */
    public static String keyE4DFE6() {
        if (Constants.getMagic() <= 0) return "\u06e4\u06df\u06e6";
        return null;
    }

    /**
     * Draws the given Screens instance at x, y for a strictly negative GuardedAccess guard;
     * drawScreens below uses the static Screens.draw instead.
     */
    public static void drawScreensAt(Object screens, Object canvas, int x, int y) {
        if (GuardedAccess.getMagic() < 0) ((Screens) screens).drawAt((TileCanvas) canvas, x, y);
    }

    /**
     * Strictly negative GuardedAccessors guard returns the literal.
     */
    public static String keyE8E5E8() {
        if (GuardedAccessors.getMagic() < 0) return "\u06e8\u06e5\u06e8";
        return null;
    }

    /**
     * StringCodec guard of 0 or below returns the literal.
     */
    public static String keyE2E8E0() {
        if (StringCodec.getMagic() <= 0) return "\u06e2\u06e8\u06e0";
        return null;
    }

    /**
     * Static GameItem.animation for a strictly negative Constants guard.
     */
    public static Animation itemAnimation() {
        if (Constants.getMagic() < 0) return GameItem.animation;
        return null;
    }

    /**
     * Shared Pathfinder.route list for a Constants guard at or below 0.
     */
    public static ObjectList pathRoute() {
        if (Constants.getMagic() <= 0) return Pathfinder.route;
        return null;
    }

    /**
     * Returns the zone's three-dimensional cells array itself, so all nested arrays are shared
     * with the zone.
     */
    public static byte[][][] zoneCells(Object zone) {
        if (ObjectAccessors.getMagic() >= 0) return ((Zone) zone).cells;
        return null;
    }

    /**
     * Paints the overlay for an ObjectAccessors guard of 0 or more, while paintEntity needs a
     * strictly negative GuardedAccess guard, so base and overlay may not both paint under the same
     * guard values.
     */
    public static void paintEntityOverlay(Object entity, Object canvas) {
        if (ObjectAccessors.getMagic() >= 0) ((Entity) entity).paintOverlay((TileCanvas) canvas);
    }

    /**
     * Forwards the rectangle to GameEngine.overlaps for a StringCodec guard at or below 0.
     */
    public static boolean engineOverlaps(int x, int y, int width, int height) {
        if (StringCodec.getMagic() <= 0) return GameEngine.overlaps(x, y, width, height);
        return false;
    }

    /**
     * Static Gate3.run for a strictly negative Constants guard.
     */
    public static void runSecondaryGate() {
        if (Constants.getMagic() < 0) Gate3.run();
    }

    /**
     * Region draw for an ObjectAccessors guard of 0 or more.
     */
    public static void drawSpriteRegion(Object sprite, Object canvas, int x, int y, int width, int height) {
        if (ObjectAccessors.getMagic() >= 0) ((Sprite2) sprite).drawRegion((TileCanvas) canvas, x, y, width, height);
    }

    /**
     * Passes type, level and the byte coordinates unchanged to Creature.create; null comes back
     * for a StringLookup guard of 0 or below as well as whenever create returns null.
     */
    public static Creature createCreature(short type, int level, byte x, byte y) {
        if (StringLookup.getMagic() > 0) return Creature.create(type, level, x, y);
        return null;
    }

    /**
     * Two-character literal for opaqueValue() of 0 or more.
     */
    public static String keyE6E7() {
        if (opaqueValue() >= 0) return "\u06e6\u06e7";
        return null;
    }

    public static String keyE2E3DF() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return "\u06e2\u06e3\u06df";
        return null;
    }

    public static int actorPosY(Object actor) {
        if (StringCodec.getMagic() < 0) return ((Actor2) actor).posY;
        return 0;
    }

    /**
     * Two-character literal for an ObjectAccessors guard of 0 or more.
     */
    public static String keyE3E6() {
        if (ObjectAccessors.getMagic() >= 0) return "\u06e3\u06e6";
        return null;
    }

    /**
     * Static Gate2.describe for a Constants guard at or below 0.
     */
    public static String describeGate() {
        if (Constants.getMagic() <= 0) return Gate2.describe();
        return null;
    }

    /**
     * Clears the actor for an ObjectAccessors guard of 0 or more.
     */
    public static void clearActor(Object actor) {
        if (ObjectAccessors.getMagic() >= 0) ((Actor2) actor).clear();
    }

    /**
     * The data must be a byte array; it is handed whole to MenuScreen.load.
     */
    public static void loadMenu(Object menu, Object data) {
        if (Constants.getMagic() <= 0) ((MenuScreen) menu).load((byte[]) data);
    }

    /**
     * Static Screen2.show with the int id unchanged, only for a strictly negative StringCodec
     * guard.
     */
    public static void showScreen(int id) {
        if (StringCodec.getMagic() < 0) Screen2.show(id);
    }

    /**
     * Resets the player only for a strictly positive ObjectAccessors guard.
     */
    public static void resetPlayer(Object player) {
        if (ObjectAccessors.getMagic() > 0) ((Player) player).reset();
    }

    /**
     * Sends the byte array on the static Channel under the given id; when skipped, nothing is sent
     * and the caller is not told.
     */
    public static void sendOnChannel(byte id, Object data) {
        if (ObjectAccessors.getMagic() >= 0) Channel.send(id, (byte[]) data);
    }

    public static String keyE5E5E8() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return "\u06e5\u06e5\u06e8";
        return null;
    }

    /**
     * Strictly positive guard returns the literal.
     */
    public static String keyE1E1E3() {
        if (ObfuscatedStringConfig.getMagic() > 0) return "\u06e1\u06e1\u06e3";
        return null;
    }

    public static String keyE4E3E5() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return "\u06e4\u06e3\u06e5";
        return null;
    }

    /**
     * Writes the whole list with its kind byte only for a strictly negative Constants guard.
     */
    public static void writeList(Object writer, Object list, byte kind) {
        if (Constants.getMagic() < 0) ((PacketWriter) writer).writeList((ObjectList) list, kind);
    }

    /**
     * Reads attack from a StatBlock; statDefense reads defense under a StringCodec guard at or
     * below 0 instead.
     */
    public static int statAttack(Object stats) {
        if (StringLookup.getMagic() > 0) return ((StatBlock) stats).attack;
        return 0;
    }

    /**
     * Static Screen2.currentTitle() for strictly positive opaqueValue().
     */
    public static String currentScreenTitle() {
        if (opaqueValue() > 0) return Screen2.currentTitle();
        return null;
    }

    public static String keyE2E1E8() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return "\u06e2\u06e1\u06e8";
        return null;
    }

    /**
     * Calls the getState method rather than reading a field; 0 on a negative guard.
     */
    public static int actorState(Object actor) {
        if (ObfuscatedStringConfig.getMagic() >= 0) return ((Actor2) actor).getState();
        return 0;
    }

    /**
     * Short species field of a Creature for a strictly negative Constants guard.
     */
    public static short creatureSpecies(Object creature) {
        if (Constants.getMagic() < 0) return ((Creature) creature).species;
        return 0;
    }

    /**
     * GuardedAccessors guard at or below 0 returns the literal.
     */
    public static String keyE7E1DF() {
        if (GuardedAccessors.getMagic() <= 0) return "\u06e7\u06e1\u06df";
        return null;
    }

    /**
     * StringTable.help for strictly positive opaqueValue().
     */
    public static String helpText() {
        if (opaqueValue() > 0) return StringTable.help;
        return null;
    }

    /**
     * Static GameEngine.running flag; false on failure reads as a stopped engine.
     */
    public static boolean engineRunning() {
        if (opaqueValue() > 0) return GameEngine.running;
        return false;
    }

    /**
     * Moves the unit to x, y only for a strictly negative StringCodec guard.
     */
    public static void moveBattleUnit(Object unit, int x, int y) {
        if (StringCodec.getMagic() < 0) ((BattleUnit) unit).moveTo(x, y);
    }

    /**
     * Returns the bucket held by an Item3 for a GuardedAccessors guard at or below 0.
     */
    public static Bucket2 itemBucket(Object item) {
        if (GuardedAccessors.getMagic() <= 0) return ((Item3) item).bucket;
        return null;
    }

    /**
     * Starts the actor for an ObjectAccessors guard of 0 or more; stopActor uses a strictly
     * negative StringCodec guard, so start and stop are not gated alike.
     */
    public static void startActor(Object actor) {
        if (ObjectAccessors.getMagic() >= 0) ((Actor3) actor).start();
    }

    /**
     * Constants guard of 0 or below returns the literal.
     */
    public static String keyE1E1E2() {
        if (Constants.getMagic() <= 0) return "\u06e1\u06e1\u06e2";
        return null;
    }

    /**
     * Strictly positive guard returns the literal.
     */
    public static String keyE5E6E2() {
        if (ObfuscatedStringConfig.getMagic() > 0) return "\u06e5\u06e6\u06e2";
        return null;
    }

    /**
     * StringTable.retry for a strictly positive guard.
     */
    public static String retryText() {
        if (ObfuscatedStringConfig.getMagic() > 0) return StringTable.retry;
        return null;
    }

    /**
     * The back button of a BoardScreen2 for a StringCodec guard at or below 0.
     */
    public static Button boardBackButton(Object board) {
        if (StringCodec.getMagic() <= 0) return ((BoardScreen2) board).backButton;
        return null;
    }

    /**
     * opaqueValue() of 0 or more returns the literal.
     */
    public static String keyDFE4E8() {
        if (opaqueValue() >= 0) return "\u06df\u06e4\u06e8";
        return null;
    }

    /**
     * Static MapScreen.layer byte; 0 on a positive guard.
     */
    public static byte mapLayer() {
        if (StringCodec.getMagic() <= 0) return MapScreen.layer;
        return 0;
    }

    /**
     * Static Holder.ready flag for a StringCodec guard at or below 0.
     */
    public static boolean holderReady() {
        if (StringCodec.getMagic() <= 0) return Holder.ready;
        return false;
    }

    /**
     * StringTable.score for an ObjectAccessors guard of 0 or more.
     */
    public static String scoreText() {
        if (ObjectAccessors.getMagic() >= 0) return StringTable.score;
        return null;
    }

    /**
     * Hides every screen through Screen2.hideAll for a GuardedAccess guard at or below 0.
     */
    public static void hideScreens() {
        if (GuardedAccess.getMagic() <= 0) Screen2.hideAll();
    }

    /**
     * Returns the item's own names array for a strictly negative StringCodec guard.
     */
    public static String[] itemNames(Object item) {
        if (StringCodec.getMagic() < 0) return ((GameItem) item).names;
        return null;
    }

    /**
     * StringCodec guard at or below 0 returns the literal.
     */
    public static String keyE0DFE4() {
        if (StringCodec.getMagic() <= 0) return "\u06e0\u06df\u06e4";
        return null;
    }

    /**
     * Strictly positive ObjectAccessors guard returns the literal.
     */
    public static String keyE2DFE2() {
        if (ObjectAccessors.getMagic() > 0) return "\u06e2\u06df\u06e2";
        return null;
    }

    /**
     * GuardedAccess guard of 0 or below returns the literal.
     */
    public static String keyDFE2E7() {
        if (GuardedAccess.getMagic() <= 0) return "\u06df\u06e2\u06e7";
        return null;
    }

    /**
     * StringLookup guard of 0 or more returns the literal.
     */
    public static String keyE6E0E1() {
        if (StringLookup.getMagic() >= 0) return "\u06e6\u06e0\u06e1";
        return null;
    }

    /**
     * Short code of a Message3 for a strictly negative StringCodec guard.
     */
    public static short messageCode(Object message) {
        if (StringCodec.getMagic() < 0) return ((Message3) message).code;
        return 0;
    }

    /**
     * The window's okButton field for a strictly negative Constants guard.
     */
    public static Button windowOkButton(Object window) {
        if (Constants.getMagic() < 0) return ((GameWindow) window).okButton;
        return null;
    }

    /**
     * The first and second arguments must be int arrays and the middle two Actor2; the sum of
     * effects is whatever Sprite3.measure returns, or 0 on a guard of 0 or below.
     */
    public static int measureSprites(Object first, Object source, Object target, Object second) {
        if (StringLookup.getMagic() > 0) return Sprite3.measure((int[]) first, (Actor2) source, (Actor2) target, (int[]) second);
        return 0;
    }

    /**
     * Two-character literal for a strictly negative Constants guard.
     */
    public static String keyE7E2() {
        if (Constants.getMagic() < 0) return "\u06e7\u06e2";
        return null;
    }

    /**
     * GameSession.getActor for a StringCodec guard at or below 0; findActor and actorById reach
     * other GameSession lookups under different guards.
     */
    public static Actor2 getActor(short id) {
        if (StringCodec.getMagic() <= 0) return GameSession.getActor(id);
        return null;
    }

    /**
     * Adds the actor to the static session only for a strictly positive ObjectAccessors guard;
     * otherwise the actor is silently not added.
     */
    public static void addActor(Object actor) {
        if (ObjectAccessors.getMagic() > 0) GameSession.addActor((Actor2) actor);
    }

    /**
     * Labels and options must be String arrays and title a String; the two shorts pass through in
     * order to ActionHandler.handle.
     */
    public static void handleAction(Object labels, Object button, short first, short second, Object title, Object options) {
        if (GuardedAccessors.getMagic() <= 0) ActionHandler.handle((String[]) labels, (Button) button, first, second, (String) title, (String[]) options);
    }

    /**
     * Static Holder2.value byte; heldValue below reads a Holder3 instance instead.
     */
    public static byte holderValue() {
        if (StringCodec.getMagic() <= 0) return Holder2.value;
        return 0;
    }

    /**
     * Phase byte of an ActorState for a guard of 0 or more.
     */
    public static byte statePhase(Object state) {
        if (ObfuscatedStringConfig.getMagic() >= 0) return ((ActorState) state).phase;
        return 0;
    }

    /**
     * Returns the actor's inventory object itself for strictly positive opaqueValue().
     */
    public static Item4 actorInventory(Object actor) {
        if (opaqueValue() > 0) return ((Actor2) actor).inventory;
        return null;
    }

    /**
     * Static Tile.info lookup by short id for a StringCodec guard at or below 0.
     */
    public static TileInfo tileInfo(short id) {
        if (StringCodec.getMagic() <= 0) return Tile.info(id);
        return null;
    }

    /**
     * Strictly positive StringLookup guard returns the literal.
     */
    public static String keyE6E8E0() {
        if (StringLookup.getMagic() > 0) return "\u06e6\u06e8\u06e0";
        return null;
    }

    /**
     * Strictly negative GuardedAccess guard returns the literal.
     */
    public static String keyE2E3E1() {
        if (GuardedAccess.getMagic() < 0) return "\u06e2\u06e3\u06e1";
        return null;
    }

    /**
     * Strictly negative GuardedAccessors guard returns the literal.
     */
    public static String keyE5E0E0() {
        if (GuardedAccessors.getMagic() < 0) return "\u06e5\u06e0\u06e0";
        return null;
    }

    /**
     * Static Screen3.open for a GuardedAccessors guard at or below 0.
     */
    public static void openSecondaryScreen() {
        if (GuardedAccessors.getMagic() <= 0) Screen3.open();
    }

    /**
     * Returns the set's own groups array for a strictly negative guard.
     */
    public static Group[] groupSetGroups(Object set) {
        if (GuardedAccessors.getMagic() < 0) return ((GroupSet) set).groups;
        return null;
    }

    /**
     * Strictly positive ObjectAccessors guard returns the literal.
     */
    public static String keyE4E7E7() {
        if (ObjectAccessors.getMagic() > 0) return "\u06e4\u06e7\u06e7";
        return null;
    }

    /**
     * Constants guard of 0 or below returns the literal.
     */
    public static String keyE8E1DF() {
        if (Constants.getMagic() <= 0) return "\u06e8\u06e1\u06df";
        return null;
    }

    /**
     * StringTable.victory for strictly positive opaqueValue().
     */
    public static String victoryText() {
        if (opaqueValue() > 0) return StringTable.victory;
        return null;
    }

    /**
     * Count field of a DataRecord for a GuardedAccessors guard at or below 0.
     */
    public static int recordCount(Object record) {
        if (GuardedAccessors.getMagic() <= 0) return ((DataRecord) record).count;
        return 0;
    }

    /**
     * Static Config.columns; 0 on a positive guard, so code dividing by it must handle zero.
     */
    public static int configColumns() {
        if (StringCodec.getMagic() <= 0) return Config.columns;
        return 0;
    }

    /**
     * opaqueValue() of 0 or more returns the literal.
     */
    public static String keyE5E0E8() {
        if (opaqueValue() >= 0) return "\u06e5\u06e0\u06e8";
        return null;
    }

    /**
     * The actor's meter object for a strictly positive ObjectAccessors guard; setMeterValue
     * changes such a meter under another guard.
     */
    public static Meter actorMeter(Object actor) {
        if (ObjectAccessors.getMagic() > 0) return ((Actor2) actor).meter;
        return null;
    }

    /**
     * Static GameEngine.setState with the int unchanged, for a strictly negative StringCodec
     * guard.
     */
    public static void setEngineState(int state) {
        if (StringCodec.getMagic() < 0) GameEngine.setState(state);
    }

    /**
     * Hands the list object itself to ListView.setItems.
     */
    public static void setListItems(Object view, Object list) {
        if (ObjectAccessors.getMagic() >= 0) ((ListView) view).setItems((ObjectList) list);
    }

    /**
     * Rebuilds count characters from data starting at offset by XOR with key; it has no guard and
     * runs on every call. For data {0x61, 0x62}, offset 0, count 2 and key 0x20, the chars are
     * 0x41 and 0x42, giving "AB"; offset 1 with count 1 gives just "B". A count of 0 gives an
     * empty string, a negative count throws NegativeArraySizeException, and offset plus count past
     * the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decode(short[] data, int offset, int count, int key) {
        // Sized from count alone, so the result always has exactly count characters, even when
        // some decode to U+0000.
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // The short is sign-extended to int before the XOR, e.g. (short)0xFF41 becomes
            // 0xFFFFFF41, but the char cast keeps only the low 16 bits, so the extension and any
            // key bits above bit 15 never change the result.
            chars[i] = (char)(data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Static Config.mode byte for a strictly positive ObjectAccessors guard.
     */
    public static byte configMode() {
        if (ObjectAccessors.getMagic() > 0) return Config.mode;
        return 0;
    }

    /**
     * StringTable.defeat for a GuardedAccess guard at or below 0.
     */
    public static String defeatText() {
        if (GuardedAccess.getMagic() <= 0) return StringTable.defeat;
        return null;
    }

    /**
     * StringCodec guard at or below 0 returns the literal.
     */
    public static String keyE2E8E3() {
        if (StringCodec.getMagic() <= 0) return "\u06e2\u06e8\u06e3";
        return null;
    }

    /**
     * Static Screens.count; 0 on a negative guard looks like no screens.
     */
    public static int screensCount() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return Screens.count;
        return 0;
    }

    /**
     * Strictly positive StringLookup guard returns the literal.
     */
    public static String keyE0E8E2() {
        if (StringLookup.getMagic() > 0) return "\u06e0\u06e8\u06e2";
        return null;
    }

    /**
     * Item data is read from the reader only for a strictly negative GuardedAccessors guard.
     */
    public static void syncReadItems(Object reader) {
        if (GuardedAccessors.getMagic() < 0) GameSessionSync.readItems((PacketReader) reader);
    }

    /**
     * Constants guard of 0 or below returns the literal.
     */
    public static String keyE4E0E2() {
        if (Constants.getMagic() <= 0) return "\u06e4\u06e0\u06e2";
        return null;
    }

    /**
     * Closes the map screen only for a strictly positive guard.
     */
    public static void closeMap(Object map) {
        if (ObfuscatedStringConfig.getMagic() > 0) ((MapScreen) map).close();
    }

    /**
     * Shows the cursor for a strictly negative StringCodec guard.
     */
    public static void showCursor(Object cursor) {
        if (StringCodec.getMagic() < 0) ((Cursor2) cursor).show();
    }

    /**
     * StringTable.pause for a StringLookup guard of 0 or more.
     */
    public static String pauseText() {
        if (StringLookup.getMagic() >= 0) return StringTable.pause;
        return null;
    }

    /**
     * Returns whatever DataOutputStream the message's output() gives; writes to it go to the
     * message, and flush below pushes them on under its own guard.
     */
    public static DataOutputStream messageOutput(Object message) {
        if (ObjectAccessors.getMagic() >= 0) return ((Message) message).output();
        return null;
    }

    /**
     * Static Screen2.refreshAll for a strictly positive guard.
     */
    public static void refreshScreens() {
        if (ObfuscatedStringConfig.getMagic() > 0) Screen2.refreshAll();
    }

    /**
     * Static Screen2.close with the int id, for a GuardedAccessors guard at or below 0.
     */
    public static void closeScreen(int id) {
        if (GuardedAccessors.getMagic() <= 0) Screen2.close(id);
    }

    /**
     * Two-character literal for a StringLookup guard of 0 or more.
     */
    public static String keyE3E8() {
        if (StringLookup.getMagic() >= 0) return "\u06e3\u06e8";
        return null;
    }

    /**
     * Static Screen2.back for a StringCodec guard at or below 0.
     */
    public static void screenBack() {
        if (StringCodec.getMagic() <= 0) Screen2.back();
    }

    /**
     * Strictly positive ObjectAccessors guard returns the literal.
     */
    public static String keyDFE5E1() {
        if (ObjectAccessors.getMagic() > 0) return "\u06df\u06e5\u06e1";
        return null;
    }

    /**
     * StringLookup guard of 0 or more returns the literal.
     */
    public static String keyE3E3E0() {
        if (StringLookup.getMagic() >= 0) return "\u06e3\u06e3\u06e0";
        return null;
    }

    /**
     * Two-character literal for a strictly positive guard.
     */
    public static String keyDFE0() {
        if (ObfuscatedStringConfig.getMagic() > 0) return "\u06df\u06e0";
        return null;
    }

    /**
     * Shared Screen2.stack list, not a copy, for a GuardedAccess guard at or below 0.
     */
    public static ObjectList screenStack() {
        if (GuardedAccess.getMagic() <= 0) return Screen2.stack;
        return null;
    }

    /**
     * StringTable.exit for a GuardedAccess guard at or below 0.
     */
    public static String exitText() {
        if (GuardedAccess.getMagic() <= 0) return StringTable.exit;
        return null;
    }

    /**
     * Static SpriteTile.cache for a strictly positive guard.
     */
    public static Cache tileCache() {
        if (ObfuscatedStringConfig.getMagic() > 0) return SpriteTile.cache;
        return null;
    }

    /**
     * The data must be a byte array; offset and length pass through unchanged to Actor2.readData.
     */
    public static void readActorData(Object actor, int kind, Object data, int offset, int length) {
        if (GuardedAccess.getMagic() <= 0) ((Actor2) actor).readData(kind, (byte[]) data, offset, length);
    }

    /**
     * Static GameSession.isFree at x, y; false on a positive guard makes every cell look occupied.
     */
    public static boolean isCellFree(int x, int y) {
        if (GuardedAccess.getMagic() <= 0) return GameSession.isFree(x, y);
        return false;
    }

    /**
     * Forwards start, goal and limit in that order to the given session's findPath; null on a
     * positive guard, the same as no path found if findPath uses null for that.
     */
    public static short[] findPath(Object session, int fromX, int fromY, int toX, int toY, int limit) {
        if (GuardedAccess.getMagic() <= 0) return ((GameSession) session).findPath(fromX, fromY, toX, toY, limit);
        return null;
    }

    /**
     * Two-character literal for a GuardedAccessors guard at or below 0.
     */
    public static String keyE4E4() {
        if (GuardedAccessors.getMagic() <= 0) return "\u06e4\u06e4";
        return null;
    }

    /**
     * Byte.TYPE is the Class object for the primitive byte, not for java.lang.Byte; returned only
     * for a strictly negative GuardedAccess guard.
     */
    public static Class byteType() {
        if (GuardedAccess.getMagic() < 0) return Byte.TYPE;
        return null;
    }

    /**
     * opaqueValue() of 0 or more returns the literal.
     */
    public static String keyE3E1E6() {
        if (opaqueValue() >= 0) return "\u06e3\u06e1\u06e6";
        return null;
    }

    /**
     * opaqueValue() of 0 or more returns the literal.
     */
    public static String keyE5E7DF() {
        if (opaqueValue() >= 0) return "\u06e5\u06e7\u06df";
        return null;
    }

    /**
     * StringTable.level for a strictly negative StringCodec guard.
     */
    public static String levelText() {
        if (StringCodec.getMagic() < 0) return StringTable.level;
        return null;
    }

    /**
     * StringTable.options for a StringCodec guard at or below 0.
     */
    public static String optionsText() {
        if (StringCodec.getMagic() <= 0) return StringTable.options;
        return null;
    }

    /**
     * Static Actor2.portraitImage for an ObjectAccessors guard of 0 or more.
     */
    public static ImageUtil actorPortraitImage() {
        if (ObjectAccessors.getMagic() >= 0) return Actor2.portraitImage;
        return null;
    }

    /**
     * Reads the static Clock.now field rather than the system clock; 0L when the lookup behind
     * opaqueValue() is negative.
     */
    public static long clockNow() {
        if (opaqueValue() >= 0) return Clock.now;
        return 0L;
    }

    /**
     * Two-character literal for a StringCodec guard at or below 0.
     */
    public static String keyE7E5() {
        if (StringCodec.getMagic() <= 0) return "\u06e7\u06e5";
        return null;
    }

    /**
     * Strictly negative Constants guard returns the literal.
     */
    public static String keyE4E7E8() {
        if (Constants.getMagic() < 0) return "\u06e4\u06e7\u06e8";
        return null;
    }

    /**
     * StringTable.back for a strictly positive guard.
     */
    public static String backText() {
        if (ObfuscatedStringConfig.getMagic() > 0) return StringTable.back;
        return null;
    }

    /**
     * Casts the name to String and passes id, count and kind unchanged to ItemList.add, for
     * strictly positive opaqueValue().
     */
    public static void addToItemList(Object list, Object name, short id, int count, byte kind) {
        if (opaqueValue() > 0) ((ItemList) list).add((String) name, id, count, kind);
    }

    /**
     * Resets the entity only for a strictly negative Constants guard.
     */
    public static void resetEntity(Object entity) {
        if (Constants.getMagic() < 0) ((Entity) entity).reset();
    }

    /**
     * Calls the task's run method directly on the calling thread, only for a strictly negative
     * GuardedAccessors guard.
     */
    public static void runTask(Object task) {
        if (GuardedAccessors.getMagic() < 0) ((Task) task).run();
    }

    /**
     * Paints the window with the full flag unchanged unless the lookup behind opaqueValue() is
     * negative.
     */
    public static void paintWindow(Object window, Object canvas, boolean full) {
        if (opaqueValue() >= 0) ((GameWindow) window).paint((TileCanvas) canvas, full);
    }

    /**
     * GuardedAccessors guard at or below 0 returns the literal.
     */
    public static String keyE0E5E5() {
        if (GuardedAccessors.getMagic() <= 0) return "\u06e0\u06e5\u06e5";
        return null;
    }

    /**
     * Static Screens.current, separate from the per-instance currentId read by screensCurrentId.
     */
    public static int currentScreen() {
        if (GuardedAccessors.getMagic() <= 0) return Screens.current;
        return 0;
    }

    /**
     * StringTable.menu for an ObjectAccessors guard of 0 or more.
     */
    public static String menuText() {
        if (ObjectAccessors.getMagic() >= 0) return StringTable.menu;
        return null;
    }

    /**
     * Strictly positive guard returns the literal.
     */
    public static String keyE6E5E3() {
        if (ObfuscatedStringConfig.getMagic() > 0) return "\u06e6\u06e5\u06e3";
        return null;
    }

    /**
     * StringTable.start for a strictly positive guard.
     */
    public static String startText() {
        if (ObfuscatedStringConfig.getMagic() > 0) return StringTable.start;
        return null;
    }

    /**
     * Static GameSession.creature for a strictly negative Constants guard.
     */
    public static Creature sessionCreature() {
        if (Constants.getMagic() < 0) return GameSession.creature;
        return null;
    }

    /**
     * Static GameEngine.tables for a strictly negative GuardedAccess guard.
     */
    public static Tables2 engineTables() {
        if (GuardedAccess.getMagic() < 0) return GameEngine.tables;
        return null;
    }

    public static String keyE8E0E3() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return "\u06e8\u06e0\u06e3";
        return null;
    }

    /**
     * StringTable.settings for a strictly positive StringLookup guard.
     */
    public static String settingsText() {
        if (StringLookup.getMagic() > 0) return StringTable.settings;
        return null;
    }

    /**
     * Writes the kind byte and text through the PacketWriter for a strictly negative
     * GuardedAccessors guard; a null text passes the cast unchanged.
     */
    public static void writeText(Object writer, byte kind, Object text) {
        if (GuardedAccessors.getMagic() < 0) ((PacketWriter) writer).writeText(kind, (String) text);
    }

    public static String keyDFE8E4() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return "\u06df\u06e8\u06e4";
        return null;
    }

    /**
     * Forwards canvas, rectangle and frame in that order to GameObject2.draw.
     */
    public static void drawGameObject(Object object, Object canvas, int x, int y, int width, int height, int frame) {
        if (opaqueValue() >= 0) ((GameObject2) object).draw((TileCanvas) canvas, x, y, width, height, frame);
    }

    /**
     * Shared Entity.frameImages array for a strictly negative GuardedAccess guard.
     */
    public static ImageUtil[] entityFrameImages() {
        if (GuardedAccess.getMagic() < 0) return Entity.frameImages;
        return null;
    }

    /**
     * Draws the tile for a StringLookup guard of 0 or more.
     */
    public static void drawTile(Object tile, Object canvas, int x, int y, int width, int height) {
        if (StringLookup.getMagic() >= 0) ((SpriteTile) tile).draw((TileCanvas) canvas, x, y, width, height);
    }

    /**
     * Static Screen2.update for a strictly negative GuardedAccess guard.
     */
    public static void updateScreens() {
        if (GuardedAccess.getMagic() < 0) Screen2.update();
    }

    /**
     * Formats the text through the actor for a strictly positive guard; a null text passes the
     * cast and reaches format as null.
     */
    public static String formatForActor(Object actor, Object text) {
        if (ObfuscatedStringConfig.getMagic() > 0) return ((Actor2) actor).format((String) text);
        return null;
    }

    /**
     * Canvas comes last here, after the rectangle, and is forwarded that way to Animation.draw.
     */
    public static void drawAnimation(Object animation, int x, int y, int width, int height, Object canvas) {
        if (Constants.getMagic() < 0) ((Animation) animation).draw(x, y, width, height, (TileCanvas) canvas);
    }

    /**
     * Ends the unit's turn for a strictly negative GuardedAccessors guard, while startBattleTurn
     * needs a GuardedAccess guard at or below 0.
     */
    public static void endBattleTurn(Object unit) {
        if (GuardedAccessors.getMagic() < 0) ((BattleUnit) unit).endTurn();
    }

    /**
     * StringTable.save for a strictly negative StringCodec guard.
     */
    public static String saveText() {
        if (StringCodec.getMagic() < 0) return StringTable.save;
        return null;
    }

    /**
     * ObjectAccessors guard of 0 or more returns the literal.
     */
    public static String keyE0E2E4() {
        if (ObjectAccessors.getMagic() >= 0) return "\u06e0\u06e2\u06e4";
        return null;
    }

    /**
     * Vector.removeElement removes only the first element equal to the argument by equals and
     * shifts the rest down; it returns false when no element matches, the same value given on a
     * guard of 0 or below.
     */
    public static boolean removeElement(Object vector, Object element) {
        if (StringLookup.getMagic() > 0) return ((Vector) vector).removeElement(element);
        return false;
    }

    /**
     * Draws an Item2 at a point for a strictly positive ObjectAccessors guard.
     */
    public static void drawItemAt(Object item, Object canvas, int x, int y) {
        if (ObjectAccessors.getMagic() > 0) ((Item2) item).draw((TileCanvas) canvas, x, y);
    }

    /**
     * StringCodec guard at or below 0 returns the literal.
     */
    public static String keyE6E6E6() {
        if (StringCodec.getMagic() <= 0) return "\u06e6\u06e6\u06e6";
        return null;
    }

    public static int actorLevel(Object actor) {
        if (ObfuscatedStringConfig.getMagic() >= 0) return ((Actor2) actor).level;
        return 0;
    }

    /**
     * Strictly positive ObjectAccessors guard returns the literal.
     */
    public static String keyDFE7E0() {
        if (ObjectAccessors.getMagic() > 0) return "\u06df\u06e7\u06e0";
        return null;
    }

    /**
     * Shared Tables.header array for a guard of 0 or more.
     */
    public static byte[] tableHeader() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return Tables.header;
        return null;
    }

    /**
     * Strictly negative GuardedAccessors guard returns the literal.
     */
    public static String keyE3E2DF() {
        if (GuardedAccessors.getMagic() < 0) return "\u06e3\u06e2\u06df";
        return null;
    }

    /**
     * Draws the actor for an ObjectAccessors guard of 0 or more; drawActorAt needs a strictly
     * positive one, so a guard of 0 draws here but not there.
     */
    public static void drawActor(Object actor, Object canvas) {
        if (ObjectAccessors.getMagic() >= 0) ((Actor2) actor).draw((TileCanvas) canvas);
    }

    /**
     * Paints the options menu for strictly positive opaqueValue().
     */
    public static void paintOptions(Object menu, Object canvas) {
        if (opaqueValue() > 0) ((OptionsMenu) menu).paint((TileCanvas) canvas);
    }

    /**
     * StringTable.load for a strictly positive StringLookup guard.
     */
    public static String loadText() {
        if (StringLookup.getMagic() > 0) return StringTable.load;
        return null;
    }

    /**
     * Strictly negative Constants guard returns the literal.
     */
    public static String keyE5E5E6() {
        if (Constants.getMagic() < 0) return "\u06e5\u06e5\u06e6";
        return null;
    }

    /**
     * Alignment byte of a Label for a strictly negative GuardedAccessors guard.
     */
    public static byte labelAlign(Object label) {
        if (GuardedAccessors.getMagic() < 0) return ((Label) label).align;
        return 0;
    }

    /**
     * Sets the meter for a guard of 0 or more; otherwise the meter keeps its old value.
     */
    public static void setMeterValue(Object meter, int value) {
        if (ObfuscatedStringConfig.getMagic() >= 0) ((Meter) meter).setValue(value);
    }

    /**
     * GuardedAccessors guard at or below 0 returns the literal.
     */
    public static String keyE3E4E0() {
        if (GuardedAccessors.getMagic() <= 0) return "\u06e3\u06e4\u06e0";
        return null;
    }

    /**
     * Label field of an ActorState unless the lookup behind opaqueValue() is negative.
     */
    public static String stateLabel(Object state) {
        if (opaqueValue() >= 0) return ((ActorState) state).label;
        return null;
    }

    /**
     * Static Screens.draw with the full flag, for a strictly negative GuardedAccessors guard.
     */
    public static void drawScreens(Object canvas, boolean full) {
        if (GuardedAccessors.getMagic() < 0) Screens.draw((TileCanvas) canvas, full);
    }

    /**
     * Passes the index and eight shorts in order to DataRecord.set; swapping any two changes which
     * slot each value lands in.
     */
    public static void setRecord(Object record, int index, short first, short second, short third, short fourth, short fifth, short sixth, short seventh, short eighth) {
        if (GuardedAccessors.getMagic() <= 0) ((DataRecord) record).set(index, first, second, third, fourth, fifth, sixth, seventh, eighth);
    }

    /**
     * Writes one byte through the PacketWriter for a Constants guard at or below 0.
     */
    public static void writeByte(Object writer, byte value) {
        if (Constants.getMagic() <= 0) ((PacketWriter) writer).writeByte(value);
    }

    /**
     * Static Entity.iconImage for a StringCodec guard at or below 0.
     */
    public static ImageUtil entityIconImage() {
        if (StringCodec.getMagic() <= 0) return Entity.iconImage;
        return null;
    }

    /**
     * StringTable.quit for a GuardedAccessors guard at or below 0.
     */
    public static String quitText() {
        if (GuardedAccessors.getMagic() <= 0) return StringTable.quit;
        return null;
    }

    /**
     * Strictly positive guard returns the literal.
     */
    public static String keyE5E8E0() {
        if (ObfuscatedStringConfig.getMagic() > 0) return "\u06e5\u06e8\u06e0";
        return null;
    }

    /**
     * Asks the popup through isOpen for a strictly negative GuardedAccess guard; otherwise reports
     * closed.
     */
    public static boolean popupOpen(Object popup) {
        if (GuardedAccess.getMagic() < 0) return ((Popup) popup).isOpen();
        return false;
    }

    /**
     * Direction field for strictly positive opaqueValue(); 0 otherwise, which is also a possible
     * direction value.
     */
    public static int actorDirection(Object actor) {
        if (opaqueValue() > 0) return ((Actor2) actor).direction;
        return 0;
    }

    /**
     * Two-character literal for a strictly negative StringCodec guard.
     */
    public static String keyE5E8() {
        if (StringCodec.getMagic() < 0) return "\u06e5\u06e8";
        return null;
    }

    /**
     * Start data is consumed from the reader for a Constants guard at or below 0.
     */
    public static void syncReadStart(Object reader) {
        if (Constants.getMagic() <= 0) GameSessionSync.readStart((PacketReader) reader);
    }

    /**
     * Height of a Piece2; 0 on a positive guard looks like a flat piece.
     */
    public static int pieceHeight(Object piece) {
        if (StringCodec.getMagic() <= 0) return ((Piece2) piece).height;
        return 0;
    }

    /**
     * Static GameSession.reset for a strictly negative GuardedAccessors guard.
     */
    public static void resetSession() {
        if (GuardedAccessors.getMagic() < 0) GameSession.reset();
    }

    /**
     * StringTable.name for a GuardedAccessors guard at or below 0.
     */
    public static String nameText() {
        if (GuardedAccessors.getMagic() <= 0) return StringTable.name;
        return null;
    }

    /**
     * Static Zone2.image for a GuardedAccess guard at or below 0.
     */
    public static ImageUtil zoneImage() {
        if (GuardedAccess.getMagic() <= 0) return Zone2.image;
        return null;
    }

    /**
     * Shared GameItem.all list unless the lookup behind opaqueValue() is negative.
     */
    public static ObjectList allItems() {
        if (opaqueValue() >= 0) return GameItem.all;
        return null;
    }

    /**
     * The path must be a two-dimensional short array; it is handed over as is, so later changes to
     * it may be seen by the actor.
     */
    public static void setActorPath(Object actor, Object path) {
        if (GuardedAccess.getMagic() < 0) ((Actor2) actor).setPath((short[][]) path);
    }

    /**
     * Starts the unit's turn for a GuardedAccess guard at or below 0.
     */
    public static void startBattleTurn(Object unit) {
        if (GuardedAccess.getMagic() <= 0) ((BattleUnit) unit).startTurn();
    }

    /**
     * Ticks field of a Ticker instance, unlike tickerInterval, which reads a static field.
     */
    public static int tickerTicks(Object ticker) {
        if (StringLookup.getMagic() > 0) return ((Ticker) ticker).ticks;
        return 0;
    }

    /**
     * GuardedAccessors guard at or below 0 returns the literal.
     */
    public static String keyE6E3E4() {
        if (GuardedAccessors.getMagic() <= 0) return "\u06e6\u06e3\u06e4";
        return null;
    }

    /**
     * Strictly negative GuardedAccessors guard returns the literal.
     */
    public static String keyE5E0E7() {
        if (GuardedAccessors.getMagic() < 0) return "\u06e5\u06e0\u06e7";
        return null;
    }

    /**
     * Draws the actor at x, y for a strictly positive ObjectAccessors guard.
     */
    public static void drawActorAt(Object actor, Object canvas, int x, int y) {
        if (ObjectAccessors.getMagic() > 0) ((Actor2) actor).drawAt((TileCanvas) canvas, x, y);
    }

    /**
     * StringLookup guard of 0 or more returns the literal.
     */
    public static String keyE0E1E4() {
        if (StringLookup.getMagic() >= 0) return "\u06e0\u06e1\u06e4";
        return null;
    }

    /**
     * Shared GameSession.enemies list for a StringLookup guard of 0 or more.
     */
    public static ObjectList sessionEnemies() {
        if (StringLookup.getMagic() >= 0) return GameSession.enemies;
        return null;
    }

    /**
     * Strictly negative StringCodec guard returns the literal.
     */
    public static String keyE2E6E3() {
        if (StringCodec.getMagic() < 0) return "\u06e2\u06e6\u06e3";
        return null;
    }

    /**
     * Static Entity.cursorImage for a GuardedAccess guard at or below 0.
     */
    public static ImageUtil entityCursorImage() {
        if (GuardedAccess.getMagic() <= 0) return Entity.cursorImage;
        return null;
    }

    /**
     * Size byte of a Bucket2 unless the lookup behind opaqueValue() is negative.
     */
    public static byte bucketSize(Object bucket) {
        if (opaqueValue() >= 0) return ((Bucket2) bucket).size;
        return 0;
    }

    /**
     * Static Sprite3.isValid for the id; false on a positive guard makes every id look invalid.
     */
    public static boolean isSpriteValid(int id) {
        if (GuardedAccessors.getMagic() <= 0) return Sprite3.isValid(id);
        return false;
    }

    /**
     * Writes the kind byte and short value through the PacketWriter unless the lookup behind
     * opaqueValue() is negative.
     */
    public static void writeShort(Object writer, byte kind, short value) {
        if (opaqueValue() >= 0) ((PacketWriter) writer).writeShort(kind, value);
    }

    /**
     * Map data is consumed from the reader for a GuardedAccessors guard at or below 0.
     */
    public static void syncReadMap(Object reader) {
        if (GuardedAccessors.getMagic() <= 0) GameSessionSync.readMap((PacketReader) reader);
    }

    /**
     * Releases the resources for a Constants guard at or below 0; otherwise they stay held.
     */
    public static void releaseResources(Object resources) {
        if (Constants.getMagic() <= 0) ((Resources) resources).release();
    }

    /**
     * Sets the actor's frame for a GuardedAccess guard at or below 0, whereas actorFrame reads it
     * under a non-negative ObjectAccessors guard.
     */
    public static void setActorFrame(Object actor, int frame) {
        if (GuardedAccess.getMagic() <= 0) ((Actor3) actor).setFrame(frame);
    }

    /**
     * StringTable.credits for a strictly negative GuardedAccessors guard.
     */
    public static String creditsText() {
        if (GuardedAccessors.getMagic() < 0) return StringTable.credits;
        return null;
    }

    /**
     * Static MultiTapTextField.active flag for a GuardedAccess guard at or below 0.
     */
    public static boolean textFieldActive() {
        if (GuardedAccess.getMagic() <= 0) return MultiTapTextField.active;
        return false;
    }

    /**
     * Strictly negative Constants guard returns the literal.
     */
    public static String keyE1E6E1() {
        if (Constants.getMagic() < 0) return "\u06e1\u06e6\u06e1";
        return null;
    }

    /**
     * Returns the entry's own slots array for a strictly positive guard.
     */
    public static ItemSlot[] entrySlots(Object entry) {
        if (ObfuscatedStringConfig.getMagic() > 0) return ((ItemEntry) entry).slots;
        return null;
    }

    /**
     * The presenter's text field object unless the lookup behind opaqueValue() is negative.
     */
    public static MultiTapTextField presenterTextField(Object presenter) {
        if (opaqueValue() >= 0) return ((Presenter) presenter).textField;
        return null;
    }

    /**
     * Passes the float to TrigTable.normalize for a strictly positive guard; 0.0F otherwise, which
     * equals a normalized angle of zero.
     */
    public static float normalizeAngle(float angle) {
        if (ObfuscatedStringConfig.getMagic() > 0) return TrigTable.normalize(angle);
        return 0.0F;
    }

    public static String keyE4E1E6() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return "\u06e4\u06e1\u06e6";
        return null;
    }

    /**
     * GameSession.findTarget for the actor; null on a negative guard, the same as no target.
     */
    public static Actor2 findTarget(Object actor) {
        if (StringLookup.getMagic() >= 0) return GameSession.findTarget((Actor2) actor);
        return null;
    }

    /**
     * Static GameSession.setFlag with index and byte value for strictly positive opaqueValue();
     * otherwise the flag keeps its old value.
     */
    public static void setSessionFlag(int index, byte value) {
        if (opaqueValue() > 0) GameSession.setFlag(index, value);
    }

    /**
     * Count field of an Item3 for a StringCodec guard at or below 0.
     */
    public static int itemCount(Object item) {
        if (StringCodec.getMagic() <= 0) return ((Item3) item).count;
        return 0;
    }

    /**
     * Strictly negative StringCodec guard returns the literal.
     */
    public static String keyE8E7E8() {
        if (StringCodec.getMagic() < 0) return "\u06e8\u06e7\u06e8";
        return null;
    }

    /**
     * Title field of an Actor2 for a strictly positive ObjectAccessors guard.
     */
    public static String actorTitle(Object actor) {
        if (ObjectAccessors.getMagic() > 0) return ((Actor2) actor).title;
        return null;
    }

    /**
     * StringTable.resume for strictly positive opaqueValue().
     */
    public static String resumeText() {
        if (opaqueValue() > 0) return StringTable.resume;
        return null;
    }

    /**
     * Strictly negative StringCodec guard returns the literal.
     */
    public static String keyE7E2E2() {
        if (StringCodec.getMagic() < 0) return "\u06e7\u06e2\u06e2";
        return null;
    }

    /**
     * Strictly negative StringCodec guard returns the literal.
     */
    public static String keyE5E0DF() {
        if (StringCodec.getMagic() < 0) return "\u06e5\u06e0\u06df";
        return null;
    }

    /**
     * Writes kind, value and text through the PacketWriter for an ObjectAccessors guard of 0 or
     * more.
     */
    public static void writePair(Object writer, byte kind, byte value, Object text) {
        if (ObjectAccessors.getMagic() >= 0) ((PacketWriter) writer).writePair(kind, value, (String) text);
    }

    /**
     * StringTable.connecting for a strictly negative StringCodec guard.
     */
    public static String connectingText() {
        if (StringCodec.getMagic() < 0) return StringTable.connecting;
        return null;
    }

    /**
     * Static MapScreen.mode for a StringLookup guard of 0 or more.
     */
    public static byte mapMode() {
        if (StringLookup.getMagic() >= 0) return MapScreen.mode;
        return 0;
    }

    /**
     * X position for a strictly positive guard; see actorPosY for the different guard on the other
     * coordinate.
     */
    public static int actorPosX(Object actor) {
        if (ObfuscatedStringConfig.getMagic() > 0) return ((Actor2) actor).posX;
        return 0;
    }

    /**
     * Static Loader.queue list itself for a strictly positive guard.
     */
    public static ObjectList loaderQueue() {
        if (ObfuscatedStringConfig.getMagic() > 0) return Loader.queue;
        return null;
    }

    /**
     * Static MapScreen.zoom for a strictly positive guard; 0 as a zoom level on failure.
     */
    public static byte mapZoom() {
        if (ObfuscatedStringConfig.getMagic() > 0) return MapScreen.zoom;
        return 0;
    }

    /**
     * Owner field of a BattleUnit for a StringCodec guard at or below 0.
     */
    public static Player battleOwner(Object unit) {
        if (StringCodec.getMagic() <= 0) return ((BattleUnit) unit).owner;
        return null;
    }

    /**
     * Strictly positive StringLookup guard returns the literal.
     */
    public static String keyE3E8E2() {
        if (StringLookup.getMagic() > 0) return "\u06e3\u06e8\u06e2";
        return null;
    }

    /**
     * Lit flag of an Indicator for strictly positive opaqueValue().
     */
    public static boolean indicatorLit(Object indicator) {
        if (opaqueValue() > 0) return ((Indicator) indicator).lit;
        return false;
    }

    /**
     * Defense field for a StringCodec guard at or below 0.
     */
    public static int statDefense(Object stats) {
        if (StringCodec.getMagic() <= 0) return ((StatBlock) stats).defense;
        return 0;
    }

    /**
     * Short frame of a Sprite, a different type from Sprite2 used for drawing here.
     */
    public static short spriteFrame(Object sprite) {
        if (opaqueValue() >= 0) return ((Sprite) sprite).frame;
        return 0;
    }

    /**
     * Pauses the actor unless the lookup behind opaqueValue() is negative.
     */
    public static void pauseActor(Object actor) {
        if (opaqueValue() >= 0) ((Actor3) actor).pause();
    }

    /**
     * Score field for a strictly negative StringCodec guard.
     */
    public static int actorScore(Object actor) {
        if (StringCodec.getMagic() < 0) return ((Actor2) actor).score;
        return 0;
    }

    /**
     * Static GameCanvas.mode for strictly positive opaqueValue().
     */
    public static int canvasMode() {
        if (opaqueValue() > 0) return GameCanvas.mode;
        return 0;
    }

    /**
     * Constants guard of 0 or below returns the literal.
     */
    public static String keyE4E3E4() {
        if (Constants.getMagic() <= 0) return "\u06e4\u06e3\u06e4";
        return null;
    }

    /**
     * Static BitmapFont.italic for a strictly negative Constants guard.
     */
    public static BitmapFont italicFont() {
        if (Constants.getMagic() < 0) return BitmapFont.italic;
        return null;
    }

    public static String keyE0E8E4() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return "\u06e0\u06e8\u06e4";
        return null;
    }

    /**
     * StringTable.disconnected for a guard of 0 or more.
     */
    public static String disconnectedText() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return StringTable.disconnected;
        return null;
    }

    /**
     * Shared Player.party list for a guard of 0 or more.
     */
    public static ObjectList playerParty() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return Player.party;
        return null;
    }

    /**
     * Strictly positive opaqueValue() returns the literal.
     */
    public static String keyE7E3E2() {
        if (opaqueValue() > 0) return "\u06e7\u06e3\u06e2";
        return null;
    }

    /**
     * Strictly negative StringCodec guard returns the literal.
     */
    public static String keyE3E3E6() {
        if (StringCodec.getMagic() < 0) return "\u06e3\u06e3\u06e6";
        return null;
    }

    /**
     * Static GameEngine.setSize with width and height unchanged, for a Constants guard at or below
     * 0.
     */
    public static void setEngineSize(int width, int height) {
        if (Constants.getMagic() <= 0) GameEngine.setSize(width, height);
    }

    /**
     * StringTable.waiting for a strictly positive StringLookup guard.
     */
    public static String waitingText() {
        if (StringLookup.getMagic() > 0) return StringTable.waiting;
        return null;
    }

    /**
     * Type byte of a DataRecord for a StringCodec guard at or below 0.
     */
    public static byte recordType(Object record) {
        if (StringCodec.getMagic() <= 0) return ((DataRecord) record).type;
        return 0;
    }

    /**
     * Moves the entity by the relative offsets dx, dy, not to an absolute position.
     */
    public static void moveEntity(Object entity, int dx, int dy) {
        if (ObfuscatedStringConfig.getMagic() >= 0) ((Entity) entity).moveBy(dx, dy);
    }

    /**
     * StringTable.ready unless the lookup behind opaqueValue() is negative.
     */
    public static String readyText() {
        if (opaqueValue() >= 0) return StringTable.ready;
        return null;
    }

    /**
     * Strictly positive guard returns the literal.
     */
    public static String keyE7E5E2() {
        if (ObfuscatedStringConfig.getMagic() > 0) return "\u06e7\u06e5\u06e2";
        return null;
    }

    /**
     * Range field of a Turret for strictly positive opaqueValue(); 0 otherwise reads as no reach.
     */
    public static int turretRange(Object turret) {
        if (opaqueValue() > 0) return ((Turret) turret).range;
        return 0;
    }

    /**
     * StringCodec guard at or below 0 returns the literal.
     */
    public static String keyE8E2E2() {
        if (StringCodec.getMagic() <= 0) return "\u06e8\u06e2\u06e2";
        return null;
    }

    /**
     * ObjectAccessors guard of 0 or more returns the literal.
     */
    public static String keyDFE1E7() {
        if (ObjectAccessors.getMagic() >= 0) return "\u06df\u06e1\u06e7";
        return null;
    }

    /**
     * Full flag of a Bucket3, a third bucket type next to Bucket and Bucket2.
     */
    public static boolean bucketFull(Object bucket) {
        if (GuardedAccessors.getMagic() <= 0) return ((Bucket3) bucket).full;
        return false;
    }

    /**
     * Static Entity.frameCount; 0 on a negative guard, so loops bounded by it run zero times.
     */
    public static int entityFrameCount() {
        if (ObjectAccessors.getMagic() >= 0) return Entity.frameCount;
        return 0;
    }

    /**
     * lastUpdate field of an Actor2 for a Constants guard at or below 0.
     */
    public static long actorLastUpdate(Object actor) {
        if (Constants.getMagic() <= 0) return ((Actor2) actor).lastUpdate;
        return 0L;
    }

    /**
     * StringTable.turn for a guard of 0 or more.
     */
    public static String turnText() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return StringTable.turn;
        return null;
    }

    /**
     * Registers an Actor3 with ActorRegistry for a strictly negative StringCodec guard; otherwise
     * the actor stays unregistered.
     */
    public static void registerActor(Object actor) {
        if (StringCodec.getMagic() < 0) ActorRegistry.register((Actor3) actor);
    }

    /**
     * StringTable.winner for strictly positive opaqueValue().
     */
    public static String winnerText() {
        if (opaqueValue() > 0) return StringTable.winner;
        return null;
    }

    /**
     * opaqueValue() of 0 or more returns the literal.
     */
    public static String keyE7E1E2() {
        if (opaqueValue() >= 0) return "\u06e7\u06e1\u06e2";
        return null;
    }

    /**
     * Closes the choice box for a strictly positive ObjectAccessors guard, while setupChoiceBox
     * needs a non-negative StringLookup guard.
     */
    public static void closeChoiceBox(Object box) {
        if (ObjectAccessors.getMagic() > 0) ((ChoiceBox) box).close();
    }

    /**
     * Strictly negative StringCodec guard returns the literal.
     */
    public static String keyE4E7E0() {
        if (StringCodec.getMagic() < 0) return "\u06e4\u06e7\u06e0";
        return null;
    }

    /**
     * Two-character literal for a strictly negative Constants guard.
     */
    public static String keyE4E1() {
        if (Constants.getMagic() < 0) return "\u06e4\u06e1";
        return null;
    }

    /**
     * Acted flag of a BattleUnit unless the lookup behind opaqueValue() is negative.
     */
    public static boolean battleActed(Object unit) {
        if (opaqueValue() >= 0) return ((BattleUnit) unit).acted;
        return false;
    }

    /**
     * Forwards thirteen arguments to Actor2.update in the same order, with data cast to a byte
     * array; offset and length come last here, unlike applyActorUpdate and readActorData, where
     * they follow the array.
     */
    public static void updateActor(Object actor, int x, int y, int dx, int dy, int kind, int state, int frame, Object data, byte flags, long time, byte mode, int offset, int length) {
        if (StringCodec.getMagic() <= 0) ((Actor2) actor).update(x, y, dx, dy, kind, state, frame, (byte[]) data, flags, time, mode, offset, length);
    }

    /**
     * StringLookup guard of 0 or more returns the literal.
     */
    public static String keyE4E5E1() {
        if (StringLookup.getMagic() >= 0) return "\u06e4\u06e5\u06e1";
        return null;
    }

    /**
     * Names array of an Item4 inventory for a strictly negative GuardedAccessors guard.
     */
    public static String[] inventoryNames(Object inventory) {
        if (GuardedAccessors.getMagic() < 0) return ((Item4) inventory).names;
        return null;
    }

    /**
     * Static Actor3.cache for a strictly negative StringCodec guard.
     */
    public static Cache actorCache() {
        if (StringCodec.getMagic() < 0) return Actor3.cache;
        return null;
    }

    /**
     * Refreshes a Zone2 for strictly positive opaqueValue().
     */
    public static void refreshZone(Object zone) {
        if (opaqueValue() > 0) ((Zone2) zone).refresh();
    }

    /**
     * Ping data is consumed from the reader for a GuardedAccess guard at or below 0.
     */
    public static void syncReadPing(Object reader) {
        if (GuardedAccess.getMagic() <= 0) GameSessionSync.readPing((PacketReader) reader);
    }

    /**
     * StringCodec guard at or below 0 returns the literal.
     */
    public static String keyE8E8E0() {
        if (StringCodec.getMagic() <= 0) return "\u06e8\u06e8\u06e0";
        return null;
    }

    /**
     * Static MapScreen.theme for a GuardedAccess guard at or below 0.
     */
    public static byte mapTheme() {
        if (GuardedAccess.getMagic() <= 0) return MapScreen.theme;
        return 0;
    }

    /**
     * ByteArrayOutputStream.toByteArray returns a new array holding the bytes written so far, so
     * later writes to the stream do not change it.
     */
    public static byte[] toByteArray(Object stream) {
        if (Constants.getMagic() < 0) return ((ByteArrayOutputStream) stream).toByteArray();
        return null;
    }

    /**
     * ObjectAccessors guard of 0 or more returns the literal.
     */
    public static String keyE0E2E0() {
        if (ObjectAccessors.getMagic() >= 0) return "\u06e0\u06e2\u06e0";
        return null;
    }

    /**
     * Strictly negative GuardedAccessors guard returns the literal.
     */
    public static String keyE4DFE4() {
        if (GuardedAccessors.getMagic() < 0) return "\u06e4\u06df\u06e4";
        return null;
    }

    /**
     * Strictly negative GuardedAccess guard returns the literal.
     */
    public static String keyE1E6DF() {
        if (GuardedAccess.getMagic() < 0) return "\u06e1\u06e6\u06df";
        return null;
    }

    /**
     * StringTable.loser for a StringLookup guard of 0 or more.
     */
    public static String loserText() {
        if (StringLookup.getMagic() >= 0) return StringTable.loser;
        return null;
    }

    /**
     * Strictly negative StringCodec guard returns the literal.
     */
    public static String keyE2E8E8() {
        if (StringCodec.getMagic() < 0) return "\u06e2\u06e8\u06e8";
        return null;
    }

    /**
     * Rate field of an Actor3 for an ObjectAccessors guard of 0 or more.
     */
    public static int actorRate(Object actor) {
        if (ObjectAccessors.getMagic() >= 0) return ((Actor3) actor).rate;
        return 0;
    }

    /**
     * Writes kind, short value and flags through the PacketWriter for a strictly negative
     * StringCodec guard.
     */
    public static void writeEntry(Object writer, byte kind, short value, byte flags) {
        if (StringCodec.getMagic() < 0) ((PacketWriter) writer).writeEntry(kind, value, flags);
    }

    /**
     * Short.parseShort accepts decimal text from -32768 to 32767; "40000", "" or a null text
     * throws NumberFormatException, but only when the ObjectAccessors guard is 0 or more.
     */
    public static short parseShort(Object text) {
        if (ObjectAccessors.getMagic() >= 0) return Short.parseShort((String) text);
        return 0;
    }

    public static void drawSpriteClipped(Object sprite, Object canvas, int x, int y, int width, int height) {
        if (ObfuscatedStringConfig.getMagic() >= 0) ((Sprite2) sprite).drawClipped((TileCanvas) canvas, x, y, width, height);
    }

    public static String keyE8E2E6() {
        if (ObfuscatedStringConfig.getMagic() >= 0) return "\u06e8\u06e2\u06e6";
        return null;
    }

    /**
     * Static BitmapFont.heading for a strictly positive StringLookup guard.
     */
    public static BitmapFont headingFont() {
        if (StringLookup.getMagic() > 0) return BitmapFont.heading;
        return null;
    }

    /**
     * Calls isActive on the actor unless the lookup behind opaqueValue() is negative.
     */
    public static boolean actorActive(Object actor) {
        if (opaqueValue() >= 0) return ((Actor2) actor).isActive();
        return false;
    }

    /**
     * Value byte of a Holder3 instance for a strictly negative Constants guard.
     */
    public static byte heldValue(Object holder) {
        if (Constants.getMagic() < 0) return ((Holder3) holder).value;
        return 0;
    }

    /**
     * Static GameItem.imageCache for a StringCodec guard at or below 0.
     */
    public static Cache itemImageCache() {
        if (StringCodec.getMagic() <= 0) return GameItem.imageCache;
        return null;
    }

    /**
     * Random.nextInt() draws from the full int range, negatives included, and advances the
     * generator; a guard of 0 or more returns 0 without advancing it.
     */
    public static int nextRandom(Object random) {
        if (StringCodec.getMagic() < 0) return ((Random) random).nextInt();
        return 0;
    }

    /**
     * Hands the key code to the field and returns its answer; false on a guard of 0 or below, so
     * the key looks unhandled.
     */
    public static boolean textFieldKeyPressed(Object field, int key) {
        if (ObfuscatedStringConfig.getMagic() > 0) return ((MultiTapTextField) field).keyPressed(key);
        return false;
    }

    /**
     * Index byte of a Frame for a strictly negative StringCodec guard.
     */
    public static byte frameIndex(Object frame) {
        if (StringCodec.getMagic() < 0) return ((Frame) frame).index;
        return 0;
    }

    /**
     * Static PendingLoad.actor for an ObjectAccessors guard of 0 or more.
     */
    public static Actor2 pendingActor() {
        if (ObjectAccessors.getMagic() >= 0) return PendingLoad.actor;
        return null;
    }

    /**
     * Speed field for a strictly positive guard; 0 otherwise reads as a stationary actor.
     */
    public static int actorSpeed(Object actor) {
        if (ObfuscatedStringConfig.getMagic() > 0) return ((Actor2) actor).speed;
        return 0;
    }

    /**
     * StringTable.joining for a Constants guard at or below 0.
     */
    public static String joiningText() {
        if (Constants.getMagic() <= 0) return StringTable.joining;
        return null;
    }

    /**
     * Price field of a GameItem for a strictly negative StringCodec guard.
     */
    public static int itemPrice(Object item) {
        if (StringCodec.getMagic() < 0) return ((GameItem) item).price;
        return 0;
    }

    public static int rosterSize(Object roster) {
        if (ObjectAccessors.getMagic() >= 0) return ((Roster) roster).size;
        return 0;
    }

    /**
     * Sets the actor's action for a Constants guard at or below 0.
     */
    public static void setActorAction(Object actor, int action) {
        if (Constants.getMagic() <= 0) ((Actor2) actor).setAction(action);
    }

    /**
     * Sets the board's title for a guard of 0 or more; null passes the String cast.
     */
    public static void setBoardTitle(Object board, Object title) {
        if (ObfuscatedStringConfig.getMagic() >= 0) ((BoardScreen2) board).setTitle((String) title);
    }

    /**
     * Static Ticker.interval; 0 on a positive guard, so timing code dividing by it must handle
     * zero.
     */
    public static int tickerInterval() {
        if (Constants.getMagic() <= 0) return Ticker.interval;
        return 0;
    }

    /**
     * StringTable.host for a GuardedAccessors guard at or below 0.
     */
    public static String hostText() {
        if (GuardedAccessors.getMagic() <= 0) return StringTable.host;
        return null;
    }

    /**
     * ObjectAccessors guard of 0 or more returns the literal.
     */
    public static String keyE6E0DF() {
        if (ObjectAccessors.getMagic() >= 0) return "\u06e6\u06e0\u06df";
        return null;
    }

    /**
     * Vector.size() for a Constants guard at or below 0; a positive guard reports 0, the same as
     * an empty vector.
     */
    public static int vectorSize(Object vector) {
        if (Constants.getMagic() <= 0) return ((Vector) vector).size();
        return 0;
    }

    /**
     * Static Config.version string for a strictly negative GuardedAccessors guard.
     */
    public static String configVersion() {
        if (GuardedAccessors.getMagic() < 0) return Config.version;
        return null;
    }

    /**
     * Static Screen2.paused flag for a Constants guard at or below 0.
     */
    public static boolean screenPaused() {
        if (Constants.getMagic() <= 0) return Screen2.paused;
        return false;
    }

    /**
     * StringTable.join for a GuardedAccessors guard at or below 0.
     */
    public static String joinText() {
        if (GuardedAccessors.getMagic() <= 0) return StringTable.join;
        return null;
    }

    /**
     * StringTable.sound for a Constants guard at or below 0.
     */
    public static String soundText() {
        if (Constants.getMagic() <= 0) return StringTable.sound;
        return null;
    }

    /**
     * Strictly negative StringCodec guard returns the literal.
     */
    public static String keyE6E6E8() {
        if (StringCodec.getMagic() < 0) return "\u06e6\u06e6\u06e8";
        return null;
    }

    /**
     * DataOutputStream.flush pushes buffered bytes on to the underlying stream and may throw
     * IOException; with a guard of 0 or below the bytes stay buffered.
     */
    public static void flush(Object output) throws IOException {
        if (ObfuscatedStringConfig.getMagic() > 0) ((DataOutputStream) output).flush();
    }

    /**
     * Casts to Actor and sets its int target for a strictly positive guard.
     */
    public static void setActorTarget(Object actor, int target) {
        if (ObfuscatedStringConfig.getMagic() > 0) ((Actor) actor).setTarget(target);
    }

    /**
     * StringLookup guard of 0 or more returns the literal.
     */
    public static String keyE8DFDF() {
        if (StringLookup.getMagic() >= 0) return "\u06e8\u06df\u06df";
        return null;
    }

    /**
     * Flips the toggle for a StringCodec guard at or below 0; toggleOn reads it under a
     * non-negative ObjectAccessors guard.
     */
    public static void flipToggle(Object toggle) {
        if (StringCodec.getMagic() <= 0) ((Toggle) toggle).flip();
    }

    /**
     * Strictly positive guard returns the literal.
     */
    public static String keyDFDFE5() {
        if (ObfuscatedStringConfig.getMagic() > 0) return "\u06df\u06df\u06e5";
        return null;
    }

    /**
     * Static BitmapFont.large for a strictly positive StringLookup guard.
     */
    public static BitmapFont largeFont() {
        if (StringLookup.getMagic() > 0) return BitmapFont.large;
        return null;
    }

    /**
     * GameSession.actorById for strictly positive opaqueValue(); see getActor and findActor for
     * the other id lookups.
     */
    public static Actor2 actorById(short id) {
        if (opaqueValue() > 0) return GameSession.actorById(id);
        return null;
    }

    /**
     * Attaches the Peer to the connection for a GuardedAccess guard at or below 0.
     */
    public static void attachPeer(Object connection, Object peer) {
        if (GuardedAccess.getMagic() <= 0) ((Connection2) connection).attach((Peer) peer);
    }

    /**
     * Shared GameSession.items list for a StringLookup guard of 0 or more.
     */
    public static ObjectList sessionItems() {
        if (StringLookup.getMagic() >= 0) return GameSession.items;
        return null;
    }

    /**
     * ObjectAccessors guard of 0 or more returns the literal.
     */
    public static String keyE1E8E7() {
        if (ObjectAccessors.getMagic() >= 0) return "\u06e1\u06e8\u06e7";
        return null;
    }

    /**
     * StringTable.music for a strictly positive guard.
     */
    public static String musicText() {
        if (ObfuscatedStringConfig.getMagic() > 0) return StringTable.music;
        return null;
    }

    /**
     * Strictly positive opaqueValue() returns the literal.
     */
    public static String keyE7E1E3() {
        if (opaqueValue() > 0) return "\u06e7\u06e1\u06e3";
        return null;
    }

    /**
     * String.indexOf(int) returns the first position of the character, or -1 when it does not
     * occur; e.g. indexOf of 'b' in "abc" is 1.
     */
    public static int indexOf(Object text, int ch) {
        if (StringCodec.getMagic() < 0) return ((String) text).indexOf(ch);
        return 0;
    }

    /**
     * Static Screens.idleAnimation for a GuardedAccessors guard at or below 0.
     */
    public static Animation idleAnimation() {
        if (GuardedAccessors.getMagic() <= 0) return Screens.idleAnimation;
        return null;
    }

    /**
     * Category byte of a GameItem for a guard of 0 or more.
     */
    public static byte itemCategory(Object item) {
        if (ObfuscatedStringConfig.getMagic() >= 0) return ((GameItem) item).category;
        return 0;
    }

    /**
     * Two-character literal for an ObjectAccessors guard of 0 or more.
     */
    public static String keyE1DF() {
        if (ObjectAccessors.getMagic() >= 0) return "\u06e1\u06df";
        return null;
    }

    /**
     * Renders the given Screens instance for a StringCodec guard at or below 0.
     */
    public static void renderScreens(Object screens, Object canvas) {
        if (StringCodec.getMagic() <= 0) ((Screens) screens).render((TileCanvas) canvas);
    }

    /**
     * Shared BattleUnit.terrain array for a strictly positive StringLookup guard.
     */
    public static byte[] battleTerrain() {
        if (StringLookup.getMagic() > 0) return BattleUnit.terrain;
        return null;
    }

    /**
     * Clears the layer for a strictly negative GuardedAccessors guard.
     */
    public static void clearLayer(Object layer) {
        if (GuardedAccessors.getMagic() < 0) ((Layer) layer).clear();
    }

    /**
     * Strictly positive guard returns the literal.
     */
    public static String keyE3E7E7() {
        if (ObfuscatedStringConfig.getMagic() > 0) return "\u06e3\u06e7\u06e7";
        return null;
    }

    /**
     * Rarity byte of a GameItem for a strictly negative GuardedAccessors guard.
     */
    public static byte itemRarity(Object item) {
        if (GuardedAccessors.getMagic() < 0) return ((GameItem) item).rarity;
        return 0;
    }

    /**
     * Size of a Piece2 for a strictly positive StringLookup guard.
     */
    public static int pieceSize(Object piece) {
        if (StringLookup.getMagic() > 0) return ((Piece2) piece).size;
        return 0;
    }

    /**
     * GuardedAccess guard of 0 or below returns the literal.
     */
    public static String keyE1E0E0() {
        if (GuardedAccess.getMagic() <= 0) return "\u06e1\u06e0\u06e0";
        return null;
    }

    /**
     * Strictly negative GuardedAccessors guard returns the literal.
     */
    public static String keyE1E0E8() {
        if (GuardedAccessors.getMagic() < 0) return "\u06e1\u06e0\u06e8";
        return null;
    }

    /**
     * Casts to Actor and sets its int state for a strictly positive ObjectAccessors guard;
     * actorState reads a state from Actor2 through getState instead.
     */
    public static void setActorState(Object actor, int state) {
        if (ObjectAccessors.getMagic() > 0) ((Actor) actor).setState(state);
    }

    /**
     * Writes kind, text and three bytes in that order through the PacketWriter for a strictly
     * positive guard.
     */
    public static void writeRecord(Object writer, byte kind, Object text, byte first, byte second, byte third) {
        if (ObfuscatedStringConfig.getMagic() > 0) ((PacketWriter) writer).writeRecord(kind, (String) text, first, second, third);
    }

    /**
     * Resets the text field for an ObjectAccessors guard of 0 or more.
     */
    public static void resetTextField(Object field) {
        if (ObjectAccessors.getMagic() >= 0) ((MultiTapTextField) field).reset();
    }

    /**
     * Turn counter of the given session for a StringLookup guard of 0 or more.
     */
    public static int sessionTurn(Object session) {
        if (StringLookup.getMagic() >= 0) return ((GameSession) session).turn;
        return 0;
    }

    /**
     * Both arguments are cast to Actor2; the first is the receiver of isNear, so the order of the
     * two can matter.
     */
    public static boolean actorNear(Object actor, Object other) {
        if (StringLookup.getMagic() > 0) return ((Actor2) actor).isNear((Actor2) other);
        return false;
    }

    /**
     * Uses an Item, a type distinct from Item2, Item3 and Item4, for a Constants guard at or below
     * 0.
     */
    public static void useItem(Object item) {
        if (Constants.getMagic() <= 0) ((Item) item).use();
    }

    /**
     * Static Pathfinder.isReady for a StringLookup guard of 0 or more.
     */
    public static boolean pathReady() {
        if (StringLookup.getMagic() >= 0) return Pathfinder.isReady();
        return false;
    }

    /**
     * Loads the actor from a byte array passed whole, for an ObjectAccessors guard of 0 or more.
     */
    public static void loadActor(Object actor, Object data) {
        if (ObjectAccessors.getMagic() >= 0) ((Actor2) actor).load((byte[]) data);
    }

    /**
     * Returns the actor's own effects list for strictly positive opaqueValue().
     */
    public static ObjectList actorEffects(Object actor) {
        if (opaqueValue() > 0) return ((Actor2) actor).effects;
        return null;
    }

    /**
     * Static Overlay.paint on the canvas for a StringLookup guard of 0 or more.
     */
    public static void paintOverlay(Object canvas) {
        if (StringLookup.getMagic() >= 0) Overlay.paint((TileCanvas) canvas);
    }

    /**
     * Index field of an Entity3 for a strictly positive guard.
     */
    public static int entityIndex(Object entity) {
        if (ObfuscatedStringConfig.getMagic() > 0) return ((Entity3) entity).index;
        return 0;
    }

    /**
     * Lets the connection consume the reader for a strictly negative Constants guard; when
     * skipped, the packet data stays unread.
     */
    public static void handlePacket(Object connection, Object reader) {
        if (Constants.getMagic() < 0) ((Connection2) connection).handle((PacketReader) reader);
    }

    /**
     * Short typeId of an Actor2 for a strictly negative Constants guard.
     */
    public static short actorTypeId(Object actor) {
        if (Constants.getMagic() < 0) return ((Actor2) actor).typeId;
        return 0;
    }

    /**
     * Capacity field of a Roster for a strictly positive guard.
     */
    public static int rosterCapacity(Object roster) {
        if (ObfuscatedStringConfig.getMagic() > 0) return ((Roster) roster).capacity;
        return 0;
    }

    /**
     * Sets the board's parent for a strictly negative GuardedAccess guard, while setScreenParent
     * uses a StringCodec guard at or below 0.
     */
    public static void setBoardParent(Object board, Object parent) {
        if (GuardedAccess.getMagic() < 0) ((BoardScreen2) board).setParent((BaseScreen) parent);
    }
}
