/*
 * Gives the rest of the game one static entry point for each field read, method call or library
 * call it needs on other game classes and on a few java.io, java.util and lcdui types. Every
 * method except decode first calls value() on one guard class and compares the result with zero
 * using <, <=, > or >=. A passing guard performs one read or call. A failing one returns null, 0,
 * 0L, 0.0F, false or '\0', or, for void methods, skips the call. Arguments arrive as Object and
 * are cast only inside the passing branch, so a wrong type or a null surfaces as an exception only
 * when the guard passes. The class declares no fields, so any state it touches lives in the guard
 * classes and in the objects passed in.
 */
package game.com.oblano;

import game.Animation;
import game.Flags;
import game.Entity;
import game.Tag;
import game.Avatar;
import game.NameList;
import game.Vec2;
import game.Node;
import game.Bootstrap;
import game.CreatureOrder;
import game.Decoration;
import game.Tables;
import game.MainScreen;
import game.Gauge;
import game.Stats;
import game.Lifecycle;
import game.Pair;
import game.Overlay;
import game.Tile;
import game.ItemListScreen2;
import game.Cache;
import game.Record;
import game.PacketReader;
import game.MessageHandler;
import game.Widget;
import game.ItemListScreen;
import game.ScreenManager;
import game.Dialogue;
import game.Actor3;
import game.MapRenderer;
import game.DialogueOption;
import game.EffectAnimator;
import game.DataBlock;
import game.Trigger;
import game.Icon;
import game.Waypoint;
import game.Toolbar;
import game.Slot;
import game.ListMenu;
import game.GraphicsHolder;
import game.Channel;
import game.ScrollBar;
import game.ActorGroup;
import game.Audio;
import game.BattleScreen;
import game.Animation2;
import game.Counter;
import game.Graphics2;
import game.ItemList;
import game.Stage;
import game.Font;
import game.Session;
import game.Hud3;
import game.Ticker;
import game.ObjectGroup;
import game.ZoneSpec;
import game.MessageBox;
import game.TextInputField;
import game.Canvas3;
import game.Message;
import game.ItemStack;
import game.BaseText;
import game.Combat;
import game.Hud2;
import game.PopupMenu;
import game.TimerBar;
import game.StringTables;
import game.Actor2;
import game.InputDialog;
import game.Panel;
import game.Screen;
import game.Cell;
import game.Creature2;
import game.BaseScreen;
import game.ObjectChild;
import game.GameState;
import game.GameScreen4;
import game.GameScreen2;
import game.Mob;
import game.Options;
import game.Unit5;
import game.RangeGuard;
import game.ValueGuards;
import game.Constants;
import game.StateGuard;
import game.Settings;
import game.ValueAccessors2;
import game.Cell2;
import game.MenuPanel;
import game.InventoryScreen;
import game.NodeSource;
import game.StatusBar;
import game.GameMode;
import game.Button;
import game.Roster;
import game.Transfer;
import game.GameScreen5;
import game.GameScreen6;
import game.MessageWriter;
import game.ItemFactory;
import game.Item3;
import game.Minimap;
import game.Preloader;
import game.TurnMenuScreen;
import game.ByteTables;
import game.ItemInfo;
import game.TileLoader;
import game.TileData;
import game.ImageUtil;
import game.Sprite2;
import game.Widget2;
import game.Mover;
import game.Config;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

// Static accessors; each one only does its work when its guard value passes and otherwise returns a default.
public class ValueAccessors {
    /**
     * Reads the shared static Entity.tileQ only when ValueAccessors2.value() is strictly positive.
     * A guard value of exactly 0 already yields null, which is the same result as an unset tileQ,
     * so a null return does not tell the caller which case occurred.
     */
    public static ImageUtil currentImage() {
        ImageUtil r1;
        if (ValueAccessors2.value() > 0) {
            r1 = Entity.tileQ;
        } else {
            r1 = null;
        }
        return r1;
    }

    /**
     * Casts to Actor2 and hands the object to the static ActorGroup.add when
     * ValueAccessors2.value() is 0 or more. With a negative guard the cast never runs, so even a
     * wrong-typed argument is ignored without a ClassCastException.
     */
    public static void addActor(Object o) {
        if (ValueAccessors2.value() >= 0) {
            ActorGroup.add((Actor2) o);
        }
    }

    /**
     * Reads visibleCols from a MapRenderer only for a negative ValueGuards.value(). Otherwise it
     * returns 0, which cannot be told apart from a stored 0. A null o reaches the field read only
     * when the guard passes, and then raises NullPointerException.
     */
    public static int getVisibleCols(Object o) {
        int e;
        if (ValueGuards.value() < 0) {
            e = ((MapRenderer) o).visibleCols;
        } else {
            e = 0;
        }
        return e;
    }

    /**
     * Passes the byte unchanged to InventoryScreen.setMode when ValueGuards.value() is 0 or less.
     * For a guard of 1 the call is skipped and nothing signals that it was skipped.
     */
    public static void setMode(Object o, byte b1) {
        if (ValueGuards.value() <= 0) {
            ((InventoryScreen) o).setMode(b1);
        }
    }

    /**
     * Returns the graphics field of a GraphicsHolder, typed as the lcdui Graphics, when
     * StateGuard.value() is non-negative. Any negative guard value gives null, so callers that
     * draw with the result need a null check.
     */
    public static Graphics getGraphics(Object o) {
        Graphics a1;
        if (StateGuard.value() >= 0) {
            a1 = ((GraphicsHolder) o).graphics;
        } else {
            a1 = null;
        }
        return a1;
    }

    /**
     * Reads flagC from a Pair only when ValueGuards.value() is negative. Because false is also the
     * fallback, a false result can mean either a cleared flag or a failed guard.
     */
    public static boolean isFlagC(Object o) {
        boolean c;
        if (ValueGuards.value() < 0) {
            c = ((Pair) o).flagC;
        } else {
            c = false;
        }
        return c;
    }

    /**
     * Reads the class-wide static GameScreen5.dragging, so no instance is needed. It passes when
     * RangeGuard.value() is 0 or less; for example, a guard of 0 passes here but would fail the
     * strict tests used elsewhere.
     */
    public static boolean isDragging() {
        boolean q1;
        if (RangeGuard.value() <= 0) {
            q1 = GameScreen5.dragging;
        } else {
            q1 = false;
        }
        return q1;
    }

