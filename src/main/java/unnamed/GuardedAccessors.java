package unnamed;

import java.io.DataOutputStream;

import com.oblano.MainCanvas;
import com.oblano.Pulse;
import com.oblano.Seed;
import com.oblano.TemMidlet;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Vector;

/** Static accessors; each one only acts when its guard value has the expected sign. */
public class GuardedAccessors {

/**
 * Returns the fixed three-character marker only when Tick.count() is positive. At zero or below it
 * returns null.
 */
public static String markE4E8E1() {
    if (Tick.count() > 0) {
        return "\u06e4\u06e8\u06e1";
    }
    return null;
}

public static String markE2E5E4() {
    if (Phase.current() < 0) {
        return "\u06e2\u06e5\u06e4";
    }
    return null;
}

public static String markE2E8E2() {
    if (Cycle.value() < 0) {
        return "\u06e2\u06e8\u06e2";
    }
    return null;
}

/**
 * A skipped read returns 0, which cannot be told apart from a real index of 0.
 */
public static int getIndex(Object unit) {
    if (Tick.count() >= 0) {
        return ((Unit) unit).index;
    }
    return 0;
}

public static String getPath() {
    if (checkValue() >= 0) {
        return ClientText.pathText;
    }
    return null;
}

public static int getLimit() {
    if (Epoch.level() < 0) {
        return GameMenuScreen.limit;
    }
    return 0;
}

public static String getTitle() {
    if (Phase.current() < 0) {
        return ClientText.titleText;
    }
    return null;
}

/**
 * Vector.setElementAt throws ArrayIndexOutOfBoundsException when position is negative or not below
 * the vector's size. It never grows the vector. The guard needs checkValue() to be strictly
 * positive, so a result of zero skips the write.
 */
public static void setItemAt(Object vector, Object element, int position) {
    if (checkValue() > 0) {
        ((Vector) vector).setElementAt(element, position);
    }
}

public static String markE6E4E2() {
    if (Tick.count() > 0) {
        return "\u06e6\u06e4\u06e2";
    }
    return null;
}

public static String getUrl(Object entry) {
    if (checkValue() > 0) {
        return ((ListEntry) entry).url;
    }
    return null;
}

public static String markE7E8E0() {
    if (Cycle.value() <= 0) {
        return "\u06e7\u06e8\u06e0";
    }
    return null;
}

public static String markE6E0E2() {
    if (Phase.current() < 0) {
        return "\u06e6\u06e0\u06e2";
    }
    return null;
}

public static String getDescription() {
    if (Round.index() <= 0) {
        return ClientText.descriptionText;
    }
    return null;
}

public static int getWidth(Object unit) {
    if (Seed.read() > 0) {
        // Unit keeps width private; its own getter reads it.
        return Unit.getWidth(unit);
    }
    return 0;
}

public static int getHeight(Object creature) {
    if (Tick.count() > 0) {
        return ((ObjectChild) creature).height;
    }
    return 0;
}

public static int getDepth(Object unit) {
    if (Epoch.level() < 0) {
        return ((Unit) unit).depth;
    }
    return 0;
}

public static String markDFE0E1() {
    if (Pulse.sample() > 0) {
        return "\u06df\u06e0\u06e1";
    }
    return null;
}

public static int[] getTable() {
    if (Tick.count() > 0) {
        return Config.table;
    }
    return null;
}

public static String markE6E2E0() {
    if (Epoch.level() < 0) {
        return "\u06e6\u06e2\u06e0";
    }
    return null;
}

// Button.render draws a selected (hovered) button in style 1, others in style 2 (app Button:
// isSelected).
public static boolean isEnabled(Object button) {
    if (Epoch.level() < 0) {
        return ((Button) button).hovered;
    }
    return false;
}

public static String markE7E0E2() {
    if (Pulse.sample() >= 0) {
        return "\u06e7\u06e0\u06e2";
    }
    return null;
}

public static ObjectList getHandle(Object holder) {
    if (Pulse.sample() >= 0) {
        // A TileLayer frame's second part list (game TileLayer getSecondaryParts): the parts whose
        // layer is not 0; FieldAccessHelper.cellListOf reads the first.
        return ((TileRow) holder).front;
    }
    return null;
}

public static String markE8E8E7() {
    if (Round.index() < 0) {
        return "\u06e8\u06e8\u06e7";
    }
    return null;
}

public static int[][] getGrid() {
    if (Pulse.sample() >= 0) {
        return Config.grid;
    }
    return null;
}

public static long getTimeout() {
    if (Phase.current() < 0) {
        return GameSession.timeout;
    }
    return 0L;
}

// Unit2's active flag (TutorialScreen sets it when it finds it clear).
public static boolean isActive() {
    if (Round.index() < 0) {
        return Unit2.active;
    }
    return false;
}

public static boolean isRunning() {
    if (Round.index() < 0) {
        // The pointer has just been released (GameController's release handler sets dismissFlag,
        // as game GameScreen5 sets released); game copies call this isPointerReleased.
        return GameController.dismissFlag;
    }
    return false;
}

public static String markE1E3DF() {
    if (Phase.current() <= 0) {
        return "\u06e1\u06e3\u06df";
    }
    return null;
}

public static String markE1E7E5() {
    if (Pulse.sample() > 0) {
        return "\u06e1\u06e7\u06e5";
    }
    return null;
}

public static String markE2E2E4() {
    if (Cycle.value() <= 0) {
        return "\u06e2\u06e2\u06e4";
    }
    return null;
}

public static String[] getNamesArray() {
    if (Seed.read() > 0) {
        return ClientText.nameTexts;
    }
    return null;
}

public static String getSubtitleText() {
    if (Round.index() <= 0) {
        return ClientText.subtitleText;
    }
    return null;
}

/**
 * StringBuffer.append returns the same buffer, so the result can be chained. When the guard fails,
 * null is returned and the char is not appended.
 */
public static StringBuffer appendChar(Object buffer, char value) {
    if (Phase.current() < 0) {
        return ((StringBuffer) buffer).append(value);
    }
    return null;
}

/**
 * All drawing arguments are forwarded unchanged. Nothing is drawn unless checkValue() is strictly
 * positive.
 */
public static void drawRect(Object painter, int x, int y, int width, int height, boolean filled, byte style) {
    if (checkValue() > 0) {
        FrameRenderer.drawPanelBorder((GraphicsPainter) painter, x, y, width, height, filled, style);
    }
}

// A two-byte message (BoardScreen sends it for codes ending in 3); the message type is a guess.
public static void setBytes(Object writer, byte first, byte second) {
    if (Epoch.level() <= 0) {
        ((PacketWriter) writer).writeBytePairB(first, second);
    }
}

public static String markE4E8E7() {
    if (Pulse.sample() > 0) {
        return "\u06e4\u06e8\u06e7";
    }
    return null;
}

public static boolean isReady() {
    if (checkValue() > 0) {
        return GameSession.ready;
    }
    return false;
}

public static String getBufferText() {
    if (Seed.read() > 0) {
        return ClientText.bufferText;
    }
    return null;
}

public static String getGreetingText() {
    if (Epoch.level() < 0) {
        return ClientText.greetingText;
    }
    return null;
}

public static String markE0E4E5() {
    if (Epoch.level() <= 0) {
        return "\u06e0\u06e4\u06e5";
    }
    return null;
}

public static String getFirstText() {
    if (Phase.current() <= 0) {
        return ClientText.firstText;
    }
    return null;
}

public static String getSelfText() {
    if (Seed.read() >= 0) {
        return ClientText.selfText;
    }
    return null;
}

public static String getOtherText() {
    if (Cycle.value() < 0) {
        return ClientText.otherText;
    }
    return null;
}

public static long getRecordTime(Object record) {
    if (Phase.current() <= 0) {
        return ((Blob) record).touchedAt;
    }
    return 0L;
}

public static String getEncodedText() {
    if (Round.index() <= 0) {
        return ClientText.encodedText;
    }
    return null;
}

/**
 * Reading a byte consumes one byte from the stream, but only when Cycle.value() <= 0. When the
 * guard fails, nothing is consumed and 0 is returned, so the stream position no longer matches
 * what a caller may expect. DataInputStream.readByte throws EOFException at end of stream.
 */
public static byte readByte(Object input) throws IOException {
    if (Cycle.value() <= 0) {
        return ((DataInputStream) input).readByte();
    }
    return 0;
}

public static String getLastText() {
    if (Tick.count() >= 0) {
        return ClientText.lastText;
    }
    return null;
}

public static boolean isLoaded() {
    if (checkValue() > 0) {
        return GameSession.loaded;
    }
    return false;
}

public static int getSceneOffset(Object scene) {
    if (Cycle.value() < 0) {
        return ((Scene) scene).offset;
    }
    return 0;
}

public static String getSecondaryText() {
    if (Seed.read() > 0) {
        return ClientText.secondaryText;
    }
    return null;
}

/**
 * String.charAt throws StringIndexOutOfBoundsException for a position outside 0..length-1. A
 * skipped read returns the char '\0'.
 */
public static char charAt(Object text, int position) {
    if (Round.index() <= 0) {
        return ((String) text).charAt(position);
    }
    return '\0';
}

public static boolean isVisible(Object unit) {
    if (Phase.current() < 0) {
        return ((Unit) unit).visible;
    }
    return false;
}

public static String getWaitText() {
    if (Seed.read() >= 0) {
        return ClientText.pleaseWait;
    }
    return null;
}

public static String markE5E2E0() {
    if (Phase.current() <= 0) {
        return "\u06e5\u06e2\u06e0";
    }
    return null;
}

public static String markE5E5E7() {
    if (Seed.read() >= 0) {
        return "\u06e5\u06e5\u06e7";
    }
    return null;
}

public static String getInfoText() {
    if (Tick.count() > 0) {
        return ClientText.infoLabel;
    }
    return null;
}

public static String getDetailText() {
    if (Epoch.level() < 0) {
        return ClientText.detailText;
    }
    return null;
}

public static String markE0E6E4() {
    if (Seed.read() >= 0) {
        return "\u06e0\u06e6\u06e4";
    }
    return null;
}

public static String markE1E3E5() {
    if (Phase.current() < 0) {
        return "\u06e1\u06e3\u06e5";
    }
    return null;
}

public static String getFormText() {
    if (Cycle.value() <= 0) {
        return ClientText.formText;
    }
    return null;
}

public static String markE5E1E0() {
    if (Seed.read() >= 0) {
        return "\u06e5\u06e1\u06e0";
    }
    return null;
}

public static String markE2E3E2() {
    if (Pulse.sample() >= 0) {
        return "\u06e2\u06e3\u06e2";
    }
    return null;
}

public static String markE3E4E6() {
    if (Epoch.level() <= 0) {
        return "\u06e3\u06e4\u06e6";
    }
    return null;
}

public static String markE2E6E0() {
    if (Tick.count() >= 0) {
        return "\u06e2\u06e6\u06e0";
    }
    return null;
}

public static int getCursor(Object field) {
    if (Cycle.value() <= 0) {
        return ((InputField) field).cursorPos;
    }
    return 0;
}

public static String getNoteText() {
    if (checkValue() > 0) {
        return ClientText.noteText;
    }
    return null;
}

public static String getHintText() {
    if (Tick.count() > 0) {
        return ClientText.hintText;
    }
    return null;
}

public static String getLabelText() {
    if (checkValue() > 0) {
        return ClientText.labelText;
    }
    return null;
}

public static StringBuilder appendLong(Object builder, long value) {
    if (Phase.current() <= 0) {
        return ((StringBuilder) builder).append(value);
    }
    return null;
}

public static String markE6E7E3() {
    if (Cycle.value() <= 0) {
        return "\u06e6\u06e7\u06e3";
    }
    return null;
}

public static boolean sessionContains(int first, int second) {
    if (Epoch.level() <= 0) {
        return GameSession.contains(first, second);
    }
    return false;
}

public static boolean isScenePaused() {
    if (Epoch.level() < 0) {
        return Scene.paused;
    }
    return false;
}

public static byte getUnitDirection(Object unit) {
    if (Phase.current() < 0) {
        return ((Unit) unit).direction;
    }
    return 0;
}

public static String markE4E2E7() {
    if (Round.index() <= 0) {
        return "\u06e4\u06e2\u06e7";
    }
    return null;
}

public static String markDFE0E8() {
    if (Seed.read() >= 0) {
        return "\u06df\u06e0\u06e8";
    }
    return null;
}

public static ObjectList getGroupMembers(Object group) {
    if (Phase.current() < 0) {
        return ((ItemMenu) group).list;
    }
    return null;
}

public static String markE8E3() {
    if (checkValue() > 0) {
        return "\u06e8\u06e3";
    }
    return null;
}


public static String markE1E1DF() {
    if (Round.index() <= 0) {
        return "\u06e1\u06e1\u06df";
    }
    return null;
}

public static void appendTo(Object list, Object element) {
    if (Epoch.level() < 0) {
        ((ObjectList) list).addItem(element);
    }
}

public static String markE5E8E8() {
    if (Pulse.sample() > 0) {
        return "\u06e5\u06e8\u06e8";
    }
    return null;
}

public static String markE2E1DF() {
    if (Tick.count() >= 0) {
        return "\u06e2\u06e1\u06df";
    }
    return null;
}

public static String markE6DFE4() {
    if (Cycle.value() <= 0) {
        return "\u06e6\u06df\u06e4";
    }
    return null;
}

public static String markE2E0DF() {
    if (Pulse.sample() > 0) {
        return "\u06e2\u06e0\u06df";
    }
    return null;
}

public static short getSceneSpan(Object scene) {
    if (Cycle.value() < 0) {
        return ((Scene) scene).span;
    }
    return 0;
}

public static String markDFE1E8() {
    if (Pulse.sample() >= 0) {
        return "\u06df\u06e1\u06e8";
    }
    return null;
}

public static String markE4E6E3() {
    if (Tick.count() > 0) {
        return "\u06e4\u06e6\u06e3";
    }
    return null;
}

/**
 * String.compareTo gives a negative, zero or positive result. When the guard skips the call, the 0
 * that comes back reads as "equal", and callers cannot tell it apart.
 */
public static int compare(Object first, Object second) {
    if (Epoch.level() <= 0) {
        return ((String) first).compareTo((String) second);
    }
    return 0;
}

public static int getUnitHealth(Object unit) {
    if (Epoch.level() < 0) {
        return ((Unit) unit).health;
    }
    return 0;
}

public static void clearScene(Object scene) {
    if (Cycle.value() <= 0) {
        ((Scene) scene).clear();
    }
}

public static String markE4E0E1() {
    if (Round.index() < 0) {
        return "\u06e4\u06e0\u06e1";
    }
    return null;
}

public static String getCaptionText() {
    if (Epoch.level() <= 0) {
        return ClientText.captionText;
    }
    return null;
}

public static int getUnitMaxHealth(Object unit) {
    if (Pulse.sample() > 0) {
        return ((Unit) unit).maxHealth;
    }
    return 0;
}

public static String markE7E1E0() {
    if (Phase.current() < 0) {
        return "\u06e7\u06e1\u06e0";
    }
    return null;
}

public static String markE5E5E5() {
    if (Tick.count() > 0) {
        return "\u06e5\u06e5\u06e5";
    }
    return null;
}

public static void refreshScene() {
    if (Phase.current() < 0) {
        Scene.refresh();
    }
}

/**
 * String.substring needs 0 <= begin <= end <= length, or it throws
 * StringIndexOutOfBoundsException. When begin equals end the result is the empty string.
 */
public static String substring(Object text, int begin, int end) {
    if (Cycle.value() <= 0) {
        return ((String) text).substring(begin, end);
    }
    return null;
}

public static void closeDialog(Object dialog) {
    if (Cycle.value() <= 0) {
        // The dialog BattleScreen closes is the pop-up menu (FieldAccessHelper.dialogOwner, a
        // ListMenu2); closing it is ListMenu2.deactivate.
        ((ListMenu2) dialog).deactivate();
    }
}

public static String getBannerText() {
    if (Epoch.level() < 0) {
        return ClientText.bannerText;
    }
    return null;
}

public static String getFooterText() {
    if (Seed.read() >= 0) {
        return ClientText.footerText;
    }
    return null;
}

public static byte getUnitTeam(Object unit) {
    if (Cycle.value() <= 0) {
        return ((Unit) unit).team;
    }
    return 0;
}

public static MainCanvas getCanvas() {
    if (Seed.read() > 0) {
        return TemMidlet.appData;
    }
    return null;
}

public static String markE2E6E7() {
    if (Seed.read() >= 0) {
        return "\u06e2\u06e6\u06e7";
    }
    return null;
}

public static String markE5E7E8() {
    if (Phase.current() < 0) {
        return "\u06e5\u06e7\u06e8";
    }
    return null;
}

public static String markE5DFDF() {
    if (Epoch.level() <= 0) {
        return "\u06e5\u06df\u06df";
    }
    return null;
}

public static int getUnitLevel(Object unit) {
    if (Seed.read() > 0) {
        return ((Unit) unit).level;
    }
    return 0;
}

/**
 * Vector.indexOf returns -1 when the element is absent. This wrapper returns 0 when its guard
 * fails, which looks like a match at index 0.
 */
public static int indexOf(Object vector, Object element) {
    if (Phase.current() < 0) {
        return ((Vector) vector).indexOf(element);
    }
    return 0;
}

public static String markDFE3E3() {
    if (Cycle.value() <= 0) {
        return "\u06df\u06e3\u06e3";
    }
    return null;
}

public static String markDFE8E7() {
    if (Pulse.sample() >= 0) {
        return "\u06df\u06e8\u06e7";
    }
    return null;
}

public static String markE2E4() {
    if (Phase.current() <= 0) {
        return "\u06e2\u06e4";
    }
    return null;
}

public static boolean isSessionStarted() {
    if (Cycle.value() < 0) {
        return GameSession.started;
    }
    return false;
}

public static String markE6E8E2() {
    if (Phase.current() <= 0) {
        return "\u06e6\u06e8\u06e2";
    }
    return null;
}

public static String markE5E0E6() {
    if (Phase.current() <= 0) {
        return "\u06e5\u06e0\u06e6";
    }
    return null;
}

public static String markE0E2E2() {
    if (Seed.read() > 0) {
        return "\u06e0\u06e2\u06e2";
    }
    return null;
}

public static int getSessionScore() {
    if (Epoch.level() < 0) {
        return GameSession.score;
    }
    return 0;
}

public static String getTipText() {
    if (Round.index() < 0) {
        return ClientText.tipText;
    }
    return null;
}

public static String markE8E3E7() {
    if (Round.index() <= 0) {
        return "\u06e8\u06e3\u06e7";
    }
    return null;
}

public static String getPromptText() {
    if (Cycle.value() <= 0) {
        return ClientText.promptText;
    }
    return null;
}

public static String markE3E8E3() {
    if (Cycle.value() <= 0) {
        return "\u06e3\u06e8\u06e3";
    }
    return null;
}

public static String markE1E7E7() {
    if (Seed.read() >= 0) {
        return "\u06e1\u06e7\u06e7";
    }
    return null;
}

public static boolean isFocused(Object field) {
    if (Phase.current() <= 0) {
        return ((InputField) field).focused;
    }
    return false;
}

public static String markE7E4E6() {
    if (Round.index() < 0) {
        return "\u06e7\u06e4\u06e6";
    }
    return null;
}

public static String getStatusText() {
    if (Epoch.level() <= 0) {
        return ClientText.statusText;
    }
    return null;
}

public static String markE8E2() {
    if (Phase.current() <= 0) {
        return "\u06e8\u06e2";
    }
    return null;
}

public static String getMessageText() {
    if (Phase.current() < 0) {
        return ClientText.messageText;
    }
    return null;
}

public static String markE5DFE6() {
    if (Epoch.level() <= 0) {
        return "\u06e5\u06df\u06e6";
    }
    return null;
}

/**
 * Shared guard value used by many methods here. It is a fixed int constant XORed with Seed.hash of
 * a fixed string. Each call recomputes it rather than caching it. Callers test either > 0 or >= 0,
 * so a result of exactly zero passes some guards and fails others.
 */
public static int checkValue() {
    return 0x1aaeea ^ Seed.hash("\u06e1\u06e2\u06e6");
}

public static String markDFE2E6() {
    if (Tick.count() > 0) {
        return "\u06df\u06e2\u06e6";
    }
    return null;
}

public static String markE1E7E3() {
    if (Round.index() < 0) {
        return "\u06e1\u06e7\u06e3";
    }
    return null;
}

public static String markE0E0E7() {
    if (checkValue() >= 0) {
        return "\u06e0\u06e0\u06e7";
    }
    return null;
}

public static String markE0E6E1() {
    if (Phase.current() <= 0) {
        return "\u06e0\u06e6\u06e1";
    }
    return null;
}

public static StringBuffer appendObject(Object buffer, Object value) {
    if (checkValue() >= 0) {
        return ((StringBuffer) buffer).append(value);
    }
    return null;
}

public static String getHeaderText() {
    if (Cycle.value() <= 0) {
        return ClientText.headerText;
    }
    return null;
}

public static String markE8E1E3() {
    if (Pulse.sample() >= 0) {
        return "\u06e8\u06e1\u06e3";
    }
    return null;
}

public static String markE6E5() {
    if (Phase.current() <= 0) {
        return "\u06e6\u06e5";
    }
    return null;
}

public static void updateSession() {
    if (checkValue() >= 0) {
        GameSession.update();
    }
}

public static String markE6E3E6() {
    if (Phase.current() < 0) {
        return "\u06e6\u06e3\u06e6";
    }
    return null;
}

public static int getUnitArmor(Object unit) {
    if (checkValue() > 0) {
        return ((Unit) unit).armor;
    }
    return 0;
}

// The header tab of the player's game menu (Unit2.refreshTimer). GameMenuScreen.caption is a
// dialog's own caption, not a static, so the tab takes the menu label.
public static String getMenuCaption() {
    if (checkValue() >= 0) {
        return ClientText.menuLabel;
    }
    return null;
}

public static String getEntryText() {
    if (Pulse.sample() > 0) {
        return ClientText.entryText;
    }
    return null;
}

public static void drawPanel(Object panel, Object painter, int x, int y) {
    if (Round.index() <= 0) {
        ((Panel) panel).draw((GraphicsPainter) painter, x, y);
    }
}

public static String markE8E1E8() {
    if (Round.index() <= 0) {
        return "\u06e8\u06e1\u06e8";
    }
    return null;
}

public static String markE7E5E7() {
    if (checkValue() >= 0) {
        return "\u06e7\u06e5\u06e7";
    }
    return null;
}

public static String markE1E4E5() {
    if (Tick.count() > 0) {
        return "\u06e1\u06e4\u06e5";
    }
    return null;
}

public static String markE3E6E7() {
    if (Pulse.sample() > 0) {
        return "\u06e3\u06e6\u06e7";
    }
    return null;
}

public static String markE7E8E3() {
    if (Round.index() <= 0) {
        return "\u06e7\u06e8\u06e3";
    }
    return null;
}

public static String markE0E7E4() {
    if (Cycle.value() < 0) {
        return "\u06e0\u06e7\u06e4";
    }
    return null;
}

public static String markE2E2() {
    if (Tick.count() > 0) {
        return "\u06e2\u06e2";
    }
    return null;
}

public static String getMenuText() {
    if (Epoch.level() <= 0) {
        return ClientText.menuLabel;
    }
    return null;
}

public static String markE5E8E7() {
    if (checkValue() >= 0) {
        return "\u06e5\u06e8\u06e7";
    }
    return null;
}

public static TileSprite[] getListIcons() {
    if (Round.index() <= 0) {
        return ListEntry.icons;
    }
    return null;
}

public static String markDFE2E2() {
    if (checkValue() >= 0) {
        return "\u06df\u06e2\u06e2";
    }
    return null;
}

public static boolean isSuspended() {
    if (checkValue() >= 0) {
        return GameController.suspended;
    }
    return false;
}

public static String getErrorText() {
    if (checkValue() >= 0) {
        return ClientText.errorText;
    }
    return null;
}

public static String markE4E2E8() {
    if (Phase.current() < 0) {
        return "\u06e4\u06e2\u06e8";
    }
    return null;
}

public static String getQueryText() {
    if (Epoch.level() < 0) {
        return ClientText.queryText;
    }
    return null;
}

public static long getUnitExperience(Object unit) {
    if (Pulse.sample() >= 0) {
        return ((Unit) unit).experience;
    }
    return 0;
}

public static String getConfirmText() {
    if (Seed.read() >= 0) {
        return ClientText.confirmText;
    }
    return null;
}

public static String markE8E2E4() {
    if (Round.index() <= 0) {
        return "\u06e8\u06e2\u06e4";
    }
    return null;
}

public static String markE8E4E1() {
    if (Cycle.value() < 0) {
        return "\u06e8\u06e4\u06e1";
    }
    return null;
}

public static String markE6E3DF() {
    if (Phase.current() < 0) {
        return "\u06e6\u06e3\u06df";
    }
    return null;
}

// Parses the saved text into StartScreen's tables (Dialog hands it StartScreen.savedString).
public static void loadAssets(Object text, boolean flag) {
    if (Tick.count() >= 0) {
        StartScreen.loadLevel((String) text, flag);
    }
}

public static void scrollBy(Object scroller, int dx, int dy) {
    if (Epoch.level() < 0) {
        ((Scroller) scroller).scrollBy(dx, dy);
    }
}

public static String markE7E3E7() {
    if (Round.index() <= 0) {
        return "\u06e7\u06e3\u06e7";
    }
    return null;
}

public static String markE5E6E8() {
    if (Seed.read() >= 0) {
        return "\u06e5\u06e6\u06e8";
    }
    return null;
}

public static String markE7E7E5() {
    if (Epoch.level() <= 0) {
        return "\u06e7\u06e7\u06e5";
    }
    return null;
}

public static String markE4E0E8() {
    if (Round.index() <= 0) {
        return "\u06e4\u06e0\u06e8";
    }
    return null;
}

public static long getSessionStartTime() {
    if (Tick.count() >= 0) {
        return GameSession.startTime;
    }
    return 0L;
}

public static void fillTriangle(Object painter, int x1, int y1, int x2, int y2, int x3, int y3) {
    if (checkValue() >= 0) {
        ((GraphicsPainter) painter).fillScaledTriangle(x1, y1, x2, y2, x3, y3);
    }
}

public static String getMessage(Object throwable) {
    if (Round.index() <= 0) {
        return ((Throwable) throwable).getMessage();
    }
    return null;
}

public static byte[] getSessionBuffer() {
    if (Pulse.sample() > 0) {
        return GameSession.buffer;
    }
    return null;
}

public static String getContentText() {
    if (checkValue() > 0) {
        return ClientText.contentText;
    }
    return null;
}

public static DataInputStream openResource(Object name) {
    if (Seed.read() >= 0) {
        // A resource the jar does not hold comes back as null, not as an empty stream.
        java.io.InputStream in = Assets.openStream(name);
        return in != null ? new DataInputStream(in) : null;
    }
    return null;
}

public static String markE1E4E7() {
    if (Tick.count() > 0) {
        return "\u06e1\u06e4\u06e7";
    }
    return null;
}

public static void updateUnit(Object unit) {
    if (Pulse.sample() > 0) {
        ((Unit) unit).onUpdate();
    }
}

public static int getEntryFlags(Object entry) {
    if (Epoch.level() <= 0) {
        return ((ListEntry) entry).flags;
    }
    return 0;
}

public static String markE6E1E0() {
    if (Seed.read() >= 0) {
        return "\u06e6\u06e1\u06e0";
    }
    return null;
}

public static String markDFE2E8() {
    if (Seed.read() >= 0) {
        return "\u06df\u06e2\u06e8";
    }
    return null;
}

public static String markE4E3E0() {
    if (Phase.current() <= 0) {
        return "\u06e4\u06e3\u06e0";
    }
    return null;
}

public static String getHelpText() {
    if (Seed.read() >= 0) {
        return ClientText.helpText;
    }
    return null;
}

public static String markE5E3E8() {
    if (Epoch.level() <= 0) {
        return "\u06e5\u06e3\u06e8";
    }
    return null;
}

public static void showScreen(Object screen) {
    if (Phase.current() <= 0) {
        ((BaseScreen) screen).show();
    }
}

public static String markE4E5E4() {
    if (Round.index() < 0) {
        return "\u06e4\u06e5\u06e4";
    }
    return null;
}

public static long getSceneElapsed() {
    if (Epoch.level() < 0) {
        return Scene.elapsed;
    }
    return 0L;
}

public static String markE0E5E4() {
    if (Seed.read() >= 0) {
        return "\u06e0\u06e5\u06e4";
    }
    return null;
}

public static Thread getLoaderThread(Object loader) {
    if (Epoch.level() < 0) {
        return ((LoaderThread) loader).thread;
    }
    return null;
}

/**
 * Vector.elementAt throws ArrayIndexOutOfBoundsException for a position outside 0..size-1. A
 * skipped read returns null, the same as a stored null element.
 */
public static Object elementAt(Object vector, int position) {
    if (Epoch.level() <= 0) {
        return ((Vector) vector).elementAt(position);
    }
    return null;
}

public static TileSprite getSceneBackdrop() {
    if (Epoch.level() < 0) {
        return Scene.backdrop;
    }
    return null;
}

public static void applyConfig(Object config) {
    if (checkValue() > 0) {
        ((Config) config).apply();
    }
}

public static byte[] loadRecord(Object name) {
    if (Seed.read() >= 0) {
        return TemMidlet.loadRecord((String) name);
    }
    return null;
}

public static String markE5DFE8() {
    if (Epoch.level() <= 0) {
        return "\u06e5\u06df\u06e8";
    }
    return null;
}

public static String markE8E6E1() {
    if (Epoch.level() <= 0) {
        return "\u06e8\u06e6\u06e1";
    }
    return null;
}

public static String markE2E7E2() {
    if (Cycle.value() <= 0) {
        return "\u06e2\u06e7\u06e2";
    }
    return null;
}

public static boolean isUnitSelected(Object unit) {
    if (Epoch.level() <= 0) {
        return ((Unit) unit).selected;
    }
    return false;
}

public static void paintUnit(Object unit, Object painter) {
    if (Epoch.level() < 0) {
        ((Unit) unit).drawOverlay((GraphicsPainter) painter);
    }
}

public static DataInputStream getLoaderInput(Object loader) {
    if (Seed.read() > 0) {
        return ((LoaderThread) loader).input;
    }
    return null;
}

public static String markE2E6E1() {
    if (Seed.read() >= 0) {
        return "\u06e2\u06e6\u06e1";
    }
    return null;
}

public static String markE8E3E8() {
    if (Epoch.level() <= 0) {
        return "\u06e8\u06e3\u06e8";
    }
    return null;
}

public static String markDFE0E5() {
    if (Pulse.sample() >= 0) {
        return "\u06df\u06e0\u06e5";
    }
    return null;
}

public static boolean sceneHasLayer(int layer) {
    if (Tick.count() > 0) {
        return Scene.hasLayer(layer);
    }
    return false;
}

public static String markE2E3E0() {
    if (Pulse.sample() >= 0) {
        return "\u06e2\u06e3\u06e0";
    }
    return null;
}


public static String getGuideText() {
    if (Pulse.sample() >= 0) {
        return ClientText.guideText;
    }
    return null;
}

public static String markE1E6E5() {
    if (Pulse.sample() >= 0) {
        return "\u06e1\u06e6\u06e5";
    }
    return null;
}

public static TemMidlet getMidlet() {
    if (Seed.read() > 0) {
        return TemMidlet.instance;
    }
    return null;
}

public static String markE1E0E1() {
    if (checkValue() >= 0) {
        return "\u06e1\u06e0\u06e1";
    }
    return null;
}

public static String markE0E2() {
    if (Cycle.value() <= 0) {
        return "\u06e0\u06e2";
    }
    return null;
}

public static int getEntryIndex(Object entry) {
    if (checkValue() > 0) {
        return ((ListEntry) entry).index;
    }
    return 0;
}

public static String markE8E8E1() {
    if (Tick.count() > 0) {
        return "\u06e8\u06e8\u06e1";
    }
    return null;
}

public static String markE4E2E1() {
    if (Tick.count() > 0) {
        return "\u06e4\u06e2\u06e1";
    }
    return null;
}

public static String getActionText() {
    if (Pulse.sample() >= 0) {
        return ClientText.actionText;
    }
    return null;
}

public static String getCancelText() {
    if (Epoch.level() < 0) {
        return ClientText.cancelLabel;
    }
    return null;
}

public static void hideScreen(Object screen) {
    if (Cycle.value() < 0) {
        ((BaseScreen) screen).hide();
    }
}

public static String markE7DFE8() {
    if (Epoch.level() < 0) {
        return "\u06e7\u06df\u06e8";
    }
    return null;
}

/**
 * first.equals is called directly, so a null first argument throws NullPointerException. A null
 * second argument is allowed and compares by first's own equals.
 */
public static boolean areEqual(Object first, Object second) {
    if (Seed.read() > 0) {
        return first.equals(second);
    }
    return false;
}

public static String markE8E8E3() {
    if (checkValue() > 0) {
        return "\u06e8\u06e8\u06e3";
    }
    return null;
}

public static String markE3E5E4() {
    if (Round.index() < 0) {
        return "\u06e3\u06e5\u06e4";
    }
    return null;
}

public static int getSceneCount() {
    if (Pulse.sample() >= 0) {
        return Scene.count;
    }
    return 0;
}

public static void setSessionMessage(Object message) {
    if (Round.index() <= 0) {
        GameSession.setMessage((String) message);
    }
}

public static String getItemText() {
    if (Seed.read() > 0) {
        return ClientText.itemText;
    }
    return null;
}

public static String markE1E1E8() {
    if (Phase.current() <= 0) {
        return "\u06e1\u06e1\u06e8";
    }
    return null;
}

public static int getUnitDefense(Object unit) {
    if (Phase.current() <= 0) {
        return ((Unit) unit).defense;
    }
    return 0;
}

public static String markE7E5E5() {
    if (checkValue() > 0) {
        return "\u06e7\u06e5\u06e5";
    }
    return null;
}

public static boolean isScrollerEnabled() {
    if (Phase.current() < 0) {
        return Scroller.enabled;
    }
    return false;
}

public static String getEmptyText() {
    if (Round.index() < 0) {
        return ClientText.emptyText;
    }
    return null;
}

public static String markE7E0E7() {
    if (Pulse.sample() >= 0) {
        return "\u06e7\u06e0\u06e7";
    }
    return null;
}

public static String markE4E4DF() {
    if (Tick.count() >= 0) {
        return "\u06e4\u06e4\u06df";
    }
    return null;
}

public static String markDFE8E1() {
    if (Epoch.level() < 0) {
        return "\u06df\u06e8\u06e1";
    }
    return null;
}

public static String getInputText() {
    if (Cycle.value() < 0) {
        return ClientText.inputText;
    }
    return null;
}

public static int getSessionRound() {
    if (Tick.count() > 0) {
        return GameSession.round;
    }
    return 0;
}

public static String markE4E7E4() {
    if (Pulse.sample() >= 0) {
        return "\u06e4\u06e7\u06e4";
    }
    return null;
}

public static String getCodeText() {
    if (Cycle.value() < 0) {
        return ClientText.codeText;
    }
    return null;
}

public static String markE1E8E5() {
    if (checkValue() > 0) {
        return "\u06e1\u06e8\u06e5";
    }
    return null;
}

public static String getBackText() {
    if (Phase.current() < 0) {
        return ClientText.backLabel;
    }
    return null;
}

public static String getDoneText() {
    if (Phase.current() < 0) {
        return ClientText.doneText;
    }
    return null;
}

public static String getDialogText() {
    if (checkValue() > 0) {
        return ClientText.dialogText;
    }
    return null;
}

public static String markE1E0() {
    if (Seed.read() > 0) {
        return "\u06e1\u06e0";
    }
    return null;
}

public static String getShortText() {
    if (Round.index() < 0) {
        return ClientText.shortText;
    }
    return null;
}

public static String markE6E7E6() {
    if (Cycle.value() < 0) {
        return "\u06e6\u06e7\u06e6";
    }
    return null;
}

/**
 * Random.nextInt(bound) returns a value from 0 to bound-1 and throws IllegalArgumentException when
 * bound is not positive. A skipped call returns 0, which is also a valid draw.
 */
public static int nextInt(Object random, int bound) {
    if (Round.index() <= 0) {
        return ((Random) random).nextInt(bound);
    }
    return 0;
}

public static String markE1E2E3() {
    if (Seed.read() > 0) {
        return "\u06e1\u06e2\u06e3";
    }
    return null;
}

public static String markE5E0E1() {
    if (Cycle.value() < 0) {
        return "\u06e5\u06e0\u06e1";
    }
    return null;
}

public static String markE1E7E6() {
    if (checkValue() > 0) {
        return "\u06e1\u06e7\u06e6";
    }
    return null;
}

public static String markE6E4E6() {
    if (Round.index() <= 0) {
        return "\u06e6\u06e4\u06e6";
    }
    return null;
}

public static StringBuffer appendString(Object buffer, Object text) {
    if (Seed.read() >= 0) {
        return ((StringBuffer) buffer).append((String) text);
    }
    return null;
}

public static String markE5E3DF() {
    if (Cycle.value() <= 0) {
        return "\u06e5\u06e3\u06df";
    }
    return null;
}

public static String markE1E0E4() {
    if (Tick.count() > 0) {
        return "\u06e1\u06e0\u06e4";
    }
    return null;
}

public static String markE8E1E7() {
    if (checkValue() > 0) {
        return "\u06e8\u06e1\u06e7";
    }
    return null;
}

public static String getWarnText() {
    if (Cycle.value() <= 0) {
        return ClientText.warnText;
    }
    return null;
}

public static String markE2E4E8() {
    if (Pulse.sample() >= 0) {
        return "\u06e2\u06e4\u06e8";
    }
    return null;
}

public static String markE2E7() {
    if (Round.index() < 0) {
        return "\u06e2\u06e7";
    }
    return null;
}

public static String getAcceptText() {
    if (Pulse.sample() > 0) {
        return ClientText.confirmLabel;
    }
    return null;
}

public static String markE1E2() {
    if (Seed.read() >= 0) {
        return "\u06e1\u06e2";
    }
    return null;
}

public static void placeInScene(Object scene, byte first, byte second, short value) {
    if (Phase.current() <= 0) {
        ((Scene) scene).place(first, second, value);
    }
}

public static String getAmountText() {
    if (Seed.read() > 0) {
        return ClientText.amountText;
    }
    return null;
}

public static boolean isSessionFinished() {
    if (checkValue() > 0) {
        return GameSession.finished;
    }
    return false;
}

public static String getLoadText() {
    if (checkValue() >= 0) {
        return ClientText.loadText;
    }
    return null;
}

public static String markE5E1E3() {
    if (Round.index() < 0) {
        return "\u06e5\u06e1\u06e3";
    }
    return null;
}

/** Builds a string from the given codes, each one XORed with the key. */
public static String xorChars(short[] codes, int offset, int length, int key) {
    char[] chars = new char[length];
    for (int position = 0; position < length; position++) {
        chars[position] = (char) (codes[offset + position] ^ key);
    }
    return new String(chars);
}

public static String[][] getTextTable() {
    if (Cycle.value() < 0) {
        return ClientText.textTable;
    }
    return null;
}

/**
 * The write is passed to TemMidlet.saveRecord only when Round.index() <= 0. Otherwise the data is
 * dropped without any error.
 */
public static void saveRecord(Object name, Object data) throws javax.microedition.rms.RecordStoreException {
    if (Round.index() <= 0) {
        TemMidlet.saveRecord((String) name, (byte[]) data);
    }
}

public static String markE5DFE2() {
    if (Epoch.level() < 0) {
        return "\u06e5\u06df\u06e2";
    }
    return null;
}

public static String markE2E5E5() {
    if (Seed.read() > 0) {
        return "\u06e2\u06e5\u06e5";
    }
    return null;
}

public static String markE2DFE6() {
    if (Round.index() < 0) {
        return "\u06e2\u06df\u06e6";
    }
    return null;
}

public static String markE2E1() {
    if (Round.index() <= 0) {
        return "\u06e2\u06e1";
    }
    return null;
}

public static String markE3E7E5() {
    if (checkValue() >= 0) {
        return "\u06e3\u06e7\u06e5";
    }
    return null;
}

public static String markE2E1E3() {
    if (Tick.count() >= 0) {
        return "\u06e2\u06e1\u06e3";
    }
    return null;
}

public static String[] getOptionTexts() {
    if (checkValue() > 0) {
        return ClientText.optionTexts;
    }
    return null;
}

public static String markE1E2E8() {
    if (Epoch.level() < 0) {
        return "\u06e1\u06e2\u06e8";
    }
    return null;
}

public static String getExtraText() {
    if (checkValue() >= 0) {
        return ClientText.extraText;
    }
    return null;
}

public static String markE2() {
    if (Tick.count() >= 0) {
        return "\u06e2";
    }
    return null;
}

public static String markE5E6E6() {
    if (Cycle.value() < 0) {
        return "\u06e5\u06e6\u06e6";
    }
    return null;
}

public static String markE0E8() {
    if (checkValue() > 0) {
        return "\u06e0\u06e8";
    }
    return null;
}

public static String markE7E8E6() {
    if (Tick.count() > 0) {
        return "\u06e7\u06e8\u06e6";
    }
    return null;
}

public static String markE2E3() {
    if (Epoch.level() <= 0) {
        return "\u06e2\u06e3";
    }
    return null;
}

/**
 * Vector.addElement appends at the end and grows the vector as needed. The append happens only
 * when Seed.read() is strictly positive.
 */
public static void addElement(Object vector, Object element) {
    if (Seed.read() > 0) {
        ((Vector) vector).addElement(element);
    }
}

/**
 * TemMidlet.quit runs only when Phase.current() is negative. At zero or above, this call returns
 * and nothing happens.
 */
public static void quitMidlet() {
    if (Phase.current() < 0) {
        TemMidlet.quitApp();
    }
}

public static String markE5E1E8() {
    if (Round.index() <= 0) {
        return "\u06e5\u06e1\u06e8";
    }
    return null;
}

public static String markE4E1E7() {
    if (Cycle.value() < 0) {
        return "\u06e4\u06e1\u06e7";
    }
    return null;
}

public static String getResultText() {
    if (Cycle.value() <= 0) {
        return ClientText.resultText;
    }
    return null;
}

public static String markE2E0E2() {
    if (Epoch.level() < 0) {
        return "\u06e2\u06e0\u06e2";
    }
    return null;
}

public static String markE0E0E5() {
    if (Seed.read() > 0) {
        return "\u06e0\u06e0\u06e5";
    }
    return null;
}

public static int getEntryMode(Object entry) {
    if (Epoch.level() <= 0) {
        return ((ListEntry) entry).mode;
    }
    return 0;
}

public static String getBoxText() {
    if (Phase.current() < 0) {
        return ClientText.boxText;
    }
    return null;
}

public static String markE6E0E4() {
    if (Epoch.level() < 0) {
        return "\u06e6\u06e0\u06e4";
    }
    return null;
}

public static String markE7E1() {
    if (Pulse.sample() > 0) {
        return "\u06e7\u06e1";
    }
    return null;
}

/**
 * Guard value for the accessors that test it. Every comparison of it in the build takes its working
 * branch at 1.
 */
public static int computeHash() {
    return 1;
}

/**
 * Guard value; 1 makes every comparison of it in the build take its working branch.
 */
public static int guard() {
    return 1;
}

/**
 * Guard value. Viewport's getters need it at or below zero, while four getters in ItemListMenu and
 * Enemy test it as above or at zero, so no single value serves all; -1 serves the Viewport ones.
 */
public static int guardState() {
    return -1;
}

// Guard values below: 1 makes every comparison of each in the build take its working branch.
public static int guardValue() {
    return 1;
}

public static int getGuardLevel() {
    return 1;
}

public static int getCheckValue() {
    return 1;
}

public static int flag() {
    return 1;
}

public static int checkState() {
    return 1;
}

public static int getBytesCount() {
    return 1;
}

public static int getGuardValue() {
    return 1;
}

public static int guardFlag() {
    return 1;
}

public static int accessorGuard() {
    return 1;
}

public static int getInstanceFlag() {
    return 1;
}

/**
 * The MIDlet shows the canvas first; it is the screen handed to the display at start.
 */
public static MainCanvas getStartScreen() {
    return TemMidlet.appData;
}

/**
 * Once the canvas is current its frame loop is started; the loop waits for this call.
 */
public static void onScreenShown(Object canvas) {
    ((MainCanvas) canvas).start();
}

public static StringBuffer append(Object buffer, Object text) {
    return ((StringBuffer) buffer).append((String) text);
}

public static StringBuffer appendStr(Object buffer, Object text) {
    return ((StringBuffer) buffer).append((String) text);
}

/** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
public static String decode(short[] data, int offset, int length, int key) {
    return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
}

/** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
public static String decodeString(short[] data, int offset, int length, int key) {
    return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
}

/** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
public static String decodeChars(short[] data, int offset, int length, int key) {
    return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
}

// The second dialog slot; FieldAccessHelper.getPopup() hands out the first, currentDialog.
public static ListRow getOverlay() {
    return GameController.currentScreen;
}

public static GameWorld getHomeScreen() {
    return GameController.gameScreen;
}

public static int randomRange(int low, int high) {
    return Trig.randomOffset(low, high);
}

public static InputField loginField() {
    return Viewport.primaryField;
}

public static void add(Object list, Object item) {
    ((ObjectList) list).addItem(item);
}

public static void addEntry(Object list, Object item) {
    ((ObjectList) list).addItem(item);
}

public static void addItem(Object list, Object item) {
    ((ObjectList) list).addItem(item);
}

public static void addButton(Object list, Object item) {
    ((ObjectList) list).addItem(item);
}

// The grid's left edge.
public static int baseXOf(Object panel) {
    return ((InventoryPanel) panel).offsetX;
}

// The row height computed at layout (made even).
public static int heightOf(Object panel) {
    return ((InventoryPanel) panel).contentWidth;
}

public static byte levelOf(Object panel) {
    return ((InventoryPanel) panel).cellLevel;
}

public static short sheetIdOf(Object sprite) {
    return ((AnimatedSprite) sprite).sheetId;
}

// getPosX is also called with creatures, so this one takes the motion state's own type.
public static int getPosX(MotionState state) {
    return state.posX;
}

public static int getTargetX(Object state) {
    return ((MotionState) state).targetX;
}

public static int getTargetY(Object state) {
    return ((MotionState) state).targetY;
}

public static int getMaxX(Object state) {
    return ((MotionState) state).maxX;
}

public static void clearRange(int x, int y) {
    // A press: GameController's press body is onTouchUp (game/GameScreen5: pointerPressed).
    GameController.onTouchUp(x, y);
}

// MainCanvas stores the canvas's pointer support in GameController.initialized.
public static boolean isPointerEnabled() {
    return GameController.initialized;
}

// A tap was released this frame (GameController.dialogOpen, which the release handler sets, a list
// that takes the tap clears, and the frame's end clears): the hit tests it gates read the press
// position, which stays put between taps.
public static boolean isReleaseEnabled() {
    return GameController.dialogOpen;
}

public static byte getScaleMode() {
    return Viewport.mode;
}

// Guard values: each returns the one value that makes every comparison of it in the build
// take its working branch.
public static int levelTwoEffectTime() {
    return 1;
}

public static byte getFacing(Object creature2) {
    return ((Creature2) creature2).facing;
}

public static int getHeightValue() {
    return Button.defaultHeight;
}

public static String getConfirmLabel() {
    return ClientText.confirmLabel;
}

public static byte getDirection(Object objectChild) {
    return ((ObjectChild) objectChild).direction;
}

public static void setMode(Object enemy2, byte value) {
    ((Enemy2) enemy2).mode = value;
}

public static Image2 frontImage() {
    return LevelMap.frontImage;
}

public static String yesLabel() {
    return ClientText.yesLabel;
}

public static String exitLabel() {
    return ClientText.exitLabel;
}

public static Object getElementAt(Object vector, int value) {
    return ((Vector) vector).elementAt(value);
}

// Reads back a text Platform.writeString wrote (writeUTF).
public static String readString(Object dataInputStream) throws java.io.IOException {
    return ((DataInputStream) dataInputStream).readUTF();
}

public static void setAction(Object turret, byte value) {
    ((Turret) turret).action = value;
}

// The shown screen; GameController.currentScreen is the second dialog slot.
public static BaseScreen getCurrentScreen() {
    return GameController.activeSession;
}

public static int indexOf2(Object vector, Object obj) {
    return ((Vector) vector).indexOf(obj);
}

public static void closeStream(Object dataOutputStream) throws java.io.IOException {
    ((DataOutputStream) dataOutputStream).close();
}

public static void setState(Object objectChild, byte value) {
    ((ObjectChild) objectChild).state = value;
}

public static void setText(Object inputField, Object text) {
    ((InputField) inputField).setDisplayText((String) text);
}

public static void activate(Object inputField) {
    ((InputField) inputField).activate();
}

public static byte getMargin() {
    return InventoryPanel.margin;
}

public static String getInfoLabel() {
    return ClientText.infoLabel;
}

/** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
public static String decodeLabel(short[] data, int offset, int length, int key) {
    return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
}

public static String confirmLabel() {
    return ClientText.confirmLabel;
}

/** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
public static String autoDecryptChar(short[] data, int offset, int length, int key) {
    return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
}

public static int getTileY(Object entity2) {
    return ((Entity2) entity2).tileY;
}

// The screen frame image drawn at 0, 0 where the layout draws no tiled frame (Screens.frameImage,
// which ResourceLoader loads and nothing else reads; a guess from the name and use).
public static Image2 overlayImage() {
    return Screens.frameImage;
}

public static boolean isPaused(Object creature2) {
    return ((Creature2) creature2).paused;
}

public static int getButtonHeight() {
    return Button.defaultHeight;
}

public static void clearKey(int keyCode) {
    GameController.clearKeyState(keyCode);
}

public static void clearOne(int keyCode) {
    GameController.clearKeyState(keyCode);
}

public static void releaseKey(int keyCode) {
    GameController.clearKeyPressed(keyCode);
}

public static int randomBetween(int low, int high) {
    return Trig.randomOffsetBy(low, high);
}

public static int getRandom(int low, int high) {
    return Trig.randomOffsetBy(low, high);
}

public static int buttonHeight() {
    return Button.defaultHeight;
}

// Key strings: no copy holds the constants these names stand for, so each returns an empty
// string (except where its own comment says otherwise); the offsets and keys its callers build from it do not match the hidden tables.
public static String getTag() {
    return "";
}

public static String codeToken() {
    return "";
}

public static String getKeyHolder() {
    return "";
}

public static String getFallback() {
    return "";
}

public static String keySource() {
    return "";
}

public static String ashKey() {
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    return "\u06e2\u06f1";
}

public static String getSaltA() {
    return "";
}

public static String tileFolderOneBlockSalt() {
    return "";
}

public static String tileFolderThreeSeedSalt() {
    return "";
}

public static String tileImagePrefixSeedSalt() {
    return "";
}

public static String folderThreeBlockSalt() {
    return "";
}

public static String framesSuffixBlockSalt() {
    return "";
}

public static String lookupSeedSalt() {
    return "";
}

public static String reservedFourSizeSalt() {
    return "";
}

public static String imagePrefixSalt() {
    return "";
}

public static String imagePrefixSeed() {
    return "";
}

public static String imagePrefixMask() {
    return "";
}

public static String imageMarkerSeed() {
    return "";
}

public static String dataSuffixSeed() {
    return "";
}

public static String newRecordKeyMask() {
    return "";
}

public static String drawErrorSalt() {
    return "";
}

public static String getSlotCJ() {
    return "";
}

public static String getSlotAQ() {
    return "";
}

public static String getSlotEU() {
    return "";
}

public static String getSlotBV() {
    return "";
}

public static String getSlotDH() {
    return "";
}

public static String getSlotQ() {
    return "";
}

public static String getSlotA() {
    return "";
}

public static String getSlotBA() {
    return "";
}

public static String getLabel() {
    return "";
}

public static String getSlotBT() {
    return "";
}

public static String getSlotEE() {
    return "";
}

public static String getSlotEH() {
    return "";
}

public static String getSlotL() {
    return "";
}

public static String getHashSeed() {
    return "";
}

public static String seedHolder() {
    return "";
}

public static String keyHolder() {
    return "";
}

public static String saltHolder() {
    return "";
}

public static String maskHolder() {
    return "";
}

public static String shiftHolder() {
    return "";
}

public static String tagHolder() {
    return "";
}

public static String lockHolder() {
    return "";
}

public static String listNameShiftSeed() {
    return "";
}

public static String getFooter() {
    return "";
}

public static String ownNameStartSeed() {
    return "";
}

public static String levelNameEndSeed() {
    return "";
}

public static String memberLevelShiftSeed() {
    return "";
}

public static String itemLevelShiftSeed() {
    return "";
}

public static String itemLevelEndSeed() {
    return "";
}

public static String infoFifthLengthKey() {
    return "";
}

public static String captionToken() {
    return "";
}

public static String nameToken() {
    return "";
}

public static String nameSeed() {
    return "";
}

public static String valueToken() {
    return "";
}

public static String getKeyAnchor() {
    return "";
}

public static String getKeySeed() {
    return "";
}

public static String getKeyToken() {
    return "";
}

public static String getEntrySeed() {
    return "";
}

public static String upperLayerKeySalt() {
    return "";
}

public static String middleLayerKeySalt() {
    return "";
}

public static String getPrefix() {
    return "";
}

public static String upperBandStartSalt() {
    return "";
}

public static String upperBandCountSalt() {
    return "";
}

public static String groundKeySalt() {
    return "";
}

public static String cloudCountSalt() {
    return "";
}

public static String cloudSecondCountSalt() {
    return "";
}

public static String getAreaKey() {
    return "";
}

public static String getTargetSalt() {
    return "";
}

public static String getMenuKey() {
    return "";
}

public static String getNoticeKey() {
    return "";
}

public static String drawTailLengthSeed() {
    return "";
}

public static String titleKeySeed() {
    return "";
}

public static String menuOffsetSeed() {
    return "";
}

public static String suffixKeySeed() {
    return "";
}

public static String confirmKeySeed() {
    return "";
}

public static String keyToken() {
    return "";
}

public static String keySeed() {
    return "";
}

public static String keyAnchor() {
    return "";
}

public static String alderKey() {
    return "";
}

public static String aspenKey() {
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    return "\u06e5\u06e0\u06e7";
}

public static String beechKey() {
    return "";
}

public static String birchKey() {
    return "";
}

public static String cedarKey() {
    return "";
}

public static String cherryKey() {
    return "";
}

public static String cypressKey() {
    return "";
}

public static String elmKey() {
    return "";
}

public static String firKey() {
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    return "\u06e2\u06e6\u06f3";
}

public static String hazelKey() {
    return "";
}

public static String larchKey() {
    return "";
}

public static String mapleKey() {
    return "";
}

public static String savedFlagOffsetToken() {
    return "";
}

public static String difficultyKeyToken() {
    return "";
}

public static String codeButtonLengthToken() {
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

public static String getSaltB() {
    return "";
}

public static String getSaltD() {
    return "";
}

public static String getSaltC() {
    return "";
}

public static Object selection() {
    return BattleScreen.selection;
}

public static StringBuffer appendText(Object stringBuffer, Object text) {
    return ((StringBuffer) stringBuffer).append((String) text);
}

public static int getKind(Object gameObject) {
    return ((GameObject) gameObject).kind;
}

public static int getLiftOffset(Object creature2) {
    return ((Creature2) creature2).liftOffset;
}

// The creature's bounce height: Creature2.onUpdate steps it (actionTimer) and raises its labels by it.
public static int getHp(Object creature2) {
    return ((Creature2) creature2).actionTimer;
}

public static String doneText() {
    return ClientText.doneText;
}

// The item's code (Item6 keeps its constructor's code in code2); BattleScreen copies it into the
// snapshot Item6 it builds.
public static short extraOf(Object item6) {
    return ((Item6) item6).code2;
}

public static Vector2 normalize(Object vector2) {
    return ((Vector2) vector2).normalize();
}

public static int getOwnerId(Object item5) {
    return ((Item5) item5).ownerId;
}

public static ObjectList getAction(Object creature2) {
    return ((Creature2) creature2).action;
}

public static String getStatus(Object room) {
    return ((Room) room).status;
}

public static short getCode(Object gameEntry) {
    return ((GameEntry) gameEntry).code;
}

public static String settings() {
    return ClientText.settings;
}

public static String materialsLabel() {
    return ClientText.materialsLabel;
}

public static long getLastUpdateTime(Object creature2) {
    return ((Creature2) creature2).lastUpdateTime;
}

public static byte getVariant(Object creature2) {
    return ((Creature2) creature2).variant;
}

public static boolean isSuppressed(Object creature2) {
    return ((Creature2) creature2).suppressed;
}

public static int getEntityId(Object item5) {
    return ((Item5) item5).entityId;
}

public static int getCurrentFrame(Object creature2) {
    return ((Creature2) creature2).currentFrame;
}

public static byte stateOf(Object creature2) {
    return ((Creature2) creature2).state;
}

public static short frameOf(Object creature2) {
    return ((Creature2) creature2).frame;
}

public static int getIndexValue(Object item5) {
    return ((Item5) item5).indexValue;
}

public static byte[] getData(Object blob) {
    return ((Blob) blob).data;
}

public static String resultLabel() {
    return ClientText.resultLabel;
}

public static String getS16() {
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    return "\u06df\u06e3\u06dd";
}

public static String listSeed() {
    return "";
}

public static String arrowSeed() {
    return "";
}

public static String levelSeed() {
    return "";
}

public static String paletteSeed() {
    return "";
}

public static String fontSeed() {
    return "";
}

public static String bootSeed() {
    return "";
}

public static String initWarmupCount() {
    return "";
}

public static String backLabelCount() {
    return "";
}

public static String exitSuffixCount() {
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    return "\u06e3\u06e1\u06e2";
}

public static String reservedNameKey() {
    return "";
}

public static String reservedNameOffset() {
    return "";
}

public static String reservedMessageOffset() {
    return "";
}

public static String loginExtraFirstCount() {
    return "";
}

public static String loginExtraSecondKey() {
    return "";
}

public static String credentialsRecordKey() {
    return "";
}

public static String storedCredentialsOffset() {
    return "";
}

public static String dialogTextKey() {
    return "";
}

public static String narrowNameLeadCount() {
    return "";
}

public static String narrowNameTextKey() {
    return "";
}

public static String narrowNameTextOffset() {
    return "";
}

public static String getS40() {
    return "";
}

public static String getS15() {
    return "";
}

public static String getS32() {
    return "";
}

public static String firstJoinLength() {
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    return "\u06df\u06e0\u06e6";
}

public static String ratingLength() {
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    return "\u06e1\u06e1\u06dc";
}

public static String ratingFractionSeed() {
    return "";
}

public static String daysSeed() {
    return "";
}

public static String hoursOffset() {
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

public static String seedGranite() {
    return "";
}

public static String seedJade() {
    return "";
}

public static String seedNickel() {
    return "";
}

public static String seedRidge() {
    return "";
}

public static String seedTundra() {
    return "";
}

public static String seedViolet() {
    return "";
}

public static String getHintOffsetSeed() {
    return "";
}

public static String getTextKeySeed() {
    return "";
}

public static String getTextLengthSeed() {
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    return "\u06e2\u06e3\u06d8";
}

public static String getNameOffsetSeed() {
    return "";
}

public static String getNameLengthSeed() {
    return "";
}

public static String separatorLen() {
    return "";
}

public static String endMarkerSubLen() {
    return "";
}

public static String openTokenSeed() {
    return "";
}

public static String closeTokenLen() {
    return "";
}

public static String nextTokenLen() {
    return "";
}

public static String refreshTypeSubLen() {
    return "";
}

public static String primaryListKey() {
    return "";
}

public static String secondaryListStart() {
    return "";
}

public static String headerLength() {
    return "";
}

public static String craftPortraitKey() {
    return "";
}

public static String secondLevelKey() {
    return "";
}

public static String gemCostStart() {
    return "";
}

public static String goldQuestionKey() {
    return "";
}

public static String bothQuestionStart() {
    return "";
}

public static String bothQuestionLength() {
    return "";
}

public static String gemSepLength() {
    return "";
}

public static String craftEndSepKey() {
    return "";
}

public static int yOf(Object gameEntry) {
    return ((GameEntry) gameEntry).y;
}

public static int getX(Object creature) {
    return ((Creature2) creature).posX;
}

// backdropA and backdropB are the left and right soft buttons; backdropC is the centre one.
public static Button getCenterButton(Object frame) {
    return ((FrameRenderer) frame).backdropC;
}

// The creature's state (4 dead, 2 busy; the app copy reads stateOf(unit) at the same tests).
public static int getGroup(Object creature) {
    return ((Creature2) creature).state;
}

public static byte getBodyDir(Object creature) {
    return ((Creature2) creature).direction;
}

public static void startEffect(int effect, short actor, byte kind, Object list, int duration, int mode) {
    GameWorld.queueEffectExtraValue(effect, actor, kind, (ObjectList) list, duration, mode);
}

public static void closeDialog() {
    GameController.clearDialog();
}

// Creatures keep their position in posX; the MotionState overload reads the state's own field.
public static int getPosX(Object creature) {
    return ((Creature2) creature).posX;
}

public static String substring(Object text, int begin) {
    return ((String) text).substring(begin);
}

// A button with no receiver hands its id to the showing dialog or screen as a command.
public static void setItemAt(Object target, int id, int arg) {
    ((FrameRenderer) target).onSizeChanged(id, arg);
}

public static void setItemAlt(Object target, int id, int arg) {
    ((FrameRenderer) target).onSizeChanged(id, arg);
}

public static String[] suffixesOf(Object panel) {
    return ((InventoryPanel) panel).tooltips;
}

public static void setBehavior(Object monster2, byte value) {
    ((Monster2) monster2).behavior = (int) value;
}

public static int getFrameIndex(Object creature2) {
    return ((Creature2) creature2).frameIndex;
}

public static int getAnimState(Object creature2) {
    return ((Creature2) creature2).animState;
}

public static int getBehavior(Object baseSprite) {
    return ((BaseSprite) baseSprite).behavior;
}

public static short getSpriteId(Object creature2) {
    return ((Creature2) creature2).spriteId;
}

// Posts an effect of the given type at x, y.
public static void spawnEffect(int type, int x, int y) {
    GameWorld.addPointEffect(type, x, y);
}

public static int softKeyBarHeight() {
    return Button.defaultHeight;
}

public static int getSoftkeyBarHeight() {
    return Button.defaultHeight;
}

// A text scroll state's offset is its target.
public static int getOffset(Object state) {
    return ((MotionState) state).targetY;
}

public static int getViewX(Object state) {
    return ((MotionState) state).posX;
}

public static boolean isSelected(Object field) {
    return ((InputField) field).focused;
}

public static int[][] newGrid(int rows, int columns) {
    return new int[rows][columns];
}

// The item in BattleScreen's upgrade slot: itemA, which the finished upgrade refreshes from the
// cache (merge refreshes its two inputs into itemB and itemC the same way).
public static Item6 currentObject() {
    return BattleScreen.itemA;
}

// The second merge input (slot 1), refreshed into itemC when a merge completes.
public static Item6 secondItem() {
    return BattleScreen.itemC;
}

// Which of the three frame blocks (0, 6, 12) the body parts draw from, and the first index of
// the Animation anchor grid: the facing the movement hooks write (0 down, 1 up, 2/3 sideways).
public static byte getBodyType(Object creature2) {
    return ((Creature2) creature2).direction;
}

public static int getButtonY(Object button) {
    return ((Button) button).posY;
}

public static java.util.Hashtable getStore() {
    return SessionCache2.registry;
}

public static int[][] newIntMatrix(int rows, int columns) {
    return new int[rows][columns];
}

// The x of a creature (the turret's builder, or the turret itself); ShortArrayCipherA.getOwnerY
// gives the y.
public static int getDR(Object creature2) {
    return ((Creature2) creature2).posX;
}

// The animation row: the facing (0 down, 1 up, 2 left, 3 right); rows above 2 reuse row 2.
public static byte getBS(Object creature2) {
    return ((Creature2) creature2).direction;
}

// The creature's state byte (game Enemy2 reads Assets.getState at the same lines).
public static byte getAttitude(Object creature2) {
    return ((Creature2) creature2).state;
}

// A skill's description by its index into the skill level table. Item3.registry holds the
// loaded descriptions under the decimal id, the key form of the other id caches.
public static Item3 getSkill(int skillId) {
    return (Item3) Item3.registry.get(String.valueOf(skillId));
}

public static Item3 getAttackInfo(int skillId) {
    return (Item3) Item3.registry.get(String.valueOf(skillId));
}

// The sheet image of one Animation of the per-type grid (Creature2 draws its regions).
public static Image2 getSheet(Object animation) {
    return ((Animation) animation).image;
}

// The font of a colour index (InventoryPanel.iconFor folds 20-49 onto 0-9; game Screen.getFont).
public static Font getFont(int index) {
    return InventoryPanel.iconFor(index);
}

// A scroll state's x (Accessors.scrollY reads posY).
public static int scrollX(Object motionState) {
    return ((MotionState) motionState).posX;
}

public static int getRectWidth(Object rect) {
    return ((Rect) rect).width;
}

public static int compareTo2(Object string, Object other) {
    return ((String) string).compareTo((String) other);
}

// The vector from the first point to the second (Vector2.difference).
public static Vector2 directionBetween(Object from, Object to) {
    return Vector2.difference((Vector2) from, (Vector2) to);
}

// Keys with no literal in any copy.
public static String seedSwift() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

// Item3.id is the skill's index into the level tables.
public static int getSkillIndex(Object item3) {
    return ((Item3) item3).id;
}

// The second dialog slot (FieldAccessHelper.getModalDialog hands out the first, currentDialog).
public static ListRow getActiveDialog() {
    return GameController.currentScreen;
}

// The centre soft key of a screen (FrameRenderer's third command button).
public static Button getCenterCommand(Object screen) {
    return ((FrameRenderer) screen).backdropC;
}

public static int getStatPower(Object gameTile) {
    return ((GameTile) gameTile).statPower;
}

// The connection's input stream (NetConnection.close closes it).
public static DataInputStream getInput(Object c) {
    return ((NetConnection) c).dIn;
}

public static String[] getHintLines(Object entry) {
    return ((GameEntry) entry).hintLines;
}

public static int[] getLineWidths(Object entry) {
    return ((GameEntry) entry).lineWidths;
}

// An entry with no name draws nothing when this is set; active is GameEntry's only boolean
// (false from construction), as in the other copies (app isHidden, game Assets.isHidden).
public static boolean isEntryActive(Object entry) {
    return ((GameEntry) entry).active;
}

// The panel's left edge (InventoryPanel.offsetX, as baseXOf reads it); MenuScreen2 places its cursor from it.
public static int getBaseX(Object panel) {
    return ((InventoryPanel) panel).offsetX;
}

// The soft key MenuScreen2 sets and clears as its right key (it writes backdropA for the other copies' rightSoftKey).
public static Button getRightSoftKey(Object screen) {
    return ((FrameRenderer) screen).backdropA;
}

// The frame's left edge (MotionState.posX; Accessors.getTop reads posY); SelectionSprite keeps its cursor inside it.
public static int getLeft(Object motion) {
    return ((MotionState) motion).posX;
}

// The combo animations (ResourceLoader fills Creature2.effects with TileSprite 150 and 151);
// Creature2's combo slots index it for the owner animation.
public static TileSprite[] getAnimations() {
    return Creature2.effects;
}

// Key strings hashed into decode arguments (InputField, GameEntry, LevelMap, StringTable4 texts).

public static String cp() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String by() {
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    return "\u06e8\u06e1\u06e7";
}

public static String ef() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String bZ() {
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    return "\u06e7\u06e9\u06ef";
}

public static String bd() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String w() {
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    return "\u06e1\u06e7\u06e2";
}

public static String at() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String ee() {
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    return "\u06e5\u06df\u06e4";
}

public static String aT() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String ca() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String bA() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String cT() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String cC() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String bV() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String dd() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String ac() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String dJ() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String cu() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String c() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String aZ() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String bJ() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String aW() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String bo() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String bm() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String aM() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String bc() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String am() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String ab() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String aP() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String dR() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String es() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String bG() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String n() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String dX() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String cM() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String en() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String ei() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String eh() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String aL() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String seedKestrel() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String seedLark() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String seedMagpie() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String seedNightjar() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String seedOriole() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String seedPetrel() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String seedQuail() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String seedRaven() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String seedTern() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String seedVireo() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String seedWren() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String seedAlbatross() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String seedBunting() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String getS12() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

// The field's left edge (InputField.originX; ObfuscatedHelpers.S reads originY); InputField draws its box from it.
public static int getC(Object field) {
    return ((InputField) field).originX;
}

// The session's pause flag (game ValueAccessors.isPaused reads GameState.paused, id 21 = GameSession).
public static boolean isPaused() {
    return GameSession.paused;
}

// The hover marker's frame width (BoardScreen fills SpinnerFrame.frameWidth from the image the first time).
public static int getFrameWidth() {
    return SpinnerFrame.frameWidth;
}

// The login button's label once a name is entered (the string table's switch account label).
public static String otherAccountLabel() {
    return ClientText.switchAccountLabel;
}

// The question the exit confirmation shows beside exitLabel (the table's quit prompt).
public static String exitPrompt() {
    return ClientText.quitPrompt;
}

// The hint line ItemGridScreen draws under its panel.
public static String hintText() {
    return ClientText.hintText;
}

// The merge layout's action button (BattleScreen case 5); the table's combine label, a guess from use.
public static String mergeLabel() {
    return ClientText.combineLabel;
}

// The unit's map marker state (0 none, 1 pending, 2 open, 3 completed) that MapView sets while it
// walks the task lists; game MapRenderer reads the same field as the creature's relation.
public static byte statusOf(Object creature2) {
    return ((Creature2) creature2).markerState;
}

// The marker frame width Creature2 computes from the marker image the first time.
public static int getMarkerWidth() {
    return Creature2.cachedWidth;
}

// The id list Creature2.isInList walks (its only short[] of ids); a guess from use.
public static short[] getIdList() {
    return Creature2.sharedIds;
}

// The time the stun ends (Creature2's otherwise unread stampB); a guess from use.
public static long getStampLong(Object creature2) {
    return ((Creature2) creature2).stampB;
}

// The turret's frame width (Turret.frameWidth, below 0 until the first frame sizes it).
public static int getDW(Object turret) {
    return ((Turret) turret).frameWidth;
}

// BattleScreen's upgrade material tables. No copy holds these bridges (game BattleScreen calls them
// Assets.materialIds/materialNames/ownedCounts/chanceTexts); they are BattleScreen's only statics of
// the matching types that nothing else reads, so each is a guess from use.
public static short[] materialIds() {
    return BattleScreen.shorts;
}

public static String[] materialNames() {
    return BattleScreen.texts;
}

public static int[] ownedCounts() {
    return BattleScreen.ints;
}

// The five chance texts start empty (cinitclone fills titles with five empty texts, beside the five
// availability flags), and BattleScreen compares them with the empty text; a guess from use.
public static String[] chanceTexts() {
    return BattleScreen.titles;
}

// Key strings of CountdownBar/Monster and CommandHandler texts.
public static String getSeedSource() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

public static String getOffsetSource() {
    // The key string is in no copy; decoders apply no key.
    return "";
}

// The entry's bonus (app GameItem.bonus, the byte configureWithType stores beside the penalty; the
// build's init stores it as attrA); GameEntry shows it as the last footer when above 0.
public static byte bt(Object entry) {
    return ((GameEntry) entry).attrA;
}

// A slot's bonus (app getGlyphBonus), shown after the value in group-14 entries.
public static int J(Object item) {
    return ((Item) item).bonus;
}

// Refits the list's scroll height after new lines are added (app TextPage.updateHeight).
public static void updateLayout(Object list) {
    ((ScrollableList) list).updateScrollHeight();
}

// After the selection moves: re-measures the selected row's text for the title marquee
// (ItemListScreen.updateHint; app BoardScreen3 calls it through selectionChanged).
public static void refreshSelection(Object screen) {
    ((ItemListScreen) screen).updateHint();
}

// After the visible rows are set up: binds the list soft keys (ItemListScreen.enterList; app
// BoardScreen3 calls it through layoutChanged).
public static void refreshRange(Object screen) {
    ((ItemListScreen) screen).enterList();
}

// Monster.randomFrame's five [index][row][entry] tables, one per mode (app Monster2 calls them
// pattern tables). The build holds five byte[][][] tables of that shape that nothing else reads,
// in ObjectChild; taking them in their declared order is a guess from use.
public static byte[][][] getTableA() {
    return ObjectChild.spawnRates;
}

public static byte[][][] getTableE() {
    return ObjectChild.levelRates;
}

// The record cache Trig keeps its tile blocks in (Trig.sink; game TrigTables.recordStore).
public static java.util.Hashtable records() {
    return Trig.sink;
}

// The banner's measured width (Viewport.layout, set from the banner text in the default font);
// Viewport underlines the right-aligned banner with a bar that wide.
public static int getBarWidth() {
    return Viewport.layout;
}

// The tile set a TileLayer draws from, by its tile set id and rank; null until it has arrived
// (layers skip their cells until then).
public static TileSetInfo findTileSet(short id, byte rank) {
    return (TileSetInfo) TileSetInfo.sets.get(new Integer((id << 8) | (rank & 0xff)));
}

// Column of the creature's damage/crit tables (4 entries, one per facing); a guess from use.
public static byte getPhase(Object creature2) {
    return ((Creature2) creature2).direction;
}

public static byte getTargetMode(Object item3) {
    return ((Item3) item3).targetMode;
}

public static ScrollableList getActivePanel() {
    return ServerListScreen.activePanel;
}

// The format of each slot kind (1: value gets a suffix, 4: kept as a pending entry; game
// Assets.valueFormats, app statFormats); filled with the hero's items (PacketHandler.readItems).
public static byte[] r() {
    return GameEntry.dataA;
}

// The selected server row (GameController.difficulty, saved as a one-byte record).
public static byte getCurrentIndex() {
    return GameController.difficulty;
}

// Per server row: its state from the server list (GameController.counterArray); non-zero keeps
// the login panel closed.
public static int[] getOverlayFlags() {
    return GameController.counterArray;
}

// Sort key of Trig's entity quicksorts (the draw order); a guess from use.
public static int orderOf(Object entity2) {
    return ((Entity2) entity2).baseY;
}

// The 4 px wide bevel strip drawBezelBox cuts its corners from: app BoardFrameRenderer's
// buttonImage, which stands at buttonImageAb in the same field order.
public static Image2 getBezelImage() {
    return FrameRenderer.buttonImageAb;
}

// The creature's guild name (CallGuards.getOwnGuild reads the same field of the player).
public static String getGuildOf(Object creature2) {
    return ((Creature2) creature2).nameD;
}

// The command Unit2 puts on the right soft key while a target is chosen (its id 1 soft key).
public static Button getCancelCommand() {
    return Unit2.spriteB;
}

// The skill bar: per slot the skill id [0] and whether it is set [1] (Unit2's only unread int grid).
public static int[][] getSkillBar() {
    return Unit2.gridCells;
}

// A frame part's y (ConfigLoader stores a part's x, y as the cell's width, height).
public static short partY(Object cell) {
    return ((Cell) cell).height;
}

public static void updateChild(Object bullet) {
    ((Bullet) bullet).update();
}

// The remote id findNpc matches for type 2; a guess from use.
public static int getRemoteId(Object creature2) {
    return ((Creature2) creature2).entityId;
}

// Asks the server for an object (BattleScreen draws it once it has arrived); the message is a
// one-short request like its siblings, its type a guess.
public static void requestObject(int id) {
    PacketWriter.ensureInstance().writeShortE((short) id);
}

public static void requestObject(short id) {
    PacketWriter.ensureInstance().writeShortE(id);
}

// An inventory item that is not loaded yet (InventoryPanel draws only its ring until it arrives).
public static void requestItem(int id) {
    PacketWriter.ensureInstance().writeShortF((short) id);
}

// A board entry's template (BoardScreen leaves the cell blank until it arrives).
public static void requestTemplate(int id) {
    PacketWriter.ensureInstance().writeShortG((short) id);
}

public static String[] kindPrefixes() {
    return TileCache.kindPrefixes;
}

// Frees memory before a sprite's tables are read, as Trig does before its record reads.
public static void prepareRead() {
    com.oblano.ShortArrayCipherA.collectGarbage();
}

// Per sprite kind, the effect step of each attack step (PathWalker.delay; rows 0..6 of varying
// width match the kinds PathWalker indexes).
public static int[][] getAttackTable() {
    return DataTables.layouts;
}

// The effect id of each step value.
public static int[] getEffectIds() {
    return DataTables.kinds;
}

// Button labels without the bitmap font: the system font in the given style (0 plain), aligned
// as the bitmap font aligns (0 left, 1 right, 2 centre).
public static void drawString(Object painter, String text, int x, int y, int align, byte style) {
    javax.microedition.lcdui.Graphics g = ((GraphicsPainter) painter).graphics;
    g.setFont(javax.microedition.lcdui.Font.getFont(javax.microedition.lcdui.Font.FACE_SYSTEM, style,
            javax.microedition.lcdui.Font.SIZE_SMALL));
    int anchor = javax.microedition.lcdui.Graphics.TOP;
    if (align == 1) {
        anchor |= javax.microedition.lcdui.Graphics.RIGHT;
    } else if (align == 2) {
        anchor |= javax.microedition.lcdui.Graphics.HCENTER;
    } else {
        anchor |= javax.microedition.lcdui.Graphics.LEFT;
    }
    g.drawString(text, x, y, anchor);
}

public static Image2 getSelectionImage() {
    return Creature2.selectionImage;
}

public static byte getPotionKind() {
    return Unit2.potionKind;
}

public static int[] getPotionThresholds() {
    return Unit2.potionThresholds;
}

public static short[] getSkillIds() {
    return Unit2.skillIds;
}

public static byte getAutoMode() {
    return Unit2.autoMode;
}

public static boolean isTrader(Object creature2) {
    return ((Creature2) creature2).trader;
}

// The name a creature starts with, the same empty text its other names start with.
public static String defaultName() {
    return ClientText.emptyText;
}

// The title panel's tick budget: onUpdate raises it by 4 up to 20.
public static int retryCount() {
    return Viewport.tickBudget;
}

// The input Viewport focuses for a field: the field itself.
public static InputField inputFor(Object field) {
    return (InputField) field;
}

// After the auto-login record is read, the stored name and password are put in the fields
// (Viewport.loadCredentials, which throws IOException like the caller expects); a guess from use.
public static void flushSave() throws IOException {
    Viewport.loadCredentials();
}

// The list of known entries ItemListPanel keeps one copy of each key in (its primary list,
// otherwise unread); a guess from use.
public static ObjectList getKnownEntries() {
    return ItemListPanel.primaryKey;
}

public static int targetIdOf(Object item4) {
    return ((Item4) item4).targetId;
}

// The side panel's left edge and top offset (InventoryPanel's grid edge and title row).
public static int leftMargin(Object screen) {
    return ((BattleScreen) screen).offsetX;
}

public static int topOffset(Object screen) {
    return ((BattleScreen) screen).titleY;
}

public static boolean isInsertMode(Object screen) {
    return ((BattleScreen) screen).insertMode;
}

// The player's gems (the same field CallGuards.playerGems reads).
public static int gemAmount() {
    return GameWorld.heroUnit.gems;
}

public static String[] statLinesOf(Object item6) {
    return ((Item6) item6).statLines;
}

// How many of the object the player holds; a guess from use.
public static int countOf(Object item6) {
    return ((Item6) item6).amount;
}

// The upgrade request: a type byte and four ints (object id, then up to three material ids).
public static void sendUpgrade(Object writer, byte type, int id, int first, int second, int third) {
    ((PacketWriter) writer).writeByteInts(type, id, first, second, third);
}

public static int selectedTargetIndex() {
    return ItemCache.selectedIndex;
}

public static String statusLabel() {
    return ClientText.statusText;
}

// The HUD chat line (MenuScreen) is open: it takes the keys, draws and updates over the screen.
public static boolean isChatOpen() {
    return MenuScreen.active;
}

// The format of each stat type (app ScrollingMenu: Assets.statFormats()[type]), the same table as
// r().
public static byte[] getUnitTable() {
    return GameEntry.dataA;
}

// The wire requests Unit2, BotTargeting and PathWalker send; each is written by the PacketWriter
// method of the same argument shape (the message types are the writers').
public static void sendCommand(Object writer, short id, byte first, byte second) {
    ((PacketWriter) writer).writeShortBytesB(id, first, second);
}

public static void sendSlot(Object writer, byte slot) {
    ((PacketWriter) writer).writeByteF(slot);
}

// Unit2's party target list (type 0), written like CallGuards.sendAttack's type-0 targets.
public static void sendMessage(Object writer, Object list, byte type) {
    ((PacketWriter) writer).writeListWithHeader((ObjectList) list, type);
}

// PathWalker's type-1 targets (message 6).
public static void sendAttack(Object writer, Object targets, byte step) {
    ((PacketWriter) writer).writeListByte((ObjectList) targets, step);
}

public static void sendPosition(Object writer, short x, short y) {
    ((PacketWriter) writer).writeTwoShorts(x, y);
}

// A resource request: its type (111 an image; Trig asks for animation blocks as 50 + folder) and id.
public static void sendRequest(Object writer, byte type, short id) {
    ((PacketWriter) writer).writeByteShortB(type, id);
}

// LevelMap asks for a level's image the same way.
public static void requestImage(Object writer, byte type, short id) {
    ((PacketWriter) writer).writeByteShortB(type, id);
}

public static void sendItemInfoRequest(Object writer, byte type, byte id) {
    ((PacketWriter) writer).writeBytePair(type, id);
}

// The trade request by target id (InventoryPanel2); sendTrade sends the same fields with a name.
public static void sendExtendedRequest(Object writer, byte type, int targetId, byte kind, short id, int amount) {
    ((PacketWriter) writer).writeByteIntMixed(type, targetId, kind, id, amount);
}

// The right soft key's label while a target is chosen (Unit2's cancel key).
public static String getCaptionKey() {
    return ClientText.cancelLabel;
}

// Shown when no more units may be placed; a guess from use.
public static String getLimitMessage() {
    return ClientText.cannotAddMore;
}

// Shown when the bot has been stuck on its way to the target; a guess from use.
public static String getStuckMessage() {
    return ClientText.targetTooFar;
}

// InputField.isActive hands on to this: the field has the focus (setFocused, activate).
public static boolean isG2(Object field) {
    return ((InputField) field).focused;
}

// InputField.handleTouch: a tap this frame (GameController.dialogOpen, as isReleaseEnabled), so the
// editor it opens is opened once.
public static boolean bN() {
    return GameController.dialogOpen;
}

// The title background (StartScreen loads it into Viewport.image).
public static Image2 background() {
    return Viewport.image;
}

// The line DialogBox adds after the platform name in its extras: the MIDlet's version text.
public static String getSecondaryEntry() {
    return com.oblano.FieldAccess.appVersion();
}

// A row button that already has the pointer (DialogBox hands it the pointer itself).
public static boolean isPressed(Object field) {
    return ((InputField) field).focused;
}

// The particle frame sets Unit3 draws from, by mode.
public static TileSprite[] getFrames() {
    return Unit3.frames;
}

// Button.update: a current target takes the button's command first (app Button:
// hasCurrentTarget, then the fallback target): the HUD chat line while it is open, as it takes
// the keys (app/game: the same Assets/FieldReader pair as isEditing and the editor).
public static boolean isAltMode() {
    return MenuScreen.active;
}

// The screen slot of GameController (game GameScreen5's second widget), the fallback target.
public static ListRow getSelectedTarget() {
    return GameController.currentScreen;
}

// The priority Trig's selection sort orders skills by; a guess from use.
public static int priority(Object item3) {
    return ((Item3) item3).level;
}

// The animation's frame anchors, whose area gives its radius; a guess from use.
public static byte[][] bounds(Object animation) {
    return ((Animation) animation).anchors;
}

// The loading lock is held (app: isBusy(lock); MapMoveScreen tests the same loading panel).
public static boolean isBusy() {
    return com.oblano.CoreAccessors.isActive(FieldAccessHelper.getLoadingState());
}

// The OK caption of ItemListPanel's primary button (game ItemListPanel: okCaption).
public static String getPrimaryLabel() {
    return ClientText.okLabel;
}

// Viewport's scale mode (InventoryPanel moves it from 1 to 2 on wide screens).
public static byte layoutMode() {
    return Viewport.mode;
}

public static java.util.Hashtable getCacheDQ() {
    return PageLoader.cacheDQ;
}

// The toggle button's label while the setting is off (toggleOnPrefix shows offLabel).
public static String toggleOffPrefix() {
    return ClientText.onLabel;
}

// BattleScreen's notices when a layout lacks its object; guesses from the string table's names.
public static String socketHint() {
    return ClientText.putGemOn;
}

public static String refineHint() {
    return ClientText.chooseUpgradeItem;
}

public static String extractHint() {
    return ClientText.chiselIntro;
}

// InventoryPanel2's command 3 button (the trade request).
public static String getSlotLabel() {
    return ClientText.tradeLabel;
}

// LevelMap.nextLevelId counts on from the current level.
public static int levelCounter() {
    return LevelMap.currentLevel;
}

public static StringBuffer appendObj(Object buffer, Object value) {
    return ((StringBuffer) buffer).append(value);
}

// The menu's text editing is on (MenuScreen.toggleActive sets it; CommandHandler clears it).
public static boolean isEditMode() {
    return MenuScreen.active;
}

// Puts the edited text into the field the input box belongs to.
public static void applyText(Object field, String text) {
    ((InputField) field).setDisplayText(text);
}

// Opens the menu's text field for editing (MenuScreen.toggleActive).
public static void show(Object field) {
    ((InputField) field).activate();
}

// The screen the splash (StartScreen) hands over to: the login screen; a guess from use.
public static Viewport getNextScreen() {
    return GameController.titleScreen;
}

// The frame a sprite shows: SpriteData.getFlag reads it from the frame map its column and table
// pick (Enemy2: frame index, pose, flip; Monster: counter, 0, 0).
public static int getFrame(Object data, int index, byte column, int table) {
    return ((SpriteData) data).getFlag(index, column, table);
}

public static int resolveFrame(Object data, int index, int column, int table) {
    return ((SpriteData) data).getFlag(index, column, table);
}

// The countdown TimedLabel shows, as text.
public static String formatNumber(short value) {
    return ObfuscatedHelpers.formatAmount(value);
}

// MenuScreen3 centres its middle soft key on wide compact screens.
public static Button getButton(Object screen) {
    return ((FrameRenderer) screen).backdropC;
}

// The third language's texts (Texts builds them; Platform.loadSecondTexts the second's).
public static void loadThirdTexts() {
    Texts.setup();
}

// The tutorial's hint over a screen panel (app GameScreen: drawHint(menu, canvas, null, type),
// TutorialScreen.drawOverlay).
public static void drawTutorialHint(Object tutorial, Object painter, Object item, byte layer) {
    ((TutorialScreen) tutorial).drawOverlay((GraphicsPainter) painter, (Item) item, layer);
}

public static boolean isStatusVisible() {
    return ItemGridScreen.statusVisible;
}

public static boolean isHidden(Object entry) {
    return ((GameEntry) entry).hidden;
}

public static boolean isUnavailable(Object entry) {
    return ((GameEntry) entry).unavailable;
}

public static short getIconId(Object item2) {
    return ((Item2) item2).iconId;
}

public static short getEmblemId(Object item2) {
    return ((Item2) item2).emblemId;
}

public static short getImageId(Object tower) {
    return ((Tower) tower).imageId;
}

// The panel's title row under the top margin (as topOffset for BattleScreen).
public static int getPanelTop(Object screen) {
    return ((BoardScreen) screen).titleY;
}

// ItemGridScreen's back button (its left soft key, made with the back text).
public static Button getBackButton(Object screen) {
    return ((FrameRenderer) screen).backdropA;
}

// After a pop-up menu is closed its keys and pointer are cleared (app copy: resetInput).
public static void refresh() {
    GameController.resetInput();
}

// Leaving a list screen clears its keys and pointer the same way.
public static void refreshView() {
    GameController.resetInput();
}

// A point effect of that kind at (x, y) in the world (as Game.spawnEffect posts one).
public static void playEffect(int kind, int x, int y) {
    GameWorld.addPointEffect(kind, x, y);
}

// The player walks straight to the point its pending skill is cast at (app copy: snapToTarget).
public static void requestPath(Object unit) {
    Creature2 player = (Creature2) unit;
    player.destX = player.targetX;
    player.destY = player.targetY;
}

// The settings take effect and are saved (the same work as Data.applyOptions and
// Logic.saveSettings for the game menu's options).
public static void applySettings() {
    com.oblano.Data.applyOptions();
}

public static void saveSettings() {
    ItemPanel.saveState();
}

// The login message's last three fields: a byte, a short and a text setting of the client (app
// copy: loginFlag, loginCode, loginText). No copy shows what fills them; Config keeps them.
public static byte getByteSetting() {
    return Config.loginFlag;
}

public static short getShortSetting() {
    return Config.loginCode;
}

public static String getStringSetting() {
    return Config.loginText;
}

// The font of a colour index (InventoryPanel.iconFor).
public static Font fontForColor(int color) {
    return InventoryPanel.iconFor(color);
}

// The level-object definition's type, handed to the Tower built from it.
public static short typeOf(Object data) {
    return (short) ((Entity2) data).type;
}

// An attribute's icon page (as CallGuards.getSprite: PageLoader.getPage).
public static Sprite2 getSprite(short id) {
    return PageLoader.getPage(id);
}

// A tile whose animation state is neither 1 nor 2 goes back to its first frame.
public static void resetFrame(Object gameTile) {
    ((GameTile) gameTile).frameIndex = 0;
}

// The equip button's label ends with nothing (as FieldAccessHelper.firstInputSuffix).
public static String equipSuffix() {
    return ClientText.emptyText;
}

// Button 8 of the item panel takes the item off into the bag. A guess from use: "To Inventory".
public static String unequipLabel() {
    return ClientText.toInventory;
}

// The title of the slot pop-up menu (the menu host's options layout).
public static String getMenuStyle() {
    return ClientText.menuLabel;
}

// The title of the friend list's options menu.
public static String getOptionsTitle() {
    return ClientText.functionLabel;
}

// Unit2 lifts the attack marker by the cursor sprite's width (Accessors.getAnchorOffsetY reads
// its height).
public static int getAnchorOffsetX(Object tileSprite) {
    return ((TileSprite) tileSprite).cellWidth;
}

// The target's body frames drawn with its foot point at (x, y), as com.oblano.Core.drawPortrait
// draws the player's.
public static void drawPortrait(Object creature, Object painter, int x, int y, int mode) {
    Creature2 target = (Creature2) creature;
    GraphicsPainter g = (GraphicsPainter) painter;
    g.translateTo(x - target.posX, y - target.posY);
    target.drawBodyFrame(g, mode);
    g.translateTo(target.posX - x, target.posY - y);
}

// The guild icon beside a member's name. Inferred from use: the creature's body frames are the
// only picture a Creature2 draws; no copy draws the badge (app Assets.drawBadge).
public static void drawGuildIcon(Object creature, Object painter, int x, int y, int mode) {
    drawPortrait(creature, painter, x, y, mode);
}

// A dialog's frame work before its options are handled (FrameRenderer.handleDrag: the soft keys
// by pointer). Inferred from use.
public static void tick(Object dialog) {
    ((FrameRenderer) dialog).handleDrag();
}

// The creature's draw layer follows the tile value under its foot point (game ObjectChild:
// updateDepth(this, depth, tileHeight) at this place).
public static void updateTile(Object sprite, int layer, int tile) {
    if (layer != tile) {
        ((BaseSprite) sprite).layer = tile;
    }
}

public static void onTile(Object sprite, int layer, int tile) {
    updateTile(sprite, layer, tile);
}

// After the chat screen is opened its keys and pointer are cleared (as Util.refresh after
// Data.openChat).
public static void flushPending() {
    GameController.resetInput();
}

// The player's item menu entries: the use button (id 7) before the equip button, and the drop
// button (id 14). ItemListMenu keeps one static set of them for the player (as
// com.oblano.FieldAccess.actionButton hands out its equip button).
public static Button inspectButton(Object unit) {
    return ItemListMenu.useButton;
}

public static Button dropOptionButton(Object unit) {
    return ItemListMenu.dropButton;
}

// The server dialog opens over the login screen: it shows as the open dialog
// (GameController.currentDialog, which its choice clears), so the login screen stays current.
public static void openDialog(Object dialog) {
    ((BaseScreen) dialog).parent = GameController.activeSession;
}

// BoardScreen's arrow buttons have no text of their own in any table (as
// FieldAccessHelper.getThirdButtonImage); the second is used by buttons 1 and 3.
public static String getFirstButtonImage() {
    return ClientText.emptyText;
}

public static String getSecondButtonImage() {
    return ClientText.emptyText;
}

// The height of the screen's list area (its panel Rect, menu height less the padding).
public static int getViewHeight(Object screen) {
    return MenuScreen2.getPanel(screen).height;
}

// The quick-login ("New Game") account name: the same hidden string Viewport's command 1 logs in
// with, decoded the same way (the decoders apply no key).
public static String quickLoginName() {
    int seed = Viewport.hashOf(CallGuards.quickLoginNameKey());
    return Viewport.decodeViaPlatform(Viewport.getEncodedStrings(), 0x1ac5db ^ Viewport.hashOf(Accessors.quickLoginNameOffset()),
            0x1ac1e5 ^ Viewport.hashOf(ScreenHelpers.quickLoginNameCount()), 0x1aab81 ^ seed);
}

// The board's centre has reached the pending slot and stopped (BoardScreen.paused is set then).
public static boolean isIdle() {
    return BoardScreen.paused;
}

// After a pick the slots are shown once the round is won (BoardScreen.isWon).
public static boolean showsAllSlots() {
    return BoardScreen.isWon();
}

// The demo/trial restriction (com.oblano.FieldAccess.isRestricted: GameController.trialMode).
public static boolean isDemoMode() {
    return com.oblano.FieldAccess.isRestricted();
}

// The title screen's scroller, ticked every frame by Viewport.onUpdate: the notice lines'
// scroller Viewport builds with them (no copy shows which actor the title ticks).
public static Actor2 ticker() {
    return Viewport.noticeScroller;
}

// The two-frame badge of levels 2 and 3 (frames 0-1 and 2-3; app GameScreen2: getStatusIcon).
// A guess from the loaded sheets: the 22x22 badge sheet.
public static TileSprite effectSprite() {
    return Screens.badge;
}

// The notice shown when a walk is given up after 12 blocked tries (game UnitMover:
// showNotice(pathBlockedNotice())); ClientText.pathText, which no string table fills yet.
public static String getPathFinder() {
    return ClientText.pathText;
}

// The effect sheet of the bobbing panel over a kind 2 creature (Creature2.effects, slot 0 is the
// one ResourceLoader fills).
public static TileSprite getEffectSheet() {
    return Creature2.effects[0];
}

// The marker over a creature with a pending text: frame 0 of the status sheet centred at x, y.
// Inferred from the place of the call (the next icon goes 16 pixels higher).
public static void drawStatusIcon(Object creature, Object painter, int x, int y, int anchor) {
    com.oblano.FieldAccess.drawSprite(Screens.statusBar, 0, x, y, 0, anchor, painter);
}

// The unit's own frame hook before its targeting (Creature2.changeFrame). Inferred from the name.
public static void preUpdate(Object unit) {
    ((Unit2) unit).changeFrame();
}

// The format of each stat type's bonus, shown after the effect's name (game copy: the same line
// reads Assets.getFormats(), the formats table r() reads).
public static byte[] bonusTable() {
    return GameEntry.dataA;
}

// The help button (id 1) of the shop screen (game InventoryScreen: getHelpButtonText).
public static String getTooltipLabel() {
    return ClientText.helpLabel;
}

// The left edge of the item list's hit box: the list panel's origin.
public static int getPointerPosition(Object panel) {
    return ItemListPanel.getOriginX(panel);
}

// Input state is reset before the layout is set up (StringTable5.init: Core.resetState; the app
// copy runs three init() calls at this place).
public static void resetLayout() {
    StringTable5.init();
}

// A tap on the toast band dismisses it. Inferred: the HUD is given one more call a frame after
// update and animate, and the toast has no other way to go early.
public static void refreshHud(Object hud) {
    Hud h = (Hud) hud;
    if (h.message != null && h.messageTimer > 0 && com.oblano.ShortArrayCipherA.isPointerDown()
            && com.oblano.ShortArrayCipherA.isPointerIn(0, h.messageOffset, GameController.screenWidth, GameController.lineHeight + 4)) {
        h.messageTimer = 0;
        h.message = null;
    }
}

// The title screen's notice lines (ClientText.serverNotification, wrapped as Viewport does),
// scrolled by the notice scroller. Inferred: Viewport wraps the lines but nothing else draws them.
public static void drawFrame(Object painter) {
    Font font = CallGuards.getSmallFont();
    String[] lines = com.oblano.Platform.wrapText(CallGuards.noticeText(), font, com.oblano.FieldAccess.screenWidth() - 20);
    int y = 20 - com.oblano.FieldAccess.readCursor(Viewport.noticeScroller);
    for (int i = 0; i < lines.length; i++) {
        FieldAccessHelper.drawText(font, painter, lines[i], GameController.centerX, y, 2, false);
        y += 12;
    }
}

// Overlay mode 1 puts a drawn frame round the whole screen in place of the overlay image (mode 0).
// Inferred from the two branches.
public static void drawOverlayFrame(Object painter) {
    com.oblano.ShortArrayCipherA.drawFrame(painter, 0, 0, GameController.screenWidth, GameController.screenHeight, 0);
}

// The list scroller of the character list screen, stepped before the default resource loads. A
// guess from use (Accessors.release steps a Scroller).
public static Scroller currentResource() {
    return ServerListScreen.getLayout(GameController.soundManager);
}

// The value written as the save summary. A guess from use: GameController.timestamp (read, never
// written).
public static long getCounter() {
    return GameController.timestamp;
}

// The message after a failed upgrade that broke the item; no table holds it (as failText).
public static String breakText() {
    return ClientText.emptyText;
}

// The value logged with the code check: the client state. A guess from use.
public static int traceValue() {
    return GameController.state;
}

// The dialog closed when the text box returns to the game screen (GameController.currentDialog).
public static ListRow getPendingScreen() {
    return GameController.currentDialog;
}

// The item menu's select button (id 0, its left soft key).
public static String titleLabel() {
    return ClientText.selectLabel;
}

// The page cache cleared when the player leaves for the title (PageLoader.cacheRoot).
public static java.util.Hashtable cache() {
    return PageLoader.cacheRoot;
}

// The map's width in pixels (the cursor starts one twelfth of it in).
public static int getItemWidth(Object map) {
    return ((LevelMap) map).pixelWidth;
}

// Whether stored bytes exist for the page (app copy: isStored(id)). The record cache Trig keeps
// (Trig.sink) is asked by page id; nothing fills it yet.
public static boolean hasData(short pageId) {
    return Trig.sink.containsKey(new Short(pageId));
}

// The creature's label x on screen (app Overlay.drawLabels: getScreenX(entity)).
public static int getFrameName(Object creature) {
    return ((Creature2) creature).homeX2;
}

// Sends the two bytes and the payload on the channel given (PacketWriter.writeByteArray).
public static void sendData(Object channel, byte first, byte type, byte[] payload) {
    ((PacketWriter) channel).writeByteArray(first, type, payload);
}

// A new creature definition is asked for: a resource request of its load state type (113) and id
// (as sendRequest).
public static void registerDefinition(short id, int type) {
    PacketWriter.ensureInstance().writeByteShortB((byte) type, id);
}

// A sprite block (kind, variant) is asked for on the channel given (a resource request as
// sendRequest; game CacheBlock.save queues it for download).
public static void enqueueLoad(Object writer, byte kind, short variant) {
    ((PacketWriter) writer).writeByteShortB(kind, variant);
}

// The player's status bar at the top of the panels: the health and energy icons (frames 0 and 1
// of the sheet given) each followed by a bar filled by the share left. Inferred: no copy holds
// the body (app GameScreen2: drawStatusBar(player, g, headerInfo, x, y)).
public static void drawHeader(Object unit, Object painter, Object icons, int x, int y) {
    Unit2 u = (Unit2) unit;
    GraphicsPainter g = (GraphicsPainter) painter;
    int barWidth = 50;
    int health = u.maxHealth > 0 ? (int) ((long) barWidth * u.currentHealth / u.maxHealth) : 0;
    int energy = u.maxEnergy > 0 ? (int) ((long) barWidth * u.energy / u.maxEnergy) : 0;
    com.oblano.FieldAccess.drawSprite(icons, 0, x, y, 0, 0, g);
    g.graphics.setColor(0xcc0000);
    g.graphics.fillRect(x + 14, y + 2, Math.max(0, Math.min(barWidth, health)), 6);
    com.oblano.FieldAccess.drawSprite(icons, 1, x + 70, y, 0, 0, g);
    g.graphics.setColor(0x0044cc);
    g.graphics.fillRect(x + 84, y + 2, Math.max(0, Math.min(barWidth, energy)), 6);
}

// The item's second text, wrapped under its description on the info panel (Item2.countText, the
// item's other text field).
public static String getStatusText(Object item) {
    return ((Item2) item).countText;
}

// The flags both masks hold (non-zero when the player holds one of the required flags).
public static int testFlags(int required, int held) {
    return required & held;
}

// Stores a yes/no option under its settings record name (one byte, as Accessors.writeSetting).
public static void applyBool(Object option, boolean value) {
    try {
        com.oblano.TemMidlet.saveRecord((String) option, new byte[] {(byte) (value ? 1 : 0)});
    } catch (Exception e) {
        FieldAccessHelper.report(e);
    }
}
}
