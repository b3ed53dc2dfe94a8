/*
 * Holds the game's shared UI state in static fields and runs it frame by frame. The constructor
 * measures the screen, picks layout sizes, reads saved sound, level and difficulty records and
 * builds the screen objects. The pointer and key callbacks turn raw events into flags, logical
 * coordinates and slots of 30-entry key arrays. update and paint then run one frame, giving an
 * open dialog, toast, popup or text editor priority over the current view. The show methods build
 * a MenuPanel or PopupMenu and store it in dialog or activeScreen until closeDialog or
 * closeDialogs clears it. Record names and button labels come from decode helpers fed the shared
 * lookup table and three XOR-derived keys, and several private fields are read through accessors
 * that return the field or a fallback depending on the sign of a guard value.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class GameScreen5 {
   public static boolean paused;
   public static boolean soundOn;
   public static boolean smallScreen;
   public static boolean ready;
   public static byte mode;
   public static String title;
   /**
    * Starts at -1 from cinitclone and keeps that value unless the constructor reads a saved level
    * record.
    */
   public static byte level;
   /**
    * Starts at 4. The constructor may overwrite it from saved records and forces it to 0 when
    * difficulty is locked.
    */
   public static byte difficulty;
   public static short lives;
   public static long timer;
   public static int counter;
   public static int[] slotCodes;
   public static int[] slotCounts;
   public static long sessionTicks;
   public static String label;
   public static boolean exitRequested;
   public static boolean dragging;
   public static boolean released;
   public static boolean cancelled;
   public static boolean redrawNeeded;
   public static boolean hovering;
   public static boolean locked;
   public static int scale;
   public static int width;
   public static int centerX;
   public static int centerY;
   public static BaseScreen currentScreen;
   public static int topMargin;
   public static int leftMargin;
   public static int itemHeight;
   public static int scrollOffset;
   public static int touchX;
   public static int touchY;
   public static int pressX;
   public static int pressY;
   /**
    * Frame counter kept in the range 0..10000 by update.
    */
   public static int tick;
   public static long lastSave;
   /**
    * Allocated with 30 slots in cinitclone, the same slot count the key-clearing loops use.
    */
   public static boolean[] keysHeld;
   public static boolean[] keysLatched;
   public static MenuScreen2 menu;
   public static GameScreen6 shop;
   public static OptionsScreen inventory;
   public static GameScreen map;
   public static ItemPanel panel;
   public static ItemListScreen sound;
   public static ItemListPanel camera;
   public static WorldScreen world;
   public static BoardView board;
   public static Dialog player;
   public static InventoryScreen enemies;
   public static DetailScreen effects;
   public static Selector inputs;
   public static ListMenu2 settings;
   public static TileMap stats;
   public static MapRenderer achievements;
   public static Widget dialog;
   public static Widget activeScreen;
   public static MessageHandler tutorial;
   public static GameScreen2 bannerA;
   public static GameScreen2 bannerB;
   public static GameScreen2 shade;
   public static BattleView tasks;
   public static Panel timers;
   public static DataSyncTask particles;
   /**
    * The StringTable3 built at the end of the constructor and also handed to Settings.setRootView.
    */
   private static StringTable3 rootView;
   private static GameScreen2 overlay;
   /**
    * 30-slot array cleared by resetInput through getKeyState.
    */
   private static boolean[] keyState;
   /**
    * Raw key code of the last accepted keyboard key, zeroed on any key release when a keyboard is
    * present. keyPressed uses it to map letter keys to slots.
    */
   private static int lastKey;
   private static ObjectList popup;
   private static boolean dirty;
   /**
    * Session start time in milliseconds. A nonzero value arms the one-time notice in update, and
    * the notice sets it back to 0.
    */
   private static long startMillis;
   /**
    * Index into Settings.tips() of the notice last shown.
    */
   private static int cursor;
   /**
    * Shared table passed to every decode helper. cinitclone fills it before anything reads it.
    */
   private static short[] lookup;
   /**
    * Per-instance graphics wrapper. paint rebinds its handle to the current holder each frame.
    */
   private TileGraphics graphics = new TileGraphics();

   /**
    * Runs after the static initializer, so lookup, the key arrays and the defaults from cinitclone
    * already exist.
    */
   public GameScreen5() {
      mode = 0;
      title = StaticAccessors.appTitle();
      StaticAccessors.selectState(0);
      scale = ValueAccessors2.scaleFactor();
      width = FieldAccessor.baseWidth();
      // Centre point in raw screen units. For a 240x320 screen this is (120, 160).
      centerX = StaticAccessors.screenWidth() / 2;
      centerY = StaticAccessors.screenHeight() / 2;
      Assets.initialize();
      Settings.initialize();
      FieldAccessor.initialize();
      // The screen counts as small when either side is below 200. A 176x220 screen qualifies
      // because its width is 176.
      if (StaticAccessors.screenWidth() < 200 || StaticAccessors.screenHeight() < 200) {
         smallScreen = true;
         if (Assets.deviceClass() == 1) {
            MenuScreen2.layoutMode = 2;
         }

         Button.defaultWidth = 56;
      }

      // Default row height. The wide layout raises it to 40 and the compact layout lowers it to
      // 30. Wide is checked first, so it wins when both apply.
      itemHeight = 36;
      if (Settings.isWideLayout()) {
         itemHeight = 40;
         short[] table = getLookup();
         // Each decode call takes three keys. Each key is a fixed constant XORed with hashKey of a
         // source object, and the third hash is computed before the call.
         int thirdKey = hashKey(FieldAccessor.popupKeyC());
         // The popup list exists only in the wide layout. In other layouts getPopup can return
         // null, so pointerDragged then passes null to dispatchPointer.
         popup = new ObjectList(decodeWithChecks(table, 0x1aba66 ^ hashKey(Checks.popupKeyA()), 0x1abe72 ^ hashKey(FieldAccessor.popupKeyB()), 0x1ab1b6 ^ thirdKey));
         Button.defaultHeight = 30;
         Button.defaultWidth = 80;
         MenuPanel.rowHeight = 58;
      } else if (FieldAccessor.isCompactLayout()) {
         itemHeight = 30;
      }

      particles = new DataSyncTask();
      short[] table = getLookup();
      int thirdKey = hashKey(Settings.inputKeyC());
      // TextInputField is marked available only when loadRecord returns data for the decoded
      // record name. The bytes themselves are not read.
      if (FieldAccessor.loadRecord(decodeWithValueAccessors2(table, 0x1ac1b3 ^ hashKey(FieldAccessor.inputKeyA()), 0x1ab726 ^ hashKey(ValueAccessors.inputKeyB()), 0x1acb51 ^ thirdKey)) != null) {
         TextInputField.available = true;
      }

      // Each saved setting is read in its own try block, so a missing record or a read failure
      // leaves that field at its default while the others still load.
      try {
         short[] recordTable = getLookup();
         int recordKey = hashKey(StaticAccessors.soundKeyC());
         byte[] data = FieldAccessor.loadRecord(decodeWithValueAccessors(recordTable, 0x1ac61f ^ hashKey(Assets.soundKeyA()), 0x1aba4b ^ hashKey(ValueAccessors2.soundKeyB()), 0x1ac094 ^ recordKey));
         if (data != null) {
            ByteArrayInputStream stream = new ByteArrayInputStream(data);
            // Only a stored first byte of exactly 1 turns sound on. Any other byte turns it off,
            // and a missing record leaves soundOn as cinitclone set it (false).
            if (Assets.readByte(new DataInputStream(stream)) == 1) {
               soundOn = true;
            } else {
               soundOn = false;
            }
         }
      } catch (Exception ignored) {
      }

      try {
         short[] recordTable = getLookup();
         int recordKey = hashKey(ValueAccessors2.levelKeyC());
         byte[] data = FieldAccessor.loadRecord(decodeWithValueAccessors2(recordTable, 0x1ab22d ^ hashKey(ValueAccessors2.levelKeyA()), 0x1abab6 ^ hashKey(ValueGate.levelKeyB()), 0x1aa458 ^ recordKey));
         if (data != null) {
            ByteArrayInputStream stream = new ByteArrayInputStream(data);
            // The first byte read becomes the level. If there is no record, level stays at -1 from
            // cinitclone.
            level = Assets.readByte(new DataInputStream(stream));
         }
      } catch (Exception ignored) {
      }

      try {
         lives = 0;
      } catch (Exception ignored) {
      }

      // Default difficulty before any saved value is applied.
      difficulty = 4;

      try {
         short[] recordTable = getLookup();
         int recordKey = hashKey(Assets.difficultyKeyC());
         byte[] data = FieldAccessor.loadRecord(decodeWithSettings(recordTable, 0x1ac924 ^ hashKey(ValueAccessors2.difficultyKeyA()), 0x1ac985 ^ hashKey(Checks.difficultyKeyB()), 0x1ac05a ^ recordKey));
         if (data != null) {
            // Takes the record's first byte directly. An empty array throws, the exception is
            // swallowed, and difficulty stays 4.
            difficulty = data[0];
         }
      } catch (Exception ignored) {
      }

      // On the variant build the default becomes 1, and a separate record may then override it in
      // place of the one read above.
      if (StaticAccessors.isVariant()) {
         difficulty = 1;

         try {
            short[] recordTable = getLookup();
            int recordKey = hashKey(ValueAccessors.altDifficultyKeyC());
            byte[] data = FieldAccessor.loadRecord(decodeWithValueAccessors2(recordTable, 0x1ac1d4 ^ hashKey(StaticAccessors.altDifficultyKeyA()), 0x1ac1c7 ^ hashKey(FieldAccessor.altDifficultyKeyB()), 0x1ab1d2 ^ recordKey));
            if (data != null) {
               difficulty = data[0];
            }
         } catch (Exception ignored) {
         }
      }

      // Checked after every load so a lock always ends with difficulty 0, whatever the records
      // held.
      if (Settings.isDifficultyLocked()) {
         difficulty = 0;
      }

      ValueAccessors2.prepare();
      // Both screen layers are assigned before any screen object below is created.
      BaseScreen.firstLayer = new ScreenBuffer();
      BaseScreen.secondLayer = new ScreenBuffer();
      stats = new TileMap();
      achievements = new MapRenderer();
      menu = new MenuScreen2();
      shop = new GameScreen6();
      inventory = new OptionsScreen();
      map = new GameScreen();
      tutorial = new MessageHandler();
      new StartupTask();
      bannerA = new GameScreen2();
      overlay = new GameScreen2();
      sound = new ItemListScreen();
      world = new WorldScreen();
      camera = new ItemListPanel();
      ValueGate.initialize();
      // The same StringTable3 instance is kept privately and registered with Settings, so both
      // refer to one view.
      StringTable3 view = new StringTable3();
      rootView = view;
      Settings.setRootView(view);
      // Called last, once every screen field above is set.
      StaticAccessors.finishSetup();
   }

   /**
    * Activates the start screen, attaches the main view, resets state, then selects the default
    * entry and focuses it. The focus call reads Settings.current() after select has run.
    */
   public static void showMainMenu() {
      Assets.activate(Assets.startScreen());
      ValueAccessors2.attach(Settings.mainView());
      Settings.refresh();
      ValueAccessors.reset();
      Settings.select(FieldAccessor.defaultSelection());
      Checks.setCurrent(Checks.menuView());
      FieldAccessor.focus(Settings.current());
   }

   /**
    * Stores the drag point in logical units (raw coordinates divided by pixelScale). It then
    * either forwards the raw point to the popup list or checks for a drag.
    */
   public static void pointerDragged(int x, int y) {
      touchX = x / ValueAccessors.pixelScale();
      touchY = y / ValueAccessors.pixelScale();
      if (ValueGate.isTouchActive()) {
         Assets.dispatchPointer(getPopup(), new PointerEvent(x, y));
      } else if (ValueGate.magnitude(Checks.pointerX() - StaticAccessors.pressedX()) >= 15 || ValueGate.magnitude(ValueGate.pointerY() - FieldAccessor.pressedY()) >= 15) {
         redrawNeeded = true;
      }

   }

   public static void showRecord(Record record) {
      MenuPanel menuPanel = new MenuPanel();
      StaticAccessors.buildRecordView(menuPanel, record);
      activeScreen = menuPanel;
   }

   /**
    * Builds the skill panel. For a non-null skill it also logs the skill id, narrowed to short,
    * with the current event stamp.
    */
   public static void showSkill(SkillUnit skill, byte slot) {
      MenuPanel menuPanel = new MenuPanel();
      FieldAccessor.buildSkillView(menuPanel, skill, slot);
      activeScreen = menuPanel;
      if (skill != null) {
         ValueAccessors2.trackSkill(Settings.skillLog(), FieldAccessor.eventStamp(), (short)FieldAccessor.skillId(skill));
      }

   }

   /**
    * Translating by the negated current offsets returns the origin to (0, 0). The clip then covers
    * the whole screen, so later drawing starts from a known state.
    */
   public static void resetGraphics(TileGraphics g) {
      ValueAccessors.translate(g, -FieldAccessor.translateX(g), -ValueAccessors2.translateY(g));
      ValueAccessors.translate(g, 0, 0);
      FieldAccessor.setClip(g, 0, 0, StaticAccessors.screenWidth(), StaticAccessors.screenHeight());
   }

   /**
    * Does nothing for suppressed messages. Otherwise it shows the message with one decoded button
    * label and style -1.
    */
   public static void showAlert(String message) {
      if (!ValueGate.isSuppressed(message)) {
         MenuPanel menuPanel = new MenuPanel();
         short[] table = getLookup();
         int thirdKey = hashKey(StaticAccessors.alertKeyC());
         Checks.buildMessage(menuPanel, message, new Button(decodeWithSettings(table, 0x1abad4 ^ hashKey(ValueAccessors2.alertKeyA()), 0x1ac529 ^ hashKey(Checks.alertKeyB()), 0x1aac5e ^ thirdKey), -1), true);
         dialog = menuPanel;
      }

   }

   /**
    * Same as showAlert but never suppressed, and the caller chooses the button style.
    */
   public static void showPrompt(String message, byte style) {
      MenuPanel menuPanel = new MenuPanel();
      short[] table = getLookup();
      int thirdKey = hashKey(ValueAccessors.promptKeyC());
      Checks.buildMessage(menuPanel, message, new Button(decodeWithStaticAccessors(table, 0x1ac24c ^ hashKey(Checks.promptKeyA()), 0x1ac52b ^ hashKey(Assets.promptKeyB()), 0x1abc93 ^ thirdKey), style), true);
      dialog = menuPanel;
   }

   /**
    * Shows the list only when the text lacks the decoded filter substring or filtering is off.
    * remember runs before the suppression check, so a suppressed text is still recorded.
    */
   public static void showList(String text, ObjectList items) {
      short[] table = getLookup();
      int thirdKey = hashKey(FieldAccessor.filterKeyC());
      if (FieldAccessor.indexOf(text, decodeWithChecks(table, 0x1aab0c ^ hashKey(Assets.filterKeyA()), 0x1ac9f4 ^ hashKey(ValueGate.filterKeyB()), 0x1aaa17 ^ thirdKey)) <= -1 || !Assets.isFilterEnabled()) {
         Checks.remember(text);
         if (!ValueGate.isSuppressed(text)) {
            MenuPanel menuPanel = new MenuPanel();
            ValueAccessors.buildListView(menuPanel, text, items);
            dialog = menuPanel;
         }
      }

   }

   public static void showButtonMessage(String message, Button button) {
      MenuPanel menuPanel = new MenuPanel();
      ValueGate.buildButtonView(menuPanel, message, button);
      dialog = menuPanel;
   }

   public static void showText(String message, String detail) {
      MenuPanel menuPanel = new MenuPanel();
      ValueGate.buildTextView(menuPanel, message, detail);
      dialog = menuPanel;
   }

   /**
    * Input prompts go to activeScreen rather than dialog, so closeDialog leaves them open.
    */
   public static void showInput(String message, String initial, int limit, int flags, byte style) {
      MenuPanel menuPanel = new MenuPanel();
      ValueGate.buildInputView(menuPanel, message, initial, limit, flags, style);
      activeScreen = menuPanel;
   }

   /**
    * A heading that normalizes to zero length is treated as no heading.
    */
   public static void showChoice(String message, String heading, Item3[] choices, byte selected, byte style) {
      if (heading != null && FieldAccessor.length(ValueAccessors.normalize(heading)) == 0) {
         heading = null;
      }

      MenuPanel menuPanel = new MenuPanel();
      setUpChoice(menuPanel, message, choices, heading, selected, style);
      dialog = menuPanel;
   }

   public static void showPopup(String[] lines, Button button, short first, short second, String caption) {
      PopupMenu popupMenu = new PopupMenu();
      ValueAccessors.buildPopup(popupMenu, lines, button, first, (short)-1, caption);
      activeScreen = popupMenu;
   }

   /**
    * Calls preparePopup before building and passes both short arguments through, together with the
    * option strings and style.
    */
   public static void showPopupWithOptions(String[] lines, Button button, short first, short second, String caption, String[] options, byte style) {
      StaticAccessors.preparePopup();
      PopupMenu popupMenu = new PopupMenu();
      ValueGate.buildPopup(popupMenu, lines, button, first, second, caption, options, style);
      activeScreen = popupMenu;
   }

   /**
    * Returns false on devices with neither pointer nor touch, without hit-testing.
    */
   public static boolean hitTestIfPointer(int x, int y, int w, int h) {
      boolean hit;
      if (!ValueAccessors.hasPointer() && !Assets.hasTouch()) {
         hit = false;
      } else {
         hit = ValueAccessors2.hitTest(x, y, w, h);
      }

      return hit;
   }

   /**
    * Starts a fresh gesture. It clears the drag, cancel, release and lock flags and records the
    * press point twice, as press and as current touch. With pixelScale 2, a press at x=300 is
    * stored as 150.
    */
   public static void pointerPressed(int x, int y) {
      Clock.interacted = true;
      dragging = true;
      redrawNeeded = false;
      cancelled = false;
      released = false;
      locked = false;
      // hovering is set only when the press lands on the game view. update clears it every frame.
      if (Checks.currentView() == ValueAccessors.gameView()) {
         hovering = true;
      }

      pressX = x / ValueAccessors.pixelScale();
      pressY = y / ValueAccessors.pixelScale();
      touchX = x / ValueAccessors.pixelScale();
      touchY = y / ValueAccessors.pixelScale();
   }

   /**
    * Restarts the ten-minute notice timer checked in update. It sends the text only when it is
    * non-null and non-empty.
    */
   public static void beginSession(String text) {
      startMillis = FieldAccessor.now();
      cursor = 0;
      if (text != null && FieldAccessor.length(text) > 0) {
         Assets.sendText(ValueAccessors2.sessionTarget(), text);
      }

   }

   public static void showMessage(String message, Button button) {
      MenuPanel menuPanel = new MenuPanel();
      Checks.buildMessage(menuPanel, message, button, true);
      dialog = menuPanel;
   }

   public static void showTitledMessage(String message, String heading) {
      MenuPanel menuPanel = new MenuPanel();
      Checks.buildTitledMessage(menuPanel, message, new Button(ValueAccessors.defaultButtonLabel(), -1), true, heading);
      dialog = menuPanel;
   }

   /**
    * True when the current view is any of the twelve menu-type views listed.
    */
   public static boolean isMenuView() {
      boolean menuView;
      if (Checks.currentView() == getOverlay() || Checks.currentView() == Settings.mainView() || Checks.currentView() == FieldAccessor.helpView() || Checks.currentView() == Settings.optionsView() || Checks.currentView() == Settings.pauseView() || Checks.currentView() == StaticAccessors.shopView() || Checks.currentView() == ValueGate.levelView() || Checks.currentView() == FieldAccessor.mapView() || Checks.currentView() == Checks.menuView() || Checks.currentView() == Settings.statsView() || Checks.currentView() == ValueAccessors2.inventoryView() || Checks.currentView() == Settings.creditsView()) {
         menuView = true;
      } else {
         menuView = false;
      }

      return menuView;
   }

   public static boolean hitTestIfEnabled(int x, int y, int w, int h) {
      boolean hit;
      if (!Assets.isPointerEnabled()) {
         hit = false;
      } else {
         hit = ValueAccessors2.hitTest(x, y, w, h);
      }

      return hit;
   }

   public static void clearPressedKey(int key) {
      released = false;
      dragging = false;
      ValueAccessors.keysPressed()[key] = false;
   }

   /**
    * Marks the gesture cancelled unless a touch is active or a scroll is in progress. It then
    * clears pointer and focus and records the release point in logical units.
    */
   public static void pointerReleased(int x, int y) {
      if (!ValueGate.isTouchActive() && !FieldAccessor.isScrolling()) {
         cancelled = true;
      }

      ValueAccessors.clearPointer();
      Checks.clearFocus();
      dragging = false;
      released = true;
      redrawNeeded = false;
      hovering = true;
      locked = false;
      touchX = x / ValueAccessors.pixelScale();
      touchY = y / ValueAccessors.pixelScale();
   }

   /**
    * Ignores null or empty text. Text wider than 140 in the status font is sent to the chat
    * target. Shorter text goes to the status bar for 10 ticks, starting from offset 0.
    */
   public static void postMessage(String text) {
      if (text != null && FieldAccessor.length(text) > 0) {
         if (Checks.textWidth(ValueAccessors2.font(), text) > 140) {
            if (text != null && FieldAccessor.length(text) > 0) {
               Assets.sendText(StaticAccessors.chatTarget(), text);
            }
         } else {
            ValueGate.statusBar().text = text;
            ValueGate.statusBar().ticks = 10;
            ValueGate.statusBar().offset = 0;
         }
      }

   }

   public static void showPlainMessage(String message, Button button) {
      MenuPanel menuPanel = new MenuPanel();
      Checks.buildMessage(menuPanel, message, button, false);
      dialog = menuPanel;
   }

   /**
    * The bounds are inclusive on both edges. With x=10 and w=20, pointer x from 10 through 30
    * counts as inside.
    */
   public static boolean isPointerOver(int x, int y, int w, int h) {
      boolean inside;
      if (Checks.pointerX() >= x && Checks.pointerX() <= x + w && ValueGate.pointerY() >= y && ValueGate.pointerY() <= y + h) {
         inside = true;
      } else {
         inside = false;
      }

      return inside;
   }

   public static void showStatusScreen() {
      MenuPanel menuPanel = new MenuPanel();
      FieldAccessor.buildStatus(menuPanel);
      activeScreen = menuPanel;
   }

   public static void clearDownKey(int key) {
      released = false;
      dragging = false;
      ValueAccessors.keysDown()[key] = false;
   }

   /**
    * Same inclusive test as isPointerOver, but against the press point rather than the current
    * pointer.
    */
   public static boolean isPressOver(int x, int y, int w, int h) {
      boolean inside;
      if (StaticAccessors.pressedX() >= x && StaticAccessors.pressedX() <= x + w && FieldAccessor.pressedY() >= y && FieldAccessor.pressedY() <= y + h) {
         inside = true;
      } else {
         inside = false;
      }

      return inside;
   }

   public static void showDetailScreen() {
      MenuPanel menuPanel = new MenuPanel();
      Checks.buildDetails(menuPanel);
      dialog = menuPanel;
   }

   /**
    * Each direction is down when either of two slots is set: direction 0 checks slots 8 and 28, 1
    * checks 2 and 22, 2 checks 4 and 24, and 3 checks 6 and 26. Slots 22..28 are the digit keys
    * '2','4','6','8' as mapped by keyPressed. Any other direction returns false.
    */
   public static boolean isDirectionDown(int direction) {
      boolean pressed = true;
      boolean result;
      switch(direction) {
      case 0:
         if (!ValueAccessors.keysDown()[8]) {
            if (ValueAccessors.keysDown()[28]) {
               return pressed;
            }
            break;
         }

         return pressed;
      case 1:
         if (!ValueAccessors.keysDown()[2]) {
            if (ValueAccessors.keysDown()[22]) {
               return pressed;
            }
            break;
         }

         return pressed;
      case 2:
         if (!ValueAccessors.keysDown()[4]) {
            if (ValueAccessors.keysDown()[24]) {
               return pressed;
            }
            break;
         }

         return pressed;
      case 3:
         if (!ValueAccessors.keysDown()[6]) {
            if (ValueAccessors.keysDown()[26]) {
               return pressed;
            }
            break;
         }

         return pressed;
      default:
         result = false;
         return result;
      }

      result = false;
      return result;
   }

   public static void showStatsScreen() {
      MenuPanel menuPanel = new MenuPanel();
      StaticAccessors.buildStats(menuPanel);
      dialog = menuPanel;
   }

   public static void showOptionsScreen() {
      MenuPanel menuPanel = new MenuPanel();
      ValueAccessors2.buildOptions(menuPanel);
      dialog = menuPanel;
   }

   public static void showHelpScreen() {
      MenuPanel menuPanel = new MenuPanel();
      StaticAccessors.buildHelp(menuPanel);
      activeScreen = menuPanel;
   }

   public static void showSharedScreen() {
      ValueGate.prepareShared();
      StaticAccessors.rebuild(StaticAccessors.sharedPanel());
      activeScreen = StaticAccessors.sharedPanel();
   }

   public static void showInfoScreen() {
      MenuPanel menuPanel = new MenuPanel();
      ValueAccessors2.buildInfo(menuPanel);
      dialog = menuPanel;
   }

   /**
    * Closes both the dialog and the active screen and clears pointer and focus. If the current
    * item is found in the Settings list, it gets a delay of 20.
    */
   public static void closeDialogs() {
      dialog = null;
      activeScreen = null;
      ValueAccessors.clearPointer();
      Checks.clearFocus();
      if (Settings.positionOf(Settings.current()) >= 0) {
         Settings.current().delay = 20;
      }

   }

   /**
    * Clears only dialog. Anything in activeScreen stays shown.
    */
   public static void closeDialog() {
      dialog = null;
   }

   /**
    * Clears all 30 pressed (latched) slots. Slots that keyReleased leaves latched are cleared only
    * here or by clearPressedKey.
    */
   public static void clearPressedKeys() {
      released = false;
      dragging = false;

      for(int key = 0; key < 30; ++key) {
         ValueAccessors.keysPressed()[key] = false;
      }

   }

   public static void clearDownKeys() {
      released = false;
      dragging = false;

      for(int key = 0; key < 30; ++key) {
         ValueAccessors.keysDown()[key] = false;
      }

   }

   /**
    * Clears the getKeyState array rather than the keysDown or keysPressed arrays, and resets every
    * gesture flag.
    */
   public static void resetInput() {
      ValueAccessors.clearPointer();
      Checks.clearFocus();
      dragging = false;
      released = false;

      for(int key = 0; key < 30; ++key) {
         getKeyState()[key] = false;
      }

      cancelled = false;
      redrawNeeded = false;
      hovering = false;
      dragging = false;
   }

   /**
    * Does nothing when already connected. The host is column 1 of the server row at serverIndex.
    * Port 19129 is used, or 19130 on the variant build when serverIndex is 1.
    */
   public static void openConnection() {
      if (!ValueGate.isConnected(ValueGate.connection())) {
         String host = ValueAccessors.servers()[Settings.serverIndex()][1];
         int port = 19129;
         if (StaticAccessors.isVariant() && Settings.serverIndex() == 1) {
            port = 19130;
         }

         ValueAccessors2.connect(ValueGate.connection(), host, port);
      }

   }

   /**
    * Milliseconds divided by 1000 and then narrowed to int, so fractions of a second are dropped.
    */
   public static int currentSeconds() {
      return (int)(FieldAccessor.now() / 1000L);
   }

   /**
    * Like the other private-field accessors below, returns the field or a fallback (null, 0 or 0L)
    * depending on how a guard value compares with zero. The comparison differs per accessor: some
    * test below zero, some test zero or below, others zero or above.
    */
   public static ObjectList getPopup() {
      return Constants.guard() <= 0 ? popup : null;
   }

   public static long getStartMillis() {
      return StaticAccessors.guard() <= 0 ? 0L : startMillis;
   }

   public static GameScreen2 getOverlay() {
      return Checks.guard() < 0 ? overlay : null;
   }

   /**
    * Configures the choice list only when the guard is non-negative. Otherwise the panel is left
    * unconfigured.
    */
   public static void setUpChoice(Object menuPanel, Object message, Object choices, Object heading, byte selected, byte style) {
      if (Assets.guard() >= 0) {
         ((MenuPanel)menuPanel).setChoices((String)message, (Item3[])choices, (String)heading, selected, style);
      }

   }

   /**
    * Each decode wrapper returns either the decoded string or null depending on its guard. Callers
    * pass the result on without a null check.
    */
   public static String decodeWithStaticAccessors(Object table, int first, int second, int third) {
      return Assets.guard() <= 0 ? null : StaticAccessors.decode((short[])table, first, second, third);
   }

   public static int getCursor() {
      return Settings.guard() < 0 ? cursor : 0;
   }

   public static int getLastKey() {
      return StaticAccessors.guard() <= 0 ? 0 : lastKey;
   }

   public static boolean[] getKeyState() {
      return Settings.guard() < 0 ? keyState : null;
   }

   public static short[] getLookup() {
      return Constants.guard() < 0 ? lookup : null;
   }

   public static String decodeWithSettings(Object table, int first, int second, int third) {
      return Assets.guard() <= 0 ? null : Settings.decode((short[])table, first, second, third);
   }

   public static String decodeWithValueAccessors2(Object table, int first, int second, int third) {
      return Checks.guard() >= 0 ? null : ValueAccessors2.decode((short[])table, first, second, third);
   }

   public static String decodeWithChecks(Object table, int first, int second, int third) {
      return StaticAccessors.guard() >= 0 ? Checks.decode((short[])table, first, second, third) : null;
   }

   /**
    * Yields 0 instead of the source's hash when the guard is zero or below. That changes every key
    * built from it.
    */
   public static int hashKey(Object source) {
      return StaticAccessors.guard() <= 0 ? 0 : FieldAccessor.hashOf(source);
   }

   public static String decodeWithAssets(Object table, int first, int second, int third) {
      return Checks.guard() <= 0 ? Assets.decode((short[])table, first, second, third) : null;
   }

   /**
    * Casts its argument, so passing anything other than a GameScreen5 fails when the guard is
    * positive.
    */
   public static TileGraphics graphicsOf(Object screen) {
      return StaticAccessors.guard() <= 0 ? null : ((GameScreen5)screen).graphics;
   }

   public static String decodeWithValueAccessors(Object table, int first, int second, int third) {
      return Checks.guard() <= 0 ? ValueAccessors.decode((short[])table, first, second, third) : null;
   }

   /**
    * Records the key as lastKey only when a keyboard is present and the code is a digit, a code in
    * 65..122 (letters and the six symbols between them), or 10, 8, 13 or 32. It then routes the
    * key to the first of dialog, popup, editor or current view that is active.
    */
   public final void keyPressed(int keyCode) {
      if (ValueAccessors2.hasKeyboard() && (keyCode >= 48 && keyCode <= 57 || keyCode >= 65 && keyCode <= 122 || keyCode == 10 || keyCode == 8 || keyCode == 13 || keyCode == 32)) {
         lastKey = keyCode;
      }

      Clock.interacted = true;
      if (ValueGate.activeDialog() != null) {
         ValueAccessors.sendKey(ValueGate.activeDialog(), keyCode);
      } else if (Assets.activePopup() != null) {
         ValueAccessors.sendKey(Assets.activePopup(), keyCode);
      } else if (Assets.isEditing()) {
         Checks.sendKey(ValueAccessors.editor(), keyCode);
      } else {
         FieldAccessor.sendKey(Checks.currentView(), keyCode);
      }

      // Maps letter keys in either case to slots: r to 21, t to 23, y to 25, u to 27, i to 29.
      // These are the same slots the digits 1, 3, 5, 7 and 9 use.
      if (ValueAccessors2.hasKeyboard()) {
         if (getLastKey() != 114 && getLastKey() != 82) {
            if (getLastKey() != 116 && getLastKey() != 84) {
               if (getLastKey() != 121 && getLastKey() != 89) {
                  if (getLastKey() != 117 && getLastKey() != 85) {
                     if (getLastKey() == 105 || getLastKey() == 73) {
                        ValueAccessors.keysDown()[29] = true;
                        ValueAccessors.keysPressed()[29] = true;
                     }
                  } else {
                     ValueAccessors.keysDown()[27] = true;
                     ValueAccessors.keysPressed()[27] = true;
                  }
               } else {
                  ValueAccessors.keysDown()[25] = true;
                  ValueAccessors.keysPressed()[25] = true;
               }
            } else {
               ValueAccessors.keysDown()[23] = true;
               ValueAccessors.keysPressed()[23] = true;
            }
         } else {
            ValueAccessors.keysDown()[21] = true;
            ValueAccessors.keysPressed()[21] = true;
         }
      }

      // Sets both the down slot and the latched pressed slot. For example, code -3 sets slot 4 and
      // Enter (10) shares slot 5 with -5.
      switch(keyCode) {
      case -7:
         ValueAccessors.keysDown()[13] = true;
         ValueAccessors.keysPressed()[13] = true;
         break;
      case -6:
         ValueAccessors.keysDown()[12] = true;
         ValueAccessors.keysPressed()[12] = true;
         break;
      case -5:
      case 10:
         ValueAccessors.keysDown()[5] = true;
         ValueAccessors.keysPressed()[5] = true;
         break;
      case -4:
         ValueAccessors.keysDown()[6] = true;
         ValueAccessors.keysPressed()[6] = true;
         break;
      case -3:
         ValueAccessors.keysDown()[4] = true;
         ValueAccessors.keysPressed()[4] = true;
         break;
      case -2:
         ValueAccessors.keysDown()[8] = true;
         ValueAccessors.keysPressed()[8] = true;
         break;
      case -1:
         ValueAccessors.keysDown()[2] = true;
         ValueAccessors.keysPressed()[2] = true;
         break;
      case 35:
         ValueAccessors.keysDown()[11] = true;
         ValueAccessors.keysPressed()[11] = true;
         break;
      case 42:
         ValueAccessors.keysDown()[10] = true;
         ValueAccessors.keysPressed()[10] = true;
         break;
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
         // digit keys '0'..'9' map to slots 20..29
         ValueAccessors.keysDown()[keyCode - 28] = true;
         ValueAccessors.keysPressed()[keyCode - 28] = true;
      }

   }

   /**
    * Draws back to front: current view, status bar, popup, then one of dialog, toast or editor,
    * then the overlay. The dialog takes precedence over toast and editor, and the popup can lie
    * underneath it.
    */
   public final void paint(GraphicsHolder holder) {
      graphicsOf(this).handle = ValueAccessors.wrap(holder);
      StaticAccessors.paintView(Checks.currentView(), graphicsOf(this));
      if (Settings.isStatusVisible()) {
         Settings.paintStatus(ValueGate.statusBar(), graphicsOf(this));
         ValueGate.paintStatusOverlay(ValueGate.statusBar(), graphicsOf(this));
      }

      if (Assets.activePopup() != null) {
         Settings.paintDialog(Assets.activePopup(), graphicsOf(this));
      }

      if (ValueGate.activeDialog() != null) {
         Settings.paintDialog(ValueGate.activeDialog(), graphicsOf(this));
      } else if (FieldAccessor.isVisible(ValueGate.toast())) {
         ValueAccessors2.paintToast(ValueGate.toast(), graphicsOf(this));
      } else if (Assets.isEditing()) {
         ValueAccessors.paintEditor(ValueAccessors.editor(), graphicsOf(this));
      }

      ValueAccessors2.paintOverlay(graphicsOf(this));
      // While a keyboard height is reported, the whole screen is filled with colour 0 after
      // everything else is drawn.
      if (Checks.keyboardHeight() > 0) {
         FieldAccessor.setColor(graphicsOf(this), 0);
         Checks.fillRect(graphicsOf(this), 0, 0, StaticAccessors.screenWidth(), StaticAccessors.screenHeight());
      }

   }

   /**
    * For -7, -6, 35, 42, the letters and the digits only the down slot is cleared. Their pressed
    * slot stays latched until a clear method runs. Codes -5, 10 and -4 to -1 clear both slots.
    */
   public final void keyReleased(int keyCode) {
      if (ValueAccessors2.hasKeyboard()) {
         lastKey = 0;
      }

      switch(keyCode) {
      case -7:
         ValueAccessors.keysDown()[13] = false;
         break;
      case -6:
         ValueAccessors.keysDown()[12] = false;
         break;
      case -5:
      case 10:
         ValueAccessors.keysDown()[5] = false;
         ValueAccessors.keysPressed()[5] = false;
         break;
      case -4:
         ValueAccessors.keysDown()[6] = false;
         ValueAccessors.keysPressed()[6] = false;
         break;
      case -3:
         ValueAccessors.keysDown()[4] = false;
         ValueAccessors.keysPressed()[4] = false;
         break;
      case -2:
         ValueAccessors.keysDown()[8] = false;
         ValueAccessors.keysPressed()[8] = false;
         break;
      case -1:
         ValueAccessors.keysDown()[2] = false;
         ValueAccessors.keysPressed()[2] = false;
         break;
      case 35:
         ValueAccessors.keysDown()[11] = false;
         break;
      case 42:
         ValueAccessors.keysDown()[10] = false;
         break;
      case 82:
      case 114:
         ValueAccessors.keysDown()[21] = false;
         break;
      case 84:
      case 116:
         ValueAccessors.keysDown()[23] = false;
         break;
      case 89:
      case 121:
         ValueAccessors.keysDown()[25] = false;
         break;
      case 85:
      case 117:
         ValueAccessors.keysDown()[27] = false;
         break;
      case 73:
      case 105:
         ValueAccessors.keysDown()[29] = false;
         break;
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
         // Digit '0' (48) clears slot 20 and '9' (57) clears slot 29, mirroring keyPressed.
         ValueAccessors.keysDown()[keyCode - 28] = false;
      }

   }

   /**
    * Advances one frame. It updates the tick and save stamp, the keyboard scroll and the status
    * bar, then exactly one of dialog, toast, popup, editor or view, in that priority. Shared
    * effects and post-update steps run last.
    */
   public final void update() {
      // tick is the frame count plus one, and it wraps to 0 once it passes 10000.
      tick = Settings.frameCount() + 1;
      if (tick > 10000) {
         tick = 0;
      }

      // Every fifth frame count, including 0, stamps lastSave with the current time.
      if (Settings.frameCount() % 5 == 0) {
         lastSave = FieldAccessor.now();
      }

      if (Checks.keyboardHeight() > 0) {
         // The scroll equals the keyboard height minus a tenth of the screen height. A 120
         // keyboard on a 320-high screen gives 120 - 32 = 88.
         scrollOffset = Checks.keyboardHeight() - StaticAccessors.screenHeight() / 10;
      }

      if (Settings.isStatusVisible()) {
         ValueGate.updateStatus(ValueGate.statusBar());
         StaticAccessors.tickStatus(ValueGate.statusBar());
         Assets.animateStatus(ValueGate.statusBar());
         FieldAccessor.layoutStatus(ValueGate.statusBar());
      }

      if (ValueGate.activeDialog() != null) {
         ValueAccessors2.updateDialog(ValueGate.activeDialog());
      } else if (FieldAccessor.isVisible(ValueGate.toast())) {
         FieldAccessor.updateToast(ValueGate.toast());
         StaticAccessors.animateToast(ValueGate.toast());
      } else if (Assets.activePopup() != null) {
         ValueAccessors2.updateDialog(Assets.activePopup());
      } else if (Assets.isEditing()) {
         ValueAccessors2.updateEditor(ValueAccessors.editor());
         FieldAccessor.animateEditor(ValueAccessors.editor());
      } else {
         ValueAccessors2.updateView(Checks.currentView());
         Checks.animateView(Checks.currentView());
      }

      ValueAccessors2.updateEffects();
      Checks.afterUpdate(Checks.currentView());
      hovering = false;
      int remaining;
      // Counts the remaining ticks down by one into GameScreen6.countdown, and clears
      // GameScreen6.busy when it reaches 0.
      if (Settings.remainingTicks() > 0) {
         remaining = Settings.remainingTicks() - 1;
         GameScreen6.countdown = remaining;
         if (remaining == 0) {
            GameScreen6.busy = false;
         }
      }

      // ten minutes after the session started, show a randomly chosen entry
      if (getStartMillis() != 0L && FieldAccessor.now() - getStartMillis() >= 600000L) {
         // Clearing startMillis first makes the notice show only once per beginSession. The tip
         // index is kept in cursor and read back through getCursor.
         startMillis = 0L;
         cursor = ValueAccessors2.randomInt(Settings.tips().length);
         ValueGate.showNotice(ValueGate.toText(Assets.append(new StringBuffer(Checks.textOf(Checks.noticeSource())), Settings.tips()[getCursor()])));
      }

   }

   static {
      // Registration runs before cinitclone sets the initial static values.
      Static.regClass(100);
      cinitclone();
   }

   /**
    * Returns the static fields to zero, false or null. The key-slot arrays from ValueAccessors and
    * each instance's graphics are left alone.
    */
   public static void clears() {
      paused = false;
      soundOn = false;
      smallScreen = false;
      ready = false;
      mode = 0;
      title = null;
      level = 0;
      difficulty = 0;
      lives = 0;
      timer = 0L;
      counter = 0;
      slotCodes = null;
      slotCounts = null;
      sessionTicks = 0L;
      label = null;
      exitRequested = false;
      dragging = false;
      released = false;
      cancelled = false;
      redrawNeeded = false;
      hovering = false;
      locked = false;
      scale = 0;
      width = 0;
      centerX = 0;
      centerY = 0;
      currentScreen = null;
      topMargin = 0;
      leftMargin = 0;
      itemHeight = 0;
      scrollOffset = 0;
      touchX = 0;
      touchY = 0;
      pressX = 0;
      pressY = 0;
      tick = 0;
      lastSave = 0L;
      keysHeld = null;
      keysLatched = null;
      rootView = null;
      overlay = null;
      keyState = null;
      lastKey = 0;
      popup = null;
      dirty = false;
      startMillis = 0L;
      cursor = 0;
      menu = null;
      shop = null;
      inventory = null;
      map = null;
      panel = null;
      sound = null;
      camera = null;
      world = null;
      board = null;
      player = null;
      enemies = null;
      effects = null;
      inputs = null;
      settings = null;
      stats = null;
      achievements = null;
      dialog = null;
      activeScreen = null;
      lookup = null;
      tutorial = null;
      bannerA = null;
      bannerB = null;
      shade = null;
      tasks = null;
      timers = null;
      particles = null;
   }

   /**
    * Sets the initial static state. lookup is assigned first because the label decode at the end
    * reads it through getLookup, and so do the constructor's decodes.
    */
   public static void cinitclone() {
      lookup = new short[]{1749, 1737, 1737, 1741, 1671, 1682, 1682, 1750, 1747, 1748, 1754, 1749, 1737, 1756, 1754, 1752, 1746, 1747, 1745, 1748, 1747, 1752, 1683, 1758, 1746, 1744, 1682, 1742, 1743, 1739, 1748, 1741, 1682, 3063, 3025, 3037, 3029, 3059, 3025, 3038, 3014, 3025, 3011, 2960, 3036, 3033, 3011, 3012, 3040, 3039, 3033, 3038, 3012, 638, 612, 582, 611, 622, 2453, 2447, 2480, 2451, 2443, 2488, 2457, 2442, 2453, 2463, 2457, 820, 814, 788, 819, 825, 824, 805, 783, 824, 814, 625, 619, 593, 630, 636, 637, 608, 587, 637, 618, 622, 637, 618, 703, 677, 671, 696, 690, 691, 686, 645, 691, 676, 672, 691, 676, 3050, 3022, 728, 764, 1332, 7127, 1304, 1366, 1301, 1413, 1366, 1307, 1283, 7079, 1304, 1366, 1310, 7077, 1311, 1366, 1285, 1311, 1304, 1310, 1366, 1282, 7127, 1311, 1366, 1301, 1310, 7073};
      new BaseText();
      settings = new ListMenu2();
      soundOn = false;
      smallScreen = false;
      ready = true;
      mode = 0;
      title = ValueAccessors.initialTitle();
      level = -1;
      difficulty = 4;
      lives = -1;
      // Six slot codes all start at 19129. The seven slot counts start at 0 except index 2, which
      // starts at 1.
      slotCodes = new int[]{19129, 19129, 19129, 19129, 19129, 19129};
      slotCounts = new int[]{0, 0, 1, 0, 0, 0, 0};
      sessionTicks = 0L;
      short[] table = getLookup();
      int thirdKey = hashKey(StaticAccessors.labelKeyC());
      label = decodeWithAssets(table, 0x1aaec4 ^ hashKey(ValueAccessors.labelKeyA()), 0x1aaedc ^ hashKey(Assets.labelKeyB()), 0x1aa121 ^ thirdKey);
      exitRequested = false;
      dragging = false;
      released = false;
      cancelled = false;
      redrawNeeded = false;
      hovering = false;
      locked = false;
      // Fixed margins used by layouts. Unlike itemHeight, they are not changed by the constructor.
      topMargin = 25;
      leftMargin = 14;
      scrollOffset = 0;
      lastSave = 0L;
      // All three key arrays get 30 slots, matching the loop bounds in the clear methods and the
      // highest slot, 29, used by keyPressed.
      keysHeld = new boolean[30];
      keyState = new boolean[30];
      keysLatched = new boolean[30];
      dirty = false;
      startMillis = 0L;
      cursor = 0;
   }
}
