/*
 * Shows a row of tabs, one per entry in the shared entries list, with the selected entry's message
 * lines drawn in a scrollable area beneath it and, for type 0 entries, a text box under the lines.
 * The selection index, tab labels and six command buttons are static and shared; the constructor
 * derives all geometry from the screen size, and refreshSelection runs updateLayout to recompute
 * the visible tab window, scroll state and soft-key commands after each selection change. onUpdate
 * advances scrolling each frame, drawOverlay paints the frame, tabs, selected label, visible lines
 * and a scroll indicator, and the key, slot and pointer handlers change the selection, scroll or
 * run commands. insertEntry appends messages, creating entries as needed. Most static accessors
 * return their field only when some global flag or key passes a sign test, and 0 or null
 * otherwise.
 */
package unnamed;

import com.oblano.Accessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

/*
 * A row of entry tabs with a scrollable view of the selected entry's
 * lines below it.
 */

public final class ServerListScreen extends ListRow {

  /**
   * Built by initStatics from text that decodeText produces out of keyTable; set to null by
   * clearStatics.
   */
  public static ObjectList itemList;
  /*
   * The currently selected entry
   */
  public static ScrollableList currentList;
  /**
   * Button with code 0, which onKeyEvent handles as open; every constructor call reassigns all six
   * shared buttons, so they point at the newest instance as listener.
   */
  public static Button listCommandA;
  /**
   * Selected entry index
   */
  private static int selectedIndex;
  /**
   * Parallel to the entries list (label i belongs to entry i); drawOverlay indexes it by entry
   * index, so it is rebuilt through refreshLayout after entries are added.
   */
  private static String[] entryLabels;
  /**
   * Source array handed to decodeText, decodeChars and decodeString together with three
   * XOR-combined int arguments; filled by initStatics.
   */
  private static short[] keyTable;
  /**
   * Code 1 (delete); onKeyEvent case 2 adds it to the menu only when the selection is past the
   * first entry, and cases 3 and 4 remove it.
   */
  private static Button listCommandB;
  /**
   * Code -1 (back); becomes backdropB when the last entry is deleted.
   */
  private static Button listCommandC;
  /**
   * Code 2 (menu); updateLayout and onShow install it as backdropC.
   */
  private static Button listCommandD;
  /**
   * Codes 3 and 4 (accept and decline) are installed by updateLayout as the soft commands of type
   * 2 entries.
   */
  private static Button listCommandE;
  private static Button listCommandF;
  /**
   * Scroll indicator track: x, y, length and travel are set in the constructor, thumb is
   * recomputed in onUpdate and color is read when drawing.
   */
  private Scroller layout;
  /**
   * Scroll region for touch mode, starting one row below the top and three rows shorter than the
   * screen.
   */
  private Rect scrollPanel;
  /**
   * Scroll motion for non-touch mode; its position offsets the message lines, targetY is where it
   * heads and maxY is the scroll limit.
   */
  private MotionState scroller;
  /**
   * Side length of a square tab; tabs are placed rowHeight - 1 apart so neighbours share one
   * outline column.
   */
  private int rowHeight;
  /**
   * First message line drawn, and, in lastLine, the last one (inclusive); both are recomputed on
   * every draw.
   */
  private int scrollMin;
  private int lastLine;
  /**
   * Lines fitting in the message area plus five spare, so a partly scrolled view still gets enough
   * lines.
   */
  private int visibleCount;
  int margin;
  /**
   * Width of the selected tab, which is wider than the others to show its label.
   */
  private int itemWidth;
  /**
   * Number of tabs that fit across, counting the wide selected one.
   */
  private int columnCount;
  /**
   * First visible tab index; visibleEnd is the exclusive end, so at most columnCount tabs are
   * visible.
   */
  private int scrollStart;
  private int visibleEnd;
  /**
   * Horizontal offset that centres the full tab row inside the width.
   */
  private int leftPadding;
  /**
   * The selected label is cut to (labelLength - 1) * 2 characters: 5 gives 8, 4 gives 6.
   */
  private byte labelLength = (byte) 5;
  /**
   * X of the selected tab, written by drawOverlay; handleDrag hit-tests against it, so pointer
   * selection relies on a previous draw.
   */
  private int hoverX;
  /**
   * Set in onUpdate when a dirty entry lies left (above) or right (below) of the visible tab
   * window; makes the matching arrow blink.
   */
  private boolean hasItemsAbove;
  private boolean hasItemsBelow;

  /** The text panel shown over the screens (a chat or message list), or null; MapMoveScreen draws its focus only without one. */
  public static ScrollableList activePanel;
  static {
    // Registration happens before initStatics fills the shared state.
    Static.regClass(79);
    initStatics();
  }

