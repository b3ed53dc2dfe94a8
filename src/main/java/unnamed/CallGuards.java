package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Vector;

// Static wrappers that only act or return a value when a guard value has the expected sign

public class CallGuards {

    /**
     * Returns the fixed string only when the key is strictly negative; a key of 0 returns null.
     */
    public static String getStatusText() {
        if (XorKey.getKey() < 0) return "\u06e2\u06e3\u06e3";
        return null;
    }

    /**
     * Both arguments are cast before use, so an argument of another type throws
     * ClassCastException, but only when the guard passes.
     */
    public static void paintFrame(Object frameRenderer, Object painter) {
        if (Accessors.getState() < 0) ((FrameRenderer) frameRenderer).drawOverlay((GraphicsPainter) painter);
    }

    // Guard value derived from a fixed constant and an encoded key
    public static int getFlagMask() {
        return 0x1ac149 ^ com.oblano.Checks.keyOf("\u06e6\u06e0\u06e0");
    }

    /**
     * A mask of exactly 0 returns null here, while drawGame still draws for that value.
     */
    public static Sprite getShadowSprite() {
        if (getFlagMask() > 0) return Creature2.shadowSprite;
        return null;
    }

    /**
     * Returns early only on a negative mask, so a mask of 0 still draws.
     */
    public static void drawGame(Object painter) {
        if (getFlagMask() < 0) return;
        GameController.paintScreen((GraphicsPainter) painter);
    }

    public static String getTitleKey() {
        if (Bounds.getState() < 0) return "\u06df\u06e3\u06e8";
        return null;
    }

    /**
     * A positive state reports "no" without consulting the controller, so callers cannot tell a
     * guard refusal from a real miss.
     */
    public static boolean checkRange(int x1, int y1, int x2, int y2) {
        if (Strings.getState() > 0) return false;
        return GameController.isPointWithin(x1, y1, x2, y2);
    }

    public static String getMenuKey() {
        if (com.oblano.Flags.getState() > 0) return "\u06e6\u06e7\u06df";
        return null;
    }

    public static String getHelpKey() {
        if (Assets.getState() > 0) return "\u06e4\u06e3\u06df";
        return null;
    }

    public static String getScoreKey() {
        if (Assets.getState() < 0) return null;
        return "\u06df\u06e4\u06e6";
    }

    public static String getLevelKey() {
        if (com.oblano.Checks.getState() > 0) return "\u06e0\u06e1\u06e8";
        return null;
    }

    public static String getPauseKey() {
        if (getFlagMask() < 0) return null;
        return "\u06e8\u06e5\u06e4";
    }

    /**
     * A null creature passes the cast and then throws NullPointerException on the field read, but
     * only when the guard passes.
     */
    public static String getCreatureName(Object creature) {
        if (com.oblano.Flags.getState() < 0) return null;
        return ((Creature2) creature).name;
    }

    public static boolean isCreatureActive(Object creature) {
        if (getFlagMask() < 0) return false;
        return ((Creature2) creature).active;
    }

    public static String getResumeKey() {
        if (Bounds.getState() > 0) return null;
        return "\u06df\u06e2\u06df";
    }

    public static String getOptionsKey() {
        if (getFlagMask() > 0) return "\u06e1\u06e4\u06df";
        return null;
    }

    /**
     * A positive key forces false; zero or negative reads the running flag.
     */
    public static boolean isSessionRunning() {
        if (XorKey.getKey() > 0) return false;
        return GameSession.running;
    }

    public static String getSoundKey() {
        if (Strings.getState() > 0) return null;
        return "\u06e8\u06e4\u06e7";
    }

    /**
     * Returns the field array itself, not a copy, so changes by the caller are visible to the
     * button.
     */
    public static String[] getButtonLabels(Object button) {
        if (XorKey.getKey() > 0) return null;
        return ((Button) button).names;
    }

    /**
     * Any result of findCreature, including null, passes through unchanged when the guard allows
     * it.
     */
    public static Creature2 findCreature(short id) {
        if (Assets.getState() < 0) return null;
        return GameWorld.findById(id);
    }

    public static String getMusicKey() {
        if (Bounds.getState() < 0) return "\u06e5\u06e2\u06e3";
        return null;
    }

    public static boolean isConnected(Object net) {
        if (Bounds.getState() < 0) return ((NetConnection) net).connected;
        return false;
    }

    public static String getLoadingText() {
        if (com.oblano.Checks.getState() < 0) return null;
        return ClientText.loadingLabel;
    }

    /**
     * A mask of 0 still presses; only a negative mask skips.
     */
    public static void pressButton(Object button) {
        if (getFlagMask() < 0) return;
        ((Button) button).update();
    }

    public static String getExitKey() {
        if (Assets.getState() < 0) return null;
        return "\u06e8\u06e3\u06e5";
    }

    public static String getBackKey() {
        if (com.oblano.Checks.getState() > 0) return "\u06e7\u06df\u06e6";
        return null;
    }

    public static String getNextKey() {
        if (com.oblano.Flags.getState() < 0) return null;
        return "\u06e6\u06e2\u06e6";
    }

    public static int getDepth(Object obj) {
        if (XorKey.getKey() > 0) return 0;
        return ((ObjectChild) obj).depth;
    }

    public static int getScrollPosition(Object obj) {
        if (XorKey.getKey() < 0) return ((Rect) obj).position;
        return 0;
    }

    public static String[] getMenuItems() {
        if (com.oblano.Checks.getState() > 0) return ClientText.menuItems;
        return null;
    }

    public static String getStartKey() {
        if (Strings.getState() < 0) return "\u06e2\u06df";
        return null;
    }

    // Plain text: Font's fourth entry, app BitmapFont's labelFont (the app list has no 'normal';
    // its order is title, subtitle, caption, label, ... as for getTitleFont = entryA).
    public static Font getNormalFont() {
        if (com.oblano.Checks.getState() < 0) return null;
        return Font.entryDTwo;
    }

    public static String getLoadKey() {
        if (XorKey.getKey() > 0) return null;
        return "\u06e7\u06df\u06e4";
    }

    public static String getSaveKey() {
        if (Bounds.getState() < 0) return "\u06e7\u06e5\u06e4";
        return null;
    }

    /**
     * Starts the session for a state of 0 or below and skips it for a positive state.
     */
    public static void startSession(Object session) {
        if (Accessors.getState() > 0) return;
        ((GameSession) session).start();
    }

    public static String getTitleText() {
        if (com.oblano.Flags.getState() < 0) return null;
        return ClientText.title;
    }

    public static long getEntryTimestamp(Object entry) {
        if (com.oblano.Checks.getState() < 0) return 0L;
        return ((GameEntry) entry).timestamp;
    }

    /**
     * The two creature arguments are cast as well, so a wrong type in either throws before launch
     * runs.
     */
    public static void launchProjectile(Object projectile, int x, int y, int targetX, int targetY, short type,
                                        Object source, Object target) {
        if (getFlagMask() < 0) return;
        ((Projectile) projectile).reset(x, y, targetX, targetY, type, (Creature2) source, (Creature2) target);
    }

    public static String getShopKey() {
        if (XorKey.getKey() > 0) return null;
        return "\u06e8\u06e0\u06e8";
    }

    public static String getItemKey() {
        if (Accessors.getState() > 0) return null;
        return "\u06e7\u06e7\u06e6";
    }

    public static void drawEntry(Object entry, Object painter, int x, int y, int w, int h) {
        if (getFlagMask() < 0) return;
        ((GameEntry) entry).draw((GraphicsPainter) painter, x, y, w, h);
    }

    public static String getPressKeyText() {
        if (getFlagMask() > 0) return ClientText.pressKey;
        return null;
    }

    public static byte getPacketType(Object data) {
        if (Bounds.getState() < 0) return ((Packet2) data).type;
        return 0;
    }

    public static String getConfirmText() {
        if (Bounds.getState() > 0) return null;
        return ClientText.confirmText;
    }

    public static Image2 loadSprite(Object path) {
        if (Assets.getState() > 0) return Image2.load((String) path);
        return null;
    }

    public static void updateCreature(Object creature) {
        if (Strings.getState() < 0) ((Creature2) creature).onUpdate();
    }

    public static String getWeaponKey() {
        if (Assets.getState() < 0) return null;
        return "\u06e7\u06e0\u06e0";
    }

    public static String[] getEntryLines(Object entry) {
        if (Strings.getState() > 0) return null;
        return ((GameEntry) entry).textLines;
    }

    public static String getArmorKey() {
        if (Strings.getState() > 0) return null;
        return "\u06e4\u06e3";
    }

    public static String getCancelText() {
        // "<= 0" here makes a state of 0 return null, unlike the ">= 0" checks on the same source
        // elsewhere.
        if (com.oblano.Checks.getState() <= 0) return null;
        return ClientText.cancelLabel;
    }

    public static String getGoldKey() {
        if (Accessors.getState() > 0) return null;
        return "\u06e4\u06e8\u06e2";
    }

    public static String getHealthKey() {
        if (Bounds.getState() < 0) return "\u06e7\u06e6\u06e6";
        return null;
    }

    public static String getYesText() {
        if (Accessors.getState() < 0) return ClientText.yesLabel;
        return null;
    }

    public static String getNoText() {
        if (Bounds.getState() < 0) return ClientText.noLabel;
        return null;
    }

    public static String getManaKey() {
        if (getFlagMask() < 0) return null;
        return "\u06e4\u06e3\u06e2";
    }

    public static String getQuestKey() {
        if (Accessors.getState() < 0) return "\u06e7\u06e1\u06e6";
        return null;
    }

    public static String getMapKey() {
        if (com.oblano.Checks.getState() > 0) return "\u06e0\u06e7\u06e1";
        return null;
    }

    public static void setThreadPriority(Object thread, int priority) {
        if (com.oblano.Flags.getState() < 0) return;
        ((Thread) thread).setPriority(priority);
    }

    public static void setScreenParent(Object screen, Object parent) {
        if (Bounds.getState() > 0) return;
        ((BaseScreen) screen).setParent((BaseScreen) parent);
    }

    public static String getBattleKey() {
        if (XorKey.getKey() > 0) return null;
        return "\u06e2\u06e2\u06e3";
    }

    public static boolean isCreatureMoving(Object creature) {
        if (XorKey.getKey() < 0) return ((Creature2) creature).moving;
        return false;
    }

    public static String getVictoryKey() {
        if (com.oblano.Checks.getState() < 0) return null;
        return "\u06e2\u06e6\u06e8";
    }

    public static String getDefeatKey() {
        if (Accessors.getState() > 0) return null;
        return "\u06df\u06df\u06df";
    }

    public static String getSkillKey() {
        if (Accessors.getState() < 0) return "\u06e0\u06e2\u06df";
        return null;
    }

    public static int getItemAmount(Object item) {
        if (Bounds.getState() > 0) return 0;
        return ((Item5) item).amount;
    }

    public static Batch getRenderer() {
        if (XorKey.getKey() < 0) return GameController.renderer;
        return null;
    }

    public static String getMagicKey() {
        if (com.oblano.Flags.getState() > 0) return "\u06e5\u06e3\u06e1";
        return null;
    }

    public static void showDialog(Object dialog, Object text, Object button, boolean flag, Object title) {
        if (com.oblano.Flags.getState() < 0) return;
        ((DialogBox) dialog).openTextPrompt((String) text, (Button) button, flag, (String) title);
    }

    public static String getPotionKey() {
        if (getFlagMask() > 0) return "\u06e1\u06e2\u06e4";
        return null;
    }

    public static String getDoorKey() {
        if (com.oblano.Checks.getState() > 0) return "\u06e7\u06e1\u06e4";
        return null;
    }

    public static String getOkText() {
        if (getFlagMask() > 0) return ClientText.ok;
        return null;
    }

    public static String getChestKey() {
        // A state of 0 counts as passing here.
        if (com.oblano.Checks.getState() >= 0) return "\u06df\u06e5\u06e8";
        return null;
    }

    public static String getBossKey() {
        if (Assets.getState() > 0) return "\u06df\u06e7\u06df";
        return null;
    }

    public static String getEnemyKey() {
        if (Bounds.getState() < 0) return "\u06e2\u06e0\u06e6";
        return null;
    }

    public static boolean isObjectVisible(Object obj) {
        if (getFlagMask() > 0) return ((ObjectChild) obj).visible;
        return false;
    }

    public static String getAllyKey() {
        if (Assets.getState() >= 0) return "\u06e6\u06e5\u06e5";
        return null;
    }

    public static String getGuildKey() {
        if (Assets.getState() >= 0) return "\u06df\u06e6\u06df";
        return null;
    }

    /**
     * Propagates IOException, including EOFException when fewer than four bytes remain; the 0
     * fallback reads nothing from the stream.
     */
    public static int readInt(Object input) throws IOException {
        if (Assets.getState() >= 0) return ((DataInputStream) input).readInt();
        return 0;
    }

    public static String getTownKey() {
        if (Accessors.getState() < 0) return "\u06df\u06e6";
        return null;
    }

    public static String getCastleKey() {
        if (com.oblano.Flags.getState() >= 0) return "\u06e1\u06e0\u06df";
        return null;
    }

    /**
     * The cast text and label may be null, and they reach set unchanged.
     */
    public static void setEntry(Object entry, Object text, int x, int y, long time, byte type, Object label,
                                int value, byte first, byte second, byte third) {
        if (Accessors.getState() < 0) {
            ((GameEntry) entry).init((String) text, x, y, time, type, (String) label, value, first, second, third);
        }
    }

