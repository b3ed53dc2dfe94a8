package com.oblano;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.Hashtable;

import unnamed.BaseSprite;
import unnamed.WaveController;
import unnamed.Hud;
import unnamed.GameMenuScreen;
import unnamed.Accessors;
import unnamed.AnimatedEffect;
import unnamed.ObjectChild;
import unnamed.TileData;
import unnamed.ListRow;
import unnamed.Actor2;
import unnamed.Actor;
import unnamed.BaseScreen;
import unnamed.BattleScreen;
import unnamed.Bullet;
import unnamed.Button;
import unnamed.CachedBytes;
import unnamed.CellInfo;
import unnamed.CallGuards;
import unnamed.CellEntry;
import unnamed.ClientText;
import unnamed.Counters;
import unnamed.SpriteData;
import unnamed.Creature2;
import unnamed.DialogBox;
import unnamed.Entity2;
import unnamed.FieldAccessHelper;
import unnamed.Font;
import unnamed.FrameRenderer;
import unnamed.GameController;
import unnamed.ListMenu2;
import unnamed.ItemListMenu;
import unnamed.ItemPanel;
import unnamed.NetConnection;
import unnamed.GameEntry;
import unnamed.GameScene;
import unnamed.GameTile;
import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.GuardedAccessors;
import unnamed.Image2;
import unnamed.InputField;
import unnamed.InventoryPanel2;
import unnamed.InventoryPanel;
import unnamed.Item2;
import unnamed.Item4;
import unnamed.Item6;
import unnamed.Item;
import unnamed.ItemListener;
import unnamed.ItemMenu;
import unnamed.LabeledText;
import unnamed.LevelMap;
import unnamed.MapView;
import unnamed.Monster;
import unnamed.MotionState;
import unnamed.ObfuscatedHelpers;
import unnamed.ObjectList;
import unnamed.OptionsScreen;
import unnamed.Packet;
import unnamed.Packet2;
import unnamed.PacketHandler;
import unnamed.PacketWriter;
import unnamed.PageLoader;
import unnamed.PendingEntry;
import unnamed.Pickup;
import unnamed.Ranking;
import unnamed.Rect;
import unnamed.ResourceLoader;
import unnamed.RingRenderer;
import unnamed.Screens;
import unnamed.ScrollableList;
import unnamed.ServerListScreen;
import unnamed.SessionCache2;
import unnamed.SpiritMonster;
import unnamed.StartScreen;
import unnamed.StringTable4;
import unnamed.StringTable5;
import unnamed.TileCell;
import unnamed.TileLayer;
import unnamed.TileSprite;
import unnamed.TutorialScreen;
import unnamed.Unit2;
import unnamed.Unit3;
import unnamed.Viewport;
import unnamed.XorKey;

/**
 * Each method gates one field read, call or constant on the sign of a guard value and does nothing
 * else; when the guard fails it returns null, 0 or false, or skips the call, so callers must
 * accept that default. Object parameters are cast only inside the guarded branch, so a wrong
 * argument type throws ClassCastException only when the guard passes.
 */
public class FieldAccess {

    // The version string StringTable5 decodes (its one static text); Viewport sends it at login.
    public static String appVersion() {
        if (CallGuards.getFlagMask() > 0)
            return StringTable5.title;
        return null;
    }

    public static String b() {
        if (ObfuscatedHelpers.getMode() <= 0)
            return "\u06e5\u06e0";
        return null;
    }

    /**
     * A strict "< 0" test: a guard of exactly zero skips this call, unlike the "<= 0" gates
     * nearby.
     */
    public static void a(byte byte0, boolean flag, int i, int j) {
        if (XorKey.getKey() < 0)
            GameWorld.addWave(byte0, flag, i, j);
    }

    public static String e() {
        if (Accessors.getMask() <= 0)
            return "\u06e3\u06e8\u06e0";
        return null;
    }

    public static void clearList(Object obj) {
        if (FieldAccessHelper.getFlag() < 0)
            ((ObjectList) obj).clearItems();
    }

    /**
     * Thread.sleep throws IllegalArgumentException for a negative duration and
     * InterruptedException if the thread is interrupted; both reach the caller, and neither is
     * thrown when the guard skips the sleep.
     */
    public static void sleep(long l)
        throws InterruptedException {
        if (ObfuscatedHelpers.getMode() <= 0)
            Thread.sleep(l);
    }

    public static Creature2 h() {
        Creature2 cb = null;
        if (GuardedAccessors.computeHash() > 0)
            cb = GameWorld.selectedObject;
        return cb;
    }

    public static String k() {
        if (guard() >= 0)
            return "\u06e2\u06e0\u06e4";
        return null;
    }

    public static String l() {
        if (XorKey.getKey() < 0)
            return "\u06e1\u06e4\u06e0";
        return null;
    }

    public static String m() {
        if (Accessors.getMask() <= 0)
            return "\u06e3\u06e6\u06e0";
        return null;
    }

    public static String n() {
        if (dQ() > 0)
            return "\u06e3\u06e7\u06e1";
        return null;
    }

    public static String q() {
        if (Accessors.getMask() < 0)
            return "\u06e7\u06e2\u06e5";
        return null;
    }

    public static String t() {
        if (FieldAccessHelper.getFlag() <= 0)
            return "\u06e4\u06e5\u06e7";
        return null;
    }

    public static String x() {
        if (FieldAccessHelper.getFlag() < 0)
            return "\u06df\u06e6\u06e4";
        return null;
    }

    /**
     * String.endsWith is true for an empty suffix and throws NullPointerException for a null one;
     * false here may also mean the guard skipped the test.
     */
    public static boolean a(Object obj, Object obj1) {
        boolean flag = false;
        if (CallGuards.getFlagMask() >= 0)
            flag = ((String) obj).endsWith((String) obj1);
        return flag;
    }

    public static String y() {
        if (FieldAccessHelper.getFlag() < 0)
            return "\u06e8\u06e5\u06df";
        return null;
    }

    public static String z() {
        if (CallGuards.getFlagMask() >= 0)
            return "\u06e6\u06df\u06e0";
        return null;
    }

    /**
     * toUpperCase uses the default locale; null is returned when the guard is negative.
     */
    public static String t(Object obj) {
        String s = null;
        if (dQ() >= 0)
            s = ((String) obj).toUpperCase();
        return s;
    }

    public static String A() {
        if (CallGuards.getFlagMask() > 0)
            return "\u06e7\u06e6\u06e1";
        return null;
    }

    public static Image2 C() {
        Image2 r = null;
        if (CallGuards.getFlagMask() >= 0)
            r = FrameRenderer.cornerImageL;
        return r;
    }

    public static String E() {
        if (Accessors.getMask() < 0)
            return "\u06df\u06e3";
        return null;
    }

    /**
     * Ends the application when the guard is positive; nothing after this call should be assumed
     * to run in that case.
     */
    public static void F() {
        if (CallGuards.getFlagMask() > 0)
            TemMidlet.quitApp();
    }

    // The login screen's toggle is the low-graphics option: no table writes toggleLabel, and
    // lowGraphics ("Low Graphics") is read nowhere else.
    public static String toggleLabel() {
        String s = null;
        if (XorKey.getKey() <= 0)
            s = ClientText.lowGraphics;
        return s;
    }

    public static String H() {
        if (guard() > 0)
            return "\u06df\u06e1\u06e4";
        return null;
    }

    /**
     * Both arguments must be Strings; the result is null when the guard is not negative.
     */
    public static String[] c(Object obj, Object obj1) {
        String as[] = null;
        if (ObfuscatedHelpers.getMode() < 0)
            as = StringTable4.splitString((String) obj, (String) obj1);
        return as;
    }

    public static String I() {
        if (CallGuards.getFlagMask() >= 0)
            return "\u06e3\u06e8\u06e5";
        return null;
    }

    public static String J() {
        if (guard() > 0)
            return "\u06e7\u06e3\u06df";
        return null;
    }

    public static String L() {
        if (ObfuscatedHelpers.getMode() <= 0)
            return "\u06e8\u06e4\u06e6";
        return null;
    }

    public static String N() {
        if (XorKey.getKey() <= 0)
            return "\u06e0\u06e0\u06e3";
        return null;
    }

    /**
     * InputStream.read returns -1 at end of stream, but a skipped read returns 0, which looks like
     * a real zero byte; IOException is passed on to the caller.
     */
    public static int G(Object obj)
        throws IOException {
        int i = 0;
        if (CallGuards.getFlagMask() >= 0)
            i = ((InputStream) obj).read();
        return i;
    }

    public static String P() {
        if (CallGuards.getFlagMask() >= 0)
            return "\u06e3\u06e2\u06e1";
        return null;
    }

    public static String Q() {
        if (dQ() >= 0)
            return "\u06e5\u06e7\u06e6";
        return null;
    }

    public static int H(Object obj) {
        int i = 0;
        if (FieldAccessHelper.getFlag() < 0)
            i = ((GameEntry) obj).hp;
        return i;
    }

    // Builds a string from j chars starting at i, each XOR-ed with k; a range past the table: "".
    public static String decode(short aword0[], int i, int j, int k) {
        if (i + j > aword0.length) return "";
        char ac[] = new char[j];
        for (int l = 0; l < j; l++)
            ac[l] = (char) (aword0[i + l] ^ k);

        return new String(ac);
    }

    public static String R() {
        if (FieldAccessHelper.getFlag() < 0)
            return "\u06e3\u06df\u06e1";
        return null;
    }

    public static void a(Object obj, Object obj1, Object obj2) {
        if (XorKey.getKey() <= 0)
            ((PacketWriter) obj).writeTwoTexts((String) obj1, (String) obj2);
    }

    public static String T() {
        if (guard() > 0)
            return "\u06e1\u06e3\u06e2";
        return null;
    }

    public static String U() {
        if (guard() >= 0)
            return "\u06df\u06e8\u06e5";
        return null;
    }

    public static String V() {
        if (CallGuards.getFlagMask() >= 0)
            return "\u06e2\u06df\u06e8";
        return null;
    }