  /**
   * Sizes the screen from the display, centres it, computes tab and indicator geometry, creates
   * the six shared buttons and registers the instance with FieldAccess.
   */
  public ServerListScreen() {
    layout = new Scroller();
    scroller = new MotionState();
    rowHeight = ShortArrayCipherA.rowHeight();
    margin = Accessors.margin();
    
    // Division comes first: a 176 pixel screen gives 176 / 4 * 3 = 132, then raised to the 160
    // minimum; a 320 screen gives 240, which passes the maximum unchanged.
    width = FieldAccess.getScreenWidth() / 4 * 3;
    if (getWidth(this) < 160) {
      width = 160;
    } else if (getWidth(this) > 240) {
      width = 240;
    }

    // Leaves room for two bars and 16 pixels; capped at 240.
    height = FieldAccess.getScreenHeight() - (Assets.getBarHeight() << 1) - 16;
    if (getHeight(this) > 240) {
      height = 240;
    }

    // Example: height 200, row height 20, line height 14 gives (200 - 60) / 14 + 5 = 15 lines.
    visibleCount = (getHeight(this) - getRowHeight(this) * 3) / Accessors.getLineHeight() + 5;
    
    left = Checks.getCenterX() - getWidth(this) / 2;
    top = Accessors.getCenterY() - getHeight(this) / 2;

    // Starts the non-touch scroll at the top with no range.
    ShortArrayCipherA.reset(getScroller(this), 0, 0, 0, 0);

    // Example: row height 20 gives 60; row height 30 gives 90, capped to 70.
    itemWidth = getRowHeight(this) * 3;
    if (getItemWidth(this) > 70) {
      itemWidth = 70;
    }
    if (getRowHeight(this) < 20) {
      labelLength = (byte) 4;
    }

    // The +1 counts the selected tab itself. Example: width 160, item width 60, row 20 gives (160
    // - 60 - 20) / 19 + 1 = 4 + 1 = 5 tabs.
    columnCount = (getWidth(this) - getItemWidth(this) - 20) / (getRowHeight(this) - 1) + 1;

    // Centres the window on the selection: selected 7 with 5 columns starts at 5 and ends at 10,
    // then the end is capped at the entry count.
    scrollStart = getSelectedIndex() - getColumnWidth(this) / 2;
    if (getScrollStart(this) < 0) {
      scrollStart = 0;
    }    

    visibleEnd = getScrollStart(this) + getColumnWidth(this);
    if (getVisibleEnd(this) > ShortArrayCipherA.size(FieldAccess.getEntries())) {
      visibleEnd = ShortArrayCipherA.size(FieldAccess.getEntries());
    }

    // Example with the numbers above: (160 - 4 * 19 - 60) / 2 = 12 pixels.
    leftPadding = (getWidth(this) - (getColumnWidth(this) - 1) * (getRowHeight(this) - 1) - getItemWidth(this)) / 2;
    
    // The integer passed to each button is the code onKeyEvent switches on.
    listCommandA = new Button(Accessors.getOpenLabel(), 0, this);
    listCommandB = new Button(Bounds.getDeleteLabel(), 1, this);
    listCommandC = new Button(FieldAccess.getBackLabel(), -1, this);
    listCommandD = new Button(FieldAccess.menuLabel(), 2, this);
    listCommandE = new Button(Assets.getAcceptLabel(), 3, this);
    listCommandF = new Button(IntCodec.getDeclineLabel(), 4, this);

    scrollPanel = new Rect(getOriginX(this), getContentTop(this) + getRowHeight(this), getWidth(this), getHeight(this) - getRowHeight(this) * 3, 0, 0, 0);
    
    Scroller scrollerLayout = getLayout(this);
    int x = getOriginX(this);
    int w = getWidth(this);
    int y = getContentTop(this);
    int rh = getRowHeight(this);
    // Track length: the height less one row, a cell width and 25 pixels; travel subtracts the
    // thumb height so the thumb never passes the track end.
    int tail = getHeight(this) - getRowHeight(this) - MenuScreen3.getCellWidth() - 25;
    int color = FieldAccess.getColors()[9];
    
    // Track sits 6 pixels in from the right edge and 10 pixels below the tab row.
    scrollerLayout.x = x + w - 6;
    scrollerLayout.y = y + rh + 10;
    scrollerLayout.length = tail;
    scrollerLayout.color = color;
    scrollerLayout.travel = tail - ShortArrayCipherA.rowHeight();

    FieldAccess.register(this);
  }

  /**
   * Draws a tab outline open at the bottom, so it joins the content below. When selected is true
   * the inside is filled on four ticks out of every eight of Bounds.getTick() + tick: tick 5 with
   * offset 0 gives 5 % 8 = 5, no fill. Callers pass the entry's dirty flag as selected and its
   * state byte as offset, so flagged tabs blink out of phase.
   */
  private void drawSelectionFrame(GraphicsPainter g, int x, int y, int w, int h, boolean selected, int tick) {
    if (selected) {
      if ((Bounds.getTick() + tick) % 8 < 4) {
        // Set while a blinking fill is visible, as in the other selection changes of this class.
        PendingTurn.cooldown = 10;
        if(IntCodec.useFlatStyle()) {
          // The fill stops margin + 1 pixels above the bottom, inside the outline.
          ShortArrayCipherA.fillPanel(g, x + 1, y + 1, w - 2, h - getMargin(this) - 1, 3);
        } else {
          FieldAccess.drawRegion(
            g, IntCodec.getImages()[10], 
            0, 0,                              
            w - 2, h - getMargin(this) - 1,
            0, x + 1, y + 1, 0);
        }
      }
    }
                                                 
    // Left, top and right one-pixel edges; the bottom is left open on purpose.
    Checks.fillRect(g, x, y + 1, 1, h - 1);
    Checks.fillRect(g, x + 1, y, w - 2, 1);
    Checks.fillRect(g, x + w - 1, y + 1, 1, h - 1);
  }

  public static void applyDefaults() {
    // Copies the current label strings onto the commands in the same pairing the constructor uses.
    Assets.getOpenCommand().label = Accessors.getOpenLabel();
    getMenuCommandB().label = Bounds.getDeleteLabel();
    getCommandO().label = FieldAccess.getBackLabel();
    getCommandP().label = FieldAccess.menuLabel();
    getCommandQ().label = Assets.getAcceptLabel();
    getCommandR().label = IntCodec.getDeclineLabel();
  }

  /*
   * Selects the entry with the given name.
   */
  public static void selectEntry(String s) {
    // Linear scan; the first name comparing equal wins. If no entry matches, the selection is
    // unchanged, and no layout refresh happens here either way.
    for (int i = 0; i < ShortArrayCipherA.size(FieldAccess.getEntries()); i++) {
      if (Assets.compare(getEntryName((ScrollableList) FieldAccess.elementAt(FieldAccess.getEntries(), i)), s) == 0) {
        selectedIndex = i;
        return;
      }
    }
  }

  /*
   * Keeps at most 80 lines in each entry.
   */
  public static void trimEntries() {
    // For each entry over 80 lines the oldest lines are dropped from the front: 95 lines means 15
    // removals of index 0, leaving the newest 80; the entry's layout is then updated.
    for (int i = 0; i < ShortArrayCipherA.size(FieldAccess.getEntries()); i++) {
      ScrollableList entry = (ScrollableList) FieldAccess.elementAt(FieldAccess.getEntries(), i);
      int count = ShortArrayCipherA.size(Assets.getMessages(entry));
      if (count > 80) {
        for (int k = 0; k < count - 80; k++) {
          ShortArrayCipherA.removeAt(Assets.getMessages(entry), 0);
        }
        GuardedAccessors.updateLayout(entry);
      }
    }
  }

  /**
   * Names of up to 4 characters are kept whole, longer names are cut to their first 4; the array
   * is reallocated to the current entry count.
   */
  private static void buildLabels() {
    entryLabels = new String[ShortArrayCipherA.size(FieldAccess.getEntries())];
    for (int i = 0; i < getEntryLabels().length; i++) {
      ScrollableList entry = (ScrollableList) FieldAccess.elementAt(FieldAccess.getEntries(), i);
      if (Accessors.lengthOf(getEntryName(entry)) <= 4) {
        getEntryLabels()[i] = getEntryName(entry);
      } else {
        getEntryLabels()[i] = Assets.substr(getEntryName(entry), 0, 4);
      }
    }
  }

