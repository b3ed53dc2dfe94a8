/*
 * Static pass-through methods that read a game field, call a game or library method, or return a
 * fixed short string, each gated by one integer guard that is read again on every call. The guard
 * comes from GuardState, GuardCounter, GuardFlag, GuardMode, GuardPhase, GuardStage, GuardTable or
 * the local seedGuard. The threshold differs from method to method: some accept zero, others need
 * a strictly negative or strictly positive value. When the check fails the method returns null, 0,
 * 0L or false, or skips its action, so a caller cannot tell a skipped call from a real default
 * result. Object parameters are cast only inside the passing branch, and the class declares no
 * fields; seedGuard and xorToString are the only methods without a gate.
 */
package com.lorranix;

import game.Account;
import game.Actor;
import game.Animation;
import game.Audio;
import game.Badge;
import game.Bag;
import game.Board;
import game.Buffer;
import game.Build;
import game.Button;
import game.Cache;
import game.Catalog;
import game.Chat;
import game.Client;
import game.Clock;
import game.Command;
import game.Config;
import game.Connection;
import game.Container;
import game.Counter;
import game.Cursor;
import game.Dialog;
import game.Dialogs;
import game.Dispatcher;
import game.Drawable;
import game.Effect;
import game.Entry;
import game.Event;
import game.Events;
import game.Flags;
import game.Frame;
import game.Game;
import game.Gauge;
import game.Group;
import game.GuardCounter;
import game.GuardFlag;
import game.GuardMode;
import game.GuardPhase;
import game.GuardStage;
import game.GuardState;
import game.Handler;
import game.Holder;
import game.Item;
import game.ItemList;
import game.Key;
import game.Layer;
import game.Layout;
import game.Limits;
import game.Loader;
import game.Logger;
import game.Lookup;
import game.Mail;
import game.MapData;
import game.MapLoader;
import game.Matrix;
import game.Member;
import game.Menu;
import game.Messenger;
import game.Mode;
import game.Note;
import game.Notifier;
import game.Numbers;
import game.Options;
import game.Packet;
import game.Painter;
import game.Pane;
import game.Panel;
import game.Part;
import game.Party;
import game.Picture;
import game.Price;
import game.Progress;
import game.Quest;
import game.Registry;
import game.Reward;
import game.Scene;
import game.Score;
import game.Screen;
import game.Scroller;
import game.Sequence;
import game.Session;
import game.Settings;
import game.Signal;
import game.Skill;
import game.Slider;
import game.Slot;
import game.Spot;
import game.Sprite;
import game.Stamp;
import game.Startup;
import game.Stat;
import game.Strings;
import game.Surface;
import game.Table;
import game.Tag;
import game.TextBox;
import game.TextStyle;
import game.Texts;
import game.Ticker;
import game.Tile;
import game.Timer;
import game.View;
import game.Widget;
import game.Window;
import game.World;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Static bridge methods; each one only does its work when its guard value is in range.
 */
public class StaticAccessors {

    /**
     * Reads Actor.power when GuardState.level() is zero or negative, else returns 0; the cast to
     * Actor, and any ClassCastException or NullPointerException from the argument, happens only on
     * the passing branch.
     */
    public static int powerOf(Object actor)
    {
        if (GuardState.level() <= 0)
            return ((Actor) actor).power;

        return 0;
    }

    /**
     * Delegates to Clock.format only for a zero-or-negative GuardState level; a positive level
     * yields null, so callers that display the result must handle null.
     */
    public static String formatLong(long value) {
        if (GuardState.level() <= 0)
            return Clock.format(value);

        return null;
    }

    /**
     * Needs GuardCounter.count() to be strictly positive; a count of exactly 0 already falls
     * through to null.
     */
    public static String configVersion() {
         if (GuardCounter.count() > 0)
            return Config.version;

        return null;
    }

    /**
     * Hands back a fixed two-character constant when GuardFlag.flag() is zero or negative,
     * otherwise null; the constant is returned as it stands, with no conversion here.
     */
    public static String encodedKey1() {
        if (GuardFlag.flag() <= 0)
            return "\u06e5\u06e0";

        return null;
    }

    /**
     * For a positive GuardMode the call returns silently and the panel stays open, with no error
     * reported to the caller.
     */
    public static void closePanel(Object panel) {
        if (GuardMode.mode() <= 0)
            ((Panel)panel).close();
    }

    /**
     * A GuardCounter count of 0 or less gives null, the same result as a game whose connection
     * field is null.
     */
    public static Connection connectionOf(Object game)
    {
        if (GuardCounter.count() > 0)
            return ((Game)game).connection;

        return null;
    }

    /**
     * Forwards all four arguments unchanged to Game.start, but only when GuardState.level() is
     * strictly negative; a level of 0 skips the start, while powerOf and formatLong accept that
     * same level.
     */
    public static void startGame(byte kind, boolean flag, int first, int second) {
        if (GuardState.level() < 0) {
            Game.start(kind, flag, first, second);
        }
    }

    /**
     * A negative GuardTable value reads as false, which callers cannot tell apart from sound being
     * switched off.
     */
    public static boolean soundOn()
    {
        if (GuardTable.value() >= 0)
            return Settings.soundOn;

        return false;
    }

    /**
     * Texts.caption is returned for a GuardTable value of 0 or more, null below that.
     */
    public static String textCaption() {
        if (GuardTable.value() >= 0)
            return Texts.caption;

        return null;
    }

    /**
     * The fallback 0 is also a legal frame number, so a failed guard looks like frame 0 to
     * callers.
     */
    public static short frameOf(Object sprite) {
        if (GuardFlag.flag() <= 0)
            return ((Sprite)sprite).frame;

        return 0;
    }

    /**
     * Three-character constant behind a zero-or-negative GuardPhase; a positive phase yields null.
     */
    public static String encodedKey2() {
        if (GuardPhase.phase() <= 0)
            return "\u06e3\u06e8\u06e0";

        return null;
    }

    /**
     * Clears the list only when GuardMode.mode() is strictly negative; at 0 the list is left
     * intact, whereas closePanel also acts at 0.
     */
    public static void clearList(Object list)
    {
        if (GuardMode.mode() < 0)
            ((ItemList)list).clear();
    }

    /**
     * Gated by this class's own seedGuard rather than a Guard class; 0 passes, so the text is
     * returned when the lookup equals 0x1ac1aa.
     */
    public static String textHeading()
    {
        if (seedGuard() >= 0)
            return Texts.heading;

        return null;
    }

    /**
     * Texts.notice for a zero-or-negative GuardFlag, null for a positive one.
     */
    public static String textNotice() {
        if (GuardFlag.flag() <= 0)
            return Texts.notice;

        return null;
    }

    /**
     * When the guard fails the method returns at once without pausing. On the passing branch a
     * negative millis throws IllegalArgumentException and an interrupt during the pause raises
     * InterruptedException.
     */
    public static void sleep(long millis) throws InterruptedException {
        if (GuardFlag.flag() <= 0)
            Thread.sleep(millis);
    }

    /**
     * A GuardStage of 0 gives null here, although showWindow and other stage checks in this class
     * accept 0.
     */
    public static Actor player()
    {
        if (GuardStage.stage() > 0)
            return Game.player;

        return null;
    }

    /**
     * Texts.prompt behind a zero-or-negative GuardPhase, null otherwise.
     */
    public static String textPrompt()
    {
        if (GuardPhase.phase() <= 0)
            return Texts.prompt;

        return null;
    }

    /**
     * Requires a strictly negative GuardPhase, so a phase of exactly 0 returns 0 even though
     * textPrompt passes at that phase.
     */
    public static int defenseOf(Object actor) {
        if (GuardPhase.phase() < 0)
            return ((Actor)actor).defense;

        return 0;
    }

    /**
     * Texts.hint only for a GuardStage above 0; 0 and below give null.
     */
    public static String textHint()
    {
        if (GuardStage.stage() > 0)
            return Texts.hint;

        return null;
    }

    /**
     * Returns a three-character constant for a non-negative GuardTable value; a negative value
     * gives null.
     */
    public static String encodedKey3()
    {
        if (GuardTable.value() >= 0)
            return "\u06e2\u06e0\u06e4";

        return null;
    }

    /**
     * The field's array reference is returned directly, so writes through the result change the
     * tile's own data; a count of 0 or less gives null.
     */
    public static short[] tileData(Object tile) {
        if (GuardCounter.count() > 0)
            return ((Tile)tile).data;

        return null;
    }

    /**
     * The byte track reaches Sequence.play unchanged; a positive GuardState level turns the call
     * into a no-op.
     */
    public static void playSequence(Object sequence, byte track)
    {
        if (GuardState.level() <= 0)
            ((Sequence)sequence).play(track);
    }

    /**
     * Strictly negative GuardState only: a level of 0 already yields null, unlike encodedKey18
     * which accepts 0.
     */
    public static String encodedKey4()
    {
        if (GuardState.level() < 0)
            return "\u06e1\u06e4\u06e0";

        return null;
    }

    /**
     * Same gate as encodedKey2, a zero-or-negative GuardPhase, but with a different
     * three-character constant.
     */
    public static String encodedKey5()
    {
        if (GuardPhase.phase() <= 0)
            return "\u06e3\u06e6\u06e0";

        return null;
    }

    /**
     * Needs seedGuard() to be strictly positive; when the lookup equals 0x1ac1aa the XOR gives 0
     * and this returns null.
     */
    public static String encodedKey6()
    {
        if (seedGuard() > 0)
            return "\u06e3\u06e7\u06e1";

        return null;
    }

    /**
     * Reads Session.status only for a strictly negative GuardFlag; the fallback 0 cannot be told
     * apart from a real status of 0.
     */
    public static byte sessionStatus()
    {
        if (GuardFlag.flag() < 0)
            return Session.status;

        return 0;
    }

    /**
     * Slot.count only for a strictly negative GuardPhase; otherwise 0, which reads as an empty
     * slot.
     */
    public static int slotCountOf(Object slot) {
        if (GuardPhase.phase() < 0)
            return ((Slot)slot).count;

        return 0;
    }

    /**
     * The short rank is widened to the return type unchanged; a GuardCounter count of 0 or less
     * gives 0.
     */
    public static short rankOf(Object actor) {
        if (GuardCounter.count() > 0)
            return ((Actor)actor).rank;

        return 0;
    }

    /**
     * TextStyle.small behind a zero-or-negative GuardPhase; a null result still passes through the
     * cast in drawTextBox, because casting null never fails.
     */
    public static TextStyle smallStyle()
    {
        if (GuardPhase.phase() <= 0)
            return TextStyle.small;

        return null;
    }

    /**
     * Strictly negative GuardPhase required; a phase of 0 yields null here but not in encodedKey5.
     */
    public static String encodedKey7()
    {
        if (GuardPhase.phase() < 0)
            return "\u06e7\u06e2\u06e5";

        return null;
    }

    /**
     * Registry.shared is returned as a Lookup that lookupFind can query; a positive GuardPhase
     * gives null.
     */
    public static Lookup sharedLookup()
    {
        if (GuardPhase.phase() <= 0)
            return Registry.shared;

        return null;
    }

    /**
     * Texts.warning needs GuardFlag strictly below 0, whereas textNotice also accepts 0.
     */
    public static String textWarning()
    {
        if (GuardFlag.flag() < 0)
            return Texts.warning;

        return null;
    }

    /**
     * Passes at a GuardStage of 0 or more, a looser test than player, which needs a stage above 0.
     */
    public static void showWindow(Object window) {
        if (GuardStage.stage() >= 0)
            ((Window)window).show();
    }

    /**
     * Constant for a zero-or-negative GuardMode, null for a positive one.
     */
    public static String encodedKey8()
    {
        if (GuardMode.mode() <= 0)
            return "\u06e4\u06e5\u06e7";

        return null;
    }

    /**
     * Screen.name only while GuardPhase is strictly negative, else null.
     */
    public static String screenName(Object screen) {
        if (GuardPhase.phase() < 0)
            return ((Screen)screen).name;

        return null;
    }

    /**
     * Closes the connection only for a strictly negative GuardState level; at level 0 the
     * connection is left open.
     */
    public static void closeConnection(Object connection)
    {
        if (GuardState.level() < 0)
            ((Connection)connection).close();
    }

    /**
     * The type and value reach Messenger.sendRequest unchanged; a negative GuardStage means
     * nothing is sent and the caller gets no signal of that.
     */
    public static void sendRequest(Object messenger, byte type, short value)
    {
        if (GuardStage.stage() >= 0)
            ((Messenger)messenger).sendRequest(type, value);
    }

    /**
     * World.zone only when seedGuard() is strictly positive; a zero seed gives 0.
     */
    public static byte worldZone() {
        if (seedGuard() > 0)
            return World.zone;

        return 0;
    }

    /**
     * Calls apply on the given Settings instance for a GuardStage of 0 or more.
     */
    public static void applySettings(Object settings) {
        if (GuardStage.stage() >= 0)
            ((Settings)settings).apply();
    }

    /**
     * Returns Dialogs.active as a Task, which runTask can later run; a GuardCounter count of 0 or
     * less gives null.
     */
    public static Task activeDialogTask()
    {
        if (GuardCounter.count() > 0)
            return Dialogs.active;

        return null;
    }

    /**
     * The pause happens only when seedGuard() is strictly positive; a zero seed leaves the game
     * running.
     */
    public static void pauseGame(Object game) {
        if (seedGuard() > 0)
            ((Game)game).pause();
    }