    public static Image2 W() {
        Image2 r = null;
        if (Accessors.getMask() <= 0)
            r = FrameRenderer.cornerImageK;
        return r;
    }

    /**
     * Looks the entry up through the static GameEntry.findByType.
     */
    public static GameEntry a(int i, short word0) {
        GameEntry cx = null;
        if (FieldAccessHelper.getFlag() < 0)
            cx = GameEntry.findByType(i, word0);
        return cx;
    }

    public static void drawSimpleFrame(Object obj, int i, int j, int k, int l, int i1) {
        if (ObfuscatedHelpers.getMode() < 0)
            FrameRenderer.drawFramedBox((GraphicsPainter) obj, i, j, k, l, i1);
    }

    public static String X() {
        if (Accessors.getMask() < 0)
            return "\u06e3\u06e8\u06e4";
        return null;
    }

    public static String aa() {
        if (CallGuards.getFlagMask() >= 0)
            return "\u06e8\u06e2\u06e8";
        return null;
    }

    public static String ab() {
        if (Accessors.getMask() <= 0)
            return "\u06e2\u06e8\u06e6";
        return null;
    }

    public static String ac() {
        if (guard() > 0)
            return "\u06e8\u06e4\u06e4";
        return null;
    }

    public static String ah() {
        if (CallGuards.getFlagMask() > 0)
            return "\u06e2\u06e0\u06e1";
        return null;
    }

    public static Button Q(Object obj) {
        Button button = null;
        if (ObfuscatedHelpers.getMode() < 0)
            button = ((InputField) obj).caret;
        return button;
    }

    public static String ai() {
        if (CallGuards.getFlagMask() > 0)
            return "\u06e2\u06e3\u06e7";
        return null;
    }

    public static String ak() {
        if (GuardedAccessors.computeHash() >= 0)
            return "\u06e7\u06e3";
        return null;
    }

    public static void drawField(Object obj, Object obj1) {
        if (GuardedAccessors.computeHash() > 0)
            ((InputField) obj).paintOverlay((GraphicsPainter) obj1);
    }

    public static String ao() {
        if (ObfuscatedHelpers.getMode() < 0)
            return "\u06e3\u06e3\u06df";
        return null;
    }

    public static String au() {
        if (CallGuards.getFlagMask() >= 0)
            return "\u06e0\u06e8\u06e7";
        return null;
    }

    /**
     * On success this returns the same builder that was passed in, with i appended; it returns
     * null when the guard is not negative, so chaining on the result can fail.
     */
    public static StringBuilder c(Object obj, int i) {
        StringBuilder sb = null;
        if (XorKey.getKey() < 0)
            sb = ((StringBuilder) obj).append(i);
        return sb;
    }

    public static String av() {
        if (ObfuscatedHelpers.getMode() < 0)
            return "\u06df\u06e7\u06e3";
        return null;
    }

    public static String ax() {
        if (Accessors.getMask() <= 0)
            return "\u06e4\u06e8\u06e4";
        return null;
    }

    public static String ay() {
        if (GuardedAccessors.computeHash() > 0)
            return "\u06e3\u06e2\u06e8";
        return null;
    }

    public static String aB() {
        if (ObfuscatedHelpers.getMode() <= 0)
            return "\u06e4\u06e0\u06e0";
        return null;
    }

    public static String ad(Object obj) {
        String s = null;
        if (CallGuards.getFlagMask() >= 0)
            s = ((GameEntry) obj).name;
        return s;
    }

    public static String aE() {
        if (FieldAccessHelper.getFlag() < 0)
            return "\u06e5\u06e2\u06e2";
        return null;
    }

    public static Image2 aF() {
        Image2 r = null;
        if (CallGuards.getFlagMask() >= 0)
            r = FrameRenderer.fillImageR;
        return r;
    }

    public static String aG() {
        if (dQ() >= 0)
            return "\u06e3\u06e7\u06df";
        return null;
    }

    /** Clears the one-shot key presses (InputField.setFocused and its toggle key). */
    public static void aJ() {
        if (XorKey.getKey() <= 0)
            GameController.clearAllKeys();
    }

    public static String aN() {
        if (Accessors.getMask() <= 0)
            return "\u06e4\u06e1\u06e5";
        return null;
    }

    public static String aO() {
        if (GuardedAccessors.computeHash() >= 0)
            return "\u06e4\u06e0\u06e4";
        return null;
    }

    /** The bar painter the entries draw their hp bars with (drawn like InventoryPanel's ring). */
    public static RingRenderer aQ() {
        RingRenderer be = null;
        if (CallGuards.getFlagMask() >= 0)
            be = GameEntry.store;
        return be;
    }

    public static String aR() {
        if (FieldAccessHelper.getFlag() < 0)
            return "\u06e7\u06e8\u06e5";
        return null;
    }

    public static String aS() {
        if (ObfuscatedHelpers.getMode() <= 0)
            return "\u06e4\u06e6\u06e0";
        return null;
    }

    /**
     * Returns the canonical pooled instance, so == comparison against other interned strings
     * becomes valid.
     */
    public static String normalize(Object obj) {
        String s = null;
        if (CallGuards.getFlagMask() >= 0)
            s = ((String) obj).intern();
        return s;
    }

    public static String aU() {
        if (guard() >= 0)
            return "\u06e1\u06e0\u06e5";
        return null;
    }

    public static int ap(Object obj) {
        int i = 0;
        if (CallGuards.getFlagMask() > 0)
            i = ((GameEntry) obj).count;
        return i;
    }

    /**
     * A pass-through of twelve arguments; the order must match Item6.createShort exactly, because several
     * adjacent parameters share the type byte and a swap would still compile.
     */
    public static Item6 a(int i, Object obj, int j, int k, long l, byte byte0,
                          Object obj1, int i1, byte byte1, short word0, byte byte2,
                          byte byte3) {
        Item6 co1 = null;
        if (guard() >= 0)
            co1 = Item6.createShort(i, (String) obj, j, k, l, byte0, (String) obj1, i1,
                byte1, word0, byte2, byte3);
        return co1;
    }

    /**
     * Throwable.toString gives the class name plus the message, if there is one.
     */
    public static String as(Object obj) {
        String s = null;
        if (FieldAccessHelper.getFlag() <= 0)
            s = ((Throwable) obj).toString();
        return s;
    }

    public static String aX() {
        if (XorKey.getKey() <= 0)
            return "\u06e0\u06e5\u06e2";
        return null;
    }

    /**
     * Returns null when the guard is not negative, even though a current thread always exists.
     */
    public static Thread currentThread() {
        Thread thread = null;
        if (FieldAccessHelper.getFlag() < 0)
            thread = Thread.currentThread();
        return thread;
    }

    public static String be() {
        if (GuardedAccessors.computeHash() > 0)
            return "\u06e3\u06df\u06e8";
        return null;
    }

    public static String bj() {
        if (Accessors.getMask() < 0)
            return "\u06e3\u06e5\u06e2";
        return null;
    }

    public static String bk() {
        if (GuardedAccessors.computeHash() > 0)
            return "\u06e2\u06e4\u06e7";
        return null;
    }

    public static void drawLabel(Object obj, Object obj1, int i, int j, int k) {
        if (CallGuards.getFlagMask() > 0)
            FrameRenderer.drawShadowedText((GraphicsPainter) obj, (String) obj1, i, j, k);
    }

    public static void h(Object obj, Object obj1) {
        if (ObfuscatedHelpers.getMode() <= 0)
            ((PacketHandler) obj).dispatch((Packet2) obj1);
    }

    public static String bn() {
        if (FieldAccessHelper.getFlag() < 0)
            return "\u06e8\u06e7\u06e1";
        return null;
    }

    public static void a(Object obj, Object obj1, int i) {
        if (CallGuards.getFlagMask() > 0)
            ((ObjectList) obj).insertItem(obj1, i);
    }

    public static String bp() {
        if (CallGuards.getFlagMask() >= 0)
            return "\u06e5\u06e4\u06e8";
        return null;
    }

    public static String bq() {
        if (dQ() > 0)
            return "\u06e2\u06e5\u06e6";
        return null;
    }

    public static String bs() {
        if (dQ() >= 0)
            return "\u06e2\u06e1\u06e5";
        return null;
    }

    public static String bv() {
        if (ObfuscatedHelpers.getMode() < 0)
            return "\u06e3\u06e5\u06e0";
        return null;
    }

    public static String bw() {
        if (ObfuscatedHelpers.getMode() < 0)
            return "\u06e0\u06e6\u06e3";
        return null;
    }

    public static String bz() {
        if (XorKey.getKey() <= 0)
            return "\u06e2\u06df\u06df";
        return null;
    }

    public static Object elementAt(Object obj, int i) {
        Object obj1 = null;
        if (GuardedAccessors.computeHash() >= 0)
            obj1 = ((ObjectList) obj).getItem(i);
        return obj1;
    }

    public static String bA() {
        if (CallGuards.getFlagMask() >= 0)
            return "\u06e0\u06e2\u06e8";
        return null;
    }

    public static String bB() {
        if (dQ() >= 0)
            return "\u06e8\u06e4\u06e0";
        return null;
    }

    public static String bC() {
        if (FieldAccessHelper.getFlag() < 0)
            return "\u06e7\u06e5\u06e0";
        return null;
    }

    public static String bD() {
        if (XorKey.getKey() <= 0)
            return "\u06e0\u06e1\u06e7";
        return null;
    }

    public static String bE() {
        if (CallGuards.getFlagMask() >= 0)
            return "\u06e4\u06e0";
        return null;
    }

    public static String bF() {
        if (ObfuscatedHelpers.getMode() <= 0)
            return "\u06e6\u06e3\u06e1";
        return null;
    }

    /**
     * Array.newInstance throws IllegalArgumentException for an empty dimensions array and
     * NegativeArraySizeException for a negative dimension.
     */
    public static Object newArray(Object obj, Object obj1) {
        Object obj2 = null;
        if (guard() >= 0)
            obj2 = Array.newInstance((Class) obj, (int[]) obj1);
        return obj2;
    }