  /**
   * Runs after any selection change: points currentList at the selected entry, picks the soft
   * commands for its type, clears its dirty marker, restores its scroll position and recomputes
   * the visible tab window before rebuilding labels.
   */
  private void updateLayout() {
    currentList = (ScrollableList) FieldAccess.elementAt(FieldAccess.getEntries(), getSelectedIndex());
    // The menu command fills the centre slot only if no command is set yet.
    if (ShortArrayCipherA.getCommand(this) == null) {
      backdropC = getCommandP();
    }
    // Type 0 entries have a text box; outside touch mode it is focused and the box's own command
    // joins the open command. Type 2 gets accept and decline, other types no side commands.
    if (Assets.getType(FieldAccess.getCurrentEntry()) == 0) {
      FieldAccessHelper.setHint(IntCodec.getTextBox(FieldAccess.getCurrentEntry()), ShortArrayCipherA.emptyString());
      if (!Bounds.isTouch()) {
        ShortArrayCipherA.setFocused(IntCodec.getTextBox(FieldAccess.getCurrentEntry()), true);
        backdropA = Assets.getOpenCommand();
        backdropB = Bounds.getCommandOf(IntCodec.getTextBox(FieldAccess.getCurrentEntry()));
      }
    } else {
      if (Assets.getType(FieldAccess.getCurrentEntry()) == 2) {
        backdropA = getCommandQ();
        backdropB = getCommandR();
      } else {
        backdropA = backdropB = null;
      }
    }
    // A positive state is reset to -1 and dirty cleared, so the tab stops blinking and onUpdate no
    // longer counts it for the arrows.
    if (getEntryFlag(FieldAccess.getCurrentEntry()) > 0) {
      FieldAccess.getCurrentEntry().state = -1;
      FieldAccess.getCurrentEntry().dirty = false;
    }
    if (getScrollOffsetOf(FieldAccess.getCurrentEntry()) > 0) {
      // Shows the entry a quarter screen above its stored offset, then animates down to it: offset
      // 300 with height 200 starts at 250 and targets 300; negative starts clamp to 0.
      int offset = getScrollOffsetOf(FieldAccess.getCurrentEntry()) - getHeight(this) / 4;
      int clamped = offset;
      if (offset < 0) {
        clamped = 0;
      }
      if (Bounds.isTouch()) {
        getScrollPanel(this).contentHeight = getScrollOffsetOf(FieldAccess.getCurrentEntry());
        getScrollPanel(this).position = getScrollOffsetOf(FieldAccess.getCurrentEntry());
      } else {
        ShortArrayCipherA.reset(getScroller(this), 0, getScrollOffsetOf(FieldAccess.getCurrentEntry()), 0, clamped);
        getScroller(this).targetY = getScrollOffsetOf(FieldAccess.getCurrentEntry());
      }
    }
    else {
      if (!Bounds.isTouch()) {
        ShortArrayCipherA.reset(getScroller(this), 0, 0, 0, 0);
      }
      else {
        getScrollPanel(this).contentHeight = 0;
        getScrollPanel(this).position = 0;
      }
    }
    // Unlike the constructor, this also shifts the start back when the end hits the entry count: 6
    // entries, 5 columns, selected 5 gives start 3 and end 8, then end 6 and start 1, so the
    // window stays full.
    scrollStart = getSelectedIndex() - getColumnWidth(this) / 2;
    if (getScrollStart(this) < 0) {
      scrollStart = 0;
    }    

    visibleEnd = getScrollStart(this) + getColumnWidth(this);
    if (getVisibleEnd(this) > ShortArrayCipherA.size(FieldAccess.getEntries())) {
      visibleEnd = ShortArrayCipherA.size(FieldAccess.getEntries());
      scrollStart = getVisibleEnd(this) - getColumnWidth(this);
      if (getScrollStart(this) < 0) {
        scrollStart = 0;
      }
    }
    refreshLayout();
    PendingTurn.cooldown = 10;
  }

  /**
   * Returns 0 when Strings.getFlag() is non-negative, else the identity hash of o; callers XOR the
   * result into decode arguments.
   */
  public static int getAnimTick(Object o) {
    return Strings.getFlag() >= 0 ? 0 : Accessors.identityHash(o);
  }

  public static Button getMenuCommandB() {
    return Assets.getFlag() <= 0 ? null : listCommandB;
  }

  /**
   * Every read of the selection in this class passes through here.
   */
  public static int getSelectedIndex() {
    return Checks.getFlag() > 0 ? 0 : selectedIndex;
  }

  public static int getLayoutColor(Object o) {
    return Checks.getFlag() < 0 ? ((Scroller) o).color :0 ;
  }

  public static Scroller getLayout(Object o) {
    return Accessors.getFlag() <= 0 ? null : ((ServerListScreen) o).layout;
  }

  public static Button getCommandQ() {
    return Accessors.getFlag() < 0 ?null : listCommandE;
  }

  public static MotionState getScroller(Object o) {
    return Timer.getKey() >= 0 ? null : ((ServerListScreen) o).scroller;
  }
  
  public static short[] getKeyTable() {
    return Assets.getFlag() < 0 ? null : keyTable;
  }

  public static int getLayoutThumb(Object o) {
    return  Assets.getFlag() < 0 ? 0 : ((Scroller) o).thumb;
  }
  
  public static String decodeChars(Object o, int i, int i1, int i2) {
    return Assets.getFlag() <= 0 ? null : Checks.decode((short[]) o, i, i1, i2);
  }

  /**
   * Rebuilds tab labels when Strings.getFlag() is not positive.
   */
  public static void refreshLayout() {
    if (Strings.getFlag() <=0) {
      buildLabels();
    }
  }


  public static int getScrollMin(Object o) {
    return  FieldAccess.getFlag() <=0 ? 0 : ((ServerListScreen) o).scrollMin;
  }

  /**
   * All selection changes in this class call this instead of updateLayout directly; it runs
   * updateLayout when Timer.getKey() is negative.
   */
  public static void refreshSelection(Object o) {
    if (Timer.getKey() < 0) {
      ((ServerListScreen) o).updateLayout();
    }
  }

  /**
   * The entry's state byte, used both as the blink offset for its tab and, when positive, as the
   * condition for resetting it in updateLayout.
   */
  public static byte getEntryFlag(Object o) {
    return Strings.getFlag() <= 0 ? ((ScrollableList) o).state : 0;
  }

  public static int getMargin(Object o) {
    return FieldAccess.getFlag() <= 0 ? 0 : ((ServerListScreen) o).margin;
  }

  public static String decodeText(Object o, int i, int i1, int i2) {
    return Bounds.getFlag() >= 0 ? null : Assets.decode((short[]) o, i, i1, i2);
  }

  public static String getEntryCaption(Object o) {
    return IntCodec.getFlag() <= 0 ? null : ((ScrollableList) o).originalText;
  }

  public static int getVisibleEnd(Object o) {
    return Accessors.getFlag() <= 0 ? 0 : ((ServerListScreen) o).visibleEnd;
  }