    /**
     * Accepts GuardState level 0 while fireRelease needs a strictly negative level, so at level 0
     * presses are dispatched but releases are not.
     */
    public static void firePress(Object event) {
        if (GuardState.level() <= 0)
            Events.onPress((Event)event);
    }

    /**
     * Static Item.slotCount behind a zero-or-negative GuardPhase; 0 otherwise.
     */
    public static byte itemSlotCount() {
        if (GuardPhase.phase() <= 0)
            return Item.slotCount;

        return 0;
    }

    /**
     * Constant only for a strictly negative GuardMode, null at 0 and above.
     */
    public static String encodedKey9()
    {
        if (GuardMode.mode() < 0)
            return "\u06df\u06e6\u06e4";

        return null;
    }

    /**
     * Uses String.endsWith, so an empty suffix gives true and a null suffix throws
     * NullPointerException; a negative GuardCounter returns false without checking.
     */
    public static boolean endsWith(Object text, Object suffix)
    {
        if (GuardCounter.count() >= 0)
            return ((String)text).endsWith((String)suffix);

        return false;
    }

    /**
     * Strictly negative GuardMode required, as in encodedKey9, with a different constant.
     */
    public static String encodedKey10()
    {
        if (GuardMode.mode() < 0)
            return "\u06e8\u06e5\u06df";

        return null;
    }

    /**
     * The tile is cast and handed to Container.addTile when GuardCounter.count() is 0 or more.
     */
    public static void addTile(Object container, Object tile) {
        if (GuardCounter.count() >= 0)
            ((Container)container).addTile((Tile)tile);
    }

    /**
     * Reads Item.price for a strictly negative GuardState; priceAmount reads Price.amount under a
     * different guard.
     */
    public static int priceOf(Object item) {
        if (GuardState.level() < 0)
            return ((Item)item).price;

        return 0;
    }

    /**
     * Actor.displayName only for a GuardStage above 0, else null.
     */
    public static String displayNameOf(Object actor) {
        if (GuardStage.stage() > 0)
            return ((Actor)actor).displayName;

        return null;
    }

    /**
     * Constant for a GuardCounter count of 0 or more; only a negative count gives null.
     */
    public static String encodedKey11()
    {
        if (GuardCounter.count() >= 0)
            return "\u06e6\u06df\u06e0";

        return null;
    }

    /**
     * Needs GuardTable.value() strictly positive, while most GuardTable checks in this class also
     * pass at 0.
     */
    public static int gaugeCurrent(Object gauge) {
        if (GuardTable.value() > 0)
            return ((Gauge)gauge).current;

        return 0;
    }

    /**
     * Stat.value for a positive GuardStage; the fallback 0 also looks like a real stat of 0.
     */
    public static int statValue(Object stat) {
        if (GuardStage.stage() > 0)
            return ((Stat)stat).value;

        return 0;
    }

    /**
     * String.toUpperCase() without arguments uses the default locale; the result is null when
     * seedGuard() is negative.
     */
    public static String toUpperCase(Object text) {
        if (seedGuard() >= 0)
            return ((String)text).toUpperCase();

        return null;
    }

    /**
     * View.scroll only for a strictly negative GuardState level; 0 otherwise.
     */
    public static int viewScroll(Object view) {
        if (GuardState.level() < 0)
            return ((View)view).scroll;

        return 0;
    }

    /**
     * Passes when seedGuard() is 0 or more, so a lookup equal to 0x1ac1aa still reads the gold
     * value.
     */
    public static int goldOf(Object actor) {
        if (seedGuard() >= 0)
            return ((Actor)actor).gold;

        return 0;
    }

    /**
     * Asks Timer.isExpired only for a strictly negative GuardFlag; otherwise false, so a failed
     * guard looks like a running timer.
     */
    public static boolean isTimerExpired(Object timer) {
        if (GuardFlag.flag() < 0)
            return ((Timer)timer).isExpired();

        return false;
    }

    /**
     * Constant for a strictly positive GuardCounter count; 0 gives null.
     */
    public static String encodedKey12()
    {
        if (GuardCounter.count() > 0)
            return "\u06e7\u06e6\u06e1";

        return null;
    }

    /**
     * Returns Group.members itself, not a new list, for a zero-or-negative GuardMode.
     */
    public static ItemList groupMembers(Object group) {
        if (GuardMode.mode() <= 0)
            return ((Group)group).members;

        return null;
    }

    /**
     * Connection.port for a non-negative GuardTable value; the fallback 0 is not a usable port
     * number.
     */
    public static int connectionPort(Object connection) {
        if (GuardTable.value() >= 0)
            return ((Connection)connection).port;

        return 0;
    }

    /**
     * Party.leader for a zero-or-negative GuardState level, null otherwise.
     */
    public static Member partyLeader(Object party) {
        if (GuardState.level() <= 0)
            return ((Party)party).leader;

        return null;
    }

    /**
     * Static Clock.entries list, same gate as clockEntries' neighbour formatLong: a
     * zero-or-negative GuardState level.
     */
    public static ItemList clockEntries() {
        if (GuardState.level() <= 0)
            return Clock.entries;

        return null;
    }

    /**
     * Painter.frameImage for a GuardCounter count of 0 or more.
     */
    public static Picture frameImage() {
        if (GuardCounter.count() >= 0)
            return Painter.frameImage;

        return null;
    }

    /**
     * Actor.experience needs GuardCounter strictly above 0; speedOf and armorOf also accept 0.
     */
    public static int experienceOf(Object actor) {
        if (GuardCounter.count() > 0)
            return ((Actor)actor).experience;

        return 0;
    }

    /**
     * Texts.title for a GuardCounter count of 0 or more, else null.
     */
    public static String textTitle()
    {
        if (GuardCounter.count() >= 0)
            return Texts.title;

        return null;
    }

    /**
     * Two-character constant for a strictly negative GuardPhase.
     */
    public static String encodedKey13() {
        if (GuardPhase.phase() < 0)
            return "\u06df\u06e3";

        return null;
    }

    /**
     * Calls TemMidlet.quit only for a positive GuardCounter count; otherwise the call does
     * nothing.
     */
    public static void quitMidlet() {
        if (GuardCounter.count() > 0)
            TemMidlet.quit();
    }

    /**
     * Spot.column needs a positive GuardCounter, while spotRow passes at any GuardStage of 0 or
     * more, so the two can fail independently.
     */
    public static int spotColumn(Object spot) {
        if (GuardCounter.count() > 0)
            return ((Spot)spot).column;

        return 0;
    }

    /**
     * Returns false on a failed guard, the same as a visible actor.
     */
    public static boolean isHidden(Object actor) {
        if (GuardPhase.phase() < 0)
            return ((Actor)actor).hidden;

        return false;
    }

    /**
     * Texts.label for a zero-or-negative GuardState level.
     */
    public static String textLabel()
    {
        if (GuardState.level() <= 0)
            return Texts.label;

        return null;
    }

    /**
     * Constant only for a GuardTable value strictly above 0.
     */
    public static String encodedKey14() {
        if (GuardTable.value() > 0)
            return "\u06df\u06e1\u06e4";

        return null;
    }

    /**
     * Both arguments are cast to String before Strings.split; a GuardFlag of 0 or more returns
     * null instead of an array.
     */
    public static String[] split(Object text, Object separator) {
        if (GuardFlag.flag() < 0)
            return Strings.split((String)text, (String)separator);

        return null;
    }

    /**
     * Constant for a GuardCounter count of 0 or more.
     */
    public static String encodedKey15() {
        if (GuardCounter.count() >= 0)
            return "\u06e3\u06e8\u06e5";

        return null;
    }

    /**
     * Returns the board's cells list directly for a zero-or-negative GuardPhase.
     */
    public static ItemList boardCells(Object board) {
        if (GuardPhase.phase() <= 0)
            return ((Board)board).cells;

        return null;
    }

    /**
     * Command.code as a byte; 0 when GuardFlag is positive.
     */
    public static byte commandCode(Object command) {
        if (GuardFlag.flag() <= 0)
            return ((Command)command).code;

        return 0;
    }

    /**
     * Constant only for a strictly positive GuardTable value.
     */
    public static String encodedKey16()
    {
        if (GuardTable.value() > 0)
            return "\u06e7\u06e3\u06df";

        return null;
    }

    /**
     * Reads the instance field elapsed, while clockTick reads the static Clock.tick; this one
     * needs a strictly negative GuardMode.
     */
    public static int clockElapsed(Object clock) {
        if (GuardMode.mode() < 0)
            return ((Clock)clock).elapsed;

        return 0;
    }

    /**
     * The position is forwarded as given to Scroller.scrollTo for a positive GuardCounter count.
     */
    public static void scrollTo(Object scroller, int position) {
        if (GuardCounter.count() > 0)
            ((Scroller)scroller).scrollTo(position);
    }

    /**
     * Static Game.actors list for a zero-or-negative GuardFlag.
     */
    public static ItemList gameActors() {
        if (GuardFlag.flag() <= 0)
            return Game.actors;

        return null;
    }

    /**
     * Moves the actor to the given coordinates only for a positive GuardCounter; a count of 0
     * leaves the actor where it was.
     */
    public static void moveActor(Object actor, int x, int y) {
        if (GuardCounter.count() > 0)
            ((Actor)actor).moveTo(x, y);
    }

    /**
     * Constant for a zero-or-negative GuardFlag.
     */
    public static String encodedKey17()
    {
        if (GuardFlag.flag() <= 0)
            return "\u06e8\u06e4\u06e6";

        return null;
    }

    /**
     * Static Chat.messages list behind a zero-or-negative GuardMode.
     */
    public static ItemList chatMessages() {
        if (GuardMode.mode() <= 0)
            return Chat.messages;

        return null;
    }

    /**
     * Constant for a GuardState level of 0 or below.
     */
    public static String encodedKey18() {
        if (GuardState.level() <= 0)
            return "\u06e0\u06e0\u06e3";

        return null;
    }

    /**
     * World.update runs only for a GuardStage above 0; at 0 the world is not advanced.
     */
    public static void updateWorld() {
        if (GuardStage.stage() > 0)
            World.update();
    }

    /**
     * The index is passed unchanged to Menu.select under a strictly negative GuardState level.
     */
    public static void selectMenu(Object menu, int index)
    {
        if (GuardState.level() < 0)
            ((Menu)menu).select(index);
    }

    /**
     * InputStream.read gives 0 to 255, or -1 at end of stream; the fallback 0 on a negative
     * GuardCounter is a real byte value, so callers cannot tell a skipped read from a zero byte.
     */
    public static int read(Object stream) throws IOException {
        if (GuardCounter.count() >= 0)
            return ((InputStream)stream).read();

        return 0;
    }

    /**
     * Constant for a GuardCounter count of 0 or more.
     */
    public static String encodedKey19() {
        if (GuardCounter.count() >= 0)
            return "\u06e3\u06e2\u06e1";

        return null;
    }

    /**
     * Constant when seedGuard() is 0 or more.
     */
    public static String encodedKey20() {
        if (seedGuard() >= 0)
            return "\u06e5\u06e7\u06e6";

        return null;
    }

    /**
     * Item.type only for a strictly negative GuardMode; 0 otherwise.
     */
    public static byte itemType(Object item) {
        if (GuardMode.mode() < 0)
            return ((Item)item).type;

        return 0;
    }