    public static String getForestKey() {
        if (getFlagMask() > 0) return "\u06e0\u06e4\u06e7";
        return null;
    }

    public static int getEntityFrame(Object entity) {
        if (Assets.getState() >= 0) return ((Entity2) entity).frame;
        return 0;
    }

    public static String getCaveKey() {
        if (XorKey.getKey() <= 0) return "\u06e5\u06e8\u06df";
        return null;
    }

    public static int getCreatureLevel(Object creature) {
        if (Strings.getState() < 0) return ((Creature2) creature).level;
        return 0;
    }

    public static String getBackText() {
        if (Assets.getState() >= 0) return ClientText.backLabel;
        return null;
    }

    public static String getRiverKey() {
        if (com.oblano.Checks.getState() >= 0) return "\u06e8\u06df\u06e8";
        return null;
    }

    public static String getBridgeKey() {
        if (Strings.getState() < 0) return "\u06e8\u06e6\u06e7";
        return null;
    }

    /**
     * Returns the same buffer after appending, so calls can be chained; a positive state appends
     * nothing and returns null.
     */
    public static StringBuffer appendLong(Object buffer, long value) {
        if (Strings.getState() <= 0) return ((StringBuffer) buffer).append(value);
        return null;
    }

    public static int[] getPanelColors() {
        if (Assets.getState() > 0) return Panel.colors;
        return null;
    }

    public static int[] getEntryValues(Object entry) {
        if (Bounds.getState() <= 0) return ((GameEntry) entry).lineHeights;
        return null;
    }

    public static String getTowerKey() {
        if (XorKey.getKey() < 0) return "\u06e7\u06e8\u06e1";
        return null;
    }

    public static String getDungeonKey() {
        if (XorKey.getKey() < 0) return "\u06e5\u06e0\u06e3";
        return null;
    }

    public static String getNextText() {
        if (Strings.getState() <= 0) return ClientText.nextLabel;
        return null;
    }

    public static String getVillageKey() {
        if (Accessors.getState() < 0) return "\u06e2\u06df\u06e7";
        return null;
    }

    public static String getMarketKey() {
        if (getFlagMask() > 0) return "\u06e4\u06e2\u06e0";
        return null;
    }

    public static void runLoader(Object loader) {
        if (Assets.getState() > 0) ((LoaderThread) loader).load();
    }

    public static String getExitText() {
        if (com.oblano.Flags.getState() >= 0) return ClientText.exitLabel;
        return null;
    }

    public static Image2 getPanelIcon(Object panel, int index, Object creature) {
        if (getFlagMask() > 0) return ((Panel) panel).iconFor(index, (Creature2) creature);
        return null;
    }

    public static String getInnKey() {
        if (Bounds.getState() <= 0) return "\u06e6\u06e3";
        return null;
    }

    public static String getTempleKey() {
        if (Strings.getState() <= 0) return "\u06e3\u06df";
        return null;
    }

    public static String getForgeKey() {
        if (Accessors.getState() <= 0) return "\u06e8\u06e8\u06e5";
        return null;
    }

    public static Font getSmallFont() {
        if (getFlagMask() > 0) return Font.entryL;
        return null;
    }

    public static void drawFrameBox(Object painter, int x, int y, int w, int h, boolean filled) {
        if (XorKey.getKey() <= 0) FrameRenderer.drawBezelBox((GraphicsPainter) painter, x, y, w, h, filled);
    }

    public static String getArenaKey() {
        if (XorKey.getKey() <= 0) return "\u06e6\u06df\u06e2";
        return null;
    }

    public static String getHarborKey() {
        if (getFlagMask() > 0) return "\u06e5\u06df\u06e5";
        return null;
    }

    public static String getDesertKey() {
        if (Assets.getState() >= 0) return "\u06e4\u06df\u06e5";
        return null;
    }

    public static String getHelpText() {
        if (com.oblano.Flags.getState() >= 0) return ClientText.helpText;
        return null;
    }

    public static String getAboutText() {
        if (Bounds.getState() < 0) return ClientText.aboutText;
        return null;
    }

    public static String getSoundText() {
        if (Accessors.getState() < 0) return ClientText.sound;
        return null;
    }

    public static int getWorldMode() {
        if (XorKey.getKey() < 0) return GameWorld.mode;
        return 0;
    }

    public static String getMountainKey() {
        if (getFlagMask() >= 0) return "\u06df\u06e3\u06e4";
        return null;
    }

    public static String getSwampKey() {
        if (Accessors.getState() < 0) return "\u06e8\u06e7\u06e6";
        return null;
    }

    /**
     * Yields 0 to 255 when the guard passes; the 0 fallback leaves the stream untouched.
     */
    public static int readUnsignedByte(Object input) throws IOException {
        if (Assets.getState() > 0) return ((DataInputStream) input).readUnsignedByte();
        return 0;
    }

    public static String getIslandKey() {
        if (XorKey.getKey() <= 0) return "\u06e4\u06df\u06e6";
        return null;
    }

    public static String getValleyKey() {
        if (Strings.getState() < 0) return "\u06e8\u06e5\u06e8";
        return null;
    }

    public static String getRuinsKey() {
        if (Bounds.getState() <= 0) return "\u06e2\u06e8\u06e0";
        return null;
    }

    public static Image2 getOverlayImage() {
        if (XorKey.getKey() <= 0) return ToggleSettings.getScore;
        return null;
    }

    public static void paintFrameOverlay(Object frameRenderer, Object painter) {
        if (Assets.getState() >= 0) ((FrameRenderer) frameRenderer).drawOverlay((GraphicsPainter) painter);
    }

    public static ObjectChild createObject(short type, int value, byte first, byte second) {
        if (com.oblano.Flags.getState() > 0) return ObjectChild.create(type, value, first, second);
        return null;
    }

    public static String getCryptKey() {
        if (getFlagMask() >= 0) return "\u06e6\u06e7";
        return null;
    }

    public static String getGardenKey() {
        if (com.oblano.Checks.getState() >= 0) return "\u06e2\u06e3\u06df";
        return null;
    }

    public static long getCreatureExperience(Object creature) {
        if (Bounds.getState() < 0) return ((Creature2) creature).experience;
        return 0;
    }

    public static String getLibraryKey() {
        if (Assets.getState() >= 0) return "\u06e3\u06e6";
        return null;
    }

    public static void setSessionScore(int value) {
        if (Bounds.getState() < 0) GameSession.setScore(value);
    }

    public static String getPrisonKey() {
        if (com.oblano.Checks.getState() >= 0) return "\u06e5\u06e5\u06e8";
        return null;
    }

    public static String getThroneKey() {
        if (com.oblano.Checks.getState() > 0) return "\u06e1\u06e1\u06e3";
        return null;
    }

    public static String getPortalKey() {
        if (com.oblano.Checks.getState() >= 0) return "\u06e4\u06e3\u06e5";
        return null;
    }

    public static String getPlayerName() {
        if (getFlagMask() > 0) return GameSession.getPlayerName();
        return null;
    }

    public static String getShrineKey() {
        if (com.oblano.Checks.getState() >= 0) return "\u06e2\u06e1\u06e8";
        return null;
    }

    public static short getObjectFrame(Object obj) {
        if (XorKey.getKey() < 0) return ((ObjectChild) obj).frame;
        return 0;
    }

    public static String getCampKey() {
        if (Strings.getState() <= 0) return "\u06e7\u06e1\u06df";
        return null;
    }

    public static String getMusicText() {
        if (getFlagMask() > 0) return ClientText.music;
        return null;
    }

    public static boolean isGamePaused() {
        if (getFlagMask() > 0) return GameController.pausedFlag;
        return false;
    }

    public static void selectOnPanel(Object panel, int x, int y) {
        if (Bounds.getState() < 0) ((Panel) panel).select(x, y);
    }

    public static String getMineKey() {
        if (XorKey.getKey() <= 0) return "\u06e1\u06e1\u06e2";
        return null;
    }

    public static String getFarmKey() {
        if (com.oblano.Checks.getState() > 0) return "\u06e5\u06e6\u06e2";
        return null;
    }

    public static String getLanguageText() {
        if (com.oblano.Checks.getState() > 0) return ClientText.language;
        return null;
    }

    public static String getMillKey() {
        if (getFlagMask() >= 0) return "\u06df\u06e4\u06e8";
        return null;
    }

    public static String getVibrationText() {
        if (Assets.getState() >= 0) return ClientText.vibration;
        return null;
    }

    public static void pauseSession() {
        if (Accessors.getState() <= 0) GameSession.pause();
    }

    public static String[] getEntryOptions(Object entry) {
        if (Bounds.getState() < 0) return ((GameEntry) entry).hintLines;
        return null;
    }

    public static String getGateKey() {
        if (Bounds.getState() <= 0) return "\u06e0\u06df\u06e4";
        return null;
    }

    public static String getWallKey() {
        if (Assets.getState() > 0) return "\u06e2\u06df\u06e2";
        return null;
    }

    public static String getFieldKey() {
        if (Accessors.getState() <= 0) return "\u06df\u06e2\u06e7";
        return null;
    }

    public static String getLakeKey() {
        if (com.oblano.Flags.getState() >= 0) return "\u06e6\u06e0\u06e1";
        return null;
    }

    public static String getHillKey() {
        if (XorKey.getKey() < 0) return "\u06e7\u06e2";
        return null;
    }

    public static String getRoadKey() {
        if (com.oblano.Flags.getState() > 0) return "\u06e6\u06e8\u06e0";
        return null;
    }

    public static String getPathKey() {
        if (Accessors.getState() < 0) return "\u06e2\u06e3\u06e1";
        return null;
    }

    public static String getShipKey() {
        if (Strings.getState() < 0) return "\u06e5\u06e0\u06e0";
        return null;
    }

    public static void stopMusic() {
        // The playing sounds stop (as ItemListMenu stops them when it leaves the game).
        if (Strings.getState() <= 0) FieldAccessHelper.stopAll(FieldAccessHelper.sounds());
    }

    public static String getCartKey() {
        if (Assets.getState() > 0) return "\u06e4\u06e7\u06e7";
        return null;
    }

    public static String getHorseKey() {
        if (XorKey.getKey() <= 0) return "\u06e8\u06e1\u06df";
        return null;
    }

    public static String getContinueText() {
        if (getFlagMask() > 0) return ClientText.continueLabel;
        return null;
    }

    public static String getDragonKey() {
        if (getFlagMask() >= 0) return "\u06e5\u06e0\u06e8";
        return null;
    }