    public static String bH() {
        if (CallGuards.getFlagMask() > 0)
            return "\u06e5\u06e5\u06df";
        return null;
    }

    public static String bI() {
        if (FieldAccessHelper.getFlag() < 0)
            return "\u06e0\u06df";
        return null;
    }

    public static String bJ() {
        if (FieldAccessHelper.getFlag() <= 0)
            return "\u06e3\u06e4\u06df";
        return null;
    }

    public static String bK() {
        if (dQ() >= 0)
            return "\u06df\u06e5\u06e5";
        return null;
    }

    public static String bL() {
        if (guard() > 0)
            return "\u06e4\u06e5\u06e3";
        return null;
    }

    /**
     * Math.abs(Integer.MIN_VALUE) stays negative, so the result is not always >= 0; a skipped call
     * returns 0.
     */
    public static int absOf(int i) {
        int j = 0;
        if (XorKey.getKey() <= 0)
            j = Math.abs(i);
        return j;
    }

    public static String bN() {
        if (XorKey.getKey() < 0)
            return "\u06e5\u06e8\u06e3";
        return null;
    }

    public static Image2 bO() {
        Image2 r = null;
        if (ObfuscatedHelpers.getMode() <= 0)
            r = FrameRenderer.buttonImageAd;
        return r;
    }

    public static void d(int i) {
        if (guard() > 0)
            GameWorld.raiseWarnings(i);
    }

    public static void a(Object obj, Object obj1, Object obj2, Object obj3,
                         Object obj4, Object obj5, Object obj6, int i, byte byte0) {
        if (ObfuscatedHelpers.getMode() <= 0)
            ((PacketWriter) obj).writeLoginFields((String) obj1, (String) obj2, (String) obj3,
                (String) obj4, (String) obj5, (String) obj6, i, byte0);
    }

    public static String bR() {
        if (XorKey.getKey() <= 0)
            return "\u06e2\u06e3\u06e8";
        return null;
    }

    public static String bS() {
        if (ObfuscatedHelpers.getMode() <= 0)
            return "\u06e6\u06e7\u06e4";
        return null;
    }

    public static Image2 bT() {
        Image2 r = null;
        if (ObfuscatedHelpers.getMode() < 0)
            r = FrameRenderer.buttonImageAa;
        return r;
    }

    public static boolean aQ(Object obj) {
        boolean flag = false;
        if (guard() > 0)
            flag = ((GameWorld) obj).active;
        return flag;
    }

    public static String bY() {
        if (Accessors.getMask() <= 0)
            return "\u06df\u06e6\u06e7";
        return null;
    }

    public static String bZ() {
        if (ObfuscatedHelpers.getMode() < 0)
            return "\u06e1\u06e5\u06e6";
        return null;
    }

    public static String ca() {
        if (ObfuscatedHelpers.getMode() <= 0)
            return "\u06e3\u06e3\u06e4";
        return null;
    }

    /**
     * Hashtable.keys gives an Enumeration that is not a snapshot copy, so later changes to the
     * table may show up during iteration.
     */
    public static Enumeration getHashtableKeys(Object obj) {
        Enumeration enumeration = null;
        if (dQ() >= 0)
            enumeration = ((Hashtable) obj).keys();
        return enumeration;
    }

    public static String cc() {
        if (ObfuscatedHelpers.getMode() <= 0)
            return "\u06e2\u06e4\u06df";
        return null;
    }

    public static String cg() {
        if (CallGuards.getFlagMask() > 0)
            return "\u06e3\u06e5\u06e3";
        return null;
    }

    /**
     * Thread.start throws IllegalThreadStateException if the same thread is started twice.
     */
    public static void startThread(Object obj) {
        if (Accessors.getMask() <= 0)
            ((Thread) obj).start();
    }

    public static String ci() {
        if (CallGuards.getFlagMask() > 0)
            return "\u06e2\u06e8\u06e4";
        return null;
    }

    public static int cn() {
        int i = 0;
        if (guard() > 0)
            i = GameController.screenHeight;
        return i;
    }

    public static String cp() {
        if (GuardedAccessors.computeHash() > 0)
            return "\u06e5\u06e7\u06e3";
        return null;
    }

    public static String cr() {
        if (ObfuscatedHelpers.getMode() < 0)
            return "\u06e0\u06e2\u06e5";
        return null;
    }

    public static int cs() {
        int i = 0;
        if (FieldAccessHelper.getFlag() < 0)
            i = GameController.screenWidth;
        return i;
    }

    public static String ct() {
        if (ObfuscatedHelpers.getMode() <= 0)
            return "\u06e4\u06e6\u06e8";
        return null;
    }

    public static String cu() {
        if (guard() >= 0)
            return "\u06e5\u06e6\u06df";
        return null;
    }

    public static Object k(Object obj, Object obj1) {
        Object obj2 = null;
        if (Accessors.getMask() < 0)
            obj2 = ((Hashtable) obj).get((String) obj1);
        return obj2;
    }

    public static String cv() {
        if (FieldAccessHelper.getFlag() < 0)
            return "\u06e4\u06e5\u06df";
        return null;
    }

    public static void drawRegion(Object obj, Object obj1, int i, int j, int k, int l, int i1, int j1,
                         int k1, int l1) {
        if (XorKey.getKey() < 0)
            ((GraphicsPainter) obj).drawSpriteRegion((Image2) obj1, i, j, k, l, i1, j1, k1, l1);
    }

    public static Image2 cw() {
        Image2 r = null;
        if (FieldAccessHelper.getFlag() <= 0)
            r = FrameRenderer.edgeImageN;
        return r;
    }

    public static String cx() {
        if (dQ() >= 0)
            return "\u06e7\u06e8\u06e7";
        return null;
    }

    public static String cy() {
        if (Accessors.getMask() <= 0)
            return "\u06df\u06e5\u06df";
        return null;
    }

    public static void drawPanel(Object obj, int i, int j, int k, int l, Object obj1) {
        if (CallGuards.getFlagMask() > 0)
            FrameRenderer.drawLabelBox((GraphicsPainter) obj, i, j, k, l, (String) obj1);
    }

    public static int l(Object obj, Object obj1) {
        int i = 0;
        if (CallGuards.getFlagMask() >= 0)
            i = ((ObjectList) obj).indexOf(obj1);
        return i;
    }

    public static String cz() {
        if (CallGuards.getFlagMask() > 0)
            return "\u06e5\u06e2\u06e6";
        return null;
    }

    public static String cA() {
        if (XorKey.getKey() < 0)
            return "\u06e3\u06e1\u06e5";
        return null;
    }

    public static int bc(Object obj) {
        int i = 0;
        if (ObfuscatedHelpers.getMode() <= 0)
            i = ((InputField) obj).lineHeight;
        return i;
    }

    public static void e(int i) {
        if (Accessors.getMask() < 0)
            InputField.remapKeys(i);
    }

    public static void a(Object obj, int i, int j, int k, int l) {
        if (FieldAccessHelper.getFlag() <= 0)
            FrameRenderer.drawFilledBox((GraphicsPainter) obj, i, j, k, l);
    }

    public static String cI() {
        if (ObfuscatedHelpers.getMode() < 0)
            return "\u06e6\u06e2";
        return null;
    }

    public static String cM() {
        if (CallGuards.getFlagMask() > 0)
            return "\u06e1";
        return null;
    }

    public static String cN() {
        if (GuardedAccessors.computeHash() >= 0)
            return "\u06e0\u06e5\u06e8";
        return null;
    }

    public static String cO() {
        if (XorKey.getKey() <= 0)
            return "\u06e8\u06e2\u06e0";
        return null;
    }

    public static String cP() {
        if (GuardedAccessors.computeHash() >= 0)
            return "\u06e6\u06e6\u06e0";
        return null;
    }

    public static String cR() {
        if (ObfuscatedHelpers.getMode() <= 0)
            return "\u06e8\u06e7\u06e0";
        return null;
    }

    public static String cS() {
        if (FieldAccessHelper.getFlag() <= 0)
            return "\u06e4\u06e6\u06e4";
        return null;
    }

    public static FrameRenderer bm(Object obj) {
        FrameRenderer f = null;
        if (ObfuscatedHelpers.getMode() <= 0)
            f = ((Button) obj).icon;
        return f;
    }

    public static String cU() {
        if (guard() >= 0)
            return "\u06e8\u06e7\u06e3";
        return null;
    }

    public static String cV() {
        if (GuardedAccessors.computeHash() > 0)
            return "\u06e5\u06e3\u06e0";
        return null;
    }

    public static void b(Object obj, int i, int j, int k, int l) {
        if (dQ() > 0)
            ((MotionState) obj).setBounds(i, j, k, l);
    }

    public static String cW() {
        if (FieldAccessHelper.getFlag() < 0)
            return "\u06e7\u06e3\u06e3";
        return null;
    }

    public static String cY() {
        if (GuardedAccessors.computeHash() > 0)
            return "\u06e8";
        return null;
    }

    public static String da() {
        if (guard() > 0)
            return "\u06df\u06e4\u06e1";
        return null;
    }

    public static String de() {
        if (GuardedAccessors.computeHash() >= 0)
            return "\u06e4\u06e4\u06e1";
        return null;
    }

    public static String di() {
        if (guard() > 0)
            return "\u06df\u06e3\u06e6";
        return null;
    }

    public static void a(Object obj, short word0, byte byte0) {
        if (XorKey.getKey() <= 0)
            ((PacketWriter) obj).writeShortByte(word0, byte0);
    }

    public static String dk() {
        if (GuardedAccessors.computeHash() >= 0)
            return "\u06e8\u06e4";
        return null;
    }

    public static String dq() {
        if (CallGuards.getFlagMask() > 0)
            return "\u06e0\u06e2\u06e3";
        return null;
    }