  public static Rect getScrollPanel(Object o) {
    return FieldAccess.getFlag() <= 0 ? null : ((ServerListScreen) o).scrollPanel;
  }

  public static int getHeight(Object o) {
    return Timer.getKey() < 0? ((ListRow) o).height :0;
  }

  public static int getWidth(Object o) {
    return Timer.getKey() <= 0 ? ((ListRow) o).width :0;
  }

  public static int getLayoutX(Object o) {
    return FieldAccess.getFlag() <= 0 ?0 : ((Scroller) o).x;
  }

  public static int getItemWidth(Object o) {
    return IntCodec.getFlag() <= 0 ? 0 : ((ServerListScreen) o).itemWidth;
  }

  public static int getVisibleCount(Object o) {
    return FieldAccess.getFlag() >= 0 ?((ServerListScreen) o).visibleCount : 0;
  }

  public static int getScrollStart(Object o) {
    return Assets.getFlag() >= 0 ? ((ServerListScreen) o).scrollStart :0;
  }

  public static boolean isHoldingAbove(Object o) {
    return Accessors.getFlag() >= 0 ? ((ServerListScreen) o).hasItemsAbove :false;
  }

  public static Button getCommandR() {
    return Assets.getFlag() <= 0 ? null : listCommandF;
  }

  public static int getTextX(Object o) {
    return Bounds.getFlag() < 0 ? ((ServerListScreen) o).hoverX :0;
  }

  /**
   * Per-frame update: syncs touch scrolling, recounts dirty entries hidden on either side of the
   * tab window, recomputes the indicator thumb, advances scroll motion and updates the text box
   * before delegating to the superclass.
   */
  @Override
  public final void onUpdate() {
    if (Bounds.isTouch()) {
      // In touch mode the panel is driven by touch input, and the scroller target mirrors its
      // scroll value so the non-touch position follows.
      IntCodec.handleTouch(getScrollPanel(this));
      getScroller(this).targetY = Accessors.scrollValue(getScrollPanel(this));
    }
    
    // Cleared every frame, so an arrow stops blinking as soon as no hidden entry is dirty.
    hasItemsAbove = false;
    hasItemsBelow = false;
    if (ShortArrayCipherA.size(FieldAccess.getEntries()) <= 0 || FieldAccess.getCurrentEntry() == null) {
      // With entries present but nothing current, the first entry is selected and the layout
      // refreshed.
      if (FieldAccess.getCurrentEntry() == null && ShortArrayCipherA.size(FieldAccess.getEntries()) > 0) {
        selectedIndex = 0;
        currentList = (ScrollableList) FieldAccess.elementAt(FieldAccess.getEntries(), getSelectedIndex());
        refreshSelection(this);
      }
    } else {
      for (int i = 0; i < ShortArrayCipherA.size(FieldAccess.getEntries()); i++) {
        if ((i < getScrollStart(this) || i >= getVisibleEnd(this)) && isEntryFlagged((ScrollableList) FieldAccess.elementAt(FieldAccess.getEntries(), i))) {
          if (i < getScrollStart(this)) {
            hasItemsAbove = true;
          } else {
            hasItemsBelow = true;
          }
        }
      }

      if (ShortArrayCipherA.size(FieldAccess.getEntries()) == 0) {
        selectedIndex = 0;
      }
      if (getScroller(this).maxY > 0) {
        Scroller scrollPos = getLayout(this);
        
        // Maps scroll position to thumb offset: position 150, travel 100, maxY 300 gives 150 * 100
        // / 300 = 50 pixels. The maxY > 0 test guards the division.
        scrollPos.thumb = Checks.getPosition(getScroller(this)) * getLayoutTravel(scrollPos) / getScroller(this).maxY;
      }
      if(Bounds.isTouch()) {
        Accessors.updateScrollBar(getScrollPanel(this));
      } else {
        // Stepped twice per update, so the motion advances two steps each frame.
        ShortArrayCipherA.step(getScroller(this));
        ShortArrayCipherA.step(getScroller(this));
      }
      if (Assets.getType(FieldAccess.getCurrentEntry()) == 0) {
        IntCodec.update(IntCodec.getTextBox(FieldAccess.getCurrentEntry()));
      }
    }
    
    IntCodec.tick(this);
    Checks.tick(this);
    super.onUpdate();
  }

  public static int getLeftPadding(Object o) {
    return Assets.getFlag() <= 0 ? 0 : ((ServerListScreen) o).leftPadding;
  }

  public static int getLayoutTravel(Object o) {
    return IntCodec.getFlag() >= 0 ? ((Scroller) o).travel : 0;
  }

  public static String getEntryName(Object o) {
    return Strings.getFlag() < 0 ?((ScrollableList) o).text : null;
  }

  public static int getContentTop(Object o) {
    return Assets.getFlag() <=0 ? 0 : ((ListRow) o).top;
  }

  public static String decodeString(Object o, int i, int i1, int i2) {
    return Strings.getFlag() <= 0 ? ShortArrayCipherA.decode((short[]) o, i, i1, i2) : null;
  }

  /*
   * Tab labels of the entries, at most 4 characters long.
   */
  public static String[] getEntryLabels() {
    return FieldAccess.getFlag() >= 0 ? entryLabels : null;
  }

  public static int getLayoutLength(Object o) {
    return Timer.getKey() <= 0 ? ((Scroller) o).length : 0;
  }

  public static Button getCommandP() {
    return Assets.getFlag() <= 0 ? null : listCommandD;
  }

  public static byte getLabelLength(Object o) {
    return Accessors.getFlag() >= 0 ? ((ServerListScreen) o).labelLength : 0;
  }
  
  public static int getLastLine(Object o) {
    return Accessors.getFlag() <= 0 ? 0 : ((ServerListScreen) o).lastLine;
  }

  public static int getOriginX(Object o) {
    return Accessors.getFlag() >= 0 ? ((ListRow) o).left : 0;
  }

  public static int getLayoutY(Object o) {
    return Assets.getFlag() <=0 ? 0 : ((Scroller) o).y;
  }

  public static boolean isHoldingBelow(Object o) {
    return Accessors.getFlag() >= 0 ? ((ServerListScreen) o).hasItemsBelow : false;
  }

  public static Button getCommandO() {
    return Accessors.getFlag() <= 0 ? null : listCommandC;
  }

  public static void drawSelectionFrameOf(Object o, Object o1, int i, int i1, int i2, int i3, boolean z, int i4) {
    if (Assets.getFlag() >= 0) {
      ((ServerListScreen) o).drawSelectionFrame((GraphicsPainter) o1, i, i1, i2, i3, z, i4);
    }
  }