    // Builds a string from data[offset..offset+length) with each value XORed by key
    public static String decode(short[] data, int offset, int length, int key) {
        // A range past the array end reads nothing: "". A length of 0 gives an empty string; a
        // negative length throws NegativeArraySizeException.
        if (offset + length > data.length) return "";
        char[] chars = new char[length];
        // Reads data[offset] through data[offset + length - 1].
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String getNewGameText() {
        if (Accessors.getState() <= 0) return ClientText.newGameLabel;
        return null;
    }

    public static String getKnightKey() {
        if (Bounds.getState() <= 0) return "\u06e2\u06e8\u06e3";
        return null;
    }

    public static String getWizardKey() {
        if (com.oblano.Flags.getState() > 0) return "\u06e0\u06e8\u06e2";
        return null;
    }

    public static String getArcherKey() {
        if (XorKey.getKey() <= 0) return "\u06e4\u06e0\u06e2";
        return null;
    }

    public static String getLoadGameText() {
        if (com.oblano.Flags.getState() >= 0) return ClientText.loadGame;
        return null;
    }

    public static void resumeSession() {
        if (com.oblano.Checks.getState() > 0) GameSession.resume();
    }

    public static void addSessionScore(int value) {
        if (Strings.getState() <= 0) GameSession.addScore(value);
    }

    public static String getThiefKey() {
        if (com.oblano.Flags.getState() >= 0) return "\u06e3\u06e8";
        return null;
    }

    public static void saveSession() {
        if (Bounds.getState() <= 0) GameSession.save();
    }

    public static String getPriestKey() {
        if (Assets.getState() > 0) return "\u06df\u06e5\u06e1";
        return null;
    }

    public static String getKingKey() {
        if (com.oblano.Flags.getState() >= 0) return "\u06e3\u06e3\u06e0";
        return null;
    }

    public static String getQueenKey() {
        if (com.oblano.Checks.getState() > 0) return "\u06df\u06e0";
        return null;
    }

    public static Image2 getSessionLogo() {
        if (Accessors.getState() <= 0) return GameSession.logo;
        return null;
    }

    public static String getSaveGameText() {
        if (Accessors.getState() <= 0) return ClientText.saveGame;
        return null;
    }

    public static boolean isBlocked(int x, int y) {
        if (Accessors.getState() <= 0) return GameWorld.isBlockedCell(x, y);
        return false;
    }

    /**
     * The returned array comes straight from findPath, so it may be null even when the guard
     * passes.
     */
    public static short[] findPath(Object world, int fromX, int fromY, int toX, int toY, int limit) {
        if (Accessors.getState() <= 0) return ((GameWorld) world).findPath(fromX, fromY, toX, toY, limit);
        return null;
    }

    public static String getPrinceKey() {
        if (Strings.getState() <= 0) return "\u06e4\u06e4";
        return null;
    }

    /**
     * Returns the primitive byte class, not Byte.class.
     */
    public static Class getByteClass() {
        if (Accessors.getState() < 0) return byte.class;
        return null;
    }

    public static String getMerchantKey() {
        if (getFlagMask() >= 0) return "\u06e3\u06e1\u06e6";
        return null;
    }

    public static String getGuardKey() {
        if (getFlagMask() >= 0) return "\u06e5\u06e7\u06df";
        return null;
    }

    public static String getSettingsText() {
        if (Bounds.getState() < 0) return ClientText.settingsLabel;
        return null;
    }

    public static String getCreditsText() {
        if (Bounds.getState() <= 0) return ClientText.creditsText;
        return null;
    }

    public static Sprite getMarkerSprite() {
        if (Assets.getState() >= 0) return Creature2.markerSprite;
        return null;
    }

    public static String getHunterKey() {
        if (Bounds.getState() <= 0) return "\u06e7\u06e5";
        return null;
    }

    public static String getSageKey() {
        if (XorKey.getKey() < 0) return "\u06e4\u06e7\u06e8";
        return null;
    }

    public static String getHighScoresText() {
        if (com.oblano.Checks.getState() > 0) return ClientText.highScores;
        return null;
    }

    public static String getGiantKey() {
        if (Strings.getState() <= 0) return "\u06e0\u06e5\u06e5";
        return null;
    }

    public static String getGameOverText() {
        if (Assets.getState() >= 0) return ClientText.gameOver;
        return null;
    }

    public static String getGoblinKey() {
        if (com.oblano.Checks.getState() > 0) return "\u06e6\u06e5\u06e3";
        return null;
    }

    public static String getVictoryText() {
        if (com.oblano.Checks.getState() > 0) return ClientText.victory;
        return null;
    }

    public static String getOrcKey() {
        if (com.oblano.Checks.getState() >= 0) return "\u06e8\u06e0\u06e3";
        return null;
    }

    public static String getDefeatText() {
        if (com.oblano.Flags.getState() > 0) return ClientText.defeat;
        return null;
    }

    public static String getTrollKey() {
        if (com.oblano.Checks.getState() >= 0) return "\u06df\u06e8\u06e4";
        return null;
    }

    public static void loadSession() {
        if (Accessors.getState() < 0) GameSession.load();
    }

    public static void openPanel(Object panel) {
        if (Strings.getState() < 0) ((Panel) panel).open();
    }

    public static String getPausedText() {
        if (Bounds.getState() < 0) return ClientText.paused;
        return null;
    }

    public static String getGhostKey() {
        if (Assets.getState() >= 0) return "\u06e0\u06e2\u06e4";
        return null;
    }

    /**
     * Returns false both when the guard fails and when the element was absent; only the first
     * equal element is removed.
     */
    public static boolean removeElement(Object vector, Object element) {
        if (com.oblano.Flags.getState() > 0) return ((Vector) vector).removeElement(element);
        return false;
    }

    public static String getSpiderKey() {
        if (Bounds.getState() <= 0) return "\u06e6\u06e6\u06e6";
        return null;
    }

    public static int getCreatureGold(Object creature) {
        if (com.oblano.Checks.getState() >= 0) return ((Creature2) creature).gold;
        return 0;
    }

    public static String getWolfKey() {
        if (Assets.getState() > 0) return "\u06df\u06e7\u06e0";
        return null;
    }

    public static String getBatKey() {
        if (Strings.getState() < 0) return "\u06e3\u06e2\u06df";
        return null;
    }

    public static String getResumeText() {
        if (com.oblano.Flags.getState() > 0) return ClientText.resume;
        return null;
    }

    public static String getSlimeKey() {
        if (XorKey.getKey() < 0) return "\u06e5\u06e5\u06e6";
        return null;
    }

    public static String getGolemKey() {
        if (Strings.getState() <= 0) return "\u06e3\u06e4\u06e0";
        return null;
    }

    public static void setProfileLevel(Object profile, byte value) {
        if (XorKey.getKey() <= 0) ((PacketWriter) profile).writeByte(value);
    }

    public static String getLevelText() {
        if (Strings.getState() <= 0) return ClientText.levelPrefix;
        return null;
    }

    public static String getDemonKey() {
        if (com.oblano.Checks.getState() > 0) return "\u06e5\u06e8\u06e0";
        return null;
    }

    public static boolean isLoaderDone(Object loader) {
        if (Accessors.getState() < 0) return ((LoaderThread) loader).isDone();
        return false;
    }

    public static int getCreatureMaxHealth(Object creature) {
        if (getFlagMask() > 0) return ((Creature2) creature).maxHealth;
        return 0;
    }

    public static String getAngelKey() {
        if (Bounds.getState() < 0) return "\u06e5\u06e8";
        return null;
    }

    public static int getUnitHeight(Object unit) {
        if (Bounds.getState() <= 0) return ((Unit3) unit).height;
        return 0;
    }

    public static String getScoreText() {
        if (Strings.getState() <= 0) return ClientText.score;
        return null;
    }

    public static void closePanel(Object panel) {
        if (Accessors.getState() <= 0) ((Panel) panel).close();
    }

    public static String getSpiritKey() {
        if (Strings.getState() <= 0) return "\u06e6\u06e3\u06e4";
        return null;
    }

    public static String getCrownKey() {
        if (Strings.getState() < 0) return "\u06e5\u06e0\u06e7";
        return null;
    }

    public static void drawCreatureAt(Object creature, Object painter, int x, int y) {
        if (Assets.getState() > 0) ((Creature2) creature).drawAt((GraphicsPainter) painter, x, y);
    }

    public static String getRingKey() {
        if (com.oblano.Flags.getState() >= 0) return "\u06e0\u06e1\u06e4";
        return null;
    }

    public static String getAmuletKey() {
        if (Bounds.getState() < 0) return "\u06e2\u06e6\u06e3";
        return null;
    }

    public static String getTimeText() {
        if (Strings.getState() < 0) return ClientText.time;
        return null;
    }

    public static String getScrollKey() {
        if (XorKey.getKey() < 0) return "\u06e1\u06e6\u06e1";
        return null;
    }

    public static String getBookKey() {
        if (com.oblano.Checks.getState() >= 0) return "\u06e4\u06e1\u06e6";
        return null;
    }

    public static String getGemKey() {
        if (Bounds.getState() < 0) return "\u06e8\u06e7\u06e8";
        return null;
    }

    public static String getVersionText() {
        if (getFlagMask() > 0) return ClientText.versionText;
        return null;
    }

    public static String getTorchKey() {
        if (Bounds.getState() < 0) return "\u06e7\u06e2\u06e2";
        return null;
    }

    public static String getRopeKey() {
        if (Bounds.getState() < 0) return "\u06e5\u06e0\u06df";
        return null;
    }

    public static void setProfileEntry(Object profile, byte slot, byte type, Object text) {
        if (Assets.getState() >= 0) ((PacketWriter) profile).writeByteString(slot, type, (String) text);
    }

    public static String getLivesText() {
        if (Bounds.getState() < 0) return ClientText.lives;
        return null;
    }

    public static Image2 getRendererBackground() {
        if (com.oblano.Checks.getState() > 0) return Batch.background;
        return null;
    }

    public static String getShieldKey() {
        if (com.oblano.Flags.getState() > 0) return "\u06e3\u06e8\u06e2";
        return null;
    }

    public static String getHelmetKey() {
        if (XorKey.getKey() <= 0) return "\u06e4\u06e3\u06e4";
        return null;
    }

    public static Font getLargeFont() {
        if (XorKey.getKey() < 0) return Font.entryM;
        return null;
    }

    public static String getBootsKey() {
        if (com.oblano.Checks.getState() >= 0) return "\u06e0\u06e8\u06e4";
        return null;
    }

    public static String getSaveText() {
        if (com.oblano.Checks.getState() >= 0) return ClientText.save;
        return null;
    }

    public static Image2 getBadgeImage() {
        // The turrets' base sheet (28 x 17 frames), Turret.baseImage; nothing loads it yet.
        if (com.oblano.Checks.getState() >= 0) return Turret.baseImage;
        return null;
    }

    public static String getGlovesKey() {
        if (getFlagMask() > 0) return "\u06e7\u06e3\u06e2";
        return null;
    }

    public static String getCloakKey() {
        if (Bounds.getState() < 0) return "\u06e3\u06e3\u06e6";
        return null;
    }

    public static String getGoldText() {
        if (com.oblano.Flags.getState() > 0) return ClientText.goldText;
        return null;
    }

    public static String getShopText() {
        if (getFlagMask() >= 0) return ClientText.shopLabel;
        return null;
    }

    public static String getBowKey() {
        if (com.oblano.Checks.getState() > 0) return "\u06e7\u06e5\u06e2";
        return null;
    }

    public static int getProjectileDamage(Object projectile) {
        if (getFlagMask() > 0) return Projectile.getLifetime(projectile);
        return 0;
    }

    public static String getArrowKey() {
        if (Bounds.getState() <= 0) return "\u06e8\u06e2\u06e2";
        return null;
    }

    public static String getStaffKey() {
        if (Assets.getState() >= 0) return "\u06df\u06e1\u06e7";
        return null;
    }

    public static String getBuyText() {
        if (com.oblano.Checks.getState() >= 0) return ClientText.buyText;
        return null;
    }

    public static String getSellText() {
        if (getFlagMask() > 0) return ClientText.sellLabel;
        return null;
    }

    public static String getWandKey() {
        if (getFlagMask() >= 0) return "\u06e7\u06e1\u06e2";
        return null;
    }

    public static String getAxeKey() {
        if (Bounds.getState() < 0) return "\u06e4\u06e7\u06e0";
        return null;
    }

    public static String getHammerKey() {
        if (XorKey.getKey() < 0) return "\u06e4\u06e1";
        return null;
    }

    public static boolean isPanelExpanded(Object panel) {
        if (getFlagMask() >= 0) return ((Panel) panel).expanded;
        return false;
    }

    public static String getSpearKey() {
        if (com.oblano.Flags.getState() >= 0) return "\u06e4\u06e5\u06e1";
        return null;
    }

    public static String getDaggerKey() {
        if (Bounds.getState() <= 0) return "\u06e8\u06e8\u06e0";
        return null;
    }

    /**
     * Returns a new array holding the stream's bytes so far; later writes to the stream do not
     * change it.
     */
    public static byte[] toByteArray(Object output) {
        if (XorKey.getKey() < 0) return ((ByteArrayOutputStream) output).toByteArray();
        return null;
    }

    public static String getSwordKey() {
        if (Assets.getState() >= 0) return "\u06e0\u06e2\u06e0";
        return null;
    }

    public static String getLanceKey() {
        if (Strings.getState() < 0) return "\u06e4\u06df\u06e4";
        return null;
    }

    public static String getBannerKey() {
        if (Accessors.getState() < 0) return "\u06e1\u06e6\u06df";
        return null;
    }

    public static String getInventoryText() {
        if (com.oblano.Flags.getState() >= 0) return ClientText.inventoryText;
        return null;
    }

    public static String getFlagKey() {
        if (Bounds.getState() < 0) return "\u06e2\u06e8\u06e8";
        return null;
    }

    public static int getEntityState(Object entity) {
        if (Assets.getState() >= 0) return ((Entity2) entity).state;
        return 0;
    }

    /**
     * Propagates NumberFormatException for text outside -32768 to 32767 or not numeric; with a
     * failing guard it returns 0 without parsing.
     */
    public static short parseShort(Object text) {
        if (Assets.getState() >= 0) return Short.parseShort((String) text);
        return 0;
    }

    public static String getHornKey() {
        if (com.oblano.Checks.getState() >= 0) return "\u06e8\u06e2\u06e6";
        return null;
    }

    public static Font getBoldFont() {
        if (com.oblano.Flags.getState() > 0) return Font.entryJ;
        return null;
    }

    /**
     * Advances the generator only when the guard passes, so skipped calls do not consume a value.
     */
    public static int nextRandom(Object random) {
        if (Bounds.getState() < 0) return ((Random) random).nextInt();
        return 0;
    }

    public static int getCreatureDefense(Object creature) {
        if (com.oblano.Checks.getState() > 0) return ((Creature2) creature).defense;
        return 0;
    }

    public static String getEquipText() {
        if (XorKey.getKey() <= 0) return ClientText.equip;
        return null;
    }

    public static int getSelectedOption(Object entry) {
        if (Bounds.getState() < 0) return ((GameEntry) entry).selectedIndex;
        return 0;
    }

    public static String getUseText() {
        if (Strings.getState() <= 0) return ClientText.useLabel;
        return null;
    }

    public static String getDrumKey() {
        if (Assets.getState() >= 0) return "\u06e6\u06e0\u06df";
        return null;
    }

    /**
     * Returns 0 for a positive key, which looks the same as an empty vector.
     */
    public static int getSize(Object vector) {
        if (XorKey.getKey() <= 0) return ((Vector) vector).size();
        return 0;
    }

    public static boolean isSessionLoaded() {
        if (XorKey.getKey() <= 0) return GameSession.loaded;
        return false;
    }

    public static String getDropText() {
        if (Strings.getState() <= 0) return ClientText.dropItemLabel;
        return null;
    }

    public static String getQuestText() {
        if (XorKey.getKey() <= 0) return ClientText.questText;
        return null;
    }

    public static String getBellKey() {
        if (Bounds.getState() < 0) return "\u06e6\u06e6\u06e8";
        return null;
    }

    /**
     * Propagates IOException from flush; a state of 0 or below does not flush.
     */
    public static void flush(Object output) throws IOException {
        if (com.oblano.Checks.getState() > 0) ((DataOutputStream) output).flush();
    }

    public static String getLampKey() {
        if (com.oblano.Flags.getState() >= 0) return "\u06e8\u06df\u06df";
        return null;
    }

    public static String getCandleKey() {
        if (com.oblano.Checks.getState() > 0) return "\u06df\u06df\u06e5";
        return null;
    }

    public static Font getTitleFont() {
        if (com.oblano.Flags.getState() > 0) return Font.entryA;
        return null;
    }

    public static String getCoinKey() {
        if (Assets.getState() >= 0) return "\u06e1\u06e8\u06e7";
        return null;
    }

    public static String getMapText() {
        if (com.oblano.Checks.getState() > 0) return ClientText.mapLabel;
        return null;
    }

    public static String getRelicKey() {
        if (getFlagMask() > 0) return "\u06e7\u06e1\u06e3";
        return null;
    }

    /**
     * Returns -1 when the char is absent, but 0 when the guard fails, which matches a hit at the
     * first position.
     */
    public static int indexOf(Object text, int ch) {
        if (Bounds.getState() < 0) return ((String) text).indexOf(ch);
        return 0;
    }

    public static byte getEntryStatus(Object entry) {
        if (com.oblano.Checks.getState() >= 0) return ((GameEntry) entry).stateCode;
        return 0;
    }

    public static String getRuneKey() {
        if (Assets.getState() >= 0) return "\u06e1\u06df";
        return null;
    }

    public static byte[] getPanelFlags() {
        if (com.oblano.Flags.getState() > 0) return Panel.flags;
        return null;
    }

    public static String getCrystalKey() {
        if (com.oblano.Checks.getState() > 0) return "\u06e3\u06e7\u06e7";
        return null;
    }

    public static int getUnitSpeed(Object unit) {
        if (com.oblano.Flags.getState() > 0) return ((Unit3) unit).speed;
        return 0;
    }

    public static String getPearlKey() {
        if (Accessors.getState() <= 0) return "\u06e1\u06e0\u06e0";
        return null;
    }

    public static String getFeatherKey() {
        if (Strings.getState() < 0) return "\u06e1\u06e0\u06e8";
        return null;
    }

    /**
     * The three trailing bytes pass through unchanged, but the guard needs a strictly positive
     * state.
     */
    public static void addProfileCharacter(Object profile, byte slot, Object name, byte first, byte second,
                                           byte third) {
        if (com.oblano.Checks.getState() > 0) {
            ((PacketWriter) profile).writeTextBytes(slot, (String) name, first, second, third);
        }
    }

    public static int getWorldWidth(Object world) {
        if (com.oblano.Flags.getState() >= 0) return ((GameWorld) world).width;
        return 0;
    }

    public static boolean isEnemyOf(Object creature, Object other) {
        if (com.oblano.Flags.getState() > 0) return ((Creature2) creature).isEnemyOf((Creature2) other);
        return false;
    }

    // Guard values below: 1 makes every comparison of each in the build take its working branch.
    public static int guard() {
        return 1;
    }

    public static int checkTick() {
        return 1;
    }

    public static int guardState() {
        return 1;
    }

    public static int checkValue() {
        return 1;
    }

    public static int callGuard() {
        return 1;
    }

    public static int guardLevel() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    /**
     * Read while the canvas is being built: MainCanvas.width still holds the pixel width then.
     */
    public static int getScreenWidth() {
        return com.oblano.MainCanvas.width;
    }

    /**
     * The background worker the canvas starts: it forwards pending positions every 500 ms.
     */
    public static Runnable getWorker() {
        return new Flusher();
    }

    public static void handlePointerReleased(int x, int y) {
        // GameController's release body is onTouchMove (game/GameScreen5: pointerReleased).
        GameController.onTouchMove(x, y);
    }

    public static int getTranslateY(Object painter) {
        return ((GraphicsPainter) painter).getOriginY();
    }

    // The test is on the press position, bounds inclusive.
    public static boolean isPressedIn(int x, int y, int w, int h) {
        return GameController.isWithinBounds(x, y, w, h);
    }

    public static TileSprite getDefaultFont() {
        return FrameRenderer.defaultFont;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static byte getMode(Object itemListScreen) {
        return ((ItemListScreen) itemListScreen).mode;
    }

    public static short getSpeedBoost(Object objectChild) {
        return ((ObjectChild) objectChild).speedBoost;
    }

    public static int getAttackRange(Object creature2) {
        return ((Creature2) creature2).attackRange;
    }

    public static int readUnsignedByteStream(Object dataInputStream) throws java.io.IOException {
        return ((DataInputStream) dataInputStream).readUnsignedByte();
    }

    // The default text font (Viewport measures and draws the banner and version text with it).

    // The sign-in screen's logo: the image StartScreen.initScreen loads for this version (app
    // copy: GameScreen4.hoverItem, set in Bootstrap.startGame); null when it finds no art.
    public static Image2 logoImage() {
        return Viewport.image;
    }

    public static boolean isStunned(Object creature2) {
        return ((Creature2) creature2).stunned;
    }

    // The unit's health now (Unit2 reads it; Config.drawBars shows the same field).
    public static int getHp(Object creature2) {
        return ((Creature2) creature2).currentHealth;
    }

    public static String getRankLabel() {
        return ClientText.rankLabel;
    }

    public static boolean isOptionEnabled() {
        return Config.optionEnabled;
    }

    public static String getCloseLabel() {
        return ClientText.closeLabel;
    }

    public static int nextInt(Object random) {
        return ((Random) random).nextInt();
    }

    public static String timeLeftLabel() {
        return ClientText.timeRemain;
    }

    public static int widthOf(Object entity2) {
        return ((Entity2) entity2).width;
    }

    public static String getEmptyText() {
        return ClientText.emptyText;
    }

    public static boolean isHidden() {
        return GameSession.hidden;
    }

    public static String deleteLabel() {
        return ClientText.deleteLabel;
    }

    public static String infoText() {
        return ClientText.infoLabel;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decodeSlice(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // The details panel as InventoryPanel.drawPanel picks it: the side menu where the screen has a
    // side panel, else the pop-up box. The status screen draws its item's details here (the game
    // and app copies call another bridge there than the side menu's).
    public static void drawMenu(Object inventoryPanel, Object graphicsPainter, boolean flag) {
        ((InventoryPanel) inventoryPanel).drawPanel((GraphicsPainter) graphicsPainter, flag);
    }

    public static String[] getLabels(Object inventoryPanel) {
        return ((InventoryPanel) inventoryPanel).labels;
    }

    public static int getTileX(Object entity2) {
        return ((Entity2) entity2).tileX;
    }

    public static int random(int bound) {
        return Trig.randomInt(bound);
    }

    // The clip goes back to the whole canvas.
    public static void resetClip(Object painter) {
        ((GraphicsPainter) painter).graphics.setClip(0, 0, com.oblano.TemMidlet.appData.getWidth(), com.oblano.TemMidlet.appData.getHeight());
    }

    public static int getRandomIndex(int bound) {
        return Trig.randomInt(bound);
    }

    public static int getSizeVec(Object vector) {
        return ((java.util.Vector) vector).size();
    }

    public static void releaseKey(int keyCode) {
        GameController.clearKeyPressed(keyCode);
    }

    public static void clearKey(int keyCode) {
        GameController.clearKeyState(keyCode);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string (except where its own comment says otherwise); the offsets and keys its callers build from it do not match the hidden tables.
    public static String listSalt() {
        return "";
    }

    public static String lookupSalt() {
        return "";
    }

    public static String agateKey() {
        return "";
    }

    public static String flintKey() {
        return "";
    }

    public static String tileFolderZeroSizeSalt() {
        return "";
    }

    public static String tileFolderOneSeedSalt() {
        return "";
    }

    public static String tileFolderOneSizeSalt() {
        return "";
    }

    public static String tileDataSuffixBlockSalt() {
        return "";
    }

    public static String tileErrorSeedSalt() {
        return "";
    }

    public static String tileErrorSizeSalt() {
        return "";
    }

    public static String tileErrorBlockSalt() {
        return "";
    }

    public static String folderZeroSeedSalt() {
        return "";
    }

    public static String folderTwoSizeSalt() {
        return "";
    }

    public static String folderThreeSizeSalt() {
        return "";
    }

    public static String createBlockSalt() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e5\u06e8\u06df";
    }

    public static String recordSizeSalt() {
        return "";
    }

    public static String reservedOneSeedSalt() {
        return "";
    }

    public static String reservedFourBlockSalt() {
        return "";
    }

    public static String levelSortErrorSeedSalt() {
        return "";
    }

    public static String imageInfixSalt() {
        return "";
    }

    public static String imageMarkerSalt() {
        return "";
    }

    public static String imageMarkerMask() {
        return "";
    }

    public static String dataPrefixSalt() {
        return "";
    }

    public static String dataPrefixSeed() {
        return "";
    }

    public static String recordKeySalt() {
        return "";
    }

    public static String drawErrorMask() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e7\u06e2\u06e7";
    }

    public static String getLabelAP() {
        return "";
    }

    public static String getLabelAK() {
        return "";
    }

    public static String getLabelAF() {
        return "";
    }

    public static String getLabelBK2() {
        return "";
    }

    public static String getLabelD() {
        return "";
    }

    public static String getLabelAS() {
        return "";
    }

    public static String getLabelAH() {
        return "";
    }

    public static String getLabelDT() {
        return "";
    }

    public static String getLabelF() {
        return "";
    }

    public static String getLabelDK() {
        return "";
    }

    public static String getLabelEF() {
        return "";
    }

    public static String getLabelAJ() {
        return "";
    }

    public static String getLabelCT2() {
        return "";
    }

    public static String traceToken() {
        return "";
    }

    public static String thirdCodeToken() {
        return "";
    }

    public static String seedHolder() {
        return "";
    }

    public static String keyHolder() {
        return "";
    }

    public static String levelNumberShiftSeed() {
        return "";
    }

    public static String otherItemEndSeed() {
        return "";
    }

    public static String itemNumberStartSeed() {
        return "";
    }

    public static String bulkLabelStartKey() {
        return "";
    }

    public static String infoThirdLengthKey() {
        return "";
    }

    public static String infoFourthLengthKey() {
        return "";
    }

    public static String statStartKey() {
        return "";
    }

    public static String firstInputLengthKey() {
        return "";
    }

    public static String secondInputSeedKey() {
        return "";
    }

    public static String secondInputStartKey() {
        return "";
    }

    public static String thirdInputLengthKey() {
        return "";
    }

    public static String configToken() {
        return "";
    }

    public static String valueToken() {
        return "";
    }

    public static String getKeyAnchor() {
        return "";
    }

    public static String getKeyHolder() {
        return "";
    }

    public static String getKeySeed() {
        return "";
    }

    public static String getNameSeed() {
        return "";
    }

    public static String getEntrySeed() {
        return "";
    }

    public static String upperLayerStartSalt() {
        return "";
    }

    public static String upperLayerCountSalt() {
        return "";
    }

    public static String lowerBandThirdKeySalt() {
        return "";
    }

    public static String menuTitleOffsetSeed() {
        return "";
    }

    public static String labelLengthSeed() {
        return "";
    }

    public static String prefixOffsetSeed() {
        return "";
    }

    public static String suffixOffsetSeed() {
        return "";
    }

    public static String suffixLengthSeed() {
        return "";
    }

    public static String getTargetKey() {
        return "";
    }

    public static String getMenuSeed() {
        return "";
    }

    public static String getMenuSalt() {
        return "";
    }

    public static String getSelfSeed() {
        return "";
    }

    public static String frameErrorStartSeed() {
        return "";
    }

    public static String drawDetailStartSeed() {
        return "";
    }

    public static String drawDetailLengthSeed() {
        return "";
    }

    public static String offsetDetailKeySeed() {
        return "";
    }

    public static String advanceErrorStartSeed() {
        return "";
    }

    public static String keySource() {
        return "";
    }

    public static String basaltKey() {
        return "";
    }

    public static String berylKey() {
        return "";
    }

    public static String calciteKey() {
        return "";
    }

    public static String chalkKey() {
        return "";
    }

    public static String chertKey() {
        return "";
    }

    public static String garnetKey() {
        return "";
    }

    public static String gneissKey() {
        return "";
    }

    public static String graniteKey() {
        return "";
    }

    public static String gypsumKey() {
        return "";
    }

    public static String jasperKey() {
        return "";
    }

    public static String marbleKey() {
        return "";
    }

    public static String micaKey() {
        return "";
    }

    public static String obsidianKey() {
        return "";
    }

    public static String onyxKey() {
        return "";
    }

    public static String opalKey() {
        return "";
    }

    public static String pumiceKey() {
        return "";
    }

    public static String quartzKey() {
        return "";
    }

    public static String rubyKey() {
        return "";
    }

    public static String shaleKey() {
        return "";
    }

    public static String slateKey() {
        return "";
    }

    public static String topazKey() {
        return "";
    }

    public static String savedFlagLengthToken() {
        return "";
    }

    public static String levelKeyToken() {
        return "";
    }

    public static String levelOffsetToken() {
        return "";
    }

    public static String difficultyOffsetToken() {
        return "";
    }

    public static String buttonLabelOffsetToken() {
        return "";
    }

    public static String getCipherKey() {
        return "";
    }

    public static String getSaltKey() {
        return "";
    }

    public static String getMaskKey() {
        return "";
    }

    public static String getMixKey() {
        return "";
    }

    public static String getShiftKey() {
        return "";
    }

    public static String getXorKey() {
        return "";
    }

    public static String hashSeed() {
        return "";
    }

    public static TileData[][][] tiles() {
        return Trig.tiles;
    }

    public static String goldLabel() {
        return ClientText.goldText;
    }

    public static int getHealth(Object creature2) {
        return ((Creature2) creature2).health;
    }

    public static String getPendingDialog(Object creature2) {
        return ((Creature2) creature2).pendingDialog;
    }

    public static boolean isVisible(Object creature2) {
        return ((Creature2) creature2).visible;
    }

    public static boolean isFollowing(Object creature2) {
        return ((Creature2) creature2).following;
    }

    public static String getBannerText() {
        return ClientText.bannerText;
    }

    public static String getName(Object creature2) {
        return ((Creature2) creature2).name;
    }

    public static int getPhase(Object gameObject) {
        return ((GameObject) gameObject).phase;
    }

    public static int getBlink(Object unit3) {
        return ((Unit3) unit3).blink;
    }

    public static String dateVelvet() {
        return "";
    }

    public static String cedarJade() {
        return "";
    }

    public static String dialogTextOffset() {
        return "";
    }

    public static String seedJade() {
        return "";
    }

    public static String cedarNut() {
        return "";
    }

    public static String quartz() {
        return "";
    }

    public static String datePine() {
        return "";
    }

    public static String wheat() {
        return "";
    }

    public static String bayBasalt() {
        return "";
    }

    public static String ashNut() {
        return "";
    }

    public static String cedarZinc() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06df\u06e7\u06ea";
    }

    public static String cedarDune() {
        return "";
    }

    public static String bayHarbor() {
        return "";
    }

    public static String cedarXenon() {
        return "";
    }

    public static String dateFir() {
        return "";
    }

    public static String ashAgate() {
        return "";
    }

    public static String rye() {
        return "";
    }

    public static String baySage() {
        return "";
    }

    public static String elmBay() {
        return "";
    }

    public static String separatorSeed() {
        return "";
    }

    public static String initPrefetchCount() {
        return "";
    }

    public static String backLabelOffset() {
        return "";
    }

    public static String exitSuffixOffset() {
        return "";
    }

    public static String reservedPasswordKey() {
        return "";
    }

    public static String reservedMessageCount() {
        return "";
    }

    public static String loginExtraThirdOffset() {
        return "";
    }

    public static String credentialsRecordCount() {
        return "";
    }

    public static String indexRecordOffset() {
        return "";
    }

    public static String shortNameTailCount() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e5\u06e5\u06eb";
    }

    public static String lastNameTextKey() {
        return "";
    }

    public static String lastNameTextOffset() {
        return "";
    }

    public static String narrowNameLeadKey() {
        return "";
    }

    public static String narrowNameTailOffset() {
        return "";
    }

    public static String indexLookupOffset() {
        return "";
    }

    public static String autoLoginRecordCount() {
        return "";
    }

    public static String quickLoginNameKey() {
        return "";
    }

    public static String quickLoginPasswordOffset() {
        return "";
    }

    public static String versionPrefixKey() {
        return "";
    }

    public static String versionPrefixCount() {
        return "";
    }

    public static String pendingSaveKey() {
        return "";
    }

    public static String resumeRecordOffset() {
        return "";
    }

    public static String separatorLength() {
        return "";
    }

    public static String firstJoinOffset() {
        return "";
    }

    public static String secondJoinSeed() {
        return "";
    }

    public static String secondJoinOffset() {
        return "";
    }

    public static String effectSeed() {
        return "";
    }

    public static String effectLength() {
        return "";
    }

    public static String statLength() {
        return "";
    }

    public static String seedBasalt() {
        return "";
    }

    public static String seedCobalt() {
        return "";
    }

    public static String seedDune() {
        return "";
    }

    public static String seedFern() {
        return "";
    }

    public static String seedGranite() {
        return "";
    }

    public static String seedKelp() {
        return "";
    }

    public static String seedMaple() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e7\u06e6";
    }