    /**
     * Returns its fixed three-character literal when Constants.value() is 0 or less, else null.
     * Being a compile-time constant, the literal is interned, so every passing call hands back the
     * same String instance.
     */
    public static String label1() {
        String s;
        if (Constants.value() <= 0) {
            s = "\u06e7\u06e2\u06e4";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls Creature2.isOn on the cast object when StaticAccessors.value() is 0 or more. A
     * negative guard returns false without touching o, so a null argument is harmless only in that
     * case.
     */
    public static boolean isOn(Object o) {
        boolean x1;
        if (StaticAccessors.value() >= 0) {
            x1 = ((Creature2) o).isOn();
        } else {
            x1 = false;
        }
        return x1;
    }

    /**
     * Reads the static Entity.tileV when ValueGuards.value() is 0 or less. This is the non-strict
     * counterpart of the tileX accessor further down, which needs a strictly negative guard.
     */
    public static ImageUtil defaultImage() {
        ImageUtil r1;
        if (ValueGuards.value() <= 0) {
            r1 = Entity.tileV;
        } else {
            r1 = null;
        }
        return r1;
    }

    /**
     * Yields a fixed three-character literal for a Settings.value() of 0 or below and null for
     * anything positive. A caller can null-check the result to learn whether the guard passed.
     */
    public static String label2() {
        String s;
        if (Settings.value() <= 0) {
            s = "\u06e1\u06df\u06e1";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a two-character literal only for a strictly negative RangeGuard.value(). A guard of
     * 0 already fails here and gives null.
     */
    public static String label3() {
        String s;
        if (RangeGuard.value() < 0) {
            s = "\u06e7\u06e8";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when StaticAccessors.value() is 0 or more. Only a negative
     * guard produces null.
     */
    public static String label4() {
        String s;
        if (StaticAccessors.value() >= 0) {
            s = "\u06e4\u06e2\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the shared BaseText.textEp reference when ValueGuards.value() is negative. Since
     * textEp itself may be null, a null result does not prove that the guard failed.
     */
    public static String label5() {
        String value;
        if (ValueGuards.value() < 0) {
            value = BaseText.textEp;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Gives a three-character literal when RangeGuard.value() is 0 or below. For example, a guard
     * of 0 passes here but fails label3's strict test.
     */
    public static String label6() {
        String s;
        if (RangeGuard.value() <= 0) {
            s = "\u06e6\u06e5\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Appends the cast String to the cast StringBuilder and returns that same builder, so passing
     * calls can be chained. It needs StaticAccessors.value() strictly positive.
     * StringBuilder.append with a null String appends the four characters of null, while a null
     * builder throws NullPointerException.
     */
    public static StringBuilder appendTo(Object o, Object o1) {
        StringBuilder builder;
        if (StaticAccessors.value() > 0) {
            builder = ((StringBuilder) o).append((String) o1);
        } else {
            builder = null;
        }
        return builder;
    }

    /**
     * Forwards both ints to Waypoint.apply only when FieldAccessor.value() is strictly positive. A
     * guard of 0 skips the call.
     */
    public static void applyWaypoint(Object o, int i, int i1) {
        if (FieldAccessor.value() > 0) {
            ((Waypoint) o).apply(i, i1);
        }
    }

    /**
     * Returns a three-character literal when Settings.value() is 0 or less, and null otherwise.
     */
    public static String label7() {
        String s;
        if (Settings.value() <= 0) {
            s = "\u06df\u06e3\u06df";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads flagB from a Pair only for a strictly negative Settings.value(). It shares its false
     * fallback with isFlagC, but that method is gated by ValueGuards.
     */
    public static boolean getFlagB(Object o) {
        boolean value;
        if (Settings.value() < 0) {
            value = ((Pair) o).flagB;
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Requests a garbage collection through System.gc only when FieldAccessor.value() is strictly
     * positive. The request is a hint to the JVM, and the method returns without confirming that
     * anything was reclaimed.
     */
    public static void collectGarbage() {
        if (FieldAccessor.value() > 0) {
            System.gc();
        }
    }

    /**
     * Hands the cast PacketReader to the static MessageHandler.process when Constants.value() is 0
     * or less. It is one of several MessageHandler entry points in this class that take a
     * PacketReader, each behind its own guard.
     */
    public static void processPacket(Object o) {
        if (Constants.value() <= 0) {
            MessageHandler.process((PacketReader) o);
        }
    }

    /**
     * Returns a two-character literal only when ValueAccessors2.value() is strictly positive. A
     * guard of 0 gives null.
     */
    public static String label8() {
        String s;
        if (ValueAccessors2.value() > 0) {
            s = "\u06df\u06e1";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal for a Constants.value() of 0 or below.
     */
    public static String label9() {
        String s;
        if (Constants.value() <= 0) {
            s = "\u06e6\u06e4\u06e5";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when ValueAccessors2.value() is 0 or more. It is the
     * non-strict counterpart of label8's test.
     */
    public static String label10() {
        String s;
        if (ValueAccessors2.value() >= 0) {
            s = "\u06df\u06e7\u06e2";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls Mover.move with no arguments when Constants.value() is strictly negative. This
     * overload differs from the four-int Mover.move used by drawArea.
     */
    public static void moveOnce(Object o) {
        if (Constants.value() < 0) {
            ((Mover) o).move();
        }
    }

    /**
     * Returns a three-character literal for a negative ValueGuards.value(), and null from 0
     * upward.
     */
    public static String label11() {
        String s;
        if (ValueGuards.value() < 0) {
            s = "\u06e2\u06e8\u06e1";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Resolves a resource name through Class.getResourceAsStream when StateGuard.value() is
     * strictly positive. A relative name is resolved against the class's package. A missing
     * resource also yields null, so null can mean either a failed guard or a missing resource.
     * Closing the returned stream is left to the caller.
     */
    public static InputStream openResource(Object o, Object o1) {
        InputStream resourceAsStream;
        if (StateGuard.value() > 0) {
            resourceAsStream = ((Class) o).getResourceAsStream((String) o1);
        } else {
            resourceAsStream = null;
        }
        return resourceAsStream;
    }

    /**
     * Passes a String key and a boolean to Avatar.setOption when Constants.value() is 0 or less.
     * Both casts happen only on that branch.
     */
    public static void setOption(Object o, Object o1, boolean z) {
        if (Constants.value() <= 0) {
            ((Avatar) o).setOption((String) o1, z);
        }
    }

    /**
     * Returns a three-character literal when StateGuard.value() is non-negative.
     */
    public static String label12() {
        String s;
        if (StateGuard.value() >= 0) {
            s = "\u06e3\u06e7\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the static BaseText.textEX only for a strictly positive ValueAccessors2.value(). If
     * textEX is null, the result is null even when the guard passes.
     */
    public static String label13() {
        String value;
        if (ValueAccessors2.value() > 0) {
            value = BaseText.textEX;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Reads the static Flags.byteR when StaticAccessors.value() is strictly positive, else 0. A
     * stored 0 and a failed guard both return 0.
     */
    public static byte getByteR() {
        byte value;
        if (StaticAccessors.value() > 0) {
            value = Flags.byteR;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Reads the text field of a Tag when StaticAccessors.value() is 0 or more. The same guard and
     * operator gate getTagType for the type field.
     */
    public static String getTagText(Object o) {
        String a1;
        if (StaticAccessors.value() >= 0) {
            a1 = ((Tag) o).text;
        } else {
            a1 = null;
        }
        return a1;
    }

    /**
     * Returns a three-character literal for a RangeGuard.value() of 0 or below.
     */
    public static String label14() {
        String s;
        if (RangeGuard.value() <= 0) {
            s = "\u06e3\u06e6\u06e8";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the static BattleScreen.itemListE reference, not a copy, for a strictly negative
     * Settings.value(). Changes made through the result therefore affect the shared list.
     */
    public static ItemList getItemListE() {
        ItemList e;
        if (Settings.value() < 0) {
            e = BattleScreen.itemListE;
        } else {
            e = null;
        }
        return e;
    }

    /**
     * Returns BaseText.textDp for a strictly negative Settings.value(). A guard of 0 gives null.
     */
    public static String label15() {
        String value;
        if (Settings.value() < 0) {
            value = BaseText.textDp;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Calls MainScreen.refresh on the cast object when StaticAccessors.value() is 0 or more.
     */
    public static void refreshWidget(Object o) {
        if (StaticAccessors.value() >= 0) {
            ((MainScreen) o).refresh();
        }
    }

    /**
     * Forwards a String and four ints to ObjectGroup.addEntry in the same order when
     * Constants.value() is 0 or less. Reordering the parameters here would silently reorder them
     * at the callee.
     */
    public static void addEntry(Object o, Object o1, int i, int i1, int i2, int i3) {
        if (Constants.value() <= 0) {
            ((ObjectGroup) o).addEntry((String) o1, i, i1, i2, i3);
        }
    }

    /**
     * Builds a Tile through the static Tile.create only when ValueAccessors2.value() is strictly
     * positive. Otherwise nothing is constructed and the caller receives null.
     */
    public static Tile createTile(int i, int i1) {
        Tile h1;
        if (ValueAccessors2.value() > 0) {
            h1 = Tile.create(i, i1);
        } else {
            h1 = null;
        }
        return h1;
    }

    /**
     * Reads the static BattleScreen.itemI for a strictly negative Settings.value(). The same guard
     * gates getItemListE on the same class.
     */
    public static Item3 getItemI() {
        Item3 i;
        if (Settings.value() < 0) {
            i = BattleScreen.itemI;
        } else {
            i = null;
        }
        return i;
    }

    /**
     * Returns a three-character literal only when FieldAccessor.value() is strictly positive.
     */
    public static String label16() {
        String s;
        if (FieldAccessor.value() > 0) {
            s = "\u06e3\u06e7\u06e6";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns BaseText.textAR for a non-negative StateGuard.value(). Note the distinct getTextAr
     * accessor below, which reads textAr behind a Constants guard.
     */
    public static String label17() {
        String value;
        if (StateGuard.value() >= 0) {
            value = BaseText.textAR;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Removes the cast Actor2 through ActorGroup.remove when StateGuard.value() is 0 or more. This
     * is a different guard from the one used by addActor, so an add can run while the matching
     * remove is skipped, or the reverse.
     */
    public static void removeActor(Object o) {
        if (StateGuard.value() >= 0) {
            ActorGroup.remove((Actor2) o);
        }
    }

    /**
     * Returns a three-character literal when FieldAccessor.value() is strictly positive.
     */
    public static String label18() {
        String s;
        if (FieldAccessor.value() > 0) {
            s = "\u06e3\u06e8\u06e8";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the static BattleScreen.rosterW, a Roster, for a strictly positive
     * StaticAccessors.value().
     */
    public static Roster getItemW() {
        Roster w;
        if (StaticAccessors.value() > 0) {
            w = BattleScreen.rosterW;
        } else {
            w = null;
        }
        return w;
    }

    /**
     * Reads the static Unit5.intAw when ValueAccessors2.value() is 0 or more, else 0.
     */
    public static int getAwValue() {
        int value;
        if (ValueAccessors2.value() >= 0) {
            value = Unit5.intAw;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Reads intBe from a Canvas3 when Settings.value() is 0 or less. A stored 0 and a failed guard
     * look the same to the caller.
     */
    public static int getBeValue(Object o) {
        int value;
        if (Settings.value() <= 0) {
            value = ((Canvas3) o).intBe;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Reads intI from a Widget2 for a strictly negative ValueGuards.value().
     */
    public static int getIntI(Object o) {
        int i;
        if (ValueGuards.value() < 0) {
            i = ((Widget2) o).intI;
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Reads intCZ from a Creature2 for a strictly negative ValueGuards.value().
     */
    public static int getCzValue(Object o) {
        int value;
        if (ValueGuards.value() < 0) {
            value = ((Creature2) o).intCZ;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Stores o2 under key o1 in the Hashtable when StateGuard.value() is 0 or more. It returns the
     * previous value for that key, or null if there was none. Hashtable rejects a null key or
     * value with NullPointerException, but only once the guard has passed.
     */
    public static Object putEntry(Object o, Object o1, Object o2) {
        Object o3;
        if (StateGuard.value() >= 0) {
            o3 = ((Hashtable) o).put(o1, o2);
        } else {
            o3 = null;
        }
        return o3;
    }

    /**
     * Reads count from an ItemStack for a strictly negative ValueGuards.value(). The same
     * ItemStack's id is read by getCShort behind a different guard.
     */
    public static int getDValue(Object o) {
        int d1;
        if (ValueGuards.value() < 0) {
            d1 = ((ItemStack) o).count;
        } else {
            d1 = 0;
        }
        return d1;
    }

    /**
     * Reads buttonAx from a GameScreen6 when Settings.value() is 0 or less.
     */
    public static Button getButtonAx(Object o) {
        Button value;
        if (Settings.value() <= 0) {
            value = ((GameScreen6) o).buttonAx;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Forwards z to TextInputField.setEnabled when StaticAccessors.value() is 0 or more; the
     * method is named setBoolean, but that is the call it makes.
     */
    public static void setBoolean(Object o, boolean z) {
        if (StaticAccessors.value() >= 0) {
            ((TextInputField) o).setEnabled(z);
        }
    }

    /**
     * Calls MessageWriter.writeH with the byte when StaticAccessors.value() is strictly positive.
     * When the guard fails, nothing is written.
     */
    public static void setByteH(Object o, byte b1) {
        if (StaticAccessors.value() > 0) {
            ((MessageWriter) o).writeH(b1);
        }
    }

    /**
     * Calls MessageWriter.writeB only for a strictly negative Constants.value(). Its guard differs
     * from writeH's, so a sequence of write calls can skip some steps and still perform others.
     */
    public static void setByteB(Object o, byte b1) {
        if (Constants.value() < 0) {
            ((MessageWriter) o).writeB(b1);
        }
    }

    /**
     * Returns the static BattleScreen.valuesZ array reference when Settings.value() is 0 or less.
     * The caller shares the same array, and no copy is made.
     */
    public static int[] getIntArrayZ() {
        int[] z;
        if (Settings.value() <= 0) {
            z = BattleScreen.valuesZ;
        } else {
            z = null;
        }
        return z;
    }

    /**
     * Returns the static Cell.screen for a strictly positive StateGuard.value(). The result is
     * typed as Screen.
     */
    public static Screen getSkillO() {
        Screen o;
        if (StateGuard.value() > 0) {
            o = Cell.screen;
        } else {
            o = null;
        }
        return o;
    }

    /**
     * Returns the static GameScreen5.flagsM array for a strictly negative ValueGuards.value().
     * Writing to the returned array writes to the shared one.
     */
    public static boolean[] getFlagsMArray() {
        boolean[] flags;
        if (ValueGuards.value() < 0) {
            flags = GameScreen5.flagsM;
        } else {
            flags = null;
        }
        return flags;
    }

    /**
     * Returns a three-character literal only when StateGuard.value() is strictly positive.
     */
    public static String label19() {
        String s;
        if (StateGuard.value() > 0) {
            s = "\u06e0\u06e3\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads image from a TileData for a strictly positive ValueAccessors2.value().
     */
    public static ImageUtil getImageG(Object o) {
        ImageUtil g;
        if (ValueAccessors2.value() > 0) {
            g = ((TileData) o).image;
        } else {
            g = null;
        }
        return g;
    }

    /**
     * Reads intAE from a GameScreen6 when ValueGuards.value() is 0 or less.
     */
    public static int getAeValue(Object o) {
        int value;
        if (ValueGuards.value() <= 0) {
            value = ((GameScreen6) o).intAE;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns BaseText.textGL when RangeGuard.value() is 0 or less.
     */
    public static String label20() {
        String value;
        if (RangeGuard.value() <= 0) {
            value = BaseText.textGL;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal for a strictly negative RangeGuard.value().
     */
    public static String label21() {
        String s;
        if (RangeGuard.value() < 0) {
            s = "\u06e6\u06e4\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads byteE from a Cell2 when ValueAccessors2.value() is 0 or more, else 0.
     */
    public static byte getByteE(Object o) {
        byte e;
        if (ValueAccessors2.value() >= 0) {
            e = ((Cell2) o).byteE;
        } else {
            e = 0;
        }
        return e;
    }

    /**
     * Draws a ListMenu with the cast Graphics2 when StaticAccessors.value() is strictly positive.
     */
    public static void drawWith(Object o, Object o1) {
        if (StaticAccessors.value() > 0) {
            ((ListMenu) o).draw((Graphics2) o1);
        }
    }

    /**
     * Reads the static Item3.byteC for a strictly positive ValueAccessors2.value().
     */
    public static byte getByteC() {
        byte b1;
        if (ValueAccessors2.value() > 0) {
            b1 = Item3.byteC;
        } else {
            b1 = 0;
        }
        return b1;
    }

    /**
     * Returns the static InventoryScreen.cache for a strictly positive FieldAccessor.value().
     */
    public static Cache getCacheC() {
        Cache c;
        if (FieldAccessor.value() > 0) {
            c = InventoryScreen.cache;
        } else {
            c = null;
        }
        return c;
    }

    /**
     * Returns a three-character literal for a strictly negative RangeGuard.value().
     */
    public static String label22() {
        String s;
        if (RangeGuard.value() < 0) {
            s = "\u06e6\u06e6\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads position from a ScrollBar when FieldAccessor.value() is 0 or more. For example, a
     * guard of 0 passes here, while label16's strict test would fail on the same value.
     */
    public static int getGValue(Object o) {
        int g;
        if (FieldAccessor.value() >= 0) {
            g = ((ScrollBar) o).position;
        } else {
            g = 0;
        }
        return g;
    }

    /**
     * Returns the static BaseText.textsGr array reference for a strictly positive
     * StateGuard.value().
     */
    public static String[] getStringsGR() {
        String[] texts;
        if (StateGuard.value() > 0) {
            texts = BaseText.textsGr;
        } else {
            texts = null;
        }
        return texts;
    }

    /**
     * Reads the static Unit5.flagAA for a strictly negative ValueGuards.value().
     */
    public static boolean isAA1() {
        boolean value;
        if (ValueGuards.value() < 0) {
            value = Unit5.flagAA;
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Reads shortBM from a Creature2 when StaticAccessors.value() is 0 or more, falling back to
     * the short 0.
     */
    public static short getShortBM(Object o) {
        short value;
        if (StaticAccessors.value() >= 0) {
            value = ((Creature2) o).shortBM;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Sets a named flag through Creature2.setFlag when StaticAccessors.value() is 0 or more. The
     * String cast applies to o1 only on that branch.
     */
    public static void setNamedFlag(Object o, Object o1, boolean z) {
        if (StaticAccessors.value() >= 0) {
            ((Creature2) o).setFlag((String) o1, z);
        }
    }

    /**
     * Returns a three-character literal for a strictly positive StaticAccessors.value().
     */
    public static String label23() {
        String s;
        if (StaticAccessors.value() > 0) {
            s = "\u06e3\u06e0\u06e8";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls ItemList.count for a strictly positive FieldAccessor.value(). Because the count is
     * fetched through a method call, not a field read, the list computes it at the moment of the
     * call.
     */
    public static int getBulkCount(Object o) {
        int c;
        if (FieldAccessor.value() > 0) {
            c = ((ItemList) o).count();
        } else {
            c = 0;
        }
        return c;
    }

    /**
     * Reads the static BattleScreen.byteB when ValueAccessors2.value() is 0 or more.
     */
    public static byte getByteB3() {
        byte value;
        if (ValueAccessors2.value() >= 0) {
            value = BattleScreen.byteB;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns a three-character literal for a strictly positive StaticAccessors.value().
     */
    public static String label24() {
        String s;
        if (StaticAccessors.value() > 0) {
            s = "\u06e8\u06e1\u06e1";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads focused from a TextInputField for a strictly negative RangeGuard.value().
     */
    public static boolean getH1(Object o) {
        boolean h1;
        if (RangeGuard.value() < 0) {
            h1 = ((TextInputField) o).focused;
        } else {
            h1 = false;
        }
        return h1;
    }

    /**
     * Forwards the int to GameScreen4.select when FieldAccessor.value() is 0 or more.
     */
    public static void callJ(Object o, int i) {
        if (FieldAccessor.value() >= 0) {
            ((GameScreen4) o).select(i);
        }
    }

    /**
     * Calls BaseScreen.isOpen for a strictly negative Constants.value(). A guard of 0 returns
     * false even when the screen is open.
     */
    public static boolean getO(Object o) {
        boolean value;
        if (Constants.value() < 0) {
            value = ((BaseScreen) o).isOpen();
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Reads image from an Animation for a strictly positive StateGuard.value().
     */
    public static ImageUtil getDTwo(Object o) {
        ImageUtil value;
        if (StateGuard.value() > 0) {
            value = ((Animation) o).image;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Reads intB from an Avatar for a strictly negative Settings.value().
     */
    public static int getBNumber(Object o) {
        int value;
        if (Settings.value() < 0) {
            value = ((Avatar) o).intB;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns a three-character literal when ValueGuards.value() is 0 or less.
     */
    public static String label25() {
        String s;
        if (ValueGuards.value() <= 0) {
            s = "\u06e8\u06e0\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns Math.abs(f) when StateGuard.value() is 0 or more; for example, -2.5F gives 2.5F and
     * -0.0F gives 0.0F. A NaN input stays NaN. With a negative guard the result is 0.0F, which is
     * also what abs(0.0F) returns.
     */
    public static float absFloat(float f) {
        float abs;
        if (StateGuard.value() >= 0) {
            abs = Math.abs(f);
        } else {
            abs = 0.0F;
        }
        return abs;
    }

    /**
     * Returns BaseText.textQ when Settings.value() is 0 or less.
     */
    public static String label26() {
        String q1;
        if (Settings.value() <= 0) {
            q1 = BaseText.textQ;
        } else {
            q1 = null;
        }
        return q1;
    }

    /**
     * Returns the static GameScreen6.cacheF when RangeGuard.value() is 0 or less.
     */
    public static Cache getJ1() {
        Cache j1;
        if (RangeGuard.value() <= 0) {
            j1 = GameScreen6.cacheF;
        } else {
            j1 = null;
        }
        return j1;
    }

    /**
     * Reads buttonAz from a GameScreen6 for a strictly negative RangeGuard.value().
     */
    public static Button getAzButton(Object o) {
        Button value;
        if (RangeGuard.value() < 0) {
            value = ((GameScreen6) o).buttonAz;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a one-character literal when StaticAccessors.value() is 0 or more.
     */
    public static String label27() {
        String s;
        if (StaticAccessors.value() >= 0) {
            s = "\u06e4";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads the instance field buttonAs from an Entity for a strictly positive
     * StaticAccessors.value().
     */
    public static Button getAsButton(Object o) {
        Button value;
        if (StaticAccessors.value() > 0) {
            value = ((Entity) o).buttonAs;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Calls Creature2.stop for a strictly negative Settings.value(). A guard of 0 skips the call.
     */
    public static void callS(Object o) {
        if (Settings.value() < 0) {
            ((Creature2) o).stop();
        }
    }

    /**
     * Returns a three-character literal when ValueGuards.value() is 0 or less.
     */
    public static String label28() {
        String s;
        if (ValueGuards.value() <= 0) {
            s = "\u06e3\u06e1\u06e8";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns BaseText.textDq when RangeGuard.value() is 0 or less.
     */
    public static String label29() {
        String value;
        if (RangeGuard.value() <= 0) {
            value = BaseText.textDq;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Looks up o1 in the Hashtable for a strictly negative RangeGuard.value(). Hashtable.get
     * returns null for an absent key and throws NullPointerException for a null key, so a null
     * result is ambiguous among an absent key, a failed guard and nothing else.
     */
    public static Object getHashValue(Object o, Object o1) {
        Object o2;
        if (RangeGuard.value() < 0) {
            o2 = ((Hashtable) o).get(o1);
        } else {
            o2 = null;
        }
        return o2;
    }

    /**
     * Returns BaseText.textBf for a strictly positive FieldAccessor.value().
     */
    public static String label30() {
        String value;
        if (FieldAccessor.value() > 0) {
            value = BaseText.textBf;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal for a strictly positive FieldAccessor.value().
     */
    public static String label31() {
        String s;
        if (FieldAccessor.value() > 0) {
            s = "\u06e6\u06e6\u06df";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when ValueGuards.value() is 0 or less.
     */
    public static String label32() {
        String s;
        if (ValueGuards.value() <= 0) {
            s = "\u06df\u06e8\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads name from a Mob when ValueGuards.value() is 0 or less.
     */
    public static String getA1(Object o) {
        String a1;
        if (ValueGuards.value() <= 0) {
            a1 = ((Mob) o).name;
        } else {
            a1 = null;
        }
        return a1;
    }

    /**
     * Reads visible from a Sprite2 when StaticAccessors.value() is 0 or more.
     */
    public static boolean isC(Object o) {
        boolean c;
        if (StaticAccessors.value() >= 0) {
            c = ((Sprite2) o).visible;
        } else {
            c = false;
        }
        return c;
    }

    /**
     * Calls GameScreen4.close when ValueGuards.value() is 0 or less.
     */
    public static void callM(Object o) {
        if (ValueGuards.value() <= 0) {
            ((GameScreen4) o).close();
        }
    }

    /**
     * Writes a byte followed by a String through MessageWriter.writeNamed for a strictly positive
     * FieldAccessor.value(). The argument order matches the callee's.
     */
    public static void setByteNamed2(Object o, byte b1, Object o1) {
        if (FieldAccessor.value() > 0) {
            ((MessageWriter) o).writeNamed(b1, (String) o1);
        }
    }

    /**
     * Reads textAg from an Item3 when Settings.value() is 0 or less.
     */
    public static String getAg1(Object o) {
        String value;
        if (Settings.value() <= 0) {
            value = ((Item3) o).textAg;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Closes the cast DataInputStream when ValueGuards.value() is 0 or less. Closing it also
     * closes the wrapped stream, and any IOException propagates to the caller. With a positive
     * guard the stream stays open.
     */
    public static void closeInput(Object o) throws IOException {
        if (ValueGuards.value() <= 0) {
            ((DataInputStream) o).close();
        }
    }

    /**
     * Reads popup from a Flags instance for a strictly positive FieldAccessor.value(). The result
     * is typed as PopupMenu.
     */
    public static PopupMenu getU(Object o) {
        PopupMenu value;
        if (FieldAccessor.value() > 0) {
            value = ((Flags) o).popup;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal when RangeGuard.value() is 0 or less.
     */
    public static String label33() {
        String s;
        if (RangeGuard.value() <= 0) {
            s = "\u06e6\u06e3\u06e0";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal for a strictly positive FieldAccessor.value().
     */
    public static String label34() {
        String s;
        if (FieldAccessor.value() > 0) {
            s = "\u06e7\u06e8\u06df";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal for a strictly negative RangeGuard.value().
     */
    public static String label35() {
        String s;
        if (RangeGuard.value() < 0) {
            s = "\u06e2\u06e4\u06e0";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Passes the ItemList to TileLoader.copy for a strictly positive ValueAccessors2.value() and
     * returns whatever ItemList that call produces.
     */
    public static ItemList getLibF(Object o) {
        ItemList f;
        if (ValueAccessors2.value() > 0) {
            f = TileLoader.copy((ItemList) o);
        } else {
            f = null;
        }
        return f;
    }

    /**
     * Returns a two-character literal for a strictly negative RangeGuard.value().
     */
    public static String label36() {
        String s;
        if (RangeGuard.value() < 0) {
            s = "\u06e3\u06e0";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls the static GameScreen5.reset for a strictly positive StaticAccessors.value().
     */
    public static void resetCr() {
        if (StaticAccessors.value() > 0) {
            GameScreen5.reset();
        }
    }

    /**
     * Calls Hud3.close when Constants.value() is 0 or less.
     */
    public static void closeBo(Object o) {
        if (Constants.value() <= 0) {
            ((Hud3) o).close();
        }
    }

    /**
     * Returns a three-character literal when ValueAccessors2.value() is 0 or more.
     */
    public static String label37() {
        String s;
        if (ValueAccessors2.value() >= 0) {
            s = "\u06e0\u06e5\u06df";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads index from an ItemListScreen2 when ValueAccessors2.value() is 0 or more. The same
     * class's intB is read by getB9Intb under a strict FieldAccessor test.
     */
    public static int getAi(Object o) {
        int i;
        if (ValueAccessors2.value() >= 0) {
            i = ((ItemListScreen2) o).index;
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Despite its name, calls Graphics2.translate with the two ints when Constants.value() is 0 or
     * less; nothing is drawn here.
     */
    public static void drawCell(Object o, int i, int i1) {
        if (Constants.value() <= 0) {
            ((Graphics2) o).translate(i, i1);
        }
    }

    /**
     * Passes the PacketReader to MessageHandler.recordEntry when Constants.value() is 0 or less.
     */
    public static void aeRecord(Object o) {
        if (Constants.value() <= 0) {
            MessageHandler.recordEntry((PacketReader) o);
        }
    }

    /**
     * Returns an empty literal when ValueGuards.value() is 0 or less and null otherwise. Callers
     * must compare against null, not test the length, to detect a failed guard.
     */
    public static String label38() {
        String s;
        if (ValueGuards.value() <= 0) {
            s = "";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the static Entity.animation when StateGuard.value() is 0 or more.
     */
    public static Animation getAq() {
        Animation value;
        if (StateGuard.value() >= 0) {
            value = Entity.animation;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal when Constants.value() is 0 or less.
     */
    public static String label39() {
        String s;
        if (Constants.value() <= 0) {
            s = "\u06e8\u06e8\u06e2";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when StateGuard.value() is 0 or more.
     */
    public static String label40() {
        String s;
        if (StateGuard.value() >= 0) {
            s = "\u06e7\u06e0\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls Creature2.drawAt with a Graphics2 and two ints for a strictly negative
     * Constants.value().
     */
    public static void applyCrPair(Object o, Object o1, int i, int i1) {
        if (Constants.value() < 0) {
            ((Creature2) o).drawAt((Graphics2) o1, i, i1);
        }
    }

    /**
     * Draws a Canvas3 with a Graphics2 and the boolean for a strictly negative
     * ValueGuards.value().
     */
    public static void drawBool(Object o, Object o1, boolean z) {
        if (ValueGuards.value() < 0) {
            ((Canvas3) o).draw((Graphics2) o1, z);
        }
    }

    /**
     * Reads flagCF from a Creature2 when FieldAccessor.value() is 0 or more.
     */
    public static boolean getCF1(Object o) {
        boolean value;
        if (FieldAccessor.value() >= 0) {
            value = ((Creature2) o).flagCF;
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Reads the static Cell.intM when StaticAccessors.value() is 0 or more.
     */
    public static int getMField() {
        int m;
        if (StaticAccessors.value() >= 0) {
            m = Cell.intM;
        } else {
            m = 0;
        }
        return m;
    }

    /**
     * Returns the static GameScreen2.creature when Constants.value() is 0 or less.
     */
    public static Creature2 getHCell() {
        Creature2 c;
        if (Constants.value() <= 0) {
            c = GameScreen2.creature;
        } else {
            c = null;
        }
        return c;
    }

    /**
     * Returns a two-character literal when ValueAccessors2.value() is 0 or more.
     */
    public static String label41() {
        String s;
        if (ValueAccessors2.value() >= 0) {
            s = "\u06e6\u06e4";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Passes two Strings to the static Font.split for a strictly negative ValueGuards.value() and
     * returns the resulting array. Both casts to String happen only on that branch.
     */
    public static String[] splitPair(Object o, Object o1) {
        String[] parts;
        if (ValueGuards.value() < 0) {
            parts = Font.split((String) o, (String) o1);
        } else {
            parts = null;
        }
        return parts;
    }

    /**
     * Returns a three-character literal for a strictly negative ValueGuards.value().
     */
    public static String label42() {
        String s;
        if (ValueGuards.value() < 0) {
            s = "\u06e0\u06e0\u06e8";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls the static GameScreen6.refresh when FieldAccessor.value() is 0 or more.
     */
    public static void refreshCache() {
        if (FieldAccessor.value() >= 0) {
            GameScreen6.refresh();
        }
    }

    /**
     * Draws a Sprite2 with a Graphics2 and four ints for a strictly positive
     * FieldAccessor.value().
     */
    public static void drawRectBox(Object o, Object o1, int i, int i1, int i2, int i3) {
        if (FieldAccessor.value() > 0) {
            ((Sprite2) o).draw((Graphics2) o1, i, i1, i2, i3);
        }
    }

    /**
     * Writes a short through MessageWriter.writeC for a strictly negative Constants.value().
     */
    public static void callC(Object o, short s) {
        if (Constants.value() < 0) {
            ((MessageWriter) o).writeC(s);
        }
    }

    /**
     * Returns a three-character literal for a strictly positive StaticAccessors.value().
     */
    public static String label43() {
        String s;
        if (StaticAccessors.value() > 0) {
            s = "\u06e8\u06e5\u06e1";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when RangeGuard.value() is 0 or less.
     */
    public static String label44() {
        String s;
        if (RangeGuard.value() <= 0) {
            s = "\u06e7\u06e6\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads intEd from a Creature2 when Constants.value() is 0 or less.
     */
    public static int getEd(Object o) {
        int value;
        if (Constants.value() <= 0) {
            value = ((Creature2) o).intEd;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Reads byteBE from a Creature2 when FieldAccessor.value() is 0 or more.
     */
    public static byte getBe1(Object o) {
        byte value;
        if (FieldAccessor.value() >= 0) {
            value = ((Creature2) o).byteBE;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns the static ObjectChild.values array when RangeGuard.value() is 0 or less.
     */
    public static int[] getB9Array() {
        int[] value;
        if (RangeGuard.value() <= 0) {
            value = ObjectChild.values;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Builds an Animation through Animation.create with a short and three ints when
     * FieldAccessor.value() is 0 or more. A negative guard constructs nothing.
     */
    public static Animation createAnim(short s, int i, int i1, int i2) {
        Animation d1;
        if (FieldAccessor.value() >= 0) {
            d1 = Animation.create(s, i, i1, i2);
        } else {
            d1 = null;
        }
        return d1;
    }

    /**
     * Calls Vec2.add with two floats when RangeGuard.value() is 0 or less and returns the Vec2
     * that add returns.
     */
    public static Vec2 transform(Object o, float f, float f1) {
        Vec2 m;
        if (RangeGuard.value() <= 0) {
            m = ((Vec2) o).add(f, f1);
        } else {
            m = null;
        }
        return m;
    }

    /**
     * Reads value from a Tables instance for a strictly positive StaticAccessors.value().
     */
    public static int getA1Value(Object o) {
        int a1;
        if (StaticAccessors.value() > 0) {
            a1 = ((Tables) o).value;
        } else {
            a1 = 0;
        }
        return a1;
    }

    /**
     * Returns a three-character literal when Settings.value() is 0 or less.
     */
    public static String label45() {
        String s;
        if (Settings.value() <= 0) {
            s = "\u06e3\u06e0\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the result of the static GameScreen5.inRegion for four ints when
     * StaticAccessors.value() is 0 or more. With a negative guard the result is false, whatever
     * the coordinates.
     */
    public static boolean isInRegion(int i, int i1, int i2, int i3) {
        boolean b1;
        if (StaticAccessors.value() >= 0) {
            b1 = GameScreen5.inRegion(i, i1, i2, i3);
        } else {
            b1 = false;
        }
        return b1;
    }

    /**
     * Despite its name, draws a MainScreen with the cast Graphics2 for a strictly negative
     * Settings.value(); refreshWidget calls refresh on the same type under a different guard.
     */
    public static void addWrapped(Object o, Object o1) {
        if (Settings.value() < 0) {
            ((MainScreen) o).draw((Graphics2) o1);
        }
    }

    /**
     * Reads active from an Actor3 for a strictly negative RangeGuard.value().
     */
    public static boolean getJ1Flag(Object o) {
        boolean j1;
        if (RangeGuard.value() < 0) {
            j1 = ((Actor3) o).active;
        } else {
            j1 = false;
        }
        return j1;
    }

    /**
     * Stores an ItemList under a String key through Cell.put for a strictly positive
     * StateGuard.value().
     */
    public static void putFirst(Object o, Object o1, Object o2) {
        if (StateGuard.value() > 0) {
            ((Cell) o).put((String) o1, (ItemList) o2);
        }
    }

    /**
     * Returns a three-character literal when Settings.value() is 0 or less.
     */
    public static String label46() {
        String s;
        if (Settings.value() <= 0) {
            s = "\u06e0\u06e6\u06df";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when ValueGuards.value() is 0 or less.
     */
    public static String label47() {
        String s;
        if (ValueGuards.value() <= 0) {
            s = "\u06e8\u06e3\u06e2";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Creates a Creature2 through GameScreen6.createCreature with a short and a byte when
     * Constants.value() is 0 or less.
     */
    public static Creature2 createCharacter(short s, byte b1) {
        Creature2 b2;
        if (Constants.value() <= 0) {
            b2 = GameScreen6.createCreature(s, b1);
        } else {
            b2 = null;
        }
        return b2;
    }

    /**
     * Reads id from an ItemStack when FieldAccessor.value() is 0 or more.
     */
    public static short getCShort(Object o) {
        short c;
        if (FieldAccessor.value() >= 0) {
            c = ((ItemStack) o).id;
        } else {
            c = 0;
        }
        return c;
    }

    /**
     * Returns the static TurnMenuScreen.options array when ValueAccessors2.value() is 0 or more.
     */
    public static String[] getEArray() {
        String[] e;
        if (ValueAccessors2.value() >= 0) {
            e = TurnMenuScreen.options;
        } else {
            e = null;
        }
        return e;
    }

    /**
     * Returns a three-character literal when Settings.value() is 0 or less.
     */
    public static String label48() {
        String s;
        if (Settings.value() <= 0) {
            s = "\u06e2\u06e1\u06e4";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the matrix field of a ZoneSpec when RangeGuard.value() is 0 or less. The outer array
     * reference is returned directly, so rows can be changed through it.
     */
    public static int[][] getMArray(Object o) {
        int[][] m;
        if (RangeGuard.value() <= 0) {
            m = ((ZoneSpec) o).matrix;
        } else {
            m = null;
        }
        return m;
    }

    /**
     * Calls Trigger.isMet for a strictly negative Settings.value().
     */
    public static boolean isA(Object o) {
        boolean value;
        if (Settings.value() < 0) {
            value = ((Trigger) o).isMet();
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Passes the PacketReader to MessageHandler.apply for a strictly negative ValueGuards.value().
     */
    public static void applyMessage(Object o) {
        if (ValueGuards.value() < 0) {
            MessageHandler.apply((PacketReader) o);
        }
    }

    /**
     * Returns a three-character literal for a strictly positive FieldAccessor.value().
     */
    public static String label49() {
        String s;
        if (FieldAccessor.value() > 0) {
            s = "\u06e1\u06df\u06e6";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Draws an Item3 with a Graphics2 and five ints for a strictly positive FieldAccessor.value().
     * The ints pass through unchanged and in the same order.
     */
    public static void drawTextX(Object o, Object o1, int i, int i1, int i2, int i3, int i4) {
        if (FieldAccessor.value() > 0) {
            ((Item3) o).draw((Graphics2) o1, i, i1, i2, i3, i4);
        }
    }

    /**
     * Returns a three-character literal when Settings.value() is 0 or less.
     */
    public static String label50() {
        String s;
        if (Settings.value() <= 0) {
            s = "\u06e1\u06e4\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal for a strictly positive StaticAccessors.value().
     */
    public static String label51() {
        String s;
        if (StaticAccessors.value() > 0) {
            s = "\u06e6\u06e2\u06e4";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Configures an InputDialog with a String array, a Button, two shorts and a String for a
     * strictly negative ValueGuards.value(). All three casts happen only on that branch.
     */
    public static void setupList(Object o, Object o1, Object o2, short s, short s1, Object o3) {
        if (ValueGuards.value() < 0) {
            ((InputDialog) o).setup((String[]) o1, (Button) o2, s, s1, (String) o3);
        }
    }

    /**
     * Returns a three-character literal when StaticAccessors.value() is 0 or more.
     */
    public static String label52() {
        String s;
        if (StaticAccessors.value() >= 0) {
            s = "\u06e0\u06e1\u06e1";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Passes the Graphics2 to the static StatusBar.draw for a strictly negative
     * ValueGuards.value().
     */
    public static void drawGraphic(Object o) {
        if (ValueGuards.value() < 0) {
            StatusBar.draw((Graphics2) o);
        }
    }

    /**
     * Reads id from a Slot for a strictly negative Settings.value().
     */
    public static short getCShort2(Object o) {
        short c;
        if (Settings.value() < 0) {
            c = ((Slot) o).id;
        } else {
            c = 0;
        }
        return c;
    }

    /**
     * Reads the static Canvas3.byteAB for a strictly positive StateGuard.value().
     */
    public static byte getAB1() {
        byte value;
        if (StateGuard.value() > 0) {
            value = Canvas3.byteAB;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Reads the static Canvas3.intAL for a strictly negative RangeGuard.value().
     */
    public static int getAL1() {
        int value;
        if (RangeGuard.value() < 0) {
            value = Canvas3.intAL;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Reads frame from an Animation for a strictly positive ValueAccessors2.value().
     */
    public static int getB9Int(Object o) {
        int value;
        if (ValueAccessors2.value() > 0) {
            value = ((Animation) o).frame;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Passes the int to Creature2.applyValue when StaticAccessors.value() is 0 or more.
     */
    public static void callH(Object o, int i) {
        if (StaticAccessors.value() >= 0) {
            ((Creature2) o).applyValue(i);
        }
    }

    /**
     * Despite its name, draws an Animation2 with the cast Graphics2 when ValueGuards.value() is 0
     * or less.
     */
    public static void addToBC(Object o, Object o1) {
        if (ValueGuards.value() <= 0) {
            ((Animation2) o).draw((Graphics2) o1);
        }
    }

    /**
     * Despite its name, calls the four-int overload of Mover.move for a strictly positive
     * StateGuard.value(); the no-argument overload is reached through moveOnce.
     */
    public static void drawArea(Object o, int i, int i1, int i2, int i3) {
        if (StateGuard.value() > 0) {
            ((Mover) o).move(i, i1, i2, i3);
        }
    }

    /**
     * Returns BaseText.textEm for a strictly positive StaticAccessors.value().
     */
    public static String getEm() {
        String value;
        if (StaticAccessors.value() > 0) {
            value = BaseText.textEm;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Passes the ItemList to TileLoader.release for a strictly negative ValueGuards.value().
     */
    public static void callL(Object o) {
        if (ValueGuards.value() < 0) {
            TileLoader.release((ItemList) o);
        }
    }

    /**
     * Reads the static GameMode.current when Constants.value() is 0 or less.
     */
    public static byte getB9Byte() {
        byte value;
        if (Constants.value() <= 0) {
            value = GameMode.current;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns BaseText.textDJ for a strictly positive FieldAccessor.value().
     */
    public static String getDJ() {
        String value;
        if (FieldAccessor.value() > 0) {
            value = BaseText.textDJ;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Reads intDY from a Creature2 for a strictly negative ValueGuards.value().
     */
    public static int getDy(Object o) {
        int value;
        if (ValueGuards.value() < 0) {
            value = ((Creature2) o).intDY;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Despite its name, draws a MenuPanel with the Graphics2 when ValueGuards.value() is 0 or
     * less.
     */
    public static void setFrame(Object o, Object o1) {
        if (ValueGuards.value() <= 0) {
            ((MenuPanel) o).draw((Graphics2) o1);
        }
    }

    /**
     * Returns a three-character literal for a strictly negative Constants.value().
     */
    public static String label53() {
        String s;
        if (Constants.value() < 0) {
            s = "\u06e7\u06e5\u06e6";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Draws a Minimap with the Graphics2 for a strictly negative RangeGuard.value(). Loading data
     * into a Minimap goes through loadMinimap under a different guard.
     */
    public static void applyCy(Object o, Object o1) {
        if (RangeGuard.value() < 0) {
            ((Minimap) o).draw((Graphics2) o1);
        }
    }

    /**
     * Calls the static Canvas3.drawBox with a Graphics2 and five ints when ValueAccessors2.value()
     * is 0 or more.
     */
    public static void drawIconX(Object o, int i, int i1, int i2, int i3, int i4) {
        if (ValueAccessors2.value() >= 0) {
            Canvas3.drawBox((Graphics2) o, i, i1, i2, i3, i4);
        }
    }

    /**
     * Calls the static Creature2.place with a Widget2 and two ints for a strictly negative
     * Settings.value().
     */
    public static void applyCb(Object o, int i, int i1) {
        if (Settings.value() < 0) {
            Creature2.place((Widget2) o, i, i1);
        }
    }

    /**
     * Reads selected from an Icon for a strictly positive ValueAccessors2.value().
     */
    public static boolean getGFlag(Object o) {
        boolean g;
        if (ValueAccessors2.value() > 0) {
            g = ((Icon) o).selected;
        } else {
            g = false;
        }
        return g;
    }

    /**
     * Reads the long total from a Stats instance when StaticAccessors.value() is 0 or more,
     * falling back to 0L.
     */
    public static long getLongB(Object o) {
        long b1;
        if (StaticAccessors.value() >= 0) {
            b1 = ((Stats) o).total;
        } else {
            b1 = 0L;
        }
        return b1;
    }

    /**
     * Reads the static BattleScreen.shortAw when ValueAccessors2.value() is 0 or more.
     */
    public static short getAwShort() {
        short value;
        if (ValueAccessors2.value() >= 0) {
            value = BattleScreen.shortAw;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns a three-character literal for a strictly positive ValueAccessors2.value().
     */
    public static String label54() {
        String s;
        if (ValueAccessors2.value() > 0) {
            s = "\u06e7\u06e6\u06df";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when ValueAccessors2.value() is 0 or more.
     */
    public static String label55() {
        String s;
        if (ValueAccessors2.value() >= 0) {
            s = "\u06e3\u06e6\u06e5";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when Constants.value() is 0 or less.
     */
    public static String label56() {
        String s;
        if (Constants.value() <= 0) {
            s = "\u06e0\u06e7\u06e8";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a two-character literal for a strictly negative Settings.value().
     */
    public static String label57() {
        String s;
        if (Settings.value() < 0) {
            s = "\u06e0\u06e5";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a two-character literal for a strictly positive StateGuard.value().
     */
    public static String label58() {
        String s;
        if (StateGuard.value() > 0) {
            s = "\u06e8\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Puts a String pair into a Widget through Widget.put for a strictly negative
     * RangeGuard.value().
     */
    public static void applyAP(Object o, Object o1, Object o2) {
        if (RangeGuard.value() < 0) {
            ((Widget) o).put((String) o1, (String) o2);
        }
    }

    /**
     * Calls the static ItemListScreen.open when StateGuard.value() is 0 or more.
     */
    public static void callBb() {
        if (StateGuard.value() >= 0) {
            ItemListScreen.open();
        }
    }

    /**
     * Returns a three-character literal when FieldAccessor.value() is 0 or more.
     */
    public static String label59() {
        String s;
        if (FieldAccessor.value() >= 0) {
            s = "\u06e3\u06df\u06e4";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the static GameScreen6.textsS array when ValueAccessors2.value() is 0 or more.
     */
    public static String[] getCsS() {
        String[] s;
        if (ValueAccessors2.value() >= 0) {
            s = GameScreen6.textsS;
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Draws a PopupMenu with the Graphics2 for a strictly negative ValueGuards.value().
     */
    public static void callBo(Object o, Object o1) {
        if (ValueGuards.value() < 0) {
            ((PopupMenu) o).draw((Graphics2) o1);
        }
    }

    /**
     * Calls Stage.update when ValueAccessors2.value() is 0 or more.
     */
    public static void callBG(Object o) {
        if (ValueAccessors2.value() >= 0) {
            ((Stage) o).update();
        }
    }

    /**
     * Returns the static ObjectChild.cache for a strictly positive StateGuard.value().
     */
    public static Cache getE() {
        Cache e;
        if (StateGuard.value() > 0) {
            e = ObjectChild.cache;
        } else {
            e = null;
        }
        return e;
    }

    /**
     * Returns Session.getInstance() only for a strictly negative Constants.value(). Whether
     * repeated calls yield the same Session depends on getInstance itself.
     */
    public static Session getBi() {
        Session i;
        if (Constants.value() < 0) {
            i = Session.getInstance();
        } else {
            i = null;
        }
        return i;
    }

    /**
     * Reads popupDQ from a Creature2 when Constants.value() is 0 or less.
     */
    public static PopupMenu getDQ(Object o) {
        PopupMenu value;
        if (Constants.value() <= 0) {
            value = ((Creature2) o).popupDQ;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns the static Flags.valuesL array for a strictly positive StaticAccessors.value().
     */
    public static int[] getELArray() {
        int[] l1;
        if (StaticAccessors.value() > 0) {
            l1 = Flags.valuesL;
        } else {
            l1 = null;
        }
        return l1;
    }

    /**
     * Returns a three-character literal when Settings.value() is 0 or less.
     */
    public static String label60() {
        String s;
        if (Settings.value() <= 0) {
            s = "\u06df\u06df\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Passes the Creature2 to the static Creature2.check for a strictly negative Settings.value().
     */
    public static boolean isCb1(Object o) {
        boolean b1;
        if (Settings.value() < 0) {
            b1 = Creature2.check((Creature2) o);
        } else {
            b1 = false;
        }
        return b1;
    }

    /**
     * Calls Creature2.isActive for a strictly negative RangeGuard.value().
     */
    public static boolean getY(Object o) {
        boolean y;
        if (RangeGuard.value() < 0) {
            y = ((Creature2) o).isActive();
        } else {
            y = false;
        }
        return y;
    }

    /**
     * Writes a byte through MessageWriter.writeM for a strictly negative Constants.value().
     */
    public static void callM2(Object o, byte b1) {
        if (Constants.value() < 0) {
            ((MessageWriter) o).writeM(b1);
        }
    }

    /**
     * Returns the static ListMenu.list when FieldAccessor.value() is 0 or more.
     */
    public static ItemList getAM() {
        ItemList a1;
        if (FieldAccessor.value() >= 0) {
            a1 = ListMenu.list;
        } else {
            a1 = null;
        }
        return a1;
    }

    /**
     * Reads intB from an ItemListScreen2 for a strictly positive FieldAccessor.value().
     */
    public static int getB9Intb(Object o) {
        int value;
        if (FieldAccessor.value() > 0) {
            value = ((ItemListScreen2) o).intB;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Forwards seven mixed int and byte arguments to GameScreen6.spawn in the same order when
     * Constants.value() is 0 or less. spawnAt reaches a different GameScreen6 method with a
     * different argument shape.
     */
    public static void csCall(int i, int i1, byte b1, int i2, byte b2, int i3, int i4) {
        if (Constants.value() <= 0) {
            GameScreen6.spawn(i, i1, b1, i2, b2, i3, i4);
        }
    }

    /**
     * Reads state from a Hud2 for a strictly positive ValueAccessors2.value().
     */
    public static byte getC(Object o) {
        byte c;
        if (ValueAccessors2.value() > 0) {
            c = ((Hud2) o).state;
        } else {
            c = 0;
        }
        return c;
    }

    /**
     * Returns the fields array of an InputDialog when Constants.value() is 0 or less. It is the
     * same dialog type that setupList configures.
     */
    public static TextInputField[] getHArray(Object o) {
        TextInputField[] h1;
        if (Constants.value() <= 0) {
            h1 = ((InputDialog) o).fields;
        } else {
            h1 = null;
        }
        return h1;
    }

    /**
     * Reads byteDt from a Creature2 for a strictly positive StaticAccessors.value().
     */
    public static byte getDt(Object o) {
        byte value;
        if (StaticAccessors.value() > 0) {
            value = ((Creature2) o).byteDt;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns a three-character literal for a strictly positive StateGuard.value().
     */
    public static String label61() {
        String s;
        if (StateGuard.value() > 0) {
            s = "\u06e6\u06e4\u06e8";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when Settings.value() is 0 or less.
     */
    public static String label62() {
        String s;
        if (Settings.value() <= 0) {
            s = "\u06e6\u06e1\u06e5";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal for a strictly negative ValueGuards.value().
     */
    public static String label63() {
        String s;
        if (ValueGuards.value() < 0) {
            s = "\u06e7\u06e4\u06e4";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when StaticAccessors.value() is 0 or more.
     */
    public static String label64() {
        String s;
        if (StaticAccessors.value() >= 0) {
            s = "\u06e2\u06e5\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads the static Unit5.byteL for a strictly positive ValueAccessors2.value().
     */
    public static byte getL() {
        byte l1;
        if (ValueAccessors2.value() > 0) {
            l1 = Unit5.byteL;
        } else {
            l1 = 0;
        }
        return l1;
    }

    /**
     * Returns a three-character literal when Constants.value() is 0 or less.
     */
    public static String label65() {
        String s;
        if (Constants.value() <= 0) {
            s = "\u06e6\u06e7\u06e5";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Passes a byte and a boolean to Unit5.setState for a strictly negative RangeGuard.value().
     */
    public static void setUnitState(Object o, byte b1, boolean z) {
        if (RangeGuard.value() < 0) {
            ((Unit5) o).setState(b1, z);
        }
    }

    /**
     * Returns a three-character literal for a strictly negative RangeGuard.value().
     */
    public static String label66() {
        String s;
        if (RangeGuard.value() < 0) {
            s = "\u06e3\u06e4\u06e4";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when ValueAccessors2.value() is 0 or more.
     */
    public static String label67() {
        String s;
        if (ValueAccessors2.value() >= 0) {
            s = "\u06e1\u06e4\u06e1";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the static Flags.animation when ValueGuards.value() is 0 or less.
     */
    public static Animation getFlagsAnimation() {
        Animation d1;
        if (ValueGuards.value() <= 0) {
            d1 = Flags.animation;
        } else {
            d1 = null;
        }
        return d1;
    }

    /**
     * Writes a String through MessageWriter.writeText when StateGuard.value() is 0 or more.
     */
    public static void writeText(Object o, Object o1) {
        if (StateGuard.value() >= 0) {
            ((MessageWriter) o).writeText((String) o1);
        }
    }

    /**
     * Reads buttonAy from a GameScreen6 when Settings.value() is 0 or less.
     */
    public static Button getButtonAy(Object o) {
        Button value;
        if (Settings.value() <= 0) {
            value = ((GameScreen6) o).buttonAy;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns BaseText.textFn when StaticAccessors.value() is 0 or more.
     */
    public static String getTextFn() {
        String value;
        if (StaticAccessors.value() >= 0) {
            value = BaseText.textFn;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns BaseText.textAr when Constants.value() is 0 or less. Field names differ by case, so
     * textAR, read by label17, is a separate field.
     */
    public static String getTextAr() {
        String value;
        if (Constants.value() <= 0) {
            value = BaseText.textAr;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal for a strictly negative ValueGuards.value().
     */
    public static String label68() {
        String s;
        if (ValueGuards.value() < 0) {
            s = "\u06e1\u06e1\u06e0";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns BaseText.textBk for a strictly negative ValueGuards.value().
     */
    public static String getTextBk() {
        String value;
        if (ValueGuards.value() < 0) {
            value = BaseText.textBk;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal when Settings.value() is 0 or less.
     */
    public static String label69() {
        String s;
        if (Settings.value() <= 0) {
            s = "\u06e8\u06e6\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when ValueAccessors2.value() is 0 or more.
     */
    public static String label70() {
        String s;
        if (ValueAccessors2.value() >= 0) {
            s = "\u06df\u06e7\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a two-character literal for a strictly positive StateGuard.value().
     */
    public static String label71() {
        String s;
        if (StateGuard.value() > 0) {
            s = "\u06e0\u06e6";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads name from a Record for a strictly negative ValueGuards.value(). getRecordCount reads
     * the same Record's count under a FieldAccessor guard.
     */
    public static String getRecordName(Object o) {
        String d1;
        if (ValueGuards.value() < 0) {
            d1 = ((Record) o).name;
        } else {
            d1 = null;
        }
        return d1;
    }

    /**
     * Returns BaseText.textK for a strictly positive StaticAccessors.value().
     */
    public static String getTextK() {
        String s;
        if (StaticAccessors.value() > 0) {
            s = BaseText.textK;
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the static GameScreen5.valuesL array when RangeGuard.value() is 0 or less. This is a
     * different field from Flags.valuesL.
     */
    public static int[] getScreenValues() {
        int[] l1;
        if (RangeGuard.value() <= 0) {
            l1 = GameScreen5.valuesL;
        } else {
            l1 = null;
        }
        return l1;
    }

    /**
     * Reads flagAW from a Canvas3 for a strictly positive ValueAccessors2.value().
     */
    public static boolean getFlagAW(Object o) {
        boolean value;
        if (ValueAccessors2.value() > 0) {
            value = ((Canvas3) o).flagAW;
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Returns a one-character literal for a strictly positive ValueAccessors2.value().
     */
    public static String label72() {
        String s;
        if (ValueAccessors2.value() > 0) {
            s = "\u06e0";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal for a strictly positive StaticAccessors.value().
     */
    public static String label73() {
        String s;
        if (StaticAccessors.value() > 0) {
            s = "\u06df\u06e2\u06e5";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when Constants.value() is 0 or less.
     */
    public static String label74() {
        String s;
        if (Constants.value() <= 0) {
            s = "\u06e8\u06df\u06e2";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when RangeGuard.value() is 0 or less.
     */
    public static String label75() {
        String s;
        if (RangeGuard.value() <= 0) {
            s = "\u06e0\u06e6\u06e2";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when StateGuard.value() is 0 or more.
     */
    public static String label76() {
        String s;
        if (StateGuard.value() >= 0) {
            s = "\u06e2\u06e4\u06e4";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal for a strictly negative ValueGuards.value().
     */
    public static String label77() {
        String s;
        if (ValueGuards.value() < 0) {
            s = "\u06e8\u06e4\u06e5";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns BaseText.textCm when StaticAccessors.value() is 0 or more.
     */
    public static String getTextCm() {
        String value;
        if (StaticAccessors.value() >= 0) {
            value = BaseText.textCm;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal when StateGuard.value() is 0 or more.
     */
    public static String label78() {
        String s;
        if (StateGuard.value() >= 0) {
            s = "\u06e7\u06e0\u06e6";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads length from a DataBlock for a strictly positive StaticAccessors.value(). getBlockData
     * reads the block's data array behind a FieldAccessor guard, so a caller can get a length
     * without the data, or the data without the length.
     */
    public static int getBlockLength(Object o) {
        int c;
        if (StaticAccessors.value() > 0) {
            c = ((DataBlock) o).length;
        } else {
            c = 0;
        }
        return c;
    }

    /**
     * Returns BaseText.textD for a strictly negative ValueGuards.value().
     */
    public static String getTextD() {
        String value;
        if (ValueGuards.value() < 0) {
            value = BaseText.textD;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns the static BaseText.textsGl array for a strictly positive StaticAccessors.value().
     */
    public static String[] getTextsGl() {
        String[] texts;
        if (StaticAccessors.value() > 0) {
            texts = BaseText.textsGl;
        } else {
            texts = null;
        }
        return texts;
    }

    /**
     * Returns BaseText.textFz for a strictly positive StateGuard.value().
     */
    public static String getTextFz() {
        String value;
        if (StateGuard.value() > 0) {
            value = BaseText.textFz;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal for a strictly positive FieldAccessor.value().
     */
    public static String label79() {
        String s;
        if (FieldAccessor.value() > 0) {
            s = "\u06e0\u06e0\u06e2";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when Settings.value() is 0 or less.
     */
    public static String label80() {
        String s;
        if (Settings.value() <= 0) {
            s = "\u06e7\u06e8\u06e8";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads intDD from a Creature2 when FieldAccessor.value() is 0 or more.
     */
    public static int getIntDD(Object o) {
        int value;
        if (FieldAccessor.value() >= 0) {
            value = ((Creature2) o).intDD;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns the String from the static GameState.text() for a strictly positive
     * FieldAccessor.value(). The text is produced by that call, not read from a field.
     */
    public static String getStateText() {
        String s;
        if (FieldAccessor.value() > 0) {
            s = GameState.text();
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads the static GameScreen6.intF for a strictly positive ValueAccessors2.value().
     */
    public static int getScreenIntF() {
        int f;
        if (ValueAccessors2.value() > 0) {
            f = GameScreen6.intF;
        } else {
            f = 0;
        }
        return f;
    }

    /**
     * Returns a three-character literal when ValueAccessors2.value() is 0 or more.
     */
    public static String label81() {
        String s;
        if (ValueAccessors2.value() >= 0) {
            s = "\u06e7\u06e7\u06e1";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when StaticAccessors.value() is 0 or more.
     */
    public static String label82() {
        String s;
        if (StaticAccessors.value() >= 0) {
            s = "\u06df\u06e8\u06df";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls EffectAnimator.update when FieldAccessor.value() is 0 or more.
     */
    public static void updateEffect(Object o) {
        if (FieldAccessor.value() >= 0) {
            ((EffectAnimator) o).update();
        }
    }

    /**
     * Returns the static GameScreen5.flagsL array when Settings.value() is 0 or less. Its sibling
     * getFlagsMArray uses ValueGuards instead.
     */
    public static boolean[] getFlagsLArray() {
        boolean[] flags;
        if (Settings.value() <= 0) {
            flags = GameScreen5.flagsL;
        } else {
            flags = null;
        }
        return flags;
    }

    /**
     * Reads byteBk from a Creature2 for a strictly negative ValueGuards.value().
     */
    public static byte getByteBk(Object o) {
        byte value;
        if (ValueGuards.value() < 0) {
            value = ((Creature2) o).byteBk;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns BaseText.textFj when StateGuard.value() is 0 or more.
     */
    public static String getTextFj() {
        String value;
        if (StateGuard.value() >= 0) {
            value = BaseText.textFj;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns the data byte array of a DataBlock for a strictly positive FieldAccessor.value().
     * The array reference is shared, not copied.
     */
    public static byte[] getBlockData(Object o) {
        byte[] e;
        if (FieldAccessor.value() > 0) {
            e = ((DataBlock) o).data;
        } else {
            e = null;
        }
        return e;
    }

    /**
     * Calls the static Ticker.tick for a strictly negative ValueGuards.value(). A guard of 0 skips
     * the tick entirely.
     */
    public static void tick() {
        if (ValueGuards.value() < 0) {
            Ticker.tick();
        }
    }

    /**
     * Shows a BaseScreen through ScreenManager.show for a strictly negative RangeGuard.value().
     */
    public static void showScreen(Object o, Object o1) {
        if (RangeGuard.value() < 0) {
            ((ScreenManager) o).show((BaseScreen) o1);
        }
    }

    /**
     * Returns a three-character literal when StateGuard.value() is 0 or more.
     */
    public static String label83() {
        String s;
        if (StateGuard.value() >= 0) {
            s = "\u06e4\u06e2\u06e2";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Compares two Creature2 objects through CreatureOrder.compare for a strictly positive
     * FieldAccessor.value(). With the guard failing it returns 0, which a comparator result
     * normally reads as equal, so any sort using this would treat every pair as tied.
     */
    public static int compareCreatures(Object o, Object o1) {
        int a1;
        if (FieldAccessor.value() > 0) {
            a1 = CreatureOrder.compare((Creature2) o, (Creature2) o1);
        } else {
            a1 = 0;
        }
        return a1;
    }

    /**
     * Returns BaseText.textO when Settings.value() is 0 or less.
     */
    public static String getTextO() {
        String value;
        if (Settings.value() <= 0) {
            value = BaseText.textO;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Builds a TileData through TileLoader.create with three ints when ValueAccessors2.value() is
     * 0 or more.
     */
    public static TileData createTileData(int i, int i1, int i2) {
        TileData q1;
        if (ValueAccessors2.value() >= 0) {
            q1 = TileLoader.create(i, i1, i2);
        } else {
            q1 = null;
        }
        return q1;
    }

    /**
     * Reads intAU from a Canvas3 for a strictly positive StaticAccessors.value().
     */
    public static int getIntAU(Object o) {
        int value;
        if (StaticAccessors.value() > 0) {
            value = ((Canvas3) o).intAU;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns a two-character literal for a strictly negative Constants.value().
     */
    public static String label84() {
        String s;
        if (Constants.value() < 0) {
            s = "\u06e1\u06e5";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal for a strictly positive ValueAccessors2.value().
     */
    public static String label85() {
        String s;
        if (ValueAccessors2.value() > 0) {
            s = "\u06e1\u06e6\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns BaseText.textBE when Settings.value() is 0 or less. textBe, read by getTextBe, is a
     * separate field.
     */
    public static String getTextBE() {
        String value;
        if (Settings.value() <= 0) {
            value = BaseText.textBE;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal for a strictly positive StaticAccessors.value().
     */
    public static String label86() {
        String s;
        if (StaticAccessors.value() > 0) {
            s = "\u06e7\u06e8\u06e4";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Sets an Item3's text through Item3.setText when StaticAccessors.value() is 0 or more.
     */
    public static void setItemText(Object o, Object o1) {
        if (StaticAccessors.value() >= 0) {
            ((Item3) o).setText((String) o1);
        }
    }

    /**
     * Reads the static Flags.intY when Constants.value() is 0 or less.
     */
    public static int getFlagsY() {
        int y;
        if (Constants.value() <= 0) {
            y = Flags.intY;
        } else {
            y = 0;
        }
        return y;
    }

    /**
     * Returns BaseText.textCg for a strictly positive StateGuard.value().
     */
    public static String getTextCg() {
        String value;
        if (StateGuard.value() > 0) {
            value = BaseText.textCg;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns BaseText.textAJ for a strictly negative RangeGuard.value().
     */
    public static String getTextAJ() {
        String value;
        if (RangeGuard.value() < 0) {
            value = BaseText.textAJ;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Reads buttonAu from a GameScreen6 when ValueGuards.value() is 0 or less.
     */
    public static Button getButtonAu(Object o) {
        Button value;
        if (ValueGuards.value() <= 0) {
            value = ((GameScreen6) o).buttonAu;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Sets a Creature2's name through setName when StateGuard.value() is 0 or more.
     */
    public static void setCreatureName(Object o, Object o1) {
        if (StateGuard.value() >= 0) {
            ((Creature2) o).setName((String) o1);
        }
    }

    /**
     * Calls Graphics2.drawShape with five ints for a strictly negative RangeGuard.value().
     */
    public static void drawShape(Object o, int i, int i1, int i2, int i3, int i4) {
        if (RangeGuard.value() < 0) {
            ((Graphics2) o).drawShape(i, i1, i2, i3, i4);
        }
    }

    /**
     * Returns a three-character literal when StateGuard.value() is 0 or more.
     */
    public static String label87() {
        String s;
        if (StateGuard.value() >= 0) {
            s = "\u06e7\u06e2\u06e0";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads count from a Waypoint when Constants.value() is 0 or less. getWaypointPoints returns
     * the points array under a StaticAccessors guard, so the count and the array can be gated
     * differently.
     */
    public static int getWaypointCount(Object o) {
        int c;
        if (Constants.value() <= 0) {
            c = ((Waypoint) o).count;
        } else {
            c = 0;
        }
        return c;
    }

    /**
     * Returns BaseText.textEc when ValueAccessors2.value() is 0 or more.
     */
    public static String getTextEc() {
        String value;
        if (ValueAccessors2.value() >= 0) {
            value = BaseText.textEc;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Reads text from a Dialogue for a strictly positive StateGuard.value().
     */
    public static String getDialogueText(Object o) {
        String value;
        if (StateGuard.value() > 0) {
            value = ((Dialogue) o).text;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Reads the static Config.byteT when RangeGuard.value() is 0 or less.
     */
    public static byte getConfigT() {
        byte t;
        if (RangeGuard.value() <= 0) {
            t = Config.byteT;
        } else {
            t = 0;
        }
        return t;
    }

    /**
     * Returns a three-character literal for a strictly positive StateGuard.value().
     */
    public static String label88() {
        String s;
        if (StateGuard.value() > 0) {
            s = "\u06e5\u06e2\u06e4";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Asks the static GameScreen6.isFree about two ints when Constants.value() is 0 or less. A
     * positive guard returns false, so the position then reads as not free.
     */
    public static boolean isFree(int i, int i1) {
        boolean e;
        if (Constants.value() <= 0) {
            e = GameScreen6.isFree(i, i1);
        } else {
            e = false;
        }
        return e;
    }

    /**
     * Forwards an ItemList, an int, a String, a boolean and a second ItemList to
     * GameScreen2.showList for a strictly negative Settings.value().
     */
    public static void showList(Object o, Object o1, int i, Object o2, boolean z, Object o3) {
        if (Settings.value() < 0) {
            ((GameScreen2) o).showList((ItemList) o1, i, (String) o2, z, (ItemList) o3);
        }
    }

    /**
     * Returns a three-character literal for a strictly positive FieldAccessor.value().
     */
    public static String label89() {
        String s;
        if (FieldAccessor.value() > 0) {
            s = "\u06e7\u06e7\u06e2";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns BaseText.textEH when StateGuard.value() is 0 or more.
     */
    public static String getTextEH() {
        String value;
        if (StateGuard.value() >= 0) {
            value = BaseText.textEH;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal when StaticAccessors.value() is 0 or more.
     */
    public static String label90() {
        String s;
        if (StaticAccessors.value() >= 0) {
            s = "\u06e2\u06e5\u06df";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when Constants.value() is 0 or less.
     */
    public static String label91() {
        String s;
        if (Constants.value() <= 0) {
            s = "\u06e3\u06e6\u06e2";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the static BaseText.textsGh array for a strictly positive StaticAccessors.value().
     */
    public static String[] getTextsGh() {
        String[] texts;
        if (StaticAccessors.value() > 0) {
            texts = BaseText.textsGh;
        } else {
            texts = null;
        }
        return texts;
    }

    /**
     * Returns a three-character literal when RangeGuard.value() is 0 or less.
     */
    public static String label92() {
        String s;
        if (RangeGuard.value() <= 0) {
            s = "\u06e2\u06e0\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads the static Flags.flagJ for a strictly negative ValueGuards.value().
     */
    public static boolean getFlagJ() {
        boolean j1;
        if (ValueGuards.value() < 0) {
            j1 = Flags.flagJ;
        } else {
            j1 = false;
        }
        return j1;
    }

    /**
     * Returns the static two-dimensional ByteTables.tableF when Constants.value() is 0 or less.
     * The outer and inner arrays stay shared with ByteTables.
     */
    public static byte[][] getByteTableF() {
        byte[][] f;
        if (Constants.value() <= 0) {
            f = ByteTables.tableF;
        } else {
            f = null;
        }
        return f;
    }

    /**
     * Reads the static Config.byteU for a strictly negative Constants.value(). It is the strict
     * counterpart of getConfigT, which uses a different guard.
     */
    public static byte getConfigU() {
        byte u1;
        if (Constants.value() < 0) {
            u1 = Config.byteU;
        } else {
            u1 = 0;
        }
        return u1;
    }

    /**
     * Returns the static NameList.names array when Settings.value() is 0 or less.
     */
    public static String[] getNames() {
        String[] a1;
        if (Settings.value() <= 0) {
            a1 = NameList.names;
        } else {
            a1 = null;
        }
        return a1;
    }

    /**
     * Reads flagBk from a Canvas3 when FieldAccessor.value() is 0 or more.
     */
    public static boolean getFlagBk(Object o) {
        boolean value;
        if (FieldAccessor.value() >= 0) {
            value = ((Canvas3) o).flagBk;
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Builds an ItemList through ItemFactory.create with two ints when StateGuard.value() is 0 or
     * more.
     */
    public static ItemList createItemList(int i, int i1) {
        ItemList f;
        if (StateGuard.value() >= 0) {
            f = ItemFactory.create(i, i1);
        } else {
            f = null;
        }
        return f;
    }

    /**
     * Forwards a Graphics2, a String, an int, an ItemList and a boolean to Canvas3.drawLabel when
     * Constants.value() is 0 or less.
     */
    public static void drawLabel(Object o, Object o1, Object o2, int i, Object o3, boolean z) {
        if (Constants.value() <= 0) {
            ((Canvas3) o).drawLabel((Graphics2) o1, (String) o2, i, (ItemList) o3, z);
        }
    }

    /**
     * Calls Graphics2.setClip with four ints when RangeGuard.value() is 0 or less. When it is
     * skipped, any clip set earlier on that Graphics2 stays in effect for later draws.
     */
    public static void setClip(Object o, int i, int i1, int i2, int i3) {
        if (RangeGuard.value() <= 0) {
            ((Graphics2) o).setClip(i, i1, i2, i3);
        }
    }

    /**
     * Returns MainScreen.getInstance() when StateGuard.value() is 0 or more.
     */
    public static MainScreen getMainScreen() {
        MainScreen w;
        if (StateGuard.value() >= 0) {
            w = MainScreen.getInstance();
        } else {
            w = null;
        }
        return w;
    }

    /**
     * Reads the static Audio.enabled for a strictly positive FieldAccessor.value(). A guard of 0
     * reports false, whatever Audio.enabled holds.
     */
    public static boolean isAudioEnabled() {
        boolean c;
        if (FieldAccessor.value() > 0) {
            c = Audio.enabled;
        } else {
            c = false;
        }
        return c;
    }

    /**
     * Returns a three-character literal for a strictly negative Constants.value().
     */
    public static String label93() {
        String s;
        if (Constants.value() < 0) {
            s = "\u06e0\u06e5\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when ValueAccessors2.value() is 0 or more.
     */
    public static String label94() {
        String s;
        if (ValueAccessors2.value() >= 0) {
            s = "\u06e6\u06e2\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the static BaseText.textsGk array when Settings.value() is 0 or less.
     */
    public static String[] getTextsGk() {
        String[] texts;
        if (Settings.value() <= 0) {
            texts = BaseText.textsGk;
        } else {
            texts = null;
        }
        return texts;
    }

    /**
     * Reads visible from an Actor2 when FieldAccessor.value() is 0 or more.
     */
    public static boolean isActorVisible(Object o) {
        boolean y;
        if (FieldAccessor.value() >= 0) {
            y = ((Actor2) o).visible;
        } else {
            y = false;
        }
        return y;
    }

    /**
     * Returns BaseText.textCj when ValueAccessors2.value() is 0 or more.
     */
    public static String getTextCj() {
        String value;
        if (ValueAccessors2.value() >= 0) {
            value = BaseText.textCj;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal when FieldAccessor.value() is 0 or more.
     */
    public static String label95() {
        String s;
        if (FieldAccessor.value() >= 0) {
            s = "\u06e5\u06e5\u06e4";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns BaseText.textAa for a strictly negative ValueGuards.value().
     */
    public static String getTextAa() {
        String value;
        if (ValueGuards.value() < 0) {
            value = BaseText.textAa;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal when Constants.value() is 0 or less.
     */
    public static String label96() {
        String s;
        if (Constants.value() <= 0) {
            s = "\u06e5\u06e6\u06e5";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls GameScreen2.close when Constants.value() is 0 or less. GameScreen4's close is reached
     * through callM under a different guard.
     */
    public static void closeScreen(Object o) {
        if (Constants.value() <= 0) {
            ((GameScreen2) o).close();
        }
    }

    /**
     * Reads the static Unit5.intR when ValueGuards.value() is 0 or less.
     */
    public static int getUnitR() {
        int r1;
        if (ValueGuards.value() <= 0) {
            r1 = Unit5.intR;
        } else {
            r1 = 0;
        }
        return r1;
    }

    /**
     * Reads buttonAo from a GameScreen6 when ValueGuards.value() is 0 or less.
     */
    public static Button getButtonAo(Object o) {
        Button value;
        if (ValueGuards.value() <= 0) {
            value = ((GameScreen6) o).buttonAo;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal for a strictly negative RangeGuard.value().
     */
    public static String label97() {
        String s;
        if (RangeGuard.value() < 0) {
            s = "\u06e7\u06e1\u06e1";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal for a strictly negative Constants.value().
     */
    public static String label98() {
        String s;
        if (Constants.value() < 0) {
            s = "\u06e8\u06e0\u06e6";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the static BattleScreen.rosterY when RangeGuard.value() is 0 or less.
     */
    public static Roster getRosterY() {
        Roster y;
        if (RangeGuard.value() <= 0) {
            y = BattleScreen.rosterY;
        } else {
            y = null;
        }
        return y;
    }

    /**
     * Passes two ints to the static GameState.setPosition when RangeGuard.value() is 0 or less.
     */
    public static void setStatePosition(int i, int i1) {
        if (RangeGuard.value() <= 0) {
            GameState.setPosition(i, i1);
        }
    }

    /**
     * Reads text from a Message for a strictly negative RangeGuard.value().
     */
    public static String getMessageText(Object o) {
        String e;
        if (RangeGuard.value() < 0) {
            e = ((Message) o).text;
        } else {
            e = null;
        }
        return e;
    }

    /**
     * Searches for o1 in o from index i through String.indexOf for a strictly positive
     * ValueAccessors2.value(). A miss returns -1, while the failed-guard fallback is 0, the same
     * value as a match at the very start. For example, searching for a string beginning with its
     * own first character from index 0 also yields 0.
     */
    public static int indexOf(Object o, Object o1, int i) {
        int indexOf;
        if (ValueAccessors2.value() > 0) {
            indexOf = ((String) o).indexOf((String) o1, i);
        } else {
            indexOf = 0;
        }
        return indexOf;
    }

    /**
     * Reads the static GameState.running for a strictly positive StateGuard.value().
     */
    public static boolean isRunning() {
        boolean value;
        if (StateGuard.value() > 0) {
            value = GameState.running;
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Loads a byte array into a Minimap through Minimap.load for a strictly positive
     * StaticAccessors.value().
     */
    public static void loadMinimap(Object o, Object o1) {
        if (StaticAccessors.value() > 0) {
            ((Minimap) o).load((byte[]) o1);
        }
    }

    /**
     * Returns the static GameScreen5.minimap for a strictly negative ValueGuards.value().
     */
    public static Minimap getMinimap() {
        Minimap value;
        if (ValueGuards.value() < 0) {
            value = GameScreen5.minimap;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns the static Item3.listR when Settings.value() is 0 or less.
     */
    public static ItemList getItemListR() {
        ItemList value;
        if (Settings.value() <= 0) {
            value = Item3.listR;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Reads type from a Tag when StaticAccessors.value() is 0 or more.
     */
    public static byte getTagType(Object o) {
        byte b1;
        if (StaticAccessors.value() >= 0) {
            b1 = ((Tag) o).type;
        } else {
            b1 = 0;
        }
        return b1;
    }

    /**
     * Returns Character.toUpperCase(c) when Constants.value() is 0 or less; for example 'q' gives
     * 'Q', while a digit or an already upper-case letter comes back unchanged. A positive guard
     * returns '\0' whatever the input.
     */
    public static char toUpperCase(char c) {
        char toUpperCase;
        if (Constants.value() <= 0) {
            toUpperCase = Character.toUpperCase(c);
        } else {
            toUpperCase = '\0';
        }
        return toUpperCase;
    }

    /**
     * Returns the static Minimap.image when StateGuard.value() is 0 or more.
     */
    public static ImageUtil getMinimapImage() {
        ImageUtil k1;
        if (StateGuard.value() >= 0) {
            k1 = Minimap.image;
        } else {
            k1 = null;
        }
        return k1;
    }

    /**
     * Returns a three-character literal for a strictly positive StateGuard.value().
     */
    public static String label99() {
        String s;
        if (StateGuard.value() > 0) {
            s = "\u06e7\u06e4\u06e2";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when StaticAccessors.value() is 0 or more.
     */
    public static String label100() {
        String s;
        if (StaticAccessors.value() >= 0) {
            s = "\u06e2\u06e2\u06e6";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads the static Options.enabled when Settings.value() is 0 or less.
     */
    public static boolean isOptionEnabled() {
        boolean value;
        if (Settings.value() <= 0) {
            value = Options.enabled;
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Reads byteL from an Item3 when Settings.value() is 0 or less. The static Unit5.byteL read by
     * getL is a different field.
     */
    public static byte getItemByteL(Object o) {
        byte b1;
        if (Settings.value() <= 0) {
            b1 = ((Item3) o).byteL;
        } else {
            b1 = 0;
        }
        return b1;
    }

    /**
     * Reads listCB from a Creature2 when Constants.value() is 0 or less.
     */
    public static ItemList getListCB(Object o) {
        ItemList value;
        if (Constants.value() <= 0) {
            value = ((Creature2) o).listCB;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Reads cursor from a TextInputField for a strictly negative Settings.value().
     */
    public static int getCursor(Object o) {
        int e;
        if (Settings.value() < 0) {
            e = ((TextInputField) o).cursor;
        } else {
            e = 0;
        }
        return e;
    }

    /**
     * Reads the long time from an Item3 for a strictly negative RangeGuard.value(), falling back
     * to 0L.
     */
    public static long getItemTime(Object o) {
        long value;
        if (RangeGuard.value() < 0) {
            value = ((Item3) o).time;
        } else {
            value = 0L;
        }
        return value;
    }

    /**
     * Returns the static ByteTables.tableG for a strictly positive ValueAccessors2.value(). Its
     * sibling tableF uses a Constants guard.
     */
    public static byte[][] getByteTableG() {
        byte[][] g;
        if (ValueAccessors2.value() > 0) {
            g = ByteTables.tableG;
        } else {
            g = null;
        }
        return g;
    }

    /**
     * Calls Unit5.update when StaticAccessors.value() is 0 or more.
     */
    public static void updateUnit(Object o) {
        if (StaticAccessors.value() >= 0) {
            ((Unit5) o).update();
        }
    }

    /**
     * Returns the points array of a Waypoint for a strictly positive StaticAccessors.value().
     */
    public static int[] getWaypointPoints(Object o) {
        int[] e;
        if (StaticAccessors.value() > 0) {
            e = ((Waypoint) o).points;
        } else {
            e = null;
        }
        return e;
    }

    /**
     * Returns a three-character literal when Constants.value() is 0 or less.
     */
    public static String label101() {
        String s;
        if (Constants.value() <= 0) {
            s = "\u06e8\u06df\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Passes the index to ItemList.select for a strictly negative RangeGuard.value().
     */
    public static void selectItem(Object o, int i) {
        if (RangeGuard.value() < 0) {
            ((ItemList) o).select(i);
        }
    }

    /**
     * Calls the static GameState.reset for a strictly negative RangeGuard.value().
     */
    public static void resetState() {
        if (RangeGuard.value() < 0) {
            GameState.reset();
        }
    }

    /**
     * Reads cost from an ItemInfo for a strictly negative ValueGuards.value().
     */
    public static int getItemCost(Object o) {
        int d1;
        if (ValueGuards.value() < 0) {
            d1 = ((ItemInfo) o).cost;
        } else {
            d1 = 0;
        }
        return d1;
    }

    /**
     * Returns a two-character literal when StateGuard.value() is 0 or more.
     */
    public static String label102() {
        String s;
        if (StateGuard.value() >= 0) {
            s = "\u06df\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads the static GameState.title when FieldAccessor.value() is 0 or more. GameState.text()
     * is reached through getStateText under a strict test on the same guard.
     */
    public static String getStateTitle() {
        String m;
        if (FieldAccessor.value() >= 0) {
            m = GameState.title;
        } else {
            m = null;
        }
        return m;
    }

    /**
     * Returns a three-character literal for a strictly negative Settings.value().
     */
    public static String label103() {
        String s;
        if (Settings.value() < 0) {
            s = "\u06e7\u06e1\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal for a strictly positive StaticAccessors.value().
     */
    public static String label104() {
        String s;
        if (StaticAccessors.value() > 0) {
            s = "\u06e8\u06e3\u06e0";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the static Minimap.values array for a strictly positive StateGuard.value().
     */
    public static int[] getMinimapValues() {
        int[] h1;
        if (StateGuard.value() > 0) {
            h1 = Minimap.values;
        } else {
            h1 = null;
        }
        return h1;
    }

    /**
     * Returns the static Combat.isActive() for a strictly negative ValueGuards.value().
     */
    public static boolean isCombatActive() {
        boolean d1;
        if (ValueGuards.value() < 0) {
            d1 = Combat.isActive();
        } else {
            d1 = false;
        }
        return d1;
    }

    /**
     * Draws an Overlay with the Graphics2 for a strictly negative RangeGuard.value().
     */
    public static void drawOverlay(Object o, Object o1) {
        if (RangeGuard.value() < 0) {
            ((Overlay) o).draw((Graphics2) o1);
        }
    }

    /**
     * Calls the static Bootstrap.start for a strictly positive ValueAccessors2.value(). A guard of
     * 0 skips it.
     */
    public static void startBootstrap() {
        if (ValueAccessors2.value() > 0) {
            Bootstrap.start();
        }
    }

    /**
     * Reads intDA from a Creature2 for a strictly positive StaticAccessors.value().
     */
    public static int getIntDA(Object o) {
        int value;
        if (StaticAccessors.value() > 0) {
            value = ((Creature2) o).intDA;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Reads value from a Counter for a strictly negative ValueGuards.value().
     */
    public static int getCounterValue(Object o) {
        int value;
        if (ValueGuards.value() < 0) {
            value = ((Counter) o).value;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns String.trim of the cast string for a strictly negative RangeGuard.value(); for
     * example, two spaces, "ab" and a tab come back as "ab", with every leading and trailing
     * character at or below the space character stripped.
     */
    public static String trim(Object o) {
        String s;
        if (RangeGuard.value() < 0) {
            s = ((String) o).trim();
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls TurnMenuScreen.open for a strictly negative Settings.value().
     */
    public static void openTurnMenu(Object o) {
        if (Settings.value() < 0) {
            ((TurnMenuScreen) o).open();
        }
    }

    /**
     * Calls TimerBar.update when FieldAccessor.value() is 0 or more.
     */
    public static void updateTimer(Object o) {
        if (FieldAccessor.value() >= 0) {
            ((TimerBar) o).update();
        }
    }

    /**
     * Returns a three-character literal when ValueGuards.value() is 0 or less.
     */
    public static String label105() {
        String s;
        if (ValueGuards.value() <= 0) {
            s = "\u06e0\u06e8\u06e8";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns BaseText.textAV when StaticAccessors.value() is 0 or more.
     */
    public static String getTextAV() {
        String value;
        if (StaticAccessors.value() >= 0) {
            value = BaseText.textAV;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns BaseText.textCw for a strictly positive FieldAccessor.value().
     */
    public static String getTextCw() {
        String value;
        if (FieldAccessor.value() > 0) {
            value = BaseText.textCw;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Forwards an int, an ItemList, a String, a short, an int and a byte to
     * MessageWriter.writeRecord when ValueGuards.value() is 0 or less. The order must match the
     * callee's, since two ints sit at different positions.
     */
    public static void writeRecord(Object o, int i, Object o1, Object o2, short s, int i1, byte b1) {
        if (ValueGuards.value() <= 0) {
            ((MessageWriter) o).writeRecord(i, (ItemList) o1, (String) o2, s, i1, b1);
        }
    }

    /**
     * Reads count from a Record when FieldAccessor.value() is 0 or more.
     */
    public static int getRecordCount(Object o) {
        int k1;
        if (FieldAccessor.value() >= 0) {
            k1 = ((Record) o).count;
        } else {
            k1 = 0;
        }
        return k1;
    }

    /**
     * Returns a two-character literal for a strictly negative ValueGuards.value().
     */
    public static String label106() {
        String s;
        if (ValueGuards.value() < 0) {
            s = "\u06e7\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when ValueGuards.value() is 0 or less.
     */
    public static String label107() {
        String s;
        if (ValueGuards.value() <= 0) {
            s = "\u06e1\u06e6\u06e4";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls Avatar.isReady for a strictly positive StateGuard.value().
     */
    public static boolean isAvatarReady(Object o) {
        boolean a1;
        if (StateGuard.value() > 0) {
            a1 = ((Avatar) o).isReady();
        } else {
            a1 = false;
        }
        return a1;
    }

    /**
     * Returns a three-character literal when FieldAccessor.value() is 0 or more.
     */
    public static String label108() {
        String s;
        if (FieldAccessor.value() >= 0) {
            s = "\u06e3\u06e2\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls Sprite2.drawClipped with a Graphics2 and four ints when RangeGuard.value() is 0 or
     * less.
     */
    public static void drawClipped(Object o, Object o1, int i, int i1, int i2, int i3) {
        if (RangeGuard.value() <= 0) {
            ((Sprite2) o).drawClipped((Graphics2) o1, i, i1, i2, i3);
        }
    }

    /**
     * Reads intDC from a Creature2 for a strictly negative Constants.value().
     */
    public static int getIntDC(Object o) {
        int value;
        if (Constants.value() < 0) {
            value = ((Creature2) o).intDC;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Compares with String.equals when FieldAccessor.value() is 0 or more. A null o1 returns
     * false, but a null o throws NullPointerException on that branch. A non-String o1 simply
     * returns false.
     */
    public static boolean stringEquals(Object o, Object o1) {
        boolean equals;
        if (FieldAccessor.value() >= 0) {
            equals = ((String) o).equals(o1);
        } else {
            equals = false;
        }
        return equals;
    }

    /**
     * Returns PacketReader.output() as a DataOutputStream for a strictly positive
     * ValueAccessors2.value(). Writes such as writeInt below can go to that stream.
     */
    public static DataOutputStream getOutput(Object o) {
        DataOutputStream stream;
        if (ValueAccessors2.value() > 0) {
            stream = ((PacketReader) o).output();
        } else {
            stream = null;
        }
        return stream;
    }

    /**
     * Reads the static GameState.counter for a strictly positive StaticAccessors.value().
     */
    public static int getStateCounter() {
        int i;
        if (StaticAccessors.value() > 0) {
            i = GameState.counter;
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Calls Sprite2.drawMirrored with a Graphics2 and four ints for a strictly negative
     * ValueGuards.value().
     */
    public static void drawMirrored(Object o, Object o1, int i, int i1, int i2, int i3) {
        if (ValueGuards.value() < 0) {
            ((Sprite2) o).drawMirrored((Graphics2) o1, i, i1, i2, i3);
        }
    }

    /**
     * Reads intCi from a Creature2 for a strictly positive StateGuard.value().
     */
    public static int getIntCi(Object o) {
        int value;
        if (StateGuard.value() > 0) {
            value = ((Creature2) o).intCi;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Calls Creature2.drawFrame with a Graphics2 and three ints when ValueAccessors2.value() is 0
     * or more.
     */
    public static void drawFrame(Object o, Object o1, int i, int i1, int i2) {
        if (ValueAccessors2.value() >= 0) {
            ((Creature2) o).drawFrame((Graphics2) o1, i, i1, i2);
        }
    }

    /**
     * Returns a three-character literal for a strictly positive StaticAccessors.value().
     */
    public static String label109() {
        String s;
        if (StaticAccessors.value() > 0) {
            s = "\u06e1\u06df\u06e2";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the options array of a Dialogue when RangeGuard.value() is 0 or less, while the
     * Dialogue's text needs a strictly positive StateGuard value.
     */
    public static DialogueOption[] getDialogueOptions(Object o) {
        DialogueOption[] k1;
        if (RangeGuard.value() <= 0) {
            k1 = ((Dialogue) o).options;
        } else {
            k1 = null;
        }
        return k1;
    }

    /**
     * Returns a three-character literal when StateGuard.value() is 0 or more.
     */
    public static String label110() {
        String s;
        if (StateGuard.value() >= 0) {
            s = "\u06e0\u06e6\u06e5";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads intBd from a Canvas3 when StateGuard.value() is 0 or more.
     */
    public static int getIntBd(Object o) {
        int value;
        if (StateGuard.value() >= 0) {
            value = ((Canvas3) o).intBd;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Calls Combat.attack with a Creature2, an ItemList, an int and a byte for a strictly positive
     * ValueAccessors2.value(). endCombat reaches the same Combat under a different guard.
     */
    public static void attack(Object o, Object o1, Object o2, int i, byte b1) {
        if (ValueAccessors2.value() > 0) {
            ((Combat) o).attack((Creature2) o1, (ItemList) o2, i, b1);
        }
    }

    /**
     * Returns a three-character literal when Settings.value() is 0 or less.
     */
    public static String label111() {
        String s;
        if (Settings.value() <= 0) {
            s = "\u06df\u06e7\u06e8";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls Creature2.drawIcon with a Graphics2 and two ints when RangeGuard.value() is 0 or less.
     */
    public static void drawIcon(Object o, Object o1, int i, int i1) {
        if (RangeGuard.value() <= 0) {
            ((Creature2) o).drawIcon((Graphics2) o1, i, i1);
        }
    }

    /**
     * Reads the static Entity.tileX for a strictly negative ValueGuards.value().
     */
    public static ImageUtil getTileX() {
        ImageUtil r1;
        if (ValueGuards.value() < 0) {
            r1 = Entity.tileX;
        } else {
            r1 = null;
        }
        return r1;
    }

    /**
     * Returns BaseText.textED when StaticAccessors.value() is 0 or more.
     */
    public static String getTextED() {
        String value;
        if (StaticAccessors.value() >= 0) {
            value = BaseText.textED;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a two-character literal when StateGuard.value() is 0 or more.
     */
    public static String label112() {
        String s;
        if (StateGuard.value() >= 0) {
            s = "\u06e5\u06e2";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads intCw from a Creature2 for a strictly positive StateGuard.value().
     */
    public static int getIntCw(Object o) {
        int value;
        if (StateGuard.value() > 0) {
            value = ((Creature2) o).intCw;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns the tables array of a Tile when RangeGuard.value() is 0 or less. Each element is a
     * Tables whose value getA1Value reads.
     */
    public static Tables[] getTileTables(Object o) {
        Tables[] m;
        if (RangeGuard.value() <= 0) {
            m = ((Tile) o).tables;
        } else {
            m = null;
        }
        return m;
    }

    /**
     * Returns a three-character literal when Constants.value() is 0 or less.
     */
    public static String label113() {
        String s;
        if (Constants.value() <= 0) {
            s = "\u06e2\u06e5\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the static two-dimensional StringTables.tables for a strictly positive
     * FieldAccessor.value().
     */
    public static String[][] getStringTables() {
        String[][] a1;
        if (FieldAccessor.value() > 0) {
            a1 = StringTables.tables;
        } else {
            a1 = null;
        }
        return a1;
    }

    /**
     * Returns a three-character literal when Settings.value() is 0 or less.
     */
    public static String label114() {
        String s;
        if (Settings.value() <= 0) {
            s = "\u06e4\u06e4\u06e5";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when ValueAccessors2.value() is 0 or more.
     */
    public static String label115() {
        String s;
        if (ValueAccessors2.value() >= 0) {
            s = "\u06e7\u06e3\u06e4";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when Constants.value() is 0 or less.
     */
    public static String label116() {
        String s;
        if (Constants.value() <= 0) {
            s = "\u06e8\u06e2\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns BaseText.textBe when Constants.value() is 0 or less.
     */
    public static String getTextBe() {
        String value;
        if (Constants.value() <= 0) {
            value = BaseText.textBe;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Reads intO from an Item3 for a strictly negative RangeGuard.value().
     */
    public static int getItemIntO(Object o) {
        int i;
        if (RangeGuard.value() < 0) {
            i = ((Item3) o).intO;
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Reads listCC from a Creature2 for a strictly negative RangeGuard.value(). Its neighbour
     * listCB is gated by Constants instead.
     */
    public static ItemList getListCC(Object o) {
        ItemList value;
        if (RangeGuard.value() < 0) {
            value = ((Creature2) o).listCC;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Reads flagDz from a Creature2 when ValueAccessors2.value() is 0 or more.
     */
    public static boolean getFlagDz(Object o) {
        boolean value;
        if (ValueAccessors2.value() >= 0) {
            value = ((Creature2) o).flagDz;
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Reads buttonAS from a GameScreen6 for a strictly negative Constants.value().
     */
    public static Button getButtonAS(Object o) {
        Button value;
        if (Constants.value() < 0) {
            value = ((GameScreen6) o).buttonAS;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Reads layer from an Actor2 when Constants.value() is 0 or less.
     */
    public static int getActorLayer(Object o) {
        int value;
        if (Constants.value() <= 0) {
            value = ((Actor2) o).layer;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns a three-character literal when StaticAccessors.value() is 0 or more.
     */
    public static String label117() {
        String s;
        if (StaticAccessors.value() >= 0) {
            s = "\u06e7\u06e7\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the static GameScreen6.listV for a strictly negative ValueGuards.value().
     */
    public static ItemList getListV() {
        ItemList v1;
        if (ValueGuards.value() < 0) {
            v1 = GameScreen6.listV;
        } else {
            v1 = null;
        }
        return v1;
    }

    /**
     * Returns a three-character literal when StateGuard.value() is 0 or more.
     */
    public static String label118() {
        String s;
        if (StateGuard.value() >= 0) {
            s = "\u06e2\u06e6\u06e2";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when RangeGuard.value() is 0 or less.
     */
    public static String label119() {
        String s;
        if (RangeGuard.value() <= 0) {
            s = "\u06e3\u06e8\u06e1";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Writes a byte through MessageWriter.writeD for a strictly positive StaticAccessors.value().
     */
    public static void writeD(Object o, byte b1) {
        if (StaticAccessors.value() > 0) {
            ((MessageWriter) o).writeD(b1);
        }
    }

    /**
     * Passes the int to Gauge.setValue when StateGuard.value() is 0 or more.
     */
    public static void setGauge(Object o, int i) {
        if (StateGuard.value() >= 0) {
            ((Gauge) o).setValue(i);
        }
    }

    /**
     * Returns the static ItemFactory.defaults for a strictly positive ValueAccessors2.value().
     */
    public static ItemList getDefaultList() {
        ItemList value;
        if (ValueAccessors2.value() > 0) {
            value = ItemFactory.defaults;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Calls Widget2.reset for a strictly negative RangeGuard.value().
     */
    public static void resetWidget(Object o) {
        if (RangeGuard.value() < 0) {
            ((Widget2) o).reset();
        }
    }

    /**
     * Draws a Decoration with a Graphics2 and two ints when Constants.value() is 0 or less.
     */
    public static void drawDecoration(Object o, Object o1, int i, int i1) {
        if (Constants.value() <= 0) {
            ((Decoration) o).draw((Graphics2) o1, i, i1);
        }
    }

    /**
     * Reads intBp from a Canvas3 when ValueAccessors2.value() is 0 or more.
     */
    public static int getIntBp(Object o) {
        int value;
        if (ValueAccessors2.value() >= 0) {
            value = ((Canvas3) o).intBp;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Empties the cast Hashtable with clear when Settings.value() is 0 or less. The same table
     * filled through putEntry is gated by StateGuard, so puts can happen even when clears are
     * skipped.
     */
    public static void clearTable(Object o) {
        if (Settings.value() <= 0) {
            ((Hashtable) o).clear();
        }
    }

    /**
     * Builds an Item3 through Item3.create with an int, a short and an ItemList for a strictly
     * negative Constants.value().
     */
    public static Item3 createItem(int i, short s, Object o) {
        Item3 item;
        if (Constants.value() < 0) {
            item = Item3.create(i, s, (ItemList) o);
        } else {
            item = null;
        }
        return item;
    }

    /**
     * Returns BaseText.textEo for a strictly positive ValueAccessors2.value().
     */
    public static String getTextEo() {
        String value;
        if (ValueAccessors2.value() > 0) {
            value = BaseText.textEo;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns the static Canvas3.imageAH for a strictly negative ValueGuards.value().
     */
    public static ImageUtil getImageAH() {
        ImageUtil value;
        if (ValueGuards.value() < 0) {
            value = Canvas3.imageAH;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Passes the PacketReader to MessageHandler.handleState when Constants.value() is 0 or less.
     */
    public static void handleState(Object o) {
        if (Constants.value() <= 0) {
            MessageHandler.handleState((PacketReader) o);
        }
    }

    /**
     * Returns the static Font.font when StateGuard.value() is 0 or more.
     */
    public static Font getFont() {
        Font o;
        if (StateGuard.value() >= 0) {
            o = Font.font;
        } else {
            o = null;
        }
        return o;
    }

    /**
     * Returns BaseText.textGD for a strictly positive ValueAccessors2.value().
     */
    public static String getTextGD() {
        String value;
        if (ValueAccessors2.value() > 0) {
            value = BaseText.textGD;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Reads parent from a BaseScreen for a strictly negative RangeGuard.value(). A root screen
     * whose parent is null gives the same result as a failed guard.
     */
    public static BaseScreen getParentScreen(Object o) {
        BaseScreen value;
        if (RangeGuard.value() < 0) {
            value = ((BaseScreen) o).parent;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns the static Toolbar.button for a strictly positive StateGuard.value().
     */
    public static Button getToolbarButton() {
        Button value;
        if (StateGuard.value() > 0) {
            value = Toolbar.button;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns BaseText.textE when Constants.value() is 0 or less.
     */
    public static String getTextE() {
        String e;
        if (Constants.value() <= 0) {
            e = BaseText.textE;
        } else {
            e = null;
        }
        return e;
    }

    /**
     * Returns BaseText.textZ for a strictly positive StateGuard.value().
     */
    public static String getTextZ() {
        String z;
        if (StateGuard.value() > 0) {
            z = BaseText.textZ;
        } else {
            z = null;
        }
        return z;
    }

    /**
     * Reads intDS from a Creature2 when ValueAccessors2.value() is 0 or more.
     */
    public static int getIntDS(Object o) {
        int value;
        if (ValueAccessors2.value() >= 0) {
            value = ((Creature2) o).intDS;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns BaseText.textBM when FieldAccessor.value() is 0 or more.
     */
    public static String getTextBM() {
        String value;
        if (FieldAccessor.value() >= 0) {
            value = BaseText.textBM;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns the static Flags.texts array when FieldAccessor.value() is 0 or more.
     */
    public static String[] getFlagTexts() {
        String[] a1;
        if (FieldAccessor.value() >= 0) {
            a1 = Flags.texts;
        } else {
            a1 = null;
        }
        return a1;
    }

    /**
     * Passes two ints to Creature2.moveTo for a strictly negative RangeGuard.value().
     */
    public static void moveTo(Object o, int i, int i1) {
        if (RangeGuard.value() < 0) {
            ((Creature2) o).moveTo(i, i1);
        }
    }

    /**
     * Writes two bytes through MessageWriter.writePair for a strictly positive
     * StaticAccessors.value().
     */
    public static void writePair(Object o, byte b1, byte b2) {
        if (StaticAccessors.value() > 0) {
            ((MessageWriter) o).writePair(b1, b2);
        }
    }

    /**
     * Passes a Graphics2, a String and four ints to the static Entity.drawText for a strictly
     * negative RangeGuard.value().
     */
    public static void drawEntityText(Object o, Object o1, int i, int i1, int i2, int i3) {
        if (RangeGuard.value() < 0) {
            Entity.drawText((Graphics2) o, (String) o1, i, i1, i2, i3);
        }
    }

    /**
     * Returns BaseText.textDr when StateGuard.value() is 0 or more.
     */
    public static String getTextDr() {
        String value;
        if (StateGuard.value() >= 0) {
            value = BaseText.textDr;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Writes a byte, a short and a byte through MessageWriter.writeTriple when RangeGuard.value()
     * is 0 or less.
     */
    public static void writeTriple(Object o, byte b1, short s, byte b2) {
        if (RangeGuard.value() <= 0) {
            ((MessageWriter) o).writeTriple(b1, s, b2);
        }
    }

    /**
     * Reads intBT from a Creature2 for a strictly negative Settings.value().
     */
    public static int getIntBT(Object o) {
        int value;
        if (Settings.value() < 0) {
            value = ((Creature2) o).intBT;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Calls Creature2.drawShadow with a Graphics2 and two ints for a strictly negative
     * RangeGuard.value().
     */
    public static void drawShadow(Object o, Object o1, int i, int i1) {
        if (RangeGuard.value() < 0) {
            ((Creature2) o).drawShadow((Graphics2) o1, i, i1);
        }
    }

    /**
     * Calls Widget2.isPressed for a strictly positive StaticAccessors.value().
     */
    public static boolean isWidgetPressed(Object o) {
        boolean p;
        if (StaticAccessors.value() > 0) {
            p = ((Widget2) o).isPressed();
        } else {
            p = false;
        }
        return p;
    }

    /**
     * Reads level from a Mob for a strictly negative Settings.value().
     */
    public static int getMobLevel(Object o) {
        int value;
        if (Settings.value() < 0) {
            value = ((Mob) o).level;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns BaseText.textFb for a strictly positive ValueAccessors2.value().
     */
    public static String getTextFb() {
        String value;
        if (ValueAccessors2.value() > 0) {
            value = BaseText.textFb;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal for a strictly positive FieldAccessor.value().
     */
    public static String label120() {
        String s;
        if (FieldAccessor.value() > 0) {
            s = "\u06df\u06e0\u06e4";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when Constants.value() is 0 or less.
     */
    public static String label121() {
        String s;
        if (Constants.value() <= 0) {
            s = "\u06e5\u06e3\u06e2";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Passes the boolean to Creature2.setVisible when Constants.value() is 0 or less.
     */
    public static void setCreatureVisible(Object o, boolean z) {
        if (Constants.value() <= 0) {
            ((Creature2) o).setVisible(z);
        }
    }

    /**
     * Returns a two-character literal when RangeGuard.value() is 0 or less.
     */
    public static String label122() {
        String s;
        if (RangeGuard.value() <= 0) {
            s = "\u06e3\u06e5";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Writes two shorts and an ItemList through MessageWriter.writeList when FieldAccessor.value()
     * is 0 or more.
     */
    public static void writeList(Object o, short s, short s1, Object o1) {
        if (FieldAccessor.value() >= 0) {
            ((MessageWriter) o).writeList(s, s1, (ItemList) o1);
        }
    }

    /**
     * Returns a three-character literal when StateGuard.value() is 0 or more.
     */
    public static String label123() {
        String s;
        if (StateGuard.value() >= 0) {
            s = "\u06e5\u06e5\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when ValueAccessors2.value() is 0 or more.
     */
    public static String label124() {
        String s;
        if (ValueAccessors2.value() >= 0) {
            s = "\u06e1\u06e1\u06e5";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads the static GameState.paused for a strictly positive FieldAccessor.value(), so a guard
     * of 0 reports the game as not paused.
     */
    public static boolean isPaused() {
        boolean i;
        if (FieldAccessor.value() > 0) {
            i = GameState.paused;
        } else {
            i = false;
        }
        return i;
    }

    /**
     * Draws a Panel with the Graphics2 when FieldAccessor.value() is 0 or more.
     */
    public static void drawPanel(Object o, Object o1) {
        if (FieldAccessor.value() >= 0) {
            ((Panel) o).draw((Graphics2) o1);
        }
    }

    /**
     * Sets a Widget's text through setText when FieldAccessor.value() is 0 or more. Widget.put,
     * used by applyAP, has its own RangeGuard gate.
     */
    public static void setWidgetText(Object o, Object o1) {
        if (FieldAccessor.value() >= 0) {
            ((Widget) o).setText((String) o1);
        }
    }

    /**
     * Passes the boolean and the cast Message to the static MessageBox.show for a strictly
     * positive ValueAccessors2.value().
     */
    public static void showMessage(boolean z, Object o) {
        if (ValueAccessors2.value() > 0) {
            MessageBox.show(z, (Message) o);
        }
    }

    /**
     * Returns a two-character literal for a strictly negative Constants.value().
     */
    public static String label125() {
        String s;
        if (Constants.value() < 0) {
            s = "\u06e3\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the static TextInputField.count() for a strictly negative Constants.value().
     */
    public static int getInputCount() {
        int a1;
        if (Constants.value() < 0) {
            a1 = TextInputField.count();
        } else {
            a1 = 0;
        }
        return a1;
    }

    /**
     * Passes an int and a String to the static Actor3.show when Constants.value() is 0 or less.
     */
    public static void showActorText(int i, Object o) {
        if (Constants.value() <= 0) {
            Actor3.show(i, (String) o);
        }
    }

    /**
     * Returns the static GameState.instance for a strictly negative ValueGuards.value().
     */
    public static GameState getGameState() {
        GameState w;
        if (ValueGuards.value() < 0) {
            w = GameState.instance;
        } else {
            w = null;
        }
        return w;
    }

    /**
     * Returns a three-character literal when Settings.value() is 0 or less.
     */
    public static String label126() {
        String s;
        if (Settings.value() <= 0) {
            s = "\u06df\u06e5\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the static Creature2.distance for two ints when Settings.value() is 0 or less. The
     * positive-guard fallback of 0 matches whatever distance returns for equal inputs, if it
     * returns 0 there.
     */
    public static int distance(int i, int i1) {
        int f;
        if (Settings.value() <= 0) {
            f = Creature2.distance(i, i1);
        } else {
            f = 0;
        }
        return f;
    }

    /**
     * Writes i as four big-endian bytes through DataOutputStream.writeInt when StateGuard.value()
     * is 0 or more; for example, 258 becomes 00 00 01 02. An IOException from the stream
     * propagates to the caller.
     */
    public static void writeInt(Object o, int i) throws IOException {
        if (StateGuard.value() >= 0) {
            ((DataOutputStream) o).writeInt(i);
        }
    }

    /**
     * Returns a three-character literal for a strictly negative RangeGuard.value().
     */
    public static String label127() {
        String s;
        if (RangeGuard.value() < 0) {
            s = "\u06e5\u06e7\u06e5";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls the static Lifecycle.resume for a strictly negative Constants.value().
     */
    public static void resumeLifecycle() {
        if (Constants.value() < 0) {
            Lifecycle.resume();
        }
    }

    /**
     * Returns a three-character literal for a strictly negative Constants.value().
     */
    public static String label128() {
        String s;
        if (Constants.value() < 0) {
            s = "\u06e4\u06e7\u06e1";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns BaseText.textAE when Constants.value() is 0 or less.
     */
    public static String getTextAE() {
        String value;
        if (Constants.value() <= 0) {
            value = BaseText.textAE;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal when Settings.value() is 0 or less.
     */
    public static String label129() {
        String s;
        if (Settings.value() <= 0) {
            s = "\u06e7\u06e0\u06df";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads the static ItemFactory.ready for a strictly negative ValueGuards.value(). The
     * factory's create is reached through createItemList under StateGuard, so the ready check and
     * the creation are gated differently.
     */
    public static boolean isFactoryReady() {
        boolean l1;
        if (ValueGuards.value() < 0) {
            l1 = ItemFactory.ready;
        } else {
            l1 = false;
        }
        return l1;
    }

    /**
     * Returns NodeSource.node() when Settings.value() is 0 or less.
     */
    public static Node getNode(Object o) {
        Node n;
        if (Settings.value() <= 0) {
            n = ((NodeSource) o).node();
        } else {
            n = null;
        }
        return n;
    }

    /**
     * Returns System.out for a strictly positive StateGuard.value(). Printing to the result
     * without a null check fails with NullPointerException whenever the guard is 0 or below.
     */
    public static PrintStream getOut() {
        PrintStream out;
        if (StateGuard.value() > 0) {
            out = System.out;
        } else {
            out = null;
        }
        return out;
    }

    /**
     * Passes the PacketReader to MessageHandler.handleInfo when Constants.value() is 0 or less.
     */
    public static void handleInfo(Object o) {
        if (Constants.value() <= 0) {
            MessageHandler.handleInfo((PacketReader) o);
        }
    }

    /**
     * Returns a three-character literal when StateGuard.value() is 0 or more.
     */
    public static String label130() {
        String s;
        if (StateGuard.value() >= 0) {
            s = "\u06e0\u06e4\u06e1";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads intDx from a Creature2 when StateGuard.value() is 0 or more.
     */
    public static int getIntDx(Object o) {
        int value;
        if (StateGuard.value() >= 0) {
            value = ((Creature2) o).intDx;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns BaseText.textCS for a strictly positive StateGuard.value().
     */
    public static String getTextCS() {
        String value;
        if (StateGuard.value() > 0) {
            value = BaseText.textCS;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns the suffix from index i with String.substring when ValueAccessors2.value() is 0 or
     * more; for example, "abcd" with i = 1 gives "bcd". An i below 0 or above the length throws
     * StringIndexOutOfBoundsException.
     */
    public static String substring(Object o, int i) {
        String s;
        if (ValueAccessors2.value() >= 0) {
            s = ((String) o).substring(i);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when StateGuard.value() is 0 or more.
     */
    public static String label131() {
        String s;
        if (StateGuard.value() >= 0) {
            s = "\u06e7\u06e0\u06e1";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when ValueGuards.value() is 0 or less.
     */
    public static String label132() {
        String s;
        if (ValueGuards.value() <= 0) {
            s = "\u06e7\u06e0\u06e8";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads id from an ItemInfo for a strictly positive ValueAccessors2.value().
     */
    public static short getItemId(Object o) {
        short a1;
        if (ValueAccessors2.value() > 0) {
            a1 = ((ItemInfo) o).id;
        } else {
            a1 = 0;
        }
        return a1;
    }

    /**
     * Reads count from an ItemInfo for a strictly negative Settings.value(). The guards on id,
     * cost and count all differ, so a caller may get some of them and not others.
     */
    public static int getItemCount(Object o) {
        int f;
        if (Settings.value() < 0) {
            f = ((ItemInfo) o).count;
        } else {
            f = 0;
        }
        return f;
    }

    /**
     * Forwards four ints, a short and a byte to GameScreen6.spawnAt for a strictly negative
     * Constants.value(). A guard of 0 skips the call, although csCall's spawn passes at 0.
     */
    public static void spawnAt(int i, int i1, int i2, int i3, short s, byte b1) {
        if (Constants.value() < 0) {
            GameScreen6.spawnAt(i, i1, i2, i3, s, b1);
        }
    }

    /**
     * Returns the data byte array of a Transfer for a strictly negative RangeGuard.value().
     */
    public static byte[] getTransferData(Object o) {
        byte[] j1;
        if (RangeGuard.value() < 0) {
            j1 = ((Transfer) o).data;
        } else {
            j1 = null;
        }
        return j1;
    }

    /**
     * Returns the channel of a Transfer when StateGuard.value() is 0 or more. A guard of 0
     * therefore returns the channel but not the data.
     */
    public static Channel getTransferChannel(Object o) {
        Channel value;
        if (StateGuard.value() >= 0) {
            value = ((Transfer) o).channel;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns the static Item3.cache when ValueGuards.value() is 0 or less.
     */
    public static Cache getItemCache() {
        Cache z;
        if (ValueGuards.value() <= 0) {
            z = Item3.cache;
        } else {
            z = null;
        }
        return z;
    }

    /**
     * Calls the static Preloader.run when Constants.value() is 0 or less.
     */
    public static void runPreloader() {
        if (Constants.value() <= 0) {
            Preloader.run();
        }
    }

    /**
     * Returns a one-character literal when FieldAccessor.value() is 0 or more.
     */
    public static String label133() {
        String s;
        if (FieldAccessor.value() >= 0) {
            s = "\u06e5";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls Combat.end when FieldAccessor.value() is 0 or more.
     */
    public static void endCombat(Object o) {
        if (FieldAccessor.value() >= 0) {
            ((Combat) o).end();
        }
    }

    /**
     * Returns a three-character literal when StateGuard.value() is 0 or more.
     */
    public static String label134() {
        String s;
        if (StateGuard.value() >= 0) {
            s = "\u06e3\u06e5\u06df";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads the static BattleScreen.intG for a strictly positive StaticAccessors.value().
     */
    public static int getBattleG() {
        int i;
        if (StaticAccessors.value() > 0) {
            i = BattleScreen.intG;
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Returns a three-character literal when ValueGuards.value() is 0 or less.
     */
    public static String label135() {
        String s;
        if (ValueGuards.value() <= 0) {
            s = "\u06df\u06e6\u06e3";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns BaseText.textU for a strictly positive ValueAccessors2.value().
     */
    public static String getTextU() {
        String u1;
        if (ValueAccessors2.value() > 0) {
            u1 = BaseText.textU;
        } else {
            u1 = null;
        }
        return u1;
    }

    /**
     * Returns a three-character literal when ValueAccessors2.value() is 0 or more.
     */
    public static String label136() {
        String s;
        if (ValueAccessors2.value() >= 0) {
            s = "\u06e2\u06e1\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns BaseText.textEL when StateGuard.value() is 0 or more.
     */
    public static String getTextEL() {
        String value;
        if (StateGuard.value() >= 0) {
            value = BaseText.textEL;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal for a strictly negative ValueGuards.value().
     */
    public static String label137() {
        String s;
        if (ValueGuards.value() < 0) {
            s = "\u06df\u06e4\u06e2";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal for a strictly positive StateGuard.value().
     */
    public static String label138() {
        String s;
        if (StateGuard.value() > 0) {
            s = "\u06df\u06e8\u06e0";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns a three-character literal when Constants.value() is 0 or less.
     */
    public static String label139() {
        String s;
        if (Constants.value() <= 0) {
            s = "\u06e1\u06e1\u06e4";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls Creature2.finish for a strictly negative RangeGuard.value().
     */
    public static void finishCreature(Object o) {
        if (RangeGuard.value() < 0) {
            ((Creature2) o).finish();
        }
    }

    /**
     * Returns BaseText.textCl when ValueAccessors2.value() is 0 or more.
     */
    public static String getTextCl() {
        String value;
        if (ValueAccessors2.value() >= 0) {
            value = BaseText.textCl;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Calls Creature2.clear for a strictly negative Constants.value().
     */
    public static void clearCreature(Object o) {
        if (Constants.value() < 0) {
            ((Creature2) o).clear();
        }
    }

    /**
     * Configures a Button with two ints, an Animation and a String for a strictly positive
     * StateGuard.value(). Both casts happen only on that branch.
     */
    public static void setupButton(Object o, int i, int i1, Object o1, Object o2) {
        if (StateGuard.value() > 0) {
            ((Button) o).setup(i, i1, (Animation) o1, (String) o2);
        }
    }

    /**
     * Returns a three-character literal when RangeGuard.value() is 0 or less.
     */
    public static String label140() {
        String s;
        if (RangeGuard.value() <= 0) {
            s = "\u06e5\u06e4\u06e1";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Writes a short through MessageWriter.writeE when RangeGuard.value() is 0 or less.
     */
    public static void writeE(Object o, short s) {
        if (RangeGuard.value() <= 0) {
            ((MessageWriter) o).writeE(s);
        }
    }

    /**
     * Returns BaseText.textCp for a strictly negative RangeGuard.value().
     */
    public static String getTextCp() {
        String value;
        if (RangeGuard.value() < 0) {
            value = BaseText.textCp;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns a three-character literal for a strictly negative Settings.value().
     */
    public static String label141() {
        String s;
        if (Settings.value() < 0) {
            s = "\u06e3\u06e5\u06e8";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls the instance method MessageHandler.dispatch with a PacketReader when
     * FieldAccessor.value() is 0 or more. The other MessageHandler entry points here are static
     * calls.
     */
    public static void dispatch(Object o, Object o1) {
        if (FieldAccessor.value() >= 0) {
            ((MessageHandler) o).dispatch((PacketReader) o1);
        }
    }

    /**
     * Returns a three-character literal when Settings.value() is 0 or less.
     */
    public static String label142() {
        String s;
        if (Settings.value() <= 0) {
            s = "\u06e8\u06df\u06e0";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Writes a short through MessageWriter.writeF for a strictly negative ValueGuards.value().
     */
    public static void writeF(Object o, short s) {
        if (ValueGuards.value() < 0) {
            ((MessageWriter) o).writeF(s);
        }
    }

    /**
     * Returns Mob.count() when Constants.value() is 0 or less.
     */
    public static int getMobCount(Object o) {
        int d1;
        if (Constants.value() <= 0) {
            d1 = ((Mob) o).count();
        } else {
            d1 = 0;
        }
        return d1;
    }

    /**
     * Reads the static Graphics2.anchor for a strictly negative ValueGuards.value().
     */
    public static int getAnchor() {
        int a1;
        if (ValueGuards.value() < 0) {
            a1 = Graphics2.anchor;
        } else {
            a1 = 0;
        }
        return a1;
    }

    /**
     * Returns a three-character literal for a strictly negative ValueGuards.value().
     */
    public static String label143() {
        String s;
        if (ValueGuards.value() < 0) {
            s = "\u06e1\u06e2\u06df";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns BaseText.textEQ for a strictly positive ValueAccessors2.value().
     */
    public static String getTextEQ() {
        String value;
        if (ValueAccessors2.value() > 0) {
            value = BaseText.textEQ;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Reads intAp from an Item3 for a strictly negative RangeGuard.value().
     */
    public static int getItemIntAp(Object o) {
        int value;
        if (RangeGuard.value() < 0) {
            value = ((Item3) o).intAp;
        } else {
            value = 0;
        }
        return value;
    }

    // Builds a string by XOR-ing each code unit of the slice with the key
    public static String decode(short[] data, int offset, int length, int key) {
        // Sizing the buffer by length means a length of 0 produces a zero-length String without
        // reading data. A negative length throws NegativeArraySizeException before any element is
        // touched.
        char[] chars = new char[length];
        // Reads data[offset] through data[offset + length - 1]. If that range runs past the array,
        // ArrayIndexOutOfBoundsException is thrown midway and no String is returned.
        for (int index = 0; index < length; index++) {
            // The short is sign-extended to int before the XOR, and the char cast keeps only the
            // low 16 bits, so key bits above bit 15 have no effect. For example, a code unit of
            // 0x41 with key 0x03 gives 0x42, and key 0x10003 gives the same 0x42. A code unit of
            // -1 with key 0x03 gives 0xFFFC.
            chars[index] = (char) (data[offset + index] ^ key);
        }
        // String(char[]) copies the buffer, so the returned String cannot change afterwards.
        // Unlike every other method here, this one has no guard and never returns null.
        return new String(chars);
    }

    /**
     * Returns a three-character literal when StateGuard.value() is 0 or more.
     */
    public static String label144() {
        String s;
        if (StateGuard.value() >= 0) {
            s = "\u06e5\u06e3\u06e7";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Passes the PacketReader to MessageHandler.handleQuery for a strictly positive
     * StaticAccessors.value(). Its sibling handlers process, handleState and handleInfo all pass
     * on a Constants value of 0 or less instead.
     */
    public static void handleQuery(Object o) {
        if (StaticAccessors.value() > 0) {
            MessageHandler.handleQuery((PacketReader) o);
        }
    }

    /**
     * Returns a three-character literal when ValueGuards.value() is 0 or less.
     */
    public static String label145() {
        String s;
        if (ValueGuards.value() <= 0) {
            s = "\u06e4\u06e0\u06df";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads state from a Screen when Constants.value() is 0 or less. Hud2.state, read by getC, is
     * a different field.
     */
    public static byte getScreenState(Object o) {
        byte value;
        if (Constants.value() <= 0) {
            value = ((Screen) o).state;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns a three-character literal for a strictly positive FieldAccessor.value().
     */
    public static String label146() {
        String s;
        if (FieldAccessor.value() > 0) {
            s = "\u06df\u06e8\u06e6";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Reads id from a Button when ValueAccessors2.value() is 0 or more.
     */
    public static int getButtonId(Object o) {
        int j1;
        if (ValueAccessors2.value() >= 0) {
            j1 = ((Button) o).id;
        } else {
            j1 = 0;
        }
        return j1;
    }

    /**
     * Returns a three-character literal for a strictly positive FieldAccessor.value().
     */
    public static String label147() {
        String s;
        if (FieldAccessor.value() > 0) {
            s = "\u06e3\u06e5\u06e6";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls the static GameScreen5.update when RangeGuard.value() is 0 or less. It is gated
     * differently from resetCr, which resets the same class under StaticAccessors.
     */
    public static void updateScreen() {
        if (RangeGuard.value() <= 0) {
            GameScreen5.update();
        }
    }
}