  /**
   * Auto-scrolls by i lines for new content, but only when the view is already within a quarter
   * screen of the end; a reader scrolled further up is left in place. Example: maxY 300, height
   * 200: position 260 gives 310 > 300 and moves; position 200 gives 250 and does not.
   */
  public final void scrollBy(int i) {
    if (Bounds.isTouch()) {
      // The touch branch also needs a positive maximum before moving the panel.
      getScrollPanel(this).contentHeight = getScrollOffsetOf(FieldAccess.getCurrentEntry());
      if (Accessors.scrollValue(getScrollPanel(this)) + getHeight(this) / 4 > ShortArrayCipherA.getMaxScroll(getScrollPanel(this)) && ShortArrayCipherA.getMaxScroll(getScrollPanel(this)) > 0) {
        Rect as1 = getScrollPanel(this);
        as1.position = FieldAccess.getTarget(as1) + Accessors.getLineHeight() * i;
      }
    } else {
      getScroller(this).maxY = getScrollOffsetOf(FieldAccess.getCurrentEntry());
      if (Checks.getPosition(getScroller(this)) + getHeight(this) / 4 > getScroller(this).maxY) {
        MotionState x1 = getScroller(this);
        x1.targetY = x1.targetY + Accessors.getLineHeight() * i;
      }
    }
  }

  /**
   * Returns columnCount, the number of tabs that fit.
   */
  public static int getColumnWidth(Object o) {
    return  FieldAccess.getFlag() >= 0 ? ((ServerListScreen) o).columnCount : 0;
  }