    public static String seedNickel() {
        return "";
    }

    public static String getLabelKeySeed() {
        return "";
    }

    public static String getTextOffsetSeed() {
        return "";
    }

    public static String startMarkerSeed() {
        return "";
    }

    public static String closeTokenSubLen() {
        return "";
    }

    public static String targetTypeSeed() {
        return "";
    }

    public static String elmMaple() {
        return "";
    }

    public static String ashLime() {
        return "";
    }

    public static String bayAgate() {
        return "";
    }

    public static String ashPine() {
        return "";
    }

    public static String bayMaple() {
        return "";
    }

    public static String ashXylem() {
        return "";
    }

    public static String elmNut() {
        return "";
    }

    public static String dateLime() {
        return "";
    }

    public static String cedarAsh() {
        return "";
    }

    public static String bayLapis() {
        return "";
    }

    public static String bayOnyx() {
        return "";
    }

    public static String ivy() {
        return "";
    }

    public static String bayKelp() {
        return "";
    }

    public static String ashYarrow() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06df\u06e3\u06f2";
    }

    public static String dateOnyx() {
        return "";
    }

    public static String ashRye() {
        return "";
    }

    public static String ashOak() {
        return "";
    }

    public static String ashDune() {
        return "";
    }

    public static String dateLapis() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e1\u06e6\u06de";
    }

    public static String bayAsh() {
        return "";
    }

    public static String cedarEmber() {
        return "";
    }

    public static String ashKelp() {
        return "";
    }

    public static String ashMarble() {
        return "";
    }

    public static String bayVine() {
        return "";
    }

    public static String elmAsh() {
        return "";
    }

    public static String xenon() {
        return "";
    }

    public static String sage() {
        return "";
    }

    public static String iron() {
        return "";
    }

    public static String dateFlint() {
        return "";
    }

    public static String hazel() {
        return "";
    }

    public static String bayCedar() {
        return "";
    }

    public static String dateSage() {
        return "";
    }

    public static String ashIvy() {
        return "";
    }

    public static String ashSage() {
        return "";
    }

    public static String dune() {
        return "";
    }

    public static String bayHazel() {
        return "";
    }

    public static String dateEmber() {
        return "";
    }

    public static String ashDate() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e0\u06e2\u06de";
    }

    public static String bayCoral() {
        return "";
    }

    public static String bayEmber() {
        return "";
    }

    public static String xylem() {
        return "";
    }

    public static String dateTeak() {
        return "";
    }

    public static String kelp() {
        return "";
    }

    public static String ashCedar() {
        return "";
    }

    public static String gum() {
        return "";
    }

    public static String elmLime() {
        return "";
    }

    public static String levelPrefixStart() {
        return "";
    }

    public static String levelPrefixLength() {
        return "";
    }

    public static String chanceSeparatorKey() {
        return "";
    }

    public static String goldCostStart() {
        return "";
    }

    public static String bothCostKey() {
        return "";
    }

    public static String bothMiddleKey() {
        return "";
    }

    public static String titleSepLength() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e4\u06df\u06e6";
    }

    public static String gemSepKey() {
        return "";
    }

    public static String craftGemSepLength() {
        return "";
    }

    public static int getY(Object creature) {
        return ((Creature2) creature).posY;
    }

    public static int getSelectedIndex(Object actor) {
        return ((Actor2) actor).frameIndex;
    }

    public static Image2 getImageFromString(Object name) {
        return Image2.load((String) name);
    }

    public static Image2 loadImage(Object name) {
        return Image2.load((String) name);
    }

    public static void log(Object text) {
        System.out.println((String) text);
    }

    public static void drawItem(Object item, Object painter, int x, int y, int size, int pad, int barWidth) {
        ((GameEntry) item).draw((GraphicsPainter) painter, x, y, size, pad, barWidth);
    }

    public static byte[] getEntryData(Object entry) {
        return ((Entry) entry).data;
    }

    // The shown screen's own frame work.
    public static void updateScreen(Object screen) {
        ((FrameRenderer) screen).onUpdate();
    }

    // An open dialog gets its frame work, then its key and pointer hooks, once a frame.
    public static void updatePopup(Object popup) {
        FrameRenderer p = (FrameRenderer) popup;
        p.onUpdate();
        p.handleSlotClick();
        p.handleDrag();
    }

    // A button with no receiver hands its id to the showing dialog or screen as a command.
    public static void applyItem(Object target, int id, int arg) {
        ((FrameRenderer) target).onSizeChanged(id, arg);
    }

    public static byte craftMode() {
        return BattleScreen.modeG;
    }

    public static String[] linesOf(Object panel) {
        return ((InventoryPanel) panel).labels;
    }

    public static int getSpeedBonus(Object creature2) {
        return ((Creature2) creature2).speedBonus;
    }

    public static byte[][][] framePoints(Object animation) {
        return ((Animation) animation).framePoints;
    }

    public static byte[][] anchors(Object animation) {
        return ((Animation) animation).anchors;
    }

    public static void setMode(Object inputField, int value) {
        ((InputField) inputField).setMode(value);
    }

    public static int columnsOf(Object map) {
        return ((LevelMap) map).columnCount;
    }

    public static int getVelocityX(Object particle) {
        return ((Unit3) particle).vx;
    }

    // The three frame points of each direction: Creature2 reads [direction][row 0..2][x or y].
    public static byte[][][] getAnchors(Object animation) {
        return ((Animation) animation).framePoints;
    }

    // Each direction's source x and width in the sheet (Creature2: [direction][0], [direction][1]).
    public static byte[][] getRegion(Object animation) {
        return ((Animation) animation).anchors;
    }

    public static int getRange(Object creature2) {
        return ((Creature2) creature2).getRange();
    }

    public static boolean isTargetable(Object creature2) {
        return ((Creature2) creature2).isTargetable();
    }

    // The 32-pixel tile images of the panel frames, one per frame style (styles run to 14): the
    // fifteen panel images ResourceLoader loads (game GameScreen4.tileImages).
    public static Image2[] getTileImages() {
        return InventoryPanel.sprites;
    }

    public static Image2[] tileImages() {
        return InventoryPanel.sprites;
    }

    // The shared panel images (game Settings.getImages: Images.all), which ResourceLoader loads by index.
    public static Image2[] getImages() {
        return InventoryPanel.sprites;
    }

    // Width of the screens' framed box: the screen width less the margins, as
    // IntCodec.panelWidth hands it to ItemPanel.
    public static int boxWidth() {
        return MapMoveScreen.panelWidth;
    }

    public static int getBoardWidth() {
        return MapMoveScreen.panelWidth;
    }

    public static int getObjectY(Object enemy) {
        return ((Enemy) enemy).y;
    }

    // A player's name, its id in the player lists: ItemListScreen compares it with the player's
    // own through GuardedAccessors.compareTo2 (a String compare, as for the guild names there).
    public static String getId(Object creature2) {
        return ((Creature2) creature2).name;
    }

    // The amount an Item6 carries (third argument of BattleScreen.createGameObject).
    public static int amountOf(Object item6) {
        return ((Item6) item6).amount;
    }

    // The first flag an Item6 carries (fourteenth argument of BattleScreen.createGameObject).
    public static byte gradeOf(Object item6) {
        return ((Item6) item6).firstFlag;
    }

    // Whether the pointer (GameController.scaledX/scaledY, as GraphicsUtils.pointerX and
    // Game.pointerY read it) lies in the rectangle, edges included (game GameScreen5.isPointerOver).
    // The skill level bonuses, the second of Unit2's three per-skill tables (app BattleUnit:
    // levels, counts, timers; ObfuscatedHelpers.getSkillLevels reads the first).
    // A unit's energy (mana), paired with FieldAccess.getMaxMana's maxEnergy.
    public static int getMana(Object unit2) {
        return ((Unit2) unit2).energy;
    }

    // The dialog a unit holds open (Unit2 closes it after 100 ticks without the key).
    public static Dialog getCurrentDialog(Object unit2) {
        return ((Unit2) unit2).dialog;
    }

    // The speech bubble over a creature.
    public static Label getSpeech(Object creature2) {
        return ((Creature2) creature2).bubble;
    }

    public static int getGridY(Object gameTile) {
        return ((GameTile) gameTile).gridY;
    }

    // A level's width in tiles (ReelView multiplies it by the tile size).
    public static int getMapWidth(Object levelMap) {
        return ((LevelMap) levelMap).columnCount;
    }

    public static String getDeclineLabel() {
        return ClientText.rejectLabel;
    }


    public static byte[] toBytes(Object byteArrayOutputStream) {
        return ((ByteArrayOutputStream) byteArrayOutputStream).toByteArray();
    }

    public static String getLabelSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static int[] getSkillBonus() {
        return Unit2.ys;
    }

    public static boolean isPointerOver(int x, int y, int w, int h) {
        return GameController.scaledX >= x && GameController.scaledX <= x + w
                && GameController.scaledY >= y && GameController.scaledY <= y + h;
    }

    public static float sqrt(float x) {
        return (float) Math.sqrt(x);
    }

    // Goes back: shows screen over previous (MapMoveScreen).
    public static void switchScreen(Object screen, Object previous) {
        ((BaseScreen) screen).setParent((BaseScreen) previous);
    }

    // Opens screen over previous (ItemListScreen).
    public static void attachScreen(Object screen, Object previous) {
        ((BaseScreen) screen).setParent((BaseScreen) previous);
    }

    // Shows screen over previous (InfoPanel goes back with it).
    public static void showScreen(Object screen, Object previous) {
        ((BaseScreen) screen).setParent((BaseScreen) previous);
    }

    // When the entry's timer last stepped (GameEntry's timer step).
    public static long getLastUpdate(Object entry) {
        return ((GameEntry) entry).lastUpdate;
    }

    // The flag that MenuScreen4's audio menu flips (GameSession.hazel = !oak()).
    public static boolean oak() {
        return GameSession.hazel;
    }

    // The flag that MenuScreen4 flips with GameSession.topaz = !dateXenon().
    public static boolean dateXenon() {
        return GameSession.topaz;
    }

    // Lays a BattlePanel out again (its refreshLayout, as the other copies call it).
    public static void relayout(Object panel, boolean anim) {
        ((BattlePanel) panel).refreshLayout(anim);
    }

    // Fires a button: Button.update() dispatches its category and variant (as FieldAccess.updateButton does).
    public static void press(Object button) {
        ((Button) button).update();
    }

    // Fires a button the same way (MenuScreen2 fires its first slot's button after a tap).
    public static void triggerButton(Object button) {
        ((Button) button).update();
    }

    // MenuScreen4.onKeyEvent hands group 7 (help menu: values 105 and entry+20) to the handler of that menu's buttons.
    public static void dispatchHelp(Object menu, int id) {
        ((MenuScreen4) menu).onBrightnessChanged(id);
    }

    // MenuScreen4.onKeyEvent hands group 10 (level menu) to the handler of that menu's buttons.
    public static void dispatchLevels(Object menu, int id) {
        ((MenuScreen4) menu).onLevelSelected(id);
    }

    // Hashed into ToggleSettings.drawHud's decode arguments only.
    public static String getPrimaryKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    // The list's selected row (Actor2.frameIndex, which Dialog passes to the constructor as its
    // selected index); Dialog.onUpdate reads it back.
    public static int selectedIndex(Object list) {
        return ((Actor2) list).frameIndex;
    }

    // The size of a panel's corner piece: the corner image is drawn whole at the top left and as a
    // cornerSize square region at the top right, so its width is the size (no copy reads a field;
    // the corner images are Bounds.cornerImages(), as the other copies' getCornerImages).
    public static int getCornerSize() {
        return Image2.getWidth(Bounds.cornerImages()[0].image);
    }

    // The creature the status screen shows: the screen's own (app Gate.pendingActor, the one
    // bridge to PendingLoad.actor; game InventoryScreen.state), not the world's selected object.
    public static Creature2 getCurrentTarget() {
        return InventoryPanel2.inputHandler;
    }

    // The kind of a shortcut slot (0: empty); the app copy reads the same field (typeOf).
    public static byte getSlotType(Object slot) {
        return ((Ranking) slot).kind;
    }

    // The 5x20 strip of panel corners (the app copy's cornerImage, the first image after the tile images).
    public static Image2 getCornerImage() {
        return FrameRenderer.cornerImageI;
    }

    // Moves a board slot to another slot's position (Vector2.set).
    public static void applyPosition(Object slot, Object position) {
        ((Vector2) slot).set((Vector2) position);
    }

    // The panel's back button, drawn at the right end of its title bar.
    public static Button actionButtonOf(Object panel) {
        return ((InventoryPanel) panel).ownerCard;
    }

    // The word put before an amount in MenuScreen2's price lines (the app copy appends amountText there).
    public static String textAmber() {
        return ClientText.amountText;
    }

    // An input field's work for one frame (its onUpdate), for the screens that hold one.
    public static void updateField(Object field) {
        ((InputField) field).onUpdate();
    }

    // Hands a key to an input field (its handleKey); the holder calls it from its own key handler.
    public static void sendKey(Object field, int key) {
        ((InputField) field).handleKey(key);
    }

    // Hands the pointer to an input field (its handleTouch): a tap inside opens the editor.
    public static void handleFieldPointer(Object field) {
        ((InputField) field).handleTouch();
    }

    // The row of the effect level table a walker plays (its moveMode; -1 plays none). The other
    // copies read the same byte field, which starts at -1.
    public static int getEffectSlot(Object walker) {
        return ((PathWalker) walker).moveMode;
    }

    // The x of a tile's source rectangle in its sheet.
    public static short tileX(Object tile) {
        return ((TileCell) tile).srcX;
    }

    // A sprite's position on the map (the other copies' posX beside the view offset).
    public static int xOf(Object entity2) {
        return ((Entity2) entity2).drawX;
    }

    // The four tower images of the map screen, in the order of Tower's offset tables.
    public static TileSprite[] getTowerImages() {
        return Tower.frames;
    }

    // A tower's drawing offset from its tile position (FieldAccess.getDrawOffsetY is its y).
    // Typed: Monster2 (a Creature2, not an Entity2) calls it too and needs its own field.
    public static int getDrawOffsetX(Entity2 entity2) {
        return entity2.offsetX;
    }

    // Key strings under their short original names; each is only hashed into decode arguments
    // (InputField, LevelMap, GameEntry, ResourceLoader ...).
    public static String I() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String P() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e4\u06e8\u06e3";
    }

    public static String Q() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String T() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String W() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aA() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aB() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aE() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aQ() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ac() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String av() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bC() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bD() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bG() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bI() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bO() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bT() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bU() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bX() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ba() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bh() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e2\u06e3\u06dd";
    }

    public static String cD() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cE() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e6\u06e6\u06e7";
    }

    public static String cF() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cJ() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cK() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e3\u06e4\u06db";
    }

    public static String cO() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e5\u06e7";
    }

    public static String cX() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dN() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dg() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dw() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String e() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ea() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ec() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ej() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String g() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String n() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String w() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String x() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // Places a button at x, y with a sprite, a label and its own size (Button.initWithCustomSize).
    public static void placeSized(Object button, int x, int y, Object sprite, Object label, int w, int h) {
        ((Button) button).initWithCustomSize(x, y, (TileSprite) sprite, (String) label, w, h);
    }

    // The width of the inventory preview area (previewHeight is its height).
    public static int previewWidth() {
        return InventoryPanel.scrollWidth;
    }

    // Draws one frame of a sprite sheet at x, y (TileSprite.drawTileClipped; the fifth value goes
    // with it as that method's last int).
    public static void drawImage(Object sprite, int frame, int x, int y, int k, Object painter) {
        ((TileSprite) sprite).drawTileClipped(frame, x, y, k, (GraphicsPainter) painter);
    }

    // The guild rank titles (Leader, Deputy Leader, ...), as the English table fills them.
    public static String[] getRankNames() {
        return ClientText.guildRanks;
    }

    // The element class LevelMap hands to FieldAccess.newArray for its byte[][] tiles.
    public static Class byteType() {
        return Byte.TYPE;
    }

    // The painter's vertical translation (the other half of Gfx.translateX).
    public static int translateY(Object painter) {
        return ((GraphicsPainter) painter).graphics.getTranslateY();
    }

    // The entries SaveWorker still has to store (its first list; the blob queue is the second).
    public static ObjectList getPendingQueue() {
        return SaveWorker.primaryStore;
    }

    // More key strings, only hashed into decode arguments (GameEntry, BoardScreen, MapView,
    // MenuScreen3).
    public static String D() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aI() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String at() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bE() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bl() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cT() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dH() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dn() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ds() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String m() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06df\u06e2\u06e0";
    }

    public static String getCaptionSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String tableSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeySource() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // Removes the first occurrence of an item from a list's vector.
    public static void removeVectorItem(Object vector, Object item) {
        ((Vector) vector).removeElement(item);
    }

    // A new ItemMenu's first entry is its own title with the given values (ItemMenu.addItem; the
    // game copy hands the same four values on from its constructor).
    public static void initItemMenu(Object menu, Object title, short icon, int desc, byte amount) {
        ((ItemMenu) menu).addItem((String) title, icon, desc, amount);
    }

    // The soft key buttons a frame draws on top of itself (FrameRenderer.drawItemSlots).
    public static void drawFrameOverlay(Object frameRenderer, Object painter) {
        ((FrameRenderer) frameRenderer).drawItemSlots((GraphicsPainter) painter);
    }

    // Gives a connection the handler its incoming messages go to (NetConnection.setHandler).
    public static void attach(Object connection, Object handler) {
        ((NetConnection) connection).setHandler((EventHandler) handler);
    }

    // Stops a scroll view's drag and inertia, keeping its position (Rect.reset).
    public static void resetTouch(Object rect) {
        ((Rect) rect).reset();
    }

    // The selection arrow image (the app copy's arrowImage: the thirteenth single image after
    // the tile images, in the same field order).
    public static Image2 arrowImage() {
        return FrameRenderer.fillImageU;
    }

    // The quantity of a list entry; PacketWriter.writeSwitchPayload writes it after id and value
    // (the game copy's getItemQuantity).
    public static short getEntryShort(Object entry) {
        return ((ListEntry) entry).quantity;
    }

    // Key strings hashed into StringTable4's decode arguments only.
    public static String seedAnvil() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedBellows() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedChisel() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedDrill() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedEasel() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedFile() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedGimlet() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedHammer() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedJig() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedKiln() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedLathe() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedMallet() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The question shown when a mounted unit tries to walk (yes dismounts); the app copy opens the
    // same yes/no dialog there. English table's field (the Indonesian and Spanish tables fill
    // dismountPrompt / dismountConfirmText instead).
    public static String getOverloadTitle() {
        return ClientText.offHorseWarning;
    }

    // Manual walking drops a pending skill and its target (Unit2.resetFrames, the app copy's
    // stopCasting); a guess from use: the app copy calls its own startWalk bridge at this place.
    public static void startWalking(Object unit) {
        ((Unit2) unit).resetFrames();
    }

    // A template's rank (GameEntry.loadTemplate copies it into the entry).
    public static int bI(Object template) {
        return ((Template) template).rank;
    }

    // The last five language entries PacketWriter.writeLanguageEntry keeps; Creature2.label is
    // built from it. It is Creature2's one static list (named menuFont there, read nowhere else),
    // declared beside label; no copy names the field.
    public static ObjectList getTextList() {
        return Creature2.menuFont;
    }

    // TileCache's own record cache (its static Hashtable; the game copy's CacheBlock.cache), where
    // loaded tile records are looked up and stored by kind and variant.
    public static java.util.Hashtable recordCache() {
        return TileCache.loader;
    }

    // The id BattleScreen's message dialogs send back with the choice (ListMenu2 keeps it as posY
    // and hands it on in sendChoice). Inferred from use: BattleScreen's one static int that only
    // clears() touches; nothing sets it, so it stays 0.
    public static int dialogTitle() {
        return BattleScreen.count2;
    }

    // The rows of MenuScreen4's scores menu (ListEntry, labelled with their name). No copy builds
    // this list; it is GameSession's, beside the slots the menu picks from it.
    public static ObjectList cedarCedar() {
        return GameSession.cedarCedar;
    }

    /*
     * The low-graphics option: the login screen's toggle button ("Enable "/"Disable " before the
     * tables' "Low Graphics" text) flips GameController.savedFlagSet and saves it as a record;
     * nothing else reads the flag. These readers draw plain frames, flat backgrounds and fewer
     * effects while it is on. Inferred from use: no copy names the flag.
     */
    public static boolean isLowGraphics() {
        return GameController.savedFlagSet;
    }

    public static boolean useSimpleFrames() {
        return GameController.savedFlagSet;
    }

    public static boolean isFlatStyle() {
        return GameController.savedFlagSet;
    }

    public static boolean isReducedEffects() {
        return GameController.savedFlagSet;
    }

    public static boolean isLowDetail() {
        return GameController.savedFlagSet;
    }

    public static boolean useSimpleGraphics() {
        return GameController.savedFlagSet;
    }

    public static boolean isPlainBackground() {
        return GameController.savedFlagSet;
    }

    // The item's attribute slots (value and icon per row), which InfoPanel lists under the item;
    // the app copy reads its item entry's slot array here.
    public static Item[] getAttributes(Object item) {
        return ((GameEntry) item).slots;
    }

    // The unit's guild (null without one); Unit2 compares it with the target's guild. A guess from
    // use: the creature's fourth name, which starts out null.
    public static String getOwnGuild(Object unit) {
        return ((Unit2) unit).nameD;
    }

    // The creature's sub-kind (7 marks a player who can be fought); the app copy reads it beside
    // the kind. A guess from use: Creature2's category byte.
    public static int getRole(Object creature) {
        return ((Creature2) creature).category;
    }

    // Keyboard (typing) mode: InputField sets it when a letter key arrives and saves its record
    // (app MultiTapTextField.qwertyUsed); key presses are kept only then.
    public static boolean hasKeyboard() {
        return InputField.typing;
    }

    // Auto-play mode: the bot keeps its target and the screen's commands while it is on.
    public static boolean isSpectating() {
        return Config.autoMode;
    }

    // The recipe name shown as the craft dialog's title. Inferred from use: BattleScreen's static
    // title text (label5), which no other code reads.
    public static String craftTitle() {
        return BattleScreen.label5;
    }

    // The rate heading of the craft dialogs. Inferred from use: BattleScreen's decoded text1,
    // which no other code reads.
    public static String rateLabel() {
        return BattleScreen.text1;
    }

    // The craft success rate shown in the craft dialogs. Inferred from use: BattleScreen's static
    // counter, which no other code reads.
    public static int rate() {
        return BattleScreen.counter;
    }

    // The button that makes a socket in the item.
    public static String socketLabel() {
        return ClientText.makeSocketLabel;
    }

    // The wrapped description lines of the item (set by GameEntry.setText).
    public static String[] descriptionOf(Object item) {
        return ((Item6) item).textLines;
    }

    // A select request of the battle screen: kind, item id and category, written like the other
    // byte-short-byte senders (message 67).
    public static void sendSelect(Object writer, byte kind, short id, byte category) {
        ((PacketWriter) writer).writeByteShortByteB(kind, id, category);
    }

    // Re-applies the login screen's phase (soft commands and focus) after phase was changed.
    public static void relayout(Object screen) {
        ((Viewport) screen).applyPhase();
    }

    // The saved option the login screen's toggle button flips (GameController.savedFlagSet).
    public static boolean isToggleOn() {
        return GameController.savedFlagSet;
    }

    // A form of labelled text fields (MenuScreen4's dialogs): each item labels its field (label
    // mode 0), and texts fills the fields.
    public static void showDialog(String[] items, Button button, short minIndex, short maxIndex, String title, String[] texts) {
        GameController.showDetailedList(items, button, minIndex, maxIndex, title, texts, (byte) 0);
    }

    // The screen the guild requests post their back command to: the screen now shown.
    public static ListRow getNoticeScreen() {
        return GameController.currentScreen;
    }

    // The screen InfoPanel posts its back command to after an item action: the screen now shown.
    public static ListRow getController() {
        return GameController.currentScreen;
    }

    // The turret's shake offset on x (BaseSprite's offset, which eases back to 0); the game copy
    // adds the same draw offset to x.
    public static int getIntC(Object turret) {
        return BaseSprite.getOffsetX(turret);
    }

    // Lets the unit pick a new target when the current one is gone or already engaged
    // (Unit2.autoTarget runs only while there is no live target).
    public static void clearAutoTarget(Object unit) {
        Unit2.runAutoTarget(unit);
    }

    /*
     * Fonts by item tier. Font's entries are built in the app BitmapFont's order; which entry
     * each tier uses is inferred from the names (no copy shows them).
     */
    public static Font accentFont() {
        return Font.entryC;
    }

    public static Font highlightFont() {
        return Font.entryH;
    }

    public static Font mutedFont() {
        return Font.entryR;
    }

    public static Font boldNoticeFont() {
        return Font.entryK;
    }

    // The pet's age in hours (InventoryPanel shows it as days and hours). A guess from use: the
    // entry's turn counter.
    public static int ageHoursOf(Object monster) {
        return ((Monster) monster).turnsLeft;
    }

    // The tile sheet of a sprite id, loaded through the page cache.
    public static Sprite2 getSprite(short id) {
        return PageLoader.getPage(id);
    }

    // The item's rating, shown as a decimal (rating / 10 "." rating % 10). A guess from use:
    // Item2's damage value.
    public static int getRating(Object item) {
        return ((Item2) item).damage;
    }

    // The unit's id as the server knows it.
    public static int getPlayerId(Object unit) {
        return ((Unit2) unit).entityId;
    }

    // Quests in progress (MapView marks their NPCs with state 2). Item4 keeps four quest lists;
    // this is the third.
    public static ObjectList getActiveTasks() {
        return Item4.tertiaryList;
    }

    // The password field's hint, beside the account field's (ClientText.usernameText).
    public static String passwordHint() {
        return ClientText.passwordText;
    }

    // Page caches of PageLoader.getPageLarge, getPageThird and getPageFourth.
    public static java.util.Hashtable getDefaultA() {
        return PageLoader.defaultA;
    }

    public static java.util.Hashtable getDefaultU() {
        return PageLoader.defaultU;
    }

    public static java.util.Hashtable getDefaultAE() {
        return PageLoader.defaultAE;
    }

    // Whether the creature's effect blocks it (Creature2 then does not count as locked).
    public static boolean isBlocking(Object effect) {
        return ((Projectile) effect).blocking;
    }

    // The effect's depth; at depth 3 its sparkles drift (Creature2's effect loop).
    public static int getDepthOf(Object effect) {
        return ((Room) effect).depth;
    }

    // A position check is pending (Creature2 clears checkPending when it is done).
    public static boolean needsCheck(Object creature) {
        return ((Creature2) creature).checkPending;
    }

    // The target's current health; Creature2 scales it by its maximum into a 0-9 bar step.
    public static int getDamageOf(Object creature) {
        return ((Creature2) creature).currentHealth;
    }

    // The creature's index in the selection (-1 when it is not selected).
    public static int getSelectionIndexOf(Object creature) {
        return ((Creature2) creature).index;
    }

    // The text the creature's name label is built from.
    public static String getNameSource(Object creature) {
        return ((Creature2) creature).name;
    }

    // The targets a skill is sent to (Creature2's pending target list).
    public static ObjectList getSkillTargets(Object unit) {
        return ((Unit2) unit).pendingTargets;
    }

    // The owner type of a cell kept for humans (CellInfo.ownerType; 0 accepts any).
    public static byte getHumanType() {
        return CellInfo.humanType;
    }

    // 1 while the HUD chat line is open (its typed '0' is no target key), else 0; the message box
    // list read here before exists on pointer devices only, so a keypad's '0' ended the game thread.
    public static int getChatState() {
        return GuardedAccessors.isChatOpen() ? 1 : 0;
    }

    // The player's gems, shown under the coins in the inventory header. No copy names the field;
    // it is Unit2's gems, which nothing writes yet.
    public static int playerGems(Object unit) {
        return ((Unit2) unit).gems;
    }

    // The handset's platform name, sent with the dialog's answers when the special index is asked
    // for. A guess from use: no copy shows the value.
    public static String getBuildName() {
        return System.getProperty("microedition.platform");
    }

    // The targets of the player's attack step at the main target (Unit2.buildOrderBatch).
    public static ObjectList buildTargets(Object unit, int step, Object target) {
        return ((Unit2) unit).buildOrderBatch(step, (Creature2) target);
    }

    // An attack on type-0 targets: the step, then the target ids (message 9). Type-1 targets go
    // through GuardedAccessors.sendAttack.
    public static void sendAttack(Object writer, Object targets, byte step) {
        ((PacketWriter) writer).writeListWithHeader((ObjectList) targets, step);
    }

    // The player used a skill: its cooldown starts (app copy: onSkillUsed(player, delay, step)).
    public static void notifyAttack(Object unit, int skillId, int skillIndex) {
        ((Unit2) unit).startCooldown(skillId, skillIndex);
    }

    // A route over the world's tile grid, as tile x, y pairs.
    public static short[] findRoute(Object world, int fromX, int fromY, int toX, int toY, int maxSteps) {
        return ((GameWorld) world).findPath(fromX, fromY, toX, toY, maxSteps);
    }

    // Builds the fonts before the first screen is made (nothing else calls Font.initConstants;
    // the game copy calls prepare() at this place).
    public static void prepareScreens() {
        Font.initConstants();
    }

    // Where status texts are kept (the app copy posts them to its message queue).
    public static StringBuffer getStatusLog() {
        return GameController.messageLog;
    }

    // The prefix of the login screen's toggle button while the option is on: "Disable " (the
    // tables' on/off marks read "Enable " while an option is off, as GameWorld's options menu).
    public static String toggleOnPrefix() {
        return ClientText.offLabel;
    }

    // The listener's entry id (ItemListPanel copies it into a new listener).
    public static int getEntryId(Object listener) {
        return ((ItemListener) listener).id;
    }

    // The item's price, shown on the battle screen's item info.
    public static long priceOf(Object item) {
        return ((Item6) item).value;
    }

    // Shown when a new character's name is shorter than 6 characters.
    public static String shortNameText() {
        return ClientText.nameTooShort;
    }

    // How long the bullet has flown; Creature2 drops it once this reaches its lifetime.
    public static int getAgeOfBullet(Object bullet) {
        return ((Bullet) bullet).age;
    }

    // Whether the pending task's thread is still running.
    // No task is running where none was started (nothing in any copy starts GameController.pendingTask).
    public static boolean isRunning(Object thread) {
        return thread != null && ((Thread) thread).isAlive();
    }

    // The pet's timer (expiry time); with one, Monster sorts and syncs its slots. A guess from
    // use: the entry's expireTime.
    public static long getTimerValue(Object monster) {
        return ((Monster) monster).expireTime;
    }

    // How far a ReelView cloud moves each update (set negative when the clouds are built).
    public static int getItemDrift(Object item) {
        return ((Unit3) item).drift;
    }

    // The potion kind of an item template: 0 restores hp and 1 mana; only these two have item
    // timers (Unit2's auto potions). Read, never written: no copy fills Template.kind.
    // The potion kind of an item entry (0 health, 1 mana) that Unit2's auto-potion indexes its item
    // timers with; FieldAccess.findEntry gives the shared item list's GameEntry (its kindByte).
    public static int getItemSlot(Object entry) {
        return ((GameEntry) entry).kindByte;
    }

    public static byte[] getBsOut(Object stream) {
        return ((ByteArrayOutputStream) stream).toByteArray();
    }

    // The trial restriction: level objects without a shape and the extra word
    // records are left out while it is on. It reads the real flag.
    public static boolean isRestricted() {
        return GameController.trialMode;
    }

    // Opens the connection to the server's host and port (game GameScreen5.openConnection calls
    // connect at this place; GameController.showDefaultMessage picks port 19129 or 19130).
    public static void showNotice(Object connection, String host, int port) {
        ((NetConnection) connection).connect(host, port);
    }

    // Without a side panel the panel is drawn as a pop-up (game Screen.drawDetails:
    // invokePopup; InventoryPanel.drawTooltip is the build's drawPopup).
    public static void drawPopup(Object panel, Object painter, boolean selected) {
        ((InventoryPanel) panel).drawTooltip((GraphicsPainter) painter, selected);
    }

    // The title of the game menu's second page (a DungeonScreen). A guess from use.
    public static String getStatsLabel() {
        return ClientText.skillTree;
    }

    // Button 12 of the item panel shows the item's information (InfoPanel case 12).
    public static String splitLabel() {
        return ClientText.infoLabel;
    }

    // The bulk button's label starts empty; the decoded text and the panel title follow.
    public static String bulkPrefix() {
        return ClientText.emptyText;
    }

    // The second input dialog's caption ends with nothing (as the first's,
    // FieldAccessHelper.firstInputSuffix).
    public static String secondInputSuffix() {
        return ClientText.emptyText;
    }

    // A one-byte request (PacketWriter.writeByte; InfoPanel sends 21 for the bulk action).
    public static void sendAction(Object writer, byte action) {
        ((PacketWriter) writer).writeByte(action);
    }

    // Draws the open pop-up menu (GameController.onRender; ListMenu2.draw).
    public static void drawPanel(Object menu, Object painter) {
        ((ListMenu2) menu).draw((GraphicsPainter) painter);
    }

    // A message box with the text (FieldAccessHelper.showMessage does the same).
    public static void showMessage(String text) {
        GameController.showMessage(text);
    }

    // The login screen's notice lines. A guess from use: "Notification from server".
    public static String noticeText() {
        return ClientText.serverNotification;
    }

    // WaveController's only command is a back command (id -1, as the other screens' back buttons).
    public static String getButtonLabel() {
        return ClientText.backLabel;
    }

    // BattleScreen's leave button (id 9). A guess from use: "Go Back".
    public static String quickLabel() {
        return ClientText.returnLabel;
    }

    // The status line's font and the countdown's shadow font: the normal font.


    // The status screen is opened over the home screen just shown.
    public static void showOverlay(Object screen) {
        ((BaseScreen) screen).setParent(GameController.activeSession);
    }

    // GameController.showStatsScreen and showProfileScreen lay out a game menu dialog: the
    // settings and the appearance dialog. Inferred from use: no copy holds GameMenuScreen.
    public static void setupStats(Object dialog) {
        ((GameMenuScreen) dialog).showSettings();
    }

    public static void setupProfile(Object dialog) {
        ((GameMenuScreen) dialog).showAppearance();
    }

    // Draws an item (GameEntry.draw, icon and bars) at (x, y); BattleScreen's material slots.
    public static void drawIcon(Object item, Object painter, int x, int y, int size, int pad) {
        ((GameEntry) item).draw((GraphicsPainter) painter, x, y, size, pad);
    }

    // The item's icon frame (as Render.iconOf), copied into a board entry built from it.
    public static int getIconId(Object item6) {
        return ((GameEntry) item6).frame;
    }

    // A request with a type, a value and a name (PacketWriter's byte, byte, text message): the
    // guild rank given to a member.
    public static void sendWithValue(Object writer, byte type, byte value, String name) {
        ((PacketWriter) writer).writeByteString(type, value, name);
    }

    // A request with a type and a name (PacketWriter's byte and text message).
    public static void send(Object writer, byte type, String name) {
        ((PacketWriter) writer).writeByteText(type, name);
    }

    // The screen's text field takes the pointer first (InputField.handleTouch).
    public static void detach(Object inputField) {
        ((InputField) inputField).handleTouch();
    }

    // The name field loses its focus when the screen is left.
    public static void releaseField(Object inputField) {
        ((InputField) inputField).setFocused(false);
    }

    // How far the turret reaches (ObjectChild.range).
    public static int getRangeTable(Object turret) {
        return ((ObjectChild) turret).range;
    }

    // The target's current health; the turret only chases a living target.
    public static int getIntAI(Object creature) {
        return ((Creature2) creature).currentHealth;
    }

    // The creature's name, searched for the settings' needle text.
    public static String getKeyOf(Object creature) {
        return ((Creature2) creature).name;
    }

    // The player's flags, tested against the flags a map entity requires. A guess from use:
    // Creature2.flagBits.
    public static int keyFlagsOf(Object unit) {
        return ((Creature2) unit).flagBits;
    }

    // Takes the device translation back to the origin (app MultiTapTextField: Renderer.restore
    // before the saved translation is applied again).
    public static void restore(Object painter) {
        javax.microedition.lcdui.Graphics g = ((GraphicsPainter) painter).graphics;
        g.translate(-g.getTranslateX(), -g.getTranslateY());
    }

    // The client state while a missing template is asked for (the same waiting state
    // ObfuscatedHelpers.waitingState gives; app GameItem dispatches refreshEvent there).
    public static byte templateRequest() {
        return GameController.loadingState;
    }

    // Slot formats a GameEntry leaves out of its listed lines (app Gate.hiddenFormats).
    public static byte[] hiddenFormats() {
        return Item.hiddenFormats;
    }

    // The text put before an entry's bonus value. A guess from use: " Extra point ".
    public static String bonusPrefix() {
        return ClientText.extraPoint;
    }

    // Before a window over its parent screen: the origin and clip go back to the whole screen, as
    // the app copies do at both callers (BoardScreen3: IntCodec.resetGraphics; ItemInfoScreen: the
    // same call, IntCodec.a).
    public static void dimBackground(Object painter) {
        GameController.paintScreen((GraphicsPainter) painter);
    }

    // The creature's name followed by the suffix given (app IntCodec.displayName).
    public static String formatName(Object creature, String suffix) {
        return new StringBuffer(String.valueOf(((Creature2) creature).name)).append(suffix).toString();
    }

    // MapMoveScreen's focus when it is not showing its overlay: in input mode 0 its own soft keys
    // (FrameRenderer.drawItemSlots), in mode 1 the selected panel's menu (InventoryPanel.drawPanel)
    // (app GameScreen: Gate.drawMenu(this) / drawMenu(limb)).
    public static void drawFocus(MapMoveScreen screen, Object painter) {
        screen.drawItemSlots((GraphicsPainter) painter);
    }

    public static void drawFocus(InventoryPanel panel, Object painter) {
        panel.drawPanel((GraphicsPainter) painter, true);
    }

    // In input mode 1 the selected panel takes the keys (its handleSlotClick).
    public static void activatePanel(Object panel) {
        ((FrameRenderer) panel).handleSlotClick();
    }

    // The selected creature's name (MenuScreen4 keeps it as GameSession.maple).
    public static String ashUmber(Object creature) {
        return ((Creature2) creature).name;
    }

    // The target's level, put after the target panel's hint text. A guess from use.
    public static int getTargetDetail(Object creature) {
        return ((Creature2) creature).level;
    }

    // The player's game menu: the pop-up menu host closes and the menu's pages go on the menu
    // screen (GameController.menuPanel, the MapMoveScreen isOnMainScreen lists first; app
    // pauseMenu), shown over the current screen.
    public static void showMenu(Object host, Object menu) {
        ((ListMenu2) host).deactivate();
        GameController.getMenuPanel().setStyle((ObjectList) menu);
        GameController.getMenuPanel().setParent(GameController.activeSession);
    }

    // The waiting text shown while a first login (R == -1) is answered; its box's button sends the
    // cancel command (id 7). Written from its caller.
    public static String getInitialTarget() {
        return ClientText.connectingText;
    }

    // A text prompt whose field takes the input constraint given: NUMERIC puts it in mode 1
    // (InputField opens its editor with constraint NUMERIC in mode 1).
    public static void showPopup(Object dialog, String text, Object button, boolean flag, int constraint) {
        DialogBox box = (DialogBox) dialog;
        box.openTextPrompt(text, (Button) button, flag, ClientText.emptyText);
        if (constraint == javax.microedition.lcdui.TextField.NUMERIC) {
            Accessors.setMode(FieldAccessHelper.getMessageArea(box), 1);
        }
    }

    // Sprite kind `kind` (0..6, TileCache's kinds) of the given id from the shared block cache
    // (game copy: getSprite(5, iconId) for GameEntry type 6).
    public static TileCache a(int kind, int id) {
        return Trig.getOrCreateBlock(kind, id);
    }

    // Draws a cached sprite block facing `direction`, frame `index` (game copy: drawSprite).
    public static void c(Object tile, Object painter, int x, int y, int direction, int index) {
        ((TileCache) tile).drawTile((GraphicsPainter) painter, x, y, direction, index);
    }

    // The current record's name: lines equal to it are indented by 5 (game TextPanel.nextOffset
    // compares with getName(getCurrentRecord())).
    public static String lookupText(Object record) {
        return ((Creature2) record).name;
    }

    // The map image's background colour; null leaves the image unfilled. Read, never written.
    public static Integer getBackground() {
        return MapView.background;
    }

    // Key 11 in the world lays out the menu bar on the menu host (app copy: resetMenu(quickMenu()),
    // the app's ItemMenu2.open, which is ListMenu2.setupMainMenu).
    public static void applySettings(Object menu) {
        ((ListMenu2) menu).setupMainMenu();
    }

    // The unit's regeneration step after its timers (app copy: updateRegen(this) at this call):
    // while alive and hurt, health climbs back by one hundredth of its maximum each second.
    // Inferred: no copy holds the body.
    public static void updateStatus(Object unit) {
        Unit2 u = (Unit2) unit;
        long now = System.currentTimeMillis();
        if (u.lastRegenTime == 0L) {
            u.lastRegenTime = now;
        }
        if (now - u.lastRegenTime >= 1000L) {
            u.lastRegenTime = now;
            if (u.currentHealth > 0 && u.currentHealth < u.maxHealth) {
                int step = u.maxHealth / 100;
                u.currentHealth = Math.min(u.maxHealth, u.currentHealth + (step > 0 ? step : 1));
            }
        }
    }

    // The first of the three names a text panel gives alternating line offsets (game TextPanel:
    // getStatusTitle, beside Settings.getTitle and getInfoTitle).
    public static String getReservedName() {
        return ClientText.statusText;
    }

    // A dialog's soft keys once a frame (game PopupMenu.update: updateSoftKeys(this)).
    public static void updateState(Object dialog) {
        ((FrameRenderer) dialog).handleSlotClick();
    }

    // The system sender's key: its messages are not listed (beside FieldAccessHelper.getReservedKey).
    public static String getSystemKey() {
        return ClientText.emptyText;
    }

    // The icon drawn at the right end of a list row on compact screens (app CardPanel:
    // getHighlightIcon). A guess from the loaded sheets: the 18x18 cursor sheet.
    public static TileSprite getRemoveIcon() {
        return Screens.cursor;
    }

    // The guild screen of the main-screen test (read, never written, like its neighbours).
    public static ListRow getGuildScreen() {
        return GameController.guildScreen;
    }

    // The open HUD chat line's frame work (app GameEngine: updateEditor(getEditor()) while
    // editing); its keys and text field follow in handleSlotClick (Accessors.scrollChat).
    public static void updateChat(Object chatBox) {
        ((FrameRenderer) chatBox).onUpdate();
    }

    // The actors of both groups drawn over the title screen (Slider.drawAll; the groups are ticked
    // once a frame by updateEffects). Inferred from the place of the call.
    public static void drawOverlays(Object painter) {
        Slider.instance.drawAll((GraphicsPainter) painter);
        Slider.fallbackInstance.drawAll((GraphicsPainter) painter);
    }

    // Once a frame after the screen: both actor groups are ticked (Slider.tickAll; Slider.addActor
    // and addActorToPool fill them).
    public static void updateEffects() {
        Slider.instance.tickAll();
        Slider.fallbackInstance.tickAll();
    }

    // A random value below bound (app copy: IntCodec.a(2) at this call). A guess from use.
    public static int statusOf(int bound) {
        return Trig.randomInt(bound);
    }

    // Sends the two bytes on the shared channel (app copy: sendPair((byte) 0, (byte) 0) after a
    // tutorial step).
    public static void setState(byte type, byte arg) {
        PacketWriter.ensureInstance().writeBytePair(type, arg);
    }

    // The template's first attribute byte, passed where the game copy passes getFlags(template).
    public static byte getEffect(Object template) {
        return ((Item6) template).firstFlag;
    }

    // The presence icons of the friend list (frame 2 online, 0 offline). A guess from the loaded
    // sheets: the 11x11 sheet.
    public static TileSprite getStatusSprite() {
        return Screens.leftButton;
    }

    // Copies the dragged panel's scroll into the shared scroller (app ScrollingMenu.onUpdate).
    public static void syncTracker(Object panel) {
        com.oblano.Accessors.getTileLayer().posY = ((Rect) panel).position;
    }

    // Profile menu entry 2: flips the topaz option and rebuilds the menu, as entry 0 does for
    // lime. Inferred from its neighbours.
    public static void openTopaz(Object menu) {
        GameSession.topaz = !GameSession.topaz;
        ((MenuScreen4) menu).buildProfileMenu();
    }

    // Main menu entry 0 with a saved session: the session goes on from its saved state (the other
    // branch starts it anew with Accessors.ashDate). Inferred.
    public static void maple(Object session) {
        GameSession.current = (GameSession) session;
        GameSession.load();
        GameSession.resume();
    }

    // The lock the tile tables are filled under (Trig.getOrCreateBlock locks Trig.class).
    public static Object context() {
        return Trig.class;
    }

    // A list row without its own receiver is handed to the showing screen as a command (id, arg),
    // as Button.update does (FrameRenderer.onSizeChanged).
    public static void addEntryAt(Object target, int id, byte arg) {
        ((FrameRenderer) target).onSizeChanged(id, arg);
    }

    // Opens the address through the platform (MIDlet.platformRequest).
    public static void forwardStrings(Object midlet, String url) {
        try {
            com.oblano.TemMidlet.requestPlatform(midlet, url);
        } catch (Exception e) {
        }
    }

    // Trace output (as log).
    public static void print(String text) {
        System.out.println(text);
    }

    // Takes the dialog or screen away (com.oblano.Menus.close).
    public static void close(Object screen) {
        com.oblano.Menus.close(screen);
    }

    // Frame `frame` of the sheet at x, y (TileSprite.drawFrame, anchor 0), as Support.drawFrame.
    public static void drawPanel(Object sheet, int frame, int x, int y, int flags, Object painter) {
        ((TileSprite) sheet).drawFrame(frame, x, y, flags, 0, (GraphicsPainter) painter);
    }

    // The animated part of a creature: the creature keeps its own animation frame (currentFrame,
    // which PathWalker's attack step compares with its fire frame); app UnitMover: motionOf(unit).
    public static Creature2 getSprite(Object creature) {
        return (Creature2) creature;
    }

    // Shows the given animation frame (the hit frame when an attack lands; app copy:
    // applyOffset(motionOf(unit), frame)).
    public static void setSpriteFrame(Object creature, int frame) {
        ((Creature2) creature).currentFrame = frame;
    }

    // Reports a looked-at monster to the server: the stat key and the monster id, a (byte, short)
    // message like the other requests (PacketWriter.writeByteShortPair).
    public static void recordStat(Object writer, byte key, short id) {
        ((PacketWriter) writer).writeByteShortPair(key, id);
    }

    // The creature's type name, which the auto-target compares with the wanted type (app
    // TargetSelector: typeOf(target)); the name the creature was built with (nameA). Inferred.
    public static String typeNameOf(Object creature) {
        return ((Creature2) creature).nameA;
    }

    // The field's key work once a frame (as updateField); detach gives it the pointer.
    public static void attach(Object inputField) {
        ((InputField) inputField).onUpdate();
    }

    // Fills an entry from its template (game BoardScreen: applyTemplate(item, name, iconId, 7, info,
    // level, price, amount, effects, flags, attribute) -> the entry's own setup).
    public static void applyTemplate(Object entry, String name, int level, int version, long time, byte levelByte,
            String extra, int exp, byte kind, byte firstAttr, byte secondAttr) {
        ((GameEntry) entry).init(name, level, version, time, levelByte, extra, exp, kind, firstAttr, secondAttr);
    }

    // The sender's name put before an echoed chat line.
    public static String describe(Object creature) {
        return ((Creature2) creature).name;
    }

    // A help entry's trace line, built once per entry (as log).
    public static void garnet(String text) {
        System.out.println(text);
    }

    // Creates a character: slot, name, then the three looks bytes (PacketWriter.writeTextBytes,
    // the only (byte, String, byte, byte, byte) message).
    public static void sendCreate(Object writer, int slot, String name, byte first, byte second, byte third) {
        ((PacketWriter) writer).writeTextBytes((byte) slot, name, first, second, third);
    }

    // The preview tile's animation starts anew for the slot; ItemGridScreen then plays it each
    // frame through GameAccess.effectOf. Inferred from use: nothing else creates the tile's
    // animator (FrameAnimator(direction, index)).
    public static void startAnimation(Object tile, int slot) {
        ((Creature2) tile).effect = new FrameAnimator((byte) 0, slot);
    }
}