    // Decodes a slice of XOR-masked chars into a string.
    public static String xorToString(short[] data, int offset, int length, int key) {
        // Allocates exactly length chars; a negative length throws NegativeArraySizeException, and
        // 0 gives an empty string without reading data.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The short is sign-extended to int before the XOR, and the char cast keeps only the
            // low 16 bits, so bits of key above 16 never reach the output. Example: data value
            // 0x0044 with key 5 gives 0x0041, the letter A. Any offset + i outside data throws
            // ArrayIndexOutOfBoundsException.
            char c = (char)(char)(data[(offset + i)] ^ key);
            chars[i] = c;
        }
        // The String constructor copies the chars, so the local array is not shared with the
        // result.
        return new String(chars);
    }

    /**
     * Constant for a strictly negative GuardMode.
     */
    public static String encodedKey21()
    {
        if (GuardMode.mode() < 0)
            return "\u06e3\u06df\u06e1";

        return null;
    }

    /**
     * Static Party.count for a GuardStage above 0; the fallback 0 reads as no parties.
     */
    public static int partyCount() {
        if (GuardStage.stage() > 0) {
            return Party.count;
        }
        return 0;
    }

    /**
     * User and password are cast to String and passed in that order to Messenger.sendLogin; a
     * positive GuardState level sends nothing.
     */
    public static void sendLogin(Object messenger, Object user, Object password) {
        if (GuardState.level() <= 0)
            ((Messenger)messenger).sendLogin((String)user, (String)password);
    }

    /**
     * Constant only for a GuardTable value strictly above 0.
     */
    public static String encodedKey22() {
        if (GuardTable.value() > 0)
            return "\u06e1\u06e3\u06e2";

        return null;
    }

    /**
     * Constant for a non-negative GuardTable value.
     */
    public static String encodedKey23()
    {
        if (GuardTable.value() >= 0)
            return "\u06df\u06e8\u06e5";

        return null;
    }

    /**
     * Paints the drawable onto the surface for a zero-or-negative GuardState level; otherwise
     * nothing is drawn.
     */
    public static void paintDrawable(Object drawable, Object surface) {
        if (GuardState.level() <= 0)
            ((Drawable)drawable).paint((Surface)surface);
    }

    /**
     * Returns the animation's task field, which runTask can execute, for a zero-or-negative
     * GuardState level.
     */
    public static Task animationTask(Object animation) {
        if (GuardState.level() <= 0)
            return ((Animation)animation).task;

        return null;
    }

    /**
     * Needs a strictly negative GuardState level, one step stricter than firePress.
     */
    public static void fireRelease(Object event) {
        if (GuardState.level() < 0)
            Events.onRelease((Event)event);
    }

    /**
     * Constant for a GuardCounter count of 0 or more.
     */
    public static String encodedKey24()
    {
        if (GuardCounter.count() >= 0)
            return "\u06e2\u06df\u06e8";

        return null;
    }

    /**
     * Painter.borderImage for a zero-or-negative GuardPhase.
     */
    public static Picture borderImage() {
        if (GuardPhase.phase() <= 0)
            return Painter.borderImage;

        return null;
    }

    /**
     * Passes id and count to Item.create only for a strictly negative GuardMode; otherwise null
     * and no item is created.
     */
    public static Item createItem(int id, short count) {
        if (GuardMode.mode() < 0)
            return Item.create(id, count);

        return null;
    }

    /**
     * Draws through the static Painter.fillBox, whereas fillShape calls the surface's own method
     * under seedGuard.
     */
    public static void fillBox(Object surface, int x, int y, int width, int height, int color)
    {
        if (GuardFlag.flag() < 0)
            Painter.fillBox((Surface)surface, x, y, width, height, color);
    }

    /**
     * Constant for a strictly negative GuardPhase.
     */
    public static String encodedKey25() {
        if (GuardPhase.phase() < 0)
            return "\u06e3\u06e8\u06e4";

        return null;
    }

    /**
     * Static Cache.table as a Lookup, for a strictly negative GuardFlag.
     */
    public static Lookup cacheTable() {
        if (GuardFlag.flag() < 0)
            return Cache.table;

        return null;
    }

    /**
     * Texts.summary for a zero-or-negative GuardFlag.
     */
    public static String textSummary()
    {
        if (GuardFlag.flag() <= 0)
            return Texts.summary;

        return null;
    }

    /**
     * Constant for a GuardCounter count of 0 or more.
     */
    public static String encodedKey26() {
        if (GuardCounter.count() >= 0)
            return "\u06e8\u06e2\u06e8";

        return null;
    }

    /**
     * Tile.height needs a strictly negative GuardMode; 0 otherwise, which reads as an empty tile.
     */
    public static int tileHeight(Object tile)
    {
        if (GuardMode.mode() < 0)
            return ((Tile)tile).height;

        return 0;
    }

    /**
     * Constant for a zero-or-negative GuardPhase.
     */
    public static String encodedKey27() {
        if (GuardPhase.phase() <= 0)
            return "\u06e2\u06e8\u06e6";

        return null;
    }

    /**
     * Sends the text on the given byte channel only for a strictly negative GuardState level.
     */
    public static void sendText(Object messenger, byte channel, Object text) {
        if (GuardState.level() < 0)
            ((Messenger)messenger).sendText(channel, (String)text);
    }

    /**
     * Constant only for a GuardTable value above 0.
     */
    public static String encodedKey28() {
        if (GuardTable.value() > 0)
            return "\u06e8\u06e4\u06e4";

        return null;
    }

    /**
     * Calls Button.press for a zero-or-negative GuardPhase; otherwise the press is dropped.
     */
    public static void pressButton(Object button)
    {
        if (GuardPhase.phase() <= 0)
            ((Button)button).press();
    }

    /**
     * Game.settings as a Lookup, usable with lookupFind; strictly negative GuardMode required.
     */
    public static Lookup gameSettings() {
        if (GuardMode.mode() < 0)
            return Game.settings;

        return null;
    }

    /**
     * Audio.icon for a zero-or-negative GuardMode.
     */
    public static Picture audioIcon() {
        if (GuardMode.mode() <= 0)
            return Audio.icon;

        return null;
    }

    /**
     * Reward.amount for a GuardCounter count of 0 or more.
     */
    public static int rewardAmount(Object reward) {
        if (GuardCounter.count() >= 0)
            return ((Reward)reward).amount;

        return 0;
    }

    /**
     * Static Settings.load for a zero-or-negative GuardPhase; settingsLoaded reports the outcome
     * under a different guard.
     */
    public static void loadSettings() {
        if (GuardPhase.phase() <= 0)
            Settings.load();
    }

    /**
     * The byte mode is forwarded to Widget.setMode only for a positive GuardCounter.
     */
    public static void setWidgetMode(Object widget, byte mode)
    {
        if (GuardCounter.count() > 0)
            ((Widget)widget).setMode(mode);
    }

    /**
     * Texts.detail for a zero-or-negative GuardPhase.
     */
    public static String textDetail()
    {
        if (GuardPhase.phase() <= 0)
            return Texts.detail;

        return null;
    }

    /**
     * Returns the sprite's parts array reference itself when seedGuard() is 0 or more.
     */
    public static Part[] spriteParts(Object sprite) {
        if (seedGuard() >= 0)
            return ((Sprite)sprite).parts;

        return null;
    }

    /**
     * Item.grade for a strictly negative GuardFlag; 0 otherwise.
     */
    public static byte itemGrade(Object item) {
        if (GuardFlag.flag() < 0)
            return ((Item)item).grade;

        return 0;
    }

    /**
     * Constant for a strictly positive GuardCounter count.
     */
    public static String encodedKey29() {
        if (GuardCounter.count() > 0)
            return "\u06e2\u06e0\u06e1";

        return null;
    }

    /**
     * Calls Quest.progress() rather than reading a field; a negative GuardCounter gives 0.
     */
    public static int questProgress(Object quest) {
        if (GuardCounter.count() >= 0)
            return ((Quest)quest).progress();

        return 0;
    }

    /**
     * All six numbers and the surface reach Layer.render in the same order; a GuardPhase of 0 or
     * more skips the render.
     */
    public static void renderLayer(Object layer, int x, int y, int width, int height, int anchor, Object surface)
    {
        if (GuardPhase.phase() < 0)
            ((Layer)layer).render(x, y, width, height, anchor, (Surface)surface);
    }

    /**
     * Reads Client.connection under a strictly negative GuardFlag, while connectionOf reads
     * Game.connection under GuardCounter.
     */
    public static Connection clientConnection(Object client) {
        if (GuardFlag.flag() < 0)
            return ((Client)client).connection;

        return null;
    }

    /**
     * Constant for a strictly positive GuardCounter count.
     */
    public static String encodedKey30() {
        if (GuardCounter.count() > 0)
            return "\u06e2\u06e3\u06e7";

        return null;
    }

    /**
     * Stops audio only when seedGuard() is strictly positive; a zero seed leaves it playing.
     */
    public static void stopAudio() {
        if (seedGuard() > 0)
            Audio.stop();
    }

    /**
     * Two-character constant for a GuardStage of 0 or more.
     */
    public static String encodedKey31() {
        if (GuardStage.stage() >= 0)
            return "\u06e7\u06e3";

        return null;
    }

    /**
     * Paints the client only for a GuardStage above 0.
     */
    public static void paintClient(Object client, Object surface)
    {
        if (GuardStage.stage() > 0)
            ((Client)client).paint((Surface)surface);
    }

    /**
     * Texts.remark for a strictly negative GuardPhase.
     */
    public static String textRemark()
    {
        if (GuardPhase.phase() < 0)
            return Texts.remark;

        return null;
    }

    /**
     * The int[][] reference is returned directly, so changes through it affect the matrix itself.
     */
    public static int[][] matrixCells(Object matrix) {
        if (GuardCounter.count() >= 0)
            return ((Matrix)matrix).cells;

        return null;
    }

    /**
     * Panel.defaultLayout when seedGuard() is strictly positive.
     */
    public static Layout defaultLayout() {
        if (seedGuard() > 0)
            return Panel.defaultLayout;

        return null;
    }

    /**
     * Texts.message for a strictly negative GuardFlag.
     */
    public static String textMessage()
    {
        if (GuardFlag.flag() < 0)
            return Texts.message;

        return null;
    }

    /**
     * Constant for a strictly negative GuardFlag.
     */
    public static String encodedKey32() {
        if (GuardFlag.flag() < 0)
            return "\u06e3\u06e3\u06df";

        return null;
    }

    /**
     * Events.onOpen runs only for a GuardTable value above 0, while fireClose already runs at 0.
     */
    public static void fireOpen(Object event) {
        if (GuardTable.value() > 0)
            Events.onOpen((Event)event);
    }

    /**
     * Texts.greeting for a GuardStage of 0 or more.
     */
    public static String textGreeting()
    {
        if (GuardStage.stage() >= 0)
            return Texts.greeting;

        return null;
    }

    /**
     * Texts.farewell for a strictly negative GuardPhase.
     */
    public static String textFarewell() {
        if (GuardPhase.phase() < 0)
            return Texts.farewell;

        return null;
    }

    /**
     * Options.enabled for a GuardStage of 0 or more; false otherwise, the same as disabled.
     */
    public static boolean optionsEnabled() {
        if (GuardStage.stage() >= 0)
            return Options.enabled;

        return false;
    }

    /**
     * Actor.speed for a GuardCounter count of 0 or more.
     */
    public static int speedOf(Object actor) {
        if (GuardCounter.count() >= 0)
            return ((Actor)actor).speed;

        return 0;
    }

    /**
     * Counter.value only for a strictly negative GuardMode.
     */
    public static int counterValue(Object counter) {
        if (GuardMode.mode() < 0)
            return ((Counter)counter).value;

        return 0;
    }

    /**
     * Spot.row for a GuardStage of 0 or more; see spotColumn for its different gate.
     */
    public static int spotRow(Object spot) {
        if (GuardStage.stage() >= 0)
            return ((Spot)spot).row;

        return 0;
    }

    /**
     * Actor.moving for a GuardStage above 0; false reads the same as standing still.
     */
    public static boolean isMoving(Object actor) {
        if (GuardStage.stage() > 0)
            return ((Actor)actor).moving;

        return false;
    }

    /**
     * The items are cast to ItemList and set on the menu; menuItems reads them back under
     * seedGuard.
     */
    public static void setMenuItems(Object menu, Object items)
    {
        if (GuardStage.stage() > 0)
            ((Menu)menu).setItems((ItemList)items);
    }

    /**
     * Session.mode for a GuardStage of 0 or more; 0 otherwise.
     */
    public static byte sessionMode()
    {
        if (GuardStage.stage() >= 0)
            return Session.mode;

        return 0;
    }

    /**
     * World.clear for a GuardCounter count of 0 or more.
     */
    public static void clearWorld() {
        if (GuardCounter.count() >= 0)
            World.clear();
    }

    /**
     * Calls Pane.refresh only for a strictly negative GuardFlag.
     */
    public static void refreshPane(Object pane) {
        if (GuardFlag.flag() < 0)
            ((Pane)pane).refresh();
    }

    /**
     * Actor.armor for a GuardCounter count of 0 or more.
     */
    public static int armorOf(Object actor)
    {
        if (GuardCounter.count() >= 0)
            return ((Actor)actor).armor;

        return 0;
    }

    /**
     * Constant for a GuardCounter count of 0 or more.
     */
    public static String encodedKey33()
    {
        if (GuardCounter.count() >= 0)
            return "\u06e0\u06e8\u06e7";

        return null;
    }

    /**
     * Row and column are passed in that order to Table.contains; a negative seedGuard() returns
     * false.
     */
    public static boolean tableContains(Object table, int row, int column) {
        if (seedGuard() >= 0)
            return ((Table)table).contains(row, column);

        return false;
    }

    /**
     * Progress.value for a non-negative GuardTable value, while resetProgress needs a positive
     * GuardCounter.
     */
    public static int progressValue(Object progress) {
        if (GuardTable.value() >= 0)
            return ((Progress)progress).value;

        return 0;
    }

    /**
     * Looks up a skill by its short id through Skill.find for a GuardStage above 0.
     */
    public static Skill findSkill(short id) {
        if (GuardStage.stage() > 0)
            return Skill.find(id);

        return null;
    }

    /**
     * StringBuilder.append returns the same builder, so the result can be chained; a GuardState
     * level of 0 or more returns null and leaves the builder unchanged.
     */
    public static StringBuilder append(Object builder, int value) {
        if (GuardState.level() < 0)
            return ((StringBuilder)builder).append(value);

        return null;
    }

    /**
     * Progress.reset runs only for a strictly positive GuardCounter.
     */
    public static void resetProgress(Object progress)
    {
        if (GuardCounter.count() > 0)
            ((Progress)progress).reset();
    }

    /**
     * Constant for a strictly negative GuardFlag.
     */
    public static String encodedKey34() {
        if (GuardFlag.flag() < 0)
            return "\u06df\u06e7\u06e3";

        return null;
    }

    /**
     * Party.loaded for a positive GuardCounter; false looks the same as not loaded.
     */
    public static boolean partyLoaded()
    {
        if (GuardCounter.count() > 0)
            return Party.loaded;

        return false;
    }

    /**
     * Sends type and value through Messenger.sendAction only for a GuardTable value above 0, a
     * stricter gate than sendRequest.
     */
    public static void sendAction(Object messenger, byte type, short value)
    {
        if (GuardTable.value() > 0)
            ((Messenger)messenger).sendAction(type, value);
    }

    /**
     * Window.isOpen only for a GuardTable value above 0; otherwise false.
     */
    public static boolean isWindowOpen(Object window) {
        if (GuardTable.value() > 0)
            return ((Window)window).isOpen();

        return false;
    }

    /**
     * Constant for a zero-or-negative GuardPhase.
     */
    public static String encodedKey35() {
        if (GuardPhase.phase() <= 0)
            return "\u06e4\u06e8\u06e4";

        return null;
    }

    /**
     * Actor.mana only for a strictly negative GuardMode.
     */
    public static int manaOf(Object actor) {
        if (GuardMode.mode() < 0)
            return ((Actor)actor).mana;

        return 0;
    }

    /**
     * Constant for a GuardStage above 0.
     */
    public static String encodedKey36() {
        if (GuardStage.stage() > 0)
            return "\u06e3\u06e2\u06e8";

        return null;
    }

    /**
     * Forwards type and both numbers to Session.send when seedGuard() is strictly positive.
     */
    public static void sendSession(int type, int first, int second) {
        if (seedGuard() > 0) {
            Session.send(type, first, second);
        }
    }

    /**
     * World.panel for a zero-or-negative GuardPhase.
     */
    public static Panel worldPanel() {
        if (GuardPhase.phase() <= 0)
            return World.panel;

        return null;
    }

    /**
     * Settings.vibrateOn for a positive GuardCounter; false otherwise.
     */
    public static boolean vibrateOn() {
        if (GuardCounter.count() > 0)
            return Settings.vibrateOn;

        return false;
    }

    /**
     * Constant for a zero-or-negative GuardFlag.
     */
    public static String encodedKey37() {
        if (GuardFlag.flag() <= 0)
            return "\u06e4\u06e0\u06e0";

        return null;
    }

    /**
     * Texts.question for a GuardTable value above 0.
     */
    public static String textQuestion()
    {
        if (GuardTable.value() > 0)
            return Texts.question;

        return null;
    }

    /**
     * Item.name for a GuardCounter count of 0 or more.
     */
    public static String itemName(Object item) {
        if (GuardCounter.count() >= 0)
            return ((Item)item).name;

        return null;
    }

    /**
     * Actor.tick runs only for a GuardStage above 0, the same gate as updateWorld.
     */
    public static void tickActor(Object actor)
    {
        if (GuardStage.stage() > 0)
            ((Actor)actor).tick();
    }

    /**
     * Container.open for a zero-or-negative GuardPhase.
     */
    public static void openContainer(Object container)
    {
        if (GuardPhase.phase() <= 0)
            ((Container)container).open();
    }

    /**
     * World.redraw only for a strictly negative GuardMode.
     */
    public static void redrawWorld() {
        if (GuardMode.mode() < 0)
            World.redraw();
    }

    /**
     * Constant for a strictly negative GuardMode.
     */
    public static String encodedKey38() {
        if (GuardMode.mode() < 0)
            return "\u06e5\u06e2\u06e2";

        return null;
    }

    /**
     * Painter.arrowImage for a GuardCounter count of 0 or more.
     */
    public static Picture arrowImage() {
        if (GuardCounter.count() >= 0)
            return Painter.arrowImage;

        return null;
    }

    /**
     * Constant when seedGuard() is 0 or more.
     */
    public static String encodedKey39() {
        if (seedGuard() >= 0)
            return "\u06e3\u06e7\u06df";

        return null;
    }

    /**
     * Static Game.elapsed as a long; 0L for a positive GuardState level.
     */
    public static long getElapsedTime() {
        if (GuardState.level() <= 0)
            return Game.elapsed;

        return 0L;
    }

    /**
     * Actor.lastMoveTime for a non-negative GuardTable value; 0L otherwise.
     */
    public static long lastMoveTimeOf(Object actor) {
        if (GuardTable.value() >= 0)
            return ((Actor)actor).lastMoveTime;

        return 0L;
    }

    /**
     * Game.frameCount for a GuardStage of 0 or more.
     */
    public static int frameCountOf(Object game) {
        if (GuardStage.stage() >= 0)
            return ((Game)game).frameCount;

        return 0;
    }

    /**
     * Strings.readLine for a GuardStage of 0 or more; null otherwise.
     */
    public static String readLine()
    {
        if (GuardStage.stage() >= 0)
            return Strings.readLine();

        return null;
    }

    /**
     * Calls World.tickCount() for a zero-or-negative GuardState level.
     */
    public static int worldTickCount() {
        if (GuardState.level() <= 0)
            return World.tickCount();

        return 0;
    }

    /**
     * Static Game.viewWidth, while viewHeight reads the View instance's height under GuardPhase.
     */
    public static int viewWidth() {
        if (GuardState.level() <= 0)
            return Game.viewWidth;

        return 0;
    }

    /**
     * Static Item.inventory list for a GuardCounter count of 0 or more.
     */
    public static ItemList inventory() {
        if (GuardCounter.count() >= 0)
            return Item.inventory;

        return null;
    }

    /**
     * Actor.selected only for a strictly negative GuardPhase.
     */
    public static boolean isSelected(Object actor) {
        if (GuardPhase.phase() < 0)
            return ((Actor)actor).selected;

        return false;
    }

    /**
     * Effect.duration for a GuardStage of 0 or more.
     */
    public static int effectDuration(Object effect) {
        if (GuardStage.stage() >= 0)
            return ((Effect)effect).duration;

        return 0;
    }

    /**
     * Entry.text only for a strictly negative GuardState level.
     */
    public static String entryText(Object entry)
    {
        if (GuardState.level() < 0)
            return ((Entry)entry).text;

        return null;
    }

    /**
     * Texts.answer for a zero-or-negative GuardFlag.
     */
    public static String textAnswer()
    {
        if (GuardFlag.flag() <= 0)
            return Texts.answer;

        return null;
    }

    /**
     * Constant for a zero-or-negative GuardPhase.
     */
    public static String encodedKey40() {
        if (GuardPhase.phase() <= 0)
            return "\u06e4\u06e1\u06e5";

        return null;
    }

    /**
     * Events.onClose runs for a GuardTable value of 0 or more.
     */
    public static void fireClose(Object event) {
        if (GuardTable.value() >= 0)
            Events.onClose((Event)event);
    }

    /**
     * Constant for a GuardStage of 0 or more.
     */
    public static String encodedKey41() {
        if (GuardStage.stage() >= 0)
            return "\u06e4\u06e0\u06e4";

        return null;
    }

    /**
     * Static Game.effects list for a GuardTable value above 0.
     */
    public static ItemList gameEffects() {
        if (GuardTable.value() > 0)
            return Game.effects;

        return null;
    }

    /**
     * Starts the animation for a non-negative GuardTable value; stopAnimation is gated by
     * GuardStage instead.
     */
    public static void startAnimation(Object animation)
    {
        if (GuardTable.value() >= 0)
            ((Animation)animation).start();
    }

    /**
     * Item.shop as a Catalog, for a GuardCounter count of 0 or more.
     */
    public static Catalog shopCatalog() {
        if (GuardCounter.count() >= 0)
            return Item.shop;

        return null;
    }

    /**
     * Events.onSelect needs a strictly negative GuardState level.
     */
    public static void fireSelect(Object event)
    {
        if (GuardState.level() < 0)
            Events.onSelect((Event)event);
    }

    /**
     * Loads map data for the short id through MapLoader.load only for a GuardTable value above 0.
     */
    public static MapData loadMap(short id) {
        if (GuardTable.value() > 0)
            return MapLoader.load(id);

        return null;
    }

    /**
     * Constant for a strictly negative GuardMode.
     */
    public static String encodedKey42() {
        if (GuardMode.mode() < 0)
            return "\u06e7\u06e8\u06e5";

        return null;
    }

    /**
     * Constant for a zero-or-negative GuardFlag.
     */
    public static String encodedKey43() {
        if (GuardFlag.flag() <= 0)
            return "\u06e4\u06e6\u06e0";

        return null;
    }

    /**
     * String.intern returns the canonical copy, so equal strings interned here compare equal with
     * ==.
     */
    public static String intern(Object text)
    {
        if (GuardCounter.count() >= 0)
            return ((String)text).intern();

        return null;
    }

    /**
     * Flags.debug for a zero-or-negative GuardState level; false otherwise.
     */
    public static boolean debugFlag()
    {
        if (GuardState.level() <= 0)
            return Flags.debug;

        return false;
    }

    /**
     * Constant for a non-negative GuardTable value.
     */
    public static String encodedKey44() {
        if (GuardTable.value() >= 0)
            return "\u06e1\u06e0\u06e5";

        return null;
    }

    /**
     * Item.amount for a positive GuardCounter, while rewardAmount also accepts a count of 0.
     */
    public static int itemAmount(Object item) {
        if (GuardCounter.count() > 0)
            return ((Item)item).amount;

        return 0;
    }

    /**
     * Texts.reply for a strictly negative GuardState level.
     */
    public static String textReply() {
        if (GuardState.level() < 0)
            return Texts.reply;

        return null;
    }

    /**
     * Returns the menu's items list when seedGuard() is 0 or more.
     */
    public static ItemList menuItems(Object menu) {
        if (seedGuard() >= 0)
            return ((Menu)menu).items;

        return null;
    }

    /**
     * Static Clock.tick for a GuardCounter count of 0 or more.
     */
    public static int clockTick()
    {
        if (GuardCounter.count() >= 0)
            return Clock.tick;

        return 0;
    }

    /**
     * Container.merge when seedGuard() is 0 or more.
     */
    public static void mergeContainer(Object container) {
        if (seedGuard() >= 0)
            ((Container)container).merge();
    }

    /**
     * Passes all twelve values to Mail.create in the same order, casting sender and text to
     * String; a negative GuardTable value returns null and creates nothing.
     */
    public static Mail createMail(int id, Object sender, int first, int second, long time, byte kind, Object text, int amount, byte flag, short item, byte state, byte type)
    {
        if (GuardTable.value() >= 0)
            return Mail.create(id, (String)sender, first, second, time, kind, (String)text, amount, flag, item, state, type);

        return null;
    }

    /**
     * Throwable.toString gives the class name, followed by ": " and the message when the message
     * is not null.
     */
    public static String throwableText(Object error)
    {
        if (GuardMode.mode() <= 0)
            return ((Throwable)error).toString();

        return null;
    }

    /**
     * Quest.title for a zero-or-negative GuardState level.
     */
    public static String questTitle(Object quest)
    {
        if (GuardState.level() <= 0)
            return ((Quest)quest).title;

        return null;
    }

    /**
     * Constant for a GuardState level of 0 or below.
     */
    public static String encodedKey45() {
        if (GuardState.level() <= 0)
            return "\u06e0\u06e5\u06e2";

        return null;
    }

    /**
     * Ticker.advance for a zero-or-negative GuardFlag.
     */
    public static void advanceTicker(Object ticker) {
        if (GuardFlag.flag() <= 0)
            ((Ticker)ticker).advance();
    }

    /**
     * Price.amount for a positive GuardCounter; see priceOf for Item.price.
     */
    public static int priceAmount(Object price)
    {
        if (GuardCounter.count() > 0)
            return ((Price)price).amount;

        return 0;
    }

    /**
     * Static Skill.costs array reference for a strictly negative GuardPhase.
     */
    public static int[] skillCosts() {
        if (GuardPhase.phase() < 0)
            return Skill.costs;

        return null;
    }

    /**
     * Thread.currentThread only for a strictly negative GuardMode; null otherwise.
     */
    public static Thread getCurrentThread() {
        if (GuardMode.mode() < 0) {
            return Thread.currentThread();
        }

        return null;
    }


    /**
     * Both bounds go to Numbers.pick unchanged; the fallback 0 on a non-positive seedGuard() may
     * lie outside [low, high].
     */
    public static int pickNumber(int low, int high) {
        if (seedGuard() > 0)
            return Numbers.pick(low, high);

        return 0;
    }

    /**
     * Static Screen.width for a zero-or-negative GuardState level.
     */
    public static int screenWidth() {
        if (GuardState.level() <= 0)
            return Screen.width;

        return 0;
    }

    /**
     * Calls Actor.isDead only for a strictly negative GuardMode; false otherwise, which reads as
     * alive.
     */
    public static boolean isDead(Object actor)
    {
        if (GuardMode.mode() < 0)
            return ((Actor)actor).isDead();

        return false;
    }

    /**
     * Scene.layer for a GuardStage above 0.
     */
    public static Layer sceneLayer() {
        if (GuardStage.stage() > 0)
            return Scene.layer;

        return null;
    }

    /**
     * Strings.clearCache for a positive GuardCounter count.
     */
    public static void clearStringCache()
    {
        if (GuardCounter.count() > 0)
            Strings.clearCache();
    }

    /**
     * Screen.icons array reference for a positive GuardCounter count.
     */
    public static Picture[] screenIcons() {
        if (GuardCounter.count() > 0)
            return Screen.icons;

        return null;
    }

    /**
     * Constant for a GuardStage above 0.
     */
    public static String encodedKey46() {
        if (GuardStage.stage() > 0)
            return "\u06e3\u06df\u06e8";

        return null;
    }

    /**
     * Registers the handler with the dispatcher only for a strictly negative GuardFlag.
     */
    public static void addHandler(Object dispatcher, Object handler)
    {
        if (GuardFlag.flag() < 0)
            ((Dispatcher)dispatcher).add((Handler)handler);
    }

    /**
     * Settings.volume for a positive GuardCounter; 0 reads as silent.
     */
    public static int settingsVolume() {
        if (GuardCounter.count() > 0)
            return Settings.volume;

        return 0;
    }

    /**
     * Texts.status for a zero-or-negative GuardFlag.
     */
    public static String textStatus()
    {
        if (GuardFlag.flag() <= 0)
            return Texts.status;

        return null;
    }

    /**
     * Calls Settings.isLoaded when seedGuard() is 0 or more.
     */
    public static boolean settingsLoaded() {
        if (seedGuard() >= 0)
            return Settings.isLoaded();

        return false;
    }

    /**
     * Texts.banner for a positive GuardCounter count.
     */
    public static String textBanner() {
        if (GuardCounter.count() > 0)
            return Texts.banner;

        return null;
    }

    /**
     * Constant for a strictly negative GuardPhase.
     */
    public static String encodedKey47() {
        if (GuardPhase.phase() < 0)
            return "\u06e3\u06e5\u06e2";

        return null;
    }

    /**
     * Constant for a GuardStage above 0.
     */
    public static String encodedKey48() {
        if (GuardStage.stage() > 0)
            return "\u06e2\u06e4\u06e7";

        return null;
    }

    /**
     * Draws through Painter.drawText with the text cast to String, only for a positive
     * GuardCounter.
     */
    public static void drawText(Object surface, Object text, int x, int y, int color)
    {
        if (GuardCounter.count() > 0)
            Painter.drawText((Surface)surface, (String)text, x, y, color);
    }

    /**
     * Dispatches through an Events instance, unlike the fireX methods, which call static Events
     * handlers.
     */
    public static void dispatchEvent(Object events, Object event) {
        if (GuardFlag.flag() <= 0)
            ((Events)events).dispatch((Event)event);
    }

    /**
     * Reads the enabled field of game.Toggle for a zero-or-negative GuardMode.
     */
    public static boolean isToggleEnabled(Object toggle) {
        if (GuardMode.mode() <= 0)
            return ((game.Toggle)toggle).enabled;

        return false;
    }

    /**
     * Panel.select with the given index for a GuardStage of 0 or more.
     */
    public static void selectPanel(Object panel, int index) {
        if (GuardStage.stage() >= 0)
            ((Panel)panel).select(index);
    }

    /**
     * Slider.reset for a zero-or-negative GuardState level.
     */
    public static void resetSlider(Object slider) {
        if (GuardState.level() <= 0)
            ((Slider)slider).reset();
    }

    /**
     * View.layout only for a GuardTable value above 0.
     */
    public static void layoutView(Object view) {
        if (GuardTable.value() > 0)
            ((View)view).layout();
    }

    /**
     * Texts.options array for a strictly negative GuardFlag.
     */
    public static String[] textOptions() {
        if (GuardFlag.flag() < 0)
            return Texts.options;

        return null;
    }

    /**
     * Texts.footer for a strictly negative GuardState level.
     */
    public static String textFooter()
    {
        if (GuardState.level() < 0)
            return Texts.footer;

        return null;
    }

    /**
     * Actor.appearance as a short for a non-negative GuardTable value.
     */
    public static short appearanceOf(Object actor) {
        if (GuardTable.value() >= 0)
            return ((Actor)actor).appearance;

        return 0;
    }

    /**
     * Constant for a strictly negative GuardMode.
     */
    public static String encodedKey49() {
        if (GuardMode.mode() < 0)
            return "\u06e8\u06e7\u06e1";

        return null;
    }

    /**
     * Events.onCancel for a zero-or-negative GuardMode.
     */
    public static void fireCancel(Object event)
    {
        if (GuardMode.mode() <= 0)
            Events.onCancel((Event)event);
    }

    /**
     * Texts.header for a non-negative GuardTable value.
     */
    public static String textHeader()
    {
        if (GuardTable.value() >= 0)
            return Texts.header;

        return null;
    }

    /**
     * Actor.posX needs a strictly negative GuardPhase, but posYOf uses GuardCounter, so one
     * coordinate can be 0 while the other is real.
     */
    public static int posXOf(Object actor) {
        if (GuardPhase.phase() < 0)
            return ((Actor)actor).posX;

        return 0;
    }

    /**
     * Note the argument order: element first, then index, as ItemList.insert expects; it runs only
     * for a positive GuardCounter.
     */
    public static void insertIntoList(Object list, Object element, int index)
    {
        if (GuardCounter.count() > 0)
            ((ItemList)list).insert(element, index);
    }

    /**
     * Events.onConfirm for a GuardTable value of 0 or more.
     */
    public static void fireConfirm(Object event)
    {
        if (GuardTable.value() >= 0)
            Events.onConfirm((Event)event);
    }

    /**
     * Forwards position, size, frame, delay and loop to Effect.play in the same order for a
     * zero-or-negative GuardState level.
     */
    public static void playEffect(Object effect, int x, int y, int width, int height, int frame, int delay, boolean loop)
    {
        if (GuardState.level() <= 0)
            ((Effect)effect).play(x, y, width, height, frame, delay, loop);
    }

    /**
     * Actor.posY for a GuardCounter count of 0 or more; see posXOf.
     */
    public static int posYOf(Object actor) {
        if (GuardCounter.count() >= 0)
            return ((Actor)actor).posY;

        return 0;
    }

    /**
     * Constant for a GuardCounter count of 0 or more.
     */
    public static String encodedKey50() {
        if (GuardCounter.count() >= 0)
            return "\u06e5\u06e4\u06e8";

        return null;
    }

    /**
     * Actor.findItem by int id, returning a Bag, for a GuardStage above 0.
     */
    public static Bag findActorItem(int id) {
        if (GuardStage.stage() > 0)
            return Actor.findItem(id);

        return null;
    }

    /**
     * Constant when seedGuard() is strictly positive.
     */
    public static String encodedKey51()
    {
        if (seedGuard() > 0)
            return "\u06e2\u06e5\u06e6";

        return null;
    }

    /**
     * Static Limits.max for a GuardStage of 0 or more.
     */
    public static int maxLimit() {
        if (GuardStage.stage() >= 0)
            return Limits.max;

        return 0;
    }

    /**
     * Returns the buffer's byte array reference itself for a strictly negative GuardFlag.
     */
    public static byte[] bufferBytes(Object buffer)
    {
        if (GuardFlag.flag() < 0)
            return ((Buffer)buffer).bytes;

        return null;
    }

    /**
     * Constant when seedGuard() is 0 or more.
     */
    public static String encodedKey52() {
        if (seedGuard() >= 0)
            return "\u06e2\u06e1\u06e5";

        return null;
    }

    /**
     * View.invalidate only for a strictly negative GuardPhase.
     */
    public static void invalidateView(Object view) {
        if (GuardPhase.phase() < 0)
            ((View)view).invalidate();
    }

    /**
     * Events.onShow for a zero-or-negative GuardMode.
     */
    public static void fireShow(Object event)
    {
        if (GuardMode.mode() <= 0)
            Events.onShow((Event)event);
    }

    /**
     * Static Actor.activeCategory, while categoryOf reads one actor's category field.
     */
    public static byte activeCategory() {
        if (seedGuard() > 0)
            return Actor.activeCategory;

        return 0;
    }

    /**
     * Bag.items list for a strictly negative GuardPhase.
     */
    public static ItemList bagItems(Object bag) {
        if (GuardPhase.phase() < 0)
            return ((Bag)bag).items;

        return null;
    }

    /**
     * Actor.reset for a zero-or-negative GuardState level.
     */
    public static void resetActor(Object actor)
    {
        if (GuardState.level() <= 0)
            ((Actor)actor).reset();
    }

    /**
     * Texts.tooltip for a zero-or-negative GuardState level.
     */
    public static String textTooltip()
    {
        if (GuardState.level() <= 0)
            return Texts.tooltip;

        return null;
    }

    /**
     * Constant for a strictly negative GuardFlag.
     */
    public static String encodedKey53() {
        if (GuardFlag.flag() < 0)
            return "\u06e3\u06e5\u06e0";

        return null;
    }

    /**
     * Calls the surface's own fillShape when seedGuard() is strictly positive; compare fillBox.
     */
    public static void fillShape(Object surface, int x, int y, int width, int height, int color)
    {
        if (seedGuard() > 0)
            ((Surface)surface).fillShape(x, y, width, height, color);
    }

    /**
     * Constant for a strictly negative GuardFlag.
     */
    public static String encodedKey54() {
        if (GuardFlag.flag() < 0)
            return "\u06e0\u06e6\u06e3";

        return null;
    }

    /**
     * World.reload only for a GuardTable value above 0.
     */
    public static void reloadWorld() {
        if (GuardTable.value() > 0)
            World.reload();
    }

    /**
     * Static Menu.open for a strictly negative GuardMode; false reads as closed.
     */
    public static boolean menuOpen() {
        if (GuardMode.mode() < 0)
            return Menu.open;

        return false;
    }

    /**
     * Constant for a GuardState level of 0 or below.
     */
    public static String encodedKey55() {
        if (GuardState.level() <= 0)
            return "\u06e2\u06df\u06df";

        return null;
    }

    /**
     * ItemList.get with the index as given, for a GuardStage of 0 or more.
     */
    public static Object listElement(Object list, int index) {
        if (GuardStage.stage() >= 0)
            return ((ItemList)list).get(index);

        return null;
    }

    /**
     * Constant for a GuardCounter count of 0 or more.
     */
    public static String encodedKey56() {
        if (GuardCounter.count() >= 0)
            return "\u06e0\u06e2\u06e8";

        return null;
    }

    /**
     * Constant when seedGuard() is 0 or more.
     */
    public static String encodedKey57() {
        if (seedGuard() >= 0)
            return "\u06e8\u06e4\u06e0";

        return null;
    }

    /**
     * Constant for a strictly negative GuardMode.
     */
    public static String encodedKey58() {
        if (GuardMode.mode() < 0)
            return "\u06e7\u06e5\u06e0";

        return null;
    }

    /**
     * Constant for a GuardState level of 0 or below.
     */
    public static String encodedKey59() {
        if (GuardState.level() <= 0)
            return "\u06e0\u06e1\u06e7";

        return null;
    }

    /**
     * Two-character constant for a GuardCounter count of 0 or more.
     */
    public static String encodedKey60() {
        if (GuardCounter.count() >= 0)
            return "\u06e4\u06e0";

        return null;
    }

    /**
     * Constant for a zero-or-negative GuardFlag.
     */
    public static String encodedKey61() {
        if (GuardFlag.flag() <= 0)
            return "\u06e6\u06e3\u06e1";

        return null;
    }

    /**
     * Array.newInstance builds a multi-dimensional array from the int[] of dimensions; an empty
     * dimensions array throws IllegalArgumentException and a negative size throws
     * NegativeArraySizeException.
     */
    public static Object newArray(Object componentType, Object dimensions)
    {
        if (GuardTable.value() >= 0)
            return Array.newInstance((Class)componentType, (int[])dimensions);

        return null;
    }

    /**
     * Packet.payload reference for a zero-or-negative GuardMode.
     */
    public static byte[] packetPayload(Object packet) {
        if (GuardMode.mode() <= 0)
            return ((Packet)packet).payload;

        return null;
    }

    /**
     * Timer.schedule with the delay as given, for a GuardStage of 0 or more.
     */
    public static void scheduleTimer(Object timer, int delay)
    {
        if (GuardStage.stage() >= 0)
            ((Timer)timer).schedule(delay);
    }

    /**
     * Session.accepts decides on the item only for a GuardStage above 0; false otherwise.
     */
    public static boolean sessionAccepts(Object item) {
        if (GuardStage.stage() > 0) {
            return Session.accepts((Item)item);
        }

        return false;
    }

    /**
     * Arguments reach Game.spawn in exactly this interleaved order (id, x, kind, y, direction,
     * level, owner, state), so callers must match it.
     */
    public static void spawn(int id, int x, byte kind, int y, byte direction, int level, int owner, byte state)
    {
        if (GuardTable.value() >= 0)
            Game.spawn(id, x, kind, y, direction, level, owner, state);
    }

    /**
     * Handler.paint only for a strictly negative GuardMode.
     */
    public static void paintHandler(Object handler, Object surface)
    {
        if (GuardMode.mode() < 0)
            ((Handler)handler).paint((Surface)surface);
    }

    /**
     * Texts.legend for a strictly negative GuardPhase.
     */
    public static String textLegend()
    {
        if (GuardPhase.phase() < 0)
            return Texts.legend;

        return null;
    }

    /**
     * Constant for a strictly positive GuardCounter count.
     */
    public static String encodedKey62() {
        if (GuardCounter.count() > 0)
            return "\u06e5\u06e5\u06df";

        return null;
    }

    /**
     * Tag.id as a short for a zero-or-negative GuardState level.
     */
    public static short tagId(Object tag) {
        if (GuardState.level() <= 0)
            return ((Tag)tag).id;

        return 0;
    }

    /**
     * Two-character constant for a strictly negative GuardMode.
     */
    public static String encodedKey63() {
        if (GuardMode.mode() < 0)
            return "\u06e0\u06df";

        return null;
    }

    /**
     * Returns the dialog's lines array reference for a zero-or-negative GuardMode.
     */
    public static String[] dialogLines(Object dialog) {
        if (GuardMode.mode() <= 0)
            return ((Dialog)dialog).lines;

        return null;
    }

    /**
     * Constant for a zero-or-negative GuardMode.
     */
    public static String encodedKey64() {
        if (GuardMode.mode() <= 0)
            return "\u06e3\u06e4\u06df";

        return null;
    }

    /**
     * Holder.part for a GuardCounter count of 0 or more.
     */
    public static Part holderPart(Object holder)
    {
        if (GuardCounter.count() >= 0)
            return ((Holder)holder).part;

        return null;
    }

    /**
     * Constant when seedGuard() is 0 or more.
     */
    public static String encodedKey65() {
        if (seedGuard() >= 0)
            return "\u06df\u06e5\u06e5";

        return null;
    }

    /**
     * Constant for a GuardTable value above 0.
     */
    public static String encodedKey66() {
        if (GuardTable.value() > 0)
            return "\u06e4\u06e5\u06e3";

        return null;
    }

    /**
     * The int literal 0 in the fallback is widened to long, so callers get 0L.
     */
    public static long lastActionTimeOf(Object actor) {
        if (GuardState.level() <= 0)
            return ((Actor)actor).lastActionTime;

        return 0;
    }

    /**
     * Math.abs turns -7 into 7, but Integer.MIN_VALUE stays negative because its positive value
     * does not fit in an int.
     */
    public static int absValue(int value) {
        if (GuardState.level() <= 0)
            return Math.abs(value);

        return 0;
    }

    /**
     * Settings.setLanguage for a GuardStage of 0 or more; settingsLanguage reads the value back
     * under GuardPhase.
     */
    public static void setLanguage(int language)
    {
        if (GuardStage.stage() >= 0)
            Settings.setLanguage(language);
    }

    /**
     * Static Panel.stack list for a zero-or-negative GuardState level.
     */
    public static ItemList panelStack() {
        if (GuardState.level() <= 0)
            return Panel.stack;

        return null;
    }

    /**
     * Constant for a strictly negative GuardState level.
     */
    public static String encodedKey67() {
        if (GuardState.level() < 0)
            return "\u06e5\u06e8\u06e3";

        return null;
    }

    /**
     * Painter.buttonImage for a zero-or-negative GuardFlag.
     */
    public static Picture buttonImage() {
        if (GuardFlag.flag() <= 0)
            return Painter.buttonImage;

        return null;
    }

    /**
     * Session.connected only for a strictly negative GuardFlag; false reads as disconnected.
     */
    public static boolean sessionConnected()
    {
        if (GuardFlag.flag() < 0)
            return Session.connected;

        return false;
    }

    /**
     * Startup.run for a non-negative GuardTable value.
     */
    public static void runStartup() {
        if (GuardTable.value() >= 0)
            Startup.run();
    }

    /**
     * Clock.measure with from and to passed in that order; 0 on a negative GuardTable value.
     */
    public static int measureClock(Object clock, int from, int to)
    {
        if (GuardTable.value() >= 0)
            return ((Clock)clock).measure(from, to);

        return 0;
    }

    /**
     * Game.setScreen only for a GuardTable value above 0.
     */
    public static void setScreen(int screen)
    {
        if (GuardTable.value() > 0)
            Game.setScreen(screen);
    }

    /**
     * Casts the six text values to String and passes them in order with number and kind to
     * Messenger.sendRegistration.
     */
    public static void sendRegistration(Object messenger, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int number, byte kind)
    {
        if (GuardFlag.flag() <= 0)
            ((Messenger)messenger).sendRegistration((String)first, (String)second, (String)third, (String)fourth, (String)fifth, (String)sixth, number, kind);
    }

    /**
     * Constant for a GuardState level of 0 or below.
     */
    public static String encodedKey68()
    {
        if (GuardState.level() <= 0)
            return "\u06e2\u06e3\u06e8";

        return null;
    }

    /**
     * Constant for a zero-or-negative GuardFlag.
     */
    public static String encodedKey69() {
        if (GuardFlag.flag() <= 0)
            return "\u06e6\u06e7\u06e4";

        return null;
    }

    /**
     * Painter.panelImage for a strictly negative GuardFlag.
     */
    public static Picture panelImage() {
        if (GuardFlag.flag() < 0)
            return Painter.panelImage;

        return null;
    }

    /**
     * Game.running only for a GuardTable value above 0; false reads as stopped.
     */
    public static boolean isRunning(Object game) {
        if (GuardTable.value() > 0)
            return ((Game)game).running;

        return false;
    }

    /**
     * Texts.subtitle for a GuardCounter count of 0 or more.
     */
    public static String textSubtitle() {
        if (GuardCounter.count() >= 0)
            return Texts.subtitle;

        return null;
    }

    /**
     * Static Chat.unread for a GuardTable value above 0.
     */
    public static int unreadCount() {
        if (GuardTable.value() > 0)
            return Chat.unread;

        return 0;
    }

    /**
     * Texts.description for a zero-or-negative GuardPhase.
     */
    public static String textDescription()
    {
        if (GuardPhase.phase() <= 0)
            return Texts.description;

        return null;
    }

    /**
     * Calls Settings.describe for a zero-or-negative GuardMode; serializeSettings calls
     * Settings.serialize under GuardCounter.
     */
    public static String describeSettings()
    {
        if (GuardMode.mode() <= 0)
            return Settings.describe();

        return null;
    }

    /**
     * Constant for a zero-or-negative GuardPhase.
     */
    public static String encodedKey70() {
        if (GuardPhase.phase() <= 0)
            return "\u06df\u06e6\u06e7";

        return null;
    }

    /**
     * Animation.stop for a GuardStage of 0 or more.
     */
    public static void stopAnimation(Object animation)
    {
        if (GuardStage.stage() >= 0)
            ((Animation)animation).stop();
    }

    /**
     * Constant for a strictly negative GuardFlag.
     */
    public static String encodedKey71()
    {
        if (GuardFlag.flag() < 0)
            return "\u06e1\u06e5\u06e6";

        return null;
    }

    /**
     * Constant for a zero-or-negative GuardFlag.
     */
    public static String encodedKey72() {
        if (GuardFlag.flag() <= 0)
            return "\u06e3\u06e3\u06e4";

        return null;
    }

    /**
     * Hashtable.keys returns an Enumeration that nextElement can walk, when seedGuard() is 0 or
     * more.
     */
    public static Enumeration keys(Object table) {
        if (seedGuard() >= 0)
            return ((Hashtable)table).keys();

        return null;
    }

    /**
     * Static Actor.shadow picture for a strictly negative GuardMode.
     */
    public static Picture shadowImage()
    {
        if (GuardMode.mode() < 0)
            return Actor.shadow;

        return null;
    }

    /**
     * Constant for a zero-or-negative GuardFlag.
     */
    public static String encodedKey73() {
        if (GuardFlag.flag() <= 0)
            return "\u06e2\u06e4\u06df";

        return null;
    }

    /**
     * Texts.instruction for a GuardCounter count of 0 or more.
     */
    public static String textInstruction()
    {
        if (GuardCounter.count() >= 0)
            return Texts.instruction;

        return null;
    }

    /**
     * Settings.musicOn when seedGuard() is 0 or more.
     */
    public static boolean musicOn() {
        if (seedGuard() >= 0)
            return Settings.musicOn;

        return false;
    }

    /**
     * Texts.reminder for a GuardTable value above 0.
     */
    public static String textReminder()
    {
        if (GuardTable.value() > 0)
            return Texts.reminder;

        return null;
    }

    /**
     * Constant for a strictly positive GuardCounter count.
     */
    public static String encodedKey74() {
        if (GuardCounter.count() > 0)
            return "\u06e3\u06e5\u06e3";

        return null;
    }

    /**
     * Thread.start throws IllegalThreadStateException if that thread was already started; the gate
     * is a zero-or-negative GuardPhase.
     */
    public static void startThread(Object thread)
    {
        if (GuardPhase.phase() <= 0)
            ((Thread)thread).start();
    }

    /**
     * Texts.alert for a GuardCounter count of 0 or more.
     */
    public static String textAlert()
    {
        if (GuardCounter.count() >= 0)
            return Texts.alert;

        return null;
    }

    /**
     * Animation.frame for a non-negative GuardTable value.
     */
    public static int animationFrame(Object animation) {
        if (GuardTable.value() >= 0)
            return ((Animation)animation).frame;

        return 0;
    }

    /**
     * Party.active only for a strictly negative GuardState level.
     */
    public static boolean isPartyActive(Object party) {
        if (GuardState.level() < 0)
            return ((Party)party).active;

        return false;
    }

    /**
     * Table.nameAt with the index as given, for a zero-or-negative GuardMode.
     */
    public static String tableNameAt(Object table, int index)
    {
        if (GuardMode.mode() <= 0)
            return ((Table)table).nameAt(index);

        return null;
    }

    /**
     * Party.refresh for a zero-or-negative GuardFlag.
     */
    public static void refreshParty(Object party) {
        if (GuardFlag.flag() <= 0)
            ((Party)party).refresh();
    }

    /**
     * Constant for a strictly positive GuardCounter count.
     */
    public static String encodedKey75() {
        if (GuardCounter.count() > 0)
            return "\u06e2\u06e8\u06e4";

        return null;
    }

    /**
     * Static three-level Actor.frames array reference for a zero-or-negative GuardState level.
     */
    public static Frame[][][] actorFrames() {
        if (GuardState.level() <= 0)
            return Actor.frames;

        return null;
    }

    /**
     * Timer.resetAll for a zero-or-negative GuardState level.
     */
    public static void resetTimers() {
        if (GuardState.level() <= 0)
            Timer.resetAll();
    }

    /**
     * Dialogs.open with id and mode, only for a GuardTable value above 0.
     */
    public static void openDialog(int id, byte mode)
    {
        if (GuardTable.value() > 0)
            Dialogs.open(id, mode);
    }

    /**
     * Numbers.reset only for a GuardStage above 0.
     */
    public static void resetNumbers() {
        if (GuardStage.stage() > 0)
            Numbers.reset();
    }

    /**
     * Widget.activate for a zero-or-negative GuardFlag.
     */
    public static void activateWidget(Object widget)
    {
        if (GuardFlag.flag() <= 0)
            ((Widget)widget).activate();
    }

    /**
     * Texts.confirmation for a GuardStage of 0 or more.
     */
    public static String textConfirmation()
    {
        if (GuardStage.stage() >= 0)
            return Texts.confirmation;

        return null;
    }

    /**
     * World.offsetX needs a GuardTable value above 0, whereas worldOffsetY uses GuardMode, so the
     * two offsets can fall back independently.
     */
    public static int worldOffsetX() {
        if (GuardTable.value() > 0)
            return World.offsetX;

        return 0;
    }

    /**
     * Static Party.maxMembers as a short for a GuardStage of 0 or more.
     */
    public static short partyMaxMembers() {
        if (GuardStage.stage() >= 0)
            return Party.maxMembers;

        return 0;
    }

    /**
     * Constant for a GuardStage above 0.
     */
    public static String encodedKey76() {
        if (GuardStage.stage() > 0)
            return "\u06e5\u06e7\u06e3";

        return null;
    }

    /**
     * Reads Texts.errorText for a zero-or-negative GuardFlag.
     */
    public static String textError()
    {
        if (GuardFlag.flag() <= 0)
            return Texts.errorText;

        return null;
    }

    /**
     * Party.level only for a strictly negative GuardMode.
     */
    public static int partyLevel(Object party) {
        if (GuardMode.mode() < 0)
            return ((Party)party).level;

        return 0;
    }

    /**
     * Constant for a strictly negative GuardFlag.
     */
    public static String encodedKey77() {
        if (GuardFlag.flag() < 0)
            return "\u06e0\u06e2\u06e5";

        return null;
    }

    /**
     * World.offsetY only for a strictly negative GuardMode; see worldOffsetX.
     */
    public static int worldOffsetY() {
        if (GuardMode.mode() < 0)
            return World.offsetY;

        return 0;
    }

    /**
     * Constant for a zero-or-negative GuardFlag.
     */
    public static String encodedKey78() {
        if (GuardFlag.flag() <= 0)
            return "\u06e4\u06e6\u06e8";

        return null;
    }

    /**
     * Constant for a non-negative GuardTable value.
     */
    public static String encodedKey79()
    {
        if (GuardTable.value() >= 0)
            return "\u06e5\u06e6\u06df";

        return null;
    }

    /**
     * Note.text for a GuardTable value above 0.
     */
    public static String noteText(Object note)
    {
        if (GuardTable.value() > 0)
            return ((Note)note).text;

        return null;
    }


    /**
     * Casts the key to String before Lookup.find; a GuardPhase of 0 or more returns null, the same
     * as a missing key.
     */
    public static Object lookupFind(Object lookup, Object key)
    {
        if (GuardPhase.phase() < 0)
            return ((Lookup)lookup).find((String)key);

        return null;
    }

    /**
     * Constant for a strictly negative GuardMode.
     */
    public static String encodedKey80()
    {
        if (GuardMode.mode() < 0)
            return "\u06e4\u06e5\u06df";

        return null;
    }

    /**
     * Source rectangle, transform, destination and anchor go to Surface.drawRegion in the same
     * order, only for a strictly negative GuardState level.
     */
    public static void drawRegion(Object surface, Object picture, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor)
    {
        if (GuardState.level() < 0)
            ((Surface)surface).drawRegion((Picture)picture, srcX, srcY, width, height, transform, x, y, anchor);
    }

    /**
     * Painter.cursorImage for a zero-or-negative GuardMode.
     */
    public static Picture cursorImage() {
        if (GuardMode.mode() <= 0)
            return Painter.cursorImage;

        return null;
    }

    /**
     * Actor.setState for a strictly negative GuardFlag; stateOf reads the state under GuardTable.
     */
    public static void setActorState(Object actor, int state)
    {
        if (GuardFlag.flag() < 0)
            ((Actor)actor).setState(state);
    }

    /**
     * Constant when seedGuard() is 0 or more.
     */
    public static String encodedKey81() {
        if (seedGuard() >= 0)
            return "\u06e7\u06e8\u06e7";

        return null;
    }

    /**
     * Events.onHide for a GuardStage of 0 or more.
     */
    public static void fireHide(Object event) {
        if (GuardStage.stage() >= 0)
            Events.onHide((Event)event);
    }

    /**
     * Constant for a zero-or-negative GuardPhase.
     */
    public static String encodedKey82() {
        if (GuardPhase.phase() <= 0)
            return "\u06df\u06e5\u06df";

        return null;
    }

    /**
     * Painter.drawLabel with the text cast to String, only for a positive GuardCounter.
     */
    public static void drawLabel(Object surface, int x, int y, int width, int height, Object text)
    {
        if (GuardCounter.count() > 0)
            Painter.drawLabel((Surface)surface, x, y, width, height, (String)text);
    }

    /**
     * ItemList.indexOf for a GuardCounter count of 0 or more; the fallback 0 is also a valid
     * index, so a skipped search looks like a hit at the first position.
     */
    public static int indexInList(Object list, Object element) {
        if (GuardCounter.count() >= 0)
            return ((ItemList)list).indexOf(element);

        return 0;
    }

    /**
     * Constant for a strictly positive GuardCounter count.
     */
    public static String encodedKey83()
    {
        if (GuardCounter.count() > 0)
            return "\u06e5\u06e2\u06e6";

        return null;
    }

    /**
     * Constant for a strictly negative GuardState level.
     */
    public static String encodedKey84() {
        if (GuardState.level() < 0)
            return "\u06e3\u06e1\u06e5";

        return null;
    }

    /**
     * Static Strings.table reference when seedGuard() is 0 or more.
     */
    public static String[][] stringTable() {
        if (seedGuard() >= 0)
            return Strings.table;

        return null;
    }

    /**
     * Events.onFocus only when seedGuard() is strictly positive, while fireBlur uses GuardMode.
     */
    public static void fireFocus(Object event) {
        if (seedGuard() > 0)
            Events.onFocus((Event)event);
    }

    /**
     * Client.state for a zero-or-negative GuardFlag.
     */
    public static int clientState(Object client) {
        if (GuardFlag.flag() <= 0)
            return ((Client)client).state;

        return 0;
    }

    /**
     * World.save only for a strictly negative GuardMode.
     */
    public static void saveWorld() {
        if (GuardMode.mode() < 0)
            World.save();
    }

    /**
     * Texts.info for a zero-or-negative GuardPhase.
     */
    public static String textInfo() {
        if (GuardPhase.phase() <= 0)
            return Texts.info;

        return null;
    }

    /**
     * Spot.index only for a strictly negative GuardMode.
     */
    public static int spotIndex(Object spot) {
        if (GuardMode.mode() < 0)
            return ((Spot)spot).index;

        return 0;
    }

    /**
     * Client.setMode only for a strictly negative GuardPhase.
     */
    public static void setClientMode(int mode) {
        if (GuardPhase.phase() < 0) {
            Client.setMode(mode);
        }
    }

    /**
     * Scroller.stop only for a strictly negative GuardFlag.
     */
    public static void stopScroller(Object scroller) {
        if (GuardFlag.flag() < 0) {
            ((Scroller)scroller).stop();
        }
    }

    /**
     * Texts.note for a strictly negative GuardFlag.
     */
    public static String textNote()
    {
        if (GuardFlag.flag() < 0)
            return Texts.note;

        return null;
    }

    /**
     * Static Skill.lookup as a Lookup for a strictly negative GuardMode.
     */
    public static Lookup skillLookup()
    {
        if (GuardMode.mode() < 0)
            return Skill.lookup;

        return null;
    }

    /**
     * TextStyle.medium for a zero-or-negative GuardFlag.
     */
    public static TextStyle mediumStyle()
    {
        if (GuardFlag.flag() <= 0)
            return TextStyle.medium;

        return null;
    }

    /**
     * World.init for a zero-or-negative GuardPhase.
     */
    public static void initWorld() {
        if (GuardPhase.phase() <= 0)
            World.init();
    }

    /**
     * Painter.drawFrame over the given rectangle for a zero-or-negative GuardMode.
     */
    public static void drawFrame(Object surface, int x, int y, int width, int height)
    {
        if (GuardMode.mode() <= 0)
            Painter.drawFrame((Surface)surface, x, y, width, height);
    }

    /**
     * Two-character constant for a strictly negative GuardFlag.
     */
    public static String encodedKey85()
    {
        if (GuardFlag.flag() < 0)
            return "\u06e6\u06e2";

        return null;
    }

    /**
     * Score.value only for a strictly negative GuardMode.
     */
    public static int scoreValue(Object score) {
        if (GuardMode.mode() < 0)
            return ((Score)score).value;

        return 0;
    }

    /**
     * World.log as a Logger for a strictly negative GuardFlag.
     */
    public static Logger worldLog()
    {
        if (GuardFlag.flag() < 0)
            return World.log;

        return null;
    }

    /**
     * Spot.layer only for a GuardStage above 0.
     */
    public static int spotLayer(Object spot) {
        if (GuardStage.stage() > 0)
            return ((Spot)spot).layer;

        return 0;
    }

    /**
     * Texts.comment for a strictly negative GuardFlag.
     */
    public static String textComment() {
        if (GuardFlag.flag() < 0)
            return Texts.comment;

        return null;
    }

    /**
     * Reads game.Status.online only for a strictly negative GuardState level; false reads as
     * offline.
     */
    public static boolean isOnline()
    {
        if (GuardState.level() < 0)
            return game.Status.online;

        return false;
    }

    /**
     * Single-character constant for a strictly positive GuardCounter count.
     */
    public static String encodedKey86() {
        if (GuardCounter.count() > 0)
            return "\u06e1";

        return null;
    }

    /**
     * Spot.blocked for a zero-or-negative GuardFlag; false reads as passable.
     */
    public static boolean isSpotBlocked(Object spot) {
        if (GuardFlag.flag() <= 0)
            return ((Spot)spot).blocked;

        return false;
    }

    /**
     * Constant for a GuardStage of 0 or more.
     */
    public static String encodedKey87() {
        if (GuardStage.stage() >= 0)
            return "\u06e0\u06e5\u06e8";

        return null;
    }

    /**
     * Constant for a GuardState level of 0 or below.
     */
    public static String encodedKey88() {
        if (GuardState.level() <= 0)
            return "\u06e8\u06e2\u06e0";

        return null;
    }

    /**
     * Constant for a GuardStage of 0 or more.
     */
    public static String encodedKey89()
    {
        if (GuardStage.stage() >= 0)
            return "\u06e6\u06e6\u06e0";

        return null;
    }

    /**
     * Settings.serialize for a GuardCounter count of 0 or more; see describeSettings.
     */
    public static String serializeSettings() {
        if (GuardCounter.count() >= 0)
            return Settings.serialize();

        return null;
    }

    /**
     * Actor.category for a strictly negative GuardPhase.
     */
    public static byte categoryOf(Object actor) {
        if (GuardPhase.phase() < 0)
            return ((Actor)actor).category;

        return 0;
    }

    /**
     * Reward.label for a non-negative GuardTable value.
     */
    public static String rewardLabel(Object reward)
    {
        if (GuardTable.value() >= 0)
            return ((Reward)reward).label;

        return null;
    }

    /**
     * Constant for a zero-or-negative GuardFlag.
     */
    public static String encodedKey90()
    {
        if (GuardFlag.flag() <= 0)
            return "\u06e8\u06e7\u06e0";

        return null;
    }

    /**
     * Badge.id as a short for a zero-or-negative GuardPhase.
     */
    public static short badgeId(Object badge) {
        if (GuardPhase.phase() <= 0)
            return ((Badge)badge).id;

        return 0;
    }

    /**
     * Constant for a zero-or-negative GuardMode.
     */
    public static String encodedKey91()
    {
        if (GuardMode.mode() <= 0)
            return "\u06e4\u06e6\u06e4";

        return null;
    }

    /**
     * Events.onUpdate only for a GuardTable value above 0.
     */
    public static void fireUpdate(Object event) {
        if (GuardTable.value() > 0)
            Events.onUpdate((Event)event);
    }

    /**
     * Connection.painter for a zero-or-negative GuardFlag.
     */
    public static Painter connectionPainter(Object connection) {
        if (GuardFlag.flag() <= 0)
            return ((Connection)connection).painter;

        return null;
    }

    /**
     * Events.onReset only for a strictly negative GuardFlag.
     */
    public static void fireReset(Object event)
    {
        if (GuardFlag.flag() < 0)
            Events.onReset((Event)event);
    }

    /**
     * Texts.statement for a GuardStage above 0.
     */
    public static String textStatement()
    {
        if (GuardStage.stage() > 0)
            return Texts.statement;

        return null;
    }

    /**
     * Casts text and style and passes them with the rectangle to TextBox.draw, only for a strictly
     * negative GuardState level.
     */
    public static void drawTextBox(Object box, Object text, int x, int y, int width, int height, Object style)
    {
        if (GuardState.level() < 0)
            ((TextBox)box).draw((String)text, x, y, width, height, (TextStyle)style);
    }

    /**
     * Constant for a non-negative GuardTable value.
     */
    public static String encodedKey92()
    {
        if (GuardTable.value() >= 0)
            return "\u06e8\u06e7\u06e3";

        return null;
    }

    /**
     * Constant for a GuardStage above 0.
     */
    public static String encodedKey93() {
        if (GuardStage.stage() > 0)
            return "\u06e5\u06e3\u06e0";

        return null;
    }

    /**
     * View.setBounds only when seedGuard() is strictly positive.
     */
    public static void setViewBounds(Object view, int x, int y, int width, int height)
    {
        if (seedGuard() > 0)
            ((View)view).setBounds(x, y, width, height);
    }

    /**
     * Dialogs.flags from an instance, for a GuardTable value above 0.
     */
    public static int dialogFlags(Object dialogs) {
        if (GuardTable.value() > 0)
            return ((Dialogs)dialogs).flags;

        return 0;
    }

    /**
     * Constant for a strictly negative GuardMode.
     */
    public static String encodedKey94() {
        if (GuardMode.mode() < 0)
            return "\u06e7\u06e3\u06e3";

        return null;
    }

    /**
     * Texts.announcement for a strictly negative GuardMode.
     */
    public static String textAnnouncement() {
        if (GuardMode.mode() < 0)
            return Texts.announcement;

        return null;
    }

    /**
     * Quest.description for a zero-or-negative GuardPhase.
     */
    public static String questDescription(Object quest) {
        if (GuardPhase.phase() <= 0)
            return ((Quest)quest).description;

        return null;
    }

    /**
     * Single-character constant for a GuardStage above 0.
     */
    public static String encodedKey95() {
        if (GuardStage.stage() > 0)
            return "\u06e8";

        return null;
    }

    /**
     * Static Clock.marks array reference for a non-negative GuardTable value.
     */
    public static int[] clockMarks() {
        if (GuardTable.value() >= 0)
            return Clock.marks;

        return null;
    }

    public static String encodedKey96() {
        // Constant for a GuardTable value above 0.
        if (GuardTable.value() > 0)
            return "\u06df\u06e4\u06e1";

        return null;
    }

    /**
     * Settings.language for a zero-or-negative GuardPhase; setLanguage writes it under GuardStage.
     */
    public static int settingsLanguage()
    {
        if (GuardPhase.phase() <= 0)
            return Settings.language;

        return 0;
    }

    /**
     * Static Game.mapData array reference for a zero-or-negative GuardFlag.
     */
    public static short[] mapData()
    {
        if (GuardFlag.flag() <= 0)
            return Game.mapData;

        return null;
    }

    /**
     * Texts.slogan for a strictly negative GuardState level.
     */
    public static String textSlogan() {
        if (GuardState.level() < 0)
            return Texts.slogan;

        return null;
    }

    /**
     * Notifier.announce with the byte kind for a zero-or-negative GuardState level.
     */
    public static void announce(byte kind)
    {
        if (GuardState.level() <= 0)
            Notifier.announce(kind);
    }

    /**
     * Constant for a GuardStage of 0 or more.
     */
    public static String encodedKey97() {
        if (GuardStage.stage() >= 0)
            return "\u06e4\u06e4\u06e1";

        return null;
    }

    /**
     * Texts.phrase only when seedGuard() is strictly positive.
     */
    public static String textPhrase() {
        if (seedGuard() > 0)
            return Texts.phrase;

        return null;
    }

    /**
     * Texts.sentence for a non-negative GuardTable value.
     */
    public static String textSentence() {
        if (GuardTable.value() >= 0)
            return Texts.sentence;

        return null;
    }

    /**
     * Chat.visible only for a strictly negative GuardFlag.
     */
    public static boolean chatVisible() {
        if (GuardFlag.flag() < 0)
            return Chat.visible;

        return false;
    }

    /**
     * Constant for a GuardTable value above 0.
     */
    public static String encodedKey98() {
        if (GuardTable.value() > 0)
            return "\u06df\u06e3\u06e6";

        return null;
    }

    /**
     * Texts.term for a GuardCounter count of 0 or more.
     */
    public static String textTerm() {
        if (GuardCounter.count() >= 0)
            return Texts.term;

        return null;
    }

    /**
     * Messenger.sendCommand with command and mode for a zero-or-negative GuardState level.
     */
    public static void sendCommand(Object messenger, short command, byte mode) {
        if (GuardState.level() <= 0)
            ((Messenger)messenger).sendCommand(command, mode);
    }

    /**
     * Two-character constant for a GuardStage of 0 or more.
     */
    public static String encodedKey99()
    {
        if (GuardStage.stage() >= 0)
            return "\u06e8\u06e4";

        return null;
    }

    /**
     * Texts.entry for a non-negative GuardTable value.
     */
    public static String textEntry() {
        if (GuardTable.value() >= 0)
            return Texts.entry;

        return null;
    }

    /**
     * Static Mode.current for a zero-or-negative GuardState level.
     */
    public static byte currentMode()
    {
        if (GuardState.level() <= 0)
            return Mode.current;

        return 0;
    }

    /**
     * Texts.line for a strictly negative GuardFlag.
     */
    public static String textLine() {
        if (GuardFlag.flag() < 0)
            return Texts.line;

        return null;
    }

    /**
     * Stamp.time as a long for a GuardTable value above 0; the int 0 fallback widens to 0L.
     */
    public static long stampTime(Object stamp) {
        if (GuardTable.value() > 0)
            return ((Stamp)stamp).time;

        return 0;
    }

    /**
     * Menu.background for a strictly negative GuardState level.
     */
    public static Picture menuBackground() {
        if (GuardState.level() < 0)
            return Menu.background;

        return null;
    }

    /**
     * Screen.mainLayer for a GuardStage above 0; sceneLayer reads Scene.layer under the same gate.
     */
    public static Layer screenLayer()
    {
        if (GuardStage.stage() > 0)
            return Screen.mainLayer;

        return null;
    }

    /**
     * Actor.direction for a zero-or-negative GuardPhase.
     */
    public static int directionOf(Object actor) {
        if (GuardPhase.phase() <= 0)
            return ((Actor)actor).direction;

        return 0;
    }

    /**
     * Constant for a strictly positive GuardCounter count.
     */
    public static String encodedKey100() {
        if (GuardCounter.count() > 0)
            return "\u06e0\u06e2\u06e3";

        return null;
    }

    /**
     * Slider.position as a byte for a strictly negative GuardPhase.
     */
    public static byte sliderPosition(Object slider) {
        if (GuardPhase.phase() < 0)
            return ((Slider)slider).position;

        return 0;
    }

    /**
     * Loader.load when seedGuard() is 0 or more.
     */
    public static void runLoader() {
        if (seedGuard() >= 0)
            Loader.load();
    }

    /**
     * Constant for a zero-or-negative GuardMode.
     */
    public static String encodedKey101() {
        if (GuardMode.mode() <= 0)
            return "\u06e6\u06e1\u06e3";

        return null;
    }

    /**
     * Constant when seedGuard() is strictly positive.
     */
    public static String encodedKey102() {
        if (seedGuard() > 0)
            return "\u06e4\u06e4\u06e7";

        return null;
    }

    /**
     * Static Menu.colors array reference for a GuardStage of 0 or more.
     */
    public static int[] menuColors()
    {
        if (GuardStage.stage() >= 0)
            return Menu.colors;

        return null;
    }

    /**
     * Events.onBlur only for a strictly negative GuardMode.
     */
    public static void fireBlur(Object event) {
        if (GuardMode.mode() < 0)
            Events.onBlur((Event)event);
    }

    /**
     * Texts.menuItems array for a positive GuardCounter count.
     */
    public static String[] textMenuItems() {
        if (GuardCounter.count() > 0)
            return Texts.menuItems;

        return null;
    }

    /**
     * Table.size for a zero-or-negative GuardMode; 0 reads as empty.
     */
    public static int tableSize(Object table)
    {
        if (GuardMode.mode() <= 0)
            return ((Table)table).size();

        return 0;
    }

    /**
     * Signal.value for a GuardStage above 0.
     */
    public static byte signalValue(Object signal) {
        if (GuardStage.stage() > 0)
            return ((Signal)signal).value;

        return 0;
    }

    /**
     * Constant for a GuardCounter count of 0 or more.
     */
    public static String encodedKey103() {
        if (GuardCounter.count() >= 0)
            return "\u06e4\u06e6\u06e2";

        return null;
    }

    /**
     * Constant for a strictly negative GuardMode.
     */
    public static String encodedKey104() {
        if (GuardMode.mode() < 0)
            return "\u06e7\u06e8\u06e2";

        return null;
    }

    /**
     * Constant for a strictly negative GuardPhase.
     */
    public static String encodedKey105()
    {
        if (GuardPhase.phase() < 0)
            return "\u06e6\u06e5\u06e8";

        return null;
    }

    /**
     * Two-character constant for a GuardStage of 0 or more.
     */
    public static String encodedKey106() {
        if (GuardStage.stage() >= 0)
            return "\u06e0\u06e7";

        return null;
    }

    /**
     * Actor.paintName for a positive GuardCounter, while paintActor uses GuardState, so a name can
     * be drawn without its actor or the reverse.
     */
    public static void paintActorName(Object actor, Object surface)
    {
        if (GuardCounter.count() > 0)
            ((Actor)actor).paintName((Surface)surface);
    }

    /**
     * Two-character constant for a strictly positive GuardCounter count.
     */
    public static String encodedKey107() {
        if (GuardCounter.count() > 0)
            return "\u06df\u06e4";

        return null;
    }

    /**
     * Static Screen.fullScreen for a strictly negative GuardMode.
     */
    public static boolean fullScreen()
    {
        if (GuardMode.mode() < 0)
            return Screen.fullScreen;

        return false;
    }

    /**
     * Screen.refresh when seedGuard() is 0 or more.
     */
    public static void refreshScreen(Object screen) {
        if (seedGuard() >= 0) {
            ((Screen)screen).refresh();
        }
    }

    /**
     * Actor.paint for a zero-or-negative GuardState level.
     */
    public static void paintActor(Object actor, Object surface) {
        if (GuardState.level() <= 0)
            ((Actor)actor).paint((Surface)surface);
    }

    /**
     * World.map as a Scene for a zero-or-negative GuardFlag.
     */
    public static Scene worldMap() {
        if (GuardFlag.flag() <= 0)
            return World.map;

        return null;
    }

    /**
     * Enumeration.nextElement throws NoSuchElementException once the enumeration is exhausted; the
     * gate is a GuardStage above 0.
     */
    public static Object nextElement(Object enumeration) {
        if (GuardStage.stage() > 0)
            return ((Enumeration)enumeration).nextElement();

        return null;
    }

    /**
     * Settings.setOption with option and value for a positive GuardCounter count.
     */
    public static void setOption(int option, int value)
    {
        if (GuardCounter.count() > 0)
            Settings.setOption(option, value);
    }

    /**
     * Static Party.current for a strictly negative GuardPhase.
     */
    public static int partyCurrent() {
        if (GuardPhase.phase() < 0)
            return Party.current;

        return 0;
    }

    /**
     * Static three-level Sequence.tracks array for a strictly negative GuardPhase.
     */
    public static byte[][][] sequenceTracks()
    {
        if (GuardPhase.phase() < 0)
            return Sequence.tracks;

        return null;
    }

    /**
     * Runs the Task, for example one returned by activeDialogTask or animationTask, only for a
     * strictly negative GuardState level.
     */
    public static void runTask(Object task) {
        if (GuardState.level() < 0)
            ((Task)task).run();
    }

    /**
     * Texts.excerpt when seedGuard() is 0 or more.
     */
    public static String textExcerpt()
    {
        if (seedGuard() >= 0)
            return Texts.excerpt;

        return null;
    }

    /**
     * Build.label for a strictly negative GuardMode.
     */
    public static String buildLabel() {
        if (GuardMode.mode() < 0)
            return Build.label;

        return null;
    }

    /**
     * Two-character constant for a strictly positive GuardCounter count.
     */
    public static String encodedKey108() {
        if (GuardCounter.count() > 0)
            return "\u06e6\u06e8";

        return null;
    }

    /**
     * Casts lines, connection and title and passes them with the short width and height to
     * World.openDialog, for a strictly negative GuardState level.
     */
    public static void openWorldDialog(Object lines, Object connection, short width, short height, Object title)
    {
        if (GuardState.level() < 0)
            World.openDialog((String[])lines, (Connection)connection, width, height, (String)title);
    }

    /**
     * Cursor.mode for a zero-or-negative GuardPhase.
     */
    public static byte cursorMode(Object cursor) {
        if (GuardPhase.phase() <= 0)
            return ((Cursor)cursor).mode;

        return 0;
    }

    /**
     * Spot.occupant for a zero-or-negative GuardFlag; null also means an empty spot.
     */
    public static Actor spotOccupant(Object spot) {
        if (GuardFlag.flag() <= 0)
            return ((Spot)spot).occupant;

        return null;
    }

    /**
     * Logger.flush for a zero-or-negative GuardFlag.
     */
    public static void flushLog()
    {
        if (GuardFlag.flag() <= 0)
            Logger.flush();
    }

    /**
     * Actor.state only for a GuardTable value above 0.
     */
    public static int stateOf(Object actor) {
        if (GuardTable.value() > 0)
            return ((Actor)actor).state;

        return 0;
    }

    /**
     * Constant for a strictly negative GuardState level.
     */
    public static String encodedKey109()
    {
        if (GuardState.level() < 0)
            return "\u06e7\u06e7\u06e4";

        return null;
    }

    /**
     * Texts.paragraph for a strictly negative GuardState level.
     */
    public static String textParagraph() {
        if (GuardState.level() < 0)
            return Texts.paragraph;

        return null;
    }

    /**
     * Static Account.name for a GuardStage above 0.
     */
    public static String accountName() {
        if (GuardStage.stage() > 0)
            return Account.name;

        return null;
    }

    /**
     * Chat.colors array reference for a GuardTable value above 0.
     */
    public static int[] chatColors() {
        if (GuardTable.value() > 0)
            return Chat.colors;

        return null;
    }

    /**
     * Constant for a strictly negative GuardPhase.
     */
    public static String encodedKey110()
    {
        if (GuardPhase.phase() < 0)
            return "\u06e1\u06e3\u06e3";

        return null;
    }

    /**
     * Integer.parseInt throws NumberFormatException for text that is not a decimal int, such as
     * "12a" or an empty string; a positive GuardPhase returns 0 without parsing.
     */
    public static int parseInt(Object text) {
        if (GuardPhase.phase() <= 0)
            return Integer.parseInt((String)text);

        return 0;
    }

    /**
     * Key.code as a byte for a zero-or-negative GuardMode.
     */
    public static byte keyCode(Object key) {
        if (GuardMode.mode() <= 0)
            return ((Key)key).code;

        return 0;
    }

    /**
     * TextStyle.large for a zero-or-negative GuardMode.
     */
    public static TextStyle largeStyle()
    {
        if (GuardMode.mode() <= 0)
            return TextStyle.large;

        return null;
    }

    /**
     * Constant for a strictly negative GuardMode.
     */
    public static String encodedKey111() {
        if (GuardMode.mode() < 0)
            return "\u06e8\u06e3\u06e3";

        return null;
    }

    /**
     * Queries GuardTable.lookup afresh on every call, with no caching. The XOR with 0x1ac1aa
     * touches only the low 21 bits, so the result has the same sign as the lookup value, and it is
     * exactly 0 when the lookup returns 0x1ac1aa. A zero result passes the seedGuard() >= 0 checks
     * but fails the > 0 checks.
     */
    public static int seedGuard()
    {
        return 0x1ac1aa ^ GuardTable.lookup("\u06e6\u06e4\u06e8");
    }

    /**
     * World.level for a zero-or-negative GuardFlag.
     */
    public static int worldLevel() {
        if (GuardFlag.flag() <= 0)
            return World.level;

        return 0;
    }

    /**
     * Texts.quote only when seedGuard() is strictly positive.
     */
    public static String textQuote()
    {
        if (seedGuard() > 0)
            return Texts.quote;

        return null;
    }

    /**
     * Constant for a non-negative GuardTable value.
     */
    public static String encodedKey112() {
        if (GuardTable.value() >= 0)
            return "\u06e1\u06e0\u06e6";

        return null;
    }

    /**
     * View.height only for a strictly negative GuardPhase; see viewWidth.
     */
    public static int viewHeight(Object view)
    {
        if (GuardPhase.phase() < 0)
            return ((View)view).height;

        return 0;
    }

    /**
     * Constant when seedGuard() is strictly positive.
     */
    public static String encodedKey113() {
        if (seedGuard() > 0)
            return "\u06e1\u06e3\u06e0";

        return null;
    }

    /**
     * Texts.tagline for a positive GuardCounter count.
     */
    public static String textTagline() {
        if (GuardCounter.count() > 0)
            return Texts.tagline;

        return null;
    }

    /**
     * Quest.nameOf by byte id, for a zero-or-negative GuardPhase; null otherwise.
     */
    public static String questName(byte id)
    {
        if (GuardPhase.phase() <= 0)
            return Quest.nameOf(id);

        return null;
    }
}