  /**
   * Paints, in order, the outer frame with title strip, the background, the tab row with arrows,
   * the selected tab and its label, the clipped and scrolled message lines, the scroll indicator
   * and the text box; with no entries it draws the empty-list text instead.
   */
  @Override
  public final void drawOverlay(GraphicsPainter g) {
    UnitAccess.resetClip(g);
    // The frame reaches one font height plus 6 pixels above the top to hold the title.
    Accessors.drawFrame(g, getOriginX(this) - 10, getContentTop(this) - Checks.getFontHeight() - 6, getWidth(this) + 20, getHeight(this) + Checks.getFontHeight() + 12, 0);
    
    if (IntCodec.useFlatStyle()) {
      int x = getOriginX(this);
      int y = getContentTop(this);
      ShortArrayCipherA.fillPanel(g, x, getRowHeight(this) + y, getWidth(this), getHeight(this) - getRowHeight(this), 2);
    }
    else {
      int h = getHeight(this);
      int rh = getRowHeight(this);
      // Tile loops cover width / 32 + 1 columns and (height - rowHeight) / 32 + 1 rows; the last
      // column and row are anchored to the right and bottom edges, so they overlap instead of
      // spilling. Width 170 gives columns at 0, 32, ..., 128 and a last one at 138.
      int w = getWidth(this) / 32;
      int v = (h - rh) / 32;
      for (int pY = 0; pY <= w; pY++) {
        for (int pX = 0; pX <= v; pX++) {
          if (pY == w) {
            if (pX == v) {
              Checks.drawImage(g, IntCodec.getImages()[2], getOriginX(this) + getWidth(this) - 32, getContentTop(this) + getHeight(this) - 32, 0);
            } else {
              Checks.drawImage(g, IntCodec.getImages()[2], getOriginX(this) + getWidth(this) - 32, getContentTop(this) + getRowHeight(this) + (pX << 5), 0);
            }
          } else {
            if (pX == v) {
              Checks.drawImage(g, IntCodec.getImages()[2], getOriginX(this) + (pY << 5), getContentTop(this) + getHeight(this) - 32, 0);
            } else {
              Checks.drawImage(g, IntCodec.getImages()[2], getOriginX(this) + (pY << 5), getContentTop(this) + getRowHeight(this) + (pX << 5), 0);
            }
          }
        }
      }
    }
    String s = Strings.getTitle();
    int titleX = getOriginX(this);
    int halfWidth = getWidth(this) / 2;
    int titleTop = getContentTop(this);
    int fontHeight = Checks.getFontHeight();
    ShortArrayCipherA.drawTitle(g, s, halfWidth + titleX, Checks.getFontHeight() / 4 + (titleTop - fontHeight), 2, 0);
    // Tabs left of the selection are drawn from scrollStart onward, each advancing rowHeight - 1
    // pixels.
    int i = getOriginX(this) + getLeftPadding(this);
    int pY = getContentTop(this) + getMargin(this);
    if (ShortArrayCipherA.size(FieldAccess.getEntries()) > 0 && FieldAccess.getCurrentEntry() != null) {
      // Left arrow appears when tabs are hidden on the left; when a hidden one is dirty it
      // alternates source rows 16 and 0 every three ticks.
      if (getScrollStart(this) > 0) {
        FieldAccess.drawRegion(g, IntCodec.getImages()[13], 
            0, isHoldingAbove(this) && Bounds.getTick() % 6 < 3 ? 16 : 0, 13, 8, 
            6, 
            i - 6, pY + (getMargin(this) << 1), 3);
      }
      Accessors.setColor(g, FieldAccess.getColors()[7]);
      for (int i1 = getScrollStart(this); i1 < getSelectedIndex(); i1++) {
        ScrollableList entry = (ScrollableList) FieldAccess.elementAt(FieldAccess.getEntries(), i1);
        drawSelectionFrameOf(this, g, i, pY, getRowHeight(this), getRowHeight(this), isEntryFlagged(entry), getEntryFlag(entry));
        Strings.drawText(IntCodec.getSmallFont(), g, getEntryLabels()[i1], i + getRowHeight(this) / 2, getRowHeight(this) / 2 + pY - 7, 2, true);
        i += getRowHeight(this) - 1;
      }
      // Remembered for handleDrag's hit test.
      hoverX = i;
      // Tabs right of the selection start after the wide tab, again sharing one pixel column.
      int i1 = i + (getItemWidth(this) - 1);
      for (int i3 = getSelectedIndex() + 1; i3 < getVisibleEnd(this); i3++) {
        ScrollableList entry = (ScrollableList) FieldAccess.elementAt(FieldAccess.getEntries(), i3);
        drawSelectionFrameOf(this, g, i1, pY, getRowHeight(this), getRowHeight(this), isEntryFlagged(entry), getEntryFlag(entry));
        Strings.drawText(IntCodec.getSmallFont(), g, getEntryLabels()[i3], i1 + getRowHeight(this) / 2, getRowHeight(this) / 2 + pY - 7, 2, true);
        i1 += getRowHeight(this) - 1;
      }
      // Right arrow for hidden tabs on the right, blinking between source rows 24 and 8.
      if (getVisibleEnd(this) < ShortArrayCipherA.size(FieldAccess.getEntries())) {
        FieldAccess.drawRegion(g, IntCodec.getImages()[13], 
            0, 
            isHoldingBelow(this) && Bounds.getTick() % 6 < 3 ? 24 : 8, 13, 8, 
            6, 
            i1 + 7, pY + (getMargin(this) << 1), 3);
      }
      int i2 = getTextX(this);
      int i7 = pY - 1;
      int i6 = getItemWidth(this);
      if(IntCodec.useFlatStyle()) {
        ShortArrayCipherA.fillPanel(g, i2, i7, i6, 32, 2);
      } else {
        // Selected tab background: first tile image 9, last tile image 9 drawn with transform 2
        // against the right edge, middle tiles image 2.
        int i8 = i6 / 32;
        for (int i9 = 0; i9 <= i8; i9++) {
          if (i9 == 0) {
            Checks.drawImage(g, IntCodec.getImages()[9], i2, i7, 0);
          } else {
            if (i9 == i8) {
              FieldAccess.drawRegion(
                g, IntCodec.getImages()[9], 
                0, 0, 
                32, 32,
                2, 
                i2 + i6 - 32, i7, 0);
            } else {
              Checks.drawImage(g, IntCodec.getImages()[2], (i9 << 5) + i2, i7, 0);
            }
          }
        }
      }
      String label;
      // The full name is used when it fits in itemWidth - 4 pixels of the bold font; otherwise its
      // first (labelLength - 1) * 2 characters get a decoded suffix.
      if (Checks.stringWidth(Accessors.getBoldFont(), getEntryName(FieldAccess.getCurrentEntry())) < getItemWidth(this) - 4) {
        label = getEntryName(FieldAccess.getCurrentEntry());
      } else {
        StringBuffer buffer = new StringBuffer(Checks.toText(Assets.substr(getEntryName(FieldAccess.getCurrentEntry()), 
          0, getLabelLength(this) - 1 << 1)));
        short[] table = getKeyTable();
        int key = getAnimTick(Accessors.getKeySource());
        label = Strings.asString(Assets.append(buffer, decodeChars(table, 0x1aabce ^ getAnimTick(IntCodec.getKeySource()), 
            0xdcfb ^ getAnimTick(Strings.getKeySource()), 
            0x1aba64 ^ key)));
      }
      Font boldFont = Accessors.getBoldFont();
      int labelX = getTextX(this);
      Strings.drawText(boldFont, g, label, getItemWidth(this) / 2 + labelX, getRowHeight(this) / 2 + pY - 7, 2, true);
      pY += getRowHeight(this);
      // Clips to the message area; type 0 entries lose 17 more pixels for the text box.
      Accessors.setClip(g, getOriginX(this), pY, getWidth(this), getHeight(this) - getRowHeight(this) - 7 - (Assets.getType(FieldAccess.getCurrentEntry()) == 0 ? 17 : 0));
      // Shifts drawing up by the scroll position, so lines are placed at content coordinates line
      // * lineHeight.
      ShortArrayCipherA.translate(g, 0, -Checks.getPosition(getScroller(this)));
      // Starts two lines above the first visible line: position 150 with line height 14 gives 10 -
      // 2 = 8; lastLine becomes 8 + visibleCount and is inclusive.
      scrollMin = Checks.getPosition(getScroller(this)) / Accessors.getLineHeight() - 2;
      if (getScrollMin(this) < 0) {
        scrollMin = 0;
      }
      lastLine = getScrollMin(this) + getVisibleCount(this);
      for (int i5 = getScrollMin(this); i5 <= getLastLine(this); i5++) {
        // Indexes past the message count are skipped, so lastLine may overshoot freely.
        if (i5 < ShortArrayCipherA.size(Assets.getMessages(FieldAccess.getCurrentEntry())) && i5 >= 0) {
          LabeledText item = (LabeledText) FieldAccess.elementAt(Assets.getMessages(FieldAccess.getCurrentEntry()), i5);
          Font itemFont = ObfuscatedHelpers.getFontById(Bounds.getStyle(item));
          String text = FieldAccess.getText(item);
          int textLeft = getOriginX(this);
          Strings.drawText(itemFont, g, text, getMargin(this) + textLeft, Accessors.getLineHeight() * i5 + (pY + 2), 0, true);
        }
      }
      UnitAccess.resetClip(g);
      // Drawn only when there is something to scroll: a track outline of four thin rectangles,
      // then a thumb rowHeight pixels tall at the thumb offset.
      if (getScroller(this).maxY > 0) {
        Scroller indicator = getLayout(this);
        Accessors.setColor(g, getLayoutColor(indicator));
        Checks.fillRect(g, getLayoutX(indicator) - 2, getLayoutY(indicator) - 1, 3, 1);
        Checks.fillRect(g, getLayoutX(indicator) - 3, getLayoutY(indicator), 1, getLayoutLength(indicator) - 1);
        Checks.fillRect(g, getLayoutX(indicator) + 1, getLayoutY(indicator), 1, getLayoutLength(indicator) - 1);
        Checks.fillRect(g, getLayoutX(indicator) - 2, getLayoutY(indicator) + getLayoutLength(indicator) - 1, 3, 1);
        int indicatorX = getLayoutX(indicator);
        int indicatorY = getLayoutY(indicator);
        Checks.fillRect(g, indicatorX - 2, getLayoutThumb(indicator) + indicatorY, 3, ShortArrayCipherA.rowHeight());
      }
      if (Assets.getType(FieldAccess.getCurrentEntry()) == 0) {
        FieldAccess.drawField(IntCodec.getTextBox(FieldAccess.getCurrentEntry()), g);
      }
    } else {
      int i1 = getRowHeight(this);
      Strings.drawText(Checks.getFont(), g, Assets.getEmptyText(), getOriginX(this) + getWidth(this) / 2, pY + i1 + 2, 2, true);
    }
    super.drawOverlay(g);
  }