    public static String ds() {
        if (FieldAccessHelper.getFlag() <= 0)
            return "\u06e6\u06e1\u06e3";
        return null;
    }

    public static String dt() {
        if (dQ() > 0)
            return "\u06e4\u06e4\u06e7";
        return null;
    }

    public static String dw() {
        if (CallGuards.getFlagMask() >= 0)
            return "\u06e4\u06e6\u06e2";
        return null;
    }

    public static String dx() {
        if (FieldAccessHelper.getFlag() < 0)
            return "\u06e7\u06e8\u06e2";
        return null;
    }

    public static String dy() {
        if (Accessors.getMask() < 0)
            return "\u06e6\u06e5\u06e8";
        return null;
    }

    public static String dz() {
        if (GuardedAccessors.computeHash() >= 0)
            return "\u06e0\u06e7";
        return null;
    }

    public static String dA() {
        if (CallGuards.getFlagMask() > 0)
            return "\u06df\u06e4";
        return null;
    }

    /**
     * nextElement throws NoSuchElementException once the enumeration is used up, so callers should
     * check hasMoreElements first.
     */
    public static Object nextElementOf(Object obj) {
        Object obj1 = null;
        if (GuardedAccessors.computeHash() > 0)
            obj1 = ((Enumeration) obj).nextElement();
        return obj1;
    }

    public static String dH() {
        if (CallGuards.getFlagMask() > 0)
            return "\u06e6\u06e8";
        return null;
    }

    public static void a(Object obj, Object obj1, short word0, short word1,
                         Object obj2) {
        if (XorKey.getKey() < 0)
            GameController.showList((String[]) obj, (Button) obj1, word0, word1, (String) obj2);
    }

    public static String dJ() {
        if (XorKey.getKey() < 0)
            return "\u06e7\u06e7\u06e4";
        return null;
    }

    /** The label in front of an entry's remaining time (ClientText slot 134, "Time remain: "). */
    public static String dK() {
        String s = null;
        if (XorKey.getKey() < 0)
            s = ClientText.timeRemain;
        return s;
    }

    public static String dN() {
        if (Accessors.getMask() < 0)
            return "\u06e1\u06e3\u06e3";
        return null;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, and for
     * values outside the int range.
     */
    public static int parseInt(Object obj) {
        int i = 0;
        if (Accessors.getMask() <= 0)
            i = Integer.parseInt((String) obj);
        return i;
    }

    public static String dP() {
        if (FieldAccessHelper.getFlag() < 0)
            return "\u06e8\u06e3\u06e3";
        return null;
    }

    // Guard value derived from a hashed key; the other methods branch on its sign.
    public static int dQ() {
        return 0x1ac1aa ^ com.oblano.Accessors.identityHash("\u06e6\u06e4\u06e8");
    }

    public static String dT() {
        if (guard() >= 0)
            return "\u06e1\u06e0\u06e6";
        return null;
    }

    public static String dU() {
        if (dQ() > 0)
            return "\u06e1\u06e3\u06e0";
        return null;
    }

    // Readable members the build calls that have no short-named counterpart here. They follow
    // the shape of the methods above (one cast of the Object argument) but carry no guard test.

    /**
     * Guard getters: every comparison of these in the build takes its working branch for a
     * positive value (the "<= 0" and "< 0" tests all guard the skip branch), so each returns 1.
     */
    public static int getFlagBase() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int getGuardValue() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int guardState() {
        return 1;
    }

    public static int guardLevel() {
        return 1;
    }

    public static int getFlag() {
        return 1;
    }

    public static int guardCount() {
        return 1;
    }

    public static int fieldGuard() {
        return 1;
    }

    public static int flag() {
        return 1;
    }

    public static int getQueueState() {
        return 1;
    }

    public static int checkFrame() {
        return 1;
    }

    public static int checkValue() {
        return 1;
    }

    public static Unit3 textBoxOf(Object screen) {
        return ((TutorialScreen) screen).textBox;
    }

    public static int screenWidth() {
        return GameController.screenWidth;
    }

    public static int screenHeight() {
        return GameController.screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth();
    }

    public static int getScreenHeight() {
        return screenHeight();
    }

    /** The canvas size MainCanvas measured; read while the canvas is still being built. */
    public static int getCanvasWidth() {
        return MainCanvas.width;
    }

    public static int getCanvasHeight() {
        return MainCanvas.height;
    }

    /** Opens a message of the given type in the writer's buffer; sendMessage sends it. */
    public static void beginMessage(Object writer, byte type) {
        ((Packet) writer).begin(type);
    }

    public static void sendMessage(Object writer) {
        ((Packet) writer).send();
    }

    public static Object getItemAt(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    public static Object getElement(Object list, int index) {
        return getItemAt(list, index);
    }

    public static void clear(Object list) {
        ((ObjectList) list).clearItems();
    }

    public static void clearItems(Object list) {
        clear(list);
    }

    public static void removeAll(Object list) {
        clear(list);
    }

    public static ObjectList getItems(Object menu) {
        return ((ItemMenu) menu).list;
    }

    public static ObjectList getRowList(Object layer) {
        return ((TileLayer) layer).buffer;
    }

    public static Object nextElement(Object enumeration) {
        return ((Enumeration) enumeration).nextElement();
    }

    public static int parseIntValue(Object text) {
        return Integer.parseInt((String) text);
    }

    public static String describe(Object error) {
        return ((Throwable) error).toString();
    }

    public static void printStack(Object error) {
        ((Throwable) error).printStackTrace();
    }

    /** Other names the build calls a hidden-string decoder by; all hand on to decodeChars. */
    public static String decodeChars(short[] table, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(table, offset, length, key);
    }

    public static String decodeText(short[] table, int offset, int length, int key) {
        return decodeChars(table, offset, length, key);
    }

    public static String decodeShorts(short[] table, int offset, int length, int key) {
        return decodeChars(table, offset, length, key);
    }

    /** The creature currently selected as target, or null. */
    public static Creature2 getTarget() {
        return GameWorld.selectedObject;
    }

    /** Scroll position of a scroll bar (ScrollBar is the build's other name of Rect). */
    public static int getTarget(Object bar) {
        return ((Rect) bar).position;
    }

    public static void clearDialog() {
        GameController.clearDialog();
    }

    public static void resetInput() {
        GameController.resetInput();
    }

    /** The server list's entries and the entry in focus. */
    public static ObjectList getEntries() {
        return ServerListScreen.itemList;
    }

    public static ScrollableList getCurrentEntry() {
        return ServerListScreen.currentList;
    }

    public static ServerListScreen getCurrent() {
        return GameController.soundManager;
    }

    public static ScrollableList getFocusedList() {
        return getCurrentEntry();
    }

    public static int tileSize() {
        return LevelMap.tileSize;
    }

    public static short srcYOf(Object cell) {
        return ((TileCell) cell).srcY;
    }

    public static Object get(Object table, Object key) {
        return ((Hashtable) table).get(key);
    }

    public static Object lookup(Object table, Object key) {
        return get(table, key);
    }

    public static int readValue(Object stream) throws IOException {
        return ((DataInputStream) stream).readInt();
    }

    public static boolean isStunned(Object creature) {
        return ((Creature2) creature).stunned;
    }

    public static ObjectList entriesOf(Object panel) {
        return ((InventoryPanel) panel).itemList;
    }

    // Runs the step its callers have just stepped to (app GameScreen: nextStep or itemIndex + 1, then applyStep).
    public static void advanceTutorial(Object tutorial) {
        ((TutorialScreen) tutorial).tick();
    }

    public static int[] palette() {
        return InventoryPanel.colors;
    }

    public static int[] getColors() {
        return palette();
    }

    public static int getMaxY(Object motion) {
        return ((MotionState) motion).maxY;
    }

    // The list row's receiver (the screen it was made with), which the row's command goes to.
    public static unnamed.FrameRenderer getSpriteOf(Object button) {
        return ((Button) button).icon;
    }

    public static int getCountA(Object creature) {
        return ((Creature2) creature).counterA;
    }

    public static int timerOf(Object screen) {
        return ((TutorialScreen) screen).timer;
    }

    public static int getMaxHp(Object unit) {
        return ((Creature2) unit).maxHp;
    }

    public static int getMaxMana(Object unit) {
        return ((Unit2) unit).maxEnergy;
    }

    public static int getSkillTargetY(Object unit) {
        return ((Creature2) unit).targetY;
    }

    public static byte getItemKind(Object ranking) {
        return ((Ranking) ranking).flag;
    }

    public static byte rankingFlag(Object ranking) {
        return getItemKind(ranking);
    }

    public static String getName(Object item) {
        return ((Item2) item).name;
    }

    public static int pixelHeightOf(Object map) {
        return ((LevelMap) map).pixelHeight;
    }

    public static byte getLayer(Object entry) {
        return ((CellEntry) entry).layer;
    }

    /** Shadowed text, as drawLabel. */
    public static void drawText(Object painter, Object text, int x, int y, int anchor) {
        drawLabel(painter, text, x, y, anchor);
    }

    public static void drawString(Object painter, Object text, int x, int y, int anchor) {
        drawLabel(painter, text, x, y, anchor);
    }

    public static Enumeration keysOf(Object table) {
        return getHashtableKeys(table);
    }

    public static Object getAt(Object list, int index) {
        return getItemAt(list, index);
    }

    public static Object getValueOf(Object table, Object key) {
        return get(table, key);
    }

    public static Object getStoredList(Object table, Object key) {
        return get(table, key);
    }

    /** Where the pointer went down, in scaled screen units. */
    public static int getPressX() {
        return GameController.downX;
    }

    public static int getTouchX() {
        return getPressX();
    }

    /** Size of the visible view in pixels: the screen. */
    public static int viewWidth() {
        return screenWidth();
    }

    public static int viewHeight() {
        return screenHeight();
    }

    public static int getScale() {
        return Engine.getScale();
    }

    /** Map tile size in pixels; pixel positions are divided by it to get tile positions. */
    public static int getCellSize() {
        return tileSize();
    }

    public static int tileDivisor() {
        return tileSize();
    }

    public static int unitSize() {
        return tileSize();
    }

    public static void closeDialog() {
        clearDialog();
    }

    public static void dismiss() {
        clearDialog();
    }

    public static int itemIdOf(Object entry) {
        return ((PendingEntry) entry).itemId;
    }

    public static int getCount(Object entry) {
        return ((GameEntry) entry).count;
    }

    public static int getScroll(Object scroller) {
        return getTarget(scroller);
    }

    public static OptionsScreen getSettingsScreen() {
        return GameController.optionsScreen;
    }

    /** Index of the map cell under the pixel position. */
    public static int tileIndex(Object map, int x, int y) {
        return ((LevelMap) map).tileIndexOf(x, y);
    }

    public static Creature2 getActiveTarget() {
        return getTarget();
    }

    public static Object lookupObject(Object table, Object key) {
        return get(table, key);
    }

    public static Object lookupEntry(Object table, Object key) {
        return get(table, key);
    }


    public static String messageOf(Object error) {
        return ((Throwable) error).getMessage();
    }



    public static String nameOf(Object entry) {
        return ((GameEntry) entry).name;
    }

    /** Rows the map view shows; for a level record (Entity2), its height. */
    public static int heightOf(Object o) {
        if (o instanceof MapView)
            return ((MapView) o).visibleRows;
        return ((Entity2) o).height;
    }

    public static short tileHeight(Object cell) {
        return ((TileCell) cell).height;
    }

    /** Texts of the client text table (ClientText). */
    public static String menuLabel() {
        return ClientText.menuLabel;
    }


    public static String infoLabel() {
        return ClientText.infoLabel;
    }


    public static String getBackLabel() {
        return ClientText.backLabel;
    }




    public static String confirmLabel() {
        return ClientText.confirmLabel;
    }


    public static String getSubtitleText() {
        return ClientText.subtitleText;
    }


    public static String backText() {
        return ClientText.backLabel;
    }


    public static String getEmptyText() {
        return ClientText.emptyText;
    }

    /** Key strings that are only hashed into the arguments of a hidden-string decoder. */
    public static String initPrimerKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String exitSuffixKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String storedCredentialsCount() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String namePrefixCount() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String shortNameLeadOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String shortNameTailKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String shortNameTailOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String savedNameTextKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String savedNameTextOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String lastNameTextCount() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e3\u06e2\u06ea";
    }


    public static String quickLoginPasswordCount() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String settingsRecordKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String indexTargetKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String demoTargetCount() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e1\u06e5\u06e8";
    }