  /**
   * Adds text, prefixed by prefix, to the entry named name, creating it if absent; a new type 0
   * entry first gets a prefix line. The first wrapped line of text is shown as a ticker notice. If select is
   * set the entry becomes selected.
   */
  public final void insertEntry(String name, String prefix, String text, byte type, boolean select) {
    // Linear search by name. Reaching the end creates a new entry, appends it, rebuilds labels,
    // optionally selects it and recomputes the tab window; a match appends the message and, if
    // select is set, writes selectedIndex without calling refreshSelection. Empty text adds no
    // line and no notice.
    int i = 0;
    do {
      if (i >= ShortArrayCipherA.size(FieldAccess.getEntries())) {
        ScrollableList scrollableList = new ScrollableList(name, type);
        if (type == 0) {
          // The prefix line is built from getPrefixText followed by the entry name.
          ShortArrayCipherA.addMessage(scrollableList, 
              Strings.asString(Assets.append(new StringBuffer(Checks.toText(ShortArrayCipherA.getPrefixText())), name)), name);
        }
        if (Accessors.lengthOf(text) > 0) {
          ShortArrayCipherA.addMessage(scrollableList, 
              Strings.asString(Assets.append(new StringBuffer(Checks.toText(prefix)), text)), name);
          // New entries wrap to half the ticker width; existing ones use width / 5 << 1, two
          // fifths: 200 pixels gives 100 versus 80.
          String as[] = Accessors.wrapText(Checks.getFont(), text, 
              ObfuscatedHelpers.getWidth(Checks.getTicker()) / 2);
          Bounds.showNotice(Checks.getTicker(), name, (byte) 0, as[0], 0);
        }
        Assets.addElement(FieldAccess.getEntries(), scrollableList);
        refreshLayout();
        if (select) {
          // The new entry is last, so its index is size - 1.
          selectedIndex = ShortArrayCipherA.size(FieldAccess.getEntries()) - 1;
          refreshSelection(this);
        }
        // Same window computation as updateLayout, repeated because refreshSelection runs only
        // when select is set.
        scrollStart = getSelectedIndex() - getColumnWidth(this) / 2;
        if (getScrollStart(this) < 0) {
          scrollStart = 0;
        }
        visibleEnd = getScrollStart(this) + getColumnWidth(this);
        if (getVisibleEnd(this) > ShortArrayCipherA.size(FieldAccess.getEntries())) {
          visibleEnd = ShortArrayCipherA.size(FieldAccess.getEntries());
          scrollStart = getVisibleEnd(this) - getColumnWidth(this);
          if (getScrollStart(this) < 0) {
            scrollStart = 0;
          }
        }
        return;
      }
      ScrollableList entry = (ScrollableList) FieldAccess.elementAt(FieldAccess.getEntries(), i);
      if (Assets.compare(getEntryName(entry), name) == 0) {
        if (select) {
          selectedIndex = i;
        }
        if (Accessors.lengthOf(text) > 0) {
          ShortArrayCipherA.addMessage(entry, 
              Strings.asString(Assets.append(new StringBuffer(Checks.toText(prefix)), text)), name);
          String as1[] = Accessors.wrapText(Checks.getFont(), text, 
              ObfuscatedHelpers.getWidth(Checks.getTicker()) / 5 << 1);
          Bounds.showNotice(Checks.getTicker(), name, (byte) 0, as1[0], 0);
        }
        return;
      }
      i++;
    } while (true);
  }

  /**
   * Runs when the screen appears with entries: picks a valid selection if none is current,
   * refreshes the layout and installs the menu command, in touch mode also placed as a close icon
   * at the top right.
   */
  public final void onShow() {
    if (ShortArrayCipherA.size(FieldAccess.getEntries()) != 0) {
      if (FieldAccess.getCurrentEntry() == null && ShortArrayCipherA.size(FieldAccess.getEntries()) > 0) {
        // An out-of-range index falls back to 0 before the entry is read.
        if (getSelectedIndex() < 0 || getSelectedIndex() >= ShortArrayCipherA.size(FieldAccess.getEntries())) {
          selectedIndex = 0;
        }
        currentList = (ScrollableList) FieldAccess.elementAt(FieldAccess.getEntries(), getSelectedIndex());
        refreshSelection(this);
      }
      if (FieldAccess.getCurrentEntry() != null) {
        refreshSelection(this);
      }
      if (Bounds.isTouch()) {
        ShortArrayCipherA.place(getCommandP(), getOriginX(this) + getWidth(this) - 12, getContentTop(this) - 14, Game.closeIcon(), ShortArrayCipherA.emptyString());
      }
      backdropC = getCommandP();
    }
  }

  @Override
  public final void onKeyEvent(int i, int i1) {
    // Codes match the buttons made in the constructor.
    switch (i) {
      case -1: 
        FieldAccess.goBack();
        break;
      case 0: 
        // Opens the current entry with text looked up for the player.
        ShortArrayCipherA.open(FieldAccess.getCurrentEntry(), CallGuards.lookupText(Accessors.player()));
        break;
      case 1:
        // Out-of-range selection returns early and skips super.onKeyEvent.
        if (getSelectedIndex() < 0 || getSelectedIndex() >= ShortArrayCipherA.size(FieldAccess.getEntries())) {
          return;
        }
        ScrollableList entry = (ScrollableList) FieldAccess.elementAt(FieldAccess.getEntries(), getSelectedIndex());
        if (entry == null) {
          break;
        }
        // Any listener found for the entry's name is marked removed before the entry itself goes.
        ItemListener listener = Accessors.findListener(getEntryName(entry), (byte) 0);
        if (listener != null) {
          listener.removed = true;
        }
        ShortArrayCipherA.removeAt(FieldAccess.getEntries(), getSelectedIndex());
        // Selection moves one left unless already at 0: three entries with index 2 selected leaves
        // index 1.
        if (getSelectedIndex() > 0) {
          selectedIndex = getSelectedIndex() - 1;
        }
        if (ShortArrayCipherA.size(FieldAccess.getEntries()) != 0) {
          refreshSelection(this);
        } else {
          // With no entries left, only the back command remains.
          currentList = null;
          backdropC = null;
          backdropA = null;
          backdropB = getCommandO();
        }
        break;
      case 2: {
        // In touch mode with a single entry the menu key goes straight back.
        if (Bounds.isTouch() && ShortArrayCipherA.size(FieldAccess.getEntries()) == 1) {
          FieldAccess.goBack();
          return;
        }
        short[] table = getKeyTable();
        int key = getAnimTick(Assets.getKeySource());
        ObjectList menu = new ObjectList(decodeString(table, 
            0x1ac1be ^ getAnimTick(IntCodec.getKeyBase()), 
            0x1aaae8 ^ getAnimTick(Accessors.getKeyBase()), 
            0x1ac6c8 ^ key));
        // Delete is offered only when the selection is past the first entry; back always is.
        if (getSelectedIndex() > 0) {
          Assets.addCommand(menu, getMenuCommandB());
        }
        Assets.addCommand(menu, getCommandO());
        ShortArrayCipherA.showMenu(Strings.getDisplay(), menu, 2, Strings.getTitle(), false, null);
        break;
      }
      case 3:
        // Accept sends action 1 and decline action 2 with the current entry's caption, then drop
        // the delete command.
        SceneAccess.sendAction(Bounds.getSession(), (byte) 1, 
            getEntryCaption(FieldAccess.getCurrentEntry()));
        IntCodec.removeCommand(getMenuCommandB());
        break;
      case 4:
        SceneAccess.sendAction(Bounds.getSession(), (byte) 2, 
            getEntryCaption(FieldAccess.getCurrentEntry()));
        IntCodec.removeCommand(getMenuCommandB());
        break;
      default:
        break;
    }
    super.onKeyEvent(i, i1);
  }

  @Override
  public final void handleSlotClick() {
    if (ShortArrayCipherA.size(FieldAccess.getEntries()) > 0 && FieldAccess.getCurrentEntry() != null) {
      int i = getSelectedIndex();
      if (ShortArrayCipherA.getKeys()[4]) {
        if (getSelectedIndex() != 0) {
          selectedIndex = getSelectedIndex() - 1;
        }
        Assets.releaseKey(4);
      } else if (ShortArrayCipherA.getKeys()[6]) {
        selectedIndex = getSelectedIndex() + 1;
        Assets.releaseKey(6);
      }
      // Keeps the index within the last valid entry index.
      selectedIndex = Bounds.clampIndex(getSelectedIndex(), ShortArrayCipherA.size(FieldAccess.getEntries()) - 1, true);
      if (ShortArrayCipherA.getKeys()[2]) {
        MotionState x1 = getScroller(this);
        x1.targetY = x1.targetY - Accessors.getLineHeight();
        if (getScroller(this).targetY < 0) {
          getScroller(this).targetY = 0;
        }
        Assets.releaseKey(2);
      } else if (ShortArrayCipherA.getKeys()[8]) {
        MotionState x1 = getScroller(this);
        x1.targetY = x1.targetY + Accessors.getLineHeight();
        if (getScroller(this).targetY > getScroller(this).maxY) {
          getScroller(this).targetY = getScroller(this).maxY;
        }
        Assets.releaseKey(8);
      }
      // The layout is refreshed only when the index actually changed.
      if (i != getSelectedIndex()) {
        refreshSelection(this);
      }
    }
    super.handleSlotClick();
  }

  @Override
  public final void handleDrag() {
    if (ShortArrayCipherA.size(FieldAccess.getEntries()) > 0 && FieldAccess.getCurrentEntry() != null) {
      if (Assets.getType(FieldAccess.getCurrentEntry()) == 0) {
        IntCodec.handlePointer(IntCodec.getTextBox(FieldAccess.getCurrentEntry()));
      }
      if (Assets.isPointerPressed()) {
        int i = getOriginX(this);
        int i1 = getContentTop(this);
        int startX = getLeftPadding(this) + i;
        int columns = getColumnWidth(this);
        int rowSize = getRowHeight(this);
        int endX = getItemWidth(this) + ((columns - 1) * (rowSize - 1) + startX);
        int selected = getSelectedIndex();
        int i3 = selected;
        
        if(IntCodec.isPointerIn(getOriginX(this), i1, getWidth(this), getRowHeight(this))) {
          if (Checks.getPointerX() < getTextX(this) && Checks.getPointerX() > startX) {
            // Also sets the cooldown.
            i3 = getSelectedIndex() + (Checks.getPointerX() - getTextX(this)) / (getRowHeight(this) - 1) - 1;
            PendingTurn.cooldown = 10;
          } else if (Checks.getPointerX() > getTextX(this) + getItemWidth(this) && Checks.getPointerX() < endX) {
            i3 = getSelectedIndex() + (Checks.getPointerX() - getTextX(this) - getItemWidth(this)) / (getRowHeight(this) - 1) + 1;
          } else if (Checks.getPointerX() < startX) {
            i3 = getSelectedIndex() - getColumnWidth(this);
          } else {
            i3 = selected;
            if (Checks.getPointerX() > endX) {
              i3 = getSelectedIndex() + getColumnWidth(this);
            }
          }
        }
        // The clamped index triggers a refresh when it differs from the selection, and
        // PointerState.moved is reset.
        int index = Bounds.clampIndex(i3, ShortArrayCipherA.size(FieldAccess.getEntries()) - 1, false);
        if (index != getSelectedIndex()) {
          selectedIndex = index;
          refreshSelection(this);
          PointerState.moved = false;
          PendingTurn.cooldown = 10;
        }
      }
    }
    super.handleDrag();
  }

  @Override
  public final void onSlotChanged(int i) {
    if (ShortArrayCipherA.size(FieldAccess.getEntries()) > 0 && FieldAccess.getCurrentEntry() != null) {
      if (Assets.getType(FieldAccess.getCurrentEntry()) == 0) {
        IntCodec.handleKey(IntCodec.getTextBox(FieldAccess.getCurrentEntry()), i);
      }
    }
    super.onSlotChanged(i);
  }

  /**
   * Resets every shared static, including the buttons and keyTable, with the selection back at 0.
   */
  public static void clearStatics() {
    itemList = null;
    currentList = null;
    listCommandA = null;
    selectedIndex = 0;
    entryLabels = null;
    keyTable = null;
    listCommandB = null;
    listCommandC = null;
    listCommandD = null;
    listCommandE = null;
    listCommandF = null;
  }

  /**
   * keyTable is filled before getKeyTable reads it; the item list is then built from decodeText
   * with three keys, each XORed with getAnimTick of a value from Assets.
   */
  public static void initStatics() {
    keyTable = new short[]
      {2149, 2139, 2127, 2155, 2112, 2121, 2140, 
      2056, 2142, 2125, 2123, 2155, 2112, 2121, 
      2140, 2172, 2121, 2122, 1130, 1130, 1216, 
      1278, 1258, 1230, 1253, 1260, 1273, 1197, 
      1248, 1256, 1251, 1272};
    selectedIndex = 0;
    short[] target = getKeyTable();
    int c1 = getAnimTick(Assets.getName());
    int c2 = getAnimTick(Assets.getSeed());
    int c3 = getAnimTick(Assets.getTag());
    itemList = new ObjectList(decodeText(target, 
      0x1aaae7 ^ c2, 
      0x1aaeef ^ c3, 
      0x1ac98c ^ c1));
  }

  /**
   * Stored scroll offset of an entry; it serves as scroll target and as limit in updateLayout and
   * scrollBy.
   */
  public static int getScrollOffsetOf(Object o) {
    return Accessors.getFlag() <= 0 ? 0 : ((ScrollableList) o).scrollOffset;
  }

  /**
   * The entry's dirty flag, which drives tab blinking and the hidden-entry arrows.
   */
  public static boolean isEntryFlagged(Object o) {
    return Timer.getKey() <= 0 ? ((ScrollableList) o).dirty : false;
  }

  public static int getRowHeight(Object o) {
    return Timer.getKey() <= 0 ? ((ServerListScreen) o).rowHeight : 0;
  }
}