    public static String defaultTargetCount() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String toggleRecordOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String confirmSeparatorKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String confirmSeparatorOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedBase() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedValue() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getFallbackSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getMenuKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getMenuOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getMenuLengthSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedE() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedF() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedL() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedV() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedDk() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedQ() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedCA() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedBK() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedCY() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedN() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedBI() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedE2() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedAx2() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedCW() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String firstCodeToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String titleSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String imageSuffixSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String drawErrorSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getImageSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedHolder() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e1\u06e3\u06e3";
    }


    public static String keyHolder() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String statSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String configToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getKeyAnchor() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getKeyHolder() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String lowerLayerCountSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String lowerBandThirdCountSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cloudKeySalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getTargetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getBatchKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSelfSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedA() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String screenLengthSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String valueOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String valueLengthSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedCobalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedFern() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedGranite() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e4\u06e0\u06e1";
    }


    public static String seedKelp() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSizeBase() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedB() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getStateValue() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cipherKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String logMiddleStartKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String entryStartSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String frameErrorLengthSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String offsetDetailStartSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String advanceErrorLengthSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String storeKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedAmber() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedBirch() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedCedar() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedDelta() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedEmber() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedFlint() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String configKeyToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String savedFlagKeyToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String altDifficultyOffsetToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String buttonLabelKeyToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getLabelSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSeedC() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String gridSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cellSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String openTokenLen() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String nextTokenSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String targetTypeSubLen() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String menuEndKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String suffixMaskKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String panelLen() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String nut() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String bayIron() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String bayHarbor() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cedarTeak() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String dateAsh() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cedarIron() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cedarXylem() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String bayNickel() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cedarMarble() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String yew() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String ashBasalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String ember() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String dateUmber() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e1\u06e3\u06d8";
    }


    public static String quince() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String zest() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String bayAgate() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cedarAsh() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cedarWolfram() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String dateQuince() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String maple() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String ashIvy() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String bayLapis() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cedarPine() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String elm() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String dateJade() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String baySage() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String iron() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String bayRuby() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cedarZinc() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String quartz() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String bayZinc() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cedarOnyx() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cedarUrchin() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cedarAgate() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String ashCedar() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cedarYarrow() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cedarGum() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String kelp() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cedarIvy() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String ashXenon() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String dateAgate() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String ashEmber() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String bay() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String lapis() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cedarVelvet() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String ashXylem() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String ashHazel() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String cedarNickel() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String dateSage() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String ashAsh() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String textKeyOwner() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String textKeyPart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String nameKeyOwner() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getCipherKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getSaltKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getMaskKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getMixKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String defaultTextStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String defaultTextLength() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e4\u06e6\u06f0";
    }


    public static String craftPortraitLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String countSeparatorKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String secondLevelStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String levelLineKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String levelLineLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String gemCostLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String slotLevelStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String gemConfirmKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String gemConfirmStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String gemQuestionStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String goldSepKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String gemSepStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String craftTitleSepLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String craftUnitSepLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getTitleOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getLabelOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getHintLengthSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String badgerKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String beaverKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String bisonKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String foxKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String hareKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String lynxKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String martenKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String moleKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String wolfKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String otterKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String stoatKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // Its one caller (Creature2.onUpdate) passes a creature: its index, as CallGuards.getSelectionIndexOf reads it.
    public static int getSelectionIndex(Object creature) {
        return ((unnamed.Creature2) creature).index;
    }

    /** An input field's caption button (its caret). */
    public static Button getFieldButton(Object field) {
        return ((InputField) field).caret;
    }


    public static int fieldHeight(Object field) {
        return ((InputField) field).lineHeight;
    }


    /** Scroll areas (Rect; the build also calls it ScrollBar): position and limit. */
    public static int getScrollPos(Object scroller) {
        return getTarget(scroller);
    }

    public static int scrollPosition(Object scroller) {
        return getTarget(scroller);
    }

    // The scroll limit of a list's motion (every caller hands a MotionState).
    public static int getLimit(Object scroller) {
        return ((MotionState) scroller).maxY;
    }




    /** Draws one frame of a tile sprite at x, y with the given flags and anchor. */
    public static void drawSprite(Object sprite, int frame, int x, int y, int flags, int anchor,
                         Object painter) {
        ((TileSprite) sprite).drawFrame(frame, x, y, flags, anchor, (GraphicsPainter) painter);
    }


    /** Other names of drawRegion (painter, image, source rectangle, transform, x, y, anchor). */

    public static void drawFrame(Object painter, Object image, int srcX, int srcY, int w, int h,
                         int transform, int x, int y, int anchor) {
        drawRegion(painter, image, srcX, srcY, w, h, transform, x, y, anchor);
    }

    public static void drawSpriteRegion(Object painter, Object image, int srcX, int srcY, int w, int h,
                         int transform, int x, int y, int anchor) {
        drawRegion(painter, image, srcX, srcY, w, h, transform, x, y, anchor);
    }


    /** Text in a given font, as FieldAccessHelper.drawString. */
    public static void drawLabel(Object font, Object painter, Object text, int x, int y, int align,
                         boolean separate) {
        FieldAccessHelper.drawString(font, painter, text, x, y, align, separate);
    }

    public static void drawScreen(Object screen, Object painter) {
        ((FrameRenderer) screen).drawOverlay((GraphicsPainter) painter);
    }

    public static void showScreen(Object screen) {
        ((BaseScreen) screen).show();
    }

    /** Back to the screen this one was opened over. */
    public static void goBack(Object screen) {
        ((BaseScreen) screen).hide();
    }

    /** Closes the list shown over the screen (GameController.showList puts it in currentScreen). */
    public static void goBack() {
        GameController.currentScreen = null;
    }

    // The list an object holds: a MapMoveScreen's pages (its style, which setStyle fills; app
    // StringLookup.getCurrent, game getItems), a party's members (SelectionSprite marks them).
    public static unnamed.ObjectList getParent(Object holder) {
        return holder instanceof unnamed.MapMoveScreen ? ((unnamed.MapMoveScreen) holder).style : ((unnamed.ItemMenu) holder).list;
    }

    public static byte[] dataOf(Object cached) {
        return ((CachedBytes) cached).data;
    }

    public static int getStepCount(Object creature) {
        return ((Creature2) creature).stepCount;
    }

    public static int getFrameIndex(Object creature) {
        return ((Creature2) creature).frameIndex;
    }

    public static String getText(Object line) {
        return ((LabeledText) line).text;
    }

    public static long getStartTime(Object creature) {
        return ((Creature2) creature).startTime;
    }

    public static long getLastEffectTime(Object creature) {
        return ((Creature2) creature).lastEffectTime;
    }

    public static int getSpeed(Object creature) {
        return ((Creature2) creature).speed;
    }

    /** A soft key still held from the last press is let go without firing. */
    public static void releaseButton(Object button) {
        ((Button) button).hovered = false;
    }

    /** The cached sessions by player id. */
    public static Hashtable getStore() {
        return SessionCache2.registry;
    }

    /** BattleScreen's refine mode (modeA..G are its seven modes in order; refine is the third). */
    public static byte refineMode() {
        return BattleScreen.modeC;
    }

    /** The pointer's y in game pixels (Accessors.getCursorX reads its x). */
    public static int getCursorY() {
        return GameController.scaledY;
    }

    public static RingRenderer ringRenderer() {
        return aQ();
    }

    /** One frame of the camera's motion toward its target. */
    public static void stepCamera(Object motion) {
        ((MotionState) motion).step();
    }

    /** The pointer's x in game pixels. */
    public static int pointerX() {
        return GameController.scaledX;
    }

    public static void updateButton(Object button) {
        ((Button) button).update();
    }

    /** A quest's target ids (item ids for kind 1, attribute indexes otherwise). */
    public static short[] entryIds(Object quest) {
        return ((Item4) quest).targetIds;
    }

    /** The account name last logged in with (Platform.lastAccountPassword reads its password). */
    public static String lastAccountName() {
        return Viewport.savedFirst;
    }

    public static void sendLogin(Object writer, String name, String password, String version, String first, String second, String third, int value, byte flag) {
        ((PacketWriter) writer).writeLoginFields(name, password, version, first, second, third, value, flag);
    }

    /**
     * Rebuilds the tutorial's overlay for its current section and step (the app copy: "the current
     * step is refreshed, so its overlay is rebuilt"); callers step itemIndex first.
     */
    public static void refresh(Object tutorial) {
        ((TutorialScreen) tutorial).tick();
    }

    /** A finished section: the tutorial moves on to step 0 of the next (app complete, game nextSection). */
    public static void nextItem(Object tutorial) {
        ((TutorialScreen) tutorial).advance();
    }


    public static Object getEntry(Object table, Object key) {
        return get(table, key);
    }

    /** The one list screen (game's GameScreen5 keeps it as its ItemListScreen, id 79). */
    public static ServerListScreen getServerListScreen() {
        return GameController.soundManager;
    }

    public static int getMaxHealth(Object creature) {
        return ((Creature2) creature).maxHealth;
    }

    /** The map's height in pixels (Effect keeps its effects inside the map). */
    public static int getScreenHeight(Object map) {
        return pixelHeightOf(map);
    }

    /** Where a list scroller's cursor is now; it eases toward its current level each tick. */
    public static int readCursor(Object scroller) {
        return ((Actor2) scroller).targetPosition;
    }

    /** How far a list scroller's content is scrolled (its cursor position). */

    public static int positionX(Object marker) {
        return ((Actor) marker).x;
    }

    public static String getEntryLabel(Object entry) {
        return ((ItemListener) entry).text;
    }

    /** A button's pointer hover state for this frame (Viewport.handleDrag runs it for its buttons). */
    public static void animateButton(Object button) {
        ((Button) button).handleInput();
    }

    public static boolean isWideLayout() {
        return ObfuscatedHelpers.isWideLayout();
    }

    public static boolean isRunning() {
        return GuardedAccessors.isRunning();
    }

    public static boolean isActive() {
        return GuardedAccessors.isActive();
    }

    public static void loadResources() {
        ResourceLoader.loadResources();
    }

    /** The shared effects list, as ShortArrayCipherA.effects (LevelMap puts its map strips in it). */
    public static ObjectList effects() {
        return ShortArrayCipherA.effects();
    }

    public static int getDepth(Object creature) {
        return ((Creature2) creature).depth;
    }

    /** Draws the screen a panel was opened over, under the panel (app CardPanel: drawScreen). */

    /** A map tile's type option (ItemGridScreen steps and wraps the same gridX it reads here). */
    public static int getGridX(Object tile) {
        return ((GameTile) tile).gridX;
    }

    // The flag that MenuScreen4 flips with GameSession.sage = !cedar().
    public static boolean cedar() {
        return unnamed.GameSession.sage;
    }

    // The flag that MenuScreen4 flips with GameSession.teak = !ashAgate().
    public static boolean ashAgate() {
        return unnamed.GameSession.teak;
    }

    // MenuScreen4.onKeyEvent hands group 8 (stats menu: values 0-3, 5-7) to the handler of that menu's buttons.
    public static void dispatchStats(Object menu, int id) {
        ((unnamed.MenuScreen4) menu).onAudioAction(id);
    }

    /** The unit under MapView's cursor (its map id and position place the cursor sprite). */
    public static Unit3 getCursor() {
        return MapView.cursor;
    }

    /** Sends a unit id and its kind (Unit2 interacting with the target): the (short, byte) message. */
    public static void sendAction(Object writer, short id, byte kind) {
        ((PacketWriter) writer).writeShortByte(id, kind);
    }

    /** Unit2's shared countdown, which Unit2 counts down by one each update while positive. */
    public static int getTimerValue() {
        return Unit2.timer;
    }

    /** The creature's follow timer, which Creature2 counts up and resets past 40. */
    public static int getTimerValue(Object creature) {
        return ((Creature2) creature).followTimer;
    }

    /** The point the enemy is heading for (app copy: getGoalY at this call; Enemy2, Monster2). */
    public static int getAimY(Object enemy) {
        return ((Creature2) enemy).goalY;
    }

    /** Runs one update of a drag/fling controller (Slider ticks each of its actors). */
    public static void tick(Object actor) {
        ((Actor2) actor).update();
    }

    /** The effect text (app copy: effectText at this call). */
    public static String textBasalt() {
        return ClientText.effectText;
    }

    /**
     * The column of the creature's current frame within a 6-column body-type row (the callers
     * add 6 * body type and 18 * item); a guess from use, no copy shows the field.
     */
    public static int getStep(Object creature) {
        return ((Creature2) creature).frameCol;
    }

    /**
     * The monster's carried item (the last slot item of weight 6 or less with a rarity; game copy:
     * getEquipped at this call); InventoryPanel colours and names it by its type.
     */
    public static Item elementOf(Object monster) {
        return ((Monster) monster).carriedItem;
    }

    /** An item's title, which its constructors store (BoardScreen captions a template with it). */
    public static String getCaption(Item6 item) {
        return item.title;
    }

    /** An entry's name (BoardScreen captions the selected entry with it). */
    public static String getCaption(GameEntry entry) {
        return entry.name;
    }

    /** The item's quantity (BoardScreen hands it on when it fills an entry from a template). */
    public static short getQuantity(Object item) {
        return ((Item6) item).quantity;
    }

    /** The upgrade screen's chance heading ("Lucky chance:" in the English table). */
    public static String chanceLabel() {
        return ClientText.luckyChance;
    }

    /** Shown when the merge (transfer) has not both items: the table's "select 2 items" prompt. */
    public static String needTwoItemsText() {
        return ClientText.transferPrompt;
    }

    /** The time of the current frame, which GameController refreshes every fifth tick. */
    public static long getFrameTime() {
        return GameController.lastTickTime;
    }

    /** A group member's name (SelectionSprite marks the members other than the player). */
    public static String getOwnerName(Object member) {
        return ((Item2) member).name;
    }

    /**
     * The creature's type (Creature2 tests 3, 5, 8, 10 and 7 on it); a guess from use: kind is
     * what getKindOf reads, and no copy shows this call.
     */
    public static int getMonsterType(Object creature) {
        return ((Creature2) creature).type;
    }

    /** The owner type of a cell kept for monsters (CellInfo.ownerType; 0 accepts any). */
    public static byte getMonsterType() {
        return CellInfo.monsterType;
    }

    /** The target's maximum health; Creature2 scales the current health by it into a bar step. */
    public static int getTargetDistance(Object creature) {
        return ((Creature2) creature).maxHealth;
    }

    /** An entry of a list by index (the ObjectList form of get, as MenuScreen4 reads its rows). */
    public static Object get(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    /**
     * The bonus slot (slot 4) is in use: set while a bonus object (category 7, kind 11) is
     * picked, and cleared with it (BattleScreen.finished; MapMoveScreen clears both).
     */
    public static boolean hasBonusSlot() {
        return BattleScreen.finished;
    }

    /*
     * Fonts by item tier. Font's entries are built in the app BitmapFont's order; which entry
     * each tier uses is inferred from the names (no copy shows them).
     */
    public static Font warningFont() {
        return Font.entryQ;
    }

    public static Font noticeFont() {
        return Font.entryP;
    }

    public static Font boldHeaderFont() {
        return Font.entryE;
    }

    /** The creature's row in the action flag tables (-1 for none). */
    public static int getActionIndex(Object creature) {
        return ((Creature2) creature).actionIndex;
    }

    /** Slots on one page of InventoryPanel2 (page two starts at key 12). */
    public static byte getSlotCount() {
        return InventoryPanel2.slotCount;
    }

    /** The selection cursor sheet (18 x 18 frames; the game copy's HudPanel.cursor). */
    public static TileSprite getCursorSprite() {
        return Screens.cursor;
    }

    /** The creature's attack mode (mode 1 adds one to the crit roll). A guess from use: stance. */
    public static int getAttackMode(Object creature) {
        return ((Creature2) creature).stance;
    }

    /** Long toast texts go to the message log (GameController.messageLog). */
    public static StringBuffer getMessageLog() {
        return GameController.messageLog;
    }

    /**
     * The last step of GameController's constructor, after the start screen is made: the start
     * screen's one-time set-up (strings, display, audio, resources). Inferred from use: nothing
     * else runs StartScreen.initScreen, and the game copy calls its finishSetup here.
     */
    public static void finishInit() {
        StartScreen.initScreen();
    }

    /** A screen registers with the controller's panels at the end of its constructor (as Accessors.register). */
    public static void register(Object screen) {
        GameController.registerPanel(screen);
    }

    /**
     * The last step of the start-up: the splash (StartScreen) becomes the screen shown; it hands
     * over to the sign-in screen. Inferred: nothing else shows it, and GameController.refreshScreen
     * brings back the in-game screens, which exist only after sign-in.
     */
    public static void startGame() {
        GameController.gameLoop.show();
    }

    /** The label of MenuScreen2's empty slot buttons. */
    public static String blankLabel() {
        return ClientText.emptyText;
    }

    /** A merge request of the battle screen: kind and item id. */
    public static void sendMerge(Object writer, byte kind, short id) {
        ((PacketWriter) writer).writeByteShortD(kind, id);
    }

    /** A socket action with no item (remove): message 151, as the socket item actions. */
    public static void sendAction(Object writer, byte kind) {
        ((PacketWriter) writer).writeByteN(kind);
    }

    /** Page caches of PageLoader.getPageAlt and getPageSixth. */
    public static Hashtable getCacheRoot() {
        return PageLoader.cacheRoot;
    }

    public static Hashtable getCacheY() {
        return PageLoader.cacheY;
    }

    // The second value the quit dialog appends after its label (beside ShortArrayCipherA.cedarMarble,
    // the score): the session round, which GameSession saves beside the score (inferred from use).
    public static int bayFir() {
        return unnamed.GameSession.round;
    }

    /** Decodes a text of PageLoader's table (hands on to the shared decoder). */
    public static String decodeChunkC(short[] table, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(table, offset, length, key);
    }

    /** A record of TileCache's record cache by its key. */
    public static Object getRecord(Object cache, String key) {
        return ((Hashtable) cache).get(key);
    }

    /** The entry of a target list at an index (Monster2 picks its target's entry by tile row). */
    public static Object getTargetList(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    /**
     * The NPC that gives a quest (MapView marks it on pending quests; targetId is the NPC of an
     * active one). A guess from use: the quest's initial value.
     */
    public static int ownerIdOf(Object quest) {
        return ((Item4) quest).initial;
    }

    /** Where a button's command goes when the button has its own receiver screen. */
    public static Object targetOf(Object button) {
        return ((Button) button).listener;
    }

    /** A scroll motion that has come to rest is dropped from its list (Actor2.stopped). */
    public static boolean isExpired(Object actor) {
        return Actor2.isStopped(actor);
    }

    /** When the pickup's sound last played (it plays at most once every 5000 ms). */
    public static long getLastTime(Object pickup) {
        return ((Pickup) pickup).lastSpawnTime;
    }

    /** When the spirit's talk sound last played (lastEffectTime, which SpiritMonster sets). */
    public static long getLastNoticeTime(Object spirit) {
        return ((SpiritMonster) spirit).lastEffectTime;
    }

    /**
     * The rank shown after the pet's name (only a positive one decorates it; the app copy appends
     * the same count).
     */
    public static int getNameLength(Object monster) {
        return ((Monster) monster).rank;
    }

    /** The pet's plain name, which the decorated name starts from. */
    public static String getNameSource(Object monster) {
        return ((Monster) monster).name;
    }

    /** ItemListMenu's display mode (0 or 1), which its case 46 toggles in Creature2.drawMode. */
    public static int displayMode() {
        return Creature2.drawMode;
    }

    /** Starts a bullet of Creature2's effect loop at a place, towards a target, with a speed. */
    public static void placeBullet(Object bullet, int x, int y, int targetX, int targetY, int vx, int vy, Object sprite) {
        ((Bullet) bullet).place(x, y, targetX, targetY, vx, vy, (TileSprite) sprite);
    }

    /** The entries of the current group (ItemMenu.list), which MapView marks on the map. */
    public static ObjectList entitiesOf(Object group) {
        return ((ItemMenu) group).list;
    }

    /** A line typed in a tab goes to the player the tab is named after (PacketWriter.writeTwoTexts, as a). */
    public static void appendMessage(Object writer, String name, String message) {
        a(writer, name, message);
    }

    /**
     * The name stored on the phone, read from the record the start screen reads first (null when
     * there is none or it cannot be read).
     */
    public static String loadUserName() {
        try {
            return StartScreen.readSavedName();
        } catch (Exception e) {
            return null;
        }
    }

    /** The client state the controller starts in (GameController.state). */
    public static void setInitialState(int state) {
        GameController.state = (byte) state;
    }

    public static boolean isAlternateMode() {
        return GameController.alternateMode;
    }

    // The trial restriction (app copy: isTrialMode; game: isDifficultyLocked).
    public static boolean isRestricted() {
        return GameController.trialMode;
    }

    /** Clears the dialog slot before a new choice list is opened (DialogBox.clearPendingDialog). */
    public static void resetList() {
        DialogBox.clearPendingDialog();
    }

    /**
     * The title screen is entered: the client is in its loading state until a world is shown.
     * Inferred from the name and from Unit2, which takes no input in this state.
     */
    public static void beginLoad() {
        GameController.state = GameController.loadingState;
    }

    /**
     * The first language's table (StringTable4 builds it in cinitclone; the other languages come
     * from Texts and StringTable).
     */
    public static String[][] defaultStrings() {
        StringTable4.cinitclone();
        return StringTable4.primaryStrings;
    }

    /** Reparses the saved server text after a language change (as the settings dialog does). */
    public static void reloadTexts() {
        StartScreen.loadLevel(StartScreen.savedString, false);
    }

    /** The quest screen of GameController's main-screen test. */
    public static ListRow getQuestScreen() {
        return GameController.questScreen;
    }

    /** Per-frame widths of a tile sheet's cells (the first of the six values a cell holds). */
    public static byte[][] getFrameWidths(Object tileData) {
        return ((TileData) tileData).kinds;
    }

    /** Monster.randomFrame's mode 2 table. */
    public static byte[][][] getTableC() {
        return ObjectChild.costRates;
    }

    /** ItemPanel's close button. */
    public static String closeButtonLabel() {
        return ClientText.closeLabel;
    }

    /** The status button of ItemListMenu while its option is on. */
    public static String enabledLabel() {
        return ClientText.onLabel;
    }

    /** InventoryPanel2's buttons 0 and 1 (the game copy's close and help buttons). */
    public static String getOptionsLabel() {
        return ClientText.closeLabel;
    }

    public static String getMainLabel() {
        return ClientText.helpLabel;
    }

    /** The page button beside nextPageLabel (id 2, back a page). */
    public static String getPreviousPageLabel() {
        return ClientText.backLabel;
    }

    /** An entity's vertical draw offset (Entity2.offsetY; offsetX is Assets.getOriginX). */
    public static int getOffsetOf(Object entity) {
        return ((Entity2) entity).offsetY;
    }

    /** The caption on the settings dialog's box (Dialog draws it with drawPanel). */
    public static String panelStyle() {
        return ClientText.settingsLabel;
    }

    /** Whether the server connection is up (Unit2 sends its position only then). */
    public static boolean isOnline() {
        return NetConnection.getInstance().isConnected();
    }

    /** Where the unit's position was last sent from (syncY is FieldAccessHelper.getSyncY). */
    public static int getSyncX(Object unit) {
        return ((Unit2) unit).syncX;
    }

    /** The unit's skill panel page, made just before it is added to the menu. */
    public static ItemPanel getInfoPanel(Object unit) {
        return ((Unit2) unit).statBar;
    }

    /** The name of that page: ItemPanel spends skill points on the skill tree. */
    public static String getPanelStyle() {
        return ClientText.skillTree;
    }

    /** A typed key goes to the panel under the cursor first (MapMoveScreen.onSlotChanged). */
    public static void tickPanel(Object panel, int key) {
        ((InventoryPanel) panel).onSlotChanged(key);
    }

    /**
     * The item list menu's action row for a unit, which mode 7 relabels with the inspect or wield
     * text (the equip button, id 37; like the other option buttons it is shared by all units).
     */
    public static Button actionButton(Object unit) {
        return ItemListMenu.equipButton;
    }

    /** The question in front of the item name when BattlePanel asks to confirm. */
    public static String confirmTextId() {
        return ClientText.confirmText;
    }

    /** The level label a boss draws before its level. */
    public static String getLevelTextId() {
        return ClientText.levelShortLabel;
    }

    /** How far a list can scroll: the scroll state's range (set with setScrollRange / setViewBounds). */
    public static int scrollMax(Object motion) {
        return ((MotionState) motion).maxY;
    }

    /** The open pop-up menu's per-frame animation (slide, fling, easing). */
    public static void animatePanel(Object menu) {
        ((ListMenu2) menu).tick();
    }

    /** The animation an effect plays (the value it is made with; -1 for none). */
    public static int getAnimationId(Object effect) {
        return ((AnimatedEffect) effect).mapIndex;
    }

    /**
     * The entry of the shared item list with this type and code (type 4: a potion the unit's
     * shortcut slot names); null when none is loaded.
     */
    public static GameEntry findEntry(int type, short code) {
        return GameEntry.findByType(type, code);
    }

    /** The close button's sprite, which the map screen anchors in the bottom-left corner. */
    public static TileSprite getDefaultWidth() {
        return FieldAccessHelper.getCloseIcon();
    }

    /** The title text a mode-2 text page shows in place of its own (app: getTitleText). */
    public static String getSelectedKey() {
        return ClientText.titleText;
    }

    /** The centred title of the settings overlay (app Overlay draws getTitleText there). */
    public static String getHudTitle() {
        return ClientText.titleText;
    }

    /** The detail text of a list entry, shown after its name in the type-4 question. */
    public static String getEntryDetail(Object entry) {
        return ((ItemListener) entry).text;
    }

    /** The second number of the target's status line (its full health; the first is the current). */
    public static int getTargetInfo(Object creature) {
        return ((Creature2) creature).maxHealth;
    }

    /** The title image drawn at the left of the loading scene. */
    public static Image2 bannerImage() {
        return GameScene.titleImage;
    }

    /**
     * The tutorial shows the step a reply moved it to and runs its setup (tick): the other copies
     * name this call redraw/refresh (game redrawEntry, app refreshScreen), apart from their saves.
     */
    public static void refreshScreen(Object tutorial) {
        ((TutorialScreen) tutorial).tick();
    }

    /** The tutorial's two buttons get their default labels back. */
    public static void resetScreen(Object tutorial) {
        ((TutorialScreen) tutorial).resetPositions();
    }

    /** The first frame's state; -5 or lower marks a raised frame (drawn 15 lower). */
    public static int getOffsetY(Object frame) {
        return ((SpriteData) frame).state;
    }

    /** Same reading as getOffsetY: the animation's first frame state (<= -5: raised). */
    public static int getFrameOffset(Object frame) {
        return ((SpriteData) frame).state;
    }

    /** The badge sheet (22 x 22) drawn behind a skill unit (game: its background). */
    public static TileSprite getBadgeStyle() {
        return Screens.badge;
    }

    /** The marker sheet drawn over a highlighted creature. */
    public static Image2 getFont() {
        return Creature2.markerSheet;
    }

    /** The effect sheet drawn under an animated effect (the first of the two effect sprites). */
    public static TileSprite getLayerId() {
        return Creature2.effects[0];
    }

    /** The background drawn behind a timed label (app: backgroundImage). */
    public static Image2 getBackground() {
        return Screens.backImage;
    }

    /** The cursor marker of the world map (the 10 x 10 sheet loaded as Counters.background). */
    public static TileSprite getSpriteRef() {
        return Counters.background;
    }

    /** The craft button's label while no result is chosen (it opens the recipe list). */
    public static String recipeListLabel() {
        return ClientText.recipeListLabel;
    }

    /** The "select an item" title of the upgrade screen in preview mode. */
    public static String selectPreviewText() {
        return ClientText.selectPreviewText;
    }

    /** The joiner between the gold cost and the gem cost. */
    public static String plusText() {
        return ClientText.plusText;
    }

    /** The text closing a question built from decoded pieces (app: getSuffix). */
    public static String closingText() {
        return ClientText.closingText;
    }

    /** The separator after a field name in the item details. */
    public static String separator() {
        return ClientText.separatorText;
    }

    /** The label of the second option (type 44) offered before login. */
    public static String secondOptionLabel() {
        return ClientText.secondOptionLabel;
    }

    /** The label in front of a slot number on the slot buttons. */
    public static String slotLabel() {
        return ClientText.slotLabel;
    }

    /** The label of the list's sort button (command 1). */
    public static String getSortIcon() {
        return ClientText.sortLabel;
    }

    /** The label in front of the target's name on the target panel. */
    public static String getNameKey() {
        return ClientText.targetNameLabel;
    }

    /** The text box constraint of the amount dialog: digits only. */
    public static int numericInputMode() {
        return javax.microedition.lcdui.TextField.NUMERIC;
    }

    /**
     * The quest's text in the scrolling dialog, titled with its name (GameController.showTextDialog;
     * inferred: the scrolling text builder is the one that takes a text and a title).
     */
    public static void setupItemDialog(Object dialog, Object quest) {
        ((GameMenuScreen) dialog).showScrollText(((Item4) quest).note, null, false, ((Item4) quest).name);
    }

    /** The help text in the scrolling dialog (GameController.showHelpScreen), closed by its button. */
    public static void setupHelp(Object dialog) {
        ((GameMenuScreen) dialog).showScrollText(ClientText.helpText, new Button(ShortArrayCipherA.getDefaultButtonLabel(), -1), false, ClientText.helpLabel);
    }

    /** The shop screen is the slot list (kind 8; inferred, as no copy holds the shop's builder). */
    public static void setupShop(Object screen) {
        ((GameMenuScreen) screen).showSlots();
    }

    /** The options screen becomes the one shown. */
    public static void openSettings(Object screen) {
        ((OptionsScreen) screen).show();
    }

    /** The status line's toast moves on one frame (Hud.animate). */
    public static void animateHud(Object hud) {
        ((Hud) hud).animate();
    }

    /** The creature picked in the world (the main menu's second entry shows its name). */
    public static Creature2 hazel() {
        return GameWorld.selectedObject;
    }

    /** The wave's result sent when it ends (game Stage: the outcome, its difficulty byte). */
    public static byte getResultCode(Object wave) {
        return ((WaveController) wave).level;
    }

    /** The screen becomes the one shown (the item-list menu hands over to the game world). */
    public static void pushScreen(Object screen) {
        ((BaseScreen) screen).show();
    }

    /**
     * An aggressive monster that may not strike yet closes in on its target (game Unit: approach,
     * in the same branch).
     */
    public static void idle(Object sprite) {
        ((BaseSprite) sprite).moveTowardsTarget();
    }

    // State the members below read that no copy keeps for them (inferred from their callers).
    // Set when a localized string table is waiting to be applied (Dialog); read, never written.
    public static boolean localizationPending;
    // The client flag byte a packet header carries; read, never written.
    public static byte clientFlag;
    // The debug overlay of effects; read, never written.
    public static boolean debugMode;
    // The screen at the root of the stack (CommandHandler compares the current screen with it).
    public static unnamed.BaseScreen rootScreen;

    /** The unit's slot in its party, -1 when it has none (the item menu's last option). */
    public static int findSlot(Object unit) {
        return ((unnamed.Unit2) unit).partySlot;
    }

    /** The row the settings overlay's close icon sits under: the last row that fits the height. */
    public static int getRowOffset(int height) {
        // Inferred: app Overlay puts the icon under its row list (row count * row height + 20);
        // the build hands the screen height, so the count of rows that fit stands in for it.
        return height / unnamed.Accessors.getRowHeight() - 1;
    }

    /** Places the creature's target with its offset (Creature2.drawTarget's result). */
    public static void setTargetOffset(Object sprite, int x, int y, int width, int extra) {
        ((unnamed.BaseSprite) sprite).targetX = x + extra;
        ((unnamed.BaseSprite) sprite).targetY = y + width;
    }

    /** A child effect on a tile moves on one step (its step counter; removed at 3). */
    public static void advance(Object child) {
        com.oblano.GameHelpers.step(child);
    }

    /** The unit's base flag: 0 while it has no base to build from (inferred from the blocked message). */
    public static int getBaseFlag(Object unit) {
        return ((unnamed.Unit2) unit).baseFlag;
    }

    /** A candidate the auto-target already dropped (Creature2.pathBlocked). */
    public static boolean isCandidateBlocked(Object creature) {
        return ((unnamed.Creature2) creature).pathBlocked;
    }

    /** The unit steps along its path toward its destination (Creature2.moveAlongAxes). */
    public static void followPath(Object unit) {
        ((unnamed.Unit2) unit).moveAlongAxes();
    }

    /** The unit's body animation moves on one frame (Creature2.changeFrame). */
    public static void updateAnimation(Object unit) {
        ((unnamed.Unit2) unit).changeFrame();
    }

    /** Whether a localized string table waits to be applied. */
    public static boolean needsLocalization() {
        return localizationPending;
    }

    /** The side menu's buttons become the panel's pending items. */
    public static void setMenuButtons(Object panel, Object items) {
        ((unnamed.ItemPanel) panel).menuButtons = (unnamed.ObjectList) items;
    }

    /** Lays a text out into the list menu's showing box: its lines for the width, from the given piece, at (x, y). */
    public static void drawMenuItem(Object buffer, String text, int frame, int x, int y, int width, Object font) {
        unnamed.Animation2 anim = (unnamed.Animation2) buffer;
        anim.frames = com.oblano.Accessors.wrapText(font, text, width);
        anim.frameIndex = frame;
        anim.x = x;
        anim.y = y;
        anim.width = width;
        anim.done = false;
    }

    /** The screen that hosts the target screen (the one shown now). */
    public static unnamed.BaseScreen getScreenHost() {
        return unnamed.GuardedAccessors.getCurrentScreen();
    }

    /** The index-th page of a screen's page list. */
    public static Object findChild(Object pages, int index) {
        return ((unnamed.ObjectList) pages).getItem(index);
    }

    /** The pages a screen held are dropped before it takes others (game GameScreen2.setStyle). */
    public static void invalidate(Object pages) {
        ((unnamed.ObjectList) pages).clearItems();
    }

    /**
     * The settings record the first-run flag is stored under (game copy: Device.getSettingsKey();
     * the build's settings record is the one Dialog writes, GuardedAccessors.settings()).
     */
    public static String getSoundOption() {
        return unnamed.GuardedAccessors.settings();
    }

    /** The flags an entry needs the player to hold before the map shows it. */
    public static int requiredFlagsOf(Object entry) {
        return ((unnamed.GameEntry) entry).flagA;
    }

    /** The client flag byte written into a packet header. */
    public static byte getClientFlag() {
        return clientFlag;
    }

    /** The tutorial's pending message is cleared (beside its text box). */
    public static void clearState() {
        // Inferred: the step's timer starts again with the text box the caller drops next.
        unnamed.ObfuscatedHelpers.getTutorial().timer = 0;
    }

    /** Whether the label font (the bold font) is loaded. */
    public static boolean hasLabelFont() {
        return unnamed.CallGuards.getBoldFont() != null;
    }

    /** The template's flag byte. */
    public static byte getFlags(Object template) {
        return ((unnamed.Item6) template).flagB;
    }

    /** The boss moves on its frame state (its changeFrame). */
    public static void updateState(Object boss) {
        ((unnamed.BossMonster) boss).changeFrame();
    }

    /** The screen at the root of the screen stack. */
    public static unnamed.BaseScreen getRootScreen() {
        return rootScreen;
    }

    /** Whether effects draw their debug value. */
    public static boolean isDebug() {
        return debugMode;
    }

    /** Font of a shop row's lost-quantity line (beside getGainStyle's bold font). */
    public static unnamed.Font getLossStyle() {
        return unnamed.CallGuards.getNormalFont();
    }

    /** The pickup's flags move on with its frame (its changeFrame). */
    public static void updateFlags(Object pickup) {
        ((unnamed.Pickup) pickup).changeFrame();
    }

    /** Selects the entry of the given name in the server list. */
    public static void selectItem(String name) {
        unnamed.ServerListScreen.selectEntry(name);
    }

    /** The first console code shows the given screen anew (inferred: its sibling refreshes the screens). */
    public static void trigger(Object screen) {
        unnamed.GuardedAccessors.showScreen(screen);
    }

    /** Draws frame `frame` of a sprite sheet at (x, y) (TileSprite.drawFrame). */
    public static void drawFrame(Object sheet, int frame, int x, int y, int flags, int anchor, Object painter) {
        ((TileSprite) sheet).drawFrame(frame, x, y, flags, anchor, (GraphicsPainter) painter);
    }
}
